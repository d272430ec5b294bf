/*
 * Maps monitoring-goal state string keys such as "under_way" to their labels; getValueByKey is the
 * only lookup.
 */
package com.valdanix.cloud.zhsw.putian.enums.cctv;

import lombok.AllArgsConstructor;
import lombok.Getter;

import org.apache.commons.lang3.StringUtils;
import org.springframework.lang.Nullable;

@Getter
@AllArgsConstructor
public enum CctvMonitorGoalStateEnum {
    NOT_STARTED("not_started", "未开始"),
    UNDER_WAY("under_way", "进行中"),
    REACHED_STANDARD("reached_standard", "已达标"),
    ;

    private final String key;
    private final String value;

    /**
     * Null, blank or unmatched keys give null; matching ignores case, so "REACHED_STANDARD" gives
     * "已达标".
     */
    @Nullable
    public static String getValueByKey(@Nullable String key) {
        String value = null;
        if (StringUtils.isNotBlank(key)) {
            for (CctvMonitorGoalStateEnum item : values()) {
                if (StringUtils.equalsIgnoreCase(key, item.getKey())) {
                    value = item.getValue();
                    break;
                }
            }
        }
        return value;
    }
}
