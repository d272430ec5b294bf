/*
 * Serves the links between job object types and forms: listing, saving, removing links and looking
 * them up by business type. Handlers take tenant identity from the request, plus the user id for
 * the list, and either write it onto the incoming DTO or pass it as an argument. They then
 * delegate to the injected service and wrap the result in a success response.
 */
package com.valdanix.cloud.zhsw.jcyj.controller.patrol;

import com.valdanix.cloud.vfs.lite.base.dto.RestResultDTO;
import com.valdanix.cloud.vfs.lite.norepeatsubmit.annotation.ActionTicketVerify;
import com.valdanix.cloud.zhsw.jcyj.controller.BaseController;
import com.valdanix.cloud.zhsw.jcyj.dto.request.patrol.JobObjectTypeFormQueryDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.response.patrol.JobObjectTypeFormInfoDTO;
import com.valdanix.cloud.zhsw.jcyj.service.api.patrol.PatrolJobObjectTypeFormService;

import io.swagger.v3.oas.annotations.Operation;
import io.swagger.v3.oas.annotations.Parameter;
import io.swagger.v3.oas.annotations.tags.Tag;

import java.util.List;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;
import javax.validation.Valid;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>
 * 作业对象类型关联表单 前端控制器
 * </p>
 *
 */
@RestController
@RequestMapping("/api/jobObjectTypeForm")
@Tag(name = "作业对象类型关联表单")
public class PatrolJobObjectTypeFormController extends BaseController {

    /**
     * Sole collaborator; all four endpoints delegate to it.
     */
    @Resource
    private PatrolJobObjectTypeFormService jobObjectTypeFormService;

    @Operation(summary = "列表")
    @PostMapping("list")
    public RestResultDTO<List<JobObjectTypeFormInfoDTO>> list(HttpServletRequest request, @RequestBody @Valid JobObjectTypeFormQueryDTO query) {

        // Both ids are set after @Valid has run, so validation sees the body values while the
        // service sees the request-derived ones.
        query.setTenantId(super.getTenantId(request));
        query.setUserId(super.getUserId(request));

        return RestResultDTO.newSuccess(jobObjectTypeFormService.getList(query));
    }

    @Operation(summary = "取消关联")
    @PostMapping("delete")
    public RestResultDTO<Void> delete( @RequestBody List<String> ids) {
        // ids is read as a JSON array from the body and passed as is, with no tenant id; an empty
        // array reaches the service unchanged.
        jobObjectTypeFormService.delete(ids);
		return RestResultDTO.newSuccess(null, "删除成功");
	}
	
	@ActionTicketVerify
	@Operation(summary = "新增")
    @PostMapping("save")
    public RestResultDTO<Void> save(HttpServletRequest request, @RequestBody @Valid  JobObjectTypeFormInfoDTO dto) {
        // Overwrites any client-supplied tenant id before the save; validation of dto has already
        // happened.
        dto.setTenantId(super.getTenantId(request));

        jobObjectTypeFormService.save(dto);

        return RestResultDTO.newSuccess(null, "保存成功");
	}

    @Operation(summary = "根据业务类型id获取关联对象类型及表单信息")
    @GetMapping("getTypeInfoByBussinessTypeId")
    public RestResultDTO<List<JobObjectTypeFormInfoDTO>> getTypeInfoByBussinessTypeId(HttpServletRequest request,
         @Parameter(description = "业务类型id") String businessTypeId) {

        // businessTypeId is bound from the query parameter of that name and is null if omitted.
        // The argument order is business type first and tenant second, the reverse of the
        // tenant-first calls in the other controllers.
        return RestResultDTO.newSuccess(jobObjectTypeFormService.getTypeInfoByBussinessTypeId(businessTypeId, super.getTenantId(request)));
    }

}
