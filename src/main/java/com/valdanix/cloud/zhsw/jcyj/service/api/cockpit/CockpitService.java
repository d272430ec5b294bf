/*
 * Declares the queries behind a cockpit view: a facility warning ranking, warning analysis, a
 * paged list of waterlogged points, and latest and per-factor water-quality data. Ranking and
 * factor results come back as ChartDTO lists, and the paged list as a DataStoreDTO.
 */
package com.valdanix.cloud.zhsw.jcyj.service.api.cockpit;

import com.valdanix.cloud.vfs.lite.base.dto.DataStoreDTO;
import com.valdanix.cloud.zhsw.jcss.dto.query.BaseQuery;
import com.valdanix.cloud.zhsw.jcyj.dto.request.cockpit.DeviceReqDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.request.cockpit.FacilityWarnReqDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.request.cockpit.WarnAnalysisReqDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.response.cockpit.WarnAnalysisDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.response.cockpit.WaterQualityStationDataDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.response.cockpit.WaterloggedPointPageDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.response.pump.ChartDTO;

import java.util.List;

/**
 * Only queryWaterloggedPointPage and queryWaterQualityFactorList take tenantId as a separate
 * argument; the other three take just a request DTO, so no tenant is passed to them on its own.
 */
public interface CockpitService {

    /**
     * 数据概览：排水设施告警排行,前3-仅渠道、河道
      * @param facilityWarnReqDTO
     * @return
     */
    List<ChartDTO> queryWarnRank(FacilityWarnReqDTO facilityWarnReqDTO);

    /**
     * 数据概览：积水点分页查询
     * @param query
     * @return
     */
    DataStoreDTO<WaterloggedPointPageDTO> queryWaterloggedPointPage(String tenantId, BaseQuery query);

    /**
     * 预警分析-预警日志-同比 ,仅渠道、河道、泵站、雨量站、视频监控、窨井
     * @param warnAnalysisReqDTO
     * @return
     */
    WarnAnalysisDTO queryWarnAnalysis(WarnAnalysisReqDTO warnAnalysisReqDTO);

    /**
     * 最新监测水质数据
     * @return
     * @param deviceReqDTO
     */
    List<WaterQualityStationDataDTO> queryWaterQualityReal(DeviceReqDTO deviceReqDTO) ;

    /**
     * 水质在线-折线图
     * @param facilityId
     * @param factorName
     * @return
     */
    List<ChartDTO> queryWaterQualityFactorList(String tenantId, String facilityId, String factorName);
}
