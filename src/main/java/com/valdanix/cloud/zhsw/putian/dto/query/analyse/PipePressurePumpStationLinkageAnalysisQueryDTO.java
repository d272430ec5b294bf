/*
 * Holds the filter and reference values for a query that links pipe-point pressure with pressure
 * pump stations and water supply plants, plus alarm and device criteria; it adds these fields to
 * those inherited from BaseQuery and has no logic of its own.
 */
package com.valdanix.cloud.zhsw.putian.dto.query.analyse;

import com.valdanix.cloud.zhsw.jcyj.dto.query.BaseQuery;

import io.swagger.v3.oas.annotations.media.Schema;

import java.time.LocalDateTime;
import java.util.Set;

import lombok.Data;

import org.springframework.format.annotation.DateTimeFormat;

/**
 * Lombok generates the getters, setters, equals, hashCode and toString for the fields declared in
 * this class.
 */
@Data
public class PipePressurePumpStationLinkageAnalysisQueryDTO extends BaseQuery {
    @Schema(description = "用户id")
    private String userId;

    @Schema(description = "管理单位id集合")
    private Set<String> manageUnitIds;

    @Schema(description = "基础设施id集合")
    private Set<String> facilityIds;

    @Schema(description = "基础设施id")
    private String facilityId;

    @Schema(description = "设施类型编码集合")
    private Set<String> facilityTypeCodes;

    @Schema(description = "设施名称")
    private String facilityName;

    /**
     * Boolean wrappers let a request leave a flag unset (null), which differs from an explicit
     * false.
     */
    @Schema(description = "是否预警")
    private Boolean isWarning;

    @Schema(description = "监测类型编码")
    private Set<String> monitorTypeCodes;

    @Schema(description = "监测项目编码")
    private Set<String> monitorItemCodes;

    @Schema(description = "是否权限过滤")
    private Boolean filterPermission;

    @Schema(description = "管点基础设施id")
    private String pointFacilityId;

    @Schema(description = "加压泵站基础设施id")
    private String gsPumpStationFacilityId;

    @Schema(description = "加压泵站基础设施名称")
    private String gsPumpStationFacilityName;

    @Schema(description = "供水厂基础设施id")
    private String supplyPlantFacilityId;

    @Schema(description = "供水厂基础设施名称")
    private String supplyPlantFacilityName;

    /**
     * The three pressure reference values are nullable Doubles, so a request may omit any of them.
     */
    @Schema(description = "管点压力参考值")
    private Double pointPressure;

    @Schema(description = "加压泵站压力参考值")
    private Double gsPumpStationPressure;

    @Schema(description = "水厂压力参考值")
    private Double supplyPlantPressure;

    @Schema(description = "报警状态集合")
    private Set<String> alarmStatuses;

    @Schema(description = "报警小类集合")
    private Set<String> alarmSubTypes;

    @Schema(description = "开始时间 yyyy-MM-dd HH:mm:ss")
    @DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    private LocalDateTime startTime;

    @Schema(description = "结束时间 yyyy-MM-dd HH:mm:ss")
    @DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    private LocalDateTime endTime;

    @Schema(description = "报警记录id")
    private String alarmId;

    @Schema(description = "流程定义key")
    private String processDefinitionKey;

    @Schema(description = "设备id集合")
    private Set<String> deviceIds;
}
