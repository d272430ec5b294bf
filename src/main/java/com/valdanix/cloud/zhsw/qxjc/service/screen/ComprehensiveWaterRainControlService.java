/*
 * Exposes one basic-information statistic for the combined water and rain screen, filtered by a
 * ComprehensiveControlQueryDTO.
 */
package com.valdanix.cloud.zhsw.qxjc.service.screen;

import com.valdanix.cloud.zhsw.qxjc.dto.query.screen.ComprehensiveControlQueryDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.screen.ComprehensiveWaterRainControlBasicInfoStatisticDTO;

public interface ComprehensiveWaterRainControlService {

    /**
     * 基础信息统计
     */
    ComprehensiveWaterRainControlBasicInfoStatisticDTO basicInfoStatistic(ComprehensiveControlQueryDTO queryDTO);
}
