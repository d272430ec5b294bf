/*
 * Factor value from the device SDK, extended with the alarm definitions that act as its
 * thresholds.
 */
package com.valdanix.cloud.zhsw.jcss.dto.response.basic;

import com.valdanix.cloud.sdk.api.dto.device.alarm.AlarmDefinitionSdkVO;
import com.valdanix.cloud.sdk.api.dto.device.factor.FactorValueSdkDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

import lombok.Data;

@Data
@Schema(description = "因子数据包含阈值")
public class FactorValueContainAlarmConfigSdkDTO extends FactorValueSdkDTO {
    List<AlarmDefinitionSdkVO> alarmConfig;
}
