/*
 * Response body for raw-water pipe network monitoring: pressure and flow-speed highs, lows and
 * averages, plus a list of message entries.
 */
package com.valdanix.cloud.zhsw.qxjc.dto.response.integrated;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;

import java.util.List;

/**
 * 原水管网监测
 */
@Data
@Schema(description = "供水综合驾驶舱--原水管网监测")
public class RawLineMonitorDTO {

    /**
     * All six statistics are boxed Doubles and stay null until set; nothing in this class checks
     * that minimum, average and maximum are in order.
     */
    @Schema(description = "管网最高压力")
    private Double maxPressure;

    @Schema(description = "管网最小压力")
    private Double minPressure;

    @Schema(description = "管网平均压力")
    private Double avgPressure;

    @Schema(description = "管网最大流速")
    private Double maxSpeed;

    @Schema(description = "管网最小流速")
    private Double minSpeed;

    @Schema(description = "管网平均流速")
    private Double avgSpeed;

    /**
     * Each entry is a RawLineMonitorMessageDTO with its own reading and time.
     */
    @Schema(description = "消息")
    private List<RawLineMonitorMessageDTO> messages;
}
