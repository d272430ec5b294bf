/*
 * Shared base for the Feign fallback classes: its one method builds a failure result from a fixed
 * message, and each subclass returns that result from every client method.
 */
package com.valdanix.cloud.zhsw.jcss.ui;

import com.valdanix.cloud.vfs.lite.base.dto.RestResultDTO;

public abstract class AbstractCallback {

    public RestResultDTO fallback() {
        return RestResultDTO.newFail(String.format("接口调用失败 %s", "触发熔断"));
    }
}
