/*
 * Wraps an SMS send result code; isSuccess is true only for 0, and false for a null code.
 */
package com.valdanix.cloud.sdk.api.dto.mcs;

import lombok.Data;

/**
 * 湛江智慧信息短信发送返回
 */
@Data
public class ZhxxQxbSmsResultDTO {

    /**
     * 返回码，0为成功
     */
    private Integer code;

    public boolean isSuccess() {
        return Integer.valueOf(0).equals(code);
    }
}
