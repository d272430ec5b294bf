/*
 * Describes one value shown under a report monitoring configuration: its label, field name,
 * visibility, order, multiplier and unit.
 */
package com.valdanix.cloud.zhsw.putian.vo.config;

import com.valdanix.cloud.zhsw.putian.dto.BaseDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import java.math.BigDecimal;

import lombok.Data;

@Data
public class ReportMonitorValueConfigVO extends BaseDTO {

    @Schema(description = "报表监测配置id")
    private String reportMonitorConfigId;

    @Schema(description = "数据值名称")
    private String name;

    @Schema(description = "数据值英文字段")
    private String value;

    @Schema(description = "是否展示")
    private Boolean isShow;

    /**
     * This order is a String, not an Integer as in the parent, so text sorting puts "10" before
     * "9".
     */
    @Schema(description = "排序")
    private String orderIndex;

    @Schema(description = "值倍率")
    private BigDecimal magnification;

    @Schema(description = "单位")
    private String unit;

}
