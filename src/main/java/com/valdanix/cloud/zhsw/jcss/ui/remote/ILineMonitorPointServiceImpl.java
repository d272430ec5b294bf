/*
 * Forwards monitoring-point queries for a tenant to a remote service over HTTP and returns the
 * decoded list. Unlike the company configuration client, the tenant arrives as a separate argument
 * rather than being read from the query.
 */
package com.valdanix.cloud.zhsw.jcss.ui.remote;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.valdanix.cloud.sdk.api.config.VortexSdkConfig;
import com.valdanix.cloud.vfs.cmmon.web.component.RestTemplateComponent;
import com.valdanix.cloud.vfs.cmmon.web.util.RestResultUtil;
import com.valdanix.cloud.vfs.data.dto.RestResultDto;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.LineMonitorPointQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.LineMonitorPointFacilityDTO;
import com.valdanix.cloud.zhsw.jcss.ui.api.ILineMonitorPointService;
import com.valdanix.cloud.zhsw.sdk.api.config.ZhswUrlConfig;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.http.HttpHeaders;
import org.springframework.stereotype.Service;

@Service
public class ILineMonitorPointServiceImpl implements ILineMonitorPointService {

    @Resource
    private RestTemplateComponent restTemplateComponent;
    @Resource
    private ZhswUrlConfig zhswUrlConfig;
    @Resource
    private VortexSdkConfig vortexSdkConfig;
    @Override
    public List<LineMonitorPointFacilityDTO> pointList(String tenantId, LineMonitorPointQueryDTO query) {
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        httpHeaders.add("tenantId", tenantId);
        // 调用
        String result = restTemplateComponent.postJson(zhswUrlConfig.getJcssUrl() + "/cloud/zhsw-jcss/api/lineMonitorPoint/sdk/pointList",
                JSON.parseObject(JSON.toJSONString(query)), String.class
                , httpHeaders);
        // Round-tripping the query through toJSONString turns it into a fastjson JSONObject map
        // for postJson; the reply comes back as a raw string and is decoded here with a
        // TypeReference so list items become LineMonitorPointFacilityDTO instances.
        RestResultDto<List<LineMonitorPointFacilityDTO>> retResult = JSON.parseObject(result, new TypeReference<RestResultDto<List<LineMonitorPointFacilityDTO>>>() {});
        // The decoded wrapper goes through RestResultUtil.handleRestResult with a fixed failure
        // message before its data is read.
        RestResultUtil.handleRestResult(retResult, "智慧水务基础设施服务调用失败！");
        return retResult.getData();
    }
}
