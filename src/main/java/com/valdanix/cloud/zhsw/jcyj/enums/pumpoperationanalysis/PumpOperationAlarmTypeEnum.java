/*
 * Lists the pump-operation alarm indicators, current over limit and velocity over limit, with a
 * key-to-label lookup.
 */
package com.valdanix.cloud.zhsw.jcyj.enums.pumpoperationanalysis;

import lombok.AllArgsConstructor;
import lombok.Getter;

import org.apache.commons.lang3.StringUtils;
import org.springframework.lang.Nullable;

/**
 * @description 泵站运行分析报警指标类型
 **/

@AllArgsConstructor
@Getter
public enum PumpOperationAlarmTypeEnum {

    CURRENT_OVERRUN("current_overrun", "电流超限值"),
    VELOCITY_OVERRUN("velocity_overrun", "流速超限值");

    private final String key;
    private final String value;

    @Nullable
    public static String getValueByKey(@Nullable String key) {
        // Null or whitespace keys give null without scanning. Matching ignores case, so
        // "Current_Overrun" finds the current label, and unmatched keys give null.
        if (StringUtils.isNotBlank(key)) {
            for (PumpOperationAlarmTypeEnum item : PumpOperationAlarmTypeEnum.values()) {
                if (StringUtils.equalsIgnoreCase(key, item.getKey())) {
                    return item.getValue();
                }
            }
        }
        return null;
    }
}
