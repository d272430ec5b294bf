/*
 * Gives team members their database access: generic CRUD comes from BaseMapper. The declared
 * methods look up members by team id or by an Integer type, and delete members in bulk for a list
 * of team ids.
 */
package com.valdanix.cloud.zhsw.jcyj.mapper.patrol;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.valdanix.cloud.zhsw.jcyj.domain.patrol.TeamPeople;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

@Mapper
public interface TeamPeopleMapper extends BaseMapper<TeamPeople> {

	/**
	 * 根据班组id获取对应成员集合
	 *
	 * @param teamId
	 * @return
	 */
	List<TeamPeople> getListByTeamId(@Param("teamId") String teamId);

	/**
	 * 根据班组ids删除
	 *
	 * @param teamIds
	 */
	void removeByTeamIds(@Param("teamIds") List<String> teamIds);

	/**
	 * 查询带班领导
	 * @param type
	 * @return
	 */
	List<TeamPeople> getDutyList(@Param("type") Integer type);
}
