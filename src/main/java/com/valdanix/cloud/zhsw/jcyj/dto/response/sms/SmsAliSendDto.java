package com.valdanix.cloud.zhsw.jcyj.dto.response.sms;

import lombok.Data;

/**
 * 短信实体
 */
@Data
public class SmsAliSendDto {

    /**
     * 手机号
     */
    private String phones;
    /**
     * 阿里云短信模板代码
     */
    private String templateCode;
    /**
     * 阿里云短信模板参数
     */
    private String templateParam;
}
