/*
 * Acts as an HTTP client for sewage-user operations on a remote service, one method per endpoint
 * under the configured jcss base URL. Each method builds fresh headers holding the SDK key and
 * value plus the tenant, and, for all but sdkList, the user id. It then converts its DTO to a
 * fastjson map, sends it, decodes the wrapped reply and runs the shared result check. The two
 * write methods drop the reply data, and page calls get instead of postJson.
 */
package com.valdanix.cloud.zhsw.jcss.ui.remote;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.valdanix.cloud.sdk.api.config.VortexSdkConfig;
import com.valdanix.cloud.vfs.cmmon.web.component.RestTemplateComponent;
import com.valdanix.cloud.vfs.cmmon.web.util.RestResultUtil;
import com.valdanix.cloud.vfs.data.dto.RestResultDto;
import com.valdanix.cloud.vfs.lite.base.dto.DataStoreDTO;
import com.valdanix.cloud.zhsw.jcss.dto.query.sewageuser.SewageUserListQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.query.sewageuser.SewageUserPageQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.query.sewageuser.SewageUserQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.request.sewageuser.SewageUserSaveUpdateDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.sewageuser.SewageUserInfoDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.sewageuser.SewageUserSampleListDTO;
import com.valdanix.cloud.zhsw.jcss.ui.api.ISewageUserService;
import com.valdanix.cloud.zhsw.sdk.api.config.ZhswUrlConfig;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.http.HttpHeaders;
import org.springframework.stereotype.Service;

@Service
public class ISewageUserServiceImpl implements ISewageUserService {
    @Resource
    private RestTemplateComponent restTemplateComponent;
    /**
     * Supplies the jcss base URL that every endpoint path here is appended to.
     */
    @Resource
    private ZhswUrlConfig zhswUrlConfig;
    @Resource
    private VortexSdkConfig vortexSdkConfig;

    @Override
    public List<SewageUserSampleListDTO> sdkList(SewageUserQueryDTO dto) {
        HttpHeaders httpHeaders = new HttpHeaders();
        // The tenant comes from the query DTO, so a null dto throws NullPointerException before
        // any request is made.
        httpHeaders.add("tenantId",dto.getTenantId());
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        //调用
        String result = restTemplateComponent.postJson(zhswUrlConfig.getJcssUrl() + "/cloud/zhsw-jcss/api/sewageUser/sdk/sampleList",
                JSON.parseObject(JSON.toJSONString(dto)),
                String.class, httpHeaders);
        // The anonymous TypeReference keeps the nested generic type, so the list holds
        // SewageUserSampleListDTO objects, not raw JSON objects.
        RestResultDto<List<SewageUserSampleListDTO>> retResult= JSON.parseObject(result,new TypeReference<RestResultDto<List<SewageUserSampleListDTO>>>(){});
        RestResultUtil.handleRestResult(retResult,"智慧水务基础设施服务调用失败！");
        return retResult.getData();
    }

    @Override
    public void saveNew(String tenantId, String userId, SewageUserSaveUpdateDTO dto) {
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        httpHeaders.add("tenantId", tenantId);
        // Writes carry the acting user id as a header alongside the tenant.
        httpHeaders.add("userId", userId);
        String result = restTemplateComponent.postJson(zhswUrlConfig.getJcssUrl() + "/cloud/zhsw-jcss/api/sewageUser/sdk/saveNew",
                JSON.parseObject(JSON.toJSONString(dto)),
                String.class, httpHeaders);
        // The reply is decoded with String data only so the result check can run; the data itself
        // is dropped and the method returns nothing.
        RestResultDto<String> retResult = JSON.parseObject(result, new TypeReference<RestResultDto<String>>() {});
        RestResultUtil.handleRestResult(retResult,"智慧水务基础设施服务调用失败！");
    }

    @Override
    public void update(String tenantId, String userId, SewageUserSaveUpdateDTO dto) {
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        httpHeaders.add("tenantId", tenantId);
        httpHeaders.add("userId", userId);
        String result = restTemplateComponent.postJson(zhswUrlConfig.getJcssUrl() + "/cloud/zhsw-jcss/api/sewageUser/sdk/update",
                JSON.parseObject(JSON.toJSONString(dto)),
                String.class, httpHeaders);
        // Same request shape as saveNew but a different path; the DTO type is shared, so the two
        // differ only in which remote operation they reach.
        RestResultDto<String> retResult = JSON.parseObject(result, new TypeReference<RestResultDto<String>>() {});
        RestResultUtil.handleRestResult(retResult,"智慧水务基础设施服务调用失败！");
    }

    @Override
    public List<SewageUserInfoDTO> sewageUserListSdk(String tenantId, String userId, SewageUserListQueryDTO dto) {
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add("tenantId", tenantId);
        httpHeaders.add("userId", userId);
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        // Posts the list query with tenant and user headers; unlike sdkList, the tenant is an
        // argument and is not read from the DTO.
        String result = restTemplateComponent.postJson(zhswUrlConfig.getJcssUrl() + "/cloud/zhsw-jcss/api/sewageUser/sdk/sewageUserList",
                JSON.parseObject(JSON.toJSONString(dto)), String.class
                , httpHeaders);
        RestResultDto<List<SewageUserInfoDTO>> retResult = JSON.parseObject(result, new TypeReference<RestResultDto<List<SewageUserInfoDTO>>>() {});
        RestResultUtil.handleRestResult(retResult, "智慧水务基础设施服务调用失败！");
        return retResult.getData();
    }

    @Override
    public DataStoreDTO<SewageUserInfoDTO> page(String tenantId, String userId, SewageUserPageQueryDTO query) {
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add("tenantId", tenantId);
        httpHeaders.add("userId", userId);
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        // Uses RestTemplateComponent.get, passing the query's JSON map as the parameter argument,
        // while every other method here posts a JSON body.
        String result = restTemplateComponent.get(zhswUrlConfig.getJcssUrl() + "/cloud/zhsw-jcss/api/sewageUser/sdk/page",
                JSON.parseObject(JSON.toJSONString(query)), String.class
                , httpHeaders);
        // The paged wrapper DataStoreDTO is decoded with its element type, so page items become
        // SewageUserInfoDTO objects.
        RestResultDto<DataStoreDTO<SewageUserInfoDTO>> retResult = JSON.parseObject(result, new TypeReference<RestResultDto<DataStoreDTO<SewageUserInfoDTO>>>() {});
        RestResultUtil.handleRestResult(retResult, "智慧水务基础设施服务调用失败！");
        return retResult.getData();
    }
}
