/*
 * SMS send result holding an Integer result code and the message id.
 */
package com.valdanix.cloud.sdk.api.dto.mcs;

import lombok.Data;

/**
 * 电信企信通短信发送返回
 */
@Data
public class QxtSmsResultDTO {

    /**
     * 返回结果，0为成功
     */
    private Integer result;

    /**
     * 短信ID
     */
    private String smsid;

    public boolean isSuccess() {
        // Calling equals on the boxed constant never unboxes result, so a null result gives false
        // and any nonzero code also gives false.
        return Integer.valueOf(0).equals(result);
    }
}
