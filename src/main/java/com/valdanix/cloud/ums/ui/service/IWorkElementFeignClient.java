/*
 * Declares a Feign client for the endpoints under cloud/management/workElement on
 * vortex-ums-webboot, or straight at vortex.feign.url.ums when that property is non-empty. The
 * annotations, not the argument positions, decide where each value goes: @RequestHeader into a
 * header, @RequestParam into the query string, @PathVariable into the path and @RequestBody into
 * the body. Most calls are POSTs to .sa paths that answer with RestResultDto. The two downloads
 * instead return the raw body as a Resource, and the import upload returns nothing.
 */
package com.valdanix.cloud.ums.ui.service;

import com.valdanix.cloud.ums.dto.WorkElementDto;
import com.valdanix.cloud.ums.dto.base.BackDeleteModelDto;
import com.valdanix.cloud.ums.dto.base.BasePoint;
import com.valdanix.cloud.ums.ui.config.UmsFeignConfig;
import com.valdanix.cloud.ums.ui.fallcallback.WorkElementFeignFallCallback;
import com.valdanix.cloud.vfs.data.dto.RestResultDto;

import java.util.List;
import java.util.Map;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.core.io.Resource;
import org.springframework.http.MediaType;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RequestPart;
import org.springframework.web.multipart.MultipartFile;

/**
 * 图元管理。WorkElementFeignFallCallback must implement every method declared here.
 */
@FeignClient(contextId = "iWorkElementFeignClient", path = "cloud/management/workElement", name = "vortex-ums-webboot", url = "${vortex.feign.url.ums:}",
        fallback = WorkElementFeignFallCallback.class, configuration = UmsFeignConfig.class)
public interface IWorkElementFeignClient {

    @RequestMapping(value = "/download", method = RequestMethod.GET)
    Resource download(@RequestHeader(name = "Authorization", required = false) String Authorization,
            @RequestParam(value = "access_token", required = false) String access_token,
            @RequestParam(value = "tenantId", required = false) String tenantId,
            @RequestParam(value = "userId", required = false) String userId,
            @RequestParam(value = "typeCode", required = false) String typeCode,
            @RequestParam(value = "columnFields", required = false) String columnFields,
            @RequestParam(value = "columnNames", required = false) String columnNames,
            @RequestParam(value = "downloadAll", required = false) Boolean downloadAll,
            @RequestParam(value = "downloadIds", required = false) String downloadIds,
            @RequestParam(value = "page", required = false) Integer page,
            @RequestParam(value = "rows", required = false) Integer rows,
            @RequestParam(value = "sort", required = false) String sort,
            @RequestParam(value = "order", required = false) String order,
            @RequestParam(value = "params", required = false) Map<String, Object> params);

    /**
     * Takes no arguments, so this GET sends no Authorization header, token or tenantId, and the
     * body comes back as a Resource.
     */
    @RequestMapping(value = "/downloadTemplate", method = RequestMethod.GET)
    Resource downloadTemplate();

    /**
     * This is the only call in the client whose data is typed: it is decoded into
     * BackDeleteModelDto, while the type client's findById leaves it untyped. The id travels as a
     * query parameter of the POST.
     */
    @RequestMapping(value = "/findById.sa", method = RequestMethod.POST)
    RestResultDto<BackDeleteModelDto> findById(@RequestParam(value = "id") String id);

    /**
     * The id is expanded into the path, so id 42 posts to
     * cloud/management/workElement/delete/42.sa, with no body and no credentials.
     */
    @RequestMapping(value = "/delete/{id}.sa", method = RequestMethod.POST)
    RestResultDto<?> delete(@PathVariable("id") String id);

    /**
     * Sends no Authorization header or access_token, and every argument, limit included, is a
     * String query parameter.
     */
    @RequestMapping(value = "/autoComplete.sa", method = RequestMethod.POST)
    RestResultDto<?> autoComplete(@RequestParam(value = "type", required = false) String type,
            @RequestParam(value = "q", required = false) String q,
            @RequestParam(value = "limit", required = false) String limit,
            @RequestParam(value = "tenantId", required = false) String tenantId,
            @RequestParam(value = "code", required = false) String code);

    /**
     * Unlike its siblings, shapeTypes is the first argument, ahead of Authorization. All four are
     * Strings, so swapped arguments still compile and go out under the wrong names.
     */
    @RequestMapping(value = "/getWorkElementsByType.sa", method = RequestMethod.POST)
    RestResultDto<?> getWorkElementsByType(@RequestParam(value = "shapeTypes", required = false) String shapeTypes,
            @RequestHeader(name = "Authorization", required = false) String Authorization,
            @RequestParam(value = "access_token", required = false) String access_token,
            @RequestParam(value = "tenantId", required = false) String tenantId);

    /**
     * Posts the WorkElementDto as the request body, while the credentials travel in the header and
     * the tenantId in the query string.
     */
    @RequestMapping(value = "/update.bak", method = RequestMethod.POST)
    RestResultDto<?> updateWorkElementBak(@RequestBody WorkElementDto workElement,
            @RequestHeader(name = "Authorization", required = false) String Authorization,
            @RequestParam(value = "access_token", required = false) String access_token,
            @RequestParam(value = "tenantId", required = false) String tenantId);

    /**
     * Pages by page and rows, with sort and order as plain strings. userId is the only argument
     * this has that pageList lacks, and the params map is expanded into separate query parameters,
     * as in download.
     */
    @RequestMapping(value = "/pageListByPermission.sa", method = RequestMethod.POST)
    RestResultDto<?> pageListByPermission(@RequestHeader(name = "Authorization", required = false) String Authorization,
            @RequestParam(value = "access_token", required = false) String access_token,
            @RequestParam(value = "tenantId", required = false) String tenantId,
            @RequestParam(value = "userId", required = false) String userId,
            @RequestParam(value = "typeCode", required = false) String typeCode,
            @RequestParam(value = "page", required = false) Integer page,
            @RequestParam(value = "rows", required = false) Integer rows,
            @RequestParam(value = "sort", required = false) String sort,
            @RequestParam(value = "order", required = false) String order,
            @RequestParam(value = "params", required = false) Map<String, Object> params);

    /**
     * Takes the same arguments as updateWorkElementBak but posts to save.bak instead of
     * update.bak.
     */
    @RequestMapping(value = "/save.bak", method = RequestMethod.POST)
    RestResultDto<?> saveWorkElementBak(@RequestBody WorkElementDto workElement,
            @RequestHeader(name = "Authorization", required = false) String Authorization,
            @RequestParam(value = "access_token", required = false) String access_token,
            @RequestParam(value = "tenantId", required = false) String tenantId);

    /**
     * Sends typeCode and the expanded params map but no userId. loadCompanySectionTreeByPermission
     * lacks userId as well and adds mapType.
     */
    @RequestMapping(value = "/loadCompanySectionTree.sa", method = RequestMethod.POST)
    RestResultDto<?> loadCompanySectionTree(@RequestHeader(name = "Authorization", required = false) String Authorization,
            @RequestParam(value = "access_token", required = false) String access_token,
            @RequestParam(value = "tenantId", required = false) String tenantId,
            @RequestParam(value = "typeCode", required = false) String typeCode,
            @RequestParam(value = "params", required = false) Map<String, Object> params);

    /**
     * Unlike autoComplete, this sends credentials and userId but no type, q or limit, so it
     * carries no search text.
     */
    @RequestMapping(value = "/autoCompleteWithPermission.sa", method = RequestMethod.POST)
    RestResultDto<?> autoCompleteWithPermission(@RequestHeader(name = "Authorization", required = false) String Authorization,
            @RequestParam(value = "access_token", required = false) String access_token,
            @RequestParam(value = "tenantId", required = false) String tenantId,
            @RequestParam(value = "userId", required = false) String userId,
            @RequestParam(value = "typeCode", required = false) String typeCode);

    /**
     * Carries only the credentials and tenantId; the type client declares an identical
     * loadDepartTree under its own path.
     */
    @RequestMapping(value = "/loadDepartTree.sa", method = RequestMethod.POST)
    RestResultDto<?> loadDepartTree(@RequestHeader(name = "Authorization", required = false) String Authorization,
            @RequestParam(value = "access_token", required = false) String access_token,
            @RequestParam(value = "tenantId", required = false) String tenantId);

    /**
     * This is the only call here that mixes a body with many query parameters. points is the
     * request body, and every other value, including the area, length and radius numbers, goes in
     * the query string. param is expanded into the path, so param name posts to checkForm/name.sa.
     */
    @RequestMapping(value = "/checkForm/{param}.sa", method = RequestMethod.POST)
    RestResultDto<?> checkForm(@PathVariable("param") String param,
            @RequestParam(value = "tenantId", required = false) String tenantId,
            @RequestParam(value = "shape", required = false) String shape,
            @RequestParam(value = "code", required = false) String code,
            @RequestParam(value = "name", required = false) String name,
            @RequestParam(value = "params", required = false) String params,
            @RequestParam(value = "paramsDone", required = false) String paramsDone,
            @RequestParam(value = "area", required = false) Double area,
            @RequestParam(value = "length", required = false) Double length,
            @RequestParam(value = "radius", required = false) Double radius,
            @RequestParam(value = "color", required = false) String color,
            @RequestParam(value = "departmentId", required = false) String departmentId,
            @RequestBody List<BasePoint> points,
            @RequestParam(value = "description", required = false) String description,
            @RequestParam(value = "workElementTypeId", required = false) String workElementTypeId,
            @RequestParam(value = "userId", required = false) String userId,
            @RequestParam(value = "divisionId", required = false) String divisionId,
            @RequestParam(value = "mapJson", required = false) String mapJson,
            @RequestParam(value = "id", required = false) String id);

    /**
     * Takes the loadCompanySectionTree arguments plus mapType, which sits before tenantId in the
     * argument list.
     */
    @RequestMapping(value = "/loadCompanySectionTreeByPermission.sa", method = RequestMethod.POST)
    RestResultDto<?> loadCompanySectionTreeByPermission(@RequestHeader(name = "Authorization", required = false) String Authorization,
            @RequestParam(value = "access_token", required = false) String access_token,
            @RequestParam(value = "mapType", required = false) String mapType,
            @RequestParam(value = "tenantId", required = false) String tenantId,
            @RequestParam(value = "typeCode", required = false) String typeCode,
            @RequestParam(value = "params", required = false) Map<String, Object> params);

    /**
     * The ids array is the request body, not a query parameter, so two ids are posted together as
     * one body.
     */
    @RequestMapping(value = "/deletes.sa", method = RequestMethod.POST)
    RestResultDto<?> deletes(@RequestBody String[] ids);

    /**
     * Sends a multipart request with the upload in the part named file and the credentials and
     * typeCode beside it. Because the return type is void, no response body reaches the caller.
     */
    @RequestMapping(value = "/uploadImportData", method = RequestMethod.POST, consumes = MediaType.MULTIPART_FORM_DATA_VALUE)
    void uploadImportData(@RequestHeader(name = "Authorization", required = false) String Authorization,
            @RequestParam(value = "access_token", required = false) String access_token,
            @RequestParam(value = "typeCode", required = false) String typeCode,
            @RequestPart(value = "file") MultipartFile file);

    /**
     * Takes the same paging arguments as pageListByPermission without userId, and the params map
     * again becomes separate query parameters.
     */
    @RequestMapping(value = "/pageList.sa", method = RequestMethod.POST)
    RestResultDto<?> pageList(@RequestHeader(name = "Authorization", required = false) String Authorization,
            @RequestParam(value = "access_token", required = false) String access_token,
            @RequestParam(value = "tenantId", required = false) String tenantId,
            @RequestParam(value = "typeCode", required = false) String typeCode,
            @RequestParam(value = "page", required = false) Integer page,
            @RequestParam(value = "rows", required = false) Integer rows,
            @RequestParam(value = "sort", required = false) String sort,
            @RequestParam(value = "order", required = false) String order,
            @RequestParam(value = "params", required = false) Map<String, Object> params);

}
