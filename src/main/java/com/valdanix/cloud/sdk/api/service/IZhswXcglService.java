/*
 * Declares patrol management operations over job objects and their types, type standards, task
 * configs, task records and task objects, business types, maintenance form data and statistics.
 * Several reads come in page and list pairs that share one search DTO, with pages wrapped in
 * DataStore. Some methods take tenantId and userId as separate strings before the search, while
 * others take the search DTO alone.
 */
package com.valdanix.cloud.sdk.api.service;

import com.valdanix.cloud.sdk.api.dto.zhsw.xcgl.BusinessTypeInfoVO;
import com.valdanix.cloud.sdk.api.dto.zhsw.xcgl.BusinessTypeSearchDTO;
import com.valdanix.cloud.sdk.api.dto.zhsw.xcgl.JobObjectInfoVO;
import com.valdanix.cloud.sdk.api.dto.zhsw.xcgl.JobObjectListSearchDTO;
import com.valdanix.cloud.sdk.api.dto.zhsw.xcgl.JobObjectTypeInfoVO;
import com.valdanix.cloud.sdk.api.dto.zhsw.xcgl.JobObjectTypeQueryDTO;
import com.valdanix.cloud.sdk.api.dto.zhsw.xcgl.JobObjectTypeStandardInfoVO;
import com.valdanix.cloud.sdk.api.dto.zhsw.xcgl.JobObjectTypeStandardQueryDTO;
import com.valdanix.cloud.sdk.api.dto.zhsw.xcgl.JobObjectYwSizeQueryDTO;
import com.valdanix.cloud.sdk.api.dto.zhsw.xcgl.MaintainTaskObjectStandardInfoDTO;
import com.valdanix.cloud.sdk.api.dto.zhsw.xcgl.MaintainTaskObjectStandardInfoSearchDTO;
import com.valdanix.cloud.sdk.api.dto.zhsw.xcgl.MaintainTaskObjectStandardUpdateDTO;
import com.valdanix.cloud.sdk.api.dto.zhsw.xcgl.PatrolStandardInfoDTO;
import com.valdanix.cloud.sdk.api.dto.zhsw.xcgl.PatrolStandardInfoSearchDTO;
import com.valdanix.cloud.sdk.api.dto.zhsw.xcgl.PatrolStatisticsByFacilityQueryDTO;
import com.valdanix.cloud.sdk.api.dto.zhsw.xcgl.PatrolStatisticsByFacilityResponseDTO;
import com.valdanix.cloud.sdk.api.dto.zhsw.xcgl.PatrolTaskFormStaticsDTO;
import com.valdanix.cloud.sdk.api.dto.zhsw.xcgl.PatrolTaskFormStaticsQueryDTO;
import com.valdanix.cloud.sdk.api.dto.zhsw.xcgl.TaskConfigPageVO;
import com.valdanix.cloud.sdk.api.dto.zhsw.xcgl.TaskConfigSaveOrUpdateDTO;
import com.valdanix.cloud.sdk.api.dto.zhsw.xcgl.TaskConfigSearchDTO;
import com.valdanix.cloud.sdk.api.dto.zhsw.xcgl.TaskDetailSearchDTO;
import com.valdanix.cloud.sdk.api.dto.zhsw.xcgl.TaskDetailVO;
import com.valdanix.cloud.sdk.api.dto.zhsw.xcgl.TaskObjectGpsQueryDTO;
import com.valdanix.cloud.sdk.api.dto.zhsw.xcgl.TaskObjectGpsVO;
import com.valdanix.cloud.sdk.api.dto.zhsw.xcgl.TaskObjectPageVO;
import com.valdanix.cloud.sdk.api.dto.zhsw.xcgl.TaskObjectStandardByConfigDTO;
import com.valdanix.cloud.sdk.api.dto.zhsw.xcgl.TaskObjectStandardByConfigQueryDTO;
import com.valdanix.cloud.sdk.api.dto.zhsw.xcgl.TaskObjectStandardStatisticsDTO;
import com.valdanix.cloud.sdk.api.dto.zhsw.xcgl.TaskPageVO;
import com.valdanix.cloud.sdk.api.dto.zhsw.xcgl.TaskRecordPageSearchDTO;
import com.valdanix.cloud.sdk.api.dto.zhsw.xcgl.TaskStatisticsDTO;
import com.valdanix.cloud.vfs.data.dto.DataStore;

import java.util.List;
import java.util.Map;

/**
 * 智慧水务巡查管理 相关操作
 *
 */
public interface IZhswXcglService {

    /**
     * jobObjectTypeList, jobObjectTypeStandardList and the job object reads take only a query DTO,
     * with no separate tenant or user id.
     */
    List<JobObjectTypeInfoVO> jobObjectTypeList(JobObjectTypeQueryDTO queryDTO);

    DataStore<JobObjectInfoVO> jobObjectPage(JobObjectListSearchDTO queryDTO);

    List<JobObjectInfoVO> jobObjectList(JobObjectListSearchDTO queryDTO);

    List<JobObjectTypeStandardInfoVO> jobObjectTypeStandardList(JobObjectTypeStandardQueryDTO queryDTO);

    /**
     * Uses the TaskRecordPageSearchDTO of the task record reads, but without their separate tenant
     * and user id arguments.
     */
    DataStore<TaskObjectPageVO> taskObjectPage(TaskRecordPageSearchDTO queryDTO);

    List<TaskObjectPageVO> taskObjectList(TaskRecordPageSearchDTO queryDTO);

    DataStore<TaskConfigPageVO> taskConfigPage(TaskConfigSearchDTO queryDTO);

    String taskConfigSaveOrUpdate(TaskConfigSaveOrUpdateDTO dto);

    /**
     * taskRecordPage, taskRecordList and taskStatistics take tenantId and userId ahead of the same
     * TaskRecordPageSearchDTO, so one search object can drive the page, the full list and the
     * statistics.
     */
    DataStore<TaskPageVO> taskRecordPage(String tenantId, String userId, TaskRecordPageSearchDTO search);

    List<TaskPageVO> taskRecordList(String tenantId, String userId, TaskRecordPageSearchDTO search);

    TaskDetailVO taskRecordDetail(String tenantId, TaskDetailSearchDTO search);

    List<BusinessTypeInfoVO> businessTypeList(BusinessTypeSearchDTO search);

    List<PatrolStatisticsByFacilityResponseDTO> statisticsByFacilityIds(PatrolStatisticsByFacilityQueryDTO query);

    /**
     * putMaintainFormData takes the same MaintainTaskObjectStandardInfoDTO type this method
     * returns, so a fetched object can be edited and passed straight back.
     */
    MaintainTaskObjectStandardInfoDTO getMaintainTaskObjectStandardInfo(MaintainTaskObjectStandardInfoSearchDTO query);

    String putMaintainFormData(MaintainTaskObjectStandardInfoDTO query);

    Boolean updateStandardValue(MaintainTaskObjectStandardUpdateDTO dto);

    /**
     * Integer values are keyed by string; Map.get on an absent key returns null, and unboxing that
     * into an int throws NullPointerException.
     */
    Map<String, Integer> jobObjectYwSize(JobObjectYwSizeQueryDTO query);

    /**
     * Takes the outer TaskObjectStandardStatisticsDTO as the query and returns a List of its
     * nested TaskObjectStandardStatisticsSumDTO type.
     */
    List<TaskObjectStandardStatisticsDTO.TaskObjectStandardStatisticsSumDTO> maintainStatistics(TaskObjectStandardStatisticsDTO query);

    List<PatrolTaskFormStaticsDTO> taskFormStatics(PatrolTaskFormStaticsQueryDTO query);

    /**
     * getTaskObjectGpsData and getByConfig take the tenant id separately but no user id, and each
     * returns one object rather than a List.
     */
    TaskObjectGpsVO getTaskObjectGpsData(String tenantId, TaskObjectGpsQueryDTO query);

    TaskObjectStandardByConfigDTO getByConfig(String tenantId, TaskObjectStandardByConfigQueryDTO query);

    List<TaskStatisticsDTO> taskStatistics(String tenantId, String userId, TaskRecordPageSearchDTO search);

    /**
     * Takes the tenant id and a PatrolStandardInfoSearchDTO; there is no bare task record id
     * argument.
     */
    List<PatrolStandardInfoDTO> getStandardInfoByTaskRecordId(String tenantId, PatrolStandardInfoSearchDTO search);
}
