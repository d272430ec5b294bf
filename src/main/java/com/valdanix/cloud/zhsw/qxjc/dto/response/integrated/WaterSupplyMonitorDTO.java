/*
 * Summarises monitoring-site status for the tap-water cockpit: site, alarm, online and offline
 * counts, their rates, and per-facility entries for a carousel display.
 */
package com.valdanix.cloud.zhsw.qxjc.dto.response.integrated;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;

import java.util.List;

/**
 * @description: 自来水管理驾驶舱--供水监测
 */
@Data
@Schema(description = "自来水管理驾驶舱--供水监测")
public class WaterSupplyMonitorDTO {
    @Schema(description = "监测站点数量")
    private Integer monitorSiteCount;

    @Schema(description = "报警数")
    private Integer warningCount;

    @Schema(description = "在线数量")
    private Integer onLineCount;

    @Schema(description = "离线数量")
    private Integer offLineCount;

    /**
     * No rate is derived in this class; it only carries whatever value the caller sets.
     */
    @Schema(description = "报警率")
    private Double warningRate;

    @Schema(description = "离线率")
    private Double offLineRate;

    /**
     * Each entry pairs one facility with its factor readings.
     */
    @Schema(description = "轮播")
    private List<WaterSupplyMonitorDetailDTO> detailInfos;
}
