/*
 * Carries the filters for a real-time monitoring query, adding type, facility, district, division
 * and keyword criteria to the inherited tenant fields.
 */
package com.valdanix.cloud.zhsw.jcyj.dto.query.app;

import com.valdanix.cloud.zhsw.jcyj.dto.query.BaseTenantQueryDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

import lombok.Data;

/**
 * Lombok's generated equals and hashCode here compare only fields declared in this class, not
 * inherited ones.
 */
@Data
@Schema(description = "实时监测查询条件")
public class RealTimeMonitorQueryDTO extends BaseTenantQueryDTO {

    @Schema(description = "雨水污水 1=雨水 2=污水")
    private Integer type;

    @Schema(description = "设施类型编码")
    private List<String> facilityTypeCodes;

    @Schema(description = "片区id")
    private List<String> districtIds;

    @Schema(description = "行政区划id")
    private List<String> divisionIds;

    @Schema(description = "关键字")
    private String keyword;

}
