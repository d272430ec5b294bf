/*
 * Exposes the remote management service's user endpoints as a local Spring service. Each method
 * logs any required arguments that are empty, puts its arguments into a parameter map and sends
 * one HTTP request through ConnectHttpUtil to a path under UrlConstant.MANAGEMENT_URL. It then
 * turns the RestResultDto envelope in the reply into the method's own return type. The methods
 * share only the JSON mapper and the logger, so they can be called in any order. An exception
 * while calling or parsing is logged and the method returns null, while a FAIL result is logged
 * and whatever data came back is still returned.
 */
package com.valdanix.cloud.rap.manager.management.impl;

import com.fasterxml.jackson.databind.JavaType;
import com.google.common.collect.Maps;
import com.valdanix.cloud.rap.core.constant.Constant;
import com.valdanix.cloud.rap.core.constant.UrlConstant;
import com.valdanix.cloud.rap.core.dto.management.user.DepartmentDTO;
import com.valdanix.cloud.rap.core.dto.management.user.LoginDTO;
import com.valdanix.cloud.rap.core.dto.management.user.UserDTO;
import com.valdanix.cloud.rap.core.dto.management.user.UserInfoDTO;
import com.valdanix.cloud.rap.core.dto.management.user.UserShortDTO;
import com.valdanix.cloud.rap.core.util.ConnectHttpUtil;
import com.valdanix.cloud.rap.manager.management.IUserService;
import com.valdanix.cloud.vfs.common.mapper.JsonMapper;
import com.valdanix.cloud.vfs.data.dto.RestResultDto;

import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("userService")
@Transactional
public class UserServiceImpl implements IUserService{

	/**
	 * One mapper instance serves every method for both parsing the envelope and converting its
	 * data field.
	 */
	private JsonMapper mapper = new JsonMapper();
	
	private static final Logger logger = LoggerFactory.getLogger(UserServiceImpl.class);
	@Override
	public UserDTO getuserbyusername(String tenantCode, String userName) {
		String msg = "";
		// The empty checks only log; the request is still sent with the value as given, so the
		// remote side decides how to answer a missing argument.
		if(StringUtils.isEmpty(tenantCode)){
			msg = "tenantCode为空！";
			logger.error(msg);
		}
		if(StringUtils.isEmpty(userName)){
			msg="userName为空！";
			logger.error(msg);
		}
		Map<String, Object> paramMap = Maps.newHashMap();
		paramMap.put("tenantCode", tenantCode);
		paramMap.put("userName", userName);
		String URL = UrlConstant.MANAGEMENT_URL+"/cloud/management/rest/np/user/getuserbyusername.read";
		try {
			String json = ConnectHttpUtil.callHttpByParameters(URL, "GET",paramMap);
			// Parsing with the raw RestResultDto class cannot tell the mapper the generic type of
			// data, so data comes back untyped and is written to JSON again and read as UserDTO on
			// the next line.
			RestResultDto<UserDTO> resultDto = mapper.fromJson(json, RestResultDto.class);
			UserDTO dto = mapper.fromJson(mapper.toJson(resultDto.getData()), UserDTO.class);
			// The result is compared after the data has been converted, so on FAIL the exception
			// text is logged and the converted data is still returned; a reply with no result
			// field makes this call throw, which the catch turns into a null return.
			if(resultDto.getResult().equals(Constant.REST_RESULT_FAIL)){
				msg = resultDto.getException();
				logger.error(msg);
			}
			return dto;
		} catch (Exception e) {
			msg = e.getMessage();
			logger.error(msg);
		}
		return null;
	}

	@Override
	public List<UserInfoDTO> getusersbycondiction(String tenantId, String userName) {
		String msg = "";
		if(StringUtils.isEmpty(tenantId)){
			msg = "tenantId为空！";
			logger.error(msg);
		}
		if(StringUtils.isEmpty(userName)){
			msg = "userName为空！";
			logger.error(msg);
		}
		Map<String, Object> paramMap = Maps.newHashMap();
		paramMap.put("tenantId", tenantId);
		paramMap.put("userName", userName);
		String URL = UrlConstant.MANAGEMENT_URL+"/cloud/management/rest/np/user/getusersbycondiction.read";
		try {
			String json = ConnectHttpUtil.callHttpByParameters(URL, "GET",paramMap);
			RestResultDto<List<UserInfoDTO>> resultDto = mapper.fromJson(json, RestResultDto.class);
			// A plain List.class would leave each element as a generic map; this type tells the
			// mapper to build UserInfoDTO elements, so a data array of two objects becomes a List
			// of two UserInfoDTO.
			JavaType jv = mapper.contructCollectionType(List.class, UserInfoDTO.class);
			List<UserInfoDTO> data = mapper.fromJson(mapper.toJson(resultDto.getData()), jv);
			if(resultDto.getResult().equals(Constant.REST_RESULT_FAIL)){
				msg = resultDto.getException();
				logger.error(msg);
			}
			return data;
		} catch (Exception e) {
			msg = e.getMessage();
			logger.error(msg);
		}
		return null;
	}

	@Override
	public LoginDTO login(String password, String regId, String systemCode, String tenantCode, String userName) {
		String msg = "";
		if(StringUtils.isEmpty(password)){
			msg = "password为空！";
			logger.error(msg);
		}
		if(StringUtils.isEmpty(userName)){
			msg = "userName为空！";
			logger.error(msg);
		}
		Map<String, Object> paramMap = Maps.newHashMap();
		// regId, systemCode and tenantCode are optional: each is added only when non-empty, so an
		// absent one is not sent at all rather than sent blank.
		if(!StringUtils.isEmpty(regId)){
			paramMap.put("regId", regId);
		}
		if(!StringUtils.isEmpty(systemCode)){
			paramMap.put("systemCode", systemCode);
		}
		if(!StringUtils.isEmpty(tenantCode)){
			paramMap.put("tenantCode", tenantCode);
		}
		// password and userName are always put in the map even when the check above found them
		// empty.
		paramMap.put("password", password);
		paramMap.put("userName", userName);
		String URL = UrlConstant.MANAGEMENT_URL+"/cloud/management/rest/np/user/login.read";
		try {
			String json = ConnectHttpUtil.callHttpByParameters(URL, "POST",paramMap);
			RestResultDto<LoginDTO> resultDto = mapper.fromJson(json, RestResultDto.class);
			LoginDTO dto = mapper.fromJson(mapper.toJson(resultDto.getData()), LoginDTO.class);
			if(resultDto.getResult().equals(Constant.REST_RESULT_FAIL)){
				msg = resultDto.getException();
				logger.error(msg);
			}
			return dto;
		} catch (Exception e) {
			msg = e.getMessage();
			logger.error(msg);
		}
		return null;
	}

	@Override
	public String uploadUserPhoto(String fileName, String imgStr, String userId) {
		String msg = "";
		if(StringUtils.isEmpty(fileName)){
			msg = "fileName为空！";
			logger.error(msg);
		}
		if(StringUtils.isEmpty(userId)){
			msg = "userId为空！";
			logger.error(msg);
		}
		if(StringUtils.isEmpty(imgStr)){
			msg = "imgStr为空！";
			logger.error(msg);
		}
		Map<String, Object> paramMap = Maps.newHashMap();
		paramMap.put("fileName", fileName);
		paramMap.put("imgStr", imgStr);
		paramMap.put("userId", userId);
		String URL = UrlConstant.MANAGEMENT_URL+"/cloud/management/rest/np/user/uploadUserPhoto.edit";
		try {
			// This call is a POST, unlike most read calls, which use GET. The image string travels
			// as an ordinary form parameter next to fileName and userId.
			String json = ConnectHttpUtil.callHttpByParameters(URL, "POST",paramMap);
			// The reply's data is converted to String through the same JSON round trip used by the
			// other methods.
			RestResultDto<String> resultDto = mapper.fromJson(json, RestResultDto.class);
			String data = mapper.fromJson(mapper.toJson(resultDto.getData()), String.class);
			if(resultDto.getResult().equals(Constant.REST_RESULT_FAIL)){
				msg = resultDto.getException();
				logger.error(msg);
			}
			return data;
		} catch (Exception e) {
			msg = e.getMessage();
			logger.error(msg);
		}
		return null;
	}

	@Override
	public Integer changepasswordbyjson(String newPassword, String oldPassword, String userId) {
		String msg = "";
		if(StringUtils.isEmpty(newPassword)){
			msg = "newPassword为空！";
			logger.error(msg);
		}
		if(StringUtils.isEmpty(userId)){
			msg = "userId为空！";
			logger.error(msg);
		}
		if(StringUtils.isEmpty(oldPassword)){
			msg = "oldPassword为空！";
			logger.error(msg);
		}
		Map<String, Object> paramMap = Maps.newHashMap();
		paramMap.put("newPassword", newPassword);
		paramMap.put("oldPassword", oldPassword);
		paramMap.put("userId", userId);
		String URL = UrlConstant.MANAGEMENT_URL+"/cloud/management/rest/np/user/changepasswordbyjson.smvc";
		try {
			// The old and new passwords are sent in a POST form body, so they stay out of the URL.
			String json = ConnectHttpUtil.callHttpByParameters(URL, "POST",paramMap);
			RestResultDto<Integer> resultDto = mapper.fromJson(json, RestResultDto.class);
			// A numeric data value such as 1 is read back as Integer 1; the meaning of the number
			// is set by the remote endpoint.
			Integer data = mapper.fromJson(mapper.toJson(resultDto.getData()), Integer.class);
			if(resultDto.getResult().equals(Constant.REST_RESULT_FAIL)){
				msg = resultDto.getException();
				logger.error(msg);
			}
			return data;
		} catch (Exception e) {
			msg = e.getMessage();
			logger.error(msg);
		}
		return null;
	}

	@Override
	public String uploadUserPhoto2(String fileName, String imgStr, String userId) {
		String msg = "";
		if(StringUtils.isEmpty(fileName)){
			msg = "fileName为空！";
			logger.error(msg);
		}
		if(StringUtils.isEmpty(userId)){
			msg = "userId为空！";
			logger.error(msg);
		}
		if(StringUtils.isEmpty(imgStr)){
			msg = "imgStr为空！";
			logger.error(msg);
		}
		Map<String, Object> paramMap = Maps.newHashMap();
		paramMap.put("fileName", fileName);
		paramMap.put("imgStr", imgStr);
		paramMap.put("userId", userId);
		String URL = UrlConstant.MANAGEMENT_URL+"/cloud/management/rest/np/user/uploadUserPhoto2.edit";
		try {
			String json = ConnectHttpUtil.callHttpByParameters(URL, "POST",paramMap);
			RestResultDto<String> resultDto = mapper.fromJson(json, RestResultDto.class);
			String data = mapper.fromJson(mapper.toJson(resultDto.getData()), String.class);
			if(resultDto.getResult().equals(Constant.REST_RESULT_FAIL)){
				msg = resultDto.getException();
				logger.error(msg);
			}
			return data;
		} catch (Exception e) {
			msg = e.getMessage();
			logger.error(msg);
		}
		return null;
	}

	@Override
	public Integer updateRongLianAccount(String rongLianAccount, String userId) {
		String msg = "";
		if(StringUtils.isEmpty(userId)){
			msg = "userId为空！";
			logger.error(msg);
		}
		Map<String, Object> paramMap = Maps.newHashMap();
		// An empty rongLianAccount is left out of the map, so only userId is sent in that case;
		// userId is always sent.
		if(!StringUtils.isEmpty(rongLianAccount)){
			paramMap.put("rongLianAccount", rongLianAccount);
		}
		paramMap.put("userId", userId);
		String URL = UrlConstant.MANAGEMENT_URL+"/cloud/management/rest/np/user/updateRongLianAccount.smvc";
		try {
			String json = ConnectHttpUtil.callHttpByParameters(URL, "GET",paramMap);
			RestResultDto<Integer> resultDto = mapper.fromJson(json, RestResultDto.class);
			Integer data = mapper.fromJson(mapper.toJson(resultDto.getData()), Integer.class);
			if(resultDto.getResult().equals(Constant.REST_RESULT_FAIL)){
				msg = resultDto.getException();
				logger.error(msg);
			}
			return data;
		} catch (Exception e) {
			msg = e.getMessage();
			logger.error(msg);
		}
		return null;
	}

	@Override
	public Object updateImToken(String imToken, String userId, String userName) {
		String msg = "";
		// The message is logged only when both identifiers are empty; one of them is enough.
		if(StringUtils.isEmpty(userId)&& StringUtils.isEmpty(userName)){
			msg = "userId和userName必选传一个！";
			logger.error(msg);
		}
		Map<String, Object> paramMap = Maps.newHashMap();
		// Each of the three values is sent only when non-empty, so the request carries just the
		// identifiers the caller supplied.
		if(!StringUtils.isEmpty(imToken)){
			paramMap.put("imToken", imToken);
		}
		if(!StringUtils.isEmpty(userId)){
			paramMap.put("userId", userId);
		}
		if(!StringUtils.isEmpty(userName)){
			paramMap.put("userName", userName);
		}
		String URL = UrlConstant.MANAGEMENT_URL+"/cloud/management/rest/np/user/updateImToken.read";
		try {
			String json = ConnectHttpUtil.callHttpByParameters(URL, "GET",paramMap);
			RestResultDto<Object> resultDto = mapper.fromJson(json, RestResultDto.class);
			// Reading as Object.class leaves data as the mapper's generic form, such as a map,
			// list, string or number, rather than a DTO.
			Object data = mapper.fromJson(mapper.toJson(resultDto.getData()), Object.class);
			if(resultDto.getResult().equals(Constant.REST_RESULT_FAIL)){
				msg = resultDto.getException();
				logger.error(msg);
			}
			return data;
		} catch (Exception e) {
			msg = e.getMessage();
			logger.error(msg);
		}
		return null;
	}

	@Override
	public LoginDTO loginbystaff(String regId, String staffId) {
		String msg = "";
		if(StringUtils.isEmpty(staffId)){
			msg = "staffId为空！";
			logger.error(msg);
		}
		Map<String, Object> paramMap = Maps.newHashMap();
		// Both values are put unconditionally, unlike login, which drops an empty regId from the
		// map.
		paramMap.put("staffId", staffId);
		paramMap.put("regId", regId);
		String URL = UrlConstant.MANAGEMENT_URL+"/cloud/management/rest/np/user/loginbystaff.read";
		try {
			String json = ConnectHttpUtil.callHttpByParameters(URL, "GET",paramMap);
			RestResultDto<LoginDTO> resultDto = mapper.fromJson(json, RestResultDto.class);
			LoginDTO dto = mapper.fromJson(mapper.toJson(resultDto.getData()), LoginDTO.class);
			if(resultDto.getResult().equals(Constant.REST_RESULT_FAIL)){
				msg = resultDto.getException();
				logger.error(msg);
			}
			return dto;
		} catch (Exception e) {
			msg = e.getMessage();
			logger.error(msg);
		}
		return null;
	}

	@Override
	public String loadUserTreeWithPermission(String userId) {
		String msg = "";
		if(StringUtils.isEmpty(userId)){
			msg = "userId为空！";
			logger.error(msg);
		}
		Map<String, Object> paramMap = Maps.newHashMap();
		paramMap.put("userId", userId);
		String URL = UrlConstant.MANAGEMENT_URL+"/cloud/management/rest/np/user/loadUserTreeWithPermission.read";
		try {
			String json = ConnectHttpUtil.callHttpByParameters(URL, "GET",paramMap);
			RestResultDto<String> resultDto = mapper.fromJson(json, RestResultDto.class);
			String data = mapper.fromJson(mapper.toJson(resultDto.getData()), String.class);
			if(resultDto.getResult().equals(Constant.REST_RESULT_FAIL)){
				msg = resultDto.getException();
				logger.error(msg);
			}
			return data;
		} catch (Exception e) {
			msg = e.getMessage();
			logger.error(msg);
		}
		return null;
	}

	@Override
	public UserShortDTO getuserbyid(String userId) {
		String msg = "";
		if(StringUtils.isEmpty(userId)){
			msg = "userId为空！";
			logger.error(msg);
		}
		Map<String, Object> paramMap = Maps.newHashMap();
		paramMap.put("userId", userId);
		String URL = UrlConstant.MANAGEMENT_URL+"/cloud/management/rest/np/user/getuserbyid.read";
		try {
			String json = ConnectHttpUtil.callHttpByParameters(URL, "GET",paramMap);
			RestResultDto<UserShortDTO> resultDto = mapper.fromJson(json, RestResultDto.class);
			UserShortDTO dto = mapper.fromJson(mapper.toJson(resultDto.getData()), UserShortDTO.class);
			if(resultDto.getResult().equals(Constant.REST_RESULT_FAIL)){
				msg = resultDto.getException();
				logger.error(msg);
			}
			return dto;
		} catch (Exception e) {
			msg = e.getMessage();
			logger.error(msg);
		}
		return null;
	}

	@Override
	public DepartmentDTO getDeptInfo(String userId) {
		String msg = "";
		if(StringUtils.isEmpty(userId)){
			msg = "userId为空！";
			logger.error(msg);
		}
		Map<String, Object> paramMap = Maps.newHashMap();
		paramMap.put("userId", userId);
		String URL = UrlConstant.MANAGEMENT_URL+"/cloud/management/rest/np/user/getDeptInfo.read";
		try {
			String json = ConnectHttpUtil.callHttpByParameters(URL, "GET",paramMap);
			RestResultDto<DepartmentDTO> resultDto = mapper.fromJson(json, RestResultDto.class);
			DepartmentDTO dto = mapper.fromJson(mapper.toJson(resultDto.getData()), DepartmentDTO.class);
			if(resultDto.getResult().equals(Constant.REST_RESULT_FAIL)){
				msg = resultDto.getException();
				logger.error(msg);
			}
			return dto;
		} catch (Exception e) {
			msg = e.getMessage();
			logger.error(msg);
		}
		return null;
	}

	@Override
	public Boolean resetPassword(String userId) {
		String msg = "";
		if(StringUtils.isEmpty(userId)){
			msg = "userId为空！";
			logger.error(msg);
		}
		Map<String, Object> paramMap = Maps.newHashMap();
		paramMap.put("userId", userId);
		String URL = UrlConstant.MANAGEMENT_URL+"/cloud/management/rest/np/user/resetPassword.read";
		try {
			String json = ConnectHttpUtil.callHttpByParameters(URL, "GET",paramMap);
			RestResultDto<Boolean> resultDto = mapper.fromJson(json, RestResultDto.class);
			// The Boolean is taken from data, so a null return can mean the call failed here and a
			// false return comes from the server, and callers need to tell the two apart.
			Boolean data = mapper.fromJson(mapper.toJson(resultDto.getData()), Boolean.class);
			if(resultDto.getResult().equals(Constant.REST_RESULT_FAIL)){
				msg = resultDto.getException();
				logger.error(msg);
			}
			return data;
		} catch (Exception e) {
			msg = e.getMessage();
			logger.error(msg);
		}
		return null;
	}

}
