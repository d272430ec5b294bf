/*
 * Carries a user account's fields for request and response bodies, with Swagger schema
 * descriptions. Bean validation requires a staff id, user name, password and permission scope.
 * Roles travel as a list of BindRoleForUserDTO. Lombok generates accessors and toString, and
 * equals and hashCode that also compare the AbstractBaseDTO fields.
 */
package com.valdanix.cloud.ums.dto.basic.user;

import com.valdanix.cloud.ums.dto.role.tenant.BindRoleForUserDTO;
import com.valdanix.cloud.vfs.lite.base.dto.AbstractBaseDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.Size;

@Data
@EqualsAndHashCode(callSuper = true)
public class CloudUserDTO extends AbstractBaseDTO {

    /**
     * 人员id
     */
    @NotBlank
    @Schema(description = "人员ID")
    private String staffId;

    /**
     * 用户名
     */
    @NotBlank
    @Size(max = 50)
    @Schema(description = "用户名")
    private String userName;

    /**
     * 密码
     */
    @NotBlank
    @Size(max = 50)
    @Schema(description = "密码")
    private String password;

    /**
     * 头像id
     */
    @Schema(description = "头像ID")
    private String photoId;

    /**
     * 管理范围
     */
    @NotBlank
    @Schema(description = "管理范围，PermissionScopeEnum")
    private String permissionScope;

    /**
     * 自定义范围
     */
    @Schema(description = "自定义范围，departmentId或者organizationId逗号分隔")
    private String customScope;


    /**
     * Per its schema text, lockuser holds the string "1" or "0", unlike disabled below, which is a
     * Boolean.
     */
    @Schema(description = "锁定状态，1-锁定，0-未锁定，默认0")
    private String lockuser;

    /**
     * 管理范围 名称
     */
    @Schema(description = "管理范围，PermissionScopeEnum")
    private String permissionScopeName;

    /**
     * 自定义范围
     */
    @Schema(description = "自定义范围，departmentId或者organizationId逗号分隔")
    private String customScopeName;

    /**
     * 角色集合
     */
    @Schema(description = "角色集合")
    private List<BindRoleForUserDTO> roles;


    /**
     * 角色功能模式
     */
	@Schema(description = "角色功能模式，ModeEnum")
	private String functionMode;
    /**
     * 数据权限模式
     */
	@Schema(description = "数据权限模式，ModeEnum")
	private String permissionMode;

    /**
     * 是否禁用，1-禁用，0-启用，默认0
     */
    @Schema(description = "是否禁用，1-禁用，0-启用，默认0")
    private Boolean disabled;
}
