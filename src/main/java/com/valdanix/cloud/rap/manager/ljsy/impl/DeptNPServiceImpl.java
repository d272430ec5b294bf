/*
 * Fetches department data from the management platform's REST endpoints over HTTP GET. It turns
 * the replies into DTO lists, id arrays, comma-joined id strings or checkbox-tree JSON. The list
 * loaders build a parameter map, call ConnectHttpUtil and parse the JSON reply with the shared
 * JsonMapper. They log failures and return the list they hold, empty by default, rather than
 * throw. The id helpers reuse these loaders, and the two tree methods load raw department maps
 * into DeptTree and render them through the injected ITreeService.
 */
package com.valdanix.cloud.rap.manager.ljsy.impl;

import com.fasterxml.jackson.databind.JavaType;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.valdanix.cloud.rap.core.constant.Constant;
import com.valdanix.cloud.rap.core.constant.UrlConstant;
import com.valdanix.cloud.rap.core.dto.ljsy.DeptInfoDTO;
import com.valdanix.cloud.rap.core.dto.ljsy.DeptSimpleDTO;
import com.valdanix.cloud.rap.core.tree.DeptTree;
import com.valdanix.cloud.rap.core.util.ConnectHttpUtil;
import com.valdanix.cloud.rap.core.util.PropertyUtils;
import com.valdanix.cloud.rap.manager.ljsy.IDeptNPService;
import com.valdanix.cloud.vfs.common.mapper.JsonMapper;
import com.valdanix.cloud.vfs.common.tree.ITreeService;
import com.valdanix.cloud.vfs.data.dto.RestResultDto;

import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 调用权限平台接口 实现
 *
 */
@Service("deptNPService")
@Transactional
public class DeptNPServiceImpl implements IDeptNPService {
	private Logger logger = LoggerFactory.getLogger(DeptNPServiceImpl.class);
	/**
	 * Json转换
	 */
	private JsonMapper mapper = new JsonMapper();

	/**
	 * Injected tree renderer used by getOrgTree and getDeptTree to turn the loaded DeptTree into
	 * checkbox-tree JSON.
	 */
	@Resource
	private ITreeService treeService;
	/**
	 * 获取有权限的部门,所有部门
	 */
	@Override
	public List<DeptInfoDTO> loadDepartmentsWithPermission(String isControlPermission, Number[] beenDeletedFlags,
			String userId) {
		List<DeptInfoDTO> list = Lists.newArrayList();
		Map<String, Object> tenantCodeMap = Maps.newHashMap();
		tenantCodeMap.put("isControlPermission", isControlPermission);
		tenantCodeMap.put("beenDeletedFlags", beenDeletedFlags);
		tenantCodeMap.put("userId", userId);
		try {
			// The three filters travel as query parameters of a GET to the management base URL
			// taken from UrlConstant.
			String json = ConnectHttpUtil.callHttpByParameters(
					UrlConstant.MANAGEMENT_URL + "/cloud/management/rest/np/tenant/dept/loadDepartmentsWithPermission.read", 
					"GET", tenantCodeMap);
			// The first parse yields a raw RestResultDto whose data is untyped, so this cast does
			// not make its elements DeptInfoDTO.
			RestResultDto<List<DeptInfoDTO>> resultDto = (RestResultDto<List<DeptInfoDTO>>) mapper.fromJson(json, RestResultDto.class);
			// A failed result is only logged; execution still goes on to convert whatever data
			// came back.
			if(resultDto.getResult().equals(Constant.REST_RESULT_FAIL)) {
				logger.error("调用rest查询策略失败:" + resultDto.getException());
			}
			JavaType jv = mapper.contructCollectionType(List.class, DeptInfoDTO.class);
			// Round-trips data through JSON with an explicit List<DeptInfoDTO> type so that each
			// element becomes a real DeptInfoDTO.
			list = (List<DeptInfoDTO>)mapper.fromJson(mapper.toJson(resultDto.getData()), jv);
			
		} catch (Exception e) {
			// On any exception the list is returned as it stood, normally the empty list created
			// at the start.
			logger.error(e.getMessage(),e);
		}
		return list;
	}

	/**
	 * 获取用户有权限的部门树
	 */
	@Override
	public RestResultDto<String> loadOrgTreeByPermission(String isControlPermission,String userId){
		RestResultDto<String> resultDto = new RestResultDto<String>();
		Map<String, Object> tenantCodeMap = Maps.newHashMap();
		tenantCodeMap.put("isControlPermission", isControlPermission);
		tenantCodeMap.put("userId", userId);
		try {
			String json = ConnectHttpUtil.callHttpByParameters(
					UrlConstant.MANAGEMENT_URL + "/cloud/management/rest/np/tenant/dept/loadOrgTreeByPermission", 
					"GET", tenantCodeMap);
			// If the call or parse throws, a new RestResultDto marked as failed is returned.
			resultDto = (RestResultDto<String>) mapper.fromJson(json, RestResultDto.class);
			// Unlike the list loaders, the parsed reply itself is returned, so a failed result
			// reaches the caller with its exception field.
			if(resultDto.getResult().equals(Constant.REST_RESULT_FAIL)) {
				logger.error("调用rest查询策略失败:" + resultDto.getException());
			}
			
		} catch (Exception e) {
			logger.error(e.getMessage(),e);
			resultDto = new RestResultDto<String>();
			resultDto.setResult(Constant.REST_RESULT_FAIL);
		}
		return resultDto;
	}

	/**
	 * 获取有权限的部门ID
	 * @param isControlPermission 是否进行权限控制（1：是；0：否）
	 * @param beenDeletedFlags  是否删除标志
	 * @param userId	用户id
	 * @return String[] 权限部门Id数组
	 */
	@Override
	public String[] getdeptIdArray(String isControlPermission, Number[] beenDeletedFlags,
			String userId) {
		List<DeptInfoDTO> list = this.loadDepartmentsWithPermission(isControlPermission, beenDeletedFlags, userId);
		
		String[] deptIdArray = null;
		List<String> deptIds = Lists.newArrayList();
		// A null or empty list yields null here, not an empty array, so callers need a null check.
		if(list == null || list.size() == 0) {
			return deptIdArray;
		}else {
			// 获取权限部门Id
			for(DeptInfoDTO dto:list) {
				deptIds.add(dto.getId());
			}
		}
		// list转换成数组
		deptIdArray = deptIds.toArray(new String[deptIds.size()]);
		return deptIdArray;
	}

	@Override
	public RestResultDto<Map<String, Object>> getOrgTree(String isControlPermission, String userId) {
		RestResultDto<Map<String, Object>> restResult = new RestResultDto<Map<String, Object>>();
		Map<String, Object> parameters = Maps.newHashMap();
		// isControlPermission is always sent as "1" here, and the base URL comes from the
		// URL_MANAGEMENT property rather than UrlConstant.
		parameters.put("isControlPermission", "1");
		parameters.put("userId", userId);
		String jsonStr = "";
		String dataStr = "";
		// A local JsonMapper shadows the field, and jt describes Map<String, Object>, which is
		// used both for the reply and for the rendered tree.
		JsonMapper mapper = new JsonMapper();
		JavaType jt = mapper.contructMapType(Map.class, String.class, Object.class);
		try {
			jsonStr = ConnectHttpUtil.callHttpByParameters(PropertyUtils.getPropertyValue("URL_MANAGEMENT") + "/cloud/management/rest/np/tenant/dept/loadDepartmentsWithPermission.read", "GET",
					parameters);
			List<Map<String, Object>> resultList = Lists.newArrayList();
			Map<String, Object> res = mapper.fromJson(jsonStr, jt);
			// Only a result of 0 takes the data list. Any other result leaves resultList empty, so
			// an empty tree is built and the method still reports success.
			if(res != null && (Integer)res.get("result") == 0) {
				resultList = (List<Map<String, Object>>) res.get("data");
				
			}
			DeptTree tree = DeptTree.getInstance();
			// The department maps are loaded into the DeptTree returned by getInstance and
			// rendered as checkbox-tree JSON, with false as the second argument.
			tree.reloadTree(resultList);
			dataStr = treeService.generateJsonCheckboxTree(tree, false);
		} catch (Exception e) {
			e.printStackTrace();
			// Any exception from the call, the parse or the rendering returns a failure result
			// with a fixed message and null data.
			restResult.setResult(Constant.REST_RESULT_FAIL);
			restResult.setMsg("内部错误，获取权限部门列表接口调取失败！");
			restResult.setData(null);
			e.printStackTrace();
			return restResult;
		}
		// This parse runs outside the try, so an exception here propagates to the caller instead
		// of becoming a failure result.
		Map<String, Object> data = mapper.fromJson(dataStr, jt);
		restResult.setResult(Constant.REST_RESULT_SUCC);
		restResult.setMsg("获取权限部门列表接口调取成功！");
		restResult.setData(data);
		return restResult;
	}

	@Override
	public String getDeptTree(String userId) {
		// Uses the same request and tree building as getOrgTree, but returns the rendered JSON
		// string directly.
		Map<String, Object> parameters = Maps.newHashMap();
		parameters.put("isControlPermission", "1");
		parameters.put("userId", userId);
		String jsonStr = "";
		String dataStr = "";
		JsonMapper mapper = new JsonMapper();
		JavaType jt = mapper.contructMapType(Map.class, String.class, Object.class);
		try {
			jsonStr = ConnectHttpUtil.callHttpByParameters(PropertyUtils.getPropertyValue("URL_MANAGEMENT") + "/cloud/management/rest/np/tenant/dept/loadDepartmentsWithPermission.read", "GET",
					parameters);
			List<Map<String, Object>> resultList = Lists.newArrayList();
			Map<String, Object> res = mapper.fromJson(jsonStr, jt);
			if(res != null && (Integer)res.get("result") == 0) {
				resultList = (List<Map<String, Object>>) res.get("data");
				
			}
			DeptTree tree = DeptTree.getInstance();
			tree.reloadTree(resultList);
			dataStr = treeService.generateJsonCheckboxTree(tree, false);
		} catch (Exception e) {
			e.printStackTrace();
			// Wraps every failure in a RuntimeException, so callers see an exception rather than
			// an empty tree.
			throw new RuntimeException(e);
		}
		// Reached only when every step above succeeded. Failures are rethrown unchecked.
		return dataStr;
	}

	/**
	 * 获取指定部门下的子部门
	 */
	@Override
	public List<DeptInfoDTO> loadDepartmentsWithDepIdAndTenantId(String depId, String tenantId) {
		List<DeptInfoDTO> list = Lists.newArrayList();
		Map<String, Object> tenantCodeMap = Maps.newHashMap();
		// parentId is sent only when depId is non-null; tenantId is always sent, even when it is
		// null.
		if(depId!=null){
			tenantCodeMap.put("parentId", depId);
		}
		tenantCodeMap.put("tenantId", tenantId);
		try {
			String json = ConnectHttpUtil.callHttpByParameters(
					UrlConstant.MANAGEMENT_URL + "/cloud/management/rest/np/tenant/dept/listDetpByParentId", 
					"GET", tenantCodeMap);
			RestResultDto<List<DeptInfoDTO>> resultDto = (RestResultDto<List<DeptInfoDTO>>) mapper.fromJson(json, RestResultDto.class);
			if(resultDto.getResult().equals(Constant.REST_RESULT_FAIL)) {
				logger.error("调用rest查询策略失败:" + resultDto.getException());
			}
			JavaType jv = mapper.contructCollectionType(List.class, DeptInfoDTO.class);
			list = (List<DeptInfoDTO>)mapper.fromJson(mapper.toJson(resultDto.getData()), jv);
			// Each converted child is stamped with the requested tenantId.
			for(DeptInfoDTO deptInfoDTO :list){
				deptInfoDTO.setTenantId(tenantId);
			}
			return list;
			
		} catch (Exception e) {
			logger.error(e.getMessage(),e);
		}
		// Reached only after an exception; the list is then still empty unless the conversion had
		// already finished.
		return list;
	}

	/**
	 *	获取子部门的Id
	 */
	@Override
	public String[] getSubDeptId(String depId,String tenantId){
		List<DeptInfoDTO> list = loadDepartmentsWithDepIdAndTenantId(depId,tenantId);
		String[] deptIdArray = null;
		List<String> deptIds = Lists.newArrayList();
		// Unlike getdeptIdArray, no children yields an empty array rather than null.
		if(list == null || list.size() == 0) {
		}
		else {
			for(DeptInfoDTO dto:list) {
				deptIds.add(dto.getId());
			}
		}
		// list转换成数组
		deptIdArray = deptIds.toArray(new String[deptIds.size()]);
		return deptIdArray;
	}

	@Override
	public String getSubDeptIdStr(String depId, String tenantId) {
		List<DeptInfoDTO> list = loadDepartmentsWithDepIdAndTenantId(depId,tenantId);
		String deptIdArray = "";
		if(list == null || list.size() == 0) {
		}
		else {
			for(DeptInfoDTO dto:list) {
				// Each child id is followed by a comma, so the parent id appended afterwards needs
				// no separator logic.
				deptIdArray +=dto.getId()+",";
			}
		}
		// The parent id always comes last, so children a and b under p give "a,b,p" and no
		// children give just "p". A null depId appends the text null.
		deptIdArray += depId;
		return deptIdArray;
	}

	@Override
	public List<DeptSimpleDTO> loadDepartments(String companyType, String tenantId) {
		List<DeptSimpleDTO> list = Lists.newArrayList();
		Map<String, Object> paramMap = Maps.newHashMap();
		paramMap.put("companyType", companyType);
		paramMap.put("tenantId", tenantId);
		try{
			// Same pattern as loadDepartmentsWithPermission, filtered by companyType and tenantId
			// instead of permission flags.
			String json = ConnectHttpUtil.callHttpByParameters(UrlConstant.MANAGEMENT_URL + "/cloud/management/rest/np/tenant/dept/loadDepartments.read","GET", paramMap);
			RestResultDto<List<DeptSimpleDTO>> resultDto = (RestResultDto<List<DeptSimpleDTO>>) mapper.fromJson(json, RestResultDto.class);
			if(resultDto.getResult().equals(Constant.REST_RESULT_FAIL)) {
				logger.error("调用rest查询策略失败:" + resultDto.getException());
			}
			JavaType jv = mapper.contructCollectionType(List.class, DeptSimpleDTO.class);
			// The untyped data is round-tripped through JSON so that each element becomes a
			// DeptSimpleDTO.
			list = (List<DeptSimpleDTO>)mapper.fromJson(mapper.toJson(resultDto.getData()), jv);
		} catch (Exception e) {
			// Failures are logged only; the caller receives the empty list created at the start,
			// or whatever had been converted before the exception.
			logger.error(e.getMessage(),e);
		}
		return list;
	}
}
