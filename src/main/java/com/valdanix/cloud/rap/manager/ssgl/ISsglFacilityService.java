package com.valdanix.cloud.rap.manager.ssgl;

import com.valdanix.cloud.rap.core.dto.ssgl.FacInfoSSGLDTO;

import java.util.List;

/**
 * 设施管理服务
 */
public interface ISsglFacilityService {

	/**
	 * 分页检索设施
	 * 
	 * @param tenantId
	 * @param userId
	 * @param name
	 * @param deptIds
	 * @param typeIds
	 * @param code
	 * @return List<FacInfoSSGLDTO>
	 */
	public List<FacInfoSSGLDTO> loadFacilityList(String tenantId, String userId, String name, String deptIds,
			String typeIds, String code);

	/**
	 * 获取全部设施
	 * 
	 * @param tenantId
	 * @param typeIds
	 * @return List<FacInfoSSGLDTO>
	 */
	public List<FacInfoSSGLDTO> loadFacilityList(String tenantId, String typeIds);
	
	/**
	 * 获取未删除的设施
	 * 
	 * @param tenantId
	 * @param typeIds
	 * @param lastChangeTime
	 * @return List<FacInfoSSGLDTO>
	 */
	public List<FacInfoSSGLDTO> getNoDeletedList(String tenantId, String typeIds,Long lastChangeTime);
	
	/**
	 * 获取设施管理系统中的加油站信息
	 * @param tenantId 租户ID
	 * @param userId 用户ID
	 * @param typeId 设施类型
	 * @return List<FacInfoSSGLDTO>
	 */
	public List<FacInfoSSGLDTO> loadOilStation(String tenantId, String userId, String typeId);
}
