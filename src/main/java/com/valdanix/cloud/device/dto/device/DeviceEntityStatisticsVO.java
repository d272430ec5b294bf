/*
 * Carries one row of device statistics for a grouping, identified by id, name and a dimension code
 * or tag id, with device counts split by alarm, health and expiry status.
 */
package com.valdanix.cloud.device.dto.device;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * The all-args constructor takes the fields in declaration order, from id through notExpiredNum,
 * so reordering fields changes its signature; the no-args constructor leaves every count null
 * rather than zero.
 */
@Data
@Schema(description = "设备统计VO")
@AllArgsConstructor
@NoArgsConstructor
public class DeviceEntityStatisticsVO {
    /**
     * id
     */
    @Schema(description = "id")
    private String id;
    /**
     * 名称
     */
    @Schema(description = "名称")
    private String name;

    /**
     * 统计维度Code/标签Id
     */
    @Schema(description = "统计维度Code/标签Id")
    private String typeCode;

    /**
     * 设备个数
     */
    @Schema(description = "设备个数")
    private Integer totalNum;

    /**
     * 报警设备数量
     */
    @Schema(description = "报警设备数量")
    private Integer alarmNum;

    /**
     * 正常数量
     */
    @Schema(description = "正常数量")
    private Integer normalNum;

    /**
     * 异常数量
     */
    @Schema(description = "异常数量")
    private Integer abnormalNum;

    /**
     * 已到期数量
     */
    @Schema(description = "已到期数量")
    private Integer expiredNum;

    /**
     * 未到期数量
     */
    @Schema(description = "未到期数量")
    private Integer notExpiredNum;
}
