/*
 * MyBatis-Plus mapper for CloudDepartment with inherited CRUD, plus one custom statement that
 * returns a CloudDepartmentDTO rather than the entity for one id bound as id.
 */
package com.valdanix.cloud.ums.mapper.basic;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.valdanix.cloud.ums.domain.basic.CloudDepartment;
import com.valdanix.cloud.ums.dto.basic.department.CloudDepartmentDTO;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

@Mapper
public interface CloudDepartmentMapper extends BaseMapper<CloudDepartment> {

    /**
     * 根据id获取DepartmentDTO
     * @param id
     * @return
     */
    CloudDepartmentDTO getCloudDepartmentDto(@Param(value = "id") String id);
}
