/*
 * Forwards queries about water supply plants to the remote infrastructure service over HTTP and
 * returns the unwrapped payload of each reply. Every method follows the same sequence. It builds
 * headers from the injected SDK config plus the caller's tenant id and issues a GET against the
 * configured jcss base URL with a fixed endpoint path. It parses the JSON text into a
 * RestResultDto of the expected type, hands that envelope to RestResultUtil with a shared failure
 * message, and returns its data. The class keeps no state beyond its three injected components.
 */
package com.valdanix.cloud.zhsw.jcss.ui.remote;

import cn.hutool.core.bean.BeanUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.google.common.collect.Maps;
import com.valdanix.cloud.sdk.api.config.VortexSdkConfig;
import com.valdanix.cloud.vfs.cmmon.web.component.RestTemplateComponent;
import com.valdanix.cloud.vfs.cmmon.web.util.RestResultUtil;
import com.valdanix.cloud.vfs.data.dto.RestResultDto;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.WaterSupplyPlantQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.CommonCountValueDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.WaterSupplyPlantDetailDTO;
import com.valdanix.cloud.zhsw.jcss.ui.api.IWaterSupplyPlantService;
import com.valdanix.cloud.zhsw.sdk.api.config.ZhswUrlConfig;

import javax.annotation.Resource;

import java.util.List;
import java.util.Map;

import org.springframework.http.HttpHeaders;
import org.springframework.stereotype.Service;

/**
 * 基础设施(净水厂)数据对接接口实现类
 */
@Service
public class IWaterSupplyPlantServiceImpl implements IWaterSupplyPlantService {

    /**
     * Issues the HTTP calls; each method asks it for the raw response body as a String, so parsing
     * is done by fastjson below.
     */
    @Resource
    private RestTemplateComponent restTemplateComponent;

    /**
     * Supplies the jcss base URL; each endpoint path starts with a slash and is appended to it as
     * is.
     */
    @Resource
    private ZhswUrlConfig zhswUrlConfig;

    /**
     * Supplies the SDK header key and value sent with every request in this class.
     */
    @Resource
    private VortexSdkConfig vortexSdkConfig;

    @Override
    public List<WaterSupplyPlantDetailDTO> listWaterSupplyPlant(String tenantId, String userId, WaterSupplyPlantQueryDTO query){
        final HttpHeaders httpHeaders = new HttpHeaders();
        // The configured SDK header and the tenantId header are the only request headers, so
        // tenant scope travels in the header, not in the query parameters.
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        httpHeaders.add("tenantId", tenantId);
        // BeanUtil.beanToMap turns the query DTO's properties into a name-to-value map, which is
        // handed to the component as the GET parameter map.
        String result = restTemplateComponent.get(zhswUrlConfig.getJcssUrl() + "/cloud/zhsw-jcss/api/waterSupplyPlant/sdk/list",  BeanUtil.beanToMap(query), String.class, httpHeaders);
        // The anonymous TypeReference subclass keeps the generic List<WaterSupplyPlantDetailDTO>
        // type, so fastjson builds DTO elements rather than plain JSON objects.
        RestResultDto<List<WaterSupplyPlantDetailDTO>> retResult = JSON.parseObject(result, new TypeReference<RestResultDto<List<WaterSupplyPlantDetailDTO>>>() {
        });
        // The envelope goes to RestResultUtil before getData is read, so whatever failure handling
        // it applies happens before the payload reaches the caller.
        RestResultUtil.handleRestResult(retResult,"智慧水务基础设施服务调用失败！");
        return retResult.getData();
    }

    /**
     * 获取制水情况
     */
    @Override
    public Map<String, Object> makingWaterStatistics(String tenantId, String facilityIds, String status){
        final HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        httpHeaders.add("tenantId", tenantId);
        // Parameters are collected in a map and then round-tripped through JSON. Fastjson's
        // default serialization drops null entries, so with facilityIds "1,2" and status null only
        // facilityIds remains in the resulting JSONObject.
        Map<String, Object> paramMap = Maps.newHashMap();
        paramMap.put("facilityIds", facilityIds);
        paramMap.put("status", status);
        String result = restTemplateComponent.get(zhswUrlConfig.getJcssUrl() + "/cloud/zhsw-jcss/api/waterSupplyPlant/sdk/makingWaterStatistics",  JSON.parseObject(JSON.toJSONString(paramMap)), String.class, httpHeaders);
        // The data comes back as a loose String-to-Object map, so the statistic keys are whatever
        // the remote service sends.
        RestResultDto<Map<String, Object>> retResult = JSON.parseObject(result, new TypeReference<RestResultDto<Map<String, Object>>>() {
        });
        RestResultUtil.handleRestResult(retResult,"智慧水务基础设施服务调用失败！");
        return retResult.getData();
    }

    /**
     * 供水设施区域分布情况
     */
    @Override
    public List<CommonCountValueDTO> getDivisionCountList(String tenantId){
        final HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        httpHeaders.add("tenantId", tenantId);
        // No parameters are passed; the tenantId header alone scopes the division counts.
        String result = restTemplateComponent.get(zhswUrlConfig.getJcssUrl() + "/cloud/zhsw-jcss/api/waterSupplyPlant/sdk/getDivisionCountList",  null, String.class, httpHeaders);
        RestResultDto<List<CommonCountValueDTO>> retResult = JSON.parseObject(result, new TypeReference<RestResultDto<List<CommonCountValueDTO>>>() {
        });
        RestResultUtil.handleRestResult(retResult,"智慧水务基础设施服务调用失败！");
        return retResult.getData();
    }

    /**
     * 获取供水能力
     */
    @Override
    public List<Double> getSupplyCapacity(String tenantId){
        final HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        httpHeaders.add("tenantId", tenantId);
        // Same parameterless GET as above, but the reply data is read as a list of Double values.
        String result = restTemplateComponent.get(zhswUrlConfig.getJcssUrl() + "/cloud/zhsw-jcss/api/waterSupplyPlant/sdk/getSupplyCapacity",  null, String.class, httpHeaders);
        RestResultDto<List<Double>> retResult = JSON.parseObject(result, new TypeReference<RestResultDto<List<Double>>>() {
        });
        RestResultUtil.handleRestResult(retResult,"智慧水务基础设施服务调用失败！");
        return retResult.getData();
    }
}
