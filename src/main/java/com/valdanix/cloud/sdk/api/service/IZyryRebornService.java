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
     * @param userId 用户ID
     * @param cleanerSearchDTO
     * @return
     */
    DataStore<CleanerVO> cleanerPage(String tenantId, String userId, CleanerSearchDTO cleanerSearchDTO);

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
     * @param userId 用户ID
     * @param cleanerSearchDTO
     * @return
     */
    List<CleanerVO> cleanerList(String tenantId, String userId, CleanerSearchDTO cleanerSearchDTO);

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
     * @param unitIds
     * @return
     */
    List<CleanerVO> cleanerList(String tenantId, Set<String> unitIds);

    /**
     * 根据ids获取清洁工列表
     * @param tenantId
     * @param userId 用户ID
     * @param unitIds
     * @return
     */
    List<CleanerVO> cleanerList(String tenantId, String userId, Set<String> unitIds);

    /**
     * 在脱敏情况（没有权限查看信息）下，数据范围内的清洁工列表。
     * @param tenantId
     * @param userId
     * @param unitIds
     * @return
     */
    List<CleanerVO> cleanerListWithinDesensitization(String tenantId, String userId, Set<String> unitIds);


    /**
     * 查询清洁工成本统计信息，包含总计的成本
     * @param startMonth 开始月份
     * @param staffName 人员姓名
     * @param endMonth 结束月份
     * @param staffCode 人员编码
     * @param positionCodes 岗位编码
     * @return
     */
    List<StaffCostVO> staffCostList(String tenantId, String deptIds, String staffName, String startMonth, String endMonth, String staffCode, String positionCodes);

    /**
     * 获取人员工作量统计信息
     * @param groupId 分组ID
     * @return
     */
    JSONObject getWorkInfo(String tenantId, String groupId);

    /**
     * 获取人员当前位置
     * @param tenantId 租户ID
     * @param staffIds 人员ID集合
     * @param coordType 坐标类型
     * @return
     */
    List<StaffPositionVO> listStaffPosition(String tenantId, String staffIds, String coordType);

    /**
     * 获取人员当前位置（定位信息带地址）
     *
     * @param tenantId  租户ID
     * @param staffIds     人员ID集合
     * @param coordType 坐标类型
     * @return
     */
    List<StaffPositionVO> listStaffPositionShowAddress(String tenantId, String staffIds, String coordType);

    /**
     *
     * @param tenantId 租户ID
     * @param staffId 人员ID
     * @param startTime 开始时间
     * @param endTime 结束时间
     * @param isShowAll 是否展示全部
     * @param isProcessed 是否过滤无效点
     * @param isShowAddress 是否展示地址
     * @return
     */
    List<StaffTrackDto> listStaffHistoryPosition(String tenantId, String staffId, String startTime, String endTime,
                                                 Boolean isShowAll, Boolean isProcessed, Boolean isShowAddress, String coordType);


    /**
     * 统计人数
     * @param tenantId 租户ID
     * @param userId 用户ID
     * @param onlyCurrentShiftStaff 是否只统计当前班次的人员
     * @return
     */
    StaffCountDto getStaffCount(String tenantId, String userId, Boolean onlyCurrentShiftStaff);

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
    List<ApprovalLeaveFormResponseDto> listApprovalLeaveForm(String tenantId, String userId, ApprovalLeaveFormQueryDTO queryDTO);

    /**
     * 获取工种、人员树
     * @param tenantId
     * @param systemCode
     * @param workTypeCodes
     * @param isPermission
     * @param bindDevice
     * @return
     */
    CleanerTreeDto loadStaffTree(String tenantId, String userId, String systemCode, Set<String> workTypeCodes, Boolean isPermission, Boolean bindDevice);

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
     * @param userId
     * @param pageNo
     * @param pageSize
     * @param name
     * @param staffId
     * @param deptIds
     * @param workTypeCode
     * @param deviceCode
     * @param startTime
     * @param endTime
     * @return
     */
    DataStore<StaffStaticDTO> staffStatisticPage(String tenantId, String userId, Integer pageNo, Integer pageSize, String name, String staffId, String deptIds, String workTypeCode, String deviceCode, String startTime, String endTime);

    /**
     * 修复数据
     * @param tenantId
     * @param startDate
     * @param endDate
     * @param staffIds
     */
    void fix(String tenantId, Date startDate, Date endDate, String staffIds);

    /**
     * 获取人员id列表
     * @param tenantId
     * @param updateTimeGe
     * @return
     */
    List<IdVO> idList(String tenantId, @DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss") Date updateTimeGe);

    /**
     * 根据工种统计用户数量
     * @param tenantId
     * @param cleanerStatisticalWorkTypeQueryDTO
     * @return
     */
    List<CommonCountDTO> statisticByWorkType(String tenantId, CleanerStatisticalWorkTypeQueryDTO cleanerStatisticalWorkTypeQueryDTO);
}
