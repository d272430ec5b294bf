/*
 * Maps warehouses: a time-ranged count, DTO paging and listing, and lookup by id or facility id.
 */
package com.valdanix.cloud.zhsw.jcss.mapper.basic;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.valdanix.cloud.zhsw.jcss.domain.basic.Warehouse;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.WarehouseQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.WarehouseResDTO;

import java.time.LocalDateTime;
import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

@Mapper
public interface WarehouseMapper extends BaseMapper<Warehouse> {

    /**
     * Start and end times are bound by name beside the tenant; the boxed Integer lets null
     * through.
     */
    Integer getAllCount(@Param("tenantId") String tenantId, @Param("startTime") LocalDateTime startTime, @Param("endTime") LocalDateTime endTime);

    /**
     * Raw Page argument; its current and size set the window, and the result holds WarehouseResDTO
     * rows.
     */
    IPage<WarehouseResDTO> page(@Param("page") Page page, @Param("query") WarehouseQueryDTO queryDTO);

    /**
     * Both ids are bound by name; a single DTO result means a second matching row raises
     * TooManyResultsException.
     */
    WarehouseResDTO getByIdOrFacilityId(@Param("id") String id, @Param("facilityId") String facilityId);

    List<WarehouseResDTO> list(@Param("query") WarehouseQueryDTO queryDTO);
}
