/*
 * Declares the integrated cockpit queries: asset totals, network running status and flow, pump
 * stations, pipe network types, pipelines, point types and outlets. Each query returns chart
 * series, data lists or paged stores. Only the asset summary is cached. queryAssertInfoTotal and
 * updAssertInfoTotal share the cache QUERY_ASSERT_INFO_TOTAL, keyed by tenantId. A stored summary
 * is served until updAssertInfoTotal runs again and overwrites the entry under the same key. Some
 * methods take tenantId and userId as separate arguments, while others get only a request DTO.
 */
package com.valdanix.cloud.zhsw.jcss.service.integratedcockpit;

import com.valdanix.cloud.vfs.lite.base.dto.DataStoreDTO;
import com.valdanix.cloud.zhsw.jcss.dto.query.BaseQuery;
import com.valdanix.cloud.zhsw.jcss.dto.request.cockpit.FlowReqDTO;
import com.valdanix.cloud.zhsw.jcss.dto.request.cockpit.PipeNetworkReqDTO;
import com.valdanix.cloud.zhsw.jcss.dto.request.cockpit.PumpStationPageReqDTO;
import com.valdanix.cloud.zhsw.jcss.dto.request.cockpit.RunningStatusReqDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.cockpit.AssertTotalDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.response.pump.ChartDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.cockpit.DataListDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.cockpit.NetworkPageDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.cockpit.OutletPageDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.cockpit.PumpStationPageDTO;

import java.util.List;

import org.springframework.cache.annotation.CachePut;
import org.springframework.cache.annotation.Cacheable;

/**
 * The cache key expressions refer to the argument by its name #tenantId. An implementation of the
 * two summary methods must keep that parameter name so the key still resolves.
 */
public interface IntegratedCockpitService {




    /**
     * 查询资产信息汇总
     *
     * @param tenantId 租户ID
     * @return
     */
    @Cacheable(cacheNames = "QUERY_ASSERT_INFO_TOTAL", key = "#tenantId")
    AssertTotalDTO queryAssertInfoTotal(String tenantId);



    /**
     * 查询管网运行状态
     *
     * @param queryDTO 状态分析查询参数
     * @return
     */
    List<ChartDTO> queryStatusAnalysis(String tenantId, RunningStatusReqDTO queryDTO);

    /**
     * 管网流量分析
     *
     * @param queryDTO 管网流量分析查询参数
     * @return
     */
    List<DataListDTO> queryFlowAnalysis(FlowReqDTO queryDTO);

    /**
     * 泵站列表查询
     *
     * @param queryDTO 泵站列表查询参数
     * @return
     */
    DataStoreDTO<PumpStationPageDTO> queryPumpStationPage(String tenantId, String userId, PumpStationPageReqDTO queryDTO);

    /**
     * 管网类型分析
     *
     * @param tenantId
     * @param facilityTypeCode
     * @return
     */
    List<ChartDTO> queryPipeNetworkAnalysis(String tenantId, String facilityTypeCode);

    /**
     * 管线列表查询
     *
     * @param queryDTO 管线列表查询参数
     * @return
     */
    DataStoreDTO<NetworkPageDTO> queryNetworkPage(PipeNetworkReqDTO queryDTO);

    /**
     * 点位类型分析
     *
     * @param tenantId
     * @return
     */
    List<ChartDTO> queryPointTypeAnalysis(String tenantId);

    /**
     * 排口形式分析
     *
     * @param tenantId
     * @return
     */
    List<ChartDTO> queryOutletFormAnalysis(String tenantId);

    /**
     * 排口列表查询
     *
     * @param queryDTO
     * @return
     */
    DataStoreDTO<OutletPageDTO> queryOutletPage(String tenantId, String userId, BaseQuery queryDTO);






    /**
     * 更新资产信息汇总
     *
     * @param tenantId 租户ID
     * @return
     */
    @CachePut(cacheNames = "QUERY_ASSERT_INFO_TOTAL", key = "#tenantId")
    AssertTotalDTO updAssertInfoTotal(String tenantId);


}
