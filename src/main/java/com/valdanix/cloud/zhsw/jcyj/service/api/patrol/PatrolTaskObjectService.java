package com.valdanix.cloud.zhsw.jcyj.service.api.patrol;

import com.baomidou.mybatisplus.extension.service.IService;
import com.valdanix.cloud.vfs.data.dto.LoginReturnInfoDto;
import com.valdanix.cloud.zhsw.jcyj.domain.patrol.PatrolTaskObject;
import com.valdanix.cloud.zhsw.jcyj.dto.response.patrol.RunRecordDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.response.patrol.TaskObjectDetailDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.response.patrol.TaskRecordFormDataDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.response.patrol.VerificationQcDTO;

import java.util.List;

import javax.validation.constraints.NotNull;

/**
 * 微信端-巡查巡检-任务对象 服务类
 * 
 *
 */
public interface PatrolTaskObjectService extends IService<PatrolTaskObject> {
    /**
     * 根据id获取巡检对象详情
     *
     * @param tenantId       租户id
     * @param taskRecordId 任务记录id
     * @param jobObjectId     作业对象id
     * @param districtId     区域id
     * @return TaskObjectDetailDTO
     */
    TaskObjectDetailDTO getTaskObjectInfo(@NotNull(message = "请先登录") String tenantId, String taskRecordId, String jobObjectId, String districtId);

    /**
     * 录入表单数据接口
     *
     * @param tenantId      租户id
     * @param req 表单数据
     * @return 录入结果
     */
    Boolean putFormData(@NotNull(message = "请先登录") String tenantId, TaskRecordFormDataDTO req);

    /**
     * 点击开始巡检
     *
     * @param tenantId       租户id
     * @param taskRecordId 任务记录id
     * @param jobObjectId     作业对象id
     * @param districtId     区域id
     * @param startLon    经度
     * @param startLat     纬度
     * @param address      位置信息
     * @return TaskObjectDetailDTO
     */
    TaskObjectDetailDTO start(@NotNull(message = "请先登录") String tenantId, String taskRecordId, String jobObjectId, String districtId, Double startLon, Double startLat, String address);

    /**
     * 获取巡检校验的巡检任务
     *
     * @param loginInfo 用户信息
     * @return RunRecordDTO
     */
    List<RunRecordDTO> verificationRecord(LoginReturnInfoDto loginInfo);

    /**
     * 巡查质控
     *
     * @param tenantId 租户id
     * @param dto    质控传参
     * @return TaskObjectDetailDTO
     */
    TaskObjectDetailDTO verificationQc(@NotNull(message = "请先登录") String tenantId, VerificationQcDTO dto);

    /**
     * 根据 巡检对象id获取recordId
     * 
     * @param jobObjectId
     * @return
     */
    List<String> getRecordIdsByJobObjectId(String jobObjectId);
}
