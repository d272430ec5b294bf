/*
 * Reports a value conversion outcome: each instance starts as a success with an empty message
 * list, and fail() turns success false and appends a reason.
 */
package com.valdanix.cloud.vfs.lite.base.excel.convert;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;

/**
 * 值转换结果：失败时messages记录原因
 */
@Data
public class ConvertResult<T> {

    private boolean success = true;

    private T value;

    private List<String> messages = new ArrayList<>();

    public static <T> ConvertResult<T> newSuccess(T value) {
        ConvertResult<T> result = new ConvertResult<>();
        result.setValue(value);
        return result;
    }

    /**
     * Leaves value null, so callers must check success before reading it.
     */
    public static <T> ConvertResult<T> newFail(String message) {
        return new ConvertResult<T>().fail(message);
    }

    /**
     * 标记为失败并追加原因，已转换的值保留
     */
    public ConvertResult<T> fail(String message) {
        this.success = false;
        this.messages.add(message);
        return this;
    }
}
