package com.valdanix.cloud.device.dto.device.binding;

import com.valdanix.cloud.sdk.api.dto.device.DeviceEntityBindingDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 设备与对象（设施）绑定关系VO
 */
@Data
@EqualsAndHashCode(callSuper = true)
@Schema(description = "设备台账-绑定VO")
public class DeviceEntityBindingVO extends DeviceEntityBindingDTO {
}
