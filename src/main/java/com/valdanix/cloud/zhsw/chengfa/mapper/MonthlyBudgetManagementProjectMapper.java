package com.valdanix.cloud.zhsw.chengfa.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.valdanix.zhsw.chengfa.domain.MonthlyBudgetManagementProject;
import com.valdanix.zhsw.chengfa.dto.query.MonthlyBudgetManagementProjectQueryDTO;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

/**
 * 月度预算单位成本管理
 *
 */
@Mapper
public interface MonthlyBudgetManagementProjectMapper extends BaseMapper<MonthlyBudgetManagementProject> {
    /**
     * 分页
     *
     * @param page
     * @param query
     * @return
     */
    IPage<MonthlyBudgetManagementProject> page(@Param("page") Page<MonthlyBudgetManagementProject> page, @Param("query") MonthlyBudgetManagementProjectQueryDTO query);
    /**
     * 相同名称查询
     * @param waterCompanyId
     * @param recordTime
     * @param targetTypeId
     * @param id
     * @return
     */
    int getSameCountName(@Param("waterCompanyId") String waterCompanyId,@Param("recordTime") String recordTime,@Param("targetTypeId")  String targetTypeId,@Param("id") String id);
}
