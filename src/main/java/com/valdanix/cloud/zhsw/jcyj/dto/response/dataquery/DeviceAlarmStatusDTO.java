/*
 * Carries one device's alarm status for a response: counts of data, offline and failure alarms,
 * each paired with its own list of time entries, plus normal-run periods and a combined list of
 * all state times. Lombok @Data generates the accessors, equals, hashCode and toString.
 */
package com.valdanix.cloud.zhsw.jcyj.dto.response.dataquery;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;
import java.util.Map;

import lombok.Data;

/**
 * @Description 设备报警状态字段dto
 */
@Data
public class DeviceAlarmStatusDTO {
    @Schema(description = "设备id")
    private String deviceId;

    @Schema(description = "设备名称")
    private String deviceName;

    /**
     * Each entry is an untyped map, so its keys are set only by the code that fills it, and
     * readers must use the same keys.
     */
    @Schema(description = "所有状态时间")
    private List<Map<String, Object>> allTime;

    @Schema(description = "正常运行开始和结束时间")
    private List<Map<String, Object>> runTime;

    /**
     * A boxed Integer, so it stays null rather than zero when never set.
     */
    @Schema(description = "数据报警数量")
    private Integer dataCount;

    @Schema(description = "数据报警开始和结束时间")
    private List<Map<String, Object>> dataTime;

    @Schema(description = "离线报警数量")
    private Integer offlineCount;

    @Schema(description = "离线报警开始和结束时间")
    private List<Map<String, Object>> offlineTime;

    @Schema(description = "故障报警数量")
    private Integer failureCount;

    @Schema(description = "故障报警开始和结束时间")
    private List<Map<String, Object>> failureTime;
}
