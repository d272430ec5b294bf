/*
 * Implements the GPS SDK service as a Spring component that turns each interface call into one
 * HTTP request to the gps-reborn service, or for some tenants to the clwx service, and hands back
 * the decoded payload. A typical method builds HttpHeaders with a tenantId header and the SDK
 * header pair from VortexSdkConfig. It then shapes its arguments into a query map, a form map or a
 * JSON body and sends it through RestTemplateComponent. The text reply is parsed into a
 * RestResultDto with a fastjson TypeReference, checked with RestResultUtil.handleRestResult, and
 * its data is returned. A few methods first ask CheckRebornUtil.checkGps whether gps-reborn serves
 * the tenant; when it does not, they call clwx URLs and map CarDTO or FieldDTO rows into the gps
 * DTO shapes, partly through transformDto. The component holds only its injected collaborators
 * between calls, so no call depends on another having run first.
 */
package com.valdanix.cloud.sdk.gpsreborn.remote;

import cn.hutool.core.bean.BeanUtil;
import cn.hutool.core.util.StrUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.valdanix.cloud.sdk.api.config.VortexSdkConfig;
import com.valdanix.cloud.sdk.api.config.VortexUrlConfig;
import com.valdanix.cloud.sdk.api.dto.IdVO;
import com.valdanix.cloud.sdk.api.dto.clwx.CarDTO;
import com.valdanix.cloud.sdk.api.dto.clwx.CarFilterDTO;
import com.valdanix.cloud.sdk.api.dto.clwx.FieldDTO;
import com.valdanix.cloud.sdk.api.dto.env.gpsdata.CarStopInfoDTO;
import com.valdanix.cloud.sdk.api.dto.gps.alarm.AlarmInfoPageDTO;
import com.valdanix.cloud.sdk.api.dto.gps.gps.AlarmInfoSearchDTO;
import com.valdanix.cloud.sdk.api.dto.gps.gps.BindDataDTO;
import com.valdanix.cloud.sdk.api.dto.gps.gps.CarAlarmTypeStaticDTO;
import com.valdanix.cloud.sdk.api.dto.gps.gps.CarBriefResponseDTO;
import com.valdanix.cloud.sdk.api.dto.gps.gps.CarBriefSearchDTO;
import com.valdanix.cloud.sdk.api.dto.gps.gps.CarDataConfigResponseDTO;
import com.valdanix.cloud.sdk.api.dto.gps.gps.CarDetailRequestDTO;
import com.valdanix.cloud.sdk.api.dto.gps.gps.CarDetailResponseDTO;
import com.valdanix.cloud.sdk.api.dto.gps.gps.CarDeviceSdkResponseDTO;
import com.valdanix.cloud.sdk.api.dto.gps.gps.CarDynamicListDTO;
import com.valdanix.cloud.sdk.api.dto.gps.gps.CarIconResponseDTO;
import com.valdanix.cloud.sdk.api.dto.gps.gps.CarParameterResponseDTO;
import com.valdanix.cloud.sdk.api.dto.gps.gps.CarParameterSearchDTO;
import com.valdanix.cloud.sdk.api.dto.gps.gps.CarSimpleResponseDTO;
import com.valdanix.cloud.sdk.api.dto.gps.gps.CarSimpleSearchDTO;
import com.valdanix.cloud.sdk.api.dto.gps.gps.CarSubWorkExpressionResponseDTO;
import com.valdanix.cloud.sdk.api.dto.gps.gps.CarTreeListDTO;
import com.valdanix.cloud.sdk.api.dto.gps.gps.CarTreeQueryDTO;
import com.valdanix.cloud.sdk.api.dto.gps.gps.CarWorkExpressionResponseDTO;
import com.valdanix.cloud.sdk.api.dto.gps.gps.DailyReportCarAlarmQueryDTO;
import com.valdanix.cloud.sdk.api.dto.gps.gps.DailyReportCarAlarmVO;
import com.valdanix.cloud.sdk.api.dto.gps.gps.DailyReportCarMileQueryDTO;
import com.valdanix.cloud.sdk.api.dto.gps.gps.DailyReportCarMileVO;
import com.valdanix.cloud.sdk.api.dto.gps.gps.DailyReportCarRunQueryDTO;
import com.valdanix.cloud.sdk.api.dto.gps.gps.DailyReportCarRunVO;
import com.valdanix.cloud.sdk.api.dto.gps.gps.DeviceSdkResponseDTO;
import com.valdanix.cloud.sdk.api.dto.gps.gps.DriverQueryDTO;
import com.valdanix.cloud.sdk.api.dto.gps.gps.DriverVO;
import com.valdanix.cloud.sdk.api.dto.gps.gps.DrivingTrackingDTO;
import com.valdanix.cloud.sdk.api.dto.gps.gps.GpsCarDTO;
import com.valdanix.cloud.sdk.api.dto.gps.gps.GpsCarFilterDTO;
import com.valdanix.cloud.sdk.api.dto.gps.gps.GpsConstantPermissionDTO;
import com.valdanix.cloud.sdk.api.dto.gps.gps.GpsConstantSetJsonRebornDTO;
import com.valdanix.cloud.sdk.api.dto.gps.gps.GpsHistoryPositionSdkFilterDTO;
import com.valdanix.cloud.sdk.api.dto.gps.gps.GpsHistoryResponseDTO;
import com.valdanix.cloud.sdk.api.dto.gps.gps.GpsInfoDTO;
import com.valdanix.cloud.sdk.api.dto.gps.gps.GpsPositionRedisDTO;
import com.valdanix.cloud.sdk.api.dto.gps.gps.GpsRealTimePositionFilterDTO;
import com.valdanix.cloud.sdk.api.dto.gps.gps.GpsRealTimeSdkDTO;
import com.valdanix.cloud.sdk.api.dto.gps.gps.GpsStopPositionSdkFilterDTO;
import com.valdanix.cloud.sdk.api.dto.gps.gps.LjsyCarExtendResponseDTO;
import com.valdanix.cloud.sdk.api.dto.gps.gps.UseUnitCarAlarmRankDTO;
import com.valdanix.cloud.sdk.api.dto.gps.reborn.AlarmLevelResponseDTO;
import com.valdanix.cloud.sdk.api.dto.gps.reborn.AlarmStrategyRequestDTO;
import com.valdanix.cloud.sdk.api.dto.gps.reborn.AlarmStrategyResponseDTO;
import com.valdanix.cloud.sdk.api.dto.gps.reborn.PageQueryStrategyDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.TreeDTO;
import com.valdanix.cloud.sdk.api.enums.gps.CarParameterTypeEnum;
import com.valdanix.cloud.sdk.api.service.IGpsRebornService;
import com.valdanix.cloud.sdk.api.util.CheckRebornUtil;
import com.valdanix.cloud.vfs.cmmon.web.component.RestTemplateComponent;
import com.valdanix.cloud.vfs.cmmon.web.util.RestResultUtil;
import com.valdanix.cloud.vfs.common.lang.StringUtil;
import com.valdanix.cloud.vfs.common.mapper.JsonMapperUtil;
import com.valdanix.cloud.vfs.data.dto.DataStore;
import com.valdanix.cloud.vfs.data.dto.RestResultDto;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.ZoneId;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.joda.time.LocalDateTime;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpHeaders;
import org.springframework.stereotype.Component;
import org.springframework.util.Assert;
import org.springframework.util.CollectionUtils;

/**
 * 车辆服务sdk实现类
 */
@Component
public class GpsRebornServiceImpl implements IGpsRebornService {

    /**
     * This prefix tags every failure passed to RestResultUtil.handleRestResult, from both the
     * gps-reborn and the clwx calls. Every method validates the parsed result with it before
     * reading getData.
     */
    private static final String ERROR_MESSAGE_PREFIX = "GPS-REBORN服务调用失败！";

    /**
     * Supplies the base addresses. getGpsUrl prefixes every gps-reborn path, and getClwxUrl or
     * getRest().getUrl().getClwx() prefixes the clwx paths used when checkGps answers false.
     */
    @Autowired
    private VortexUrlConfig vortexUrlConfig;
    /**
     * Provides the header name and value that are added to nearly every request next to the
     * tenantId header. The clwx calls made through postForm pass null headers and so do not carry
     * this pair.
     */
    @Autowired
    private VortexSdkConfig vortexSdkConfig;
    /**
     * Decides per tenant, through checkGps, which backend answers in the methods that branch.
     * Methods that never call it always go to gps-reborn, whatever the tenant's setting.
     */
    @Autowired
    private CheckRebornUtil checkRebornUtil;
    /**
     * Performs the HTTP calls. get, postForm and postJson are each asked for a String response, so
     * every method parses the raw body text itself with fastjson.
     */
    @Autowired
    private RestTemplateComponent restTemplateComponent;


    /**
     * Lists every tenant id known to gps-reborn. The returned list is the response data as parsed,
     * with no copying or filtering on this side.
     */
    @Override
    public List<String> findAllTenantId() {
        Map<String, String> param = Maps.newHashMap();

        HttpHeaders httpHeaders = new HttpHeaders();
        // This call alone sends no tenantId header and an empty parameter map, because it lists
        // tenants rather than reading one.
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());

        // JSON.toJSONString followed by JSON.parseObject turns a map or DTO into a JSONObject for
        // the component. fastjson leaves out null-valued fields by default, so a null argument
        // never reaches the request as a parameter.
        String result = restTemplateComponent.get(vortexUrlConfig.getGpsUrl() + "/cloud/gps-reborn/sdk/gps/constant/set/findAllTenantId",
                JSON.parseObject(JSON.toJSONString(param)), String.class, httpHeaders);

        // The anonymous TypeReference subclass keeps the full generic type at run time, so
        // fastjson fills data as a List of String rather than an untyped JSONArray. Every other
        // method uses the same pattern with its own payload type.
        RestResultDto<List<String>> rebornResult = JSON.parseObject(result,
                new TypeReference<RestResultDto<List<String>>>() {
                });
        RestResultUtil.handleRestResult(rebornResult, ERROR_MESSAGE_PREFIX);
        return rebornResult.getData();
    }

    /**
     * Reads the constant-settings object of one tenant with a GET. Nothing asserts that tenantId
     * has text here, unlike the methods that start with Assert.hasText, so a blank id reaches the
     * request unchanged.
     */
    @Override
    public GpsConstantSetJsonRebornDTO getSetInfo(String tenantId) {
        Map<String, String> param = Maps.newHashMap();
        param.put("tenantId", tenantId);

        HttpHeaders httpHeaders = new HttpHeaders();
        // tenantId is sent both as a query parameter and as a header, next to the SDK header pair
        // from VortexSdkConfig.
        httpHeaders.add("tenantId", tenantId);
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());

        String result = restTemplateComponent.get(vortexUrlConfig.getGpsUrl() + "/cloud/gps-reborn/sdk/gps/constant/set/getSetInfo",
                JSON.parseObject(JSON.toJSONString(param)), String.class, httpHeaders);

        RestResultDto<GpsConstantSetJsonRebornDTO> rebornResult = JSON.parseObject(result,
                new TypeReference<RestResultDto<GpsConstantSetJsonRebornDTO>>() {
                });

        RestResultUtil.handleRestResult(rebornResult, ERROR_MESSAGE_PREFIX);
        return rebornResult.getData();
    }

    /**
     * Unlike the overload that takes a CarParameterSearchDTO, this one never consults checkGps and
     * does no enum translation. type and actionType are forwarded to gps-reborn as given, and a
     * null one is dropped from the query by the JSON round trip.
     */
    @Override
    public List<CarParameterResponseDTO> getCarParameterList(String tenantId, String type, String actionType) {
        Map<String, String> param = Maps.newHashMap();
        param.put("tenantId", tenantId);
        param.put("type", type);
        param.put("actionType", actionType);

        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add("tenantId", tenantId);
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());

        String result = restTemplateComponent.get(vortexUrlConfig.getGpsUrl() + "/cloud/gps-reborn/sdk/car/parameter/parameterList",
                JSON.parseObject(JSON.toJSONString(param)), String.class, httpHeaders);

        RestResultDto<List<CarParameterResponseDTO>> rebornResult = JSON.parseObject(result,
                new TypeReference<RestResultDto<List<CarParameterResponseDTO>>>() {
                });
        RestResultUtil.handleRestResult(rebornResult, ERROR_MESSAGE_PREFIX);
        return rebornResult.getData();
    }

    /**
     * searchDTO must not be null, because getType is read before the branch is chosen. Both
     * branches answer in the CarParameterResponseDTO shape, but the reborn branch returns the
     * service data exactly as parsed, while the clwx branch builds its own list.
     */
    @Override
    public List<CarParameterResponseDTO> getCarParameterList(String tenantId, CarParameterSearchDTO searchDTO) {
        // tenantId is checked first because checkGps routes by tenant before any request is built.
        Assert.hasText(tenantId, "租户id必传");

        // getByKey may return null. In the reborn branch "type" is then left out of the query, as
        // it is when the enum has a blank reborn key.
        CarParameterTypeEnum carParameterTypeEnum = CarParameterTypeEnum.getByKey(searchDTO.getType());

        String result;
        if (checkRebornUtil.checkGps(tenantId)) {
            HttpHeaders httpHeaders = new HttpHeaders();
            httpHeaders.add("tenantId", tenantId);
            httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());

            Map<String, String> param = Maps.newHashMap();
            param.put("tenantId", tenantId);
            // The reborn service uses its own type key, so the caller's type is translated through
            // the enum rather than forwarded.
            if (carParameterTypeEnum != null && StringUtils.isNotBlank(carParameterTypeEnum.getGpsRebornKey())) {
                param.put("type", carParameterTypeEnum.getGpsRebornKey());
            }

            // In this branch the request is a GET with query parameters. The clwx branch below
            // posts a form to a different host instead.
            result = restTemplateComponent.get(vortexUrlConfig.getGpsUrl() + "/cloud/gps-reborn/sdk/car/parameter/parameterList",
                    JSON.parseObject(JSON.toJSONString(param)), String.class, httpHeaders);

            RestResultDto<List<CarParameterResponseDTO>> rebornResult = JSON.parseObject(result,
                    new TypeReference<RestResultDto<List<CarParameterResponseDTO>>>() {
                    });
            RestResultUtil.handleRestResult(rebornResult, ERROR_MESSAGE_PREFIX);
            return rebornResult.getData();
        } else {
            Assert.hasText(tenantId, "租户id必传");

            Map<String, Object> paramMap = Maps.newHashMap();
            paramMap.put("tenantId", tenantId);
            // clwx identifies the parameter type by its own clwx key, not the reborn key.
            if (carParameterTypeEnum != null) {
                paramMap.put("fieldTypeKey", carParameterTypeEnum.getClwxfwKey());
            }

            // clwx calls pass null headers, so neither the SDK header pair nor a tenantId header
            // is sent. The tenant travels only in the form body.
            result = restTemplateComponent.postForm(vortexUrlConfig.getClwxUrl() + "/cloud/clwxfw/api/np/v2/fieldValuesInfo/loadFieldValues.smvc", paramMap, String.class, null);

            // JSONObject.parseObject is the same static fastjson parse inherited from JSON, so the
            // clwx reply is decoded in the same way as the gps-reborn ones.
            RestResultDto<List<FieldDTO>> restResultDto = JSONObject.parseObject(result, new TypeReference<RestResultDto<List<FieldDTO>>>() {
            });
            RestResultUtil.handleRestResult(restResultDto, ERROR_MESSAGE_PREFIX);
            // A null or empty clwx result becomes a new empty list, so this branch never returns
            // null.
            if (CollectionUtils.isEmpty(restResultDto.getData())) {
                return Lists.newArrayList();
            } else {
                // clwx field values are reshaped to the reborn parameter DTO. code becomes
                // itemCode and name becomes itemName; id and orderIndex are copied as they are.
                return restResultDto.getData().stream().map(field -> {
                    CarParameterResponseDTO dto = new CarParameterResponseDTO();
                    dto.setId(field.getId());
                    dto.setItemCode(field.getCode());
                    dto.setItemName(field.getName());
                    dto.setOrderIndex(field.getOrderIndex());
                    return dto;
                }).collect(Collectors.toList());
            }
        }
    }

    /**
     * Returns every car of the tenant in the CarSimpleResponseDTO shape, whichever backend serves
     * it. Neither path sends a filter beyond the tenant, and the clwx path gives a new empty list
     * rather than null when clwx reports no cars.
     */
    @Override
    public List<CarSimpleResponseDTO> getCarSimpleList(String tenantId) {
        // GPS固化，调gps接口获取车辆
        if (checkRebornUtil.checkGps(tenantId)) {
            Map<String, String> param = Maps.newHashMap();
            param.put("tenantId", tenantId);

            HttpHeaders httpHeaders = new HttpHeaders();
            httpHeaders.add("tenantId", tenantId);
            httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
            // gps-reborn gets this as a form post to simpleList, the same endpoint the search
            // overload uses with the fields of its CarSimpleSearchDTO.
            String result = restTemplateComponent.postForm(vortexUrlConfig.getGpsUrl() + "/cloud/gps-reborn/sdk/car/simpleList",
                    JSON.parseObject(JSON.toJSONString(param)), String.class, httpHeaders);

            RestResultDto<List<CarSimpleResponseDTO>> rebornResult = JSON.parseObject(result,
                    new TypeReference<RestResultDto<List<CarSimpleResponseDTO>>>() {
                    });
            RestResultUtil.handleRestResult(rebornResult, ERROR_MESSAGE_PREFIX);
            return rebornResult.getData();
        } else {
            // The clwx filter carries only the tenant. Its other properties keep whatever values a
            // new CarFilterDTO holds and are written by JsonMapperUtil as they are.
            CarFilterDTO carFilterDTO = new CarFilterDTO();
            carFilterDTO.setTenantId(tenantId);
            String parameters;
            parameters = JsonMapperUtil.toJson(carFilterDTO);

            // The filter is written with JsonMapperUtil and read back as a JSONObject so that
            // postForm gets a map of form fields.
            JSONObject object = JSONObject.parseObject(parameters);

            // This clwx .read endpoint is also the one the clwx branch of the three-argument
            // getCarDeviceList calls, there with car id and data type filters added to the same
            // filter class.
            String result = restTemplateComponent.postForm(vortexUrlConfig.getClwxUrl() + "/cloud/clwxfw/api/np/v2/car/getRestCarsInfoByCondiction.read", object, String.class, null);
            RestResultDto<List<CarDTO>> restResultDto = JSONObject.parseObject(result, new TypeReference<RestResultDto<List<CarDTO>>>() {
            });

            RestResultUtil.handleRestResult(restResultDto, ERROR_MESSAGE_PREFIX);
            if (CollectionUtils.isEmpty(restResultDto.getData())) {
                return Lists.newArrayList();
            }
            // Each clwx CarDTO is mapped field by field through transformDto.
            return restResultDto.getData().stream().map(m -> {
                CarSimpleResponseDTO dto = new CarSimpleResponseDTO();
                transformDto(m, dto);
                return dto;
            }).collect(Collectors.toList());
        }

    }

    /**
     * Lists icons for one car type. Both tenantId and carTypeId go into the query, and a null
     * carTypeId is dropped by the JSON round trip, so the query then holds only the tenant.
     */
    @Override
    public List<CarIconResponseDTO> getCarIconList(String tenantId, String carTypeId) {
        Map<String, String> param = Maps.newHashMap();
        param.put("tenantId", tenantId);
        param.put("carTypeId", carTypeId);

        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add("tenantId", tenantId);
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        String result = restTemplateComponent.get(vortexUrlConfig.getGpsUrl() + "/cloud/gps-reborn/sdk/car/icon/list",
                JSON.parseObject(JSON.toJSONString(param)), String.class, httpHeaders);

        RestResultDto<List<CarIconResponseDTO>> rebornResult = JSON.parseObject(result,
                new TypeReference<RestResultDto<List<CarIconResponseDTO>>>() {
                });

        RestResultUtil.handleRestResult(rebornResult, ERROR_MESSAGE_PREFIX);
        return rebornResult.getData();
    }

    /**
     * Pages cars through gps-reborn only, with no checkGps branch. The whole searchDTO is
     * flattened into form fields named after its properties, with null properties left out, and
     * the page comes back wrapped in a DataStore.
     */
    @Override
    public DataStore<CarSimpleResponseDTO> getCarSimplePage(String tenantId, String userId, CarSimpleSearchDTO searchDTO) {
        Assert.hasText(tenantId, "租户id必传");

        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add("tenantId", tenantId);
        // The userId header is sent only when userId has text. Without it, the request carries
        // only the tenant header.
        if (StringUtils.isNotBlank(userId)) {
            httpHeaders.add("userId", userId);
        }
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());

        String result = restTemplateComponent.postForm(vortexUrlConfig.getGpsUrl() + "/cloud/gps-reborn/sdk/car/simplePage",
                JSON.parseObject(JSON.toJSONString(searchDTO)), String.class, httpHeaders);

        RestResultDto<DataStore<CarSimpleResponseDTO>> rebornResult = JSON.parseObject(result,
                new TypeReference<RestResultDto<DataStore<CarSimpleResponseDTO>>>() {
                });
        RestResultUtil.handleRestResult(rebornResult, ERROR_MESSAGE_PREFIX);
        return rebornResult.getData();
    }


    @Override
    public DataStore<CarSimpleResponseDTO> getCarSimplePage(String tenantId, CarSimpleSearchDTO searchDTO) {
        // Delegates with a null userId, so no userId header is sent.
        return getCarSimplePage(tenantId, null, searchDTO);
    }

    /**
     * Follows the same header rules as getCarSimplePage but returns the whole matching list
     * instead of one page. A blank tenantId makes Assert.hasText throw IllegalArgumentException
     * before any header or request is built.
     */
    @Override
    public List<CarSimpleResponseDTO> getCarSimpleList(String tenantId, String userId, CarSimpleSearchDTO searchDTO) {
        Assert.hasText(tenantId, "租户id必传");

        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add("tenantId", tenantId);
        if (StringUtils.isNotBlank(userId)) {
            httpHeaders.add("userId", userId);
        } httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());

        String result = restTemplateComponent.postForm(vortexUrlConfig.getGpsUrl() + "/cloud/gps-reborn/sdk/car/simpleList",
                JSON.parseObject(JSON.toJSONString(searchDTO)), String.class, httpHeaders);

        RestResultDto<List<CarSimpleResponseDTO>> rebornResult = JSON.parseObject(result,
                new TypeReference<RestResultDto<List<CarSimpleResponseDTO>>>() {
                });
        RestResultUtil.handleRestResult(rebornResult, ERROR_MESSAGE_PREFIX);
        return rebornResult.getData();
    }

    @Override
    public List<CarSimpleResponseDTO> getCarSimpleList(String tenantId, CarSimpleSearchDTO searchDTO) {
        // Delegates with a null userId, so no userId header is sent.
        return getCarSimpleList(tenantId,null, searchDTO);
    }

    /**
     * Fetches chosen dynamic fields for chosen cars from gps-reborn. No assertion runs on any
     * argument, and the getIdCarCodeList overloads below rely on that by passing null for the
     * tenant or for both sets.
     */
    @Override
    public List<CarDynamicListDTO> getCarDynamicList(String tenantId, Set<String> carIds, Set<String> columns) {
        Map<String,String> param = Maps.newHashMap();
        // Ids and field names go out as single comma-joined strings.
        param.put("ids", StringUtil.fillComma(carIds));
        param.put("fieldNames",StringUtil.fillComma(columns));

        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add("tenantId", tenantId);
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());

        // A GET is used, so the comma-joined ids and field names travel in the query string next
        // to nothing else; the tenant is only in the header.
        String result = restTemplateComponent.get(vortexUrlConfig.getGpsUrl() + "/cloud/gps-reborn/sdk/car/dynamicList",
                JSON.parseObject(JSON.toJSONString(param)), String.class, httpHeaders);

        RestResultDto<List<CarDynamicListDTO>> rebornResult = JSON.parseObject(result,
                new TypeReference<RestResultDto<List<CarDynamicListDTO>>>() {
                });
        RestResultUtil.handleRestResult(rebornResult, ERROR_MESSAGE_PREFIX);
        return rebornResult.getData();
    }

    @Override
    public List<CarDynamicListDTO> getIdCarCodeList(String tenantId) {
        // Passing null for carIds and columns leaves only the tenantId header to narrow the
        // result.
        return getCarDynamicList(tenantId,null,null);
    }

    @Override
    public List<CarDynamicListDTO> getIdCarCodeList(Set<String> carIds) {
        // The tenantId header is given null here, so the car ids alone select the rows.
        return getCarDynamicList(null,carIds,null);
    }

    /**
     * zdGross is read only in the reborn branch and has no effect for clwx tenants. syncTime is
     * forwarded as text to gps-reborn, but the clwx branch parses it with the "yyyy-MM-dd
     * HH:mm:ss" pattern.
     */
    @Override
    public List<CarSimpleResponseDTO> carSync(String tenantId, String syncTime, Boolean zdGross) {
        // checkGps decides per tenant which backend answers. If true, the gps-reborn service is
        // called. If false, the clwx service is called and its CarDTO rows are converted into the
        // gps response shape.
        if (checkRebornUtil.checkGps(tenantId)) {
            // An Object-valued map lets the Boolean zdGross sit beside the two strings. The
            // fastjson round trip then removes any of the three that is null.
            Map<String, Object> param = Maps.newHashMap();
            param.put("tenantId", tenantId);
            param.put("syncTime", syncTime);
            param.put("zdGross", zdGross);

            HttpHeaders httpHeaders = new HttpHeaders();
            httpHeaders.add("tenantId", tenantId);
            httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());

            String result = restTemplateComponent.get(vortexUrlConfig.getGpsUrl() + "/cloud/gps-reborn/sdk/car/carSync",
                    JSON.parseObject(JSON.toJSONString(param)), String.class, httpHeaders);

            RestResultDto<List<CarSimpleResponseDTO>> rebornResult = JSON.parseObject(result,
                    new TypeReference<RestResultDto<List<CarSimpleResponseDTO>>>() {
                    });
            RestResultUtil.handleRestResult(rebornResult, ERROR_MESSAGE_PREFIX);
            return rebornResult.getData();
        } else {
            // Only the clwx branch requires tenantId and syncTime. The reborn branch passes them
            // through unchecked, and a null value is simply left out of the query.
            Assert.hasText(tenantId, "租户id必传");
            Assert.hasText(syncTime, "同步时间必传");

            String result;
            Map<String, Object> paramMap = Maps.newHashMap();
            paramMap.put("tenantId", tenantId);
            try {
                // A fresh SimpleDateFormat is built on every call because the class is not
                // thread-safe and this component is a shared singleton. The text is read in the
                // JVM default zone and sent to clwx as epoch milliseconds.
                paramMap.put("syncTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(syncTime).getTime());
            } catch (ParseException e) {
                e.printStackTrace();
            }
            Map<String,Object> param = Maps.newHashMap();
            // The clwx carSync endpoint takes one form field named "parameters" whose value is the
            // JSON text of the tenantId and syncTime map.
            param.put("parameters", JsonMapperUtil.toJson(paramMap));

            // clwx replies with full CarDTO rows, which the loop below maps by hand instead of
            // through transformDto. The mappings differ in three points: deleted follows
            // beenDeleted, useUnitName is never set, and regulationWeight is not filled.
            result = restTemplateComponent.postForm(vortexUrlConfig.getClwxUrl() + "/cloud/clwxfw/api/np/v2/car/common/carSync", param, String.class, null);
            RestResultDto<List<CarDTO>> restResultDto = JSONObject.parseObject(result, new TypeReference<RestResultDto<List<CarDTO>>>() {
            });

            RestResultUtil.handleRestResult(restResultDto, ERROR_MESSAGE_PREFIX);
            // A null data list and an empty one both take the else branch, so the clwx path
            // returns a new empty list rather than null.
            if (org.apache.commons.collections.CollectionUtils.isNotEmpty(restResultDto.getData())) {
                List<CarSimpleResponseDTO> list = Lists.newArrayList();
                for (CarDTO car : restResultDto.getData()) {
                    CarSimpleResponseDTO dto = new CarSimpleResponseDTO();
                    // Example: a CarDTO with groupCode "A01", carClasses "Truck" and accUnitId
                    // "u1" becomes innerCode "A01", carClassName "Truck" and useUnitId "u1".
                    // manageUnitId and manageUnit fill the belonging-unit id and name.
                    dto.setId(car.getId());
                    dto.setTenantId(car.getTenantId());
                    // The clwx flag counts as deleted only when it equals 1. Every other value
                    // maps to false.
                    dto.setDeleted(car.getBeenDeleted() == 1);
                    dto.setInnerCode(car.getGroupCode());
                    dto.setCarCode(car.getCarCode()); // 车牌号
                    dto.setCarClassId(car.getCarClassesId());
                    dto.setCarClassCode(car.getCarClassesCode());
                    dto.setCarClassName(car.getCarClasses());
                    dto.setCarGradeId(car.getCarGradeId());
                    dto.setCarGradeCode(car.getCarGradeCode());
                    dto.setCarGradeName(car.getCarGrade());
                    dto.setUseUnitId(car.getAccUnitId());
                    dto.setBelongUnitId(car.getManageUnitId());
                    dto.setBelongUnitName(car.getManageUnit());
                    dto.setDivisionId(car.getDivisionId());
                    dto.setManageStaffId(car.getManageStaffId());
                    if (null != car.getProcurementTime()) {
                        // The same default-zone conversion as transformDto applies. The day
                        // depends on the server's zone when the stored time is near midnight.
                        dto.setProcurementDate(car.getProcurementTime().toInstant().atZone(ZoneId.systemDefault()).toLocalDate());
                    }
                    dto.setPhotoIds(car.getPhotoIds());
                    dto.setOrderIndex(car.getOrderIndex());
                    list.add(dto);
                }
                return list;
            } else {
                return Lists.newArrayList();
            }
        }
    }

    /**
     * Always calls gps-reborn, without asking checkGps, and returns the extend rows exactly as
     * parsed.
     */
    @Override
    public List<LjsyCarExtendResponseDTO> listLjsyCarExtendData(String tenantId) {
        Map<String, String> param = Maps.newHashMap();
        param.put("tenantId", tenantId);

        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add("tenantId", tenantId);
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());

        // This endpoint sits under the ljsy path rather than the sdk path and takes its tenantId
        // as a JSON body.
        String result = restTemplateComponent.postJson(vortexUrlConfig.getGpsUrl() + "/cloud/gps-reborn/ljsy/car/extend/sdk/listCarExtendData",
                JSON.parseObject(JSON.toJSONString(param)), String.class, httpHeaders);
        RestResultDto<List<LjsyCarExtendResponseDTO>> rebornResult = JSON.parseObject(result,
                new TypeReference<RestResultDto<List<LjsyCarExtendResponseDTO>>>() {
                });
        RestResultUtil.handleRestResult(rebornResult, ERROR_MESSAGE_PREFIX);
        return rebornResult.getData();
    }

    /**
     * The tenant travels only in the header here. The filter DTO's non-null properties become the
     * query parameters of the GET, under their property names.
     */
    @Override
    public List<GpsCarDTO> getCarListByParam(String tenantId, GpsCarFilterDTO filter) {
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add("tenantId", tenantId);
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());

        String result = restTemplateComponent.get(vortexUrlConfig.getGpsUrl() + "/cloud/gps-reborn/sdk/gps/oil/getCarListByParam",
                JSON.parseObject(JSON.toJSONString(filter)), String.class, httpHeaders);

        RestResultDto<List<GpsCarDTO>> rebornResult = JSON.parseObject(result,
                new TypeReference<RestResultDto<List<GpsCarDTO>>>() {
                });
        RestResultUtil.handleRestResult(rebornResult, ERROR_MESSAGE_PREFIX);
        return rebornResult.getData();
    }

    /**
     * Looks up one car by carId, which is the only query parameter, and returns the single
     * GpsCarDTO from the response. Neither argument is asserted before the request is sent.
     */
    @Override
    public GpsCarDTO getCarById(String tenantId, String carId) {
        Map<String, String> param = Maps.newHashMap();
        param.put("carId", carId);

        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add("tenantId", tenantId);
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());

        String result = restTemplateComponent.get(vortexUrlConfig.getGpsUrl() + "/cloud/gps-reborn/sdk/gps/oil/getGpsCarDTOByCarId",
                JSON.parseObject(JSON.toJSONString(param)), String.class, httpHeaders);

        RestResultDto<GpsCarDTO> rebornResult = JSON.parseObject(result,
                new TypeReference<RestResultDto<GpsCarDTO>>() {
                });
        RestResultUtil.handleRestResult(rebornResult, ERROR_MESSAGE_PREFIX);
        return rebornResult.getData();
    }

    /**
     * Both branches answer with CarDeviceSdkResponseDTO entries. The reborn branch returns the
     * service's list as parsed, while the clwx branch builds exactly one entry per car from fields
     * carried on CarDTO.
     */
    @Override
    public List<CarDeviceSdkResponseDTO> getCarDeviceList(String tenantId, Set<String> carIds, String dataTypeCode) {
        if (checkRebornUtil.checkGps(tenantId)) {
            Map<String, Object> param = Maps.newHashMap();
            param.put("tenantId", tenantId);
            // This map goes to postForm as-is, without the JSON round trip. The carIds set and any
            // null values are handed to the component unchanged.
            param.put("carIds", carIds);
            param.put("dataTypeCode", dataTypeCode);

            HttpHeaders httpHeaders = new HttpHeaders();
            httpHeaders.add("tenantId", tenantId);
            httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
            String result = restTemplateComponent.postForm(vortexUrlConfig.getGpsUrl() + "/cloud/gps-reborn/device/sdk/getCarDeviceList",
                    param, String.class, httpHeaders);

            RestResultDto<List<CarDeviceSdkResponseDTO>> rebornResult = JSON.parseObject(result,
                    new TypeReference<RestResultDto<List<CarDeviceSdkResponseDTO>>>() {
                    });
            RestResultUtil.handleRestResult(rebornResult, ERROR_MESSAGE_PREFIX);
            return rebornResult.getData();
        } else {
            // The filter object is created before the assertion, so a blank tenantId still fails
            // before any clwx request is sent.
            CarFilterDTO carFilterDTO = new CarFilterDTO();
            Assert.hasText(tenantId, "租户id必传");
            carFilterDTO.setTenantId(tenantId);
            // Car ids go to clwx as one comma-joined string and only when the set is non-empty.
            // With an empty set, only the tenant filter is sent.
            if (org.apache.commons.collections.CollectionUtils.isNotEmpty(carIds)) {
                carFilterDTO.setCarId(StringUtil.fillComma(carIds));
            }
            // The data type filter is set only for a non-empty code, so an empty string acts like
            // no filter.
            if (StringUtils.isNotEmpty(dataTypeCode)) {
                carFilterDTO.setDeviceDataType(dataTypeCode);
            }

            String result;
            String parameters;
            // JsonMapperUtil writes the filter and fastjson reads it back, so postForm receives a
            // JSONObject whose keys are the filter's serialised property names.
            parameters = JsonMapperUtil.toJson(carFilterDTO);

            JSONObject object = JSONObject.parseObject(parameters);

            result = restTemplateComponent.postForm(vortexUrlConfig.getClwxUrl() + "/cloud/clwxfw/api/np/v2/car/getRestCarsInfoByCondiction.read", object, String.class, null);
            RestResultDto<List<CarDTO>> restResultDto = JSONObject.parseObject(result, new TypeReference<RestResultDto<List<CarDTO>>>() {
            });

            RestResultUtil.handleRestResult(restResultDto, ERROR_MESSAGE_PREFIX);
            List<CarDTO> carList = restResultDto.getData();
            List<CarDeviceSdkResponseDTO> list = Lists.newArrayList();
            if (CollectionUtils.isEmpty(carList)) {
                return list;
            }
            for (CarDTO car : carList) {
                CarDeviceSdkResponseDTO dto = new CarDeviceSdkResponseDTO();
                // Exactly one entry is produced per car. The entry id is the car's deviceId, the
                // name is its deviceCodes text and the original code is its single deviceCode.
                dto.setId(car.getDeviceId());
                dto.setCarId(car.getId());
                dto.setCarCode(car.getCarCode());
                dto.setInnerCode(car.getGroupCode());
                dto.setName(car.getDeviceCodes());
                dto.setOriginalCode(car.getDeviceCode());
                list.add(dto);
            }
            return list;
        }

    }

    /**
     * Both branches parse straight into CarWorkExpressionResponseDTO, so the clwx reply needs no
     * field mapping, unlike the clwx car lists elsewhere in this class.
     */
    @Override
    public List<CarWorkExpressionResponseDTO> carExpressionTypeList(String tenantId) {
        if (checkRebornUtil.checkGps(tenantId)) {
            Map<String, String> param = Maps.newHashMap();
            param.put("tenantId", tenantId);

            HttpHeaders httpHeaders = new HttpHeaders();
            httpHeaders.add("tenantId", tenantId);
            httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());

            // The tenantId map is posted as a JSON body, so the tenant appears both in the body
            // and in the header.
            String result = restTemplateComponent.postJson(vortexUrlConfig.getGpsUrl() + "/cloud/gps-reborn/sdk/expression/typeList",
                    JSON.parseObject(JSON.toJSONString(param)), String.class, httpHeaders);

            RestResultDto<List<CarWorkExpressionResponseDTO>> rebornResult = JSON.parseObject(result,
                    new TypeReference<RestResultDto<List<CarWorkExpressionResponseDTO>>>() {
                    });
            RestResultUtil.handleRestResult(rebornResult, ERROR_MESSAGE_PREFIX);
            return rebornResult.getData();
        } else {
            HttpHeaders httpHeaders = new HttpHeaders();
            httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
            httpHeaders.add("tenantId", tenantId);
            // clwx work-status queries expect the tenant nested as parameters.authParam.tenantId.
            // This branch also sends tenantId and the SDK pair as headers.
            Map<String, String> authParamMap = Maps.newHashMap();
            authParamMap.put("tenantId", tenantId);
            Map<String, Map<String, String>> parametersMap = Maps.newHashMap();
            parametersMap.put("authParam", authParamMap);
            Map<String, Object> params = Maps.newHashMap();
            params.put("parameters", parametersMap);

            // The map handed to get has one key, "parameters", whose value is the nested authParam
            // object. How that nested value is encoded into the query is left to
            // RestTemplateComponent.
            String result = restTemplateComponent.get(vortexUrlConfig.getClwxUrl() + "/cloud/clwxfw/api/np/v2/workStatusExpression/queryWorkStatusList.smvc",
                    JSON.parseObject(JSON.toJSONString(params)), String.class, httpHeaders);

            RestResultDto<List<CarWorkExpressionResponseDTO>> restResultDto = JSON.parseObject(result,
                    new TypeReference<RestResultDto<List<CarWorkExpressionResponseDTO>>>() {
                    });

            RestResultUtil.handleRestResult(restResultDto, ERROR_MESSAGE_PREFIX);
            // A null clwx list is normalised to an empty list. The reborn branch above returns its
            // data unchanged.
            if (Objects.isNull(restResultDto.getData())) {
                return Lists.newArrayList();
            } else {
                return restResultDto.getData();
            }
        }
    }

    /**
     * Works as carExpressionTypeList does, but for sub work-status expressions. The clwx side uses
     * the same parameters.authParam.tenantId nesting and the same pair of headers.
     */
    @Override
    public List<CarSubWorkExpressionResponseDTO> carExpressionCarList(String tenantId) {
        if (checkRebornUtil.checkGps(tenantId)) {
            Map<String, String> param = Maps.newHashMap();
            param.put("tenantId", tenantId);

            HttpHeaders httpHeaders = new HttpHeaders();
            httpHeaders.add("tenantId", tenantId);
            httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());

            String result = restTemplateComponent.postJson(vortexUrlConfig.getGpsUrl() + "/cloud/gps-reborn/sdk/expression/carList",
                    JSON.parseObject(JSON.toJSONString(param)), String.class, httpHeaders);

            RestResultDto<List<CarSubWorkExpressionResponseDTO>> rebornResult = JSON.parseObject(result,
                    new TypeReference<RestResultDto<List<CarSubWorkExpressionResponseDTO>>>() {
                    });
            RestResultUtil.handleRestResult(rebornResult, ERROR_MESSAGE_PREFIX);
            return rebornResult.getData();
        } else {
            HttpHeaders httpHeaders = new HttpHeaders();
            httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
            httpHeaders.add("tenantId", tenantId);
            Map<String, String> authParamMap = Maps.newHashMap();
            authParamMap.put("tenantId", tenantId);
            Map<String, Map<String, String>> parametersMap = Maps.newHashMap();
            parametersMap.put("authParam", authParamMap);
            Map<String, Object> params = Maps.newHashMap();
            params.put("parameters", parametersMap);

            String result = restTemplateComponent.get(vortexUrlConfig.getRest().getUrl().getClwx() + "/cloud/clwxfw/api/np/v2/subWorkStatusExpression/querySubWorkStatusList.smvc",
                    JSON.parseObject(JSON.toJSONString(params)), String.class, httpHeaders);

            RestResultDto<List<CarSubWorkExpressionResponseDTO>> restResultDto = JSON.parseObject(result,
                    new TypeReference<RestResultDto<List<CarSubWorkExpressionResponseDTO>>>() {
                    });

            RestResultUtil.handleRestResult(restResultDto, ERROR_MESSAGE_PREFIX);
            // As in carExpressionTypeList, only the clwx branch turns a null list into an empty
            // one.
            if (Objects.isNull(restResultDto.getData())) {
                return Lists.newArrayList();
            } else {
                return restResultDto.getData();
            }
        }
    }

    /**
     * Posts the position filter as a JSON body with null properties removed and returns the latest
     * positions as a list. tenantId is only in the header and is not asserted.
     */
    @Override
    public List<GpsRealTimeSdkDTO> gpsLastPositionsReborn(String tenantId, GpsRealTimePositionFilterDTO param) {
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add("tenantId", tenantId);
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());

        String result = restTemplateComponent.postJson(vortexUrlConfig.getGpsUrl() + "/cloud/gps-reborn/sdk/gps/position/gpsLastPositions",
                JSON.parseObject(JSON.toJSONString(param)), String.class, httpHeaders);

        RestResultDto<List<GpsRealTimeSdkDTO>> rebornResult = JSON.parseObject(result,
                new TypeReference<RestResultDto<List<GpsRealTimeSdkDTO>>>() {
                });
        RestResultUtil.handleRestResult(rebornResult, ERROR_MESSAGE_PREFIX);
        return rebornResult.getData();
    }

    /**
     * Unlike the stop and last-position queries, history comes back as one GpsHistoryResponseDTO
     * object rather than a list; the filter is posted as a JSON body.
     */
    @Override
    public GpsHistoryResponseDTO queryHisPositionListReborn(String tenantId, GpsHistoryPositionSdkFilterDTO param) {
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add("tenantId", tenantId);
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());

        String result = restTemplateComponent.postJson(vortexUrlConfig.getGpsUrl() + "/cloud/gps-reborn/sdk/gps/position/history",
                JSON.parseObject(JSON.toJSONString(param)), String.class, httpHeaders);

        RestResultDto<GpsHistoryResponseDTO> rebornResult = JSON.parseObject(result,
                new TypeReference<RestResultDto<GpsHistoryResponseDTO>>() {
                });
        RestResultUtil.handleRestResult(rebornResult, ERROR_MESSAGE_PREFIX);
        return rebornResult.getData();
    }

    /**
     * The stop query posts its filter as JSON to the drivingTracking endpoint and returns
     * DrivingTrackingDTO rows.
     */
    @Override
    public List<DrivingTrackingDTO> queryStopListReborn(String tenantId, GpsStopPositionSdkFilterDTO param) {
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add("tenantId", tenantId);
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());

        String result = restTemplateComponent.postJson(vortexUrlConfig.getGpsUrl() + "/cloud/gps-reborn/sdk/gps/position/drivingTracking",
                JSON.parseObject(JSON.toJSONString(param)), String.class, httpHeaders);

        RestResultDto<List<DrivingTrackingDTO>> rebornResult = JSON.parseObject(result,
                new TypeReference<RestResultDto<List<DrivingTrackingDTO>>>() {
                });
        RestResultUtil.handleRestResult(rebornResult, ERROR_MESSAGE_PREFIX);
        return rebornResult.getData();
    }

    /**
     * Builds a form with the car identity, a time window and three flags. This map goes to
     * postForm without the fastjson round trip, so a null carId or carCode stays in it as a null
     * value.
     */
    @Override
    public GpsInfoDTO getGpsInfoByTimeReborn(String tenantId, String carId, String carCode, Date startTime, Date endTime, Boolean mileage, Boolean time, Boolean oil) {
        Map<String, Object> parameters = Maps.newHashMap();
        parameters.put("tenantId", tenantId);
        parameters.put("carId", carId);
        parameters.put("carCode", carCode);
        // Joda's LocalDateTime treats a null instant as the current moment, so a null startTime or
        // endTime is sent as the time of the call, not left out. Both bounds are formatted in the
        // JVM default zone as "yyyy-MM-dd HH:mm:ss".
        parameters.put("startTime", new LocalDateTime(startTime).toString("yyyy-MM-dd HH:mm:ss"));
        parameters.put("endTime", new LocalDateTime(endTime).toString("yyyy-MM-dd HH:mm:ss"));
        // A null flag is sent as false, so each of mileage, time and oil has to be requested
        // explicitly.
        parameters.put("mileage", null == mileage ? false : mileage);
        parameters.put("time", null == time ? false : time);
        parameters.put("oil", null == oil ? false : oil);

        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add("tenantId", tenantId);
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());

        // Example: mileage TRUE, time null and oil FALSE send mileage=true, time=false and
        // oil=false. Both times keep only whole seconds, because the pattern has no millisecond
        // field.
        String result = restTemplateComponent
                .postForm(vortexUrlConfig.getGpsUrl() + "/cloud/gps-reborn/sdk/gps/position/getGpsInfo",
                        parameters, String.class, httpHeaders);

        RestResultDto<GpsInfoDTO> rebornResult = JSON.parseObject(result,
                new TypeReference<RestResultDto<GpsInfoDTO>>() {
                });
        RestResultUtil.handleRestResult(rebornResult, ERROR_MESSAGE_PREFIX);
        return rebornResult.getData();
    }

    /**
     * startTime and endTime are passed on as the caller's strings, unlike getGpsInfoByTimeReborn,
     * which formats Date values itself. The raw form map keeps any null argument as a null entry.
     */
    @Override
    public List<CarStopInfoDTO> getCarStopInfos(String tenantId, String coordType, String startTime, String endTime, String carId, Long stopTime) {
        Map<String, Object> parameters = Maps.newHashMap();
        parameters.put("tenantId", tenantId);
        parameters.put("coordType", coordType);
        parameters.put("carId", carId);
        parameters.put("startTime", startTime);
        parameters.put("endTime", endTime);
        // stopTime is passed as a Long and may be null in the raw form map.
        parameters.put("stopTime", stopTime);

        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add("tenantId", tenantId);
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        String result = restTemplateComponent
                .postForm(vortexUrlConfig.getGpsUrl() + "/cloud/gps-reborn/gps/map/sdk/getCarStopInfos",
                        parameters, String.class, httpHeaders);

        RestResultDto<List<CarStopInfoDTO>> rebornResult = JSON.parseObject(result,
                new TypeReference<RestResultDto<List<CarStopInfoDTO>>>() {
                });
        RestResultUtil.handleRestResult(rebornResult, ERROR_MESSAGE_PREFIX);
        return rebornResult.getData();
    }

    /**
     * Alarm page query. The userId header is added only when Hutool's StrUtil.isNotBlank accepts
     * it, so a null, empty or whitespace-only userId leaves the header out.
     */
    @Override
    public DataStore<AlarmInfoPageDTO> pageList(String tenantId, String userId, AlarmInfoSearchDTO searchDTO) {
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add("tenantId", tenantId);
        if (StrUtil.isNotBlank(userId)) {
            httpHeaders.add("userId", userId);
        }
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());

        // searchDTO is handed to postForm directly, without the fastjson round trip that drops
        // null fields.
        String result = restTemplateComponent.postForm(vortexUrlConfig.getGpsUrl() + "/cloud/gps-reborn/alarm/record/sdk/pageList",
                searchDTO, String.class, httpHeaders);
        RestResultDto<DataStore<AlarmInfoPageDTO>> rebornResult = JSON.parseObject(result,
                new TypeReference<RestResultDto<DataStore<AlarmInfoPageDTO>>>() {
                });
        RestResultUtil.handleRestResult(rebornResult, ERROR_MESSAGE_PREFIX);
        return rebornResult.getData();
    }


    /**
     * The time window and carCode go as query values, while the tenant and optional user go as
     * headers. None of the five arguments is asserted before the request.
     */
    @Override
    public List<AlarmInfoPageDTO> listAlarmInfos(String tenantId, String userId, String startTime,
                                                        String endTime, String carCode) {
        Map<String,Object> param = Maps.newHashMap();
        param.put("startTime", startTime);
        param.put("endTime", endTime);
        param.put("carCode", carCode);

        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add("tenantId", tenantId);
        if (StrUtil.isNotBlank(userId)) {
            httpHeaders.add("userId", userId);
        }
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());


        // Parameters are passed as a raw map, so null times or carCode are handed to the component
        // as null values.
        String result = restTemplateComponent.get(vortexUrlConfig.getGpsUrl() + "/cloud/gps-reborn/alarm/record/sdk/listAlarmInfos",
                param, String.class, httpHeaders);

        RestResultDto<List<AlarmInfoPageDTO>> rebornResult = JSON.parseObject(result,
                new TypeReference<RestResultDto<List<AlarmInfoPageDTO>>>() {
                });
        RestResultUtil.handleRestResult(rebornResult, ERROR_MESSAGE_PREFIX);
        return rebornResult.getData();
    }

    /**
     * alarmTypeCodes is a List put straight into the raw map, so how the list is written into the
     * GET query is left to RestTemplateComponent.
     */
    @Override
    public List<AlarmInfoPageDTO> listAlarmInfos(String tenantId, String userId, String startTime, String endTime, String carCode, List<String> alarmTypeCodes) {
        Map<String,Object> param = Maps.newHashMap();
        param.put("startTime", startTime);
        param.put("endTime", endTime);
        param.put("carCode", carCode);
        // This uses the same endpoint as the five-argument overload and adds only the alarm type
        // code list.
        param.put("alarmTypeCodes", alarmTypeCodes);

        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add("tenantId", tenantId);
        if (StrUtil.isNotBlank(userId)) {
            httpHeaders.add("userId", userId);
        }
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());


        String result = restTemplateComponent.get(vortexUrlConfig.getGpsUrl() + "/cloud/gps-reborn/alarm/record/sdk/listAlarmInfos",
                param, String.class, httpHeaders);

        RestResultDto<List<AlarmInfoPageDTO>> rebornResult = JSON.parseObject(result,
                new TypeReference<RestResultDto<List<AlarmInfoPageDTO>>>() {
                });
        RestResultUtil.handleRestResult(rebornResult, ERROR_MESSAGE_PREFIX);
        return rebornResult.getData();
    }

    /**
     * Sends corrected oil and mileage for one car and day as a GET and returns nothing; the parsed
     * reply is only passed to handleRestResult. Example: oil 12.5 with mileage null sends
     * tenantId, carId, day and oil=12.5, with mileage dropped by the JSON round trip.
     */
    @Override
    public void fixOilAndMileage(String tenantId, String carId, String day, Double oil, Double mileage) {
        Map<String,Object> param = Maps.newHashMap();
        param.put("tenantId", tenantId);
        param.put("carId", carId);
        param.put("day", day);
        param.put("oil", oil);
        param.put("mileage", mileage);

        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add("tenantId", tenantId);
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());

        String result = restTemplateComponent.get(vortexUrlConfig.getGpsUrl() + "/cloud/gps-reborn/oil/sdk/fixOilAndMileage",
                JSON.parseObject(JSON.toJSONString(param)), String.class, httpHeaders);

        RestResultDto<Void> rebornResult = JSON.parseObject(result,
                new TypeReference<RestResultDto<Void>>() {
                });
        RestResultUtil.handleRestResult(rebornResult, ERROR_MESSAGE_PREFIX);

    }

    /**
     * Posts the car detail DTO as a JSON body, null properties removed. updateCar below sends the
     * same DTO type and headers, so the two methods differ only in the endpoint path.
     */
    @Override
    public void saveCar(String tenantId, CarDetailRequestDTO dto) {
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add("tenantId", tenantId);
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());

        String result = restTemplateComponent.postJson(vortexUrlConfig.getGpsUrl() + "/cloud/gps-reborn/sdk/car/save",
                JSON.parseObject(JSON.toJSONString(dto)), String.class, httpHeaders);
        RestResultDto<Void> rebornResult = JSON.parseObject(result,
                new TypeReference<RestResultDto<Void>>() {
                });
        RestResultUtil.handleRestResult(rebornResult, ERROR_MESSAGE_PREFIX);
    }

    @Override
    public void updateCar(String tenantId, CarDetailRequestDTO dto) {
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add("tenantId", tenantId);
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());

        String result = restTemplateComponent.postJson(vortexUrlConfig.getGpsUrl() + "/cloud/gps-reborn/sdk/car/update",
                JSON.parseObject(JSON.toJSONString(dto)), String.class, httpHeaders);
        RestResultDto<Void> rebornResult = JSON.parseObject(result,
                new TypeReference<RestResultDto<Void>>() {
                });
        RestResultUtil.handleRestResult(rebornResult, ERROR_MESSAGE_PREFIX);
    }

    /**
     * Returns bind data for the given car ids. The tenant goes only in the header, and neither
     * argument is checked first.
     */
    @Override
    public List<BindDataDTO> queryCarBindInfo(String tenantId, Set<String> ids) {
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add("tenantId", tenantId);
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());

        // the id set is sent as a JSON array body
        String result = restTemplateComponent.postJson(vortexUrlConfig.getGpsUrl() + "/cloud/gps-reborn/sdk/car/queryBindInfo",
                ids, String.class, httpHeaders);
        RestResultDto<List<BindDataDTO>> rebornResult = JSON.parseObject(result,
                new TypeReference<RestResultDto<List<BindDataDTO>>>() {
                });
        RestResultUtil.handleRestResult(rebornResult, ERROR_MESSAGE_PREFIX);
        return rebornResult.getData();
    }

    /**
     * Returns nothing and reads no data from the reply; the parsed Void result is used only for
     * the handleRestResult check.
     */
    @Override
    public void deleteCarByIds(String tenantId, Set<String> ids) {
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add("tenantId", tenantId);
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());

        // Like queryCarBindInfo, the id set is the JSON request body.
        String result = restTemplateComponent.postJson(vortexUrlConfig.getGpsUrl() + "/cloud/gps-reborn/sdk/car/delete",
                ids, String.class, httpHeaders);
        RestResultDto<Void> rebornResult = JSON.parseObject(result,
                new TypeReference<RestResultDto<Void>>() {
                });
        RestResultUtil.handleRestResult(rebornResult, ERROR_MESSAGE_PREFIX);
    }

    /**
     * Follows the same pattern as the search overload of getCarSimpleList, but against detailList,
     * without a userId header, and returning the fuller CarDetailResponseDTO rows.
     */
    @Override
    public List<CarDetailResponseDTO> getCarDetailList(String tenantId, CarSimpleSearchDTO searchDTO) {
        Assert.hasText(tenantId, "租户id必传");

        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add("tenantId", tenantId);
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());

        String result = restTemplateComponent.postForm(vortexUrlConfig.getGpsUrl() + "/cloud/gps-reborn/sdk/car/detailList",
                JSON.parseObject(JSON.toJSONString(searchDTO)), String.class, httpHeaders);

        RestResultDto<List<CarDetailResponseDTO>> rebornResult = JSON.parseObject(result,
                new TypeReference<RestResultDto<List<CarDetailResponseDTO>>>() {
                });
        RestResultUtil.handleRestResult(rebornResult, ERROR_MESSAGE_PREFIX);
        return rebornResult.getData();
    }

    @Override
    public List<DailyReportCarRunVO> dailyReportCarRunList(DailyReportCarRunQueryDTO queryDTO) {
        // queryDTO must be non-null because the tenant is read from it. The same tenant value goes
        // into the header.
        Assert.hasText(queryDTO.getTenantId(), "租户id必传");

        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add("tenantId", queryDTO.getTenantId());
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());

        // The whole query DTO, tenantId included, is flattened into form fields, so the tenant is
        // sent both as a header and as a form field.
        String result = restTemplateComponent.postForm(vortexUrlConfig.getGpsUrl() + "/cloud/gps-reborn/sdk/car/run/dailyRunReportList",
                JSON.parseObject(JSON.toJSONString(queryDTO)), String.class, httpHeaders);

        RestResultDto<List<DailyReportCarRunVO>> rebornResult = JSON.parseObject(result,
                new TypeReference<RestResultDto<List<DailyReportCarRunVO>>>() {
                });
        RestResultUtil.handleRestResult(rebornResult, ERROR_MESSAGE_PREFIX);
        return rebornResult.getData();
    }



    @Override
    public List<DailyReportCarAlarmVO> dailyReportCarAlarmList(DailyReportCarAlarmQueryDTO queryDTO) {
        // queryDTO must be non-null. This report is fetched by GET, while the run and mileage
        // reports are posted as forms.
        Assert.hasText(queryDTO.getTenantId(), "租户id必传");

        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add("tenantId", queryDTO.getTenantId());
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());

        // As a GET, the query DTO's non-null properties become query parameters, tenantId among
        // them.
        String result = restTemplateComponent.get(vortexUrlConfig.getGpsUrl() + "/cloud/gps-reborn/sdk/car/alarm/dailyAlarmReportList",
                JSON.parseObject(JSON.toJSONString(queryDTO)), String.class, httpHeaders);

        RestResultDto<List<DailyReportCarAlarmVO>> rebornResult = JSON.parseObject(result,
                new TypeReference<RestResultDto<List<DailyReportCarAlarmVO>>>() {
                });
        RestResultUtil.handleRestResult(rebornResult, ERROR_MESSAGE_PREFIX);
        return rebornResult.getData();
    }


    @Override
    public List<DailyReportCarMileVO> dailyMileReportList(DailyReportCarMileQueryDTO queryDTO) {
        // queryDTO must be non-null because its tenant fills both the assertion and the header.
        Assert.hasText(queryDTO.getTenantId(), "租户id必传");
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add("tenantId", queryDTO.getTenantId());
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());

        String result = restTemplateComponent.postForm(vortexUrlConfig.getGpsUrl() + "/cloud/gps-reborn/sdk/car/mile/dailyMileReportList",
                JSON.parseObject(JSON.toJSONString(queryDTO)), String.class, httpHeaders);

        RestResultDto<List<DailyReportCarMileVO>> rebornResult = JSON.parseObject(result,
                new TypeReference<RestResultDto<List<DailyReportCarMileVO>>>() {
                });
        RestResultUtil.handleRestResult(rebornResult, ERROR_MESSAGE_PREFIX);
        return rebornResult.getData();
    }

    @Override
    public List<GpsPositionRedisDTO> getRedisPosition(String tenantId, String redisId) {
        // Only redisId is required. tenantId is passed into the header unchecked.
        Assert.hasText(redisId, "redisId必传");
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add("tenantId", tenantId);
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());

        Map<String, Object> param = Maps.newHashMap();
        param.put("redisId", redisId);
        // redisId is the only query parameter, and the reply is a list of positions.
        String result = restTemplateComponent.get(vortexUrlConfig.getGpsUrl() + "/cloud/gps-reborn/sdk/gps/position/getRedisPosition",
                JSON.parseObject(JSON.toJSONString(param)), String.class, httpHeaders);

        RestResultDto<List<GpsPositionRedisDTO>> rebornResult = JSON.parseObject(result,
                new TypeReference<RestResultDto<List<GpsPositionRedisDTO>>>() {
                });
        RestResultUtil.handleRestResult(rebornResult, ERROR_MESSAGE_PREFIX);
        return rebornResult.getData();
    }

    /**
     * loadCarTree below takes the same CarTreeQueryDTO but posts it as a form to a different path
     * and returns a single TreeDTO; here the query's non-null properties go out as GET parameters
     * and a flat list comes back.
     */
    @Override
    public List<CarTreeListDTO> loadCarList(String tenantId, CarTreeQueryDTO query) {
        Assert.hasText(tenantId, "租户id必传");
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add("tenantId", tenantId);
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());

        String result = restTemplateComponent.get(vortexUrlConfig.getGpsUrl() + "/cloud/gps-reborn/sdk/gps/position/loadCarList",
                JSON.parseObject(JSON.toJSONString(query)), String.class, httpHeaders);

        RestResultDto<List<CarTreeListDTO>> rebornResult = JSON.parseObject(result,
                new TypeReference<RestResultDto<List<CarTreeListDTO>>>() {
                });
        RestResultUtil.handleRestResult(rebornResult, ERROR_MESSAGE_PREFIX);
        return rebornResult.getData();
    }

    /**
     * 根据clwx的CarDTO转换为gps的CarSimpleResponseDTO
     */
    private void transformDto(CarDTO m, CarSimpleResponseDTO dto) {
        // Copies clwx CarDTO fields onto the dto passed in and returns nothing, so the caller has
        // to supply a fresh object, as getCarSimpleList does. Several names change on the way, for
        // example groupCode fills innerCode and carClasses fills carClassName.
        dto.setId(m.getId());
        dto.setTenantId(m.getTenantId());
        // Every car mapped here is marked not deleted, whatever its source state. carSync reads
        // beenDeleted instead.
        dto.setDeleted(false);
        dto.setInnerCode(m.getGroupCode());
        dto.setCarCode(m.getCarCode());
        dto.setCarClassId(m.getCarClassesId());
        dto.setCarClassCode(m.getCarClassesCode());
        dto.setCarClassName(m.getCarClasses());
        dto.setCarGradeId(m.getCarGradeId());
        dto.setCarGradeCode(m.getCarGradeCode());
        dto.setCarGradeName(m.getCarGrade());
        dto.setUseUnitId(m.getAccUnitId());
        // CarDTO supplies only the accounting unit id, so the use-unit name is always left null in
        // this mapping.
        dto.setUseUnitName(null);
        // The managing unit's id and name fill the belonging-unit fields, while accUnitId above
        // fills useUnitId.
        dto.setBelongUnitId(m.getManageUnitId());
        dto.setBelongUnitName(m.getManageUnit());
        dto.setDivisionId(m.getDivisionId());
        dto.setManageStaffId(m.getManageStaffId());
        // The procurement Date is cut to a LocalDate in the JVM default zone. A time close to
        // midnight can therefore land on a different day on servers in different zones.
        dto.setProcurementDate(null == m.getProcurementTime() ? null : m.getProcurementTime().toInstant().atZone(ZoneId.systemDefault()).toLocalDate());
        dto.setPhotoIds(m.getPhotoIds());
        // An empty or null approvedQuality becomes a null regulationWeight. Any other text must be
        // a plain decimal such as "12.5", because new BigDecimal throws NumberFormatException on
        // anything else.
        dto.setRegulationWeight(StringUtils.isEmpty(m.getApprovedQuality()) ? null : new BigDecimal(m.getApprovedQuality()));
        dto.setOrderIndex(m.getOrderIndex());
    }

    /**
     * Counts alarm types in a time window on the board endpoint. A null carClassCodes is dropped
     * by the fastjson round trip, so no class filter is sent then.
     */
    @Override
    public List<CarAlarmTypeStaticDTO> carAlarmTypeStatic(String tenantId, String startTime, String endTime, Set<String> carClassCodes) {
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add("tenantId", tenantId);
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());

        Map<String, Object> param = Maps.newHashMap();
        param.put("startTime", startTime);
        param.put("endTime", endTime);
        // The class code set is serialised by fastjson into the JSONObject and passed as a GET
        // parameter.
        param.put("carClassCodes", carClassCodes);

        String result = restTemplateComponent.get(vortexUrlConfig.getGpsUrl() + "/cloud/gps-reborn/sdk/carInfo/board/carAlarmTypeStatic",
                JSON.parseObject(JSON.toJSONString(param)), String.class, httpHeaders);

        RestResultDto<List<CarAlarmTypeStaticDTO>> rebornResult = JSON.parseObject(result,
                new TypeReference<RestResultDto<List<CarAlarmTypeStaticDTO>>>() {
                });
        RestResultUtil.handleRestResult(rebornResult, ERROR_MESSAGE_PREFIX);
        return rebornResult.getData();
    }

    /**
     * Example: topNum 5, sortField and sortType null, and carClassCodes holding "A" and "B" send
     * startTime, endTime, topNum=5 and carClassCodes as a two-element JSON array inside the
     * JSONObject.
     */
    @Override
    public List<UseUnitCarAlarmRankDTO> useUnitCarAlarmRank(String tenantId, String startTime, String endTime, Integer topNum, String sortField, String sortType, Set<String> carClassCodes) {
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add("tenantId", tenantId);
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());

        Map<String, Object> param = Maps.newHashMap();
        param.put("startTime", startTime);
        param.put("endTime", endTime);
        // topNum and the sort fields are optional. Null values disappear in the fastjson round
        // trip.
        param.put("topNum", topNum);
        param.put("sortField", sortField);
        param.put("sortType", sortType);
        param.put("carClassCodes", carClassCodes);

        String result = restTemplateComponent.get(vortexUrlConfig.getGpsUrl() + "/cloud/gps-reborn/sdk/carInfo/board/useUnitCarAlarmRank",
                JSON.parseObject(JSON.toJSONString(param)), String.class, httpHeaders);

        RestResultDto<List<UseUnitCarAlarmRankDTO>> rebornResult = JSON.parseObject(result,
                new TypeReference<RestResultDto<List<UseUnitCarAlarmRankDTO>>>() {
                });
        RestResultUtil.handleRestResult(rebornResult, ERROR_MESSAGE_PREFIX);
        return rebornResult.getData();
    }

    /**
     * Reads from the same constant-set area as getSetInfo, but unlike it sends no tenantId query
     * parameter.
     */
    @Override
    public GpsConstantPermissionDTO getPermissionInfo(String tenantId) {
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add("tenantId", tenantId);
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());

        // No parameters are sent. The tenant is identified solely by the header.
        String result = restTemplateComponent.get(vortexUrlConfig.getGpsUrl() + "/cloud/gps-reborn/sdk/gps/constant/set/getPermissionInfo",
                null, String.class, httpHeaders);

        RestResultDto<GpsConstantPermissionDTO> rebornResult = JSON.parseObject(result,
                new TypeReference<RestResultDto<GpsConstantPermissionDTO>>() {
                });
        RestResultUtil.handleRestResult(rebornResult, ERROR_MESSAGE_PREFIX);
        return rebornResult.getData();
    }

    /**
     * This device overload always queries gps-reborn, with no checkGps branch, and returns
     * DeviceSdkResponseDTO rather than the CarDeviceSdkResponseDTO of the three-argument form.
     */
    @Override
    public List<DeviceSdkResponseDTO> getCarDeviceList(String tenantId, Boolean mainDevice, String carId, String originalCode, String name, String deviceTypeId, String groupId, String mainId) {
        Map<String, Object> param = Maps.newHashMap();
        // The raw map keeps null filters as null entries when handed to the component.
        param.put("mainDevice", mainDevice);
        param.put("carId", carId);
        param.put("originalCode", originalCode);
        param.put("name", name);
        param.put("deviceTypeId", deviceTypeId);
        param.put("groupId", groupId);
        param.put("mainId", mainId);

        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add("tenantId", tenantId);
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        String result = restTemplateComponent.get(vortexUrlConfig.getGpsUrl() + "/cloud/gps-reborn/device/sdk/list",
                param, String.class, httpHeaders);
        RestResultDto<List<DeviceSdkResponseDTO>> rebornResult = JSON.parseObject(result,
                new TypeReference<RestResultDto<List<DeviceSdkResponseDTO>>>() {
                });
        RestResultUtil.handleRestResult(rebornResult, ERROR_MESSAGE_PREFIX);
        return rebornResult.getData();
    }

    /**
     * alarmType is the only filter. It sits in a raw map, so a null alarmType reaches the
     * component as a null value.
     */
    @Override
    public List<AlarmLevelResponseDTO> alarmLevelList(String tenantId, String alarmType) {
        Map<String, Object> param = Maps.newHashMap();
        param.put("alarmType", alarmType);

        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add("tenantId", tenantId);
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        String result = restTemplateComponent.get(vortexUrlConfig.getGpsUrl() + "/cloud/gps-reborn/alarm/level/sdk/list",
                param, String.class, httpHeaders);
        RestResultDto<List<AlarmLevelResponseDTO>> rebornResult = JSON.parseObject(result,
                new TypeReference<RestResultDto<List<AlarmLevelResponseDTO>>>() {
                });
        RestResultUtil.handleRestResult(rebornResult, ERROR_MESSAGE_PREFIX);
        return rebornResult.getData();
    }


    @Override
    public List<AlarmStrategyResponseDTO> alarmStrategyList(String tenantId, PageQueryStrategyDTO queryStrategyDTO) {
        // Hutool beanToMap with (false, false) keeps camelCase keys and keeps null fields as null
        // entries. This differs from the fastjson round trip used elsewhere, which drops nulls.
        Map<String, Object> param = BeanUtil.beanToMap(queryStrategyDTO, false, false);

        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add("tenantId", tenantId);
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        // Sent as a GET, so each property of the strategy query becomes a query parameter under
        // its camelCase name.
        String result = restTemplateComponent.get(vortexUrlConfig.getGpsUrl() + "/cloud/gps-reborn/alarm/strategy/sdk/list",
                param, String.class, httpHeaders);
        RestResultDto<List<AlarmStrategyResponseDTO>> rebornResult = JSON.parseObject(result,
                new TypeReference<RestResultDto<List<AlarmStrategyResponseDTO>>>() {
                });
        RestResultUtil.handleRestResult(rebornResult, ERROR_MESSAGE_PREFIX);
        return rebornResult.getData();
    }

    /**
     * Returns nothing; the reply is parsed as a Void result only so that handleRestResult can
     * check it.
     */
    @Override
    public void alarmStrategySave(String tenantId, AlarmStrategyRequestDTO dto) {
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add("tenantId", tenantId);
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());

        // The request DTO is posted as the JSON body as it is.
        String result = restTemplateComponent.postJson(vortexUrlConfig.getGpsUrl() + "/cloud/gps-reborn/alarm/strategy/sdk/save",
                dto, String.class, httpHeaders);
        RestResultDto<Void> rebornResult = JSON.parseObject(result,
                new TypeReference<RestResultDto<Void>>() {
                });
        RestResultUtil.handleRestResult(rebornResult, ERROR_MESSAGE_PREFIX);
    }

    @Override
    public void alarmStrategyDelete(String tenantId, Set<String> ids) {
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add("tenantId", tenantId);
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());

        // The id set is the JSON body. The tenant comes only from the header.
        String result = restTemplateComponent.postJson(vortexUrlConfig.getGpsUrl() + "/cloud/gps-reborn/alarm/strategy/sdk/deleteByIds",
                ids, String.class, httpHeaders);
        RestResultDto<Void> rebornResult = JSON.parseObject(result,
                new TypeReference<RestResultDto<Void>>() {
                });
        RestResultUtil.handleRestResult(rebornResult, ERROR_MESSAGE_PREFIX);
    }

    /**
     * Uses the header rules of getCarSimplePage: the tenant is asserted, and the userId header is
     * sent only for a non-blank id. The search DTO is posted as form fields.
     */
    @Override
    public List<CarBriefResponseDTO> briefList(String tenantId, String userId, CarBriefSearchDTO searchDTO) {
        Assert.hasText(tenantId, "租户id必传");
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add("tenantId", tenantId);
        if (StringUtils.isNotBlank(userId)) {
            httpHeaders.add("userId", userId);
        }
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        String result = restTemplateComponent.postForm(vortexUrlConfig.getGpsUrl() + "/cloud/gps-reborn/sdk/car/briefList",
                JSON.parseObject(JSON.toJSONString(searchDTO)), String.class, httpHeaders);
        RestResultDto<List<CarBriefResponseDTO>> rebornResult = JSON.parseObject(result,
                new TypeReference<RestResultDto<List<CarBriefResponseDTO>>>() {
                });
        RestResultUtil.handleRestResult(rebornResult, ERROR_MESSAGE_PREFIX);
        return rebornResult.getData();
    }

    @Override
    public List<DriverVO> driverList(String tenantId,String userId, DriverQueryDTO dto) {
        Assert.hasText(tenantId, "租户id必传");

        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add("tenantId", tenantId);
        // userId is added even when blank, unlike getCarSimplePage and briefList, which leave the
        // header out for a blank userId.
        httpHeaders.add("userId", userId);
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        // Driver filters come from DriverQueryDTO and are flattened into form fields with null
        // properties removed.
        String result = restTemplateComponent.postForm(vortexUrlConfig.getGpsUrl() + "/cloud/gps-reborn/driver/sdk/list",
                JSON.parseObject(JSON.toJSONString(dto)), String.class, httpHeaders);
        RestResultDto<List<DriverVO>> rebornResult = JSON.parseObject(result,
                new TypeReference<RestResultDto<List<DriverVO>>>() {
                });
        RestResultUtil.handleRestResult(rebornResult, ERROR_MESSAGE_PREFIX);
        return rebornResult.getData();
    }

    @Override
    public TreeDTO loadCarTree(String tenantId,String userId, CarTreeQueryDTO param) {
        Assert.hasText(tenantId, "租户id必传");
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add("tenantId", tenantId);
        // Like driverList, this adds userId without a blank check.
        httpHeaders.add("userId", userId);
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        // The query DTO becomes a JSONObject of form fields, and null fields are omitted.
        JSONObject object = JSON.parseObject(JSON.toJSONString(param));
        String result = restTemplateComponent.postForm(vortexUrlConfig.getGpsUrl() + "/cloud/gps-reborn/car/tree/sdk/loadCarTree",
                object, String.class, httpHeaders);
        RestResultDto<TreeDTO> rebornResult = JSON.parseObject(result,
                new TypeReference<RestResultDto<TreeDTO>>() {
                });
        RestResultUtil.handleRestResult(rebornResult, ERROR_MESSAGE_PREFIX);
        return rebornResult.getData();
    }

    /**
     * Posts the raw map as a form, whose only possible field is updateTimeGe; the tenant must have
     * text or Assert.hasText throws before the request.
     */
    @Override
    public List<IdVO> idList(String tenantId, Date updateTimeGe) {
        Assert.hasText(tenantId, "租户id必传");

        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add("tenantId", tenantId);
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        // The initial capacity matches the single optional entry.
        Map<String, Object> parameters = new HashMap<>(1);
        if (Objects.nonNull(updateTimeGe)) {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            // A new SimpleDateFormat per call avoids sharing a thread-unsafe formatter. The bound
            // is written in the JVM default zone. When updateTimeGe is null the parameter is
            // absent and the map stays empty.
            parameters.put("updateTimeGe", sdf.format(updateTimeGe));
        }
        String result = restTemplateComponent.postForm(vortexUrlConfig.getGpsUrl() + "/cloud/gps-reborn/sdk/car/idList",
                parameters, String.class, httpHeaders);
        RestResultDto<List<IdVO>> rebornResult = JSON.parseObject(result,
                new TypeReference<RestResultDto<List<IdVO>>>() {
                });
        RestResultUtil.handleRestResult(rebornResult, ERROR_MESSAGE_PREFIX);
        return rebornResult.getData();
    }

    /**
     * Fetches a single car detail. Neither tenantId nor id is asserted, so a blank value is sent
     * as it is.
     */
    @Override
    public CarDetailResponseDTO getCarDetailById(String tenantId, String id) {
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add("tenantId", tenantId);
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        Map<String, Object> parameters = new HashMap<>(1);
        // The id is the only query parameter. The tenant comes from the header.
        parameters.put("id", id);
        String result = restTemplateComponent.get(vortexUrlConfig.getGpsUrl() + "/cloud/gps-reborn/sdk/car/getCarDetailById",
                parameters, String.class, httpHeaders);
        RestResultDto<CarDetailResponseDTO> rebornResult = JSON.parseObject(result,
                new TypeReference<RestResultDto<CarDetailResponseDTO>>() {
                });
        RestResultUtil.handleRestResult(rebornResult, ERROR_MESSAGE_PREFIX);
        return rebornResult.getData();
    }

    /**
     * Lists car data configuration entries filtered by key, name and displayName. The result is
     * returned exactly as getData gives it.
     */
    @Override
    public List<CarDataConfigResponseDTO> getCarDataConfigList(String tenantId, String key, String name, String displayName) {
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add("tenantId", tenantId);
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        // The capacity matches the three filter keys, and null values stay in the map.
        Map<String, Object> parameters = new HashMap<>(3);
        parameters.put("key", key);
        parameters.put("name", name);
        parameters.put("displayName", displayName);
        String result = restTemplateComponent.get(vortexUrlConfig.getGpsUrl() + "/cloud/gps-reborn/car/dataConfig/sdk/list",
                parameters, String.class, httpHeaders);
        RestResultDto<List<CarDataConfigResponseDTO>> rebornResult = JSON.parseObject(result,
                new TypeReference<RestResultDto<List<CarDataConfigResponseDTO>>>() {
                });
        RestResultUtil.handleRestResult(rebornResult, ERROR_MESSAGE_PREFIX);
        return rebornResult.getData();
    }


}
