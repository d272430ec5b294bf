/*
 * Implements IDmaService as an HTTP client that forwards each call to the remote ECGS service and
 * returns its payload. Every method sends the configured SDK header; most also send a tenantId
 * header, and some a userId header. Each request posts either form parameters or a JSON body to a
 * fixed path appended to the configured ECGS base URL. The raw response text is parsed with
 * fastjson into a RestResultDto of the expected payload type, and RestResultUtil checks it before
 * the data is returned. The bean holds only its three injected collaborators and keeps no per-call
 * state, so calls need no particular order.
 */
package com.valdanix.cloud.sdk.ecgs.remote;

import cn.hutool.core.bean.BeanUtil;
import cn.hutool.core.collection.CollUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.google.common.collect.Maps;
import com.valdanix.cloud.sdk.api.config.VortexSdkConfig;
import com.valdanix.cloud.sdk.api.config.VortexUrlConfig;
import com.valdanix.cloud.sdk.api.dto.dma.BatchRowResultDTO;
import com.valdanix.cloud.sdk.api.dto.dma.CommonAnalysisDataQueryDTO;
import com.valdanix.cloud.sdk.api.dto.dma.DmaBusinessPlaceInfoQueryDTO;
import com.valdanix.cloud.sdk.api.dto.dma.DmaBusinessPlaceInfoVO;
import com.valdanix.cloud.sdk.api.dto.dma.DmaDeviceCommonDTO;
import com.valdanix.cloud.sdk.api.dto.dma.DmaDeviceCommonQueryDTO;
import com.valdanix.cloud.sdk.api.dto.dma.DmaDeviceCommonVO;
import com.valdanix.cloud.sdk.api.dto.dma.DmaWaterMeterDTO;
import com.valdanix.cloud.sdk.api.dto.dma.DmaWaterMeterQueryDTO;
import com.valdanix.cloud.sdk.api.dto.dma.MeterCollectionAccountRecordQueryDTO;
import com.valdanix.cloud.sdk.api.dto.dma.MeterCollectionAccountRecordVO;
import com.valdanix.cloud.sdk.api.dto.dma.NightMinAnalysisQueryDTO;
import com.valdanix.cloud.sdk.api.dto.dma.NightMinAnalysisVO;
import com.valdanix.cloud.sdk.api.dto.dma.PartitionSettingQueryDTO;
import com.valdanix.cloud.sdk.api.dto.dma.PartitionSettingVO;
import com.valdanix.cloud.sdk.api.dto.dma.StatisticalFormBindDeviceQueryDTO;
import com.valdanix.cloud.sdk.api.dto.dma.StatisticalFormBindDeviceSdkBatchSaveDTO;
import com.valdanix.cloud.sdk.api.dto.dma.StatisticalFormBindDeviceVO;
import com.valdanix.cloud.sdk.api.dto.dma.StatisticalFormManageQueryDTO;
import com.valdanix.cloud.sdk.api.dto.dma.StatisticalFormManageSdkBatchSaveDTO;
import com.valdanix.cloud.sdk.api.dto.dma.StatisticalFormManageVO;
import com.valdanix.cloud.sdk.api.dto.dma.UserProfileQueryDTO;
import com.valdanix.cloud.sdk.api.dto.dma.UserProfileVO;
import com.valdanix.cloud.sdk.api.dto.dma.WaterManagementBatchDTO;
import com.valdanix.cloud.sdk.api.service.IDmaService;
import com.valdanix.cloud.vfs.cmmon.web.component.RestTemplateComponent;
import com.valdanix.cloud.vfs.cmmon.web.util.RestResultUtil;
import com.valdanix.cloud.vfs.data.dto.DataStore;
import com.valdanix.cloud.vfs.data.dto.RestResultDto;

import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.StringJoiner;

import org.joda.time.LocalDateTime;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.domain.Pageable;
import org.springframework.http.HttpHeaders;
import org.springframework.stereotype.Service;
import org.springframework.util.Assert;

/**
 * @Description 二次供水DMA
 */
@Service
public class DmaServiceImpl implements IDmaService {

    private static final Logger log = LoggerFactory.getLogger(DmaServiceImpl.class);

    /**
     * Every RestResultUtil.handleRestResult call receives this shared prefix, so a failure
     * reported from any endpoint starts with the same text.
     */
    private static final String ERROR_MESSAGE_PREFIX = "二次供水DMA服务调用失败！";

    /**
     * Supplies the ECGS base URL; every endpoint path starts with "/" and is concatenated directly
     * onto getEcgsUrl().
     */
    @Autowired
    private VortexUrlConfig vortexUrlConfig;

    /**
     * Supplies the single header name and value that every request in this class carries, whether
     * or not a tenant header is also set.
     */
    @Autowired
    private VortexSdkConfig vortexSdkConfig;

    /**
     * Performs the postForm and postJson calls; each call here asks for the body back as a String
     * so fastjson can apply the full generic type afterwards.
     */
    @Autowired
    private RestTemplateComponent restTemplateComponent;

    @Override
    public DataStore<PartitionSettingVO> getPartitionSettingPageList(Pageable pageable, String tenantId, String coordinateType, Boolean containGeometry, PartitionSettingQueryDTO query) {
        // Paging goes into the form parameters here instead of the query string built by
        // buildPageableParams, and the Pageable's sort is not sent at all.
        Map<String, Object> paramMap = Maps.newHashMap();
        paramMap.put("page", pageable.getPageNumber());
        paramMap.put("size", pageable.getPageSize());
        // A null coordinate type defaults to "wgs84"; any non-null value, including an empty
        // string, is passed through unchanged.
        coordinateType = Objects.isNull(coordinateType) ? "wgs84" : coordinateType;
        paramMap.put("coordinateType", coordinateType);
        // Null-safe unboxing: null and FALSE both become false and only TRUE yields true, so a
        // null argument cannot throw on unboxing.
        containGeometry = !Objects.isNull(containGeometry) && containGeometry;
        paramMap.put("containGeometry", containGeometry);
        if (Objects.nonNull(query)) {
            // The query's properties are copied after the defaults, so a property named page,
            // size, coordinateType or containGeometry would overwrite them; with both flags false,
            // hutool keeps camel-case names and includes null-valued properties.
            paramMap.putAll(BeanUtil.beanToMap(query, false, false));
        }
        // The tenant header is set without validation here, unlike getPartitionSetting, which
        // asserts it first.
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.set("tenantId", tenantId);
        httpHeaders.set(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        String result = this.restTemplateComponent.postForm(this.vortexUrlConfig.getEcgsUrl() + "/cloud/ecgs/sdk/api/dma/setting/partition/page", paramMap, String.class, httpHeaders);
        // The anonymous TypeReference subclass keeps the nested generic type, so the data is built
        // as DataStore of PartitionSettingVO rather than generic JSON objects.
        RestResultDto<DataStore<PartitionSettingVO>> restResultDto = JSON.parseObject(result, new TypeReference<RestResultDto<DataStore<PartitionSettingVO>>>() {
        });
        // The result status is checked by RestResultUtil before the data is read; what a failed
        // status leads to is decided inside that utility, not here.
        RestResultUtil.handleRestResult(restResultDto, ERROR_MESSAGE_PREFIX);
        return restResultDto.getData();
    }

    @Override
    public List<PartitionSettingVO> getPartitionSettingList(String tenantId, String coordinateType, Boolean containGeometry, PartitionSettingQueryDTO query) {
        // Same parameters and defaults as the paged variant, minus page and size, and the endpoint
        // returns a plain list.
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.set("tenantId", tenantId);
        httpHeaders.set(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        Map<String, Object> paramMap = Maps.newHashMap();
        coordinateType = Objects.isNull(coordinateType) ? "wgs84" : coordinateType;
        paramMap.put("coordinateType", coordinateType);
        containGeometry = !Objects.isNull(containGeometry) && containGeometry;
        paramMap.put("containGeometry", containGeometry);
        if (Objects.nonNull(query)) {
            paramMap.putAll(BeanUtil.beanToMap(query, false, false));
        }
        String result = this.restTemplateComponent.postForm(this.vortexUrlConfig.getEcgsUrl() + "/cloud/ecgs/sdk/api/dma/setting/partition/list", paramMap, String.class, httpHeaders);
        RestResultDto<List<PartitionSettingVO>> restResultDto = JSON.parseObject(result, new TypeReference<RestResultDto<List<PartitionSettingVO>>>() {
        });
        RestResultUtil.handleRestResult(restResultDto, ERROR_MESSAGE_PREFIX);
        return restResultDto.getData();
    }

    @Override
    public PartitionSettingVO getPartitionSetting(String tenantId, String coordinateType, String id) {
        // Spring's Assert.hasText rejects null, empty and whitespace-only values with
        // IllegalArgumentException, so no request is sent for a blank tenant or id.
        Assert.hasText(tenantId, "租户ID不能为空");
        Assert.hasText(id, "ID不能为空");
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.set("tenantId", tenantId);
        httpHeaders.set(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        Map<String, Object> paramMap = Maps.newHashMap();
        paramMap.put("id", id);
        // Unlike the list methods, no "wgs84" default is applied, so a null coordinate type goes
        // into the map as null.
        paramMap.put("coordinateType", coordinateType);
        String result = this.restTemplateComponent.postForm(this.vortexUrlConfig.getEcgsUrl() + "/cloud/ecgs/sdk/api/dma/setting/partition/get", paramMap, String.class, httpHeaders);
        RestResultDto<PartitionSettingVO> restResultDto = JSON.parseObject(result, new TypeReference<RestResultDto<PartitionSettingVO>>() {
        });
        RestResultUtil.handleRestResult(restResultDto, ERROR_MESSAGE_PREFIX);
        return restResultDto.getData();
    }

    @Override
    public List<Map<String, Object>> flowAnalysisList(String tenantId, String userId, CommonAnalysisDataQueryDTO query) {
        Assert.hasText(tenantId, "租户ID不能为空");
        // The query itself must be non-null, because getFlowModuleCode is called on it directly;
        // only the module code is asserted.
        Assert.notNull(query.getFlowModuleCode(), "流量分析模块code不能为空");
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.set("tenantId", tenantId);
        // The userId header is set as given, with no check.
        httpHeaders.set("userId", userId);
        httpHeaders.set(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        Map<String, Object> paramMap = Maps.newHashMap();
        // Order matters: the bean map is copied first, and the three puts below then replace the
        // raw module code and time values with the module key and formatted strings.
        paramMap.putAll(BeanUtil.beanToMap(query, false, false));
        paramMap.put("flowModuleCode", query.getFlowModuleCode().getKey());
        // Start and end are converted through Joda's LocalDateTime and rendered with the pattern
        // yyyy-MM-dd HH:mm:ss on the 24-hour clock, which is the text form sent to the server.
        paramMap.put("startTime", new LocalDateTime(query.getStartTime()).toString("yyyy-MM-dd HH:mm:ss"));
        paramMap.put("endTime", new LocalDateTime(query.getEndTime()).toString("yyyy-MM-dd HH:mm:ss"));
        String result = this.restTemplateComponent.postForm(this.vortexUrlConfig.getEcgsUrl() + "/cloud/ecgs/sdk/api/flow/analysis/list", paramMap, String.class, httpHeaders);
        RestResultDto<List<Map<String, Object>>> restResultDto = JSON.parseObject(result, new TypeReference<RestResultDto<List<Map<String, Object>>>>() {
        });
        RestResultUtil.handleRestResult(restResultDto, ERROR_MESSAGE_PREFIX);
        return restResultDto.getData();
    }

    @Override
    public void batchDockingFormManage(String tenantId, StatisticalFormManageSdkBatchSaveDTO dto) {
        // The tenantId argument is not placed in any header; the request carries only the SDK
        // header and the DTO as a JSON body.
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.set(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        String result = this.restTemplateComponent.postJson(this.vortexUrlConfig.getEcgsUrl() + "/cloud/ecgs/api/dma/statistical/form/manage/sdk/batchDockingSave", dto, String.class, httpHeaders);
        // The payload type is Void, so only the result status matters and nothing is returned to
        // the caller.
        RestResultDto<Void> restResultDto = JSON.parseObject(result, new TypeReference<RestResultDto<Void>>() {
        });
        RestResultUtil.handleRestResult(restResultDto, ERROR_MESSAGE_PREFIX);
    }

    @Override
    public void batchDockingFormBindDevice(String tenantId, StatisticalFormBindDeviceSdkBatchSaveDTO dto) {
        // Same shape as batchDockingFormManage: no tenant header, a JSON body, and only the status
        // is checked.
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.set(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        String result = this.restTemplateComponent.postJson(this.vortexUrlConfig.getEcgsUrl() + "/cloud/ecgs/api/statistical/form/bind/device/sdk/batchDockingSave", dto, String.class, httpHeaders);
        RestResultDto<Void> restResultDto = JSON.parseObject(result, new TypeReference<RestResultDto<Void>>() {
        });
        RestResultUtil.handleRestResult(restResultDto, ERROR_MESSAGE_PREFIX);
    }

    @Override
    public List<BatchRowResultDTO> saveWaterManagementBatch(String tenantId, List<WaterManagementBatchDTO> dtos) {
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.set("tenantId", tenantId);
        httpHeaders.set(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        // The whole list goes as one JSON array in a single request, and the reply may carry
        // per-row results.
        String result = this.restTemplateComponent.postJson(this.vortexUrlConfig.getEcgsUrl() + "/cloud/ecgs/api/water/management/sdk/saveBatch", dtos, String.class, httpHeaders);
        RestResultDto<List<BatchRowResultDTO>> restResultDto =  JSON.parseObject(result, new TypeReference<RestResultDto<List<BatchRowResultDTO>>>() {});
        // The constant is compared first, so a null result status counts as non-success instead of
        // throwing. On success an empty list is returned and any data in the reply is ignored.
        if (RestResultDto.RESULT_SUCC.equals(restResultDto.getResult())) {
            return new LinkedList<>();
        }
        // On non-success with rows present, the rows are returned as the outcome and
        // handleRestResult is skipped; for example, a failed reply with two row results returns
        // those two rows to the caller.
        List<BatchRowResultDTO> data = restResultDto.getData();
        if (CollUtil.isNotEmpty(data)) {
            return data;
        }
        // Reached only when the status is not success and the data is null or empty; the empty
        // list below is returned only if handleRestResult comes back normally.
        RestResultUtil.handleRestResult(restResultDto, ERROR_MESSAGE_PREFIX);
        return new LinkedList<>();
    }

    @Override
    public List<StatisticalFormManageVO> listStatisticalFormManage(String tenantId, StatisticalFormManageQueryDTO queryDTO) {
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.set("tenantId", tenantId);
        httpHeaders.set(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        // The DTO object itself is handed to postForm, so how its fields become form fields is
        // decided by RestTemplateComponent.
        String result = this.restTemplateComponent.postForm(this.vortexUrlConfig.getEcgsUrl() + "/cloud/ecgs/api/dma/statistical/form/manage/sdk/list", queryDTO, String.class, httpHeaders);
        RestResultDto<List<StatisticalFormManageVO>> restResultDto =  JSON.parseObject(result, new TypeReference<RestResultDto<List<StatisticalFormManageVO>>>() {});
        RestResultUtil.handleRestResult(restResultDto, ERROR_MESSAGE_PREFIX);
        return restResultDto.getData();
    }

    @Override
    public DataStore<StatisticalFormBindDeviceVO> pageStatisticalFormBindDevice(String tenantId, Pageable pageable, StatisticalFormBindDeviceQueryDTO queryDTO) {
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.set("tenantId", tenantId);
        httpHeaders.set(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        // Paging and sort travel in the URL query string produced by buildPageableParams, while
        // the filter DTO is posted as the form body.
        String result = this.restTemplateComponent.postForm(this.vortexUrlConfig.getEcgsUrl() + buildPageableParams(pageable, "/cloud/ecgs/api/statistical/form/bind/device/sdk/page"), queryDTO, String.class, httpHeaders);
        RestResultDto<DataStore<StatisticalFormBindDeviceVO>> restResultDto =  JSON.parseObject(result, new TypeReference<RestResultDto<DataStore<StatisticalFormBindDeviceVO>>>() {});
        RestResultUtil.handleRestResult(restResultDto, ERROR_MESSAGE_PREFIX);
        return restResultDto.getData();
    }

    @Override
    public List<StatisticalFormBindDeviceVO> listStatisticalFormBindDevice(String tenantId, StatisticalFormBindDeviceQueryDTO queryDTO) {
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.set("tenantId", tenantId);
        httpHeaders.set(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        // The unpaged counterpart of pageStatisticalFormBindDevice, with the same DTO and headers
        // and no query string.
        String result = this.restTemplateComponent.postForm(this.vortexUrlConfig.getEcgsUrl() + "/cloud/ecgs/api/statistical/form/bind/device/sdk/list", queryDTO, String.class, httpHeaders);
        RestResultDto<List<StatisticalFormBindDeviceVO>> restResultDto =  JSON.parseObject(result, new TypeReference<RestResultDto<List<StatisticalFormBindDeviceVO>>>() {});
        RestResultUtil.handleRestResult(restResultDto, ERROR_MESSAGE_PREFIX);
        return restResultDto.getData();
    }

    @Override
    public List<MeterCollectionAccountRecordVO> meterCollectionAccountRecordList(String tenantId, MeterCollectionAccountRecordQueryDTO queryDTO) {
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.set("tenantId", tenantId);
        httpHeaders.set(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        // The query DTO goes as a JSON body here, not as form fields.
        String result = this.restTemplateComponent.postJson(this.vortexUrlConfig.getEcgsUrl() + "/cloud/ecgs/api/meterCollectionAccountRecord/sdk/list", queryDTO, String.class, httpHeaders);
        RestResultDto<List<MeterCollectionAccountRecordVO>> restResultDto =  JSON.parseObject(result, new TypeReference<RestResultDto<List<MeterCollectionAccountRecordVO>>>() {});
        RestResultUtil.handleRestResult(restResultDto, ERROR_MESSAGE_PREFIX);
        return restResultDto.getData();
    }

    @Override
    public List<UserProfileVO> userProfileList(String tenantId, UserProfileQueryDTO queryDTO) {
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.set("tenantId", tenantId);
        httpHeaders.set(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        // Like meterCollectionAccountRecordList, the query is sent as a JSON body with tenant and
        // SDK headers only.
        String result = this.restTemplateComponent.postJson(this.vortexUrlConfig.getEcgsUrl() + "/cloud/ecgs/api/userProfile/sdk/list", queryDTO, String.class, httpHeaders);
        RestResultDto<List<UserProfileVO>> restResultDto =  JSON.parseObject(result, new TypeReference<RestResultDto<List<UserProfileVO>>>() {});
        RestResultUtil.handleRestResult(restResultDto, ERROR_MESSAGE_PREFIX);
        return restResultDto.getData();
    }

    @Override
    public DataStore<DmaWaterMeterDTO> pageWaterMeter(String tenantId, Pageable pageable, DmaWaterMeterQueryDTO queryDTO) {
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.set("tenantId", tenantId);
        httpHeaders.set(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        // Same paging scheme as pageStatisticalFormBindDevice: page, size and sort in the URL,
        // filters in the form body.
        String result = this.restTemplateComponent.postForm(this.vortexUrlConfig.getEcgsUrl() + buildPageableParams(pageable, "/cloud/ecgs/api/dma/waterMeter/sdk/page"), queryDTO, String.class, httpHeaders);
        RestResultDto<DataStore<DmaWaterMeterDTO>> restResultDto =  JSON.parseObject(result, new TypeReference<RestResultDto<DataStore<DmaWaterMeterDTO>>>() {});
        RestResultUtil.handleRestResult(restResultDto, ERROR_MESSAGE_PREFIX);
        return restResultDto.getData();
    }

    @Override
    public List<DmaWaterMeterDTO> listWaterMeter(String tenantId, DmaWaterMeterQueryDTO queryDTO) {
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.set("tenantId", tenantId);
        httpHeaders.set(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        // The unpaged form of pageWaterMeter, posting the same DTO as form data.
        String result = this.restTemplateComponent.postForm(this.vortexUrlConfig.getEcgsUrl() + "/cloud/ecgs/api/dma/waterMeter/sdk/list", queryDTO, String.class, httpHeaders);
        RestResultDto<List<DmaWaterMeterDTO>> restResultDto =  JSON.parseObject(result, new TypeReference<RestResultDto<List<DmaWaterMeterDTO>>>() {});
        RestResultUtil.handleRestResult(restResultDto, ERROR_MESSAGE_PREFIX);
        return restResultDto.getData();
    }

    @Override
    public List<DmaBusinessPlaceInfoVO> listBusinessPlaceInfo(String tenantId, String userId, DmaBusinessPlaceInfoQueryDTO queryDTO) {
        // The userId argument is accepted but not placed in any header; only the tenant and SDK
        // headers are sent.
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.set("tenantId", tenantId);
        httpHeaders.set(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        String result = this.restTemplateComponent.postForm(this.vortexUrlConfig.getEcgsUrl() + "/cloud/ecgs/api/dma/business/place/info/sdk/list", queryDTO, String.class, httpHeaders);
        RestResultDto<List<DmaBusinessPlaceInfoVO>> restResultDto =  JSON.parseObject(result, new TypeReference<RestResultDto<List<DmaBusinessPlaceInfoVO>>>() {});
        RestResultUtil.handleRestResult(restResultDto, ERROR_MESSAGE_PREFIX);
        return restResultDto.getData();
    }

    @Override
    public List<NightMinAnalysisVO> nightMinAnalysisList(String tenantId, String userId, NightMinAnalysisQueryDTO queryDTO) {
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.set("tenantId", tenantId);
        // Unlike listBusinessPlaceInfo, this call forwards the user id as a header alongside the
        // tenant id.
        httpHeaders.set("userId", userId);
        httpHeaders.set(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        String result = this.restTemplateComponent.postForm(this.vortexUrlConfig.getEcgsUrl() + "/cloud/ecgs/api/night/min/flow/analysis/sdk/list", queryDTO, String.class, httpHeaders);
        RestResultDto<List<NightMinAnalysisVO>> restResultDto =  JSON.parseObject(result, new TypeReference<RestResultDto<List<NightMinAnalysisVO>>>() {});
        RestResultUtil.handleRestResult(restResultDto, ERROR_MESSAGE_PREFIX);
        return restResultDto.getData();
    }

    @Override
    public DataStore<DmaDeviceCommonVO> pageDmaDevice(String tenantId, String userId, Pageable pageable, DmaDeviceCommonQueryDTO queryDTO) {
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.set("tenantId", tenantId);
        httpHeaders.set("userId", userId);
        httpHeaders.set(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        // Combines the tenant and user headers with URL-based paging, and posts the filter DTO as
        // form data.
        String result = this.restTemplateComponent.postForm(this.vortexUrlConfig.getEcgsUrl() + buildPageableParams(pageable, "/cloud/ecgs/api/dma/device/sdk/page"), queryDTO, String.class, httpHeaders);
        RestResultDto<DataStore<DmaDeviceCommonVO>> restResultDto =  JSON.parseObject(result, new TypeReference<RestResultDto<DataStore<DmaDeviceCommonVO>>>() {});
        RestResultUtil.handleRestResult(restResultDto, ERROR_MESSAGE_PREFIX);
        return restResultDto.getData();
    }

    @Override
    public void saveDmaDevice(String tenantId, String userId, DmaDeviceCommonDTO dto) {
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.set("tenantId", tenantId);
        httpHeaders.set("userId", userId);
        httpHeaders.set(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        // The DTO is sent as JSON; the reply carries no data, so only its status is checked.
        String result = this.restTemplateComponent.postJson(this.vortexUrlConfig.getEcgsUrl() + "/cloud/ecgs/api/dma/device/sdk/save", dto, String.class, httpHeaders);
        RestResultDto<Void> restResultDto =  JSON.parseObject(result, new TypeReference<RestResultDto<Void>>() {});
        RestResultUtil.handleRestResult(restResultDto, ERROR_MESSAGE_PREFIX);
    }

    @Override
    public void updateDmaDevice(String tenantId, String userId, DmaDeviceCommonDTO dto) {
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.set("tenantId", tenantId);
        httpHeaders.set("userId", userId);
        httpHeaders.set(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        // Identical to saveDmaDevice except for the endpoint path.
        String result = this.restTemplateComponent.postJson(this.vortexUrlConfig.getEcgsUrl() + "/cloud/ecgs/api/dma/device/sdk/update", dto, String.class, httpHeaders);
        RestResultDto<Void> restResultDto =  JSON.parseObject(result, new TypeReference<RestResultDto<Void>>() {});
        RestResultUtil.handleRestResult(restResultDto, ERROR_MESSAGE_PREFIX);
    }

    /**
     * A null Pageable leaves the URL unchanged. Otherwise it appends page, size and one sort entry
     * per order; for example page 2, size 20, sorted ascending by name gives url +
     * "?page=2&size=20&sort=name,ASC". Values are not URL-encoded, and a "?" is always added, so
     * the path passed in must not already contain a query string.
     */
    private static String buildPageableParams(Pageable pageable, String url) {
        if (pageable != null) {
            StringJoiner sj = new StringJoiner("&");
            // The page number is the Pageable's zero-based index, sent unchanged with no
            // conversion to a one-based page.
            sj.add("page=" + pageable.getPageNumber());
            sj.add("size=" + pageable.getPageSize());
            // An unsorted Sort yields an empty iterator, so no sort entries are added and only
            // page and size remain.
            if (pageable.getSort() != null) {
                pageable.getSort().iterator().forEachRemaining(order -> {
                    sj.add("sort=" + order.getProperty() + "," + order.getDirection());
                });
            }
            url = url + "?" + sj.toString();
        }
        return url;
    }
}
