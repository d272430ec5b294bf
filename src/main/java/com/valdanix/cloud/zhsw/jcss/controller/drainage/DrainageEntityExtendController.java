/*
 * Provides save, update and lookup endpoints for the extension record bound to a drainage entity.
 * Each endpoint hands its input to DrainageEntityExtendService and wraps the result in a success
 * response. Save and update first stamp the body with the tenant taken from the request header.
 */
package com.valdanix.cloud.zhsw.jcss.controller.drainage;

import com.valdanix.cloud.vfs.lite.base.dto.RestResultDTO;
import com.valdanix.cloud.zhsw.jcss.domain.drainage.DrainageEntityExtend;
import com.valdanix.cloud.zhsw.jcss.service.drainage.DrainageEntityExtendService;

import io.swagger.v3.oas.annotations.Operation;
import io.swagger.v3.oas.annotations.Parameter;
import io.swagger.v3.oas.annotations.media.Schema;
import io.swagger.v3.oas.annotations.tags.Tag;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

/**
 * 描述：排水户设施绑定扩展 前端控制器
 *
 */
@RestController
@RequestMapping(value = "/api/drainageEntityExtend")
@Tag(name = "排水户设施绑定扩展")
public class DrainageEntityExtendController {

    @Resource
    private DrainageEntityExtendService drainageEntityExtendService;

    @Operation(summary = "保存")
    @RequestMapping(value = "save", method = RequestMethod.POST)
    public RestResultDTO<Boolean> save(
            @Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
            @Parameter(description = "入参") @RequestBody DrainageEntityExtend dto){
        // The header value replaces any tenantId sent in the body, so a missing header stores a
        // null tenant instead of the body's value.
        dto.setTenantId(tenantId);
        return RestResultDTO.newSuccess(drainageEntityExtendService.save(dto),"保存成功");
    }

    @Operation(summary = "修改")
    @RequestMapping(value = "update", method = RequestMethod.POST)
    public RestResultDTO<Boolean> update(
            @Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
            @Parameter(description = "入参") @RequestBody DrainageEntityExtend dto){
        dto.setTenantId(tenantId);
        // Uses the same tenant overwrite as save. The boolean from updateById is returned as it
        // comes with the message, so a false result still arrives inside a success response.
        return RestResultDTO.newSuccess(drainageEntityExtendService.updateById(dto),"更新成功");
    }

    @Operation(summary = "根据排水户id获取信息")
    @RequestMapping(value = {"getByDrainageEntityId"}, method = {RequestMethod.GET, RequestMethod.POST})
    public RestResultDTO<DrainageEntityExtend> getByDrainageEntityId(@Parameter(description = "排水户id") String drainageEntityId) {
        // Unlike save and update, this reads no tenant header, so the lookup uses only the
        // drainage entity id from an optional request parameter.
        return RestResultDTO.newSuccess(drainageEntityExtendService.getByDrainageEntityId(drainageEntityId));
    }
}
