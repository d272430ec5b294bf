/*
 * Declares history-status queries for subsidiary devices, adding five-criterion lookups to the
 * MyBatis-Plus IService operations.
 */
package com.valdanix.cloud.zhsw.jcyj.service.runstatus;

import com.baomidou.mybatisplus.extension.service.IService;
import com.valdanix.cloud.zhsw.jcyj.domain.runstatus.BzzSubsidiaryRunHisStatus;
import com.valdanix.cloud.zhsw.jcyj.dto.response.runstatus.BzzSubsidiaryRunHisStatusDTO;

import java.util.List;

public interface BzzSubsidiaryRunHisStatusService extends IService<BzzSubsidiaryRunHisStatus> {
    List<BzzSubsidiaryRunHisStatus> getList(Integer isRun, String facilityId, String startTime, String endTime, String deviceId);

    /**
     * Takes the same criteria as getList, but BzzSubsidiaryRunHisStatusServiceImpl returns the
     * rows copied into DTOs.
     */
    List<BzzSubsidiaryRunHisStatusDTO> list(Integer isRun, String facilityId, String startTime, String endTime, String deviceId);
}
