/*
 * Bundles what is shown for one pipe line's profile: the line with its device readings, its start
 * and end points each with their own readings, and the slope. Lombok @Data generates accessors and
 * equality over all seven fields.
 */
package com.valdanix.cloud.zhsw.jcss.dto.response.basic;

import com.valdanix.cloud.zhsw.jcss.dto.response.data.MonitorDataDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

import lombok.Data;

@Data
public class LinePortrayalDTO {

    @Schema(description = "管网信息")
    private LineDTO lineDTO;

    @Schema(description = "管网设备信息")
    private List<MonitorDataDTO> lineData;

    @Schema(description = "起点信息")
    private PointDTO startPointDTO;

    @Schema(description = "起点信息数据")
    private List<MonitorDataDTO> startPointData;

    @Schema(description = "终点信息")
    private PointDTO endPointDTO;

    @Schema(description = "终点信息数据")
    private List<MonitorDataDTO> endPointData;

    @Schema(description = "坡度")
    private Double slope;
}
