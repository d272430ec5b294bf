/*
 * Offers two read-only GET endpoints under /api/flood that look up facilities by facility type
 * code for the caller's tenant through FloodService. Each handler takes facilityTypeCode from the
 * query string and the tenant id from the request via BaseController. It passes both to the
 * service and wraps the returned list in RestResultDTO.
 */
package com.valdanix.cloud.zhsw.jcyj.controller.flood;

import com.valdanix.cloud.vfs.lite.base.dto.RestResultDTO;
import com.valdanix.cloud.zhsw.jcyj.controller.BaseController;
import com.valdanix.cloud.zhsw.jcyj.dto.response.flood.FacilityContainState;
import com.valdanix.cloud.zhsw.jcyj.service.api.flood.FloodService;

import io.swagger.v3.oas.annotations.Operation;
import io.swagger.v3.oas.annotations.Parameter;
import io.swagger.v3.oas.annotations.tags.Tag;

import java.util.List;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/api/flood")
@Tag(name = "防涝")
public class FloodController extends BaseController {
    /**
     * Sole collaborator; both handlers delegate to it.
     */
    @Resource
    private FloodService floodService;

    @GetMapping("/getNotOverFacilityId")
    @Operation(summary = "获取未完成巡查任务的基础设施id")
    @Parameter(name = "facilityTypeCode", description = "基础设施类型编码", ref = "facilityTypeCode")
    RestResultDTO<List<String>> getNotOverFacilityId(String facilityTypeCode, HttpServletRequest request){
        // Returns only ids. If facilityTypeCode is absent it binds as null, and null reaches the
        // service together with the tenant id.
        return RestResultDTO.newSuccess(floodService.getNotOverFacilityId(facilityTypeCode, super.getTenantId(request)));
    }

    @GetMapping("/getFacilityListContainState")
    @Operation(summary = "基础设施列表(含任务完成状态)")
    @Parameter(name = "facilityTypeCode", description = "基础设施类型编码", ref = "facilityTypeCode")
    RestResultDTO<List<FacilityContainState>> getFacilityListContainState(String facilityTypeCode, HttpServletRequest request){
        // Takes the same inputs as getNotOverFacilityId, but the service returns
        // FacilityContainState entries rather than bare ids.
        return RestResultDTO.newSuccess(floodService.getFacilityListContainState(facilityTypeCode, super.getTenantId(request)));
    }

}
