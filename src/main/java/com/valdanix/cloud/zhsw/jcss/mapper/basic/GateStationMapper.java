/*
 * Mapper for gate stations. It counts codes and names for uniqueness checks, lists and pages
 * station DTOs by a query DTO, finds a station by facility id, and sets its bound-device flag.
 */
package com.valdanix.cloud.zhsw.jcss.mapper.basic;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.valdanix.cloud.zhsw.jcss.domain.basic.GateStation;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.GateStationQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.GateStationListDTO;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

/**
 * <p>
 * 闸站信息表 Mapper 接口
 * </p>
 */
@Mapper
public interface GateStationMapper extends BaseMapper<GateStation> {

    /**
     * Returns an Integer, so a null result reaches the caller as null rather than 0.
     */
    Integer getGateStationCountByCode(@Param("code") String code, @Param("id") String id, @Param("tenantId") String tenantId);

    List<GateStationListDTO> list(@Param("query") GateStationQueryDTO query);

    /**
     * Shares the query DTO with list. MyBatis-Plus fills the page argument with the requested page
     * of rows and returns it.
     */
    Page<GateStationListDTO> page(@Param("page") Page<GateStationListDTO> page,
                                  @Param("query") GateStationQueryDTO query);

    Integer getGateStationCountByName(@Param("name") String name, @Param("id") String id, @Param("tenantId") String tenantId);

    /**
     * Returns null when no station row matches the facility id.
     */
    GateStation selectByFaciltyId(@Param("facilityId") String facilityId);

    /**
     * The int is the number of stations updated. It is 0 when no row has that facility id.
     */
    int updateHasBindDevice(@Param("facilityId") String facilityId, @Param("hasDevice") Boolean hasDevice);
}
