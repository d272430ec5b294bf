/*
 * Queries and submits historical factor data on the remote device service. Four query methods turn
 * the MonitorFactorQuerySdkDTO into a map through a JSON round trip and add the start and end
 * times as text. They POST that map as a form with tenantId and SDK headers and unwrap the typed
 * RestResultDto. submitReviewData instead posts its DTO as JSON and returns nothing, while
 * summaryReviewData posts its query DTO as a form; both take the tenant from the DTO rather than
 * from a parameter. No state is held beyond the injected beans, so each call stands alone.
 */
package com.valdanix.cloud.sdk.device.remote;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.valdanix.cloud.sdk.api.config.VortexSdkConfig;
import com.valdanix.cloud.sdk.api.config.VortexUrlConfig;
import com.valdanix.cloud.sdk.api.dto.device.factor.DeviceBoardHistorySdkDTO;
import com.valdanix.cloud.sdk.api.dto.device.factor.FactorChartSdkDTO;
import com.valdanix.cloud.sdk.api.dto.device.factor.FactorValueLiteSdkDTO;
import com.valdanix.cloud.sdk.api.dto.device.factor.MonitorFactorQuerySdkDTO;
import com.valdanix.cloud.sdk.api.dto.device.factor.review.FactorDataReviewSubmitSdkDTO;
import com.valdanix.cloud.sdk.api.dto.device.factor.review.FactorDataReviewSummaryQuerySdkDTO;
import com.valdanix.cloud.sdk.api.dto.device.factor.review.FactorDataReviewSummarySdkVO;
import com.valdanix.cloud.sdk.api.service.IFactorHistoryService;
import com.valdanix.cloud.vfs.cmmon.web.component.RestTemplateComponent;
import com.valdanix.cloud.vfs.cmmon.web.util.RestResultUtil;
import com.valdanix.cloud.vfs.common.base.data.DataStore;
import com.valdanix.cloud.vfs.data.dto.RestResultDto;

import java.util.Date;
import java.util.List;
import java.util.Map;

import org.joda.time.LocalDateTime;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpHeaders;
import org.springframework.stereotype.Component;

@Component
public class FactorHistoryServiceImpl implements IFactorHistoryService {
    private final static Logger log = LoggerFactory.getLogger(FactorHistoryServiceImpl.class);
    /**
     * Passed to the handleRestResult call in every method of this class.
     */
    private final static String ERROR_MESSAGE_PREFIX = "";

    @Autowired
    private VortexUrlConfig vortexUrlConfig;

    @Autowired
    private VortexSdkConfig vortexSdkConfig;

    @Autowired
    private RestTemplateComponent restTemplateComponent;

    /**
     * Unlike the Pageable-based methods elsewhere, page and size arrive as plain ints and are sent
     * with sort exactly as given, after the query fields and times.
     */
    @Override
    @Deprecated
    public DataStore<FactorValueLiteSdkDTO> pageList(String tenantId, Date startTime, Date endTime, String sort, int page, int size, MonitorFactorQuerySdkDTO query) {

        HttpHeaders httpHeaders = new HttpHeaders();
        // add appends rather than replaces. On these freshly built headers it acts like set,
        // unless the configured SDK header key is tenantId, in which case that header carries both
        // values.
        httpHeaders.add("tenantId", tenantId);
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        // The JSON round trip flattens query into a mutable map of its fields, and fastjson leaves
        // out null fields by default, so unset filters are not sent. query must be non-null,
        // because the resulting map is written to on the following lines.
        Map<String, Object> params = JSON.parseObject(JSON.toJSONString(query), Map.class);
        // Joda reads the Date in the JVM default time zone and formats it as a four-digit year,
        // month and day followed by a 24-hour time, so the server gets local wall-clock text with
        // no zone. These puts come after the query fields, so a query field named startTime,
        // endTime, sort, page or size is overwritten.
        params.put("startTime", new LocalDateTime(startTime).toString("yyyy-MM-dd HH:mm:ss"));
        params.put("endTime", new LocalDateTime(endTime).toString("yyyy-MM-dd HH:mm:ss"));
        params.put("sort", sort);
        params.put("page", page);
        params.put("size", size);

        String result = restTemplateComponent.postForm(vortexUrlConfig.getDeviceUrl() + "/cloud/device/sdk/factor/history/pageList", params, String.class, httpHeaders);
        RestResultDto<DataStore<FactorValueLiteSdkDTO>> restResultDto = JSON.parseObject(result, new TypeReference<RestResultDto<DataStore<FactorValueLiteSdkDTO>>>() {
        });
        RestResultUtil.handleRestResult(restResultDto, ERROR_MESSAGE_PREFIX);
        return restResultDto.getData();
    }

    /**
     * Same request shape as pageList but without sort or paging, and the reply is a single
     * DeviceBoardHistorySdkDTO instead of a page.
     */
    @Override
    public DeviceBoardHistorySdkDTO deviceBoard(String tenantId, Date startTime, Date endTime, MonitorFactorQuerySdkDTO query) {

        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add("tenantId", tenantId);
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());

        Map<String, Object> params = JSON.parseObject(JSON.toJSONString(query), Map.class);
        params.put("startTime", new LocalDateTime(startTime).toString("yyyy-MM-dd HH:mm:ss"));
        params.put("endTime", new LocalDateTime(endTime).toString("yyyy-MM-dd HH:mm:ss"));

        String result = restTemplateComponent.postForm(vortexUrlConfig.getDeviceUrl() + "/cloud/device/sdk/factor/history/deviceBoard", params, String.class, httpHeaders);
        RestResultDto<DeviceBoardHistorySdkDTO> restResultDto = JSON.parseObject(result, new TypeReference<RestResultDto<DeviceBoardHistorySdkDTO>>() {
        });
        RestResultUtil.handleRestResult(restResultDto, ERROR_MESSAGE_PREFIX);
        return restResultDto.getData();
    }

    /**
     * Sends the same parameters as deviceBoard to the factorValues path and unwraps a list instead
     * of a single object.
     */
    @Override
    @Deprecated
    public List<FactorValueLiteSdkDTO> factorValues(String tenantId, Date startTime, Date endTime, MonitorFactorQuerySdkDTO query) {

        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add("tenantId", tenantId);
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());

        Map<String, Object> params = JSON.parseObject(JSON.toJSONString(query), Map.class);
        params.put("startTime", new LocalDateTime(startTime).toString("yyyy-MM-dd HH:mm:ss"));
        params.put("endTime", new LocalDateTime(endTime).toString("yyyy-MM-dd HH:mm:ss"));

        String result = restTemplateComponent.postForm(vortexUrlConfig.getDeviceUrl() + "/cloud/device/sdk/factor/history/factorValues", params, String.class, httpHeaders);
        RestResultDto<List<FactorValueLiteSdkDTO>> restResultDto = JSON.parseObject(result, new TypeReference<RestResultDto<List<FactorValueLiteSdkDTO>>>() {
        });
        RestResultUtil.handleRestResult(restResultDto, ERROR_MESSAGE_PREFIX);
        return restResultDto.getData();
    }

    /**
     * Sends the same parameters as factorValues to the eCharts path and expects a list of
     * FactorChartSdkDTO.
     */
    @Override
    public List<FactorChartSdkDTO> eCharts(String tenantId, Date startTime, Date endTime, MonitorFactorQuerySdkDTO query) {

        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add("tenantId", tenantId);
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());

        Map<String, Object> params = JSON.parseObject(JSON.toJSONString(query), Map.class);
        params.put("startTime", new LocalDateTime(startTime).toString("yyyy-MM-dd HH:mm:ss"));
        params.put("endTime", new LocalDateTime(endTime).toString("yyyy-MM-dd HH:mm:ss"));

        String result = restTemplateComponent.postForm(vortexUrlConfig.getDeviceUrl() + "/cloud/device/sdk/factor/history/eCharts", params, String.class, httpHeaders);
        RestResultDto<List<FactorChartSdkDTO>> restResultDto = JSON.parseObject(result, new TypeReference<RestResultDto<List<FactorChartSdkDTO>>>() {
        });
        RestResultUtil.handleRestResult(restResultDto, ERROR_MESSAGE_PREFIX);
        return restResultDto.getData();
    }

    /**
     * Posts the DTO as a JSON body rather than as a form, and reads the tenantId header from the
     * DTO itself, so submitDTO must be non-null.
     */
    @Override
    public void submitReviewData(FactorDataReviewSubmitSdkDTO submitDTO) {

        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.set("tenantId", submitDTO.getTenantId());
        httpHeaders.set(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());

        String result = restTemplateComponent.postJson(vortexUrlConfig.getDeviceUrl() + "/cloud/device/sdk/factor/history/submitReviewData", submitDTO, String.class, httpHeaders);

        // The reply is parsed only so handleRestResult can inspect it; its data is never read or
        // returned.
        RestResultDto<String> restResult = JSON.parseObject(result, new TypeReference<RestResultDto<String>>() {
        });
        RestResultUtil.handleRestResult(restResult, ERROR_MESSAGE_PREFIX);
    }

    /**
     * The tenant also comes from the DTO here, and the whole DTO is passed to postForm without
     * being flattened, leaving the conversion of its fields to RestTemplateComponent.
     */
    @Override
    public List<FactorDataReviewSummarySdkVO> summaryReviewData(FactorDataReviewSummaryQuerySdkDTO queryDTO) {

        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.set("tenantId", queryDTO.getTenantId());
        httpHeaders.set(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());

        String result = restTemplateComponent.postForm(vortexUrlConfig.getDeviceUrl() + "/cloud/device/sdk/factor/history/summaryReviewData", queryDTO, String.class, httpHeaders);
        RestResultDto<List<FactorDataReviewSummarySdkVO>> restResultDto = JSON.parseObject(result, new TypeReference<RestResultDto<List<FactorDataReviewSummarySdkVO>>>() {
        });
        RestResultUtil.handleRestResult(restResultDto, ERROR_MESSAGE_PREFIX);
        return restResultDto.getData();
    }
}
