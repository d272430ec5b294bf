/*
 * Holds an area with the facilities in it, each a PumpGateRunGuardDTO, so one response groups
 * facilities by area.
 */
package com.valdanix.cloud.zhsw.jcyj.dto.response.runguard;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

import lombok.Data;

/**
 * 片区设施
 */
@Data
@Schema(description = "片区设施")
public class DivisionApiDTO {

    @Schema(description = "片区id")
    private String id;

    @Schema(description = "名称")
    private String name;

    @Schema(description = "设施列表")
    private List<PumpGateRunGuardDTO> facilityList;
}
