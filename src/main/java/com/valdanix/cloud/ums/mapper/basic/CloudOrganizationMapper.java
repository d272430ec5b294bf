/*
 * MyBatis-Plus mapper for CloudOrganization with inherited CRUD, plus one custom statement that
 * returns a CloudOrganizationDTO rather than the entity for one id bound as id.
 */
package com.valdanix.cloud.ums.mapper.basic;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.valdanix.cloud.ums.domain.basic.CloudOrganization;
import com.valdanix.cloud.ums.dto.basic.organization.CloudOrganizationDTO;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

@Mapper
public interface CloudOrganizationMapper extends BaseMapper<CloudOrganization> {

    /**
     * 根据id获取组织详情
     * @param id
     * @return
     */
    CloudOrganizationDTO getCloudOrganizationDto(@Param(value = "id")String id);

}
