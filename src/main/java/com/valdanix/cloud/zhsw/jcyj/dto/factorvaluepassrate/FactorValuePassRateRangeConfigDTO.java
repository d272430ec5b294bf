/*
 * Request and response model for a facility's monitoring item and the value range used in the
 * daily pass-rate report. Bean validation makes facilityId and monitorItemId non-blank and both
 * range bounds non-null before the model is accepted. The names, type, unit and the text range are
 * optional. Lombok's equals and hashCode include the fields inherited from BaseDTO because
 * callSuper is true.
 */
package com.valdanix.cloud.zhsw.jcyj.dto.factorvaluepassrate;

import com.valdanix.cloud.zhsw.jcyj.dto.BaseDTO;

import io.swagger.annotations.ApiModelProperty;
import io.swagger.v3.oas.annotations.media.Schema;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 设备监测项数据合格率日报表区间配置DTO
 */
@Data
@EqualsAndHashCode(callSuper = true)
@Schema(description = "设备监测项数据合格率日报表区间配置DTO")
public class FactorValuePassRateRangeConfigDTO extends BaseDTO {
    @Schema(description = "设施id")
    @NotBlank(message = "设施不能为空")
    private String facilityId;

    @Schema(description = "设施名称")
    private String facilityName;

    @Schema(description = "设施类型")
    private String facilityTypeCode;
    @Schema(description = "设施类型")
    private String facilityTypeName;

    /**
     * The monitor item fields are described with the older ApiModelProperty annotation, while the
     * other fields use Schema.
     */
    @ApiModelProperty("监测项目Id")
    @NotBlank(message = "监测项不能为空")
    private String monitorItemId;
    /**
     * 监测项目code
     */
    @ApiModelProperty("监测项目code")
    private String monitorItemCode;
    /**
     * 监测项目名称
     */
    @ApiModelProperty("监测项目名称")
    private String monitorItemName;

    @Schema(description = "单位")
    private String unit;

    /**
     * Both bounds are boxed Double, so NotNull rejects a missing value; no check here compares the
     * left bound with the right one.
     */
    @Schema(description = "合理范围-左区间")
    @NotNull(message = "合理范围-左区间不能为空")
    private Double passRangeGe;

    @Schema(description = "合理范围-右区间")
    @NotNull(message = "合理范围-右区间不能为空")
    private Double passRangeLe;

    /**
     * The combined range text carries no validation.
     */
    @Schema(description = "合理范围")
    private String passRange;

}
