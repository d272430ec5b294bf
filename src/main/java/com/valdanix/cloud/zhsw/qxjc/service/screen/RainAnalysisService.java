package com.valdanix.cloud.zhsw.qxjc.service.screen;

import com.valdanix.cloud.zhsw.qxjc.dto.query.rainanalysis.AreaWaterAbilityQueryDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.rainanalysis.MacrographyScreen;
import com.valdanix.cloud.zhsw.qxjc.dto.response.rainmonitor.BasicFacilityDTO;

/**
 * Area capacity analysis, plus a per-facility maximum drainage capacity for a tenant.
 */
public interface RainAnalysisService {

    /**
     * 区域积水能力分析
     * @param vo
     * @return
     */
    MacrographyScreen getAreaAbility(AreaWaterAbilityQueryDTO vo);

    /**
     * 设施最大排水能力
     * @param line
     * @param tenantId
     * @return
     */
    Double getMaxDrainageCapacity(BasicFacilityDTO line, String tenantId);
}
