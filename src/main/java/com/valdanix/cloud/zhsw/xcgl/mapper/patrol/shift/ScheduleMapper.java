/*
 * Declares schedule queries beyond the BaseMapper<Schedule> calls: deletion by time, filtered
 * listing, lookups by team or business type, and bulk removal by team or shift IDs.
 */
package com.valdanix.cloud.zhsw.xcgl.mapper.patrol.shift;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.valdanix.cloud.zhsw.jcyj.domain.patrol.Schedule;
import com.valdanix.cloud.zhsw.jcyj.dto.request.patrol.ScheduleDeleteDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.query.patrol.ScheduleQueryInfoDTO;

import java.time.LocalDate;
import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

// 标记为 MyBatis Mapper 接口
@Mapper
public interface ScheduleMapper extends BaseMapper<Schedule> {

    /**
     * 根据时间和其他条件删除计划数据
     *
     * @param tenantId 租户ID
     * @param req 请求参数
     * @return 被删除的记录数
     */
    // 根据时间删除班制数据
    int deletedByTime(@Param("tenantId") String tenantId, @Param("req") ScheduleDeleteDTO req);

    /**
     * Binds the query object as req, the same name deletedByTime uses for its request.
     */
    List<Schedule> getList(@Param("req") ScheduleQueryInfoDTO req);

    /**
     * Takes a whole list of team IDs, so the schedules of several teams go in one call.
     */
    void removeByTeamIds(@Param("teamIds") List<String> teamIds);

    /**
     * The LocalDate argument is bound as startTime, not as now, and only that name is visible to
     * the SQL.
     */
    List<Schedule> getByTeamId(@Param("startTime") LocalDate now, @Param("teamId") String teamId);

    /**
     * Mirrors removeByTeamIds, but keyed by a list of shift IDs.
     */
    void removeByShiftIds(@Param("shiftIds") List<String> shiftIds);

    /**
     * The typeId argument is bound under the name businessTypeId.
     */
    List<Schedule> getListByBusinessType(@Param("businessTypeId") String typeId);
}
