/*
 * Declares the synthesize cockpit contract: one drainage asset summary, three list results for
 * mileage, section distribution and analysis details, and one live monitoring result. The
 * interface holds no state and sets no order in which its methods must be called.
 */
package com.valdanix.cloud.zhsw.qxjc.service.integrated;

import com.valdanix.cloud.warehouse.dto.response.DrainageAssetsDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.query.screen.CockpitSynthesizeQueryDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.integrated.cockpitsynthesize.AnalysisDetailsDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.integrated.cockpitsynthesize.MileageStatisticsDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.integrated.cockpitsynthesize.MonitorLiveDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.integrated.cockpitsynthesize.SectionDistributionDTO;

import java.util.List;

/**
 * Queries for the synthesize cockpit. Every method takes the same CockpitSynthesizeQueryDTO.
 */
public interface CockpitSynthesizeService {
    /**
     * Callers must handle InterruptedException, which this declares.
     */
    DrainageAssetsDTO drainageAssets(CockpitSynthesizeQueryDTO queryDTO) throws InterruptedException;

    /**
     * Returns a list of MileageStatisticsDTO rows, not a single summary.
     */
    List<MileageStatisticsDTO> mileageStatistics(CockpitSynthesizeQueryDTO queryDTO);

    List<SectionDistributionDTO> sectionDistribution(CockpitSynthesizeQueryDTO queryDTO);

    List<AnalysisDetailsDTO> analysisDetails(CockpitSynthesizeQueryDTO queryDTO);

    /**
     * Unlike the three list methods above, this returns one MonitorLiveDTO.
     */
    MonitorLiveDTO monitorLive(CockpitSynthesizeQueryDTO queryDTO);
}
