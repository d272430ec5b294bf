/*
 * Maps alarm categories between a lowercase key and a display text, with static lookups that scan
 * the constants in declaration order and compare ignoring case. Only one constant is declared, so
 * each lookup can match at most DEMO.
 */
package com.valdanix.cloud.device.enums.alarm;

import cn.hutool.core.util.StrUtil;

import org.springframework.lang.Nullable;

/**
 * <p>description : 告警类别枚举类 </p>
 **/
public enum AlarmTypeEnum {
    DEMO("demo", "测试"),
    ;

    private final String key;
    private final String value;


    AlarmTypeEnum(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    /**
    * <p description="通过key获取枚举(忽略大小写)">
    * @param key 要查找的key
    * @return 对应的枚举
    */
    @Nullable
    public static AlarmTypeEnum getByKey(@Nullable String key) {
        // A null, empty or whitespace-only key skips the scan and returns null, so callers must
        // handle a null result.
        if(StrUtil.isNotBlank(key)) {
            for(AlarmTypeEnum item : AlarmTypeEnum.values()) {
                // Matching ignores case, so "Demo" and "DEMO" both resolve to DEMO.
                if(StrUtil.equalsIgnoreCase(key, item.getKey())) {
                    return item;
                }
            }
        }
        return null;
    }

    /**
    * <p description="通过key获取值(忽略大小写)">
    * @param key 要查找的key
    * @return key对应的值
    */
    @Nullable
    public static String getValueByKey(@Nullable String key) {
        AlarmTypeEnum item = getByKey(key);
        // Delegates to getByKey, so an unknown or blank key yields null rather than an exception.
        return item == null ? null : item.getValue();
    }

    /**
    * <p description="通过值获取枚举(忽略大小写)">
    * @param value 要查找的value
    * @return 对应的枚举
    */
    @Nullable
    public static AlarmTypeEnum getByValue(@Nullable String value) {
        // Uses the same blank guard as getByKey; a value matches when it equals the display text,
        // ignoring case.
        if(StrUtil.isNotBlank(value)) {
            for(AlarmTypeEnum item : AlarmTypeEnum.values()) {
                if(StrUtil.equalsIgnoreCase(value, item.getValue())) {
                    return item;
                }
            }
        }
        return null;
    }

    /**
     * <p description="通过值获取key(忽略大小写)">
     * @param value 要查找的value
     * @return 值对应的key
     */
    @Nullable
    public static String getKeyByValue(@Nullable String value) {
        AlarmTypeEnum item = getByValue(value);
        return item == null ? null : item.getKey();
    }
}
