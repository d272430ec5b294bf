/*
 * Request for a pipeline longitudinal-profile analysis, naming the network type and the line
 * codes; Bean Validation rejects it when either is missing.
 */
package com.valdanix.cloud.zhsw.jcss.dto.request.gisanalysis;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;

import java.util.List;

import javax.validation.constraints.Max;
import javax.validation.constraints.Min;
import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.NotNull;

@Data
public class LongitudinalSurfaceReqDTO {

    /**
     * Only 1 or 2 pass; 0, 3 or null fail validation.
     */
    @Schema(description = "1 污水 2 供水")
    @NotNull(message = "管网类型不为空 1 污水 2 供水")
    @Min(value = 1)
    @Max(value = 2)
    Integer lineType;

    @Schema(description = "管线编码")
    @NotEmpty(message = "管线编码不为空")
    List<String> codes;

    private String tenantId;
}
