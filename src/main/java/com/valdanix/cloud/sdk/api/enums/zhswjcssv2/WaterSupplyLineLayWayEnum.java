/*
 * Enumerates how water supply lines are laid, with keys 1 to 5 and OTHER last. Each constant
 * carries a label and an i18n code of the form "WaterSupplyLineLayWayEnum." plus the lower-case
 * constant name. findByKey maps a stored key to its constant, and getNameByType maps it to the
 * label; both return null for a null or unknown key, but by different routes.
 */
package com.valdanix.cloud.sdk.api.enums.zhswjcssv2;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 *
 * @ClassName:      WaterSupplyLineLayWayEnum
 * @Description:    供水管线枚举
 *
 */
public enum WaterSupplyLineLayWayEnum implements IBaseEnum {

    /**
     * 管埋
     */
    GM(1, "管埋", "WaterSupplyLineLayWayEnum.gm"),

    /**
     * 直埋
     */
    ZM(2, "直埋", "WaterSupplyLineLayWayEnum.zm"),
    /**
     * 架空
     */
    JK(3, "架空", "WaterSupplyLineLayWayEnum.jk"),
    /**
     * 架空管线
     */
    JK_GX(4, "架空管线", "WaterSupplyLineLayWayEnum.jk_gx"),

    /**
     * 其他
     */
    OTHER(5, "其他", "WaterSupplyLineLayWayEnum.other");

    private final static Logger log = LoggerFactory.getLogger(WaterSupplyLineLayWayEnum.class);
    private Integer type;
    private String name;
    private final String i18nCode;

    WaterSupplyLineLayWayEnum(Integer type, String name, String i18nCode) {
        this.type = type;
        this.name = name;
        this.i18nCode = i18nCode;
    }

    @Override
    public String getValue() {
        return name;
    }

    @Override
    public int getKey() {
        return this.type;
    }

    /**
     * Compares with Integer.equals on the boxed key, so null or an unknown key such as 6 returns
     * null; 3 returns JK.
     */
    public static WaterSupplyLineLayWayEnum findByKey(Integer key) {
        for (WaterSupplyLineLayWayEnum typeEnum : WaterSupplyLineLayWayEnum.values()) {
            if (Integer.valueOf(typeEnum.getKey()).equals(key)) {
                return typeEnum;
            }
        }
        return null;
    }

    /**
     * The null check must come first because the == below unboxes type and would throw on null.
     * The loop keeps scanning after a match, but keys are unique, so e.g. 4 still yields "架空管线".
     */
    public static String getNameByType(Integer type) {
        String name = null;
        if (type == null) {
            return null;
        }
        for (WaterSupplyLineLayWayEnum value : WaterSupplyLineLayWayEnum.values()) {
            if (value.getKey() == type) {
                name = value.getValue();
            }
        }
        return name;
    }

}
