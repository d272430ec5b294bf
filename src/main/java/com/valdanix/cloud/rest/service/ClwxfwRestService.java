/*
 * Wraps the vehicle API client. Each method builds a parameter map, serializes it to one JSON
 * string with a shared Jackson ObjectMapper, sends it and returns the response body. Exceptions
 * inside the try become an error result through ResultDto.handleException. The tenant assertions
 * sit before the try, so a blank tenant id reaches the caller as IllegalArgumentException. The car
 * queries fix typeCode to "car". The type and expression queries nest the tenant under authParam,
 * and listCarType also nests it under param.
 */
package com.valdanix.cloud.rest.service;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.valdanix.cloud.rest.api.ClwxfwApi;
import com.valdanix.cloud.rest.dto.ResultDataDto;
import com.valdanix.cloud.rest.dto.ResultDto;
import com.valdanix.cloud.rest.dto.clwxfw.CarDto;
import com.valdanix.cloud.rest.dto.clwxfw.CarExpressionDto;
import com.valdanix.cloud.rest.dto.clwxfw.CarExtendDto;
import com.valdanix.cloud.rest.dto.clwxfw.CarSynDto;
import com.valdanix.cloud.rest.dto.clwxfw.CarTypeDto;
import com.valdanix.cloud.rest.dto.clwxfw.CarTypeExpressionDto;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Logger;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.Assert;
import org.springframework.util.CollectionUtils;

/**
 * 车联网服务层
 */
public class ClwxfwRestService {

    private static final Logger LOGGER = Logger.getLogger(ClwxfwRestService.class.getName());

    /**
     * One mapper instance is reused by every method, and only to write parameter maps as JSON
     * strings.
     */
    private final ObjectMapper objectMapper = new ObjectMapper();

    @Autowired
    private ClwxfwApi clwxfwApi;


    /**
     * 查询某个类型的(车辆)对象列表
     *
     * @param tenantId 租户id,不可为空
     * @param manageUnitIds 管理单位id, 可为空
     * @return 车辆信息map
     */
    public ResultDto<Map<String, CarDto>> mapCarByCode(String tenantId, Set<String> manageUnitIds) {
        // Outside the try, so a blank tenant id propagates as IllegalArgumentException and does
        // not become an error result.
        Assert.hasText(tenantId, "租户ID不能为空");

        // 参数设置
        Map<String, Object> params = new HashMap<>(3);
        params.put("tenantId", tenantId);
        params.put("typeCode", "car");
        // When manageUnitIds is null or empty it is left out of the JSON entirely, so units do not
        // narrow the query. Otherwise the set is serialized as a JSON array.
        if(!CollectionUtils.isEmpty(manageUnitIds)) {
            params.put("manageUnitIds", manageUnitIds);
        }

        try {
            String paramStr = objectMapper.writeValueAsString(params);
            return clwxfwApi.mapCarByCode(paramStr).execute().body();
        } catch (Exception e) {
            return ResultDto.handleException(e);
        }
    }

    /**
     * 查询车辆信息
     * @param deviceCodes
     * @return
     */
    public ResultDto<List<CarDto>> listCarsByDeviceCodes(List<String> deviceCodes) {
        // 格式装换
        StringBuffer param = new StringBuffer();
        // A null list throws NullPointerException here, outside the try, so it reaches the caller.
        for (String deviceCode : deviceCodes) {
            param.append(deviceCode).append(",");
        }

        // Removes the trailing comma: ["d1","d2"] builds "d1,d2," and becomes "d1,d2". An empty
        // list leaves an empty string.
        if(param.lastIndexOf(",") > 0) {
            param.delete(param.lastIndexOf(","), param.lastIndexOf(",") + 1);
        }


        // map转json字符串
        Map<String, Object> params = new HashMap<>(1);
        // The device codes are sent as one comma-joined string inside the JSON object, not as an
        // array.
        params.put("deviceCodes", param.toString());

        LOGGER.info("device param : " + params.get("deviceCodes"));
        try {

            String paramStr = objectMapper.writeValueAsString(params);

            ResultDto<List<CarDto>> dto = clwxfwApi.listCarsByDeviceCodes(paramStr).execute().body();
            // If the body or its data is null, this line throws. The catch then returns an error
            // result instead of the body.
            LOGGER.info("Car num is :" + dto.getData().size());

            return dto;
        } catch (Exception e) {
            // The stack trace goes to standard error and the message to the logger before the
            // error result is built.
            e.printStackTrace();
            LOGGER.info("exception:" + e.getMessage());
            return ResultDto.handleException(e);
        }
    }

    /**
     * Lists all cars of a tenant with extended fields. The parameters are those of mapCarByCode
     * without the unit filter.
     */
    public ResultDto<List<CarExtendDto>> listCar(String tenantId) {
        Assert.hasText(tenantId, "租户ID不能为空");

        // 参数设置
        Map<String, String> params = new HashMap<>(2);
        params.put("tenantId", tenantId);
        params.put("typeCode", "car");

        try {
            String paramStr = objectMapper.writeValueAsString(params);
            return clwxfwApi.listCar(paramStr).execute().body();
        } catch (Exception e) {
            return ResultDto.handleException(e);
        }
    }

    /**
     * 查询车辆类型
     * @param tenantId
     * @return
     */
    public ResultDto<ResultDataDto<List<CarTypeDto>>> listCarType(String tenantId) {
        Assert.hasText(tenantId, "租户ID不能为空");

        // 参数设置
        Map<String, Object> params = new HashMap<>(2);
        // Anonymous HashMap subclasses filled by instance initializers; Jackson writes them as
        // plain JSON objects. The tenant id appears under both authParam and param.
        params.put("authParam", new HashMap<String, String>() {{
            put("tenantId", tenantId);
        }});

        params.put("param", new HashMap<String, String>() {{
            put("tenantId", tenantId);
        }});

        try {
            String paramStr = objectMapper.writeValueAsString(params);

          return clwxfwApi.listCarType(paramStr).execute().body();

        } catch (Exception e) {
            return ResultDto.handleException(e);
        }
    }

    /**
     * 查询车辆类型表达式
     * @param tenantId
     * @return
     */
    public ResultDto<ResultDataDto<List<CarTypeExpressionDto>>> listCarTypeExpression(String tenantId) {
        Assert.hasText(tenantId, "租户ID不能为空");

        // 参数设置
        Map<String, Object> params = new HashMap<>(1);
        // Only authParam is sent here, unlike listCarType, which also sends param.
        params.put("authParam", new HashMap<String, String>() {{
            put("tenantId", tenantId);
        }});

        try {
            String paramStr = objectMapper.writeValueAsString(params);

            return clwxfwApi.listCarTypeExpression(paramStr).execute().body();

        } catch (Exception e) {
            return ResultDto.handleException(e);
        }
    }

    /**
     * 查询车辆表达式
     * @param tenantId
     * @return
     */
    public ResultDto<ResultDataDto<List<CarExpressionDto>>> listCarExpression(String tenantId) {
        Assert.hasText(tenantId, "租户ID不能为空");

        // 参数设置
        Map<String, Object> params = new HashMap<>(1);
        params.put("authParam", new HashMap<String, String>() {{
            put("tenantId", tenantId);
        }});

        try {
            String paramStr = objectMapper.writeValueAsString(params);

            return clwxfwApi.listCarExpression(paramStr).execute().body();

        } catch (Exception e) {
            return ResultDto.handleException(e);
        }
    }

    /**
     * Fetches cars for synchronization, sending lastChangeTime as the syncTime string, e.g.
     * 1700000000000L becomes "1700000000000".
     */
    public ResultDto<List<CarSynDto>> synCar(String tenantId, Long lastChangeTime) {
        Assert.hasText(tenantId, "租户ID不能为空");

        // 参数设置
        Map<String, String> params = new HashMap<>(2);
        params.put("tenantId", tenantId);
        // A null lastChangeTime throws NullPointerException before the try, so it reaches the
        // caller rather than becoming an error result.
        params.put("syncTime", lastChangeTime.toString());

        try {
            String paramStr = objectMapper.writeValueAsString(params);
            return clwxfwApi.synCar(paramStr).execute().body();
        } catch (Exception e) {
            return ResultDto.handleException(e);
        }
    }
}
