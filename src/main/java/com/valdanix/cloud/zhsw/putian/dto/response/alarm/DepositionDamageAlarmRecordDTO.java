/*
 * Response record for one sediment-deposition damage alarm. It flattens the alarm's timing,
 * facility, management unit, device, measured value, work order and map data into plain fields for
 * display. Lombok @Data supplies the accessors, and Jackson formats the two timestamps.
 */
package com.valdanix.cloud.zhsw.putian.dto.response.alarm;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.GeometryInfoDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import java.time.LocalDateTime;

import lombok.Data;

/**
 * 淤积灾害报警表
 */
@Data
public class DepositionDamageAlarmRecordDTO {

    @Schema(description = "报警记录id")
    private String alarmId;

    /**
     * Jackson writes and parses this as a string with pattern yyyy-MM-dd HH:mm:ss, to the second,
     * using the GMT+8 zone; endTime below uses the same format.
     */
    @Schema(description = "发生时间")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private LocalDateTime time;

    @Schema(description = "结束时间")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private LocalDateTime endTime;

    @Schema(description = "设施id")
    private String facilityId;

    @Schema(description = "发生位置")
    private String facilityName;

    @Schema(description = "管理单位id")
    private String manageUnitId;

    @Schema(description = "管理单位名称")
    private String manageUnitName;

    @Schema(description = "设备")
    private String deviceId;

    @Schema(description = "设备编码")
    private String deviceCode;

    @Schema(description = "设备名称")
    private String deviceName;

    @Schema(description = "出水瞬时流量")
    private Double alarmData;

    @Schema(description = "工单状态")
    private String orderStatus;

    @Schema(description = "工单id")
    private String caseReportId;

    @Schema(description = "地图信息")
    private GeometryInfoDTO geometryInfo;

    @Schema(description = "是否报警中")
    private Boolean onAlarm;

    /**
     * Wrapper types here and in alarmData and onAlarm let a value be absent (null) rather than
     * default to zero or false.
     */
    @Schema(description = "阈值")
    private Double threshold;

    @Schema(description = "解除原因")
    private String relieveReason;

    @Schema(description = "报警类型")
    private String alarmTypeName;

    @Schema(description = "报警因子")
    private String monitorItemName;

    @Schema(description = "报警状态")
    private String alarmStatusName;

    @Schema(description = "报警时长")
    private String duration;

}
