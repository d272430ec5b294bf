/*
 * Gets a list of drainage entities by POSTing a query object as JSON to a remote infrastructure
 * service. The tenant from the query goes into a header next to the SDK auth pair. The string
 * reply is parsed into a typed result envelope, checked by the shared handler, and its data
 * returned.
 */
package com.valdanix.cloud.zhsw.jcss.ui.remote;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.valdanix.cloud.sdk.api.config.VortexSdkConfig;
import com.valdanix.cloud.vfs.cmmon.web.component.RestTemplateComponent;
import com.valdanix.cloud.vfs.cmmon.web.util.RestResultUtil;
import com.valdanix.cloud.vfs.data.dto.RestResultDto;
import com.valdanix.cloud.zhsw.jcss.dto.query.drainage.DrainageEntityPageQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.drainage.DrainageEntityInfoDTO;
import com.valdanix.cloud.zhsw.jcss.ui.api.IDrainageEntityService;
import com.valdanix.cloud.zhsw.sdk.api.config.ZhswUrlConfig;

import javax.annotation.Resource;

import java.util.List;

import org.springframework.http.HttpHeaders;
import org.springframework.stereotype.Service;

/**
 * Remote implementation of IDrainageEntityService; it depends only on the three injected beans and
 * holds no other state.
 */
@Service
public class IDrainageEntityServiceImpl implements IDrainageEntityService {
    @Resource
    private RestTemplateComponent restTemplateComponent;
    @Resource
    private ZhswUrlConfig zhswUrlConfig;
    @Resource
    private VortexSdkConfig vortexSdkConfig;

    /**
     * Calls the sampleList endpoint despite the method's name; the tenant header is read from the
     * DTO, so a null dto throws a NullPointerException before any request. The DTO is serialized
     * through fastjson, so null fields do not appear in the body.
     */
    @Override
    public List<DrainageEntityInfoDTO> sdkList(DrainageEntityPageQueryDTO dto) {
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add("tenantId", dto.getTenantId());
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        String result = restTemplateComponent.postJson(zhswUrlConfig.getJcssUrl() + "/cloud/zhsw-jcss/api/drainageEntity/sdk/sampleList", JSON.parseObject(JSON.toJSONString(dto)),String.class,httpHeaders);
        // The TypeReference keeps the element type, so the list holds DrainageEntityInfoDTO
        // objects rather than untyped JSON.
        RestResultDto<List<DrainageEntityInfoDTO>> retResult = JSON.parseObject(result,new TypeReference<RestResultDto<List<DrainageEntityInfoDTO>>>(){});

        // The data is returned only after the envelope has passed through the shared result
        // handler with the fixed failure message.
        RestResultUtil.handleRestResult(retResult,"智慧水务基础设施服务调用失败！");
        return retResult.getData();
    }
}
