/*
 * Declares the district operations callers rely on: lookups by id, location or facility id, save
 * and update that each return a String, screen and water-user data keyed by district and tenant,
 * and list, tree and facility-relation queries. Callers pass plain ids or query DTOs and get DTOs
 * back, with no transport detail in the signatures.
 */
package com.valdanix.cloud.zhsw.jcss.ui.api;

import com.valdanix.cloud.zhsw.jcss.dto.NameValueDTO;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.DistrictQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.request.basic.DistrictSaveUpdateDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.DistrictDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.DistrictStaffRelationDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.district.DistrictApiScreenDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.district.DistrictFacilityRelationDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.water.WaterUserSupplyInfoDTO;

import java.util.List;
import java.util.Set;

/**
 * Remote access to the jcss service for districts (lookup, save/update, screen data and facility relations); IDistrictFeignServiceImpl calls its sdk endpoints.
 */
public interface IDistrictService {

    String getDistrictIdByLocation(Integer type, String location);

    DistrictDTO getById(String id);

    String save(DistrictSaveUpdateDTO dto);

    String update(DistrictSaveUpdateDTO dto);

    DistrictApiScreenDTO getWsScreen(String districtId, String tenantId);

    WaterUserSupplyInfoDTO getWaterUserInfo(String districtId, String tenantId);

    /**
     * All three filters are Strings, taken in the order districtId, facilityType, districtIndex,
     * so swapping two of them still compiles.
     */
    List<DistrictFacilityRelationDTO> getDistrictFacility(String districtId, String facilityType, String districtIndex);

    DistrictDTO getByFacilityId(String facilityId);

    List<NameValueDTO> getDistrictList(DistrictQueryDTO queryDTO);

    List<DistrictStaffRelationDTO> getDistrictBindStaffList(String districtId, String tenantId);

    List<DistrictDTO> districtTree(DistrictQueryDTO query);

    List<DistrictDTO> districtSdkList(DistrictQueryDTO query);

    /**
     * Returns a Set, so relations equal under DistrictFacilityRelationDTO.equals appear once, and
     * no element order is promised.
     */
    Set<DistrictFacilityRelationDTO> getDistrictRedisFacility(Integer type, String districtId, String facilityTypeCode, String tenantId);
}
