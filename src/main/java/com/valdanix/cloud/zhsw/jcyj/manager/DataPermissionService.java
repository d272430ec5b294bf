/*
 * Looks up a user's data permission through the UMS service and merges its division ids and
 * department-organization ids into the two caller-supplied sets, which serve as output parameters.
 * Nothing is returned, and the sets are left untouched when the user id is empty or no permission
 * record comes back.
 */
package com.valdanix.cloud.zhsw.jcyj.manager;

import com.valdanix.cloud.sdk.api.dto.ums.UserDataPermissionVO;
import com.valdanix.cloud.sdk.api.service.IUmsService;

import java.util.Set;

import javax.annotation.Resource;
import javax.validation.constraints.NotNull;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Component;

/**
 * 数据权限查看服务
 */
@Component
public class DataPermissionService {

	@Resource
	private IUmsService umsService;

	/**
	 * 获取数据权限
	 *
	 * @param userId
	 * @param permissionDeptIds
	 * @param permissionDivisionIds
	 */
	public void getDataPermission(String userId, @NotNull Set<String> permissionDeptIds, @NotNull Set<String> permissionDivisionIds) {
		if(StringUtils.isEmpty(userId)){
			return;
		}
		UserDataPermissionVO dataPermission = umsService.getDataPermission(userId);

		boolean filterFlag = null == dataPermission;
		if (filterFlag) {
			// 空的不处理
			return;
		}

		// A scope of "NONE" suppresses the ids even when the list is non-empty, while any other
		// scope value, including null, lets them through; ids already in the target set simply
		// collapse because it is a set.
		if (!CollectionUtils.isEmpty(dataPermission.getDivisionIds()) && !"NONE".equals(dataPermission.getDivisionScope())) {
			permissionDivisionIds.addAll(dataPermission.getDivisionIds());
		}

		if (!CollectionUtils.isEmpty(dataPermission.getDeptOrgIds()) && !"NONE".equals(dataPermission.getDeptOrgScope())) {
			permissionDeptIds.addAll(dataPermission.getDeptOrgIds());
		}
	}
}
