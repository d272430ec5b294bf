/*
 * Manages business types per tenant: create or edit, list, page, delete, and look up by code, each
 * handed to PatrolBusinessTypeService. Most endpoints take the tenant id from the request through
 * BaseController and pass it as a separate argument. The code lookup instead takes the tenant id
 * as a plain query parameter. Write endpoints return an empty success result, so a failure can
 * only reach the caller as an exception from the service.
 */
package com.valdanix.cloud.zhsw.jcyj.controller.patrol;

import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.valdanix.cloud.vfs.lite.base.dto.RestResultDTO;
import com.valdanix.cloud.vfs.lite.norepeatsubmit.annotation.ActionTicketVerify;
import com.valdanix.cloud.zhsw.jcyj.controller.BaseController;
import com.valdanix.cloud.zhsw.jcyj.dto.request.patrol.BusinessTypeSearchDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.response.patrol.BusinessTypeInfoDTO;
import com.valdanix.cloud.zhsw.jcyj.service.api.patrol.PatrolBusinessTypeService;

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
 * 业务类型管理
 *
 */
@RestController
@RequestMapping("/api/businessType")
@Tag(name = "业务类型")
public class PatrolBusinessTypeController extends BaseController {
   
    @Resource
    private PatrolBusinessTypeService businessTypeService;
    
    /**
     * 新增或编辑业务类型
     * @param request
     * @param req 业务类型信息
     * @return
     */
    @ActionTicketVerify
    @Operation(summary = "新增修改")
    @PostMapping("saveOrUpdate")
    public RestResultDTO<Void> saveOrUpdate(HttpServletRequest request, @Parameter(description = "业务类型信息")@RequestBody @Valid BusinessTypeInfoDTO req) {
        // Valid makes Spring check the body's constraints before this method runs. A violation
        // rejects the request, and the service is never called. One endpoint covers both insert
        // and update.
        businessTypeService.saveOrUpdateData(super.getTenantId(request), req);
        return RestResultDTO.newSuccess(null, "保存或更新成功");
    }
    
    /**
     * 业务类型列表
     */
    @Operation(summary = "业务类型列表")
    @GetMapping("list")
    public RestResultDTO<List<BusinessTypeInfoDTO>> list(HttpServletRequest request) {
        // Only the request's tenant id narrows this list; the endpoint accepts no other filter.
        return RestResultDTO.newSuccess(businessTypeService.getList(super.getTenantId(request)));
    }
    
    /**
     * 业务类型分页
     */
    @Operation(summary = "业务类型分页")
    @GetMapping("page")
    public RestResultDTO<Page<BusinessTypeInfoDTO>> page(HttpServletRequest request, @Parameter(description = "查询条件") BusinessTypeSearchDTO dto) {
        // Search fields bind from query parameters, and the tenant id is passed separately from
        // the request.
        return RestResultDTO.newSuccess(businessTypeService.page(super.getTenantId(request), dto));
    }
    
	@Operation(summary = "业务类型删除")
	@PostMapping("delete")
	public RestResultDTO<Void> delete(@Parameter(description = "业务类型id") @RequestBody List<String> id) {
		// Despite the singular name, the body is a JSON array of ids. No tenant id is passed, so
		// deletion works from the ids alone.
		businessTypeService.deleteData(id);
		return RestResultDTO.newSuccess(null, "删除成功");
	}
	
    @Operation(summary = "根据业务类型编码获取业务类型")
    @GetMapping("getByCode")
    public RestResultDTO<BusinessTypeInfoDTO> getByCode(@Parameter(description = "业务类型编码") String code,@Parameter(description = "租户id")String tenantId) {
        // Both code and tenantId are optional query parameters and may reach the service as null.
        // The tenant here is not read from the request.
        return RestResultDTO.newSuccess(businessTypeService.getByCode(code,tenantId));
    }
    
}
