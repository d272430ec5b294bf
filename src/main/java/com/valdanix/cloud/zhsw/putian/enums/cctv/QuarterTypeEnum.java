/*
 * Maps quarter numbers 1 to 4 to their labels, with getValueByKey as the lookup.
 */
package com.valdanix.cloud.zhsw.putian.enums.cctv;

import java.util.Objects;

import lombok.AllArgsConstructor;
import lombok.Getter;

import org.springframework.lang.Nullable;

/**
 * 季度类型枚举类
 **/
@Getter
@AllArgsConstructor
public enum QuarterTypeEnum {
    FIRST(1, "第一季度"),
    SECOND(2, "第二季度"),
    TGIRD(3, "第三季度"),
    FOURTH(4, "第四季度"),
    ;

    private final Integer key;
    private final String value;

    /**
     * Compares boxed keys with Objects.equals, so 3 gives "第三季度". A null key skips the loop and
     * returns null, and an out-of-range number such as 5 also returns null.
     */
    @Nullable
    public static String getValueByKey(@Nullable Integer key) {
        String value = null;
        if (key != null) {
            for (QuarterTypeEnum item : values()) {
                if (Objects.equals(key, item.getKey())) {
                    value = item.getValue();
                    break;
                }
            }
        }
        return value;
    }
}
