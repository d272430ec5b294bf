/*
 * SMS send result whose Integer status marks success when it is 0.
 */
package com.valdanix.cloud.sdk.api.dto.mcs;

import lombok.Data;

/**
 * 号百短信发送返回
 */
@Data
public class HaoBaiResultSendDTO {

    /**
     * 返回状态，0为成功
     */
    private Integer status;

    public boolean statusIsSuccess() {
        // Calling equals on the boxed constant never unboxes status, so a null status yields
        // false.
        return Integer.valueOf(0).equals(status);
    }
}
