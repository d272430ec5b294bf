/*
 * Treatment capacity of a sewage plant facility, found by facilityId: a numeric value with its
 * unit text and an Integer type. Its equals and hashCode include the BaseDTO fields.
 */
package com.valdanix.cloud.zhsw.jcss.dto.response.czdd;

import com.valdanix.cloud.zhsw.jcss.dto.BaseDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@Schema(description = "污水厂处理能力")
public class SewagePlantAbilityDTO extends BaseDTO {

    @Schema(description = "基础设施id")
    private String facilityId;

    @Schema(description = "名称")
    private String name;

    @Schema(description = "类型")
    private Integer type;

    @Schema(description = "处理能力")
    private Double value;

    @Schema(description = "单位")
    private String unit;
}
