/*
 * Exposes pipeline statistics queries under /api/comprehensiveLine, and each endpoint answers both
 * GET and POST. Every handler reads an optional tenantId header and loosely bound request
 * parameters, then passes them to the injected ComprehensiveLineService. It wraps whatever the
 * service returns in a success RestResultDTO. Nothing is validated here, so absent parameters
 * reach the service as null, and service exceptions propagate rather than becoming failure
 * results.
 */
package com.valdanix.cloud.zhsw.jcss.controller.basic;

import com.valdanix.cloud.vfs.lite.base.dto.RestResultDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.ComprehensiveAssetDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.ComprehensiveWaterDTO;
import com.valdanix.cloud.zhsw.jcss.service.basic.ComprehensiveLineService;

import io.swagger.v3.oas.annotations.Operation;
import io.swagger.v3.oas.annotations.Parameter;
import io.swagger.v3.oas.annotations.media.Schema;
import io.swagger.v3.oas.annotations.tags.Tag;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.CrossOrigin;
import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

/**
 * @Description 管线综合查询
 */


@RestController
@RequestMapping("/api/comprehensiveLine")
@CrossOrigin
@Tag(name = "管线综合查询")
public class ComprehensiveLineController {

    /**
     * Injected by the container through javax Resource; all four handlers only delegate to this
     * single reference, so the controller keeps no other state.
     */
    @Resource
    private ComprehensiveLineService service;

    @Operation(summary = "管线类型分析")
    @RequestMapping(value = "lineTypeAnalyze", method = {RequestMethod.GET, RequestMethod.POST})
    public RestResultDTO<ComprehensiveWaterDTO> lineTypeAnalyze(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                                                @Parameter(description = "单位id") String orgId,
                                                                @Parameter(description = "行政区划ids") String divisionIds,
                                                                @Parameter(description = "水司类型 1 水务集团 2 自来水公司 3 净水公司") Integer companyType) {

        // The service receives companyType before divisionIds, the reverse of the request
        // signature. companyType is an Integer, so a missing value arrives as null, and a
        // non-numeric one fails Spring's conversion before this line runs.
        return RestResultDTO.newSuccess(service.lineTypeAnalyze(tenantId, orgId, companyType, divisionIds));

    }

    @Operation(summary = "管径分析")
    @RequestMapping(value = "pipeDAnalyze", method = {RequestMethod.GET, RequestMethod.POST})
    public RestResultDTO<ComprehensiveWaterDTO> pipeDAnalyze(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                                             @Parameter(description = "单位id") String orgId,
                                                             @Parameter(description = "行政区划ids") String divisionIds,
                                                             @Parameter(description = "管线类型 1 供水 2 原水 3污水") Integer lineType) {

        // Same delegation pattern, with lineType in the third slot; divisionIds is forwarded as
        // one raw string and is not split into separate ids here.
        return RestResultDTO.newSuccess(service.pipeDAnalyze(tenantId, orgId, lineType, divisionIds));

    }

    @Operation(summary = "管材分析")
    @RequestMapping(value = "tubAnalyze", method = {RequestMethod.GET, RequestMethod.POST})
    public RestResultDTO<ComprehensiveWaterDTO> tubAnalyze(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                                           @Parameter(description = "单位id") String orgId,
                                                           @Parameter(description = "行政区划ids") String divisionIds,
                                                           @Parameter(description = "管线类型 1 供水 2 原水 3污水") Integer lineType) {

        // Argument shape is identical to pipeDAnalyze, and only the service method differs, so
        // lineType carries the same codes documented on the parameter.
        return RestResultDTO.newSuccess(service.tubAnalyze(tenantId, orgId, lineType, divisionIds));

    }

    @Operation(summary = "水质净化公司资产统计")
    @RequestMapping(value = "purificationAsset", method = {RequestMethod.GET, RequestMethod.POST})
    public RestResultDTO<ComprehensiveAssetDTO> purificationAsset(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                                                  @Parameter(description = "单位id") String orgId) {

        // Takes no division or type filter, so only the tenant header and orgId reach the service,
        // and the payload is a ComprehensiveAssetDTO rather than a ComprehensiveWaterDTO.
        return RestResultDTO.newSuccess(service.purificationAsset(tenantId, orgId));

    }

}
