/*
 * Response body for pump station run-state statistics; Lombok @Data generates accessors, equals,
 * hashCode and toString, and each @Schema text documents its field in OpenAPI.
 */
package com.valdanix.cloud.zhsw.jcyj.dto.response.pump;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;

@Schema(description = "泵站运行状态DTO")
@Data
public class PumpStationRunStateDTO {

    /**
     * Counts are boxed Integer, so an unset count stays null, not zero.
     */
    @Schema(description = "泵总数")
    private Integer pumpStationCount;

    @Schema(description = "在线数量")
    private Integer onLineCount;

    /**
     * Rates are plain String; this class does no formatting.
     */
    @Schema(description = "在线率")
    private String onLineRate;

    @Schema(description = "报警数量")
    private Integer warningCount;

    @Schema(description = "已解除报警数量")
    private Integer dealWarningCount;

    @Schema(description = "报警处理率")
    private String dealWarningRate;

    @Schema(description = "事件数量")
    private Integer eventCount;

    @Schema(description = "已处理事件数量")
    private Integer dealEventCount;

    @Schema(description = "事件处理率")
    private String dealEventRate;

}
