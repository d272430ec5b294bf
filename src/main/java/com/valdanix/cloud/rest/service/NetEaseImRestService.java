/*
 * Sends one templated SMS through the NetEaseImApi client. It signs the request from the app
 * secret, a random nonce and the current time, JSON-encodes the recipients and template
 * parameters, and runs the call synchronously.
 */
package com.valdanix.cloud.rest.service;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.valdanix.cloud.rest.api.NetEaseImApi;
import com.valdanix.cloud.rest.dto.netease.NetEaseImResultDto;

import java.util.List;
import java.util.UUID;

import org.apache.commons.codec.digest.DigestUtils;
import org.springframework.beans.factory.annotation.Autowired;
import retrofit2.Response;

/**
 * 网易云信短信服务层
 */
public class NetEaseImRestService {

    private final ObjectMapper objectMapper = new ObjectMapper();

    @Autowired
    private NetEaseImApi netEaseImApi;

    /**
     * 发送模板短信。CheckSum 为 SHA1(appSecret + nonce + curTime) 的小写十六进制，curTime 为秒；
     * 手机号与模板参数以 JSON 数组发送。任何失败返回 code 为 -1 的结果
     */
    public NetEaseImResultDto sendTemplate(String appKey, String appSecret, String templateId, List<String> mobiles, List<String> params) {
        try {
            // Removing the dashes from a random UUID leaves a 32-character hex nonce, new on every
            // call.
            String nonce = UUID.randomUUID().toString().replace("-", "");
            // Integer division truncates milliseconds to whole seconds, so 1234567 ms is sent as
            // "1234".
            String curTime = String.valueOf(System.currentTimeMillis() / 1000);
            String checkSum = DigestUtils.sha1Hex(appSecret + nonce + curTime);
            Response<NetEaseImResultDto> response = netEaseImApi.sendTemplate(appKey, nonce, curTime, checkSum, templateId,
                    objectMapper.writeValueAsString(mobiles), objectMapper.writeValueAsString(params)).execute();
            // A non-2xx status is turned into an exception, so the catch below handles it like any
            // other failure.
            if (!response.isSuccessful()) {
                throw new IllegalStateException("HTTP " + response.code());
            }
            return response.body();
        } catch (Exception e) {
            return NetEaseImResultDto.handleException(e);
        }
    }
}
