/*
 * Groups a list of real-time facility entries under one facility type code and name, with
 * accessors generated by Lombok's @Data.
 */
package com.valdanix.cloud.zhsw.jcyj.dto.response.display;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

import lombok.Data;

@Data
public class RealTimeFacilityTypeDTO {

    @Schema(description = "基础设施类型编码")
    private String facilityTypeCode;

    @Schema(description = "基础设施类型名称")
    private String facilityTypeName;

    @Schema(description = "基础设施集合")
    private List<RealTimeFacilityDTO> facilityList;
}
