/*
 * Looks up District data: one district by id, a parameterless District list, a district id from a
 * type and a location string, and a Boolean check on polygon and location strings.
 */
package com.valdanix.huzhou.jcss.mapper.basic;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.valdanix.huzhou.jcss.domain.basic.District;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

@Mapper
public interface DistrictMapper extends BaseMapper<District> {

    District getById(@Param("id") String id);

    List<District> idNameList();

    String getDistrictIdByLocation(@Param("type")Integer type,@Param("location")String location);

    /**
     * Returns a boxed Boolean. MyBatis yields null when the statement returns no row, so unboxing
     * it directly can throw.
     */
    Boolean judgePointLocation(@Param("polygon") String polygon, @Param("location") String pointLocation);
}
