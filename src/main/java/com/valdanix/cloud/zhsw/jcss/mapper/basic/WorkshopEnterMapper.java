/*
 * Data-access interface for WorkshopEnter records, adding list queries driven by one
 * WorkshopEnterQueryDTO to the generic BaseMapper CRUD. The three list methods take the same query
 * argument and return it either as WorkshopEnterDTO or as WorkshopEnterListDTO rows.
 */
package com.valdanix.cloud.zhsw.jcss.mapper.basic;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.valdanix.cloud.zhsw.jcss.domain.basic.WorkshopEnter;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.WorkshopEnterQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.request.basic.WorkshopEnterDTO;
import com.valdanix.cloud.zhsw.jcss.dto.request.basic.WorkshopEnterListDTO;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

/**
 * 泵站电耗
 */
@Mapper
public interface WorkshopEnterMapper extends BaseMapper<WorkshopEnter> {

    WorkshopEnter selectByPrimaryKey(String id);

    List<WorkshopEnterDTO> list(@Param("query") WorkshopEnterQueryDTO query);

    List<WorkshopEnterListDTO> enterList(@Param("query") WorkshopEnterQueryDTO query);

    /**
     * Same argument and element type as enterList, but bound to a separate statement.
     */
    List<WorkshopEnterListDTO> basicList(@Param("query") WorkshopEnterQueryDTO query);
}
