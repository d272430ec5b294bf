/*
 * Names the kinds of system display configuration, each pairing a lowercase storage key with a
 * Chinese label. No lookup methods exist, so callers go through the generated getKey and getValue.
 */
package com.valdanix.cloud.zhsw.jcyj.enums.basic;

import lombok.AllArgsConstructor;
import lombok.Getter;

/**
 * @description: 系统展示配置类型
 */
@Getter
@AllArgsConstructor
public enum SystemShowConfigTypeEnum {
    TAB_CONFIG("tab_config", "设施TAB"),
    LABEL_CARD_CONFIG("label_card_config","标签卡片"),
    INTENSIVE_MONITORING("intensive_monitoring","重点监测"),
    REALTIME_FACILITY_TYPE("realtime_facility_type","实时数据-设施类型"),
    INTEGRATED_MONITORING_FACILITY_TYPE("integrated_monitoring_facility_type","综合监测-设施类型"),
    MONITORING_REPORT("monitoring_report","监测报表"),
    DAILY_SITUATION("daily_situation","日况"),
    PUMP_OPERATION_INTELLIGENT_ANALYSIS("pump_operation_intelligent_analysis","泵运行智能分析"),
    /**
     * The key here is "pump_operate_indicator_config" and is not derived from the constant name.
     * Matching on name() and matching on getKey() therefore give different strings.
     */
    PUMP_WORK_INDICATOR_CONFIG("pump_operate_indicator_config","泵站运行指标配置"),
    FACTOR_VALUE_PASS_RATE_MONITOR_ITEM("factor_value_pass_rate_monitor_item","设备数据合格率监测项配置"),
    OTHER_CONFIG("other_config", "其他配置"),
    LINE_TYPE("line_type","管线类型"),
    PRESSURE_FACILITY_TYPE("pressure_facility_type", "压力专题图设施类型配置"),
    PRESSURE_MONITOR_ITEM_CODE("pressure_monitor_item_code", "压力专题图监测项目配置"),
    ;

    private final String key;
    private final String value;
}
