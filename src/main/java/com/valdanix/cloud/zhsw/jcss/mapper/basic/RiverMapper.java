/*
 * Maps rivers: BaseMapper CRUD plus code and name counts, an id-name list, facility lookup and
 * device-binding updates.
 */
package com.valdanix.cloud.zhsw.jcss.mapper.basic;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.valdanix.cloud.zhsw.jcss.domain.basic.River;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.RiverQueryDTO;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

@Mapper
public interface RiverMapper extends BaseMapper<River> {

    /**
     * Boxed Integer, so a null result is passed through to the caller.
     */
    Integer getRiverCountByCode(@Param("code") String code, @Param("id") String id, @Param("tenantId") String tenantId);

    /**
     * The query DTO is reached under the prefix query.
     */
    List<River> idNameListByParams(@Param("query") RiverQueryDTO params);

    Integer getRiverCountByName(@Param("name") String name, @Param("id") String id, @Param("tenantId") String tenantId);

    /**
     * Single-row result; more than one match raises TooManyResultsException.
     */
    River getByFacilityId(@Param("facilityId") String facilityId);

    /**
     * The Boolean is bound as hasDevice; the int is the affected row count.
     */
    int updateHasBindDevice(@Param("facilityId") String facilityId, @Param("hasDevice") Boolean hasBindDevice);
}
