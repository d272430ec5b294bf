/*
 * Pairs one facility's identity with a numeric value and that value's share; Lombok @Data
 * generates accessors, equals, hashCode and toString.
 */
package com.valdanix.cloud.zhsw.jcyj.dto.response.smartfacility;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

/**
 * @ClassName FacilityDataValuePrecentDTO
 * @Description 设施数据
 **/
@Data
public class FacilityDataValuePrecentDTO {
    @Schema(description = "设施id")
    private String facilityId;

    @Schema(description = "设施名称")
    private String facilityName;

    @Schema(description = "值")
    private Double value;

    /**
     * No range or scale is enforced on this field.
     */
    @Schema(description = "占比")
    private Double precent;
}
