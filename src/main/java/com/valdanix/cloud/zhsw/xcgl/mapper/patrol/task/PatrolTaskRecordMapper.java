/*
 * Declares the custom SQL statements over patrol task records, alongside the CRUD inherited from
 * BaseMapper. The statements cover paged and listed record searches scoped by user, creator and
 * staff id lists, lookups by facility and device, and aggregates for statistics, kanban and
 * cockpit views. Many aggregates take a PatrolStatisticsDTO bound as query, so one filter object
 * can drive several counts. Each method is its own statement, found by name, and the interface
 * itself holds no state.
 */
package com.valdanix.cloud.zhsw.xcgl.mapper.patrol.task;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.valdanix.zhsw.xcgl.domain.patrol.task.PatrolTaskRecord;
import com.valdanix.zhsw.xcgl.dto.request.patrol.statistic.CompletionStatusQueryDTO;
import com.valdanix.zhsw.xcgl.dto.request.patrol.statistic.KanbanBaseQueryDTO;
import com.valdanix.zhsw.xcgl.dto.request.patrol.statistic.KanbanObjectRoadQueryDTO;
import com.valdanix.zhsw.xcgl.dto.request.patrol.statistic.KanbanTaskStateQueryDTO;
import com.valdanix.zhsw.xcgl.dto.request.patrol.statistic.PatrolDistanceAndCountQueryDTO;
import com.valdanix.zhsw.xcgl.dto.request.patrol.statistic.PatrolLatestTimeQueryDTO;
import com.valdanix.zhsw.xcgl.dto.request.patrol.statistic.PatrolStatisticsDTO;
import com.valdanix.zhsw.xcgl.dto.request.patrol.statistic.PatrolTaskJobObjectQueryDTO;
import com.valdanix.zhsw.xcgl.dto.request.patrol.task.NowPatrolQueryDTO;
import com.valdanix.zhsw.xcgl.dto.request.patrol.task.PatrolTaskSearchDTO;
import com.valdanix.zhsw.xcgl.dto.request.patrol.task.TaskRecordByFacilityCodes;
import com.valdanix.zhsw.xcgl.dto.request.patrol.task.TaskRecordPageSearch;
import com.valdanix.zhsw.xcgl.dto.request.patrol.task.TaskRecordStateStatisticSearchDTO;
import com.valdanix.zhsw.xcgl.dto.request.patrol.task.TaskRecordStatisticSearchDTO;
import com.valdanix.zhsw.xcgl.dto.response.patrol.statistic.KanbanStatisticsNumDTO;
import com.valdanix.zhsw.xcgl.dto.response.patrol.statistic.KanbanStatisticsObjectDTO;
import com.valdanix.zhsw.xcgl.dto.response.patrol.statistic.KanbanStatisticsTaskObjectDTO;
import com.valdanix.zhsw.xcgl.dto.response.patrol.statistic.KanbanTaskObjectDTO;
import com.valdanix.zhsw.xcgl.dto.response.patrol.statistic.NameCountDTO;
import com.valdanix.zhsw.xcgl.dto.response.patrol.statistic.PatrolBaseInfoStatisticsDTO;
import com.valdanix.zhsw.xcgl.dto.response.patrol.statistic.PatrolDistanceAndCountDTO;
import com.valdanix.zhsw.xcgl.dto.response.patrol.statistic.PatrolLatestTimeDTO;
import com.valdanix.zhsw.xcgl.dto.response.patrol.statistic.PatrolStaffRankDTO;
import com.valdanix.zhsw.xcgl.dto.response.patrol.statistic.PatrolTaskCountStatisticsDTO;
import com.valdanix.zhsw.xcgl.dto.response.patrol.statistic.PatrolTaskCountTimeDTO;
import com.valdanix.zhsw.xcgl.dto.response.patrol.statistic.PatrolTaskStateStatisticsDTO;
import com.valdanix.zhsw.xcgl.dto.response.patrol.statistic.PatrolWorkOrderStatisticsDTO;
import com.valdanix.zhsw.xcgl.dto.response.patrol.task.PatrolTaskRecordStateSqlDTO;
import com.valdanix.zhsw.xcgl.dto.response.patrol.task.PatrolTaskRecordStateStatisticsInfoDTO;
import com.valdanix.zhsw.xcgl.dto.response.patrol.task.PatrolTaskRecordStatisticsInfoDTO;
import com.valdanix.zhsw.xcgl.dto.response.patrol.task.PatrolTaskTodayCockpitStatisticsDTO;
import com.valdanix.zhsw.xcgl.dto.response.patrol.task.ScanCodeDTO;
import com.valdanix.zhsw.xcgl.dto.response.patrol.task.TaskPageDTO;
import com.valdanix.zhsw.xcgl.dto.response.patrol.task.TaskRecordCountByBusinessTypeCodeDTO;
import com.valdanix.zhsw.xcgl.dto.response.patrol.task.TaskRecordDTO;

import java.time.LocalDateTime;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.ibatis.annotations.MapKey;
import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

/**
 * <p>
 * 巡查任务记录表 Mapper 接口
 * </p>
 *
 */
@Mapper
public interface PatrolTaskRecordMapper extends BaseMapper<PatrolTaskRecord> {

    List<PatrolTaskRecord> queryPatrolCount(@Param("query") NowPatrolQueryDTO query);

    List<PatrolTaskRecord> getListByParam(@Param("executionStatus") Integer executionStatus);

    List<PatrolTaskRecord> getUnfailList(@Param("states") List<Integer> states);

    /**
     * The scoping lists userIds, creatorIds and staffIdList are separate parameters, so the caller
     * resolves them before the call and the SQL only filters by them. The paged records are set on
     * the Page passed in.
     */
    IPage<PatrolTaskRecord> getPage(@Param("page") Page<PatrolTaskRecord> page, @Param("query") TaskRecordPageSearch query, @Param("userIds") List<String> userIds, @Param("creatorIds") List<String> creatorIds,@Param("staffIdList")  List<String> staffIdList);

    /**
     * The Page is typed PatrolTaskRecord but the rows map to TaskPageDTO. Because of generic
     * erasure, MyBatis-Plus stores the DTOs in the page whatever its type parameter says.
     */
    IPage<TaskPageDTO> objectPage(@Param("page") Page<PatrolTaskRecord> page, @Param("query") TaskRecordPageSearch query, @Param("staffId")String staffId, @Param("userIds") List<String> userIds, @Param("creatorIds") List<String> creatorIds, @Param("staffIdList")List<String> staffIdList);


    /**
     * The ids arrive as a Set, so each id reaches the statement at most once.
     */
    List<PatrolTaskRecord> getListByIds(@Param("ids") Set<String> ids);

    /**
     * This takes the same arguments as getPage, including the Page, but it is its own statement
     * and returns a plain List.
     */
    List<PatrolTaskRecord> getList(@Param("page") Page<PatrolTaskRecord> page, @Param("query") TaskRecordPageSearch query, @Param("userIds") List<String> userIds, @Param("creatorIds") List<String> creatorIds,@Param("staffIdList")  List<String> staffIdList);

    Integer getCount(@Param("query") TaskRecordPageSearch pageSearch);

    Integer getPeopleCount(@Param("query") PatrolStatisticsDTO search);

    Integer getPatrolPeopleCount(@Param("query") PatrolStatisticsDTO search);

    /**
     * The return type is a boxed Double. A null result from the statement reaches the caller as
     * null rather than 0.0, so unboxing it in arithmetic throws NullPointerException.
     */
    Double getDistances(@Param("query") PatrolStatisticsDTO search);

    Double getDuration(@Param("query") PatrolStatisticsDTO search);

    /**
     * One row comes back as a map from column label to value. Renaming an alias in the SQL changes
     * the key the caller must read.
     */
    Map<String,Object> getDistancesAndDuration(@Param("query") PatrolStatisticsDTO search);

    Integer getJobObjectCount(@Param("query") PatrolStatisticsDTO search);

    Integer getJobObjectCountWithWork(@Param("query") PatrolStatisticsDTO search);

    List<PatrolTaskCountTimeDTO> getTaskCountTime(@Param("query") PatrolStatisticsDTO search);

    List<PatrolTaskCountStatisticsDTO> getTaskCountGroupByType(@Param("query") PatrolStatisticsDTO search);

    List<PatrolWorkOrderStatisticsDTO> taskEventTimeCount(@Param("query") PatrolStatisticsDTO search);

    /**
     * The result is a single row. If the statement yields two or more rows, MyBatis throws
     * TooManyResultsException.
     */
    PatrolTaskStateStatisticsDTO getTaskStatistics(@Param("query") PatrolStatisticsDTO search);

    List<NameCountDTO> getTaskTypeDistribution(@Param("query") PatrolStatisticsDTO search);

    List<NameCountDTO> getTaskTypeDistributionNoDeduplication(@Param("query") PatrolStatisticsDTO search);

    List<PatrolTaskRecord> getEndRecords(@Param("taskIds") List<String> taskIds);

    List<PatrolTaskRecord> floodPatrol(@Param("query") NowPatrolQueryDTO patrolQueryDTO);

    /**
     * isAuto is a boxed Boolean, so null can be passed. What a null filter does is decided inside
     * the statement.
     */
    Integer getTaskRecordCount(@Param("tenantId") String tenantId,@Param("startTime") LocalDateTime startTime,
                               @Param("endTime")LocalDateTime endTime,@Param("isAuto") Boolean isAuto);

    Integer getRealPeopleCount(@Param("tenantId")String tenantId,@Param("startTime") LocalDateTime startTime,
                               @Param("endTime")LocalDateTime endTime,@Param("isAuto")Boolean isAuto);


    List<TaskPageDTO> getTaskRecordByFacilityIds(@Param("tenantId")String tenantId,
                                                                  @Param("facilityIds")List<String> facilityIds);

    Page<TaskPageDTO> getDeviceTaskRecordPage(@Param("page") Page<TaskPageDTO> page,@Param("query") TaskRecordPageSearch search);

    /**
     * The LocalDateTime bounds are bound as JDBC timestamp values.
     */
    List<PatrolTaskTodayCockpitStatisticsDTO> patrolTaskTodayCockpitStatistics(@Param("tenantId")String tenantId,
                                                                               @Param("startTime") LocalDateTime startTime,
                                                                               @Param("endTime")LocalDateTime endTime);

    List<String> getDeviceIdByTaskRecordId(@Param("taskRecordId")String taskRecordId);

    List<String> getfacilityIdsByTaskRecordId(@Param("taskRecordId")String taskRecordId);

    List<TaskPageDTO> getTaskInfoByJobObjectIds(@Param("query") PatrolTaskJobObjectQueryDTO query);

    List<TaskPageDTO> getTaskInfoByFilter(@Param("query") PatrolTaskJobObjectQueryDTO query);

    List<TaskRecordDTO> queryTaskRecordList(@Param("req") PatrolTaskSearchDTO req);

    List<TaskPageDTO> getCompletionStatus(@Param("query") CompletionStatusQueryDTO query);

    List<TaskPageDTO> getStaffCompletionStatus(@Param("query") CompletionStatusQueryDTO query);

    /**
     * This lookup is separate from BaseMapper.selectById. It returns null when no row matches and
     * throws TooManyResultsException if several rows match.
     */
    PatrolTaskRecord getById(@Param("id")String id);

    /**
     * The time bounds arrive as Strings, unlike the LocalDateTime bounds of getTaskRecordCount, so
     * their format must suit the comparison in the SQL. Each result row is a map from column to
     * value.
     */
    List<Map<String, Object>> getCountByFacilityId(@Param("tenantId") String tenantId, @Param("facilityId") String facilityId, @Param("startTime") String startTime, @Param("endTime") String endTime);

    Page<PatrolTaskRecord> getEndRecordsPage(@Param("page") Page<PatrolTaskRecord> page, @Param("taskIds") List<String> taskIds);

    @MapKey("patrolCode")
    Map<String, Map<String, Long>> getTaskShoudCount(@Param("staffId") String staffId, @Param("patrolCodes") List<String> patrolCodes, @Param("orgIds")Set<String> orgIds);

    List<KanbanStatisticsNumDTO> statisticsTaskStateNum(@Param("query") KanbanTaskStateQueryDTO query);

    List<KanbanStatisticsTaskObjectDTO> statisticsTaskObject(@Param("query") KanbanBaseQueryDTO regionQueryDTO);

    List<KanbanStatisticsObjectDTO> statisticsObject(@Param("query") KanbanObjectRoadQueryDTO regionQueryDTO);

    List<KanbanTaskObjectDTO> getTaskObject(@Param("query") KanbanBaseQueryDTO regionQueryDTO);

    List<TaskRecordDTO> getTaskRecordTypeState(@Param("tenantId") String tenantId, @Param("facilityId") String facilityId, @Param("startTime") String startTime, @Param("endTime") String endTime);

    /**
     * This method binds its DTO as search, while the next two bind the same DTO type as query.
     * Each statement must use the matching prefix.
     */
    List<TaskRecordDTO> getOrgTaskRecordCountByFacilityCodes(@Param("search") TaskRecordByFacilityCodes search);

    List<TaskRecordCountByBusinessTypeCodeDTO> getTaskRecordCountByBusinessTypeCode(@Param("query") TaskRecordByFacilityCodes query);

    List<TaskPageDTO> getTaskRecordCountByTime(@Param("query") TaskRecordByFacilityCodes query);

    List<PatrolStaffRankDTO> patrolStaffRank(@Param("query") PatrolStatisticsDTO search);

    /**
     * These are the same scoping lists getPage takes, so the counts per state can use the same
     * filters as the paged list.
     */
    List<PatrolTaskRecordStateSqlDTO> getCountByState(@Param("query") TaskRecordPageSearch pageSearch,@Param("userIds") List<String> userIds,
                                                      @Param("creatorIds") List<String> creatorIds,@Param("staffIdList")  List<String> staffIdList);

    List<PatrolTaskRecordStateStatisticsInfoDTO> countByState(@Param("query") TaskRecordStateStatisticSearchDTO taskRecordPageSearch);

    /**
     * The aggregate is a single row. If the statement yields two or more rows, MyBatis throws
     * TooManyResultsException.
     */
    PatrolTaskRecordStatisticsInfoDTO statistic(@Param("query") TaskRecordStatisticSearchDTO statisticSearch);

    List<TaskPageDTO> getRecords(@Param("query") TaskRecordPageSearch search);

    PatrolBaseInfoStatisticsDTO getTaskStatistic(@Param("query") PatrolStatisticsDTO search);

    List<ScanCodeDTO> getScanCodeList(@Param("facilityId") String facilityId);

    Integer getTaskCount(@Param("query") PatrolStatisticsDTO search);

    // 获取人员距离与时长
    PatrolBaseInfoStatisticsDTO getDistanceAndDuration(@Param("query") PatrolStatisticsDTO search);

    /**
     * The return type is a boxed Integer, so a null result reaches the caller as null instead of
     * failing.
     */
    Integer getStaffCount(@Param("query") PatrolStatisticsDTO search);

    List<PatrolDistanceAndCountDTO> getDistanceAndCountByDate(@Param("query") PatrolDistanceAndCountQueryDTO search);

    List<PatrolLatestTimeDTO> getLatestTimeByFormId(@Param("query") PatrolLatestTimeQueryDTO search);
}
