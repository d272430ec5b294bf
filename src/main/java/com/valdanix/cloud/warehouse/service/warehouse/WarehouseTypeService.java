package com.valdanix.cloud.warehouse.service.warehouse;

import com.baomidou.mybatisplus.extension.service.IService;
import com.valdanix.cloud.vfs.lite.base.dto.DataStoreDTO;
import com.valdanix.cloud.warehouse.domain.warehouse.WarehouseType;
import com.valdanix.cloud.warehouse.dto.warehouse.WarehouseTypeDTO;
import com.valdanix.cloud.warehouse.dto.warehouse.WarehouseTypeQueryDTO;

import java.util.List;
import java.util.Set;

import org.springframework.data.domain.Pageable;
import org.springframework.data.domain.Sort;

/**
 * 仓库类型管理信息
 *
 */
public interface WarehouseTypeService extends IService<WarehouseType> {

    /**
     * 查询分页
     *
     * @param pageable:
     * @param queryDTO:
     * @return DataStoreDTO<WarehouseTypeDTO>
     */
    DataStoreDTO<WarehouseTypeDTO> page(Pageable pageable, WarehouseTypeQueryDTO queryDTO);

    /**
     * 查询列表
     *
     * @param sort:
     * @param queryDTO:
     * @return List<WarehouseTypeDTO>
     */
    List<WarehouseTypeDTO> list(Sort sort, WarehouseTypeQueryDTO queryDTO);

    /**
     * 获取
     *
     * @param id:
     * @return WarehouseTypeDTO
     */
    WarehouseTypeDTO get(String id);

    /**
     * 新增
     *
     * @param dto:
     * @return void
     */
    void save(WarehouseTypeDTO dto);

    /**
     * 修改
     *
     * @param dto:
     * @return void
     */
    void update(WarehouseTypeDTO dto);

    /**
     * 删除
     *
     * @param tenantId:
     * @param ids:
     * @return void
     */
    void delete(String tenantId, Set<String> ids);

    /**
     * 判断是否存在
     *
     * @param tenantId:
     * @param id:
     * @param key:
     * @return boolean
     */
    boolean exist(String tenantId, String id, String key, String value);


}
