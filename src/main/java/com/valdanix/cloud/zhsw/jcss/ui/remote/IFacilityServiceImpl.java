/*
 * Looks up facility id-and-name items from the jcss service, filtered by facility type code and
 * owning facility id. It sends the tenant and SDK credential headers and passes both filters as
 * GET parameters. It returns the data list of the parsed response envelope after RestResultUtil
 * has handled it.
 */
package com.valdanix.cloud.zhsw.jcss.ui.remote;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.google.common.collect.Maps;
import com.valdanix.cloud.sdk.api.config.VortexSdkConfig;
import com.valdanix.cloud.vfs.cmmon.web.component.RestTemplateComponent;
import com.valdanix.cloud.vfs.cmmon.web.util.RestResultUtil;
import com.valdanix.cloud.vfs.data.dto.RestResultDto;
import com.valdanix.cloud.zhsw.jcss.dto.common.CommonEnumValueItemDTO;
import com.valdanix.cloud.zhsw.jcss.ui.api.IFacilityService;
import com.valdanix.cloud.zhsw.sdk.api.config.ZhswUrlConfig;

import javax.annotation.Resource;

import java.util.List;
import java.util.Map;

import org.springframework.http.HttpHeaders;
import org.springframework.stereotype.Service;

@Service
public class IFacilityServiceImpl implements IFacilityService {

    @Resource
    private RestTemplateComponent restTemplateComponent;
    @Resource
    private ZhswUrlConfig zhswUrlConfig;
    @Resource
    private VortexSdkConfig vortexSdkConfig;

    @Override
    public List<CommonEnumValueItemDTO> getFacilityIdNameMap(String tenantId, String facilityTypeCode, String belongFacilityId) {
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add("tenantId", tenantId);
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        // Both filters go into a map that is converted to a JSONObject before the call. Fastjson's
        // default serialization drops null entries, so a null facilityTypeCode or belongFacilityId
        // is not sent at all rather than sent as an empty value.
        Map<String, Object> paramMap = Maps.newHashMap();
        paramMap.put("facilityTypeCode", facilityTypeCode);
        paramMap.put("belongFacilityId", belongFacilityId);
        String result = restTemplateComponent.get(zhswUrlConfig.getJcssUrl() + "/cloud/zhsw-jcss/api/facility/sdk/getFacilityIdNameMap",
                JSON.parseObject(JSON.toJSONString(paramMap)), String.class, httpHeaders);
        // Each item is deserialized as a CommonEnumValueItemDTO through the generic type captured
        // by TypeReference. Despite the method name, the result is a list, not a map.
        RestResultDto<List<CommonEnumValueItemDTO>> retResult = JSON.parseObject(result, new TypeReference<>() {
        });
        // The fixed failure message is handed over together with the envelope, and getData is read
        // only after this call returns.
        RestResultUtil.handleRestResult(retResult, "智慧水务基础设施服务调用失败！");

        return retResult.getData();
    }
}
