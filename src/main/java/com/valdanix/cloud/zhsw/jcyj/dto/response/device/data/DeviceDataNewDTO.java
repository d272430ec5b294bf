/*
 * Device data response that carries a flat list of item readings, plus date-grouped readings that
 * feed the time trend chart.
 */
package com.valdanix.cloud.zhsw.jcyj.dto.response.device.data;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

import lombok.Data;

@Data
@Schema(description = "设备数据dto")
public class DeviceDataNewDTO {

    @Schema(description = "监测项目数据")
    private List<MonitorItemDataDTO> itemDataList;

    @Schema(description = "时间趋势图数据")
    private List<DateMonitorItemDataDTO> dateTrendDataList;

}
