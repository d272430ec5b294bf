/*
 * Carries the figures for the group cockpit's sewage panel as a plain, Swagger-documented response
 * object with no logic of its own.
 */
package com.valdanix.cloud.zhsw.qxjc.dto.response.integrated;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;

/**
 * Lombok generates getters, setters, equals, hashCode and toString for all six fields, and since
 * each is a wrapper type it stays null until set.
 */
@Data
@Schema(description = "集团驾驶舱--污水板块")
public class SewageStatisticsDTO {

    /**
     * 环比数据
     */
    @Schema(description = "环比数据")
    private Double huanData;

    /**
     * 今日数据
     */
    @Schema(description = "今日数据")
    private Double data;

    /**
     * 污水泵站数量
     */
    @Schema(description = "污水泵站数量")
    private Integer sewagePumpStationCount;

    /**
     * 出水水质合格率
     */
    @Schema(description = "出水水质合格率")
    private Double qualifiedOutRate;

    /**
     * 水质处理负荷率
     */
    @Schema(description = "水质处理负荷率")
    private Double qualifiedDealRate;

    /**
     * 水量处理负荷率
     */
    @Schema(description = "水量处理负荷率")
    private Double waterDealRate;
}
