/*
 * Declares four water-plant thematic-map queries that all take the same ThematicMapQueryDTO, so
 * one filter object can drive each of them. drugConsumption and energyConsumption share the
 * DrugConsumptionDTO return type, so their results have one shape.
 */
package com.valdanix.cloud.zhsw.qxjc.service.integrated;

import com.valdanix.cloud.zhsw.qxjc.dto.query.integrated.ThematicMapQueryDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.integrated.thematicmap.DrugConsumptionDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.integrated.thematicmap.ProductionDailyConditionDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.integrated.thematicmap.WaterPlantBasicInfoDTO;

public interface WaterPlantThematicMapService {
    WaterPlantBasicInfoDTO basicInfo(ThematicMapQueryDTO dto);

    DrugConsumptionDTO drugConsumption(ThematicMapQueryDTO dto);

    DrugConsumptionDTO energyConsumption(ThematicMapQueryDTO dto);

    ProductionDailyConditionDTO productionDailyCondition(ThematicMapQueryDTO dto);
}
