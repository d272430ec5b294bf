/*
 * Declares the tap water cockpit contract: intake quantity and quality analysis, per-factor data,
 * production and supply monitoring, pre-alarms, situation analysis, marketeAnalysis and three tube
 * explosion event views, plus a work order report call and an adjacent pressure point lookup. The
 * interface holds no state and sets no call order.
 */
package com.valdanix.cloud.zhsw.qxjc.service.integrated;

import com.valdanix.cloud.sdk.api.dto.zhxt.CaseInfoVO;
import com.valdanix.cloud.zhsw.qxjc.dto.query.integrated.TapWaterCockpitSearchDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.request.MonitorInfoSearchDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.NameValueDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.integrated.FactorDataDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.integrated.MarketeAnalysisDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.integrated.MonitorInfoDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.integrated.PreAlarmDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.integrated.QualityIntakeAnalysisDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.integrated.TapIntelligentPoliceSituationAnalysisDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.integrated.TapWaterBaseInfoDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.integrated.TubeExplosionEventsTopFiveDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.integrated.WaterInTakeAnalysisDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.integrated.WaterMakeAnalysisDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.integrated.WaterSupplyMonitorDTO;
import com.valdanix.zhsw.xcgl.dto.response.patrol.ZhswWorkOrderReportDTO;

import java.util.List;

/**
 * Tap water cockpit queries. Most take a TapWaterCockpitSearchDTO; statistics takes tenantId and
 * orgId.
 */
public interface ITapWaterCockpitService {
    /**
     * This is the only method here keyed by plain ids instead of a DTO. orgId takes the place of
     * the userId that the statistics methods of the other cockpit services take.
     */
    TapWaterBaseInfoDTO statistics(String  tenantId, String orgId);

    /**
     * Intake quantity and intake quality are two separate calls on the same search DTO, and each
     * returns its own result type.
     */
    WaterInTakeAnalysisDTO waterIntakeAnalysis(TapWaterCockpitSearchDTO tapWaterCockpitSearchDTO);

    QualityIntakeAnalysisDTO qualityIntakeAnalysis(TapWaterCockpitSearchDTO tapWaterCockpitSearchDTO);

    /**
     * Returns a single FactorDataDTO for the given search, not a list.
     */
    FactorDataDTO getDataByFactorId(TapWaterCockpitSearchDTO tapWaterCockpitSearchDTO);

    WaterMakeAnalysisDTO waterMakeAnalysis(TapWaterCockpitSearchDTO tapWaterCockpitSearchDTO);

    WaterSupplyMonitorDTO waterSupplyMonitor(TapWaterCockpitSearchDTO tapWaterCockpitSearchDTO);

    PreAlarmDTO preAlarm(TapWaterCockpitSearchDTO tapWaterCockpitSearchDTO);

    TapIntelligentPoliceSituationAnalysisDTO intelligentPoliceSituationAnalysis(TapWaterCockpitSearchDTO tapWaterCockpitSearchDTO);

    /**
     * Takes a ZhswWorkOrderReportDTO and returns a CaseInfoVO.
     */
    CaseInfoVO squibWorkOrderReport(ZhswWorkOrderReportDTO dto);

    /**
     * Takes a MonitorInfoSearchDTO rather than the cockpit search DTO.
     */
    List<MonitorInfoDTO> adjacentPressurePoints(MonitorInfoSearchDTO monitorInfoSearchDTO);

    /**
     * Takes the same search DTO as the analysis methods above and returns one MarketeAnalysisDTO.
     */
    MarketeAnalysisDTO marketeAnalysis(TapWaterCockpitSearchDTO tapWaterCockpitSearchDTO);

    /**
     * The trend and distribution methods both return name/value pairs.
     */
    List<NameValueDTO> tubeExplosionEventsTrend(TapWaterCockpitSearchDTO tapWaterCockpitSearchDTO);

    /**
     * Takes the same search DTO as tubeExplosionEventsTrend, so one query object can serve both
     * calls.
     */
    List<NameValueDTO> tubeExplosionEventsDistribution(TapWaterCockpitSearchDTO tapWaterCockpitSearchDTO);

    /**
     * Returns TubeExplosionEventsTopFiveDTO entries.
     */
    List<TubeExplosionEventsTopFiveDTO> tubeExplosionEventsTopFive(TapWaterCockpitSearchDTO tapWaterCockpitSearchDTO);
}
