/*
 * Fixed catalogue of tracked user actions, each with a type, a code and a display name; every
 * constant shares the type "GPS_HISTORY" and codes run "1" to "20" as strings, matching each
 * constant's numeric suffix.
 */
package com.valdanix.cloud.analysis.enums;

/**
 * @ClassName ActionEnum
 * @Description 行为编码枚举类
 */
public enum ActionEnum {

    /**
     * Codes are strings, so lookups must compare text with equals, and a text sort puts "10"
     * before "2".
     */
    GPS_ACTION_1("GPS_HISTORY", "1", "车牌号/驾驶员切换"),
    GPS_ACTION_2("GPS_HISTORY", "2", "车牌号/驾驶员查询"),
    GPS_ACTION_3("GPS_HISTORY", "3", "树节点信息选择"),
    GPS_ACTION_4("GPS_HISTORY", "4", "作业单位/车辆类型切换"),
    GPS_ACTION_5("GPS_HISTORY", "5", "机构车辆树车辆节点选择"),
    GPS_ACTION_6("GPS_HISTORY", "6", "选择时段切换"),
    GPS_ACTION_7("GPS_HISTORY", "7", "开始时间/结束时间"),
    GPS_ACTION_8("GPS_HISTORY", "8", "查询轨迹"),
    GPS_ACTION_9("GPS_HISTORY", "9", "分段轨迹选择"),
    GPS_ACTION_10("GPS_HISTORY", "10", "分段轨迹导出"),
    GPS_ACTION_11("GPS_HISTORY", "11", "明细数据页签"),
    GPS_ACTION_12("GPS_HISTORY", "12", "速度分析页签"),
    GPS_ACTION_13("GPS_HISTORY", "13", "油量分析页签"),
    GPS_ACTION_14("GPS_HISTORY", "14", "报警分析页签"),
    GPS_ACTION_15("GPS_HISTORY", "15", "停车分析页签"),
    GPS_ACTION_16("GPS_HISTORY", "16", "设置-显示/隐藏历史轨迹"),
    GPS_ACTION_17("GPS_HISTORY", "17", "设置-显示/隐藏停车点位"),
    GPS_ACTION_18("GPS_HISTORY", "18", "设置-轨迹速度报警"),
    GPS_ACTION_19("GPS_HISTORY", "19", "设置-框选车辆"),
    GPS_ACTION_20("GPS_HISTORY", "20", "播放轨迹");

    /**
     * 行为类型
     */
    private final String actionType;
    /**
     * 行为编码
     */
    private final String actionCode;
    /**
     * 行为名称
     */
    private final String actionName;

    /**
     * Each field is final and set only here, so a constant never changes once the enum class
     * loads.
     */
    ActionEnum(String actionType, String actionCode, String actionName) {
        this.actionType = actionType;
        this.actionCode = actionCode;
        this.actionName = actionName;
    }

    public String getActionType() {
        return actionType;
    }

    /**
     * Codes are distinct across all constants here, so the code alone identifies a constant.
     */
    public String getActionCode() {
        return actionCode;
    }

    public String getActionName() {
        return actionName;
    }
}
