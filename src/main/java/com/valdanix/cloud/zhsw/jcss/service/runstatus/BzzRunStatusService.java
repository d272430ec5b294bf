/*
 * Extends MyBatis-Plus IService for BzzRunStatus, so callers get the generic CRUD methods plus two
 * list queries.
 */
package com.valdanix.cloud.zhsw.jcss.service.runstatus;

import com.baomidou.mybatisplus.extension.service.IService;
import com.valdanix.cloud.zhsw.jcss.domain.runstatus.BzzRunStatus;

import java.util.List;

/**
 * <p>
  * 泵站运行状态 服务类
 * </p>
 */
public interface BzzRunStatusService extends IService<BzzRunStatus> {

    /**
     * The time bounds are Strings, so their format is set by the query behind this method.
     */
    List<BzzRunStatus> getList(Integer isRun, String facilityId, String startTime, String endTime);

    List<BzzRunStatus> getScheduleList();
}
