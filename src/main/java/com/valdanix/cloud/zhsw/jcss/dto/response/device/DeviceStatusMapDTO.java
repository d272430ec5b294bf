/*
 * Response payload holding two string-keyed maps, one of device entity lists and one of device
 * alarm record lists, with Lombok-generated accessors and equality.
 */
package com.valdanix.cloud.zhsw.jcss.dto.response.device;

import com.valdanix.cloud.sdk.api.dto.device.DeviceEntityVO;
import com.valdanix.cloud.sdk.api.dto.device.alarm.DeviceAlarmInfoSdkVO;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;
import java.util.Map;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * @ClassName DeviceStatusMapDTO
 */
@Data
@NoArgsConstructor
@Schema(description = "设备状态数据map")
public class DeviceStatusMapDTO {

    @Schema(description = "设备map")
    private Map<String, List<DeviceEntityVO>> deviceMap;

    /**
     * Each key maps to a list, so one key can carry several alarm records.
     */
    @Schema(description = "设备报警map")
    private Map<String, List<DeviceAlarmInfoSdkVO>> alarmMap;
}
