/*
 * Serves one lookup that returns a staff member's phone number, scoped to the tenant named in the
 * request's tenantId header.
 */
package com.valdanix.cloud.zhsw.jcyj.controller.patrol;

import com.valdanix.cloud.vfs.lite.base.dto.RestResultDTO;
import com.valdanix.cloud.zhsw.jcyj.service.impl.sys.UserManagerService;

import io.swagger.v3.oas.annotations.Operation;
import io.swagger.v3.oas.annotations.Parameter;
import io.swagger.v3.oas.annotations.tags.Tag;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;

import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 巡查人员控制器
 */
@RestController
@RequestMapping("/api/patrolUser")
@Validated
@Tag(name = "巡查用户管理")
public class PatrolUserController {

    @Resource
    private UserManagerService userManagerService;

    @Operation(summary = "根据人员id获取电话")
    @GetMapping("getPhoneByStaffId")
    public RestResultDTO<String> getPhoneByStaffId(HttpServletRequest request, @Parameter(description = "人员staffId") String staffId) {
        // The class does not extend BaseController, so the tenant is read straight from the
        // tenantId header, and a missing header passes null to the service. staffId binds from the
        // query parameter of that name, and success replies carry the message 查询成功.
        return RestResultDTO.newSuccess(userManagerService.getPhoneByStaffId(request.getHeader("tenantId"), staffId), "查询成功");
    }

}
