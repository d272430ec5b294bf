/*
 * One receiver of a notification request, identified by a push id and a plugin code plus an
 * optional push type code. validate asserts that pushId and pluginCode are non-null and contain a
 * non-whitespace character. It returns this so it can be used as a method reference over a set of
 * receivers. Equality covers all three fields, so two receivers with the same values count once in
 * a hash-based set.
 */
package com.valdanix.cloud.mcs.dto.embed;

import org.springframework.util.Assert;

public class EmbedNotificationReceiverRequestDto {

    /**
     * validate does not check this field, yet it takes part in equals, so two receivers that
     * differ only here are distinct.
     */
    private String pushTypeCode;

    private String pushId;

    private String pluginCode;

    public EmbedNotificationReceiverRequestDto validate() {
        // pushId is checked first, so a receiver missing both fields reports only the pushId
        // message.
        Assert.hasText(pushId, "pushId\u4e0d\u80fd\u4e3a\u7a7a");
        Assert.hasText(pluginCode, "pluginCode\u4e0d\u80fd\u4e3a\u7a7a");
        return this;
    }

    public String getPushTypeCode() {
        return pushTypeCode;
    }

    public String getPushId() {
        return pushId;
    }

    public String getPluginCode() {
        return pluginCode;
    }

    public EmbedNotificationReceiverRequestDto setPushTypeCode(String pushTypeCode) {
        this.pushTypeCode = pushTypeCode;
        return this;
    }

    public EmbedNotificationReceiverRequestDto setPushId(String pushId) {
        this.pushId = pushId;
        return this;
    }

    public EmbedNotificationReceiverRequestDto setPluginCode(String pluginCode) {
        this.pluginCode = pluginCode;
        return this;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof EmbedNotificationReceiverRequestDto)) return false;
        final EmbedNotificationReceiverRequestDto other = (EmbedNotificationReceiverRequestDto) o;
        if (!other.canEqual(this)) return false;
        final Object this$pushTypeCode = this.getPushTypeCode();
        final Object other$pushTypeCode = other.getPushTypeCode();
        if (this$pushTypeCode == null ? other$pushTypeCode != null : !this$pushTypeCode.equals(other$pushTypeCode))
            return false;
        final Object this$pushId = this.getPushId();
        final Object other$pushId = other.getPushId();
        if (this$pushId == null ? other$pushId != null : !this$pushId.equals(other$pushId)) return false;
        final Object this$pluginCode = this.getPluginCode();
        final Object other$pluginCode = other.getPluginCode();
        if (this$pluginCode == null ? other$pluginCode != null : !this$pluginCode.equals(other$pluginCode))
            return false;
        return true;
    }

    /**
     * This is declared here with no superclass version, so subclasses can override it to stay
     * unequal to this type.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof EmbedNotificationReceiverRequestDto;
    }

    @Override
    public int hashCode() {
        // All three fields null gives 357642: 1*59+43=102, 102*59+43=6061, 6061*59+43=357642.
        final int PRIME = 59;
        int result = 1;
        final Object $pushTypeCode = this.getPushTypeCode();
        result = result * PRIME + ($pushTypeCode == null ? 43 : $pushTypeCode.hashCode());
        final Object $pushId = this.getPushId();
        result = result * PRIME + ($pushId == null ? 43 : $pushId.hashCode());
        final Object $pluginCode = this.getPluginCode();
        result = result * PRIME + ($pluginCode == null ? 43 : $pluginCode.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "EmbedNotificationReceiverRequestDto(pushTypeCode=" + this.getPushTypeCode() + ", pushId=" + this.getPushId() + ", pluginCode=" + this.getPluginCode() + ")";
    }
}
