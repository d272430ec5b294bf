/*
 * Holds the outcome of pushing to one receiver: the same three identifying fields as the receiver
 * request, plus a result string and the time of a successful push. There is no validate step, so
 * any field may be null. Fluent setters return this for chaining, and equals, hashCode and
 * toString cover all five fields by value.
 */
package com.valdanix.cloud.mcs.dto.embed;

import java.util.Date;

public class EmbedNotificationReceiverResponseDto {

    /**
     * No field in this class is checked, so pushId and pluginCode, which the request side
     * requires, can be null here.
     */
    private String pushTypeCode;

    private String pushId;

    private String pluginCode;

    /**
     * 推送结果
     */
    private String pushResult;

    /**
     * 推送成功时间
     */
    private Date successPushTime;

    public String getPushTypeCode() {
        return pushTypeCode;
    }

    public String getPushId() {
        return pushId;
    }

    public String getPluginCode() {
        return pluginCode;
    }

    public String getPushResult() {
        return pushResult;
    }

    /**
     * This returns the stored Date itself, so a caller that changes it also changes this object's
     * equals and hashCode.
     */
    public Date getSuccessPushTime() {
        return successPushTime;
    }

    public EmbedNotificationReceiverResponseDto setPushTypeCode(String pushTypeCode) {
        this.pushTypeCode = pushTypeCode;
        return this;
    }

    public EmbedNotificationReceiverResponseDto setPushId(String pushId) {
        this.pushId = pushId;
        return this;
    }

    public EmbedNotificationReceiverResponseDto setPluginCode(String pluginCode) {
        this.pluginCode = pluginCode;
        return this;
    }

    public EmbedNotificationReceiverResponseDto setPushResult(String pushResult) {
        this.pushResult = pushResult;
        return this;
    }

    /**
     * The given Date reference is stored without copying.
     */
    public EmbedNotificationReceiverResponseDto setSuccessPushTime(Date successPushTime) {
        this.successPushTime = successPushTime;
        return this;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof EmbedNotificationReceiverResponseDto)) return false;
        final EmbedNotificationReceiverResponseDto other = (EmbedNotificationReceiverResponseDto) o;
        // canEqual is asked of the other object, so a subclass that overrides it can refuse
        // equality and keep equals symmetric.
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
        final Object this$pushResult = this.getPushResult();
        final Object other$pushResult = other.getPushResult();
        if (this$pushResult == null ? other$pushResult != null : !this$pushResult.equals(other$pushResult))
            return false;
        final Object this$successPushTime = this.getSuccessPushTime();
        final Object other$successPushTime = other.getSuccessPushTime();
        // Date equality compares milliseconds, so two results whose success times differ by one
        // millisecond are unequal.
        if (this$successPushTime == null ? other$successPushTime != null : !this$successPushTime.equals(other$successPushTime))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof EmbedNotificationReceiverResponseDto;
    }

    @Override
    public int hashCode() {
        // All five fields null gives 1244954382 (102, 6061, 357642, 21100921, then 1244954382).
        // Each non-null field adds its own hash after the running total is multiplied by 59.
        final int PRIME = 59;
        int result = 1;
        final Object $pushTypeCode = this.getPushTypeCode();
        result = result * PRIME + ($pushTypeCode == null ? 43 : $pushTypeCode.hashCode());
        final Object $pushId = this.getPushId();
        result = result * PRIME + ($pushId == null ? 43 : $pushId.hashCode());
        final Object $pluginCode = this.getPluginCode();
        result = result * PRIME + ($pluginCode == null ? 43 : $pluginCode.hashCode());
        final Object $pushResult = this.getPushResult();
        result = result * PRIME + ($pushResult == null ? 43 : $pushResult.hashCode());
        final Object $successPushTime = this.getSuccessPushTime();
        result = result * PRIME + ($successPushTime == null ? 43 : $successPushTime.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // successPushTime is printed through Date.toString, which uses the JVM's default time
        // zone.
        return "EmbedNotificationReceiverResponseDto(pushTypeCode=" + this.getPushTypeCode() + ", pushId=" + this.getPushId() + ", pluginCode=" + this.getPluginCode() + ", pushResult=" + this.getPushResult() + ", successPushTime=" + this.getSuccessPushTime() + ")";
    }
}
