package com.valdanix.cloud.ccx.service.http;

/**
 * 钉钉机器人接口服务
 */
public interface IDingTalkService {

    /**
     * 发送钉钉机器人信息
     * @param webhook
     * @param title
     * @param msg
     */
    void send(String webhook, String title, String msg);

}
