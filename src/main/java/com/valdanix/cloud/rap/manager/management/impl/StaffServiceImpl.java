/*
 * Acts as a client of a remote management REST service for staff records. Each method copies its
 * arguments into a parameter map and calls one endpoint under UrlConstant.MANAGEMENT_URL, through
 * ConnectHttpUtil or, in one method, RestTemplateUtil. It then turns the JSON reply into staff
 * DTOs by reading a RestResultDto, re-serializing its data and parsing that into the target type.
 * Where arguments are checked, a failed check is only logged and the request is still sent. Most
 * methods log any exception and return null (or false), so callers must handle empty results. All
 * methods share one JsonMapper, and the department service is used only to add department names.
 */
package com.valdanix.cloud.rap.manager.management.impl;

import com.fasterxml.jackson.databind.JavaType;
import com.google.common.collect.Maps;
import com.valdanix.cloud.rap.core.constant.Constant;
import com.valdanix.cloud.rap.core.constant.UrlConstant;
import com.valdanix.cloud.rap.core.dto.management.dept.DepartmentInfoDTO;
import com.valdanix.cloud.rap.core.dto.management.staff.StaffDTO;
import com.valdanix.cloud.rap.core.dto.management.staff.StaffPageDTO;
import com.valdanix.cloud.rap.core.dto.management.staff.StaffShortDTO;
import com.valdanix.cloud.rap.core.dto.management.staff.StaffWithUserDTO;
import com.valdanix.cloud.rap.core.util.ConnectHttpUtil;
import com.valdanix.cloud.rap.core.util.RestTemplateUtil;
import com.valdanix.cloud.rap.manager.management.IDepartmentInfoService;
import com.valdanix.cloud.rap.manager.management.IStaffService;
import com.valdanix.cloud.vfs.common.mapper.JsonMapper;
import com.valdanix.cloud.vfs.data.dto.RestResultDto;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.Assert;

/**
 * Description  员工信息服务实现类。
 */
@Service("staffService")
@Transactional
public class StaffServiceImpl implements IStaffService
{
	/**
	 * Shared by every method to parse replies and to round-trip reply data into typed DTOs and
	 * collections.
	 */
	private JsonMapper mapper = new JsonMapper();
	/**
	 * Receives both the local argument-check messages and the server's exception text from failed
	 * replies.
	 */
	private static final Logger logger = LoggerFactory
			.getLogger(StaffServiceImpl.class);
	
	/**
	 * Injected department lookup, used only by getStaffInfoWithDeptNameByUserIds to fill
	 * departmentName on each returned staff.
	 */
	@Resource
	private IDepartmentInfoService departmentInfoService;

	/**
	 * 新增
	 * 
	 * @param staffdto
	 * @return
	 */
	@Override
	public StaffDTO addStaff(StaffDTO staffdto) {
		// All fields are read before the required-field check below. That check only logs an error
		// and does not return, so a staff with, for example, an empty code is still posted and
		// left for the server to reject.
		String msg = "";
		String tenantId = staffdto.getTenantId();
		String orgId = staffdto.getOrgId();
		String orgName = staffdto.getOrgName();
		String departmentId = staffdto.getDepartmentId();
		String code = staffdto.getCode();
		String name = staffdto.getName();
		String gender = staffdto.getGender();
		String birthday = staffdto.getBirthday();
		String credentialNum = staffdto.getCredentialNum();
		String phone = staffdto.getPhone();
		String postId = staffdto.getPostId();
		String postName = staffdto.getPostName();
		String partyPostId = staffdto.getPartyPostId();
		String partyPostName = staffdto.getPartyPostName();
		String isLeave = staffdto.getIsLeave();
		if(staffdto == null
				|| StringUtils.isEmpty(tenantId)
				|| StringUtils.isEmpty(departmentId)
				|| StringUtils.isEmpty(orgName)
				|| StringUtils.isEmpty(code)
				|| StringUtils.isEmpty(name)
				|| StringUtils.isEmpty(gender)){
			msg  = "staffdto、tenantId、departmentId、orgName、code、name、gender有一个为空！";
			logger.error(msg);
		}  
		// The keys are the form parameter names the addStaff endpoint reads. Unlike
		// addStaffReturnRest, this method does not send workTypeCode.
		Map<String, Object> paramMap = Maps.newHashMap();
		paramMap.put("tenantId", tenantId);
		paramMap.put("orgId", orgId);
		paramMap.put("orgName", orgName);
		paramMap.put("code", code);
		paramMap.put("name", name);
		paramMap.put("gender", gender);
		paramMap.put("birthday", birthday);
		paramMap.put("credentialNum", credentialNum);
		paramMap.put("phone", phone);
		paramMap.put("postId", postId);
		paramMap.put("postName", postName);
		paramMap.put("partyPostId", partyPostId);
		paramMap.put("partyPostName", partyPostName);
		paramMap.put("isLeave", isLeave);
		paramMap.put("departmentId", departmentId);
		
		String URL =  UrlConstant.MANAGEMENT_URL  + "/cloud/management/rest/np/staff/addStaff.read";
		try {
			// Sends the map as a POST and gets back the raw JSON reply text.
			String json = ConnectHttpUtil.callHttpByParameters(URL, "POST", paramMap);
			// The reply is read through the raw RestResultDto class, so its data holds generic
			// JSON values (maps, lists, strings) rather than a StaffDTO until it is converted
			// below.
			RestResultDto<StaffDTO> resultDto = mapper.fromJson(json, RestResultDto.class);
			if (resultDto.getResult().equals(Constant.REST_RESULT_FAIL)) {
				msg = resultDto.getException();
				logger.error(msg);
			}
			// Any result other than the success constant makes Assert.isTrue throw
			// IllegalArgumentException carrying the server's exception text. The catch below turns
			// that into null. For example, a FAIL reply is logged here, logged again in the catch,
			// and the method returns null.
			Assert.isTrue(resultDto.getResult().equals(Constant.REST_RESULT_SUCC), resultDto.getException());
			// Serializes the generic data back to JSON and parses it as StaffDTO, which converts
			// the untyped map into the typed object.
			return mapper.fromJson(mapper.toJson(resultDto.getData()), StaffDTO.class);
		} catch (Exception e) {
			// Network, parse and assertion failures all end here. Only the message is logged, and
			// the caller sees null rather than an exception.
			logger.error(e.getMessage());
			return null;
		}
	}

	
	/** 
	 * 新增并且返回restresult
	 * 
	 * @param staffdto
	 * @return
	 */
	@Override
	public RestResultDto<Object> addStaffReturnRest(StaffDTO staffdto) {
		// Builds the same request as addStaff plus workTypeCode, but returns the parsed
		// RestResultDto itself so the caller decides what a failed result means. With no try/catch
		// here, transport and parse exceptions reach the caller instead of becoming null.
		String msg = "";
		String tenantId = staffdto.getTenantId();
		String orgId = staffdto.getOrgId();
		String orgName = staffdto.getOrgName();
		String departmentId = staffdto.getDepartmentId();
		String code = staffdto.getCode();
		String name = staffdto.getName();
		String gender = staffdto.getGender();
		String birthday = staffdto.getBirthday();
		String credentialNum = staffdto.getCredentialNum();
		String phone = staffdto.getPhone();
		String postId = staffdto.getPostId();
		String postName = staffdto.getPostName();
		String partyPostId = staffdto.getPartyPostId();
		String partyPostName = staffdto.getPartyPostName();
		String isLeave = staffdto.getIsLeave();
		String workTypeCode = staffdto.getWorkTypeCode();
		
		if(staffdto == null
				|| StringUtils.isEmpty(tenantId)
				|| StringUtils.isEmpty(departmentId)
				|| StringUtils.isEmpty(orgName)
				|| StringUtils.isEmpty(code)
				|| StringUtils.isEmpty(name)
				|| StringUtils.isEmpty(gender)){
			msg  = "staffdto、tenantId、departmentId、orgName、code、name、gender有一个为空！";
			logger.error(msg);
		}  
		Map<String, Object> paramMap = Maps.newHashMap();
		paramMap.put("tenantId", tenantId);
		paramMap.put("orgId", orgId);
		paramMap.put("orgName", orgName);
		paramMap.put("code", code);
		paramMap.put("name", name);
		paramMap.put("gender", gender);
		paramMap.put("birthday", birthday);
		paramMap.put("credentialNum", credentialNum);
		paramMap.put("phone", phone);
		paramMap.put("postId", postId);
		paramMap.put("postName", postName);
		paramMap.put("partyPostId", partyPostId);
		paramMap.put("partyPostName", partyPostName);
		paramMap.put("isLeave", isLeave);
		paramMap.put("departmentId", departmentId);
		paramMap.put("workTypeCode", workTypeCode);
		
		// Uses the same endpoint as addStaff. The only difference in the request is the extra
		// workTypeCode parameter.
		String URL =  UrlConstant.MANAGEMENT_URL  + "/cloud/management/rest/np/staff/addStaff.read";
			String json = ConnectHttpUtil.callHttpByParameters(URL, "POST", paramMap);
			// The data is not converted, so callers receive generic JSON values in it rather than
			// a StaffDTO.
			RestResultDto<Object> resultDto = mapper.fromJson(json, RestResultDto.class);
			return resultDto;
		
	}
	/**
	 * 修改
	 * 
	 * @param staffdto
	 * @return
	 */
	@Override
	public StaffDTO updateStaff(StaffDTO staffdto) {
		// Follows the same steps as addStaff, but also sends the staff id so the server can find
		// the record to change. The required-field check below does not include id, so an empty id
		// is sent as is.
		String msg = "";
		String tenantId = staffdto.getTenantId();
		String orgId = staffdto.getOrgId();
		String orgName = staffdto.getOrgName();
		String departmentId = staffdto.getDepartmentId();
		String id = staffdto.getId();
		String code = staffdto.getCode();
		String name = staffdto.getName();
		String gender = staffdto.getGender();
		String birthday = staffdto.getBirthday();
		String credentialNum = staffdto.getCredentialNum();
		String phone = staffdto.getPhone();
		String postId = staffdto.getPostId();
		String postName = staffdto.getPostName();
		String partyPostId = staffdto.getPartyPostId();
		String partyPostName = staffdto.getPartyPostName();
		String isLeave = staffdto.getIsLeave();
		if(staffdto == null
				|| StringUtils.isEmpty(tenantId)
				|| StringUtils.isEmpty(departmentId)
				|| StringUtils.isEmpty(orgName)
				|| StringUtils.isEmpty(code)
				|| StringUtils.isEmpty(name)
				|| StringUtils.isEmpty(gender)){
			msg  = "staffdto、tenantId、departmentId、orgName、code、name、gender有一个为空！";
			logger.error(msg);
		}  
		Map<String, Object> paramMap = Maps.newHashMap();
		// The id identifies the record to update. The other keys carry the new values, including
		// nulls for fields the DTO leaves unset.
		paramMap.put("id", id);
		paramMap.put("tenantId", tenantId);
		paramMap.put("orgId", orgId);
		paramMap.put("orgName", orgName);
		paramMap.put("code", code);
		paramMap.put("name", name);
		paramMap.put("gender", gender);
		paramMap.put("birthday", birthday);
		paramMap.put("credentialNum", credentialNum);
		paramMap.put("phone", phone);
		paramMap.put("postId", postId);
		paramMap.put("postName", postName);
		paramMap.put("partyPostId", partyPostId);
		paramMap.put("partyPostName", partyPostName);
		paramMap.put("isLeave", isLeave);
		paramMap.put("departmentId", departmentId);
		
		String URL =  UrlConstant.MANAGEMENT_URL  + "/cloud/management/rest/np/staff/updateStaff.read";
		try {
			String json = ConnectHttpUtil.callHttpByParameters(URL, "POST", paramMap);
			// As in addStaff, the data stays untyped here and becomes a StaffDTO only through the
			// round-trip in the return line.
			RestResultDto<StaffDTO> resultDto = mapper.fromJson(json, RestResultDto.class);
			if (resultDto.getResult().equals(Constant.REST_RESULT_FAIL)) {
				msg = resultDto.getException();
				logger.error(msg);
			}
			// Any reply other than success throws here, and the catch below returns null. A null
			// return therefore covers both a rejected update and a failed call.
			Assert.isTrue(resultDto.getResult().equals(Constant.REST_RESULT_SUCC), resultDto.getException());
			return mapper.fromJson(mapper.toJson(resultDto.getData()), StaffDTO.class);
		} catch (Exception e) {
			// Logs only the exception message. Callers cannot tell a server-side rejection from a
			// network or parse failure.
			logger.error(e.getMessage());
			return null;
		}
	}

	
	/**
	 * 修改并且返回restresult
	 * 
	 * @param staffdto
	 * @return
	 */
	@Override
	public RestResultDto<Object> updateStaffReturnRest(StaffDTO staffdto) {
		// Update counterpart of addStaffReturnRest: it sends id and workTypeCode along with the
		// other fields and hands back the raw result without converting it or catching exceptions.
		String msg = "";
		String tenantId = staffdto.getTenantId();
		String orgId = staffdto.getOrgId();
		String orgName = staffdto.getOrgName();
		String departmentId = staffdto.getDepartmentId();
		String id = staffdto.getId();
		String code = staffdto.getCode();
		String name = staffdto.getName();
		String gender = staffdto.getGender();
		String birthday = staffdto.getBirthday();
		String credentialNum = staffdto.getCredentialNum();
		String phone = staffdto.getPhone();
		String postId = staffdto.getPostId();
		String postName = staffdto.getPostName();
		String partyPostId = staffdto.getPartyPostId();
		String partyPostName = staffdto.getPartyPostName();
		String isLeave = staffdto.getIsLeave();
		String workTypeCode = staffdto.getWorkTypeCode();
		
		if(staffdto == null
				|| StringUtils.isEmpty(tenantId)
				|| StringUtils.isEmpty(departmentId)
				|| StringUtils.isEmpty(orgName)
				|| StringUtils.isEmpty(code)
				|| StringUtils.isEmpty(name)
				|| StringUtils.isEmpty(gender)){
			msg  = "staffdto、tenantId、departmentId、orgName、code、name、gender有一个为空！";
			logger.error(msg);
		}  
		Map<String, Object> paramMap = Maps.newHashMap();
		paramMap.put("id", id);
		paramMap.put("tenantId", tenantId);
		paramMap.put("orgId", orgId);
		paramMap.put("orgName", orgName);
		paramMap.put("code", code);
		paramMap.put("name", name);
		paramMap.put("gender", gender);
		paramMap.put("birthday", birthday);
		paramMap.put("credentialNum", credentialNum);
		paramMap.put("phone", phone);
		paramMap.put("postId", postId);
		paramMap.put("postName", postName);
		paramMap.put("partyPostId", partyPostId);
		paramMap.put("partyPostName", partyPostName);
		paramMap.put("isLeave", isLeave);
		paramMap.put("departmentId", departmentId);
		paramMap.put("workTypeCode", workTypeCode);
		
		// Uses the same endpoint as updateStaff.
		String URL =  UrlConstant.MANAGEMENT_URL  + "/cloud/management/rest/np/staff/updateStaff.read";
			String json = ConnectHttpUtil.callHttpByParameters(URL, "POST", paramMap);
			// Returned unchanged. Any exception from the call or the parse propagates to the
			// caller.
			RestResultDto<Object> resultDto = mapper.fromJson(json, RestResultDto.class);
			return resultDto;
	}
	/**
	 * 删除
	 * 
	 * @param id
	 * @return
	 */
	@Override
	public boolean delete(String id) {
		// b stays true unless the server reports the failure constant. The assertion below then
		// decides the return value through the catch.
		String msg = "";
		boolean b = true;
		// An empty id is only logged, and the delete request is still sent with it.
		if(StringUtils.isEmpty(id)){
			msg  = "id为空！";
			logger.error(msg);
		}  
		Map<String, Object> paramMap = Maps.newHashMap();
		paramMap.put("id", id);
		
		String URL =  UrlConstant.MANAGEMENT_URL  + "/cloud/management/rest/np/staff/delete.read";
		try {
			String json = ConnectHttpUtil.callHttpByParameters(URL, "POST", paramMap);
			RestResultDto<Object> resultDto = mapper.fromJson(json, RestResultDto.class);
			if (resultDto.getResult().equals(Constant.REST_RESULT_FAIL)) {
				msg = resultDto.getException();
				logger.error(msg);
				b = false;
			}
			// Trace: a FAIL reply sets b false, this assertion throws, and the catch returns
			// false. A SUCC reply passes and true is returned. Any other result value also throws
			// here and yields false.
			Assert.isTrue(resultDto.getResult().equals(Constant.REST_RESULT_SUCC), resultDto.getException());
			return b;
		} catch (Exception e) {
			logger.error(e.getMessage());
			// Network or parse errors also come back as false, so false does not tell a refused
			// delete from a failed call.
			return false;
		}
	}

	/**
	 * Sends the list of ids as one GET parameter and returns the matching staff as typed StaffDTO
	 * objects. An empty or null list is logged but still sent.
	 */
	@Override
	public List<StaffDTO> getStaffInfoByUserIds(List<String> ids){
		String msg = "";
		if(ids == null || ids.size()<=0){
			msg  = "ids为空！";
			logger.error(msg);
		} 
		Map<String, Object> paramMap = Maps.newHashMap();
		paramMap.put("ids", ids);
		String URL =  UrlConstant.MANAGEMENT_URL  + "/cloud/management/rest/np/staff/getStaffInfoByUserIds.read";
		try{
		String json = ConnectHttpUtil.callHttpByParameters(URL, "GET", paramMap);
		RestResultDto<List<StaffDTO>> resultDto = mapper.fromJson(json, RestResultDto.class);
		// Builds a Jackson collection type for List of StaffDTO, so each element is parsed as a
		// StaffDTO rather than left as a map.
		JavaType jv = mapper.contructCollectionType(List.class, StaffDTO.class);
		List<StaffDTO> data =  mapper.fromJson(mapper.toJson(resultDto.getData()),jv);
		// The result is checked only after the data has been converted. A failed result is logged,
		// and whatever data was produced is still returned.
		if (resultDto.getResult().equals(Constant.REST_RESULT_FAIL)) {
			msg = resultDto.getException();
			logger.error(msg);
		}
		return data;
		} catch (Exception e) {
			logger.error(e.getMessage());
			return null;
		}
		
	}

	/** 
	 * 根据tenantId查询人员信息
	 * @param tenantId
	 * @param isDeleted
	 * @return
	 */
	@Override
	public List<StaffShortDTO> findAllStaffByTenantId(String tenantId, Integer isDeleted) {
		// Calls the findAllStaffByPage endpoint without any page parameters, passing only tenantId
		// and isDeleted. Both checks only log, so null or empty values are still sent.
		String msg = "";
		if(isDeleted == null){
			msg  = "isDeleted为空！";
			logger.error(msg);
		}
		if(StringUtils.isEmpty(tenantId)){
			msg  = "tenantId为空！";
			logger.error(msg);
		}
		Map<String, Object> paramMap = Maps.newHashMap();
		paramMap.put("isDeleted", isDeleted);
		paramMap.put("tenantId", tenantId);
		
		String URL =  UrlConstant.MANAGEMENT_URL  + "/cloud/management/rest/np/staff/findAllStaffByPage.read";
		try {
			String json = ConnectHttpUtil.callHttpByParameters(URL, "GET", paramMap);
			RestResultDto<List<StaffShortDTO>> resultDto = mapper.fromJson(json, RestResultDto.class);
			// The elements are typed as StaffShortDTO, the smaller DTO, rather than the full
			// StaffDTO.
			JavaType jv = mapper.contructCollectionType(List.class, StaffShortDTO.class);
			List<StaffShortDTO> data=  mapper.fromJson(mapper.toJson(resultDto.getData()),jv);
			if (resultDto.getResult().equals(Constant.REST_RESULT_FAIL)) {
				msg = resultDto.getException();
				logger.error(msg);
			}
			return data;
		} catch (Exception e) {
			logger.error(e.getMessage());
			return null;
		}
	}

	/**
	 * Fetches one staff by staffId as a StaffDTO. A failed result is logged but does not change
	 * the return value, and exceptions become null.
	 */
	@Override
	public StaffDTO getstaffbyid(String staffId){
		String msg = "";
		if(StringUtils.isEmpty(staffId)){
			msg  = "staffId为空！";
			logger.error(msg);
		}
		Map<String, Object> paramMap = Maps.newHashMap();
		paramMap.put("staffId", staffId);
		
		String URL =  UrlConstant.MANAGEMENT_URL  + "/cloud/management/rest/np/staff/getstaffbyid.read";
		try {
			String json = ConnectHttpUtil.callHttpByParameters(URL, "GET", paramMap);
			RestResultDto<StaffDTO> resultDto = mapper.fromJson(json, RestResultDto.class);
			StaffDTO dto=  mapper.fromJson(mapper.toJson(resultDto.getData()), StaffDTO.class);
			if (resultDto.getResult().equals(Constant.REST_RESULT_FAIL)) {
				msg = resultDto.getException();
				logger.error(msg);
			}
			return dto;
		} catch (Exception e) {
			logger.error(e.getMessage());
			return null;
		}
	}
	
	/**
	 * Returns the staff tree as a string from the server. isControlPermission and order are added
	 * only when non-empty, so the server's defaults apply when they are absent.
	 */
	@Override
	public String loadStaffTreeWithPermission(String isControlPermission, String order, String userId) {
		String msg = "";
		if(StringUtils.isEmpty(userId)){
			msg  = "userId为空！";
			logger.error(msg);
		}
		Map<String, Object> paramMap = Maps.newHashMap();
		if(!StringUtils.isEmpty(isControlPermission)){
			paramMap.put("isControlPermission", isControlPermission);
		}
		if(!StringUtils.isEmpty(order)){
			paramMap.put("order", order);
		}
		paramMap.put("userId", userId);
		paramMap.put("isLeave", "0");//只取未离职的人员信息
		
		String URL =  UrlConstant.MANAGEMENT_URL  + "/cloud/management/rest/np/staff/loadStaffTreeWithPermission.read";
		try {
			String json = ConnectHttpUtil.callHttpByParameters(URL, "GET", paramMap);
			RestResultDto<String> resultDto = mapper.fromJson(json, RestResultDto.class);
			// The data is round-tripped into a String, so the tree reaches the caller as text, not
			// as parsed nodes.
			String data=  mapper.fromJson(mapper.toJson(resultDto.getData()), String.class);
			if (resultDto.getResult().equals(Constant.REST_RESULT_FAIL)) {
				msg = resultDto.getException();
				logger.error(msg);
			}
			return data;
		} catch (Exception e) {
			logger.error(e.getMessage());
			return null;
		}
	}

	/**
	 * Returns the server's map with each value converted to StaffDTO, keeping the server's keys.
	 * An empty id list is logged but still requested.
	 */
	@Override
	public Map<String, StaffDTO> getStaffsByUserIds(List<String> ids) {
		String msg = "";
		Map<String, StaffDTO> map  = Maps.newHashMap();
		if(ids == null || ids.size()==0){
			msg  = "ids为空！";
			logger.error(msg);
		}
		Map<String, Object> paramMap = Maps.newHashMap();
		paramMap.put("ids", ids);
		
		
		String URL =  UrlConstant.MANAGEMENT_URL  + "/cloud/management/rest/np/staff/getStaffsByUserIds.read";
		try {
			String json = ConnectHttpUtil.callHttpByParameters(URL, "GET", paramMap);
			RestResultDto<Map<String, Object>> resultDto = mapper.fromJson(json, RestResultDto.class);
			// The data is first parsed as a plain Map whose values are still generic JSON objects.
			Map<String, Object> data=  mapper.fromJson(mapper.toJson(resultDto.getData()), Map.class);
			for(String key: data.keySet()){
				// Each value is serialized and parsed again on its own. For example, a reply of
				// {"a":{...},"b":{...}} becomes two entries, "a" and "b", that map to StaffDTO
				// objects.
				StaffDTO staffDTO=mapper.fromJson(mapper.toJson(data.get(key)),StaffDTO.class);
				map.put(key, staffDTO);
			}
			if (resultDto.getResult().equals(Constant.REST_RESULT_FAIL)) {
				msg = resultDto.getException();
				logger.error(msg);
			}
			return map;
		} catch (Exception e) {
			logger.error(e.getMessage());
			return null;
		}
	}

	/**
	 * Sends staffName and tenantId and returns one StaffDTO built from the reply data. Either
	 * argument being empty is logged, and the request still goes out.
	 */
	@Override
	public StaffDTO getStaffNamesByIds(String staffName, String tenantId) {
		String msg = "";
		if(StringUtils.isEmpty(staffName)){
			msg  = "staffName为空！";
			logger.error(msg);
		}
		if(StringUtils.isEmpty(tenantId)){
			msg  = "tenantId为空！";
			logger.error(msg);
		}
		Map<String, Object> paramMap = Maps.newHashMap();
		paramMap.put("staffName", staffName);
		paramMap.put("tenantId", tenantId);
		
		String URL =  UrlConstant.MANAGEMENT_URL  + "/cloud/management/rest/np/staff/getStaffNamesByIds.read";
		try {
			String json = ConnectHttpUtil.callHttpByParameters(URL, "GET", paramMap);
			RestResultDto<StaffDTO> resultDto = mapper.fromJson(json, RestResultDto.class);
			StaffDTO dto=  mapper.fromJson(mapper.toJson(resultDto.getData()), StaffDTO.class);
			if (resultDto.getResult().equals(Constant.REST_RESULT_FAIL)) {
				msg = resultDto.getException();
				logger.error(msg);
			}
			return dto;
		} catch (Exception e) {
			logger.error(e.getMessage());
			return null;
		}
	}

	/**
	 * Has the same shape as getStaffsByUserIds, but calls the getStaffsByIds endpoint. The
	 * returned map is keyed by whatever keys the server uses.
	 */
	@Override
	public Map<String, StaffDTO> getStaffsByIds(List<String> ids) {
		String msg = "";
		Map<String, StaffDTO> map = new HashMap<String, StaffDTO>();
		if(ids == null || ids.size()==0){
			msg  = "ids为空！";
			logger.error(msg);
		}
		Map<String, Object> paramMap = Maps.newHashMap();
		paramMap.put("ids", ids);
		
		
		String URL =  UrlConstant.MANAGEMENT_URL  + "/cloud/management/rest/np/staff/getStaffsByIds.read";
		try {
			String json = ConnectHttpUtil.callHttpByParameters(URL, "GET", paramMap);
			RestResultDto<Map<String, Object>> resultDto = mapper.fromJson(json, RestResultDto.class);
			Map<String, Object> data=  mapper.fromJson(mapper.toJson(resultDto.getData()), Map.class);
			// Converts each value separately, because the map parsed above holds untyped values.
			for(String key: data.keySet()){
				StaffDTO staffDTO=mapper.fromJson(mapper.toJson(data.get(key)),StaffDTO.class);
				map.put(key, staffDTO);
			}
			if (resultDto.getResult().equals(Constant.REST_RESULT_FAIL)) {
				msg = resultDto.getException();
				logger.error(msg);
			}
			return map;
		} catch (Exception e) {
			logger.error(e.getMessage());
			return null;
		}
	}

	/**
	 * Sends a list of names plus tenantId. Unlike the other map lookups, it returns the data as a
	 * generic Map without converting the values to DTOs.
	 */
	@Override
	public Map<String, Object> getStaffIdsByNames(List<String> staffNames, String tenantId) {
		String msg = "";
		if(StringUtils.isEmpty(tenantId)){
			msg  = "tenantId为空！";
			logger.error(msg);
		}
		if(staffNames == null || staffNames.size()==0){
			msg  = "staffNames为空！";
			logger.error(msg);
		}
		Map<String, Object> paramMap = Maps.newHashMap();
		paramMap.put("staffNames", staffNames);
		paramMap.put("tenantId", tenantId);
		
		String URL =  UrlConstant.MANAGEMENT_URL  + "/cloud/management/rest/np/staff/getStaffIdsByNames.read";
		try {
			String json = ConnectHttpUtil.callHttpByParameters(URL, "GET", paramMap);
			RestResultDto<Map<String, Object>> resultDto = mapper.fromJson(json, RestResultDto.class);
			// The values stay as whatever JSON types the server sent. Callers must cast them
			// themselves.
			Map<String, Object> dto =  mapper.fromJson(mapper.toJson(resultDto.getData()), Map.class);
			if (resultDto.getResult().equals(Constant.REST_RESULT_FAIL)) {
				msg = resultDto.getException();
				logger.error(msg);
			}
			return dto;
		} catch (Exception e) {
			logger.error(e.getMessage());
			return null;
		}
	}
	
	/**
	 * Fetches one staff by staffId through the getstaff endpoint. The steps are the same as
	 * getstaffbyid, but the endpoint path is different.
	 */
	@Override
	public StaffDTO getstaff(String staffId){
		String msg = "";
		if(StringUtils.isEmpty(staffId)){
			msg  = "staffId为空！";
			logger.error(msg);
		}
		Map<String, Object> paramMap = Maps.newHashMap();
		paramMap.put("staffId", staffId);
		
		String URL =  UrlConstant.MANAGEMENT_URL  + "/cloud/management/rest/np/staff/getstaff.read";
		try {
			String json = ConnectHttpUtil.callHttpByParameters(URL, "GET", paramMap);
			RestResultDto<StaffDTO> resultDto = mapper.fromJson(json, RestResultDto.class);
			StaffDTO dto=  mapper.fromJson(mapper.toJson(resultDto.getData()), StaffDTO.class);
			if (resultDto.getResult().equals(Constant.REST_RESULT_FAIL)) {
				msg = resultDto.getException();
				logger.error(msg);
			}
			return dto;
		} catch (Exception e) {
			logger.error(e.getMessage());
			return null;
		}
	}

	/**
	 * Returns a tree as a string for the tenant. companyId narrows the tree only when non-empty
	 * and is otherwise left out of the request.
	 */
	@Override
	public String loadTreeByFilter(String companyId, String tenantId) {
		String msg = "";
		if(StringUtils.isEmpty(tenantId)){
			msg  = "tenantId为空！";
			logger.error(msg);
		}
		Map<String, Object> paramMap = Maps.newHashMap();
		if(!StringUtils.isEmpty(companyId)){
			paramMap.put("companyId", companyId);
		}
		paramMap.put("tenantId", tenantId);
		
		String URL =  UrlConstant.MANAGEMENT_URL  + "/cloud/management/rest/np/staff/loadTreeByFilter.read";
		try {
			String json = ConnectHttpUtil.callHttpByParameters(URL, "GET", paramMap);
			RestResultDto<String> resultDto = mapper.fromJson(json, RestResultDto.class);
			String data=  mapper.fromJson(mapper.toJson(resultDto.getData()), String.class);
			if (resultDto.getResult().equals(Constant.REST_RESULT_FAIL)) {
				msg = resultDto.getException();
				logger.error(msg);
			}
			return data;
		} catch (Exception e) {
			logger.error(e.getMessage());
			return null;
		}
	}

	/**
	 * Of all the methods, only this one posts through RestTemplateUtil instead of ConnectHttpUtil.
	 * Optional filters are added only when present: containManager is sent only when non-null, and
	 * Boolean false is sent as false.
	 */
	@Override
	public List<StaffDTO> loadListByFilter(String companyId, String name, String phone, String tenantId, Boolean containManager) {
		String msg = "";
		if(StringUtils.isEmpty(tenantId)){
			msg  = "tenantId为空！";
			logger.error(msg);
		}
		Map<String, Object> paramMap = Maps.newHashMap();
		if(!StringUtils.isEmpty(companyId)){
			paramMap.put("companyId", companyId);
		}
		if(!StringUtils.isEmpty(name)){
			paramMap.put("name", name);
		}
		if(!StringUtils.isEmpty(phone)){
			paramMap.put("phone", phone);
		}
		if(containManager!=null) {
			paramMap.put("containManager", containManager);
		}
		paramMap.put("tenantId", tenantId);
		String URL =  UrlConstant.MANAGEMENT_URL  + "/cloud/management/rest/np/staff/loadListByFilter.read";
		try {
			// The cast to the generic result type is unchecked. The list data is still untyped,
			// which is why it is converted with a collection type below.
			RestResultDto<List<StaffDTO>> resultDto = (RestResultDto<List<StaffDTO>>) RestTemplateUtil.postForObject(URL, paramMap);
			JavaType jv = mapper.contructCollectionType(List.class, StaffDTO.class);
			List<StaffDTO> data=  mapper.fromJson(mapper.toJson(resultDto.getData()), jv);
			
			// Checked after conversion. A failed result is logged, and the converted data is
			// returned anyway.
			if (resultDto.getResult().equals(Constant.REST_RESULT_FAIL)) {
				msg = resultDto.getException();
				logger.error(msg);
			}
			return data;
		} catch (Exception e) {
			logger.error(e.getMessage());
			return null;
		}
	}
	 /**
     * 分页获取人员信息
     * @param name
     * @param page 第几页
     * @param rows 每页几条
     * @return
     */
	@Override
	public StaffPageDTO getStaffPage(String name, Integer page, Integer rows, String tenantId) {
		// No argument is required. page, rows, name and tenantId are each sent only when present,
		// so omitting page and rows leaves paging to the server's defaults.
		Map<String, Object> paramMap = Maps.newHashMap();
		String msg = "";
		if(page != null){
			paramMap.put("page", page);
		}
		if(rows != null){
			paramMap.put("rows", rows);
		}
		if(!StringUtils.isEmpty(name)){
			paramMap.put("name", name);
		}
		if(!StringUtils.isEmpty(tenantId)){
			paramMap.put("tenantId", tenantId);
		}
		
		String URL =  UrlConstant.MANAGEMENT_URL  + "/cloud/management/rest/np/staff/getStaffPage.read";
		try {
			String json = ConnectHttpUtil.callHttpByParameters(URL, "GET", paramMap);
			RestResultDto<StaffPageDTO> resultDto = mapper.fromJson(json, RestResultDto.class);
			// Converts the data into a StaffPageDTO, the same page type that syncStaffsByPage
			// returns.
			StaffPageDTO dto=  mapper.fromJson(mapper.toJson(resultDto.getData()), StaffPageDTO.class);
			if (resultDto.getResult().equals(Constant.REST_RESULT_FAIL)) {
				msg = resultDto.getException();
				logger.error(msg);
			}
			return dto;
		} catch (Exception e) {
			logger.error(e.getMessage());
			return null;
		}
	}

	/**
	 * 根据公司和关联岗位查询
	 * @param companyId
	 * @param partyPostIds
	 * @return
	 */
	@Override
	public List<StaffWithUserDTO> loadStaffsByFilter(String companyId, Boolean containManager, List<String> partyPostIds, String tenantId) {
		// Filters staff by company, related party posts and whether managers are included. A null
		// or empty partyPostIds list is left out of the request, not sent as an empty list.
		String msg = "";
		if(StringUtils.isEmpty(tenantId)){
			msg  = "tenantId为空！";
			logger.error(msg);
		}
		Map<String, Object> paramMap = Maps.newHashMap();
		if(!StringUtils.isEmpty(companyId)){
			paramMap.put("companyId", companyId);
		}
		if(partyPostIds!=null && partyPostIds.size()>0){
			paramMap.put("partyPostIds", partyPostIds);
		}
		if(containManager!=null) {
			paramMap.put("containManager", containManager);
		}
		paramMap.put("tenantId", tenantId);
		String URL =  UrlConstant.MANAGEMENT_URL  + "/cloud/management/rest/np/staff/loadStaffsByFilter.read";
		try {
			String json = ConnectHttpUtil.callHttpByParameters(URL, "GET", paramMap);
			RestResultDto<List<StaffWithUserDTO>> resultDto = mapper.fromJson(json, RestResultDto.class);
			JavaType jv = mapper.contructCollectionType(List.class, StaffWithUserDTO.class);
			// Elements are typed as StaffWithUserDTO, which differs from the StaffDTO list that
			// loadListByFilter returns.
			List<StaffWithUserDTO> data=  mapper.fromJson(mapper.toJson(resultDto.getData()), jv);
			
			if (resultDto.getResult().equals(Constant.REST_RESULT_FAIL)) {
				msg = resultDto.getException();
				logger.error(msg);
			}
			return data;
		} catch (Exception e) {
			logger.error(e.getMessage());
			return null;
		}
	}


	/**
	 * Fetches staff changed since lastSyncTime, one page at a time. The paging parameters here are
	 * named pageNo and pageSize, not the page and rows used by getStaffPage.
	 */
	@Override
	public StaffPageDTO syncStaffsByPage(Long lastSyncTime, Integer pageNo, Integer pageSize, String tenantId) {
		String msg = "";
		Map<String, Object> paramMap = Maps.newHashMap();
		if(lastSyncTime != null){
			paramMap.put("lastSyncTime", lastSyncTime);
		}
		if(pageSize != null){
			paramMap.put("pageSize", pageSize);
		}
		if(pageNo != null){
			paramMap.put("pageNo", pageNo);
		}
		if(!StringUtils.isEmpty(tenantId)){
			paramMap.put("tenantId", tenantId);
		}
		
		String URL =  UrlConstant.MANAGEMENT_URL  + "/cloud/management/rest/np/staff/syncStaffsByPage.read";
		try {
			String json = ConnectHttpUtil.callHttpByParameters(URL, "GET", paramMap);
			RestResultDto<StaffPageDTO> resultDto = mapper.fromJson(json, RestResultDto.class);
			// Converts the data into a StaffPageDTO. A failed result is only logged, and
			// exceptions yield null.
			StaffPageDTO dto=  mapper.fromJson(mapper.toJson(resultDto.getData()), StaffPageDTO.class);
			if (resultDto.getResult().equals(Constant.REST_RESULT_FAIL)) {
				msg = resultDto.getException();
				logger.error(msg);
			}
			return dto;
		} catch (Exception e) {
			logger.error(e.getMessage());
			return null;
		}
	}

	/**
	 * Calls the user tree endpoint, not the staff one. Unlike loadStaffTreeWithPermission, it
	 * sends no isLeave filter and no order parameter.
	 */
	@Override
	public String loadUserTreeWithPermission(String isControlPermission, String userId) {
		String msg = "";
		if(StringUtils.isEmpty(userId)){
			msg  = "userId为空！";
			logger.error(msg);
		}
		Map<String, Object> paramMap = Maps.newHashMap();
		if(!StringUtils.isEmpty(isControlPermission)){
			paramMap.put("isControlPermission", isControlPermission);
		}
		paramMap.put("userId", userId);
		
		String URL =  UrlConstant.MANAGEMENT_URL  + "/cloud/management/rest/np/user/loadUserTreeWithPermission.read";
		try {
			String json = ConnectHttpUtil.callHttpByParameters(URL, "GET", paramMap);
			RestResultDto<String> resultDto = mapper.fromJson(json, RestResultDto.class);
			// The tree is returned as the server's text after the String round-trip.
			String data=  mapper.fromJson(mapper.toJson(resultDto.getData()), String.class);
			if (resultDto.getResult().equals(Constant.REST_RESULT_FAIL)) {
				msg = resultDto.getException();
				logger.error(msg);
			}
			return data;
		} catch (Exception e) {
			logger.error(e.getMessage());
			return null;
		}
	}


	/**
	 * Calls the same endpoint as getStaffInfoByUserIds, then fills in departmentName on each
	 * returned staff through the department service.
	 */
	@Override
	public List<StaffDTO> getStaffInfoWithDeptNameByUserIds(List<String> ids) {
		String msg = "";
		if (ids == null || ids.size() <= 0) {
			msg = "ids为空！";
			logger.error(msg);
		}
		Map<String, Object> paramMap = Maps.newHashMap();
		paramMap.put("ids", ids);
		String URL = UrlConstant.MANAGEMENT_URL + "/cloud/management/rest/np/staff/getStaffInfoByUserIds.read";
		try {
			String json = ConnectHttpUtil.callHttpByParameters(URL, "GET", paramMap);
			RestResultDto<List<StaffDTO>> resultDto = mapper.fromJson(json, RestResultDto.class);
			JavaType jv = mapper.contructCollectionType(List.class, StaffDTO.class);
			List<StaffDTO> data = mapper.fromJson(mapper.toJson(resultDto.getData()), jv);
			if (resultDto.getResult().equals(Constant.REST_RESULT_FAIL)) {
				msg = resultDto.getException();
				logger.error(msg);
			}
			
			//这里只有部门ID，没有部门名称，要补上部门名称
			for(StaffDTO staffDTO : data){
				// Staff without a department id are skipped and keep an empty department name.
				// Every other staff costs one remote department lookup, so N such staff mean N
				// extra calls.
				if(StringUtils.isNotEmpty(staffDTO.getDepartmentId())){
					DepartmentInfoDTO departmentInfoDTO = departmentInfoService.getdepartmentbyid(staffDTO.getDepartmentId());
					// An exception from any lookup ends the whole method in the catch below. The
					// caller then gets null, even for staff whose names were already filled in.
					staffDTO.setDepartmentName(departmentInfoDTO.getDepName());
				}
			}
			
			// The returned list is the same list whose elements were modified in place above.
			return data;
		} catch (Exception e) {
			logger.error(e.getMessage());
			return null;
		}
	}

}
