/*
 * Exposes the pump-station power-consumption alert settings over HTTP. Each handler passes the
 * request to ConsumePowerAlertSettingService and wraps the service's return value in
 * RestResultDTO. Update and page copy the tenantId header into the request object before the call,
 * and page also copies the userId. getById passes the tenant as a separate argument. updateStatus
 * takes only path values, so no header reaches the service on that path.
 */
package com.valdanix.cloud.zhsw.jcyj.controller.plantscheduling;

import com.valdanix.cloud.vfs.lite.base.dto.DataStoreDTO;
import com.valdanix.cloud.vfs.lite.base.dto.RestResultDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.PumpStationDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.query.plantscheduling.ConsumePowerAlertSettingQueryDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.request.plantscheduling.ConsumePowerAlertSettingSaveDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.response.plantscheduling.ConsumePowerAlertSettingDTO;
import com.valdanix.cloud.zhsw.jcyj.service.api.plantscheduling.ConsumePowerAlertSettingService;

import io.swagger.v3.oas.annotations.Operation;
import io.swagger.v3.oas.annotations.Parameter;
import io.swagger.v3.oas.annotations.media.Schema;
import io.swagger.v3.oas.annotations.tags.Tag;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 泵站耗电量预警配置 Controller
 */
@RestController
@RequestMapping("/api/consumePower")
@Tag(name = "泵站耗电量预警配置")
public class ConsumePowerAlertSettingController {

    /**
     * All persistence and business rules sit behind this service; the handlers here only copy
     * header values into the request and wrap the result.
     */
    @Resource
    private ConsumePowerAlertSettingService consumePowerAlertSettingService;

    @Operation(summary = "修改")
    @PostMapping("/update")
    public RestResultDTO<Boolean> update(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                         @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
                                         @Parameter(description = "入参") @RequestBody ConsumePowerAlertSettingSaveDTO dto){
        // The header value replaces any tenantId sent in the JSON body. Because the header is
        // optional, the tenantId is set to null when the header is absent.
        dto.setTenantId(tenantId);
        // The service's Boolean becomes the response data with a fixed message; this handler does
        // not branch on whether it is true or false.
        return RestResultDTO.newSuccess(consumePowerAlertSettingService.update(dto), "更新成功");
    }

    @Operation(summary = "根据id获取信息")
    @GetMapping(value = "/getById")
    @Parameter(name = "id", description = "id")
    public RestResultDTO<PumpStationDTO> getById(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                                       @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
                                                       @Parameter(description = "泵站id") String id){
        // The id comes from a request parameter named id, and it is null when that parameter is
        // omitted; the tenant header is passed along with it.
        return RestResultDTO.newSuccess(consumePowerAlertSettingService.getById(tenantId, id));
    }

    @Operation(summary = "分页查询")
    @GetMapping(value = "/page")
    public RestResultDTO<DataStoreDTO<ConsumePowerAlertSettingDTO>> page(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                                                         @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
                                                                         @Parameter(description = "查询") ConsumePowerAlertSettingQueryDTO query){
        // The query object is first bound from request parameters, and then the two header values
        // overwrite its tenantId and userId.
        query.setTenantId(tenantId);
        query.setUserId(userId);
        return RestResultDTO.newSuccess(consumePowerAlertSettingService.page(query));
    }

    @Operation(summary = "更新配置状态")
    @PostMapping(value = "/updateStatus/{id}/{status}")
    public RestResultDTO<Boolean> updateStatus(@PathVariable("id") String id, @PathVariable("status") Integer status){
        // Both values come from the path. For example, POST /api/consumePower/updateStatus/abc/1
        // calls updateStatus("abc", 1). A status segment that is not an integer fails type
        // conversion before the service is reached.
        return RestResultDTO.newSuccess(consumePowerAlertSettingService.updateStatus(id, status), "更新配置状态成功");
    }
}
