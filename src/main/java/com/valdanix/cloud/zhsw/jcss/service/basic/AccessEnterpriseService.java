/*
 * Declares save, update, delete and Excel import for access enterprises; save and update share one
 * DTO and return a String, while delete takes tenant, user and a set of facility ids.
 */
package com.valdanix.cloud.zhsw.jcss.service.basic;

import com.valdanix.cloud.vfs.lite.base.dto.RestResultDTO;
import com.valdanix.cloud.zhsw.jcss.dto.request.basic.AccessEnterpriseSaveUpdateDTO;

import java.util.Set;

import org.springframework.web.multipart.MultipartFile;

public interface AccessEnterpriseService {
    /**
     * 保存接入企业
     *
     * @param saveUpdateDTO
     * @return
     */
    String save(AccessEnterpriseSaveUpdateDTO saveUpdateDTO);

    /**
     * 更新接入企业
     *
     * @param saveUpdateDTO
     * @return
     */
    String update(AccessEnterpriseSaveUpdateDTO saveUpdateDTO);

    /**
     * 删除接入企业
     *
     * @param tenantId
     * @param userId
     * @param facilityIds
     * @return
     */
    String delete(String tenantId, String userId, Set<String> facilityIds);


    /**
     * Declares plain Exception, which callers must catch or rethrow; startRowNum and startCellNum
     * are boxed Integers, so null compiles.
     */
    RestResultDTO<?> importExcel(final String tenantId, final MultipartFile file, final Integer startRowNum, final Integer startCellNum) throws Exception;

}
