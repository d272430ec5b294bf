/*
 * Declares river point operations on MyBatis-Plus IService<RiverPoint>, passing DTOs for save,
 * update, lookup, listing and paging. A separate removal is keyed by relation facility ids.
 */
package com.valdanix.cloud.zhsw.jcss.service.basic;

import com.baomidou.mybatisplus.extension.service.IService;
import com.valdanix.cloud.vfs.lite.base.dto.DataStoreDTO;
import com.valdanix.cloud.zhsw.jcss.domain.basic.RiverPoint;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.RiverPointQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.request.basic.RiverPointSaveUpdateDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.RiverPointDTO;

import java.util.Collection;
import java.util.List;

import org.springframework.data.domain.Pageable;
import org.springframework.data.domain.Sort;

public interface RiverPointService extends IService<RiverPoint> {

    String save(RiverPointSaveUpdateDTO dto);

    String update(RiverPointSaveUpdateDTO dto);

    /**
     * Takes a collection despite the singular name, plus tenantId and userId.
     */
    void deleteById(Collection<String> ids, String tenantId, String userId);


    /**
     * Takes a List of relation facility ids, a different key from the point ids given to
     * deleteById, and no tenant or user.
     */
    void deleteRelationFacilityIds(List<String> relationFacilityIds);

    RiverPointDTO getById(String id);

    /**
     * Lookup by code is scoped by tenantId.
     */
    RiverPointDTO getByCode(String code, String tenantId);

    List<RiverPointDTO> list(RiverPointQueryDTO queryDTO, Sort sort);

    /**
     * Takes no Sort, unlike list.
     */
    List<RiverPointDTO> sdkList(RiverPointQueryDTO queryDTO);

    DataStoreDTO<RiverPointDTO> page(RiverPointQueryDTO queryDTO, Pageable pageable);

    /**
     * Takes the RiverPoint entity itself, not the save-update DTO, and returns a String.
     */
    String updateEntity(RiverPoint entity);

    /**
     * Keyed by facility id. hasBindDevice is a boxed Boolean, so null can be passed.
     */
    void updateHasBindDevice(String facilityId, Boolean hasBindDevice);
}
