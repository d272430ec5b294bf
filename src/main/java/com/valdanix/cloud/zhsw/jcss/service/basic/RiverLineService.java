/*
 * Declares river line operations on MyBatis-Plus IService<RiverLine>: DTO-based save, update,
 * lookup by id or by code within a tenant, listing, paging and entity-level updates.
 */
package com.valdanix.cloud.zhsw.jcss.service.basic;

import com.baomidou.mybatisplus.extension.service.IService;
import com.valdanix.cloud.vfs.lite.base.dto.DataStoreDTO;
import com.valdanix.cloud.zhsw.jcss.domain.basic.RiverLine;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.RiverLineQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.request.basic.RiverLineSaveUpdateDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.RiverLineDTO;

import java.util.Collection;
import java.util.List;

import org.springframework.data.domain.Pageable;
import org.springframework.data.domain.Sort;

public interface RiverLineService extends IService<RiverLine> {

    String save(RiverLineSaveUpdateDTO dto);

    String update(RiverLineSaveUpdateDTO dto);

    /**
     * Takes a collection of ids plus tenantId and userId, unlike RiverSectionService.deleteById.
     */
    void deleteById(Collection<String> ids, String tenantId, String userId);

    RiverLineDTO getById(String id);

    RiverLineDTO getByCode(String code, String tenantId);

    List<RiverLineDTO> list(RiverLineQueryDTO queryDTO, Sort sort);

    /**
     * Takes no Sort, unlike list.
     */
    List<RiverLineDTO> sdkList(RiverLineQueryDTO queryDTO);

    DataStoreDTO<RiverLineDTO> page(RiverLineQueryDTO queryDTO, Pageable pageable);

    /**
     * Returns RiverLine entities, not DTOs, for a point code within one tenant.
     */
    List<RiverLine> getByPointCode(String pointCode, String tenantId);

    String updateEntity(RiverLine entity);

    void updateHasBindDevice(String facilityId, Boolean hasBindDevice);
}
