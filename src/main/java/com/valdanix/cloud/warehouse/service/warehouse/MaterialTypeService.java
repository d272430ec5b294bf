package com.valdanix.cloud.warehouse.service.warehouse;

import com.baomidou.mybatisplus.extension.service.IService;
import com.valdanix.cloud.vfs.lite.base.dto.DataStoreDTO;
import com.valdanix.cloud.warehouse.domain.warehouse.MaterialType;
import com.valdanix.cloud.warehouse.dto.warehouse.MaterialTypeDTO;
import com.valdanix.cloud.warehouse.dto.warehouse.MaterialTypeQueryDTO;

import java.util.List;
import java.util.Set;

import org.springframework.data.domain.Pageable;
import org.springframework.data.domain.Sort;

/**
 * 物料类型信息
 *
 */
public interface MaterialTypeService extends IService<MaterialType> {

    /**
     * 查询列表
     *
     * @param sort:
     * @param queryDTO:
     * @return List<MaterialTypeDTO>
     */
    List<MaterialTypeDTO> list(Sort sort, MaterialTypeQueryDTO queryDTO);

    /**
     * 查询分页
     *
     * @param pageable:
     * @param queryDTO:
     * @return DataStoreDTO<MaterialTypeDTO>
     */
    DataStoreDTO<MaterialTypeDTO> page(Pageable pageable, MaterialTypeQueryDTO queryDTO);


    /**
     * 新增
     *
     * @param dto:
     * @return void
     */
    void save(MaterialTypeDTO dto);

    /**
     * 修改
     *
     * @param dto:
     * @return void
     */
    void update(MaterialTypeDTO dto);

    /**
     * 删除
     *
     * @param tenantId:
     * @param ids:
     * @return void
     */
    void delete(String tenantId, Set<String> ids);

    /**
     * 获取
     *
     * @param id:
     * @return MaterialTypeDTO
     */
    MaterialTypeDTO get(String id);

    /**
     * 判断是否存在
     *
     * @param tenantId:
     * @param id:
     * @param key:
     * @param value:
     * @return boolean
     */
    boolean exist(String tenantId, String id, String key, String value);
}
