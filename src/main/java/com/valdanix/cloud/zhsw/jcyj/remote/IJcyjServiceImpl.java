/*
 * Forwards monitoring-and-warning queries for one tenant to the remote jcyj HTTP service and
 * returns the typed payload of each reply. Every method follows the same steps: build headers from
 * the SDK credential and the caller's tenant id, turn the query into a fastjson map, call an
 * endpoint under ZhswUrlConfig.getJcyjUrl(), parse the reply into a RestResultDto, pass it to
 * RestResultUtil.handleRestResult, then return getData(). The methods share only the three
 * injected beans and hold no other state, so calls need no particular order. Only list uses GET;
 * every other method posts JSON.
 */
package com.valdanix.cloud.zhsw.jcyj.remote;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.valdanix.cloud.sdk.api.config.VortexSdkConfig;
import com.valdanix.cloud.vfs.cmmon.web.component.RestTemplateComponent;
import com.valdanix.cloud.vfs.cmmon.web.util.RestResultUtil;
import com.valdanix.cloud.vfs.data.dto.RestResultDto;
import com.valdanix.cloud.zhsw.jcyj.api.IJcyjService;
import com.valdanix.cloud.zhsw.jcyj.dto.query.alarm.DepositionDamageAlarmRecordQueryDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.query.dataquery.IntegrationRecordQueryDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.query.plantscheduling.DataPredictionSdkQueryDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.query.plantscheduling.PumpStationThresholdConfQueryDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.query.plantscheduling.SewageFlowDirectionQueryDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.query.runguard.PumpGateRunGuardQueryDTO;
import com.valdanix.cloud.zhsw.putian.dto.response.alarm.DepositionDamageAlarmRecordDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.response.dataquery.WarningRecordAPIDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.response.plantscheduling.DataPredictionDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.response.plantscheduling.PumpStationThresholdConfDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.response.plantscheduling.SewageFlowDirectionDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.response.plantscheduling.SewageFlowDirectionPointDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.response.runguard.PumpGateRunGuardDTO;
import com.valdanix.cloud.zhsw.sdk.api.config.ZhswUrlConfig;

import javax.annotation.Resource;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.http.HttpHeaders;
import org.springframework.stereotype.Service;

@Service
public class IJcyjServiceImpl implements IJcyjService {

    /**
     * Spring injects the three beans by name or type; they are read on every call and never
     * reassigned here.
     */
    @Resource
    private RestTemplateComponent restTemplateComponent;
    @Resource
    private ZhswUrlConfig zhswUrlConfig;
    @Resource
    private VortexSdkConfig vortexSdkConfig;

    @Override
    public List<DataPredictionDTO> list(DataPredictionSdkQueryDTO query) {
        // A fresh HttpHeaders per call, so headers from one tenant's request never carry over to
        // another.
        HttpHeaders httpHeaders = new HttpHeaders();
        // Header name and value both come from VortexSdkConfig, so the credential can change
        // without touching any endpoint method.
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        // The remote service gets the tenant from this header rather than only from the body; a
        // null query fails here with a NullPointerException before any request is sent.
        httpHeaders.add("tenantId", query.getTenantId());
        // The DTO is serialised and re-parsed into a fastjson JSONObject, which is a Map; fastjson
        // leaves out null fields by default, so unset query fields are not sent. This is the only
        // GET in the class and hands that map to restTemplateComponent.get instead of a JSON body.
        // The URL is plain concatenation, so a base URL ending in a slash gives a double slash.
        String result = restTemplateComponent.get(zhswUrlConfig.getJcyjUrl() + "/cloud/zhsw-jcyj/api/hourDataPrediction/sdk/list", JSON.parseObject(JSON.toJSONString(query)), String.class, httpHeaders);
        // The anonymous TypeReference subclass keeps the full generic type, so list elements
        // become DataPredictionDTO objects rather than raw JSONObjects.
        RestResultDto<List<DataPredictionDTO>> retResult = JSON.parseObject(result, new TypeReference<RestResultDto<List<DataPredictionDTO>>>() {
        });
        // The envelope is passed to handleRestResult with the shared failure message before its
        // data is read, so handling of a failed reply stays in one place.
        RestResultUtil.handleRestResult(retResult, "监测预警服务调用失败！");
        // Returns the payload as the remote service sent it; this method adds no empty-list
        // default.
        return retResult.getData();
    }

    @Override
    public List<SewageFlowDirectionPointDTO> pointList(SewageFlowDirectionQueryDTO query) {
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        httpHeaders.add("tenantId", query.getTenantId());
        // Same round trip as list, but sent as a POST JSON body.
        String result = restTemplateComponent.postJson(zhswUrlConfig.getJcyjUrl() + "/cloud/zhsw-jcyj/api/sewageFlowDirection/sdk/pointList", JSON.parseObject(JSON.toJSONString(query)), String.class, httpHeaders);
        RestResultDto<List<SewageFlowDirectionPointDTO>> retResult = JSON.parseObject(result, new TypeReference<RestResultDto<List<SewageFlowDirectionPointDTO>>>() {
        });
        RestResultUtil.handleRestResult(retResult, "监测预警服务调用失败！");
        return retResult.getData();
    }

    @Override
    public List<WarningRecordAPIDTO> getRecords(IntegrationRecordQueryDTO query) {
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        httpHeaders.add("tenantId", query.getTenantId());
        String result = restTemplateComponent.postJson(zhswUrlConfig.getJcyjUrl() + "/cloud/zhsw-jcyj/api/alarmCenter/sdk/listRecord", JSON.parseObject(JSON.toJSONString(query)), String.class, httpHeaders);
        RestResultDto<List<WarningRecordAPIDTO>> retResult = JSON.parseObject(result, new TypeReference<RestResultDto<List<WarningRecordAPIDTO>>>() {
        });
        RestResultUtil.handleRestResult(retResult, "监测预警服务调用失败！");
        return retResult.getData();
    }

    @Override
    public List<String> getWorkOrderByWarningIds(String tenantId, List<String> warningIds) {
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        httpHeaders.add("tenantId", tenantId);
        // Wraps the ids so the body becomes, for ids a and b, {"warningIds":["a","b"]}; the map
        // goes through the same JSON round trip as the DTOs.
        Map<String, Object> map = new HashMap<>();
        map.put("warningIds", warningIds);
        String result = restTemplateComponent.postJson(zhswUrlConfig.getJcyjUrl() + "/cloud/zhsw-jcyj/api/warningWorkOrder/sdk/getWorkOrderByWarningIds", JSON.parseObject(JSON.toJSONString(map)), String.class, httpHeaders);
        RestResultDto<List<String>> retResult = JSON.parseObject(result, new TypeReference<RestResultDto<List<String>>>() {
        });
        RestResultUtil.handleRestResult(retResult, "监测预警服务调用失败！");
        return retResult.getData();
    }

    @Override
    public SewageFlowDirectionDTO getByStartFacilityId(SewageFlowDirectionQueryDTO query) {
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        httpHeaders.add("tenantId", query.getTenantId());
        String result = restTemplateComponent.postJson(zhswUrlConfig.getJcyjUrl() + "/cloud/zhsw-jcyj/api/sewageFlowDirection/sdk/getByStartFacilityId", JSON.parseObject(JSON.toJSONString(query)), String.class, httpHeaders);
        // The reply holds a single object, not a list, so the TypeReference is for one
        // SewageFlowDirectionDTO.
        RestResultDto<SewageFlowDirectionDTO> retResult = JSON.parseObject(result, new TypeReference<RestResultDto<SewageFlowDirectionDTO>>() {
        });
        RestResultUtil.handleRestResult(retResult, "监测预警服务调用失败！");
        return retResult.getData();
    }

    @Override
    public List<PumpGateRunGuardDTO> runGuardList(PumpGateRunGuardQueryDTO query) {
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        httpHeaders.add("tenantId", query.getTenantId());
        String result = restTemplateComponent.postJson(zhswUrlConfig.getJcyjUrl() + "/cloud/zhsw-jcyj/api/runGuard/sdk/runGuardList", JSON.parseObject(JSON.toJSONString(query)), String.class, httpHeaders);
        RestResultDto<List<PumpGateRunGuardDTO>> retResult = JSON.parseObject(result, new TypeReference<RestResultDto<List<PumpGateRunGuardDTO>>>() {
        });
        RestResultUtil.handleRestResult(retResult, "监测预警服务调用失败！");
        return retResult.getData();
    }

    @Override
    public List<PumpStationThresholdConfDTO> getPumpStationThresholdConfList(PumpStationThresholdConfQueryDTO query) {
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        httpHeaders.add("tenantId", query.getTenantId());
        String result = restTemplateComponent.postJson(zhswUrlConfig.getJcyjUrl() + "/cloud/zhsw-jcyj/api/pumpStationThresholdConf/sdk/list", JSON.parseObject(JSON.toJSONString(query)), String.class, httpHeaders);
        RestResultDto<List<PumpStationThresholdConfDTO>> retResult = JSON.parseObject(result, new TypeReference<RestResultDto<List<PumpStationThresholdConfDTO>>>() {
        });
        RestResultUtil.handleRestResult(retResult, "监测预警服务调用失败！");
        return retResult.getData();
    }

    @Override
    public List<DepositionDamageAlarmRecordDTO> alarmList(DepositionDamageAlarmRecordQueryDTO query) {
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        httpHeaders.add("tenantId", query.getTenantId());
        // The response DTO comes from the putian package while the query comes from jcyj; both are
        // serialised by field name, so the two sides must agree on names.
        String result = restTemplateComponent.postJson(zhswUrlConfig.getJcyjUrl() + "/cloud/zhsw-jcyj/api/depositionDamageAlarmRecord/sdk/list", JSON.parseObject(JSON.toJSONString(query)), String.class, httpHeaders);
        RestResultDto<List<DepositionDamageAlarmRecordDTO>> retResult = JSON.parseObject(result, new TypeReference<RestResultDto<List<DepositionDamageAlarmRecordDTO>>>() {
        });
        RestResultUtil.handleRestResult(retResult, "监测预警服务调用失败！");
        return retResult.getData();
    }
}
