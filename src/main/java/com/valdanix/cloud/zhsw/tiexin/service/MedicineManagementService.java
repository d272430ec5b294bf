/*
 * Declares the medicine-management service operations: query by filter with paging or sorting,
 * save, update, delete, and lookups by id or name, on top of the MyBatis-Plus generic entity
 * service.
 */
package com.valdanix.cloud.zhsw.tiexin.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.valdanix.cloud.vfs.lite.base.dto.DataStoreDTO;
import com.valdanix.cloud.zhsw.tiexin.domain.MedicineManagement;
import com.valdanix.cloud.zhsw.tiexin.dto.query.MedicineManagementQueryDTO;
import com.valdanix.cloud.zhsw.tiexin.dto.response.MedicineManagementDTO;

import java.util.List;

import org.springframework.data.domain.Pageable;
import org.springframework.data.domain.Sort;

/**
 * 药剂管理
 */
public interface MedicineManagementService extends IService<MedicineManagement> {

    DataStoreDTO<MedicineManagementDTO> page(MedicineManagementQueryDTO query, Pageable pageable);

    List<MedicineManagementDTO> list(MedicineManagementQueryDTO query, Sort sort);

    /**
     * Overloads the inherited save(entity) from IService; this one takes the DTO instead.
     */
    String save(MedicineManagementDTO dto);

    String update(MedicineManagementDTO dto);

    /**
     * 仍被加药浓度配置或吨水药耗数据引用时不可删除
     */
    void deleteById(String id);

    /**
     * A String argument picks this overload over the inherited getById(Serializable), so the
     * caller gets a DTO rather than the entity.
     */
    MedicineManagementDTO getById(String id);

    /**
     * 按名称查询，无匹配返回 null
     */
    MedicineManagementDTO getByName(String name);
}
