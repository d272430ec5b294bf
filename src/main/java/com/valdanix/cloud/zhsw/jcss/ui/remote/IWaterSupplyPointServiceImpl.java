/*
 * Forwards node (supply point) requests to the remote infrastructure service and returns each
 * reply's data. The two list methods POST to point sdk endpoints with only the SDK header. The
 * lookups by code send a GET with a code parameter and a tenantId header. Each reply is parsed
 * into a typed RestResultDto, passed to RestResultUtil with a shared failure message, and then
 * unwrapped. No state is kept beyond the injected components.
 */
package com.valdanix.cloud.zhsw.jcss.ui.remote;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.google.common.collect.Maps;
import com.valdanix.cloud.sdk.api.config.VortexSdkConfig;
import com.valdanix.cloud.vfs.cmmon.web.component.RestTemplateComponent;
import com.valdanix.cloud.vfs.cmmon.web.util.RestResultUtil;
import com.valdanix.cloud.vfs.data.dto.RestResultDto;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.WaterSupplyPointQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.WaterSupplyAdjacentDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.WaterSupplyPointDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.gisanalysis.PointAnalysisDTO;
import com.valdanix.cloud.zhsw.jcss.ui.api.IWaterSupplyPointService;
import com.valdanix.cloud.zhsw.sdk.api.config.ZhswUrlConfig;

import javax.annotation.Resource;

import java.util.List;
import java.util.Map;

import org.springframework.http.HttpHeaders;
import org.springframework.stereotype.Service;

/**
 * 节点数据对接接口实现类
 */
@Service
public class IWaterSupplyPointServiceImpl implements IWaterSupplyPointService {

    /**
     * Performs both the POST and the GET calls; responses are requested as raw String bodies.
     */
    @Resource
    private RestTemplateComponent restTemplateComponent;

    /**
     * Gives the jcss base URL to which each point endpoint path is appended.
     */
    @Resource
    private ZhswUrlConfig zhswUrlConfig;

    @Resource
    private VortexSdkConfig vortexSdkConfig;

    @Override
    public List<WaterSupplyPointDTO> list(WaterSupplyPointQueryDTO dto) {
        final HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        // The query DTO is serialized and reparsed into a JSONObject that becomes the POST body,
        // and fastjson's defaults leave out null fields. No tenantId header is added here, so
        // tenant scope can only travel in the DTO's own fields.
        String result = restTemplateComponent.postJson(zhswUrlConfig.getJcssUrl() + "/cloud/zhsw-jcss/api/waterSupply/point/sdk/list", JSON.parseObject(JSON.toJSONString(dto)), String.class, httpHeaders);
        // The TypeReference keeps the element type, so each list entry is bound to
        // WaterSupplyPointDTO.
        RestResultDto<List<WaterSupplyPointDTO>> retResult = JSON.parseObject(result, new TypeReference<RestResultDto<List<WaterSupplyPointDTO>>>() {});
        RestResultUtil.handleRestResult(retResult,"智慧水务基础设施服务调用失败！");

        return retResult.getData();
    }

    @Override
    public List<WaterSupplyPointDTO> listAllTenant() {
        final HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        // Posts with a null body and no tenantId header, so no tenant is named anywhere in this
        // request.
        String result = restTemplateComponent.postJson(zhswUrlConfig.getJcssUrl() + "/cloud/zhsw-jcss/api/waterSupply/point/sdk/listAllTenant", null, String.class, httpHeaders);
        RestResultDto<List<WaterSupplyPointDTO>> retResult = JSON.parseObject(result, new TypeReference<RestResultDto<List<WaterSupplyPointDTO>>>() {});
        RestResultUtil.handleRestResult(retResult,"智慧水务基础设施服务调用失败！");

        return retResult.getData();
    }

    /**
     * 获取点位GIS分析
     */
    @Override
    public PointAnalysisDTO getAnalysisByCode(String tenantId, String code){
        final HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        httpHeaders.add("tenantId", tenantId);
        // The code is wrapped in a map and converted to a JSONObject for the GET parameters. A
        // null code is dropped by the JSON round trip, leaving an empty parameter map.
        Map<String, Object> paramMap = Maps.newHashMap();
        paramMap.put("code", code);
        String result = restTemplateComponent.get(zhswUrlConfig.getJcssUrl() + "/cloud/zhsw-jcss/api/waterSupply/point/sdk/getAnalysisByCode",  JSON.parseObject(JSON.toJSONString(paramMap)), String.class, httpHeaders);
        // The TypeReference keeps the generic PointAnalysisDTO type, so the data is bound to that
        // class instead of a raw JSON object.
        RestResultDto<PointAnalysisDTO> retResult = JSON.parseObject(result, new TypeReference<RestResultDto<PointAnalysisDTO>>() {});
        RestResultUtil.handleRestResult(retResult,"智慧水务基础设施服务调用失败！");

        return retResult.getData();
    }

    /**
     * 查询点位临近设备
     */
    @Override
    public WaterSupplyAdjacentDTO adjacentByCode(String tenantId, String code){
        final HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        httpHeaders.add("tenantId", tenantId);
        // Built the same way as in getAnalysisByCode; only the endpoint and the result type
        // differ.
        Map<String, Object> paramMap = Maps.newHashMap();
        paramMap.put("code", code);
        String result = restTemplateComponent.get(zhswUrlConfig.getJcssUrl() + "/cloud/zhsw-jcss/api/waterSupply/point/sdk/adjacentByCode",  JSON.parseObject(JSON.toJSONString(paramMap)), String.class, httpHeaders);
        RestResultDto<WaterSupplyAdjacentDTO> retResult = JSON.parseObject(result, new TypeReference<RestResultDto<WaterSupplyAdjacentDTO>>() {});
        // Checked through RestResultUtil before the adjacent-device DTO is returned.
        RestResultUtil.handleRestResult(retResult,"智慧水务基础设施服务调用失败！");

        return retResult.getData();
    }
}
