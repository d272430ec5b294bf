/*
 * Describes one pump station or sewage plant for a screen: its identity, coordinates, alarm state,
 * pump count and today's flow readings. Pump-station flow fields and sewage-plant inflow and
 * outflow fields share one shape. Lombok @Data generates the accessors, equals, hashCode and
 * toString.
 */
package com.valdanix.cloud.zhsw.qxjc.dto.response.screen.factorystation;

import com.valdanix.cloud.sdk.api.dto.jcss.reborn.GeometryInfoDTO;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;

/**
 * Description: 水厂，泵站
 *
 */
@Data
public class PumpStationAndSewageFactoryDataDTO {

    @Schema(description = "类型编码")
    private String typeCode;

    @Schema(description = "基础设施id")
    private String facilityId;

    @Schema(description = "基础设施名称")
    private String name;

    @Schema(description = "编码")
    private String code;

    @Schema(description = "经纬度信息")
    private GeometryInfoDTO geometryInfo;

    @Schema(description = "是否预警")
    private Boolean onAlarm;

    @Schema(description = "附属泵数量")
    private Long pumps;

    /**
     * Each flow amount is a string with its own unit field beside it. Read every value together
     * with its unit field rather than assuming the m3 given in the description.
     */
    @Schema(description = "泵站今日流量 m3")
    private String pumpTotalFlowToday;

    @Schema(description = "泵站今日流量单位")
    private String pumpTotalFlowTodayUnit;

    @Schema(description = "污水厂本日进水量 m3")
    private String sewageTotalFlowInToday;

    @Schema(description = "污水厂本日进水量单位")
    private String sewageTotalFlowInTodayUnit;

    @Schema(description = "污水厂本日出水量 m3")
    private String sewageTotalFlowOutToday;

    @Schema(description = "污水厂本日出水量单位")
    private String sewageTotalFlowOutTodayUnit;


}
