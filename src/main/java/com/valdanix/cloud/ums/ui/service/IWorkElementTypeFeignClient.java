/*
 * Declares a Feign client for the endpoints under cloud/management/workElementType on
 * vortex-ums-webboot, or straight at vortex.feign.url.ums when that property is non-empty. Every
 * method is a POST answering with an untyped RestResultDto, and the annotations decide whether a
 * value goes in a header, the query string, the path or the body. delete, checkForm, deletes,
 * findById, autoComplete, autoCompleteWithPermission and updateWorkElementTypeBak send neither
 * Authorization nor access_token.
 */
package com.valdanix.cloud.ums.ui.service;

import com.valdanix.cloud.ums.dto.WorkElementTypeDto;
import com.valdanix.cloud.ums.ui.config.UmsFeignConfig;
import com.valdanix.cloud.ums.ui.fallcallback.WorkElementTypeFeignFallCallback;
import com.valdanix.cloud.vfs.data.dto.RestResultDto;

import java.util.Map;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * 图元类型管理。WorkElementTypeFeignFallCallback must implement every method declared here.
 */
@FeignClient(contextId = "iWorkElementTypeFeignClient", path = "cloud/management/workElementType", name = "vortex-ums-webboot", url = "${vortex.feign.url.ums:}",
        fallback = WorkElementTypeFeignFallCallback.class, configuration = UmsFeignConfig.class)
public interface IWorkElementTypeFeignClient {

    /**
     * The id is expanded into the path, so id 42 posts to
     * cloud/management/workElementType/delete/42.sa.
     */
    @RequestMapping(value = "/delete/{id}.sa", method = RequestMethod.POST)
    RestResultDto<?> delete(@PathVariable("id") String id);

    /**
     * Takes the same arguments as the work-element client's loadDepartTree but is sent to this
     * client's path.
     */
    @RequestMapping(value = "/loadDepartTree.sa", method = RequestMethod.POST)
    RestResultDto<?> loadDepartTree(@RequestHeader(name = "Authorization", required = false) String Authorization,
            @RequestParam(value = "access_token", required = false) String access_token,
            @RequestParam(value = "tenantId", required = false) String tenantId);

    /**
     * Unlike the work-element checkForm, this sends no body. param goes into the path and every
     * other value, including the Integer orderIndex, into the query string.
     */
    @RequestMapping(value = "/checkForm/{param}.sa", method = RequestMethod.POST)
    RestResultDto<?> checkForm(@PathVariable("param") String param,
            @RequestParam(value = "tenantId", required = false) String tenantId,
            @RequestParam(value = "code", required = false) String code,
            @RequestParam(value = "name", required = false) String name,
            @RequestParam(value = "shape", required = false) String shape,
            @RequestParam(value = "info", required = false) String info,
            @RequestParam(value = "departmentId", required = false) String departmentId,
            @RequestParam(value = "orderIndex", required = false) Integer orderIndex,
            @RequestParam(value = "id", required = false) String id);

    /**
     * The ids array is sent as the request body.
     */
    @RequestMapping(value = "/deletes.sa", method = RequestMethod.POST)
    RestResultDto<?> deletes(@RequestBody String[] ids);

    /**
     * Pages by page and rows. The params map is expanded into one query parameter per entry rather
     * than sent under the name params.
     */
    @RequestMapping(value = "/pageList.sa", method = RequestMethod.POST)
    RestResultDto<?> pageList(@RequestHeader(name = "Authorization", required = false) String Authorization,
            @RequestParam(value = "access_token", required = false) String access_token,
            @RequestParam(value = "tenantId", required = false) String tenantId,
            @RequestParam(value = "page", required = false) Integer page,
            @RequestParam(value = "rows", required = false) Integer rows,
            @RequestParam(value = "sort", required = false) String sort,
            @RequestParam(value = "order", required = false) String order,
            @RequestParam(value = "params", required = false) Map<String, Object> params);

    /**
     * Returns untyped data, while the work-element client's findById decodes into
     * BackDeleteModelDto.
     */
    @RequestMapping(value = "/findById.sa", method = RequestMethod.POST)
    RestResultDto<?> findById(@RequestParam(value = "id") String id);

    /**
     * Sends no credentials, and every argument, limit included, is a String query parameter.
     */
    @RequestMapping(value = "/autoComplete.sa", method = RequestMethod.POST)
    RestResultDto<?> autoComplete(@RequestParam(value = "type", required = false) String type,
            @RequestParam(value = "q", required = false) String q,
            @RequestParam(value = "limit", required = false) String limit,
            @RequestParam(value = "tenantId", required = false) String tenantId,
            @RequestParam(value = "code", required = false) String code);

    /**
     * Unlike saveWorkElementTypeBak, this sends only the DTO body, with no Authorization header,
     * access_token or tenantId.
     */
    @RequestMapping(value = "/update.bak", method = RequestMethod.POST)
    RestResultDto<?> updateWorkElementTypeBak(@RequestBody WorkElementTypeDto dto);

    /**
     * Posts the DTO as the body, with the credentials and tenantId beside it.
     */
    @RequestMapping(value = "/save.bak", method = RequestMethod.POST)
    RestResultDto<?> saveWorkElementTypeBak(@RequestBody WorkElementTypeDto dto,
            @RequestHeader(name = "Authorization", required = false) String Authorization,
            @RequestParam(value = "access_token", required = false) String access_token,
            @RequestParam(value = "tenantId", required = false) String tenantId);

    /**
     * Takes the pageList arguments plus userId, in this order: credentials, tenantId, userId, then
     * the paging values.
     */
    @RequestMapping(value = "/pageListByPermission.sa", method = RequestMethod.POST)
    RestResultDto<?> pageListByPermission(@RequestHeader(name = "Authorization", required = false) String Authorization,
            @RequestParam(value = "access_token", required = false) String access_token,
            @RequestParam(value = "tenantId", required = false) String tenantId,
            @RequestParam(value = "userId", required = false) String userId,
            @RequestParam(value = "page", required = false) Integer page,
            @RequestParam(value = "rows", required = false) Integer rows,
            @RequestParam(value = "sort", required = false) String sort,
            @RequestParam(value = "order", required = false) String order,
            @RequestParam(value = "params", required = false) Map<String, Object> params);

    /**
     * Takes the autoComplete arguments plus userId and, unlike the work-element version, sends no
     * credentials.
     */
    @RequestMapping(value = "/autoCompleteWithPermission.sa", method = RequestMethod.POST)
    RestResultDto<?> autoCompleteWithPermission(@RequestParam(value = "type", required = false) String type,
            @RequestParam(value = "q", required = false) String q,
            @RequestParam(value = "limit", required = false) String limit,
            @RequestParam(value = "tenantId", required = false) String tenantId,
            @RequestParam(value = "userId", required = false) String userId,
            @RequestParam(value = "code", required = false) String code);

    /**
     * typeCode comes ahead of the credentials here. All four are Strings, so swapped arguments
     * compile and go out under the wrong names.
     */
    @RequestMapping(value = "/loadWorkElementType.sa", method = RequestMethod.POST)
    RestResultDto<?> loadWorkElementType(@RequestParam(value = "typeCode", required = false) String typeCode,
            @RequestHeader(name = "Authorization", required = false) String Authorization,
            @RequestParam(value = "access_token", required = false) String access_token,
            @RequestParam(value = "tenantId", required = false) String tenantId);

    /**
     * Takes the loadWorkElementType arguments plus a trailing userId.
     */
    @RequestMapping(value = "/loadWorkElementTypeWithPermission.sa", method = RequestMethod.POST)
    RestResultDto<?> loadWorkElementTypeWithPermission(@RequestParam(value = "typeCode", required = false) String typeCode,
            @RequestHeader(name = "Authorization", required = false) String Authorization,
            @RequestParam(value = "access_token", required = false) String access_token,
            @RequestParam(value = "tenantId", required = false) String tenantId,
            @RequestParam(value = "userId", required = false) String userId);

}
