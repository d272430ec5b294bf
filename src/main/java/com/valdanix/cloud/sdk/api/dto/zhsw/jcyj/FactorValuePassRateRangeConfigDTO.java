/*
 * Describes the acceptable value range of one monitoring item at one facility, with codes and
 * display names alongside; Lombok generates accessors and equality that includes BaseDTO's fields.
 */
package com.valdanix.cloud.sdk.api.dto.zhsw.jcyj;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class FactorValuePassRateRangeConfigDTO extends BaseDTO {

    @ApiModelProperty(value = "设施id")
    private String facilityId;

    @ApiModelProperty(value = "设施名称")
    private String facilityName;

    @ApiModelProperty(value = "设施类型")
    private String facilityTypeCode;

    @ApiModelProperty(value = "设施类型")
    private String facilityTypeName;

    @ApiModelProperty(value = "监测项目Id")
    private String monitorItemId;

    @ApiModelProperty(value = "监测项目code")
    private String monitorItemCode;

    @ApiModelProperty(value = "监测项目名称")
    private String monitorItemName;

    @ApiModelProperty(value = "单位")
    private String unit;

    /**
     * The range is held twice: as numeric left and right bounds, boxed so either may be null, and
     * as text in passRange.
     */
    @ApiModelProperty(value = "合理范围-左区间")
    private Double passRangeGe;

    @ApiModelProperty(value = "合理范围-右区间")
    private Double passRangeLe;

    @ApiModelProperty(value = "合理范围")
    private String passRange;


}
