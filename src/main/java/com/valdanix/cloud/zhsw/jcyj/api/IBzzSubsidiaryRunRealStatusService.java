/*
 * Declares one GET list query over real-time run status records, filtered by run flag, facility,
 * time window and type code.
 */
package com.valdanix.cloud.zhsw.jcyj.api;

import com.valdanix.cloud.zhsw.jcyj.dto.response.runstatus.BzzSubsidiaryRunRealStatusDTO;

import java.util.List;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;

public interface IBzzSubsidiaryRunRealStatusService {

    /**
     * The implementation calls the sdk/list variant of this path with the same five parameters.
     */
    @RequestMapping(value = "/cloud/zhsw-jcyj/api/bzzSubsidiaryRunRealStatus/list", method = RequestMethod.GET)
    List<BzzSubsidiaryRunRealStatusDTO> list(Integer isRun, String facilityId, String startTime, String endTime, String typeCode);
}
