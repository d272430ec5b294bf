/*
 * Defines the sub-operations of the report event workflow, each linked to a parent operation key
 * from ReportFlowOperateTypeEnum and to the name of the bean that implements the step. A static
 * map groups the constants by parent key when the class initialises, so getSubTypeByParentKey
 * answers without scanning; the other lookups scan values() in declaration order.
 */
package com.valdanix.cloud.sdk.api.enums.zhswcqaqsc;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import java.util.List;
import java.util.Map;
import java.util.Objects;

import lombok.Getter;

import org.apache.commons.lang3.StringUtils;

/**
 * <lable>上报事件 - 上报事件流程操作子类型</lable>
 *
 */
@Getter
@JsonFormat(shape = JsonFormat.Shape.OBJECT)
public enum ReportFlowOperateSubTypeEnum {

    /**
     * CREATE_TASK has an empty bean name, and REVIEW and SEND_BACK share the REVIEW parent key, so
     * that parent lists two sub-types; REVIEW's own key is "success".
     */
    CREATE_TASK("create_task", "创建任务", ReportFlowOperateTypeEnum.CREATE_TASK.getKey(), ""),
    TEMPORARY_STORAGE("temporary_storage", "暂存", ReportFlowOperateTypeEnum.TEMPORARY_STORAGE.getKey(), "reportFillInServiceImpl"),
    FILL_IN("fill_in", "提交", ReportFlowOperateTypeEnum.FILL_IN.getKey(), "reportFillInServiceImpl"),
    REVIEW("success", "通过", ReportFlowOperateTypeEnum.REVIEW.getKey(), "reportReviewServiceImpl"),
    SEND_BACK("send_back", "退回", ReportFlowOperateTypeEnum.REVIEW.getKey(), "reportSendBackServiceImpl");

    private final String key;
    private final String value;

    private final String parentKey;
    //流程的实现
    private final String beanName;


    /**
     * Filled once by the static block below, which runs after all constants are constructed, so
     * each list keeps declaration order.
     */
    static Map<String, List<ReportFlowOperateSubTypeEnum>> models = Maps.newHashMap();

    static {
        for (ReportFlowOperateSubTypeEnum e : ReportFlowOperateSubTypeEnum.values()) {
            models.computeIfAbsent(e.getParentKey(), k -> Lists.newArrayList()).add(e);
        }
    }


    ReportFlowOperateSubTypeEnum(String key, String value, String parentKey, String beanName) {
        this.key = key;
        this.value = value;
        this.parentKey = parentKey;
        this.beanName = beanName;
    }

    /**
     * 通过key获取value值
     *
     * @param key 键
     * @return value值
     */
    public static String getValueByKey(String key) {
        if (StringUtils.isBlank(key)) {
            return null;
        }
        for (ReportFlowOperateSubTypeEnum e : ReportFlowOperateSubTypeEnum.values()) {
            if (e.getKey().equals(key)) {
                return e.getValue();
            }
        }
        return null;
    }

    /**
     * Checks only for empty, not blank, so a whitespace value still scans the constants and,
     * matching no label, returns null.
     */
    public static String getKeyByValue(String value) {
        if (!StringUtils.isEmpty(value)) {
            for (ReportFlowOperateSubTypeEnum e : ReportFlowOperateSubTypeEnum.values()) {
                if (e.getValue().equals(value)) {
                    return e.getKey();
                }
            }
        }
        return null;
    }

    /**
     * 通过key获取枚举
     *
     * @param key 键
     * @return 枚举
     */
    public static ReportFlowOperateSubTypeEnum getEnumByKey(String key) {
        if (StringUtils.isBlank(key)) {
            return null;
        }
        for (ReportFlowOperateSubTypeEnum e : ReportFlowOperateSubTypeEnum.values()) {
            if (e.getKey().equals(key)) {
                return e;
            }
        }
        return null;
    }

    /**
     * 根据父类型获取子类型
     *
     * @param parentKey 父类型
     * @return 子类型
     */
    public static List<Map<Object, String>> getSubTypeByParentKey(String parentKey) {
        List<Map<Object, String>> rows = Lists.newArrayList();
        // An unknown or null parent key yields a fresh empty list, so the result is empty and the
        // shared map is left unchanged.
        List<ReportFlowOperateSubTypeEnum> list = models.getOrDefault(parentKey, Lists.newArrayList());
        for (ReportFlowOperateSubTypeEnum modelEnum : list) {
            // Each row is a one-entry map from sub-type key to label, e.g. the REVIEW parent gives
            // [{success=通过}, {send_back=退回}].
            Map<Object, String> map = Maps.newHashMap();
            map.put(modelEnum.getKey(), modelEnum.value);
            rows.add(map);
        }
        return rows;
    }


    /**
     * 根据子类型获取实现类型，key为空时返回提交的实现
     *
     * @param key 子类型
     * @return 实现类型
     */
    public static String getBeanNameByKey(String key) {
        // A null key falls back to the FILL_IN bean; an empty or unknown key returns null, while
        // "create_task" returns the empty string.
        if (Objects.isNull(key)) {
            return FILL_IN.getBeanName();
        }
        for (ReportFlowOperateSubTypeEnum e : ReportFlowOperateSubTypeEnum.values()) {
            if (key.equals(e.getKey())) {
                return e.getBeanName();
            }
        }
        return null;
    }
}
