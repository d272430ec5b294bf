/*
 * Implements the warning-rank query as an HTTP GET client. The whole request DTO becomes query
 * parameters, its tenant id is also sent as a header alongside the SDK header pair, and the
 * RestResultDto reply is unwrapped to its chart entries.
 */
package com.valdanix.cloud.zhsw.jcyj.remote;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.valdanix.cloud.sdk.api.config.VortexSdkConfig;
import com.valdanix.cloud.vfs.cmmon.web.component.RestTemplateComponent;
import com.valdanix.cloud.vfs.cmmon.web.util.RestResultUtil;
import com.valdanix.cloud.vfs.data.dto.RestResultDto;
import com.valdanix.cloud.zhsw.jcyj.api.ICockpitService;
import com.valdanix.cloud.zhsw.jcyj.dto.request.cockpit.FacilityWarnReqDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.response.pump.ChartDTO;
import com.valdanix.cloud.zhsw.sdk.api.config.ZhswUrlConfig;

import javax.annotation.Resource;

import java.util.List;

import org.springframework.http.HttpHeaders;
import org.springframework.stereotype.Service;

@Service
public class ICockpitServiceImpl implements ICockpitService {

    @Resource
    private RestTemplateComponent restTemplateComponent;
    @Resource
    private ZhswUrlConfig zhswUrlConfig;
    @Resource
    private VortexSdkConfig vortexSdkConfig;

    @Override
    public List<ChartDTO> queryWarnRank(FacilityWarnReqDTO req) {
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        // Reads the tenant id from req, so a null req fails with a NullPointerException before any
        // call is made.
        httpHeaders.add("tenantId", req.getTenantId());
        // Every non-null property of req, tenantId included, becomes a parameter, since the DTO
        // goes through a JSON string into a map.
        String result = restTemplateComponent.get(zhswUrlConfig.getJcyjUrl() + "/cloud/zhsw-jcyj/api/cockpit/sdk/queryWarnRank", JSON.parseObject(JSON.toJSONString(req)), String.class, httpHeaders);
        RestResultDto<List<ChartDTO>> retResult = JSON.parseObject(result, new TypeReference<RestResultDto<List<ChartDTO>>>() {
        });
        RestResultUtil.handleRestResult(retResult, "监测预警服务调用失败！");

        return retResult.getData();
    }
}
