/*
 * Wraps the personnel service's HTTP API as a Spring service for cleaners, staff positions and
 * tracks, costs, attendance, devices, approvals and statistics. Each method builds its headers:
 * always the tenant id and one configured SDK header pair, and sometimes a user id or system code.
 * It appends a fixed path to the base address from urlConfig, then sends a GET, form POST or JSON
 * POST through RestTemplateComponent. The raw string reply is parsed with fastjson into a
 * RestResultDto of the expected type, passed to RestResultUtil.handleRestResult with a shared
 * prefix, and then its data is returned; syncStaffByJd returns its msg instead and the void
 * methods return nothing. Calls keep no state of their own between them. Only the three position
 * and track methods ask CheckRebornUtil, per tenant, whether to use the reborn or the older zyry
 * paths.
 */
package com.valdanix.cloud.sdk.zyryreborn.remote;

import cn.hutool.core.date.DateUtil;
import cn.hutool.core.util.StrUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.google.common.collect.Maps;
import com.valdanix.cloud.sdk.api.config.VortexSdkConfig;
import com.valdanix.cloud.sdk.api.config.VortexUrlConfig;
import com.valdanix.cloud.sdk.api.dto.IdVO;
import com.valdanix.cloud.sdk.api.dto.base.CommonCountDTO;
import com.valdanix.cloud.sdk.api.dto.zyry.ApprovalLeaveFormQueryDTO;
import com.valdanix.cloud.sdk.api.dto.zyry.ApprovalLeaveFormResponseDto;
import com.valdanix.cloud.sdk.api.dto.zyry.ApprovalNodeRequestDTO;
import com.valdanix.cloud.sdk.api.dto.zyry.CleanerDTO;
import com.valdanix.cloud.sdk.api.dto.zyry.CleanerSearchDTO;
import com.valdanix.cloud.sdk.api.dto.zyry.CleanerSignDocQueryDTO;
import com.valdanix.cloud.sdk.api.dto.zyry.CleanerSignDocVO;
import com.valdanix.cloud.sdk.api.dto.zyry.CleanerStatisticalWorkTypeQueryDTO;
import com.valdanix.cloud.sdk.api.dto.zyry.CleanerTreeDto;
import com.valdanix.cloud.sdk.api.dto.zyry.CleanerVO;
import com.valdanix.cloud.sdk.api.dto.zyry.DeviceResponseDto;
import com.valdanix.cloud.sdk.api.dto.zyry.FaceInfoDTO;
import com.valdanix.cloud.sdk.api.dto.zyry.FacilityTypeVO;
import com.valdanix.cloud.sdk.api.dto.zyry.NoShiftAttendanceDayTotalQueryDTO;
import com.valdanix.cloud.sdk.api.dto.zyry.NoShiftAttendanceDayTotalVO;
import com.valdanix.cloud.sdk.api.dto.zyry.StaffCostVO;
import com.valdanix.cloud.sdk.api.dto.zyry.StaffCountDto;
import com.valdanix.cloud.sdk.api.dto.zyry.StaffPositionVO;
import com.valdanix.cloud.sdk.api.dto.zyry.StaffStaticDTO;
import com.valdanix.cloud.sdk.api.dto.zyry.StaffTrackDto;
import com.valdanix.cloud.sdk.api.service.IZyryRebornService;
import com.valdanix.cloud.sdk.api.util.CheckRebornUtil;
import com.valdanix.cloud.vfs.cmmon.web.component.RestTemplateComponent;
import com.valdanix.cloud.vfs.cmmon.web.util.RestResultUtil;
import com.valdanix.cloud.vfs.data.dto.DataStore;
import com.valdanix.cloud.vfs.data.dto.RestResultDto;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpHeaders;
import org.springframework.stereotype.Service;

/**
 * Spring builds this bean. urlConfig and restTemplateComponent arrive through the constructor,
 * while checkRebornUtil and vortexSdkConfig are set by field injection afterwards. An instance
 * made with new outside the container therefore has both of those null, and every method fails as
 * soon as it reads vortexSdkConfig's header key.
 */
@Service
public class ZyryRebornServiceImpl implements IZyryRebornService {

    /**
     * Every method hands this prefix to RestResultUtil.handleRestResult, so failures from all
     * endpoints of this client carry the same leading text.
     */
    private static final String ERROR_MESSAGE_PREFIX = "作业人员调用失败！";

    /**
     * Every method reads the base address from this config afresh on each call and concatenates a
     * path that starts with "/". A base address ending in "/" would therefore produce a doubled
     * slash before "cloud".
     */
    private final VortexUrlConfig urlConfig;

    /**
     * Sends every request and returns the raw response body as a String, which each method then
     * parses itself; the get, postForm or postJson variant is chosen per endpoint.
     */
    private final RestTemplateComponent restTemplateComponent;

    /**
     * Consulted only by listStaffPosition, listStaffPositionShowAddress and
     * listStaffHistoryPosition, once per call, to choose between the reborn and the older zyry
     * paths.
     */
    @Autowired
    private CheckRebornUtil checkRebornUtil;

    /**
     * Supplies one extra header name and value that every request in this class carries besides
     * tenantId.
     */
    @Autowired
    private VortexSdkConfig vortexSdkConfig;

    public ZyryRebornServiceImpl(VortexUrlConfig urlConfig, RestTemplateComponent restTemplateComponent) {
        this.urlConfig = urlConfig;
        this.restTemplateComponent = restTemplateComponent;
    }

    /**
     * Paged search. The whole searchDTO is the JSON body, its page and size are also copied into
     * the query string, and its systemCode goes into a header. searchDTO must be non-null, because
     * getSystemCode is read before any request is made.
     */
    @Override
    public DataStore<CleanerVO> cleanerPage(String tenantId, CleanerSearchDTO searchDTO) {
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add("tenantId", tenantId);
        httpHeaders.add("systemCode", searchDTO.getSystemCode());
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        String url = urlConfig.getRest().getUrl().getZyry();
        url = url + "/cloud/zyry-reborn/api/v101/cleaner/sdk/pageSelective";
        // StrUtil.format fills each {} in order, so page 1 and size 20 give
        // ".../pageSelective?page=1&size=20". The base address is part of the template too, so any
        // {} inside it would be filled as well.
        url = StrUtil.format(url + "?page={}&size={}", searchDTO.getPage(), searchDTO.getSize());

        String result = restTemplateComponent.postJson(url, searchDTO, String.class, httpHeaders);
        // The anonymous TypeReference subclass keeps the full generic type at run time, so the
        // data is read as a DataStore of CleanerVO objects rather than as untyped JSON maps.
        RestResultDto<DataStore<CleanerVO>> rebornResult = JSON.parseObject(result, new TypeReference<RestResultDto<DataStore<CleanerVO>>>() {
        });
        // Runs before getData, so the envelope and prefix go to handleRestResult before any data
        // reaches the caller; every method below keeps this order.
        RestResultUtil.handleRestResult(rebornResult, ERROR_MESSAGE_PREFIX);

        return rebornResult.getData();
    }

    /**
     * Unpaged counterpart of cleanerPage. It uses the same headers and JSON body, but posts to
     * listSelective with no page or size in the URL, and the data is a plain list.
     */
    @Override
    public List<CleanerVO> cleanerList(String tenantId, CleanerSearchDTO searchDTO) {
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add("tenantId", tenantId);
        httpHeaders.add("systemCode", searchDTO.getSystemCode());
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        String url = urlConfig.getRest().getUrl().getZyry();
        url = url + "/cloud/zyry-reborn/api/v101/cleaner/sdk/listSelective";
        String result = restTemplateComponent.postJson(url, searchDTO, String.class, httpHeaders);
        RestResultDto<List<CleanerVO>> rebornResult = JSON.parseObject(result, new TypeReference<RestResultDto<List<CleanerVO>>>() {
        });
        RestResultUtil.handleRestResult(rebornResult, ERROR_MESSAGE_PREFIX);

        return rebornResult.getData();
    }

    /**
     * As cleanerPage(tenantId, searchDTO), with the extra userId header, as the Set overloads of
     * cleanerList do.
     */
    @Override
    public DataStore<CleanerVO> cleanerPage(String tenantId, String userId, CleanerSearchDTO searchDTO) {
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add("tenantId", tenantId);
        // userId travels only as a header, never in the body or the query string.
        httpHeaders.add("userId", userId);
        httpHeaders.add("systemCode", searchDTO.getSystemCode());
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        String url = urlConfig.getRest().getUrl().getZyry();
        url = url + "/cloud/zyry-reborn/api/v101/cleaner/sdk/pageSelective";
        url = StrUtil.format(url + "?page={}&size={}", searchDTO.getPage(), searchDTO.getSize());

        String result = restTemplateComponent.postJson(url, searchDTO, String.class, httpHeaders);
        RestResultDto<DataStore<CleanerVO>> rebornResult = JSON.parseObject(result, new TypeReference<RestResultDto<DataStore<CleanerVO>>>() {
        });
        RestResultUtil.handleRestResult(rebornResult, ERROR_MESSAGE_PREFIX);

        return rebornResult.getData();
    }

    /**
     * Same request as cleanerList(tenantId, searchDTO) with a userId header added; the body and
     * URL are unchanged.
     */
    @Override
    public List<CleanerVO> cleanerList(String tenantId, String userId, CleanerSearchDTO searchDTO) {
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add("tenantId", tenantId);
        httpHeaders.add("userId", userId);
        httpHeaders.add("systemCode", searchDTO.getSystemCode());
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        String url = urlConfig.getRest().getUrl().getZyry();
        url = url + "/cloud/zyry-reborn/api/v101/cleaner/sdk/listSelective";
        String result = restTemplateComponent.postJson(url, searchDTO, String.class, httpHeaders);
        RestResultDto<List<CleanerVO>> rebornResult = JSON.parseObject(result, new TypeReference<RestResultDto<List<CleanerVO>>>() {
        });
        RestResultUtil.handleRestResult(rebornResult, ERROR_MESSAGE_PREFIX);

        return rebornResult.getData();
    }

    /**
     * Creates a cleaner by posting dto as JSON. The envelope is parsed as RestResultDto<Void> only
     * so handleRestResult can inspect it; nothing from it is returned, so no identifier of a new
     * record reaches the caller.
     */
    @Override
    public void saveCleaner(String tenantId, CleanerDTO dto) {
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add("tenantId", tenantId);
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        String url = urlConfig.getRest().getUrl().getZyry();
        url = url + "/cloud/zyry-reborn/api/v101/cleaner/sdk/save";
        String result = restTemplateComponent.postJson(url, dto, String.class, httpHeaders);
        RestResultDto<Void> rebornResult = JSON.parseObject(result, new TypeReference<RestResultDto<Void>>() {
        });
        RestResultUtil.handleRestResult(rebornResult, ERROR_MESSAGE_PREFIX);
    }

    /**
     * Same flow as saveCleaner against the update path. Neither method sends a userId or
     * systemCode header.
     */
    @Override
    public void updateCleaner(String tenantId, CleanerDTO dto) {
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add("tenantId", tenantId);
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        String url = urlConfig.getRest().getUrl().getZyry();
        url = url + "/cloud/zyry-reborn/api/v101/cleaner/sdk/update";
        String result = restTemplateComponent.postJson(url, dto, String.class, httpHeaders);
        RestResultDto<Void> rebornResult = JSON.parseObject(result, new TypeReference<RestResultDto<Void>>() {
        });
        RestResultUtil.handleRestResult(rebornResult, ERROR_MESSAGE_PREFIX);
    }

    /**
     * GET listing filtered by units. unitIds is joined into one comma-separated query value, so a
     * set holding "u1" and "u2" becomes "u1,u2" in the set's iteration order.
     */
    @Override
    public List<CleanerVO> cleanerList(String tenantId, Set<String> unitIds) {
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add("tenantId", tenantId);
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        String url = urlConfig.getRest().getUrl().getZyry();
        url = url + "/cloud/zyry-reborn/api/v101/cleaner/sdk/list";
        Map<String, Object> params = Maps.newHashMap();
        // isNotEmpty is false for both null and empty sets, so either case sends no unitIds
        // parameter and the request carries no unit filter.
        if (CollectionUtils.isNotEmpty(unitIds)) {
            params.put("unitIds", StringUtils.join(unitIds, ","));
        }

        // The Set overloads use GET with a query map, while the DTO overloads POST JSON to
        // listSelective; the two paths differ as well.
        String result = restTemplateComponent.get(url, params, String.class, httpHeaders);
        RestResultDto<List<CleanerVO>> rebornResult = JSON.parseObject(result, new TypeReference<RestResultDto<List<CleanerVO>>>() {
        });
        RestResultUtil.handleRestResult(rebornResult, ERROR_MESSAGE_PREFIX);

        return rebornResult.getData();
    }

    /**
     * userId header variant of cleanerList(tenantId, unitIds); unitIds handling is the same.
     */
    @Override
    public List<CleanerVO> cleanerList(String tenantId, String userId, Set<String> unitIds) {
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add("tenantId", tenantId);
        httpHeaders.add("userId", userId);
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        String url = urlConfig.getRest().getUrl().getZyry();
        url = url + "/cloud/zyry-reborn/api/v101/cleaner/sdk/list";
        Map<String, Object> params = Maps.newHashMap();
        if (CollectionUtils.isNotEmpty(unitIds)) {
            params.put("unitIds", StringUtils.join(unitIds, ","));
        }

        String result = restTemplateComponent.get(url, params, String.class, httpHeaders);
        RestResultDto<List<CleanerVO>> rebornResult = JSON.parseObject(result, new TypeReference<RestResultDto<List<CleanerVO>>>() {
        });
        RestResultUtil.handleRestResult(rebornResult, ERROR_MESSAGE_PREFIX);

        return rebornResult.getData();
    }

    /**
     * Unlike the other Set overloads, unitIds is put here without a check. StringUtils.join
     * returns null for a null set and "" for an empty one, so those cases send a null or empty
     * unitIds value instead of omitting it.
     */
    @Override
    public List<CleanerVO> cleanerListWithinDesensitization(String tenantId, String userId, Set<String> unitIds) {
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add("tenantId", tenantId);
        httpHeaders.add("userId", userId);
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        String url = urlConfig.getRest().getUrl().getZyry();
        url = url + "/cloud/zyry-reborn/api/v101/cleaner/sdk/list";
        Map<String, Object> params = Maps.newHashMap();
        params.put("unitIds", StringUtils.join(unitIds, ","));
        // 返回未脱敏的人员信息
        params.put("desensitization", false);
        // Same list path as the other Set overloads; only the added desensitization flag sets this
        // request apart.
        String result = restTemplateComponent.get(url, params, String.class, httpHeaders);
        RestResultDto<List<CleanerVO>> rebornResult = JSON.parseObject(result, new TypeReference<RestResultDto<List<CleanerVO>>>() {
        });
        RestResultUtil.handleRestResult(rebornResult, ERROR_MESSAGE_PREFIX);

        return rebornResult.getData();
    }


    /**
     * All six filters go into the query map even when null, and how null values are rendered is
     * left to RestTemplateComponent.get. Months and codes are passed through as the caller's
     * strings, with no formatting or checking here.
     */
    @Override
    public List<StaffCostVO> staffCostList(String tenantId, String deptIds, String staffName, String startMonth, String endMonth, String staffCode, String positionCodes) {
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add("tenantId", tenantId);
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        String url = urlConfig.getRest().getUrl().getZyry();
        url = url + "/cloud/zyry-reborn/api/v101/staff/cost/sdk/list";
        Map<String, Object> params = Maps.newHashMap();
        params.put("deptIds", deptIds);
        params.put("staffName", staffName);
        params.put("startMonth", startMonth);
        params.put("endMonth", endMonth);
        params.put("staffCode", staffCode);
        params.put("positionCodes", positionCodes);
        String result = restTemplateComponent.get(url, params, String.class, httpHeaders);
        RestResultDto<List<StaffCostVO>> rebornResult = JSON.parseObject(result, new TypeReference<RestResultDto<List<StaffCostVO>>>() {
        });
        RestResultUtil.handleRestResult(rebornResult, ERROR_MESSAGE_PREFIX);

        return rebornResult.getData();
    }

    /**
     * The data comes back as an untyped fastjson JSONObject, so callers read its fields by key;
     * groupId is the only query parameter.
     */
    @Override
    public JSONObject getWorkInfo(String tenantId, String groupId) {
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add("tenantId", tenantId);
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        String url = urlConfig.getRest().getUrl().getZyry();
        url = url + "/cloud/zyry-reborn/api/v101/job/dashboard/sdk/getWorkInfo";
        Map<String, Object> params = Maps.newHashMap();
        params.put("groupId", groupId);
        String result = restTemplateComponent.get(url, params, String.class, httpHeaders);
        RestResultDto<JSONObject> rebornResult = JSON.parseObject(result, new TypeReference<RestResultDto<JSONObject>>() {
        });
        RestResultUtil.handleRestResult(rebornResult, ERROR_MESSAGE_PREFIX);

        return rebornResult.getData();
    }

    /**
     * Position lookup for staff. tenantId is sent both as a header and as a form field, and
     * staffIds is one string passed through unchanged. The path depends on
     * checkRebornUtil.checkZyry for this tenant.
     */
    @Override
    public List<StaffPositionVO> listStaffPosition(String tenantId, String staffIds, String coordType) {
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add("tenantId", tenantId);
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        String url = urlConfig.getRest().getUrl().getZyry();
        Map<String, Object> params = Maps.newHashMap();
        params.put("tenantId", tenantId);
        params.put("staffIds", staffIds);
        params.put("coordType", coordType);
        String result = null;
        // True selects the reborn realtime/sdk path, and false selects the older zyry realtime
        // path, which has no sdk segment. Both branches post the same form fields, and both
        // replies are parsed into the same envelope type, so both services must answer in that
        // shape.
        if (checkRebornUtil.checkZyry(tenantId)) {
            url =  url + "/cloud/zyry-reborn/api/v101/realtime/sdk/listStaffPosition";
            result = restTemplateComponent.postForm(url, params, String.class, httpHeaders);
        } else {
            url =  url + "/cloud/zyry/api/v101/realtime/listStaffPosition";
            result = restTemplateComponent.postForm(url, params, String.class, httpHeaders);
        }

        RestResultDto<List<StaffPositionVO>> rebornResult = JSON.parseObject(result, new TypeReference<RestResultDto<List<StaffPositionVO>>>() {
        });
        RestResultUtil.handleRestResult(rebornResult, ERROR_MESSAGE_PREFIX);

        return rebornResult.getData();
    }

    /**
     * Same request as listStaffPosition plus isShowAddress=true in the form, sent over the same
     * two paths chosen per tenant.
     */
    @Override
    public List<StaffPositionVO> listStaffPositionShowAddress(String tenantId, String staffIds, String coordType) {
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add("tenantId", tenantId);
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        String url = urlConfig.getRest().getUrl().getZyry();
        Map<String, Object> params = Maps.newHashMap();
        params.put("tenantId", tenantId);
        params.put("staffIds", staffIds);
        params.put("coordType", coordType);
        params.put("isShowAddress", true);
        String result = null;
        if (checkRebornUtil.checkZyry(tenantId)) {
            url =  url + "/cloud/zyry-reborn/api/v101/realtime/sdk/listStaffPosition";
            result = restTemplateComponent.postForm(url, params, String.class, httpHeaders);
        } else {
            url =  url + "/cloud/zyry/api/v101/realtime/listStaffPosition";
            result = restTemplateComponent.postForm(url, params, String.class, httpHeaders);
        }

        RestResultDto<List<StaffPositionVO>> rebornResult = JSON.parseObject(result, new TypeReference<RestResultDto<List<StaffPositionVO>>>() {
        });
        RestResultUtil.handleRestResult(rebornResult, ERROR_MESSAGE_PREFIX);

        return rebornResult.getData();
    }

    /**
     * Track history for one staff member. All eight values go into the form, including the three
     * Boolean flags even when null, and the start and end times are strings already formatted by
     * the caller.
     */
    @Override
    public List<StaffTrackDto> listStaffHistoryPosition(String tenantId, String staffId, String startTime, String endTime, Boolean isShowAll, Boolean isProcessed, Boolean isShowAddress, String coordType) {
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add("tenantId", tenantId);
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        String url = urlConfig.getRest().getUrl().getZyry();
        Map<String, Object> params = Maps.newHashMap();
        params.put("tenantId", tenantId);
        params.put("staffId", staffId);
        params.put("startTime", startTime);
        params.put("endTime", endTime);
        params.put("isShowAll", isShowAll);
        params.put("isProcessed", isProcessed);
        params.put("isShowAddress", isShowAddress);
        params.put("coordType", coordType);
        String result = null;
        // Here the older path keeps the history/sdk segment, unlike the position methods, whose
        // older path has no sdk segment.
        if (checkRebornUtil.checkZyry(tenantId)) {
            url =  url + "/cloud/zyry-reborn/api/v101/history/sdk/listStaffTrack";
            result = restTemplateComponent.postForm(url, params, String.class, httpHeaders);
        } else {
            url =  url + "/cloud/zyry/api/v101/history/sdk/listStaffTrack";
            result = restTemplateComponent.postForm(url, params, String.class, httpHeaders);
        }

        RestResultDto<List<StaffTrackDto>> rebornResult = JSON.parseObject(result, new TypeReference<RestResultDto<List<StaffTrackDto>>>() {
        });
        RestResultUtil.handleRestResult(rebornResult, ERROR_MESSAGE_PREFIX);

        return rebornResult.getData();
    }

    /**
     * Always uses the reborn realtime path by GET, with no checkZyry branch. tenantId and userId
     * travel both as headers and as query parameters.
     */
    @Override
    public StaffCountDto getStaffCount(String tenantId, String userId, Boolean onlyCurrentShiftStaff) {
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add("tenantId", tenantId);
        httpHeaders.add("userId", userId);
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        String url = urlConfig.getRest().getUrl().getZyry();
        Map<String, Object> params = Maps.newHashMap();
        params.put("tenantId", tenantId);
        params.put("userId", userId);
        params.put("onlyCurrentShiftStaff", onlyCurrentShiftStaff);
        String result = null;

        url =  url + "/cloud/zyry-reborn/api/v101/realtime/sdk/getStaffCount";
        result = restTemplateComponent.get(url, params, String.class, httpHeaders);

        RestResultDto<StaffCountDto> rebornResult = JSON.parseObject(result, new TypeReference<RestResultDto<StaffCountDto>>() {
        });
        RestResultUtil.handleRestResult(rebornResult, ERROR_MESSAGE_PREFIX);

        return rebornResult.getData();
    }

    /**
     * The query DTO itself is handed to get as the parameter object, so RestTemplateComponent
     * turns its fields into query parameters rather than this method.
     */
    @Override
    public List<NoShiftAttendanceDayTotalVO> noShiftAttendanceDayTotalList(String tenantId, NoShiftAttendanceDayTotalQueryDTO search) {
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add("tenantId", tenantId);
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        String url = urlConfig.getRest().getUrl().getZyry();
        url = url + "/cloud/zyry-reborn/api/v101/xwqy/noShiftAttendanceDayTotal/sdk/list";

        String result = restTemplateComponent.get(url, search, String.class, httpHeaders);
        RestResultDto<List<NoShiftAttendanceDayTotalVO>> rebornResult = JSON.parseObject(result, new TypeReference<RestResultDto<List<NoShiftAttendanceDayTotalVO>>>() {
        });
        RestResultUtil.handleRestResult(rebornResult, ERROR_MESSAGE_PREFIX);

        return rebornResult.getData();
    }

    /**
     * Same pattern as noShiftAttendanceDayTotalList, against the cleanerSignDoc list path.
     */
    @Override
    public List<CleanerSignDocVO> cleanerSignDocList(String tenantId, CleanerSignDocQueryDTO search) {
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add("tenantId", tenantId);
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        String url = urlConfig.getRest().getUrl().getZyry();
        url = url + "/cloud/zyry-reborn/api/v101/xwqy/cleanerSignDoc/sdk/list";

        String result = restTemplateComponent.get(url, search, String.class, httpHeaders);
        RestResultDto<List<CleanerSignDocVO>> rebornResult = JSON.parseObject(result, new TypeReference<RestResultDto<List<CleanerSignDocVO>>>() {
        });
        RestResultUtil.handleRestResult(rebornResult, ERROR_MESSAGE_PREFIX);

        return rebornResult.getData();
    }

    /**
     * tenantId is the only query parameter, and it is also sent as a header.
     */
    @Override
    public List<DeviceResponseDto> listStaffDevice(String tenantId) {
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add("tenantId", tenantId);
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        String url = urlConfig.getRest().getUrl().getZyry();
        url = url + "/cloud/zyry-reborn/api/v101/device/sdk/listStaffDevice";

        Map<String, Object> search = Maps.newHashMap();
        search.put("tenantId", tenantId);
        String result = restTemplateComponent.get(url, search, String.class, httpHeaders);
        RestResultDto<List<DeviceResponseDto>> rebornResult = JSON.parseObject(result, new TypeReference<RestResultDto<List<DeviceResponseDto>>>() {
        });
        RestResultUtil.handleRestResult(rebornResult, ERROR_MESSAGE_PREFIX);

        return rebornResult.getData();
    }

    /**
     * GET with the query DTO as parameters and a userId header. The path carries an np segment
     * that the other sdk paths here do not.
     */
    @Override
    public List<ApprovalLeaveFormResponseDto> listApprovalLeaveForm(String tenantId, String userId, ApprovalLeaveFormQueryDTO queryDto) {
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add("tenantId", tenantId);
        httpHeaders.add("userId", userId);
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        String url = urlConfig.getRest().getUrl().getZyry();
        url = url + "/cloud/zyry-reborn/api/v101/approvalLeaveForm/sdk/np/list";
        String result = restTemplateComponent.get(url, queryDto, String.class, httpHeaders);
        RestResultDto<List<ApprovalLeaveFormResponseDto>> rebornResult = JSON.parseObject(result, new TypeReference<RestResultDto<List<ApprovalLeaveFormResponseDto>>>() {
        });
        RestResultUtil.handleRestResult(rebornResult, ERROR_MESSAGE_PREFIX);

        return rebornResult.getData();
    }

    /**
     * workTypeCodes is put into the map as the Set itself, not joined into a comma string as
     * unitIds is in cleanerList, so RestTemplateComponent.get decides how it is rendered.
     * systemCode travels as a query parameter here, not as a header.
     */
    @Override
    public CleanerTreeDto loadStaffTree(String tenantId, String userId, String systemCode, Set<String> workTypeCodes, Boolean isPermission, Boolean bindDevice) {
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add("tenantId", tenantId);
        httpHeaders.add("userId", userId);
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        String url = urlConfig.getRest().getUrl().getZyry();
        url = url + "/cloud/zyry-reborn/api/v101/cleaner/sdk/loadStaffTree";

        Map<String, Object> search = Maps.newHashMap();
        search.put("systemCode", systemCode);
        search.put("workTypeCodes", workTypeCodes);
        search.put("isPermission", isPermission);
        search.put("bindDevice", bindDevice);
        String result = restTemplateComponent.get(url, search, String.class, httpHeaders);
        RestResultDto<CleanerTreeDto> rebornResult = JSON.parseObject(result, new TypeReference<RestResultDto<CleanerTreeDto>>() {
        });
        RestResultUtil.handleRestResult(rebornResult, ERROR_MESSAGE_PREFIX);

        return rebornResult.getData();
    }

    @Override
    public CleanerVO getStaffInfoByFace(String tenantId, FaceInfoDTO dto) {
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add("tenantId", tenantId);
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        String url = urlConfig.getRest().getUrl().getZyry();
        url = url + "/cloud/zyry-reborn/api/v101/cleaner/sdk/getStaffInfoByFace";
        // The DTO is round-tripped through fastjson into a JSONObject before posting. The body's
        // field names and dropped nulls therefore follow fastjson's serialization of FaceInfoDTO,
        // not whatever postJson would apply to the DTO itself.
        String result = restTemplateComponent.postJson(url, JSON.parseObject(JSON.toJSONString(dto)), String.class, httpHeaders);
        RestResultDto<CleanerVO> rebornResult = JSON.parseObject(result, new TypeReference<RestResultDto<CleanerVO>>() {
        });
        RestResultUtil.handleRestResult(rebornResult, ERROR_MESSAGE_PREFIX);

        return rebornResult.getData();
    }

    /**
     * Returns the envelope's msg rather than its data, after handleRestResult has seen the
     * envelope. The DTO goes through the same fastjson map conversion as in getStaffInfoByFace.
     */
    @Override
    public String syncStaffByJd(String tenantId, CleanerDTO dto) {
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add("tenantId", tenantId);
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        String url = urlConfig.getRest().getUrl().getZyry();
        url = url + "/cloud/zyry-reborn/api/v101/cleaner/sdk/syncStaffByJd";
        String result = restTemplateComponent.postJson(url, JSON.parseObject(JSON.toJSONString(dto)), String.class, httpHeaders);
        RestResultDto<String> rebornResult = JSON.parseObject(result, new TypeReference<RestResultDto<String>>() {
        });
        RestResultUtil.handleRestResult(rebornResult, ERROR_MESSAGE_PREFIX);

        return rebornResult.getMsg();
    }

    /**
     * Passes null instead of a parameter map, so only the tenant headers scope this request.
     */
    @Override
    public List<FacilityTypeVO> getFacilityTypeList(String tenantId) {
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add("tenantId", tenantId);
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        String url = urlConfig.getRest().getUrl().getZyry();
        url = url + "/cloud/zyry-reborn/api/v101/facilityType/sdk/list";
        String result = restTemplateComponent.get(url, null, String.class, httpHeaders);
        RestResultDto<List<FacilityTypeVO>> rebornResult = JSON.parseObject(result, new TypeReference<RestResultDto<List<FacilityTypeVO>>>() {
        });
        RestResultUtil.handleRestResult(rebornResult, ERROR_MESSAGE_PREFIX);

        return rebornResult.getData();
    }

    /**
     * approvalType is the only query parameter, and the data is a list of approval node DTOs.
     */
    @Override
    public List<ApprovalNodeRequestDTO> getApprovalNodes(String tenantId, String approvalType) {
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add("tenantId", tenantId);
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        String url = urlConfig.getRest().getUrl().getZyry();
        url = url + "/cloud/zyry-reborn/api/v101/approvalNode/sdk/get";

        Map<String, Object> search = Maps.newHashMap();
        search.put("approvalType", approvalType);
        String result = restTemplateComponent.get(url, search, String.class, httpHeaders);
        RestResultDto<List<ApprovalNodeRequestDTO>> rebornResult = JSON.parseObject(result, new TypeReference<RestResultDto<List<ApprovalNodeRequestDTO>>>() {
        });
        RestResultUtil.handleRestResult(rebornResult, ERROR_MESSAGE_PREFIX);

        return rebornResult.getData();
    }

    /**
     * Paging goes as pageNo and pageSize query parameters here, not in the URL as in cleanerPage.
     * All nine values are put into the map even when null, and the data is a DataStore page of
     * StaffStaticDTO.
     */
    @Override
    public DataStore<StaffStaticDTO> staffStatisticPage(String tenantId,
                                                        String userId,
                                                        Integer pageNo,
                                                        Integer pageSize,
                                                        String name,
                                                        String staffId,
                                                        String deptIds,
                                                        String workTypeCode,
                                                        String deviceCode,
                                                        String startTime,
                                                        String endTime) {
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add("tenantId", tenantId);
        httpHeaders.add("userId", userId);
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        String url = urlConfig.getRest().getUrl().getZyry();
        url = url + "/cloud/zyry-reborn/api/v101/staffStatic/sdk/page";

        Map<String, Object> search = Maps.newHashMap();
        search.put("pageNo", pageNo);
        search.put("pageSize", pageSize);
        search.put("name", name);
        search.put("staffId", staffId);
        search.put("deptIds", deptIds);
        search.put("workTypeCode", workTypeCode);
        search.put("deviceCode", deviceCode);
        search.put("startTime", startTime);
        search.put("endTime", endTime);
        String result = restTemplateComponent.get(url, search, String.class, httpHeaders);
        RestResultDto<DataStore<StaffStaticDTO>> rebornResult = JSON.parseObject(result, new TypeReference<RestResultDto<DataStore<StaffStaticDTO>>>() {
        });
        RestResultUtil.handleRestResult(rebornResult, ERROR_MESSAGE_PREFIX);

        return rebornResult.getData();
    }

    /**
     * Posts a date range and staff ids as a form to the dataProcess path. Nothing is returned, so
     * the caller learns of a failure only through handleRestResult.
     */
    @Override
    public void fix(String tenantId, Date startDate, Date endDate, String staffIds) {
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add("tenantId", tenantId);
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        String url = urlConfig.getRest().getUrl().getZyry();
        url = url + "/cloud/zyry-reborn/api/v101/dataProcess/sdk/fix";
        Map<String, Object> search = Maps.newHashMap();
        // Each Date is cut to a yyyy-MM-dd string, so its time of day is dropped and a range
        // ending late in a day still sends only that day.
        search.put("startDate", DateUtil.format(startDate, "yyyy-MM-dd"));
        search.put("endDate", DateUtil.format(endDate, "yyyy-MM-dd"));
        search.put("staffIds", staffIds);
        String result = restTemplateComponent.postForm(url, search, String.class, httpHeaders);
        RestResultDto<Void> rebornResult = JSON.parseObject(result, new TypeReference<RestResultDto<Void>>() {
        });
        RestResultUtil.handleRestResult(rebornResult, ERROR_MESSAGE_PREFIX);
    }


    /**
     * Lists cleaner ids. When updateTimeGe is given, it is sent as a "yyyy-MM-dd HH:mm:ss" form
     * value; when it is null the form is empty and no update-time filter goes out.
     */
    @Override
    public List<IdVO> idList(String tenantId, Date updateTimeGe) {
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add("tenantId", tenantId);
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        String url = urlConfig.getRest().getUrl().getZyry();
        url = url + "/cloud/zyry-reborn/api/v101/cleaner/sdk/idList";
        // A capacity of 1 fits the single optional entry.
        Map<String, Object> parameters = new HashMap<>(1);
        if (Objects.nonNull(updateTimeGe)) {
            // A new SimpleDateFormat per call avoids sharing one across threads, since that class
            // is not thread-safe. It formats in the JVM's default time zone, so the text sent
            // depends on that zone.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            parameters.put("updateTimeGe", sdf.format(updateTimeGe));
        }
        // Sent as a form POST, unlike the cleaner list endpoints, which use GET or a JSON body.
        String result = restTemplateComponent.postForm(url, parameters, String.class, httpHeaders);
        RestResultDto<List<IdVO>> rebornResult = JSON.parseObject(result, new TypeReference<RestResultDto<List<IdVO>>>() {
        });
        RestResultUtil.handleRestResult(rebornResult, ERROR_MESSAGE_PREFIX);

        return rebornResult.getData();
    }

    /**
     * Posts the query DTO as the JSON body and returns the list of CommonCountDTO from the
     * statisticByWorkType path, after the usual envelope handling.
     */
    @Override
    public List<CommonCountDTO> statisticByWorkType(String tenantId, CleanerStatisticalWorkTypeQueryDTO queryDTO) {
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add("tenantId", tenantId);
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        String url = urlConfig.getRest().getUrl().getZyry();
        url = url + "/cloud/zyry-reborn/api/v101/cleaner/sdk/statisticByWorkType";
        // The two sets go as JSON arrays in the body.
        String result = restTemplateComponent.postJson(url, queryDTO, String.class, httpHeaders);
        RestResultDto<List<CommonCountDTO>> rebornResult = JSON.parseObject(result, new TypeReference<RestResultDto<List<CommonCountDTO>>>() {
        });
        RestResultUtil.handleRestResult(rebornResult, ERROR_MESSAGE_PREFIX);

        return rebornResult.getData();
    }
}
