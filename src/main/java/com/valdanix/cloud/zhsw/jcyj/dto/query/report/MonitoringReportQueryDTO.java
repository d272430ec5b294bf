/*
 * Plain data holder for monitoring report query criteria; Lombok @Data generates getters, setters,
 * equals, hashCode and toString, and nothing here validates or defaults a field, so any field the
 * caller leaves unset stays null.
 */
package com.valdanix.cloud.zhsw.jcyj.dto.query.report;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;
import java.util.Set;

import lombok.Data;

/**
 * 监测报表查询DTO
 *
 */
@Data
@Schema(description = "监测报表查询DTO")
public class MonitoringReportQueryDTO {

    @Schema(description = "片区ids")
    private List<String> areaIds;

    @Schema(description = "片区名称")
    private List<String> areaNames;

    @Schema(description = "设施名称")
    private String name;

    /**
     * The Set-typed filters collapse duplicate values, and the Set type does not promise any
     * ordering.
     */
    @Schema(description = "报警类型")
    private Set<String> alarmTypes;

    @Schema(description = "监测项codes")
    private Set<String> monitorItemCodes;

    @Schema(description = "设施ids")
    private Set<String> facilityIds;

    /**
     * As a List, dates keeps the caller's order and any duplicates, unlike the Set filters.
     */
    @Schema(description = "时间列表")
    private List<String> dates;

    /**
     * Both time bounds stay raw Strings; no format or start-before-end check is made here.
     */
    @Schema(description = "起始时刻")
    private String startTime;

    @Schema(description = "结束时刻")
    private String endTime;

    @Schema(description = "采集周期")
    private String collectFrequency;

    @Schema(description = "设施类型编码")
    private Set<String> facilityTypeCodes;

    /**
     * A Boolean wrapper, so null can mean "not given" as well as true or false.
     */
    @Schema(description = "是否绑定设备")
    private Boolean hasDevice;

    /**
     * These option switches are Integer, so null stays distinct from any numeric value.
     */
    @Schema(description = "是否需要因子节点")
    private Integer whetherFactorNode;

    @Schema(description = "是否需要设施的基础信息")
    private Integer whetherNeedFacilityBaseInfo;

    @Schema(description = "是否需要因子节点(携带设备信息)")
    private Integer whetherFactorNodeDeviceInfo;

    @Schema(description = "是否需要设施绑定设备id")
    private Integer whetherFacilityBindDeviceIds;

    @Schema(description = "计算公式")
    private String formula;

    @Schema(description = "计算公式涉及code")
    private List<String> formulaInvolveCodes;

    @Schema(description = "计算uuid(不空时触发列计算)")
    private String formulaUuid;

    @Schema(description = "行政区划id集合")
    private Set<String> divisionIds;

    @Schema(description = "片区集合")
    private Set<String> districtIdList;

}
