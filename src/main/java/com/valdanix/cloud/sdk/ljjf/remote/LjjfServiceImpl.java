/*
 * Calls a remote points service over HTTP for SDK callers. Each method builds headers that carry
 * the caller's tenant id and one configured key/value pair. It posts a JSON body to a fixed path
 * under the configured base URL and parses the reply string into a RestResultDto of the expected
 * type. That result goes to RestResultUtil with a shared error prefix, and its data is returned
 * where the method has a return type. The three injected beans are shared by all methods and hold
 * no per-call state, so the calls need no particular order.
 */
package com.valdanix.cloud.sdk.ljjf.remote;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.valdanix.cloud.sdk.api.config.VortexSdkConfig;
import com.valdanix.cloud.sdk.api.config.VortexUrlConfig;
import com.valdanix.cloud.sdk.api.dto.ljfljc.IntegralRecordSearchDTO;
import com.valdanix.cloud.sdk.api.dto.ljjf.CalculateParamDTO;
import com.valdanix.cloud.sdk.api.dto.ljjf.IntegralPersonSaveDTO;
import com.valdanix.cloud.sdk.api.dto.ljjf.IntegralRecordDTO;
import com.valdanix.cloud.sdk.api.dto.ljjf.IntegralRecordVO;
import com.valdanix.cloud.sdk.api.dto.ljjf.ObjectIntegralBatchDTO;
import com.valdanix.cloud.sdk.api.dto.ljjf.ObjectIntegralBatchSearchDTO;
import com.valdanix.cloud.sdk.api.dto.ljjf.ObjectIntegralSaveDTO;
import com.valdanix.cloud.sdk.api.service.ILjjfService;
import com.valdanix.cloud.vfs.cmmon.web.component.RestTemplateComponent;
import com.valdanix.cloud.vfs.cmmon.web.util.RestResultUtil;
import com.valdanix.cloud.vfs.data.dto.DataStore;
import com.valdanix.cloud.vfs.data.dto.RestResultDto;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpHeaders;
import org.springframework.stereotype.Service;

@Service
public class LjjfServiceImpl implements ILjjfService {
    private static final Logger log = LoggerFactory.getLogger(LjjfServiceImpl.class);
    /**
     * Passed to RestResultUtil with every response this class parses, so all failures share one
     * message prefix.
     */
    private static final String ERROR_MESSAGE_PREFIX = "积分服务调用失败！";
    /**
     * The base URL is read on each call and joined to a path that starts with a slash, so a base
     * ending in a slash would give a double slash.
     */
    @Autowired
    private VortexUrlConfig vortexUrlConfig;
    /**
     * Supplies the name and value of the extra header added to every request, next to the tenant
     * header.
     */
    @Autowired
    private VortexSdkConfig vortexSdkConfig;
    @Autowired
    private RestTemplateComponent restTemplateComponent;

    /**
     * Header name under which the caller's tenantId is sent on every request.
     */
    private static final String TENANT_HEADER_KEY = "tenantId";
    private static final String USER_HEADER_KEY = "userId";



    @Override
    public IntegralRecordDTO integralCalculate(String tenantId, CalculateParamDTO calculateParamDTO) {
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(TENANT_HEADER_KEY, tenantId);
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        // The DTO is serialized with fastjson and parsed back into a JSONObject, so postJson
        // receives that map rather than the DTO itself.
        String result = restTemplateComponent.postJson(vortexUrlConfig.getLjjfUrl()+"/cloud/integral/api/v101/integral/handle/sdk/calculate", JSON.parseObject(JSON.toJSONString(calculateParamDTO)), String.class,httpHeaders);
        // The anonymous TypeReference subclass keeps the generic argument at runtime, so data is
        // bound as IntegralRecordDTO instead of a raw JSONObject.
        RestResultDto<IntegralRecordDTO> restResultDto = JSON.parseObject(result, new TypeReference<RestResultDto<IntegralRecordDTO>>() {});
        // getData on the next line is reached only if this call returns normally.
        RestResultUtil.handleRestResult(restResultDto, ERROR_MESSAGE_PREFIX);
        return restResultDto.getData();

    }

    @Override
    public DataStore<ObjectIntegralBatchDTO> objectIntegralBatchPage(String tenantId, ObjectIntegralBatchSearchDTO searchDTO) {
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(TENANT_HEADER_KEY, tenantId);
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        // Uses the same JSONObject round trip as integralCalculate, and the reply's data is bound
        // as a DataStore page of ObjectIntegralBatchDTO.
        String result = restTemplateComponent.postJson(vortexUrlConfig.getLjjfUrl()+"/cloud/integral/api/v101/object/integral/sdk/objectIntegralBatchPage", JSON.parseObject(JSON.toJSONString(searchDTO)), String.class,httpHeaders);
        RestResultDto<DataStore<ObjectIntegralBatchDTO>> restResultDto = JSON.parseObject(result, new TypeReference<RestResultDto<DataStore<ObjectIntegralBatchDTO>>>() {});
        RestResultUtil.handleRestResult(restResultDto, ERROR_MESSAGE_PREFIX);
        return restResultDto.getData();
    }

    @Override
    public List<IntegralRecordVO> list(String tenantId, IntegralRecordSearchDTO searchDTO) {
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(TENANT_HEADER_KEY, tenantId);
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        // The search DTO is converted to a JSONObject before posting, and the reply's data is
        // bound as a list of IntegralRecordVO.
        String result = restTemplateComponent.postJson(vortexUrlConfig.getLjjfUrl()+"/cloud/integral/api/v101/sdk/integral/record/list", JSON.parseObject(JSON.toJSONString(searchDTO)), String.class,httpHeaders);
        RestResultDto<List<IntegralRecordVO>> restResultDto = JSON.parseObject(result, new TypeReference<RestResultDto<List<IntegralRecordVO>>>() {});
        RestResultUtil.handleRestResult(restResultDto, ERROR_MESSAGE_PREFIX);
        return restResultDto.getData();
    }

    @Override
    public String saveIntegral(String tenantId, ObjectIntegralSaveDTO saveDTO) {
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(TENANT_HEADER_KEY, tenantId);
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        // Unlike calculate, page and list, the DTO is handed to postJson as is, so postJson
        // serializes this body itself.
        String result = restTemplateComponent.postJson(vortexUrlConfig.getLjjfUrl()+"/cloud/integral/api/v101/integral/handle/sdk/saveIntegral", saveDTO, String.class,httpHeaders);
        RestResultDto<String> restResultDto = JSON.parseObject(result, new TypeReference<RestResultDto<String>>() {});
        RestResultUtil.handleRestResult(restResultDto, ERROR_MESSAGE_PREFIX);
        return restResultDto.getData();
    }

    @Override
    public String saveIntegralBatch(String tenantId, List<ObjectIntegralSaveDTO> list) {
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(TENANT_HEADER_KEY, tenantId);
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        // The whole list is posted as one JSON array body, and the service answers with one string
        // for the batch, not one per item.
        String result = restTemplateComponent.postJson(vortexUrlConfig.getLjjfUrl()+"/cloud/integral/api/v101/integral/handle/sdk/saveIntegralBatch",list, String.class,httpHeaders);
        RestResultDto<String> restResultDto = JSON.parseObject(result, new TypeReference<RestResultDto<String>>() {});
        RestResultUtil.handleRestResult(restResultDto, ERROR_MESSAGE_PREFIX);
        return restResultDto.getData();
    }

    /**
     * 保存积分对象信息
     *
     * @param tenantId
     * @param dto
     */
    @Override
    public void saveBatchIntegralObject(String tenantId, IntegralPersonSaveDTO dto) {
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(TENANT_HEADER_KEY, tenantId);
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        // The DTO is passed directly to postJson, with no fastjson round trip.
        String result = restTemplateComponent.postJson(vortexUrlConfig.getLjjfUrl()+"/cloud/integral/api/v101/sdk/integral/person/saveBatch",dto, String.class,httpHeaders);
        // Void is used because the reply's data is never read, so only the result check below
        // matters before the method returns.
        RestResultDto<Void> restResultDto = JSON.parseObject(result, new TypeReference<RestResultDto<Void>>() {});
        RestResultUtil.handleRestResult(restResultDto, ERROR_MESSAGE_PREFIX);
    }
}
