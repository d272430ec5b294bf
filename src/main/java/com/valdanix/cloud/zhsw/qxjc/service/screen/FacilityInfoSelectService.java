package com.valdanix.cloud.zhsw.qxjc.service.screen;

import com.valdanix.cloud.zhsw.putian.dto.common.CommonEnumValueItemDTO;

import java.util.List;

/**
 * Every option list is scoped to one tenant ID and returned as enum value items.
 */
public interface FacilityInfoSelectService {

	/**
	 * 获取道路类别信息
	 * @param tenantId
	 * @return
	 */
	List<CommonEnumValueItemDTO> getRoadInfo(String tenantId);

	/**
	 * 获取设施类型
	 * @param tenantId
	 * @return
	 */
	List<CommonEnumValueItemDTO> getFacility(String tenantId);

	/**
	 * Device options, same item type as the other lists.
	 */
	List<CommonEnumValueItemDTO> getDevice(String tenantId);

	/**
	 * 获取超负荷运转列表
	 * @param tenantId
	 * @return
	 */
	List<CommonEnumValueItemDTO> overload(String tenantId);

	/**
	 * 获取风险隐患列表
	 * @param tenantId
	 * @return
	 */
	List<CommonEnumValueItemDTO> risk(String tenantId);
}
