/*
 * Binds the properties under the zhsw prefix and gives each nested rest.url value its own flat
 * getter, so callers write getJcssUrl() instead of rest.getUrl().getJcss(). The class is marked
 * for Spring Cloud refresh scope, so its values can be bound again when configuration is
 * refreshed.
 */
package com.valdanix.cloud.zhsw.sdk.api.config;

import lombok.Getter;
import lombok.Setter;
import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.boot.context.properties.NestedConfigurationProperty;
import org.springframework.cloud.context.config.annotation.RefreshScope;

@Getter
@Setter
@RefreshScope
@ConfigurationProperties(prefix = "zhsw")
public class ZhswUrlConfig {

    /**
     * Marks rest as a nested property group, so the zhsw.rest.url.* keys bind into it; the default
     * instance keeps the getters from reading a null rest.
     */
    @NestedConfigurationProperty
    private ZhswRestUrlConfig rest = new ZhswRestUrlConfig();

    /**
     * Returns null when zhsw.rest.url.jcss is unset; each getter below works the same way for its
     * own key.
     */
    public String getJcssUrl() {
        return rest.getUrl().getJcss();
    }

    public String getJcyjUrl() {
        return rest.getUrl().getJcyj();
    }

    public String getGsfwUrl() {
        return rest.getUrl().getGsfw();
    }

    public String getGcglUrl() {
        return rest.getUrl().getGcgl();
    }

    public String getDeviceUrl() {
        return rest.getUrl().getDevice();
    }

    public String getMcdpUrl() {
        return rest.getUrl().getMcdp();
    }

    public String getPsfwUrl() {
        return rest.getUrl().getPsfw();
    }

    public String getQxjcUrl() {
        return rest.getUrl().getQxjc();
    }

    public String getXcglUrl() {
        return rest.getUrl().getXcgl();
    }

    public String getZnfxUrl() {
        return rest.getUrl().getZnfx();
    }

    public String getThirdUrl() {
        return rest.getUrl().getThird();
    }

    public String getCjyProjectUrl() {
        return rest.getUrl().getCjyProject();
    }
    public String getCjyTaskUrl() {
        return rest.getUrl().getCjyTask();
    }

    public String getCjySafeUrl() {
        return rest.getUrl().getCjySafe();
    }

}
