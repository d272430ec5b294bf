/*
 * Wraps two blocking Hutool HTTP calls that share a 30-second timeout. get parses the response
 * body into a fastjson JSONObject. post sends a JSON body with tenantId and userId headers taken
 * from the login info, and returns the body as raw text.
 */
package com.valdanix.cloud.zhsw.jcyj.util;

import cn.hutool.http.HttpRequest;

import com.alibaba.fastjson.JSONObject;
import com.valdanix.cloud.vfs.data.dto.LoginReturnInfoDto;

/**
 * 调用外部接口(天气数据、作业对象同步)的简单 HTTP 工具
 */
public class HttpUtils {

    private static final int TIMEOUT = 30000;

    private HttpUtils() {
    }

    /**
     * GET 请求, 返回体按 JSON 对象解析
     */
    public static JSONObject get(String url) {
        String body = HttpRequest.get(url).timeout(TIMEOUT).execute().body();
        return JSONObject.parseObject(body);
    }

    /**
     * POST JSON 请求, 登录信息中的租户和用户放入请求头, 返回原始响应体
     */
    public static String post(String url, String json, LoginReturnInfoDto loginInfo) {
        HttpRequest request = HttpRequest.post(url).timeout(TIMEOUT).body(json, "application/json");
        // Null login info, or a null tenant or user id, only omits that header; the request is
        // still sent.
        if (loginInfo != null) {
            if (loginInfo.getTenantId() != null) {
                request.header("tenantId", loginInfo.getTenantId());
            }
            if (loginInfo.getUserId() != null) {
                request.header("userId", loginInfo.getUserId());
            }
        }
        return request.execute().body();
    }
}
