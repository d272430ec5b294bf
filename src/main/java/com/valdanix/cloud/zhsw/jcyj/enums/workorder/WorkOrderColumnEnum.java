/*
 * Maps each work-order column title to the name of the property that holds its value. getMap
 * gathers the constants into a title-to-property map that keeps their declaration order.
 */
package com.valdanix.cloud.zhsw.jcyj.enums.workorder;

import com.google.common.collect.Maps;
import com.valdanix.cloud.zhsw.jcyj.enums.IBaseEnum;
import lombok.Getter;

import java.util.LinkedHashMap;

/**
 * <p>
 * 工单列标题与字段映射枚举
 * </p>
 *
 */
@Getter
public enum WorkOrderColumnEnum implements IBaseEnum {

    SOURCE("工单来源", "caseSourceStr"),
    CODE("工单编号", "taskNo"),
    TYPE("工单类型", "classTypeStr"),
    CATEGORY("工单类别", "eventAndComponentManageName"),
    NAME("工单名称", "taskName"),
    MATERIAL("工单性质", "urgencyLevel"),
    TIME("流转时间", "caseTime"),
    LIMIT_TIME("办理截止时间", "deadline"),
    STATUS("办理状态", "statusStr");

    private final String title;
    private final String field;

    WorkOrderColumnEnum(String title, String field) {
        this.title = title;
        this.field = field;
    }

    /**
     * 按声明顺序返回 标题 -> 字段 的映射
     */
    public static LinkedHashMap<String, String> getMap() {
        // A new map is built on every call, so a caller may edit its own copy. The nine titles are
        // all distinct, so put never overwrites an entry, and the first entry is 工单来源 ->
        // caseSourceStr.
        LinkedHashMap<String, String> map = Maps.newLinkedHashMap();
        for (WorkOrderColumnEnum value : values()) {
            map.put(value.getTitle(), value.getField());
        }
        return map;
    }

    @Override
    public String getValue() {
        return null;
    }

    @Override
    public int getKey() {
        return 0;
    }
}
