/*
 * Gives schedule rows their database access: BaseMapper supplies generic CRUD, and the declared
 * methods map by name to MyBatis statements. These statements list schedules and delete them by a
 * ScheduleDeleteDTO, by team ids or by shift ids.
 */
package com.valdanix.cloud.zhsw.jcyj.mapper.patrol;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.valdanix.cloud.zhsw.jcyj.domain.patrol.Schedule;
import com.valdanix.cloud.zhsw.jcyj.dto.query.patrol.ScheduleQueryInfoDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.request.patrol.ScheduleDeleteDTO;

import java.time.LocalDate;
import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

@Mapper
public interface ScheduleMapper extends BaseMapper<Schedule> {

	/**
	 * Returns the number of rows the delete affected, as MyBatis does for delete statements. The
	 * tenant id and the request reach the SQL separately, as tenantId and req. The void removal
	 * methods below discard that count.
	 */
	int deletedByTime(@Param("tenantId") String tenantId, @Param("req") ScheduleDeleteDTO dto);

	/**
	 * 获得列表
	 *
	 * @param scheduleQueryInfoDTO
	 * @return
	 */
	List<Schedule> getList(@Param("req") ScheduleQueryInfoDTO scheduleQueryInfoDTO);

	/**
	 * 根据班组ids删除
	 *
	 * @param teamIds
	 */
	void removeByTeamIds(@Param("teamIds") List<String> teamIds);

	/**
	 * 根据班次id删除
	 *
	 * @param shiftIds
	 */
	void removeByShiftIds(@Param("shiftIds") List<String> shiftIds);

	List<Schedule> getByTeamId(@Param("startTime") LocalDate startTime, @Param("teamId") String teamId);

	List<Schedule> getListByBusinessType(@Param("businessTypeId") String businessTypeId);

}
