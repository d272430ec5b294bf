/*
 * Client for a remote vehicle-maintenance service. Each method builds request parameters and calls
 * an endpoint under a configured base URL through RestTemplateComponent. It parses the string body
 * with fastjson into a RestResultDto, hands that to RestResultUtil.handleRestResult with the
 * shared error prefix, and then returns the data. The two expression methods also send a
 * configured header plus a tenantId header, nest the tenant under parameters.authParam, and unwrap
 * a list stored under a second "data" key. The only state held is the injected configuration and
 * HTTP component, so the methods need no call order.
 */
package com.valdanix.cloud.sdk.clwx.remote;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.valdanix.cloud.sdk.api.config.VortexSdkConfig;
import com.valdanix.cloud.sdk.api.config.VortexUrlConfig;
import com.valdanix.cloud.sdk.api.dto.clwx.CarDTO;
import com.valdanix.cloud.sdk.api.dto.clwx.CarFilterDTO;
import com.valdanix.cloud.sdk.api.dto.clwx.CarShopsDTO;
import com.valdanix.cloud.sdk.api.dto.clwx.FieldDTO;
import com.valdanix.cloud.sdk.api.dto.gps.gps.CarSubWorkExpressionResponseDTO;
import com.valdanix.cloud.sdk.api.dto.gps.gps.CarWorkExpressionResponseDTO;
import com.valdanix.cloud.sdk.api.service.IClwxService;
import com.valdanix.cloud.vfs.cmmon.web.component.RestTemplateComponent;
import com.valdanix.cloud.vfs.cmmon.web.util.RestResultUtil;
import com.valdanix.cloud.vfs.common.mapper.JsonMapperUtil;
import com.valdanix.cloud.vfs.data.dto.RestResultDto;

import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpHeaders;
import org.springframework.stereotype.Service;
import org.springframework.util.Assert;

/**
 * 车辆维修服务
 */
@Service(value = ClwxServiceImpl.BEAN_NAME)
public class ClwxServiceImpl implements IClwxService {

    /**
     * Passed to RestResultUtil.handleRestResult by every method that makes a remote call, so
     * results from this class all carry the same prefix.
     */
    private static final String ERROR_MESSAGE_PREFIX = "车辆维修服务调用失败！";

    public static final String BEAN_NAME = "clwx_ClwxService";

    /**
     * Key of the list nested inside the response's data map, read by both expression methods; the
     * response shape is data.data.
     */
    private static final String REST_RESULT_DTO_DATA_DATA = "data";

    /**
     * Source of base URLs: the first four remote calls use getClwxUrl(), while the expression
     * calls use getRest().getUrl().getClwx().
     */
    @Autowired
    private VortexUrlConfig vortexUrlConfig;

    /**
     * Supplies the header name and value that only the two expression GET calls add.
     */
    @Autowired
    private VortexSdkConfig vortexSdkConfig;

    @Autowired
    private RestTemplateComponent restTemplateComponent;

    @Override
    public List<CarDTO> getNewCarsAndManageInfoByCondiction(CarFilterDTO carFilterDTO) {
        // Spring Assert throws IllegalArgumentException, so a null filter or blank tenantId fails
        // before any HTTP call is made.
        Assert.notNull(carFilterDTO, "参数对象必初始化");
        Assert.hasText(carFilterDTO.getTenantId(), "租户id必传");

        // The JSON round trip turns the DTO into a JSONObject, which is a Map, so postForm
        // receives its properties as form fields.
        String parameters = JsonMapperUtil.toJson(carFilterDTO);
        JSONObject object = JSONObject.parseObject(parameters);
        String result = restTemplateComponent.postForm(
                vortexUrlConfig.getClwxUrl() + "/cloud/clwxfw/api/np/v2/car/getRestCarsInfoByCondiction.read", object,
                String.class, null);

        // The anonymous TypeReference keeps the generic element type, so fastjson builds CarDTO
        // instances instead of plain JSONObjects.
        RestResultDto<List<CarDTO>> restResultDto = JSONObject.parseObject(result,
                new TypeReference<RestResultDto<List<CarDTO>>>() {
                });
        RestResultUtil.handleRestResult(restResultDto, ERROR_MESSAGE_PREFIX);
        return restResultDto.getData();
    }

    @Override
    public List<FieldDTO> loadFieldValues(String tenantId, String fieldTypeKey) {
        // Only tenantId is checked; a null fieldTypeKey is still put into the map and handed to
        // postForm.
        Assert.hasText(tenantId, "租户id必传");

        Map<String, Object> paramMap = Maps.newHashMap();
        paramMap.put("tenantId", tenantId);
        paramMap.put("fieldTypeKey", fieldTypeKey);
        String result = restTemplateComponent.postForm(
                vortexUrlConfig.getClwxUrl() + "/cloud/clwxfw/api/np/v2/fieldValuesInfo/loadFieldValues.smvc",
                paramMap, String.class, null);
        RestResultDto<List<FieldDTO>> restResultDto = JSONObject.parseObject(result,
                new TypeReference<RestResultDto<List<FieldDTO>>>() {
                });
        RestResultUtil.handleRestResult(restResultDto, ERROR_MESSAGE_PREFIX);
        return restResultDto.getData();
    }

    @Override
    public Map<String, Map<String, Object>> loadRemindInfo(String carIds, String tenantId) {
        Assert.hasText(tenantId, "租户id必传");
        Assert.hasText(carIds, "carIds必传");

        Map<String, Object> paramMap = Maps.newHashMap();
        paramMap.put("tenantId", tenantId);
        // carIds is sent unchanged as one form value; no splitting happens here.
        paramMap.put("carIds", carIds);
        String result = restTemplateComponent.postForm(
                vortexUrlConfig.getClwxUrl() + "/cloud/clwxfw/api/np/v1/remindRecord/getRestRemindRecordByCarIds.smvc",
                paramMap, String.class, null);
        // With a wildcard type, fastjson keeps data as a generic JSON object, and a JSONObject
        // implements Map, which the cast below relies on.
        RestResultDto<?> restResultDto = JSONObject.parseObject(result,
                new TypeReference<RestResultDto<?>>() {
                });
        RestResultUtil.handleRestResult(restResultDto, ERROR_MESSAGE_PREFIX);
        return (Map<String, Map<String, Object>>)restResultDto.getData();
    }

    @Override
    public List<CarShopsDTO> findAllCarShops(String tenantId) {
        return null;
    }

    @Override
    public List<CarDTO> carSync(String tenantId, String syncTime) {
        Assert.hasText(tenantId, "租户id必传");
        Assert.hasText(syncTime, "同步时间必传");

        Map<String, Object> paramMap = Maps.newHashMap();
        paramMap.put("tenantId", tenantId);
        paramMap.put("syncTime", syncTime);
        // Unlike the earlier flat forms, both values travel inside one form field holding a JSON
        // string. For example, tenantId "t1" and syncTime "s" become
        // parameters={"tenantId":"t1","syncTime":"s"}.
        Map<String, Object> param = Maps.newHashMap();
        param.put("parameters", JsonMapperUtil.toJson(paramMap));
        String result = restTemplateComponent.postForm(
                vortexUrlConfig.getClwxUrl() + "/cloud/clwxfw/api/np/v2/car/common/carSync", param,
                String.class, null);
        RestResultDto<List<CarDTO>> restResultDto = JSONObject.parseObject(result,
                new TypeReference<RestResultDto<List<CarDTO>>>() {
                });
        RestResultUtil.handleRestResult(restResultDto, ERROR_MESSAGE_PREFIX);
        return restResultDto.getData();
    }

    @Override
    public List<CarWorkExpressionResponseDTO> carExpressionTypeList(String tenantId) {
        // tenantId is not asserted here, so a null value goes into both the header and authParam
        // as given.
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        httpHeaders.add("tenantId", tenantId);
        Map<String, String> authParamMap = Maps.newHashMap();
        authParamMap.put("tenantId", tenantId);
        Map<String, Map<String, String>> parametersMap = Maps.newHashMap();
        parametersMap.put("authParam", authParamMap);
        Map<String, Object> params = Maps.newHashMap();
        // params is {"parameters":{"authParam":{"tenantId":...}}}; the toJSONString/parseObject
        // round trip turns these nested maps into one JSONObject for get().
        params.put("parameters", parametersMap);
        String result = restTemplateComponent
                .get(vortexUrlConfig.getRest().getUrl().getClwx() + "/cloud/clwxfw/api/np/v2/workStatusExpression/queryWorkStatusList.smvc",
                        JSON.parseObject(JSON.toJSONString(params)), String.class, httpHeaders);

        RestResultDto<Map<String, Object>> restResultDto = JSON.parseObject(result,
                new TypeReference<RestResultDto<Map<String, Object>>>() {
                });
        RestResultUtil.handleRestResult(restResultDto, ERROR_MESSAGE_PREFIX);
        Map<String, Object> data = restResultDto.getData();
        // A missing data map yields a new empty list rather than null, so callers can iterate
        // without a null check.
        if (Objects.isNull(data)) {
            return  Lists.newArrayList();
        }
        // Nested JSON arrays parsed by fastjson are JSONArray, which implements List, so the cast
        // matches the parsed structure.
        List<Map<String, Object>> dataList = (List<Map<String, Object>>) data.get(REST_RESULT_DTO_DATA_DATA);
        if (CollectionUtils.isEmpty(dataList)) {
            return Lists.newArrayList();
        }
        // Serialising the maps and reparsing them with parseArray converts the generic entries
        // into typed DTOs by matching field names.
        return JSON.parseArray(JSON.toJSONString(dataList), CarWorkExpressionResponseDTO.class);
    }

    @Override
    public List<CarSubWorkExpressionResponseDTO> carExpressionCarList(String tenantId) {
        // Mirrors carExpressionTypeList apart from the endpoint path and target DTO, so changes to
        // the request or unwrapping logic belong in both methods.
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        httpHeaders.add("tenantId", tenantId);
        Map<String, String> authParamMap = Maps.newHashMap();
        authParamMap.put("tenantId", tenantId);
        Map<String, Map<String, String>> parametersMap = Maps.newHashMap();
        parametersMap.put("authParam", authParamMap);
        Map<String, Object> params = Maps.newHashMap();
        params.put("parameters", parametersMap);
        String result = restTemplateComponent
                .get(vortexUrlConfig.getRest().getUrl().getClwx() +
                        "/cloud/clwxfw/api/np/v2/subWorkStatusExpression/querySubWorkStatusList.smvc",
                        JSON.parseObject(JSON.toJSONString(params)), String.class, httpHeaders);

        RestResultDto<Map<String, Object>> restResultDto = JSON.parseObject(result,
                new TypeReference<RestResultDto<Map<String, Object>>>() {
                });
        RestResultUtil.handleRestResult(restResultDto, ERROR_MESSAGE_PREFIX);
        Map<String, Object> data = restResultDto.getData();
        // Same empty-list fallback as the type list: a null data map returns a new list instead of
        // null.
        if (Objects.isNull(data)) {
            return  Lists.newArrayList();
        }
        List<Map<String, Object>> dataList = (List<Map<String, Object>>) data.get(REST_RESULT_DTO_DATA_DATA);
        if (CollectionUtils.isEmpty(dataList)) {
            return Lists.newArrayList();
        }
        // Same convert-by-reparse step as above, targeting CarSubWorkExpressionResponseDTO.
        return JSON.parseArray(JSON.toJSONString(dataList), CarSubWorkExpressionResponseDTO.class);
    }

}
