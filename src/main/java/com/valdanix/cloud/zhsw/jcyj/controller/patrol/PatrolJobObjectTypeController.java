/*
 * Exposes REST endpoints for job object types: a tree, a single record, a paged list,
 * save-or-update and delete. Each handler delegates to the injected service and wraps its return
 * value, or null with a message, in a success result. All handlers but delete pass the tenant id
 * that the base controller resolves from the request.
 */
package com.valdanix.cloud.zhsw.jcyj.controller.patrol;

import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.valdanix.cloud.vfs.lite.base.dto.RestResultDTO;
import com.valdanix.cloud.vfs.lite.norepeatsubmit.annotation.ActionTicketVerify;
import com.valdanix.cloud.zhsw.jcyj.controller.BaseController;
import com.valdanix.cloud.zhsw.jcyj.dto.request.patrol.JobObjectQueryDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.request.patrol.JobObjectTypeDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.response.patrol.JobObjectTypeInfoDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.response.patrol.JobObjectTypeTreeDTO;
import com.valdanix.cloud.zhsw.jcyj.service.api.patrol.PatrolJobObjectTypeService;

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
 * 作业对象类型 前端控制器
 * </p>
 *
 */
@RestController
@RequestMapping("/api/jobObjectType")
@Tag(name = "作业对象类型")
public class PatrolJobObjectTypeController extends BaseController {

    @Resource
    private PatrolJobObjectTypeService jobObjectTypeService;

    @Operation(summary = "获取作业对象类型树")
    @GetMapping("tree")
    public RestResultDTO<List<JobObjectTypeTreeDTO>> getTree(HttpServletRequest request) {
        // The request contributes only the tenant id; no other filter reaches the service.
        return RestResultDTO.newSuccess(jobObjectTypeService.getTree(super.getTenantId(request)));
    }

    @Operation(summary = "对象类型详情")
    @GetMapping("getById")
    public RestResultDTO<JobObjectTypeInfoDTO> getById(HttpServletRequest request, String id) {
        // id has no binding annotation, so Spring reads it from the request parameter of that
        // name; when that parameter is omitted it arrives as null and is passed on unchanged.
        return RestResultDTO.newSuccess(jobObjectTypeService.getById(super.getTenantId(request), id));
    }

    @ActionTicketVerify
    @Operation(summary = "新增或修改")
    @PostMapping("saveOrUpdate")
    public RestResultDTO<Void> saveOrUpdate(HttpServletRequest request,
                                            @Parameter(description = "作业对象类型属性") @RequestBody JobObjectTypeDTO req) {
        // The service decides between insert and update; the tenant id travels as a separate
        // argument rather than being written into req.
        jobObjectTypeService.saveOrUpdateData(super.getTenantId(request), req);
        return RestResultDTO.newSuccess(null, "新增修改成功");
    }

    @Operation(summary = "删除")
    @PostMapping("delete")
    public RestResultDTO<Void> delete(@Parameter(description = "作业对象类型id") @RequestBody String id) {
        // The body is bound as a plain String, so the whole raw body text becomes the id; no
        // tenant id goes with it.
        jobObjectTypeService.delete(id);
		return RestResultDTO.newSuccess(null, "删除成功");
	}
	
	@Operation(summary = "作业对象类型分页")
    @PostMapping("page")
    public RestResultDTO<Page<JobObjectTypeInfoDTO>> page(HttpServletRequest request,
                                                              @RequestBody @Valid JobObjectQueryDTO query) {
        // Runs after @Valid has checked the query and overwrites any tenant id sent in the body,
        // so paging is scoped to the tenant resolved from the request.
        query.setTenantId(super.getTenantId(request));
        return RestResultDTO.newSuccess(jobObjectTypeService.getPage(query));
    }

}
