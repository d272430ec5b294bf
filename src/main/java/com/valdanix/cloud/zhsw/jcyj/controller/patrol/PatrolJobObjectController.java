/*
 * Serves job objects for a tenant: paged, listed and keyed-map queries, detail, create, update,
 * batch delete, sync, and lookup by source device or facility, each delegated to
 * PatrolJobObjectService. Every endpoint except deleteBatch and sync reads the tenant id from the
 * request via BaseController and passes it beside its own arguments. deleteBatch passes only ids,
 * and sync passes the whole login info. Write endpoints return an empty success result, so
 * failures reach the caller only as exceptions from the service.
 */
package com.valdanix.cloud.zhsw.jcyj.controller.patrol;

import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.valdanix.cloud.vfs.lite.base.dto.RestResultDTO;
import com.valdanix.cloud.vfs.lite.norepeatsubmit.annotation.ActionTicketVerify;
import com.valdanix.cloud.zhsw.jcyj.controller.BaseController;
import com.valdanix.cloud.zhsw.jcyj.dto.request.patrol.JobObjectListSearchDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.request.patrol.JobObjectSearchDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.response.patrol.JobObjectInfoDTO;
import com.valdanix.cloud.zhsw.jcyj.service.api.patrol.PatrolJobObjectService;

import io.swagger.v3.oas.annotations.Operation;
import io.swagger.v3.oas.annotations.Parameter;
import io.swagger.v3.oas.annotations.tags.Tag;

import java.util.List;
import java.util.Map;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 作业对象管理
 *
 */
@RestController
@RequestMapping("/api/jobObject")
@Tag(name = "作业对象")
public class PatrolJobObjectController extends BaseController {
	
    
    @Resource
    private PatrolJobObjectService jobObjectService;
    
    /**
     * 作业对象分页
     */
    @Operation(summary = "作业对象分页")
    @GetMapping("page")
    public RestResultDTO<Page<JobObjectInfoDTO>> page(HttpServletRequest request, @Parameter(description = "查询条件") JobObjectSearchDTO searchDTO) {
        // Search fields bind from query parameters, and the tenant id is passed separately.
        return RestResultDTO.newSuccess(jobObjectService.getPage(super.getTenantId(request), searchDTO));
    }
    
    /**
     * 作业对象列表
     */
    @Operation(summary = "作业对象列表")
    @GetMapping("list")
    public RestResultDTO<List<JobObjectInfoDTO>> list(HttpServletRequest request, JobObjectListSearchDTO searchDTO) {
        // Uses the same JobObjectListSearchDTO as getMap, but binds it from query parameters
        // instead of a JSON body.
        return RestResultDTO.newSuccess(jobObjectService.getList(super.getTenantId(request), searchDTO));
    }
    
    /**
     * 作业对象map
     */
    @Operation(summary = "作业对象Map")
    @PostMapping("getMap")
    public RestResultDTO<Map<String, JobObjectInfoDTO>> getMap(HttpServletRequest request, @RequestBody JobObjectListSearchDTO searchDTO) {
        // Takes the search as a JSON body and returns the matches in a map keyed by string. The
        // service decides which field forms the key.
        return RestResultDTO.newSuccess(jobObjectService.getMap(super.getTenantId(request), searchDTO));
    }
    
    /**
     * 作业对象详情
     */
    @Operation(summary = "作业对象详情")
    @GetMapping("detail")
    public RestResultDTO<JobObjectInfoDTO> detail(HttpServletRequest request, @Parameter(description = "对象id", required = false) String id) {
        // id is documented as optional, so it may reach the service as null.
        return RestResultDTO.newSuccess(jobObjectService.detail(super.getTenantId(request), id));
    }
    
    /**
     * 作业对象修改
     * @param request
     * @param req 
     * @return
     */
    @ActionTicketVerify
    @Operation(summary = "作业对象修改")
    @PostMapping("update")
    public RestResultDTO<Void> update(HttpServletRequest request, @Parameter(description = "作业对象信息")@RequestBody JobObjectInfoDTO req) {
        // A separate endpoint from saveOrUpdateData below. This one answers "修改成功" on return,
        // while that one answers "新增成功".
        jobObjectService.update(super.getTenantId(request), req);
        return RestResultDTO.newSuccess(null, "修改成功");
    }
    
    /**
     * 作业对象新增
     * @param request
     * @param req 作业对象信息
     * @return
     */
    @ActionTicketVerify
    @Operation(summary = "作业对象新增")
    @PostMapping("saveOrUpdateData")
    public RestResultDTO<Void> saveOrUpdateData(HttpServletRequest request, @Parameter(description = "作业对象信息")@RequestBody JobObjectInfoDTO req) {
        // Although the summary says add, the call goes to the service's saveOrUpdateData with the
        // request's tenant id.
        jobObjectService.saveOrUpdateData(super.getTenantId(request), req);
        return RestResultDTO.newSuccess(null, "新增成功");
    }
    
	@Operation(summary = "作业对象批量删除")
	@PostMapping("deleteBatch")
	public RestResultDTO<Void> deleteBatch(@Parameter(description = "作业对象ids") @RequestBody List<Integer> ids) {
		// Ids here are integers, unlike the string ids taken by the other controllers' delete
		// endpoints, and no tenant id is passed.
		jobObjectService.deleteBatchData(ids);
		return RestResultDTO.newSuccess(null, "删除成功");
	}
    
    @Operation(summary = "作业对象同步")
    @GetMapping("sync")
    public RestResultDTO<Void> sync(HttpServletRequest request) {
        // Sync is a GET with no parameters. It hands the service the full login info instead of
        // just the tenant id.
        jobObjectService.sync(super.getLoginInfo(request));
        return RestResultDTO.newSuccess(null, "同步成功");
    }
    
    @Operation(summary = "通过设备id获取到作业对象")
    @GetMapping("getByDeviceId")
    public RestResultDTO<JobObjectInfoDTO> getByDeviceId(HttpServletRequest request, @Parameter(description = "类型， 1.设施 2.设备") Integer fromType, @Parameter(description = "设备id") String fromId) {
        // Per its description, fromType 1 means a facility and 2 a device. Together with fromId,
        // it names the source record to match. Both are optional query parameters and may be null.
        return  RestResultDTO.newSuccess(jobObjectService.getByDeviceId(super.getTenantId(request), fromType, fromId));
    }
}
