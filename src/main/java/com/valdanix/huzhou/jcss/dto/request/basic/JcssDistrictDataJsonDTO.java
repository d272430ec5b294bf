/*
 * Serializable carrier for district attributes, with Lombok generating accessors, equals, hashCode
 * and toString; no field is validated.
 */
package com.valdanix.huzhou.jcss.dto.request.basic;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;

import lombok.Data;

@Data
@Schema(description = "片区基础设施保存dto")
public class JcssDistrictDataJsonDTO implements Serializable {

    @Schema(description = "片区面积")
    private Double area;
    /**
     * The type is a string code: per the schema text, 1 means rainwater and 2 means sewage.
     */
    @Schema(description = "片区类型 1-雨水 2污水")
    private String typeId;

    @Schema(description = "行政区域")
    private String divisionId;


}
