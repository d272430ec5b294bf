/*
 * Client for a remote device service's monitor-item endpoints. Each method sends the caller's
 * tenant id and a configured SDK header, posts a form to a path under the configured device URL,
 * and parses the JSON reply into a typed RestResultDto with fastjson. The result then goes through
 * RestResultUtil before its data is returned. The two methods share only the injected
 * configuration and REST component, so they can be called in any order.
 */
package com.valdanix.cloud.sdk.device.remote;

import cn.hutool.core.bean.BeanUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.google.common.collect.Maps;
import com.valdanix.cloud.sdk.api.config.VortexSdkConfig;
import com.valdanix.cloud.sdk.api.config.VortexUrlConfig;
import com.valdanix.cloud.sdk.api.dto.device.factor.MonitorItemSdkQueryDTO;
import com.valdanix.cloud.sdk.api.dto.device.factor.MonitorItemSdkVO;
import com.valdanix.cloud.sdk.api.service.IMonitorItemService;
import com.valdanix.cloud.vfs.cmmon.web.component.RestTemplateComponent;
import com.valdanix.cloud.vfs.cmmon.web.util.RestResultUtil;
import com.valdanix.cloud.vfs.data.dto.DataStore;
import com.valdanix.cloud.vfs.data.dto.RestResultDto;

import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.hibernate.validator.constraints.NotBlank;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.domain.Pageable;
import org.springframework.http.HttpHeaders;
import org.springframework.stereotype.Component;

/**
 * Description: 监控项服务实现
 */
@Component
public class MonitorItemServiceImpl implements IMonitorItemService {

    private final static Logger log = LoggerFactory.getLogger(MonitorItemServiceImpl.class);

    /**
     * Passed as the message prefix to RestResultUtil.handleRestResult by both methods.
     */
    private static final String ERROR_MESSAGE_PREFIX = "";

    @Autowired
    private VortexUrlConfig vortexUrlConfig;
    @Autowired
    private VortexSdkConfig vortexSdkConfig;
    @Autowired
    private RestTemplateComponent restTemplateComponent;

    @Override
    public DataStore<MonitorItemSdkVO> pageMonitorItems(Pageable page, @NotBlank String tenantId, MonitorItemSdkQueryDTO queryDTO) {
        Map<String, Object> paramMap = Maps.newHashMap();
        // Spring Data page numbers are zero-based, so the first page of 20 sends page=0 and
        // size=20.
        paramMap.put("page", page.getPageNumber());
        paramMap.put("size", page.getPageSize());
        if (Objects.nonNull(queryDTO)) {
            // hutool beanToMap with false, false keeps camelCase keys and null-valued fields.
            // Because putAll runs after the paging entries, a query field named page or size would
            // replace them. A null queryDTO sends only the two paging entries.
            paramMap.putAll(BeanUtil.beanToMap(queryDTO, false, false));
        }
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.set("tenantId", tenantId);
        httpHeaders.set(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        String result = restTemplateComponent.postForm(vortexUrlConfig.getDeviceUrl() + "/cloud/device/monitor/item/sdk/page", paramMap, String.class, httpHeaders);
        // The anonymous TypeReference keeps the nested generic type at runtime, so fastjson builds
        // MonitorItemSdkVO objects rather than plain maps.
        RestResultDto<DataStore<MonitorItemSdkVO>> restResultDto = JSON.parseObject(result, new TypeReference<RestResultDto<DataStore<MonitorItemSdkVO>>>() {
        });
        // The reply is passed to handleRestResult before getData is read.
        RestResultUtil.handleRestResult(restResultDto, ERROR_MESSAGE_PREFIX);
        return restResultDto.getData();
    }

    @Override
    public List<MonitorItemSdkVO> listMonitorItems(@NotBlank String tenantId, MonitorItemSdkQueryDTO queryDTO) {
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.set("tenantId", tenantId);
        httpHeaders.set(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());

        // Unlike the paged call, the DTO is handed to postForm as is, not flattened into a map
        // with paging entries.
        String result = restTemplateComponent.postForm(vortexUrlConfig.getDeviceUrl() + "/cloud/device/monitor/item/sdk/list", queryDTO, String.class, httpHeaders);
        RestResultDto<List<MonitorItemSdkVO>> restResultDto = JSON.parseObject(result, new TypeReference<RestResultDto<List<MonitorItemSdkVO>>>() {
        });
        RestResultUtil.handleRestResult(restResultDto, ERROR_MESSAGE_PREFIX);
        return restResultDto.getData();
    }

}
