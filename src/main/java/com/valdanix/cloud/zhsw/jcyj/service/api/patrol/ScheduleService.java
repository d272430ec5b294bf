/*
 * Declares the schedule service over the Schedule entity, adding list, detail, batch
 * save-or-update, time-range deletion and duty-date queries to the single-table CRUD inherited
 * from MyBatis-Plus IService. Because the interface is @Validated, Spring method validation
 * rejects a null tenantId or userId on the annotated parameters with the given message before any
 * implementation runs.
 */
package com.valdanix.cloud.zhsw.jcyj.service.api.patrol;

import com.baomidou.mybatisplus.extension.service.IService;
import com.valdanix.cloud.zhsw.jcyj.domain.patrol.Schedule;
import com.valdanix.cloud.zhsw.jcyj.dto.query.patrol.ScheduleQueryInfoDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.request.patrol.ScheduleDeleteDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.request.patrol.ScheduleSaveUpdateDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.response.patrol.ScheduleInfoDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.response.patrol.ScheduleTeamInfoDTO;

import java.time.LocalDate;
import java.util.List;

import javax.validation.constraints.NotNull;

import org.springframework.validation.annotation.Validated;

/**
 * <p>
 * 值班信息 服务类
 * </p>
 *
 */
@Validated
public interface ScheduleService extends IService<Schedule> {
    List<ScheduleInfoDTO> getList(ScheduleQueryInfoDTO query);

    List<ScheduleInfoDTO> getListToday(ScheduleQueryInfoDTO query);

    /**
     * 明细
     */
    List<ScheduleTeamInfoDTO> detail(@NotNull(message = "请先登录") String tenantId, String time, String businessTypeId);

    /**
     * 明细，rpc
     */
    List<ScheduleTeamInfoDTO> detailRpc(@NotNull(message = "请先登录") String tenantId, String time, String businessTypeId);

    /**
     * 批量保存或修改
     */
    Boolean saveOrUpdateBatchData(ScheduleSaveUpdateDTO dto);

    /**
     * 删除时间段内的排班信息
     */
    Boolean deletedByTime(String tenantId, ScheduleDeleteDTO dto);

    /**
     * 获取值班人员值班时间列表
     */
    List<LocalDate> getDutyUserDutyTimeList(@NotNull(message = "请先登录") String tenantId, @NotNull(message = "请先登录") String userId);
}
