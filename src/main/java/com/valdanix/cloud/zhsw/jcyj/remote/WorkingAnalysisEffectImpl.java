/*
 * Loads pump run efficiency analysis records for one tenant from the remote jcyj service. It sends
 * the SDK credential and tenant headers, posts the query as a fastjson map, parses the reply into
 * a RestResultDto list of WorkingAnalysisEffectDTO, passes it to RestResultUtil.handleRestResult
 * and returns the data.
 */
package com.valdanix.cloud.zhsw.jcyj.remote;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.valdanix.cloud.sdk.api.config.VortexSdkConfig;
import com.valdanix.cloud.vfs.cmmon.web.component.RestTemplateComponent;
import com.valdanix.cloud.vfs.cmmon.web.util.RestResultUtil;
import com.valdanix.cloud.vfs.data.dto.RestResultDto;
import com.valdanix.cloud.zhsw.jcyj.api.IWorkingAnalysisEffectService;
import com.valdanix.cloud.zhsw.jcyj.dto.query.workingAnalysis.WorkingAnalysisQueryDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.workingAnalysis.WorkingAnalysisEffectDTO;
import com.valdanix.cloud.zhsw.sdk.api.config.ZhswUrlConfig;

import javax.annotation.Resource;

import java.util.List;

import org.springframework.http.HttpHeaders;
import org.springframework.stereotype.Component;

@Component
public class WorkingAnalysisEffectImpl implements IWorkingAnalysisEffectService {

    @Resource
    private RestTemplateComponent restTemplateComponent;
    @Resource
    private ZhswUrlConfig zhswUrlConfig;
    @Resource
    private VortexSdkConfig vortexSdkConfig;

    @Override
    public List<WorkingAnalysisEffectDTO> list(WorkingAnalysisQueryDTO queryDTO) {
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        httpHeaders.add("tenantId", queryDTO.getTenantId());
        String result = restTemplateComponent.postJson(zhswUrlConfig.getJcyjUrl() + "/cloud/zhsw-jcyj/api/workingAnalysisEffect/sdk/list", JSON.parseObject(JSON.toJSONString(queryDTO)), String.class, httpHeaders);
        RestResultDto<List<WorkingAnalysisEffectDTO>> retResult = JSON.parseObject(result, new TypeReference<RestResultDto<List<WorkingAnalysisEffectDTO>>>() {
        });
        // The failure message names the pump run efficiency service, not the generic monitoring
        // service message the other clients use.
        RestResultUtil.handleRestResult(retResult, "泵机运行效能服务调用失败！");
        return retResult.getData();
    }
}
