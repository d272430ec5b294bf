/*
 * Defines the groups that MonitorItemEnum items are filed under, each a key string plus a Chinese
 * label. It offers linear key-to-label and label-to-key lookups that return null on empty or
 * unmatched input.
 */
package com.valdanix.cloud.device.enums.monitor;

import lombok.AllArgsConstructor;
import lombok.Getter;

import org.apache.commons.lang3.StringUtils;

@Getter
@AllArgsConstructor
public enum MonitorTypeEnum {
    MT_YQ("MT_YQ", "烟气"),
    MT_GK("MT_GK", "工况"),
    MT_YXGK("MT_YXGK", "运行工况"),
    MT_SLY("MT_SLY", "渗滤液"),
    MT_LJ("MT_LJ", "垃圾量"),
    MT_TRW("MT_TRW", "投入物"),
    MT_CW("MT_CW", "产物"),
    MT_EWY("MT_EWY", "二噁英"),
    MT_SPHTR("MT_SPHTR", "水平衡投入量"),
    MT_SPHCC("MT_SPHCC", "水平衡产出量"),
    MT_KQZL("MT_KQZL", "空气质量"),
    /**
     * The key is "RZJL" rather than the constant name, so both these lookups and
     * MonitorItemEnum.getByMonitorType must be passed "RZJL".
     */
    MT_RZJL("RZJL", "热灼减率"),
    /**
     * No MonitorItemEnum constant references this group.
     */
    MT_CHQ("MT_CHQ", "臭气"),
    MT_TQQK("MT_TQQK", "天气情况");

    private final String key;
    private final String value;

    public static String getValueByKey(String key) {
        if (StringUtils.isNotEmpty(key)) {
            for (MonitorTypeEnum e : MonitorTypeEnum.values()) {
                if (key.equals(e.getKey())) {
                    return e.getValue();
                }
            }
        }
        return null;
    }

    /**
     * Compares the exact Chinese label and returns the first match's key, e.g. "二噁英" gives
     * "MT_EWY".
     */
    public static String getKeyByValue(String value) {
        if (StringUtils.isNotEmpty(value)) {
            for (MonitorTypeEnum e : MonitorTypeEnum.values()) {
                if (e.getValue().equals(value)) {
                    return e.getKey();
                }
            }
        }
        return null;
    }

}
