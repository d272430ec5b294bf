/*
 * Adds a tenant id to the base DTO. Because callSuper is true, Lombok equality also compares the
 * inherited id.
 */
package com.valdanix.cloud.vfs.lite.base.dto;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 带租户的DTO基类
 */
@Data
@EqualsAndHashCode(callSuper = true)
public abstract class AbstractBaseTenantDTO<T> extends AbstractBaseDTO<T> {

    @Schema(description = "租户ID")
    private String tenantId;
}
