/*
 * Exposes one pipe-point statistics query under /api/comprehensivePoint that accepts GET and POST.
 * It forwards an optional tenantId header and raw request parameters to the injected
 * ComprehensivePointService and wraps the result in a success RestResultDTO, with no validation or
 * error mapping here.
 */
package com.valdanix.cloud.zhsw.jcss.controller.basic;

import com.valdanix.cloud.vfs.lite.base.dto.RestResultDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.ComprehensiveWaterDTO;
import com.valdanix.cloud.zhsw.jcss.service.basic.ComprehensivePointService;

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
 * @Description 管点综合查询
 */

@RestController
@RequestMapping("/api/comprehensivePoint")
@CrossOrigin
@Tag(name = "管点综合查询")
public class ComprehensivePointController {

    /**
     * Container-injected service; it is the only collaborator the handler calls.
     */
    @Resource
    private ComprehensivePointService service;

    @Operation(summary = "管线类型分析")
    @RequestMapping(value = "lineTypeAnalyze", method = {RequestMethod.GET, RequestMethod.POST})
    public RestResultDTO<ComprehensiveWaterDTO> pointTypeAnalyze(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                                                @Parameter(description = "单位id") String orgId,
                                                                @Parameter(description = "行政区划ids") String divisionIds,
                                                                @Parameter(description = "水司类型 1 水务集团 2 自来水公司 3 净水公司") Integer companyType) {

        // Served at /api/comprehensivePoint/lineTypeAnalyze even though the Java method is named
        // pointTypeAnalyze. Arguments are reordered so companyType precedes divisionIds, matching
        // the service call rather than the request signature.
        return RestResultDTO.newSuccess(service.pointTypeAnalyze(tenantId, orgId, companyType, divisionIds));

    }

}
