/*
 * Holds the filter criteria for querying pipe lines: line type, management unit, division,
 * diameter and health ranges, road, level, code, data-time window, facilities and texture. Spring
 * binds request parameters into it and Jackson binds JSON bodies into it.
 */
package com.valdanix.cloud.zhsw.putian.dto.query.line;

import com.fasterxml.jackson.annotation.JsonFormat;

import io.swagger.v3.oas.annotations.media.Schema;

import java.time.LocalDate;
import java.util.Set;

import lombok.Data;

import org.springframework.format.annotation.DateTimeFormat;

/**
 * Lombok generates getters, setters, equals, hashCode and toString over every field; only the
 * implicit no-argument constructor exists.
 */
@Data
public class LineHealthPlanQuery {
    /**
     * Has no Schema annotation, so it is left out of the documented API model but can still be
     * bound from a request.
     */
    private String tenantId;

    /**
     * An Integer rather than an int, so it can stay null when the request leaves it out.
     */
    @Schema(description = "管网类型  1 排水  2 供水")
    private Integer lineType;
    /**
     * 管理单位
     */
    @Schema(description = "管理单位")
    private String manageUnitId;

    /**
     * Stored as a single String, unlike facilityIds, which is a Set.
     */
    @Schema(description = "管理单位")
    private String manageUnitIds;

    /**
     * 行政区划
     */
    @Schema(description = "行政区划")
    private String divisionId;
    /**
     * 管径小描述
     */
    @Schema(description = "管径下限")
    private Double dsLower;
    /**
     * 管径大描述
     */
    @Schema(description = "管径上限")
    private Double dsUpper;

    /**
     * 健康度下限
     */
    @Schema(description = "健康度下限")
    private Integer lineHealthLower;

    /**
     * 健康度上限
     */
    @Schema(description = "健康度上限")
    private Integer lineHealthUpper;

    /**
     * 场景code
     */
    @Schema(description = "场景code")
    private String sceneCode;

    /**
     * 道路Id
     */
    @Schema(description = "所在道路")
    private String roadId;

    /**
     * 道路Name
     */
    @Schema(description = "所在道路名称")
    private String roadName;

    /**
     * 等级id
     */
    @Schema(description = "等级id")
    private String levelId;

    /**
     * 管线编码
     */
    @Schema(description = "管线编码")
    private String lineCode;
    /**
     * 时间开始
     */
    @Schema(description = "数据获取时间开始")
    @JsonFormat(pattern = "yyyy-MM-dd", timezone = "GMT+8")
    @DateTimeFormat(pattern = "yyyy-MM-dd")
    private LocalDate infoTimeStart;
    /**
     * 时间结束
     */
    @Schema(description = "数据获取时间结束")
    @JsonFormat(pattern = "yyyy-MM-dd", timezone = "GMT+8")
    @DateTimeFormat(pattern = "yyyy-MM-dd")
    private LocalDate infoTimeEnd;

    /**
     * 设施id
     */
    private Set<String> facilityIds;
    /**
     * 材质
     */
    private Integer lineTexture;

    private String columnJson;

    /**
     * Defaults to "xls" because the initializer runs before binding, so the value stays unless the
     * request supplies extension.
     */
    private String extension="xls";
}
