/*
 * Client for a remote GPS, oil and alarm HTTP service, with one method per remote query. Each
 * method checks its arguments with Spring Assert, builds a parameter map, and posts it as a form
 * to the base URL from vortexUrlConfig.getGpsUrl() plus a fixed endpoint path. It then parses the
 * JSON text reply into a RestResultDto of the expected generic type, runs
 * RestResultUtil.handleRestResult with the shared prefix, and returns the payload. The v2
 * endpoints take flat form fields. The v101 endpoints take one "parameters" field holding a JSON
 * string of an authParam map (tenantId) and a param map (the query fields). The only state the
 * methods share is the two injected beans and the constant, so calls are independent of one
 * another.
 */
package com.valdanix.cloud.sdk.gps.remote;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.google.common.collect.Maps;
import com.valdanix.cloud.sdk.api.config.VortexUrlConfig;
import com.valdanix.cloud.sdk.api.dto.gps.alarm.AlarmInfoPageDTO;
import com.valdanix.cloud.sdk.api.dto.gps.gps.GPSLastPositionDTO;
import com.valdanix.cloud.sdk.api.dto.gps.gps.GpsInfoDTO;
import com.valdanix.cloud.sdk.api.dto.gps.gps.PageDTO;
import com.valdanix.cloud.sdk.api.dto.gps.oil.OilUseDTO;
import com.valdanix.cloud.sdk.api.dto.gps.resp.CarPositionResponseDTO;
import com.valdanix.cloud.sdk.api.dto.gps.resp.HisPositionResponseDTO;
import com.valdanix.cloud.sdk.api.dto.gps.resp.OilHistoryResponseDTO;
import com.valdanix.cloud.sdk.api.dto.gps.resp.StopPositionDTO;
import com.valdanix.cloud.sdk.api.service.IGPSService;
import com.valdanix.cloud.vfs.cmmon.web.component.RestTemplateComponent;
import com.valdanix.cloud.vfs.cmmon.web.util.RestResultUtil;
import com.valdanix.cloud.vfs.common.exception.VortexException;
import com.valdanix.cloud.vfs.common.lang.DateUtil;
import com.valdanix.cloud.vfs.data.dto.DataStore;
import com.valdanix.cloud.vfs.data.dto.RestResultDto;

import java.util.Date;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.BooleanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;
import org.springframework.util.Assert;

/**
 * 从远程调用的GPSService的实现类
 */
@Component
public class GPSRemoteServiceImpl implements IGPSService {

    /**
     * Message prefix that every method hands to RestResultUtil.handleRestResult along with the
     * parsed reply.
     */
    private static final String ERROR_MESSAGE_PREFIX = "GPS服务调用失败！";

    /**
     * Source of the single base URL; the /cloud/gps and the /cloud/oil endpoint paths are both
     * appended to getGpsUrl().
     */
    @Autowired
    private VortexUrlConfig vortexUrlConfig;

    /**
     * Performs every form POST; each method asks it for the body as a String and passes null as
     * the last argument.
     */
    @Autowired
    private RestTemplateComponent restTemplateComponent;

    /**
     * Posts flat form fields to the v2 last-position endpoint. It has no argument checks and no
     * try block, so any exception from the POST, the parse or handleRestResult reaches the caller
     * unwrapped.
     */
    @Override
    public List<GPSLastPositionDTO> gpsLastPositionsV2(String tenantId, String coordType,
                                                       List<String> carIds, Boolean isShowAll,
                                                       Boolean isCaculateMileage, List<String> carCodes, List<String> groupCodes,
                                                       String driver, String companyName, List<String> carStatusIn) {
        Map<String, Object> parameters = Maps.newHashMap();
        parameters.put("tenantId", tenantId);
        parameters.put("coordType", coordType);
        parameters.put("carIds", carIds);
        // Unlike the other flags, isShowAll is sent as the text "1" or "0", and
        // BooleanUtils.isTrue treats null as false, so null sends "0". isCaculateMileage on the
        // next line goes through as the raw Boolean, which may be null.
        parameters.put("isShowAll", BooleanUtils.isTrue(isShowAll) ? "1" : "0");
        parameters.put("isCaculateMileage", isCaculateMileage);
        parameters.put("carCodes", carCodes);
        parameters.put("groupCodes", groupCodes);
        parameters.put("driver", driver);
        parameters.put("companyName", companyName);
        parameters.put("carStatusIn", carStatusIn);

        // The body is read as a String and parsed separately so that the nested generic result
        // type can be given to fastjson through a TypeReference subclass.
        String result = restTemplateComponent.postForm(vortexUrlConfig.getGpsUrl()
                        + "/cloud/gps/api/np/v2/position/gpsLastPositions.smvc", parameters,
                String.class, null);
        RestResultDto<List<GPSLastPositionDTO>> restResultDto = JSONObject
                .parseObject(result, new TypeReference<RestResultDto<List<GPSLastPositionDTO>>>() {
                });
        // Runs before getData so that a reply handleRestResult rejects does not return its data;
        // the same order is kept in every method.
        RestResultUtil.handleRestResult(restResultDto, ERROR_MESSAGE_PREFIX);
        return restResultDto.getData();
    }

    /**
     * Queries track history through the v101 endpoint, wrapping the query in the nested
     * authParam/param JSON envelope.
     */
    @Override
    public List<CarPositionResponseDTO> queryHisPositionList(
            String tenantId, String carId, Date startTime, Date endTime,
            String mapType, Boolean isGeoconvert, Boolean isApp,
            Boolean stopFilter, Boolean rectifyTrack, Boolean zeroFilter,
            Boolean filterAsV2) {

        // These checks sit outside the try block, so a failed check reaches the caller as Spring's
        // IllegalArgumentException rather than as VortexException.
        Assert.hasText(tenantId, "tenantId不能为空");
        Assert.notNull(startTime, "开始时间不能为空");
        Assert.notNull(endTime, "结束时间不能为空");
        // compareTo is positive only when the start is later than the end, so a start one hour
        // after the end fails here, while equal start and end times pass.
        Assert.isTrue(startTime.compareTo(endTime) <= 0, "开始时间不能晚于结束时间");

        try {
            // Four maps build the nesting: request holds "parameters", which is serialized from a
            // map of "authParam" (tenantId only) and "param" (the query fields).
            Map<String, Object> request = Maps.newHashMap();
            Map<String, Object> parameters = Maps.newHashMap();
            Map<String, Object> auth = Maps.newHashMap();
            Map<String, Object> params = Maps.newHashMap();

            auth.put("tenantId", tenantId);
            params.put("carId", carId);
            // Times go out as text in DateUtil.format's default pattern, not as Date objects.
            params.put("startTime", DateUtil.format(startTime));
            params.put("endTime", DateUtil.format(endTime));
            params.put("mapType", mapType);

            params.put("isGeoconvert", isGeoconvert);
            params.put("isApp", isApp);
            params.put("stopFilter", stopFilter);

            params.put("rectifyTrack", rectifyTrack);
            params.put("zeroFilter", zeroFilter);
            params.put("filterAsV2", filterAsV2);

            parameters.put("authParam", auth);
            parameters.put("param", params);

            // The whole inner structure is sent as one JSON string in a single form field named
            // "parameters", not as separate form fields.
            request.put("parameters", JSONObject.toJSONString(parameters));

            String result = restTemplateComponent.postForm(vortexUrlConfig.getGpsUrl()
                    + "/cloud/gps/api/np/v101/position/queryHisPositionList.smvc", request, String.class, null);
            RestResultDto<List<CarPositionResponseDTO>> restResultDto = JSONObject.parseObject(result,
                    new TypeReference<RestResultDto<List<CarPositionResponseDTO>>>() {
                    });

            RestResultUtil.handleRestResult(restResultDto, ERROR_MESSAGE_PREFIX);
            return restResultDto.getData();
        } catch (Exception e) {
            // Catches everything thrown inside the try block, including a rejection raised by
            // handleRestResult, and rethrows it wrapped in VortexException.
            throw new VortexException(e);
        }
    }

    /**
     * Posts flat form fields to the v2 history endpoint and returns a single response object
     * rather than a list. It has no try block, so failures propagate unwrapped.
     */
    @Override
    public HisPositionResponseDTO queryHisPositionListV2(String tenantId, String userId, String carId,
                                                         Boolean rectifyTrack, Date startTime, Date endTime, String coordType) {
        Assert.hasText(tenantId, "tenantId不能为空");
        Assert.notNull(startTime, "开始时间不能为空");
        Assert.notNull(endTime, "结束时间不能为空");
        Assert.isTrue(startTime.compareTo(endTime) <= 0, "开始时间不能晚于结束时间");

        Map<String, Object> parameters = Maps.newHashMap();
        parameters.put("tenantId", tenantId);
        parameters.put("userId", userId);
        parameters.put("carId", carId);
        // A null rectifyTrack is sent as false instead of being left empty.
        parameters.put("rectifyTrack", null == rectifyTrack ? false : rectifyTrack);
        // Unlike the other methods, the start and end times are put in as Date objects rather than
        // DateUtil strings, so their form on the wire is left to postForm.
        parameters.put("startTime", startTime);
        parameters.put("endTime", endTime);
        parameters.put("coordType", coordType);

        String result = restTemplateComponent.postForm(vortexUrlConfig.getGpsUrl()
                        + "/cloud/gps/api/np/v2/position/queryHisPositionList.smvc", parameters,
                String.class, null);
        RestResultDto<HisPositionResponseDTO> restResultDto = JSONObject
                .parseObject(result, new TypeReference<RestResultDto<HisPositionResponseDTO>>() {
                });
        RestResultUtil.handleRestResult(restResultDto, ERROR_MESSAGE_PREFIX);
        return restResultDto.getData();
    }

    /**
     * Lists stop points from the v2 endpoint. Unlike its neighbours, it requires carId instead of
     * tenantId and does not check that the start time precedes the end time.
     */
    @Override
    public List<StopPositionDTO> queryStopList(String carId, Date startTime,
                                               Date endTime, Double speed, Integer stopTime, String coordType) {

        Assert.hasText(carId, "carId不能为空");
        Assert.notNull(startTime, "开始时间不能为空");
        Assert.notNull(endTime, "结束时间不能为空");

        try {
            Map<String, Object> params = Maps.newHashMap();

            params.put("carId", carId);
            params.put("startTime", DateUtil.format(startTime));
            params.put("endTime", DateUtil.format(endTime));
            params.put("speed", speed);
            // The stopTime argument is sent under the key "time", not "stopTime".
            params.put("time", stopTime);
            params.put("coordType", coordType);

            // Flat form fields with no envelope and no tenant value.
            String result = restTemplateComponent.postForm(vortexUrlConfig.getGpsUrl()
                            + "/cloud/gps/api/np/v2/position/queryStopList.smvc",
                    params, String.class, null);
            RestResultDto<List<StopPositionDTO>> restResultDto = JSONObject.parseObject(result,
                    new TypeReference<RestResultDto<List<StopPositionDTO>>>() {
                    });

            RestResultUtil.handleRestResult(restResultDto, ERROR_MESSAGE_PREFIX);
            return restResultDto.getData();
        } catch (Exception e) {
            throw new VortexException(e);
        }
    }

    /**
     * Fetches GPS information for one car over a time window through the v101 envelope. The three
     * need flags are passed on as the caller's strings without any conversion.
     */
    @Override
    public GpsInfoDTO getGpsInfoByTime(String tenantId, String carId,
                                       Date startTime, Date endTime, String needAddress, String needTime,
                                       String needPosition) {
        Assert.hasText(tenantId, "tenantId不能为空");
        Assert.notNull(startTime, "开始时间不能为空");
        Assert.notNull(endTime, "结束时间不能为空");
        Assert.isTrue(startTime.compareTo(endTime) <= 0, "开始时间不能晚于结束时间");

        try {
            Map<String, Object> request = Maps.newHashMap();
            Map<String, Object> parameters = Maps.newHashMap();
            Map<String, Object> auth = Maps.newHashMap();
            Map<String, Object> params = Maps.newHashMap();

            auth.put("tenantId", tenantId);
            params.put("carId", carId);
            params.put("startTime", DateUtil.format(startTime));
            params.put("endTime", DateUtil.format(endTime));
            params.put("needAddress", needAddress);
            params.put("needTime", needTime);
            params.put("needPosition", needPosition);

            parameters.put("authParam", auth);
            parameters.put("param", params);

            request.put("parameters", JSONObject.toJSONString(parameters));

            // Same v101 envelope as queryHisPositionList, posted to the getGpsInfoByTime path.
            String result = restTemplateComponent.postForm(vortexUrlConfig.getGpsUrl()
                    + "/cloud/gps/api/np/v101/position/getGpsInfoByTime.smvc", request, String.class, null);
            RestResultDto<GpsInfoDTO> restResultDto = JSONObject.parseObject(
                    result, new TypeReference<RestResultDto<GpsInfoDTO>>() {
                    });

            RestResultUtil.handleRestResult(restResultDto, ERROR_MESSAGE_PREFIX);
            return restResultDto.getData();
        } catch (Exception e) {
            throw new VortexException(e);
        }
    }

    /**
     * Pages oil history through the flat v2 oil endpoint. Only the time range is checked here;
     * tenantId may be empty and is passed on as given.
     */
    @Override
    public DataStore<OilHistoryResponseDTO> hisOilPageListV2(String tenantId, String userId, String carId, Date startTime, Date endTime, String companyId, String carClassesCode, Integer page, Integer rows, String sort) {
        Assert.notNull(startTime, "开始时间不能为空");
        Assert.notNull(endTime, "结束时间不能为空");
        Assert.isTrue(startTime.compareTo(endTime) <= 0, "开始时间不能晚于结束时间");

        try {
            Map<String, Object> parameters = Maps.newHashMap();

            parameters.put("tenantId", tenantId);
            parameters.put("userId", userId);
            parameters.put("carId", carId);
            // Both bounds are formatted as "yyyy-MM-dd", so any time of day is dropped. Start and
            // end times on the same calendar day are sent as the same date even when the start is
            // the earlier of the two.
            parameters.put("startTime", DateUtil.format(startTime, "yyyy-MM-dd"));
            parameters.put("endTime", DateUtil.format(endTime, "yyyy-MM-dd"));
            parameters.put("companyId", companyId);
            parameters.put("carClassesCode", carClassesCode);
            // page, rows and sort are passed through unchanged, with no defaults or range checks
            // here.
            parameters.put("page", page);
            parameters.put("rows", rows);
            parameters.put("sort", sort);

            String result = restTemplateComponent.postForm(vortexUrlConfig.getGpsUrl()
                            + "/cloud/oil/api/np/v2/carhistoryoil/pageList.smvc",
                    parameters, String.class, null);
            RestResultDto<DataStore<OilHistoryResponseDTO>> restResultDto = JSONObject.parseObject(result,
                    new TypeReference<RestResultDto<DataStore<OilHistoryResponseDTO>>>() {
                    });

            RestResultUtil.handleRestResult(restResultDto, ERROR_MESSAGE_PREFIX);
            return restResultDto.getData();
        } catch (Exception e) {
            throw new VortexException(e);
        }
    }

    /**
     * Reads oil usage through the v101 envelope under the /cloud/oil path. carIds is one String
     * and is placed in param as given, with no splitting.
     */
    @Override
    public List<OilUseDTO> getOil(String tenantId, String carIds,
                                  Date startTime, Date endTime) {
        Assert.hasText(tenantId, "tenantId不能为空");
        Assert.notNull(startTime, "开始时间不能为空");
        Assert.notNull(endTime, "结束时间不能为空");
        Assert.isTrue(startTime.compareTo(endTime) <= 0, "开始时间不能晚于结束时间");

        try {
            Map<String, Object> request = Maps.newHashMap();
            Map<String, Object> parameters = Maps.newHashMap();
            Map<String, Object> auth = Maps.newHashMap();
            Map<String, Object> params = Maps.newHashMap();

            auth.put("tenantId", tenantId);
            params.put("carIds", carIds);
            params.put("startTime", DateUtil.format(startTime));
            params.put("endTime", DateUtil.format(endTime));

            parameters.put("authParam", auth);
            parameters.put("param", params);

            // Wrapped into the single "parameters" form field like the other v101 calls.
            request.put("parameters", JSONObject.toJSONString(parameters));

            String result = restTemplateComponent.postForm(vortexUrlConfig.getGpsUrl()
                    + "/cloud/oil/api/np/v101/carhistoryoil/getOil.smvc", request, String.class, null);
            RestResultDto<List<OilUseDTO>> restResultDto = JSONObject.parseObject(
                    result, new TypeReference<RestResultDto<List<OilUseDTO>>>() {
                    });

            RestResultUtil.handleRestResult(restResultDto, ERROR_MESSAGE_PREFIX);
            return restResultDto.getData();
        } catch (Exception e) {
            throw new VortexException(e);
        }
    }

    /**
     * Pages alarm records through the flat v2 alarm endpoint. Only the time range is asserted;
     * every filter, including the two List arguments, goes into the form map as given, and null
     * filters are still put as keys.
     */
    @Override
    public PageDTO<AlarmInfoPageDTO> alarmPageListV2(String tenantId, String userId, Date startTime, Date endTime, Boolean beenDo,
                                                     Boolean punishStatus, List<String> alarmStrategyName, String carId, String companyId, String carCode,
                                                     String groupCode, String carClassesCode, String disposeTypeCode, Integer beginDuration,
                                                     Integer endDuration, List<String> carIds, Boolean isApp, String sort, Integer page, Integer rows) {
        Assert.notNull(startTime, "开始时间不能为空");
        Assert.notNull(endTime, "结束时间不能为空");
        Assert.isTrue(startTime.compareTo(endTime) <= 0, "开始时间不能晚于结束时间");

        try {
            Map<String, Object> parameters = Maps.newHashMap();
            parameters.put("tenantId", tenantId);
            parameters.put("userId", userId);
            // Alarm times use DateUtil's default pattern, unlike the date-only pattern in
            // hisOilPageListV2.
            parameters.put("startTime", DateUtil.format(startTime));
            parameters.put("endTime", DateUtil.format(endTime));
            parameters.put("beenDo", beenDo);
            parameters.put("punishStatus", punishStatus);
            parameters.put("alarmStrategyName", alarmStrategyName);
            parameters.put("carId", carId);
            parameters.put("carIds", carIds);
            parameters.put("companyId", companyId);
            parameters.put("carCode", carCode);
            parameters.put("groupCode", groupCode);
            parameters.put("carClassesCode", carClassesCode);
            parameters.put("disposeTypeCode", disposeTypeCode);
            parameters.put("beginDuration", beginDuration);
            parameters.put("endDuration", endDuration);
            parameters.put("isApp", isApp);
            parameters.put("page", page);
            parameters.put("rows", rows);
            parameters.put("sort", sort);

            String result = restTemplateComponent.postForm(vortexUrlConfig.getGpsUrl()
                            + "/cloud/gps/api/np/v2/alarmInfo/pageList.smvc",
                    parameters, String.class, null);
            // The reply's data is typed as PageDTO rather than the DataStore used for oil history,
            // so the two paged methods return different wrapper types.
            RestResultDto<PageDTO<AlarmInfoPageDTO>> restResultDto = JSONObject.parseObject(result,
                    new TypeReference<RestResultDto<PageDTO<AlarmInfoPageDTO>>>() {
                    });

            RestResultUtil.handleRestResult(restResultDto, ERROR_MESSAGE_PREFIX);
            return restResultDto.getData();
        } catch (Exception e) {
            throw new VortexException(e);
        }
    }
}
