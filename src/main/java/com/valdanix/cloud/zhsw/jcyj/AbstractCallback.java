/*
 * Builds the common failure result that the Feign fallback classes return, with the message 接口调用失败
 * 触发熔断.
 */
package com.valdanix.cloud.zhsw.jcyj;

import com.valdanix.cloud.vfs.lite.base.dto.RestResultDTO;

public abstract class AbstractCallback {

    /**
     * The raw return type lets each subclass return this result as whatever RestResultDTO type its
     * interface method declares.
     */
    public RestResultDTO fallback(){
        return RestResultDTO.newFail(String.format("接口调用失败 %s", "触发熔断"));
    }
}
