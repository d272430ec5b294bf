/*
 * Queries the delivery status of a sent SMS by posting a single sendid pair, together with the
 * signature, through ShortMsgHttpUtil.call and returning the raw reply. The instance is a lazily
 * created singleton reached through getInstance.
 */
package com.valdanix.cloud.sms.netease.model;

import com.valdanix.cloud.sms.netease.signature.Signature;
import com.valdanix.cloud.sms.netease.util.ShortMsgHttpUtil;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

/**
 * 查询短信发送状态
 */
public class ShortMsgQuery extends ShortMsg {

    private static final String SERVER_URL = "https://api.netease.im/sms/querystatus.action";

    private Long sendid;// 发送Id

    public Long getSendid() {
        return sendid;
    }

    public void setSendid(Long sendid) {
        this.sendid = sendid;
    }


    private ShortMsgQuery() {
    }

    private static class ShortMsgQueryHolder {
        private static ShortMsgQuery instance = new ShortMsgQuery();
    }

    public static ShortMsgQuery getInstance() {
        return ShortMsgQueryHolder.instance;
    }

    /**
     * The sendid argument is forwarded as given, with no blank or null check, and the signature's
     * template ID is not consulted.
     */
    public String query(Signature signature, String sendid) throws Exception {

        List<NameValuePair> nvps = new ArrayList<NameValuePair>();
        nvps.add(new BasicNameValuePair("sendid", sendid));

        //查询发送状态
        return ShortMsgHttpUtil.call(SERVER_URL, signature, nvps);
    }
}
