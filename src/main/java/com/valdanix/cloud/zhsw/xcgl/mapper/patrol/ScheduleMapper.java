/*
 * Declares a MyBatis-Plus mapper for Schedule rows, adding deletes by time window, team and shift
 * and lookups by team, start date and business type. An interface with the same simple name exists
 * under patrol.shift, and VortexBeanNameGenerator gives whichever registers second its fully
 * qualified bean name.
 */
package com.valdanix.cloud.zhsw.xcgl.mapper.patrol;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.valdanix.cloud.zhsw.jcyj.domain.patrol.Schedule;
import com.valdanix.cloud.zhsw.jcyj.dto.query.patrol.ScheduleQueryInfoDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.request.patrol.ScheduleDeleteDTO;

import java.time.LocalDate;
import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

/**
 * <p>
 * 排班表 Mapper 接口
 * </p>
 *
 */
@Mapper
public interface ScheduleMapper extends BaseMapper<Schedule> {

    /**
     * 通过时间删除无用的排班计划
     * @param tenantId
     * @param req
     * @return
     */
    int deletedByTime(@Param(value = "tenantId")String tenantId,
                      @Param(value = "req")ScheduleDeleteDTO req);

    /**
     * The DTO is bound as "req", so the statement must reach its fields as req.field; unlike
     * deletedByTime there is no separate tenantId argument.
     */
    List<Schedule> getList(@Param(value = "req")ScheduleQueryInfoDTO req);

    /**
     * 根据巡查组删除排班计划
     * @param teamIds
     */
    void removeByTeamIds(@Param(value = "teamIds")List<String> teamIds);

    /**
     * 根据巡查组和开始时间获取
     * @param startTime
     * @param teamId
     * @return
     */
    List<Schedule> getByTeamId(@Param(value = "startTime")LocalDate startTime,
                                       @Param(value = "teamId")String teamId);
    /**
     * 根据班次删除
     * @param shiftIds
     */
    void removeByShiftIds(@Param(value = "shiftIds")List<String> shiftIds);
    /**
     * 根据业务类型获取
     * @param businessTypeId
     * @return
     */
    List<Schedule> getListByBusinessType(@Param(value = "businessTypeId")String businessTypeId);

}
