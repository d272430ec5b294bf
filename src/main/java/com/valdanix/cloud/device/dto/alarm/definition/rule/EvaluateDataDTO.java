package com.valdanix.cloud.device.dto.alarm.definition.rule;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 规则计算数据（一个因子数值）
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class EvaluateDataDTO {

    /**
     * 因子数值
     */
    private String value;
}
