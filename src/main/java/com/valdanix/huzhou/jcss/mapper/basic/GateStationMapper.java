/*
 * Queries GateStation records. Counts are taken by code or by name paired with an id. The same
 * GateStationQueryDTO drives a filtered listing of GateStationListDTO rows, either all at once or
 * one page at a time.
 */
package com.valdanix.huzhou.jcss.mapper.basic;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.valdanix.huzhou.jcss.domain.basic.GateStation;
import com.valdanix.huzhou.jcss.dto.query.basic.GateStationQueryDTO;
import com.valdanix.huzhou.jcss.dto.response.basic.GateStationListDTO;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

@Mapper
public interface GateStationMapper extends BaseMapper<GateStation> {
    Integer getGateStationCountByCode(@Param("code") String code, @Param("id") String id);

    List<GateStationListDTO> list(@Param("query") GateStationQueryDTO queryDTO);

    /**
     * MyBatis-Plus returns the given Page filled with the records of the requested page.
     */
    Page<GateStationListDTO> page(@Param("page") Page<GateStationListDTO> page, @Param("query") GateStationQueryDTO queryDTO);

    Integer getGateStationCountByName(@Param("name") String name, @Param("id") String id);
}
