/*
 * Queries patrol business types for one tenant: an inline count over a creation-time window, a
 * filtered page, a name-count check, a batch fetch by id set, and a lookup by code returning a
 * BusinessTypeInfoDTO.
 */
package com.valdanix.cloud.zhsw.jcyj.mapper.patrol;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.valdanix.cloud.zhsw.jcyj.domain.patrol.PatrolBusinessType;
import com.valdanix.cloud.zhsw.jcyj.dto.request.patrol.BusinessTypeSearchDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.response.patrol.BusinessTypeInfoDTO;

import java.time.LocalDateTime;
import java.util.List;
import java.util.Set;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;
import org.apache.ibatis.annotations.Select;

/**
 * BaseMapper adds generic CRUD on PatrolBusinessType.
 */
@Mapper
public interface PatrolBusinessTypeMapper extends BaseMapper<PatrolBusinessType> {
    /**
     * SQL between includes both ends, so with startTime at 00:00:00 and endTime at 23:59:59 rows
     * created at either bound are counted.
     */
    @Select("select count(1) from zhsw_patrol_business_type where tenant_id=#{tenantId} and create_time between #{startTime} and #{endTime}")
    Integer getAllCount(@Param("tenantId")String tenantId,@Param("startTime")LocalDateTime startTime,@Param("endTime")LocalDateTime endTime);

    /**
     * Only the tenant id is a separate argument; every other filter comes from query.
     */
    IPage<PatrolBusinessType> getPage(@Param("page") Page<PatrolBusinessType> page
            , @Param("query") BusinessTypeSearchDTO query, @Param("tenantId")String tenantId);

    /**
     * Returns a row count, not a record.
     */
    int getNameCount(@Param("name")String name,@Param("id")String id);

    /**
     * Takes a Set, so duplicate ids are already collapsed before the query.
     */
    List<PatrolBusinessType> getListByIds(@Param("ids")Set<String> ids);

    /**
     * The result is a DTO, not the entity, and it is scoped to the given tenant.
     */
    BusinessTypeInfoDTO getByCode(@Param("code")String code,@Param("tenantId")String tenantId);
}
