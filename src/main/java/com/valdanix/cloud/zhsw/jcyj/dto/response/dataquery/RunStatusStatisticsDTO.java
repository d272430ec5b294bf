/*
 * Response object for station run-status statistics: counts, online and data-normal rates, and the
 * station type they belong to. Lombok @Data generates its accessors, equals, hashCode and
 * toString. All fields are boxed types, so any of them can be null.
 */
package com.valdanix.cloud.zhsw.jcyj.dto.response.dataquery;

import com.valdanix.cloud.zhsw.jcyj.common.CommonEnumValueItemDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

import lombok.Data;

/**
 * <p>Description: 站点统计dto</p>
 */
@Data
@Schema(description = "站点运行状态统计dto")
public class RunStatusStatisticsDTO {
    @Schema(description = "站点总数")
    private Integer stationCount;

    @Schema(description = "在线数量")
    private Integer onlineCount;

    @Schema(description = "数据状态正常")
    private Integer dataStatusNormalCount;

    @Schema(description = "数据状态正常率")
    private Double dataStatusNormalRate;

    @Schema(description = "在线率")
    private Double onlineRate;

    @Schema(description = "完好率")
    private Double normalRate;

    @Schema(description = "站点类型名称")
    private String stationTypeName;

    @Schema(description = "站点类型")
    private String stationType;

    @Schema(description = "离线数")
    private Integer offlineCount;
    @Schema(description = "故障数")
    private Integer faultCount;
    @Schema(description = "报警数")
    private Integer warnCount;

    @Schema(description = "总数")
    private Integer total;

    @Schema(description = "指标突增")
    private Integer indexUpRush;

    @Schema(description = "长期不变")
    private Integer unChange;

    @Schema(description = "完好数量")
    private Integer normal;

    /**
     * Holds child RunStatusStatisticsDTO instances of this same type, so one summary can carry
     * per-station-type breakdowns.
     */
    @Schema(description = "站点类型统计")
    private List<RunStatusStatisticsDTO> stationList;

    @Schema(description = "报警排序")
    List<CommonEnumValueItemDTO> commonEnumValueItems;
}
