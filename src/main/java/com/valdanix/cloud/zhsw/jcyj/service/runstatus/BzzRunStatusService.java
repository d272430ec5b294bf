/*
 * Declares queries over BzzRunStatus rows, on top of the MyBatis-Plus IService operations, plus a
 * per-device run-time summary for one facility.
 */
package com.valdanix.cloud.zhsw.jcyj.service.runstatus;

import com.baomidou.mybatisplus.extension.service.IService;
import com.valdanix.cloud.zhsw.jcyj.domain.runstatus.BzzRunStatus;

import java.util.List;
import java.util.Map;

public interface BzzRunStatusService extends IService<BzzRunStatus> {
    List<BzzRunStatus> getList(Integer isRun, String facilityId, String startTime, String endTime);

    List<BzzRunStatus> getScheduleList();

    /**
     * BzzRunStatusServiceImpl keys the result by device id, and each value is a formatted total
     * run time.
     */
    Map<String, String> deviceTimes(String facilityId);
}
