/*
 * Carries the values a page passes to wx.config: app id plus the timestamp, nonce and signature
 * from one signing. It is a serializable bean with no logic, filled by its caller and then sent to
 * the page.
 */
package com.valdanix.cloud.vfs.cmmon.weixin.dto;

import java.io.Serializable;

/**
 * 企业微信 wx.config 注入参数
 */
public class CorpConfigDto implements Serializable {

    private String appId;

    /**
     * 签名时间戳(秒)
     */
    private Long timestamp;

    private String nonceStr;

    /**
     * Valid only with the timestamp and nonceStr stored beside it.
     */
    private String signature;

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public Long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(Long timestamp) {
        this.timestamp = timestamp;
    }

    public String getNonceStr() {
        return nonceStr;
    }

    public void setNonceStr(String nonceStr) {
        this.nonceStr = nonceStr;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }
}
