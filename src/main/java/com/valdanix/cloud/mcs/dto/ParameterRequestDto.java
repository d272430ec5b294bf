/*
 * A request carrying a tenant, a notification type and a plugin reference, plus a free-form plugin
 * configuration map and a comment. validate makes no checks. It only makes sure conf is non-null
 * by giving it a new empty HashMap, then returns this so it can sit at the end of a setter chain.
 * Equality, hashing and toString cover all five fields by value.
 */
package com.valdanix.cloud.mcs.dto;

import com.google.common.collect.Maps;

import java.util.Map;
import java.util.Objects;

public class ParameterRequestDto extends BaseDto<ParameterRequestDto> {

    private String tenantId;

    private String notificationTypeId;

    private String pluginId;

    /**
     * 插件配置
     */
    private Map<String, Object> conf;

    private String comment;

    /**
     * Nothing here throws, so null or blank ids pass through unchanged.
     */
    @Override
    public ParameterRequestDto validate() {
        /** 数据准备 **/
        prepare();
        return this;
    }

    private void prepare() {
        // This is a new mutable HashMap, so callers may add entries to conf after validate. A conf
        // supplied through setConf is kept as given, even if it is empty.
        if(Objects.isNull(conf)) {
            conf = Maps.newHashMap();
        }
    }

    public String getTenantId() {
        return tenantId;
    }

    public String getNotificationTypeId() {
        return notificationTypeId;
    }

    public String getPluginId() {
        return pluginId;
    }

    public Map<String, Object> getConf() {
        return conf;
    }

    public String getComment() {
        return comment;
    }

    public ParameterRequestDto setTenantId(String tenantId) {
        this.tenantId = tenantId;
        return this;
    }

    public ParameterRequestDto setNotificationTypeId(String notificationTypeId) {
        this.notificationTypeId = notificationTypeId;
        return this;
    }

    public ParameterRequestDto setPluginId(String pluginId) {
        this.pluginId = pluginId;
        return this;
    }

    /**
     * Only the caller's map reference is stored, so later changes the caller makes to that map
     * show through getConf and change equals and hashCode.
     */
    public ParameterRequestDto setConf(Map<String, Object> conf) {
        this.conf = conf;
        return this;
    }

    public ParameterRequestDto setComment(String comment) {
        this.comment = comment;
        return this;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof ParameterRequestDto)) return false;
        final ParameterRequestDto other = (ParameterRequestDto) o;
        // canEqual is checked on the other object so a subclass can refuse to equal this type.
        if (!other.canEqual(this)) return false;
        final Object this$tenantId = this.getTenantId();
        final Object other$tenantId = other.getTenantId();
        if (this$tenantId == null ? other$tenantId != null : !this$tenantId.equals(other$tenantId)) return false;
        final Object this$notificationTypeId = this.getNotificationTypeId();
        final Object other$notificationTypeId = other.getNotificationTypeId();
        if (this$notificationTypeId == null ? other$notificationTypeId != null : !this$notificationTypeId.equals(other$notificationTypeId))
            return false;
        final Object this$pluginId = this.getPluginId();
        final Object other$pluginId = other.getPluginId();
        if (this$pluginId == null ? other$pluginId != null : !this$pluginId.equals(other$pluginId)) return false;
        final Object this$conf = this.getConf();
        final Object other$conf = other.getConf();
        if (this$conf == null ? other$conf != null : !this$conf.equals(other$conf)) return false;
        final Object this$comment = this.getComment();
        final Object other$comment = other.getComment();
        if (this$comment == null ? other$comment != null : !this$comment.equals(other$comment)) return false;
        return true;
    }

    @Override
    protected boolean canEqual(final Object other) {
        return other instanceof ParameterRequestDto;
    }

    @Override
    public int hashCode() {
        // With every field null the result is 1244954382: 1*59+43=102, 102*59+43=6061, then
        // 357642, 21100921 and 1244954382. A non-null conf hashes by its entries, so adding
        // entries after the object is in a hash set hides it from lookup.
        final int PRIME = 59;
        int result = 1;
        final Object $tenantId = this.getTenantId();
        result = result * PRIME + ($tenantId == null ? 43 : $tenantId.hashCode());
        final Object $notificationTypeId = this.getNotificationTypeId();
        result = result * PRIME + ($notificationTypeId == null ? 43 : $notificationTypeId.hashCode());
        final Object $pluginId = this.getPluginId();
        result = result * PRIME + ($pluginId == null ? 43 : $pluginId.hashCode());
        final Object $conf = this.getConf();
        result = result * PRIME + ($conf == null ? 43 : $conf.hashCode());
        final Object $comment = this.getComment();
        result = result * PRIME + ($comment == null ? 43 : $comment.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // conf is printed through the map's own toString, so every configuration value appears in
        // the output.
        return "ParameterRequestDto(tenantId=" + this.getTenantId() + ", notificationTypeId=" + this.getNotificationTypeId() + ", pluginId=" + this.getPluginId() + ", conf=" + this.getConf() + ", comment=" + this.getComment() + ")";
    }
}
