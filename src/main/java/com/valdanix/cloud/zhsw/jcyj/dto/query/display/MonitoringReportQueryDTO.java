/*
 * Gathers the filters of one monitoring report query: areas, facilities, facility types, alarm
 * types, monitored items, dates, a time window and a collection period, with Lombok-generated
 * accessors.
 */
package com.valdanix.cloud.zhsw.jcyj.dto.query.display;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;

import java.util.List;
import java.util.Set;

/**
 * 监测报表查询DTO
 */
@Schema(description = "监测报表查询DTO")
@Data
public class MonitoringReportQueryDTO {

    @Schema(description = "片区ids")
    private List<String> areaIds;

    @Schema(description = "设施名称")
    private String name;

    /**
     * Code and id filters are sets, so repeated values collapse, while area ids and dates are
     * lists that keep their order and duplicates.
     */
    @Schema(description = "报警类型")
    private Set<String> alarmTypes;

    @Schema(description = "监测项codes")
    private Set<String> monitorItemCodes;

    @Schema(description = "设施ids")
    private Set<String> facilityIds;

    @Schema(description = "时间列表")
    private List<String> dates;

    @Schema(description = "起始时刻")
    private String startTime;

    @Schema(description = "结束时刻")
    private String endTime;

    @Schema(description = "采集周期")
    private String collectFrequency;

    @Schema(description = "设施类型编码")
    private Set<String> facilityTypeCodes;
}
