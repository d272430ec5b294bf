/*
 * Manages staff records on the vortex-ums-webboot service through an OpenFeign proxy rooted at
 * cloud/management/rest/np/staffxm. It covers add, update, lock, unlock, delete, granting or
 * regranting access, uniqueness checks, paged search, file import, template download and filtered
 * export. Simple actions send one query parameter named parameters, saves send a CloudStaffDto
 * body, and the search and export calls spell out every filter as its own optional query
 * parameter. download repeats every pageList filter and adds column and selection options, so the
 * two filter lists line up one for one.
 */
package com.valdanix.cloud.ums.ui.service.rest.np;

import com.valdanix.cloud.ums.dto.CloudStaffDto;
import com.valdanix.cloud.ums.ui.config.UmsFeignConfig;
import com.valdanix.cloud.ums.ui.fallcallback.CloudStaffRestNpFeignFallCallback;
import com.valdanix.cloud.vfs.data.dto.RestResultDto;

import java.util.Map;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.core.io.Resource;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RequestPart;
import org.springframework.web.multipart.MultipartFile;

@FeignClient(contextId = "iCloudStaffRestNpFeignClient", path = "cloud/management/rest/np/staffxm", name = "vortex-ums-webboot", url = "${vortex.feign.url.ums:}", fallback = CloudStaffRestNpFeignFallCallback.class, configuration = UmsFeignConfig.class)
public interface ICloudStaffRestNpFeignClient {

    /**
     * The CloudStaffDto is serialized by the configured encoder into the POST body, and updateBak
     * below sends the same type the same way.
     */
    @RequestMapping(value = "/add.bak", method = RequestMethod.POST)
    RestResultDto<?> addBak(@RequestBody CloudStaffDto staffDto);

    @RequestMapping(value = "/lock.sa", method = RequestMethod.POST)
    RestResultDto<?> lock(@RequestParam("parameters") String parameters);

    @RequestMapping(value = "/update.bak", method = RequestMethod.POST)
    RestResultDto<?> updateBak(@RequestBody CloudStaffDto staffDto);

    @RequestMapping(value = "/unlock.sa", method = RequestMethod.POST)
    RestResultDto<?> unlock(@RequestParam("parameters") String parameters);

    @RequestMapping(value = "/loadStaffDtl.sa", method = RequestMethod.POST)
    RestResultDto<CloudStaffDto> loadStaffDtl(@RequestParam("parameters") String parameters);

    /**
     * paramName fills the path segment: paramName "code" with id "7" posts to
     * .../checkForUpdate/code.sa?id=7. code and tenantId are added only when they are non-null,
     * and id is the one parameter without required=false.
     */
    @RequestMapping(value = "/checkForUpdate/{paramName}.sa", method = RequestMethod.POST)
    RestResultDto<Boolean> checkForUpdate(
        @PathVariable("paramName") String paramName,
        @RequestParam(value = "code", required = false) String code,
        @RequestParam(value = "tenantId", required = false) String tenantId,
        @RequestParam("id") String id);

    /**
     * Uses the same path pattern as checkForUpdate but sends no id, and its result type is a
     * wildcard rather than Boolean.
     */
    @RequestMapping(value = "/checkForAdd/{paramName}.sa", method = RequestMethod.POST)
    RestResultDto<?> checkForAdd(
        @PathVariable("paramName") String paramName,
        @RequestParam(value = "code", required = false) String code,
        @RequestParam(value = "tenantId", required = false) String tenantId);

    /**
     * Every filter is optional, and null ones are left out of the query string. page and rows are
     * boxed Integers, so null rather than zero means no paging value is sent. Although this is a
     * POST, all values travel as query parameters and the body is empty.
     */
    @RequestMapping(value = "/pageList.sa", method = RequestMethod.POST)
    RestResultDto<?> pageList(@RequestParam(value = "tenantId", required = false) String tenantId,
        @RequestParam(value = "userId", required = false) String userId,
        @RequestParam(value = "departmentId", required = false) String departmentId,
        @RequestParam(value = "selectedId", required = false) String selectedId,
        @RequestParam(value = "selectedType", required = false) String selectedType,
        @RequestParam(value = "code", required = false) String code,
        @RequestParam(value = "name", required = false) String name,
        @RequestParam(value = "socialSecurityNo", required = false) String socialSecurityNo,
        @RequestParam(value = "credentialNum", required = false) String credentialNum,
        @RequestParam(value = "gender", required = false) String gender,
        @RequestParam(value = "ageGroupStart", required = false) String ageGroupStart,
        @RequestParam(value = "ageGroupEnd", required = false) String ageGroupEnd,
        @RequestParam(value = "workYearLimitStart", required = false) String workYearLimitStart,
        @RequestParam(value = "workYearLimitEnd", required = false) String workYearLimitEnd,
        @RequestParam(value = "educationId", required = false) String educationId,
        @RequestParam(value = "partyPostId", required = false) String partyPostId,
        @RequestParam(value = "partyPostIds", required = false) String partyPostIds,
        @RequestParam(value = "ckRange", required = false) String ckRange,
        @RequestParam(value = "isLeave", required = false) String isLeave,
        @RequestParam(value = "phone", required = false) String phone,
        @RequestParam(value = "page", required = false) Integer page,
        @RequestParam(value = "rows", required = false) Integer rows,
        @RequestParam(value = "sort", required = false) String sort,
        @RequestParam(value = "order", required = false) String order);

    @RequestMapping(value = "/empower.sa", method = RequestMethod.POST)
    RestResultDto<?> empower(@RequestParam("parameters") String parameters);

    /**
     * Sent as multipart/form-data with the upload as the part named file, while tenantId and
     * access_token are declared as request parameters. The void return discards any response body,
     * so callers get no result to inspect.
     */
    @RequestMapping(value = "/uploadImportData", method = RequestMethod.POST, consumes = "multipart/form-data")
    void uploadImportData(
        @RequestHeader(name = "Authorization", required = false) String Authorization,
        @RequestParam(value = "access_token", required = false) String access_token,
        @RequestParam(value = "tenantId", required = false) String tenantId,
        @RequestPart(value = "file") MultipartFile file);

    /**
     * The ids array is the whole POST body, encoded by the configured encoder, and an empty array
     * still produces a request.
     */
    @RequestMapping(value = "/deletes.sa", method = RequestMethod.POST)
    RestResultDto<?> deletes(@RequestBody String[] ids);

    @RequestMapping(value = "/repower.sa", method = RequestMethod.POST)
    RestResultDto<?> repower(@RequestParam("parameters") String parameters);

    /**
     * This method and download return the response as a Spring Resource rather than a
     * RestResultDto.
     */
    @RequestMapping(value = "/downloadTemplate", method = RequestMethod.GET)
    Resource downloadTemplate();

    /**
     * The params map is treated by Spring Cloud OpenFeign as a query map, so each entry becomes
     * its own query parameter instead of one named params.
     */
    @RequestMapping(value = "/download", method = RequestMethod.GET)
    Resource download(@RequestParam(value = "tenantId", required = false) String tenantId,
        @RequestParam(value = "userId", required = false) String userId,
        @RequestParam(value = "columnFields", required = false) String columnFields,
        @RequestParam(value = "columnNames", required = false) String columnNames,
        @RequestParam(value = "downloadAll", required = false) Boolean downloadAll,
        @RequestParam(value = "downloadIds", required = false) String downloadIds,
        @RequestParam(value = "departmentId", required = false) String departmentId,
        @RequestParam(value = "selectedId", required = false) String selectedId,
        @RequestParam(value = "selectedType", required = false) String selectedType,
        @RequestParam(value = "code", required = false) String code,
        @RequestParam(value = "name", required = false) String name,
        @RequestParam(value = "socialSecurityNo", required = false) String socialSecurityNo,
        @RequestParam(value = "credentialNum", required = false) String credentialNum,
        @RequestParam(value = "gender", required = false) String gender,
        @RequestParam(value = "ageGroupStart", required = false) String ageGroupStart,
        @RequestParam(value = "ageGroupEnd", required = false) String ageGroupEnd,
        @RequestParam(value = "workYearLimitStart", required = false) String workYearLimitStart,
        @RequestParam(value = "workYearLimitEnd", required = false) String workYearLimitEnd,
        @RequestParam(value = "educationId", required = false) String educationId,
        @RequestParam(value = "partyPostId", required = false) String partyPostId,
        @RequestParam(value = "partyPostIds", required = false) String partyPostIds,
        @RequestParam(value = "ckRange", required = false) String ckRange,
        @RequestParam(value = "isLeave", required = false) String isLeave,
        @RequestParam(value = "phone", required = false) String phone,
        @RequestParam(value = "page", required = false) Integer page,
        @RequestParam(value = "rows", required = false) Integer rows,
        @RequestParam(value = "sort", required = false) String sort,
        @RequestParam(value = "order", required = false) String order,
        @RequestParam(value = "params", required = false) Map<String, Object> params);

    /**
     * The Java parameter paramName is bound to the {param} placeholder, so the annotation's name,
     * not the Java name, must match the path.
     */
    @RequestMapping(value = "/validatePhone/{param}.sa", method = RequestMethod.POST)
    RestResultDto<?> validatePhone(@PathVariable("param") String paramName,
        @RequestParam(value = "phone", required = false) String phone,
        @RequestParam("id") String id);
}
