/*
 * Implements IZyqsRebornService as a thin HTTP client: each method builds headers and parameters,
 * sends one request to a path under the base URL from urlConfig.getRest().getUrl().getZyqs(), and
 * parses the JSON reply. Every request carries a tenantId header plus the SDK header pair from
 * VortexSdkConfig, and some also carry userId. Several read methods call
 * CheckRebornUtil.checkZyqsZqb() on every call to choose between a zyqs-reborn and a zyqs-zqb
 * path, while the rest use one fixed path. Each reply is parsed into a RestResultDto of the
 * expected type with fastjson and passed to RestResultUtil.handleRestResult with a shared prefix;
 * only then is its data returned or dropped.
 */
package com.valdanix.cloud.sdk.zyqsreborn.remote;

import cn.hutool.core.date.DateUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.google.common.collect.Maps;
import com.valdanix.cloud.sdk.api.config.VortexSdkConfig;
import com.valdanix.cloud.sdk.api.config.VortexUrlConfig;
import com.valdanix.cloud.sdk.api.dto.jcss.xwqy.XwqyTenderStatisticsDTO;
import com.valdanix.cloud.sdk.api.dto.zyqs.CarTrackDto;
import com.valdanix.cloud.sdk.api.dto.zyqs.CarTrackSumDto;
import com.valdanix.cloud.sdk.api.dto.zyqs.HwV2DayRuleQueryDTO;
import com.valdanix.cloud.sdk.api.dto.zyqs.HwV2DayRuleVO;
import com.valdanix.cloud.sdk.api.dto.zyqs.NoShiftDailyReportDTO;
import com.valdanix.cloud.sdk.api.dto.zyqs.RoadDayRuleSaveDTO;
import com.valdanix.cloud.sdk.api.dto.zyqs.RoadDayRuleSearchDTO;
import com.valdanix.cloud.sdk.api.dto.zyqs.RoadDayRuleVO;
import com.valdanix.cloud.sdk.api.dto.zyqs.RoadResponseDto;
import com.valdanix.cloud.sdk.api.dto.zyqs.ShiftInfoDTO;
import com.valdanix.cloud.sdk.api.dto.zyqs.ShiftInfoQueryDTO;
import com.valdanix.cloud.sdk.api.dto.zyqs.ShiftInfoVO;
import com.valdanix.cloud.sdk.api.dto.zyqs.SystemConfigDTO;
import com.valdanix.cloud.sdk.api.dto.zyqs.WorkRuleRequestDTO;
import com.valdanix.cloud.sdk.api.service.IZyqsRebornService;
import com.valdanix.cloud.sdk.api.util.CheckRebornUtil;
import com.valdanix.cloud.vfs.cmmon.web.component.RestTemplateComponent;
import com.valdanix.cloud.vfs.cmmon.web.util.RestResultUtil;
import com.valdanix.cloud.vfs.data.dto.RestResultDto;

import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.joda.time.DateTime;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpHeaders;
import org.springframework.stereotype.Service;

/**
 * Spring service bean that mixes constructor injection (urlConfig, restTemplateComponent) with
 * field injection (vortexSdkConfig, checkRebornUtil), so the two field-injected members are still
 * null while the constructor runs and must not be used there.
 */
@Service
public class ZyqsRebornServiceImpl implements IZyqsRebornService {

    /**
     * Passed as the message prefix to every RestResultUtil.handleRestResult call in this class, so
     * all failure messages built from it start with the same text.
     */
    private final static String ERROR_MESSAGE_PREFIX = "作业清扫调用失败！";
    /**
     * Source of the base URL; every method reads it anew through getRest().getUrl().getZyqs() and
     * appends its own path, so the base must not end in a way that breaks the leading slash of
     * each path.
     */
    private final VortexUrlConfig urlConfig;
    /**
     * Gives the name and value of the SDK header that every request in this class adds next to
     * tenantId.
     */
    @Autowired
    private VortexSdkConfig vortexSdkConfig;

    /**
     * Consulted on each call by the methods that have two possible paths; when checkZyqsZqb()
     * returns true they switch from the zyqs-reborn path to the zyqs-zqb one.
     */
    @Autowired
    private CheckRebornUtil checkRebornUtil;

    /**
     * Performs the actual GET, JSON POST and form POST calls; every method asks it for a raw
     * String so that fastjson, not the template, maps the reply to a typed result.
     */
    private final RestTemplateComponent restTemplateComponent;

    public ZyqsRebornServiceImpl(VortexUrlConfig urlConfig, RestTemplateComponent restTemplateComponent) {
        this.urlConfig = urlConfig;
        this.restTemplateComponent = restTemplateComponent;
    }

    @Override
    public List<CarTrackDto> listCarJobTrajectory(String tenantId, String userId, String carId, Date startTime, Date endTime, String coordType) {
        // userId travels as a header here, not as a query parameter, next to tenantId and the SDK
        // header.
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add("tenantId", tenantId);
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        httpHeaders.add("userId", userId);

        Map<String, Object> params = Maps.newHashMap();
        params.put("carId", carId);
        // Joda DateTime formats both bounds to second precision with pattern yyyy-MM-dd HH:mm:ss;
        // a null Date becomes the current time in Joda, so a null bound silently means now.
        params.put("startTime", new DateTime(startTime).toString("yyyy-MM-dd HH:mm:ss"));
        params.put("endTime", new DateTime(endTime).toString("yyyy-MM-dd HH:mm:ss"));
        params.put("coordType", coordType);
        String url = "/cloud/zyqs-reborn/api/noshift/realtime/sdk/listCarTrack";
        // The path choice is made per call, so the same bean can hit either backend path if
        // checkZyqsZqb() changes its answer between calls.
        if (checkRebornUtil.checkZyqsZqb()) {
            url = "/cloud/zyqs-zqb/api/noshift/realtime/sdk/listCarTrack";
        }
        String result = restTemplateComponent.get(urlConfig.getRest().getUrl().getZyqs() + url, params, String.class, httpHeaders);
        // The anonymous TypeReference subclass keeps the full generic type, so the list elements
        // are built as CarTrackDto rather than left as generic JSON objects.
        RestResultDto<List<CarTrackDto>> rebornResult = JSON.parseObject(result, new TypeReference<RestResultDto<List<CarTrackDto>>>() {
        });
        // The result is checked here before getData() is read, so callers only get the data after
        // the shared result handling has run.
        RestResultUtil.handleRestResult(rebornResult, ERROR_MESSAGE_PREFIX);
        return rebornResult.getData();
    }

    @Override
    public List<NoShiftDailyReportDTO> listNoShiftDailyReport(String tenantId, String userId, String deptId, String carId, String startDate, String endDate, String workTypeCodes, String roadName) {
        Map<String, Object> parameters = Maps.newHashMap();
        parameters.put("deptId", deptId);
        parameters.put("carId", carId);
        parameters.put("startDate", startDate);
        parameters.put("endDate", endDate);
        parameters.put("workTypeCodes", workTypeCodes);
        // Every parameter is put into the map even when null; the map itself accepts nulls, and
        // how they end up in the query is decided by RestTemplateComponent.
        parameters.put("roadName", roadName);
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add("tenantId", tenantId);
        httpHeaders.add("userId", userId);
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        String url = "/cloud/zyqs-reborn/api/v1.5/noshift/sdk/list";
        if (checkRebornUtil.checkZyqsZqb()) {
            url = "/cloud/zyqs-zqb/api/v1.5/noshift/sdk/list";
        }
        String result = restTemplateComponent.get(urlConfig.getRest().getUrl().getZyqs() + url, parameters, String.class, httpHeaders);
        RestResultDto<List<NoShiftDailyReportDTO>> rebornResult = JSON.parseObject(result, new TypeReference<RestResultDto<List<NoShiftDailyReportDTO>>>() {
        });
        RestResultUtil.handleRestResult(rebornResult, ERROR_MESSAGE_PREFIX);
        return rebornResult.getData();
    }

    @Override
    public CarTrackSumDto listCarTrackSum(String tenantId, String userId, String carId, String startTime, String endTime) {
        Map<String, Object> parameters = Maps.newHashMap();
        parameters.put("carId", carId);
        parameters.put("startTime", startTime);
        parameters.put("endTime", endTime);
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add("tenantId", tenantId);
        httpHeaders.add("userId", userId);
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        String url = "/cloud/zyqs-reborn/api/noshift/realtime/sdk/listCarTrackSum";
        if (checkRebornUtil.checkZyqsZqb()) {
            url = "/cloud/zyqs-zqb/api/noshift/realtime/sdk/listCarTrackSum";
        }
        String result = restTemplateComponent.get(urlConfig.getRest().getUrl().getZyqs() + url, parameters, String.class, httpHeaders);
        RestResultDto<CarTrackSumDto> rebornResult = JSON.parseObject(result, new TypeReference<RestResultDto<CarTrackSumDto>>() {
        });
        RestResultUtil.handleRestResult(rebornResult, ERROR_MESSAGE_PREFIX);
        return rebornResult.getData();
    }

    @Override
    public List<RoadResponseDto> getRoads(String tenantId, List<String> ids) {
        Map<String, Object> parameters = Maps.newHashMap();
        // A null or empty ids list leaves the ids parameter out entirely instead of sending an
        // empty value; otherwise the ids are joined with commas, for example [a, b, c] becomes
        // a,b,c.
        if (CollectionUtils.isNotEmpty(ids)) {
            parameters.put("ids", StringUtils.join(ids, ","));
        }
        HttpHeaders httpHeaders = new HttpHeaders();
        // No userId header is added for road queries, only tenantId and the SDK header.
        httpHeaders.add("tenantId", tenantId);
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        String url = "/cloud/zyqs-reborn/api/v1.5/road/sdk/list";
        if (checkRebornUtil.checkZyqsZqb()) {
            url = "/cloud/zyqs-zqb/api/v1.5/road/sdk/list";
        }
        String result = restTemplateComponent.get(urlConfig.getRest().getUrl().getZyqs() + url, parameters, String.class, httpHeaders);
        RestResultDto<List<RoadResponseDto>> rebornResult = JSON.parseObject(result, new TypeReference<RestResultDto<List<RoadResponseDto>>>() {
        });
        RestResultUtil.handleRestResult(rebornResult, ERROR_MESSAGE_PREFIX);
        return rebornResult.getData();
    }

    @Override
    public List<RoadResponseDto> getRoads(String tenantId, List<String> ids, Boolean needRuleInfo) {
        Map<String, Object> parameters = Maps.newHashMap();
        if (CollectionUtils.isNotEmpty(ids)) {
            parameters.put("ids", StringUtils.join(ids, ","));
        }
        parameters.put("needRuleInfo", needRuleInfo);
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add("tenantId", tenantId);
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        String url = "/cloud/zyqs-reborn/api/v1.5/road/sdk/list";
        if (checkRebornUtil.checkZyqsZqb()) {
            url = "/cloud/zyqs-zqb/api/v1.5/road/sdk/list";
        }
        String result = restTemplateComponent.get(urlConfig.getRest().getUrl().getZyqs() + url, parameters, String.class, httpHeaders);
        RestResultDto<List<RoadResponseDto>> rebornResult = JSON.parseObject(result, new TypeReference<RestResultDto<List<RoadResponseDto>>>() {
        });
        RestResultUtil.handleRestResult(rebornResult, ERROR_MESSAGE_PREFIX);
        return rebornResult.getData();
    }


    public void saveWorkRuleFromXwqy(WorkRuleRequestDTO dto) {
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add("tenantId", dto.getTenantId());
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        String result = restTemplateComponent.postJson(urlConfig.getRest().getUrl().getZyqs() + "/cloud/zyqs-reborn/api/v101/xwqy/workRule/sdk/saveWorkRuleFromXwqy", dto, String.class, httpHeaders);
        // RestResultDto<Void> is parsed only so the shared handling can run; nothing is returned
        // to the caller.
        RestResultDto<Void> rebornResult = JSON.parseObject(result, new TypeReference<RestResultDto<Void>>() {
        });
        RestResultUtil.handleRestResult(rebornResult, ERROR_MESSAGE_PREFIX);
    }


    /**
     * Mirrors saveWorkRuleFromXwqy with the delete endpoint: same fixed zyqs-reborn path, same
     * JSON body and tenant taken from the DTO.
     */
    public void deleteWorkRuleFromXwqy(WorkRuleRequestDTO dto) {
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add("tenantId", dto.getTenantId());
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        String result = restTemplateComponent.postJson(urlConfig.getRest().getUrl().getZyqs() + "/cloud/zyqs-reborn/api/v101/xwqy/workRule/sdk/deleteWorkRuleFromXwqy", dto, String.class, httpHeaders);
        RestResultDto<Void> rebornResult = JSON.parseObject(result, new TypeReference<RestResultDto<Void>>() {
        });
        RestResultUtil.handleRestResult(rebornResult, ERROR_MESSAGE_PREFIX);
    }

    @Override
    public XwqyTenderStatisticsDTO getTenderPointCountByType(String tenantId, String tenderId) {
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add("tenantId", tenantId);
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        Map<String, String> param = Maps.newHashMap();
        // A null or empty tenderId leaves the parameter out, so the request then carries no
        // tenderId at all; this method uses a String-valued map and a path without the api
        // segment.
        if (StringUtils.isNotEmpty(tenderId)) {
            param.put("tenderId", tenderId);
        }
        String result = restTemplateComponent.get(urlConfig.getRest().getUrl().getZyqs() + "/cloud/zyqs-reborn/xwqy/statistics/sdk/getTenderPointCountByType", param, String.class, httpHeaders);
        RestResultDto<XwqyTenderStatisticsDTO> rebornResult = JSON.parseObject(result, new TypeReference<RestResultDto<XwqyTenderStatisticsDTO>>() {
        });
        RestResultUtil.handleRestResult(rebornResult, ERROR_MESSAGE_PREFIX);
        return rebornResult.getData();
    }

    @Override
    public void fix(String tenantId, Date startDate, Date endDate) {
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add("tenantId", tenantId);
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        Map<String, Object> search = Maps.newHashMap();
        // Both dates are reduced to day precision with pattern yyyy-MM-dd, so any time of day in
        // startDate or endDate is dropped before sending.
        search.put("startDate", DateUtil.format(startDate, "yyyy-MM-dd"));
        search.put("endDate", DateUtil.format(endDate, "yyyy-MM-dd"));
        // Sent as a form POST to the fixed zyqs-zqb path; the reply is checked but carries no
        // data.
        String result = restTemplateComponent.postForm(urlConfig.getRest().getUrl().getZyqs() + "/cloud/zyqs-zqb/api/v101/dataProcess/sdk/fix", search, String.class, httpHeaders);
        RestResultDto<Void> rebornResult = JSON.parseObject(result, new TypeReference<RestResultDto<Void>>() {
        });
        RestResultUtil.handleRestResult(rebornResult, ERROR_MESSAGE_PREFIX);
    }

    @Override
    public void roadDayRuleBatchSave(String tenantId, RoadDayRuleSaveDTO dto) {
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add("tenantId", tenantId);
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        // The whole DTO goes as a JSON body to the fixed zyqs-zqb path, with the tenant supplied
        // separately as a header.
        String result = restTemplateComponent.postJson(urlConfig.getRest().getUrl().getZyqs() + "/cloud/zyqs-zqb/api/v1.5/roadDayRule/sdk/saveBatch", dto, String.class, httpHeaders);
        RestResultDto<Void> rebornResult = JSON.parseObject(result, new TypeReference<RestResultDto<Void>>() {
        });
        RestResultUtil.handleRestResult(rebornResult, ERROR_MESSAGE_PREFIX);
    }

    @Override
    public SystemConfigDTO getSystemConfig(String tenantId) {
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add("tenantId", tenantId);
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        // An empty parameter map is passed, so the only inputs the endpoint gets are the headers.
        String result = restTemplateComponent.get(urlConfig.getRest().getUrl().getZyqs() + "/cloud/zyqs-zqb/api/v101/systemConfig/sdk/load", Maps.newHashMap(), String.class, httpHeaders);
        RestResultDto<SystemConfigDTO> rebornResult = JSON.parseObject(result, new TypeReference<RestResultDto<SystemConfigDTO>>() {
        });
        RestResultUtil.handleRestResult(rebornResult, ERROR_MESSAGE_PREFIX);
        return rebornResult.getData();
    }

    @Override
    public void updateSystemConfig(SystemConfigDTO dto) {
        HttpHeaders httpHeaders = new HttpHeaders();
        // As with the work-rule calls, the tenant header is read from the DTO, so a DTO without a
        // tenant id sends that header empty or null.
        httpHeaders.add("tenantId", dto.getTenantId());
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        String result = restTemplateComponent.postJson(urlConfig.getRest().getUrl().getZyqs() + "/cloud/zyqs-zqb/api/v101/systemConfig/sdk/update", dto, String.class, httpHeaders);
        RestResultDto<Void> rebornResult = JSON.parseObject(result, new TypeReference<RestResultDto<Void>>() {
        });
        RestResultUtil.handleRestResult(rebornResult, ERROR_MESSAGE_PREFIX);
    }

    @Override
    public void syncRoad(String tenantId, Boolean isNeedUnit) {
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add("tenantId", tenantId);
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        Map<String, Object> search = Maps.newHashMap();
        // beenAll is always sent as the string true, while isNeedUnit is passed through as given,
        // including null.
        search.put("beenAll", "true");
        search.put("isNeedUnit", isNeedUnit);
        String result = restTemplateComponent.postForm(urlConfig.getRest().getUrl().getZyqs() + "/cloud/zyqs-zqb/api/v1.5/road/sdk/syncRoad", search, String.class, httpHeaders);
        RestResultDto<Void> rebornResult = JSON.parseObject(result, new TypeReference<RestResultDto<Void>>() {
        });
        RestResultUtil.handleRestResult(rebornResult, ERROR_MESSAGE_PREFIX);
    }

    @Override
    public List<RoadResponseDto> getSyncRoads(String tenantId, Date date, Set<String> ids) {
        Map<String, Object> parameters = Maps.newHashMap();
        // Both filters are optional: a null date or a null or empty id set leaves the parameter
        // out; a present date is formatted with hutool's date-time pattern yyyy-MM-dd HH:mm:ss.
        if (date != null) {
            parameters.put("date", DateUtil.formatDateTime(date));
        }
        if (CollectionUtils.isNotEmpty(ids)) {
            // Unlike getRoads, the id set goes into the map as the Set object itself rather than a
            // comma-joined string, so its encoding into the query is left to
            // RestTemplateComponent.
            parameters.put("ids", ids);
        }
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add("tenantId", tenantId);
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        String url = "/cloud/zyqs-reborn/api/v1.5/road/sdk/getSyncRoads";
        if (checkRebornUtil.checkZyqsZqb()) {
            url = "/cloud/zyqs-zqb/api/v1.5/road/sdk/getSyncRoads";
        }
        String result = restTemplateComponent.get(urlConfig.getRest().getUrl().getZyqs() + url, parameters, String.class, httpHeaders);
        RestResultDto<List<RoadResponseDto>> rebornResult = JSON.parseObject(result, new TypeReference<RestResultDto<List<RoadResponseDto>>>() {
        });
        RestResultUtil.handleRestResult(rebornResult, ERROR_MESSAGE_PREFIX);
        return rebornResult.getData();
    }

    @Override
    public List<RoadDayRuleVO> roadDayRuleList(String tenantId, RoadDayRuleSearchDTO searchDTO) {
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add("tenantId", tenantId);
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        String url = "/cloud/zyqs-zqb/api/v1.5/roadDayRule/sdk/list";
        // The search DTO is sent as a form body, not as JSON, to the fixed zyqs-zqb path; how its
        // fields become form entries is decided by RestTemplateComponent.postForm.
        String result = restTemplateComponent.postForm(urlConfig.getRest().getUrl().getZyqs() + url, searchDTO, String.class, httpHeaders);
        RestResultDto<List<RoadDayRuleVO>> rebornResult = JSON.parseObject(result, new TypeReference<RestResultDto<List<RoadDayRuleVO>>>() {
        });
        RestResultUtil.handleRestResult(rebornResult, ERROR_MESSAGE_PREFIX);
        return rebornResult.getData();
    }

    @Override
    public List<ShiftInfoVO> shiftList(String tenantId, ShiftInfoQueryDTO searchDTO) {
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add("tenantId", tenantId);
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        String url = "/cloud/zyqs-zqb/api/hwv2/shift/sdk/list";
        // Query endpoints for shifts take the search object as a form body, while the save and
        // update calls below send JSON.
        String result = restTemplateComponent.postForm(urlConfig.getRest().getUrl().getZyqs() + url, searchDTO, String.class, httpHeaders);
        RestResultDto<List<ShiftInfoVO>> rebornResult = JSON.parseObject(result, new TypeReference<RestResultDto<List<ShiftInfoVO>>>() {
        });
        RestResultUtil.handleRestResult(rebornResult, ERROR_MESSAGE_PREFIX);
        return rebornResult.getData();
    }

    @Override
    public void shiftSave(String tenantId, ShiftInfoDTO dto) {
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add("tenantId", tenantId);
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        String url = "/cloud/zyqs-zqb/api/hwv2/shift/sdk/save";
        // Posts the shift as a JSON body; only the shared result check runs afterwards and nothing
        // is returned.
        String result = restTemplateComponent.postJson(urlConfig.getRest().getUrl().getZyqs() + url, dto, String.class, httpHeaders);
        RestResultDto<Void> rebornResult = JSON.parseObject(result, new TypeReference<RestResultDto<Void>>() {
        });
        RestResultUtil.handleRestResult(rebornResult, ERROR_MESSAGE_PREFIX);
    }

    @Override
    public void shiftUpdate(String tenantId, ShiftInfoDTO dto) {
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add("tenantId", tenantId);
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        String url = "/cloud/zyqs-zqb/api/hwv2/shift/sdk/update";
        // Same request shape as shiftSave but against the update endpoint, so the DTO must carry
        // whatever the server uses to find the existing shift.
        String result = restTemplateComponent.postJson(urlConfig.getRest().getUrl().getZyqs() + url, dto, String.class, httpHeaders);
        RestResultDto<Void> rebornResult = JSON.parseObject(result, new TypeReference<RestResultDto<Void>>() {
        });
        RestResultUtil.handleRestResult(rebornResult, ERROR_MESSAGE_PREFIX);
    }

    @Override
    public List<HwV2DayRuleVO> dayReport(String tenantId, HwV2DayRuleQueryDTO dto) {
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add("tenantId", tenantId);
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        String url = "/cloud/zyqs-zqb/api/hwv2/report/sdk/dayReport";
        // The day-report query object is sent as a form body to the fixed zyqs-zqb path and the
        // reply is read as a list of HwV2DayRuleVO.
        String result = restTemplateComponent.postForm(urlConfig.getRest().getUrl().getZyqs() + url, dto, String.class, httpHeaders);
        RestResultDto<List<HwV2DayRuleVO>> rebornResult = JSON.parseObject(result, new TypeReference<RestResultDto<List<HwV2DayRuleVO>>>() {
        });
        RestResultUtil.handleRestResult(rebornResult, ERROR_MESSAGE_PREFIX);
        return rebornResult.getData();
    }
}
