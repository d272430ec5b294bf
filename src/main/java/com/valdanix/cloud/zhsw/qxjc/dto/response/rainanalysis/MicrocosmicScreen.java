/*
 * Holds the micro-view screen response: analysis and rain-distribution text lines, chart series
 * for waterlogging periods and runoff, a nested ponding object, and rain and duration totals, with
 * Lombok accessors and BaseDTO-aware equality.
 */
package com.valdanix.cloud.zhsw.qxjc.dto.response.rainanalysis;

import com.valdanix.cloud.zhsw.qxjc.dto.BaseDTO;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

/**
 * 微观大屏对象
 */

@Data
@EqualsAndHashCode(callSuper = true)
@Schema(description = "微观大屏对象")
public class MicrocosmicScreen extends BaseDTO {

    @Schema(description = "微观分析结果")
    private List<String> timeSlot;

    @Schema(description = "积水情况")
    private Pond pond;

    @Schema(description = "降雨分布")
    private List<String> analyse;

    @Schema(description = "积涝时段")
    private List<ChartDTO> exceedList;

    /**
     * This is a primitive double, so when unset it defaults to 0.0 rather than null, unlike the
     * boxed fields.
     */
    @Schema(description = "管网排水能力")
    private double drainageCapacity;

    @Schema(description = "产流过程")
    private List<ChartDTO> dtoList;

    @Schema(description = "积涝次数")
    private Integer count;

    @Schema(description = "积涝时间 单位分")
    private Integer waterlogTime;

    @Schema(description = "总降雨量 单位毫米")
    private Double rainTotal;

    @Schema(description = "降雨历时 单位分钟")
    private Integer time;

}
