/*
 * Holds site run-state statistics. These are overall counts of sites and of online, alarm, fault
 * and offline sites, with an online rate, plus one breakdown entry per site type that carries the
 * same figures. Nothing is computed here; whoever fills the object supplies every value.
 */
package com.valdanix.cloud.device.dto.device.map;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

import lombok.Data;

/**
 * 运行状态统计
 */
@Data
@Schema(description = "站点运行状态统计dto")
public class RunStatusStatisticsDTO {

    @Schema(description = "站点总数")
    private Integer stationCount;

    @Schema(description = "在线数量")
    private Integer onlineCount;

    /**
     * Stored as a Double; whether it is a fraction or a percent is decided by whoever sets it.
     */
    @Schema(description = "在线率")
    private Double onlineRate;

    @Schema(description = "报警数量")
    private Integer warnCount;

    @Schema(description = "故障数量")
    private Integer faultCount;

    @Schema(description = "离线数量")
    private Integer offlineCount;

    @Schema(description = "站点类型统计")
    private List<RunStatusStatisticsItemDTO> stationList;


    /**
     * Mirrors the top-level counts and rate, and adds the type code and its display name.
     */
    @Data
    public static class RunStatusStatisticsItemDTO {


        @Schema(description = "站点类型")
        private String stationType;

        @Schema(description = "站点类型名称")
        private String stationTypeName;

        @Schema(description = "站点总数")
        private Integer stationCount;

        @Schema(description = "在线数量")
        private Integer onlineCount;

        @Schema(description = "离线数")
        private Integer offlineCount;

        @Schema(description = "在线率")
        private Double onlineRate;

        @Schema(description = "故障数")
        private Integer faultCount;

        @Schema(description = "报警数")
        private Integer warnCount;
    }

}
