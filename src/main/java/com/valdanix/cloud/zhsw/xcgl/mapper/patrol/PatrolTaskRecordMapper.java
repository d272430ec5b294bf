/*
 * Declares MyBatis queries over patrol task records for paging, listing, counting and statistics,
 * adding to the generic methods inherited from MyBatis-Plus BaseMapper<PatrolTaskRecord>. MyBatis
 * binds each method to the mapped statement of the same name and hands the statement every
 * argument under its @Param name, so a renamed @Param must be renamed in the statement as well.
 * Paged methods take a MyBatis-Plus Page that is filled and returned. Single-object methods expect
 * at most one row, and boxed numeric returns can come back null. No state is shared between calls.
 */
package com.valdanix.cloud.zhsw.xcgl.mapper.patrol;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.valdanix.zhsw.xcgl.domain.patrol.PatrolTaskRecord;
import com.valdanix.zhsw.xcgl.dto.query.patrol.NowPatrolQueryDTO;
import com.valdanix.zhsw.xcgl.dto.query.patrol.TaskRecordByFacilityCodes;
import com.valdanix.zhsw.xcgl.dto.request.patrol.CompletionStatusQueryDTO;
import com.valdanix.zhsw.xcgl.dto.request.patrol.KanbanBaseQueryDTO;
import com.valdanix.zhsw.xcgl.dto.request.patrol.KanbanObjectRoadQueryDTO;
import com.valdanix.zhsw.xcgl.dto.request.patrol.KanbanTaskStateQueryDTO;
import com.valdanix.zhsw.xcgl.dto.request.patrol.PatrolStatisticsDTO;
import com.valdanix.zhsw.xcgl.dto.request.patrol.PatrolTaskSearchDTO;
import com.valdanix.zhsw.xcgl.dto.request.patrol.TaskRecordPageSearch;
import com.valdanix.zhsw.xcgl.dto.request.patrol.TaskRecordStateStatisticSearchDTO;
import com.valdanix.zhsw.xcgl.dto.request.patrol.TaskRecordStatisticSearchDTO;
import com.valdanix.zhsw.xcgl.dto.response.patrol.KanbanStatisticsNumDTO;
import com.valdanix.zhsw.xcgl.dto.response.patrol.KanbanStatisticsObjectDTO;
import com.valdanix.zhsw.xcgl.dto.response.patrol.KanbanStatisticsTaskObjectDTO;
import com.valdanix.zhsw.xcgl.dto.response.patrol.KanbanTaskObjectDTO;
import com.valdanix.zhsw.xcgl.dto.response.patrol.NameCountDTO;
import com.valdanix.zhsw.xcgl.dto.response.patrol.PatrolBaseInfoStatisticsDTO;
import com.valdanix.zhsw.xcgl.dto.response.patrol.PatrolStaffRankDTO;
import com.valdanix.zhsw.xcgl.dto.response.patrol.PatrolTaskCountStatisticsDTO;
import com.valdanix.zhsw.xcgl.dto.response.patrol.PatrolTaskRecordStateSqlDTO;
import com.valdanix.zhsw.xcgl.dto.response.patrol.PatrolTaskRecordStateStatisticsInfoDTO;
import com.valdanix.zhsw.xcgl.dto.response.patrol.PatrolTaskRecordStatisticsInfoDTO;
import com.valdanix.zhsw.xcgl.dto.response.patrol.PatrolTaskStateStatisticsDTO;
import com.valdanix.zhsw.xcgl.dto.response.patrol.PatrolTaskTodayCockpitStatisticsDTO;
import com.valdanix.zhsw.xcgl.dto.response.patrol.PatrolWorkOrderStatisticsDTO;
import com.valdanix.zhsw.xcgl.dto.response.patrol.TaskPageDTO;
import com.valdanix.zhsw.xcgl.dto.response.patrol.TaskRecordCountByBusinessTypeCodeDTO;
import com.valdanix.zhsw.xcgl.dto.response.patrol.TaskRecordDTO;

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
    /**
     * The DTO reaches the statement as query, so the statement reads its fields through that
     * prefix.
     */
    List<PatrolTaskRecord> queryPatrolCount(@Param(value = "query") NowPatrolQueryDTO nowPatrolQueryDTO);

    /**
     * 获取运行中的任务记录
     * @param executionStatus
     * @return
     */
    List<PatrolTaskRecord> getListByParam(@Param(value = "executionStatus") Integer executionStatus);

    /**
     * 获取未巡查成功的列表（当前、以往的不算超期、以往的算超期）
     * @param states
     * @return
     */
    List<PatrolTaskRecord> getUnfailList(@Param(value = "states")List<Integer> states);

    /**
     * Shares its five filter arguments and their names with objectPage, getList and
     * getCountByState, so one set of filters can drive the page, the full list and the per-state
     * counts alike. staffId is a single id, while the other three are lists. MyBatis-Plus fills
     * the passed page with one page of rows and, unless counting is switched off on it, the total,
     * and then returns it.
     */
    IPage<PatrolTaskRecord> getPage(@Param(value = "page")Page<PatrolTaskRecord> page,
                                                        @Param(value = "query")TaskRecordPageSearch query,
                                                        @Param(value = "staffId") String staffId,
                                                        @Param(value = "userIds") List<String> userIds,
                                                        @Param(value = "creatorIds") List<String> creatorIds,
                                                        @Param(value = "staffIdList") List<String> staffIdList);

    /**
     * Pages with a Page<PatrolTaskRecord> yet is declared to return TaskPageDTO rows. Generics are
     * erased at runtime, so the page handed back is the passed object, and its records are
     * whatever type the statement maps to.
     */
    IPage<TaskPageDTO> objectPage(@Param(value = "page")Page<PatrolTaskRecord> page,
                                                        @Param(value = "query")TaskRecordPageSearch query,
                                                        @Param(value = "staffId") String staffId,
                                                        @Param(value = "userIds") List<String> userIds,
                                                        @Param(value = "creatorIds") List<String> creatorIds,
                                                        @Param(value = "staffIdList") List<String> staffIdList);
    /**
     * 根据ids获取数据
     * @param ids
     * @return
     */
    List<PatrolTaskRecord> getListByIds(@Param(value = "ids")Set<String>ids);

    /**
     * With no page argument, every row matching the filters is returned in one list.
     */
    List<PatrolTaskRecord> getList(@Param(value = "query")TaskRecordPageSearch query,
                                                 @Param(value = "staffId") String staffId,
                                                 @Param(value = "userIds") List<String> userIds,
                                                 @Param(value = "creatorIds") List<String> creatorIds,
                                                 @Param(value = "staffIdList") List<String> staffIdList);

    /**
     * Boxed Integer, so a null result comes back as null rather than making MyBatis throw as it
     * would for an int.
     */
    Integer getCount(@Param(value = "query")TaskRecordPageSearch query);

    Integer getPeopleCount(@Param(value = "query")PatrolStatisticsDTO query);
    /**
     * 总巡查距离
     * @param query
     * @return
     */
    Double getDistances(@Param(value = "query")PatrolStatisticsDTO query);
    /**
     * 总巡查时长（巡查总时长）
     * @param query
     * @return
     */
    Double getDuration(@Param(value = "query")PatrolStatisticsDTO query);
    /**
     * 设施透传数量
     * @param query
     * @return
     */
    Integer getJobObjectCount(@Param(value = "query")PatrolStatisticsDTO query);
    /**
     * 设施上传数量(同时上传了工单的设施才算上传了设施)
     * @param query
     * @return
     */
    Integer getJobObjectCountWithWork(@Param(value = "query")PatrolStatisticsDTO query);
    /**
     * 巡查任务数量
     * @param query
     * @return
     */
    List<PatrolTaskCountStatisticsDTO> getTaskCountGroupByType(@Param(value = "query")PatrolStatisticsDTO query);
    /**
     * 工单上报数量
     * @param query
     * @return
     */
    List<PatrolWorkOrderStatisticsDTO> taskEventTimeCount(@Param(value = "query")PatrolStatisticsDTO query);

    /**
     * A single-object return: MyBatis gives null when no row comes back and throws
     * TooManyResultsException if more than one does.
     */
    PatrolTaskStateStatisticsDTO getTaskStatistics(@Param(value = "query")PatrolStatisticsDTO query);
    /**
     * 任务类型对应数量
     * @param query
     * @return
     */
    List<NameCountDTO> getTaskTypeDistribution(@Param(value = "query")PatrolStatisticsDTO query);

    /**
     * Takes the same query type as getTaskTypeDistribution, so the two can be run on identical
     * filters.
     */
    List<NameCountDTO> getTaskTypeDistributionNoDeduplication(@Param(value = "query")PatrolStatisticsDTO query);
    /**
     * 通过任务id获取已完成的巡查记录
     * @param taskIds
     * @return
     */
    List<PatrolTaskRecord> getEndRecords(@Param(value = "taskIds")List<String> taskIds);

    /**
     * 水务局巡查
     * @param query
     * @return
     */
    List<PatrolTaskRecord> floodPatrol(@Param(value = "query")NowPatrolQueryDTO query);

    /**
     * 保存巡查轨迹后更新巡查次数
     * @param tenantId
     * @param startTime
     * @param endTime
     * @param isAuto
     * @return
     */
    Integer getTaskRecordCount(@Param(value = "tenantId")String tenantId,
                               @Param(value = "startTime")LocalDateTime startTime,
                               @Param(value = "endTime")LocalDateTime endTime,
                               @Param(value = "isAuto")Boolean isAuto);

    /**
     * 保存巡查轨迹后更新实际巡查人数
     * @param tenantId
     * @param startTime
     * @param endTime
     * @param isAuto
     * @return
     */
    Integer getRealPeopleCount(@Param(value = "tenantId")String tenantId,
                               @Param(value = "startTime")LocalDateTime startTime,
                               @Param(value = "endTime")LocalDateTime endTime,
                               @Param(value = "isAuto")Boolean isAuto);

    /**
     * The ids go to the statement as the list named facilityIds, scoped by tenantId.
     */
    List<TaskPageDTO> getTaskRecordByFacilityIds(@Param (value = "tenantId")String tenantId,
                                                    @Param (value = "facilityIds")List<String> facilityIds);

    /**
     * Returns the passed page after MyBatis-Plus has filled it with the current page of rows.
     */
    Page<TaskPageDTO> getDeviceTaskRecordPage(@Param (value = "page")Page<TaskPageDTO> page,
                                                   @Param(value = "query")TaskRecordPageSearch query);


    /**
     * Unlike the String time bounds used elsewhere in this mapper, these are LocalDateTime values,
     * which MyBatis binds as timestamps.
     */
    List<PatrolTaskTodayCockpitStatisticsDTO> patrolTaskTodayCockpitStatistics(@Param (value = "tenantId")String tenantId,
                                                                               @Param (value = "startTime")LocalDateTime startTime,
                                                                               @Param (value = "endTime")LocalDateTime endTime);




    /**
     * 通过记录ID
     * @param taskRecordId
     * @return
     */
    List<String> getDeviceIdByTaskRecordId(@Param(value = "taskRecordId")String taskRecordId);
    /**
     * MyBatis matches statements by exact method name, so the lowercase f here must match the
     * statement id as written.
     */
    List<String> getfacilityIdsByTaskRecordId(@Param(value = "taskRecordId")String taskRecordId);






    /**
     * The Java parameter is called facilityIds, but the statement sees it as jobObjectIds. A
     * single businessTypeId and a list named businessTypeIds travel side by side, and the time
     * bounds are Strings passed through unparsed.
     */
    List<TaskPageDTO>  getTaskInfoByJobObjectIds(@Param(value = "jobObjectIds")List<String> facilityIds,
                                                 @Param(value = "startTime")String startTime,
                                                 @Param(value = "endTime")String endTime,
                                                 @Param(value = "businessTypeId")String businessTypeId,
                                                 @Param(value = "businessTypeIds")List<String> businessTypeIds);

    /**
     * The search DTO is bound as req, not as query like most methods here.
     */
    List<TaskRecordDTO> queryTaskRecordList(@Param(value = "req")PatrolTaskSearchDTO req);

    /**
     * 根据作业对象名称查询出已配置任务的列表
     * @param query
     * @return
     */
    List<TaskPageDTO> getCompletionStatus(@Param(value = "query")CompletionStatusQueryDTO query);

    /**
     * A declared query separate from the inherited selectById, taking a String id. It returns null
     * when no row matches and throws TooManyResultsException on more than one.
     */
    PatrolTaskRecord getById(@Param(value = "id")String id);


    /**
     * Each row comes back as a map from column label to value, so callers read results by column
     * name and cast the values.
     */
    List<Map<String, Object>> getCountByFacilityId(@Param(value = "tenantId")String tenantId,
                                                   @Param(value = "facilityId")String facilityId,
                                                   @Param(value = "startTime")String startTime,
                                                   @Param(value = "endTime")String endTime);

    /**
     * Paged form of getEndRecords, taking the task ids under the same taskIds name and returning
     * the passed page once it is filled.
     */
    Page<PatrolTaskRecord> getEndRecordsPage(@Param(value = "page")Page<PatrolTaskRecord> page,
                                             @Param(value = "taskIds")List<String> taskIds);

    @MapKey(value = "patrolCode")
    Map<String,Map<String,Long>> getTaskShoudCount(@Param(value = "staffId")String staffId,
                                                                           @Param(value = "patrolCodes")List<String> patrolCodes,
                                                                           @Param(value = "orgIds")Set<String>orgIds);

    List<KanbanStatisticsNumDTO> statisticsTaskStateNum(@Param(value = "query")KanbanTaskStateQueryDTO query);
    /**
     * 作业对象巡查统计
     * @param query
     * @return
     */
    List<KanbanStatisticsTaskObjectDTO> statisticsTaskObject(@Param(value = "query")KanbanBaseQueryDTO query);
    /**
     * 道路覆盖率统计
     * @param query
     * @return
     */
    List<KanbanStatisticsObjectDTO> statisticsObject(@Param(value = "query")KanbanObjectRoadQueryDTO query);

    List<KanbanTaskObjectDTO> getTaskObject(@Param(value = "query")KanbanBaseQueryDTO query);

    /**
     * Uses the same tenant, facility and String time bounds as getCountByFacilityId, but rows map
     * to TaskRecordDTO instead of raw maps.
     */
    List<TaskRecordDTO> getTaskRecordTypeState(@Param(value = "tenantId")String tenantId,
                                               @Param(value = "facilityId")String facilityId,
                                               @Param(value = "startTime")String startTime,
                                               @Param(value = "endTime")String endTime);

    /**
     * 根据设为ids获取当月巡查统计
     * @param search
     * @return
     */
    List<TaskRecordDTO> getOrgTaskRecordCountByFacilityCodes(@Param(value = "search")TaskRecordByFacilityCodes search);

    /**
     * orgIds is a Set, so the caller's organisation ids reach the statement without duplicates.
     */
    List<TaskRecordCountByBusinessTypeCodeDTO> getTaskRecordCountByBusinessTypeCode(
            @Param(value = "startTime")String startTime,
            @Param(value = "endTime")String endTime,
            @Param(value = "businessTypeId")String businessTypeId,
            @Param(value = "orgIds")Set<String>  orgIds);

    /**
     * 通过开始结束时间获取巡查任务
     * @param search
     * @param businessTypeId
     * @return
     */
    List<TaskPageDTO> getTaskRecordCountByTime(@Param(value = "search")TaskRecordByFacilityCodes search,
                                               @Param(value = "businessTypeId")String businessTypeId);

    /**
     * Takes the same PatrolStatisticsDTO as the other statistics queries, so one filter object can
     * feed the ranking and those totals.
     */
    List<PatrolStaffRankDTO> patrolStaffRank(@Param(value = "query")PatrolStatisticsDTO query);

    /**
     * Uses the same five filter arguments as getPage, but returns a list of per-state rows rather
     * than one page.
     */
    List<PatrolTaskRecordStateSqlDTO> getCountByState(@Param(value = "query")TaskRecordPageSearch query,
                                                      @Param(value = "staffId") String staffId,
                                                      @Param(value = "userIds") List<String> userIds,
                                                      @Param(value = "creatorIds") List<String> creatorIds,
                                                      @Param(value = "staffIdList") List<String> staffIdList);

    /**
     * 各状态任务数量统计
     * @param query
     * @return
     */
    List<PatrolTaskRecordStateStatisticsInfoDTO> countByState(@Param(value = "query")TaskRecordStateStatisticSearchDTO query);
    /**
     *  巡查数量统计
     * @param query
     * @return
     */
    PatrolTaskRecordStatisticsInfoDTO statistic(@Param(value = "query")TaskRecordStatisticSearchDTO query);

    /**
     * Takes the page search DTO but no Page, so every matching row is returned at once.
     */
    List<TaskPageDTO> getRecords(@Param(value = "query")TaskRecordPageSearch query);
    /**
     * 任务统计
     * @param query
     * @return
     */
    PatrolBaseInfoStatisticsDTO getTaskStatistic(@Param(value = "query")TaskRecordPageSearch query);

}
