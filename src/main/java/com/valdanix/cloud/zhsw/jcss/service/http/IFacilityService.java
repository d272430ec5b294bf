/*
 * Declares one lookup that returns facilities ordered by distance for a tenant, taking location,
 * coordinate type, sorting, user and desensitization options.
 */
package com.valdanix.cloud.zhsw.jcss.service.http;

import com.valdanix.cloud.zhsw.jcss.dto.onepage.FacilityDistanceDTO;

import java.util.List;

import org.springframework.data.domain.Sort;

public interface IFacilityService {

    List<FacilityDistanceDTO> listByDistance(String tenantId, String code, String currentLocation, String coordType, String sortTpe, Sort sort, String userId, Boolean desensitization);

}
