/*
 * Describes one item measured at a sampling point: its laboratory indicator, unit, detection
 * method and standard, and the concentration range counted as qualified.
 */
package com.valdanix.cloud.sdk.api.dto.zhsw.cqaqsc;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@Data
@ApiModel("采样点-监测项目")
public class InspectionItemDto {

    @ApiModelProperty(value = "检测项目")
    private String inspectionItemName;

    @ApiModelProperty(value = "化验指标id")
    private String laboratoryIndicatorId;

    /**
     * Holds the key half of a pair whose value is kept in laboratoryObjectTypeValue.
     */
    @ApiModelProperty(value = "化验指标配置名称")
    private String laboratoryObjectTypeKey;

    @ApiModelProperty(value = "化验指标配置名称")
    private String laboratoryObjectTypeValue;

    @ApiModelProperty(value = "单位")
    private String laboratoryUnit;

    /**
     * Boxed Double, so either bound may stay null when unset.
     */
    @ApiModelProperty(value = "合格浓度-最小值")
    private Double qualifiedConcentrationMin;

    @ApiModelProperty(value = "合格浓度-最大值")
    private Double qualifiedConcentrationMax;

    @ApiModelProperty(value = "检测方法")
    private String detectionMethod;

    @ApiModelProperty(value = "检测标准")
    private String detectionStandard;

}
