/*
 * Lightweight response pairing a facility's id and name with its type's code and name; Lombok
 * @Data generates accessors and equality.
 */
package com.valdanix.cloud.zhsw.jcss.dto.response.facility;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

@Data
public class FacilityIdNameDTO {


    @Schema(description = "基础设施类型编码")
    private String typeCode;

    @Schema(description = "基础设施类型名称")
    private String typeName;

    @Schema(description = "基础设施id")
    private String facilityId;

    @Schema(description = "基础设施名称")
    private String facilityName;
}
