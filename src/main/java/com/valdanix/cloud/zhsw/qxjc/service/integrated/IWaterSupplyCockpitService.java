/*
 * Declares the water supply cockpit contract: a base info summary, supply analysis, warning
 * statistics and ranking, raw line monitoring, original water, raw pump and supply plant analysis,
 * and leakage rate analysis. The interface holds no state and sets no call order.
 */
package com.valdanix.cloud.zhsw.qxjc.service.integrated;

import com.valdanix.cloud.zhsw.qxjc.dto.query.integrated.SupplyPlantCockpitQueryDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.query.integrated.WaterSupplyCockpitSearchDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.integrated.RawLineMonitorDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.integrated.WaterSupplyAnalysisDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.integrated.WaterSupplyBaseInfoDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.integrated.WaterSupplyWarningRankDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.integrated.WaterSupplyWarningStatisticsDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.integrated.watersupply.LeakageRateAnalysisDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.integrated.watersupply.OriginalWaterAnalysisDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.integrated.watersupply.RawPumpStationAnalysisDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.integrated.watersupply.SupplyPlantAnalysisDTO;

import java.util.List;

/**
 * Water supply cockpit queries. statistics takes tenantId and userId, and supplyPlantAnalysis
 * takes its own SupplyPlantCockpitQueryDTO. All others share WaterSupplyCockpitSearchDTO.
 */
public interface IWaterSupplyCockpitService {
    /**
     * Like the statistics methods of the device and network cockpit services, this is keyed by
     * tenantId and userId rather than a search DTO.
     */
    WaterSupplyBaseInfoDTO statistics(String tenantId, String userId);

    /**
     * Returns a list. Among the other analysis methods here, only supplyPlantAnalysis and
     * leakageRateAnalysis also return lists; the rest return a single DTO.
     */
    List<WaterSupplyAnalysisDTO> waterSupplyAnalysis(WaterSupplyCockpitSearchDTO waterSupplyCockpitSearchDTO);

    /**
     * warningStatistics and warningRank take the same search DTO: this one returns a single
     * statistics DTO and warningRank returns a list.
     */
    WaterSupplyWarningStatisticsDTO warningStatistics(WaterSupplyCockpitSearchDTO waterSupplyCockpitSearchDTO);

    /**
     * Returns WaterSupplyWarningRankDTO rows.
     */
    List<WaterSupplyWarningRankDTO> warningRank(WaterSupplyCockpitSearchDTO waterSupplyCockpitSearchDTO);

    RawLineMonitorDTO rawLineMonitor(WaterSupplyCockpitSearchDTO waterSupplyCockpitSearchDTO);

    /**
     * originalWaterAnalysis and rawPumpAnalysis each return one DTO from the watersupply response
     * package.
     */
    OriginalWaterAnalysisDTO originalWaterAnalysis(WaterSupplyCockpitSearchDTO waterSupplyCockpitSearchDTO);

    RawPumpStationAnalysisDTO rawPumpAnalysis(WaterSupplyCockpitSearchDTO waterSupplyCockpitSearchDTO);

    /**
     * The only method here taking SupplyPlantCockpitQueryDTO.
     */
    List<SupplyPlantAnalysisDTO> supplyPlantAnalysis(SupplyPlantCockpitQueryDTO supplyPlantCockpitQueryDTO);

    /**
     * Returns one LeakageRateAnalysisDTO per entry produced by the implementation.
     */
    List<LeakageRateAnalysisDTO> leakageRateAnalysis(WaterSupplyCockpitSearchDTO query);
}
