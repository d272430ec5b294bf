/*
 * MyBatis-Plus mapper for ResourcePermission that adds custom statements to the inherited CRUD.
 * Two of them list DTOs for a tenant, and one looks up permissions per user. A further pair takes
 * no arguments: one reads repeated permission rows as column maps, and the other removes them.
 */
package com.valdanix.cloud.ums.mapper.permission;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.valdanix.cloud.ums.domain.permission.ResourcePermission;
import com.valdanix.cloud.ums.dto.permission.DeptOrgPermissionDTO;
import com.valdanix.cloud.ums.dto.permission.DivisionPermissionDTO;

import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

@Mapper
public interface ResourcePermissionMapper extends BaseMapper<ResourcePermission> {

    List<DeptOrgPermissionDTO> listDeptOrg(@Param("tenantId") String tenantId);

    List<DivisionPermissionDTO> listDivision(@Param("tenantId") String tenantId);

    /**
     * Takes four bound arguments, with roleIds passed as a Set under the name roleIds. Unlike the
     * tenant-scoped lists, the result is entity rows rather than DTOs.
     */
    List<ResourcePermission> listResourcePermissionByUserId(@Param("userId") String userId, @Param("objectType") String objectType, @Param("resourceType") String resourceType, @Param("roleIds") Set<String> roleIds);

    /**
     * Returns untyped column maps, one per row, so callers read values by column label instead of
     * through a DTO.
     */
    List<Map<String, Object>> repeatPermission();

    /**
     * Takes no arguments and returns void, so no tenant or id limits what it acts on here, and no
     * row count is reported back.
     */
    void removeRepeatPermission();

}
