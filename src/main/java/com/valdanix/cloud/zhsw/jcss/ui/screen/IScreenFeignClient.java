/*
 * Declares the four zhsw-jcss-webboot calls behind the screen views: a filtered engineering
 * management list, a district screen summary, the facilities linked to a district, and the
 * district found for a facility id. Each method maps to one HTTP request, and a failed call is
 * answered by IScreenFallback.
 */
package com.valdanix.cloud.zhsw.jcss.ui.screen;

import com.valdanix.cloud.vfs.lite.base.dto.RestResultDTO;
import com.valdanix.cloud.zhsw.jcss.dto.query.engineering.EngineeringManagementQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.DistrictDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.district.DistrictApiScreenDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.district.DistrictFacilityRelationDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.engineering.EngineeringManagementDTO;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * Shares its service name with the other clients, and contextId keeps the bean names distinct.
 */
@FeignClient(name = "zhsw-jcss-webboot", contextId = "iScreenFeignClient", fallback = IScreenFallback.class)
public interface IScreenFeignClient {

    /**
     * Unlike the other three calls, this one is a POST whose query DTO travels as the JSON body.
     */
    @RequestMapping(value = "/cloud/zhsw-jcss/api/engineeringManagement/basicList", method = RequestMethod.POST)
    RestResultDTO<List<EngineeringManagementDTO>> engineeringManagementBasicList(@RequestBody EngineeringManagementQueryDTO queryDTO);

    /**
     * Both ids go into the query string under the names given in the annotations, so renaming the
     * Java arguments does not change the request.
     */
    @RequestMapping(value = "/cloud/zhsw-jcss/api/district/getWsScreen", method = RequestMethod.GET)
    RestResultDTO<DistrictApiScreenDTO> getWsScreen(@RequestParam(value = "districtId") String districtId,
                                                 @RequestParam(value = "tenantId") String tenantId);

    /**
     * All three filters are sent as named query parameters, with districtIndex passed as a string
     * like the other two.
     */
    @RequestMapping(value = "/cloud/zhsw-jcss/api/districtFacilityRelation/getDistrictFacility", method = RequestMethod.GET)
    RestResultDTO<List<DistrictFacilityRelationDTO>> getDistrictFacility(@RequestParam(value = "districtId") String districtId,
                                                                         @RequestParam(value = "facilityType") String facilityType,
                                                                         @RequestParam(value = "districtIndex") String districtIndex);

    /**
     * A single facilityId query parameter selects the district DTO that is returned.
     */
    @RequestMapping(value = "/cloud/zhsw-jcss/api/district/getByFacilityId", method = RequestMethod.GET)
    RestResultDTO<DistrictDTO> getByFacilityId(@RequestParam(value = "facilityId") String facilityId);

}
