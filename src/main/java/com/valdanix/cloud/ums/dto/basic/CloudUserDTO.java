/*
 * Carries one user account's fields, with Bean Validation constraints that only take effect when a
 * validator runs on the object. Lombok generates the accessors, and its equals and hashCode
 * include the inherited base fields.
 */
package com.valdanix.cloud.ums.dto.basic;

import com.valdanix.cloud.ums.dto.role.tenant.BindRoleForUserDTO;
import com.valdanix.cloud.vfs.lite.base.dto.AbstractBaseDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.Size;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 用户
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class CloudUserDTO extends AbstractBaseDTO {

    /**
     * Must be non-null and hold at least one non-whitespace character, but it has no length limit,
     * unlike userName and password.
     */
    @NotBlank
    @Schema(description = "人员ID")
    private String staffId;

    @NotBlank
    @Size(max = 50)
    @Schema(description = "用户名")
    private String userName;

    @NotBlank
    @Size(max = 50)
    @Schema(description = "密码")
    private String password;

    @Schema(description = "头像ID")
    private String photoId;

    /**
     * Required, though any non-blank string passes, while a null customScope is accepted.
     */
    @NotBlank
    @Schema(description = "管理范围，PermissionScopeEnum")
    private String permissionScope;

    @Schema(description = "自定义范围，departmentId或者organizationId逗号分隔")
    private String customScope;

    @Schema(description = "锁定状态，1-锁定，0-未锁定，默认0")
    private String lockuser;

    @Schema(description = "管理范围，PermissionScopeEnum")
    private String permissionScopeName;

    @Schema(description = "自定义范围，departmentId或者organizationId逗号分隔")
    private String customScopeName;

    @Schema(description = "角色集合")
    private List<BindRoleForUserDTO> roles;
}
