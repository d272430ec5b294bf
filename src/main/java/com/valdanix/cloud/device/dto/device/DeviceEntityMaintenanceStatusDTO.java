/*
 * Request body for recording a device's maintenance status. When the object is validated, the
 * javax constraints reject blank ID or status strings and a missing time or status number.
 */
package com.valdanix.cloud.device.dto.device;

import com.fasterxml.jackson.annotation.JsonFormat;

import io.swagger.v3.oas.annotations.media.Schema;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

import java.util.Date;

import lombok.Data;

@Data
public class DeviceEntityMaintenanceStatusDTO {

    @NotBlank
    @Schema(description = "设备ID")
    private String deviceId;

    /**
     * Text is read and written as yyyy-MM-dd HH:mm:ss in GMT+8, not in the server's default zone.
     */
    @NotNull
    @Schema(description = "设备维保时间")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private Date maintenanceTime;

    /**
     * Held as a string, not a number, and NotBlank rejects empty or whitespace-only values.
     */
    @NotBlank
    @Schema(description = "设备维保状态，多个状态的位运算求和")
    private String maintenanceStatusBinary;

    @NotNull
    @Schema(description = "设备维保状态")
    private Integer maintenanceStatus;
}
