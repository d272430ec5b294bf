package com.valdanix.cloud.zhsw.chengfa.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.valdanix.zhsw.chengfa.domain.ProfessionalQa;
import com.valdanix.zhsw.chengfa.dto.query.ProfessionalQaQueryDTO;
import com.valdanix.zhsw.chengfa.dto.response.ProfessionalQaDTO;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

/**
 * 专业问答
 *
 */
@Mapper
public interface ProfessionalQaMapper extends BaseMapper<ProfessionalQa> {
    /**
     * 查询
     *
     * @param id
     * @return
     */
    ProfessionalQaDTO getById(@Param("id") String id);

    /**
     * 分页
     *
     * @param page
     * @param query
     * @return
     */
    IPage<ProfessionalQaDTO> page(@Param("page") Page<ProfessionalQaDTO> page, @Param("query") ProfessionalQaQueryDTO query);
}
