/*
 * Tenant-scoped holder for a menu configuration string.
 */
package com.valdanix.cloud.ums.dto.basic;

import com.valdanix.cloud.vfs.lite.base.dto.AbstractBaseTenantDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;
import lombok.EqualsAndHashCode;

import org.springframework.util.Assert;

/**
 * 租户参数配置
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class TenantConfigDTO extends AbstractBaseTenantDTO {

    @Schema(description = "菜单配置")
    private String menuConfig;

    /**
     * Spring's Assert.hasText throws IllegalArgumentException when the inherited tenant ID is
     * null, empty or whitespace; returning this lets callers chain the check.
     */
    public TenantConfigDTO validate() {
        Assert.hasText(this.getTenantId(), "租户ID不能为空");
        return this;

    }
}
