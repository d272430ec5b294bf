/*
 * Carries the values a page passes to wx.agentConfig: corp id, agent id, and the timestamp, nonce
 * and signature of one signing. The class is a plain serializable bean with no logic. Whoever
 * fills it sets all five fields together, because the signature only matches the timestamp and
 * nonce it was made with.
 */
package com.valdanix.cloud.vfs.cmmon.weixin.dto;

import java.io.Serializable;

/**
 * 企业微信 wx.agentConfig 注入参数
 */
public class AgentConfigDto implements Serializable {

    private String corpid;

    private String agentid;

    /**
     * 签名时间戳(秒)
     */
    private Long timestamp;

    /**
     * Random string that went into the signature; the page must pass this exact value.
     */
    private String nonceStr;

    private String signature;

    public String getCorpid() {
        return corpid;
    }

    public void setCorpid(String corpid) {
        this.corpid = corpid;
    }

    public String getAgentid() {
        return agentid;
    }

    public void setAgentid(String agentid) {
        this.agentid = agentid;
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
