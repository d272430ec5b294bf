/*
 * Carries a request to split a pipe line at a point; Lombok's @Data generates accessors, and bean
 * validation rejects a blank type, line id, point id or point type code.
 */
package com.valdanix.cloud.zhsw.jcss.dto.pipenetworktools;

import io.swagger.v3.oas.annotations.media.Schema;

import javax.validation.constraints.NotBlank;

import lombok.Data;

@Schema(description = "管线分割")
@Data
public class LineSplitV2DTO {
    /**
     * These two fields have no constraints, so they may arrive null or blank.
     */
    private String userId;
    private String tenantId;

    @Schema(description = "类型 line,water_supply_line,raw_water_line")
    @NotBlank(message = "type不能为空")
    private String type;

    @Schema(description = "管线的id")
    @NotBlank(message = "管线的id不能为空")
    private String id;

    @Schema(description = "分割点id")
    @NotBlank(message = "分割点id不能为空")
    private String pointId;

    @Schema(description = "分割点类型 pump_station,manhole等")
    @NotBlank(message = "分割点类型不能为空")
    private String pointTypeCode;

}
