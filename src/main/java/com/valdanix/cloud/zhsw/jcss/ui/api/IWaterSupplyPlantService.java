package com.valdanix.cloud.zhsw.jcss.ui.api;

import com.valdanix.cloud.zhsw.jcss.dto.query.basic.WaterSupplyPlantQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.CommonCountValueDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.WaterSupplyPlantDetailDTO;

import java.util.List;
import java.util.Map;

/**
 * Supply plant queries. All methods are scoped by tenantId; makingWaterStatistics also takes facility
 * ids and statuses as comma-separated strings.
 */
public interface IWaterSupplyPlantService {

    //获取供水厂列表
    List<WaterSupplyPlantDetailDTO> listWaterSupplyPlant(String tenantId, String userId, WaterSupplyPlantQueryDTO query);

    //制水统计
    Map<String, Object> makingWaterStatistics(String tenantId, String facilityIds, String status);

    //获取区域下供水厂数量
    List<CommonCountValueDTO> getDivisionCountList(String tenantId);

    //获取供水厂供水能力
    List<Double> getSupplyCapacity(String tenantId);
}
