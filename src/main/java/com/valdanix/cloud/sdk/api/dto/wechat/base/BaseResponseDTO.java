package com.valdanix.cloud.sdk.api.dto.wechat.base;

import lombok.Data;

/**
 * 微信开放平台接口返回
 */
@Data
public class BaseResponseDTO {

    /**
     * 错误码，成功时不返回
     */
    private Integer errcode;

    /**
     * 错误信息
     */
    private String errmsg;
}
