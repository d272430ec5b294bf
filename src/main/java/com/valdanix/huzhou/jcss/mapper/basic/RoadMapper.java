/*
 * Converts between road names and integer road ids.
 */
package com.valdanix.huzhou.jcss.mapper.basic;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.valdanix.huzhou.jcss.domain.basic.Road;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

@Mapper
public interface RoadMapper extends BaseMapper<Road> {
    /**
     * Returns a boxed result, which is null when no road matches the name.
     */
    Integer getIdByRoadName(@Param("roadName") String roadName);

    String getNameByRoadId(@Param("id") Integer id);
}
