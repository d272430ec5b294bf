package com.valdanix.cloud.zhsw.qxjc.service.screen;

import com.baomidou.mybatisplus.extension.service.IService;
import com.valdanix.cloud.vfs.lite.base.dto.DataStoreDTO;
import com.valdanix.cloud.zhsw.qxjc.domain.screen.RainfallEffect;
import com.valdanix.cloud.zhsw.qxjc.dto.query.screen.RainfallEffectQueryDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.request.RainfallEffectSaveUpdateDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.rainscene.RainfallEffectDTO;

import java.util.Collection;
import java.util.List;

import org.springframework.data.domain.Pageable;
import org.springframework.data.domain.Sort;

/**
 * 降雨实效表
 *
 */
public interface RainfallEffectService extends IService<RainfallEffect> {

	/**
	 * 保存
	 */
	String save(RainfallEffectSaveUpdateDTO dto);
	/**
	 * 更新
	 */
	String update(RainfallEffectSaveUpdateDTO dto);
	/**
	 * 删除
	 */
	void deleteById(Collection<String> tIds);
	/**
	 * 根据 ID 获取
	 */
	RainfallEffectDTO getById(String tId);
	/**
	 * 根据条件查询数据
	 */
	List<RainfallEffectDTO> list(RainfallEffectQueryDTO queryVO, Sort sort);

	/**
	 * 根据条件分页查询数据
	 */
	DataStoreDTO<RainfallEffectDTO> page(RainfallEffectQueryDTO queryVO, Pageable pageable);
}
