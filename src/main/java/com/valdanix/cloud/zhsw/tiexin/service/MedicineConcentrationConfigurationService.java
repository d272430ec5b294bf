/*
 * Service contract for medicine concentration configurations, built on the MyBatis-Plus IService.
 * It exposes DTO-based paging, listing, create, update, bulk delete and lookup by ID or by
 * medicine name.
 */
package com.valdanix.cloud.zhsw.tiexin.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.valdanix.cloud.vfs.lite.base.dto.DataStoreDTO;
import com.valdanix.cloud.zhsw.tiexin.domain.MedicineConcentrationConfiguration;
import com.valdanix.cloud.zhsw.tiexin.dto.query.MedicineConcentrationConfigurationQueryDTO;
import com.valdanix.cloud.zhsw.tiexin.dto.response.MedicineConcentrationConfigurationDTO;

import java.util.Collection;
import java.util.List;

import org.springframework.data.domain.Pageable;
import org.springframework.data.domain.Sort;

/**
 * 加药浓度配置
 */
public interface MedicineConcentrationConfigurationService extends IService<MedicineConcentrationConfiguration> {

    /**
     * The same query DTO drives both page and list. page is bounded by Pageable, and list is
     * ordered by Sort with no paging.
     */
    DataStoreDTO<MedicineConcentrationConfigurationDTO> page(MedicineConcentrationConfigurationQueryDTO query, Pageable pageable);

    List<MedicineConcentrationConfigurationDTO> list(MedicineConcentrationConfigurationQueryDTO query, Sort sort);

    String save(MedicineConcentrationConfigurationDTO dto);

    String update(MedicineConcentrationConfigurationDTO dto);

    /**
     * Takes a collection, so one call can remove several records.
     */
    void deleteById(Collection<String> ids);

    /**
     * Because it takes a String, calls made with a String ID resolve to this overload, not to
     * IService.getById(Serializable), which returns the entity instead of a DTO.
     */
    MedicineConcentrationConfigurationDTO getById(String id);

    /**
     * 按药剂名称查询配置，药剂不存在时返回 null
     */
    List<MedicineConcentrationConfigurationDTO> getByMedicineName(String medicineName);
}
