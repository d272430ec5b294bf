/*
 * Spring service that fulfils the comprehensive water-rain control contract, answering basic-info
 * statistic requests described by a ComprehensiveControlQueryDTO.
 */
package com.valdanix.cloud.zhsw.qxjc.service.impl.srceen;

import com.valdanix.cloud.zhsw.qxjc.dto.query.screen.ComprehensiveControlQueryDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.screen.ComprehensiveWaterRainControlBasicInfoStatisticDTO;
import com.valdanix.cloud.zhsw.qxjc.service.screen.ComprehensiveWaterRainControlService;

import org.springframework.stereotype.Service;

/**
 * Registered as a bean so callers can inject it through the ComprehensiveWaterRainControlService
 * interface.
 */
@Service
public class ComprehensiveWaterRainControlServiceImpl implements ComprehensiveWaterRainControlService {

    @Override
    public ComprehensiveWaterRainControlBasicInfoStatisticDTO basicInfoStatistic(ComprehensiveControlQueryDTO queryDTO) {
        return null;
    }

}
