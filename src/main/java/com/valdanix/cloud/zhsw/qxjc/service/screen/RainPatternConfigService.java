package com.valdanix.cloud.zhsw.qxjc.service.screen;

import com.baomidou.mybatisplus.extension.service.IService;
import com.valdanix.cloud.vfs.lite.base.dto.DataStoreDTO;
import com.valdanix.cloud.zhsw.qxjc.domain.screen.RainPatternConfig;
import com.valdanix.cloud.zhsw.qxjc.dto.query.screen.RainPatternConfigQueryDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.request.RainPatternConfigSaveUpdateDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.rainscene.RainPatternConfigDTO;

import java.util.Collection;
import java.util.List;

import org.springframework.data.domain.Pageable;
import org.springframework.data.domain.Sort;

/**
 * 计算模式配置表
 *
 */
public interface RainPatternConfigService extends IService<RainPatternConfig> {

	/**
	 * 保存
	 */
	String save(RainPatternConfigSaveUpdateDTO dto);
	/**
	 * 更新
	 */
	String update(RainPatternConfigSaveUpdateDTO dto);
	/**
	 * 删除
	 */
	void deleteById(Collection<String> tIds);
	/**
	 * 根据 ID 获取
	 */
	RainPatternConfigDTO getById(String tId);
	/**
	 * 根据条件查询数据
	 */
	List<RainPatternConfigDTO> list(RainPatternConfigQueryDTO queryVO, Sort sort);

	/**
	 * 根据条件分页查询数据
	 */
	DataStoreDTO<RainPatternConfigDTO> page(RainPatternConfigQueryDTO queryVO, Pageable pageable);
}
