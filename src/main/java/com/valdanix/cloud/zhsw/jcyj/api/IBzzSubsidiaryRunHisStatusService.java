/*
 * Declares one GET list query over historical run status records, filtered by run flag, facility,
 * time window and device.
 */
package com.valdanix.cloud.zhsw.jcyj.api;

import com.valdanix.cloud.zhsw.jcyj.dto.response.runstatus.BzzSubsidiaryRunHisStatusDTO;

import java.util.List;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;

public interface IBzzSubsidiaryRunHisStatusService {

    /**
     * The implementation calls the sdk/list variant of this path with the same five parameters.
     */
    @RequestMapping(value = "/cloud/zhsw-jcyj/api/bzzSubsidiaryRunHisStatus/list", method = RequestMethod.GET)
    List<BzzSubsidiaryRunHisStatusDTO> list(Integer isRun, String facilityId, String startTime, String endTime, String deviceId);

}
