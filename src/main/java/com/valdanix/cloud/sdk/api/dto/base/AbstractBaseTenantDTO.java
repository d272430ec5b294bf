/*
 * Adds a tenant id to the base, and callSuper makes equals and hashCode also compare the inherited
 * id.
 */
package com.valdanix.cloud.sdk.api.dto.base;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 带租户的DTO基类
 */
@Data
@EqualsAndHashCode(callSuper = true)
public abstract class AbstractBaseTenantDTO<T> extends AbstractBaseDTO<T> {

    @ApiModelProperty("租户ID")
    private String tenantId;
}
