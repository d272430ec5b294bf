/*
 * Exposes the team endpoints under /api/team for create, update, paged and unpaged queries,
 * single-record detail and batch delete, each a thin pass-through to TeamService wrapped in
 * RestResultDTO. Handlers that take a DTO set the request's tenant id on it before delegating,
 * overwriting any tenantId in the JSON body. detail passes the tenant id as a separate argument
 * instead. deleteBatch uses no tenant id at all.
 */
package com.valdanix.cloud.zhsw.jcyj.controller.patrol;

import com.valdanix.cloud.vfs.lite.base.dto.DataStoreDTO;
import com.valdanix.cloud.vfs.lite.base.dto.RestResultDTO;
import com.valdanix.cloud.vfs.lite.norepeatsubmit.annotation.ActionTicketVerify;
import com.valdanix.cloud.zhsw.jcyj.controller.BaseController;
import com.valdanix.cloud.zhsw.jcyj.dto.query.patrol.TeamInfoQueryDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.request.patrol.TeamSavaUpdateDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.response.patrol.TeamInfoDTO;
import com.valdanix.cloud.zhsw.jcyj.service.api.patrol.TeamService;

import io.swagger.v3.oas.annotations.Operation;
import io.swagger.v3.oas.annotations.Parameter;
import io.swagger.v3.oas.annotations.tags.Tag;

import java.util.List;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/api/team")
@Tag(name = "班组")
public class TeamController extends BaseController {

    @Resource
    private TeamService teamService;

    @ActionTicketVerify
    @Operation(summary = "新增")
    @PostMapping("/save")
    public RestResultDTO<Boolean> save(HttpServletRequest request, @RequestBody TeamSavaUpdateDTO dto) {
        dto.setTenantId(super.getTenantId(request));
        // A false result from the service is still delivered as a success response whose payload
        // is false.
        return RestResultDTO.newSuccess(teamService.save(dto));
    }

    @ActionTicketVerify
    @Operation(summary = "修改")
    @PostMapping("/update")
    public RestResultDTO<Boolean> update(HttpServletRequest request, @RequestBody TeamSavaUpdateDTO dto) {
        dto.setTenantId(super.getTenantId(request));
        return RestResultDTO.newSuccess(teamService.update(dto));
    }

    @Operation(summary = "分页")
    @PostMapping("/page")
    public RestResultDTO<DataStoreDTO<TeamInfoDTO>> page(HttpServletRequest request, @RequestBody TeamInfoQueryDTO query) {
        // page and list share TeamInfoQueryDTO and differ only in the service call, getPage
        // returning a DataStoreDTO wrapper and getList a plain list.
        query.setTenantId(super.getTenantId(request));
        return RestResultDTO.newSuccess(teamService.getPage(query));
    }

    @Operation(summary = "列表")
    @PostMapping("/list")
    public RestResultDTO<List<TeamInfoDTO>> list(HttpServletRequest request, @RequestBody TeamInfoQueryDTO query) {
        query.setTenantId(super.getTenantId(request));
        return RestResultDTO.newSuccess(teamService.getList(query));
    }

    /**
     * The id has no binding annotation, so Spring reads it as an optional query parameter. A
     * request without ?id= reaches the service as null together with the tenant id.
     */
    @Operation(summary = "详情")
    @GetMapping("/detail")
    public RestResultDTO<TeamInfoDTO> detail(HttpServletRequest request,
                                             @Parameter(description = "班组id") String id) {
        return RestResultDTO.newSuccess(teamService.getDetailById(id, super.getTenantId(request)));
    }

    @Operation(summary = "批量删除班组信息")
    @PostMapping("/deleteBatch")
    public RestResultDTO<?> deleteBatch(@Parameter(description = "班组ids") @RequestBody List<String> ids) {
        // Only a true result from the service yields the success message, and anything else is
        // answered with a failure message. The ids list is forwarded as received from the body.
        if (teamService.deleteBatch(ids)) {
            return RestResultDTO.newSuccess("批量删除成功");
        } else {
            return RestResultDTO.newFail("批量删除失败");
        }
    }

}
