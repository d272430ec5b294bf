/*
 * Response row pairing a process unit with one monitored item's current reading, unit, code,
 * update time and alarm flag; Lombok @Data supplies the accessors.
 */
package com.valdanix.cloud.zhsw.jcyj.dto.response.smartfacility;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

@Data
public class SewagePlantUnitMonitorDTO {

    @Schema(description = "工艺单元名称")
    private String name;

    @Schema(description = "监测指标")
    private String monitorItemName;

    @Schema(description = "当前数值")
    private Double value;

    @Schema(description = "单位")
    private String unit;

    @Schema(description = "监测项目编码")
    private String monitorItemCode;

    @Schema(description = "更新时间")
    private String dataTime;

    /**
     * Boxed Boolean, so besides true or false it may be null when no alarm state was set.
     */
    @Schema(description = "是否报警")
    private Boolean onAlarm;
}
