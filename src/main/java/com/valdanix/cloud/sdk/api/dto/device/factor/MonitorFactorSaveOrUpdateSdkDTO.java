/*
 * Carries the fields for creating or updating one monitoring factor of a device. Lombok's @Data
 * generates accessors, equals, hashCode and toString, and the Swagger annotations only document
 * each field. The @NotBlank checks run only when Bean Validation is invoked on the object, and
 * they reject null, empty or whitespace-only strings.
 */
package com.valdanix.cloud.sdk.api.dto.device.factor;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

import org.hibernate.validator.constraints.NotBlank;

/**
 * @Description 监测因子
 */
@Data
public class MonitorFactorSaveOrUpdateSdkDTO implements Serializable {
    @ApiModelProperty(value = "数据Id")
    private String id;

    @ApiModelProperty(value = "租户Id")
    private String tenantId;

    /**
     * Seven fields can fail validation: monitorItemId through opcCode here, plus collectType and
     * collectFrequency further down.
     */
    @NotBlank
    @ApiModelProperty(value = "监测项目Id")
    private String monitorItemId;

    @NotBlank
    @ApiModelProperty(value = "设备Id")
    private String deviceId;

    @NotBlank
    @ApiModelProperty(value = "编号")
    private String factorCode;

    @NotBlank
    @ApiModelProperty(value = "名称")
    private String factorName;

    @NotBlank
    @ApiModelProperty(value = "opc编码")
    private String opcCode;

    /**
     * Boxed numeric and Boolean fields such as this one carry no constraint, so each may arrive
     * null rather than 0 or false.
     */
    @ApiModelProperty(value = "排序号")
    private Integer orderIndex;

    @ApiModelProperty(value = "备注")
    private String remark;

    @ApiModelProperty(value = "因子开关")
    private Boolean factorEnable;

    @ApiModelProperty(value = "报警开关")
    private Boolean alarmOnOff;

    @ApiModelProperty(value = "是否生成工单")
    private Boolean createMainten;

    @ApiModelProperty(value = "计量单位")
    private String unit;

    @ApiModelProperty(value = "数据有效位数")
    private Integer validDigits;

    /**
     * Nothing in this class compares minValue with maxValue.
     */
    @ApiModelProperty(value = "最小值")
    private Double minValue;

    @ApiModelProperty(value = "最大值")
    private Double maxValue;

    @ApiModelProperty(value = "是否根据最小值最大值修正")
    private Boolean fixValueWithThreshold;

    @ApiModelProperty(value = "应上传数据记录数")
    private Integer planCount;

    @ApiModelProperty(value = "是否以结束时间计算")
    private Boolean calculateValueWithEndTime;

    @NotBlank
    @ApiModelProperty(value = "统计类型")
    private String collectType;

    @NotBlank
    @ApiModelProperty(value = "采集周期")
    private String collectFrequency;

    @ApiModelProperty(value = "采集值类型")
    private String collectValueType;

    @ApiModelProperty(value = "计算值类型")
    private String factorCalculateValueType;

    @ApiModelProperty(value = "填报值类型")
    private String fillValueType;

    @ApiModelProperty(value = "填报值限制")
    private FactorFillValueLimitSdkDTO fillValueLimitJson;

    @ApiModelProperty(value = "值过滤公式类型")
    private String filterFormulaType;

    @ApiModelProperty(value = "值过滤公式")
    private String filterFormula;

    @ApiModelProperty(value = "是否使用其他opc编码计算")
    private Boolean convertFormulaWithOpcCode;

    @ApiModelProperty(value = "值转换公式类型")
    private String convertFormulaType;

    @ApiModelProperty(value = "值转换公式")
    private String convertFormula;

    @ApiModelProperty(value = "格式化公式类型")
    private String formatFormulaType;

    @ApiModelProperty(value = "格式化公式")
    private String formatFormula;

    @ApiModelProperty(value = "国标值计算类型")
    private String standardCalculateType;

    /**
     * Because the type is Double, a missing standardValue stays null and remains distinct from
     * 0.0.
     */
    @ApiModelProperty(value = "国标值")
    private Double standardValue;

    @ApiModelProperty(value = "欧标值计算类型")
    private String europeCalculateType;

    @ApiModelProperty(value = "欧标值")
    private Double europeValue;
}
