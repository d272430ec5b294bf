/*
 * Four operation types for the reported-event flow, each with a snake_case key and a Chinese
 * label; Lombok's @Getter generates getKey and getValue.
 */
package com.valdanix.cloud.sdk.api.enums.zhswcqaqsc;

import lombok.Getter;

/**
 * <lable>上报事件 - 上报事件流程操作类型</lable>
 *
 */
@Getter
public enum ReportFlowOperateTypeEnum {

    CREATE_TASK("create_task", "创建任务"),
    TEMPORARY_STORAGE("temporary_storage", "暂存"),
    FILL_IN("fill_in", "提交"),
    REVIEW("review", "审核");

    private final String key;
    private final String value;

    ReportFlowOperateTypeEnum(String key, String value) {
        this.key = key;
        this.value = value;
    }
}
