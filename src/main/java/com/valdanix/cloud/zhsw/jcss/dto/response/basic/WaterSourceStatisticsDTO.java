/*
 * Per-water-source summary extending BaseDTO, with equality including the inherited fields:
 * identifiers plus counts of linked devices, current alarms, patrol tasks and reported events.
 */
package com.valdanix.cloud.zhsw.jcss.dto.response.basic;

import com.valdanix.cloud.zhsw.jcss.dto.BaseDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 水源地详情 dto
 */
@EqualsAndHashCode(callSuper = true)
@Data
@Schema(description = "水源地详情dto")
public class WaterSourceStatisticsDTO extends BaseDTO {

    @Schema(description = "基础设施id")
    private String facilityId;

    @Schema(description = "水源地编码")
    private String code;

    @Schema(description = "水源地名称")
    private String name;

    /**
     * Counts are boxed Integers with no default, so an unset count is null rather than zero.
     */
    @Schema(description = "关联设备数量")
    private Integer deviceCount;

    @Schema(description = "当前设备报警数量")
    private Integer alarmCount;

    @Schema(description = "当前巡查任务数量")
    private Integer taskCount;

    @Schema(description = "当前上报事件数量")
    private Integer eventCount;
}
