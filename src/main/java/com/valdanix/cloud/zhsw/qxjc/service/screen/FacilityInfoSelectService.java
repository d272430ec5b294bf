package com.valdanix.cloud.zhsw.qxjc.service.screen;

import com.valdanix.cloud.zhsw.putian.dto.common.CommonEnumValueItemDTO;

import java.util.List;

/**
 * Every option list is scoped to one district ID and returned as enum value items.
 */
public interface FacilityInfoSelectService {

	/**
	 * 获取道路类别信息
	 * @param districtId
	 * @return
	 */
	List<CommonEnumValueItemDTO> getRoadInfo(String districtId);

	/**
	 * 获取设施类型
	 * @param districtId
	 * @return
	 */
	List<CommonEnumValueItemDTO> getFacility(String districtId);

	/**
	 * Device options, same item type as the other lists.
	 */
	List<CommonEnumValueItemDTO> getDevice(String districtId);

	/**
	 * 获取超负荷运转列表
	 * @param districtId
	 * @return
	 */
	List<CommonEnumValueItemDTO> overload(String districtId);

	/**
	 * 获取风险隐患列表
	 * @param districtId
	 * @return
	 */
	List<CommonEnumValueItemDTO> risk(String districtId);
}
