/*
 * Calls the remote garbage-classification service at the configured ljflgg base URL and returns
 * the data from its responses. Each method follows one path: build headers with the tenant id and
 * the configured SDK header, send the search DTO to one endpoint, parse the JSON text into a
 * RestResultDto of the expected list type, pass it to RestResultUtil.handleRestResult, then return
 * its data. The injected configs and RestTemplateComponent are the only shared state, and the
 * methods need no call order.
 */
package com.valdanix.cloud.sdk.ljflgg.remote;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.valdanix.cloud.sdk.api.config.VortexSdkConfig;
import com.valdanix.cloud.sdk.api.config.VortexUrlConfig;
import com.valdanix.cloud.sdk.api.dto.ljflgg.EducationRecordListDTO;
import com.valdanix.cloud.sdk.api.dto.ljflgg.EducationRecordListSearchDTO;
import com.valdanix.cloud.sdk.api.dto.ljflgg.GarbageTypeDictionarySdkListDTO;
import com.valdanix.cloud.sdk.api.dto.ljflgg.GarbageTypeDictionarySdkSearchDTO;
import com.valdanix.cloud.sdk.api.dto.ljflgg.GarbageTypeInfoSdkListVO;
import com.valdanix.cloud.sdk.api.dto.ljflgg.GarbageTypeInfoSdkSearchDTO;
import com.valdanix.cloud.sdk.api.service.ILjflggService;
import com.valdanix.cloud.vfs.cmmon.web.component.RestTemplateComponent;
import com.valdanix.cloud.vfs.cmmon.web.util.RestResultUtil;
import com.valdanix.cloud.vfs.data.dto.RestResultDto;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpHeaders;
import org.springframework.stereotype.Service;

/**
 * @ClassName LjflggServiceImpl
 * @Description 垃圾分类公共服务实现
 */
@SuppressWarnings("DuplicatedCode")
@Service
public class LjflggServiceImpl implements ILjflggService {

    /**
     * Each call passes this prefix to RestResultUtil.handleRestResult, so a failure from any
     * endpoint carries the same leading text.
     */
    private static final String ERROR_MESSAGE_PREFIX = "垃圾分类公共服务调用失败！";

    @Autowired
    private VortexUrlConfig vortexUrlConfig;
    @Autowired
    private VortexSdkConfig vortexSdkConfig;

    @Autowired
    private RestTemplateComponent restTemplateComponent;

    /**
     * Each call sends the caller's tenant id as a header under this name.
     */
    private final static String TENANT_HEADER_KEY = "tenantId";

	@Override
	public List<GarbageTypeInfoSdkListVO> garbageTypeInfoList(String tenantId, GarbageTypeInfoSdkSearchDTO searchDTO) {
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(TENANT_HEADER_KEY, tenantId);
        // Both the name and the value of this second header come from VortexSdkConfig, so changing
        // that config changes every request in this class.
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        String result = restTemplateComponent.get(vortexUrlConfig.getLjflggUrl() + "/cloud/ljflgg/sdk/dictionary/garbageTypeInfo/list",
                searchDTO, String.class, httpHeaders);
        // The anonymous TypeReference subclass keeps the full generic type at runtime, so fastjson
        // builds the list elements as GarbageTypeInfoSdkListVO rather than generic JSON objects.
        RestResultDto<List<GarbageTypeInfoSdkListVO>> restResultDto = JSON.parseObject(result,
                new TypeReference<RestResultDto<List<GarbageTypeInfoSdkListVO>>>() {
        });
        // The handler gets the parsed result before getData is read, so its checks run before the
        // payload is used.
        RestResultUtil.handleRestResult(restResultDto, ERROR_MESSAGE_PREFIX);
		return restResultDto.getData();
    }

	@Override
	public List<GarbageTypeDictionarySdkListDTO> garbageTypeDictionaryList(String tenantId, GarbageTypeDictionarySdkSearchDTO searchDTO) {
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(TENANT_HEADER_KEY, tenantId);
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        // This follows the same flow as garbageTypeInfoList and differs only in the endpoint path
        // and element type.
        String result = restTemplateComponent.get(vortexUrlConfig.getLjflggUrl() + "/cloud/ljflgg/sdk/dictionary/garbageTypeDictionary/list",
                searchDTO, String.class, httpHeaders);
        RestResultDto<List<GarbageTypeDictionarySdkListDTO>> restResultDto = JSON.parseObject(result,
                new TypeReference<RestResultDto<List<GarbageTypeDictionarySdkListDTO>>>() {
        });
        RestResultUtil.handleRestResult(restResultDto, ERROR_MESSAGE_PREFIX);
		return restResultDto.getData();
	}

    @Override
    public List<EducationRecordListDTO> educationRecordList(String tenantId, EducationRecordListSearchDTO searchDTO) {
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(TENANT_HEADER_KEY, tenantId);
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        // Unlike the two dictionary lookups, this endpoint is called through postForm rather than
        // get.
        String result = restTemplateComponent.postForm(vortexUrlConfig.getLjflggUrl() + "/cloud/ljflgg/education/record/sdk/list", searchDTO,
                String.class, httpHeaders);
        RestResultDto<List<EducationRecordListDTO>> restResultDto = JSON.parseObject(result,
                new TypeReference<RestResultDto<List<EducationRecordListDTO>>>() {
                });
        RestResultUtil.handleRestResult(restResultDto, ERROR_MESSAGE_PREFIX);
        return restResultDto.getData();
    }

}
