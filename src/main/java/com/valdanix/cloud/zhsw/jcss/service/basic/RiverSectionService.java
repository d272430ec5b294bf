/*
 * Declares river section operations on MyBatis-Plus IService<RiverSection>: DTO-based save,
 * update, lookup, listing and paging, queries by code or by point code within one tenant, and
 * entity-level updates.
 */
package com.valdanix.cloud.zhsw.jcss.service.basic;

import com.baomidou.mybatisplus.extension.service.IService;
import com.valdanix.cloud.vfs.lite.base.dto.DataStoreDTO;
import com.valdanix.cloud.zhsw.jcss.domain.basic.RiverSection;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.RiverSectionQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.request.basic.RiverSectionSaveUpdateDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.RiverSectionDTO;

import java.util.Collection;
import java.util.List;

import org.springframework.data.domain.Pageable;
import org.springframework.data.domain.Sort;

public interface RiverSectionService extends IService<RiverSection> {

    String save(RiverSectionSaveUpdateDTO dto);

    String update(RiverSectionSaveUpdateDTO dto);

    /**
     * Takes only ids, with no userId or tenantId, unlike the line and point services.
     */
    void deleteById(Collection<String> ids);

    RiverSectionDTO getById(String id);

    /**
     * Lookup by code is scoped by tenantId.
     */
    RiverSectionDTO getByCode(String code, String tenantId);

    List<RiverSectionDTO> list(RiverSectionQueryDTO queryDTO, Sort sort);

    /**
     * Takes no Sort, unlike list.
     */
    List<RiverSectionDTO> sdkList(RiverSectionQueryDTO queryDTO);

    DataStoreDTO<RiverSectionDTO> page(RiverSectionQueryDTO queryDTO, Pageable pageable);

    /**
     * Returns RiverSection entities, not DTOs, for a point code within one tenant, like
     * RiverLineService.getByPointCode.
     */
    List<RiverSection> getByPointCode(String pointCode, String tenantId);

    /**
     * Takes the entity itself, not the save-update DTO, and returns a String.
     */
    String updateEntity(RiverSection entity);

    /**
     * Keyed by facility id, not section id. hasBindDevice is a boxed Boolean, so null can be
     * passed.
     */
    void updateHasBindDevice(String facilityId, Boolean hasBindDevice);
}
