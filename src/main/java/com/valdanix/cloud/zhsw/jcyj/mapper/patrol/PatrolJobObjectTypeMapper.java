/*
 * Reads job object types: a list by type, parent and tenant, a name-count check under a parent,
 * and a page or unpaged list from JobObjectQueryDTO.
 */
package com.valdanix.cloud.zhsw.jcyj.mapper.patrol;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.valdanix.cloud.zhsw.jcyj.domain.patrol.PatrolJobObjectType;
import com.valdanix.cloud.zhsw.jcyj.dto.request.patrol.JobObjectQueryDTO;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

/**
 * BaseMapper gives generic CRUD on PatrolJobObjectType.
 */
@Mapper
public interface PatrolJobObjectTypeMapper extends BaseMapper<PatrolJobObjectType> {
    /**
     * Filters by type, parentId and tenantId.
     */
    List<PatrolJobObjectType> getListByParam(@Param("type") Integer type, @Param("parentId")String parentId,@Param("tenantId")String tenantId);

    /**
     * Returns a count rather than rows.
     */
    int getNameCount(@Param("name")String name,@Param("parentId")String parentId,@Param("id")String id);

    /**
     * getPage and getList take the same query DTO, so one filter object serves both the paged and
     * the full result.
     */
    IPage<PatrolJobObjectType> getPage(@Param("page") Page<PatrolJobObjectType> page, @Param("query") JobObjectQueryDTO queryDTO);

    List<PatrolJobObjectType> getList(@Param("query") JobObjectQueryDTO queryDTO);
}
