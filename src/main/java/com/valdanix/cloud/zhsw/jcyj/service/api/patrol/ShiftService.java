/*
 * Declares the shift service contract on top of MyBatis-Plus IService<Shift>. It adds paged and
 * unpaged lookups driven by one query DTO, batch deletion by an id list, and DTO-based create and
 * update.
 */
package com.valdanix.cloud.zhsw.jcyj.service.api.patrol;

import com.baomidou.mybatisplus.extension.service.IService;
import com.valdanix.cloud.vfs.lite.base.dto.DataStoreDTO;
import com.valdanix.cloud.zhsw.jcyj.domain.patrol.Shift;
import com.valdanix.cloud.zhsw.jcyj.dto.query.patrol.ShiftInfoQueryDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.request.patrol.ShiftSaveUpdateDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.response.patrol.ShiftInfoDTO;

import java.util.List;

import org.springframework.validation.annotation.Validated;

/**
 * <p>
 * 岗位信息 服务类
 * </p>
 */
@Validated
public interface ShiftService extends IService<Shift> {
    DataStoreDTO<ShiftInfoDTO> getPage(ShiftInfoQueryDTO query);

    List<ShiftInfoDTO> getList(ShiftInfoQueryDTO query);

    Boolean deleteBatch(List<String> ids);

    /**
     * Takes a ShiftSaveUpdateDTO, so it overloads rather than overrides the inherited IService
     * save(Shift).
     */
    Boolean save(ShiftSaveUpdateDTO dto);

    Boolean update(ShiftSaveUpdateDTO dto);
}
