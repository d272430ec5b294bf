/*
 * Carries one device's data and heartbeat thresholds, both in seconds, keyed by device ID, code
 * and tenant. It also holds the update time and a deleted flag for sync results.
 */
package com.valdanix.cloud.device.dto.device;

import com.fasterxml.jackson.annotation.JsonFormat;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Date;

import lombok.Data;

/**
 * @description: 设备报警阈值实体
 */

@Data
public class DeviceAlarmThresholdSyncVO {

    @Schema(description = "设备ID")
    private String deviceId;

    @Schema(description = "设备编码")
    private String deviceCode;

    @Schema(description = "租户ID")
    private String tenantId;

    /**
     * 数据状态阈值(秒)
     */
    @Schema(description = "数据状态阈值(秒)")
    private Integer dataThreshold;

    /**
     * 心跳状态阈值(秒)
     */
    @Schema(description = "心跳状态阈值(秒)")
    private Integer heartbeatThreshold;

    /**
     * Serialized to JSON in the GMT+8 zone, whatever the server's own zone is.
     */
    @Schema(description = "更新时间")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private Date updateTime;

    /**
     * This is a Boolean wrapper, so it can be null as well as true or false.
     */
    @Schema(description = "是否删除")
    private Boolean deleted;
}
