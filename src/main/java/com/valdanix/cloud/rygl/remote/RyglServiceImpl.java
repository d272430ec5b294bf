/*
 * Spring service that implements IRyglService by calling the remote personnel-management (rygl)
 * HTTP service and unwrapping its responses. Every method follows the same path: assert the
 * required ids, build HttpHeaders with the tenant (and sometimes user) id plus the SDK header pair
 * from VortexSdkConfig, and send a GET, form POST or JSON POST to a path appended to
 * VortexUrlConfig.getRygl(). The raw String body is parsed with fastjson into a RestResultDto of
 * the expected payload type and passed to RestResultUtil.handleRestResult with the shared error
 * prefix, and the payload is returned only after that call. Calls share no state beyond the
 * injected configuration and HTTP component, so they can be made in any order.
 */
package com.valdanix.cloud.rygl.remote;

import cn.hutool.core.collection.CollUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.google.common.collect.Maps;
import com.valdanix.cloud.sdk.api.config.VortexSdkConfig;
import com.valdanix.cloud.sdk.api.config.VortexUrlConfig;
import com.valdanix.cloud.sdk.api.dto.rygl.AttendanceRecordDaoSearchDTO;
import com.valdanix.cloud.sdk.api.dto.rygl.AttendanceRecordSdkDto;
import com.valdanix.cloud.sdk.api.dto.rygl.AttendanceRuleQueryDTO;
import com.valdanix.cloud.sdk.api.dto.rygl.AttendanceRuleSdkDTO;
import com.valdanix.cloud.sdk.api.dto.rygl.CleanerDTO;
import com.valdanix.cloud.sdk.api.dto.rygl.CleanerInRecordDTO;
import com.valdanix.cloud.sdk.api.dto.rygl.CleanerInRecordSearchDTO;
import com.valdanix.cloud.sdk.api.dto.rygl.CleanerSearchDTO;
import com.valdanix.cloud.sdk.api.dto.rygl.JobInfoDTO;
import com.valdanix.cloud.sdk.api.dto.rygl.JobInfoSearchDTO;
import com.valdanix.cloud.sdk.api.dto.rygl.StaffChangeDTO;
import com.valdanix.cloud.sdk.api.dto.rygl.StaffWorkInfoVO;
import com.valdanix.cloud.sdk.api.dto.rygl.WorkElementCleanerListVO;
import com.valdanix.cloud.sdk.api.dto.rygl.WorkElementCleanerSearchDTO;
import com.valdanix.cloud.sdk.api.service.IRyglService;
import com.valdanix.cloud.vfs.cmmon.web.component.RestTemplateComponent;
import com.valdanix.cloud.vfs.cmmon.web.util.RestResultUtil;
import com.valdanix.cloud.vfs.common.base.data.DataStore;
import com.valdanix.cloud.vfs.common.lang.DateUtil;
import com.valdanix.cloud.vfs.data.dto.RestResultDto;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.joda.time.DateTime;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpHeaders;
import org.springframework.stereotype.Service;
import org.springframework.util.Assert;

/**
 * Registered as a Spring bean; its fields hold only injected collaborators and constants, so one
 * instance serves every caller.
 */
@Service
public class RyglServiceImpl implements IRyglService {
    /**
     * Passed to every handleRestResult call so a failed response is reported under this prefix,
     * which reads "personnel management service call failed!".
     */
    private static final String ERROR_MESSAGE_PREFIX = "人员管理服务调用失败！";
    /**
     * Sent by every method except changeStaffBindingDevice, which sends only the SDK header.
     */
    private static final String TENANT_HEADER_KEY = "tenantId";
    /**
     * Only listAttendanceRules and listWorkElementCleaner send this header, and they assert that
     * the user id has text.
     */
    private static final String USER_HEADER_KEY = "userId";

    /**
     * Supplies the service base URL; each endpoint path starts with "/" and is appended to it by
     * plain string concatenation.
     */
    @Autowired
    private VortexUrlConfig vortexUrlConfig;
    /**
     * Its header key and value are added to every request in this class, including the one that
     * sends no tenant id.
     */
    @Autowired
    private VortexSdkConfig vortexSdkConfig;
    /**
     * The HTTP helper; its get, postForm and postJson methods are used here, and each is asked for
     * the body as a String so fastjson can parse it with full generic type information.
     */
    @Autowired
    private RestTemplateComponent restTemplateComponent;

    /**
     * Fetches attendance rules with a GET whose query parameters come from the optional query DTO
     * plus the optional coordinate type.
     */
    @Override
    public List<AttendanceRuleSdkDTO> listAttendanceRules(String tenantId, String userId, String coordinateType,
                                                          AttendanceRuleQueryDTO queryDto) {
        Assert.hasText(tenantId, "租户id必传");
        Assert.hasText(userId, "用户id必传");

        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(TENANT_HEADER_KEY, tenantId);
        httpHeaders.add(USER_HEADER_KEY, userId);
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());

        Map<String, Object> params = Maps.newHashMap();
        // A null queryDto is allowed and simply contributes no parameters.
        if (queryDto != null) {
            // The JSON round trip flattens the DTO's properties into map entries; fastjson leaves
            // out null properties by default, so unset filters are not sent.
            params.putAll(JSON.parseObject(JSON.toJSONString(queryDto)));
        }
        // Added after the DTO fields, so it overrides a coordinateType property from the DTO: a
        // DTO value "a" and an argument "b" send "b".
        if (coordinateType != null) {
            params.put("coordinateType", coordinateType);
        }
        String result = restTemplateComponent.get(vortexUrlConfig.getRygl()
                        + "/cloud/rygl/api/v101/sdk/reverse/attendance/rule/list",
                params, String.class, httpHeaders);
        // The anonymous TypeReference keeps the full generic type, so list elements become
        // AttendanceRuleSdkDTO objects rather than untyped JSON maps.
        RestResultDto<List<AttendanceRuleSdkDTO>> rebornResult = JSON.parseObject(result,
                new TypeReference<RestResultDto<List<AttendanceRuleSdkDTO>>>() {
                });
        // Runs before getData so the payload is read only after the result has been handed to the
        // shared handler.
        RestResultUtil.handleRestResult(rebornResult, ERROR_MESSAGE_PREFIX);
        return rebornResult.getData();
    }

    /**
     * Same GET pattern as listAttendanceRules, but every property of searchDto is turned into a
     * query parameter inline and nothing else is added.
     */
    @Override
    public List<WorkElementCleanerListVO> listWorkElementCleaner(String tenantId, String userId, WorkElementCleanerSearchDTO searchDto) {
        Assert.hasText(tenantId, "租户id必传");
        Assert.hasText(userId, "用户id必传");

        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(TENANT_HEADER_KEY, tenantId);
        httpHeaders.add(USER_HEADER_KEY, userId);
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());

        String result = restTemplateComponent.get(vortexUrlConfig.getRygl()
                        + "/cloud/rygl/api/v101/sdk/workElementCleaner/list",
                JSON.parseObject(JSON.toJSONString(searchDto)), String.class, httpHeaders);
        RestResultDto<List<WorkElementCleanerListVO>> rebornResult = JSON.parseObject(result,
                new TypeReference<RestResultDto<List<WorkElementCleanerListVO>>>() {
                });
        RestResultUtil.handleRestResult(rebornResult, ERROR_MESSAGE_PREFIX);
        return rebornResult.getData();
    }

    /**
     * Lists a staff member's attendance records for a point in time; only the tenant id is
     * asserted, and no user header is sent.
     */
    @Override
    public List<AttendanceRecordSdkDto> listByStaffId(String tenantId, String staffId, Date date, String coordType) {
        Assert.hasText(tenantId, "租户id必传");
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(TENANT_HEADER_KEY, tenantId);
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        Map<String, Object> paramMap = Maps.newHashMap();
        paramMap.put("staffId", staffId);
        // Joda formats the Date in the JVM default time zone with seconds precision; a null date
        // is taken by Joda as the current instant rather than failing.
        paramMap.put("date", new DateTime(date).toString("yyyy-MM-dd HH:mm:ss"));
        // staffId and coordType are put into the form even when null; no check is made on either.
        paramMap.put("coordType", coordType);
        String result = restTemplateComponent.postForm(vortexUrlConfig.getRygl()
                        + "/cloud/rygl/api/v101/sdk/attendanceRecord/listByStaffId",
                paramMap, String.class, httpHeaders);
        RestResultDto<List<AttendanceRecordSdkDto>> rebornResult = JSON.parseObject(result,
                new TypeReference<RestResultDto<List<AttendanceRecordSdkDto>>>() {
                });
        RestResultUtil.handleRestResult(rebornResult, ERROR_MESSAGE_PREFIX);
        return rebornResult.getData();
    }

    /**
     * Unlike the form-based methods, the search DTO is sent as a JSON request body through
     * postJson.
     */
    @Override
    public List<AttendanceRecordSdkDto> findListByCondition(String tenantId, AttendanceRecordDaoSearchDTO searchDTO) {
        Assert.hasText(tenantId, "租户id必传");

        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(TENANT_HEADER_KEY, tenantId);
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        String result = restTemplateComponent.postJson(vortexUrlConfig.getRygl()
                        + "/cloud/rygl/api/v101/sdk/attendanceRecord/findListByCondition",
                searchDTO, String.class, httpHeaders);
        RestResultDto<List<AttendanceRecordSdkDto>> rebornResult = JSON.parseObject(result,
                new TypeReference<RestResultDto<List<AttendanceRecordSdkDto>>>() {
                });
        RestResultUtil.handleRestResult(rebornResult, ERROR_MESSAGE_PREFIX);
        return rebornResult.getData();
    }

    /**
     * Returns one page wrapped in DataStore; the DTO goes as a JSON body, whereas cleanerList
     * sends the same DTO type as a form.
     */
    @Override
    public DataStore<CleanerDTO> cleanerPage(String tenantId, CleanerSearchDTO searchDTO) {
        Assert.hasText(tenantId, "租户id必传");
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(TENANT_HEADER_KEY, tenantId);
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        String result = restTemplateComponent.postJson(vortexUrlConfig.getRygl()
                        + "/cloud/rygl/api/v101/cleaner/sdk/pageSelective",
                searchDTO, String.class, httpHeaders);
        RestResultDto<DataStore<CleanerDTO>> rebornResult = JSON.parseObject(result,
                new TypeReference<RestResultDto<DataStore<CleanerDTO>>>() {
                });
        RestResultUtil.handleRestResult(rebornResult, ERROR_MESSAGE_PREFIX);
        return rebornResult.getData();
    }

    /**
     * Unpaged counterpart of cleanerPage; it posts the DTO as a form, so a field change on
     * CleanerSearchDTO must work in both encodings.
     */
    @Override
    public List<CleanerDTO> cleanerList(String tenantId, CleanerSearchDTO searchDTO) {
        Assert.hasText(tenantId, "租户id必传");
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(TENANT_HEADER_KEY, tenantId);
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        String result = restTemplateComponent.postForm(vortexUrlConfig.getRygl()
                        + "/cloud/rygl/api/v101/cleaner/sdk/list", searchDTO,
                String.class, httpHeaders);
        RestResultDto<List<CleanerDTO>> rebornResult = JSON.parseObject(result,
                new TypeReference<RestResultDto<List<CleanerDTO>>>() {
                });
        RestResultUtil.handleRestResult(rebornResult, ERROR_MESSAGE_PREFIX);
        return rebornResult.getData();
    }

    /**
     * Paged query of cleaner in-records, posted as a form and parsed into a DataStore page.
     */
    @Override
    public DataStore<CleanerInRecordDTO> cleanerInRecordPage(String tenantId, CleanerInRecordSearchDTO searchDTO) {
        Assert.hasText(tenantId, "租户id必传");
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(TENANT_HEADER_KEY, tenantId);
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        String result = restTemplateComponent.postForm(vortexUrlConfig.getRygl()
                        + "/cloud/rygl/api/v101/cleaner/in/sdk/page", searchDTO,
                String.class, httpHeaders);
        RestResultDto<DataStore<CleanerInRecordDTO>> rebornResult = JSON.parseObject(result,
                new TypeReference<RestResultDto<DataStore<CleanerInRecordDTO>>>() {
                });
        RestResultUtil.handleRestResult(rebornResult, ERROR_MESSAGE_PREFIX);
        return rebornResult.getData();
    }

    /**
     * Unpaged counterpart of cleanerInRecordPage using the same DTO and form encoding.
     */
    @Override
    public List<CleanerInRecordDTO> cleanerInRecordList(String tenantId, CleanerInRecordSearchDTO searchDTO) {
        Assert.hasText(tenantId, "租户id必传");
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(TENANT_HEADER_KEY, tenantId);
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        String result = restTemplateComponent.postForm(vortexUrlConfig.getRygl()
                        + "/cloud/rygl/api/v101/cleaner/in/sdk/list", searchDTO,
                String.class, httpHeaders);
        RestResultDto<List<CleanerInRecordDTO>> rebornResult = JSON.parseObject(result,
                new TypeReference<RestResultDto<List<CleanerInRecordDTO>>>() {
                });
        RestResultUtil.handleRestResult(rebornResult, ERROR_MESSAGE_PREFIX);
        return rebornResult.getData();
    }

    /**
     * Lists staff changes between two dates; only the tenant id is asserted, so null dates are
     * passed straight to DateUtil.format.
     */
    @Override
    public List<StaffChangeDTO> staffChangeList(String tenantId, Date startTime, Date endTime) throws Exception{
        Assert.hasText(tenantId, "租户id必传");
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(TENANT_HEADER_KEY, tenantId);
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        Map<String, Object> params = Maps.newHashMap();
        // Only the calendar day is sent, so any time of day on startTime or endTime is dropped: a
        // Date at 18:30 goes out as that day alone.
        params.put("startTime", DateUtil.format(startTime, "yyyy-MM-dd"));
        params.put("endTime", DateUtil.format(endTime, "yyyy-MM-dd"));
        String result = restTemplateComponent.postForm(vortexUrlConfig.getRygl()
                        + "/cloud/rygl/api/v101/staff/change/sdk/list", params,
                String.class, httpHeaders);
        RestResultDto<List<StaffChangeDTO>> rebornResult = JSON.parseObject(result,
                new TypeReference<RestResultDto<List<StaffChangeDTO>>>() {
                });
        RestResultUtil.handleRestResult(rebornResult, ERROR_MESSAGE_PREFIX);
        return rebornResult.getData();
    }

    /**
     * Paged job-info query, posted as a form and parsed into a DataStore page.
     */
    @Override
    public DataStore<JobInfoDTO> jobInfoPage(String tenantId, JobInfoSearchDTO searchDTO) {
        Assert.hasText(tenantId, "租户id必传");
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(TENANT_HEADER_KEY, tenantId);
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        String result = restTemplateComponent.postForm(vortexUrlConfig.getRygl()
                        + "/cloud/rygl/api/v101/jobinfo/sdk/page", searchDTO,
                String.class, httpHeaders);
        RestResultDto<DataStore<JobInfoDTO>> rebornResult = JSON.parseObject(result,
                new TypeReference<RestResultDto<DataStore<JobInfoDTO>>>() {
                });
        RestResultUtil.handleRestResult(rebornResult, ERROR_MESSAGE_PREFIX);
        return rebornResult.getData();
    }

    /**
     * Unpaged counterpart of jobInfoPage, same DTO and endpoint prefix.
     */
    @Override
    public List<JobInfoDTO> jobInfoList(String tenantId, JobInfoSearchDTO searchDTO) {
        Assert.hasText(tenantId, "租户id必传");
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(TENANT_HEADER_KEY, tenantId);
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        String result = restTemplateComponent.postForm(vortexUrlConfig.getRygl()
                        + "/cloud/rygl/api/v101/jobinfo/sdk/list", searchDTO,
                String.class, httpHeaders);
        RestResultDto<List<JobInfoDTO>> rebornResult = JSON.parseObject(result,
                new TypeReference<RestResultDto<List<JobInfoDTO>>>() {
                });
        RestResultUtil.handleRestResult(rebornResult, ERROR_MESSAGE_PREFIX);
        return rebornResult.getData();
    }

    /**
     * Switches whether a cleaner is marked as bound to a device; it is the only method that sends
     * no tenant header, so the cleaner id alone identifies the target.
     */
    @Override
    public void changeStaffBindingDevice(String cleanerId, Boolean bindingDevice) {
       Assert.hasText(cleanerId,"人员id不能为空");
       // Asserting the Boolean means the form always carries an explicit true or false.
       Assert.notNull(bindingDevice,"是否绑定设备不能为空");

       HttpHeaders httpHeaders = new HttpHeaders();
       httpHeaders.add(vortexSdkConfig.getHeaderKey(),vortexSdkConfig.getHeaderValue());
       Map<String,Object> params = Maps.newHashMap();
       params.put("cleanerId",cleanerId);
       params.put("bindingDevice",bindingDevice);
       String result = restTemplateComponent.postForm(vortexUrlConfig.getRygl()
               + "/cloud/rygl/api/v101/sdk/cleaner/changeStaffBindingDevice", params,
               String.class, httpHeaders);
       // Parsed as RestResultDto<Void> because only the status matters; nothing is returned after
       // the handler runs.
       RestResultDto<Void> rebornResult = JSON.parseObject(result,
               new TypeReference<RestResultDto<Void>>() {
               });
       RestResultUtil.handleRestResult(rebornResult, ERROR_MESSAGE_PREFIX);
    }

    /**
     * Fetches one staff member's work information over an optional date range, optionally filtered
     * by approval status.
     */
    @Override
    public StaffWorkInfoVO getStaffWorkInfo(String tenantId, String staffId, LocalDate startDate, LocalDate endDate, List<String> approvalStatusList) {
        Assert.hasText(tenantId, "租户id不能为空");
        Assert.hasText(staffId, "人员id不能为空");

        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(TENANT_HEADER_KEY, tenantId);
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        Map<String, Object> params = Maps.newHashMap();
        // The tenant id is sent both as a header and as a form field.
        params.put("tenantId", tenantId);
        params.put("staffId", staffId);
        DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd");
        // Either date may be null; the entry is then kept with a null value instead of being
        // formatted.
        params.put("startDate", startDate == null ? null : startDate.format(formatter));
        params.put("endDate", endDate == null ? null : endDate.format(formatter));
        // A null or empty list sends null; otherwise blank entries are dropped and duplicates
        // removed with first-seen order kept, so ["1", " ", "1", "2"] becomes ["1", "2"], and a
        // list of only blanks becomes an empty list rather than null.
        params.put("approvalStatusList",
                CollUtil.isNotEmpty(approvalStatusList)
                        ? approvalStatusList.stream().
                        filter(StringUtils::isNotBlank).distinct().collect(Collectors.toList())
                        : null);
        String result = restTemplateComponent.postForm(vortexUrlConfig.getRygl()
                        + "/cloud/rygl/api/v101/staff/change/sdk/getStaffWorkInfo", params,
                String.class, httpHeaders);
        // The payload is a single StaffWorkInfoVO object, not a list, so the TypeReference names
        // that type directly.
        RestResultDto<StaffWorkInfoVO> rebornResult = JSON.parseObject(result,
                new TypeReference<RestResultDto<StaffWorkInfoVO>>() {
                });
        RestResultUtil.handleRestResult(rebornResult, ERROR_MESSAGE_PREFIX);
        return rebornResult.getData();
    }
}
