/*
 * Carries one monitoring factor's reading in an API response. It holds the identities of the
 * factor and its monitoring point, the collected value and its time, alarm limits, and aggregate
 * statistics (max, min, mean and how many readings fed them). Lombok @Data generates the
 * accessors, equals, hashCode and toString, so the class holds no logic.
 */
package com.valdanix.cloud.sdk.api.dto.zdjg;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@Data
public class FactorValueLiteDTO {

    @ApiModelProperty(value = "因子ID")
    private String factorId;
    @ApiModelProperty(value = "因子Code")
    private String factorCode;
    @ApiModelProperty(value = "名称")
    private String name;
    @ApiModelProperty(value = "指标类型")
    private String collectFrequencyName;
    @ApiModelProperty(value = "计量单位")
    private String unit;
    @ApiModelProperty(value = "采集时间(原生值)")
    private Long timeStamp;
    @ApiModelProperty(value = "采集时间")
    private String timeDesc;
    @ApiModelProperty(value = "采集值")
    private String value;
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
    @ApiModelProperty(value = "监测类型")
    private String monitorTypeId;
    @ApiModelProperty(value = "监测项目")
    private String monitorItemId;
    @ApiModelProperty(value = "监测项目编码")
    private String monitorItemCode;
    @ApiModelProperty(value = "监测类型编码")
    private String monitorTypeCode;
    @ApiModelProperty(value = "监测项目")
    private String monitorItemName;

    @ApiModelProperty(value = "最大值")
    private Double maxValue;
    @ApiModelProperty(value = "最小值")
    private Double minValue;
    @ApiModelProperty(value = "均值")
    private Double avgValue;
    /**
     * Number of readings behind maxValue, minValue and avgValue.
     */
    @ApiModelProperty(value = "计算数据数量")
    private Integer calculateCount;
}
