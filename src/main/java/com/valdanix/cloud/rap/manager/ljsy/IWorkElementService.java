package com.valdanix.cloud.rap.manager.ljsy;

import com.valdanix.cloud.rap.core.dto.ljsy.workelement.WorkElementDTO;
import com.valdanix.cloud.vfs.data.dto.RestResultDto;

import java.util.List;
import java.util.Map;

/**
 * Save, delete and query operations for work elements. Ids and types go in as single Strings, and
 * deletesWorkElement documents its ids as comma-separated. save and updateSave return the DTO
 * directly, while saveReturnRest and updateSaveReturnRest wrap the result in
 * RestResultDto<Object>. The tenant-scoped queries take tenantId in different places, so check
 * each signature.
 */
public interface IWorkElementService {

	/**
	 * 根据Ids批量删除作业元素
	 * 
	 * @param ids，多个id以逗号隔开
	 * @return
	 */
	RestResultDto<Object> deletesWorkElement(String ids);

	/**
	 * 保存作业元素
	 * 
	 * @param workElementDTO
	 *            元素DTO
	 * @return
	 */
	WorkElementDTO save(WorkElementDTO workElementDTO);

	/**
	 * 修改作业元素
	 * 
	 * @param workElementDTO
	 *            元素DTO
	 * @return
	 */
	public WorkElementDTO updateSave(WorkElementDTO workElementDTO);

	/**
	 * 保存作业元素
	 * 
	 * @param workElementDTO
	 *            元素DTO
	 * @return
	 */
	RestResultDto<Object> saveReturnRest(WorkElementDTO workElementDTO);

	/**
	 * 保存或更新作业元素
	 * 
	 * @param workElementDTO
	 *            元素DTO
	 * @return
	 */
	RestResultDto<Object> updateSaveReturnRest(WorkElementDTO workElementDTO);
	/**
	 * 查找车辆是否在指定的作业区域内
	 * @param latitudeDone
	 * @param longitudeDone
	 * @param tenantId
	 * @param workElementIds
	 * @return
	 */
	Map<String, Object> isInWorkElements(String latitudeDone,String longitudeDone,String tenantId,String workElementIds);
	/**
	 * 根据作业元素ids批量查询作业元素
	 * @param workElementIds
	 * @return
	 */
	List<WorkElementDTO> findWorkElementsByIds(String tenantId,String workElementIds);
	/**
	 * 拼装车辆-作业元素数组-树
	 * @param shape
	 * @param tenantId
	 * @param typeCode
	 * @param userId
	 * @return
	 */
	Map<String, Object> loadWorkElementTypeTree(String shape,String tenantId,String typeCode,String userId);
	/**
	 * 拼装作业元素类型树
	 * @param tenantId
	 * @return
	 */
	Map<String, Object> loadWorkElementTree(String tenantId);
	/***
	 * 
	 * @方法功能说明：根据typeCode，typeIds,userId获取作业元素
	 */
	List<WorkElementDTO> queryList(String shape,String tenantId,String typeCode, String typeCodes,String typeIds, String userId);
	/***
	 * 
	 * @方法功能说明：根据code,获取类别元素
	 */
	List<WorkElementDTO> queryTypeList(String code,String tenantId);
	/**
	 * 根据作业元素ids批量查询作业元素类别
	 * @param tenantId
	 * @return
	 */
	List<WorkElementDTO> findTypeByIds(String ids,String tenantId);
}
