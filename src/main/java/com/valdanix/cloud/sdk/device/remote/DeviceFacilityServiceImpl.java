/*
 * Forwards facility queries to the remote device service over HTTP and turns each reply into typed
 * results. Every method follows the same path: it builds the request parameters and attaches the
 * SDK header from VortexSdkConfig, adding a tenantId header wherever a tenant is given. It then
 * POSTs to a path under VortexUrlConfig's device URL, parses the JSON body into a RestResultDto
 * with fastjson, passes that to RestResultUtil.handleRestResult and returns its data. The three
 * injected beans are the only shared state, so nothing is kept between calls and the methods can
 * be called in any order.
 */
package com.valdanix.cloud.sdk.device.remote;

import cn.hutool.core.bean.BeanUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.google.common.collect.Maps;
import com.valdanix.cloud.sdk.api.config.VortexSdkConfig;
import com.valdanix.cloud.sdk.api.config.VortexUrlConfig;
import com.valdanix.cloud.sdk.api.dto.device.facility.DeviceFacilityEntityQueryDTO;
import com.valdanix.cloud.sdk.api.dto.device.facility.DeviceFacilityEntityVO;
import com.valdanix.cloud.sdk.api.dto.device.facility.DeviceStatusTopologyNodeDTO;
import com.valdanix.cloud.sdk.api.dto.device.facility.DeviceTypesBoundByFacilityDTO;
import com.valdanix.cloud.sdk.api.dto.device.facility.DeviceTypesBoundByFacilitySearchDTO;
import com.valdanix.cloud.sdk.api.dto.device.facility.DevicesBoundByFacilitySearchDTO;
import com.valdanix.cloud.sdk.api.dto.device.facility.DevicesBoundByFacilityVO;
import com.valdanix.cloud.sdk.api.service.IDeviceFacilityService;
import com.valdanix.cloud.vfs.cmmon.web.component.RestTemplateComponent;
import com.valdanix.cloud.vfs.cmmon.web.util.RestResultUtil;
import com.valdanix.cloud.vfs.data.dto.DataStore;
import com.valdanix.cloud.vfs.data.dto.RestResultDto;

import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import org.hibernate.validator.constraints.NotBlank;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.domain.Pageable;
import org.springframework.http.HttpHeaders;
import org.springframework.stereotype.Service;

@Service
public class DeviceFacilityServiceImpl implements IDeviceFacilityService {
    private final static Logger log = LoggerFactory.getLogger(DeviceFacilityServiceImpl.class);

    /**
     * Passed to the handleRestResult call in each of the five methods, so changing it affects how
     * every endpoint here is handled.
     */
    private final static String ERROR_MESSAGE_PREFIX = "";

    @Autowired
    private VortexUrlConfig vortexUrlConfig;

    @Autowired
    private VortexSdkConfig vortexSdkConfig;

    @Autowired
    private RestTemplateComponent restTemplateComponent;

    /**
     * Only method in this class that sends no tenantId header; the facility is identified solely
     * by the facilityId form field.
     */
    @Override
    public DeviceStatusTopologyNodeDTO deviceStatusTopology(String facilityId) {

        Map<String, Object> paramMap = Maps.newHashMap();
        paramMap.put("facilityId", facilityId);

        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.set(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());

        String result = restTemplateComponent.postForm(vortexUrlConfig.getDeviceUrl() + "/cloud/device/facility/sdk/deviceStatusTopology", paramMap, String.class, httpHeaders);
        // The anonymous TypeReference subclass keeps the full generic type at runtime, so fastjson
        // builds the data as a DeviceStatusTopologyNodeDTO rather than a plain JSON object.
        RestResultDto<DeviceStatusTopologyNodeDTO> restResultDto = JSON.parseObject(result, new TypeReference<RestResultDto<DeviceStatusTopologyNodeDTO>>() {
        });
        // The envelope is handed over before getData is read, so whatever handleRestResult does
        // with a failed reply happens before any value reaches the caller.
        RestResultUtil.handleRestResult(restResultDto, ERROR_MESSAGE_PREFIX);
        return restResultDto.getData();
    }

    @Override
    public DataStore<DeviceTypesBoundByFacilityDTO> deviceTypesBoundByFacilityPage(Pageable page, @NotBlank String tenantId, DeviceTypesBoundByFacilitySearchDTO searchDTO) {

        Map<String, Object> paramMap = Maps.newHashMap();
        // Spring Data page numbers start at zero and are sent unchanged, so PageRequest.of(2, 20)
        // sends page=2 and size=20; page itself must not be null.
        paramMap.put("page", page.getPageNumber());
        paramMap.put("size", page.getPageSize());
        if (Objects.nonNull(searchDTO)) {
            // With both flags false, beanToMap keeps field names as declared rather than
            // underscored and keeps fields whose value is null. Because it runs after the paging
            // entries, a search field named page or size would replace them.
            paramMap.putAll(BeanUtil.beanToMap(searchDTO, false, false));
        }

        HttpHeaders httpHeaders = new HttpHeaders();
        // set replaces any earlier value for a name, so the SDK header set next would override
        // tenantId if its configured key were also tenantId.
        httpHeaders.set("tenantId", tenantId);
        httpHeaders.set(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());

        String result = restTemplateComponent.postForm(vortexUrlConfig.getDeviceUrl() + "/cloud/device/facility/sdk/deviceTypesBoundByFacilityPage", paramMap, String.class, httpHeaders);
        RestResultDto<DataStore<DeviceTypesBoundByFacilityDTO>> restResultDto = JSON.parseObject(result, new TypeReference<RestResultDto<DataStore<DeviceTypesBoundByFacilityDTO>>>() {
        });
        RestResultUtil.handleRestResult(restResultDto, ERROR_MESSAGE_PREFIX);
        return restResultDto.getData();
    }

    @Override
    public DataStore<DevicesBoundByFacilityVO> devicesBoundByFacilityPage(Pageable page, @NotBlank String tenantId, DevicesBoundByFacilitySearchDTO searchDTO) {

        Map<String, Object> paramMap = Maps.newHashMap();
        paramMap.put("page", page.getPageNumber());
        paramMap.put("size", page.getPageSize());
        if (Objects.nonNull(searchDTO)) {
            // Same merge as in the device-type page: paging entries go in first, then the search
            // fields, which win on a name clash.
            paramMap.putAll(BeanUtil.beanToMap(searchDTO, false, false));
        }

        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.set("tenantId", tenantId);
        httpHeaders.set(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());

        String result = restTemplateComponent.postForm(vortexUrlConfig.getDeviceUrl() + "/cloud/device/facility/sdk/devicesBoundByFacilityPage", paramMap, String.class, httpHeaders);
        RestResultDto<DataStore<DevicesBoundByFacilityVO>> restResultDto = JSON.parseObject(result, new TypeReference<RestResultDto<DataStore<DevicesBoundByFacilityVO>>>() {
        });
        RestResultUtil.handleRestResult(restResultDto, ERROR_MESSAGE_PREFIX);
        return restResultDto.getData();
    }

    @Override
    public List<DeviceFacilityEntityVO> getDeviceFacilityList(@NotBlank String tenantId, DeviceFacilityEntityQueryDTO queryDTO) {

        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.set("tenantId", tenantId);
        httpHeaders.set(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());

        // queryDTO goes to postForm as it is, unlike the paged methods, which flatten their search
        // DTO into a map first; turning it into form fields is left to RestTemplateComponent.
        String result = restTemplateComponent.postForm(vortexUrlConfig.getDeviceUrl() + "/cloud/device/facility/sdk/list", queryDTO, String.class, httpHeaders);
        RestResultDto<List<DeviceFacilityEntityVO>> restResultDto = JSON.parseObject(result, new TypeReference<RestResultDto<List<DeviceFacilityEntityVO>>>() {
        });
        RestResultUtil.handleRestResult(restResultDto, ERROR_MESSAGE_PREFIX);
        return restResultDto.getData();
    }

    @Override
    public Set<String> getCurrentAndChildIds(String tenantId, String id) {
        Map<String, Object> paramMap = Maps.newHashMap();
        paramMap.put("id", id);

        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.set("tenantId", tenantId);
        httpHeaders.set(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());

        String result = restTemplateComponent.postForm(vortexUrlConfig.getDeviceUrl() + "/cloud/device/facility/sdk/getCurrentAndChildIds", paramMap, String.class, httpHeaders);
        // Because the reply is parsed into a Set, an id repeated in the reply comes back once, and
        // the order of the ids is not guaranteed to be kept.
        RestResultDto<Set<String>> restResultDto = JSON.parseObject(result, new TypeReference<RestResultDto<Set<String>>>() {
        });
        RestResultUtil.handleRestResult(restResultDto, ERROR_MESSAGE_PREFIX);
        return restResultDto.getData();
    }
}
