/*
 * Declares the sewage management cockpit queries: two lookups scoped only by a tenant id, and a
 * set of analyses that all take a SewageManagementCockpitQueryDTO. Each method returns its own
 * result type. The interface holds no state, so the methods can be called in any order.
 */
package com.valdanix.cloud.zhsw.qxjc.service.integrated;

import com.valdanix.cloud.zhsw.qxjc.dto.query.integrated.SewageManagementCockpitQueryDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.integrated.sewagemanagement.BasicInformationDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.integrated.sewagemanagement.OperationMonitoringAnalysisDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.integrated.sewagemanagement.SewagePlantAnalysisCurveDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.integrated.sewagemanagement.SewagePlantAnalysisDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.integrated.sewagemanagement.SewagePlantAnalysisNewDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.integrated.sewagemanagement.SewagePumpAnalysisDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.integrated.sewagemanagement.SewagePumpAnalysisPenetrateDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.integrated.sewagemanagement.SewagePumpEnergyAnalysisDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.integrated.sewagemanagement.TreatmentWaterAnalysisDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.integrated.sewagemanagement.TreatmentWaterCurveDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.integrated.sewagemanagement.WorkOrderRankingDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.integrated.sewagemanagement.WsBasicInformationDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.integrated.sewagemanagement.WsPumpStationAnalysisDTO;

import java.util.List;

/**
 * basicInformation and basicInfo both take only a tenant id but return different types, so one
 * cannot stand in for the other.
 */
public interface SewageManagementCockpitService {
    WsBasicInformationDTO basicInformation(String tenantId);

    SewagePlantAnalysisDTO sewagePlantAnalysis(SewageManagementCockpitQueryDTO dto);

    SewagePumpAnalysisDTO sewagePumpAnalysis(SewageManagementCockpitQueryDTO dto);

    /**
     * Returns a list of energy entries rather than one aggregate, unlike sewagePumpAnalysis, which
     * takes the same query type.
     */
    List<SewagePumpEnergyAnalysisDTO> sewagePumpEnergyAnalysis(SewageManagementCockpitQueryDTO dto);

    OperationMonitoringAnalysisDTO operationMonitoringAnalysis(SewageManagementCockpitQueryDTO dto);

    /**
     * Returns a List of ranking entries, and no other method here uses its element type,
     * WorkOrderRankingDTO.
     */
    List<WorkOrderRankingDTO> workOrderRanking(SewageManagementCockpitQueryDTO dto);

    /**
     * Takes the same query type as sewagePumpAnalysis but returns the separate
     * SewagePumpAnalysisPenetrateDTO.
     */
    SewagePumpAnalysisPenetrateDTO sewagePumpAnalysisPenetrate(SewageManagementCockpitQueryDTO dto);

    BasicInformationDTO basicInfo(String tenantId);

    /**
     * Takes the same query type as sewagePlantAnalysis but returns a different DTO, so the two
     * results are not interchangeable.
     */
    SewagePlantAnalysisNewDTO sewagePlantAnalysisNew(SewageManagementCockpitQueryDTO queryDTO);

    /**
     * Returns a list of SewagePlantAnalysisCurveDTO for the same query type that
     * sewagePlantAnalysis and sewagePlantAnalysisNew take.
     */
    List<SewagePlantAnalysisCurveDTO> sewagePlantAnalysisCurve(SewageManagementCockpitQueryDTO queryDTO);

    /**
     * Takes the same query type as sewagePumpAnalysis yet returns WsPumpStationAnalysisDTO, so its
     * result cannot be passed where a SewagePumpAnalysisDTO is expected.
     */
    WsPumpStationAnalysisDTO wsPumpStationAnalysis(SewageManagementCockpitQueryDTO queryDTO);

    /**
     * treatmentWaterAnalysis and treatmentWaterCurve take the same query type but return lists of
     * separate DTO types.
     */
    List<TreatmentWaterAnalysisDTO> treatmentWaterAnalysis(SewageManagementCockpitQueryDTO queryDTO);

    List<TreatmentWaterCurveDTO> treatmentWaterCurve(SewageManagementCockpitQueryDTO queryDTO);
}
