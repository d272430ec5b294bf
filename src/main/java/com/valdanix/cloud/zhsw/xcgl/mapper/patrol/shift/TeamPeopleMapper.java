/*
 * Declares team-member queries on top of the BaseMapper<TeamPeople> calls, keyed by team ID or
 * duty type.
 */
package com.valdanix.cloud.zhsw.xcgl.mapper.patrol.shift;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.valdanix.cloud.zhsw.jcyj.domain.patrol.TeamPeople;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

// 标记为 MyBatis Mapper 接口
@Mapper
public interface TeamPeopleMapper extends BaseMapper<TeamPeople> {

    /**
     * Returns the TeamPeople rows looked up by a single team ID.
     */
    List<TeamPeople> getListByTeamId(@Param("teamId") String teamId);

    /**
     * Takes a list of team IDs for bulk removal.
     */
    void removeByTeamIds(@Param("teamIds") List<String> teamIds);

    /**
     * Filters by an Integer type.
     */
    List<TeamPeople> getDutyList(@Param("type") Integer type);
}
