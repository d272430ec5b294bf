/*
 * Pairs overall device totals and an online rate with an optional per-type breakdown list.
 */
package com.valdanix.cloud.device.dto.alarm;

import io.swagger.v3.oas.annotations.media.Schema;

import java.math.BigDecimal;
import java.util.List;

import lombok.Data;

/**
 *   统计
 */
@Data
public class DeviceTypeAlarmSummaryDTO {

    public DeviceTypeAlarmSummaryDTO() {
    }

    /**
     * Leaves list null, whereas the four-argument overload below also sets it.
     */
    public DeviceTypeAlarmSummaryDTO(Integer deviceNum, Integer onlineNum, BigDecimal onlineRate) {
        this.deviceNum = deviceNum;
        this.onlineNum = onlineNum;
        this.onlineRate = onlineRate;
    }

    public DeviceTypeAlarmSummaryDTO(Integer deviceNum, Integer onlineNum, BigDecimal onlineRate, List<DeviceTypeAlarmDTO> list) {
        this.deviceNum = deviceNum;
        this.onlineNum = onlineNum;
        this.onlineRate = onlineRate;
        this.list = list;
    }

    @Schema(description = "设备数")
    private Integer deviceNum;

    @Schema(description = "设备在线数")
    private Integer onlineNum;

    /**
     * The rate is supplied by the caller and is never computed here from deviceNum and onlineNum,
     * so nothing keeps it consistent with them.
     */
    @Schema(description = "设备在线率")
    private BigDecimal onlineRate;

    @Schema(description = "数据")
    private List<DeviceTypeAlarmDTO> list;
}
