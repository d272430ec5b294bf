/*
 * Carries one monitored reading for a kanban response: the device and factor it came from, when it
 * was collected and its value, the monitoring point, type and item, the national and European
 * standard limits with their calculation types, the owning facility, a min and max, and an alarm
 * flag. Lombok's @Data generates the accessors, equals/hashCode and toString.
 */
package com.valdanix.cloud.zhsw.putian.dto.response.kanban;

import io.swagger.annotations.ApiModelProperty;
import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

@Data
public class FactoryGsDTO {

    @Schema(description = "设备名称")
    private String device;
    @Schema(description = "数据名称")
    private String dataName;
    @Schema(description = "因子ID")
    private String factorId;
    @Schema(description = "编号")
    private String code;
    @Schema(description = "OPC编号")
    private String opcCode;
    @Schema(description = "名称")
    private String name;
    @Schema(description = "计量单位")
    private String unit;
    /**
     * Collection time is held twice, as a number here and as text in timeDesc; nothing in this
     * class keeps the two in step.
     */
    @Schema(description = "采集时间")
    private Long time;
    @Schema(description = "采集时间")
    private String timeDesc;
    @Schema(description = "采集值")
    private String value;

    @Schema(description = "监测点位")
    private String deviceId;
    @Schema(description = "监测点位")
    private String deviceCode;
    @Schema(description = "监测点位")
    private String deviceName;
    @Schema(description = "监测点位排序号")
    private Integer deviceOrderIndex;
    @Schema(description = "监测类型")
    private String monitorTypeId;
    @Schema(description = "监测类型")
    private String monitorTypeCode;
    @Schema(description = "监测类型")
    private String monitorTypeName;
    @Schema(description = "监测项目")
    private String monitorItemId;
    @Schema(description = "监测项目")
    private String monitorItemCode;
    @Schema(description = "监测项目")
    private String monitorItemName;
    /**
     * Each standard limit pairs a Double value with a calculation-type code and its display name;
     * being boxed, the value may be null.
     */
    @Schema(description = "国标值")
    private Double standardValue;
    @Schema(description = "国标值计算类型")
    private String standardCalculateType;
    @Schema(description = "国标值计算类型")
    private String standardCalculateTypeName;
    @Schema(description = "欧标值")
    private Double europeValue;
    @Schema(description = "欧标值计算类型")
    private String europeCalculateType;
    @Schema(description = "欧标值计算类型")
    private String europeCalculateTypeName;
    @Schema(description = "排序号")
    private Integer orderIndex;

    @Schema(description = "设施Id")
    private String facilityId;
    @Schema(description = "设施名称")
    private String facilityName;
    @Schema(description = "设施SubType")
    private String facilitySubType;
    @Schema(description = "设施SubTypeName")
    private String facilitySubTypeName;

    /**
     * Boxed Doubles, so either bound may be null.
     */
    @Schema(description = "最小值")
    private Double minValue;
    @Schema(description = "最大值")
    private Double maxValue;
    @Schema(description = "格式化值")
    private String formatValue;
    /**
     * Boolean wrapper, so the flag can be null as well as true or false.
     */
    @ApiModelProperty("是否报警")
    private Boolean onAlarm;
}
