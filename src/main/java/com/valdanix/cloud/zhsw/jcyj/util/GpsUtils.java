/*
 * Sends and fetches patrol track points over HTTP with Hutool, using fastjson for the JSON.
 * sendData posts one GpsDataDTO as a JSON body. queryData sends a GET with patrolRecordId and
 * optional time bounds as form parameters, then turns the reply into a list.
 */
package com.valdanix.cloud.zhsw.jcyj.util;

import cn.hutool.http.HttpRequest;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.valdanix.cloud.sdk.api.dto.zhsw.xcgl.GpsDataDTO;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

/**
 * 巡查轨迹: 向GPS服务发送轨迹点、按巡查记录查询轨迹
 */
public class GpsUtils {

    /**
     * Hutool reads the timeout in milliseconds, so both calls wait up to 30 seconds.
     */
    private static final int TIMEOUT = 30000;

    private static final DateTimeFormatter FORMATTER = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private GpsUtils() {
    }

    /**
     * 发送一个轨迹点 (POST JSON), 返回响应体
     */
    public static String sendData(String url, GpsDataDTO gpsData) {
        return HttpRequest.post(url).timeout(TIMEOUT).body(JSON.toJSONString(gpsData), "application/json").execute().body();
    }

    /**
     * 查询巡查记录在时间段内的轨迹点, 按时间先后
     */
    public static List<GpsDataDTO> queryData(String url, String patrolRecordId, LocalDateTime startTime, LocalDateTime endTime) {
        HttpRequest request = HttpRequest.get(url).timeout(TIMEOUT).form("patrolRecordId", patrolRecordId);
        if (startTime != null) {
            // A null bound is left out of the request rather than sent empty.
            request.form("startTime", startTime.format(FORMATTER));
        }
        if (endTime != null) {
            request.form("endTime", endTime.format(FORMATTER));
        }
        Object body = JSON.parse(request.execute().body());
        // The reply may be a bare array or an object holding the array under "data". Any other
        // JSON shape fails this cast with ClassCastException.
        JSONArray data = body instanceof JSONObject ? ((JSONObject) body).getJSONArray("data") : (JSONArray) body;
        // A missing "data" field gives an empty list, not null.
        return data == null ? new ArrayList<>() : data.toJavaList(GpsDataDTO.class);
    }
}
