/*
 * Declares a GET query returning warning-rank chart entries for the facility filter carried in the
 * request DTO.
 */
package com.valdanix.cloud.zhsw.jcyj.api;

import com.valdanix.cloud.zhsw.jcyj.dto.request.cockpit.FacilityWarnReqDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.response.pump.ChartDTO;

import java.util.List;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;

public interface ICockpitService {
    /**
     * The implementation calls this same path on the configured base URL.
     */
    @RequestMapping(value = "/cloud/zhsw-jcyj/api/cockpit/sdk/queryWarnRank", method = RequestMethod.GET)
    List<ChartDTO> queryWarnRank(FacilityWarnReqDTO req);
}
