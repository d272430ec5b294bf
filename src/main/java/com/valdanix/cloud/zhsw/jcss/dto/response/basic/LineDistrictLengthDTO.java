/*
 * Lombok @Data response holding one district's id, its name and its pipeline length, with
 * accessors, equals and hashCode generated from these three fields.
 */
package com.valdanix.cloud.zhsw.jcss.dto.response.basic;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

@Data
@Schema(description = "片区管线长度")
public class LineDistrictLengthDTO {

    @Schema(description = "片区id")
    private String districtId;

    @Schema(description = "片区名称")
    private String districtName;

    @Schema(description = "管线长度")
    private Double length;
}
