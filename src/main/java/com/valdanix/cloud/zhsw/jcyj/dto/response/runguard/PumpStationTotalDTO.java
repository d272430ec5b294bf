/*
 * Response payload holding four DeviceStatusDTO summaries, for rain and sewage pump stations and
 * for rain and sewage gate stations. Lombok @Data generates the accessors, equals and toString.
 */
package com.valdanix.cloud.zhsw.jcyj.dto.response.runguard;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

@Data
@Schema(description = "泵站统计")
public class PumpStationTotalDTO {

    @Schema(description = "雨水泵站设备状态")
    private DeviceStatusDTO ysDeviceStatusDTO;

    @Schema(description = "污水泵站状态")
    private DeviceStatusDTO wsDeviceStatusDTO;

    @Schema(description = "雨水闸站设备状态")
    private DeviceStatusDTO ysGateDeviceStatusDTO;

    @Schema(description = "污水闸站状态")
    private DeviceStatusDTO wsGateDeviceStatusDTO;
}
