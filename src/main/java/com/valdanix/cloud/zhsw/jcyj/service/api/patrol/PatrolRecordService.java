package com.valdanix.cloud.zhsw.jcyj.service.api.patrol;

import com.baomidou.mybatisplus.extension.service.IService;
import com.valdanix.cloud.zhsw.jcyj.domain.patrol.PatrolRecord;
import com.valdanix.cloud.zhsw.jcyj.dto.request.patrol.PatrolEndDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.request.patrol.PatrolStartDTO;
import com.valdanix.cloud.sdk.api.dto.zhsw.xcgl.GpsDataDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.response.patrol.TaskPatrolRecordDetailDTO;

import java.util.List;

/**
 * 微信端-巡查巡检-巡检记录 服务类
 * 
 *
 */
public interface PatrolRecordService extends IService<PatrolRecord> {
    /**
     * 开始巡视
     * 
     * @param patrolStartDTO
     * @return
     */
    TaskPatrolRecordDetailDTO start(PatrolStartDTO patrolStartDTO);

    /**
     * 结束巡视
     * 
     * @param patrolEndDTO
     * @return
     */
    TaskPatrolRecordDetailDTO end(PatrolEndDTO patrolEndDTO);

    /**
     * 添加gps
     * 
     * @param gpsDTO
     * @return
     */
    GpsDataDTO addLocation(GpsDataDTO gpsDTO);

    /**
     * 获取gps
     * 
     * @param taskPatrolId 记录id
     * @return
     */
    List<GpsDataDTO> getGps(String taskPatrolId);

    /**
     * 巡视暂停
     * 
     * @param taskPatrolId
     * @param distance  里程
     * @return
     */
    TaskPatrolRecordDetailDTO patrolPause(String taskPatrolId, Double distance);

    /**
     * 巡视继续
     * 
     * @param taskPatrolId
     * @return
     */
    TaskPatrolRecordDetailDTO patrolContinue(String taskPatrolId);

}
