/*
 * Lists the three pipe network categories, codes 1 to 3, used for CCTV records, and converts
 * between codes, labels and constants. getMap builds a code-to-label map, getKeyByValue finds a
 * constant from its label, and getValueByKey finds a constant from its code.
 */
package com.valdanix.cloud.zhsw.putian.enums.cctv;

import com.google.common.collect.Maps;
import com.valdanix.cloud.zhsw.putian.enums.IBaseEnum;

import java.util.Map;

import lombok.AllArgsConstructor;

/**
 * 管网类别枚举
 **/
@AllArgsConstructor
public enum CctvInfoNetTypeEnum implements IBaseEnum {
    YSGD(1, "雨水管道"),
    WSGD(2, "污水管道"),
    YWHL(3, "雨污合流"),
    ;
    private final Integer type;
    private final String name;

    @Override
    public String getValue() {
        return name;
    }

    @Override
    public int getKey() {
        return type;
    }

    public static Map<Integer, String> getMap() {
        Map<Integer, String> map = Maps.newHashMap();

        for (CctvInfoNetTypeEnum value: CctvInfoNetTypeEnum.values()) {
            map.put(value.getKey(), value.getValue());
        }

        return map;
    }

    /**
     * Matches the label exactly and returns the constant itself, not its key, or null when nothing
     * matches.
     */
    public static CctvInfoNetTypeEnum getKeyByValue(String value) {

        for (CctvInfoNetTypeEnum cctvInfoNetTypeEnum : CctvInfoNetTypeEnum.values()) {
            if (cctvInfoNetTypeEnum.getValue().equals(value)) {
                return cctvInfoNetTypeEnum;
            }
        }
        return null;
    }

    /**
     * The Integer argument is unboxed for the == comparison, so key must be non-null; an unknown
     * code returns null.
     */
    public static CctvInfoNetTypeEnum getValueByKey(Integer key) {

        for (CctvInfoNetTypeEnum cctvInfoNetTypeEnum : CctvInfoNetTypeEnum.values()) {
            if (cctvInfoNetTypeEnum.getKey() == key) {
                return cctvInfoNetTypeEnum;
            }
        }
        return null;
    }
}
