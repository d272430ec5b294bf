/*
 * Describes one resource permission as a resource type, its scope, and the IDs of any custom
 * resources.
 */
package com.valdanix.cloud.sdk.api.dto.ums;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.ToString;

import java.util.Set;

/**
 * 资源权限
 */
@Data
@ToString
public class ResourcePermissionCommonDTO {

	@ApiModelProperty("资源类型")
	private String resourceType;

	@ApiModelProperty("资源权限范围")
	private String resourceScope;

	/**
	 * A Set, so duplicate IDs collapse.
	 */
	@ApiModelProperty("自定义资源ID集合")
	private Set<String> customResourceIds;
}
