/*
 * Declares real-time status queries for subsidiary devices on top of the MyBatis-Plus IService
 * operations.
 */
package com.valdanix.cloud.zhsw.jcyj.service.runstatus;

import com.baomidou.mybatisplus.extension.service.IService;
import com.valdanix.cloud.zhsw.jcyj.domain.runstatus.BzzSubsidiaryRunRealStatus;

import java.util.List;

public interface BzzSubsidiaryRunRealStatusService extends IService<BzzSubsidiaryRunRealStatus> {
    /**
     * The last criterion is typeCode, not a device id as in the history service.
     */
    List<BzzSubsidiaryRunRealStatus> getList(Integer isRun, String facilityId, String startTime, String endTime, String typeCode);

    List<BzzSubsidiaryRunRealStatus> getScheduleList();
}
