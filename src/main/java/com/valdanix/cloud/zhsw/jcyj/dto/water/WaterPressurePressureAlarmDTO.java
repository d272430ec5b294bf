/*
 * Carries one row of a water-pressure alarm list: the facility, device and monitored item with
 * their ids and display names, the abnormal reading and when it began and ended, and its threshold
 * and normal-range bounds. Lombok @Data generates the accessors, equals, hashCode and toString.
 */
package com.valdanix.cloud.zhsw.jcyj.dto.water;

import com.fasterxml.jackson.annotation.JsonFormat;

import io.swagger.annotations.ApiModelProperty;
import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Date;

import lombok.Data;

import org.springframework.format.annotation.DateTimeFormat;

@Data
@Schema(description = "水压报警列表")
public class WaterPressurePressureAlarmDTO {

    @Schema(description = "设施id")
    private String facilityId;

    @Schema(description = "设施名称")
    private String facilityName;

    @Schema(description = "设施类型")
    private String facilityTypeCode;

    @Schema(description = "设施类型")
    private String facilityTypeName;

    @Schema(description = "设备id")
    private String deviceId;

    @Schema(description = "设备名称")
    private String deviceName;

    @Schema(description = "监测项目Id")
    private String monitorItemId;

    @Schema(description = "监测项目code")
    private String monitorItemCode;

    @Schema(description = "监测项目名称")
    private String monitorItemName;

    @ApiModelProperty("报警规则判断类型编码")
    private String ruleCalType;

    @ApiModelProperty("报警规则判断类型名称")
    private String ruleCalTypeName;

    @Schema(description = "监测项目单位")
    private String unit;

    /**
     * A boxed Double, so a missing reading stays null instead of defaulting to 0.
     */
    @Schema(description = "异常值")
    private Double abnormalValue;

    /**
     * DateTimeFormat parses request parameters in this pattern, and JsonFormat writes JSON in the
     * same pattern in GMT+8, whatever the server's time zone.
     */
    @Schema(description = "异常起始时间")
    @DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    @JsonFormat(timezone = "GMT+8", pattern = "yyyy-MM-dd HH:mm:ss")
    private Date abnormalStartTime;

    @Schema(description = "异常结束时间")
    @DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    @JsonFormat(timezone = "GMT+8", pattern = "yyyy-MM-dd HH:mm:ss")
    private Date abnormalEndTime;

    /**
     * These bounds are also boxed, so an unset bound serializes as null rather than 0.
     */
    @Schema(description = "阈值下限")
    private Double passRangeGe;

    @Schema(description = "阈值上限")
    private Double passRangeLe;

    @Schema(description = "正常压力范围上限值")
    private Double pressureNormalRangeGe;

    @Schema(description = "正常压力范围下限值")
    private Double pressureNormalRangeLe;

}
