/*
 * Provides user lookups backed by the user-management manager: one returns the logged-in user's
 * detail from tenant and user headers, the other lists staff holding a role code, optionally
 * narrowed by department and organisation. Cross-origin requests are allowed for both endpoints.
 * The login lookup validates headers and the lookup result, logging and throwing a unified
 * exception on each failure.
 */
package com.valdanix.cloud.zhsw.jcyj.controller.user;

import com.valdanix.cloud.sdk.api.dto.ums.UserStaffDTO;
import com.valdanix.cloud.sdk.api.dto.ums.UserStaffDetailDTO;
import com.valdanix.cloud.vfs.lite.base.dto.RestResultDTO;
import com.valdanix.cloud.zhsw.jcyj.enums.UnifiedExceptionEnum;
import com.valdanix.cloud.zhsw.jcyj.exception.UnifiedException;
import com.valdanix.cloud.zhsw.jcyj.manager.UmsManagerService;

import io.swagger.v3.oas.annotations.Operation;
import io.swagger.v3.oas.annotations.media.Schema;
import io.swagger.v3.oas.annotations.tags.Tag;

import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.web.bind.annotation.CrossOrigin;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/api/userInfo")
@CrossOrigin
@Tag(name = "用户信息")
public class UserInfoController {

    /**
     * Remote user-management facade; both endpoints depend on it for every result.
     */
    @Resource
    private UmsManagerService umsManagerService;

    /**
     * Used only to log the error message before each exception is thrown.
     */
    private final Logger logger = LoggerFactory.getLogger(UserInfoController.class);

    /**
     * Tenant and user IDs come from optional headers, so the checks below, not Spring, enforce
     * their presence.
     */
    @Operation(summary = "获取登录用户信息")
    @GetMapping(value = "getLoginInfo")
    public RestResultDTO<UserStaffDetailDTO> getLoginInfoByToken(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
            @Schema(description = "用户ID") @RequestHeader(required = false) String userId) {
        // userId is checked first, so a request missing both headers reports USER_EMPTY rather
        // than TENANT_EMPTY.
        if (StringUtils.isEmpty(userId)) {
            logger.error(UnifiedExceptionEnum.USER_EMPTY.getMessage());
            throw new UnifiedException(UnifiedExceptionEnum.USER_EMPTY);
        }
        // StringUtils.isEmpty treats both null and "" as missing.
        if (StringUtils.isEmpty(tenantId)) {
            logger.error(UnifiedExceptionEnum.TENANT_EMPTY.getMessage());
            throw new UnifiedException(UnifiedExceptionEnum.TENANT_EMPTY);
        }
        // The tenant scopes the lookup; the same userId may resolve differently per tenant.
        UserStaffDetailDTO userStaffDetailDTO = umsManagerService.getUserById(tenantId, userId);
        // A user not found is reported with the same USER_EMPTY code as a missing header, so
        // callers cannot tell the two cases apart.
        if (userStaffDetailDTO == null) {
            logger.error(UnifiedExceptionEnum.USER_EMPTY.getMessage());
            throw new UnifiedException(UnifiedExceptionEnum.USER_EMPTY);
        }
        return RestResultDTO.newSuccess(userStaffDetailDTO);
    }

    /**
     * roleCode is required, so Spring rejects a request without it before this method runs;
     * departmentId and orgId are optional and may reach the manager as null.
     */
    @Operation(summary = "根据角色编码获取用户下拉列表")
    @GetMapping(value = "/getUserByRoleCode")
    public RestResultDTO<List<UserStaffDTO>> getUserByRoleCode(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
            @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
            @RequestParam(name = "roleCode") String roleCode,
            @RequestParam(name = "departmentId", required = false) String departmentId,
            @RequestParam(name = "orgId", required = false) String orgId) {
        // The userId header is accepted but not passed on; only the tenant and filters drive the
        // query.
        List<UserStaffDTO> list = umsManagerService.getUserStaffByRoleCode(tenantId, roleCode, departmentId, orgId);
        return RestResultDTO.newSuccess(list);
    }
}
