/*
 * Acts as a client for the remote management service's department, organisation and parameter REST
 * endpoints, turning each JSON reply into DTOs, maps or plain id collections. Most methods follow
 * the same path: check an argument and only log if it is missing, fill a parameter map, build the
 * URL from UrlConstant.MANAGEMENT_URL or the URL_MANAGEMENT property, call ConnectHttpUtil, read
 * the reply into a RestResultDto, then re-serialise its data field and parse it again into the
 * target type. A failed result is logged but the parsed data is still returned. Most methods catch
 * exceptions and return null, while loadSingleParam and getPermissionDeptIdList throw
 * VortexException. getPermisionDept and getdeptIdArray turn a user's permission scope into
 * department ids, using null for unrestricted access and the id "#" for no access.
 */
package com.valdanix.cloud.rap.manager.management.impl;

import com.alibaba.dubbo.common.utils.CollectionUtils;
import com.fasterxml.jackson.databind.JavaType;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;
import com.valdanix.cloud.rap.core.constant.Constant;
import com.valdanix.cloud.rap.core.constant.UrlConstant;
import com.valdanix.cloud.rap.core.dto.management.dept.ChildDeptDTO;
import com.valdanix.cloud.rap.core.dto.management.dept.DepartmentDto;
import com.valdanix.cloud.rap.core.dto.management.dept.DepartmentInfoDTO;
import com.valdanix.cloud.rap.core.dto.management.dept.DeptDTO;
import com.valdanix.cloud.rap.core.dto.management.dept.DeptInfoDTO;
import com.valdanix.cloud.rap.core.dto.management.dept.ManagementExtraDto;
import com.valdanix.cloud.rap.core.dto.management.dept.OrgChildDeptDTO;
import com.valdanix.cloud.rap.core.dto.management.user.UserShortDTO;
import com.valdanix.cloud.rap.core.enums.PermissionScopeEnum;
import com.valdanix.cloud.rap.core.util.ConnectHttpUtil;
import com.valdanix.cloud.rap.core.util.PropertyUtils;
import com.valdanix.cloud.rap.manager.management.IDepartmentInfoService;
import com.valdanix.cloud.rap.manager.management.IUserService;
import com.valdanix.cloud.vfs.common.exception.VortexException;
import com.valdanix.cloud.vfs.common.mapper.JsonMapper;
import com.valdanix.cloud.vfs.data.dto.RestResultDto;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 云管家REST接口服务
 */
@Service("departmentInfoService")
@Transactional
public class DepartmentInfoServiceImpl implements IDepartmentInfoService {

	/**
	 * Single JsonMapper reused by every method except getChildrenOrgList, which creates its own
	 * instance.
	 */
	private JsonMapper mapper = new JsonMapper();

	private static final Logger logger = LoggerFactory
			.getLogger(DepartmentInfoServiceImpl.class);
	/**
	 * Used only by getPermisionDept, to read the user's permission scope and custom scope.
	 */
	@Resource
	private IUserService userService;

	/*
	 * 根据父节点值null或者是parentId值，查询子集。
	 * 
	 */
	@Override
	public List<OrgChildDeptDTO> listDetpByParentId(String tenantId,
			String parentId) {
		// An empty tenantId is only logged; the request is still sent with tenantId mapped to that
		// null or empty value.
		String msg = "";
		if (StringUtils.isEmpty(tenantId)) {
			msg = "tenantId为空！";
			logger.error(msg);
		}
		Map<String, Object> paramMap = Maps.newHashMap();
		// parentId is left out of the request when null or empty, rather than being sent as an
		// empty value.
		if (StringUtils.isNotEmpty(parentId)) {
			paramMap.put("parentId", parentId);
		}
		paramMap.put("tenantId", tenantId);
		String URL = new StringBuilder()
				.append(UrlConstant.MANAGEMENT_URL)
				.append("/cloud/management/rest/np/tenant/dept/listDetpByParentId")
				.toString();
		try {
			String json = ConnectHttpUtil.callHttpByParameters(URL, "GET",
					paramMap);
			// Reading into the raw RestResultDto leaves data as generic JSON structures;
			// serialising data back to JSON and parsing it with the collection JavaType is what
			// turns it into OrgChildDeptDTO objects.
			RestResultDto<Object> resultDto = mapper.fromJson(json,
					RestResultDto.class);
			JavaType jv = mapper.contructCollectionType(List.class,
					OrgChildDeptDTO.class);
			List<OrgChildDeptDTO> data = mapper.fromJson(
					mapper.toJson(resultDto.getData()), jv);
			// A failed result is only logged, and the data parsed above is still returned, so the
			// failure reaches callers only through the log. A missing result makes equals throw,
			// which the catch turns into a null return.
			if (resultDto.getResult().equals(Constant.REST_RESULT_FAIL)) {
				logger.error(resultDto.getException());
			}
			return data;
		} catch (Exception e) {
			// Any failure in the call or in parsing is logged by message only, and the method
			// returns null.
			logger.error(e.getMessage());
		}
		return null;
	}

	/**
	 * Builds the set of department ids a user may see from the user's permission scope: null for
	 * ALL; {"#"} for NONE, an empty scope field or an unknown user; the comma-split customScope
	 * for CUSTOM; and the ids from loadDepartmentsWithPermission for SELF or SELF_AND_DOWN. CUSTOM
	 * with an empty customScope, an unmatched scope key, or SELF with no departments all give an
	 * empty set. Example: customScope "d1,d2,d1" gives {"d1","d2"}, because the set drops the
	 * duplicate.
	 */
	@Override
	public Set<String> getPermisionDept(String userId) {
		UserShortDTO userdto = userService.getuserbyid(userId);
		Set<String> deptIdSet = Sets.newHashSet();
		String permissionScope = "";
		if (userdto != null) {
			permissionScope = userdto.getPermissionScope();
			if (StringUtils.isNotEmpty(permissionScope)) {
				// 全部
				if (permissionScope.equals(PermissionScopeEnum.ALL.getKey())) {
					// Setting the set to null is how the ALL scope tells the caller to apply no
					// department filter.
					deptIdSet = null;
				}
				// 无权限
				if (permissionScope.equals(PermissionScopeEnum.NONE.getKey())) {
					// "#" is the marker id this class uses for no permitted departments;
					// getdeptIdArray returns it the same way.
					deptIdSet.add("#");
				}
				// 自定义
				if (permissionScope.equals(PermissionScopeEnum.CUSTOM.getKey())) {
					String customScope = userdto.getCustomScope();
					if (StringUtils.isNotEmpty(customScope)) {
						// Ids are split on commas as they stand, with no trimming, so "a, b"
						// yields "a" and " b".
						String[] scopeArray = customScope.split(",");
						deptIdSet = new HashSet<String>(Arrays.asList(scopeArray));
					}
				}
				// 自身所处单位
				// 自身及下级单位
				if (permissionScope.equals(PermissionScopeEnum.SELF.getKey())
						|| permissionScope.equals(PermissionScopeEnum.SELF_AND_DOWN.getKey())) {
					// An empty flag list keeps beenDeletedFlags out of the request. "1" asks the
					// endpoint to check the user's permissions, per the parameter doc on
					// getPermissionDeptIdList.
					List<Integer> beenDeletedFlags = Lists.newArrayList();
					List<DeptInfoDTO> deptInfoDTOs = loadDepartmentsWithPermission(beenDeletedFlags, "1", userId);
					// If the lookup returns null or nothing, control falls through to the final
					// return with an empty set, not the "#" marker.
					if (CollectionUtils.isNotEmpty(deptInfoDTOs)) {
						for (DeptInfoDTO deptInfoDTO : deptInfoDTOs) {
							deptIdSet.add(deptInfoDTO.getId());
						}
						return deptIdSet;
					}
				}
			}
			// 权限范围字段为空
			else {
				deptIdSet.add("#");
			}
		} else {
			deptIdSet.add("#");
		}
		return deptIdSet;
	}

	/*
	 * 通过单位id,获取其所有信息。
	 * 
	 */
	@Override
	public DepartmentInfoDTO getdepartmentbyid(String departmentId) {
		// Same request and parse pattern as listDetpByParentId, but for a single department. An
		// empty departmentId is only logged and is still sent.
		String msg = "";
		if (StringUtils.isEmpty(departmentId)) {
			msg = "departmentId为空！";
			logger.error(msg);
		}
		Map<String, Object> paramMap = Maps.newHashMap();
		paramMap.put("departmentId", departmentId);
		String URL = new StringBuilder()
				.append(UrlConstant.MANAGEMENT_URL)
				.append("/cloud/management/rest/np/tenant/dept/getdepartmentbyid.read")
				.toString();
		try {
			String json = ConnectHttpUtil.callHttpByParameters(URL, "GET",
					paramMap);
			RestResultDto<DepartmentInfoDTO> resultDto = mapper.fromJson(json,
					RestResultDto.class);
			// The round trip through toJson is needed because the raw RestResultDto holds data as
			// a generic map, not a DepartmentInfoDTO, whatever its declared generic type.
			DepartmentInfoDTO dto = mapper.fromJson(
					mapper.toJson(resultDto.getData()), DepartmentInfoDTO.class);
			if (resultDto.getResult().equals(Constant.REST_RESULT_FAIL)) {
				logger.error(resultDto.getException());
			}
			return dto;
		} catch (Exception e) {
			logger.error(e.getMessage());
		}
		return null;
	}

	/*
	 * 通过单位id,获取其所有信息。
	 * 
	 */

	@Override
	public Map<String, Object> getdepartmentbyidMap(String departmentId) {
		// Calls the same endpoint as getdepartmentbyid, but leaves the department as a plain
		// key/value map instead of mapping it to a DTO.
		String msg = "";
		if (StringUtils.isEmpty(departmentId)) {
			msg = "departmentId为空！";
			logger.error(msg);
		}
		Map<String, Object> paramMap = Maps.newHashMap();
		paramMap.put("departmentId", departmentId);
		String URL = new StringBuilder()
				.append(UrlConstant.MANAGEMENT_URL)
				.append("/cloud/management/rest/np/tenant/dept/getdepartmentbyid.read")
				.toString();
		try {
			String json = ConnectHttpUtil.callHttpByParameters(URL, "GET",
					paramMap);
			RestResultDto<Object> resultDto = mapper.fromJson(json,
					RestResultDto.class);
			Map<String, Object> dto = mapper.fromJson(
					mapper.toJson(resultDto.getData()), Map.class);
			if (resultDto.getResult().equals(Constant.REST_RESULT_FAIL)) {
				logger.error(resultDto.getException());
			}
			return dto;
		} catch (Exception e) {
			logger.error(e.getMessage());
		}
		return null;
	}

	/*
	 * 通过部门或单位Id,获取其所有信息。
	 * 
	 */
	@Override
	public Map<String, Object> getDepartOrOrgById(String id) {
		// Looks up either a department or an organisation by one id and returns its fields as a
		// map. Any exception is logged and gives null.
		String msg = "";
		if (StringUtils.isEmpty(id)) {
			msg = "id为空！";
			logger.error(msg);
		}
		Map<String, Object> paramMap = Maps.newHashMap();
		paramMap.put("id", id);
		String URL = new StringBuilder()
				.append(UrlConstant.MANAGEMENT_URL)
				.append("/cloud/management/rest/np/tenant/dept/getDepartOrOrgById.read")
				.toString();
		try {
			String json = ConnectHttpUtil.callHttpByParameters(URL, "GET",
					paramMap);
			RestResultDto<Map<String, Object>> resultDto = mapper.fromJson(json,
					RestResultDto.class);
			Map<String, Object> dto = mapper.fromJson(
					mapper.toJson(resultDto.getData()), Map.class);
			if (resultDto.getResult().equals(Constant.REST_RESULT_FAIL)) {
				logger.error(resultDto.getException());
			}
			return dto;
		} catch (Exception e) {
			logger.error(e.getMessage());
		}
		return null;
	}

	/*
	 * 通过部门或单位ListId,获得单位名称。
	 * 
	 */

	@Override
	public Map<String, Object> getDepartsOrOrgNamesByIds(List<String> ids) {
		// A null or empty id list is only logged; the request still goes out with ids set to that
		// value.
		String msg = "";
		if (ids == null || ids.size() <= 0) {
			msg = "ids为空！";
			logger.error(msg);
		}
		Map<String, Object> paramMap = Maps.newHashMap();
		paramMap.put("ids", ids);
		String URL = new StringBuilder()
				.append(UrlConstant.MANAGEMENT_URL)
				.append("/cloud/management/rest/np/tenant/dept/getDepartsOrOrgNamesByIds.read")
				.toString();
		try {
			// This lookup posts the whole id list as one parameter, while the single-id lookups
			// use GET.
			String json = ConnectHttpUtil.callHttpByParameters(URL, "POST",
					paramMap);
			RestResultDto<Map<String, Object>> resultDto = mapper.fromJson(json,
					RestResultDto.class);
			Map<String, Object> dto = mapper.fromJson(
					mapper.toJson(resultDto.getData()), Map.class);
			if (resultDto.getResult().equals(Constant.REST_RESULT_FAIL)) {
				logger.error(resultDto.getException());
			}
			return dto;
		} catch (Exception e) {
			logger.error(e.getMessage());
		}
		return null;
	}

	/*
	 * 通过租户Id,以及部门所属公司
	 * 
	 */

	@Override
	public List<DeptDTO> loadDepartments(String companyType, String tenantId) {
		String msg = "";
		if (StringUtils.isEmpty(tenantId)) {
			msg = "tenantId为空！";
			logger.error(msg);
		}
		Map<String, Object> paramMap = Maps.newHashMap();
		// companyType is optional; when it is empty, the endpoint receives only tenantId.
		if (StringUtils.isNotEmpty(companyType)) {
			paramMap.put("companyType", companyType);
		}
		paramMap.put("tenantId", tenantId);
		String URL = new StringBuilder()
				.append(UrlConstant.MANAGEMENT_URL)
				.append("/cloud/management/rest/np/tenant/dept/loadDepartments.read")
				.toString();
		try {
			String json = ConnectHttpUtil.callHttpByParameters(URL, "GET",
					paramMap);
			RestResultDto<List<DeptDTO>> resultDto = mapper.fromJson(json,
					RestResultDto.class);
			JavaType jv = mapper.contructCollectionType(List.class, DeptDTO.class);
			List<DeptDTO> data = mapper.fromJson(
					mapper.toJson(resultDto.getData()), jv);
			if (resultDto.getResult().equals(Constant.REST_RESULT_FAIL)) {
				logger.error(resultDto.getException());
			}
			return data;
		} catch (Exception e) {
			logger.error(e.getMessage());
		}
		return null;
	}

	/*
	 * 根据人员权限获取用户的部门信息列表
	 * 
	 */

	@Override
	public List<DeptInfoDTO> loadDepartmentsWithPermission(
			List<Integer> beenDeletedFlags, String isControlPermission,
			String userId) {
		// Lists the departments a user may see, as DeptInfoDTOs. getPermisionDept relies on it for
		// the SELF and SELF_AND_DOWN scopes and reads only each id.
		String msg = "";
		if (StringUtils.isEmpty(userId)) {
			msg = "userId为空！";
			logger.error(msg);
		}
		Map<String, Object> paramMap = Maps.newHashMap();
		// isControlPermission and beenDeletedFlags are each sent only when present. The
		// getPermissionDeptIdList doc says a null or empty flag list returns departments whatever
		// their deletion flag.
		if (!StringUtils.isEmpty(isControlPermission)) {
			paramMap.put("isControlPermission", isControlPermission);
		}
		if (beenDeletedFlags != null && beenDeletedFlags.size() > 0) {
			paramMap.put("beenDeletedFlags", beenDeletedFlags);
		}
		paramMap.put("userId", userId);
		String URL = new StringBuilder()
				.append(UrlConstant.MANAGEMENT_URL)
				.append("/cloud/management/rest/np/tenant/dept/loadDepartmentsWithPermission.read")
				.toString();
		try {
			String json = ConnectHttpUtil.callHttpByParameters(URL, "GET",
					paramMap);
			RestResultDto<List<DeptInfoDTO>> resultDto = mapper.fromJson(json,
					RestResultDto.class);
			JavaType jv = mapper
					.contructCollectionType(List.class, DeptInfoDTO.class);
			List<DeptInfoDTO> data = mapper.fromJson(
					mapper.toJson(resultDto.getData()), jv);
			if (resultDto.getResult().equals(Constant.REST_RESULT_FAIL)) {
				msg = "根据人员权限获取部门列表失败";
				logger.error(resultDto.getException());
			}
			return data;
		} catch (Exception e) {
			msg = e.getMessage();
			logger.error(msg);
		}
		return null;
	}

	/*
	 * 根据人员权限获取用户的部门信息列表
	 * 
	 */

	@Override
	public List<Map<String, Object>> loadDepartmentsWithPermissionMap(
			List<Integer> beenDeletedFlags, String isControlPermission,
			String userId) {
		// Sends the same request as loadDepartmentsWithPermission, but leaves each department as a
		// map of its JSON fields rather than a DeptInfoDTO.
		String msg = "";
		if (StringUtils.isEmpty(userId)) {
			msg = "userId为空！";
			logger.error(msg);
		}
		Map<String, Object> paramMap = Maps.newHashMap();
		if (!StringUtils.isEmpty(isControlPermission)) {
			paramMap.put("isControlPermission", isControlPermission);
		}
		if (beenDeletedFlags != null && beenDeletedFlags.size() > 0) {
			paramMap.put("beenDeletedFlags", beenDeletedFlags);
		}
		paramMap.put("userId", userId);
		String URL = new StringBuilder()
				.append(UrlConstant.MANAGEMENT_URL)
				.append("/cloud/management/rest/np/tenant/dept/loadDepartmentsWithPermission.read")
				.toString();
		try {
			String json = ConnectHttpUtil.callHttpByParameters(URL, "GET",
					paramMap);
			RestResultDto<List<DeptInfoDTO>> resultDto = mapper.fromJson(json,
					RestResultDto.class);
			JavaType jv = mapper.contructCollectionType(List.class, Map.class);
			List<Map<String, Object>> data = mapper.fromJson(
					mapper.toJson(resultDto.getData()), jv);
			if (resultDto.getResult().equals(Constant.REST_RESULT_FAIL)) {
				msg = "根据人员权限获取部门列表失败";
				logger.error(resultDto.getException());
			}
			return data;
		} catch (Exception e) {
			msg = e.getMessage();
			logger.error(msg);
		}
		return null;
	}

	/**
	 * Fetches every department of the tenant, then keeps only those whose parentId equals deptId,
	 * i.e. its direct children. Departments with a null parentId are always skipped, and a null
	 * deptId matches nothing, so it gives an empty list.
	 */
	@Override
	public List<ManagementExtraDto> getManagementListByTenantId(
			String tenantId, String deptId) {
		logger.info("调用ManagementServiceImpl的方法getManagementListByTenantId()");
		Map<String, Object> paramMap = Maps.newHashMap();
		paramMap.put("tenantId", tenantId);
		// The base URL comes from the URL_MANAGEMENT property rather than
		// UrlConstant.MANAGEMENT_URL. The request is a POST to loadDepartments.read, where
		// loadDepartments uses GET.
		String URL = new StringBuilder()
				.append(PropertyUtils.getPropertyValue("URL_MANAGEMENT"))
				.append("/cloud/management/rest/np/tenant/dept/loadDepartments.read")
				.toString();
		try {
			String json = ConnectHttpUtil.callHttpByParameters(URL, "POST",
					paramMap);
			RestResultDto<Object> resultDto = mapper.fromJson(json,
					RestResultDto.class);
			JavaType jv = mapper.contructCollectionType(List.class,
					ManagementExtraDto.class);
			List<ManagementExtraDto> data = mapper.fromJson(
					mapper.toJson(resultDto.getData()), jv);
			List<ManagementExtraDto> extraList = Lists.newArrayList();
			// The filter runs before the result check, so on a failed reply whatever data came
			// back is still filtered and returned.
			for (ManagementExtraDto dto : data) {
				if (dto.getParentId() != null && dto.getParentId().equals(deptId)) {
					ManagementExtraDto extraDto = new ManagementExtraDto();
					extraDto.setId(dto.getId());
					extraDto.setParentId(dto.getParentId());
					// pid receives the same value as parentId. Only id, parentId, pid and text are
					// copied into the new object.
					extraDto.setPid(dto.getParentId());
					extraDto.setText(dto.getText());
					extraList.add(extraDto);
				}
			}
			if (resultDto.getResult().equals(Constant.REST_RESULT_FAIL)) {
				logger.error(resultDto.getException());
			}
			return extraList;
		} catch (Exception e) {
			logger.error(e.getMessage(), e);
		}
		return null;
	}

	/**
	 * Fetches the parameter entries of one type code for a tenant as raw maps. Blank arguments
	 * return an empty list without sending any request. A failed call or a non-success result
	 * throws VortexException instead of returning null.
	 */
	@Override
	public List<Map<String, Object>> loadSingleParam(String typeCode,
			String tenantId) {
		List<Map<String, Object>> restResult = Lists.newArrayList();
		if (StringUtils.isBlank(typeCode) || StringUtils.isBlank(tenantId))
			return restResult;
		Map<String, Object> parameters = Maps.newHashMap();
		parameters.put("paramTypeCode", typeCode);
		parameters.put("tenantId", tenantId);
		String jsonStr = "";
		boolean succ = true;
		try {
			jsonStr = ConnectHttpUtil
					.callHttpByParameters(
							new StringBuilder()
									.append(PropertyUtils
											.getPropertyValue("URL_MANAGEMENT"))
									.append("/cloud/management/rest/np/param/getByParamTypeCode")
									.toString(), "GET", parameters);
		} catch (Exception e) {
			e.printStackTrace();
			// A failed call only clears succ; parsing still runs on the empty jsonStr, and the
			// else branch below then raises the exception.
			succ = false;
		}
		RestResultDto<Object> dto = mapper.fromJson(jsonStr,
				RestResultDto.class);
		// Because succ is tested first, dto is not dereferenced when the call failed.
		if (succ && RestResultDto.RESULT_SUCC == dto.getResult()) {
			// The data is cast unchecked, with no DTO round trip, so the entries stay as the maps
			// produced by JSON parsing.
			restResult = (List<Map<String, Object>>) dto.getData();
		} else {
			String errMsg = new StringBuilder("setJsonData(), paramTypeCode")
					.append(typeCode).append(",调用REST服务异常").toString();
			logger.error(errMsg);
			throw new VortexException(errMsg);
		}
		return restResult;
	}

	/*
	 * 根据人员权限获取用户的单位信息树
	 * 
	 */
	@Override
	public String loadOrgTreeByPermission(String isControlPermission,
			String userId) {
		// Returns the user's organisation tree as text taken from the reply's data. Re-serialising
		// data and reading it as String.class unwraps a JSON string value into plain text.
		String msg = "";
		if (StringUtils.isEmpty(userId)) {
			msg = "userId为空！";
			logger.error(msg);
		}
		Map<String, Object> paramMap = Maps.newHashMap();
		if (!StringUtils.isEmpty(isControlPermission)) {
			paramMap.put("isControlPermission", isControlPermission);
		}
		paramMap.put("userId", userId);
		String URL = new StringBuilder()
				.append(UrlConstant.MANAGEMENT_URL)
				.append("/cloud/management/rest/np/tenant/dept/loadOrgTreeByPermission.read")
				.toString();
		try {
			String json = ConnectHttpUtil.callHttpByParameters(URL, "GET",
					paramMap);
			RestResultDto<String> resultDto = mapper.fromJson(json,
					RestResultDto.class);
			String data = mapper.fromJson(mapper.toJson(resultDto.getData()),
					String.class);
			if (resultDto.getResult().equals(Constant.REST_RESULT_FAIL)) {
				logger.error(resultDto.getException());
			}
			return data;
		} catch (Exception e) {
			msg = e.getMessage();
			logger.error(msg);
		}
		return null;
	}

	/*
	 * 获取租户的单位机构列表。若指定部门，则获取该部门的子列表。
	 * 
	 */

	@Override
	public List<DeptInfoDTO> findOrgList(String deptId, String tenantId) {
		// Lists a tenant's organisations, or the children of deptId when one is given; deptId is
		// left out of the request when empty.
		String msg = "";
		if (StringUtils.isEmpty(tenantId)) {
			msg = "tenantId为空！";
			logger.error(msg);
		}
		Map<String, Object> paramMap = Maps.newHashMap();
		if (!StringUtils.isEmpty(deptId)) {
			paramMap.put("deptId", deptId);
		}
		paramMap.put("tenantId", tenantId);
		String URL = new StringBuilder()
				.append(UrlConstant.MANAGEMENT_URL)
				.append("/cloud/management/rest/np/tenant/dept/findOrgList.read")
				.toString();
		try {
			String json = ConnectHttpUtil.callHttpByParameters(URL, "GET",
					paramMap);
			RestResultDto<List<DeptInfoDTO>> resultDto = mapper.fromJson(json,
					RestResultDto.class);
			JavaType jv = mapper
					.contructCollectionType(List.class, DeptInfoDTO.class);
			List<DeptInfoDTO> data = mapper.fromJson(
					mapper.toJson(resultDto.getData()), jv);
			if (resultDto.getResult().equals(Constant.REST_RESULT_FAIL)) {
				logger.error(resultDto.getException());
			}
			msg = "获取租户的单位机构列表。若指定部门，则获取该部门的子列表成功";
			return data;
		} catch (Exception e) {
			msg = e.getMessage();
			logger.error(msg);
		}
		return null;
	}

	/*
	 * 获取租户的单位机构列表。若指定部门，则获取该部门的子列表。
	 * 
	 */

	@Override
	public List<Map<String, Object>> findOrgListMap(String deptId,
			String tenantId) {
		// Map-based twin of findOrgList, using the same endpoint and parameters.
		String msg = "";
		if (StringUtils.isEmpty(tenantId)) {
			msg = "tenantId为空！";
			logger.error(msg);
		}
		Map<String, Object> paramMap = Maps.newHashMap();
		if (!StringUtils.isEmpty(deptId)) {
			paramMap.put("deptId", deptId);
		}
		paramMap.put("tenantId", tenantId);
		String URL = new StringBuilder()
				.append(UrlConstant.MANAGEMENT_URL)
				.append("/cloud/management/rest/np/tenant/dept/findOrgList.read")
				.toString();
		try {
			String json = ConnectHttpUtil.callHttpByParameters(URL, "GET",
					paramMap);
			RestResultDto<List<DeptInfoDTO>> resultDto = mapper.fromJson(json,
					RestResultDto.class);
			JavaType jv = mapper.contructCollectionType(List.class, Map.class);
			List<Map<String, Object>> data = mapper.fromJson(
					mapper.toJson(resultDto.getData()), jv);
			if (resultDto.getResult().equals(Constant.REST_RESULT_FAIL)) {
				logger.error(resultDto.getException());
			}
			msg = "获取租户的单位机构列表。若指定部门，则获取该部门的子列表成功";
			return data;
		} catch (Exception e) {
			msg = e.getMessage();
			logger.error(msg);
		}
		return null;
	}

	/*
	 * 根据租户id,部门id，获取其子部门或单位的名称和id
	 * 
	 */
	@Override
	public List<ChildDeptDTO> findChildren(String id, String tenantId) {
		// Returns the child departments or organisations of id within a tenant, using the
		// department endpoint rather than the tenant/dept one. A failure is logged with its stack
		// trace and gives null.
		RestResultDto<List<ChildDeptDTO>> restResultDto = new RestResultDto<List<ChildDeptDTO>>();
		String msg = "";
		if (StringUtils.isEmpty(tenantId)) {
			msg = "tenantId为空！";
			logger.error(msg);
		}
		Map<String, Object> paramMap = Maps.newHashMap();
		// Without an id, the request carries only tenantId.
		if (!StringUtils.isEmpty(id)) {
			paramMap.put("id", id);
		}
		paramMap.put("tenantId", tenantId);

		String URL = new StringBuilder()
				.append(UrlConstant.MANAGEMENT_URL)
				.append("/cloud/management/rest/np/department/findChildren.read")
				.toString();
		try {
			String json = ConnectHttpUtil.callHttpByParameters(URL, "GET",
					paramMap);
			RestResultDto<List<ChildDeptDTO>> resultDto = mapper.fromJson(json,
					RestResultDto.class);
			JavaType jv = mapper.contructCollectionType(List.class,
					ChildDeptDTO.class);
			List<ChildDeptDTO> data = mapper.fromJson(
					mapper.toJson(resultDto.getData()), jv);

			if (resultDto.getResult().equals(Constant.REST_RESULT_FAIL)) {
				logger.error(resultDto.getException());
			}
			return data;
		} catch (Exception e) {
			restResultDto.setMsg("根据租户id,部门id，获取其子集失败");
			logger.error("根据租户id,部门id，获取其子集失败", e);
		}
		return null;

	}

	/**
	 * 根据人员权限获取用户的部门信息列表（只包含部门或机构id）
	 * 
	 * @param beenDeletedFlags
	 *            删除的单位或部们标志为null或者为null集合,全部返回;不为null，按标志执行
	 * @param isControlPermission
	 *            是否校验人员权限：0表示不校验；1表示校验
	 */
	@Override
	public List<String> getPermissionDeptIdList(List<Integer> beenDeletedFlags,
			String isControlPermission, String userId) {
		// Calls the same endpoint as loadDepartmentsWithPermission but reduces the reply to the
		// list of id values. Unlike that method, a failed call or a failed result throws
		// VortexException. Example: data [{"id":"a"},{"id":"b"}] gives ["a","b"], and an empty
		// data list gives an empty list.
		List<Map<String, Object>> company = Lists.newArrayList();
		List<String> result = Lists.newArrayList();
		Map<String, Object> parameters = Maps.newHashMap();
		if (!StringUtils.isEmpty(isControlPermission)) {
			parameters.put("isControlPermission", isControlPermission);
		}
		if (beenDeletedFlags != null && beenDeletedFlags.size() > 0) {
			parameters.put("beenDeletedFlags", beenDeletedFlags);
		}
		parameters.put("userId", userId);
		String json = "";
		boolean succ = true;
		try {
			json = ConnectHttpUtil
					.callHttpByParameters(
							new StringBuilder()
									.append(PropertyUtils
											.getPropertyValue("URL_MANAGEMENT"))
									.append("/cloud/management/rest/np/tenant/dept/loadDepartmentsWithPermission.read")
									.toString(), "GET", parameters);
		} catch (Exception e) {
			e.printStackTrace();
			succ = false;
		}
		// When the call failed, json is still the empty string and is parsed anyway; succ
		// short-circuits the check below, so the result is not read.
		RestResultDto<Object> resultDto = mapper.fromJson(json,
				RestResultDto.class);
		JavaType jv = mapper.contructCollectionType(List.class, Map.class);
		if (succ && RestResultDto.RESULT_SUCC == resultDto.getResult()) {
			company = mapper.fromJson(mapper.toJson(resultDto.getData()), jv);
			if (!company.isEmpty()) {
				for (Map<String, Object> map : company) {
					// A map without an id key adds null to the result. A non-string id makes the
					// cast throw, and nothing here catches it.
					String id = (String) map.get("id");
					result.add(id);
				}
			} else {
				return result;
			}
		} else {
			String errMsg = "setJsonData(), 调用REST服务异常";
			logger.error(errMsg);
			throw new VortexException(errMsg);
		}
		return result;
	}

	/**
	 * 通过租户编号和上级部门，获取子部门和单位列表，并将其部门id置入list集合。
	 * 
	 * @param deptId
	 * @param tenantId
	 */
	@Override
	public List<String> getChildrenOrgList(String deptId, String tenantId) {
		// Collects the ids of the organisations under deptId, or of all the tenant's organisations
		// when deptId is blank. It uses callHttpByPermissionAndParameters and its own JsonMapper,
		// reads the reply as a plain map, and treats result 1 as failure. Every exception inside
		// the try, including that VortexException, is caught and logged. Callers therefore get a
		// list holding whatever ids were added before any failure.
		List<String> list = Lists.newArrayList();
		Map<String, Object> parameters = Maps.newHashMap();
		parameters.put("tenantId", tenantId);
		if (StringUtils.isNotBlank(deptId)) {
			parameters.put("deptId", deptId);
		}
		List<Map<String, Object>> company = Lists.newArrayList();
		try {
			String URL = new StringBuilder()
					.append(PropertyUtils.getPropertyValue("URL_MANAGEMENT"))
					.append("/cloud/management/rest/np/tenant/dept/findOrgList.read")
					.toString();
			String jsonStr = ConnectHttpUtil.callHttpByPermissionAndParameters(
					URL, "POST", parameters);
			JsonMapper jm = new JsonMapper();
			JavaType jt = jm.contructMapType(Map.class, String.class,
					Object.class);
			Map<String, Object> res = jm.fromJson(jsonStr, jt);
			// A missing result key makes the Integer unboxing throw a NullPointerException, which
			// lands in the same catch.
			if ((Integer) res.get("result") == 1) {
				// This exception is caught by the method's own catch below and never reaches the
				// caller.
				throw new VortexException((String) res.get("msg"));
			}
			JavaType javaType = jm.contructCollectionType(List.class,
					Map.class);
			company = jm.fromJson(jm.toJson(res.get("data")), javaType);
			if (!company.isEmpty()) {
				for (Map<String, Object> map : company) {
					String id = (String) map.get("id");
					list.add(id);
				}
			} else {
				return list;
			}
		} catch (Exception e) {
			logger.error("DepartmentInfoServiceImpl.getChildrenOrgList()", e);
		}
		return list;
	}

	@Override
	public List<DeptInfoDTO> syncDeptByPage(String pageNumber, String pageSize,
			String syncTime, String tenantId) {
		// Fetches one page of the tenant's departments for synchronisation, passing syncTime,
		// pageNumber and pageSize through as strings. Each missing argument is logged on its own,
		// but none stops the request; null or empty values still go into the parameter map.
		String msg = "";
		if (StringUtils.isEmpty(tenantId)) {
			msg = "tenantId为空！";
			logger.error(msg);
		}
		// 上次同步时间
		if (StringUtils.isEmpty(syncTime)) {
			msg = "syncTime为空！";
			logger.error(msg);
		}
		if (StringUtils.isEmpty(pageNumber)) {
			msg = "pageNumber为空！";
			logger.error(msg);
		}
		if (StringUtils.isEmpty(pageSize)) {
			msg = "pageSize为空！";
			logger.error(msg);
		}
		Map<String, Object> paramMap = Maps.newHashMap();

		paramMap.put("tenantId", tenantId);
		paramMap.put("syncTime", syncTime);
		paramMap.put("pageNumber", pageNumber);
		paramMap.put("pageSize", pageSize);
		String URL = new StringBuilder()
				.append(UrlConstant.MANAGEMENT_URL)
				.append("/cloud/management/rest/np/department/syncDeptByPage.read")
				.toString();
		try {
			String json = ConnectHttpUtil.callHttpByParameters(URL, "GET",
					paramMap);
			RestResultDto<List<DeptInfoDTO>> resultDto = mapper.fromJson(json,
					RestResultDto.class);
			JavaType jv = mapper
					.contructCollectionType(List.class, DeptInfoDTO.class);
			List<DeptInfoDTO> data = mapper.fromJson(
					mapper.toJson(resultDto.getData()), jv);
			if (resultDto.getResult().equals(Constant.REST_RESULT_FAIL)) {
				logger.error(resultDto.getException());
			}
			return data;
		} catch (Exception e) {
			logger.error(e.getMessage(), e);
		}
		return null;
	}

	@Override
	public DepartmentDto findDeptByOrgId(String orgId) {
		// Fetches one organisation from the org endpoint and maps it to DepartmentDto. It sends
		// orgId under the key id and uses ConnectHttpUtil.callHttp with POST rather than
		// callHttpByParameters.
		String msg = "";
		if (StringUtils.isEmpty(orgId)) {
			msg = "orgId为空！";
			logger.error(msg);
		}
		Map<String, Object> paramMap = Maps.newHashMap();

		paramMap.put("id", orgId);

		/**
		 * 从管理平台按orgId获取单位信息
		 */
		String URL = new StringBuilder()
				.append(UrlConstant.MANAGEMENT_URL)
				.append("/cloud/management/rest/np/org/findById")
				.toString();
		try {
			String json = ConnectHttpUtil.callHttp(URL, "POST", paramMap);
			RestResultDto<DepartmentDto> resultDto = mapper.fromJson(json,
					RestResultDto.class);
			DepartmentDto dto = mapper.fromJson(
					mapper.toJson(resultDto.getData()), DepartmentDto.class);
			if (resultDto.getResult().equals(Constant.REST_RESULT_FAIL)) {
				logger.error(resultDto.getException());
			}
			return dto;
		} catch (Exception e) {
			logger.error(msg);
		}
		return null;
	}

	/**
	 * Asks the endpoint for the user's permission scope and org ids and turns them into an id
	 * array. ALL gives null. A failed result, missing data, an empty scope, NONE or any other
	 * scope gives {"#"}. CUSTOM, SELF and SELF_AND_DOWN give the orgIds list as an array. An
	 * exception is logged and the current deptIds returned. Example: orgIds ["o1","o2"] gives a
	 * two-element array in the same order.
	 */
	@Override
	public String[] getdeptIdArray(String userId) {
		// 部门权限
		String[] deptIds = new String[] { "#" };
		Map<String, Object> tenantCodeMap = Maps.newHashMap();
		tenantCodeMap.put("userId", userId);

		String permissionScope = "";

		Map<String, Object> map = Maps.newHashMap();
		try {
			String json = ConnectHttpUtil
					.callHttpByParameters(
							new StringBuilder()
									.append(UrlConstant.MANAGEMENT_URL)
									.append("/cloud/management/rest/np/tenant/dept/getOrgIdsByPermission.read")
									.toString(), "GET", tenantCodeMap);
			RestResultDto<Object> resultDto = mapper.fromJson(json,
					RestResultDto.class);
			if (resultDto.getResult().equals(Constant.REST_RESULT_FAIL)) {
				logger.error("调用rest查询策略失败:" + resultDto.getException());
				return deptIds;
			}
			if (resultDto.getData() != null) {
				// The data is cast to a map unchecked. The code reads permissionScope from it and,
				// for the scoped cases, orgIds.
				map = (Map<String, Object>) resultDto.getData();
				permissionScope = (String) map.get("permissionScope");
			}else if(resultDto.getData() == null){
				deptIds = new String[1];
				deptIds[0] = "#";
				return deptIds;
			}
			// The double negation returns the default when permissionScope is null or empty.
			if (!StringUtils.isNotEmpty(permissionScope)) {// 权限为空
				return deptIds;
			}
			if (permissionScope.equals(PermissionScopeEnum.ALL.getKey())) {// 全部
				return null;
			} else if (permissionScope.equals(PermissionScopeEnum.NONE.getKey())) {// 无权限
																					// 的部门id标记为为#
				deptIds = new String[1];
				deptIds[0] = "#";
				return deptIds;
			} else if (permissionScope.equals(PermissionScopeEnum.CUSTOM
					.getKey())
					|| permissionScope.equals(PermissionScopeEnum.SELF.getKey())
					|| permissionScope.equals(PermissionScopeEnum.SELF_AND_DOWN
							.getKey())) {
				// A missing orgIds key leaves list null, so list.size() throws before deptIds is
				// reassigned; the catch then logs and returns the default {"#"}.
				List<String> list = (List<String>) map.get("orgIds");
				// Sizing the array to the list lets toArray fill it in place and keep the list's
				// order.
				deptIds = new String[list.size()];
				deptIds = list.toArray(deptIds);
				return deptIds;
			}
			return deptIds;
		} catch (Exception e) {
			logger.error(e.getMessage(), e);
		}
		return deptIds;
	}
}
