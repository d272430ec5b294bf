package com.valdanix.cloud.zhsw.jcss.service.basic;

import com.baomidou.mybatisplus.extension.service.IService;
import com.valdanix.cloud.vfs.lite.base.dto.DataStoreDTO;
import com.valdanix.cloud.vfs.lite.base.dto.RestResultDTO;
import com.valdanix.cloud.zhsw.jcss.domain.basic.Warehouse;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.WarehouseQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.request.basic.WarehouseSaveUpdateDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.WarehouseCascadeDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.WarehouseResDTO;

import java.util.Collection;
import java.util.List;

import org.springframework.data.domain.Pageable;
import org.springframework.data.domain.Sort;
import org.springframework.web.multipart.MultipartFile;

/**
 * 仓库
 *
 */
public interface WarehouseService extends IService<Warehouse> {


    /**
     * 录入
     *
     * @param dto
     * @return
     */
    String save(WarehouseSaveUpdateDTO dto);

    /**
     * 录入
     *
     * @param dto
     * @return
     */
    String update(WarehouseSaveUpdateDTO dto);

    /**
     * Takes a collection despite the singular name, with no userId or tenantId.
     */
    void deleteById(Collection<String> ids);

    /**
     * 分页
     *
     * @param queryDTO
     * @param pageable
     * @return
     */
    DataStoreDTO<WarehouseResDTO> page(WarehouseQueryDTO queryDTO, Pageable pageable);

    /**
     * 全部
     *
     * @param queryDTO
     * @param sort
     * @return
     */
    List<WarehouseResDTO> list(WarehouseQueryDTO queryDTO, Sort sort);

    /**
     * Needs both the warehouse id and tenantId.
     */
    WarehouseResDTO getById(String tenantId, String id);

    /**
     * Finds a warehouse by facility id rather than by its own id.
     */
    WarehouseResDTO getByFacilityId(String tenantId, String facilityId);

    String getColumnJson();

    /**
     * Builds the cascade for one tenantId.
     */
    List<WarehouseCascadeDTO> cascade(String tenantId);

    /**
     * Declares a checked Exception. Takes no user, department or type arguments, unlike
     * RegionService.importExcel.
     */
    RestResultDTO<?> importExcel(String tenantId, MultipartFile file, Integer startRow, Integer startCellNum) throws Exception;

    /**
     * The tenant and user ids, file extension and unique key are passed alongside the file name.
     */
    String exportExcelNew(String tenantId, String userId, String extension, String uniqueKey, String fileName, WarehouseQueryDTO queryDTO, Sort sort);
}
