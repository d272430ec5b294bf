/*
 * Declares hydrant save, update, delete and Excel import; it extends no base interface, so no
 * generic CRUD methods are inherited.
 */
package com.valdanix.cloud.zhsw.jcss.service.basic;

import com.valdanix.cloud.vfs.lite.base.dto.RestResultDTO;
import com.valdanix.cloud.zhsw.jcss.dto.request.basic.HydrantSaveUpdateDTO;

import java.util.Set;

import org.springframework.web.multipart.MultipartFile;

public interface HydrantService {
    String save(HydrantSaveUpdateDTO saveDTO);

    String update(HydrantSaveUpdateDTO saveDTO);

    /**
     * Takes ids as a Set, so duplicate ids collapse before the call.
     */
    String delete(String tenantId,String userId,Set<String> ids);

    RestResultDTO<?> importExcel(String tenantId, MultipartFile file, Integer startRow, Integer startCellNum) throws Exception;
}
