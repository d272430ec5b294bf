/*
 * Gives patrol task records their database access: basic create, read, update and delete come from
 * the inherited MyBatis-Plus BaseMapper, and MyBatis binds each method declared here to the mapped
 * statement with the same name. A statement sees each argument only under its @Param name, for
 * example query for a filter DTO, or configIds and staffIdList for id lists, so renaming a @Param
 * breaks the statement that uses it. The paged, unpaged and count queries share the
 * TaskRecordPageSearch filter. The statistics queries share PatrolStatisticsDTO.
 */
package com.valdanix.cloud.zhsw.jcyj.mapper.patrol;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.valdanix.cloud.zhsw.jcyj.domain.patrol.PatrolTaskRecord;
import com.valdanix.cloud.zhsw.jcyj.dto.query.patrol.NowPatrolQueryDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.request.patrol.PatrolStatisticsDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.request.patrol.TaskRecordPageSearch;
import com.valdanix.cloud.zhsw.jcyj.dto.response.patrol.NameCountDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.response.patrol.PatrolTaskCountStatisticsDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.response.patrol.PatrolTaskStateStatisticsDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.response.patrol.TaskPageDTO;

import java.time.LocalDateTime;
import java.util.List;
import java.util.Set;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

@Mapper
public interface PatrolTaskRecordMapper extends BaseMapper<PatrolTaskRecord> {

	/**
	 * Takes the same NowPatrolQueryDTO, under the same name query, as floodPatrol, so both
	 * statements read its fields through that name.
	 */
	List<PatrolTaskRecord> queryPatrolCount(@Param("query")NowPatrolQueryDTO nowPatrolQueryDTO);

	List<PatrolTaskRecord> getListByParam(@Param("executionStatus") Integer executionStatus);

	List<PatrolTaskRecord> getUnfailList(@Param("states") List<Integer> states);


	/**
	 * The MyBatis-Plus pagination interceptor recognises the Page argument and adds the limit and
	 * a total-count query. The returned IPage carries that page's records and the total. getList
	 * applies the same filters without paging, while getCount takes only the search object and
	 * staffId.
	 */
	IPage<PatrolTaskRecord> getPage(@Param("page") Page<PatrolTaskRecord> page, @Param("query") TaskRecordPageSearch dto,
									@Param("staffId") String staffId, @Param("configIds") List<String> configIds, @Param("userIds") List<String> userIds,
									@Param("creatorIds") List<String> creatorIds, @Param("staffIdList") List<String> staffIdList);

	/**
	 * 根据id获取任务记录列表
	 *
	 * @param ids
	 * @return
	 */
	List<PatrolTaskRecord> getListByIds(@Param("ids") Set<String> ids);

	/**
	 * 根据当前人，分类id，人员id，创建人id，班组人员限制查询列表
	 * @param dto
	 * @param staffId
	 * @param configIds
	 * @param userIds
	 * @param creatorIds
	 * @param staffIdList
	 * @return
	 */
	List<PatrolTaskRecord> getList(@Param("query") TaskRecordPageSearch dto, @Param("staffId") String staffId,
								   @Param("configIds") List<String> configIds, @Param("userIds") List<String> userIds,
								   @Param("creatorIds") List<String> creatorIds, @Param("staffIdList") List<String> staffIdList);

	/**
	 * The return type is a boxed Integer, so when the statement yields no row or a NULL value
	 * MyBatis returns null rather than 0. Callers that unbox the result must check for null first.
	 * The same holds for the Integer and Double statistics methods below.
	 */
	Integer getCount(@Param("query") TaskRecordPageSearch dto,@Param("staffId") String staffId);

	/**
	 * 获取总巡检人次
	 * @param queryDTO
	 * @return
	 */
    Integer getPeopleCount(@Param("query") PatrolStatisticsDTO queryDTO);

	/**
	 * 获取总巡检里程
	 * @param queryDTO
	 * @return
	 */
	Double getDistances(@Param("query") PatrolStatisticsDTO queryDTO);

	/**
	 * 获取总巡检时长
	 * @param queryDTO
	 * @return
	 */
	Double getDuration(@Param("query") PatrolStatisticsDTO queryDTO);

	/**
	 * 获取总巡检设施
	 * @param queryDTO
	 * @return
	 */
	Integer getJobObjectCount(@Param("query") PatrolStatisticsDTO queryDTO);

	/**
	 * The grouped result comes back as one PatrolTaskCountStatisticsDTO per row. getTaskStatistics
	 * below maps a single row into one PatrolTaskStateStatisticsDTO.
	 */
	List<PatrolTaskCountStatisticsDTO> getTaskCountGroupByType(@Param("query") PatrolStatisticsDTO dto);

	PatrolTaskStateStatisticsDTO getTaskStatistics(@Param("query") PatrolStatisticsDTO dto);

	/**
	 * 获取任务类型分布
	 * @param queryDTO
	 * @return
	 */
	List<NameCountDTO> getTaskTypeDistribution(@Param("query") PatrolStatisticsDTO queryDTO);

	List<PatrolTaskRecord> getEndRecords(@Param("taskIds") List<String> taskIds);

	/**
	 * 淹没件巡查信息
	 * @param nowPatrolQueryDTO
	 * @return
	 */
	List<PatrolTaskRecord> floodPatrol(@Param("query")NowPatrolQueryDTO nowPatrolQueryDTO);

	/**
	 * 指定时间内完成任务巡检记录数
	 * @param tenantId
	 * @param startTime
	 * @param endTime
	 * @param isAuto
	 * @return
	 */
    Integer getTaskRecordCount(@Param("tenantId") String tenantId, @Param("startTime") LocalDateTime startTime,
							   @Param("endTime") LocalDateTime endTime,@Param("isAuto") Boolean isAuto);

	/**
	 * 指定时间内完成任务巡检人次
	 * @param tenantId
	 * @param startTime
	 * @param endTime
	 * @param isAuto
	 * @return
	 */
    Integer getRealPeopleCount(@Param("tenantId") String tenantId, @Param("startTime") LocalDateTime startTime,
							   @Param("endTime") LocalDateTime endTime,@Param("isAuto") Boolean isAuto);

	/**
	 * 根据设施ids获取巡检记录
	 * @param tenantId
	 * @param facilityIds
	 * @return
	 */
    List<TaskPageDTO> getTaskRecordByFacilityIds(@Param("tenantId") String tenantId, @Param("facilityIds")
			List<String> facilityIds);
}
