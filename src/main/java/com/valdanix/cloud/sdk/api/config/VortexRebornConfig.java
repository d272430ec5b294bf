/*
 * Binds the vortex.reborn properties into a refreshable bean. It holds two Boolean switches that
 * default to false and five String values that stay null unless configured.
 */
package com.valdanix.cloud.sdk.api.config;

import lombok.Data;
import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.cloud.context.config.annotation.RefreshScope;

/**
 * 再生项目相关配置
 **/
@RefreshScope
@Data
@ConfigurationProperties(prefix = "vortex.reborn")
public class VortexRebornConfig {

    /**
     * Stays false when the property is absent from configuration.
     */
    private Boolean enable = false;
    private Boolean zqbEnable = false;

    private String jcss;
    private String gps;
    private String ljsy;
    private String zyry;
    private String zd;
}
