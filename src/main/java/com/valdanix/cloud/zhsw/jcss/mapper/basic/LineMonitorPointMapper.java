/*
 * Declares MyBatis-Plus queries for monitoring stations: the CRUD methods inherited from
 * BaseMapper plus lookups by id and facility, a paged query, count checks by name and by bound
 * point, and a flag update.
 */
package com.valdanix.cloud.zhsw.jcss.mapper.basic;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.valdanix.cloud.zhsw.jcss.domain.basic.LineMonitorPoint;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.LineMonitorPointQueryDTO;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

/**
 * 管网监测站点
 */
@Mapper
public interface LineMonitorPointMapper extends BaseMapper<LineMonitorPoint> {

    LineMonitorPoint getById(@Param("id") String id);

    LineMonitorPoint getByFacilityId(@Param("facilityId") String facilityId);

    /**
     * MyBatis-Plus takes the Page argument as the paging request and fills in and returns that
     * same page.
     */
    IPage<LineMonitorPoint> page(@Param("page") Page<LineMonitorPoint> page, @Param("query") LineMonitorPointQueryDTO query);

    /**
     * 同租户下同名的其他站点数
     */
    int countByName(@Param("name") String name, @Param("id") String id, @Param("tenantId") String tenantId);

    /**
     * 绑定同一管点的其他站点数
     */
    int countByPointId(@Param("pointId") String pointId, @Param("id") String id);

    /**
     * Sets the bound-device flag on the station found by facility id and returns the affected row
     * count.
     */
    int updateHasBindDevice(@Param("facilityId") String facilityId, @Param("hasDevice") Boolean hasDevice);
}
