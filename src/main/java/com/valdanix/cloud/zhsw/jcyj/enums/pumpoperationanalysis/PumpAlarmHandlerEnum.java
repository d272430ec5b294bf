/*
 * Lists the alarm handling states, each with a lowercase key and a Chinese display label, and
 * resolves a key to its label.
 */
package com.valdanix.cloud.zhsw.jcyj.enums.pumpoperationanalysis;

import lombok.AllArgsConstructor;
import lombok.Getter;

import org.apache.commons.lang3.StringUtils;
import org.springframework.lang.Nullable;

/**
 * @description 报警处理状态
 **/

@AllArgsConstructor
@Getter
public enum PumpAlarmHandlerEnum {

    UNTREATED("untreated", "未处理"),
    CONFIRMED("confirmed", "已确认"),
    ORDERED("ordered", "已派单");

    private final String key;
    private final String value;


    @Nullable
    public static String getValueByKey(@Nullable String key) {
        // Blank or null keys skip the loop and yield null. Keys match ignoring case, so
        // "CONFIRMED" gives the same label as "confirmed".
        if (StringUtils.isNotBlank(key)) {
            for (PumpAlarmHandlerEnum item : PumpAlarmHandlerEnum.values()) {
                if (StringUtils.equalsIgnoreCase(key, item.getKey())) {
                    return item.getValue();
                }
            }
        }
        return null;
    }
}
