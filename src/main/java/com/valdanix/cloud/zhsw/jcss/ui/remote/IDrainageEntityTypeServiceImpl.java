/*
 * Lists drainage entity types for one tenant by calling a remote infrastructure service with a GET
 * request. The tenant is written both into a header and into the caller's query object before the
 * call. The string reply is parsed into a typed envelope, checked by the shared handler, and its
 * data returned.
 */
package com.valdanix.cloud.zhsw.jcss.ui.remote;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.valdanix.cloud.sdk.api.config.VortexSdkConfig;
import com.valdanix.cloud.vfs.cmmon.web.component.RestTemplateComponent;
import com.valdanix.cloud.vfs.cmmon.web.util.RestResultUtil;
import com.valdanix.cloud.vfs.data.dto.RestResultDto;
import com.valdanix.cloud.zhsw.jcss.dto.query.drainage.DrainageEntityTypeQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.drainage.DrainageEntityTypeDTO;
import com.valdanix.cloud.zhsw.jcss.ui.api.IDrainageEntityTypeService;
import com.valdanix.cloud.zhsw.sdk.api.config.ZhswUrlConfig;

import javax.annotation.Resource;

import java.util.List;

import org.springframework.http.HttpHeaders;
import org.springframework.stereotype.Component;

/**
 * Remote implementation of IDrainageEntityTypeService, registered as a plain component.
 */
@Component
public class IDrainageEntityTypeServiceImpl implements IDrainageEntityTypeService {
    @Resource
    private RestTemplateComponent restTemplateComponent;
    @Resource
    private ZhswUrlConfig zhswUrlConfig;
    @Resource
    private VortexSdkConfig vortexSdkConfig;

    /**
     * Unlike the other remote calls, the query object is passed to the GET call directly rather
     * than first converted to a JSONObject.
     */
    @Override
    public List<DrainageEntityTypeDTO> list(String tenantId, DrainageEntityTypeQueryDTO queryDTO) {
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add("tenantId", tenantId);
        // This mutates the caller's queryDTO: any tenantId already in it is overwritten with the
        // argument. It must happen before the get call so that the value is part of the query; a
        // null queryDTO throws here.
        queryDTO.setTenantId(tenantId);
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        // The GET is built from queryDTO itself, so the parameters sent depend on how
        // RestTemplateComponent turns that object into a query.
        String result = restTemplateComponent.get(zhswUrlConfig.getJcssUrl() + "/cloud/zhsw-jcss/api/drainageEntityType/sdk/list", queryDTO,String.class,httpHeaders);
        RestResultDto<List<DrainageEntityTypeDTO>> retResult = JSON.parseObject(result,new TypeReference<RestResultDto<List<DrainageEntityTypeDTO>>>(){});
        // The list is returned only after this check of the parsed envelope, using the same
        // failure message as the other remote services.
        RestResultUtil.handleRestResult(retResult,"智慧水务基础设施服务调用失败！");
        return retResult.getData();
    }
}
