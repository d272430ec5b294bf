package com.valdanix.cloud.sdk.api.service;

import com.alibaba.fastjson.JSONObject;
import com.valdanix.cloud.sdk.api.dto.IdVO;
import com.valdanix.cloud.sdk.api.dto.base.CommonCountDTO;
import com.valdanix.cloud.sdk.api.dto.zyry.ApprovalLeaveFormQueryDTO;
import com.valdanix.cloud.sdk.api.dto.zyry.ApprovalLeaveFormResponseDto;
import com.valdanix.cloud.sdk.api.dto.zyry.ApprovalNodeRequestDTO;
import com.valdanix.cloud.sdk.api.dto.zyry.CleanerDTO;
import com.valdanix.cloud.sdk.api.dto.zyry.CleanerSearchDTO;
import com.valdanix.cloud.sdk.api.dto.zyry.CleanerSignDocQueryDTO;
import com.valdanix.cloud.sdk.api.dto.zyry.CleanerSignDocVO;
import com.valdanix.cloud.sdk.api.dto.zyry.CleanerStatisticalWorkTypeQueryDTO;
import com.valdanix.cloud.sdk.api.dto.zyry.CleanerTreeDto;
import com.valdanix.cloud.sdk.api.dto.zyry.CleanerVO;
import com.valdanix.cloud.sdk.api.dto.zyry.DeviceResponseDto;
import com.valdanix.cloud.sdk.api.dto.zyry.FaceInfoDTO;
import com.valdanix.cloud.sdk.api.dto.zyry.FacilityTypeVO;
import com.valdanix.cloud.sdk.api.dto.zyry.NoShiftAttendanceDayTotalQueryDTO;
import com.valdanix.cloud.sdk.api.dto.zyry.NoShiftAttendanceDayTotalVO;
import com.valdanix.cloud.sdk.api.dto.zyry.StaffCostVO;
import com.valdanix.cloud.sdk.api.dto.zyry.StaffCountDto;
import com.valdanix.cloud.sdk.api.dto.zyry.StaffPositionVO;
import com.valdanix.cloud.sdk.api.dto.zyry.StaffStaticDTO;
import com.valdanix.cloud.sdk.api.dto.zyry.StaffTrackDto;
import com.valdanix.cloud.vfs.data.dto.DataStore;

import java.util.Date;
import java.util.List;
import java.util.Set;

import org.springframework.format.annotation.DateTimeFormat;

/**
 * @Description:用于替换zyry的一些方法
 */
public interface IZyryRebornService {
    /**
     * 清洁工分页
     * @param tenantId 租户ID
     * @param cleanerSearchDTO
     * @return
     */
    DataStore<CleanerVO> cleanerPage(String tenantId, CleanerSearchDTO cleanerSearchDTO);

    /**
     * 清洁工分页
     * @param tenantId 租户ID
     * @param orgId 部门ID
     * @param cleanerSearchDTO
     * @return
     */
    DataStore<CleanerVO> cleanerPage(String tenantId, String orgId, CleanerSearchDTO cleanerSearchDTO);

    /**
     * 清洁工查询列表
     * @param tenantId 租户ID
     * @param cleanerSearchDTO
     * @return
     */
    List<CleanerVO> cleanerList(String tenantId, CleanerSearchDTO cleanerSearchDTO);

    /**
     * 清洁工查询列表
     * @param tenantId 租户ID
     * @param orgId 部门ID
     * @param cleanerSearchDTO
     * @return
     */
    List<CleanerVO> cleanerList(String tenantId, String orgId, CleanerSearchDTO cleanerSearchDTO);

    /**
     * 保存清洁工
     * @param tenantId
     * @param cleanerDTO
     */
    void saveCleaner(String tenantId, CleanerDTO cleanerDTO);

    /**
     * 修改清洁工
     * @param tenantId
     * @param cleanerDTO
     */
    void updateCleaner(String tenantId, CleanerDTO cleanerDTO);

    /**
     * 根据ids获取清洁工列表
     * @param tenantId
     * @param objectIds
     * @return
     */
    List<CleanerVO> cleanerList(String tenantId, Set<String> objectIds);

    /**
     * 根据ids获取清洁工列表
     * @param tenantId
     * @param orgId 部门ID
     * @param objectIds
     * @return
     */
    List<CleanerVO> cleanerList(String tenantId, String orgId, Set<String> objectIds);

    /**
     * 在脱敏情况（没有权限查看信息）下，数据范围内的清洁工列表。
     * @param tenantId
     * @param orgId
     * @param objectIds
     * @return
     */
    List<CleanerVO> cleanerListWithinDesensitization(String tenantId, String orgId, Set<String> objectIds);


    /**
     * 查询清洁工成本统计信息，包含总计的成本
     * @param cleanerId 清洁工ID
     * @param deptId 部门ID
     * @param startDate 开始日期（yyyy-MM-dd）
     * @param endDate 结束日期（yyyy-MM-dd）
     * @param cycleType 统计周期类型（MONTH-月, DAY-天）
     * @return
     */
    List<StaffCostVO> staffCostList(String tenantId, String orgId, String deptId, String cleanerId, String startDate, String endDate, String cycleType);

    /**
     * 获取人员工作量统计信息
     * @param cleanerId 人员ID
     * @return
     */
    JSONObject getWorkInfo(String tenantId, String cleanerId);

    /**
     * 获取人员当前位置
     * @param tenantId 租户ID
     * @param orgId 部门ID
     * @param cleanerId 人员ID，如果为空，则查询部门及子部门下的人员位置
     * @return
     */
    List<StaffPositionVO> listStaffPosition(String tenantId, String orgId, String cleanerId);

    /**
     * 获取人员当前位置（定位信息带地址）
     *
     * @param tenantId  租户ID
     * @param orgId     部门ID
     * @param cleanerId 人员ID，如果为空，则查询部门及子部门下的人员位置
     * @return
     */
    List<StaffPositionVO> listStaffPositionShowAddress(String tenantId, String orgId, String cleanerId);

    /**
     *
     * @param tenantId 租户ID
     * @param cleanerId 人员ID
     * @param startDate 开始时间
     * @param endDate 结束时间
     * @param showAddress 是否展示地址
     * @param filterInvalid 是否过滤无效点
     * @param includeSub 是否包含子级
     * @return
     */
    List<StaffTrackDto> listStaffHistoryPosition(String tenantId, String cleanerId, String startDate, String endDate,
                                                 Boolean showAddress, Boolean filterInvalid, Boolean includeSub, String orgId);


    /**
     * 统计人数
     * @param tenantId 租户ID
     * @param cleanerId 人员ID
     * @param includeSub 是否包含子级
     * @return
     */
    StaffCountDto getStaffCount(String tenantId, String cleanerId, Boolean includeSub);

    /**
     * 获取无班次考勤统计信息
     * @param tenantId
     * @param queryDTO
     * @return
     */
    List<NoShiftAttendanceDayTotalVO> noShiftAttendanceDayTotalList(String tenantId, NoShiftAttendanceDayTotalQueryDTO queryDTO);

    /**
     * 查询智云保工单信息
     * @param tenantId
     * @param queryDTO
     * @return
     */
    List<CleanerSignDocVO> cleanerSignDocList(String tenantId, CleanerSignDocQueryDTO queryDTO);

    /**
     * 智云保获取智能设备信息
     * @param tenantId
     * @return
     */
    List<DeviceResponseDto>  listStaffDevice(String tenantId);

    /**
     * 智云保获取请假申请单信息
     * @param tenantId 租户id
     * @return
     */
    List<ApprovalLeaveFormResponseDto> listApprovalLeaveForm(String tenantId, String orgId, ApprovalLeaveFormQueryDTO queryDTO);

    /**
     * 获取工种、人员树
     * @param tenantId
     * @param deptId
     * @param typeIds
     * @param onlinePerson
     * @param containCheck
     * @return
     */
    CleanerTreeDto loadStaffTree(String tenantId, String orgId, String deptId, Set<String> typeIds, Boolean onlinePerson, Boolean containCheck);

    /**
     * 根据上报的人脸 获取人信息
     * @param tenantId
     * @param faceInfoDTO
     * @return
     */
    CleanerVO getStaffInfoByFace(String tenantId, FaceInfoDTO faceInfoDTO);

    /**
     * 同步京东人员信息
     * @param tenantId
     * @param cleanerDTO
     * @return
     */
    String syncStaffByJd(String tenantId, CleanerDTO cleanerDTO);

    /**
     * 获取设施类型列表
     * @param tenantId
     * @return
     */
    List<FacilityTypeVO> getFacilityTypeList(String tenantId);

    /**
     * 获取审批配置
     * @param tenantId
     * @return
     */
    List<ApprovalNodeRequestDTO> getApprovalNodes(String tenantId, String type);

    /**
     * 人员统计分页
     * @param tenantId
     * @param orgId
     * @param pageNo
     * @param pageSize
     * @param name
     * @param keyword
     * @param cleanerId
     * @param startDate
     * @param endDate
     * @param sortField
     * @param sortOrder
     * @return
     */
    DataStore<StaffStaticDTO> staffStatisticPage(String tenantId, String orgId, Integer pageNo, Integer pageSize, String name, String keyword, String cleanerId, String startDate, String endDate, String sortField, String sortOrder);

    /**
     * 修复数据
     * @param tenantId
     * @param startDate
     * @param endDate
     * @param cleaner
     */
    void fix(String tenantId, Date startDate, Date endDate, String cleaner);

    /**
     * 获取人员id列表
     * @param tenantId
     * @param lastTime
     * @return
     */
    List<IdVO> idList(String tenantId, @DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss") Date lastTime);

    /**
     * 根据工种统计用户数量
     * @param tenantId
     * @param cleanerStatisticalWorkTypeQueryDTO
     * @return
     */
    List<CommonCountDTO> statisticByWorkType(String tenantId, CleanerStatisticalWorkTypeQueryDTO cleanerStatisticalWorkTypeQueryDTO);
}
