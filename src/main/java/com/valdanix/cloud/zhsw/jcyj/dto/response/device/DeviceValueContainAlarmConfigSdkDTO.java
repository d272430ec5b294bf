/*
 * Extends the SDK device value DTO with per-factor values that also carry their alarm threshold
 * configuration.
 */
package com.valdanix.cloud.zhsw.jcyj.dto.response.device;

import com.valdanix.cloud.sdk.api.dto.device.factor.DeviceValueSdkDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

import lombok.Data;

@Schema(description = "因子数据包含阈值")
@Data
public class DeviceValueContainAlarmConfigSdkDTO extends DeviceValueSdkDTO {

    private List<FactorValueContainAlarmConfigSdkDTO> factorValuesContainAlarmConfig;
}
