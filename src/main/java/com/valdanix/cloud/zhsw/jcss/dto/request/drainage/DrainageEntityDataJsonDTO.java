/*
 * Holds the request payload for saving a drainage entity's infrastructure data. Lombok generates
 * accessors, equals/hashCode, toString, a builder and both constructors. Bean Validation
 * annotations mark the connection point ID and the two licence flags as required. Because the
 * all-args constructor takes fields in declaration order, reordering fields changes its parameter
 * order for any positional caller.
 */
package com.valdanix.cloud.zhsw.jcss.dto.request.drainage;

import io.swagger.v3.oas.annotations.Parameter;
import io.swagger.v3.oas.annotations.media.Schema;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

/**
 * 排水户基础设施保存dto
 */
@Data
@EqualsAndHashCode
@Builder
@NoArgsConstructor
@AllArgsConstructor
@ToString
@Schema(description = "排水户基础设施保存dto")
public class DrainageEntityDataJsonDTO implements Serializable {

    /**
     * A boxed Double, so an absent scale stays null, and no range or sign constraint applies to
     * it.
     */
    @Schema(description = "排水许可规模")
    private Double drainagePermitScale;

    /**
     * Blank, empty or whitespace-only IDs fail this check, but only when the caller validates the
     * object.
     */
    @Schema(description = "接入管点ID")
    @NotBlank(message = "接入管点ID不可为空")
    private String pointId;

    @Schema(description = "是否有排水许可证 true:是 false:否")
    @NotNull(message = "是否有排水许可证不可为空")
    private Boolean hasPsLicense;

    /**
     * Neither licence flag makes its dates required: true with null start and end dates still
     * satisfies these constraints.
     */
    @Schema(description = "是否有排污许可证 true:是 false:否")
    @NotNull(message = "是否有排污许可证不可为空")
    private Boolean hasPwLicense;

    /**
     * Dates are kept as plain strings, and no format or start-before-end order is checked here.
     */
    @Schema(description = "最新排水证件开始时间")
    private String psStartDate;

    @Schema(description = "最新排水证件结束时间")
    private String psEndDate;

    @Schema(description = "最新排污证件开始时间")
    private String pwStartDate;

    @Schema(description = "最新排污证件结束时间")
    private String pwEndDate;

    @Schema(description = "类型")
    private String drainageEntityTypeId;

    @Schema(description = "类别")
    private String categoryId;

    @Schema(description = "统一信用代码")
    private String creditCode;

    @Schema(description = "排水户联系人")
    private String linkman;

    @Schema(description = "排水户联系电话")
    private String linkmanPhone;

    @Schema(description = "管理单位联系人")
    private String manageUnitLinkman;

    @Schema(description = "管理单位联系电话")
    private String manageUnitLinkmanPhone;

    @Schema(description = "主要污染因子(系统参数)")
    private String mainPollutant;

    /**
     * The quantities below are strings with no numeric check.
     */
    @Schema(description = "用水量(吨/日)")
    private String useWater;

    @Schema(description = "用电量(kW·h)")
    private String useElectricity;

    @Schema(description = "出水量(m³/h)")
    private String outWater;

    @Schema(description = "出水水质(系统参数)")
    private String outWaterQualityId;

    @Schema(description = "常住人口")
    private String residentPopulation;

    @Schema(description = "理论用水量")
    private String theoryUserWater;

    @Schema(description = "计划施工时间")
    private String planBuildTime;

    @Schema(description = "计划竣工时间")
    private String planCompleteTime;

    @Schema(description = "预处理设施")
    private String pretreatmentFacility;

    /**
     * Like most fields here, the district ID carries no constraint and may be null or empty.
     */
    @Schema(description = "片区id")
    private String districtId;

    /**
     * Names travel alongside their IDs, and nothing here keeps each pair consistent.
     */
    @Schema(description = "类型")
    private String drainageEntityTypeName;

    @Schema(description = "类别")
    private String categoryName;

    @Schema(description = "排水户排口")
    private String drainageEntityOutletId;

    @Schema(description = "排水户排口")
    private String drainageEntityOutletName;

    @Parameter(description = "是否为重点排水户")
    private Boolean ifImportant;

    @Parameter(description = "是否含有排污合同")
    private Boolean hasHtLicense;

}
