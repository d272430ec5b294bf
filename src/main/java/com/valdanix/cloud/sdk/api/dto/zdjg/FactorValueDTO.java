/*
 * Carries one factor's collected reading together with its alarm switch and limits, its monitoring
 * point, type and item, its national and European standard values, and its alarm grades. Lombok
 * @Data generates the accessors, equals, hashCode and toString, and the Swagger annotations label
 * each field for API documentation.
 */
package com.valdanix.cloud.sdk.api.dto.zdjg;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

/**
 * @ClassName: FactorValueDTO
 * @Description: 因子数据DTO
 */
@Data
public class FactorValueDTO {

    @ApiModelProperty(value = "因子ID")
    private String factorId;

    @ApiModelProperty(value = "编号")
    private String code;

    @ApiModelProperty(value = "OPC编号")
    private String opcCode;

    @ApiModelProperty(value = "名称")
    private String name;

    @ApiModelProperty(value = "计量单位")
    private String unit;

    /**
     * Collection time is held twice, as a Long here and as text in timeDesc; nothing in this class
     * keeps the two in step.
     */
    @ApiModelProperty(value = "采集时间")
    private Long time;

    @ApiModelProperty(value = "采集时间")
    private String timeDesc;

    /**
     * The reading is kept as text, so callers must convert it before comparing it with the numeric
     * limits or standard values.
     */
    @ApiModelProperty(value = "采集值")
    private String value;

    /**
     * Being a Boolean wrapper, this can be null as well as true or false.
     */
    @ApiModelProperty(value = "报警开关")
    private Boolean alarmOnOff;

    @ApiModelProperty(value = "报警上限值")
    private Double alarmMinValue;

    @ApiModelProperty(value = "报警下限值")
    private Double alarmMaxValue;

    @ApiModelProperty(value = "监测点位")
    private String deviceId;

    @ApiModelProperty(value = "监测点位")
    private String deviceCode;

    @ApiModelProperty(value = "监测点位")
    private String deviceName;

    @ApiModelProperty(value = "监测点位排序号")
    private Integer deviceOrderIndex;

    @ApiModelProperty(value = "监测类型")
    private String monitorTypeId;

    @ApiModelProperty(value = "监测类型")
    private String monitorTypeCode;

    @ApiModelProperty(value = "监测类型")
    private String monitorTypeName;

    @ApiModelProperty(value = "监测项目")
    private String monitorItemId;

    @ApiModelProperty(value = "监测项目")
    private String monitorItemCode;

    @ApiModelProperty(value = "监测项目")
    private String monitorItemName;

    @ApiModelProperty(value = "国标值")
    private Double standardValue;

    @ApiModelProperty(value = "国标值计算类型")
    private String standardCalculateType;

    @ApiModelProperty(value = "国标值计算类型")
    private String standardCalculateTypeName;

    @ApiModelProperty(value = "欧标值")
    private Double europeValue;

    @ApiModelProperty(value = "欧标值计算类型")
    private String europeCalculateType;

    @ApiModelProperty(value = "欧标值计算类型")
    private String europeCalculateTypeName;

    /**
     * No initial value is set, so this stays null until assigned.
     */
    @ApiModelProperty(value = "报警等级集合")
    private List<AlarmGradeDTO> alarmGrades;

    @ApiModelProperty(value = "排序号")
    private Integer orderIndex;
}
