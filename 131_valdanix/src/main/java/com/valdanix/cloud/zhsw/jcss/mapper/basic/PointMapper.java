package com.valdanix.huzhou.jcss.mapper.basic;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.valdanix.huzhou.jcss.domain.basic.Point;
import com.valdanix.huzhou.jcss.dto.query.basic.PointQueryDTO;
import com.valdanix.huzhou.jcss.dto.response.basic.PointDTO;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

@Mapper
public interface PointMapper extends BaseMapper<Point> {
    Point getById(@Param("id") String id);

    List<Point> list(@Param("query") PointQueryDTO queryDTO);

    /**
     * The Page argument drives MyBatis-Plus pagination. The returned IPage holds this page's
     * records and total.
     */
    IPage<Point> page(@Param("page") Page<Point> page, @Param("query") PointQueryDTO queryDTO);

    Point getByCode(@Param("code") String code);

    /**
     * Uses the same query filters as list but returns PointDTO rows.
     */
    List<PointDTO> pointListByParams(@Param("query") PointQueryDTO queryDTO);

    List<Point> exportList(@Param("query") PointQueryDTO queryDTO);

    /**
     * Returns null when no row has this code. More than one matching row raises an error.
     */
    String getJcssFacilityId(@Param("code") String code);
}
