package com.valdanix.cloud.zhsw.chengfa.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.valdanix.zhsw.chengfa.domain.AnnualProductionPlan;
import com.valdanix.zhsw.chengfa.dto.query.AnnualProductionPlanQueryDTO;
import com.valdanix.zhsw.chengfa.dto.response.basic.AnnualProductionPlanDTO;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

/**
 * 年度生产计划
 *
 */
@Mapper
public interface AnnualProductionPlanMapper extends BaseMapper<AnnualProductionPlan> {
    /**
     * 查询
     *
     * @param id
     * @return
     */
    AnnualProductionPlanDTO getById(@Param("id") String id);

    /**
     * 分页
     *
     * @param page
     * @param query
     * @return
     */
    IPage<AnnualProductionPlanDTO> page(@Param("page") Page<AnnualProductionPlanDTO> page, @Param("query") AnnualProductionPlanQueryDTO query);
}
