/*
 * Fetches pump station flow peak report data for one tenant from the remote jcyj service. Its two
 * methods differ only in endpoint path, period and month, and share the same steps: SDK credential
 * and tenant headers, the query serialised to a fastjson map and posted as JSON, the reply parsed
 * into a RestResultDto of MonitoringReportDataDTO, passed to RestResultUtil.handleRestResult, then
 * its data returned. The injected beans are the only shared state.
 */
package com.valdanix.cloud.zhsw.jcyj.remote;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.valdanix.cloud.sdk.api.config.VortexSdkConfig;
import com.valdanix.cloud.vfs.cmmon.web.component.RestTemplateComponent;
import com.valdanix.cloud.vfs.cmmon.web.util.RestResultUtil;
import com.valdanix.cloud.vfs.data.dto.RestResultDto;
import com.valdanix.cloud.zhsw.jcyj.api.IPumpStationFlowPeakReportSdkService;
import com.valdanix.cloud.zhsw.jcyj.dto.query.report.PumpStationFlowPeakReportQueryDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.response.report.MonitoringReportDataDTO;
import com.valdanix.cloud.zhsw.sdk.api.config.ZhswUrlConfig;

import javax.annotation.Resource;

import org.springframework.http.HttpHeaders;
import org.springframework.stereotype.Service;

@Service
public class PumpStationFlowPeakReportSdkServiceImpl implements IPumpStationFlowPeakReportSdkService {

    /**
     * Injected collaborators: the HTTP client wrapper, the base URL of the jcyj service, and the
     * SDK header credential.
     */
    @Resource
    private RestTemplateComponent restTemplateComponent;
    @Resource
    private ZhswUrlConfig zhswUrlConfig;
    @Resource
    private VortexSdkConfig vortexSdkConfig;

    @Override
    public MonitoringReportDataDTO reportData(PumpStationFlowPeakReportQueryDTO query) {
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        httpHeaders.add("tenantId", query.getTenantId());
        // The round trip through JSON turns the DTO into a Map body and drops null fields by
        // fastjson's default.
        String result = restTemplateComponent.postJson(zhswUrlConfig.getJcyjUrl() + "/cloud/zhsw-jcyj/api/pumpStationFlowPeakReport/sdk/reportData", JSON.parseObject(JSON.toJSONString(query)), String.class, httpHeaders);
        RestResultDto<MonitoringReportDataDTO> retResult = JSON.parseObject(result, new TypeReference<RestResultDto<MonitoringReportDataDTO>>() {
        });
        RestResultUtil.handleRestResult(retResult, "监测预警服务调用失败！");
        return retResult.getData();
    }

    @Override
    public MonitoringReportDataDTO monthReportData(PumpStationFlowPeakReportQueryDTO query) {
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        httpHeaders.add("tenantId", query.getTenantId());
        // Same request as reportData but aimed at the monthly endpoint; both share the query type
        // and the return type.
        String result = restTemplateComponent.postJson(zhswUrlConfig.getJcyjUrl() + "/cloud/zhsw-jcyj/api/pumpStationFlowPeakReport/sdk/monthReportData", JSON.parseObject(JSON.toJSONString(query)), String.class, httpHeaders);
        RestResultDto<MonitoringReportDataDTO> retResult = JSON.parseObject(result, new TypeReference<RestResultDto<MonitoringReportDataDTO>>() {
        });
        RestResultUtil.handleRestResult(retResult, "监测预警服务调用失败！");
        return retResult.getData();
    }
}
