/*
 * Extends MyBatis-Plus IService for BzzSubsidiaryRunRealStatus, adding a filtered list query and a
 * schedule list query to the generic CRUD methods.
 */
package com.valdanix.cloud.zhsw.jcss.service.runstatus;

import com.baomidou.mybatisplus.extension.service.IService;
import com.valdanix.cloud.zhsw.jcss.domain.runstatus.BzzSubsidiaryRunRealStatus;

import java.util.List;

/**
 * <p>
  * 泵站子设施实时运行状态 服务类
 * </p>
 */
public interface BzzSubsidiaryRunRealStatusService extends IService<BzzSubsidiaryRunRealStatus> {

    /**
     * typeCode is a fifth filter that the other two run-status services do not have.
     */
    List<BzzSubsidiaryRunRealStatus> getList(Integer isRun, String facilityId, String startTime, String endTime, String typeCode);

    List<BzzSubsidiaryRunRealStatus> getScheduleList();
}
