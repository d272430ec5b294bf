/*
 * Copies application properties into public static fields so any code can read them without
 * injection. Spring calls each @Value setter on the bean instance once while creating it, and each
 * setter writes one static field; Spring does not inject static fields directly, which is why
 * setters are used. Until this bean has been created, the statics hold Java defaults (null or
 * false). A property left unset gives an empty string or the default written in its placeholder.
 */
package com.valdanix.cloud.ccx.config;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Configuration;

@Configuration
public class CcxApplicationConfig {

    /**
     * Filled from tenant.code and system.code; both are empty strings when the property is absent.
     */
    public static String TENANT_CODE;
    public static String SYSTEM_CODE;
    /**
     * 是否启用 UMS 模块
     */
    public static boolean UMS_ENABLE;
    /**
     * 是否启用公共 Controller
     */
    public static boolean ENABLE_COMMON_CONTROLLER;

    /**
     * The placeholder key is SERVER_URL itself, so an environment variable of that name resolves
     * it directly; FILE_SERVER_URL works the same way.
     */
    public static String SERVER_URL;

    public static String FILE_SERVER_URL;

    /**
     * 微信小程序 应用ID
     */
    public static String WEIXIN_MP_APPID;
    /**
     * 微信小程序 应用秘钥
     */
    public static String WEIXIN_MP_APPSECRET;
    /**
     * 微信小程序 接口地址
     */
    public static String WEIXIN_MP_URL;
    /**
     * 微信 商户号
     */
    public static String WEIXIN_PAY_MCHID;
    /**
     * 微信 合作伙伴密钥
     */
    public static String WEIXIN_PAY_PARTENER_KEY;
    /**
     * 微信 支付证书路径
     */
    public static String WEIXIN_PAY_CERT_PATH;

    /**
     * Filled from sms.appid, sms.appsecret and sms.local.secret, each empty when unset.
     */
    public static String SMS_APPID;
    public static String SMS_APPSECRET;
    public static String SMS_LOCAL_SECRET;

    // 腾讯云 云对象存储 应用ID
    public static Long COS_APPID;
    // 腾讯云 云对象存储 密钥ID
    public static String COS_SECRETID;
    // 腾讯云 云对象存储 应用密钥
    public static String COS_SECRETKEY;
    // 腾讯云 云对象存储 地区
    public static String COS_REGION;
    // 腾讯云 云对象存储 桶名称
    public static String COS_BUCKETNAME;

    // OSS 对象存储 接入地址
    public static String OSS_END_POINT;
    // OSS 对象存储 访问密钥ID
    public static String OSS_ACCESS_KEY_ID;
    // OSS 对象存储 访问密钥
    public static String OSS_ACCESS_KEY_SECRET;
    // OSS 对象存储 桶名称
    public static String OSS_BUCKET;

    /**
     * Set from ccx.ddl.auto, false unless the property says otherwise.
     */
    public static boolean DDL_AUTO;

    /**
     * OSS settings come from oss.* keys and default to empty strings, which these setters store
     * without checking.
     */
    @Value("${oss.endPoint:}")
    public void setOssEndPoint(String ossEndPoint) {
        OSS_END_POINT = ossEndPoint;
    }

    @Value("${oss.access.keyId:}")
    public void setOssAccessKeyId(String ossAccessKeyId) {
        OSS_ACCESS_KEY_ID = ossAccessKeyId;
    }

    @Value("${oss.access.keySecret:}")
    public void setOssAccessKeySecret(String accessKeySecret) {
        OSS_ACCESS_KEY_SECRET = accessKeySecret;
    }

    @Value("${oss.bucket:}")
    public void setOssBucket(String ossBucket) {
        OSS_BUCKET = ossBucket;
    }

    @Value("${cos.appid:}")
    public void setCosAppid(Long cosAppid) {
        COS_APPID = cosAppid;
    }

    /**
     * Reads the static field, so it returns null if called before Spring has run setCosAppid.
     */
    public static Long getCosAppid() {
        return COS_APPID;
    }

    @Value("${cos.secretid:}")
    public void setCosSecretid(String cosSecretid) {
        COS_SECRETID = cosSecretid;
    }

    public static String getCosSecretkey() {
        return COS_SECRETKEY;
    }
    /**
     * The COS getters are static and read the same fields the setters write, so they see whatever
     * value Spring last injected.
     */
    @Value("${cos.secretkey:}")
    public void setCosSecretkey(String cosSecretkey) {
        COS_SECRETKEY = cosSecretkey;
    }

    public static String getCosRegion() {
        return COS_REGION;
    }
    @Value("${cos.region:}")
    public void setCosRegion(String cosRegion) {
        COS_REGION = cosRegion;
    }

    public static String getCosBucketname() {
        return COS_BUCKETNAME;
    }
    @Value("${cos.bucketname:}")
    public void setCosBucketname(String cosBucketname) {
        COS_BUCKETNAME = cosBucketname;
    }

    @Value("${tenant.code:}")
    public void setTenantCode(String value) {
        TENANT_CODE = value;
    }

    @Value("${system.code:}")
    public void setSystemCode(String value) {
        SYSTEM_CODE = value;
    }

    /**
     * UMS is off by default while the common controller switch below defaults to on, so leaving
     * both unset yields false and true.
     */
    @Value("${ums.enable:false}")
    public void setUmsEnable(boolean value) {
        UMS_ENABLE = value;
    }

    @Value("${enable.common.controller:true}")
    public void setEnableCommonController(boolean value) {
        ENABLE_COMMON_CONTROLLER = value;
    }

    @Value("${SERVER_URL:}")
    public void setServerUrl(String value) {
        SERVER_URL = value;
    }

    @Value("${FILE_SERVER_URL:}")
    public void setFileServerUrl(String value) {
        FILE_SERVER_URL = value;
    }

    /**
     * The WeChat mini-program and pay settings each come from the matching weixin.* key and
     * default to an empty string.
     */
    @Value("${weixin.mp.appid:}")
    public void setWeixinMpAppid(String value) {
        WEIXIN_MP_APPID = value;
    }

    @Value("${weixin.mp.appsecret:}")
    public void setWeixinMpAppsecret(String value) {
        WEIXIN_MP_APPSECRET = value;
    }

    @Value("${weixin.mp.url:}")
    public void setWeixinMpUrl(String value) {
        WEIXIN_MP_URL = value;
    }

    @Value("${weixin.pay.mchid:}")
    public void setWeixinPayMchid(String value) {
        WEIXIN_PAY_MCHID = value;
    }

    @Value("${weixin.pay.partener.key:}")
    public void setWeixinPayPartenerKey(String value) {
        WEIXIN_PAY_PARTENER_KEY = value;
    }

    @Value("${weixin.pay.cert.path:}")
    public void setWeixinPayCertPath(String value) {
        WEIXIN_PAY_CERT_PATH = value;
    }

    @Value("${sms.appid:}")
    public void setSmsAppid(String value) {
        SMS_APPID = value;
    }

    @Value("${sms.appsecret:}")
    public void setSmsAppsecret(String value) {
        SMS_APPSECRET = value;
    }

    @Value("${sms.local.secret:}")
    public void setSmsLocalSecret(String value) {
        SMS_LOCAL_SECRET = value;
    }

    @Value("${ccx.ddl.auto:false}")
	public void setCcxDllAuto(boolean value) {
		DDL_AUTO = value;
	}
}
