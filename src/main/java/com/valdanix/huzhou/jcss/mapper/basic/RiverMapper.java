/*
 * Counts River rows by code or by name together with an id, and lists the rivers matching a
 * RiverQueryDTO.
 */
package com.valdanix.huzhou.jcss.mapper.basic;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.valdanix.huzhou.jcss.domain.basic.River;
import com.valdanix.huzhou.jcss.dto.query.basic.RiverQueryDTO;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

@Mapper
public interface RiverMapper extends BaseMapper<River> {

    Integer getRiverCountByCode(@Param("code") String code, @Param("id") String id);

    List<River> idNameListByParams(RiverQueryDTO query);

    Integer getRiverCountByName(@Param("name") String name, @Param("id") String id);
}
