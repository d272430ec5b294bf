/*
 * Per-module switches that decide from VortexRebornConfig whether a tenant takes the reworked
 * path. Most checks pass when the module's configured text contains the tenant ID, or when that
 * text is empty and the global enable flag is on.
 */
package com.valdanix.cloud.sdk.api.util;

import com.valdanix.cloud.sdk.api.config.VortexRebornConfig;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;
import org.springframework.util.StringUtils;

@Component
public class CheckRebornUtil {
    @Autowired
    private VortexRebornConfig rebornConfig;

    /**
     * Matching is a plain substring test on the configured text, so with "t1,t2" tenant "t1"
     * passes. A whitespace-only setting is neither empty nor has text, so it fails both branches
     * and returns false; the next three checks follow the same pattern.
     */
    public Boolean checkJcss(String tenantId) {
        return (StringUtils.hasText(rebornConfig.getJcss())
                && StringUtils.hasText(tenantId)
                && rebornConfig.getJcss().contains(tenantId))
                ||
        (// 如果jcss没有配置，则看是否启用重构功能，如果启用则所有租户生效
                (StringUtils.isEmpty(rebornConfig.getJcss()) && rebornConfig.getEnable())
        );
    }

    public Boolean checkGps(String tenantId) {
        return
            (
                StringUtils.hasText(rebornConfig.getGps())
                && StringUtils.hasText(tenantId)
                && rebornConfig.getGps().contains(tenantId)
            )
            ||
            (// 如果gps没有配置，则看是否启用重构功能，如果启用则所有租户生效
                    (StringUtils.isEmpty(rebornConfig.getGps()) && rebornConfig.getEnable())
            );
    }

    public Boolean checkLjsy(String tenantId) {
        return
                (
                        StringUtils.hasText(rebornConfig.getLjsy())
                        && StringUtils.hasText(tenantId)
                        && rebornConfig.getLjsy().contains(tenantId)
                )
                ||
                (// 如果ljsy没有配置，则看是否启用重构功能，如果启用则所有租户生效
                        (StringUtils.isEmpty(rebornConfig.getLjsy()) && rebornConfig.getEnable())
                );
    }

    public Boolean checkZyry(String tenantId){
        return
                (
                        StringUtils.hasText(rebornConfig.getZyry())
                        && StringUtils.hasText(tenantId)
                        && rebornConfig.getZyry().contains(tenantId)
                )
                ||
                (// 如果zyry没有配置，则看是否启用重构功能，如果启用则所有租户生效
                        (StringUtils.isEmpty(rebornConfig.getZyry()) && rebornConfig.getEnable())
                );
    }

    /**
     * Independent of tenant; returns the zqbEnable setting as is.
     */
    public Boolean checkZyqsZqb() {
        return rebornConfig.getZqbEnable();
    }

    /**
     * Unlike the others, there is no fallback to the global enable flag, so an empty zd setting
     * returns false for every tenant.
     */
    public Boolean checkZd(String tenantId) {
        return
                (
                        StringUtils.hasText(rebornConfig.getZd())
                        && StringUtils.hasText(tenantId)
                        && rebornConfig.getZd().contains(tenantId)
                );
    }
}
