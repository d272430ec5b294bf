/*
 * Sends a verification-code SMS. It checks the signature's template ID and the mobile number,
 * builds form pairs, and passes them with the signature to ShortMsgHttpUtil.call. The reply string
 * comes back unchanged. getInstance gives a single lazily created instance, so codeLen and
 * deviceId set through the setters are shared by every caller and are read by each later send.
 */
package com.valdanix.cloud.sms.netease.model;

import com.valdanix.cloud.sms.netease.signature.Signature;
import com.valdanix.cloud.sms.netease.util.ShortMsgHttpUtil;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

/**
 * 发送短信验证码
 */
public class ShortMsgCode extends ShortMsg {

    private static final String SERVER_URL = "https://api.netease.im/sms/sendcode.action";

    private String mobile;//11位手机号码
    private String deviceId;//设备ID
    /**
     * Sent as the codeLen pair on every request until setCodeLen replaces it; because the instance
     * is shared, a change affects all later callers.
     */
    private String codeLen = "6";//验证码长度，默认6
    private String authCode;//第三方验证码，用于在第三方发送验证码的情况，传入了此字段动态验证码就由自己的系统管理，否则动态验证码由网易云信管理



    private ShortMsgCode() {

    }

    /**
     * The instance is created when getInstance first touches this holder class, and class
     * initialization guarantees that happens exactly once.
     */
    private static class ShortMsgCodeHolder {
        private static ShortMsgCode instance = new ShortMsgCode();
    }

    public static ShortMsgCode getInstance() {
        return ShortMsgCodeHolder.instance;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getCodeLen() {
        return codeLen;
    }

    public void setCodeLen(String codeLen) {
        this.codeLen = codeLen;
    }

    public String getAuthCode() {
        return authCode;
    }

    public void setAuthCode(String authCode) {
        this.authCode = authCode;
    }


    /**
     * 用户向应用服务器发起请求获取短信
     *
     * @param mobile     11位手机号码
     * @param authCode 第三方验证码，用于在第三方发送验证码的情况下使用的，传入了此字段动态验证码就由自己的系统管理，否则动态验证码由网易云信管理
     */
    public String send(Signature signature, String mobile, String authCode) throws Exception {

        // The template ID is checked before the mobile number, and a null signature fails here
        // with a NullPointerException rather than this message.
        if (StringUtils.isBlank(signature.getTEMPLATEID())) {
            throw new Exception("(模板不能为空)signature.getTEMPLATEID() is null or empty,the request cannot be empty!");
        }
        if (StringUtils.isBlank(mobile)) {
            throw new Exception("(手机号不能为空)mobile is null or empty,the request cannot be empty!");
        }

        List<NameValuePair> nvps = new ArrayList<NameValuePair>();
        nvps.add(new BasicNameValuePair("templateid", signature.getTEMPLATEID()));
        nvps.add(new BasicNameValuePair("codeLen", codeLen));
        nvps.add(new BasicNameValuePair("mobile", mobile));
        // A blank or null authCode leaves the pair out, as the two-argument overload does by
        // passing null.
        if (StringUtils.isNotBlank(authCode)) {
            nvps.add(new BasicNameValuePair("authCode", authCode));
        }
        // deviceId comes from the shared field rather than a parameter, so whatever a previous
        // caller set is sent too.
        if (StringUtils.isNotBlank(deviceId)) {
            nvps.add(new BasicNameValuePair("deviceId", deviceId));
        }

        //发送验证码
        return ShortMsgHttpUtil.call(SERVER_URL, signature, nvps);

    }

    /**
     * Delegates with a null authCode, so only templateid, codeLen, mobile and any stored deviceId
     * are sent.
     */
    public String send(Signature signature, String mobile)
            throws Exception {
        return send(signature, mobile, null);
    }

}
