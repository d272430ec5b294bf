/*
 * Relays water-consumption queries to the remote infrastructure service, each as a JSON POST of
 * the query object to its own path under the configured base URL. Every method builds a fresh
 * header set with the SDK key and value. consumptionStatistic, displacementStatistics and
 * parkWaterBalance also send the query's tenantId as a header, while list and
 * enterpriseWaterBalance do not. The String body is parsed with fastjson into a RestResultDto of
 * the expected type, passed to RestResultUtil with a failure message, and its data returned. The
 * three injected beans are the only shared state.
 */
package com.valdanix.cloud.zhsw.jcss.ui.remote;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.valdanix.cloud.sdk.api.config.VortexSdkConfig;
import com.valdanix.cloud.vfs.cmmon.web.component.RestTemplateComponent;
import com.valdanix.cloud.vfs.cmmon.web.util.RestResultUtil;
import com.valdanix.cloud.vfs.data.dto.RestResultDto;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.WaterConsumptionQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.DisplacementStatistics;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.EnterpriseWaterBalanceDataDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.WaterConsumptionDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.WaterConsumptionStatisticDTO;
import com.valdanix.cloud.zhsw.jcss.ui.api.IWaterConsumptionService;
import com.valdanix.cloud.zhsw.sdk.api.config.ZhswUrlConfig;

import javax.annotation.Resource;

import java.util.List;

import org.springframework.http.HttpHeaders;
import org.springframework.stereotype.Service;

/**
 * @Description: 基础设施试图 跨工程调用接口
 */
@Service()
public class IWaterConsumptionServiceImpl implements IWaterConsumptionService {

    /**
     * Sends every POST in this class.
     */
    @Resource
    private RestTemplateComponent restTemplateComponent;

    /**
     * Provides the base URL, and each endpoint path is appended to getJcssUrl().
     */
    @Resource
    private ZhswUrlConfig zhswUrlConfig;

    /**
     * Provides the header key and value added to every request.
     */
    @Resource
    private VortexSdkConfig vortexSdkConfig;


    @Override
    public List<WaterConsumptionDTO> list(WaterConsumptionQueryDTO query) {
        HttpHeaders httpHeaders = new HttpHeaders();
        // list adds no tenantId header, so only the fields inside the query reach the remote side.
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        String result = restTemplateComponent.postJson(zhswUrlConfig.getJcssUrl() + "/cloud/zhsw-jcss/api/waterConsumption/sdk/list", JSON.parseObject(JSON.toJSONString(query)), String.class, httpHeaders);
        // The TypeReference subclass keeps the generic element type at runtime, so the list holds
        // WaterConsumptionDTO objects rather than raw JSONObject entries.
        RestResultDto<List<WaterConsumptionDTO>> retResult = JSON.parseObject(result, new TypeReference<RestResultDto<List<WaterConsumptionDTO>>>(){});
        RestResultUtil.handleRestResult(retResult, "智慧水务基础设施服务调用失败！");
        return retResult.getData();
    }

    @Override
    public WaterConsumptionStatisticDTO consumptionStatistic(WaterConsumptionQueryDTO query) {
        HttpHeaders httpHeaders = new HttpHeaders();
        // Reading the tenant from the query means a null query throws a NullPointerException here,
        // before any request is sent.
        httpHeaders.add("tenantId", query.getTenantId());
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        // The result is a String because String.class is passed as the response type, and the
        // query's null fields are left out of the posted JSON.
        String result = restTemplateComponent.postJson(zhswUrlConfig.getJcssUrl() + "/cloud/zhsw-jcss/api/waterConsumption/sdk/consumptionStatistic", JSON.parseObject(JSON.toJSONString(query)), String.class, httpHeaders);
        // Here the envelope holds a single statistic object rather than a list.
        RestResultDto<WaterConsumptionStatisticDTO> retResult = JSON.parseObject(result, new TypeReference<RestResultDto<WaterConsumptionStatisticDTO>>(){});
        RestResultUtil.handleRestResult(retResult, "智慧水务基础设施服务调用失败！");
        return retResult.getData();
    }

    @Override
    public List<DisplacementStatistics> displacementStatistics(WaterConsumptionQueryDTO query) {
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        // As in consumptionStatistic, the query must be non-null because the tenant header is
        // taken from it.
        httpHeaders.add("tenantId", query.getTenantId());
        String result = restTemplateComponent.postJson(zhswUrlConfig.getJcssUrl() + "/cloud/zhsw-jcss/api/waterConsumption/sdk/displacementStatistics", JSON.parseObject(JSON.toJSONString(query)), String.class, httpHeaders);
        RestResultDto<List<DisplacementStatistics>> retResult = JSON.parseObject(result, new TypeReference<RestResultDto<List<DisplacementStatistics>>>(){});
        RestResultUtil.handleRestResult(retResult, "智慧水务基础设施服务调用失败！");
        return retResult.getData();
    }

    @Override
    public List<EnterpriseWaterBalanceDataDTO> enterpriseWaterBalance(WaterConsumptionQueryDTO query) {
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        // enterpriseWaterBalance sends no tenantId header, unlike parkWaterBalance, even though
        // both post the same query type.
        String result = restTemplateComponent.postJson(zhswUrlConfig.getJcssUrl() + "/cloud/zhsw-jcss/api/waterConsumption/sdk/enterpriseWaterBalance", JSON.parseObject(JSON.toJSONString(query)), String.class, httpHeaders);
        RestResultDto<List<EnterpriseWaterBalanceDataDTO>> retResult = JSON.parseObject(result, new TypeReference<RestResultDto<List<EnterpriseWaterBalanceDataDTO>>>(){});
        RestResultUtil.handleRestResult(retResult, "智慧水务基础设施服务调用失败！");
        return retResult.getData();
    }

    @Override
    public List<EnterpriseWaterBalanceDataDTO> parkWaterBalance(WaterConsumptionQueryDTO query) {
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add("tenantId", query.getTenantId());
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        String result = restTemplateComponent.postJson(zhswUrlConfig.getJcssUrl() + "/cloud/zhsw-jcss/api/waterConsumption/sdk/parkWaterBalance", JSON.parseObject(JSON.toJSONString(query)), String.class, httpHeaders);
        // Parses into the same EnterpriseWaterBalanceDataDTO list type as enterpriseWaterBalance,
        // so a change to that DTO affects both calls.
        RestResultDto<List<EnterpriseWaterBalanceDataDTO>> retResult = JSON.parseObject(result, new TypeReference<RestResultDto<List<EnterpriseWaterBalanceDataDTO>>>(){});
        RestResultUtil.handleRestResult(retResult, "智慧水务基础设施服务调用失败！");
        return retResult.getData();
    }
}
