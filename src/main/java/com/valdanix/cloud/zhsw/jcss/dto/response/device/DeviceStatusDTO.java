/*
 * Device status for one facility, where status holds a DeviceStatusEnum code as text; Lombok
 * provides a builder and both constructors.
 */
package com.valdanix.cloud.zhsw.jcss.dto.response.device;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 设施的设备状态，status 为 DeviceStatusEnum 的 code
 */
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
@Schema(description = "设施设备状态")
public class DeviceStatusDTO {

    @Schema(description = "设施id")
    private String facilityId;

    @Schema(description = "设备状态")
    private String status;
}
