/*
 * Declares the water supply plant service on MyBatis-Plus IService for WaterSupplyPlant, adding
 * DTO-level save, read, page, list, update and delete operations plus counts and statistics.
 * Writes take a WaterSupplyPlantSaveUpdateDTO and reads return a WaterSupplyPlantDetailDTO, while
 * updateEntity works on the entity directly. Paging takes a Spring Data Pageable and returns a
 * DataStoreDTO.
 */
package com.valdanix.cloud.zhsw.jcss.service.facility;

import com.baomidou.mybatisplus.extension.service.IService;
import com.valdanix.cloud.vfs.lite.base.dto.DataStoreDTO;
import com.valdanix.cloud.zhsw.jcss.domain.basic.WaterSupplyPlant;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.WaterSupplyPlantQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.request.basic.WaterSupplyPlantSaveUpdateDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.CommonCountValueDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.WaterSupplyPlantDetailDTO;

import java.util.Collection;
import java.util.List;
import java.util.Map;

import org.springframework.data.domain.Pageable;
import org.springframework.data.domain.Sort;

public interface WaterSupplyPlantService extends IService<WaterSupplyPlant> {

    WaterSupplyPlantDetailDTO save(WaterSupplyPlantSaveUpdateDTO updateDTO);

    WaterSupplyPlantDetailDTO saveNew(WaterSupplyPlantSaveUpdateDTO updateDTO);

    /**
     * Overloads the inherited one-argument getById, so a call without tenantId reaches the
     * IService method instead.
     */
    WaterSupplyPlantDetailDTO getById(String id, String tenantId);

    WaterSupplyPlantDetailDTO getByFacilityId(String facilityId, String tenantId);

    DataStoreDTO<WaterSupplyPlantDetailDTO> page(WaterSupplyPlantQueryDTO queryDTO, Pageable pageable);

    List<WaterSupplyPlantDetailDTO> list(WaterSupplyPlantQueryDTO queryDTO, Sort sort);

    void delete(Collection<String> ids, String tenantId, String userId);

    void deleteByFacilityIds(Collection<String> facilityIds, String tenantId, String userId);

    WaterSupplyPlantDetailDTO update(WaterSupplyPlantSaveUpdateDTO saveUpdateDTO);

    /**
     * Takes only a tenantId, with no other filter.
     */
    Map<String,String> idNameMapByParams(String tenantId);

    Integer getCount(String tenantId);

    /**
     * The facility ids and statuses are passed as comma-separated Strings and the result is an
     * untyped map, so callers must know its keys and value types.
     */
    Map<String, Object> makingWaterStatistics(String tenantId, String facilityIds, String status);

    /**
     * Takes only tenantId, unlike the sewage version, which also takes a divisionId.
     */
    List<CommonCountValueDTO> getDivisionCountList(String tenantId);

    /**
     * Returns boxed Doubles, so elements may be null.
     */
    List<Double> getSupplyCapacity(String tenantId);

    /**
     * Returns a String, unlike the sewage plant updateEntity, which returns nothing.
     */
    String updateEntity(WaterSupplyPlant plant);

    void updateHasBindDevice(String facilityId, Boolean hasBindDevice);
}
