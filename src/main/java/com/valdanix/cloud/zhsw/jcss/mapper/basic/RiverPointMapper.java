/*
 * Maps river points: BaseMapper CRUD plus same-code counts, id and code lookup, paging,
 * relation-based deletion and device-binding updates.
 */
package com.valdanix.cloud.zhsw.jcss.mapper.basic;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.valdanix.cloud.zhsw.jcss.domain.basic.RiverPoint;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.RiverPointQueryDTO;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

/**
 * MyBatis builds this implementation from the mapped statements.
 */
@Mapper
public interface RiverPointMapper extends BaseMapper<RiverPoint> {

    /**
     * 查询有无相同编号
     *
     * @param code
     * @param id
     * @param tenantId
     * @return
     */
    int getSameCount(@Param("code") String code, @Param("id") String id, @Param("tenantId") String tenantId);


    /**
     * Single-row result: no match gives null.
     */
    RiverPoint getById(@Param("id") String id);

    RiverPoint getByCode(@Param("code") String code, @Param("tenantId") String tenantId);


    /**
     * Page supplies current and size and comes back filled with RiverPoint rows and the total.
     */
    IPage<RiverPoint> page(@Param("page") Page<RiverPoint> page, @Param("query") RiverPointQueryDTO queryDTO);

    /**
     * Returns void, so the deleted row count is dropped; ids arrive as a named list.
     */
    void deleteRelationFacilityIds(@Param("relationFacilityIds") List<String> relationFacilityIds);

    /**
     * The Boolean is bound as hasDevice; the int is rows updated.
     */
    int updateHasBindDevice(@Param("facilityId") String facilityId, @Param("hasDevice") Boolean hasBindDevice);
}
