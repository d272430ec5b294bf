/*
 * Exposes the pipe-network maintenance record operations over HTTP under /api/pipeMaintenance.
 * Each handler binds the request, stamps the caller's identity from optional headers, hands off to
 * PipeMaintenanceRecordService and wraps the result with RestResultDTO.newSuccess. The writes
 * (save, approved) take a JSON body, while the query endpoints bind PipeMaintenanceRecordQueryDTO
 * from request parameters and accept GET or POST. Identity travels in two ways: most handlers copy
 * tenantId and userId onto the DTO, while sync and locationRetrieval pass them to the service as
 * separate arguments. The controller holds no state of its own beyond the injected service.
 */
package com.valdanix.cloud.zhsw.jcss.controller.basic;

import com.valdanix.cloud.vfs.lite.base.dto.DataStoreDTO;
import com.valdanix.cloud.vfs.lite.base.dto.RestResultDTO;
import com.valdanix.cloud.zhsw.jcss.dto.NameValueDTO;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.PipeMaintenanceQueryDTO;
import com.valdanix.cloud.zhsw.putian.dto.query.basic.PipeMaintenanceRecordQueryDTO;
import com.valdanix.cloud.zhsw.putian.dto.request.basic.PipeMaintenanceRecordSaveDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.LocationRetrievalDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.PipeMaintenanceRecordDTO;
import com.valdanix.cloud.zhsw.jcss.service.basic.PipeMaintenanceRecordService;

import io.swagger.v3.oas.annotations.Operation;
import io.swagger.v3.oas.annotations.Parameter;
import io.swagger.v3.oas.annotations.media.Schema;
import io.swagger.v3.oas.annotations.tags.Tag;

import java.util.List;
import java.util.Set;

import javax.annotation.Resource;

import org.springdoc.api.annotations.ParameterObject;
import org.springframework.data.domain.Pageable;
import org.springframework.data.domain.Sort;
import org.springframework.data.web.PageableDefault;
import org.springframework.web.bind.annotation.CrossOrigin;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping(value = "/api/pipeMaintenance")
@CrossOrigin
@Tag(name = "管网移动维护")
public class PipeMaintenanceRecordController {

    /**
     * Injected by the container and shared by every request, so the handlers keep no per-request
     * state on the controller.
     */
    @Resource
    private PipeMaintenanceRecordService pipeMaintenanceRecordService;

    /**
     * 保存
     *
     * @param dto
     * @return
     */
    @Operation(summary = "保存")
    @RequestMapping(value = "save",method = RequestMethod.POST)
    public RestResultDTO<Boolean> save(
            @Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
            @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
            @Parameter(description = "入参") @RequestBody PipeMaintenanceRecordSaveDTO dto){
        // The body is required by default, so a POST without one is rejected by Spring before this
        // runs. The header values are assigned even when a header is missing, so the DTO then
        // receives null instead of any tenant or user sent in the body; compare
        // PumpAttachmentController.getList, which only assigns a non-empty header.
        dto.setTenantId(tenantId);
        dto.setUserId(userId);
        // The Boolean from the service becomes the payload, and the fixed success message is
        // attached whether that Boolean is true or false.
        return RestResultDTO.newSuccess(pipeMaintenanceRecordService.save(dto),"保存成功");
    }

    /**
     * 核准
     *
     * @param dto
     * @return
     */
    @Operation(summary = "核准")
    @RequestMapping(value = "approved",method = RequestMethod.POST)
    public RestResultDTO<Boolean> approved(
            @Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
            @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
            @Parameter(description = "入参") @RequestBody PipeMaintenanceRecordSaveDTO dto) throws Exception {
        // Identity is stamped the same way as in save, null headers included.
        dto.setTenantId(tenantId);
        dto.setUserId(userId);
        // Unlike save, no message is supplied, and any exception from approved propagates out
        // because the method declares throws Exception.
        return RestResultDTO.newSuccess(pipeMaintenanceRecordService.approved(dto));
    }


    /**
     * 分页查询
     *
     * @param query
     * @param pageable
     * @return
     */
    @Operation(summary = "分页查询")
    @RequestMapping(value = "page", method = {RequestMethod.POST, RequestMethod.GET})
    public RestResultDTO<DataStoreDTO<PipeMaintenanceRecordDTO>> page(
            @Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
            @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
            @PageableDefault(sort = "createTime", direction = Sort.Direction.DESC) Pageable pageable,
            @Parameter(description = "查询") @ParameterObject PipeMaintenanceRecordQueryDTO query) {
        // PageableDefault supplies the sort only when the client sends none. For example,
        // ?page=2&size=5 with no sort still reaches the service sorted by createTime descending, a
        // request with no paging parameters gets page 0 and size 10, and an explicit sort
        // parameter replaces the createTime default.
        query.setTenantId(tenantId);
        query.setUserId(userId);
        return RestResultDTO.newSuccess(pipeMaintenanceRecordService.page(query, pageable));
    }


    /**
     * 列表
     *
     * @param query
     * @return
     */
    @Operation(summary = "列表")
    @RequestMapping(value = "list", method = {RequestMethod.POST, RequestMethod.GET})
    public RestResultDTO<List<PipeMaintenanceRecordDTO>> list(
            @Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
            @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
            @ParameterObject Sort sort,
            @Parameter(description = "查询") @ParameterObject PipeMaintenanceRecordQueryDTO query) {
        // This Sort has no default: without sort parameters Spring Data supplies an unsorted Sort,
        // so the ordering is left to the service.
        query.setTenantId(tenantId);
        query.setUserId(userId);
        return RestResultDTO.newSuccess(pipeMaintenanceRecordService.list(query, sort));
    }


    /**
     * 根据设施类型和对象id获取待核准状态
     *
     * @param query
     * @return
     */
    @Operation(summary = "根据设施类型和对象id获取待核准状态")
    @RequestMapping(value = "getApprovalStatus", method = {RequestMethod.POST, RequestMethod.GET})
    public RestResultDTO<Boolean> getApprovalStatus(
            @Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
            @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
            @Parameter(description = "查询") @ParameterObject PipeMaintenanceRecordQueryDTO query) {
        // The query is bound from request parameters (query string or form data), and Spring
        // creates it even when none are sent, so these setters never run on a null query.
        query.setTenantId(tenantId);
        query.setUserId(userId);
        return RestResultDTO.newSuccess(pipeMaintenanceRecordService.getApprovalStatus(query));
    }


    /**
     * app管点编号下拉列表
     *
     * @param query
     * @return
     */
    @Operation(summary = "app管点编号下拉列表")
    @RequestMapping(value = "pointList", method = {RequestMethod.POST, RequestMethod.GET})
    public RestResultDTO<Set<String>> pointList(
            @Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
            @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
            @Parameter(description = "查询") @ParameterObject PipeMaintenanceRecordQueryDTO query) {
        // The payload is typed Set<String> and is serialised as a JSON array whose order depends
        // on the set the service returns.
        query.setTenantId(tenantId);
        query.setUserId(userId);
        return RestResultDTO.newSuccess(pipeMaintenanceRecordService.pointList(query));
    }

    /**
     * app管点编号下拉分页
     *
     * @param query
     * @return
     */
    @Operation(summary = "app管点编号下拉分页")
    @RequestMapping(value = "pointPage", method = {RequestMethod.POST, RequestMethod.GET})
    public RestResultDTO<DataStoreDTO<String>> pointPage(
            @Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
            @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
            @PageableDefault(sort = "createTime", direction = Sort.Direction.DESC) Pageable pageable,
            @Parameter(description = "查询") @ParameterObject PipeMaintenanceRecordQueryDTO query) {
        // Uses the same createTime-descending default Pageable as page and hands it to the service
        // unchanged, together with the bound query.
        query.setTenantId(tenantId);
        query.setUserId(userId);
        return RestResultDTO.newSuccess(pipeMaintenanceRecordService.pointPage(query ,pageable));
    }



    /**
     * 根据id获取信息
     *
     * @param id
     * @return
     */
    @Operation(summary = "根据id获取信息")
    @RequestMapping(value = "getById", method = {RequestMethod.GET, RequestMethod.POST})
    public RestResultDTO<PipeMaintenanceRecordDTO> getById(
            @Parameter(description = "id") String id) throws IllegalAccessException {
        // id is an unannotated simple type, so Spring binds it from the request parameter named id
        // and passes null when that parameter is absent. No tenant header is read here, and the
        // declared IllegalAccessException propagates to the caller.
        return RestResultDTO.newSuccess(pipeMaintenanceRecordService.getById(id));
    }


    /**
     * 根据code获取信息(已通过和待核准优先查询已通过的)
     *
     * @param query
     * @return
     */
    @Operation(summary = "根据code获取信息(已通过和待核准优先查询已通过的)")
    @RequestMapping(value = "getByCode", method = {RequestMethod.GET, RequestMethod.POST})
    public RestResultDTO<PipeMaintenanceRecordDTO> getByCode(
            @Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
            @Parameter(description = "查询") @ParameterObject PipeMaintenanceRecordQueryDTO query) {
        // Only the tenant is stamped here. userId is not read from a header, so the query keeps
        // whatever user value the request parameters bound, if any.
        query.setTenantId(tenantId);
        return RestResultDTO.newSuccess(pipeMaintenanceRecordService.getByCode(query));
    }



    /**
     * 统计未核准的数据
     *
     * @param query
     * @return
     */
    @Operation(summary = "统计未核准的数据")
    @RequestMapping(value = "unApprovalCount", method = {RequestMethod.GET, RequestMethod.POST})
    public RestResultDTO<List<NameValueDTO>> unApprovalCount(
            @Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
            @Parameter(description = "查询") @ParameterObject PipeMaintenanceRecordQueryDTO query) {
        // Only the tenant is stamped, as in getByCode, and the list of name/value pairs from the
        // service becomes the payload.
        query.setTenantId(tenantId);
        return RestResultDTO.newSuccess(pipeMaintenanceRecordService.unApprovalCount(query));
    }


    /**
     * 同步管网数据到核准表
     *
     * @return
     */
    @Operation(summary = "同步管网数据到核准表")
    @RequestMapping(value = "sync", method = {RequestMethod.GET, RequestMethod.POST})
    public RestResultDTO<Void> sync(
            @Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
            @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
           String facilityTypeCode) {
        // tenantId and userId go to the service as plain arguments, and facilityTypeCode is bound
        // from an optional request parameter, so any of the three may be null. The response
        // carries no data, only success.
        pipeMaintenanceRecordService.sync(tenantId,userId,facilityTypeCode);
        return RestResultDTO.newSuccess();
    }

    /**
     * 定位检索：当前位置1km内距离最近的top5管线与管点
     *
     * @return
     */
    @Operation(summary = "定位检索 系统给出基于当前位置1km内距离最近的top5管线与管点")
    @PostMapping(value = { "locationRetrieval"})
    public RestResultDTO<LocationRetrievalDTO> locationRetrieval(
            @Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
            @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
            @Parameter(description = "查询") @RequestBody PipeMaintenanceQueryDTO query) {
        // Only POST is mapped, and the query comes from a JSON body, not from parameters. The
        // identity headers are passed beside the query instead of being set on it.
        return RestResultDTO.newSuccess(pipeMaintenanceRecordService.locationRetrieval(tenantId, userId,query));
    }

}
