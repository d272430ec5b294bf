/*
 * Gives teams their database access: generic CRUD comes from BaseMapper. The paged and unpaged
 * listing methods share TeamInfoQueryDTO under the name query, and the name count is keyed by name
 * and id.
 */
package com.valdanix.cloud.zhsw.jcyj.mapper.patrol;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.valdanix.cloud.zhsw.jcyj.domain.patrol.Team;
import com.valdanix.cloud.zhsw.jcyj.dto.query.patrol.TeamInfoQueryDTO;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

@Mapper
public interface TeamMapper extends BaseMapper<Team> {

	IPage<Team> getPage(@Param("page") Page<Team> teamPage, @Param("query") TeamInfoQueryDTO teamInfoQueryDTO);

	List<Team> list(@Param("query") TeamInfoQueryDTO teamInfoQueryDTO);

	int getNameCount(@Param("name") String name,@Param("id")String id);
}
