/*
 * Maps water sources: BaseMapper CRUD plus same-name counts, id lookup, lists and pages, counts,
 * statistics, division and scale breakdowns, facility lookup and removal, and device-binding
 * updates. Every argument reaches its statement only under its @Param name.
 */
package com.valdanix.cloud.zhsw.jcss.mapper.basic;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.valdanix.cloud.zhsw.jcss.domain.basic.WaterSource;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.WaterSourceQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.CommonCountValueDTO;

import java.time.LocalDateTime;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

/**
 * MyBatis builds the implementation from the mapped statements.
 */
@Mapper
public interface WaterSourceMapper extends BaseMapper<WaterSource> {
    /**
     * 查询有无相同名称
     *
     * @param name
     * @param id
     * @param tenantId
     * @return
     */
    int getSameCount(@Param("name") String name, @Param("id") String id, @Param("tenantId") String tenantId);

    /**
     * 查询详情
     *
     * @param id
     * @return
     */
    WaterSource getById(@Param("id") String id);

    /**
     * 查询列表
     *
     * @param queryDto
     * @return
     */
    List<WaterSource> list(@Param("query") WaterSourceQueryDTO queryDto);

    /**
     * 分页
     *
     * @param page
     * @param queryDto
     * @return
     */
    IPage<WaterSource> page(@Param("page") Page<WaterSource> page, @Param("query") WaterSourceQueryDTO queryDto);

    /**
     * start and end are bound as ss and ee, and no tenant id is passed, unlike getCount; the
     * primitive int makes a null result throw.
     */
    int getAllCount(@Param("ss") LocalDateTime start, @Param("ee") LocalDateTime end);

    /**
     * Boxed Integer, so null passes through to the caller.
     */
    Integer getCount(@Param("tenantId") String tenantId);

    /**
     * One row comes back as a map keyed by column name or alias; no row gives null and several
     * raise TooManyResultsException.
     */
    Map<String, Object> originalWaterStatistics(@Param("tenantId") String tenantId);

    /**
     * Returns CommonCountValueDTO rows, one per result row, as getProjectScaleList also does.
     */
    List<CommonCountValueDTO> getDivisionCountList(@Param("tenantId") String tenantId);

    List<CommonCountValueDTO> getProjectScaleList(@Param("tenantId") String tenantId);

    /**
     * The Java parameter is named id but is bound as facilityId.
     */
    WaterSource getByFacilityId(@Param("facilityId") String id);

    /**
     * Returns void, so the removed row count is not reported.
     */
    void removeByFacilityIds(@Param("tenantId") String tenantId, @Param("facilityIds") Collection<String> facilityIds);

    /**
     * The Boolean is bound as hasDevice; the int is rows updated.
     */
    int updateHasBindDevice(@Param("facilityId") String facilityId, @Param("hasDevice") Boolean hasBindDevice);
}
