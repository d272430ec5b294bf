package com.valdanix.cloud.ums.ui.service;

import com.valdanix.cloud.ums.dto.CloudStaffDto;
import com.valdanix.cloud.ums.ui.config.UmsFeignConfig;
import com.valdanix.cloud.ums.ui.fallcallback.CloudStaffSystemFeignFallCallback;
import com.valdanix.cloud.vfs.data.dto.RestResultDto;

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
 * 系统运营人员--Feign接口
 */
@FeignClient(contextId = "iCloudStaffSystemFeignClient", name = "vortex-ums-webboot", url = "${vortex.feign.url.ums:}",
fallback = CloudStaffSystemFeignFallCallback.class, configuration = UmsFeignConfig.class)
public interface ICloudStaffSystemFeignClient {

    /**
     * 旧接口
     * @param bearerToken
     * @param accessToken 请求参数接口
     * @param staffDto
     * @return
     */
    @RequestMapping(value = "cloud/management/staff/system/add.bak", method = RequestMethod.POST)
    RestResultDto<?> addBak(@RequestHeader(value = "Authorization", required = false ) String bearerToken, 
            @RequestParam(value = "access_token", required = false) String accessToken, 
            @RequestBody CloudStaffDto staffDto);

    /**
     * 删除用户信息
     * @param id
     * @return
     */
    @RequestMapping(value = "cloud/management/staff/system/delete/{id}.sa", method = RequestMethod.POST)
    RestResultDto<?> delete(@PathVariable("id") String id);

    /**
     * 批量删除用户信息
     * @param ids
     * @return
     */
    @RequestMapping(value = "cloud/management/staff/system/deletes.sa", method = RequestMethod.POST)
    RestResultDto<?> deletes(@RequestBody String[] ids);

    /**
     * 系统运营控制台 用户信息导出
     * @param columnFields
     * @param columnNames
     */
    @RequestMapping(value = "cloud/management/staff/system/download", method = RequestMethod.GET)
    Resource download(@RequestHeader(value = "Authorization", required = false ) String bearerToken, 
            @RequestParam(value = "access_token", required = false) String accessToken, 
            @RequestParam(value = "tenantId", required = false) String tenantId, 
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
            @RequestParam(value = "phone", required = false) String phone, 
            @RequestParam(value = "isLeave", required = false) String isLeave, 
            @RequestParam(value = "columnFields", required = false) String columnFields, 
            @RequestParam(value = "columnNames", required = false) String columnNames, 
            @RequestParam(value = "downloadAll", required = false) Boolean downloadAll, 
            @RequestParam(value = "downloadIds", required = false) String downloadIds, 
            @RequestParam(value = "page", required = false) Integer page, 
            @RequestParam(value = "rows", required = false) Integer rows, 
            @RequestParam(value = "sort", required = false) String sort, 
            @RequestParam(value = "order", required = false) String order);

    /**
     * 系统运营控制台 - 导入Excel人员基础信息
     * @param tenantId
     * @param file
     */
    @RequestMapping(value = "cloud/management/staff/system/uploadImportData", 
            method = RequestMethod.POST, consumes = MediaType.MULTIPART_FORM_DATA_VALUE )
    void uploadImportData(@RequestHeader(value = "Authorization", required = false ) String bearerToken, 
            @RequestParam(value = "access_token", required = false) String accessToken, 
            @RequestParam(value = "tenantId", required = false) String tenantId, 
            @RequestPart(value = "file") MultipartFile file);

    /**
     * 校验手机号码是否存在
     * @param paramName add/update
     * @param phone
     * @param id 
     * @return
     */
    @RequestMapping(value = "cloud/management/staff/system/validatePhone/{param}.sa", method = RequestMethod.POST)
    RestResultDto<?> validatePhone(@PathVariable("param") String paramName, 
            @RequestParam(value = "phone", required = false) String phone,
            @RequestParam(value = "id", required = false) String id);

    /**
     * 分页获取系统人员列表
     * @param tenantId
     * @param userId
     * @param departmentId
     * @param selectedId
     * @param selectedType
     * @param code
     * @param name
     * @param socialSecurityNo
     * @param credentialNum
     * @param gender
     * @param ageGroupStart
     * @param ageGroupEnd
     * @param workYearLimitStart
     * @param workYearLimitEnd
     * @param educationId
     * @param partyPostId
     * @param partyPostIds
     * @param ckRange
     * @param phone 
     * @param isLeave 
     * @param page
     * @param rows
     * @param sort
     * @param order
     * @return
     */
    @RequestMapping(value = "cloud/management/staff/system/pageList.sa", method = RequestMethod.POST)
    RestResultDto<?> pageList(@RequestHeader(value = "Authorization", required = false ) String bearerToken, 
            @RequestParam(value = "access_token", required = false) String accessToken, 
            @RequestParam(value = "tenantId", required = false) String tenantId, 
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
            @RequestParam(value = "phone", required = false) String phone,
            @RequestParam(value = "isLeave", required = false) String isLeave, 
            @RequestParam(value = "page", required = false) Integer page, 
            @RequestParam(value = "rows", required = false) Integer rows, 
            @RequestParam(value = "sort", required = false) String sort, 
            @RequestParam(value = "order", required = false) String order);

    /**
     * 新增-校验人员编号是否存在
     * @param paramName
     * @param code
     * @return
     */
    @RequestMapping(value = "cloud/management/staff/system/checkForAdd/{paramName}.sa", method = RequestMethod.POST)
    RestResultDto<?> checkForAdd(@RequestHeader(value = "Authorization", required = false ) String bearerToken, 
            @RequestParam(value = "access_token", required = false) String accessToken, 
            @RequestParam(value = "tenantId", required = false) String tenantId, 
            @PathVariable("paramName") String paramName,
            @RequestParam(value = "code", required = false) String code);

    /**
     * 查看人员详情
     * @param id
     * @return
     */
    @RequestMapping(value = "cloud/management/staff/system/loadStaffDtl.sa", method = RequestMethod.POST)
    RestResultDto<?> loadStaffDtl(@RequestParam("id") String id);

    /**
     * 编辑-校验人员编号是否存在
     * @param paramName
     * @param code
     * @param id
     * @return
     */
    @RequestMapping(value = "cloud/management/staff/system/checkForUpdate/{paramName}.sa", method = RequestMethod.POST)
    RestResultDto<?> checkForUpdate(@RequestHeader(value = "Authorization", required = false ) String bearerToken, 
            @RequestParam(value = "access_token", required = false) String accessToken, 
            @RequestParam(value = "tenantId", required = false) String tenantId, 
            @PathVariable("paramName") String paramName,
            @RequestParam(value = "code", required = false) String code,
            @RequestParam("id") String id);

    /**
     * 下载模板文件
     * @return
     */
    @RequestMapping(value = "cloud/management/staff/system/downloadTemplate", method = RequestMethod.GET)
    Resource downloadTemplate();

    /**
     * 运营控制台查询 - 分页获取系统人员列表
     * @param tenantId
     * @param userId
     * @param departmentId
     * @param selectedId
     * @param selectedType
     * @param code
     * @param name
     * @param socialSecurityNo
     * @param credentialNum
     * @param gender
     * @param ageGroupStart
     * @param ageGroupEnd
     * @param workYearLimitStart
     * @param workYearLimitEnd
     * @param educationId
     * @param partyPostId
     * @param partyPostIds
     * @param ckRange
     * @param phone 
     * @param isLeave 
     * @param page
     * @param rows
     * @param sort
     * @param order
     * @return
     */
    @RequestMapping(value = "cloud/management/staff/system/pageListWithPermission.sa", method = RequestMethod.POST)
    RestResultDto<?> pageListWithPermission(@RequestHeader(value = "Authorization", required = false ) String bearerToken, 
            @RequestParam(value = "access_token", required = false) String accessToken, 
            @RequestParam(value = "tenantId", required = false) String tenantId, 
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
            @RequestParam(value = "phone", required = false) String phone,
            @RequestParam(value = "isLeave", required = false) String isLeave, 
            @RequestParam(value = "page", required = false) Integer page, 
            @RequestParam(value = "rows", required = false) Integer rows, 
            @RequestParam(value = "sort", required = false) String sort, 
            @RequestParam(value = "order", required = false) String order);
}
