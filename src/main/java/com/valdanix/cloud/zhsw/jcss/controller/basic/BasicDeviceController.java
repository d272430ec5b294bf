/*
 * Exposes device listing and paging under /api/device, scoping each query to the caller's tenant
 * as resolved by BaseController. The list endpoint passes the tenant and the optional deviceTypeId
 * request parameter to BasicDeviceService; deviceTypeId is null when it is absent. The page
 * endpoint writes the tenant and user id into the posted query DTO before delegating, which
 * overwrites any values the client sent.
 */
package com.valdanix.cloud.zhsw.jcss.controller.basic;

import com.valdanix.cloud.vfs.data.dto.DataStore;
import com.valdanix.cloud.vfs.lite.base.dto.RestResultDTO;
import com.valdanix.cloud.zhsw.jcss.controller.BaseController;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.BasicDeviceQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.BasicDeviceDTO;
import com.valdanix.cloud.zhsw.jcss.service.basic.BasicDeviceService;

import io.swagger.v3.oas.annotations.Operation;
import io.swagger.v3.oas.annotations.tags.Tag;

import java.util.List;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;

import org.springframework.web.bind.annotation.CrossOrigin;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/api/device")
@CrossOrigin
@Tag(name = "设备管理")
public class BasicDeviceController extends BaseController{

    @Resource
    private BasicDeviceService deviceService;

    @Operation(summary = "查询列表")
    @GetMapping("/list")
    public RestResultDTO<List<BasicDeviceDTO>> list(HttpServletRequest request, String deviceTypeId) {
        return RestResultDTO.newSuccess(deviceService.list(super.getTenantId(request), deviceTypeId));
    }

    @Operation(summary = "查询分页")
    @PostMapping("/page")
    public RestResultDTO<DataStore<BasicDeviceDTO>> page(HttpServletRequest request, @RequestBody BasicDeviceQueryDTO queryDTO) {
        // getTenantId and getUserId each resolve the token and call the CAS service, so a page
        // request makes two remote lookups. A missing token gives a null user id.
        queryDTO.setTenantId(super.getTenantId(request));
        queryDTO.setUserId(super.getUserId(request));
        return RestResultDTO.newSuccess(deviceService.page(queryDTO));
    }

}
