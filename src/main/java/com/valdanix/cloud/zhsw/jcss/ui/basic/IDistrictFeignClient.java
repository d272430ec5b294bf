/*
 * Maps district endpoints of the zhsw-jcss-webboot service to Java methods. Most are GET calls
 * with query parameters, and only the name-value list posts a request body. IDistrictFallback
 * supplies the failure result when a call is short-circuited or fails.
 */
package com.valdanix.cloud.zhsw.jcss.ui.basic;

import com.valdanix.cloud.vfs.lite.base.dto.RestResultDTO;
import com.valdanix.cloud.zhsw.jcss.dto.NameValueDTO;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.DistrictQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.DistrictDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.district.DistrictApiScreenDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.district.DistrictFacilityRelationDTO;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * This contextId separates this client's bean from the other clients that share the service name,
 * so reusing one of their ids would make the bean definitions clash.
 */
@FeignClient(name = "zhsw-jcss-webboot", contextId = "iDistrictFeignClient", fallback = IDistrictFallback.class)
public interface IDistrictFeignClient {

    /**
     * Both values go out as query parameters, so type is sent in its decimal string form, for
     * example 2 becomes "2".
     */
    @RequestMapping(value = "/cloud/zhsw-jcss/api/district/getDistrictIdByLocation", method = RequestMethod.GET)
    RestResultDTO<String> getDistrictIdByLocation(@RequestParam("type") Integer type,
                                                  @RequestParam("location") String location);

    /**
     * This looks a district up by its own id, whereas getByFacilityId below resolves one through a
     * facility id.
     */
    @RequestMapping(value = "/cloud/zhsw-jcss/api/district/getById", method = RequestMethod.GET)
    RestResultDTO<DistrictDTO> getById(
            @RequestParam(value = "id") String id);

    /**
     * The tenant is passed as a query parameter, in the same way as getDistrictBindStaffList in
     * IJcssFeignClient.
     */
    @RequestMapping(value = "/cloud/zhsw-jcss/api/district/getWsScreen", method = RequestMethod.GET)
    RestResultDTO<DistrictApiScreenDTO> getWsScreen(
            @RequestParam(value = "districtId") String districtId,
            @RequestParam(value = "tenantId") String tenantId
    );

    /**
     * This path is under districtFacilityRelation rather than district. All three values,
     * districtIndex included, are sent as query parameters under the names given in the
     * annotations.
     */
    @RequestMapping(value = "/cloud/zhsw-jcss/api/districtFacilityRelation/getDistrictFacility", method = RequestMethod.GET)
    RestResultDTO<List<DistrictFacilityRelationDTO>> getDistrictFacility(
            @RequestParam("districtId") String districtId,
            @RequestParam("facilityType") String facilityType,
            @RequestParam(value = "districtIndex") String districtIndex
    );

    /**
     * 根据设施主键查询站点
     */
    @RequestMapping(value = "/cloud/zhsw-jcss/api/district/getByFacilityId", method = RequestMethod.GET)
    RestResultDTO<DistrictDTO> getByFacilityId(
            @RequestParam("facilityId") String facilityId
    );

    /**
     * 站点下拉列表
     */
    @RequestMapping(value = "/cloud/zhsw-jcss/api/district/sdk/getDistrictList", method = RequestMethod.POST)
    RestResultDTO<List<NameValueDTO>> getDistrictList(@RequestBody DistrictQueryDTO queryDTO);
}
