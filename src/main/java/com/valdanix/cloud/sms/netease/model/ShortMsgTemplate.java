/*
 * Sends a templated SMS to one or more numbers through ShortMsgHttpUtil.call, in two forms. The
 * string overload expects callers to pass mobiles and params already as JSON array text and
 * returns the raw reply. The list overload serializes both lists with Jackson, parses the reply
 * into MsgResultDto and accepts only code 200. All failures in the list overload surface as
 * IllegalStateException from Asserts.check. The shared instance comes from getInstance.
 */
package com.valdanix.cloud.sms.netease.model;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.valdanix.cloud.sms.netease.dto.MsgResultDto;
import com.valdanix.cloud.sms.netease.signature.Signature;
import com.valdanix.cloud.sms.netease.util.ShortMsgHttpUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.Asserts;

/**
 * 根据指定模板发送短信
 */
public class ShortMsgTemplate extends ShortMsg {

    private static final String SERVER_URL = "https://api.netease.im/sms/sendtemplate.action";

    private String mobiles;//一个或多个手机号码，以json数组格式传入
    private String params;//短信模板对应的参数。如：[\"我是aa\",\"验证码\",\"甜甜圈\"]

    private ShortMsgTemplate() {
    }

    private static class ShortMsgTemplateHolder {
        private static ShortMsgTemplate instance = new ShortMsgTemplate();
    }

    public static ShortMsgTemplate getInstance() {
        return ShortMsgTemplateHolder.instance;
    }

    public String getMobiles() {
        return mobiles;
    }

    public void setMobiles(String mobiles) {
        this.mobiles = mobiles;
    }

    public String getParams() {
        return params;
    }

    public void setParams(String params) {
        this.params = params;
    }


    /**
     * @param mobiles 一个或多个手机号码，以json数组格式传入
     * @param params  按照参数列表顺序填入，如短信模板：“您的动态验证码是:%s。请确保该验证码在有效期%d分钟内正确使用。其他人请勿转发避免泄露”，替换后类似“您的动态验证码是:123456。请确保该验证码在有效期10分钟内正确使用。其他人请勿转发避免泄露”
     *                格式：json的String值
     */
    public String send(Signature signature, String mobiles, String params) throws Exception {

        // A null signature throws a NullPointerException here, since only the template ID is
        // checked.
        if (StringUtils.isBlank(signature.getTEMPLATEID())) {
            throw new Exception("(模板不能为空)signature.getTEMPLATEID() is null or empty,the request cannot be empty!");
        }
        if (StringUtils.isBlank(mobiles)) {
            throw new Exception("(手机号不能为空)mobiles is null or empty,the request cannot be empty!");
        }

        List<NameValuePair> nvps = new ArrayList<NameValuePair>();
        nvps.add(new BasicNameValuePair("templateid", signature.getTEMPLATEID()));
        nvps.add(new BasicNameValuePair("mobiles", mobiles));
        // params is added even when null or blank, unlike mobiles, which must be non-blank.
        nvps.add(new BasicNameValuePair("params", params));

        //发送短信
        return ShortMsgHttpUtil.call(SERVER_URL, signature, nvps);

    }

    /**
     * @param mobiles 一个或多个手机号码，以json数组格式传入
     * @param params  按照参数列表顺序填入，如短信模板：“您的动态验证码是:%s。请确保该验证码在有效期%d分钟内正确使用。其他人请勿转发避免泄露”，替换后类似“您的动态验证码是:123456。请确保该验证码在有效期10分钟内正确使用。其他人请勿转发避免泄露”
     */
    public MsgResultDto send(Signature signature, List<String> mobiles, List<String> params) throws Exception {

        // Unlike the string overload, a null signature is caught by this check and reported as an
        // IllegalStateException.
        Asserts.check((Objects.nonNull(signature) && StringUtils.isNotBlank(signature.getTEMPLATEID())),
                "短信签名模板不能为空");
        Asserts.check(CollectionUtils.isNotEmpty(mobiles), "短信接收号码不能为空");
        // A new ObjectMapper is created per call and used both to write the request lists and to
        // read the reply.
        ObjectMapper om = new ObjectMapper();
        List<NameValuePair> nvps = new ArrayList<>();
        nvps.add(new BasicNameValuePair("templateid", signature.getTEMPLATEID()));
        // A list of two numbers becomes JSON array text such as ["n1","n2"], the format the string
        // overload expects from callers.
        nvps.add(new BasicNameValuePair("mobiles", om.writeValueAsString(mobiles)));
        // A null params list is serialized as the text null, and an empty list as [].
        nvps.add(new BasicNameValuePair("params", om.writeValueAsString(params)));
        //发送短信
        String result = ShortMsgHttpUtil.call(SERVER_URL, signature, nvps);

        // A blank reply fails before parsing, so readValue never sees empty input.
        Asserts.check(StringUtils.isNotBlank(result), "没有任何返回结果");
        MsgResultDto resultDto = om.readValue(result, MsgResultDto.class);
        Asserts.check(Objects.nonNull(resultDto), "没有返回任何结果");
        // Any code other than 200 throws, with the full reply text as the exception message so the
        // service's error stays visible.
        Asserts.check(Objects.equals(200, resultDto.getCode()), result);
        return resultDto;
    }


}
