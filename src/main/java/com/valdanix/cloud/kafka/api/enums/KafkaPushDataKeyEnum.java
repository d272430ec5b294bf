/*
 * Fixed catalogue of data keys, each pairing a key string with a Chinese description and grouped
 * by the business area that publishes the data. Three static lookups scan the constants in
 * declaration order. Two of them go from a key to the constant or to its description, and one goes
 * from a description back to its key.
 */
package com.valdanix.cloud.kafka.api.enums;

import org.apache.commons.lang3.StringUtils;

public enum KafkaPushDataKeyEnum {

    /**
     * Every key here is spelled the same as its constant name, so a lookup key matches the
     * constant name whatever its case.
     */
    UMS_DEPT("UMS_DEPT", "ums-部门"),
    UMS_ORG("UMS_ORG", "ums-机构"),
    UMS_STAFF("UMS_STAFF", "ums-人员"),
    UMS_DIVISION("UMS_DIVISION", "ums-行政区划"),

    JCSS_FACILITY("JCSS_FACILITY", "基础设施-设施"),
    DEVICE_FACILITY_BINDING("DEVICE_FACILITY_BINDING", "设备-设施绑定"),

    // 智慧城管-立案模块
    ZHCG_PERSON("ZHCG_PERSON", "zhcg-人员"),
    ZHCG_CASE_EVENT("ZHCG_CASE_EVENT", "zhcg-案件事件"),
    ZHCG_MAIN_CATE("ZHCG_MAIN_CATE", "zhcg-大类"),
    ZHCG_SUB_CATE("ZHCG_SUB_CATE", "zhcg-小类"),
    ZHCG_SUB_CATE_COND("ZHCG_SUB_CATE_COND", "zhcg-立案条件"),
    // 三定一督,事件管理
    SDYD_THROW_FAIL("SDYD_THROW_FAIL", "三定一督-违规记录"),
    SDYD_THROW_RECORD("SDYD_THROW_RECORD", "三定一督-投放记录"),

    // GPS_carInfo
    GPS_CAR("GPS_CAR", "车辆监管-车辆信息"),
    GPS_ALARM_TIME_WHITELIST("GPS_ALARM_TIME_WHITELIST", "gps报警时间白名单"),

    // 作业人员
    ZYRY_CLEANER("ZYRY_CLEANER", "zyry-人员"),
    ZYRY_ATTENDANCE("ZYRY_ATTENDANCE", "zyry-考勤"),
    ZYRY_ALARM("ZYRY_ALARM", "zyry-报警"),

    RYGL_CLEANER("RYGL_CLEANER", "rygl-人员"),

    ZHXT_CASE("ZHXT_CASE", "指挥协调-案件信息"),
    ;

    /**
     * dataKey
     */
    private final String key;

    /**
     * 描述
     */
    private final String value;

    KafkaPushDataKeyEnum(String key, String value) {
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
     * Case-insensitive linear search: for example "ums_dept" returns UMS_DEPT. Null, empty,
     * whitespace-only or unmatched input returns null, so callers must check the result.
     */
    public static KafkaPushDataKeyEnum getByKey(String key) {
        if (StringUtils.isNotBlank(key)) {
            for (KafkaPushDataKeyEnum item : KafkaPushDataKeyEnum.values()) {
                if (StringUtils.equalsIgnoreCase(key, item.getKey())) {
                    return item;
                }
            }
        }
        return null;
    }

    /**
     * Same scan as getByKey but returns only the description, so null here cannot tell a blank key
     * from an unknown one.
     */
    public static String getValueByKey(String key) {
        if (StringUtils.isNotBlank(key)) {
            for (KafkaPushDataKeyEnum item : KafkaPushDataKeyEnum.values()) {
                if (StringUtils.equalsIgnoreCase(key, item.getKey())) {
                    return item.getValue();
                }
            }
        }
        return null;
    }

    /**
     * Reverse lookup on the description, also ignoring case; a blank or unmatched argument gives
     * null, and if two constants shared a description the first declared would win.
     */
    public static String getKeyByValue(String value) {
        if (StringUtils.isNotBlank(value)) {
            for (KafkaPushDataKeyEnum item : KafkaPushDataKeyEnum.values()) {
                if (StringUtils.equalsIgnoreCase(value, item.getValue())) {
                    return item.getKey();
                }
            }
        }
        return null;
    }
}
