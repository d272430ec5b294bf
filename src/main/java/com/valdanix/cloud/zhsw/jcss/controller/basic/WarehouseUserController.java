/*
 * Exposes one endpoint that looks up the warehouse linked to the current user. Both the tenant id
 * and the user id come from request headers and go unchanged to WarehouseUserService.
 */
package com.valdanix.cloud.zhsw.jcss.controller.basic;

import com.valdanix.cloud.vfs.lite.base.dto.RestResultDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.WarehouseResDTO;
import com.valdanix.cloud.zhsw.jcss.service.basic.WarehouseUserService;

import io.swagger.v3.oas.annotations.Operation;
import io.swagger.v3.oas.annotations.Parameter;
import io.swagger.v3.oas.annotations.tags.Tag;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.CrossOrigin;
import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

/**
 * 仓库关联人员(WarehouseUser)表控制层
 *
 */
@RestController
@RequestMapping("/api/warehouseUser")
@CrossOrigin
@Tag(name = "仓库关联人员")
public class WarehouseUserController {

    /**
     * The only dependency. All logic for resolving a user's warehouse lives behind it.
     */
    @Resource
    private WarehouseUserService warehouseUserService;

    @Operation(summary = "根据人员id获取关联仓库")
    @RequestMapping(value = "getWarehouseByStaffId", method = {RequestMethod.POST, RequestMethod.GET})
    public RestResultDTO<WarehouseResDTO> getWarehouseByStaffId(@Parameter(description = "租户id") @RequestHeader String tenantId,
                                                                                    @Parameter(description = "用户id") @RequestHeader String userId) {
        // The userId header is passed as the staff id argument. Both headers are required, so
        // Spring rejects a request missing either one with 400 before this runs.
        return RestResultDTO.newSuccess(warehouseUserService.getWarehouseByStaffId(tenantId, userId));
    }

}
