package com.valdanix.cloud.zhsw.chengfa.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.valdanix.cloud.zhsw.tiexin.domain.MedicineManagement;
import com.valdanix.cloud.zhsw.tiexin.dto.query.MedicineManagementQueryDTO;
import com.valdanix.cloud.zhsw.tiexin.dto.response.MedicineManagementDTO;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

/**
 * 药品品种维护
 *
 */
@Mapper
public interface MedicineManagementMapper extends BaseMapper<MedicineManagement> {
    /**
     * 查询
     *
     * @param id
     * @return
     */
    MedicineManagementDTO getById(@Param("id") String id);

    /**
     * 分页
     *
     * @param page
     * @param query
     * @return
     */
    IPage<MedicineManagementDTO> page(@Param("page") Page<MedicineManagementDTO> page, @Param("query") MedicineManagementQueryDTO query);
}
