/*
 * Response payload that pairs the SDK's threshold alarm definitions with one suspected pipe-burst
 * alarm record; Lombok @Data generates the accessors.
 */
package com.valdanix.cloud.zhsw.putian.dto.response.alarm;

import com.valdanix.cloud.sdk.api.dto.device.alarm.AlarmDefinitionSdkVO;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

import lombok.Data;

@Data
public class AlarmRuleDataDTO {

    @Schema(description = "阈值报警规则集合")
    private List<AlarmDefinitionSdkVO> thresholdRuleDetails;

    @Schema(description = "疑似爆管信息")
    private SuspectedPipeBurstAlarmRecordResDTO suspectedPipeBurstAlarmRecordDTO;
}
