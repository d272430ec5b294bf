/*
 * Holds a user's account and permission fields as strings, with Lombok @Data supplying accessors
 * and equality.
 */
package com.valdanix.cloud.sdk.api.dto.ums;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@Data
public class CloudUserDTO {

	@ApiModelProperty("用户Id")
	private String id;

	@ApiModelProperty("人员ID")
	private String staffId;

	@ApiModelProperty("用户名")
	private String userName;

	@ApiModelProperty("头像ID")
	private String photoId;

	@ApiModelProperty("管理范围，PermissionScopeEnum")
	private String permissionScope;

	/**
	 * A single comma-separated string of IDs, not a collection, so callers split it themselves.
	 */
	@ApiModelProperty("自定义范围，departmentId或者organizationId逗号分隔")
	private String customScope;

    /**
     * A string flag, "1" or "0" per its label, not a boolean.
     */
    @ApiModelProperty("锁定状态，1-锁定，0-未锁定，默认0")
    private String lockuser;
    
    @ApiModelProperty("管理范围，PermissionScopeEnum")
    private String permissionScopeName;

    @ApiModelProperty("自定义范围，departmentId或者organizationId逗号分隔")
    private String customScopeName;
    
	}
