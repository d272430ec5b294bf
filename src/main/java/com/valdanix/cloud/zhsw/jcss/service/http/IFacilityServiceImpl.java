/*
 * Fulfils the distance lookup by forwarding its arguments to a remote facility endpoint over HTTP
 * and unwrapping the response envelope. The tenant goes in a header and the remaining arguments
 * become request parameters. The raw JSON body is parsed into a result wrapper, checked, and its
 * data list is returned.
 */
package com.valdanix.cloud.zhsw.jcss.service.http;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.google.common.collect.Maps;
import com.valdanix.cloud.sdk.api.config.VortexSdkConfig;
import com.valdanix.cloud.sdk.api.config.VortexUrlConfig;
import com.valdanix.cloud.vfs.cmmon.web.component.RestTemplateComponent;
import com.valdanix.cloud.vfs.cmmon.web.util.RestResultUtil;
import com.valdanix.cloud.vfs.data.dto.RestResultDto;
import com.valdanix.cloud.zhsw.jcss.dto.onepage.FacilityDistanceDTO;
import com.valdanix.cloud.zhsw.sdk.api.config.ZhswUrlConfig;

import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.domain.Sort;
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

    @Autowired
    private VortexUrlConfig vortexUrlConfig;

    @Override
    public List<FacilityDistanceDTO> listByDistance(String tenantId, String code, String currentLocation, String coordType, String sortTpe, Sort sort, String userId, Boolean desensitization) {
        // 构造头
        HttpHeaders httpHeaders = new HttpHeaders();
        // The tenant is sent as a header, not among the request parameters.
        httpHeaders.add("tenantId", tenantId);
        // 构造参数
        Map<String, Object> paramMap = Maps.newHashMap();
        paramMap.put("code", code);
        paramMap.put("currentLocation", currentLocation);
        paramMap.put("coordType", coordType);
        paramMap.put("sortTpe", sortTpe);
        paramMap.put("sort", sort);
        paramMap.put("desensitization", desensitization);
        paramMap.put("userId", userId);
        // The map is passed through fastjson to get a JSONObject, so the Sort object reaches the
        // request in serialized form. Fastjson's default serialization drops null entries, so null
        // arguments are left out. The base URL is taken from the jcss entry of the REST URL
        // config.
        String result = restTemplateComponent.get(vortexUrlConfig.getRest().getUrl().getJcss() + "/cloud/jcss-reborn/facility/listByDistance", JSON.parseObject(JSON.toJSONString(paramMap)), String.class, httpHeaders);

        // The anonymous TypeReference keeps the full generic type, so the data field is parsed
        // into FacilityDistanceDTO objects rather than raw JSON objects.
        RestResultDto<List<FacilityDistanceDTO>> retResult = JSON.parseObject(result, new TypeReference<RestResultDto<List<FacilityDistanceDTO>>>() {
        });
        // The envelope goes through the shared result check with this failure message before its
        // data is read. What counts as a failure is decided by that check.
        RestResultUtil.handleRestResult(retResult, "智慧水务基础设施服务调用失败！");
        return retResult.getData();
    }

}
