/*
 * Provides create, update, delete and query endpoints for pump-station flow-direction records,
 * each delegating to SewageFlowDirectionService. save, update, page and list stamp the header
 * tenant onto their DTO, and page and list also stamp the user. getById passes the tenant as an
 * argument. delete, pointList and getByStartFacilityId use only the request body, so no header
 * values reach the service on those paths. pointList is mapped under both a plain path and an sdk
 * path, and getByStartFacilityId only under an sdk path.
 */
package com.valdanix.cloud.zhsw.jcyj.controller.plantscheduling;

import com.valdanix.cloud.vfs.lite.base.dto.DataStoreDTO;
import com.valdanix.cloud.vfs.lite.base.dto.RestResultDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.query.plantscheduling.SewageFlowDirectionQueryDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.request.plantscheduling.SewageFlowDirectionSaveDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.response.plantscheduling.SewageFlowDirectionDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.response.plantscheduling.SewageFlowDirectionPointDTO;
import com.valdanix.cloud.zhsw.jcyj.service.api.plantscheduling.SewageFlowDirectionService;

import io.swagger.v3.oas.annotations.Operation;
import io.swagger.v3.oas.annotations.Parameter;
import io.swagger.v3.oas.annotations.media.Schema;
import io.swagger.v3.oas.annotations.tags.Tag;

import java.util.Collection;
import java.util.List;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 泵站流向信息 Controller
 */
@RestController
@RequestMapping("/api/sewageFlowDirection")
@Tag(name = "泵站流向信息")
public class SewageFlowDirectionController {

    /**
     * Every handler here is a single call to this service; validation and persistence rules live
     * there.
     */
    @Resource
    private SewageFlowDirectionService sewageFlowDirectionService;

    @Operation(summary = "保存")
    @PostMapping("/save")
    public RestResultDTO<Boolean> save(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                       @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
                                       @Parameter(description = "入参") @RequestBody SewageFlowDirectionSaveDTO dto){
        // The header value overwrites any tenantId in the body, and it is set to null when the
        // header is absent.
        dto.setTenantId(tenantId);
        return RestResultDTO.newSuccess(sewageFlowDirectionService.save(dto), "保存成功");
    }

    @Operation(summary = "修改")
    @PostMapping("/update")
    public RestResultDTO<Boolean> update(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                         @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
                                         @Parameter(description = "入参") @RequestBody SewageFlowDirectionSaveDTO dto){
        // update takes the same save DTO as save. Which record gets changed is worked out by the
        // service from the DTO's contents.
        dto.setTenantId(tenantId);
        return RestResultDTO.newSuccess(sewageFlowDirectionService.update(dto), "更新成功");
    }

    @Operation(summary = "删除")
    @PostMapping("/delete")
    public RestResultDTO<Void> delete(@Parameter(description = "主键集合") @RequestBody Collection<String> ids){
        // The body is a JSON array of ids, for example ["a","b"], and the whole array is passed in
        // one call. The success response carries null data and is built only after the service
        // call returns without throwing.
        sewageFlowDirectionService.deleteById(ids);
        return RestResultDTO.newSuccess(null, "删除成功");
    }

    @Operation(summary = "根据id获取信息")
    @GetMapping(value = "/getById")
    @Parameter(name = "id", description = "id")
    public RestResultDTO<SewageFlowDirectionDTO> getById(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                                       @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
                                                       String id){
        return RestResultDTO.newSuccess(sewageFlowDirectionService.getById(tenantId, id));
    }

    @Operation(summary = "分页查询")
    @GetMapping(value = "/page")
    public RestResultDTO<DataStoreDTO<SewageFlowDirectionDTO>> page(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                                                    @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
                                                                    @Parameter(description = "查询") SewageFlowDirectionQueryDTO query){
        // The tenant and user from the headers overwrite any matching query parameters before
        // paging.
        query.setTenantId(tenantId);
        query.setUserId(userId);
        return RestResultDTO.newSuccess(sewageFlowDirectionService.page(query));
    }

    @Operation(summary = "无分页查询")
    @GetMapping(value = "/list")
    public RestResultDTO<List<SewageFlowDirectionDTO>> list(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                                            @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
                                                            @Parameter(description = "查询") SewageFlowDirectionQueryDTO query){
        query.setTenantId(tenantId);
        query.setUserId(userId);
        // Takes the same query as page but calls directionList, so the full result comes back
        // without paging.
        return RestResultDTO.newSuccess(sewageFlowDirectionService.directionList(query));
    }

    @Operation(summary = "查询起终点间的窨井列表")
    @PostMapping(value = {"/pointList", "/sdk/pointList"})
    public RestResultDTO<List<SewageFlowDirectionPointDTO>> pointList(@RequestBody SewageFlowDirectionQueryDTO query){
        return RestResultDTO.newSuccess(sewageFlowDirectionService.pointList(query));
    }

    @Operation(summary = "根据起点泵站id 查终点污水厂")
    @PostMapping(value = "/sdk/getByStartFacilityId")
    public RestResultDTO<SewageFlowDirectionDTO> getByStartFacilityId(@RequestBody SewageFlowDirectionQueryDTO query) {
        // Returns one flow-direction record matched from the start facility given in the query
        // body.
        return RestResultDTO.newSuccess(sewageFlowDirectionService.getByStartFacilityId(query));
    }

}
