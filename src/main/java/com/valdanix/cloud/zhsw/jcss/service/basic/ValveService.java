package com.valdanix.cloud.zhsw.jcss.service.basic;

import com.baomidou.mybatisplus.extension.service.IService;
import com.valdanix.cloud.vfs.lite.base.dto.DataStoreDTO;
import com.valdanix.cloud.zhsw.jcss.domain.basic.Valve;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.ValveQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.request.basic.ValveSaveUpdateDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.ValveDTO;

import java.util.List;

import org.springframework.data.domain.Pageable;
import org.springframework.data.domain.Sort;

/**
 * 阀门
 *
 */
public interface ValveService extends IService<Valve> {

    /**
     * Returns a String. saveNew below takes the same DTO.
     */
    String save(ValveSaveUpdateDTO valveSaveUpdateDTO);

    String update(ValveSaveUpdateDTO valveSaveUpdateDTO);

    /**
     * A String argument resolves here and returns a ValveDTO instead of the entity.
     */
    ValveDTO getById(String id);

    /**
     * Takes a List and userId but no tenantId.
     */
    void deleteByIds(List<String> idList, String userId);

    DataStoreDTO<ValveDTO> page(ValveQueryDTO queryDTO, Pageable pageable);

    List<ValveDTO> list(ValveQueryDTO queryDTO, Sort sort);

    /**
     * The columns do not depend on tenantId.
     */
    String getColumnJson(String tenantId);

    /**
     * The tenant and user ids, file extension and unique key are passed alongside the file name.
     */
    String exportExcelNew(String tenantId, String userId, String extension, String uniqueKey, String fileName, ValveQueryDTO queryDTO, Sort sort);

    /**
     * Same parameter and return types as save. Callers choose one by name only.
     */
    String saveNew(ValveSaveUpdateDTO valveSaveUpdateDTO);
}
