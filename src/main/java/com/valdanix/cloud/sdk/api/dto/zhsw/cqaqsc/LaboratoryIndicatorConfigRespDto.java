/*
 * Holds one laboratory indicator configuration returned to callers: identity, unit, blank-value
 * and standard flags, grouped form fields and averaging settings. Lombok's @Data generates
 * accessors, equals, hashCode and toString.
 */
package com.valdanix.cloud.sdk.api.dto.zhsw.cqaqsc;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

@Data
public class LaboratoryIndicatorConfigRespDto {

    @ApiModelProperty(value = "化验指标管理Id")
    private String laboratoryIndicatorId;

    @ApiModelProperty(value = "化验指标配置编码")
    private String laboratoryObjectTypeKey;

    @ApiModelProperty(value = "化验指标配置名称")
    private String laboratoryObjectTypeValue;

    /**
     * Declared as a plain String, so values are not checked against the enum named in its
     * description.
     */
    @ApiModelProperty(value = "化验指标类型（按质量/按浓度）StandardSolutionProductionTypeEnum，非必填")
    private String laboratoryType;

    @ApiModelProperty(value = "单位")
    private String unit;

    /**
     * The Boolean flags are wrapper types and may be null as well as false, so unboxing them needs
     * a null check.
     */
    @ApiModelProperty(value = "是否允许空白值")
    private Boolean hasBlankValue;

    @ApiModelProperty(value = "空白值显示名")
    private String blankValueShowFieldName;

    @ApiModelProperty(value = "空白值单位")
    private String blankValueUnit;

    @ApiModelProperty(value = "是否有标样")
    private Boolean hasStandardSample;

    @ApiModelProperty(value = "是否配置曲线")
    private Boolean hasStandardCurve;

    @ApiModelProperty(value = "基础信息字段分组列表")
    private List<FormFieldGroupDto> basicInfoGroups;

    @ApiModelProperty(value = "表单字段分组列表")
    private List<FormFieldGroupDto> formFieldGroups;

    @ApiModelProperty(value = "是否计算均值")
    private Boolean calculateAverage;

    /**
     * Nothing here ties this key or unit to calculateAverage being true.
     */
    @ApiModelProperty(value = "计算均值的字段Key")
    private String averageFieldKey;

    @ApiModelProperty(value = "计算均值的字段单位")
    private String averageFieldUnit;

    @ApiModelProperty(value = "均值标色配置")
    private List<FieldColorDto> averageFieldColorDtoList;
}
