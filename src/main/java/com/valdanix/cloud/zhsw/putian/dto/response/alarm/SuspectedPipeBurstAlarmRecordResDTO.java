/*
 * Response record for one suspected pipe-burst alarm: where it fired (facility and device), when,
 * the alarm value beside the last hour's average, the trigger condition, and whether it is still
 * active and has been notified. Lombok @Data generates the accessors, equals, hashCode and
 * toString.
 */
package com.valdanix.cloud.zhsw.putian.dto.response.alarm;

import com.valdanix.cloud.sdk.api.dto.jcss.reborn.GeometryInfoDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import java.time.LocalDateTime;

import lombok.Data;

@Data
public class SuspectedPipeBurstAlarmRecordResDTO {
    private String id;

    @Schema(description = "基础设施id")
    private String facilityId;

    @Schema(description = "设备id")
    private String deviceId;

    @Schema(description = "发生时间")
    private LocalDateTime time;

    @Schema(description = "报警值")
    private Double alarmData;

    @Schema(description = "预警id")
    private String alarmId;

    @Schema(description = "近一小时均值")
    private Double hourAvg;

    @Schema(description = "是否报警中")
    private Boolean onAlarm;

    @Schema(description = "是否发过通知")
    private Boolean sendMsg;

    @Schema(description = "触发条件1-限值报警 2-突变报警 3-无实测值模拟")
    private Integer alarmCondition;

    /**
     * Geometry of the alarm's location; the only field besides id without a schema description.
     */
    private GeometryInfoDTO geometryInfoDTO;

}
