/*
 * Response body for water-source statistics: a name and three counts, plus a list of nested
 * instances of this same type, so a result can form a tree of any depth.
 */
package com.valdanix.cloud.zhsw.jcss.dto.response.facility;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

import lombok.Data;

@Data
public class BasicStatisticsDTO {

    @Schema(description = "水源地名称")
    private String waterSourceName;

    @Schema(description = "水源地总数")
    private Integer waterSourceCount;

    @Schema(description = "监测设备总数")
    private Integer deviceCount;

    @Schema(description = "视频监控总数")
    private Integer videoCount;

    /**
     * Children reuse this class, and nothing here initialises the list, so it stays null until
     * set.
     */
    @Schema(description = "树形统计")
    private List<BasicStatisticsDTO> statisticsDTOList;

}
