/*
 * Turns device-service alarm operations into Java calls, each of which builds headers, sends one
 * POST to a path under the device base URL and returns the typed data of the reply. Two request
 * styles are used: postJson sends a query object as the JSON body, with paging and sorting in the
 * URL query string, while postForm sends a map or a query object as form fields. Most methods
 * stand alone. The overloads without userId forward to their userId versions with null, and
 * getDeviceAlarmInfoList calls getDeviceAlarmInfoPage in a loop until the pages run out. The class
 * holds no state beyond its three injected collaborators, so its methods need no call order.
 */
package com.valdanix.cloud.sdk.device.remote;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.util.StrUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.valdanix.cloud.sdk.api.config.VortexSdkConfig;
import com.valdanix.cloud.sdk.api.config.VortexUrlConfig;
import com.valdanix.cloud.sdk.api.dto.device.alarm.AlarmDefinitionListSdkVO;
import com.valdanix.cloud.sdk.api.dto.device.alarm.AlarmDefinitionQuerySdkDTO;
import com.valdanix.cloud.sdk.api.dto.device.alarm.AlarmDefinitionSdkVO;
import com.valdanix.cloud.sdk.api.dto.device.alarm.AlarmInfoStatisticsSdkDTO;
import com.valdanix.cloud.sdk.api.dto.device.alarm.AlarmPreviewSdkDTO;
import com.valdanix.cloud.sdk.api.dto.device.alarm.AlarmPreviewSdkVO;
import com.valdanix.cloud.sdk.api.dto.device.alarm.DeviceAlarmCountSdkVO;
import com.valdanix.cloud.sdk.api.dto.device.alarm.DeviceAlarmInfoQueryStatisticsSdkDTO;
import com.valdanix.cloud.sdk.api.dto.device.alarm.DeviceAlarmInfoQuerySummarySdkDTO;
import com.valdanix.cloud.sdk.api.dto.device.alarm.DeviceAlarmInfoSdkQueryDTO;
import com.valdanix.cloud.sdk.api.dto.device.alarm.DeviceAlarmInfoSdkVO;
import com.valdanix.cloud.sdk.api.dto.device.alarm.DeviceAlarmSummarySdkVO;
import com.valdanix.cloud.sdk.api.dto.device.alarm.DeviceAlarmTrendSdkVO;
import com.valdanix.cloud.sdk.api.dto.device.alarm.DeviceFactorAlarmGroupInfoSdkVO;
import com.valdanix.cloud.sdk.api.dto.device.alarm.MonitorIndicatorAlarmInfoQueryDTO;
import com.valdanix.cloud.sdk.api.dto.device.alarm.MonitorIndicatorAlarmInfoVO;
import com.valdanix.cloud.sdk.api.dto.device.alarm.MonitorIndicatorAlarmStatisticDTO;
import com.valdanix.cloud.sdk.api.service.IDeviceAlarmService;
import com.valdanix.cloud.vfs.cmmon.web.component.RestTemplateComponent;
import com.valdanix.cloud.vfs.cmmon.web.util.RestResultUtil;
import com.valdanix.cloud.vfs.data.dto.DataStore;
import com.valdanix.cloud.vfs.data.dto.RestResultDto;

import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import org.hibernate.validator.constraints.NotBlank;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.domain.AbstractPageRequest;
import org.springframework.data.domain.Pageable;
import org.springframework.data.domain.Sort;
import org.springframework.http.HttpHeaders;
import org.springframework.stereotype.Service;

/**
 * Client for the device service's alarm endpoints. Each call sends the SDK header pair from
 * VortexSdkConfig, and most calls also send a tenantId header. The response body is read as a
 * string, parsed with fastjson into RestResultDto and handled before its data is returned.
 */
@Service
public class DeviceAlarmServiceImpl implements IDeviceAlarmService {

    /**
     * Passed as the message prefix to every handleRestResult call in this class.
     */
    private static final String ERROR_MESSAGE_PREFIX = "";

    /**
     * Supplies the device base URL that every endpoint path in this class is appended to, so
     * changing it moves all calls at once.
     */
    @Autowired
    private VortexUrlConfig vortexUrlConfig;
    /**
     * Supplies the one header name and value set on every request in this class, next to any
     * tenantId or userId header.
     */
    @Autowired
    private VortexSdkConfig vortexSdkConfig;
    /**
     * Performs the HTTP posts. Each method asks it for the reply as a String, so fastjson, not
     * this component, does the typed parsing.
     */
    @Autowired
    private RestTemplateComponent restTemplateComponent;

    /**
     * Forwards with a null userId, so callers without a user context reach the same endpoint and
     * paging logic as the four-argument form.
     */
    @Override
    public DataStore<DeviceAlarmInfoSdkVO> getDeviceAlarmInfoPage(Pageable page, @NotBlank String tenantId, DeviceAlarmInfoSdkQueryDTO query) {
        return getDeviceAlarmInfoPage(page, tenantId, null, query);
    }

    /**
     * page is read without a null check, so a null Pageable fails with a NullPointerException
     * before any request is sent.
     */
    @Override
    public DataStore<DeviceAlarmInfoSdkVO> getDeviceAlarmInfoPage(Pageable page, @NotBlank String tenantId, String userId, DeviceAlarmInfoSdkQueryDTO query) {
        // 1.构建headers
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.set("tenantId", tenantId);
        // userId is null when this method is reached through the three-argument overload or
        // through the two-argument getDeviceAlarmInfoList.
        httpHeaders.set("userId", userId);
        httpHeaders.set(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());

        // 2.拼接params
        StringBuilder stringBuilder = new StringBuilder();
        // Page number and size come first, so page 2 of size 50 starts the string with
        // "page=2&size=50". Any sort pairs follow, each with a leading ampersand.
        String pageParameters = StrUtil.format("page={}&size={}", page.getPageNumber(), page.getPageSize());
        stringBuilder.append(pageParameters);
        // getSort can return null, as the anonymous request in getDeviceAlarmInfoList does.
        // CollUtil.isNotEmpty treats null as empty, so no separate null check is needed before the
        // loop.
        Sort sort = page.getSort();
        // Each sort order becomes its own "&sort=property,DIRECTION" pair, so a two-order sort
        // yields for example "page=0&size=20&sort=a,ASC&sort=b,DESC". A null or empty Sort adds
        // nothing.
        if (CollUtil.isNotEmpty(sort)) {
            for (Sort.Order order : sort) {
                // getDirection().name() yields the enum constant name, so the server receives
                // "ASC" or "DESC" in upper case.
                String sortParameters = StrUtil.format("&sort={},{}", order.getProperty(),
                        order.getDirection().name());
                stringBuilder.append(sortParameters);
            }
        }

        // 3.请求
        String result = restTemplateComponent.postJson(vortexUrlConfig.getDeviceUrl()
                + "/cloud/device/sdk/device/alarm/info/getDeviceAlarmInfoPage?" + stringBuilder, query, String.class,
                httpHeaders);
        // The anonymous TypeReference keeps the nested generic type, so fastjson builds
        // DeviceAlarmInfoSdkVO rows instead of plain JSON objects. The other typed parses rely on
        // this the same way.
        RestResultDto<DataStore<DeviceAlarmInfoSdkVO>> restResultDto = JSON.parseObject(result, new TypeReference<RestResultDto<DataStore<DeviceAlarmInfoSdkVO>>>() {
        });
        // The response goes through handleRestResult before its data is read. Every method in this
        // class follows this order.
        RestResultUtil.handleRestResult(restResultDto, ERROR_MESSAGE_PREFIX);
        // A null data field passes straight through to the caller. getDeviceAlarmInfoList treats
        // such a null as the end of paging.
        return restResultDto.getData();
    }

    /**
     * Forwards with a null userId to the paging loop below, so both overloads fetch in pages of
     * 1000.
     */
    @Override
    public List<DeviceAlarmInfoSdkVO> getDeviceAlarmInfoList(@NotBlank String tenantId, DeviceAlarmInfoSdkQueryDTO query) {
        return getDeviceAlarmInfoList(tenantId,null,query);
    }

    /**
     * Collects every matching alarm by requesting pages of 1000 until a stop condition holds. With
     * a total of 2500, pages 0, 1 and 2 add 1000, 1000 and 500 rows. The next request then stops
     * the loop, because its rows are empty or 2500 >= total.
     */
    @Override
    public List<DeviceAlarmInfoSdkVO> getDeviceAlarmInfoList(@NotBlank String tenantId,String userId, DeviceAlarmInfoSdkQueryDTO query) {
        // Zero-based number of the page to request next. It advances once per pass, whether or not
        // that page's rows are kept.
        int page = 0;
        // Fixed page size for every request. A smaller value means more round trips for the same
        // total, and a larger one means fewer but heavier requests.
        int size = 1000;
        List<DeviceAlarmInfoSdkVO> results = Lists.newArrayList();
        // The loop has no pass limit and ends only through its two break statements. It relies on
        // the server eventually returning an empty page or a total no greater than the rows
        // already gathered.
        for (;;) {
            // Spring page numbers are zero-based, so the post-increment makes the first request
            // page 0, then 1, 2 and so on. Only the page number, page size and getSort are read by
            // getDeviceAlarmInfoPage. The other overrides exist only so the abstract class can be
            // instantiated.
            Pageable pageRequest = new AbstractPageRequest(page++, size) {
                @Override
                public Pageable next() {
                    return null;
                }
                @Override
                public Pageable previous() {
                    return null;
                }
                @Override
                public Pageable first() {
                    return null;
                }
                @Override
                public Pageable withPage(int pageNumber) {
                    return null;
                }
                // Returning null here makes getDeviceAlarmInfoPage skip its sort loop, so each URL
                // carries only paging, for example "page=3&size=1000".
                @Override
                public Sort getSort() {
                    return null;
                }
            };
            // Each pass makes one HTTP call with the same query and headers. Only the page number
            // changes between passes.
            DataStore<DeviceAlarmInfoSdkVO> ds = getDeviceAlarmInfoPage(pageRequest, tenantId, userId, query);
            // A null store, a zero total or an empty page ends the loop. Any rows gathered so far
            // are returned, so a failed or empty later page gives a partial list rather than an
            // error.
            if (Objects.isNull(ds) || ds.getTotal() == 0L || CollUtil.isEmpty(ds.getRows())) {
                break;
            }
            // The check runs before the rows are added, so the total reported by the latest page
            // is what decides whether this page is kept.
            if (results.size() >= ds.getTotal()) {
                break;
            }
            // Rows are appended in page order without de-duplication, so the result keeps whatever
            // order and repeats the server produced across pages.
            results.addAll(ds.getRows());
        }
        // The list is created before the loop, so callers get an empty list rather than null when
        // the first page is empty or missing.
        return results;
    }

    /**
     * No tenantId header is sent here, so the lookup is by id alone. getDefinitionByFactorId and
     * releaseAlarm also send only the SDK header.
     */
    @Override
    public DeviceAlarmInfoSdkVO getDeviceAlarmInfoById(String id) {
        // 1.构建params
        Map<String, Object> paramMap = Maps.newHashMap();
        // The id is sent as a form field, not as a path segment or JSON body, so the endpoint
        // reads it as a request parameter.
        paramMap.put("id", id);

        // 2.构建headers
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.set(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());

        // 3.请求
        String result = restTemplateComponent.postForm(
                vortexUrlConfig.getDeviceUrl() + "/cloud/device/sdk/device/alarm/info/getDeviceAlarmInfoById",
                paramMap,
                String.class,
                httpHeaders
        );
        RestResultDto<DeviceAlarmInfoSdkVO> restResultDto = JSON.parseObject(result,
                new TypeReference<RestResultDto<DeviceAlarmInfoSdkVO>>() {
                });
        RestResultUtil.handleRestResult(restResultDto, ERROR_MESSAGE_PREFIX);
        // The data is returned as parsed. If the reply carries no data, null comes back once the
        // result handling has let it through.
        return restResultDto.getData();
    }

    /**
     * The whole id set goes as a single form field named "ids".
     */
    @Override
    public void releaseAlarm(Set<String> ids) {
        // 1.构建params
        Map<String, Object> paramMap = Maps.newHashMap();
        paramMap.put("ids", ids);

        // 2.构建headers
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.set(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());

        // 3.请求
        String result = restTemplateComponent.postForm(
                vortexUrlConfig.getDeviceUrl() + "/cloud/device/sdk/device/alarm/info/releaseAlarm",
                paramMap,
                String.class,
                httpHeaders
        );
        // The raw RestResultDto class is enough here because no data is read from the response,
        // only the result handling runs.
        RestResultDto restResultDto = JSON.parseObject(result, RestResultDto.class);
        // Nothing is returned, so handleRestResult is the only place where a failed release can
        // reach the caller.
        RestResultUtil.handleRestResult(restResultDto, ERROR_MESSAGE_PREFIX);
    }

    /**
     * Each element of the result is an untyped Map, so callers must know the key names and cast
     * the values themselves. No VO class shapes this reply.
     */
    @Override
    public List<Map> statistics(@NotBlank String tenantId, DeviceAlarmInfoQueryStatisticsSdkDTO query) {
        // 1.构建headers
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.set("tenantId", tenantId);
        httpHeaders.set(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());

        // 2.请求
        String result = restTemplateComponent.postJson(vortexUrlConfig.getDeviceUrl()
                + "/cloud/device/sdk/device/alarm/info/statistics", query, String.class, httpHeaders);
        // The raw Map inside the TypeReference leaves the choice of map implementation for each
        // element to fastjson.
        RestResultDto<List<Map>> restResultDto = JSON.parseObject(result, new TypeReference<RestResultDto<List<Map>>>() {
        });
        RestResultUtil.handleRestResult(restResultDto, ERROR_MESSAGE_PREFIX);
        return restResultDto.getData();
    }

    /**
     * summary, count and trend all take DeviceAlarmInfoQuerySummarySdkDTO and differ only in
     * endpoint path and reply type, so one filter object can feed all three.
     */
    @Override
    public List<DeviceAlarmSummarySdkVO> summary(@NotBlank String tenantId, DeviceAlarmInfoQuerySummarySdkDTO query) {
        // 1.构建headers
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.set("tenantId", tenantId);
        httpHeaders.set(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());

        // 2.请求
        String result = restTemplateComponent.postJson(vortexUrlConfig.getDeviceUrl()
                + "/cloud/device/sdk/device/alarm/info/summary", query, String.class, httpHeaders);
        RestResultDto<List<DeviceAlarmSummarySdkVO>> restResultDto = JSON.parseObject(result, new TypeReference<RestResultDto<List<DeviceAlarmSummarySdkVO>>>() {
        });
        RestResultUtil.handleRestResult(restResultDto, ERROR_MESSAGE_PREFIX);
        return restResultDto.getData();
    }

    @Override
    public DeviceAlarmCountSdkVO count(String tenantId, DeviceAlarmInfoQuerySummarySdkDTO query) {
        //1.构建请求头
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.set("tenantId", tenantId);
        httpHeaders.set(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());

        //2.请求
        String result = restTemplateComponent.postJson(vortexUrlConfig.getDeviceUrl()
                + "/cloud/device/sdk/device/alarm/info/count", query, String.class, httpHeaders);
        RestResultDto<DeviceAlarmCountSdkVO> restResultDto = JSON.parseObject(result, new TypeReference<RestResultDto<DeviceAlarmCountSdkVO>>() {
        });
        RestResultUtil.handleRestResult(restResultDto, ERROR_MESSAGE_PREFIX);
        return restResultDto.getData();
    }

    /**
     * The reply is parsed into a list of DeviceAlarmTrendSdkVO and returned as parsed. No sorting
     * or other processing happens on this side.
     */
    @Override
    public List<DeviceAlarmTrendSdkVO> trend(String tenantId, DeviceAlarmInfoQuerySummarySdkDTO query) {
        //1.构建请求头
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.set("tenantId", tenantId);
        httpHeaders.set(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());

        //2.请求
        String result = restTemplateComponent.postJson(vortexUrlConfig.getDeviceUrl()
                + "/cloud/device/sdk/device/alarm/info/trend", query, String.class, httpHeaders);
        RestResultDto<List<DeviceAlarmTrendSdkVO>> restResultDto = JSON.parseObject(result, new TypeReference<RestResultDto<List<DeviceAlarmTrendSdkVO>>>() {
        });
        RestResultUtil.handleRestResult(restResultDto, ERROR_MESSAGE_PREFIX);
        return restResultDto.getData();
    }

    /**
     * Only page number and size reach the URL here. The Pageable's Sort is never read, so any
     * sorting the caller requests has no effect on this endpoint.
     */
    @Override
    public DataStore<DeviceFactorAlarmGroupInfoSdkVO> getPageGroupByDeviceAndFactor(Pageable page, @NotBlank String tenantId, DeviceAlarmInfoSdkQueryDTO query) {
        // 1.构建headers
        HttpHeaders httpHeaders = new HttpHeaders();
        // No userId header is set, unlike getDeviceAlarmInfoPage, even though both methods take
        // the same DeviceAlarmInfoSdkQueryDTO.
        httpHeaders.set("tenantId", tenantId);
        httpHeaders.set(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());

        // 2.拼接params
        String pageParameters = StrUtil.format("page={}&size={}",
                page.getPageNumber(), page.getPageSize());

        // 3.请求
        String result = restTemplateComponent.postJson(vortexUrlConfig.getDeviceUrl()
                        + "/cloud/device/sdk/device/alarm/info/factorAlarmGroupByDeviceAndFactorPage?" + pageParameters, query, String.class,
                httpHeaders);
        RestResultDto<DataStore<DeviceFactorAlarmGroupInfoSdkVO>> restResultDto = JSON.parseObject(result, new TypeReference<RestResultDto<DataStore<DeviceFactorAlarmGroupInfoSdkVO>>>() {
        });
        RestResultUtil.handleRestResult(restResultDto, ERROR_MESSAGE_PREFIX);
        return restResultDto.getData();
    }

    /**
     * getDeviceAlarmStatistics and getFactorAlarmStatistics send identical headers and bodies and
     * parse the same reply type. Only the endpoint path tells them apart.
     */
    @Override
    public AlarmInfoStatisticsSdkDTO getDeviceAlarmStatistics(@NotBlank String tenantId, DeviceAlarmInfoSdkQueryDTO query) {
        // 1.构建headers
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.set("tenantId", tenantId);
        httpHeaders.set(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());

        // 2.请求
        String result = restTemplateComponent.postJson(vortexUrlConfig.getDeviceUrl()
                + "/cloud/device/sdk/device/alarm/info/getDeviceAlarmStatistics", query, String.class, httpHeaders);
        RestResultDto<AlarmInfoStatisticsSdkDTO> restResultDto = JSON.parseObject(result, new TypeReference<RestResultDto<AlarmInfoStatisticsSdkDTO>>() {
        });
        RestResultUtil.handleRestResult(restResultDto, ERROR_MESSAGE_PREFIX);
        return restResultDto.getData();
    }

    @Override
    public AlarmInfoStatisticsSdkDTO getFactorAlarmStatistics(@NotBlank String tenantId, DeviceAlarmInfoSdkQueryDTO query) {
        // 1.构建headers
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.set("tenantId", tenantId);
        httpHeaders.set(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());

        // 2.请求
        String result = restTemplateComponent.postJson(vortexUrlConfig.getDeviceUrl()
                + "/cloud/device/sdk/device/alarm/info/getFactorAlarmStatistics", query, String.class, httpHeaders);
        RestResultDto<AlarmInfoStatisticsSdkDTO> restResultDto = JSON.parseObject(result, new TypeReference<RestResultDto<AlarmInfoStatisticsSdkDTO>>() {
        });
        RestResultUtil.handleRestResult(restResultDto, ERROR_MESSAGE_PREFIX);
        return restResultDto.getData();
    }

    /**
     * The reply is a list, so one factor can yield several alarm definitions. An empty list and a
     * null data field are both passed back as parsed.
     */
    @Override
    public List<AlarmDefinitionSdkVO> getDefinitionByFactorId(@NotBlank String factorId) {
        // 1.构建params
        Map<String, Object> paramMap = Maps.newHashMap();
        paramMap.put("factorId", factorId);

        // 2.构建headers
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.set(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());

        // 3.请求
        String result = restTemplateComponent.postForm(
                vortexUrlConfig.getDeviceUrl() + "/cloud/device/sdk/device/alarm/info/getDefinitionByFactorId",
                paramMap,
                String.class,
                httpHeaders
        );
        RestResultDto<List<AlarmDefinitionSdkVO>> restResultDto = JSON.parseObject(result,
                new TypeReference<RestResultDto<List<AlarmDefinitionSdkVO>>>() {
                });
        RestResultUtil.handleRestResult(restResultDto, ERROR_MESSAGE_PREFIX);
        return restResultDto.getData();
    }

    /**
     * All five arguments are strings: four go as form fields and tenantId goes as a header. The
     * time values are forwarded without parsing, so their format is whatever the caller supplies.
     */
    @Override
    public MonitorIndicatorAlarmStatisticDTO alarmStatisticByIndicator(String tenantId, String facilityTypeCode, String alarmType, String startTime, String endTime) {
        // 1.构建params
        Map<String, Object> paramMap = Maps.newHashMap();
        paramMap.put("facilityTypeCode", facilityTypeCode);
        paramMap.put("alarmType", alarmType);
        paramMap.put("startTime", startTime);
        paramMap.put("endTime", endTime);

        // 2.构建headers
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.set(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        // Header order has no effect, so setting tenantId after the SDK header is the same as the
        // reverse order used in other methods.
        httpHeaders.set("tenantId", tenantId);

        // 3.请求
        String result = restTemplateComponent.postForm(
                vortexUrlConfig.getDeviceUrl() + "/cloud/device/sdk/device/alarm/info/indicatorAlarmStatistic",
                paramMap,
                String.class,
                httpHeaders
        );
        RestResultDto<MonitorIndicatorAlarmStatisticDTO> restResultDto = JSON.parseObject(result,
                new TypeReference<RestResultDto<MonitorIndicatorAlarmStatisticDTO>>() {
                });
        RestResultUtil.handleRestResult(restResultDto, ERROR_MESSAGE_PREFIX);
        return restResultDto.getData();
    }

    /**
     * The path lies under /cloud/device/monitor/indicator/alarm rather than the alarm/info prefix
     * used elsewhere, so a change to one group's base path does not carry over to the other.
     */
    @Override
    public List<MonitorIndicatorAlarmInfoVO> list(String tenantId, String userId, Sort sort, MonitorIndicatorAlarmInfoQueryDTO queryDto) {
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.set(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        httpHeaders.set("tenantId", tenantId);
        httpHeaders.set("userId", userId);
        StringBuilder sortParameters = new StringBuilder();
        if (CollUtil.isNotEmpty(sort)) {
            for (Sort.Order order : sort) {
                // The first sort pair opens the query string with "?" and later pairs join with
                // "&". Orders a ASC and b DESC give "?sort=a,ASC&sort=b,DESC", and a null or empty
                // Sort leaves the path with no query string.
                sortParameters.append(sortParameters.length() == 0 ? "?" : "&").append(StrUtil.format("sort={},{}",
                        order.getProperty(), order.getDirection().name()));
            }
        }
        // Unlike the other form posts, the query DTO itself is passed as the form body rather than
        // a built map.
        String result = restTemplateComponent.postForm(
                vortexUrlConfig.getDeviceUrl() + "/cloud/device/monitor/indicator/alarm/sdk/list" + sortParameters,
                queryDto,
                String.class,
                httpHeaders
        );
        RestResultDto<List<MonitorIndicatorAlarmInfoVO>> restResultDto = JSON.parseObject(result,
                new TypeReference<RestResultDto<List<MonitorIndicatorAlarmInfoVO>>>() {
                });
        RestResultUtil.handleRestResult(restResultDto, ERROR_MESSAGE_PREFIX);
        return restResultDto.getData();
    }

    /**
     * Unlike list and listDefinition, the request object goes through postJson as a JSON body.
     */
    @Override
    public AlarmPreviewSdkVO preview(String tenantId, AlarmPreviewSdkDTO previewSdkDTO) {
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.set(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        httpHeaders.set("tenantId", tenantId);
        String result = restTemplateComponent.postJson(
                vortexUrlConfig.getDeviceUrl() + "/cloud/device/sdk/device/alarm/info/preview",
                previewSdkDTO,
                String.class,
                httpHeaders
        );
        RestResultDto<AlarmPreviewSdkVO> restResultDto = JSON.parseObject(result,
                new TypeReference<RestResultDto<AlarmPreviewSdkVO>>() {
                });
        RestResultUtil.handleRestResult(restResultDto, ERROR_MESSAGE_PREFIX);
        return restResultDto.getData();
    }

    /**
     * As in list, the query DTO itself is handed to postForm as the form body rather than copied
     * into a map first.
     */
    @Override
    public List<AlarmDefinitionListSdkVO> listDefinition(String tenantId, AlarmDefinitionQuerySdkDTO query) {
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.set(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        httpHeaders.set("tenantId", tenantId);
        String result = restTemplateComponent.postForm(
                vortexUrlConfig.getDeviceUrl() + "/cloud/device/sdk/device/alarm/info/listDefinition",
                query,
                String.class,
                httpHeaders
        );
        RestResultDto<List<AlarmDefinitionListSdkVO>> restResultDto = JSON.parseObject(result,
                new TypeReference<RestResultDto<List<AlarmDefinitionListSdkVO>>>() {
                });
        RestResultUtil.handleRestResult(restResultDto, ERROR_MESSAGE_PREFIX);
        return restResultDto.getData();
    }

    /**
     * userId travels as a form field here, not as a header as in getDeviceAlarmInfoPage and list,
     * while tenantId stays a header.
     */
    @Override
    public void dispatch(String tenantId, String userId, String id, String caseReportId) {
        // 1.构建params
        Map<String, Object> paramMap = Maps.newHashMap();
        paramMap.put("userId", userId);
        paramMap.put("id", id);
        // caseReportId is added as given, so a null value goes into the map like any other entry.
        paramMap.put("caseReportId", caseReportId);

        // 2.构建headers
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.set(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        httpHeaders.set("tenantId", tenantId);

        // 3.请求
        String result = restTemplateComponent.postForm(
                vortexUrlConfig.getDeviceUrl() + "/cloud/device/sdk/device/alarm/info/dispatch",
                paramMap,
                String.class,
                httpHeaders
        );
        // Only the result handling matters here. The method returns nothing.
        RestResultDto restResultDto = JSON.parseObject(result, RestResultDto.class);
        RestResultUtil.handleRestResult(restResultDto, ERROR_MESSAGE_PREFIX);
    }

}
