/*
 * Carries one grid-management record between layers as a plain data holder, with no logic of its
 * own. It groups an identity, an area, a chain of administrative division ids and names from city
 * down to community, a level, start and change dates with their text forms, a geometry for the
 * extent, and linked supervisor details. Swagger annotations describe each field for API
 * documentation.
 */
package com.valdanix.cloud.sdk.api.dto.zhxt;

import com.alibaba.fastjson.annotation.JSONField;
import com.fasterxml.jackson.annotation.JsonFormat;
import com.valdanix.cloud.sdk.api.dto.GeometryDTO;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.math.BigDecimal;
import java.time.LocalDate;

/**
 * Lombok generates getters, setters, equals, hashCode and toString over every field; nothing
 * validates input, so any field may be null.
 */
@Data
public class GridManageVO {
    @ApiModelProperty(value = "主键id")
    private String id;

    @ApiModelProperty(value = "租户ID")
    private String tenantId;

    @ApiModelProperty(value = "标识码")
    private String code;

    @ApiModelProperty(value = "名称")
    private String name;

    @ApiModelProperty(value = "面积(㎡)")
    private BigDecimal acreage;

    @ApiModelProperty(value = "行政区划(到社区级别)")
    private String divisionId;

    @ApiModelProperty(value = "行政区划名称(往上递归到区级列表展示)")
    private String divisionName;

    @ApiModelProperty(value = "市级区划")
    private String cityDivisionId;

    @ApiModelProperty(value = "市级区划名称")
    private String cityDivisionName;

    @ApiModelProperty(value = "区划")
    private String districtDivisionId;

    @ApiModelProperty(value = "区划名称")
    private String districtDivisionName;

    @ApiModelProperty(value = "街道")
    private String streetDivisionId;

    @ApiModelProperty(value = "街道名称")
    private String streetDivisionName;

    @ApiModelProperty(value = "社区")
    private String communityDivisionId;

    @ApiModelProperty(value = "社区名称")
    private String communityDivisionName;

    @ApiModelProperty(value = "网格等级")
    private String level;

    /**
     * Kept apart from level; nothing here derives one from the other, so code that fills level
     * must also fill this for display or export.
     */
    @ApiModelProperty(value = "网格等级显示导出字段")
    private String levelStr;

    /**
     * Jackson reads the first annotation and fastjson the second, so both libraries write and read
     * this date as yyyy-MM-dd.
     */
    @JsonFormat(pattern ="yyyy-MM-dd", timezone = "GMT+8")
    @JSONField(format = "yyyy-MM-dd")
    @ApiModelProperty(value = "初始日期")
    private LocalDate startDate;

    @ApiModelProperty(value = "初始日期显示导出字段")
    private String startDateStr;

    @JsonFormat(pattern ="yyyy-MM-dd", timezone = "GMT+8")
    @JSONField(format = "yyyy-MM-dd")
    @ApiModelProperty(value = "变更日期")
    private LocalDate changeDate;

    @ApiModelProperty(value = "变更日期显示导出字段")
    private String changeDateStr;

    @ApiModelProperty(value = "备注")
    private String remarks;

    @ApiModelProperty(value = "范围")
    private GeometryDTO geoLocationDTO;

    @ApiModelProperty(value = "关联监督员ids")
    private String supervisorIds;

    @ApiModelProperty(value = "关联监督员姓名")
    private String supervisorNames;

    /**
     * Stored on its own rather than computed from supervisorIds, so it can disagree with the id
     * list unless the caller sets both.
     */
    @ApiModelProperty(value = "关联监督员个数")
    private Integer supervisorCount;

    @ApiModelProperty(value = "业务类型(流程定义ID)")
    private String processDefinitionKey;
}
