/*
 * Fetches drainage entity water records for a time window from the jcss service, whose base URL
 * comes from ZhswUrlConfig. The single method sets the tenant header, an optional user header and
 * the SDK credential header. It sends the start and end time as GET parameters, parses the JSON
 * envelope into a typed list and returns its data after RestResultUtil has handled the envelope.
 */
package com.valdanix.cloud.zhsw.jcss.ui.remote;

import cn.hutool.core.util.StrUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.google.common.collect.Maps;
import com.valdanix.cloud.sdk.api.config.VortexSdkConfig;
import com.valdanix.cloud.vfs.cmmon.web.component.RestTemplateComponent;
import com.valdanix.cloud.vfs.cmmon.web.util.RestResultUtil;
import com.valdanix.cloud.vfs.data.dto.RestResultDto;
import com.valdanix.cloud.zhsw.jcss.dto.query.drainage.DrainageEntityWaterQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.drainage.DrainageEntityWaterDTO;
import com.valdanix.cloud.zhsw.jcss.ui.api.IDrainageEntityWaterService;
import com.valdanix.cloud.zhsw.sdk.api.config.ZhswUrlConfig;

import javax.annotation.Resource;

import java.util.List;
import java.util.Map;

import org.springframework.http.HttpHeaders;
import org.springframework.stereotype.Service;

@Service
public class IDrainageEntityWaterServiceImpl implements IDrainageEntityWaterService {

    @Resource
    private RestTemplateComponent restTemplateComponent;
    @Resource
    private ZhswUrlConfig zhswUrlConfig;
    @Resource
    private VortexSdkConfig vortexSdkConfig;

    @Override
    public List<DrainageEntityWaterDTO> sdkList(DrainageEntityWaterQueryDTO dto) {
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add("tenantId", dto.getTenantId());
        // The user header is optional. StrUtil.isNotBlank skips it for a null, empty or
        // whitespace-only id, while tenantId is added unconditionally.
        if (StrUtil.isNotBlank(dto.getUserId())) {
            httpHeaders.add("userId", dto.getUserId());
        }
        // Both the header name and its value come from VortexSdkConfig rather than being fixed
        // here.
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        Map<String, Object> paramMap = Maps.newHashMap();
        paramMap.put("startTime", dto.getStartTime());
        paramMap.put("endTime", dto.getEndTime());

        String result = restTemplateComponent.get(zhswUrlConfig.getJcssUrl() + "/cloud/zhsw-jcss/api/drainageEntityWater/sdk/list",
                paramMap, String.class, httpHeaders);
        // The anonymous TypeReference keeps the full generic type, so fastjson builds
        // DrainageEntityWaterDTO elements rather than plain JSONObject maps.
        RestResultDto<List<DrainageEntityWaterDTO>> retResult = JSON.parseObject(result, new TypeReference<>() {
        });
        // The envelope goes to RestResultUtil with a fixed failure message before getData is read,
        // so the data is returned only after that call completes.
        RestResultUtil.handleRestResult(retResult, "智慧水务基础设施服务调用失败！");

        return retResult.getData();
    }
}
