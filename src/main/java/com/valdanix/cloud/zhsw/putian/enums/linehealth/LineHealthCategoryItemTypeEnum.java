/*
 * Enumerates every item a pipe-network health evaluation can score, covering pipe attributes,
 * monitoring alarms, patrol work, CCTV defect codes and leakage-model indicators. Each item has a
 * Chinese alias read through the Lombok getAlias. The CCTV constants take their alias from the
 * same-named CctvFlawThinCodeEnum constant through getName, so their text follows that enum.
 * Stored names are resolved with getByName and listed for display with getItemMap, and
 * LineHealthDataSourceEnum groups the items by data source.
 */
package com.valdanix.cloud.zhsw.putian.enums.linehealth;

import com.valdanix.cloud.zhsw.putian.enums.cctv.CctvFlawThinCodeEnum;

import java.util.HashMap;
import java.util.Map;

import lombok.Getter;

/**
 * 管网健康评价项类型
 *
 * 
 */
@Getter
public enum LineHealthCategoryItemTypeEnum {

    /**
     * 管龄
     */
    LINE_AGE("管龄"),
    /**
     * 管线的管径
     */
    LINE_DIAMETER("管径"),
    /**
     * 管线的埋深
     */
    LINE_DEPTH("埋深"),
    /**
     * 排水管线的管材
     */
    LINE_MATERIALS("排水管管材"),
    /**
     * 覆土高度
     */
    SOIL_COVER("覆土高度"),
    /**
     * 供水管管材
     */
    PROP_WATER_SUPPLY_LINE_MATERIALS("供水管管材"),
    /**
     * 充满度
     */
    FILLING_DEGREE("充满度"),
    /**
     * 压力报警情况
     */
    PRESSURE_ALARM("压力报警情况"),
    /**
     * 流量报警情况
     */
    FLOW_ALARM("流量报警情况"),
    /**
     * 报警次数
     */
    ALARM_COUNT("报警次数"),
    /**
     * 未结案的工单
     */
    OUTSTANDING_WORK_ORDER("未结案的工单"),
    /**
     * 巡检情况
     */
    INSPECTION_IN_RECENT_7_DAYS("近7日巡检情况"),
    /**
     * 巡养次数
     */
    PATROL_COUNT("巡养次数"),
    /**
     * 任务单完成率
     */
    TASK_ORDER_COMPLETION_RATE("任务单完成率"),
    /**
     * CCTV缺陷 AJ
     */
    AJ(CctvFlawThinCodeEnum.AJ.getName()),
    /**
     * CCTV缺陷 BX
     */
    BX(CctvFlawThinCodeEnum.BX.getName()),
    /**
     * CCTV缺陷 CK
     */
    CK(CctvFlawThinCodeEnum.CK.getName()),
    /**
     * CCTV缺陷 CR
     */
    CR(CctvFlawThinCodeEnum.CR.getName()),
    /**
     * CCTV缺陷 FS
     */
    FS(CctvFlawThinCodeEnum.FS.getName()),
    /**
     * CCTV缺陷 PL
     */
    PL(CctvFlawThinCodeEnum.PL.getName()),
    /**
     * CCTV缺陷 QF
     */
    QF(CctvFlawThinCodeEnum.QF.getName()),
    /**
     * CCTV缺陷 SL
     */
    SL(CctvFlawThinCodeEnum.SL.getName()),
    /**
     * CCTV缺陷 TJ
     */
    TJ(CctvFlawThinCodeEnum.TJ.getName()),
    /**
     * CCTV缺陷 TL
     */
    TL(CctvFlawThinCodeEnum.TL.getName()),
    /**
     * CCTV缺陷 CJ
     */
    CJ(CctvFlawThinCodeEnum.CJ.getName()),
    /**
     * CCTV缺陷 FZ
     */
    FZ(CctvFlawThinCodeEnum.FZ.getName()),
    /**
     * CCTV缺陷 SG
     */
    SG(CctvFlawThinCodeEnum.SG.getName()),
    /**
     * CCTV缺陷 CQ
     */
    CQ(CctvFlawThinCodeEnum.CQ.getName()),
    /**
     * CCTV缺陷 JG
     */
    JG(CctvFlawThinCodeEnum.JG.getName()),
    /**
     * CCTV缺陷 ZW
     */
    ZW(CctvFlawThinCodeEnum.ZW.getName()),
    /**
     * 排气阀距离
     */
    LINE_EXPLOSION_DISTANCE("排气阀距离"),
    /**
     * 爆管概率-供水管管材
     */
    WATER_SUPPLY_LINE_MATERIALS("供水管管材"),
    /**
     * 维修次数
     */
    REPAIR_COUNT("维修次数"),
    /**
     * 管网健康评价等级
     */
    LINE_HEALTH_LEVEL("管网健康评价等级"),
    /**
     * 抢维修工单数量
     */
    REPAIR_CASE_COUNT("抢维修工单数量"),
    /**
     * 流量异常
     */
    FLOW_ABNORMAL("流量异常"),
    /**
     * 压力异常
     */
    PRESSURE_ABNORMAL("压力异常");



    /**
     * 别名
     */
    private final String alias;

    LineHealthCategoryItemTypeEnum(String alias) {
        this.alias = alias;
    }

    /**
     * valueOf needs the exact constant name, case-sensitively. An unknown name throws
     * IllegalArgumentException and null throws NullPointerException; both are caught and the
     * method returns null, so "LINE_AGE" gives LINE_AGE while "line_age" gives null.
     */
    public static LineHealthCategoryItemTypeEnum getByName(String itemName) {
        try {
            return LineHealthCategoryItemTypeEnum.valueOf(itemName);
        } catch (Exception ignored) {
            return null;
        }
    }

    /**
     * Keys on the constant name, not the alias, because aliases repeat:
     * PROP_WATER_SUPPLY_LINE_MATERIALS and WATER_SUPPLY_LINE_MATERIALS carry the same
     * pipe-material alias yet stay separate entries.
     */
    public static Map<String, String> getItemMap() {
        // Capacity 0 only means the map resizes as all constants are added.
        Map<String, String> map = new HashMap<>(0);
        for (LineHealthCategoryItemTypeEnum itemType : LineHealthCategoryItemTypeEnum.values()) {
            map.put(itemType.name(), itemType.getAlias());
        }
        return map;
    }
}
