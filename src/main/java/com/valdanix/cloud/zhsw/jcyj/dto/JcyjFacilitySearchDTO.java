/*
 * Facility search filter that extends the tenant base query with a rain/sewage type, facility ids,
 * facility type codes, district ids, division ids and a keyword.
 */
package com.valdanix.cloud.zhsw.jcyj.dto;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.valdanix.cloud.zhsw.jcyj.dto.query.BaseTenantQueryDTO;

import io.swagger.annotations.ApiModelProperty;
import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Collection;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Null filters are omitted from JSON. The all-args constructor covers only this class's six
 * fields, in declared order, and none from BaseTenantQueryDTO. Because ids is a Collection,
 * callers may pass a set as well as a list.
 */
@NoArgsConstructor
@AllArgsConstructor
@Data
@JsonInclude(JsonInclude.Include.NON_NULL)
public class JcyjFacilitySearchDTO extends BaseTenantQueryDTO{
    /**
     * 雨污标志 1 雨水 2污水 3雨污
     */
    @ApiModelProperty("雨污标志 1 雨水 2污水 3雨污")
    private Integer type;


    /**
     * 设施ids
     */
    @ApiModelProperty("设施ids")
    private Collection<String> ids;

    /**
     * 设施类型编码
     */
    @Schema(description = "设施类型编码")
    private List<String> facilityTypeCodes;

    /**
     * 片区id
     */
    @Schema(description = "片区id")
    private List<String> districtIds;

    /**
     * 行政区划id
     */
    @Schema(description = "行政区划id")
    private List<String> divisionIds;

    /**
     * 关键字
     */
    @Schema(description = "关键字")
    private String keyword;
}
