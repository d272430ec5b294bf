/*
 * Declares one overview query that returns a list of warning trend entries.
 */
package com.valdanix.huzhou.jcss.service.facility;

import com.valdanix.huzhou.jcss.dto.query.facility.OverviewQueryDTO;
import com.valdanix.huzhou.jcss.dto.response.facility.FacilityWarnTrendDTO;

import java.util.List;

public interface OverviewService {


    List<FacilityWarnTrendDTO> nowWarning(OverviewQueryDTO query);
}
