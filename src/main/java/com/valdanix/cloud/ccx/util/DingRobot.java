/*
 * Posts a markdown message to a robot webhook URL. sendMsgToDingRobot builds the JSON body with
 * fastjson, sets a UTF-8 JSON content type and sends it with the injected RestTemplate. It prints
 * both the body and the response text to stdout.
 */
package com.valdanix.cloud.ccx.util;

import com.alibaba.fastjson.JSONObject;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Component;
import org.springframework.web.client.RestTemplate;

@Component
public class DingRobot {

    /**
     * The field is injected by Spring, so the class works only when obtained from the context, not
     * created with new.
     */
    @Autowired
    @Qualifier("httpRestTemplate")
    private RestTemplate restTemplate;

    public void sendMsgToDingRobot(String webhook, String msg) {
        JSONObject bodyJson = new JSONObject();
        bodyJson.put("msgtype", "markdown");
        JSONObject markdownJson = new JSONObject();
        // The title is fixed to "scheduled task failed" whatever msg contains; only the text
        // varies.
        markdownJson.put("title", "定时器执行失败");
        markdownJson.put("text", msg);
        bodyJson.put("markdown", markdownJson);
        JSONObject atJson = new JSONObject();
        // With isAtAll false, the message mentions no one.
        atJson.put("isAtAll", false);
        bodyJson.put("at", atJson);
        System.out.println("body参数:" + bodyJson.toJSONString());

        HttpHeaders httpHeaders = new HttpHeaders();
        MediaType type = MediaType.parseMediaType("application/json;charset=UTF-8");
        httpHeaders.setContentType(type);

        HttpEntity<String> httpEntity = new HttpEntity(bodyJson.toJSONString(), httpHeaders);

        // Any exception from exchange reaches the caller, because nothing here catches it.
        ResponseEntity<String> respEntity = restTemplate.exchange(webhook, HttpMethod.POST, httpEntity, String.class);
        System.out.println(respEntity.getBody());
    }

}
