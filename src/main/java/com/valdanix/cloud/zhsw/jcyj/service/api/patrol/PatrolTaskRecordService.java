package com.valdanix.cloud.zhsw.jcyj.service.api.patrol;

import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.IService;
import com.valdanix.cloud.sdk.api.dto.ums.UserStaffDetailDTO;
import com.valdanix.cloud.vfs.data.dto.LoginReturnInfoDto;
import com.valdanix.cloud.zhsw.jcyj.domain.patrol.PatrolTaskConfig;
import com.valdanix.cloud.zhsw.jcyj.domain.patrol.PatrolTaskRecord;
import com.valdanix.cloud.zhsw.jcyj.dto.query.patrol.NowPatrolQueryDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.request.patrol.DispatchOrderDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.request.patrol.PatrolTransmitDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.request.patrol.TaskRecordPageSearch;
import com.valdanix.cloud.zhsw.jcyj.dto.response.patrol.CarTraceDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.response.patrol.CustomRpcDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.response.patrol.FloodPatrolStatisticDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.response.patrol.GenTaskRecordDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.response.patrol.PatrolCountDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.response.patrol.PatrolTaskRecordStatisticsDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.response.patrol.StaffTraceDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.response.patrol.TaskDetailDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.response.patrol.TaskPageDTO;

import java.time.LocalDateTime;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.validation.constraints.NotNull;

/**
 * 微信-巡查巡检-任务记录 服务类
 * 
 *
 */
public interface PatrolTaskRecordService extends IService<PatrolTaskRecord> {
    /**
     * 生成任务记录
     * 
     * @param patrolTaskRecord
     */
    void genTaskRecord(PatrolTaskRecord patrolTaskRecord);

    /**
     * 获取任务列表
     * 
     * @param searchDTO
     * @param loginUser 当前登录用户
     * @return
     */
    Page<TaskPageDTO> getPage(TaskRecordPageSearch searchDTO,
            @NotNull(message = "请先登录") UserStaffDetailDTO loginUser);

    /**
     * 获取任务详情
     * 
     * @param tenantId
     * @param recordId
     * @return
     */
    TaskDetailDTO getDetail(@NotNull(message = "请先登录") String tenantId, String recordId);

    /**
     * 保存微信端任务内容
     * 
     * @param tenantId
     * @param recordId
     * @param address
     */
    void putData(@NotNull(message = "请先登录") String tenantId, String recordId, String address);

    /**
     * 复制记录信息
     * 
     * @param latestTaskPatrolRecord 最新的taskRecord
     * @return TaskDetailDTO
     */
    TaskDetailDTO copyRecord(PatrolTaskRecord latestTaskPatrolRecord);

    /**
     * 生成巡检任务记录
     * 
     * @param patrolTaskConfig patrolTaskConfig
     * @param now              now
     * @param formMap          formMap
     */
    void genRecord(PatrolTaskConfig patrolTaskConfig, LocalDateTime now, Map<String, CustomRpcDTO> formMap);

    /**
     * 正在巡查
     * 
     * @param patrolQueryDTO patrolQueryDTO
     * @return PatrolCountDTO
     */
    List<PatrolCountDTO> nowPatrol(NowPatrolQueryDTO patrolQueryDTO);

    /**
     * 获取业务名称
     * 
     * @param businessTypeIds
     * @return
     */
    Map<String, String> idNameMap(Set<String> businessTypeIds);

    /**
     * 巡查趋势
     * 
     * @param patrolQueryDTO patrolQueryDTO
     * @return List<PatrolCountDTO>
     */
    List<PatrolCountDTO> patrolTrend(NowPatrolQueryDTO patrolQueryDTO);

    /**
     * 获取列表
     * 
     * @param searchDTO searchDTO
     * @param loginUser 当前登录用户
     * @return List<TaskPageDTO>
     */
    List<TaskPageDTO> getList(TaskRecordPageSearch searchDTO, UserStaffDetailDTO loginUser);

    /**
     * 获取数量
     * 
     * @param searchDTO
     * @param loginUser 当前登录用户
     * @return
     */
    Integer count(TaskRecordPageSearch searchDTO, UserStaffDetailDTO loginUser);

    /**
     * 列头
     * 
     * @param jobObjectType jobObjectType
     * @return
     */
    String getColumnJson(Integer jobObjectType);

    /**
     * 根据设施id获取任务
     * 
     * @param tenantId tenantId
     * @param deviceId deviceId
     * @return List<TaskDetailDTO>
     */
    List<TaskDetailDTO> getRecordByDeviceId(String tenantId, String deviceId);

    /**
     * 巡检任务记录接口
     * 
     * @param genDTO genDTO
     */
    void genTaskRecordByDto(GenTaskRecordDTO genDTO);

    /**
     * 专项巡查饼图数量
     * 
     * @param patrolQueryDTO patrolQueryDTO
     * @return
     */
    FloodPatrolStatisticDTO floodPatrol(NowPatrolQueryDTO patrolQueryDTO);

    /**
     * 人员轨迹
     * 
     * @param tenantId
     * @return
     */
    List<StaffTraceDTO> staffTrace(String tenantId);

    /**
     * 车辆轨迹
     * 
     * @param loginUser
     * @param token
     * @return
     */
    List<CarTraceDTO> carTrace(LoginReturnInfoDto loginUser, String token);

    /**
     * 巡检任务转办
     * 
     * @param transmitDTO
     * @return
     */
    TaskDetailDTO transmit(PatrolTransmitDTO transmitDTO);

    /**
     * pc端统计
     * 
     * @param tenantId
     * @return
     */
    PatrolTaskRecordStatisticsDTO statistics(String tenantId);

    /**
     * 派单
     * 
     * @param orderDTO
     * @return
     */
    TaskDetailDTO dispatchOrder(DispatchOrderDTO orderDTO);

    /**
     * 根据设施id获取任务
     * 
     * @param queryDTO
     * @return
     */
    List<TaskPageDTO> getTaskRecordByFacilityIds(NowPatrolQueryDTO queryDTO);
}
