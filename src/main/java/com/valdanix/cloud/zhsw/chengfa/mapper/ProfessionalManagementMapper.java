package com.valdanix.cloud.zhsw.chengfa.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.valdanix.zhsw.chengfa.domain.ProfessionalManagement;
import com.valdanix.zhsw.chengfa.dto.query.ProfessionalManagementQueryDTO;
import com.valdanix.zhsw.chengfa.dto.response.ProfessionalManagementDTO;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

/**
 * 专业管理
 *
 */
@Mapper
public interface ProfessionalManagementMapper extends BaseMapper<ProfessionalManagement> {
    /**
     * 查询
     *
     * @param id
     * @return
     */
    ProfessionalManagementDTO getById(@Param("id") String id);

    /**
     * 分页
     *
     * @param page
     * @param query
     * @return
     */
    IPage<ProfessionalManagementDTO> page(@Param("page") Page<ProfessionalManagementDTO> page, @Param("query") ProfessionalManagementQueryDTO query);
}
