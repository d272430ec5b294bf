package com.valdanix.cloud.zhsw.jcss.service.flood;

import com.valdanix.cloud.zhsw.jcss.dto.response.flood.FloodBasicInfoDTO;

/**
 * Contract for the flood cockpit summary: one call per tenant that returns the waterlogging and
 * pump station figures.
 */
public interface CockpitService {
    /**
     * 内涝基本情况
     * @param tenantId
     * @return
     */
    FloodBasicInfoDTO basicInfo(String tenantId);
}
