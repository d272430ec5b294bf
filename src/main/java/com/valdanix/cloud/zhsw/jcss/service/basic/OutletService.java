/*
 * Declares outlet operations: create, update through a DTO or a whole Outlet entity, delete by ids
 * or by facility ids, and spreadsheet import. The create and update methods return a String.
 */
package com.valdanix.cloud.zhsw.jcss.service.basic;

import com.valdanix.cloud.vfs.lite.base.dto.RestResultDTO;
import com.valdanix.cloud.zhsw.jcss.domain.basic.Outlet;
import com.valdanix.cloud.zhsw.jcss.dto.request.basic.OutletSaveUpdateDTO;

import java.util.Collection;

import org.springframework.web.multipart.MultipartFile;

public interface OutletService {

    String save(OutletSaveUpdateDTO dto);

    String saveNew(OutletSaveUpdateDTO dto);

    String update(OutletSaveUpdateDTO dto);

    String updateEntity(Outlet entity);

    void deleteById(Collection<String> ids, String tenantId, String userId);

    void deleteByFacilityIds(Collection<String> facilityIds, String tenantId, String userId);

    /**
     * startRowNum and startCellNum are boxed Integers, so callers can pass null. The result is a
     * wildcard RestResultDTO, and the method declares Exception.
     */
    RestResultDTO<?> importExcel(String tenantId, MultipartFile file, Integer startRowNum, Integer startCellNum) throws Exception;
}
