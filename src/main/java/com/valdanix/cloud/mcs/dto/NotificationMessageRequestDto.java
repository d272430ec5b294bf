/*
 * A notification push request that callers fill through chained setters and then pass through
 * validate, which first fills in defaults and then checks the required fields. validate changes
 * the object. After it returns, uniqueKey, planTime and body are non-null, receivers holds at
 * least one entry, and each entry has passed its own validate. equals, hashCode and toString cover
 * all six fields by value, so two requests are equal only when every field matches.
 */
package com.valdanix.cloud.mcs.dto;

import com.valdanix.cloud.mcs.dto.embed.EmbedNotificationReceiverRequestDto;

import java.util.Collections;
import java.util.Date;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;

import org.apache.commons.lang3.StringUtils;
import org.springframework.util.Assert;

/**
 * 推送消息实体
 */
public class NotificationMessageRequestDto extends BaseDto<NotificationMessageRequestDto> {

    /**
     * 消息唯一性key
     * 如果前端不传，则由后台生成uuid
     */
    private String uniqueKey;

    /**
     * Required. validate rejects it when it is null, empty or only whitespace. This check runs
     * after the receiver checks, so a request that fails both reports the receiver problem first.
     */
    private String notificationTypeCode;

    /**
     * validate does not check this field, so it may stay null.
     */
    private String notificationTypeName;

    /**
     * 推送内容主体
     */
    private Map<String, Object> body;

    /**
     * 接收人信息
     */
    private Set<EmbedNotificationReceiverRequestDto> receivers;

    /**
     * 计划推送时间
     */
    private Date planTime;

    /**
     * Defaults are filled in before any assertion, so a request that then fails with
     * IllegalArgumentException has already had its blank fields replaced. Calling validate twice
     * keeps the first generated key and time, because they are no longer blank.
     */
    @Override
    public NotificationMessageRequestDto validate() {
        /** 数据准备 **/
        prepare();

        /** 数据校验 **/
        Assert.notEmpty(receivers, "\u63a5\u53d7\u4eba\u4e0d\u80fd\u4e3a\u7a7a");
        // Each receiver's validate throws on its own missing fields, so the first invalid receiver
        // in the set's iteration order stops the whole check.
        receivers.stream().forEach(EmbedNotificationReceiverRequestDto::validate);
        Assert.hasText(notificationTypeCode, "\u6d88\u606f\u7c7b\u578bcode\u4e0d\u80fd\u4e3a\u7a7a");

        return this;
    }

    /**
     * 数据准备
     */
    private void prepare() {
        // isBlank treats null, empty and whitespace-only keys alike, so a key of three spaces is
        // also replaced by a new random UUID.
        if(StringUtils.isBlank(uniqueKey)) {
            uniqueKey = UUID.randomUUID().toString();
        }

        if(Objects.isNull(planTime)) {
            // The default is the moment validate runs, not the moment the object was built.
            planTime = new Date();
        }

        if(Objects.isNull(body)) {
            // Collections.emptyMap is immutable. Putting entries into the body of a request that
            // arrived without one throws UnsupportedOperationException, so replace the whole map
            // with setBody instead.
            body = Collections.emptyMap();
        }
    }

    public String getUniqueKey() {
        return uniqueKey;
    }

    public String getNotificationTypeCode() {
        return notificationTypeCode;
    }

    public String getNotificationTypeName() {
        return notificationTypeName;
    }

    public Map<String, Object> getBody() {
        return body;
    }

    public Set<EmbedNotificationReceiverRequestDto> getReceivers() {
        return receivers;
    }

    public Date getPlanTime() {
        return planTime;
    }

    /**
     * Setters return this so calls can be chained, e.g.
     * setNotificationTypeCode(code).setReceivers(set).validate().
     */
    public NotificationMessageRequestDto setUniqueKey(String uniqueKey) {
        this.uniqueKey = uniqueKey;
        return this;
    }

    public NotificationMessageRequestDto setNotificationTypeCode(String notificationTypeCode) {
        this.notificationTypeCode = notificationTypeCode;
        return this;
    }

    public NotificationMessageRequestDto setNotificationTypeName(String notificationTypeName) {
        this.notificationTypeName = notificationTypeName;
        return this;
    }

    public NotificationMessageRequestDto setBody(Map<String, Object> body) {
        this.body = body;
        return this;
    }

    public NotificationMessageRequestDto setReceivers(Set<EmbedNotificationReceiverRequestDto> receivers) {
        this.receivers = receivers;
        return this;
    }

    public NotificationMessageRequestDto setPlanTime(Date planTime) {
        this.planTime = planTime;
        return this;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof NotificationMessageRequestDto)) return false;
        final NotificationMessageRequestDto other = (NotificationMessageRequestDto) o;
        // canEqual is asked of the other object, so a subclass can refuse equality with this type
        // and keep equals symmetric.
        if (!other.canEqual(this)) return false;
        final Object this$uniqueKey = this.getUniqueKey();
        final Object other$uniqueKey = other.getUniqueKey();
        if (this$uniqueKey == null ? other$uniqueKey != null : !this$uniqueKey.equals(other$uniqueKey)) return false;
        final Object this$notificationTypeCode = this.getNotificationTypeCode();
        final Object other$notificationTypeCode = other.getNotificationTypeCode();
        if (this$notificationTypeCode == null ? other$notificationTypeCode != null : !this$notificationTypeCode.equals(other$notificationTypeCode))
            return false;
        final Object this$notificationTypeName = this.getNotificationTypeName();
        final Object other$notificationTypeName = other.getNotificationTypeName();
        if (this$notificationTypeName == null ? other$notificationTypeName != null : !this$notificationTypeName.equals(other$notificationTypeName))
            return false;
        final Object this$body = this.getBody();
        final Object other$body = other.getBody();
        if (this$body == null ? other$body != null : !this$body.equals(other$body)) return false;
        final Object this$receivers = this.getReceivers();
        final Object other$receivers = other.getReceivers();
        if (this$receivers == null ? other$receivers != null : !this$receivers.equals(other$receivers)) return false;
        final Object this$planTime = this.getPlanTime();
        final Object other$planTime = other.getPlanTime();
        if (this$planTime == null ? other$planTime != null : !this$planTime.equals(other$planTime)) return false;
        return true;
    }

    @Override
    protected boolean canEqual(final Object other) {
        return other instanceof NotificationMessageRequestDto;
    }

    @Override
    public int hashCode() {
        // Each field is folded in order as result*59 plus its hash, with 43 for null, and the int
        // arithmetic wraps silently. Because validate can change three of these fields, a request
        // put into a hash-based collection before validate may not be found there afterwards.
        final int PRIME = 59;
        int result = 1;
        final Object $uniqueKey = this.getUniqueKey();
        result = result * PRIME + ($uniqueKey == null ? 43 : $uniqueKey.hashCode());
        final Object $notificationTypeCode = this.getNotificationTypeCode();
        result = result * PRIME + ($notificationTypeCode == null ? 43 : $notificationTypeCode.hashCode());
        final Object $notificationTypeName = this.getNotificationTypeName();
        result = result * PRIME + ($notificationTypeName == null ? 43 : $notificationTypeName.hashCode());
        final Object $body = this.getBody();
        result = result * PRIME + ($body == null ? 43 : $body.hashCode());
        final Object $receivers = this.getReceivers();
        result = result * PRIME + ($receivers == null ? 43 : $receivers.hashCode());
        final Object $planTime = this.getPlanTime();
        result = result * PRIME + ($planTime == null ? 43 : $planTime.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // body and receivers are printed through their own toString, so the full push content
        // appears in the output.
        return "NotificationMessageRequestDto(uniqueKey=" + this.getUniqueKey() + ", notificationTypeCode=" + this.getNotificationTypeCode() + ", notificationTypeName=" + this.getNotificationTypeName() + ", body=" + this.getBody() + ", receivers=" + this.getReceivers() + ", planTime=" + this.getPlanTime() + ")";
    }
}
