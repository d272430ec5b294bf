/*
 * Holds one facility's real-time factor value with its warning and alarm thresholds, the gaps to
 * them, and alarm level display details. Lombok @Data generates equals and hashCode without
 * calling the superclass, so fields inherited from AbstractBaseTenantDTO do not affect equality.
 */
package com.valdanix.cloud.zhsw.jcss.dto.onepage;

import com.valdanix.cloud.vfs.lite.base.dto.AbstractBaseTenantDTO;

import io.swagger.annotations.ApiModelProperty;
import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

@Data
public class FactorValue2VO extends AbstractBaseTenantDTO {

    @Schema(description = "名称")
    private String name;

    @Schema(description = "设施id")
    private String facilityId;

    @Schema(description = "设施SubType")
    private String facilitySubType;

    @Schema(description = "设施SubTypeName")
    private String facilitySubTypeName;

    @Schema(description = "地面高程")
    private String groundElevation;

    /**
     * Boxed Double, so this and the threshold fields may be null; unboxing one in arithmetic
     * throws NullPointerException.
     */
    @Schema(description = "实时值")
    private Double value;

    @Schema(description = "预警值")
    private Double alarmValue;

    @Schema(description = "预警值差值")
    private Double alarmValueSub;

    @Schema(description = "报警值")
    private Double alarmValue2;

    @Schema(description = "报警值差值")
    private Double alarmValue2Sub;

    @Schema(description = "报警标志 1表示正在报警")
    private Integer alarmFlag;

    @Schema(description = "单位")
    private String unit;

    /**
     * Documented with Swagger 2 ApiModelProperty, unlike the OpenAPI Schema fields above.
     */
    @ApiModelProperty(value = "报警等级颜色")
    private String alarmLevelColor;

    @ApiModelProperty(value = "报警等级")
    private Integer alarmLevel;

    @ApiModelProperty(value = "报警等级名称")
    private String alarmLevelDesc;

    @ApiModelProperty(value = "报警等级命名")
    private String alarmLevelName;
}
