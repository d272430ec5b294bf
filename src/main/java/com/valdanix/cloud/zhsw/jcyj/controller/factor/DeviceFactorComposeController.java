/*
 * Exposes REST endpoints under /api/deviceFactorCompose that pass device factor compose records to
 * DeviceFactorComposeService for batch save and update, deletion by id, single lookup, and paged
 * or unpaged queries. Write and query handlers first stamp the caller's tenant id onto each DTO or
 * the query object, then forward it. The tenant id is read from the request through
 * BaseController. Delete and getById forward their input unchanged. Every result is wrapped in
 * RestResultDTO.newSuccess, with a fixed message on the write paths.
 */
package com.valdanix.cloud.zhsw.jcyj.controller.factor;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.valdanix.cloud.vfs.lite.base.dto.RestResultDTO;
import com.valdanix.cloud.zhsw.jcyj.controller.BaseController;
import com.valdanix.cloud.zhsw.jcyj.dto.query.factor.DeviceFactorComposeQueryDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.request.factor.DeviceFactorComposeDTO;
import com.valdanix.cloud.zhsw.jcyj.service.api.factor.DeviceFactorComposeService;

import io.swagger.v3.oas.annotations.Operation;
import io.swagger.v3.oas.annotations.Parameter;
import io.swagger.v3.oas.annotations.tags.Tag;

import java.util.Collection;
import java.util.List;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;

import org.springframework.web.bind.annotation.CrossOrigin;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RequestMapping("/api/deviceFactorCompose")
@RestController
@CrossOrigin
@Tag(name = "设备关联因子组合")
public class DeviceFactorComposeController extends BaseController {

    @Resource
    DeviceFactorComposeService deviceFactorComposeService;

    @Operation(summary = "保存")
    @PostMapping("/save")
    public RestResultDTO<Boolean> save(HttpServletRequest request, @Parameter(description = "入参") @RequestBody List<DeviceFactorComposeDTO> dto) {
        // The tenant id comes from the request, not the body, and overwrites whatever each element
        // carried. The lambda calls getTenantId once per element, so three DTOs mean three calls.
        // An empty list reaches the service with nothing stamped.
        dto.forEach(l->l.setTenantId(super.getTenantId(request)));
        // The service's Boolean result becomes the data field beside the fixed success message.
        return RestResultDTO.newSuccess(deviceFactorComposeService.save(dto),"保存成功");
    }


    @Operation(summary = "修改")
    @PostMapping("/update")
    public RestResultDTO<Boolean> update(HttpServletRequest request, @Parameter(description = "入参") @RequestBody List<DeviceFactorComposeDTO> dto) {
        // Same per-element stamping as save, so a tenant id sent in the body is replaced before
        // the list reaches update.
        dto.forEach(l->l.setTenantId(super.getTenantId(request)));
        return RestResultDTO.newSuccess(deviceFactorComposeService.update(dto),"更新成功");
    }

    @Operation(summary = "删除")
    @PostMapping("/delete")
    public RestResultDTO<Void> delete(@Parameter(description = "主键集合") @RequestBody Collection<String> ids) {
        // The id collection from the body goes to the service as is; no tenant or user id is read
        // from the request here.
        deviceFactorComposeService.deleteById(ids);
        return RestResultDTO.newSuccess(null,"删除成功");
    }

    @Operation(summary = "根据id获取信息")
    @GetMapping("/getById")
    @Parameter(name = "id", description = "id")
    public RestResultDTO<DeviceFactorComposeDTO> getById(String id) {
        // id is bound from the query string; when it is absent Spring binds null, and that null is
        // passed on.
        return RestResultDTO.newSuccess(deviceFactorComposeService.getById(id));
    }

    @Operation(summary = "分页查询")
    @PostMapping("/page")
    public RestResultDTO<IPage<DeviceFactorComposeDTO>> page(HttpServletRequest request, @Parameter(description = "查询") @RequestBody DeviceFactorComposeQueryDTO query) {
        // Replaces any tenant id posted in the query body before delegation.
        query.setTenantId(super.getTenantId(request));

        // Unlike list, page also passes the caller's user id as a separate argument beside the
        // tenant-stamped query.
        return RestResultDTO.newSuccess(deviceFactorComposeService.page(super.getUserId(request),query));
    }

    @Operation(summary = "无分页查询")
    @PostMapping("/list")
    public RestResultDTO<List<DeviceFactorComposeDTO>> list(HttpServletRequest request,@Parameter(description = "查询") @RequestBody DeviceFactorComposeQueryDTO query) {
        query.setTenantId(super.getTenantId(request));
        // The unpaged path calls monitorList and passes no user id.
        return RestResultDTO.newSuccess(deviceFactorComposeService.monitorList(query));
    }
}
