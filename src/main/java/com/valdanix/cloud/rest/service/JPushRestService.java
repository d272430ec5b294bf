/*
 * Sends push requests through the injected JPushApi client. Each method puts its arguments in a
 * map, turns the map into a JSON string with one shared Jackson mapper, and passes that string to
 * an endpoint method on jPushApi. It then runs the returned call and returns the response body. No
 * exception leaves these methods; each is turned into a result by ResultDto.handleException.
 */
package com.valdanix.cloud.rest.service;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.valdanix.cloud.rest.api.JPushApi;
import com.valdanix.cloud.rest.dto.ResultDto;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;

public class JPushRestService {

    /**
     * The same mapper is used by every method and holds no per-request state.
     */
    private final ObjectMapper objectMapper = new ObjectMapper();

    @Autowired
    private JPushApi jPushApi;

    /**
     * The caller's map is serialized as given, so its keys and nested values are neither checked
     * nor renamed here.
     */
    public ResultDto<Void> push(Map<String, Object> params) {
        try {
            String paramStr = objectMapper.writeValueAsString(params);

            return jPushApi.pushCustomerMessageByAlias(paramStr).execute().body();
        } catch (Exception e) {
            // Failures in serialization or in running the call come back as a result object
            // instead of being thrown.
            return ResultDto.handleException(e);
        }
    }

    public ResultDto<Void> push(String tenantId, List<String> alias, String content) {
        try {
            Map<String, String> params = new HashMap<>();
            params.put("tenantId", tenantId);
            // For example, ["a","b"] becomes "a,b". An empty list gives an empty string, and a
            // null list throws inside the try, so it becomes an error result.
            params.put("alias", alias.stream().collect(Collectors.joining(",")));
            params.put("content", content);

            String paramStr = objectMapper.writeValueAsString(params);

            return jPushApi.pushCustomerMessageByAlias(paramStr).execute().body();
        } catch (Exception e) {
            return ResultDto.handleException(e);
        }
    }

    public ResultDto<Void> pushMessageById(String tenantId, String registorId, String content) {
        try {
            Map<String, String> params = new HashMap<>();
            params.put("tenantId", tenantId);
            params.put("registorId", registorId);
            params.put("content", content);

            String paramStr = objectMapper.writeValueAsString(params);

            return jPushApi.pushCustomerMessageById(paramStr).execute().body();
        } catch (Exception e) {
            return ResultDto.handleException(e);
        }
    }

    /**
     * Unlike pushMessageById, this method also sends a title and uses a different endpoint on the
     * same client.
     */
    public ResultDto<Void> pushNotificationById(String tenantId, String registorId, String title, String content) {
        try {
            Map<String, String> params = new HashMap<>();
            params.put("tenantId", tenantId);
            params.put("registorId", registorId);
            params.put("title", title);
            params.put("content", content);

            String paramStr = objectMapper.writeValueAsString(params);

            return jPushApi.pushToCertainRegistorId(paramStr).execute().body();
        } catch (Exception e) {
            return ResultDto.handleException(e);
        }
    }
}
