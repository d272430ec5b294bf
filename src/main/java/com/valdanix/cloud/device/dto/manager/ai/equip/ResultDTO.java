/*
 * Carries one processing result: an integer return code, a generic payload and error text.
 */
package com.valdanix.cloud.device.dto.manager.ai.equip;

import lombok.Data;

@Data
public class ResultDTO<T> {
    /**
     * 返回码 0 表示处理成功，非 0 表示处理失败
     */
    private Integer rc;

    /**
     * 返回结果
     */
    private T ret;

    /**
     * 错误信息，处理成功时是空字符串
     */
    private String err;
}
