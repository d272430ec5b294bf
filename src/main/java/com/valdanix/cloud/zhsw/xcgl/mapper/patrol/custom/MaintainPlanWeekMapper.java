/*
 * MyBatis-Plus mapper for MaintainPlanWeek. It gives generic CRUD, a paged DTO search, and a list
 * query scoped by tenant and business type.
 */
package com.valdanix.cloud.zhsw.xcgl.mapper.patrol.custom;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.valdanix.zhsw.xcgl.domain.patrol.custom.MaintainPlanWeek;
import com.valdanix.zhsw.xcgl.dto.custom.MaintainPlanWeekDTO;
import com.valdanix.zhsw.xcgl.dto.custom.MaintainPlanWeekSearchDTO;

import java.util.List;
import java.util.Set;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

/**
* @description 项目：养护周计划
*
 */
@Mapper
public interface MaintainPlanWeekMapper extends BaseMapper<MaintainPlanWeek> {
    /**
     * Paged search that returns MaintainPlanWeekDTO rows. The pagination plugin takes the offset
     * and size from the Page argument, and filters are read as query.<field>.
     */
    Page<MaintainPlanWeekDTO> pageList(Page<MaintainPlanWeek> objectPage, @Param("query")MaintainPlanWeekSearchDTO query);

    /**
     * Returns one String per matching row for the tenant. Because businessTypeIds is a Set,
     * duplicate ids are already gone before the SQL iterates over them.
     */
    List<String> listWeek(@Param("tenantId")String tenantId, @Param("businessTypeIds")Set<String> businessTypeIds);
}
