/*
 * Diagram link whose code chains node codes separated by hyphens, together with its end point
 * code.
 */
package com.valdanix.cloud.zhsw.qxjc.dto.response.screen;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;

/**
 * 概化图
 */
@Data
public class GeneralizedDiagramDTO {

    @Schema(description = "编码(链路以-分隔)")
    private String code;

    @Schema(description = "终点编码")
    private String endPoint;
}
