/*
 * Queries the rows that link patrol task records to the objects inspected in them, on top of the
 * BaseMapper CRUD for PatrolTaskObject. The methods fall into three groups. One group looks up
 * link rows by task record, object, user or completion flag. One turns object ids into task record
 * ids, paged or filtered. One computes aggregates such as completion status, overtime per object,
 * work orders per facility and group statistics. Each method maps to a statement named after it,
 * and the @Param names are the identifiers that statement uses, so renaming one breaks the
 * binding.
 */
package com.valdanix.cloud.zhsw.xcgl.mapper.patrol.task;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.valdanix.zhsw.xcgl.domain.patrol.task.PatrolTaskObject;
import com.valdanix.zhsw.xcgl.dto.request.patrol.statistic.PatrolStatisticGroupQueryDTO;
import com.valdanix.zhsw.xcgl.dto.request.patrol.task.TaskRecordPageSearch;
import com.valdanix.zhsw.xcgl.dto.request.patrol.task.TimeFacilityIdDTO;
import com.valdanix.zhsw.xcgl.dto.response.patrol.config.JobObjectTypeTreeDTO;
import com.valdanix.zhsw.xcgl.dto.response.patrol.statistic.CompletionStatusDTO;
import com.valdanix.zhsw.xcgl.dto.response.patrol.statistic.PatrolStatisticGroupInfoDTO;
import com.valdanix.zhsw.xcgl.dto.response.patrol.task.FacilityWorkOrderDTO;
import com.valdanix.zhsw.xcgl.dto.response.patrol.task.MapMaxOverTimeDTO;
import com.valdanix.zhsw.xcgl.dto.response.patrol.task.TaskObjectPageDTO;

import java.util.List;
import java.util.Set;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

/**
 * <p>
 * 巡查任务-巡查对象关系 Mapper 接口
 * </p>
 *
 */
@Mapper
public interface PatrolTaskObjectMapper extends BaseMapper<PatrolTaskObject> {

    /**
     * The result is a single row. If no row matches, the method returns null. If the statement
     * yields two or more rows, MyBatis throws TooManyResultsException, so the four filters
     * together must pick out at most one row.
     */
    PatrolTaskObject getByParam(@Param("taskRecordId") String taskRecordId,
                                @Param("jobObjectId") String jobObjectId,
                                @Param("districtId") String districtId,
                                @Param("isOver") Integer isOver);

    List<PatrolTaskObject> getRunningList(@Param("userId") String userId, @Param("isOver") Integer isOver);

    List<PatrolTaskObject> getListByTaskRecordId(@Param("taskRecordId") String taskRecordId);

    /**
     * The return type is a primitive int. If the statement yields null, MyBatis throws
     * BindingException instead of returning 0, so the SQL must always produce a number.
     */
    int getCountByParam(@Param("taskRecordId") String taskRecordId, @Param("isOvers") List<Integer> isOvers);

    /**
     * The input is a Set, so repeated object ids are collapsed before they reach the statement.
     * The List result keeps any duplicate record ids the SQL returns.
     */
    List<String> getRecordIdsByJobObjectId(@Param("jobObjectIds") Set<String> jobObjectIds);

    /**
     * This is the paged lookup for one object id. The Page is also bound as page, and query
     * carries the extra filters.
     */
    Page<String> getRecordIdsPageByJobObjectId(@Param("page") Page page, @Param("jobObjectId") String jobObjectId, @Param("query") TimeFacilityIdDTO query);

    List<String> getUnfinishObject(@Param("tenantId") String tenantId);

    /**
     * Many task records are aggregated into one result object. A statement that returned several
     * rows would throw TooManyResultsException.
     */
    CompletionStatusDTO completionStatus(@Param("patrolTaskRecordIds") List<String> patrolTaskRecordIds);

    /**
     * This is the unpaged counterpart for a set of object ids. It takes the same query filter as
     * the paged lookup.
     */
    List<String> getRecordIdsListByJobObjectId(@Param("jobObjectIds") Set<String> jobObjectIds, @Param("query") TimeFacilityIdDTO query);

    /**
     * getPage and getList take the same arguments but are separate statements.
     */
    IPage<TaskObjectPageDTO> getPage(@Param("page") Page<TaskObjectPageDTO> page, @Param("query") TaskRecordPageSearch query);
    /**
     * getList still receives the Page, so its SQL can read page fields. The result comes back as a
     * plain List.
     */
    List<TaskObjectPageDTO> getList(@Param("page") Page<TaskObjectPageDTO> page, @Param("query") TaskRecordPageSearch query);
    List<JobObjectTypeTreeDTO> getSmallTypeObject(@Param("jobClass") String jobClass, @Param("tenantId") String tenantId);

    List<MapMaxOverTimeDTO> mapMaxOverTime(@Param("objectIds") Set<String> objectIds);

    /**
     * The result is a Set, so duplicate ids returned by the statement collapse into one entry. If
     * no rows match, the result is an empty set.
     */
    Set<String> getAllCaseInfoIds(@Param("tenantId") String tenantId);

    /**
     * fromType is a primitive int, so unlike the String filters it can never be null.
     */
    List<FacilityWorkOrderDTO> getFacilityWorkOrderList(@Param("tenantId") String tenantId, @Param("facilityId")  String facilityId, @Param("fromType") int fromType);

    /**
     * isOver is bound beside the query object rather than inside it, so one query DTO can be run
     * for different completion states.
     */
    List<PatrolStatisticGroupInfoDTO> statisticGroupList(@Param("query") PatrolStatisticGroupQueryDTO query, @Param("isOver") Integer isOver);
}
