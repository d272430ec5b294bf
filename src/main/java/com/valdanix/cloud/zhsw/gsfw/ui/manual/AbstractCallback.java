/*
 * Supplies a shared circuit-breaker failure result for fallback classes to return.
 */
package com.valdanix.cloud.zhsw.gsfw.ui.manual;

import com.valdanix.cloud.vfs.lite.base.dto.RestResultDTO;

public abstract class AbstractCallback {

    public RestResultDTO fallback(){
        return RestResultDTO.newFail(String.format("接口调用失败 %s","触发熔断"));
    }

}
