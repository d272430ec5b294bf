/*
 * Maps yes and no to keys 1 and 0 with Chinese labels, and resolves a constant or a label from a
 * key.
 */
package com.valdanix.cloud.zhsw.jcyj.enums;

import java.util.Objects;

import lombok.AllArgsConstructor;
import lombok.Getter;

/**
 * @description: 是否
 */
@Getter
@AllArgsConstructor
public enum YesNoEnum {
    YES(1, "是"),
    NO(0, "否"),
    ;

    private final Integer key;
    private final String value;

    /**
     * 获取枚举对象:通过key
     *
     * @param key 键
     * @return 枚举
     */
    public static YesNoEnum getByKey(Integer key) {
        // A null key returns null at once; keys other than 1 or 0, such as 2, also return null.
        if (Objects.nonNull(key)) {
            for (YesNoEnum item : YesNoEnum.values()) {
                if (key.equals(item.getKey())) {
                    return item;
                }
            }
        }
        return null;
    }
    public static String getValueByKey(Integer key) {
        if (key == null){
            return null;
        }
        for (YesNoEnum e : YesNoEnum.values()) {
            // getValueByKey repeats the getByKey scan but returns the label, so key 0 gives the NO
            // label.
            if (e.getKey().equals(key)) {
                return e.getValue();
            }
        }
        return null;
    }

}
