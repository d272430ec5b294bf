/*
 * Declares river operations on MyBatis-Plus IService<River>. Save, update and getById return a
 * RiverDetailDTO. Page and list return RiverListDTO. Delete, export, column data, an id-to-name
 * map and entity-level updates complete the set.
 */
package com.valdanix.cloud.zhsw.jcss.service.basic;

import com.baomidou.mybatisplus.extension.service.IService;
import com.valdanix.cloud.vfs.lite.base.dto.DataStoreDTO;
import com.valdanix.cloud.zhsw.jcss.domain.basic.River;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.RiverQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.request.basic.RiverSaveUpdateDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.RiverDetailDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.RiverListDTO;

import java.util.Collection;
import java.util.List;
import java.util.Map;

import org.springframework.data.domain.Pageable;
import org.springframework.data.domain.Sort;

public interface RiverService extends IService<River> {

    /**
     * Returns a RiverDetailDTO rather than the String that the line, point and section saves
     * return.
     */
    RiverDetailDTO save(RiverSaveUpdateDTO dto);

    RiverDetailDTO update(RiverSaveUpdateDTO dto);

    RiverDetailDTO getById(String id);

    DataStoreDTO<RiverListDTO> page(RiverQueryDTO queryDTO, Pageable pageable);

    List<RiverListDTO> list(RiverQueryDTO queryDTO, Sort sort);

    /**
     * Argument order is tenantId, userId, then ids, unlike the ids-first deletes elsewhere.
     */
    void delete(String tenantId, String userId, Collection<String> ids);

    /**
     * Returns a String-to-String map filtered by the same RiverQueryDTO that page and list take.
     */
    Map<String, String> idNameMapByParams(RiverQueryDTO query);

    /**
     * Takes no arguments, unlike RegionService.getColumnJson, which takes a type and a tenant
     * type.
     */
    String getColumnJson();

    String exportExcelNew(String tenantId, String userId, String extension, String uniqueKey, String fileName, RiverQueryDTO riverQueryDTO, Sort sort);

    String updateEntity(River entity);

    void updateHasBindDevice(String facilityId, Boolean hasBindDevice);
}
