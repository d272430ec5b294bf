package com.valdanix.cloud.zhsw.jcss.service.basic;

import com.baomidou.mybatisplus.extension.service.IService;
import com.valdanix.cloud.vfs.lite.base.dto.DataStoreDTO;
import com.valdanix.cloud.zhsw.jcss.domain.basic.SparePartSupplier;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.SparePartSupplierQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.request.basic.SparePartSupplierSaveUpdateDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.SparePartSupplierDetailDTO;

import java.util.Collection;
import java.util.List;

import org.springframework.data.domain.Pageable;
import org.springframework.data.domain.Sort;

/**
 * 备品备件生产厂家
 *
 */
public interface SparePartSupplierService extends IService<SparePartSupplier> {


    /**
     * 录入
     *
     * @param dto
     * @return
     */
    SparePartSupplierDetailDTO save(SparePartSupplierSaveUpdateDTO dto);

    /**
     * 录入
     *
     * @param dto
     * @return
     */
    SparePartSupplierDetailDTO update(SparePartSupplierSaveUpdateDTO dto);

    /**
     * 详情
     *
     * @param id
     * @return
     */
    SparePartSupplierDetailDTO getById(String id);

    /**
     * 分页
     *
     * @param queryDTO
     * @param pageable
     * @return
     */
    DataStoreDTO<SparePartSupplierDetailDTO> page(SparePartSupplierQueryDTO queryDTO, Pageable pageable);

    /**
     * Takes only ids, with no userId or tenantId.
     */
    void delete(Collection<String> ids);

    /**
     * The export is scoped by tenantId and returns a String.
     */
    String exportExcelNew(String tenantId, String userId, String extension, String uniqueKey, String fileName, SparePartSupplierQueryDTO queryDTO, Sort sort);

    /**
     * Returns the same detail DTO as page, with no paging.
     */
    List<SparePartSupplierDetailDTO> list(SparePartSupplierQueryDTO queryDTO, Sort sort);

    /**
     * Takes no arguments, unlike the getColumnJson variants that take a type.
     */
    String getColumnJson();
}
