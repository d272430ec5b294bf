/*
 * Holds one span of clock times with its summed value and the pump water monitoring records that
 * belong to it.
 */
package com.valdanix.cloud.zhsw.putian.dto.query.dispatch;

import java.time.LocalTime;
import java.util.List;

import lombok.Data;

@Data
public class TimeRangeDTO {
    private LocalTime start;
    private LocalTime end;
    private double totalValue;
    List<PumpWaterMonitorDTO> pumpWaterMonitors;

    /**
     * Since this constructor is declared, Lombok adds no no-argument one, and pumpWaterMonitors is
     * left null here.
     */
    public TimeRangeDTO(LocalTime start, LocalTime end, double totalValue) {
        this.start = start;
        this.end = end;
        this.totalValue = totalValue;
    }
}
