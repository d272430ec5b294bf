package com.valdanix.cloud.rap.core.constant;

import com.valdanix.cloud.rap.core.util.PropertyUtils;

/**
 * 属性常量类
 */
public class PropertiesConstant {
    /** 百度地图AK **/

    public static final String AK = PropertyUtils.getPropertyValue("bMap.ak");

    /** 百度地图SN **/

    public static final String SN = PropertyUtils.getPropertyValue("bMap.sn");
}
