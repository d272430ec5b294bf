/*
 * Builds the outgoing DingTalk message body. Subclasses supply the type-specific payload through
 * getData, getMsgParam wraps it under a key chosen from msgtype, and toSendString serializes the
 * result to JSON with fastjson.
 */
package com.valdanix.cloud.sdk.api.dto.dingtalk.message;

import com.alibaba.fastjson.JSONObject;
import com.google.common.collect.Maps;
import com.valdanix.cloud.vfs.common.exception.VortexException;

import lombok.Data;

import java.util.Map;

@Data
public   abstract class DingtalkMessageDTO {

    public static final String MSG_TYPE_TEXT = "text";
    public static final String MSG_TYPE_ACTION_CARD = "action_card";

    private String msgtype;

    abstract public Map<String, Object> getData();

    public String toSendString() {
        return JSONObject.toJSONString(getMsgParam());
    }

    public Map<String, Object> getMsgParam() {
        Map<String, Object> param = Maps.newHashMap();
        param.put("msgtype", getMsgtype());
        // Switching on a null msgtype throws NullPointerException, so a subclass must set the type
        // before this is called. For example, "text" yields {"msgtype":"text","text":{...}}, and
        // any other unlisted type throws VortexException.
        switch (msgtype) {
            case MSG_TYPE_TEXT:
                param.put("text", getData());
                break;
            case MSG_TYPE_ACTION_CARD:
                param.put(MSG_TYPE_ACTION_CARD, getData());
                break;
            default:
                throw new VortexException("暂不支持此消息类型");
        }
        return param;
    }
}
