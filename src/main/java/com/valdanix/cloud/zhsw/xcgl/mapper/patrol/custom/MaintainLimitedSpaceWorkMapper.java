/*
 * MyBatis-Plus mapper for MaintainLimitedSpaceWork. It gives generic CRUD through BaseMapper plus
 * one paged search that returns MaintainLimitedSpaceWorkDTO rows.
 */
package com.valdanix.cloud.zhsw.xcgl.mapper.patrol.custom;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.valdanix.zhsw.xcgl.domain.patrol.custom.MaintainLimitedSpaceWork;
import com.valdanix.zhsw.xcgl.dto.custom.MaintainLimitedSpaceWorkDTO;
import com.valdanix.zhsw.xcgl.dto.custom.MaintainLimitedSpaceWorkSearchDTO;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

@Mapper
public interface MaintainLimitedSpaceWorkMapper extends BaseMapper<MaintainLimitedSpaceWork> {
    /**
     * When the pagination plugin is active, the Page argument supplies the current page and size,
     * and the Page comes back filled with records and a total. Search fields are read as
     * query.<field>.
     */
    Page<MaintainLimitedSpaceWorkDTO> pageList(Page<MaintainLimitedSpaceWorkDTO> objectPage, @Param("query")MaintainLimitedSpaceWorkSearchDTO query);
}
