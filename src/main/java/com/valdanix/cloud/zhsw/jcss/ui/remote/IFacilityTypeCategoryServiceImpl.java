/*
 * Reads facility type categories from the jcss service in two shapes. getTreeNew fetches a single
 * FacilityTypeCategory object scoped by a user id, and getList fetches a list with no parameters.
 * Both methods build the same tenant and SDK credential headers, issue a GET, and parse the JSON
 * envelope with a TypeReference matching their return type. Each passes the envelope through
 * RestResultUtil before returning its data. The two methods share only the injected components,
 * hold no state between calls and can be called in any order.
 */
package com.valdanix.cloud.zhsw.jcss.ui.remote;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.google.common.collect.Maps;
import com.valdanix.cloud.sdk.api.config.VortexSdkConfig;
import com.valdanix.cloud.vfs.cmmon.web.component.RestTemplateComponent;
import com.valdanix.cloud.vfs.cmmon.web.util.RestResultUtil;
import com.valdanix.cloud.vfs.data.dto.RestResultDto;
import com.valdanix.cloud.zhsw.jcss.domain.basic.FacilityTypeCategory;
import com.valdanix.cloud.zhsw.jcss.ui.api.IFacilityTypeCategoryService;
import com.valdanix.cloud.zhsw.sdk.api.config.ZhswUrlConfig;

import javax.annotation.Resource;

import java.util.List;
import java.util.Map;

import org.springframework.http.HttpHeaders;
import org.springframework.stereotype.Service;

@Service
public class IFacilityTypeCategoryServiceImpl implements IFacilityTypeCategoryService {

    @Resource
    private RestTemplateComponent restTemplateComponent;
    @Resource
    private ZhswUrlConfig zhswUrlConfig;
    @Resource
    private VortexSdkConfig vortexSdkConfig;

    /**
     * Here userId travels as a query parameter, not as a header. After the JSONObject conversion,
     * a null userId is left out of the parameters.
     */
    @Override
    public FacilityTypeCategory getTreeNew(String tenantId, String userId) {
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add("tenantId", tenantId);
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        Map<String, Object> paramMap = Maps.newHashMap();
        paramMap.put("userId", userId);
        String result = restTemplateComponent.get(zhswUrlConfig.getJcssUrl() + "/cloud/zhsw-jcss/api/facilityTypeCategory/sdk/getTreeNew",
                JSON.parseObject(JSON.toJSONString(paramMap)), String.class, httpHeaders);
        // The envelope's data is a single object, so the TypeReference targets
        // FacilityTypeCategory itself rather than a list.
        RestResultDto<FacilityTypeCategory> retResult = JSON.parseObject(result, new TypeReference<>() {
        });
        RestResultUtil.handleRestResult(retResult, "智慧水务基础设施服务调用失败！");

        return retResult.getData();
    }

    @Override
    public List<FacilityTypeCategory> getList(String tenantId) {
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add("tenantId", tenantId);
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        // No query parameters are sent. The tenant is identified only through the tenantId header.
        String result = restTemplateComponent.get(zhswUrlConfig.getJcssUrl() + "/cloud/zhsw-jcss/api/facilityTypeCategory/sdk/list",
                null, String.class, httpHeaders);
        // The list variant needs its own TypeReference for List<FacilityTypeCategory>, so that the
        // elements deserialize as FacilityTypeCategory.
        RestResultDto<List<FacilityTypeCategory>> retResult = JSON.parseObject(result, new TypeReference<>() {
        });
        RestResultUtil.handleRestResult(retResult, "智慧水务基础设施服务调用失败！");

        return retResult.getData();
    }
}
