package com.valdanix.cloud.zhsw.qxjc.service.screen;

import com.baomidou.mybatisplus.extension.service.IService;
import com.valdanix.cloud.zhsw.qxjc.domain.screen.DistrictModel;

import java.util.List;

/**
 * 所属行政区的实体模型表
 *
 */
public interface DistrictModelService extends IService<DistrictModel> {

	/**
	 * Filters only by tenant ID and returns entities, not DTOs.
	 */
	List<DistrictModel> getList(String tenantId);
}
