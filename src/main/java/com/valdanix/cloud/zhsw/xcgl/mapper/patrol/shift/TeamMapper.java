/*
 * Declares team queries on top of the BaseMapper<Team> calls: paged and unpaged listing with one
 * filter object, and a name count.
 */
package com.valdanix.cloud.zhsw.xcgl.mapper.patrol.shift;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.valdanix.cloud.zhsw.jcyj.domain.patrol.Team;
import com.valdanix.cloud.zhsw.jcyj.dto.query.patrol.TeamInfoQueryDTO;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

// 标记为 MyBatis Mapper 接口
@Mapper
public interface TeamMapper extends BaseMapper<Team> {

    /**
     * Binds the filter as query, the same name list uses.
     */
    IPage<Team> getPage(@Param("page") Page<Team> page, @Param("query") TeamInfoQueryDTO dto);

    /**
     * Applies the same TeamInfoQueryDTO as getPage, with no page window.
     */
    List<Team> list(@Param("query") TeamInfoQueryDTO dto);

    /**
     * Has the same shape as ShiftMapper.getNameCount: a name plus an id, returning an int.
     */
    int getNameCount(@Param("name") String name, @Param("id") String id);
}
