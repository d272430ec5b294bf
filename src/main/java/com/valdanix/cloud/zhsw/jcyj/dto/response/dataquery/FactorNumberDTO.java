/*
 * Counts of total, online and alarm items, with list breaking the total into named MapBasicDTO
 * parts. Nothing here checks that the parts add up to total.
 */
package com.valdanix.cloud.zhsw.jcyj.dto.response.dataquery;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

import lombok.Data;

/**
 * 数量统计: 总数、在线数、报警数及分项
 */
@Data
@Schema(description = "数量统计")
public class FactorNumberDTO {

    @Schema(description = "总数")
    private Integer total;

    @Schema(description = "在线数")
    private Integer online;

    @Schema(description = "报警数")
    private Integer alarmCount;

    @Schema(description = "分项数量")
    private List<MapBasicDTO> list;
}
