/*
 * Holds one alarm's identity, source resource, start and end times and two counters; the stored
 * form is implied by the package and the class comment. Lombok generates the accessors and a
 * public no-argument constructor. Builder gives a second way to fill the six descriptive fields
 * before build().
 */
package com.valdanix.cloud.device.dto.alarm.scheduler;

import java.util.Date;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * description: 存入redis的AlarmDTO属性
 */
@Data
@NoArgsConstructor
public class AlarmRedisDTO {

    /**
     * 告警id
     */
    private String alarmId;

    /**
     * 告警类型
     */
    private String alarmType;

    /**
     * 告警定义
     */
    private String definitionId;

    /**
     * 告警源资源ID
     */
    private String resourceId;

    /**
     * 告警时间
     */
    private Date startTime;

    /**
     * 消除时间
     */
    private Date endTime;

    /**
     * type: 关联告警计数
     * description: 初始化为0，不由Builder设置
     */
    private Integer occurCount = 0;

    /**
     * type: 消除缓存计数
     * description: 初始化为0，不由Builder设置
     */
    private Integer disposeCount = 0;

    /**
     * Runs after the field initializers and copies each builder value through the Lombok setters,
     * so any field never set on the builder is null.
     */
    private AlarmRedisDTO(Builder builder) {
        setAlarmId(builder.alarmId);
        setAlarmType(builder.alarmType);
        setDefinitionId(builder.definitionId);
        setResourceId(builder.resourceId);
        setStartTime(builder.startTime);
        setEndTime(builder.endTime);
    }

    public static Builder builder() {
        return new Builder();
    }


    public static final class Builder {
        private String alarmId;
        private String alarmType;
        private String definitionId;
        private String resourceId;
        private Date startTime;
        private Date endTime;

        /**
         * Private, so builder() is the only way callers obtain an instance.
         */
        private Builder() {
        }

        public Builder alarmId(String alarmId) {
            this.alarmId = alarmId;
            return this;
        }

        public Builder alarmType(String alarmType) {
            this.alarmType = alarmType;
            return this;
        }

        public Builder definitionId(String definitionId) {
            this.definitionId = definitionId;
            return this;
        }

        public Builder resourceId(String resourceId) {
            this.resourceId = resourceId;
            return this;
        }

        public Builder startTime(Date startTime) {
            this.startTime = startTime;
            return this;
        }

        public Builder endTime(Date endTime) {
            this.endTime = endTime;
            return this;
        }

        /**
         * Each call creates a new object from the builder's current values, so one builder can
         * produce several instances that share the values set so far.
         */
        public AlarmRedisDTO build() {
            return new AlarmRedisDTO(this);
        }
    }
}
