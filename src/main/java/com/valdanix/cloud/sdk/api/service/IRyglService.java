/*
 * Declares staff management reads and updates: attendance rules and records, cleaners and their
 * in-records, job info, staff changes over a time range, work info per staff, and device binding
 * for a cleaner. Three reads come in pairs, a paged form returning a DataStore and a list form
 * taking the same search DTO. This DataStore is imported from a different package than the one
 * used by the monitor and shift services.
 */
package com.valdanix.cloud.sdk.api.service;

import com.valdanix.cloud.sdk.api.dto.rygl.AttendanceRecordDaoSearchDTO;
import com.valdanix.cloud.sdk.api.dto.rygl.AttendanceRecordSdkDto;
import com.valdanix.cloud.sdk.api.dto.rygl.AttendanceRuleQueryDTO;
import com.valdanix.cloud.sdk.api.dto.rygl.AttendanceRuleSdkDTO;
import com.valdanix.cloud.sdk.api.dto.rygl.CleanerDTO;
import com.valdanix.cloud.sdk.api.dto.rygl.CleanerInRecordDTO;
import com.valdanix.cloud.sdk.api.dto.rygl.CleanerInRecordSearchDTO;
import com.valdanix.cloud.sdk.api.dto.rygl.CleanerSearchDTO;
import com.valdanix.cloud.sdk.api.dto.rygl.JobInfoDTO;
import com.valdanix.cloud.sdk.api.dto.rygl.JobInfoSearchDTO;
import com.valdanix.cloud.sdk.api.dto.rygl.StaffChangeDTO;
import com.valdanix.cloud.sdk.api.dto.rygl.StaffWorkInfoVO;
import com.valdanix.cloud.sdk.api.dto.rygl.WorkElementCleanerListVO;
import com.valdanix.cloud.sdk.api.dto.rygl.WorkElementCleanerSearchDTO;
import com.valdanix.cloud.vfs.common.base.data.DataStore;

import java.time.LocalDate;
import java.util.Date;
import java.util.List;

/**
 * 人员管理 相关操作
 *
 */
public interface IRyglService {

    List<AttendanceRuleSdkDTO> listAttendanceRules(String tenantId, String userId, String coordinateType, AttendanceRuleQueryDTO queryDto);

    List<WorkElementCleanerListVO> listWorkElementCleaner(String tenantId, String userId, WorkElementCleanerSearchDTO searchDto);

    /**
     * Looks up records for one staff id on a given java.util.Date with a coordinate type string,
     * unlike findListByCondition, which takes a search DTO.
     */
    List<AttendanceRecordSdkDto> listByStaffId(String tenantId, String staffId, Date date, String coordType);

    List<AttendanceRecordSdkDto> findListByCondition(String tenantId, AttendanceRecordDaoSearchDTO searchDTO);

    DataStore<CleanerDTO> cleanerPage(String tenantId, CleanerSearchDTO searchDTO);

    List<CleanerDTO> cleanerList(String tenantId, CleanerSearchDTO searchDTO);

    DataStore<CleanerInRecordDTO> cleanerInRecordPage(String tenantId, CleanerInRecordSearchDTO searchDTO);

    List<CleanerInRecordDTO> cleanerInRecordList(String tenantId, CleanerInRecordSearchDTO searchDTO);

    /**
     * The only method here that declares throws Exception, so callers must catch or rethrow a
     * checked exception.
     */
    List<StaffChangeDTO> staffChangeList(String tenantId, Date startTime, Date endTime) throws Exception;

    DataStore<JobInfoDTO> jobInfoPage(String tenantId, JobInfoSearchDTO searchDTO);

    List<JobInfoDTO> jobInfoList(String tenantId, JobInfoSearchDTO searchDTO);

    /**
     * Takes no tenant id, only the cleaner id and a boxed Boolean flag.
     */
    void changeStaffBindingDevice(String cleanerId, Boolean bindingDevice);

    /**
     * Uses java.time.LocalDate for the range, not the java.util.Date used by other methods here,
     * and also filters by a list of approval status strings.
     */
    StaffWorkInfoVO getStaffWorkInfo(String tenantId, String staffId, LocalDate startDate, LocalDate endDate, List<String> approvalStatusList);
}
