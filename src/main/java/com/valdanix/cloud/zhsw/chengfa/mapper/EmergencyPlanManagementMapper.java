package com.valdanix.cloud.zhsw.chengfa.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.valdanix.zhsw.chengfa.domain.EmergencyPlanManagement;
import com.valdanix.zhsw.chengfa.dto.query.EmergencyPlanManagementQueryDTO;
import com.valdanix.zhsw.chengfa.dto.response.EmergencyPlanManagementDTO;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

/**
 * 应急预案管理
 *
 */
@Mapper
public interface EmergencyPlanManagementMapper extends BaseMapper<EmergencyPlanManagement> {
    /**
     * 查询
     *
     * @param id
     * @return
     */
    EmergencyPlanManagementDTO getById(@Param("id") String id);

    /**
     * 分页
     *
     * @param page
     * @param query
     * @return
     */
    IPage<EmergencyPlanManagementDTO> page(@Param("page") Page<EmergencyPlanManagementDTO> page, @Param("query") EmergencyPlanManagementQueryDTO query);
}
