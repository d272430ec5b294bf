/*
 * Serves the current warning list over HTTP GET or POST at the overview path. The query's tenant
 * and user ids are first reconciled with those read from the request by the base controller. The
 * query is then passed to OverviewService, and its result is wrapped in a success envelope.
 */
package com.valdanix.huzhou.jcss.controller.facility;

import cn.hutool.core.util.StrUtil;

import com.valdanix.cloud.vfs.lite.base.dto.RestResultDTO;
import com.valdanix.huzhou.jcss.controller.BaseController;
import com.valdanix.huzhou.jcss.dto.query.facility.OverviewQueryDTO;
import com.valdanix.huzhou.jcss.dto.response.facility.FacilityWarnTrendDTO;
import com.valdanix.huzhou.jcss.service.facility.OverviewService;

import io.swagger.v3.oas.annotations.Operation;
import io.swagger.v3.oas.annotations.tags.Tag;

import java.util.List;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;

import org.springdoc.api.annotations.ParameterObject;
import org.springframework.web.bind.annotation.CrossOrigin;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping(value = {"/api/overview"})
@CrossOrigin
@Tag(name = "湖州基础设施")
public class OverviewController extends BaseController {

    @Resource
    private OverviewService overviewService;


    @Operation(summary = "当前报警信息")
    @RequestMapping(value = "/nowWarning", method = {RequestMethod.GET,RequestMethod.POST})
    public RestResultDTO<List<FacilityWarnTrendDTO>> nowWarning(HttpServletRequest request, @ParameterObject OverviewQueryDTO queryDTO) {
        String tenantId = super.getTenantId(request);
        // A non-empty tenant id from the request always replaces the query's value, which is kept
        // only when the request yields none. For example, query "t1" with request "" stays "t1",
        // but request "t2" gives "t2".
        if(StrUtil.isEmpty(queryDTO.getTenantId()) || StrUtil.isNotEmpty(tenantId)){
            queryDTO.setTenantId(tenantId);
        }
        String userId = super.getUserId(request);
        // Uses the same precedence as the tenant id, so a caller-supplied user id survives only
        // when the request carries none.
        if(StrUtil.isEmpty(queryDTO.getUserId()) || StrUtil.isNotEmpty(userId)){
            queryDTO.setUserId(userId);
        }
        // Exceptions from the service are not caught here, so a success envelope is returned only
        // when the call completes.
        return RestResultDTO.newSuccess(overviewService.nowWarning(queryDTO));
    }

}
