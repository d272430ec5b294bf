/*
 * Extends the SDK factor value with a list of alarm definitions, so one response carries a
 * factor's value together with its threshold settings.
 */
package com.valdanix.cloud.zhsw.jcyj.dto.response.device;

import com.valdanix.cloud.sdk.api.dto.device.alarm.AlarmDefinitionSdkVO;
import com.valdanix.cloud.sdk.api.dto.device.factor.FactorValueSdkDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

import lombok.Data;

/**
 * Lombok generates accessors, toString and equality here, including getter and setter for the
 * package-private alarm list.
 */
@Data
@Schema(description = "因子数据包含阈值")
public class FactorValueContainAlarmConfigSdkDTO extends FactorValueSdkDTO {
    /**
     * 阈值清单
     */
    List<AlarmDefinitionSdkVO> alarmConfig;
}
