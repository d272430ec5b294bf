/*
 * Per-device-type counts for a kanban view: total devices, devices alarming now and devices whose
 * service has expired.
 */
package com.valdanix.cloud.device.vo.kanban;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;

@Data
public class AlarmByDeviceTypeVO {

    @Schema(description = "设备类型")
    private String deviceTypeId;

    @Schema(description = "设备类型")
    private String deviceTypeName;

    /**
     * Boxed Integer counts stay null until set, unlike int.
     */
    @Schema(description = "设备数量")
    private Integer deviceCount;

    @Schema(description = "当前报警设备数量")
    private Integer alarmNowCount;

    @Schema(description = "服务到期设备数量")
    private Integer expirationCount;

}
