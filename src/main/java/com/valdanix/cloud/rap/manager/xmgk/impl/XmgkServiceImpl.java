/*
 * Sends requests to a remote HTTP service at the base URL in UrlConstant.XMGK_URL, using one path
 * under /cloud/zhj/subjectManage/ for each endpoint. Each method that calls out puts its arguments
 * into a parameter map, sends it with ConnectHttpUtil.callHttp using GET, and parses the JSON
 * reply into a RestResultDto through the shared JsonMapper. Methods that return RestResultDto give
 * back that parsed envelope, or null when the call or the parse throws. Methods that return lists
 * take the envelope's data and convert it; a fail result is logged, but the data is still
 * converted.
 */
package com.valdanix.cloud.rap.manager.xmgk.impl;

import com.fasterxml.jackson.databind.JavaType;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.valdanix.cloud.rap.core.constant.Constant;
import com.valdanix.cloud.rap.core.constant.UrlConstant;
import com.valdanix.cloud.rap.core.dto.xmgk.CheckGroupCloudDTO;
import com.valdanix.cloud.rap.core.dto.xmgk.CheckSubjectCloudDTO;
import com.valdanix.cloud.rap.core.dto.xmgk.SubjectDeptBandDTO;
import com.valdanix.cloud.rap.core.util.ConnectHttpUtil;
import com.valdanix.cloud.rap.manager.xmgk.IXmgkService;
import com.valdanix.cloud.vfs.common.mapper.JsonMapper;
import com.valdanix.cloud.vfs.data.dto.RestResultDto;

import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * Registered as the Spring bean named xmgkService. It keeps no per-request state, only the logger,
 * base URL and mapper used by every call.
 */
@Service("xmgkService")
public class XmgkServiceImpl implements IXmgkService {

	private Logger logger = LoggerFactory.getLogger(XmgkServiceImpl.class);
	/**
	 * Read once when the instance is built. Each endpoint path is appended to it, for example
	 * XMGK_URL + "/cloud/zhj/subjectManage/delSubject.smvc".
	 */
	private final String XMGK_URL = UrlConstant.XMGK_URL;
	
	/**
	 * One mapper shared by all methods, both for parsing replies and for the toJson/fromJson round
	 * trip that gives the envelope's data a type.
	 */
	private JsonMapper mapper = new JsonMapper();

	@Override
	public List<CheckSubjectCloudDTO> loadAllSubjectList(String tenantId) {
		// Starts empty so that an exception thrown before the reassignment below still leaves an
		// empty, non-null list to return.
		List<CheckSubjectCloudDTO> list = Lists.newArrayList();
		logger.info("开始调用XmgkServiceImpl的loadAllSubjectList方法");
		Map<String, Object> parameters = Maps.newHashMap();
		parameters.put("tenantId", tenantId);
		try {
			String json = ConnectHttpUtil.callHttp(XMGK_URL + "/cloud/zhj/subjectManage/loadAllSubjectList.smvc", "GET", parameters);
			// Parsed against the raw RestResultDto class, so the data field holds generic JSON
			// values such as maps and lists, not CheckSubjectCloudDTO objects.
			RestResultDto<Object> resultDto = this.mapper.fromJson(json,RestResultDto.class);
			// A fail result is only logged. Execution continues and the data is converted anyway.
			// If getResult() returns null, this equals call throws, and the catch leaves the list
			// empty.
			if (resultDto.getResult().equals(Constant.REST_RESULT_FAIL)){
				this.logger.error("调用rest查询策略失败:" + resultDto.getException());
			}
			// The data is written back to JSON and parsed again against this
			// List-of-CheckSubjectCloudDTO type, which turns the generic maps into typed DTOs.
			JavaType jv = this.mapper.contructCollectionType(List.class, CheckSubjectCloudDTO.class);
			list = (List<CheckSubjectCloudDTO>)this.mapper.fromJson(this.mapper.toJson(resultDto.getData()), jv);
			// Replaces a null from the mapper with an empty list.
			if (list == null) {
				list = Lists.newArrayList();
			}
		} catch (Exception e){				
			// Any failure in the call, the parse or the conversion is logged with its stack trace
			// and not rethrown. The method then returns the list as last assigned, which is the
			// empty one if the conversion never finished.
			logger.error(e.getMessage(),e);
		}
		return list;
	}

	@Override
	public List<CheckGroupCloudDTO> loadAllCheckGroupList(String tenantId) {
		// Same flow as loadAllSubjectList but without the null fallback after conversion, so the
		// mapper's result is returned as is. The empty list here covers only the exception path.
		List<CheckGroupCloudDTO> list = Lists.newArrayList();
		Map<String, Object> parameters = Maps.newHashMap();
		parameters.put("tenantId", tenantId);
		try {
			String json = ConnectHttpUtil.callHttp(XMGK_URL + "/cloud/zhj/subjectManage/loadAllCheckGroupList.smvc", "GET", parameters);
			RestResultDto<Object> resultDto = this.mapper.fromJson(json,RestResultDto.class);
			if (resultDto.getResult().equals(Constant.REST_RESULT_FAIL)){
				this.logger.error("调用rest查询策略失败:" + resultDto.getException());
			}
			JavaType jv = this.mapper.contructCollectionType(List.class, CheckGroupCloudDTO.class);
			list = (List<CheckGroupCloudDTO>)this.mapper.fromJson(this.mapper.toJson(resultDto.getData()), jv);
		} catch (Exception e){				
			logger.error(e.getMessage(),e);
		}
		return list;
	}

	@Override
	public List<SubjectDeptBandDTO> loadAllSubjectDeptBandList(String tenantId) {
		// Same flow again, for subject-department bindings, also with no null fallback after
		// conversion.
		List<SubjectDeptBandDTO> list = Lists.newArrayList();
		Map<String, Object> parameters = Maps.newHashMap();
		parameters.put("tenantId", tenantId);
		try {
			String json = ConnectHttpUtil.callHttp(XMGK_URL + "/cloud/zhj/subjectManage/loadAllSubjectDeptBandList.smvc", "GET", parameters);
			RestResultDto<Object> resultDto = this.mapper.fromJson(json,RestResultDto.class);
			if (resultDto.getResult().equals(Constant.REST_RESULT_FAIL)){
				this.logger.error("调用rest查询策略失败:" + resultDto.getException());
			}
			JavaType jv = this.mapper.contructCollectionType(List.class, SubjectDeptBandDTO.class);
			list = (List<SubjectDeptBandDTO>)this.mapper.fromJson(this.mapper.toJson(resultDto.getData()), jv);
		} catch (Exception e){				
			logger.error(e.getMessage(),e);
		}
		return list;
	}

	@Override
	public RestResultDto<Object> loadCheckGroupPage(String tenantId,String userId, String name, Integer page, Integer pageSize) {
		// Stays null when callHttp or the parse throws. For this and the other methods returning
		// the envelope, a null return means the request did not produce a parsed reply.
		RestResultDto<Object> resultDto = null;
		Map<String, Object> parameters = Maps.newHashMap();
		parameters.put("tenantId", tenantId);
		parameters.put("userId", userId);
		parameters.put("name", name);
		parameters.put("page", page);
		// page and pageSize go into the map unchanged. No defaults or bounds are applied here.
		parameters.put("pageSize", pageSize);
		try {
			String json = ConnectHttpUtil.callHttp(XMGK_URL + "/cloud/zhj/subjectManage/loadCheckGroupPage.smvc", "GET", parameters);
			// Unlike the list loaders, this does not check the result flag. The caller gets the
			// parsed RestResultDto even when it is a fail result with its exception text.
			resultDto = this.mapper.fromJson(json,RestResultDto.class);
		} catch (Exception e){				
			logger.error(e.getMessage(),e);
		}
		return resultDto;
	}

	@Override
	public RestResultDto<Object> loadCheckGroupById(String id) {
		RestResultDto<Object> resultDto = null;
		Map<String, Object> parameters = Maps.newHashMap();
		parameters.put("id", id);
		try {
			String json = ConnectHttpUtil.callHttp(XMGK_URL + "/cloud/zhj/subjectManage/loadCheckGroupById.smvc", "GET", parameters);
			resultDto = this.mapper.fromJson(json,RestResultDto.class);
		} catch (Exception e){				
			logger.error(e.getMessage(),e);
		}
		return resultDto;
	}

	@Override
	public RestResultDto<Object> addUpdateCheckGroup(String id,
			String tenantId, String deptId, String deptName, String name) {
		RestResultDto<Object> resultDto = null;
		Map<String, Object> parameters = Maps.newHashMap();
		// id is sent together with the other fields. The code here makes no choice between adding
		// and updating; that is left to the endpoint.
		parameters.put("id", id);
		parameters.put("tenantId", tenantId);
		parameters.put("deptId", deptId);
		parameters.put("deptName", deptName);
		parameters.put("name", name);
		try {
			// Writes go out with the same GET method as the queries, so every field travels in the
			// parameter map given to callHttp.
			String json = ConnectHttpUtil.callHttp(XMGK_URL + "/cloud/zhj/subjectManage/addUpdateCheckGroup.smvc", "GET", parameters);
			resultDto = this.mapper.fromJson(json,RestResultDto.class);
		} catch (Exception e){				
			logger.error(e.getMessage(),e);
		}
		return resultDto;
	}

	@Override
	public RestResultDto<Object> delCheckGroup(String ids) {
		RestResultDto<Object> resultDto = null;
		Map<String, Object> parameters = Maps.newHashMap();
		// ids is passed through as one unchanged string. No splitting or checking happens here.
		parameters.put("ids", ids);
		try {
			String json = ConnectHttpUtil.callHttp(XMGK_URL + "/cloud/zhj/subjectManage/delCheckGroup.smvc", "GET", parameters);
			resultDto = this.mapper.fromJson(json,RestResultDto.class);
		} catch (Exception e){				
			logger.error(e.getMessage(),e);
		}
		return resultDto;
	}

	@Override
	public RestResultDto<Object> loadCheckGroupList(String tenantId,String userId) {
		RestResultDto<Object> resultDto = null;
		Map<String, Object> parameters = Maps.newHashMap();
		parameters.put("tenantId", tenantId);
		parameters.put("userId", userId);
		try {
			String json = ConnectHttpUtil.callHttp(XMGK_URL + "/cloud/zhj/subjectManage/loadCheckGroupList.smvc", "GET", parameters);
			resultDto = this.mapper.fromJson(json,RestResultDto.class);
		} catch (Exception e){				
			logger.error(e.getMessage(),e);
		}
		return resultDto;
	}

	@Override
	public RestResultDto<Object> loadSubjectPage(String tenantId,String userId, String name, String groupId,
			Integer page, Integer pageSize) {
		RestResultDto<Object> resultDto = null;
		Map<String, Object> parameters = Maps.newHashMap();
		parameters.put("tenantId", tenantId);
		parameters.put("userId", userId);
		parameters.put("name", name);
		parameters.put("groupId", groupId);
		parameters.put("page", page);
		parameters.put("pageSize", pageSize);
		try {
			String json = ConnectHttpUtil.callHttp(XMGK_URL + "/cloud/zhj/subjectManage/loadSubjectPage.smvc", "GET", parameters);
			resultDto = this.mapper.fromJson(json,RestResultDto.class);
		} catch (Exception e){				
			logger.error(e.getMessage(),e);
		}
		return resultDto;
	}

	@Override
	public RestResultDto<Object> loadBandedDeptIds(String tenantId) {
		RestResultDto<Object> resultDto = null;
		Map<String, Object> parameters = Maps.newHashMap();
		parameters.put("tenantId", tenantId);
		try {
			String json = ConnectHttpUtil.callHttp(XMGK_URL + "/cloud/zhj/subjectManage/loadBandedDeptIds.smvc", "GET", parameters);
			resultDto = this.mapper.fromJson(json,RestResultDto.class);
		} catch (Exception e){				
			logger.error(e.getMessage(),e);
		}
		return resultDto;
	}

	@Override
	public RestResultDto<Object> loadAllAreas(String tenantId,String groupId,
			String subjectId) {
		RestResultDto<Object> resultDto = null;
		Map<String, Object> parameters = Maps.newHashMap();
		parameters.put("tenantId", tenantId);
		parameters.put("groupId", groupId);
		// The subjectId argument is sent under the key checkId, so the endpoint receives
		// checkId=<subjectId>. Changing this key changes what the endpoint reads.
		parameters.put("checkId", subjectId);
		try {
			String json = ConnectHttpUtil.callHttp(XMGK_URL + "/cloud/zhj/subjectManage/loadAllAreas.smvc", "GET", parameters);
			resultDto = this.mapper.fromJson(json,RestResultDto.class);
		} catch (Exception e){				
			logger.error(e.getMessage(),e);
		}
		return resultDto;
	}
	
	@Override
	public RestResultDto<Object> loadAllAreasBySubAndGroupIds(String tenantId,String groupIds,
			String subjectIds) {
		RestResultDto<Object> resultDto = null;
		Map<String, Object> parameters = Maps.newHashMap();
		parameters.put("tenantId", tenantId);
		parameters.put("groupIds", groupIds);
		// subjectIds goes out as checkIds and groupIds as groupIds, matching the single-id key
		// mapping in loadAllAreas.
		parameters.put("checkIds", subjectIds);
		try {
			String json = ConnectHttpUtil.callHttp(XMGK_URL + "/cloud/zhj/subjectManage/loadAllAreasBySubAndGroupIds.smvc", "GET", parameters);
			resultDto = this.mapper.fromJson(json,RestResultDto.class);
		} catch (Exception e){				
			logger.error(e.getMessage(),e);
		}
		return resultDto;
	}

	@Override
	public RestResultDto<Object> loadSubjectInfo(String tenantId,
			String subjectId) {
		RestResultDto<Object> resultDto = null;
		Map<String, Object> parameters = Maps.newHashMap();
		parameters.put("tenantId", tenantId);
		parameters.put("subjectId", subjectId);
		try {
			String json = ConnectHttpUtil.callHttp(XMGK_URL + "/cloud/zhj/subjectManage/loadSubjectInfo.smvc", "GET", parameters);
			resultDto = this.mapper.fromJson(json,RestResultDto.class);
		} catch (Exception e){				
			logger.error(e.getMessage(),e);
		}
		return resultDto;
	}

	@Override
	public RestResultDto<Object> addUpdateSubject(String id, String tenantId,
			String name, String groupId, Integer sort,
			String areaLongLatDones, //区域轨迹坐标
			String deptIds, //部门多选 
			Double acreage //面积
		) {
		RestResultDto<Object> resultDto = null;
		Map<String, Object> parameters = Maps.newHashMap();
		parameters.put("tenantId", tenantId);
		parameters.put("id", id);
		parameters.put("name", name);
		parameters.put("groupId", groupId);
		// sort and acreage are boxed and go into the map as passed, including null.
		parameters.put("sort", sort);
		parameters.put("areaLongLatDones", areaLongLatDones);
		parameters.put("deptIds", deptIds);
		parameters.put("acreage", acreage);
		try {
			String json = ConnectHttpUtil.callHttp(XMGK_URL + "/cloud/zhj/subjectManage/addUpdateSubject.smvc", "GET", parameters);
			resultDto = this.mapper.fromJson(json,RestResultDto.class);
		} catch (Exception e){				
			logger.error(e.getMessage(),e);
		}
		return resultDto;
	}

	@Override
	public RestResultDto<Object> delSubject(String ids) {
		RestResultDto<Object> resultDto = null;
		Map<String, Object> parameters = Maps.newHashMap();
		parameters.put("ids", ids);
		try {
			String json = ConnectHttpUtil.callHttp(XMGK_URL + "/cloud/zhj/subjectManage/delSubject.smvc", "GET", parameters);
			resultDto = this.mapper.fromJson(json,RestResultDto.class);
		} catch (Exception e){				
			logger.error(e.getMessage(),e);
		}
		return resultDto;
	}

	@Override
	public RestResultDto<Object> loadSubjectList(String tenantId,String userId, String groupIds) {
		RestResultDto<Object> resultDto = null;
		Map<String, Object> parameters = Maps.newHashMap();
		parameters.put("tenantId", tenantId);
		parameters.put("userId", userId);
		// The groupIds argument is sent under the singular key groupId, so all the given ids
		// travel in that one parameter.
		parameters.put("groupId", groupIds);
		try {
			String json = ConnectHttpUtil.callHttp(XMGK_URL + "/cloud/zhj/subjectManage/loadSubjectList.smvc", "GET", parameters);
			resultDto = this.mapper.fromJson(json,RestResultDto.class);
		} catch (Exception e){				
			logger.error(e.getMessage(),e);
		}
		return resultDto;
	}

	@Override
	public List<Map<String, Object>> loadSubjectLists(String tenantId, String userId, String groupIds) {
		List<Map<String,Object>> list = Lists.newArrayList();
		// Reuses loadSubjectList, so network and parse failures there have already been logged.
		// They arrive here as a null envelope, and the method then returns the empty list.
		RestResultDto<Object> resldto = loadSubjectList(tenantId,userId,groupIds);
		if (resldto != null) { 
			// A fail result is logged with its message and exception text, but the data is still
			// converted below.
			if (resldto.getResult().equals(Constant.REST_RESULT_FAIL)){
				this.logger.error(resldto.getMsg() + "," + resldto.getException());
			}
			// Parsed as a raw List with no element type, so the elements come back as generic
			// maps, not DTOs. This method has no catch, so an exception thrown by getResult or by
			// the conversion reaches the caller.
			list = (List<Map<String, Object>>)this.mapper.fromJson(this.mapper.toJson(resldto.getData()), List.class);
		}
		return list;
	}

	@Override
	public List<String> getDeptId(String tenantId, String checkSubjectId, String checkGroupId) {
		RestResultDto<Object> resultDto = null;
		// Returned empty if an exception occurs before the reassignment. On success it holds the
		// data parsed as a raw List and cast to List<String>.
		List<String> list = Lists.newArrayList();
		Map<String, Object> parameters = Maps.newHashMap();
		parameters.put("tenantId", tenantId);
		parameters.put("checkSubjectId", checkSubjectId);
		parameters.put("checkGroupId", checkGroupId);
		try {
			String json = ConnectHttpUtil.callHttp(XMGK_URL + "/cloud/zhj/subjectManage/getDeptId.smvc", "GET", parameters);
			resultDto = this.mapper.fromJson(json,RestResultDto.class);
			// A fail result is logged with its message and exception text. Conversion still runs
			// on whatever data the envelope holds.
			if (resultDto.getResult().equals(Constant.REST_RESULT_FAIL)){
				this.logger.error(resultDto.getMsg() + "," + resultDto.getException());
			}
			list = (List<String>)this.mapper.fromJson(this.mapper.toJson(resultDto.getData()), List.class);
		} catch (Exception e){				
			logger.error(e.getMessage(),e);
		}
		return list;
	}

	@Override
	public List<String> getDeptIdsBySubAndGroupIds(String tenantId,
			String checkSubjectIds, String checkGroupIds) {
		RestResultDto<Object> resultDto = null;
		// Plural form of getDeptId: the same flow, but it sends the keys checkSubjectIds and
		// checkGroupIds, each passed through as one string.
		List<String> list = Lists.newArrayList();
		Map<String, Object> parameters = Maps.newHashMap();
		parameters.put("tenantId", tenantId);
		parameters.put("checkSubjectIds", checkSubjectIds);
		parameters.put("checkGroupIds", checkGroupIds);
		try {
			String json = ConnectHttpUtil.callHttp(XMGK_URL + "/cloud/zhj/subjectManage/getDeptIdsBySubAndGroupIds.smvc", "GET", parameters);
			resultDto = this.mapper.fromJson(json,RestResultDto.class);
			if (resultDto.getResult().equals(Constant.REST_RESULT_FAIL)){
				this.logger.error(resultDto.getMsg() + "," + resultDto.getException());
			}
			list = (List<String>)this.mapper.fromJson(this.mapper.toJson(resultDto.getData()), List.class);
		} catch (Exception e){				
			logger.error(e.getMessage(),e);
		}
		return list;
	}

	@Override
	public List<SubjectDeptBandDTO> getDeptBand(String tenantId, String checkSubjectId, String checkGroupId) {
		RestResultDto<Object> resultDto = null;
		// Only assigned on the success path. The catch below returns null instead of this initial
		// empty list.
		List<SubjectDeptBandDTO> list = Lists.newArrayList();
		Map<String, Object> parameters = Maps.newHashMap();
		parameters.put("tenantId", tenantId);
		parameters.put("checkSubjectId", checkSubjectId);
		parameters.put("checkGroupId", checkGroupId);
		// The URL is built into a local first. The request itself is the same as in the other
		// loaders.
		String URL =XMGK_URL + "/cloud/zhj/subjectManage/getDeptBand.smvc";
		try {
			String json = ConnectHttpUtil.callHttp(URL, "GET", parameters);
			resultDto = this.mapper.fromJson(json,RestResultDto.class);
			if (resultDto.getResult().equals(Constant.REST_RESULT_FAIL)){
				this.logger.error(resultDto.getMsg() + "," + resultDto.getException());
			}
			JavaType jv = this.mapper.contructCollectionType(List.class, SubjectDeptBandDTO.class);
			// Typed conversion through a List-of-SubjectDeptBandDTO JavaType, the same as in
			// loadAllSubjectDeptBandList.
			list = (List<SubjectDeptBandDTO>)this.mapper.fromJson(this.mapper.toJson(resultDto.getData()), jv);
			// Returns from inside the try, so on success the caller gets the mapper's result
			// directly.
			return list;
		} catch (Exception e){				
			// Unlike the other methods, this logs only the message, without the stack trace.
			logger.error(e.getMessage());
			// A failure here gives null rather than an empty list, so callers of getDeptBand see
			// null after any exception.
			return null;
		}
	}
	
}
