/*
 * Adds lower and upper bounds and a list of alarm definitions to the inherited SDK factor value.
 */
package com.valdanix.cloud.zhsw.jcyj.dto.response.dataquery;

import com.valdanix.cloud.sdk.api.dto.device.alarm.AlarmDefinitionSdkVO;
import com.valdanix.cloud.sdk.api.dto.device.factor.FactorValueSdkDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

import lombok.Data;

@Data
public class FactorValueContainRule extends FactorValueSdkDTO {

    @Schema(description = "下限值")
    private Double lower;

    @Schema(description = "上限值")
    private Double upper;

    @Schema(description = "阈值")
    List<AlarmDefinitionSdkVO> factorAlarmRuleDetails;

}
