/*
 * Forwards device configuration requests (device types, factories, models, purposes and tag trees)
 * to the remote device service and unwraps its replies. Every method sets the same two headers,
 * the caller's tenant id and a key/value pair from VortexSdkConfig, then posts to a path under
 * VortexUrlConfig's device URL. The reply comes back as a raw string. Fastjson parses it into a
 * RestResultDto with the method's exact generic type, and RestResultUtil.handleRestResult checks
 * it before the data is returned. The class keeps no per-call state, so its methods can be called
 * in any order.
 */
package com.valdanix.cloud.sdk.device.remote;

import cn.hutool.core.bean.BeanUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.valdanix.cloud.sdk.api.config.VortexSdkConfig;
import com.valdanix.cloud.sdk.api.config.VortexUrlConfig;
import com.valdanix.cloud.sdk.api.dto.device.config.DeviceFactorySdkDTO;
import com.valdanix.cloud.sdk.api.dto.device.config.DeviceFactorySdkQueryDTO;
import com.valdanix.cloud.sdk.api.dto.device.config.DeviceFactorySdkVO;
import com.valdanix.cloud.sdk.api.dto.device.config.DeviceModelSdkDTO;
import com.valdanix.cloud.sdk.api.dto.device.config.DeviceModelSdkQueryDTO;
import com.valdanix.cloud.sdk.api.dto.device.config.DeviceModelSdkVO;
import com.valdanix.cloud.sdk.api.dto.device.config.DevicePurposeSdkQueryDTO;
import com.valdanix.cloud.sdk.api.dto.device.config.DevicePurposeSdkVO;
import com.valdanix.cloud.sdk.api.dto.device.config.DeviceTypeSdkQueryDTO;
import com.valdanix.cloud.sdk.api.dto.device.config.DeviceTypeSdkVO;
import com.valdanix.cloud.sdk.api.dto.device.config.SelectSdkVO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.TreeDTO;
import com.valdanix.cloud.sdk.api.service.IDeviceConfigService;
import com.valdanix.cloud.vfs.cmmon.web.component.RestTemplateComponent;
import com.valdanix.cloud.vfs.cmmon.web.util.RestResultUtil;
import com.valdanix.cloud.vfs.data.dto.DataStore;
import com.valdanix.cloud.vfs.data.dto.RestResultDto;

import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.hibernate.validator.constraints.NotBlank;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.domain.Pageable;
import org.springframework.http.HttpHeaders;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * <p>Description: [设备配置]</p>
 */
@Service
public class DeviceConfigServiceImpl implements IDeviceConfigService {

    /**
     * Shared by every handleRestResult call in this class, so one edit here affects all endpoints
     * at once.
     */
    private static final String ERROR_MESSAGE_PREFIX = "";

    /**
     * Supplies the device service base URL that every endpoint path below is appended to.
     */
    @Autowired
    private VortexUrlConfig vortexUrlConfig;

    /**
     * Supplies the extra header name and value sent with every request alongside the tenant id.
     */
    @Autowired
    private VortexSdkConfig vortexSdkConfig;

    /**
     * Performs the HTTP posts. Each call asks for the body as a String, so fastjson, not the
     * component, does the typed parsing.
     */
    @Autowired
    private RestTemplateComponent restTemplateComponent;


    /**
     * Lists device types for a tenant by posting the query object itself as form data. Unlike the
     * other methods, it swaps empty or null data for a new mutable empty list, so callers can
     * iterate or add to the result without a null check.
     */
    public List<DeviceTypeSdkVO> getDeviceTypeList(String tenantId, DeviceTypeSdkQueryDTO queryDTO) {
        HttpHeaders httpHeaders = new HttpHeaders();
        // The tenant travels in a header rather than in the form body, and the same pair of
        // headers is repeated in every method.
        httpHeaders.set("tenantId", tenantId);
        httpHeaders.set(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        String result = restTemplateComponent.postForm(vortexUrlConfig.getDeviceUrl()+"/cloud/device/config/deviceType/sdk/list", queryDTO, String.class, httpHeaders);
        // The anonymous TypeReference subclass keeps the full generic type, so list elements are
        // built as DeviceTypeSdkVO instead of generic JSON objects.
        RestResultDto<List<DeviceTypeSdkVO>> restResultDto = JSON.parseObject(result, new TypeReference<RestResultDto<List<DeviceTypeSdkVO>>>() {});
        // The check runs before getData is read, so callers only receive data from a reply that
        // went through it.
        RestResultUtil.handleRestResult(restResultDto, ERROR_MESSAGE_PREFIX);
        // CollectionUtils.isEmpty treats a null list and an empty list alike.
        if (CollectionUtils.isEmpty(restResultDto.getData())) {
            return Lists.newArrayList();
        }
        return restResultDto.getData();
    }

    /**
     * Pages device factories by merging paging from the Pageable and filters from the query bean
     * into one form map.
     */
    @Override
    public DataStore<DeviceFactorySdkVO> pageDeviceFactory(Pageable page, @NotBlank String tenantId, DeviceFactorySdkQueryDTO queryDTO) {
        Map<String, Object> paramMap = Maps.newHashMap();
        // The page number is sent as Pageable reports it, without shifting. For a Pageable with
        // number 0 and size 20, the form starts as page=0, size=20.
        paramMap.put("page", page.getPageNumber());
        paramMap.put("size", page.getPageSize());
        // A null query sends only page and size.
        if(Objects.nonNull(queryDTO)){
            // Hutool's beanToMap with (false, false) keeps camel-case property names and keeps
            // null-valued properties. Because putAll runs after the paging entries, a query
            // property named page or size would replace them.
            paramMap.putAll(BeanUtil.beanToMap(queryDTO, false, false));
        }
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.set("tenantId", tenantId);
        httpHeaders.set(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        String result = restTemplateComponent.postForm(vortexUrlConfig.getDeviceUrl()+"/cloud/device/config/deviceFactory/sdk/page", paramMap, String.class, httpHeaders);
        RestResultDto<DataStore<DeviceFactorySdkVO>> restResultDto = JSON.parseObject(result, new TypeReference<RestResultDto<DataStore<DeviceFactorySdkVO>>>() {});
        RestResultUtil.handleRestResult(restResultDto, ERROR_MESSAGE_PREFIX);
        return restResultDto.getData();
    }

    /**
     * Unpaged factory list. The query DTO is posted as-is, and the data is returned without the
     * empty-list substitution used by getDeviceTypeList.
     */
    @Override
    public List<DeviceFactorySdkVO> listDeviceFactory(@NotBlank String tenantId, DeviceFactorySdkQueryDTO queryDTO) {
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.set("tenantId", tenantId);
        httpHeaders.set(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        String result = restTemplateComponent.postForm(vortexUrlConfig.getDeviceUrl()+"/cloud/device/config/deviceFactory/sdk/list", queryDTO, String.class, httpHeaders);
        RestResultDto<List<DeviceFactorySdkVO>> restResultDto = JSON.parseObject(result, new TypeReference<RestResultDto<List<DeviceFactorySdkVO>>>() {});
        RestResultUtil.handleRestResult(restResultDto, ERROR_MESSAGE_PREFIX);
        return restResultDto.getData();
    }

    /**
     * Saves a factory and returns the reply's string data. The tenant header is read from the DTO
     * itself, so dto must be non-null, and its tenant id is what scopes the save.
     */
    @Override
    public String saveDeviceFactory(DeviceFactorySdkDTO dto) {
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.set("tenantId", dto.getTenantId());
        httpHeaders.set(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        // Saves use postJson and send the whole DTO as a JSON body, while the query methods use
        // postForm.
        String result = restTemplateComponent.postJson(vortexUrlConfig.getDeviceUrl()+ "/cloud/device/config/deviceFactory/sdk/save", dto, String.class, httpHeaders);
        RestResultDto<String> restResultDto = JSON.parseObject(result, new TypeReference<RestResultDto<String>>() {});
        RestResultUtil.handleRestResult(restResultDto, ERROR_MESSAGE_PREFIX);
        return restResultDto.getData();
    }

    /**
     * Fetches factory select options. There are no filters, so the form body is null and only the
     * headers identify the tenant.
     */
    @Override
    public List<SelectSdkVO> selectDeviceFactory(@NotBlank String tenantId) {
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.set("tenantId", tenantId);
        httpHeaders.set(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        String result = restTemplateComponent.postForm(vortexUrlConfig.getDeviceUrl()+"/cloud/device/config/deviceFactory/sdk/select", null, String.class, httpHeaders);
        RestResultDto<List<SelectSdkVO>> restResultDto = JSON.parseObject(result, new TypeReference<RestResultDto<List<SelectSdkVO>>>() {});
        RestResultUtil.handleRestResult(restResultDto, ERROR_MESSAGE_PREFIX);
        return restResultDto.getData();
    }

    /**
     * Same paging and bean-merge steps as pageDeviceFactory, aimed at the device model page
     * endpoint.
     */
    @Override
    public DataStore<DeviceModelSdkVO> pageDeviceModel(Pageable page, @NotBlank String tenantId, DeviceModelSdkQueryDTO queryDTO) {
        Map<String, Object> paramMap = Maps.newHashMap();
        paramMap.put("page", page.getPageNumber());
        paramMap.put("size", page.getPageSize());
        if(Objects.nonNull(queryDTO)){
            paramMap.putAll(BeanUtil.beanToMap(queryDTO, false, false));
        }
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.set("tenantId", tenantId);
        httpHeaders.set(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        String result = restTemplateComponent.postForm(vortexUrlConfig.getDeviceUrl()+"/cloud/device/config/deviceModel/sdk/page", paramMap, String.class, httpHeaders);
        RestResultDto<DataStore<DeviceModelSdkVO>> restResultDto = JSON.parseObject(result, new TypeReference<RestResultDto<DataStore<DeviceModelSdkVO>>>() {});
        RestResultUtil.handleRestResult(restResultDto, ERROR_MESSAGE_PREFIX);
        return restResultDto.getData();
    }

    /**
     * Model options with no form body, like selectDeviceFactory.
     */
    @Override
    public List<SelectSdkVO> selectDeviceModel(@NotBlank String tenantId) {
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.set("tenantId", tenantId);
        httpHeaders.set(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        String result = restTemplateComponent.postForm(vortexUrlConfig.getDeviceUrl()+"/cloud/device/config/deviceModel/sdk/select", null, String.class, httpHeaders);
        RestResultDto<List<SelectSdkVO>> restResultDto = JSON.parseObject(result, new TypeReference<RestResultDto<List<SelectSdkVO>>>() {});
        RestResultUtil.handleRestResult(restResultDto, ERROR_MESSAGE_PREFIX);
        return restResultDto.getData();
    }

    /**
     * Mirrors saveDeviceFactory for models: a JSON body, with the tenant header read from the DTO.
     */
    @Override
    public String saveDeviceModel(DeviceModelSdkDTO dto) {
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.set("tenantId", dto.getTenantId());
        httpHeaders.set(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        String result = restTemplateComponent.postJson(vortexUrlConfig.getDeviceUrl()+ "/cloud/device/config/deviceModel/sdk/save", dto, String.class, httpHeaders);
        RestResultDto<String> restResultDto = JSON.parseObject(result, new TypeReference<RestResultDto<String>>() {});
        RestResultUtil.handleRestResult(restResultDto, ERROR_MESSAGE_PREFIX);
        return restResultDto.getData();
    }

    /**
     * Purpose paging, built the same way as the factory and model pages.
     */
    @Override
    public DataStore<DevicePurposeSdkVO> pageDevicePurpose(Pageable page, @NotBlank String tenantId, DevicePurposeSdkQueryDTO queryDTO) {
        Map<String, Object> paramMap = Maps.newHashMap();
        paramMap.put("page", page.getPageNumber());
        paramMap.put("size", page.getPageSize());
        if(Objects.nonNull(queryDTO)){
            paramMap.putAll(BeanUtil.beanToMap(queryDTO, false, false));
        }
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.set("tenantId", tenantId);
        httpHeaders.set(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        String result = restTemplateComponent.postForm(vortexUrlConfig.getDeviceUrl()+"/cloud/device/config/devicePurpose/sdk/page", paramMap, String.class, httpHeaders);
        RestResultDto<DataStore<DevicePurposeSdkVO>> restResultDto = JSON.parseObject(result, new TypeReference<RestResultDto<DataStore<DevicePurposeSdkVO>>>() {});
        RestResultUtil.handleRestResult(restResultDto, ERROR_MESSAGE_PREFIX);
        return restResultDto.getData();
    }

    /**
     * Purpose options filtered by one device type id. The map always carries the deviceTypeId key,
     * even when its value is null.
     */
    @Override
    public List<SelectSdkVO> selectDevicePurpose(@NotBlank String tenantId, String deviceTypeId) {
        Map<String, Object> paramMap = Maps.newHashMap();
        paramMap.put("deviceTypeId", deviceTypeId);
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.set("tenantId", tenantId);
        httpHeaders.set(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        String result = restTemplateComponent.postForm(vortexUrlConfig.getDeviceUrl()+"/cloud/device/config/devicePurpose/sdk/select", paramMap, String.class, httpHeaders);
        RestResultDto<List<SelectSdkVO>> restResultDto = JSON.parseObject(result, new TypeReference<RestResultDto<List<SelectSdkVO>>>() {});
        RestResultUtil.handleRestResult(restResultDto, ERROR_MESSAGE_PREFIX);
        return restResultDto.getData();
    }

    /**
     * Loads the tag tree for one tag type and returns the single TreeDTO parsed from the reply's
     * data.
     */
    @Override
    public TreeDTO loadTagTree(String tenantId, String tagType) {
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.set("tenantId", tenantId);
        httpHeaders.set(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        Map<String, Object> paramMap = Maps.newHashMap();
        paramMap.put("tagType", tagType);
        String result = restTemplateComponent.postForm(vortexUrlConfig.getDeviceUrl()+"/cloud/device/config/deviceTagGroup/sdk/loadTagTree", paramMap, String.class, httpHeaders);
        RestResultDto<TreeDTO> restResultDto = JSON.parseObject(result, new TypeReference<RestResultDto<TreeDTO>>() {});
        RestResultUtil.handleRestResult(restResultDto, ERROR_MESSAGE_PREFIX);
        return restResultDto.getData();
    }
}
