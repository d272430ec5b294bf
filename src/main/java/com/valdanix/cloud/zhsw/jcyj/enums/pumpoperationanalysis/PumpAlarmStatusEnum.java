/*
 * Lists the two alarm states, in progress and ended, as key/label pairs with a lookup from key to
 * label.
 */
package com.valdanix.cloud.zhsw.jcyj.enums.pumpoperationanalysis;

import lombok.AllArgsConstructor;
import lombok.Getter;

import org.apache.commons.lang3.StringUtils;
import org.springframework.lang.Nullable;

/**
 * @description 报警状态选项
 **/

@AllArgsConstructor
@Getter
public enum PumpAlarmStatusEnum {

    IN_PROGESS("in_progress", "发生中"),
    ENDED("ended", "已结束");

    private final String key;
    private final String value;

    @Nullable
    public static String getValueByKey(@Nullable String key) {
        // Null, empty or whitespace-only keys return null at once; other keys are compared
        // ignoring case, and no match also returns null.
        if (StringUtils.isNotBlank(key)) {
            for (PumpAlarmStatusEnum item : PumpAlarmStatusEnum.values()) {
                if (StringUtils.equalsIgnoreCase(key, item.getKey())) {
                    return item.getValue();
                }
            }
        }
        return null;
    }
}
