/*
 * Extends the SDK device value DTO with a list of factor values, each carrying alarm threshold
 * settings.
 */
package com.valdanix.cloud.zhsw.jcss.dto.response.basic;

import com.valdanix.cloud.sdk.api.dto.device.factor.DeviceValueSdkDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

import lombok.Data;

/**
 * 〈因子数据包含阈值〉
 */
@Data
@Schema(description = "因子数据包含阈值")
public class DeviceValueContainAlarmConfigSdkDTO extends DeviceValueSdkDTO {

    private List<FactorValueContainAlarmConfigSdkDTO> factorValuesContainAlarmConfig;

}
