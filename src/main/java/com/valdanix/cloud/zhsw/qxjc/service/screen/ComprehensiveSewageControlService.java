package com.valdanix.cloud.zhsw.qxjc.service.screen;

import com.valdanix.cloud.zhsw.jcss.dto.query.sewageuser.SewageUserQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.district.DistrictApiScreenDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.query.screen.ComprehensiveSewageControlQueryDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.screen.ComprehensiveSewageControlBasicInfoStatisticDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.screen.DrainHouseholdDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.screen.EndTreatmentFactoryDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.screen.EventWorkOrderHandlingDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.screen.MaintenanceOperationAndMaintenanceAnalysisDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.screen.MaintenanceOperationTodayDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.screen.ProcessTransportDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.screen.ProcessTransportPumpStationDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.screen.SewageInvestmentDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.screen.SewageUserSourceControlDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.screen.SourceControlDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.screen.StatisticalAnalysisOfInspectionDTO;
import com.valdanix.zhsw.gcgl.dto.query.engineering.EngineeringManagementQueryDTO;

import java.util.List;

/**
 * Screen statistics for sewage control. Most methods take ComprehensiveSewageControlQueryDTO.
 * sewageInvestment takes an EngineeringManagementQueryDTO, and listSourceControl takes a
 * SewageUserQueryDTO, so callers build a different query type for those two. getWsScreen takes the
 * tenant id and district id as plain Strings. This interface sets no format or parsing rule for them. Single
 * results come back as DTOs and collections as Lists. No method here declares a checked exception.
 */
public interface ComprehensiveSewageControlService {

    /**
     * 基础信息统计
     */
    ComprehensiveSewageControlBasicInfoStatisticDTO basicInfoStatistic(ComprehensiveSewageControlQueryDTO queryVO);

    /**
     * 污水投资
     */
    List<SewageInvestmentDTO> sewageInvestment(EngineeringManagementQueryDTO queryVO);

    /**
     * 源头控制
     */
    SourceControlDTO sourceControlStatistic(ComprehensiveSewageControlQueryDTO queryVO);

    /**
     * 过程转输
     */
    ProcessTransportDTO processTransport(ComprehensiveSewageControlQueryDTO queryVO);

    /**
     * 污水泵站
     */
    List<ProcessTransportPumpStationDTO> processTransportPump(ComprehensiveSewageControlQueryDTO queryVO);

    /**
     * 运维工况
     */
    MaintenanceOperationTodayDTO maintenanceOperationTodayStatistic(ComprehensiveSewageControlQueryDTO queryVO);

    /**
     * 末端处理
     */
    EndTreatmentFactoryDTO endTreatmentStatistic(ComprehensiveSewageControlQueryDTO queryVO);

    /**
     * 排水户
     */
    List<DrainHouseholdDTO> getDrainHousehold(ComprehensiveSewageControlQueryDTO queryVO);

    /**
     * 大屏数据
     */
    DistrictApiScreenDTO getWsScreen(String tenantId, String districtId);

    /**
     * 运维分析
     */
    MaintenanceOperationAndMaintenanceAnalysisDTO maintenanceOperationAndMaintenanceAnalysis(ComprehensiveSewageControlQueryDTO queryVO);

    /**
     * 巡检统计分析
     */
    StatisticalAnalysisOfInspectionDTO statisticalAnalysisOfInspection(ComprehensiveSewageControlQueryDTO queryVO);

    /**
     * 事件工单处理
     */
    EventWorkOrderHandlingDTO eventWorkOrderHandling(ComprehensiveSewageControlQueryDTO queryVO);

    /**
     * 排水户源头管控
     */
    List<SewageUserSourceControlDTO> listSourceControl(SewageUserQueryDTO sewageUserQueryDTO);
}
