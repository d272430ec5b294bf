/*
 * Mapper for the level-based DrainageEntityType hierarchy. It combines inherited CRUD with paging,
 * child counts, per-level listings, duplicate code and name checks, and lookups of child types
 * under a parent code and level.
 */
package com.valdanix.cloud.zhsw.jcss.mapper.drainage;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.valdanix.cloud.zhsw.jcss.domain.drainage.DrainageEntityType;
import com.valdanix.cloud.zhsw.jcss.dto.query.drainage.DrainageEntityTypeQueryDTO;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

/**
 * 经营主体类别Mapper
 *
 */
@Mapper
public interface DrainageEntityTypeMapper extends BaseMapper<DrainageEntityType> {

    /**
     * The page argument is typed Page<Object>, while the result is an IPage of DrainageEntityType;
     * filters come from query.
     */
    IPage<DrainageEntityType> page(@Param("page") Page<Object> page, @Param("query") DrainageEntityTypeQueryDTO query);

    /**
     * Integer, so the caller can receive null when the statement returns no value.
     */
    Integer countByParentId(@Param("id") String id);

    /**
     * Both tenantId and level are bound, so one call returns a single level of the hierarchy for a
     * tenant.
     */
    List<DrainageEntityType> listByTenantId(@Param("tenantId")String tenantId, @Param("level")Integer level);


    /**
     * Scoped by tenant and level and bound with an id; it returns an Integer count that can be
     * null.
     */
    Integer getSameCodeCount(@Param("tenantId") String tenantId, @Param("code") String code,
                             @Param("id")String id, @Param("level") Integer level);

    /**
     * Mirrors getSameCodeCount but binds name in place of code.
     */
    Integer getSameNameCount(@Param("tenantId") String tenantId, @Param("name") String name,
                             @Param("id")String id, @Param("level") Integer level);

    /**
     * Identifies the parent by parentCode and parentLevel, and level selects which rows come back.
     */
    List<DrainageEntityType> idNameMapByParentId(@Param("tenantId") String tenantId, @Param("parentCode") String parentCode,
                                                 @Param("parentLevel") Integer parentLevel, @Param("level") Integer level);

}
