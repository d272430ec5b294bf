package com.valdanix.cloud.zhsw.chengfa.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.valdanix.zhsw.chengfa.domain.EmergencyDrillManagement;
import com.valdanix.zhsw.chengfa.dto.query.EmergencyDrillManagementQueryDTO;
import com.valdanix.zhsw.chengfa.dto.response.EmergencyDrillManagementDTO;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

/**
 * 应急演练管理
 *
 */
@Mapper
public interface EmergencyDrillManagementMapper extends BaseMapper<EmergencyDrillManagement> {
    /**
     * 查询
     *
     * @param id
     * @return
     */
    EmergencyDrillManagementDTO getById(@Param("id") String id);

    /**
     * 分页
     *
     * @param page
     * @param query
     * @return
     */
    IPage<EmergencyDrillManagementDTO> page(@Param("page") Page<EmergencyDrillManagementDTO> page, @Param("query") EmergencyDrillManagementQueryDTO query);
}
