/*
 * Declares the Feign client for the zhsw-jcyj-webboot service. It covers hourly data predictions,
 * sewage flow-direction points, next-node lookup, warning records, and the work orders linked to
 * warnings. Four methods POST their query object as the request body. getWorkOrderByWarningIds is
 * a GET that sends tenantId and the warningIds list as query parameters. Every reply is wrapped in
 * RestResultDTO, and when a remote call fails IJcyjFallback returns a fail result for that method
 * instead.
 */
package com.valdanix.cloud.zhsw.jcyj;

import com.valdanix.cloud.vfs.lite.base.dto.RestResultDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.query.dataquery.IntegrationRecordQueryDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.query.plantscheduling.DataPredictionQueryDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.query.plantscheduling.SewageFlowDirectionQueryDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.response.dataquery.WarningRecordAPIDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.response.plantscheduling.DataPredictionDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.response.plantscheduling.SewageFlowDirectionDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.response.plantscheduling.SewageFlowDirectionPointDTO;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * The contextId separates this client from IBzzSubsidiaryRunHisStatusFeignClient, which uses the
 * same service name. Every path here shares the /cloud/zhsw-jcyj/api prefix, so moving that prefix
 * on the remote service would break all five methods.
 */
@FeignClient(name = "zhsw-jcyj-webboot", contextId = "iJcyjFeignClient", fallback = IJcyjFallback.class)
public interface IJcyjFeignClient {

    /**
     * description：小时数据预测结果
     *
     * @param queryDTO
     * @return com.valdanix.cloud.vfs.lite.base.dto.RestResultDTO<java.util.List<com.valdanix.cloud.zhsw.jcyj.dto.response.plantscheduling.DataPredictionDTO>>
     */
    @RequestMapping(value = "/cloud/zhsw-jcyj/api/hourDataPrediction/sdk/list", method = RequestMethod.POST)
    RestResultDTO<List<DataPredictionDTO>> list(@RequestBody DataPredictionQueryDTO queryDTO);

    /**
     * description: 查询污水流向点位列表
     *
     * @param sewageFlowDirectionQueryDTO
     * @return java.util.List<com.valdanix.cloud.zhsw.jcyj.dto.response.plantscheduling.SewageFlowDirectionPointDTO>
     */
    @RequestMapping(value = "/cloud/zhsw-jcyj/api/sewageFlowDirection/pointList", method = RequestMethod.POST)
    RestResultDTO<List<SewageFlowDirectionPointDTO>> pointList(@RequestBody SewageFlowDirectionQueryDTO sewageFlowDirectionQueryDTO);

    /**
     * description：查询预警对象id的预警列表
     *
     * @param integrationRecordQueryDTO
     * @return java.util.List<com.valdanix.cloud.zhsw.jcyj.dto.response.dataquery.WarningRecordAPIDTO>
     */
    @RequestMapping(value = "/cloud/zhsw-jcyj/api/alarmCenter/sdk/listRecord", method = RequestMethod.POST)
    RestResultDTO<List<WarningRecordAPIDTO>> getRecords(@RequestBody IntegrationRecordQueryDTO integrationRecordQueryDTO);

    /**
     * 根据预警id查询工单
     *
     * @param tenantId
     * @param warningIds
     */
    @RequestMapping(value = "/cloud/zhsw-jcyj/api/warningWorkOrder/sdk/getWorkOrderByWarningIds", method = RequestMethod.GET)
    RestResultDTO<List<String>> getWorkOrderByWarningIds(@RequestParam("tenantId") String tenantId, @RequestParam("warningIds") List<String> warningIds);

    /**
     * description: 查询站点的下一节点
     *
     * @param sewageFlowDirectionQueryDTO
     * @return com.valdanix.cloud.zhsw.jcyj.dto.response.plantscheduling.SewageFlowDirectionDTO
     */
    @RequestMapping(value = "/cloud/zhsw-jcyj/api/sewageFlowDirection/sdk/getByStartFacilityId", method = RequestMethod.POST)
    RestResultDTO<SewageFlowDirectionDTO> getByStartFacilityId(@RequestBody SewageFlowDirectionQueryDTO sewageFlowDirectionQueryDTO);

}
