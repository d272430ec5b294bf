/*
 * Shared base for Feign fallback beans, giving each the same fixed failure result.
 */
package com.valdanix.cloud.zhsw.qxjc.ui;

import com.valdanix.cloud.vfs.lite.base.dto.RestResultDTO;

public abstract class AbstractCallback {

    public RestResultDTO fallback() {
        return RestResultDTO.newFail(String.format("接口调用失败 %s", "触发熔断"));
    }

}
