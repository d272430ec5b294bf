/*
 * Declares water consumption reads that all take the same WaterConsumptionQueryDTO: a raw list, a
 * statistic summary, displacement figures and water balances.
 */
package com.valdanix.cloud.zhsw.jcss.ui.api;

import com.valdanix.cloud.zhsw.jcss.dto.query.basic.WaterConsumptionQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.DisplacementStatistics;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.EnterpriseWaterBalanceDataDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.WaterConsumptionDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.WaterConsumptionStatisticDTO;

import java.util.List;

/**
 * Remote access to the jcss service for water consumption data; IWaterConsumptionServiceImpl calls its sdk endpoints.
 */
public interface IWaterConsumptionService {

    List<WaterConsumptionDTO> list(WaterConsumptionQueryDTO query);

    WaterConsumptionStatisticDTO consumptionStatistic(WaterConsumptionQueryDTO query);

    List<DisplacementStatistics> displacementStatistics(WaterConsumptionQueryDTO query);

    /**
     * Shares its signature with parkWaterBalance below, so the compiler cannot catch one being
     * called in place of the other.
     */
    List<EnterpriseWaterBalanceDataDTO> enterpriseWaterBalance(WaterConsumptionQueryDTO query);

    List<EnterpriseWaterBalanceDataDTO> parkWaterBalance(WaterConsumptionQueryDTO query);
}
