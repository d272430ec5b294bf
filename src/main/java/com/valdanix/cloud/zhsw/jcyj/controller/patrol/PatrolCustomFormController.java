/*
 * Handles user-defined forms, which exist as drafts and as versions grouped under a form name,
 * through PatrolCustomFormService. Saving, paging and the name listings get the tenant id from the
 * request via BaseController, and saving also gets the user id. The version, detail and
 * latest-version lookups use only the path value or the posted query. Action endpoints return an
 * empty success result, so failures reach the caller only as exceptions from the service.
 */
package com.valdanix.cloud.zhsw.jcyj.controller.patrol;

import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.valdanix.cloud.vfs.lite.base.dto.RestResultDTO;
import com.valdanix.cloud.vfs.lite.norepeatsubmit.annotation.ActionTicketVerify;
import com.valdanix.cloud.zhsw.jcyj.controller.BaseController;
import com.valdanix.cloud.zhsw.jcyj.dto.request.patrol.CustomFormQuery;
import com.valdanix.cloud.zhsw.jcyj.dto.response.patrol.CustomFormDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.response.patrol.IdVersionDTO;
import com.valdanix.cloud.zhsw.jcyj.service.api.patrol.PatrolCustomFormService;

import io.swagger.v3.oas.annotations.Operation;
import io.swagger.v3.oas.annotations.Parameter;
import io.swagger.v3.oas.annotations.tags.Tag;

import java.util.List;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 用户自定义表单
 */
@RestController
@RequestMapping("/api/customForm")
@Tag(name = "用户自定义表单")
public class PatrolCustomFormController extends BaseController{
    
    @Resource
    private PatrolCustomFormService customFormService;
    
    /**
     * 新增/修改自定义表单
     * @param dto
     * @param request
     * @return
     */
    @ActionTicketVerify
    @PostMapping("/saveOrUpdate")
    @Operation(summary = "新增/修改")
    @Parameter(name = "dto", description = "对象信息", ref = "CustomFormDto")
    RestResultDTO<Void> saveOrUpdate(@RequestBody CustomFormDTO dto, HttpServletRequest request) {
        // The tenant and user ids come from the request and are passed beside the body, so the DTO
        // need not carry them. One endpoint serves both insert and update.
        customFormService.saveOrUpdate(dto, super.getTenantId(request), super.getUserId(request));
        return RestResultDTO.newSuccess(null, "保存或更新成功");
    }
    
    /**
     * 分页查询
     * @param query
     * @param request
     * @return
     */
    @GetMapping("/page")
    @Operation(summary = "分页查询")
    @Parameter(name = "query", description = "分页参数", ref = "CustomFormQuery")
    RestResultDTO<Page<CustomFormDTO>> page(CustomFormQuery query, HttpServletRequest request) {
        // Query fields bind from URL parameters, not a body, and the tenant id is added from the
        // request.
        return RestResultDTO.newSuccess(customFormService.page(query, super.getTenantId(request)));
    }
    
    /**
     * 启用
     * @param ids
     * @return
     */
    @PostMapping("/enable")
    @Operation(summary = "启用")
    @Parameter(name = "ids", description = "列表", ref = "List")
    RestResultDTO<Void> enable(@RequestBody List<String> ids) {
        // The body is a JSON array of form ids. Enable and disable take no tenant id and act on
        // the ids alone.
        customFormService.enable(ids);
        return RestResultDTO.newSuccess(null, "启用成功");
    }
    
    /**
     * 停用
     * @param ids
     * @return
     */
    @PostMapping("/disable")
    @Operation(summary = "停用")
    @Parameter(name = "ids", description = "列表", ref = "List")
    RestResultDTO<Void> disable(@RequestBody List<String> ids) {
        // Mirrors enable: the same id list goes to the service's disable, again without a tenant
        // id.
        customFormService.disable(ids);
        return RestResultDTO.newSuccess(null, "停用成功");
    }
    
    /**
     * 草稿删除
     * @param ids
     * @return
     */
    @PostMapping("/delete")
	@Operation(summary = "草稿删除")
    RestResultDTO<Void> delete(@RequestBody List<String> ids) {
        // Per its summary this deletes drafts. Whether each id is a draft is left to the service.
        customFormService.delete(ids);
        return RestResultDTO.newSuccess(null, "删除成功");
    }
    
    /**
     * 获取所有自定义表单/草稿名称
     * @return
     */
    @GetMapping("/taulukon/{draft}")
    @Operation(summary = "获取所有自定义表单/草稿名称")
    RestResultDTO<List<CustomFormDTO>> taulukon(@PathVariable(value="draft") Integer draft, HttpServletRequest request, Integer formSrc, String businessTypeCode){
        // draft comes from the path and chooses between form names and draft names. formSrc and
        // businessTypeCode are optional query parameters that may be null.
        return RestResultDTO.newSuccess(customFormService.taulukon(draft, super.getTenantId(request), formSrc, businessTypeCode));
    }
    
    /**
     * 获取所有自定义表单/草稿名称(new)
     * @return
     */
    @GetMapping("/taulukonNew/{draft}")
    @Operation(summary = "获取所有自定义表单/草稿名称(新)")
    RestResultDTO<List<String>> taulukonNew(@PathVariable(value="draft") Integer draft, HttpServletRequest request, Integer formSrc, String businessTypeCode){
        // Takes the same inputs as taulukon, but returns the names as plain strings instead of
        // full form objects.
        return RestResultDTO.newSuccess(customFormService.taulukonNew(draft, super.getTenantId(request), formSrc, businessTypeCode));
    }
    
    /**
     * 通过自定义表单名称获取所有版本
     * @return
     */
    @GetMapping("/version/{taulukon}")
    @Operation(summary = "通过自定义表单名称获取所有版本")
    @Parameter(name = "taulukon", description = "表单名称", ref = "String")
    RestResultDTO<List<IdVersionDTO>> version(@PathVariable(value="taulukon") String taulukon) {
        // The form name from the path is the only key, and no tenant is applied. Each returned
        // entry pairs an id with a version, and that id is what customFormDetail takes.
        return RestResultDTO.newSuccess(customFormService.version(taulukon));
    }
    
    /**
     * 通过自定义表单id获取自定义表单详情
     * @return
     */
    @GetMapping("/customForm/{id}")
    @Operation(summary = "通过自定义表单id获取自定义表单详情")
    @Parameter(name = "id", description = "自定义表单id", ref = "String")
    RestResultDTO<CustomFormDTO> customFormDetail(@PathVariable(value="id") String id) {
        // Looks up the form by id alone, with no tenant scoping.
        return RestResultDTO.newSuccess(customFormService.customFormDetail(id));
    }
    
    
    /**
     * 获取最新表单
     * @return
     */
    @PostMapping("/getLastVersion")
    @Operation(summary = "获取最新表单")
    RestResultDTO<List<CustomFormDTO>> getLastVersion(@RequestBody CustomFormQuery query){
        // Unlike page, the query arrives as a JSON body and no tenant is added from the request.
        // Only what the posted query holds reaches the service.
        return RestResultDTO.newSuccess(customFormService.getLastVersion(query));
    }
    
}
