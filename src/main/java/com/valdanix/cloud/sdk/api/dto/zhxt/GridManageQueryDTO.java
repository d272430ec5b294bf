/*
 * Carries filter criteria for querying grid management records, with Lombok's @Data supplying
 * accessors. Each date can be bound from JSON through Jackson's @JsonFormat or from request
 * parameters through Spring's @DateTimeFormat, both in yyyy-MM-dd form.
 */
package com.valdanix.cloud.sdk.api.dto.zhxt;

import com.fasterxml.jackson.annotation.JsonFormat;

import io.swagger.annotations.ApiModelProperty;

import java.time.LocalDate;
import java.util.Set;

import lombok.Data;

import org.springframework.format.annotation.DateTimeFormat;

@Data
public class GridManageQueryDTO {

    @ApiModelProperty("坐标类型")
    private String coordinateType;

    @ApiModelProperty("标识码")
    private String code;

    @ApiModelProperty("名称")
    private String name;

    /**
     * Exact-name filter, kept separate from name.
     */
    @ApiModelProperty("名称精准匹配")
    private String nameEq;

    /**
     * Selects this division and all divisions below it.
     */
    @ApiModelProperty("行政区划(查询本级及以下)")
    private String divisionId;

    @ApiModelProperty("行政区划列表")
    private String divisionIds;

    @ApiModelProperty("网格等级")
    private String level;

    /**
     * This field and startDateEnd bound the initial-date range, and the changeDate pair bounds the
     * change-date range the same way.
     */
    @ApiModelProperty("初始日期开始")
    @JsonFormat(pattern = "yyyy-MM-dd", timezone = "GMT+8")
    @DateTimeFormat(pattern = "yyyy-MM-dd")
    private LocalDate startDateStart;

    @ApiModelProperty("初始日期结束")
    @JsonFormat(pattern = "yyyy-MM-dd", timezone = "GMT+8")
    @DateTimeFormat(pattern = "yyyy-MM-dd")
    private LocalDate startDateEnd;

    @ApiModelProperty("变更日期开始")
    @JsonFormat(pattern = "yyyy-MM-dd", timezone = "GMT+8")
    @DateTimeFormat(pattern = "yyyy-MM-dd")
    private LocalDate changeDateStart;

    @ApiModelProperty("变更日期结束")
    @JsonFormat(pattern = "yyyy-MM-dd", timezone = "GMT+8")
    @DateTimeFormat(pattern = "yyyy-MM-dd")
    private LocalDate changeDateEnd;

    /**
     * Business type, given as a process definition key.
     */
    @ApiModelProperty("业务类型(流程定义ID)")
    private String processDefinitionKey;

    /**
     * Being a Set, repeated ids collapse into one entry.
     */
    @ApiModelProperty("ids")
    private Set<String> ids;

}
