/*
 * Response carrying a user id with the department and division id sets that define the user's
 * permissions.
 */
package com.valdanix.cloud.zhsw.tiexin.dto.response;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Set;

import lombok.Data;

@Data
@Schema(description = "权限DTO")
public class PermissionDTO {

	// 用户id
	private String userId;
    // 权限部门id集合
    Set<String> permissionDeptIds;
    // 权限区域id集合
    Set<String> permissionDivisionIds;
}
