/*
 * Maps each device-type code to a Chinese display label and to the AccessServiceEnum that handles
 * that device's data, and offers lookups by code, by label and by access service. Every constant's
 * key is the same as its constant name, so a key is also a valid name for valueOf, which is
 * case-sensitive and throws on an unknown name, unlike the helpers below. getDeviceCodes scans the
 * constants in declaration order, so its result keeps that order. The key and label lookups scan
 * the same way, compare without regard to case and return the first match, or null for blank or
 * unmatched input.
 */
package com.valdanix.cloud.device.enums;

import com.google.common.collect.Lists;

import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.lang.Nullable;

/**
 * @Description: 设备类型枚举类
 **/
public enum DeviceTypeEnum {

    /**
     * Every constant in this first group routes to GPS_DATA.
     */
    DDP("DDP","调度屏", AccessServiceEnum.GPS_DATA),
    BBJ("BBJ","部标机", AccessServiceEnum.GPS_DATA),
    YTJ("YTJ","一体机", AccessServiceEnum.GPS_DATA),
    YPLXJ("YPLXJ","硬盘录像机", AccessServiceEnum.GPS_DATA),
    DPCDW("DPCDW","电瓶车定位", AccessServiceEnum.GPS_DATA),
    GJDDWSB("GJDDWSB","高精度定位设备", AccessServiceEnum.GPS_DATA),

    /**
     * In this group YHCP and SHCP route to OIL_DATA, and the other constants route to DEVICE_DATA.
     */
    SH("SH","手环", AccessServiceEnum.DEVICE_DATA),
    GP("GP","工牌", AccessServiceEnum.DEVICE_DATA),
    DWQ("DWQ","定位器", AccessServiceEnum.DEVICE_DATA),
    YHCP("YHCP","油耗产品", AccessServiceEnum.OIL_DATA),
    SHCP("SHCP","水耗产品", AccessServiceEnum.OIL_DATA),
    CZCP("CZCP","称重产品", AccessServiceEnum.DEVICE_DATA),
    SKCP("SKCP","刷卡产品", AccessServiceEnum.DEVICE_DATA),
    LYC("LYC","蓝牙秤", AccessServiceEnum.DEVICE_DATA),

    /**
     * Only these two constants route to WEIGH_DATA, so getDeviceCodes(WEIGH_DATA) returns ["DB",
     * "ZCCZ"].
     */
    DB("DB","地磅", AccessServiceEnum.WEIGH_DATA),
    ZCCZ("ZCCZ","整车称重", AccessServiceEnum.WEIGH_DATA),

    LRJ("LRJ","老人机", AccessServiceEnum.DEVICE_DATA),
    DJJ("DJJ","对讲机", AccessServiceEnum.DEVICE_DATA),
    PDA("PDA","PDA", AccessServiceEnum.DEVICE_DATA),
    ZFY("ZFY","执法仪", AccessServiceEnum.DEVICE_DATA),
    XGJ("XGJ","巡更机", AccessServiceEnum.DEVICE_DATA),

    /**
     * Most of this group routes to SDS_DATA. KQJ routes to DEVICE_DATA, and AI_BOX through
     * SHUTTER_DOOR route to SDYD_DATA.
     */
    ZTFA("ZTFA","整套方案", AccessServiceEnum.SDS_DATA),
    LYQ("LYQ","4G路由器", AccessServiceEnum.SDS_DATA),
    YWCGQ("YWCGQ","异味传感器", AccessServiceEnum.SDS_DATA),
    KWCGQ("KWCGQ","坑位传感器", AccessServiceEnum.SDS_DATA),
    QZJ("QZJ","取纸机", AccessServiceEnum.SDS_DATA),
    CBSB("CBSB","抄表设备", AccessServiceEnum.SDS_DATA),
    KLXJ("KLXJ","客流相机", AccessServiceEnum.SDS_DATA),
    MS("MS","门锁", AccessServiceEnum.SDS_DATA),
    DSDP("DSDP","电视大屏", AccessServiceEnum.SDS_DATA),
    KQJ("KQJ","考勤机", AccessServiceEnum.DEVICE_DATA),
    LJTMY("LJTMY","垃圾桶满溢", AccessServiceEnum.SDS_DATA),
    SDSWYLSB("SDSWYLSB","水端水位、雨量设备", AccessServiceEnum.SDS_DATA),
    SDYWLLSB("SDYWLLSB","水端液位、流量设备", AccessServiceEnum.SDS_DATA),
    YLDSB("YLDSB","易涝点设备", AccessServiceEnum.SDS_DATA),
    ZSCGQ("ZSCGQ","噪声传感器", AccessServiceEnum.SDS_DATA),
    KRQTCGQ("KRQTCGQ","可燃气体传感器", AccessServiceEnum.SDS_DATA),
    YCJC("YCJC","扬尘监测", AccessServiceEnum.SDS_DATA),
    QCWQJC("QCWQJC","汽车尾气监测", AccessServiceEnum.SDS_DATA),
    YG("YG","烟感", AccessServiceEnum.SDS_DATA),
    DDL("DDL","电导率", AccessServiceEnum.SDS_DATA),
    ZTSB("ZTSB","渣土识别", AccessServiceEnum.SDS_DATA),
    JSXWFX("JSXWFX","驾驶行为分析", AccessServiceEnum.SDS_DATA),
    GDDJK("GDDJK","固定点监控", AccessServiceEnum.SDS_DATA),
    ZPJ("ZPJ","抓拍机", AccessServiceEnum.SDS_DATA),
    CZXJ("CZXJ","车载相机", AccessServiceEnum.SDS_DATA),
    LED("LED","LED屏", AccessServiceEnum.SDS_DATA),
    AI_BOX("AI_BOX","AI_BOX", AccessServiceEnum.SDYD_DATA),
    ANDROID_SCREEN("ANDROID_SCREEN","安卓屏", AccessServiceEnum.SDYD_DATA),
    LIGHT("LIGHT","灯", AccessServiceEnum.SDYD_DATA),
    SHUTTER_DOOR("SHUTTER_DOOR","卷帘窗", AccessServiceEnum.SDYD_DATA),
    FSB("FSB","附属泵", AccessServiceEnum.SDS_DATA),
    FSZ("FSZ","附属闸", AccessServiceEnum.SDS_DATA),

    /**
     * This lone semicolon ends the constant list, and Java requires it before the fields and
     * methods that follow.
     */
    ;

    private final String key;
    private final String value;
    /**
     * getDeviceCodes reads this field. Every constant passes a non-null value here, so the equals
     * call in that method has a non-null receiver.
     */
    private final AccessServiceEnum accessService;

    DeviceTypeEnum(String key, String value, AccessServiceEnum accessService) {
        this.key = key;
        this.value = value;
        this.accessService = accessService;
    }
    public String getKey() {
        return key;
    }
    public String getValue() {
        return value;
    }

    public AccessServiceEnum getAccessService() {
        return accessService;
    }

    /**
     * Null input returns a new empty list rather than null. Otherwise the result is a new mutable
     * list of keys whose access service equals the argument, for example OIL_DATA gives ["YHCP",
     * "SHCP"].
     */
    public static List<String> getDeviceCodes(AccessServiceEnum accessService){
        if(null == accessService){
            return Lists.newArrayList();
        }
        List<String> codes = Lists.newArrayList();
        for(DeviceTypeEnum  value : DeviceTypeEnum.values()){
            if(value.getAccessService().equals(accessService)){
                codes.add(value.getKey());
            }
        }
        return codes;
    }

    @Nullable
    public static DeviceTypeEnum getEnumByKey(@Nullable String key){
        if(StringUtils.isNotBlank(key)){
            for(DeviceTypeEnum item : DeviceTypeEnum.values()){
                if(StringUtils.equalsIgnoreCase(key, item.getKey())){
                    return item;
                }
            }
        }
        return null;
    }

    @Nullable
    public static String getValueByKey(@Nullable String key){
        if(StringUtils.isNotBlank(key)){
            for(DeviceTypeEnum item : DeviceTypeEnum.values()){
                if(StringUtils.equalsIgnoreCase(key, item.getKey())){
                    return item.getValue();
                }
            }
        }
        return null;
    }

    @Nullable
    public static String getKeyByValue(@Nullable String value){
        if(StringUtils.isNotBlank(value)){
            for(DeviceTypeEnum item : DeviceTypeEnum.values()){
                if(StringUtils.equalsIgnoreCase(value, item.getValue())){
                    return item.getKey();
                }
            }
        }
        return null;
    }

}
