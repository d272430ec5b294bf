/*
 * Response body that pairs two rainfall totals with a series of time-value points. Lombok
 * generates accessors, equality and toString, so it has no logic of its own.
 */
package com.valdanix.cloud.zhsw.jcyj.dto.response.weather;

import com.valdanix.cloud.zhsw.jcyj.dto.response.pump.TimeValueDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * 雨量数据分析
 **/
@Getter
@Setter
@EqualsAndHashCode
@ToString
public class RainDataAnalysisDTO {

    /**
     * Boxed Double, so null is possible when no total has been set.
     */
    @Schema(description = "昨日雨量")
    private Double yesterdayRainTotal;

    @Schema(description = "今日雨量")
    private Double todayRainDataTotal;

    @Schema(description = "数据")
    private List<TimeValueDTO> datas;

}
