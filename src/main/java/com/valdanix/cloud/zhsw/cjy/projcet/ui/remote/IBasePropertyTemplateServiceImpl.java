/*
 * Fetches project property templates from the remote cjy-project service over HTTP GET, either one
 * page of templates or one template's detail. Each method builds headers from the caller's tenant
 * and user through buildHeaders, turns its query DTO into request parameters, parses the JSON
 * reply into a typed RestResultDto, checks it with RestResultUtil and returns its data. The three
 * injected beans are only read, never changed, by these calls.
 */
package com.valdanix.cloud.zhsw.cjy.projcet.ui.remote;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.valdanix.cloud.sdk.api.config.VortexSdkConfig;
import com.valdanix.cloud.vfs.cmmon.web.component.RestTemplateComponent;
import com.valdanix.cloud.vfs.cmmon.web.util.RestResultUtil;
import com.valdanix.cloud.vfs.data.dto.RestResultDto;
import com.valdanix.cloud.vfs.lite.base.dto.DataStoreDTO;
import com.valdanix.cloud.zhsw.cjy.projcet.ui.api.IBasePropertyTemplateService;
import com.valdanix.cloud.zhsw.cjy.project.dto.query.baseConfig.BasePropertyTemplateIdQueryDTO;
import com.valdanix.cloud.zhsw.cjy.project.dto.query.baseConfig.BasePropertyTemplatePageQueryDTO;
import com.valdanix.cloud.zhsw.cjy.project.vo.baseConfig.BasePropertyTemplateDetailVO;
import com.valdanix.cloud.zhsw.cjy.project.vo.baseConfig.BasePropertyTemplatePageVO;
import com.valdanix.cloud.zhsw.sdk.api.config.ZhswUrlConfig;

import javax.annotation.Resource;

import org.springframework.http.HttpHeaders;
import org.springframework.stereotype.Service;

/**
 * <p>
 * 项目属性模板UI接口
 */
@Service
public class IBasePropertyTemplateServiceImpl implements IBasePropertyTemplateService {

    @Resource
    private RestTemplateComponent restTemplateComponent;
    /**
     * Supplies the base URL of the cjy-project service; each endpoint path is appended to it.
     */
    @Resource
    private ZhswUrlConfig zhswUrlConfig;
    @Resource
    private VortexSdkConfig vortexSdkConfig;

    @Override
    public DataStoreDTO<BasePropertyTemplatePageVO> page(BasePropertyTemplatePageQueryDTO queryDTO) {

        // A null queryDTO fails here with a NullPointerException, before any request is made.
        HttpHeaders headers = buildHeaders(queryDTO.getTenantId(), queryDTO.getUserId());

        // The DTO is serialized with fastjson and parsed back into a JSONObject, a map of field
        // name to value, which is passed as the request parameters; by fastjson's default, null
        // fields are left out of the map.
        String result = restTemplateComponent.get(zhswUrlConfig.getCjyProjectUrl() + "/cloud/cjy-project/sdk/api/baseConfig/propertyTemplate/page", JSON.parseObject(JSON.toJSONString(queryDTO)), String.class, headers);

        // The anonymous TypeReference keeps the nested generic type, so the page contents
        // deserialize into BasePropertyTemplatePageVO objects rather than generic JSON objects.
        RestResultDto<DataStoreDTO<BasePropertyTemplatePageVO>> restResult = JSON.parseObject(result, new TypeReference<RestResultDto<DataStoreDTO<BasePropertyTemplatePageVO>>>() {
        });
        // getData is read only after this check has returned.
        RestResultUtil.handleRestResult(restResult, "项目属性模板服务调用失败");
        return restResult.getData();
    }

    @Override
    public BasePropertyTemplateDetailVO get(BasePropertyTemplateIdQueryDTO idQueryDTO) {

        HttpHeaders headers = buildHeaders(idQueryDTO.getTenantId(), idQueryDTO.getUserId());

        String result = restTemplateComponent.get(zhswUrlConfig.getCjyProjectUrl() + "/cloud/cjy-project/sdk/api/baseConfig/propertyTemplate/get", JSON.parseObject(JSON.toJSONString(idQueryDTO)), String.class, headers);

        RestResultDto<BasePropertyTemplateDetailVO> restResult = JSON.parseObject(result, new TypeReference<RestResultDto<BasePropertyTemplateDetailVO>>() {
        });
        RestResultUtil.handleRestResult(restResult, "项目属性模板服务调用失败");
        return restResult.getData();
    }

    /**
     * Every request carries the SDK header key and value from VortexSdkConfig, plus tenantId and
     * userId headers taken from the query DTO.
     */
    private HttpHeaders buildHeaders(String tenantId, String userId) {
        HttpHeaders headers = new HttpHeaders();
        headers.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        headers.add("tenantId", tenantId);
        headers.add("userId", userId);
        return headers;
    }
}
