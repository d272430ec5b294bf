/*
 * Declares the MyBatis queries for patrol records, on top of the generic single-table create,
 * read, update and delete calls that BaseMapper<PatrolRecord> already supplies. Each added method
 * binds its arguments by @Param name, and the SQL bound to it refers to them by those names, so
 * renaming a parameter breaks the query. The start and end counts share one PatrolStartDTO and a
 * set of job object IDs. The track, distance and clock queries are scoped by tenant ID, and take
 * their time window as plain strings rather than date types, so callers format the bounds
 * themselves. The staff statistics come in Page and List pairs that take the same Page and query
 * object, so a caller can get either a paged result or a plain list for one filter.
 */
package com.valdanix.cloud.zhsw.xcgl.mapper.patrol.record;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.valdanix.zhsw.xcgl.domain.patrol.record.PatrolRecord;
import com.valdanix.zhsw.xcgl.dto.request.patrol.record.PatrolStartDTO;
import com.valdanix.zhsw.xcgl.dto.request.patrol.statistic.PatrolStaffStatisticsQueryDTO;
import com.valdanix.zhsw.xcgl.dto.response.patrol.record.PatrolRecordClockDTO;
import com.valdanix.zhsw.xcgl.dto.response.patrol.record.PatrolRecordDistanceDTO;
import com.valdanix.zhsw.xcgl.dto.response.patrol.record.PatrolRecordLineDTO;
import com.valdanix.zhsw.xcgl.dto.response.patrol.statistic.CompletionStatusDTO;
import com.valdanix.zhsw.xcgl.dto.response.patrol.statistic.PatrolStaffStatisticDetailDTO;
import com.valdanix.zhsw.xcgl.dto.response.patrol.statistic.PatrolStaffStatisticsDTO;

import java.util.List;
import java.util.Set;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

/**
 * 巡检记录 Mapper 接口
 */
// 标记为 MyBatis Mapper 接口
@Mapper
public interface PatrolRecordMapper extends BaseMapper<PatrolRecord> {

    /**
     * 获取已开始的任务数量
     *
     * @param startDTO      开始参数信息
     * @param jobObjectIds  作业对象ID集合
     */
    // 获得开启数据信息
    Integer getStartCount(@Param("startDTO") PatrolStartDTO startDTO, @Param("jobObjectIds") Set<String> jobObjectIds);

    /**
     * 获取已结束的任务数量
     *
     * @param startDTO      开始参数信息
     * @param jobObjectIds  作业对象ID集合
     */
    // 获得结束数据信息
    Integer getEndCount(@Param("startDTO") PatrolStartDTO startDTO, @Param("jobObjectIds") Set<String> jobObjectIds);

    // 根据任务记录ID和作业对象ID获取巡查记录
    PatrolRecord getByParam(@Param("taskRecordId") String taskRecordId, @Param("jobObjectId") String jobObjectId);

    // 获取记录距离
    List<PatrolRecordDistanceDTO> getInfoByTime(@Param("tenantId") String tenantId, @Param("startTime") String startTime, @Param("endTime") String endTime);

    /**
     * 完成情况
     */
    CompletionStatusDTO completionStatus(@Param("patrolTaskRecordIds") List<String> patrolTaskRecordIds, @Param("userId") String userId);

    /**
     * 轨迹记录
     */
    List<PatrolRecordLineDTO> getPatrolRecordLine(@Param("tenantId") String tenantId,@Param("startTime") String startTime,@Param("endTime") String endTime);

    /**
     * Takes the same tenant ID and string time window as getPatrolRecordLine and returns the same
     * PatrolRecordLineDTO rows, so callers can combine both results into one list. The tenantId,
     * startTime and endTime names must stay aligned with the SQL that reads them.
     */
    List<PatrolRecordLineDTO> getLinePatrolRecordWorkOrder(@Param("tenantId") String tenantId,@Param("startTime") String startTime,@Param("endTime") String endTime);

    /**
     * 人员巡检记录
     */
    List<PatrolRecordClockDTO> getClockUser(@Param("tenantId") String tenantId,@Param("taskRecordId") String taskRecordId);

    /**
     * 人员巡检统计情况
     */
    Page<PatrolStaffStatisticsDTO> getPatrolStaffStatisticsPage(Page<PatrolStaffStatisticsDTO> page, @Param("query") PatrolStaffStatisticsQueryDTO query);

    /**
     * 人员巡检统计情况
     */
    List<PatrolStaffStatisticsDTO> getPatrolStaffStatisticsList(Page<PatrolStaffStatisticsDTO> page, @Param("query") PatrolStaffStatisticsQueryDTO query);

    /**
     * 根据巡查ID获取巡检记录
     */
    List<PatrolRecord> getByPatrolId(@Param("patrolId") String patrolId);

    /**
     * 人员巡检统计情况----点位详情
     */
    Page<PatrolStaffStatisticDetailDTO> getPatrolStaffStatisticDetailPage(Page<PatrolStaffStatisticDetailDTO> page, @Param("query") PatrolStaffStatisticsQueryDTO query);

    /**
     * 人员巡检统计情况----点位详情
     */
    List<PatrolStaffStatisticDetailDTO> getPatrolStaffStatisticDetailList(Page<PatrolStaffStatisticDetailDTO> page, @Param("query") PatrolStaffStatisticsQueryDTO query);
}
