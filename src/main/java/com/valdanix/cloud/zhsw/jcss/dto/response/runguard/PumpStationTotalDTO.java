/*
 * Pairs two DeviceStatusDTO summaries for pump-station statistics, one for rainwater devices and
 * one for sewage.
 */
package com.valdanix.cloud.zhsw.jcss.dto.response.runguard;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;

@Schema(description = "泵站统计")
@Data
public class PumpStationTotalDTO {

    @Schema(description = "雨水设备状态")
    private DeviceStatusDTO ysDeviceStatusDTO;

    @Schema(description = "污水状态")
    private DeviceStatusDTO wsDeviceStatusDTO;


}
