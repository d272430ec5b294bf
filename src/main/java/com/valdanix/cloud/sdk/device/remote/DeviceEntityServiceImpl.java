/*
 * Turns each device SDK call into a single HTTP POST against the device service and returns the
 * parsed result. Each method builds new HttpHeaders with the configured SDK header name and value,
 * and tenant-scoped calls also carry tenantId and sometimes userId. It then posts to a path
 * appended to the device base URL, reads the reply as a raw String, parses it with fastjson into a
 * RestResultDto of the expected data type, runs it through RestResultUtil.handleRestResult, and
 * returns getData, or nothing for void methods. The three injected config and transport beans are
 * the only shared state, so calls do not depend on each other or on their order. Overloads without
 * a userId delegate with null, and lookups go as form posts while saves go as JSON bodies.
 */
package com.valdanix.cloud.sdk.device.remote;

import cn.hutool.core.bean.BeanUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.google.common.collect.Maps;
import com.valdanix.cloud.sdk.api.config.VortexSdkConfig;
import com.valdanix.cloud.sdk.api.config.VortexUrlConfig;
import com.valdanix.cloud.sdk.api.dto.device.DeviceBindFacilityDTO;
import com.valdanix.cloud.sdk.api.dto.device.DeviceDetailSdkQueryDTO;
import com.valdanix.cloud.sdk.api.dto.device.DeviceEntityBasicInfoDTO;
import com.valdanix.cloud.sdk.api.dto.device.DeviceEntityBasicInfoVO;
import com.valdanix.cloud.sdk.api.dto.device.DeviceEntityBindingDTO;
import com.valdanix.cloud.sdk.api.dto.device.DeviceEntityFullExtendInfoDTO;
import com.valdanix.cloud.sdk.api.dto.device.DeviceEntityMaintenanceStatusDTO;
import com.valdanix.cloud.sdk.api.dto.device.DeviceEntityPhotoFileVO;
import com.valdanix.cloud.sdk.api.dto.device.DeviceEntityQueryDTO;
import com.valdanix.cloud.sdk.api.dto.device.DeviceEntityVO;
import com.valdanix.cloud.sdk.api.dto.device.DeviceMonitorBindDTO;
import com.valdanix.cloud.sdk.api.dto.device.DeviceMonitorBindQueryDTO;
import com.valdanix.cloud.sdk.api.dto.device.DeviceObjectBindSearchDTO;
import com.valdanix.cloud.sdk.api.dto.device.DeviceObjectDTO;
import com.valdanix.cloud.sdk.api.dto.device.DeviceSummaryQueryDTO;
import com.valdanix.cloud.sdk.api.dto.device.DeviceSummaryVO;
import com.valdanix.cloud.sdk.api.dto.device.config.SelectSdkVO;
import com.valdanix.cloud.sdk.api.service.IDeviceEntityService;
import com.valdanix.cloud.vfs.cmmon.web.component.RestTemplateComponent;
import com.valdanix.cloud.vfs.cmmon.web.util.RestResultUtil;
import com.valdanix.cloud.vfs.data.dto.DataStore;
import com.valdanix.cloud.vfs.data.dto.RestResultDto;

import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import org.hibernate.validator.constraints.NotBlank;
import org.hibernate.validator.constraints.NotEmpty;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.domain.Pageable;
import org.springframework.http.HttpHeaders;
import org.springframework.stereotype.Service;

@Service
public class DeviceEntityServiceImpl implements IDeviceEntityService {

    private static final Logger log = LoggerFactory.getLogger(DeviceEntityServiceImpl.class);

    /**
     * Passed as the second argument to every handleRestResult call in this class; no method passes
     * a prefix of its own, so changing it here changes the argument for all endpoints at once.
     */
    private static final String ERROR_MESSAGE_PREFIX = "";

    /**
     * Supplies the device base URL that every path is appended to by plain string concatenation;
     * each path begins with a slash, so a base URL that already ends in a slash would yield a
     * double slash.
     */
    @Autowired
    private VortexUrlConfig vortexUrlConfig;
    /**
     * Supplies the header name and value placed on every request; both are read again on each call
     * rather than stored in this class.
     */
    @Autowired
    private VortexSdkConfig vortexSdkConfig;
    /**
     * Performs the POSTs; every call asks it for String.class so that the raw body can be parsed
     * here with a full generic fastjson type.
     */
    @Autowired
    private RestTemplateComponent restTemplateComponent;

    /**
     * Fetches the device data type options; sends no tenantId or userId header, and the only
     * request identity is the SDK header.
     */
    @Override
    public List<SelectSdkVO> selectDeviceDataType() {
        // A new HttpHeaders object is built per call, so headers set for one request never carry
        // over into another.
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.set(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        // Passes null as the form parameters, because this endpoint takes no input from the
        // caller.
        String result = restTemplateComponent.postForm(vortexUrlConfig.getDeviceUrl() + "/cloud/device/entity/sdk/dataTypeSelect",
                null, String.class, httpHeaders);
        // The anonymous TypeReference subclass keeps the full generic type at runtime. This lets
        // fastjson build the list items as SelectSdkVO instead of plain JSON objects. Every method
        // parses its response this way.
        RestResultDto<List<SelectSdkVO>> restResultDto = JSON.parseObject(result, new TypeReference<RestResultDto<List<SelectSdkVO>>>() {
        });
        // The result goes through handleRestResult before getData is read. Every method keeps this
        // order, so the result check sees the response before any data reaches the caller.
        RestResultUtil.handleRestResult(restResultDto, ERROR_MESSAGE_PREFIX);
        return restResultDto.getData();
    }

    /**
     * Returns one page of devices for a tenant: the Pageable and the optional query are flattened
     * into a single form map, and tenantId goes as a header. The page argument is dereferenced at
     * once, so a null Pageable throws NullPointerException before any request is made.
     */
    @Override
    public DataStore<DeviceEntityVO> getDevicePageList(Pageable page, @NotBlank String tenantId, DeviceEntityQueryDTO query) {
        Map<String, Object> paramMap = Maps.newHashMap();
        // The Pageable page number is sent unchanged, with no shift between zero-based and
        // one-based counting. A request for page 2 with 20 per page sends page=2 and size=20. With
        // a null query only these two entries are sent.
        paramMap.put("page", page.getPageNumber());
        paramMap.put("size", page.getPageSize());
        if (Objects.nonNull(query)) {
            // beanToMap with both flags false keeps field names as they are and includes fields
            // whose value is null, so every query property is sent. It runs after page and size
            // are put, so a query field named "page" or "size" replaces the Pageable values.
            paramMap.putAll(BeanUtil.beanToMap(query, false, false));
        }

        HttpHeaders httpHeaders = new HttpHeaders();
        // The tenantId header name is a fixed literal, while the SDK header name comes from
        // config; HttpHeaders.set replaces any earlier value, so if getHeaderKey() returned
        // "tenantId" the next line would overwrite the tenant value.
        httpHeaders.set("tenantId", tenantId);
        httpHeaders.set(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        // Endpoint paths use two prefixes, "/cloud/device/entity/sdk" and
        // "/cloud/device/sdk/device/info". Each path belongs to its own endpoint and cannot be
        // moved to the other prefix.
        String result = restTemplateComponent.postForm(vortexUrlConfig.getDeviceUrl() + "/cloud/device/sdk/device/info/getDevicePageList",
                paramMap, String.class, httpHeaders);

        RestResultDto<DataStore<DeviceEntityVO>> restResultDto = JSON.parseObject(result, new TypeReference<RestResultDto<DataStore<DeviceEntityVO>>>() {
        });
        RestResultUtil.handleRestResult(restResultDto, ERROR_MESSAGE_PREFIX);
        return restResultDto.getData();
    }

    /**
     * Overload built on the factor package types: it posts that query object as form data to the
     * same deviceList path as the tenant overloads, but sets only the SDK header, with no tenantId
     * or userId. Both VO types share the simple name DeviceEntityVO, so only the fully qualified
     * names keep the two return types apart.
     */
    @Override
    public List<com.valdanix.cloud.sdk.api.dto.device.factor.DeviceEntityVO> getDeviceList(com.valdanix.cloud.sdk.api.dto.device.factor.DeviceEntityQueryDTO query) {
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.set(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        String result = restTemplateComponent.postForm(vortexUrlConfig.getDeviceUrl() + "/cloud/device/sdk/device/info/deviceList", query,
                String.class, httpHeaders);
        RestResultDto<List<com.valdanix.cloud.sdk.api.dto.device.factor.DeviceEntityVO>> restResultDto = JSON.parseObject(result,
                new TypeReference<RestResultDto<List<com.valdanix.cloud.sdk.api.dto.device.factor.DeviceEntityVO>>>() {
        });
        RestResultUtil.handleRestResult(restResultDto, ERROR_MESSAGE_PREFIX);
        return restResultDto.getData();
    }

    @Override
    public List<DeviceEntityVO> getDeviceList(@NotBlank String tenantId, DeviceEntityQueryDTO query) {
        // Delegates with a null userId, so the userId header is set with a null value. The
        // three-argument overload decides what is actually sent.
        return this.getDeviceList(tenantId, null, query);
    }

    /**
     * Tenant- and user-scoped device list: the query object itself is the form body, and the
     * result is parsed into the entity package's DeviceEntityVO, not the factor package type of
     * the one-argument overload.
     */
    @Override
    public List<DeviceEntityVO> getDeviceList(@NotBlank String tenantId, String userId, DeviceEntityQueryDTO query) {
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.set("tenantId", tenantId);
        // userId may be null when this is reached through the overload without a userId.
        httpHeaders.set("userId", userId);
        httpHeaders.set(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        String result = restTemplateComponent.postForm(vortexUrlConfig.getDeviceUrl() + "/cloud/device/sdk/device/info/deviceList", query,
                String.class, httpHeaders);

        RestResultDto<List<DeviceEntityVO>> restResultDto = JSON.parseObject(result, new TypeReference<RestResultDto<List<DeviceEntityVO>>>() {
        });
        RestResultUtil.handleRestResult(restResultDto, ERROR_MESSAGE_PREFIX);
        return restResultDto.getData();
    }

    @Override
    public List<SelectSdkVO> getDeviceSelectList(@NotBlank String tenantId, DeviceEntityQueryDTO query) {
        // Same delegation as getDeviceList: the userId header is set to null.
        return this.getDeviceSelectList(tenantId, null, query);
    }

    /**
     * Same headers and form body as getDeviceList, but posts to the entity/sdk deviceSelect path
     * and parses into SelectSdkVO options instead of full device records.
     */
    @Override
    public List<SelectSdkVO> getDeviceSelectList(@NotBlank String tenantId, String userId, DeviceEntityQueryDTO query) {
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.set("tenantId", tenantId);
        httpHeaders.set("userId", userId);
        httpHeaders.set(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        String result = restTemplateComponent.postForm(vortexUrlConfig.getDeviceUrl() + "/cloud/device/entity/sdk/deviceSelect", query,
                String.class, httpHeaders);
        RestResultDto<List<SelectSdkVO>> restResultDto = JSON.parseObject(result, new TypeReference<RestResultDto<List<SelectSdkVO>>>() {
        });
        RestResultUtil.handleRestResult(restResultDto, ERROR_MESSAGE_PREFIX);
        return restResultDto.getData();
    }

    /**
     * Looks up one device's basic info; the only request data is the single form field deviceId,
     * and no tenant header is sent.
     */
    @Override
    public DeviceEntityBasicInfoVO getBasicInfo(@NotBlank String deviceId) {
        Map<String, Object> paramMap = Maps.newHashMap();
        paramMap.put("deviceId", deviceId);
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.set(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        String result = restTemplateComponent.postForm(vortexUrlConfig.getDeviceUrl() + "/cloud/device/entity/sdk/getBasicInfo", paramMap,
                String.class, httpHeaders);

        RestResultDto<DeviceEntityBasicInfoVO> restResultDto = JSON.parseObject(result, new TypeReference<RestResultDto<DeviceEntityBasicInfoVO>>() {
        });
        RestResultUtil.handleRestResult(restResultDto, ERROR_MESSAGE_PREFIX);
        return restResultDto.getData();
    }

    /**
     * Saves one basic-info DTO as a JSON body under a tenant header and returns the response data
     * as a String.
     */
    @Override
    public String saveOrUpdateBasicInfo(@NotBlank String tenantId, DeviceEntityBasicInfoDTO dto) {
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.set("tenantId", tenantId);
        httpHeaders.set(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        // This endpoint takes a JSON body, while the lookups and deletes use form posts. The
        // choice of postJson or postForm must match what each endpoint expects, because switching
        // changes how the body is encoded.
        String result = restTemplateComponent.postJson(vortexUrlConfig.getDeviceUrl() + "/cloud/device/entity/sdk/saveOrUpdateBasicInfo",
                dto, String.class, httpHeaders);

        RestResultDto<String> restResultDto = JSON.parseObject(result, new TypeReference<RestResultDto<String>>() {
        });
        RestResultUtil.handleRestResult(restResultDto, ERROR_MESSAGE_PREFIX);
        return restResultDto.getData();
    }

    @Override
    public List<String> saveOrUpdateBasicInfoBatch(@NotBlank String tenantId, @NotEmpty List<DeviceEntityBasicInfoDTO> dtoList) {
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.set("tenantId", tenantId);
        httpHeaders.set(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        String result = restTemplateComponent.postJson(vortexUrlConfig.getDeviceUrl() + "/cloud/device/entity/sdk/saveOrUpdateBasicInfoBatch",
                dtoList, String.class, httpHeaders);

        RestResultDto<List<String>> restResultDto = JSON.parseObject(result, new TypeReference<RestResultDto<List<String>>>() {
        });
        RestResultUtil.handleRestResult(restResultDto, ERROR_MESSAGE_PREFIX);
        return restResultDto.getData();
    }

    /**
     * Same pattern as saveOrUpdateBasicInfoBatch: tenant header, the whole list as one JSON body,
     * and the List<String> data from the response as the result, but for full extend-info DTOs and
     * their own path.
     */
    @Override
    public List<String> saveOrUpdateDeviceFullExtendInfoBatch(@NotBlank String tenantId, @NotEmpty List<DeviceEntityFullExtendInfoDTO> dtoList) {
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.set("tenantId", tenantId);
        httpHeaders.set(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        String result = restTemplateComponent.postJson(vortexUrlConfig.getDeviceUrl() + "/cloud/device/entity/sdk/saveOrUpdateDeviceFullExtendInfoBatch",
                dtoList, String.class, httpHeaders);

        RestResultDto<List<String>> restResultDto = JSON.parseObject(result, new TypeReference<RestResultDto<List<String>>>() {
        });
        RestResultUtil.handleRestResult(restResultDto, ERROR_MESSAGE_PREFIX);
        return restResultDto.getData();
    }

    /**
     * Deletes by id with no tenant header; the SDK header is the only identity sent with the ids.
     */
    @Override
    public void deleteDevice(Set<String> ids) {
        Map<String, Object> paramMap = Maps.newHashMap();
        // The whole id set is placed under the single form key "ids".
        paramMap.put("ids", ids);
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.set(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        String result = restTemplateComponent.postForm(vortexUrlConfig.getDeviceUrl() + "/cloud/device/entity/sdk/deleteDevice", paramMap,
                String.class, httpHeaders);

        // The data type is Void. Only the result check reports whether the delete went through;
        // nothing is returned.
        RestResultDto<Void> restResultDto = JSON.parseObject(result, new TypeReference<RestResultDto<Void>>() {
        });
        RestResultUtil.handleRestResult(restResultDto, ERROR_MESSAGE_PREFIX);
    }

    /**
     * Convenience overload for callers without a userId; the type and id set end up as form fields
     * of the general overload's request.
     */
    @Override
    public JSONArray getDeviceDetailByType(@NotBlank String tenantId, @NotBlank String deviceType, Set<String> deviceIds) {
        DeviceDetailSdkQueryDTO queryDTO = new DeviceDetailSdkQueryDTO();
        queryDTO.setDeviceType(deviceType);
        queryDTO.setDeviceIds(deviceIds);

        // Packs the type and ids into a query DTO and reuses the general overload with a null
        // userId.
        return this.getDeviceDetailByType(tenantId, null, queryDTO);
    }

    /**
     * Convenience overload with a userId; it gives the same request as building a
     * DeviceDetailSdkQueryDTO by hand and calling the three-argument overload.
     */
    @Override
    public JSONArray getDeviceDetailByType(@NotBlank String tenantId, String userId, @NotBlank String deviceType, Set<String> deviceIds) {
        DeviceDetailSdkQueryDTO queryDTO = new DeviceDetailSdkQueryDTO();
        queryDTO.setDeviceType(deviceType);
        queryDTO.setDeviceIds(deviceIds);

        // Same packing as the overload above, but the caller's userId is passed through.
        return this.getDeviceDetailByType(tenantId, userId, queryDTO);
    }

    @Override
    public JSONArray getDeviceDetailByType(String tenantId, String userId, DeviceDetailSdkQueryDTO queryDTO) {
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.set("tenantId", tenantId);
        httpHeaders.set("userId", userId);
        httpHeaders.set(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        // The query DTO is posted as form data, like the other query objects, not as a JSON body.
        String result = restTemplateComponent.postForm(vortexUrlConfig.getDeviceUrl() + "/cloud/device/sdk/device/info/getDeviceDetailByType",
                queryDTO, String.class, httpHeaders);

        RestResultDto<JSONArray> restResultDto = JSON.parseObject(result, new TypeReference<RestResultDto<JSONArray>>() {
        });
        RestResultUtil.handleRestResult(restResultDto, ERROR_MESSAGE_PREFIX);
        return restResultDto.getData();
    }

    /**
     * Returns one device's detail as a raw JSONObject; the request holds only the form field
     * deviceId and no tenant header.
     */
    @Override
    public JSONObject getDeviceDetail(@NotBlank String deviceId) {
        Map<String, Object> paramMap = Maps.newHashMap();
        paramMap.put("deviceId", deviceId);
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.set(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        String result = restTemplateComponent.postForm(vortexUrlConfig.getDeviceUrl() + "/cloud/device/entity/sdk/getDeviceDetail",
                paramMap, String.class, httpHeaders);

        RestResultDto<JSONObject> restResultDto = JSON.parseObject(result, new TypeReference<RestResultDto<JSONObject>>() {
        });
        RestResultUtil.handleRestResult(restResultDto, ERROR_MESSAGE_PREFIX);
        return restResultDto.getData();
    }

    /**
     * Sends the caller's JSONObject unchanged as the JSON body with only the SDK header; the void
     * result means a failure can surface only through handleRestResult.
     */
    @Override
    public void saveOrUpdateDeviceDetail(JSONObject jsonObject) {
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.set(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        String result = restTemplateComponent.postJson(vortexUrlConfig.getDeviceUrl() + "/cloud/device/entity/sdk/saveOrUpdateDeviceDetail",
                jsonObject, String.class, httpHeaders);

        RestResultDto<Void> restResultDto = JSON.parseObject(result, new TypeReference<RestResultDto<Void>>() {
        });
        RestResultUtil.handleRestResult(restResultDto, ERROR_MESSAGE_PREFIX);
    }

    /**
     * Posts the binding list as one JSON array body with no tenant header; the response data is
     * typed Void and is never read.
     */
    @Override
    public void saveOrUpdateDeviceBinding(List<DeviceEntityBindingDTO> dtoList) {
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.set(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        String result = restTemplateComponent.postJson(vortexUrlConfig.getDeviceUrl() + "/cloud/device/entity/sdk/saveOrUpdateDeviceBinding",
                dtoList, String.class, httpHeaders);

        RestResultDto<Void> restResultDto = JSON.parseObject(result, new TypeReference<RestResultDto<Void>>() {
        });
        RestResultUtil.handleRestResult(restResultDto, ERROR_MESSAGE_PREFIX);
    }

    /**
     * Tenant-scoped save of one DeviceBindFacilityDTO as a JSON body; nothing is returned, so
     * success or failure is reported only by the result check.
     */
    @Override
    public void saveDeviceByOneFacilityId(@NotBlank String tenantId, DeviceBindFacilityDTO dto) {
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.set("tenantId", tenantId);
        httpHeaders.set(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        String result = restTemplateComponent.postJson(vortexUrlConfig.getDeviceUrl() + "/cloud/device/entity/sdk/saveDeviceByOneFacilityId",
                dto, String.class, httpHeaders);

        RestResultDto<Void> restResultDto = JSON.parseObject(result, new TypeReference<RestResultDto<Void>>() {
        });
        RestResultUtil.handleRestResult(restResultDto, ERROR_MESSAGE_PREFIX);
    }

    /**
     * Reads the bindings for one device by the form field deviceId and parses them into the same
     * DeviceEntityBindingDTO type that saveOrUpdateDeviceBinding posts, so written and read
     * bindings share one shape.
     */
    @Override
    public List<DeviceEntityBindingDTO> getDeviceDeviceBinding(@NotBlank String deviceId) {
        Map<String, Object> paramMap = Maps.newHashMap();
        paramMap.put("deviceId", deviceId);
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.set(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        String result = restTemplateComponent.postForm(vortexUrlConfig.getDeviceUrl() + "/cloud/device/entity/sdk/getDeviceDeviceBinding",
                paramMap, String.class, httpHeaders);

        RestResultDto<List<DeviceEntityBindingDTO>> restResultDto = JSON.parseObject(result, new TypeReference<RestResultDto<List<DeviceEntityBindingDTO>>>() {
        });
        RestResultUtil.handleRestResult(restResultDto, ERROR_MESSAGE_PREFIX);
        return restResultDto.getData();
    }

    /**
     * Sends dataType and the objectIds set as two separate form fields with no tenant header.
     * findDeviceObjectBinds reaches a different path with a tenant header and a search DTO, yet
     * parses into the same DeviceObjectDTO list.
     */
    @Override
    public List<DeviceObjectDTO> getDeviceObjectBinds(String dataType, Set<String> objectIds) {
        Map<String, Object> paramMap = Maps.newHashMap();
        paramMap.put("dataType", dataType);
        paramMap.put("objectIds", objectIds);
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.set(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        String result = restTemplateComponent.postForm(vortexUrlConfig.getDeviceUrl() + "/cloud/device/sdk/device/info/getDeviceObjectBinds",
                paramMap, String.class, httpHeaders);

        RestResultDto<List<DeviceObjectDTO>> restResultDto = JSON.parseObject(result, new TypeReference<RestResultDto<List<DeviceObjectDTO>>>() {
        });
        RestResultUtil.handleRestResult(restResultDto, ERROR_MESSAGE_PREFIX);
        return restResultDto.getData();
    }

    /**
     * Tenant-scoped counterpart of getDeviceObjectBinds: the search DTO itself is the form body,
     * and no userId header is set.
     */
    @Override
    public List<DeviceObjectDTO> findDeviceObjectBinds(@NotBlank String tenantId, DeviceObjectBindSearchDTO searchDTO) {
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.set("tenantId", tenantId);
        httpHeaders.set(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        String result = restTemplateComponent.postForm(vortexUrlConfig.getDeviceUrl() + "/cloud/device/sdk/device/info/findDeviceObjectBinds",
                searchDTO, String.class, httpHeaders);

        RestResultDto<List<DeviceObjectDTO>> restResultDto = JSON.parseObject(result, new TypeReference<RestResultDto<List<DeviceObjectDTO>>>() {
        });
        RestResultUtil.handleRestResult(restResultDto, ERROR_MESSAGE_PREFIX);
        return restResultDto.getData();
    }

    /**
     * Posts to the getDeviceMonitorBinds path, whose name differs from this method's, with the
     * query DTO as form data and a tenant header; results are parsed as DeviceMonitorBindDTO.
     */
    @Override
    public List<DeviceMonitorBindDTO> getDeviceListByMonitorTypeCodes(@NotBlank String tenantId, DeviceMonitorBindQueryDTO query) {
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.set("tenantId", tenantId);
        httpHeaders.set(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        String result = restTemplateComponent.postForm(vortexUrlConfig.getDeviceUrl() + "/cloud/device/sdk/device/info/getDeviceMonitorBinds",
                query, String.class, httpHeaders);

        RestResultDto<List<DeviceMonitorBindDTO>> restResultDto = JSON.parseObject(result, new TypeReference<RestResultDto<List<DeviceMonitorBindDTO>>>() {
        });
        RestResultUtil.handleRestResult(restResultDto, ERROR_MESSAGE_PREFIX);
        return restResultDto.getData();
    }

    /**
     * The id set goes under the single form key deviceIds with no tenant header, and the reply is
     * parsed as a list of DeviceEntityPhotoFileVO.
     */
    @Override
    public List<DeviceEntityPhotoFileVO> getDeviceFile(Set<String> deviceIds) {
        Map<String, Object> paramMap = Maps.newHashMap();
        paramMap.put("deviceIds", deviceIds);
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.set(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        String result = restTemplateComponent.postForm(vortexUrlConfig.getDeviceUrl() + "/cloud/device/entity/sdk/getDeviceFile",
                paramMap, String.class, httpHeaders);

        RestResultDto<List<DeviceEntityPhotoFileVO>> restResultDto = JSON.parseObject(result, new TypeReference<RestResultDto<List<DeviceEntityPhotoFileVO>>>() {
        });
        RestResultUtil.handleRestResult(restResultDto, ERROR_MESSAGE_PREFIX);
        return restResultDto.getData();
    }

    @Override
    public Map<String, DeviceEntityBindingDTO> deviceIdWithFacilityIdMap(Set<String> deviceIds) {
        // The map is returned with the keys exactly as the service produced them.
        Map<String, Object> paramMap = Maps.newHashMap();
        // Same form key deviceIds as getDeviceFile, but the reply is parsed as a map with String
        // keys and DeviceEntityBindingDTO values instead of a list.
        paramMap.put("deviceIds", deviceIds);
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.set(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        String result = restTemplateComponent.postForm(vortexUrlConfig.getDeviceUrl() + "/cloud/device/entity/sdk/deviceIdWithFacilityIdMap",
                paramMap, String.class, httpHeaders);

        RestResultDto<Map<String, DeviceEntityBindingDTO>> restResultDto = JSON.parseObject(result, new TypeReference<RestResultDto<Map<String, DeviceEntityBindingDTO>>>() {
        });
        RestResultUtil.handleRestResult(restResultDto, ERROR_MESSAGE_PREFIX);
        return restResultDto.getData();
    }

    /**
     * Posts the status list as a JSON body to the device/info path with only the SDK header; the
     * parsed data is never read, so handleRestResult alone decides whether the call counts as
     * done.
     */
    @Override
    public void saveOrUpdateDeviceEntityMaintenanceStatus(List<DeviceEntityMaintenanceStatusDTO> dtos) {
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.set(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        String result = restTemplateComponent.postJson(vortexUrlConfig.getDeviceUrl() + "/cloud/device/sdk/device/info/saveOrUpdateDeviceEntityMaintenanceStatus",
                dtos, String.class, httpHeaders);

        RestResultDto<Map<String, DeviceEntityBindingDTO>> restResultDto = JSON.parseObject(result, new TypeReference<RestResultDto<Map<String, DeviceEntityBindingDTO>>>() {
        });
        RestResultUtil.handleRestResult(restResultDto, ERROR_MESSAGE_PREFIX);
    }

    @Override
    public List<DeviceSummaryVO> summary(String tenantId, String userId, DeviceSummaryQueryDTO query) {
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.set("tenantId", tenantId);
        httpHeaders.set("userId", userId);
        httpHeaders.set(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        String result = restTemplateComponent.postForm(vortexUrlConfig.getDeviceUrl() + "/cloud/device/entity/sdk/summary", query,
                String.class, httpHeaders);
        RestResultDto<List<DeviceSummaryVO>> restResultDto = JSON.parseObject(result, new TypeReference<RestResultDto<List<DeviceSummaryVO>>>() {
        });
        RestResultUtil.handleRestResult(restResultDto, ERROR_MESSAGE_PREFIX);
        return restResultDto.getData();
    }
}
