/*
 * MyBatis-Plus mapper for water user supply records, adding an interval lookup and a paged query
 * to the generic CRUD of BaseMapper.
 */
package com.valdanix.cloud.zhsw.jcss.mapper.water;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.valdanix.cloud.zhsw.jcss.domain.water.WaterUserSupply;
import com.valdanix.cloud.zhsw.jcss.dto.query.water.WaterUserSupplyQueryDTO;

import java.time.LocalDate;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

/**
 * 功能描述 总表-用水单位供水 Mapper接口
 */
@Mapper
public interface WaterUserSupplyMapper extends BaseMapper<WaterUserSupply> {

    /**
     * The result is an Integer rather than an int, so MyBatis can return null when the statement
     * yields no row. The LocalDate bounds carry no time of day.
     */
    Integer getSameTimeInterval(@Param("startTime") LocalDate startTime,
    @Param("endTime") LocalDate endTime,
    @Param("waterType") Integer waterType,
    @Param("waterUserId") String waterUserId,
    @Param("id") String id);

    /**
     * Paging settings travel in page and filters in query; both are referenced by those names.
     */
    IPage<WaterUserSupply> page(@Param("page") Page<WaterUserSupply> page, @Param("query") WaterUserSupplyQueryDTO query);
}
