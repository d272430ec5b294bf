/*
 * Data access for Manhole rows. MyBatis-Plus BaseMapper supplies the generic per-entity CRUD, and
 * the methods declared here add lookups, counts, paging, lists and bulk updates. Several of them
 * take tenantId next to their key, which scopes those calls to one tenant.
 */
package com.valdanix.cloud.zhsw.jcss.mapper.basic;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.valdanix.cloud.zhsw.jcss.domain.basic.Manhole;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.PointQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.ManholeDTO;

import java.util.Collection;
import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

/**
 * 窨井，查询条件与管点共用
 */
@Mapper
public interface ManholeMapper extends BaseMapper<Manhole> {

    Manhole getById(@Param("id") String id);

    Manhole getByCode(@Param("code") String code, @Param("tenantId") String tenantId);

    Manhole getByFacilityId(@Param("facilityId") String facilityId);

    /**
     * The code list is bound under the name pointCodes. The result is a flat list of strings
     * rather than entities.
     */
    List<String> getFacilityIdByCode(@Param("tenantId") String tenantId, @Param("pointCodes") List<String> pointCodes);

    List<String> getRoadList(@Param("query") PointQueryDTO query);

    int getSameCount(@Param("code") String code, @Param("id") String id, @Param("tenantId") String tenantId);

    /**
     * The Page argument carries page number and size in, and the returned IPage holds that page's
     * rows. The filter DTO is bound as query.
     */
    IPage<Manhole> page(@Param("page") Page<Manhole> page, @Param("query") PointQueryDTO query);

    /**
     * Returns ManholeDTO response objects rather than Manhole entities, using the same
     * PointQueryDTO filter as page.
     */
    List<ManholeDTO> pointListByParams(@Param("query") PointQueryDTO query);

    List<Manhole> pointTypeAnalyze(@Param("tenantId") String tenantId);

    List<Manhole> simpleList(@Param("query") PointQueryDTO query);

    /**
     * Returns nothing, so callers cannot tell how many rows were affected.
     */
    void removeByFacilityIds(@Param("tenantId") String tenantId, @Param("facilityIds") Collection<String> facilityIds);

    /**
     * hasDevice is a boxed Boolean and may be passed as null.
     */
    int updateHasBindDevice(@Param("facilityId") String facilityId, @Param("hasDevice") Boolean hasDevice);
}
