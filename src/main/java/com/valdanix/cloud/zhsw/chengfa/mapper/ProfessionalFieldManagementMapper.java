package com.valdanix.cloud.zhsw.chengfa.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.valdanix.zhsw.chengfa.domain.ProfessionalFieldManagement;
import com.valdanix.zhsw.chengfa.dto.query.ProfessionalFieldManagementQueryDTO;
import com.valdanix.zhsw.chengfa.dto.response.ProfessionalFieldManagementDTO;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

/**
 * 专业管理
 *
 */
@Mapper
public interface ProfessionalFieldManagementMapper extends BaseMapper<ProfessionalFieldManagement> {
    /**
     * 查询
     *
     * @param id
     * @return
     */
    ProfessionalFieldManagementDTO getById(@Param("id") String id);

    /**
     * 分页
     *
     * @param page
     * @param query
     * @return
     */
    IPage<ProfessionalFieldManagementDTO> page(@Param("page") Page<ProfessionalFieldManagementDTO> page, @Param("query") ProfessionalFieldManagementQueryDTO query);
}
