/*
 * Carries one water-production analysis result: totals for two water quantities and two chemical
 * dosages, each paired with period-over-period and year-on-year comparison values, plus per-ton
 * dosages and a list of chart points. Lombok's @Data generates the accessors, equals, hashCode and
 * toString, so the class holds no logic.
 */
package com.valdanix.cloud.zhsw.qxjc.dto.response.integrated;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;

import java.util.List;

@Schema(description = "制水分析--水量DTO")
@Data
public class WaterMakeAnalysisDTO {

    /**
     * Every figure is a boxed Double, so any of them can stay null when it is not computed.
     */
    @Schema(description = "进水量")
    private Double makeWaterTotal;

    @Schema(description = "进水量环比")
    private Double makeWaterTotalHuan;

    @Schema(description = "进水量同比")
    private Double makeWaterTotalTong;

    @Schema(description = "制水量")
    private Double inWaterTotal;

    @Schema(description = "制水量环比")
    private Double inWaterTotalHuan;

    @Schema(description = "制水量同比")
    private Double inWaterTotalTong;

    @Schema(description = "pac耗药量")
    private Double pac;

    @Schema(description = "pac环比")
    private Double pacHuan;

    @Schema(description = "pac同比")
    private Double pacTong;

    @Schema(description = "次钠耗药量")
    private Double sodiumConsume;

    @Schema(description = "次钠耗药量环比")
    private Double sodiumConsumeHuan;

    @Schema(description = "次钠耗药量同比")
    private Double sodiumConsumeTong;

    @Schema(description = "PAC吨水药耗")
    private Double pacPerTon;

    @Schema(description = "次钠吨水药耗")
    private Double sodiumConsumePerTon;

    @Schema(description = "柱状图")
    private List<WaterMakeDataDTO> data;
}
