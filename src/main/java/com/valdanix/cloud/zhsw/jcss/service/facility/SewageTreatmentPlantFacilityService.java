/*
 * Declares persistence for the facilities attached to a sewage treatment plant, its production
 * lines and process units, on MyBatis-Plus IService for SewageTreatmentPlantFacility.
 */
package com.valdanix.cloud.zhsw.jcss.service.facility;

import com.baomidou.mybatisplus.extension.service.IService;
import com.valdanix.cloud.zhsw.jcss.domain.basic.SewageTreatmentPlant;
import com.valdanix.cloud.zhsw.jcss.domain.basic.SewageTreatmentPlantFacility;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.ProcessUnitDetailDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.ProductionLineDetailDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.SewageTreatmentPlantFacilityDTO;

import java.util.List;

public interface SewageTreatmentPlantFacilityService extends IService<SewageTreatmentPlantFacility> {

    /**
     * Takes only the ids, with no tenant or user, unlike the water supply plant version.
     */
    void deleteByIds(List<String> oldFacilityIds);

    /**
     * Both batch saves declare the checked reflection exception IllegalAccessException, so callers
     * must catch or rethrow it.
     */
    void saveOrUpdateProductionLineBatch(String tenantId, SewageTreatmentPlant plant, List<ProductionLineDetailDTO> productionLine, String typeCode) throws IllegalAccessException;

    /**
     * Needs the process unit typeCode and, separately, the productionLineTypeCode.
     */
    void saveOrUpdateProcessUnitBatch(String tenantId, SewageTreatmentPlant plant, List<ProcessUnitDetailDTO> processUnit, String typeCode, String productionLineTypeCode) throws IllegalAccessException;

    List<SewageTreatmentPlantFacilityDTO> getFacilityInfo(String tenantId, String typeCode,String id);

    /**
     * Takes the plant id first, then tenantId.
     */
    void deleteBySewagePlantId(String id, String tenantId);
}
