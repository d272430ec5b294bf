/*
 * Groups the health-evaluation items by the data source that supplies them, with each constant
 * overriding getSupportItemTypes from ILineHealthDatasource to return its own fixed list. Checked
 * against the lists, every LineHealthCategoryItemTypeEnum constant appears under exactly one
 * source, and SOCIETY_ENV supplies none. getCategoryMap flattens this grouping into labels that
 * join the source alias to the item alias. The four SUSPECT_LEAKAGE_WARNING constants share one
 * alias, so their labels start with the same text and differ only in the item part.
 */
package com.valdanix.cloud.zhsw.putian.enums.linehealth;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lombok.Getter;

/**
 * 管网健康评价的数据来源
 *
 */
@Getter
public enum LineHealthDataSourceEnum implements ILineHealthDatasource {

    /**
     * 管网属性
     */
    PIPE_PROP("管网属性"){
        @Override
        public List<LineHealthCategoryItemTypeEnum> getSupportItemTypes() {
            // Arrays.asList returns a fixed-size list, so callers cannot add or remove items in
            // these results.
            return Arrays.asList(
                    LineHealthCategoryItemTypeEnum.LINE_AGE,
                    LineHealthCategoryItemTypeEnum.LINE_DIAMETER,
                    LineHealthCategoryItemTypeEnum.LINE_MATERIALS,
                    LineHealthCategoryItemTypeEnum.PROP_WATER_SUPPLY_LINE_MATERIALS,
                    LineHealthCategoryItemTypeEnum.LINE_DEPTH,
                    LineHealthCategoryItemTypeEnum.SOIL_COVER
            );
        }
    },
    /**
     * 社会环境
     */
    SOCIETY_ENV("社会环境"){
        @Override
        public List<LineHealthCategoryItemTypeEnum> getSupportItemTypes() {
            // An immutable empty list, so this source adds no entries to getCategoryMap and any
            // caller that iterates it loops zero times.
            return Collections.emptyList();
        }
    },
    /**
     * 监测数据
     */
    MONITOR_DATA("监测数据"){
        @Override
        public List<LineHealthCategoryItemTypeEnum> getSupportItemTypes() {
            return Arrays.asList(
                    LineHealthCategoryItemTypeEnum.FILLING_DEGREE,
                    LineHealthCategoryItemTypeEnum.PRESSURE_ALARM,
                    LineHealthCategoryItemTypeEnum.FLOW_ALARM,
                    LineHealthCategoryItemTypeEnum.ALARM_COUNT
            );
        }
    },
    /**
     * 巡查事件
     */
    PIPE_PATROL("巡查事件"){
        @Override
        public List<LineHealthCategoryItemTypeEnum> getSupportItemTypes() {
            return Arrays.asList(
                    LineHealthCategoryItemTypeEnum.INSPECTION_IN_RECENT_7_DAYS,
                    LineHealthCategoryItemTypeEnum.OUTSTANDING_WORK_ORDER,
                    LineHealthCategoryItemTypeEnum.TASK_ORDER_COMPLETION_RATE,
                    LineHealthCategoryItemTypeEnum.PATROL_COUNT
            );
        }
    },
    /**
     * CCTV检测
     */
    CCTV("CCTV检测"){
        @Override
        public List<LineHealthCategoryItemTypeEnum> getSupportItemTypes() {
            // All sixteen CCTV defect items are listed here, in an order that differs from the
            // item enum's declaration (CQ comes before FZ); only callers that iterate this list
            // see that order.
            return Arrays.asList(
                    LineHealthCategoryItemTypeEnum.AJ,
                    LineHealthCategoryItemTypeEnum.BX,
                    LineHealthCategoryItemTypeEnum.CK,
                    LineHealthCategoryItemTypeEnum.CR,
                    LineHealthCategoryItemTypeEnum.FS,
                    LineHealthCategoryItemTypeEnum.PL,
                    LineHealthCategoryItemTypeEnum.QF,
                    LineHealthCategoryItemTypeEnum.SL,
                    LineHealthCategoryItemTypeEnum.TJ,
                    LineHealthCategoryItemTypeEnum.TL,
                    LineHealthCategoryItemTypeEnum.CJ,
                    LineHealthCategoryItemTypeEnum.CQ,
                    LineHealthCategoryItemTypeEnum.FZ,
                    LineHealthCategoryItemTypeEnum.JG,
                    LineHealthCategoryItemTypeEnum.SG,
                    LineHealthCategoryItemTypeEnum.ZW
            );
        }
    },
    /**
     * 爆管概率分析
     */
    LINE_EXPLOSION("爆管概率分析"){
        @Override
        public List<LineHealthCategoryItemTypeEnum> getSupportItemTypes() {
            // WATER_SUPPLY_LINE_MATERIALS shares its alias with PIPE_PROP's
            // PROP_WATER_SUPPLY_LINE_MATERIALS, and only the source prefix in getCategoryMap tells
            // their labels apart.
            return Arrays.asList(
                    LineHealthCategoryItemTypeEnum.LINE_EXPLOSION_DISTANCE,
                    LineHealthCategoryItemTypeEnum.WATER_SUPPLY_LINE_MATERIALS
            );
        }
    },
    /**
     * 维修
     */
    REPAIR("维修") {
        @Override
        public List<LineHealthCategoryItemTypeEnum> getSupportItemTypes() {
            return Arrays.asList(
                    LineHealthCategoryItemTypeEnum.REPAIR_COUNT
            );
        }
    },
    /**
     * 疑似漏损模型
     */
    SUSPECT_LEAKAGE_WARNING_LINE_HEALTH_LEVEL("疑似漏损模型") {
        @Override
        public List<LineHealthCategoryItemTypeEnum> getSupportItemTypes() {
            // Each leakage-model source lists a single item, so each leakage indicator maps to its
            // own source constant.
            return Arrays.asList(
                    LineHealthCategoryItemTypeEnum.LINE_HEALTH_LEVEL
            );
        }
    },
    /**
     * 疑似漏损模型
     */
    SUSPECT_LEAKAGE_WARNING_REPAIR_CASE_COUNT("疑似漏损模型") {
        @Override
        public List<LineHealthCategoryItemTypeEnum> getSupportItemTypes() {
            return Arrays.asList(
                    LineHealthCategoryItemTypeEnum.REPAIR_CASE_COUNT
            );
        }
    },
    /**
     * 疑似漏损模型
     */
    SUSPECT_LEAKAGE_WARNING_FLOW_ABNORMAL("疑似漏损模型") {
        @Override
        public List<LineHealthCategoryItemTypeEnum> getSupportItemTypes() {
            return Arrays.asList(
                    LineHealthCategoryItemTypeEnum.FLOW_ABNORMAL
            );
        }
    },
    /**
     * 疑似漏损模型
     */
    SUSPECT_LEAKAGE_WARNING_PRESSURE_ABNORMAL("疑似漏损模型") {
        @Override
        public List<LineHealthCategoryItemTypeEnum> getSupportItemTypes() {
            return Arrays.asList(
                    LineHealthCategoryItemTypeEnum.PRESSURE_ABNORMAL
            );
        }
    };






    /**
     * 别名
     */
    private final String alias;

    /**
     * The alias is the prefix of every label getCategoryMap builds for this source.
     */
    LineHealthDataSourceEnum(String alias) {
        this.alias = alias;
    }

    /**
     * Walks the sources in declaration order and maps each item's constant name to
     * "sourceAlias-itemAlias". Since no item is listed twice, no entry is overwritten and the map
     * holds 37 entries; for example, LINE_AGE maps to "管网属性-管龄".
     */
    public static Map<String, String> getCategoryMap() {
        Map<String, String> map = new HashMap<>(0);
        for (LineHealthDataSourceEnum lineHealthDatasourceEnum : LineHealthDataSourceEnum.values()) {
            for (LineHealthCategoryItemTypeEnum supportItemType : lineHealthDatasourceEnum.getSupportItemTypes()) {
                // A source that contributes no items, like SOCIETY_ENV, leaves nothing in the map,
                // so its alias never appears in any label.
                map.put(supportItemType.name(), lineHealthDatasourceEnum.getAlias() + "-" + supportItemType.getAlias());
            }
        }
        return map;
    }
}
