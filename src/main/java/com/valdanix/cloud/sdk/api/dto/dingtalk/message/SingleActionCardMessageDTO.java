/*
 * Action-card message with a single button: the constructor fixes msgtype to action_card, and
 * getData maps the four fields to snake_case payload keys.
 */
package com.valdanix.cloud.sdk.api.dto.dingtalk.message;

import cn.hutool.core.util.URLUtil;

import com.google.common.collect.Maps;

import lombok.Data;

import java.util.Map;

@Data
public class SingleActionCardMessageDTO extends DingtalkMessageDTO {

    private String title;
    private String markdown;
    private String singleTitle;
    private String singleUrl;


    public SingleActionCardMessageDTO() {
        super.setMsgtype(MSG_TYPE_ACTION_CARD);
    }

    public void buildSingleUrl(String corpId, String agentId, String redirectUrl) {
        String appId = "0_" + agentId;
        String url = URLUtil.encodeAll(redirectUrl);
        singleUrl = "dingtalk://dingtalkclient/action/openapp?corpid=" + corpId + "&container_type=work_platform&app_id=" + appId + "&redirect_type=jump&redirect_url=" + url;
    }

    @Override
    public Map<String, Object> getData() {
        Map<String, Object> param = Maps.newHashMap();
        param.put("title", title);
        param.put("markdown", markdown);
        param.put("single_title", singleTitle);
        param.put("single_url", singleUrl);
        return param;
    }
}
