/*
 * Posts a markdown message to a webhook URL through the injected RestTemplate and treats any reply
 * whose errcode is not 0 as a failure. The body holds msgtype "markdown", a markdown object with
 * the text and an optional title, and an at object with isAtAll set to false. Failures are raised
 * as CcxException carrying the raw reply.
 */
package com.valdanix.cloud.ccx.service.http;

import com.alibaba.fastjson.JSONObject;
import com.valdanix.cloud.ccx.exception.CcxException;
import com.valdanix.cloud.ccx.util.StringUtil;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Service;
import org.springframework.web.client.RestTemplate;

/**
 * 钉钉机器人接口实现
 */
@Service("dingTalkService")
public class DingTalkServiceImpl implements IDingTalkService {

    private final Logger log = LoggerFactory.getLogger(getClass());

    /**
     * Compared with equals against the reply's errcode, so a missing errcode (null) also counts as
     * a failure.
     */
    private static final Integer SUCCESS = 0;

    /**
     * HTTP请求处理器实体
     */
    @Autowired
    @Qualifier("httpRestTemplate")
    private RestTemplate restTemplate;

    @Override
    public void send(String webhook, String title, String msg) {
        // 组装 markdown 消息报文
        final JSONObject bodyJson = new JSONObject();
        bodyJson.put("msgtype", "markdown");
        JSONObject markdownJson = new JSONObject();
        // A blank title leaves the key out of the markdown object entirely.
        if (StringUtil.isNotBlank(title)) {
            markdownJson.put("title", title);
        }
        markdownJson.put("text", msg);
        bodyJson.put("markdown", markdownJson);
        JSONObject atJson = new JSONObject();
        atJson.put("isAtAll", false);
        bodyJson.put("at", atJson);
        // The full request body is written at error level on every call.
        log.error("body参数:" + bodyJson.toJSONString());
        HttpHeaders httpHeaders = new HttpHeaders();
        MediaType type = MediaType.parseMediaType("application/json;charset=UTF-8");
        httpHeaders.setContentType(type);

        HttpEntity<String> httpEntity = new HttpEntity<String>(bodyJson.toJSONString(), httpHeaders);
        //请求 无需认证
        ResponseEntity<String> respEntity = restTemplate.exchange(webhook,
                HttpMethod.POST, httpEntity, String.class);
        // The reply body must parse as a JSON object; an errcode other than 0 raises CcxException
        // with the raw body as the message.
        JSONObject jsonObject = JSONObject.parseObject(respEntity.getBody());
        if (!SUCCESS.equals(jsonObject.getInteger("errcode"))) {
            throw new CcxException("钉钉消息发送失败："+respEntity.getBody());
        }
    }

}
