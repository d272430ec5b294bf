/*
 * Lets a caller mark an organisation as shown or hidden, and fetch the organisation tree for
 * display. Both GET handlers read the tenant and user headers plus plain request parameters, and
 * pass them unchanged to OrgDisplayConfigService.
 */
package com.valdanix.cloud.zhsw.jcss.controller.config;

import com.valdanix.cloud.vfs.lite.base.dto.RestResultDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.config.OrgTreeShowDTO;
import com.valdanix.cloud.zhsw.jcss.service.config.OrgDisplayConfigService;

import io.swagger.v3.oas.annotations.Operation;
import io.swagger.v3.oas.annotations.Parameter;
import io.swagger.v3.oas.annotations.media.Schema;
import io.swagger.v3.oas.annotations.tags.Tag;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.CrossOrigin;
import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>
 * 组织机构展示配置 前端控制器
 * </p>
 *
 */
@RestController
@RequestMapping("/api/orgDisplayConfig")
@CrossOrigin
@Tag(name = "组织机构展示配置")
public class OrgDisplayConfigController {

    /**
     * Injected service; both handlers forward to it without transforming any argument.
     */
    @Resource
    private OrgDisplayConfigService orgDisplayConfigService;

    @Operation(summary = "配置组织机构")
    @RequestMapping(value = "orgConfig", method = RequestMethod.GET)
    public RestResultDTO<String> orgConfig(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                           @Schema(description = "用户id") @RequestHeader(required = false) String userId,
                                           @Parameter(description = "组织机构id") String orgId,
                                           @Parameter(description = "是否展示") Boolean isShow) {
        // orgId and isShow are bound from request parameters by name, and a missing one arrives as
        // null. For example, isShow=true converts to Boolean.TRUE. The call runs only for its
        // effect; the response carries null data with the message "保存成功".
        orgDisplayConfigService.orgConfig(tenantId, userId, orgId, isShow);
        return RestResultDTO.newSuccess(null, "保存成功");
    }

    @Operation(summary = "配置组织机构展示")
    @RequestMapping(value = "orgTreeShow", method = RequestMethod.GET)
    public RestResultDTO<OrgTreeShowDTO> orgTreeShow(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                                     @Schema(description = "用户id") @RequestHeader(required = false) String userId,
                                                     @Parameter(description = "组织机构id") String orgId,
                                                     @Parameter(description = "是否展示") Boolean isShow,
                                                     @Parameter(description = "是否权限控制") String isControlPermission) {


        // isControlPermission arrives as raw text, not converted to Boolean like isShow, so the
        // service decides how to read it. All five values are forwarded in the order received.
        return RestResultDTO.newSuccess(orgDisplayConfigService.orgTreeShow(tenantId, userId, orgId, isShow, isControlPermission));
    }

}
