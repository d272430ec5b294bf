/*
 * Extends MyBatis-Plus IService for BzzSubsidiaryRunHisStatus, adding one filtered list query to
 * the generic CRUD methods.
 */
package com.valdanix.cloud.zhsw.jcss.service.runstatus;

import com.baomidou.mybatisplus.extension.service.IService;
import com.valdanix.cloud.zhsw.jcss.domain.runstatus.BzzSubsidiaryRunHisStatus;

import java.util.List;

/**
 * <p>
  *  服务类
 * </p>
 */
public interface BzzSubsidiaryRunHisStatusService extends IService<BzzSubsidiaryRunHisStatus> {

    /**
     * Uses the same four filters as BzzRunStatusService.getList, but this service has no schedule
     * list.
     */
    List<BzzSubsidiaryRunHisStatus> getList(Integer isRun, String facilityId, String startTime, String endTime);
}
