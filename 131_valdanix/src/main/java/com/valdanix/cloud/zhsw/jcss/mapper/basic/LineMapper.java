package com.valdanix.huzhou.jcss.mapper.basic;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.valdanix.huzhou.jcss.domain.basic.Line;
import com.valdanix.huzhou.jcss.dto.query.basic.LineQueryDTO;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

@Mapper
public interface LineMapper extends BaseMapper<Line> {

    Line getById(@Param("id") String id);

    Line getByCode(@Param("code") String code);

    List<Line> list(@Param("query") LineQueryDTO queryDTO);

    /**
     * The Page argument drives MyBatis-Plus pagination. The returned IPage holds this page's
     * records and total.
     */
    IPage<Line> page(@Param("page") Page<Line> page, @Param("query") LineQueryDTO queryDTO);

    /**
     * Primitive return: a null result from the statement cannot be unboxed and makes MyBatis
     * throw.
     */
    double getLength(@Param("query") LineQueryDTO queryDTO);

    List<Line> getByPointCode(@Param("pointCode") String pointCode);

    List<Line> exportList(@Param("query") LineQueryDTO queryDTO);
}
