/*
 * MyBatis-Plus mapper for MaintainPlanYear. It gives generic CRUD plus one paged search that maps
 * rows to MaintainPlanYearDTO.
 */
package com.valdanix.cloud.zhsw.xcgl.mapper.patrol.custom;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.valdanix.zhsw.xcgl.domain.patrol.custom.MaintainPlanYear;
import com.valdanix.zhsw.xcgl.dto.custom.MaintainPlanYearDTO;
import com.valdanix.zhsw.xcgl.dto.custom.MaintainPlanYearSearchDTO;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

/**
* @description 项目：巡查计划
*
 */
@Mapper
public interface MaintainPlanYearMapper extends BaseMapper<MaintainPlanYear> {
    /**
     * The Page argument carries the page number and size to the pagination plugin. Search fields
     * are read in SQL as query.<field>.
     */
    Page<MaintainPlanYearDTO> pageList(Page<MaintainPlanYear> objectPage, @Param("query")MaintainPlanYearSearchDTO query);
}
