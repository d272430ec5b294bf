/*
 * Declares MyBatis queries over patrol task object rows, adding to the generic insert, select,
 * update and delete methods inherited from MyBatis-Plus BaseMapper<PatrolTaskObject>. MyBatis
 * builds the implementation at runtime and binds each method to the mapped statement named after
 * it. That statement reads each argument by its @Param name. The interface keeps no state, so its
 * methods can be called in any order.
 */
package com.valdanix.cloud.zhsw.xcgl.mapper.patrol;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.valdanix.zhsw.xcgl.domain.patrol.PatrolTaskObject;
import com.valdanix.zhsw.xcgl.dto.query.patrol.TimeFacilityIdDTO;
import com.valdanix.zhsw.xcgl.dto.request.patrol.TaskRecordPageSearch;
import com.valdanix.zhsw.xcgl.dto.response.patrol.CalculateCoverRateDTO;
import com.valdanix.zhsw.xcgl.dto.response.patrol.CompletionStatusDTO;
import com.valdanix.zhsw.xcgl.dto.response.patrol.FacilityWorkOrderDTO;
import com.valdanix.zhsw.xcgl.dto.response.patrol.JobObjectTypeTreeDTO;
import com.valdanix.zhsw.xcgl.dto.response.patrol.MapMaxOverTimeDTO;
import com.valdanix.zhsw.xcgl.dto.response.patrol.TaskObjectPageDTO;
import com.valdanix.zhsw.xcgl.dto.response.patrol.TaskObjectStatisticDTO;

import java.util.List;
import java.util.Set;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

/**
 * <p>
 * 巡查任务作业对象 Mapper 接口
 * </p>
 *
 */
@Mapper
public interface PatrolTaskObjectMapper extends BaseMapper<PatrolTaskObject> {

    /**
     * Returns null when nothing matches, and MyBatis throws TooManyResultsException if the
     * statement yields more than one row, so the four arguments must pin down a single object.
     */
    PatrolTaskObject getByParam(@Param(value = "taskRecordId") String taskRecordId,
                                @Param(value = "jobObjectId") String jobObjectId,
                                @Param(value = "districtId") String districtId,
                                @Param (value = "isOver") Integer isOver);

    List<PatrolTaskObject> getRunningList(@Param(value = "userId") String userId,
                                          @Param (value = "isOver") Integer isOver);

    List<PatrolTaskObject> getListByTaskRecordId( @Param (value = "taskRecordId") String taskRecordId);

    /**
     * Because the return is a primitive int, a null result makes MyBatis throw a BindingException
     * instead of returning zero.
     */
    int getCountByParam(@Param(value = "taskRecordId") String taskRecordId,
                        @Param (value = "isOvers") List<Integer> isOvers);

    List<String> getRecordIdsByJobObjectId(@Param(value = "jobObjectIds") Set<String> jobObjectIds);

    /**
     * MyBatis-Plus pages the query through the raw Page argument and returns that same page
     * holding the ids for the current page.
     */
    Page<String> getRecordIdsPageByJobObjectId(@Param(value = "page") Page page,
                                               @Param(value = "jobObjectId") String jobObjectId,
                                               @Param(value = "query") TimeFacilityIdDTO query);

    List<String> getUnfinishObject(@Param (value = "tenantId") String tenantId);
    
    /**
     * 巡查完成情况
     * @param patrolTaskRecordIds	巡查任务记录ID
     * @return
     */
    CompletionStatusDTO completionStatus(@Param(value = "patrolTaskRecordIds") List<String> patrolTaskRecordIds);

    List<String> getRecordIdsListByJobObjectId(@Param(value = "jobObjectIds") Set<String> jobObjectIds,
                                               @Param(value = "query") TimeFacilityIdDTO query);

    IPage<TaskObjectPageDTO> getPage(@Param(value = "page")Page<TaskObjectPageDTO> page, @Param(value = "query") TaskRecordPageSearch query);

    /**
     * Takes the same arguments as getPage, but with a List return the Page still limits the query,
     * so the list holds one page of rows rather than every match.
     */
    List<TaskObjectPageDTO> getList(@Param(value = "page")Page<TaskObjectPageDTO> page,@Param(value = "query") TaskRecordPageSearch query);

    List<JobObjectTypeTreeDTO> getSmallTypeObject(@Param(value = "jobClass")String jobClass,
                                                  @Param(value = "tenantId")String tenantId);

    List<MapMaxOverTimeDTO> mapMaxOverTime(@Param (value = "objectIds") Set<String> objectIds);

    /**
     * MyBatis gathers the rows into a Set, so an id that appears in several rows comes back once.
     */
    Set<String> getAllCaseInfoIds(@Param (value = "tenantId") String tenantId);

    List<TaskObjectStatisticDTO> getTaskObjectStatisticByTaskRecordId(@Param(value = "tenantId") String tenantId,
                                                                      @Param (value = "taskRecordId") String taskRecordId);

    /**
     * fromType is a primitive int, so callers cannot pass null for it.
     */
    List<FacilityWorkOrderDTO> getFacilityWorkOrderList(@Param(value = "tenantId") String tenantId,
                                                        @Param (value = "facilityId") String facilityId,
                                                        @Param (value = "fromType") int fromType);


    /**
     * reCalc is a boxed Boolean, so null reaches the statement as a value distinct from false.
     */
    List<CalculateCoverRateDTO> getCalculateCoverRateList(@Param (value = "patrolRecordIds") Set<String> patrolRecordIds,
                                                          @Param (value = "reCalc") Boolean reCalc);



}
