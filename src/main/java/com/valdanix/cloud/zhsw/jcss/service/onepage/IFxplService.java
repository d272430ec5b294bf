/*
 * Declares the tenant-scoped queries behind a facility one-page view: the devices tied to a
 * facility, nearby facilities ordered by distance from the caller, and task and case statistics
 * for one facility within a time range.
 */
package com.valdanix.cloud.zhsw.jcss.service.onepage;

import com.valdanix.cloud.zhsw.jcss.dto.onepage.FxplSearchDTO;
import com.valdanix.cloud.zhsw.jcss.dto.onepage.GdStatDTO;
import com.valdanix.cloud.zhsw.jcss.dto.onepage.XcglStatDTO;

import org.springframework.data.domain.Sort;

public interface IFxplService {

    Object deviceList(String tenantId, String objectId);

    Object nearFacilityList(String params, String tenantId, String codes, String currentLocation, String coordType, String sortTpe, Sort sort, String userId, Boolean desensitization);

    XcglStatDTO getXcglList(String tenantId, FxplSearchDTO searchDTO);

    GdStatDTO getGdList(String tenantId, String userId, FxplSearchDTO searchDTO);
}
