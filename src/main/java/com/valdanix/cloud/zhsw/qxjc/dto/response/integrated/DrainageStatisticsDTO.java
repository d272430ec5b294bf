/*
 * Carries drainage summary figures for responses: sewage plant and pump station counts as
 * Integers, network length in kilometres as a Double.
 */
package com.valdanix.cloud.zhsw.qxjc.dto.response.integrated;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;

/**
 * @Description 排水统计
 */
@Data
@Schema(description = "排水统计")
public class DrainageStatisticsDTO {
    @Schema(description = "污水厂数量（个）")
    private Integer sewageTreatmentPlantCount;

    @Schema(description = "污水管网总里程（km）")
    private Double wsLineLength;

    @Schema(description = "污水泵站数量（个）")
    private Integer wsPumpStationCount;

}
