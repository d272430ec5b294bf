package com.valdanix.cloud.zhsw.jcss.service.facility;

import com.baomidou.mybatisplus.extension.service.IService;
import com.valdanix.cloud.zhsw.jcss.domain.basic.WaterSupplyPlant;
import com.valdanix.cloud.zhsw.jcss.domain.basic.WaterSupplyPlantFacility;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.ProcessUnitDetailDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.ProductionLineDetailDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.SewageTreatmentPlantFacilityDTO;

import java.util.List;

/**
 * getFacilityInfo returns SewageTreatmentPlantFacilityDTO here too, so both plant kinds share one
 * result type.
 */
public interface WaterSupplyPlantFacilityService extends IService<WaterSupplyPlantFacility> {


    void saveOrUpdateProductionLineBatch(String tenantId, WaterSupplyPlant plant, List<ProductionLineDetailDTO> productionLine, String typeCode) throws IllegalAccessException;

    void saveOrUpdateProcessUnitBatch(String tenantId, WaterSupplyPlant plant, List<ProcessUnitDetailDTO> processUnit, String typeCode, String productionLineTypeCode) throws IllegalAccessException;

    List<SewageTreatmentPlantFacilityDTO> getFacilityInfo(String tenantId, String typeCode,String id);

    /**
     * Despite its name, this takes a water supply plant id, plus a userId the sewage
     * version lacks.
     */
    void deleteBySewagePlantId(String id, String tenantId, String userId);

    /**
     * Unlike the sewage version, deleting by ids also takes tenantId and userId.
     */
    void deleteByIds(List<String> oldFacilityIds, String tenantId, String userId);
}
