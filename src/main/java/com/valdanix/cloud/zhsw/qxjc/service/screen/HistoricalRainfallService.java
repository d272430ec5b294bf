package com.valdanix.cloud.zhsw.qxjc.service.screen;

import com.baomidou.mybatisplus.extension.service.IService;
import com.valdanix.cloud.vfs.lite.base.dto.DataStoreDTO;
import com.valdanix.cloud.vfs.lite.base.dto.RestResultDTO;
import com.valdanix.cloud.zhsw.qxjc.domain.screen.HistoricalRainfall;
import com.valdanix.cloud.zhsw.qxjc.dto.query.screen.HistoricalRainfallQueryDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.request.HistoricalRainfallSaveUpdateDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.rainscene.HistoricalRainfallDTO;

import java.util.Collection;
import java.util.List;

import org.springframework.data.domain.Pageable;
import org.springframework.data.domain.Sort;
import org.springframework.web.multipart.MultipartFile;

/**
 * 历史降雨
 *
 */
public interface HistoricalRainfallService extends IService<HistoricalRainfall> {

	/**
	 * 保存
	 */
	String save(HistoricalRainfallSaveUpdateDTO saveVO);
	/**
	 * 更新
	 */
	String update(HistoricalRainfallSaveUpdateDTO saveVO);
	/**
	 * 删除
	 */
	void deleteById(Collection<String> tIds);
	/**
	 * 根据 ID 获取
	 */
	HistoricalRainfallDTO getById(String tId);
	/**
	 * 根据条件查询数据
	 */
	List<HistoricalRainfallDTO> list(HistoricalRainfallQueryDTO queryVO, Sort sort);

	/**
	 * 根据条件分页查询数据
	 */
	DataStoreDTO<HistoricalRainfallDTO> page(HistoricalRainfallQueryDTO queryVO, Pageable pageable);

	/**
	 * 降雨列
	 * @return
	 */
	String getColumnJson();

	/**
	 * 导入
	 *
	 * @param tenantId    租户ID
	 * @param file        文件
	 * @param startRowNum 开始读取数据的行索引
	 * @param startColNum 开始读取数据的列索引
	 * @return 导入结果
	 */
	RestResultDTO<?> importExcel(String tenantId, MultipartFile file, Integer startRowNum, Integer startColNum) throws Exception;

	/**
	 * 实时降雨
	 * @return
	 */
	String getDataColumnJson();

	/**
	 * 导出实时降雨
	 * @return
	 */
	String exportExcelNew(String tenantId, String userId, String extension, String uniqueKey, String fileName, HistoricalRainfallQueryDTO queryVO, Sort sort);

}
