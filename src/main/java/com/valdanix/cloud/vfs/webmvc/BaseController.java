/*
 * Gives controllers the signed-in user's details by reading the attribute map of the CAS principal
 * on the current servlet request. getLoginInfo copies nine attributes into a DTO, while
 * getTenantId and getUserId each read a single key; every call reads the principal afresh, so
 * nothing is cached.
 */
package com.valdanix.cloud.vfs.webmvc;

import com.valdanix.cloud.vfs.data.dto.LoginReturnInfoDto;

import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.jasig.cas.client.authentication.AttributePrincipal;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class BaseController {

	private static final Logger logger = LoggerFactory.getLogger(BaseController.class);
	
	/**
	 * 获得登录用户信息
	 */
	public LoginReturnInfoDto getLoginInfo(HttpServletRequest request) {
		LoginReturnInfoDto info = new LoginReturnInfoDto();
		
		// The cast and the next line assume the request was authenticated through CAS; a null
		// principal or one of another type throws here.
		AttributePrincipal principal = (AttributePrincipal) request.getUserPrincipal();
		Map<String, Object> attributes = principal.getAttributes();
		//步骤2.取登录的租户id
		String tenantId = (String) attributes.get("tenantId");
		info.setTenantId(tenantId);
		
		//步骤2.取登录的用户id
		String userId = (String) attributes.get("userId");
		info.setUserId(userId);
		
		//步骤3.用户名
		String userName = (String) attributes.get("userName");
		info.setUserName(userName);
		
		//步骤4.员工id
		String staffId = (String) attributes.get("staffId");
		info.setStaffId(staffId);
		
		//步骤5.姓名
		String name = (String) attributes.get("name");
		info.setName(name);
		
		//步骤6.电话
		String phone = (String) attributes.get("phone");
		info.setPhone(phone);
		
		//步骤7.邮箱
		 String email = (String) attributes.get("email");
		 info.setEmail(email);
		 
		// 步骤8 部门
		String departmentId = (String) attributes.get("departmentId");
		info.setDepartmentId(departmentId);
		
		// 步骤9 机构
		String orgId = (String) attributes.get("orgId");
		info.setOrgId(orgId);
		
		if (logger.isDebugEnabled()) {
			// The guard skips building this concatenated message, including the DTO's toString,
			// when debug logging is off.
			logger.debug("getLoginInfo() will return with login info " + info);
		}
		
		return info;
	}
	
	protected String getTenantId(HttpServletRequest request) {
		logger.info("getTenantId()");
		AttributePrincipal principal = (AttributePrincipal) request.getUserPrincipal();
		Map<String, Object> attributes = principal.getAttributes();
		//步骤2.取登录的租户id
		return (String) attributes.get("tenantId");
	}
	
	/**
	 * Reads the same key as getLoginInfo's userId step, without building the whole DTO.
	 */
	protected String getUserId(HttpServletRequest request) {
		AttributePrincipal principal = (AttributePrincipal) request.getUserPrincipal();
		Map<String, Object> attributes = principal.getAttributes();
		//步骤2.取登录的用户id
		return (String) attributes.get("userId");
	}

}
