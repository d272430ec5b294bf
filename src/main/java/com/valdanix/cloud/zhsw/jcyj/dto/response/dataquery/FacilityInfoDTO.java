/*
 * Holds facility, device and factor counts for a facility detail response, with Lombok's @Data
 * supplying getters, setters, equals, hashCode and toString.
 */
package com.valdanix.cloud.zhsw.jcyj.dto.response.dataquery;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

@Data
@Schema(description = "设施详情")
public class FacilityInfoDTO {

    @Schema(description = "设施数量")
    private Integer facilityNumber;

    @Schema(description = "设备数量")
    private Integer deviceNumber;

    @Schema(description = "因子数量")
    private Integer factorNumber;

}
