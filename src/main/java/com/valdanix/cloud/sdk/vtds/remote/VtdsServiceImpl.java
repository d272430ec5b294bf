/*
 * Calls a remote supply-record and factor-data service over HTTP for a given tenant. Each method
 * checks the tenant id, builds request headers, sends a GET to a path under the configured base
 * URL with the query DTO, parses the JSON body with fastjson into a RestResultDto of the expected
 * payload type, passes it to RestResultUtil for the success check, and returns its data. The only
 * shared state is the three injected beans; nothing mutable is kept between calls.
 */
package com.valdanix.cloud.sdk.vtds.remote;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.valdanix.cloud.sdk.api.config.VortexSdkConfig;
import com.valdanix.cloud.sdk.api.config.VortexUrlConfig;
import com.valdanix.cloud.sdk.api.dto.vtds.DssHistoryDTO;
import com.valdanix.cloud.sdk.api.dto.vtds.DssRealtimeDTO;
import com.valdanix.cloud.sdk.api.dto.vtds.FactorHistoryQueryDTO;
import com.valdanix.cloud.sdk.api.dto.vtds.FactorRealtimeQueryDTO;
import com.valdanix.cloud.sdk.api.dto.vtds.SupplyRecordQueryDTO;
import com.valdanix.cloud.sdk.api.dto.vtds.SupplyRecordVO;
import com.valdanix.cloud.sdk.api.service.IVtdsService;
import com.valdanix.cloud.vfs.cmmon.web.component.RestTemplateComponent;
import com.valdanix.cloud.vfs.cmmon.web.util.RestResultUtil;
import com.valdanix.cloud.vfs.common.base.data.DataStore;
import com.valdanix.cloud.vfs.data.dto.RestResultDto;

import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpHeaders;
import org.springframework.stereotype.Service;
import org.springframework.util.Assert;

@Service
public class VtdsServiceImpl implements IVtdsService {
    /**
     * 错误信息前缀
     */
    final static private String ERROR_MESSAGE_PREFIX = "水电耗费服务调用失败！";

    /**
     * http 头  租户
     */
    final static private String TENANT_HEADER_KEY ="tenantId";
    /**
     * http 头  用户
     */
    final static private String USER_HEADER_KEY ="userId";



    /**
     * Supplies the base URL that each endpoint path is appended to.
     */
    @Autowired
    private VortexUrlConfig vortexUrlConfig;
    /**
     * Holds the extra header name and value that every request carries alongside the tenant
     * header.
     */
    @Autowired
    private VortexSdkConfig vortexSdkConfig;
    @Autowired
    private RestTemplateComponent restTemplateComponent;

    @Override
    public DataStore<SupplyRecordVO> page(String tenantId, SupplyRecordQueryDTO searchDTO) {
        // Assert.hasText throws IllegalArgumentException for a null, empty or whitespace-only
        // tenant id, so no request is sent without one.
        Assert.hasText(tenantId,"租户id必传");

        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(TENANT_HEADER_KEY, tenantId);
        // The header name here comes from configuration too, so both its key and value change with
        // the SDK settings rather than with code.
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());

        //调用
        String result = restTemplateComponent.get(vortexUrlConfig.getVtdsUrl() + "/cloud/vtds/sdk/supplyRecord/page",
                searchDTO, String.class, httpHeaders);
        // The anonymous TypeReference subclass keeps the full generic type, so page items are
        // built as SupplyRecordVO objects rather than generic JSON maps.
        RestResultDto<DataStore<SupplyRecordVO>> rebornResult = JSON.parseObject(result,new TypeReference<RestResultDto<DataStore<SupplyRecordVO>>>() {});

        //判断是否调用成功，失败抛异常
        RestResultUtil.handleRestResult(rebornResult, ERROR_MESSAGE_PREFIX);

        // This is reached only if the result check above returned without throwing, so failures
        // surface as exceptions rather than as a null page.
        return rebornResult.getData();
    }

    @Override
    public List<SupplyRecordVO> list(String tenantId, SupplyRecordQueryDTO searchDTO) {
        // Same steps as page; only the endpoint path and the parsed payload type differ, giving
        // the whole matching list instead of a DataStore page.
        Assert.hasText(tenantId,"租户id必传");

        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(TENANT_HEADER_KEY, tenantId);
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());


        //调用
        String result = restTemplateComponent.get(vortexUrlConfig.getVtdsUrl() + "/cloud/vtds/sdk/supplyRecord/list",
                searchDTO, String.class,httpHeaders);
        // The payload is read as a plain JSON array of supply records.
        RestResultDto<List<SupplyRecordVO>> rebornResult = JSON.parseObject(result,new TypeReference<RestResultDto<List<SupplyRecordVO>>>() {});

        //判断是否调用成功，失败抛异常
        RestResultUtil.handleRestResult(rebornResult, ERROR_MESSAGE_PREFIX);

        return rebornResult.getData();
    }

    @Override
    public Map<String, DssRealtimeDTO> realtime(String tenantId, FactorRealtimeQueryDTO searchDTO) {
        Assert.hasText(tenantId,"租户id必传");

        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(TENANT_HEADER_KEY, tenantId);
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());

        //调用
        String result = restTemplateComponent.get(vortexUrlConfig.getVtdsUrl() + "/cloud/vtds/sdk/factor/realtime",
                searchDTO, String.class,httpHeaders);
        // The payload is read as a JSON object whose string keys map to realtime entries, and
        // fastjson builds each value as a DssRealtimeDTO.
        RestResultDto<Map<String, DssRealtimeDTO>> rebornResult = JSON.parseObject(result,new TypeReference<RestResultDto<Map<String, DssRealtimeDTO>>>() {});

        //判断是否调用成功，失败抛异常
        RestResultUtil.handleRestResult(rebornResult, ERROR_MESSAGE_PREFIX);

        return rebornResult.getData();
    }

    @Override
    public List<DssHistoryDTO> history(String tenantId, FactorHistoryQueryDTO searchDTO) {
        // The tenant check runs before any header or URL is built, as in the other methods.
        Assert.hasText(tenantId,"租户id必传");

        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(TENANT_HEADER_KEY, tenantId);
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());

        //调用
        String result = restTemplateComponent.get(vortexUrlConfig.getVtdsUrl() + "/cloud/vtds/sdk/factor/history",
                searchDTO, String.class,httpHeaders);
        // The payload is read as a JSON array of history entries, each built as a DssHistoryDTO.
        RestResultDto<List<DssHistoryDTO>> rebornResult = JSON.parseObject(result,new TypeReference<RestResultDto<List<DssHistoryDTO>>>() {});

        //判断是否调用成功，失败抛异常
        RestResultUtil.handleRestResult(rebornResult, ERROR_MESSAGE_PREFIX);

        return rebornResult.getData();
    }

}
