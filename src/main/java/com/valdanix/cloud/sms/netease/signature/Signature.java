/*
 * Carries the app key, secret, a nonce and an optional template ID that every sender passes to
 * ShortMsgHttpUtil.call. Instances come only from subclasses, since both constructors are
 * protected.
 */
package com.valdanix.cloud.sms.netease.signature;

import java.util.UUID;

public class Signature {

    private String APP_KEY;//用户名
    private String APP_SECRET;//密钥

    /**
     * A random UUID with its dashes removed, giving 32 hex characters, made once per object. Every
     * request that reuses the same object reuses this value unless setNONCE replaces it.
     */
    private String NONCE = UUID.randomUUID().toString().replaceAll("-", "");//随机数

    private String TEMPLATEID;//模板ID

    protected Signature(String AppKey, String AppSecret) {
        this.APP_KEY = AppKey;
        this.APP_SECRET = AppSecret;
    }

    /**
     * Only this constructor sets TEMPLATEID; objects built with the two-argument one fail the
     * senders' template checks until setTEMPLATEID is called.
     */
    protected Signature(String AppKey, String AppSecret, String templateID) {
        this.APP_KEY = AppKey;
        this.APP_SECRET = AppSecret;
        this.TEMPLATEID = templateID;
    }

    public String getAPP_KEY() {
        return APP_KEY;
    }

    public void setAPP_KEY(String APP_KEY) {
        this.APP_KEY = APP_KEY;
    }

    public String getAPP_SECRET() {
        return APP_SECRET;
    }

    public void setAPP_SECRET(String APP_SECRET) {
        this.APP_SECRET = APP_SECRET;
    }

    public String getNONCE() {
        return NONCE;
    }

    public void setNONCE(String NONCE) {
        this.NONCE = NONCE;
    }

    public String getTEMPLATEID() {
        return TEMPLATEID;
    }

    public void setTEMPLATEID(String TEMPLATEID) {
        this.TEMPLATEID = TEMPLATEID;
    }
}
