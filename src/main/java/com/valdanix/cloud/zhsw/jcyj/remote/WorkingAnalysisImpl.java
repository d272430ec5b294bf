/*
 * Builds the SDK and tenantId headers, posts the query as a JSON object to the running-standard
 * list endpoint, parses the reply into a typed RestResultDto, checks its status, then returns its
 * data.
 */
package com.valdanix.cloud.zhsw.jcyj.remote;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.valdanix.cloud.sdk.api.config.VortexSdkConfig;
import com.valdanix.cloud.vfs.cmmon.web.component.RestTemplateComponent;
import com.valdanix.cloud.vfs.cmmon.web.util.RestResultUtil;
import com.valdanix.cloud.vfs.data.dto.RestResultDto;
import com.valdanix.cloud.zhsw.jcyj.api.IWorkingAnalysisService;
import com.valdanix.cloud.zhsw.jcyj.dto.query.workingAnalysis.WorkingAnalysisQueryDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.workingAnalysis.WorkingAnalysisDTO;
import com.valdanix.cloud.zhsw.sdk.api.config.ZhswUrlConfig;

import javax.annotation.Resource;

import java.util.List;

import org.springframework.http.HttpHeaders;
import org.springframework.stereotype.Component;

/**
 * Client for the pump running-standard list endpoint. It takes the same WorkingAnalysisQueryDTO as
 * WorkingAnalysisEffectImpl but posts to workingAnalysis/sdk/list and reads WorkingAnalysisDTO.
 */
@Component
public class WorkingAnalysisImpl implements IWorkingAnalysisService {

    @Resource
    private RestTemplateComponent restTemplateComponent;
    @Resource
    private ZhswUrlConfig zhswUrlConfig;
    @Resource
    private VortexSdkConfig vortexSdkConfig;

    @Override
    public List<WorkingAnalysisDTO> list(WorkingAnalysisQueryDTO queryDTO) {
        // Fresh headers are built on each call, so no header state is kept between calls.
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        // A null queryDTO throws NullPointerException here, before any request is made.
        httpHeaders.add("tenantId", queryDTO.getTenantId());
        // Serializing and reparsing hands postJson a JSONObject keyed by the DTO's getter property
        // names, with null fields left out.
        String result = restTemplateComponent.postJson(zhswUrlConfig.getJcyjUrl() + "/cloud/zhsw-jcyj/api/workingAnalysis/sdk/list", JSON.parseObject(JSON.toJSONString(queryDTO)), String.class, httpHeaders);
        // The TypeReference subclass keeps the List element type, so entries come back as
        // WorkingAnalysisDTO rather than JSONObject.
        RestResultDto<List<WorkingAnalysisDTO>> retResult = JSON.parseObject(result, new TypeReference<RestResultDto<List<WorkingAnalysisDTO>>>() {
        });
        // The status is examined before getData so the payload is only returned after the envelope
        // has been checked.
        RestResultUtil.handleRestResult(retResult, "泵机运行标准服务调用失败！");
        return retResult.getData();
    }
}
