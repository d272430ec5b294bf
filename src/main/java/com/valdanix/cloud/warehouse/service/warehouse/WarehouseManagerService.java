package com.valdanix.cloud.warehouse.service.warehouse;

import com.baomidou.mybatisplus.extension.service.IService;
import com.valdanix.cloud.vfs.lite.base.dto.DataStoreDTO;
import com.valdanix.cloud.warehouse.domain.warehouse.WarehouseManager;
import com.valdanix.cloud.warehouse.dto.warehouse.WarehouseManagerDTO;
import com.valdanix.cloud.warehouse.dto.warehouse.WarehouseManagerQueryDTO;

import java.util.List;
import java.util.Map;
import java.util.Set;

import org.springframework.data.domain.Pageable;
import org.springframework.data.domain.Sort;

/**
 * 仓库管理信息
 *
 */
public interface WarehouseManagerService extends IService<WarehouseManager> {

    /**
     * 查询列表
     *
     * @param sort:
     * @param queryDTO:
     * @return List<WarehouseManagerDTO>
     */
    List<WarehouseManagerDTO> list(Sort sort, WarehouseManagerQueryDTO queryDTO);

    /**
     * 查询分页
     *
     * @param pageable:
     * @param queryDTO:
     * @return DataStoreDTO<WarehouseManagerDTO>
     */
    DataStoreDTO<WarehouseManagerDTO> page(Pageable pageable, WarehouseManagerQueryDTO queryDTO);


    /**
     * 新增
     *
     * @param dto:
     * @return void
     */
    void save(WarehouseManagerDTO dto);

    /**
     * 修改
     *
     * @param dto:
     * @return void
     */
    void update(WarehouseManagerDTO dto);

    /**
     * 删除
     *
     * @param ids:
     * @return void
     */
    void delete(Set<String> ids);

    /**
     * 获取
     *
     * @param id:
     * @return WarehouseManagerDTO
     */
    WarehouseManagerDTO get(String id, String coordinateType);

    /**
     * 判断是否存在
     *
     * @param id:
     * @param key:
     * @param value:
     * @return boolean
     */
    boolean exist(String tenantId, String id, String key, String value);


    /**
     * 根据仓库ids 获取仓库名称(去除已删除的仓库)
     *
     * @param warehouseIds
     * @param tenantId
     * @return
     */
    Map<String, String> getByWarehouseIds(List<String> warehouseIds, String tenantId);

    /**
     * 构建仓库名称
     *
     * @param warehouseIds
     * @param warehouseNameMap
     * @return
     */
    String generateWarehouseNames(String warehouseIds, Map<String, String> warehouseNameMap);
}
