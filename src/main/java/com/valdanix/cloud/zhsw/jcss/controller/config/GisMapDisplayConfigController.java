/*
 * Serves GIS map display configuration lookups: organisation lists for web and app clients, and a
 * device type tree. orgList and orgListApp accept GET or POST with a JSON body. They pass the
 * tenant and user headers to the service as separate arguments instead of writing them into the
 * query. deviceTypeTree binds the query from request parameters and stamps only the tenant onto
 * it.
 */
package com.valdanix.cloud.zhsw.jcss.controller.config;

import com.valdanix.cloud.vfs.lite.base.dto.RestResultDTO;
import com.valdanix.cloud.zhsw.jcss.dto.query.config.DeviceTreeQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.config.DeviceTreeDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.config.GisMapDisplayConfigDTO;
import com.valdanix.cloud.zhsw.jcss.service.config.GisMapDisplayConfigService;

import io.swagger.v3.oas.annotations.Operation;
import io.swagger.v3.oas.annotations.media.Schema;
import io.swagger.v3.oas.annotations.tags.Tag;

import java.util.List;

import javax.annotation.Resource;

import org.springdoc.api.annotations.ParameterObject;
import org.springframework.web.bind.annotation.CrossOrigin;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>
 * Gis一张图展示配置 前端控制器
 * </p>
 *
 */
@RestController
@RequestMapping("/api/gisMapDisplayConfig")
@CrossOrigin
@Tag(name = "gis一张图展示配置")
public class GisMapDisplayConfigController {

    /**
     * Injected service that every handler in this controller delegates to.
     */
    @Resource
    private GisMapDisplayConfigService gisMapDisplayConfigService;

    /**
     * The body is required by default, so a GET that sends no JSON body is rejected by Spring
     * before this method runs.
     */
    @Operation(summary = "管网概览机构下拉和tab页设施类型查询")
    @RequestMapping(value = "orgList", method = {RequestMethod.GET, RequestMethod.POST})
    public RestResultDTO<List<GisMapDisplayConfigDTO>> orgList(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                                               @Schema(description = "用户id") @RequestHeader(required = false) String userId,
                                                               @RequestBody DeviceTreeQueryDTO query) {

        // Headers go to the service untouched and possibly null; the query object keeps whatever
        // tenantId it was sent with.
        return RestResultDTO.newSuccess(gisMapDisplayConfigService.orgList(tenantId, userId, query));
    }

    /**
     * Same inputs as orgList, but the service returns a single GisMapDisplayConfigDTO rather than
     * a list.
     */
    @Operation(summary = "管网概览机构下拉和tab页设施类型查询")
    @RequestMapping(value = "orgListApp", method = {RequestMethod.GET, RequestMethod.POST})
    public RestResultDTO<GisMapDisplayConfigDTO> orgListApp(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                                            @Schema(description = "用户id") @RequestHeader(required = false) String userId,
                                                            @RequestBody DeviceTreeQueryDTO query) {

        return RestResultDTO.newSuccess(gisMapDisplayConfigService.orgListApp(tenantId, userId, query));
    }

    @Operation(summary = "管网实时监测设备类型下拉树")
    @RequestMapping(value = "deviceTypeTree", method = {RequestMethod.GET, RequestMethod.POST})
    public RestResultDTO<List<DeviceTreeDTO>> deviceTypeTree(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                                             @Schema(description = "用户id") @RequestHeader(required = false) String userId,
                                                             @ParameterObject DeviceTreeQueryDTO query) {
        // Parameters are bound from the query string or form data for both GET and POST. The
        // header tenant overwrites any tenantId parameter, and a missing header sets it to null.
        query.setTenantId(tenantId);
        return RestResultDTO.newSuccess(gisMapDisplayConfigService.deviceTypeTree(query));
    }
}
