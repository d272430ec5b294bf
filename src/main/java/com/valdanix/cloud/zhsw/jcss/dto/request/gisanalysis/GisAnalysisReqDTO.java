/*
 * Carries a pipe-network analysis request naming a pipe or a point by id or code, plus the pipe's
 * start and end point codes, with tenant, user and division context. It is Serializable, and @Data
 * supplies its accessors.
 */
package com.valdanix.cloud.zhsw.jcss.dto.request.gisanalysis;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;

import java.io.Serializable;

import javax.validation.constraints.Max;
import javax.validation.constraints.Min;
import javax.validation.constraints.NotNull;

@Data
@Schema(description = "分析")
public class GisAnalysisReqDTO implements Serializable {

    /**
     * When validated, lineType must be present and either 1 or 2; no other field here is
     * constrained.
     */
    @Schema(description = "1 污水 2 供水")
    @NotNull(message = "管网类型不为空 1 污水 2 供水")
    @Min(1)
    @Max(2)
    Integer lineType;

    @Schema(description = "管道 id")
    private String lineId;

    @Schema(description = "管道 code")
    private String lineCode;

    @Schema(description = "管点 id")
    private String pointId;

    @Schema(description = "管点 code")
    private String pointCode;

    /**
     * The start and end codes identify a pipe's two end points by point code rather than by id.
     */
    @Schema(description = "管点起点 code")
    private String pointStartCode;

    @Schema(description = "管点终点 code")
    private String pointEndCode;

    /**
     * These three fields have no schema description and no validation, so requests may leave them
     * null.
     */
    private String tenantId;

    private String userId;

    private String divisionId;
}
