/*
 * Pairs the integer flags 1 and 0 with yes and no labels, with two lookups from the integer: one
 * returns the constant and the other returns only its label.
 */
package com.valdanix.cloud.zhsw.putian.enums.cctv;

import java.util.Objects;

import lombok.AllArgsConstructor;
import lombok.Getter;

@Getter
@AllArgsConstructor
public enum YesNoEnum {

    YES(1, "是"),
    NO(0, "否");

    private final Integer key;

    private final String value;

    /**
     * Compares by equals rather than ==, so any Integer instance holding 1 or 0 matches. Null, or
     * any other number such as 2, returns null.
     */
    public static YesNoEnum getByKey(Integer key) {
        if (Objects.nonNull(key)) {
            for (YesNoEnum item : YesNoEnum.values()) {
                if (key.equals(item.getKey())) {
                    return item;
                }
            }
        }
        return null;
    }

    /**
     * Follows the same matching rules as getByKey but returns the label. A null key, or a number
     * that matches no constant, gives null rather than a default label.
     */
    public static String getValueByKey(Integer key) {
        if (key == null) {
            return null;
        }

        for (YesNoEnum e : YesNoEnum.values()) {
            if (e.getKey().equals(key)) {
                return e.getValue();
            }
        }

        // 根据key没找到
        return null;

    }

}
