/*
 * Carries a pipeline-move request that identifies the pipeline by type and id and supplies new
 * start and end positions. Validation fails on a blank type or id, or a null location.
 */
package com.valdanix.cloud.zhsw.jcss.dto.pipenetworktools;

import com.valdanix.cloud.sdk.api.dto.jcss.reborn.GeometryInfoDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

import lombok.Data;

@Schema(description = "管线移动")
@Data
public class LineMoveV2DTO {
    /**
     * userId and tenantId carry no validation constraint, so a request without them still passes
     * bean validation.
     */
    private String userId;
    private String tenantId;

    /**
     * Only blankness is checked, so a type outside the listed kinds still validates.
     */
    @Schema(description = "类型 line,water_supply_line,raw_water_line")
    @NotBlank(message = "type不能为空")
    private String type;

    @Schema(description = "管线的id")
    @NotBlank(message = "管线的id不能为空")
    private String id;

    @Schema(description = "起点地理位置")
    @NotNull(message = "起点地理位置不能为空")
    private GeometryInfoDTO startLocation;

    @Schema(description = "终点地理位置")
    @NotNull(message = "终点地理位置不能为空")
    private GeometryInfoDTO endLocation;

}
