package com.valdanix.zhsw.tiexin.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.valdanix.cloud.zhsw.tiexin.domain.MedicineConsumptionManagement;
import com.valdanix.cloud.zhsw.tiexin.dto.query.MedicineConsumptionManagementQueryDTO;
import com.valdanix.cloud.zhsw.tiexin.dto.response.MedicineConsumptionManagementDTO;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

/**
 * 药剂消耗（管理）
 */
@Mapper
public interface MedicineConsumptionManagementMapper extends BaseMapper<MedicineConsumptionManagement> {

    /**
     * 查询
     */
    MedicineConsumptionManagementDTO getById(@Param("id") String id);

    /**
     * 分页
     */
    IPage<MedicineConsumptionManagementDTO> page(@Param("page") Page<MedicineConsumptionManagementDTO> page, @Param("query") MedicineConsumptionManagementQueryDTO query);
}
