/*
 * Defines the fixed catalogue of monitored measurement items. Each item pairs a lookup key string
 * and a Chinese display label with the MonitorTypeEnum group it belongs to. The static helpers
 * scan values() linearly, in declaration order, to map between keys, labels, constants and groups.
 * A null, empty or unmatched argument makes each helper return null, except the group filter,
 * which returns an empty list.
 */
package com.valdanix.cloud.device.enums.monitor;

import static com.valdanix.cloud.device.enums.monitor.MonitorTypeEnum.*;

import com.google.common.collect.Lists;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Getter;

import org.apache.commons.lang3.StringUtils;

/**
 * Lombok generates getKey, getValue, getMonitorType and the three-argument constructor that every
 * constant below calls.
 */
@Getter
@AllArgsConstructor
public enum MonitorItemEnum {
    MI_YQ_DUST("MI_YQ_DUST", "粉尘", MT_YQ),
    MI_YQ_O2("MI_YQ_O2", "含氧量", MT_YQ),
    MI_YQ_CO("MI_YQ_CO", "一氧化碳", MT_YQ),
    MI_YQ_NOX("MI_YQ_NOX", "氮氧化物", MT_YQ),
    MI_YQ_SO2("MI_YQ_SO2", "二氧化硫", MT_YQ),
    MI_YQ_HCL("MI_YQ_HCL", "HCL", MT_YQ),
    MI_YQ_H2O("MI_YQ_H2O", "H2O组份", MT_YQ),
    MI_YQ_HF("MI_YQ_HF", "HF组份", MT_YQ),
    MI_YQ_CO2("MI_YQ_CO2", "二氧化碳", MT_YQ),
    MI_YQ_FI("MI_YQ_FI", "流量", MT_YQ),
    MI_GK_TEMP("MI_GK_TEMP", "炉温", MT_GK),
    MI_GK_GLCKYW("MI_GK_GLCKYW", "锅炉出口烟温", MT_GK),
    MI_GK_BDCKWD("MI_GK_BDCKWD", "布袋出口烟温", MT_GK),
    MI_GK_YQWD("MI_GK_YQWD", "烟气温度", MT_GK),
    MI_GK_LTYL("MI_GK_LTYL", "炉膛压力", MT_GK),
    MI_GK_BDZL("MI_GK_BDZL", "布袋阻力", MT_GK),
    /**
     * The key string differs from the constant name here, so getByKey("M_GK_DP") finds this
     * constant while getByKey("MI_GK_DP") returns null.
     */
    MI_GK_DP("M_GK_DP", "压差", MT_GK),
    MI_YXGK_QL("MI_YXGK_QL", "汽轮发电机运行时长", MT_YXGK),
    MI_YXGK_GL("MI_YXGK_GL", "锅炉运行时长", MT_YXGK),
    /**
     * The key is "M_RZJL_LZ". Its group MT_RZJL has the key "RZJL", so getByMonitorType("RZJL")
     * returns this item.
     */
    MI_RZJL_LZ("M_RZJL_LZ", "炉渣热灼减率", MT_RZJL),
    MI_SLY_COD("MI_SLY_COD", "化学需氧量COD", MT_SLY),
    MI_SLY_IF("MI_SLY_IF", "污水瞬时流量", MT_SLY),
    MI_SLY_NH("MI_SLY_NH", "氨氮", MT_SLY),
    MI_SLY_P("MI_SLY_P", "总磷", MT_SLY),
    MI_SLY_SLYZCL("MI_SLY_SLYZCL", "渗滤液自处理量", MT_SLY),
    MI_LJ_JC("MI_LJ_JC", "垃圾进场量", MT_LJ),
    MI_LJ_JCCC("MI_LJ_JCCC", "垃圾进场车次", MT_LJ),
    MI_LJ_CC("MI_LJ_CC", "垃圾出场量", MT_LJ),
    MI_LJ_CCCC("MI_LJ_CCCC", "垃圾出场车次", MT_LJ),
    MI_TRW_LJ_RL("MI_TRW_LJ_RL", "垃圾入炉量", MT_TRW),
    MI_TRW_NS("MI_TRW_NS", "尿素", MT_TRW),
    MI_TRW_ASH("MI_TRW_ASH", "氨水", MT_TRW),
    MI_TRW_SHH("MI_TRW_SHH", "石灰", MT_TRW),
    MI_TRW_HXT("MI_TRW_HXT", "活性炭", MT_TRW),
    MI_TRW_AHJ("MI_TRW_AHJ", "螯合剂", MT_TRW),
    MI_TRW_M("MI_TRW_M", "煤", MT_TRW),
    MI_TRW_CY("MI_TRW_CY", "柴油", MT_TRW),
    MI_TRW_CJ("MI_TRW_CJ", "纯碱", MT_TRW),
    MI_CW_FDL("MI_CW_FDL", "发电量", MT_CW),
    MI_CW_SWDL("MI_CW_SWDL", "上网电量", MT_CW),
    MI_CW_GDL("MI_CW_GDL", "供电量", MT_CW),
    MI_CW_CYDL("MI_CW_CYDL", "厂用电量", MT_CW),
    MI_CW_LZH("MI_CW_LZH", "炉渣", MT_CW),
    MI_CW_FH("MI_CW_FH", "飞灰", MT_CW),
    MI_CW_SLYLL("MI_CW_SLYLL", "渗滤液流量", MT_CW),
    MI_CW_SLY("MI_CW_SLY", "渗滤液", MT_CW),
    MI_EWY("MI_EWY", "毒性当量", MT_EWY),
    MI_SPHTR_GYYS("MI_SPHTR_GYYS", "工业用水量", MT_SPHTR),
    MI_SPHTR_ZLS("MI_SPHTR_ZLS", "自来水量", MT_SPHTR),
    MI_SPHTR_SLY("MI_SPHTR_SLY", "渗滤液量", MT_SPHTR),
    MI_SPHTR_YS("MI_SPHTR_YS", "雨水量", MT_SPHTR),
    MI_SPHCC_WSJS("MI_SPHCC_WSJS", "污水处理厂接收量", MT_SPHCC),
    MI_SPHCC_SWPP("MI_SPHCC_SWPP", "市网排放量", MT_SPHCC),
    MI_SPHCC_HYYS("MI_SPHCC_HYYS", "回用用水池量", MT_SPHCC),
    MI_NH3("MI_NH3", "NH3", MT_KQZL),
    MI_H2S("MI_H2S", "H2S", MT_KQZL),
    MI_TVOC("MI_TVOC", "TVOC", MT_KQZL),
    /**
     * This odour item is filed under air quality (MT_KQZL), not under MT_CHQ, so
     * getByMonitorType("MT_CHQ") returns an empty list.
     */
    MI_CHQ("MI_CHQ", "臭气", MT_KQZL),
    MI_QW("MI_QW", "气温", MT_TQQK),
    MI_QY("MI_QY", "气压", MT_TQQK),
    MI_QSH("MI_QSH", "气湿", MT_TQQK),
    MI_FS("MI_FS", "风速", MT_TQQK),
    MI_FX("MI_FX", "风向", MT_TQQK);

    private final String key;
    private final String value;
    private final MonitorTypeEnum monitorType;

    /**
     * Returns the label of the first constant whose key equals the argument exactly; the match is
     * case-sensitive.
     */
    public static String getValueByKey(String key) {
        if (StringUtils.isNotEmpty(key)) {
            for (MonitorItemEnum e : MonitorItemEnum.values()) {
                if (key.equals(e.getKey())) {
                    return e.getValue();
                }
            }
        }
        return null;
    }

    /**
     * This is the reverse lookup: it compares the exact Chinese label and returns the key of the
     * first matching constant in declaration order, e.g. "发电量" gives "MI_CW_FDL".
     */
    public static String getKeyByValue(String value) {
        if (StringUtils.isNotEmpty(value)) {
            for (MonitorItemEnum e : MonitorItemEnum.values()) {
                if (e.getValue().equals(value)) {
                    return e.getKey();
                }
            }
        }
        return null;
    }

    /**
     * Matches on the key field, not on the constant name, so this differs from valueOf for the
     * entries whose key and name differ.
     */
    public static MonitorItemEnum getByKey(String key){
        if (StringUtils.isNotEmpty(key)) {
            for (MonitorItemEnum e : MonitorItemEnum.values()) {
                if (key.equals(e.getKey())) {
                    return e;
                }
            }
        }
        return null;
    }

    /**
     * Gives the same result as getByKey(key).getMonitorType() for a known key, but returns null
     * instead of throwing when no key matches.
     */
    public static MonitorTypeEnum getMonitorTypeByKey(String key){
        if (StringUtils.isNotEmpty(key)) {
            for (MonitorItemEnum e : MonitorItemEnum.values()) {
                if (e.getKey().equals(key)) {
                    return e.getMonitorType();
                }
            }
        }
        return null;
    }

    /**
     * Matches on the group's key string, not its constant name. "MT_YQ" yields the ten flue-gas
     * items in declaration order, while "MT_RZJL" yields nothing because that group's key is
     * "RZJL".
     */
    public static List<MonitorItemEnum> getByMonitorType(String monitorType){
        // The list is created before the emptiness check, so callers always get a non-null,
        // modifiable list.
        List<MonitorItemEnum> items = Lists.newArrayList();
        if (StringUtils.isNotEmpty(monitorType)) {
            for (MonitorItemEnum e : MonitorItemEnum.values()) {
                if (e.getMonitorType().getKey().equals(monitorType)) {
                    items.add(e);
                }
            }
        }
        return items;
    }
}
