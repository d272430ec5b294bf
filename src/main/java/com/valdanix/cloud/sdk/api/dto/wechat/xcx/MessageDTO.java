package com.valdanix.cloud.sdk.api.dto.wechat.xcx;

import com.google.common.collect.Maps;

import lombok.Data;

import java.util.Map;

/**
 * 微信小程序 订阅消息
 */
@Data
public class MessageDTO {

    /**
     * 接收者（用户）的 openid
     */
    private String touser;

    /**
     * 所需下发的订阅模板id
     */
    private String templateId;

    /**
     * 模板内容，格式形如 { "key1": { "value": any }, "key2": { "value": any } }
     */
    private Map<String, Object> data;

    /**
     * 按微信接口的参数名组装请求体
     */
    public Map<String, Object> toMap() {
        Map<String, Object> map = Maps.newHashMap();
        map.put("touser", touser);
        map.put("template_id", templateId);
        map.put("data", data);
        return map;
    }
}
