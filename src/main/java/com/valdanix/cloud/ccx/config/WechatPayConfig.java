/*
 * Keeps WeChat Pay v3 endpoint URLs in static fields filled from wechat.pay.* properties, each
 * defaulting to the public API address, and carries merchant credentials on an instance with plain
 * getters and setters. getWechatPayHttpClient turns such an instance into an Apache HTTP client
 * that signs outgoing requests with the merchant key and checks response signatures against
 * automatically refreshed platform certificates.
 */
package com.valdanix.cloud.ccx.config;

import com.wechat.pay.contrib.apache.httpclient.WechatPayHttpClientBuilder;
import com.wechat.pay.contrib.apache.httpclient.auth.AutoUpdateCertificatesVerifier;
import com.wechat.pay.contrib.apache.httpclient.auth.PrivateKeySigner;
import com.wechat.pay.contrib.apache.httpclient.auth.WechatPay2Credentials;
import com.wechat.pay.contrib.apache.httpclient.auth.WechatPay2Validator;
import com.wechat.pay.contrib.apache.httpclient.util.PemUtil;

import io.swagger.annotations.ApiModelProperty;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.security.PrivateKey;

import org.apache.http.impl.client.CloseableHttpClient;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Configuration;

@Configuration
public class WechatPayConfig {

    @ApiModelProperty("应用APPID")
    private String appId;

    @ApiModelProperty("商户号")
    private String mchId;

    @ApiModelProperty("商户证书序列号")
    private String mchSerialNo;

    @ApiModelProperty("apiv3秘钥")
    private String apiV3Key;

    /**
     * Holds the PEM text itself rather than a file path; getWechatPayHttpClient parses it from its
     * UTF-8 bytes.
     */
    @ApiModelProperty("商户私钥字符串，从apiclient_key.pem证书中获取")
    private String privateKey;

    @ApiModelProperty("支付接口回调地址前缀，必须是https的链接")
    private String notifyUrlPrefix;

    public static String PREPARE_ORDER_URL;
    public static String QUERY_ORDER_BY_OUT_TRADE_NO_URL;
    public static String CLOSE_ORDER_URL;
    public static String REFUND_URL;

    /**
     * {0} marks where the merchant order number (out-trade-no) goes in the close and query URLs.
     */
    @Value("${wechat.pay.closeOrderUrl:https://api.mch.weixin.qq.com/v3/pay/transactions/out-trade-no/{0}/close}")
    public void setCloseOrderUrl(String url) {
        CLOSE_ORDER_URL = url;
    }

    @Value("${wechat.pay.queryOrderUrl.byOutTradeNo:https://api.mch.weixin.qq.com/v3/pay/transactions/out-trade-no/{0}}")
    public void setQueryOrderByOutTradeNoUrl(String url) {
        QUERY_ORDER_BY_OUT_TRADE_NO_URL = url;
    }

    @Value("${wechat.pay.prepareOrderUrl:https://api.mch.weixin.qq.com/v3/pay/transactions/jsapi}")
    public void setPrepareOrderUrl(String prepareOrderUrl) {
        PREPARE_ORDER_URL = prepareOrderUrl;
    }

    @Value("${wechat.pay.refundUrl:https://api.mch.weixin.qq.com/v3/refund/domestic/refunds}")
    public void setRefundUrl(String url) {
        REFUND_URL = url;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getMchId() {
        return mchId;
    }

    public void setMchId(String mchId) {
        this.mchId = mchId;
    }

    public String getMchSerialNo() {
        return mchSerialNo;
    }

    public void setMchSerialNo(String mchSerialNo) {
        this.mchSerialNo = mchSerialNo;
    }

    public String getApiV3Key() {
        return apiV3Key;
    }

    public void setApiV3Key(String apiV3Key) {
        this.apiV3Key = apiV3Key;
    }

    public String getPrivateKey() {
        return privateKey;
    }

    public void setPrivateKey(String privateKey) {
        this.privateKey = privateKey;
    }

    public String getNotifyUrlPrefix() {
        return notifyUrlPrefix;
    }

    public void setNotifyUrlPrefix(String notifyUrlPrefix) {
        this.notifyUrlPrefix = notifyUrlPrefix;
    }

    /**
     * Each call builds a new verifier and client, which the caller owns and must close. mchId,
     * mchSerialNo, privateKey and apiV3Key must be set; a null privateKey or apiV3Key throws
     * NullPointerException at getBytes.
     */
    public static CloseableHttpClient getWechatPayHttpClient(WechatPayConfig config){
        PrivateKey merchantPrivateKey = null;
        merchantPrivateKey = PemUtil
                .loadPrivateKey(new ByteArrayInputStream(config.getPrivateKey().getBytes(StandardCharsets.UTF_8)));
        // The verifier signs its own certificate downloads with the merchant credentials and uses
        // the APIv3 key bytes to decrypt the platform certificates it fetches.
        AutoUpdateCertificatesVerifier verifier = new AutoUpdateCertificatesVerifier(
                new WechatPay2Credentials(config.getMchId(), new PrivateKeySigner(config.getMchSerialNo(), merchantPrivateKey)),
                config.getApiV3Key().getBytes(StandardCharsets.UTF_8)
        );

        // withMerchant signs each request with the serial number and private key, and
        // withValidator rejects responses whose signature the verifier cannot confirm.
        return WechatPayHttpClientBuilder.create()
                .withMerchant(config.getMchId(), config.getMchSerialNo(), merchantPrivateKey)
                .withValidator(new WechatPay2Validator(verifier)).build();
    }
}
