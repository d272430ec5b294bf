/*
 * Serves a single list lookup for generalized-diagram records under /api/generalizedDiagram. The
 * query fields and sort order come from request parameters, and the tenant comes from a header.
 * Both are passed to GeneralizedDiagramService, and the list it returns is wrapped in a success
 * RestResultDTO.
 */
package com.valdanix.cloud.zhsw.qxjc.controller.screen;

import com.valdanix.cloud.vfs.lite.base.dto.RestResultDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.query.screen.GeneralizedDiagramQueryDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.screen.GeneralizedDiagramDTO;
import com.valdanix.cloud.zhsw.qxjc.service.screen.GeneralizedDiagramService;

import io.swagger.v3.oas.annotations.Operation;
import io.swagger.v3.oas.annotations.Parameter;
import io.swagger.v3.oas.annotations.media.Schema;
import io.swagger.v3.oas.annotations.tags.Tag;

import java.util.List;

import javax.annotation.Resource;

import org.springdoc.api.annotations.ParameterObject;
import org.springframework.data.domain.Sort;
import org.springframework.web.bind.annotation.CrossOrigin;
import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

/**
 * The class-level path prefix combines with the relative mapping "list" to give
 * /api/generalizedDiagram/list.
 */
@RestController
@RequestMapping("/api/generalizedDiagram")
@CrossOrigin
@Tag(name = "概化图")
public class GeneralizedDiagramController {

    /**
     * 概化图服务
     */
    @Resource
    private GeneralizedDiagramService generalizedDiagramService;

    /**
     * Accepts both POST and GET. Because the query and sort are bound from request parameters
     * rather than a JSON body, both methods take the same query string. With no sort parameter,
     * Spring Data supplies an unsorted Sort.
     */
    @Operation(summary = "查询列表")
    @RequestMapping(value = "list", method = {RequestMethod.POST, RequestMethod.GET})
    public RestResultDTO<List<GeneralizedDiagramDTO>> list(
            @Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
            @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
            @ParameterObject Sort sort,
            @Parameter(description = "查询") @ParameterObject GeneralizedDiagramQueryDTO query) {

        // Spring creates the query object even when no parameters are sent, so it is non-null
        // here. A missing tenant header sets tenantId to null before the service filters on it.
        query.setTenantId(tenantId);
        return RestResultDTO.newSuccess(generalizedDiagramService.list(query, sort));
    }

}
