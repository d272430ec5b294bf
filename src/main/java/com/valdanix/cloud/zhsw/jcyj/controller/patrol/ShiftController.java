/*
 * Exposes the shift endpoints under /api/shift for creating, updating, paging, listing and
 * batch-deleting shifts, each delegating to ShiftService and wrapping the result in RestResultDTO.
 * Every handler except deleteBatch first sets the tenant id read from the request on the incoming
 * DTO, replacing any tenantId the client put in the JSON body.
 */
package com.valdanix.cloud.zhsw.jcyj.controller.patrol;

import com.valdanix.cloud.vfs.lite.base.dto.DataStoreDTO;
import com.valdanix.cloud.vfs.lite.base.dto.RestResultDTO;
import com.valdanix.cloud.vfs.lite.norepeatsubmit.annotation.ActionTicketVerify;
import com.valdanix.cloud.zhsw.jcyj.controller.BaseController;
import com.valdanix.cloud.zhsw.jcyj.dto.query.patrol.ShiftInfoQueryDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.request.patrol.ShiftSaveUpdateDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.response.patrol.ShiftInfoDTO;
import com.valdanix.cloud.zhsw.jcyj.service.api.patrol.ShiftService;

import io.swagger.v3.oas.annotations.Operation;
import io.swagger.v3.oas.annotations.Parameter;
import io.swagger.v3.oas.annotations.tags.Tag;

import java.util.List;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;

import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/api/shift")
@Tag(name = "班次")
public class ShiftController extends BaseController {

    @Resource
    private ShiftService shiftService;

    @ActionTicketVerify
    @Operation(summary = "新增")
    @PostMapping("/save")
    public RestResultDTO<Boolean> save(HttpServletRequest request, @RequestBody ShiftSaveUpdateDTO dto) {
        dto.setTenantId(super.getTenantId(request));
        // The service's Boolean is returned inside a success wrapper whether it is true or false,
        // unlike deleteBatch, which turns false into a failure response.
        return RestResultDTO.newSuccess(shiftService.save(dto));
    }

    @ActionTicketVerify
    @Operation(summary = "修改")
    @PostMapping("/update")
    public RestResultDTO<Boolean> update(HttpServletRequest request, @RequestBody ShiftSaveUpdateDTO dto) {
        dto.setTenantId(super.getTenantId(request));
        return RestResultDTO.newSuccess(shiftService.update(dto));
    }

    /**
     * Spring treats "page" and "/page" alike, so this still resolves to /api/shift/page without
     * the leading slash that save and update use.
     */
    @Operation(summary = "分页")
    @PostMapping("page")
    public RestResultDTO<DataStoreDTO<ShiftInfoDTO>> page(HttpServletRequest request, @RequestBody ShiftInfoQueryDTO req) {
        req.setTenantId(super.getTenantId(request));
        return RestResultDTO.newSuccess(shiftService.getPage(req));
    }

    @Operation(summary = "列表")
    @PostMapping("list")
    public RestResultDTO<List<ShiftInfoDTO>> list(HttpServletRequest request, @RequestBody ShiftInfoQueryDTO req) {
        req.setTenantId(super.getTenantId(request));
        return RestResultDTO.newSuccess(shiftService.getList(req));
    }

    @Operation(summary = "批量删除班次信息")
    @PostMapping("deleteBatch")
    public RestResultDTO<?> deleteBatch(@Parameter(description = "班次ids") @RequestBody List<String> ids) {
        // Only the ids from the body reach the service, with no tenant id, and a false result
        // becomes a failure response carrying a message instead of a success.
        if (shiftService.deleteBatch(ids)) {
            return RestResultDTO.newSuccess("批量删除成功");
        } else {
            return RestResultDTO.newFail("批量删除失败");
        }
    }

}
