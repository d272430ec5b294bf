package com.valdanix.cloud.zhsw.chengfa.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.valdanix.zhsw.chengfa.domain.EmergencyPlanTemplateManagement;
import com.valdanix.zhsw.chengfa.dto.query.EmergencyPlanTemplateManagementQueryDTO;
import com.valdanix.zhsw.chengfa.dto.response.EmergencyPlanTemplateManagementDTO;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

/**
 * 应急预案模板管理
 *
 */
@Mapper
public interface EmergencyPlanTemplateManagementMapper extends BaseMapper<EmergencyPlanTemplateManagement> {
    /**
     * 查询
     *
     * @param id
     * @return
     */
    EmergencyPlanTemplateManagementDTO getById(@Param("id") String id);

    /**
     * 分页
     *
     * @param page
     * @param query
     * @return
     */
    IPage<EmergencyPlanTemplateManagementDTO> page(@Param("page") Page<EmergencyPlanTemplateManagementDTO> page, @Param("query") EmergencyPlanTemplateManagementQueryDTO query);
}
