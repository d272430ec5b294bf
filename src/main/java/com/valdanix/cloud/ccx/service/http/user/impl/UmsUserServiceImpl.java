/*
 * Authenticates users and builds a UserDTO with tenant, department and token data. The password
 * login first checks the credentials through userHttpService, then asks umsHttpService for an
 * access token. It then rebuilds the user from that token's login info and merges it back into the
 * first result. A null password on the management result marks an account that exists but whose
 * credentials were not confirmed. Token expiry is held as a yyyyMMddHHmmss string computed by
 * getUmsExpireIn.
 */
package com.valdanix.cloud.ccx.service.http.user.impl;

import com.valdanix.cloud.ccx.dto.token.UserDTO;
import com.valdanix.cloud.ccx.exception.CcxException;
import com.valdanix.cloud.ccx.model.dto.http.LoginReturnInfoDTO;
import com.valdanix.cloud.ccx.model.dto.http.StaffHttpDTO;
import com.valdanix.cloud.ccx.model.dto.http.TenantHttpDTO;
import com.valdanix.cloud.ccx.model.dto.http.UmsTokenUserDTO;
import com.valdanix.cloud.ccx.model.dto.http.UserHttpDTO;
import com.valdanix.cloud.ccx.service.http.IDepartmentHttpService;
import com.valdanix.cloud.ccx.service.http.IManagementHttpService;
import com.valdanix.cloud.ccx.service.http.IUmsHttpService;
import com.valdanix.cloud.ccx.service.http.IUserHttpService;
import com.valdanix.cloud.ccx.service.user.AbstractUserServiceImpl;
import com.valdanix.cloud.ccx.util.BeanUtils;
import com.valdanix.cloud.ccx.util.DateUtil;
import com.valdanix.cloud.ccx.util.NumberUtil;
import com.valdanix.cloud.ccx.util.StringUtil;

import java.util.Date;
import java.util.List;

import javax.annotation.Resource;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 用户信息服务
 * 对接ums的登录模块
 */
@Service
public class UmsUserServiceImpl extends AbstractUserServiceImpl {

	@Autowired
	protected IUserHttpService userHttpService;

	@Autowired
	protected IUmsHttpService umsHttpService;

	@Autowired
	protected IManagementHttpService managementHttpService;

	@Resource
	protected IDepartmentHttpService departmentHttpService;

	/**
	 * 无此接口
	 * @param userId
	 * @param password
	 * @return
	 */
	protected UserDTO loginByUserId(String userId, String password) {
		// Always throws, so no login by user id alone is possible here; callers must go through
		// the tenant code and login id path.
		throw new CcxException("This method is not support currently because there is no interface for loginByUserId in vortex management. Please invoke login(tenantCode, loginId, password) instead.");
	}

	/**
	 * 账号密码登录
	 * @param tenantCode
	 * @param loginId
	 * @param password
	 * @return
	 */
	protected UserDTO loginByCondition(String tenantCode, String loginId, String password) {
		// Password login goes through the UMS flow, which itself starts with the management check.
		return loginByConditionUms(tenantCode, loginId, password);
	}

	/**
	 * 单点登录
	 * @param tenantCode
	 * @param loginId
	 * @return
	 */
	protected UserDTO ssoLoginByCondition(String tenantCode, String loginId) {
		return null;
	}

	/**
	 * 通过账号密码登录，返回用户信息(对应vortex-management)
	 * @param tenantCode
	 * @param loginId
	 * @param password
	 * @return
	 */
	protected UserDTO loginByConditionManagement(String tenantCode, String loginId, String password) {
		// A null result means the credentials were not accepted; the fallback below still reports
		// an account that merely exists.
		UserHttpDTO httpDto = userHttpService.login(loginId, password, tenantCode);
		if (httpDto == null) {
			// The user is built with a null password and no name or department, and
			// loginByConditionUms reads that null password as "credentials not confirmed".
			UserHttpDTO existUserDto = userHttpService.getUserByUserName(tenantCode, loginId);
			if (existUserDto != null) {
				UserDTO user = new UserDTO();
				// Some responses fill only userId, so id falls back to it when id is null.
				user.setId(existUserDto.getId() == null ? existUserDto.getUserId() : existUserDto.getId());
				user.setLoginId(loginId);
				user.setPassword(null);
				user.setTenantCode(tenantCode);
				user.setTenantId(existUserDto.getTenantId());
				return user;
			}

			return null;
		}

		UserDTO user = new UserDTO();
		user.setId(httpDto.getId() == null ? httpDto.getUserId() : httpDto.getId());
		user.setLoginId(loginId);
		// The password is kept so that loginByConditionUms can tell this verified result from the
		// fallback above.
		user.setPassword(password);
		user.setTenantCode(tenantCode);
		user.setTenantId(httpDto.getTenantId());
		user.setName(httpDto.getName());
		// Must run after setId, because the staff lookup is keyed by the user id.
		setDepartmentInfo(user);
		return user;
	}

	/**
	 * 单点登录(对应vortex-management)
	 * @param tenantCode
	 * @param loginId
	 * @return
	 */
	protected UserDTO ssoLoginByConditionManagement(String tenantCode, String loginId) {
		UserHttpDTO existUserDto = userHttpService.getUserByUserName(tenantCode, loginId);
		if (existUserDto != null) {
			// 根据STAFFID获取
			StaffHttpDTO staffHttpDTO = userHttpService.getStaffById(existUserDto.getStaffId());
			if (staffHttpDTO != null) {
				UserDTO user = new UserDTO();
				user.setId(existUserDto.getId() == null ? existUserDto.getUserId() : existUserDto.getId());
				user.setLoginId(loginId);
				user.setTenantCode(tenantCode);
				user.setTenantId(staffHttpDTO.getTenantId());
				user.setName(staffHttpDTO.getName());
				setDepartmentInfo(user);
				return user;
			}
		}

		return null;
	}

	/**
	 * 通过账号密码登录，返回用户信息(对应ums)
	 * @param tenantCode
	 * @param loginId
	 * @param password
	 * @return
	 */
	protected UserDTO loginByConditionUms(String tenantCode, String loginId, String password) {
		// Without a management result, UMS is never called and null is returned.
		UserDTO userDto = loginByConditionManagement(tenantCode, loginId, password);
		if (userDto != null) {
			UmsTokenUserDTO httpDto = umsHttpService.login(loginId, password);
			if (httpDto != null) {
				userDto.setUmsToken(httpDto.getAccess_token());
				DateUtil.formatDate(DateUtil.add(new Date(), 13, 10 * 60 *60), "yyyyMMddHHmmss");
				// Expiry is based on the token's own expires_in, or the default when that is
				// absent or not numeric.
				userDto.setUmsExpiresIn(getUmsExpireIn(httpDto.getExpires_in()));

				// The user is rebuilt from the token so that tenant code, department ids and top
				// department are filled from the login info.
				UserDTO userDTO = loginByCondition(userDto.getUmsToken());

				// The token-based fields are carried onto userDto, which is the object returned.
				BeanUtils.copyProperties(userDTO, userDto);
				// 密码必须在loginByCondition设置后设置，loginByCondition把密码置为null
				userDto.setPassword(password);
			} else if (userDto.getPassword() == null) {
				// Reached only when the UMS login failed and the management check failed too; if
				// management succeeded, the user is returned without a token.
				return null;
			}
			return userDto;
		}
		return null;
	}

	/**
	 * 单点登录
	 * @param tenantCode
	 * @param loginId
	 * @return
	 */
	protected UserDTO ssoLoginByConditionUms(String tenantCode, String loginId) {
		UserDTO userDto = ssoLoginByConditionManagement(tenantCode, loginId);
		if (userDto != null) {
			// Unlike the password flow, a missing UMS token does not reject the user, who is
			// returned without one.
			UmsTokenUserDTO httpDto = umsHttpService.ssoLogin(loginId);
			if (httpDto != null) {
				userDto.setUmsToken(httpDto.getAccess_token());
				DateUtil.formatDate(DateUtil.add(new Date(), 13, 10 * 60 *60), "yyyyMMddHHmmss");
				userDto.setUmsExpiresIn(getUmsExpireIn(httpDto.getExpires_in()));
			}
			return userDto;
		}
		return null;
	}

	protected void setDepartmentInfo(UserDTO userDto) {
		// Only the first staff entry is used; an empty list leaves the department fields unset.
		List<StaffHttpDTO> staffList = userHttpService.getStaffInfoByUserIds(userDto.getId());
		if (staffList.isEmpty() == false) {
			StaffHttpDTO staff = staffList.get(0);
			userDto.setDepartmentId(staff.getDepartmentId());
			userDto.setDepartmentName(staff.getOrgName());
		}
	}

	public UserDTO loginByCondition(String accessToken)  throws CcxException{
		// A null login info, for example for an unknown token, makes this return null.
		LoginReturnInfoDTO loginInfo = umsHttpService.getLoginInfo(accessToken);
		if (loginInfo != null) {
			UserDTO userDto = new UserDTO();
			userDto.setId(loginInfo.getUserId());
			userDto.setLoginId(loginInfo.getUserName());
			userDto.setName(loginInfo.getName());
			userDto.setStaffId(loginInfo.getStaffId());
			userDto.setTenantId(loginInfo.getTenantId());

			// 根据tenantId获取tenantCode
			TenantHttpDTO tenant = managementHttpService.getTenantByIdFromCache(accessToken, loginInfo.getTenantId());
			if(tenant != null){
				userDto.setTenantCode(tenant.getTenantCode());
			}


			// The top department is always the login department, while departmentId prefers orgId
			// when it is not blank. Example: orgId "" gives departmentId = departmentId.
			userDto.setTopParentDeptId(loginInfo.getDepartmentId());
			userDto.setTopParentDeptName(loginInfo.getDepartmentName());
			if (StringUtil.isNotBlank(loginInfo.getOrgId())) {
				userDto.setDepartmentId(loginInfo.getOrgId());
				userDto.setDepartmentName(loginInfo.getOrgName());
			} else {
				userDto.setDepartmentId(loginInfo.getDepartmentId());
				userDto.setDepartmentName(loginInfo.getDepartmentName());
			}

			userDto.setDepartmentIds(this.getDepartmentIdsByUserId(accessToken, loginInfo.getUserId()));

			userDto.setUmsToken(accessToken);
			// The login info carries no lifetime, so the default expiry is used.
			userDto.setUmsExpiresIn(getUmsExpireIn(null));
			return userDto;
		}

		return null;
	}

	private String getDepartmentIdsByUserId(String token, String userId) {
		UserHttpDTO userHttpDTO = this.userHttpService.getUserByUserId(token, userId);
		if (userHttpDTO != null) {
			String permissionScope = userHttpDTO.getPermissionScope();
			// Scope mapping: blank or "1" gives null, "2" gives "-1", "3" gives the user's
			// customScope, and any other value gives the ids from departmentHttpService joined by
			// commas, e.g. [a, b] gives "a,b".
			if (!StringUtil.isBlank(permissionScope) && !"1".equals(permissionScope)) {
				String departmentIds = null;
				if ("2".equals(permissionScope)) {
					departmentIds = "-1";
				} else if ("3".equals(permissionScope)) {
					departmentIds = userHttpDTO.getCustomScope();
				} else {
					List<String> ids = this.departmentHttpService.loadDepartmentIdList(token, userId);
					departmentIds = StringUtil.join(ids, ",");
				}

				return departmentIds;
			} else {
				return null;
			}
		} else {
			return null;
		}
	}

	/**
	 * 获取token过期时间
	 * @param secondsStr token有效期，单位：秒
	 * @return
	 */
	public static String getUmsExpireIn(String secondsStr) {
		// 36000 is the default, which in the seconds unit of the javadoc is ten hours.
		int seconds = 10 * 60 * 60;
		// Only non-empty integer strings override the default: "7200" gives 7200, while "abc" or
		// null keep 36000.
		if (StringUtil.isNotEmpty(secondsStr) && NumberUtil.isInt(secondsStr)) {
			seconds = Integer.valueOf(secondsStr);
		}

		// Returns an absolute 14-digit timestamp in the yyyyMMddHHmmss pattern, not a duration.
		return DateUtil.formatDate(DateUtil.add(new Date(), 13, seconds), "yyyyMMddHHmmss");
	}
}
