/*
 * Names the business type of a scheduled-job log entry, an integer code plus a label, telling
 * expiry messages (1) apart from expiry reminders (2).
 */
package com.valdanix.cloud.zhsw.jcss.enums.sewageuser;

/**
 * 定时任务执行日志业务类型
 */
public enum ScheduleBusinessTypeEnum {
    SEWAGE_USER_EXPIRED_MESSAGE(1, "排水户许可证过期消息"),
    SEWAGE_USER_EXPIRED_REMIND(2, "排水户许可证过期提醒");

    private final Integer type;
    private final String value;

    ScheduleBusinessTypeEnum(Integer type, String value) {
        this.type = type;
        this.value = value;
    }

    public Integer getType() {
        return type;
    }

    public String getValue() {
        return value;
    }
}
