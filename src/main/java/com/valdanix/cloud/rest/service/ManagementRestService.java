/*
 * A client for a remote management service. Most methods put their arguments into a map, turn that
 * map into a JSON string under a single form field named "parameters", and POST it through
 * RestTemplateComponent. The URL is the base address from RestProperties.getManagement() with a
 * fixed path appended. Each response body is read as text and parsed with fastjson into a typed
 * ResultDto. The two injected beans are the only shared state and nothing is kept between calls,
 * so the methods can be called in any order. Some methods check their arguments with Spring Assert
 * first, and two overloads only fill in a default flag and delegate.
 */
package com.valdanix.cloud.rest.service;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.alibaba.fastjson.parser.Feature;
import com.google.common.collect.Maps;
import com.valdanix.cloud.rest.RestProperties;
import com.valdanix.cloud.rest.dto.DataStore;
import com.valdanix.cloud.rest.dto.ResultDto;
import com.valdanix.cloud.rest.dto.management.DeptDto;
import com.valdanix.cloud.rest.dto.management.DivisionDto;
import com.valdanix.cloud.rest.dto.management.MenuDto;
import com.valdanix.cloud.rest.dto.management.ParameterSettingDto;
import com.valdanix.cloud.rest.dto.management.RoleDto;
import com.valdanix.cloud.rest.dto.management.StaffDto;
import com.valdanix.cloud.rest.dto.management.StaffSyncDto;
import com.valdanix.cloud.rest.dto.management.UserDto;
import com.valdanix.cloud.rest.dto.management.WorkElementDto;
import com.valdanix.cloud.rest.dto.management.WorkElementSyncDto;
import com.valdanix.cloud.vfs.cmmon.web.component.RestTemplateComponent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.Assert;

/**
 * 管理接口服务
 *
 */
@Service
public class ManagementRestService {

    /**
     * Supplies the management service base address. Every request URL is getManagement() plus a
     * literal path joined by plain string concatenation, so a null base would produce a URL
     * beginning with "null".
     */
    @Autowired
    private RestProperties properties;

    /**
     * Performs every form POST. Each call passes String.class so the raw response comes back as
     * text for fastjson to parse here, and passes null as the final argument.
     */
    @Autowired
    private RestTemplateComponent restTemplateComponent;

    /**
     * 根据用户id获取用户信息
     *
     * @param userId
     * @return
     */
    public ResultDto<UserDto> getUserByUserId(String userId) {
        // The inner map holds the query fields. It is sent as one JSON string rather than as
        // separate form fields, so the remote side receives parameters={"userId":"u1"} for userId
        // "u1".
        Map<String, Object> parameters = Maps.newHashMap();
        parameters.put("userId", userId);
        Map<String, Object> paramMap = Maps.newHashMap();
        // fastjson omits null map values by default, so a null userId is sent as "{}" rather than
        // {"userId":null}.
        paramMap.put("parameters", JSONObject.toJSONString(parameters));
        String result = restTemplateComponent.postForm(properties.getManagement()+"/cloud/management/rest/np/user/getuserbyid.read", paramMap ,String.class, null);
        // The anonymous TypeReference subclass keeps the full generic type, so the nested data is
        // built as a UserDto rather than a raw JSONObject. The empty Feature array means only
        // fastjson's default parser features apply.
        return JSONObject.parseObject(result , new TypeReference<ResultDto<UserDto>>() {},new Feature[0]);
    }

    /**
     * 根据员工id获取员工信息
     *
     * @param staffId
     * @return
     */
    public ResultDto<StaffDto> getStaffByStaffId(String staffId) {
        Map<String, Object> parameters = Maps.newHashMap();
        parameters.put("staffId", staffId);
        Map<String, Object> paramMap = Maps.newHashMap();
        paramMap.put("parameters", JSONObject.toJSONString(parameters));
        String result = restTemplateComponent.postForm(properties.getManagement()+"/cloud/management/rest/np/staff/getstaffbyid.read", paramMap ,String.class, null);
        return JSONObject.parseObject(result , new TypeReference<ResultDto<StaffDto>>() {},new Feature[0]);
    }

    /**
     * 查询用户控制权限的部门列表
     *
     * @param userId
     * @return
     */
    public ResultDto<List<DeptDto>> listPermissionDeptByUserId(String userId) {
        // Delegates with "1", which the two-argument overload documents as asking for departments
        // under control permission rather than owned permission ("0").
        return this.listPermissionDeptByUserId(userId, "1");
    }


    /**
     * 根据用户id批量查询员工信息
     *
     * @param userIds
     * @return
     */
    public ResultDto<List<StaffDto>> listStaffByUserIds(List<String> userIds) {
        Map<String, Object> parameters = Maps.newHashMap();
        // The list is serialized as a JSON array, so ids u1 and u2 become {"ids":["u1","u2"]}.
        // This differs from listWorkElement, which sends a comma-joined string.
        parameters.put("ids", userIds);
        Map<String, Object> paramMap = Maps.newHashMap();
        paramMap.put("parameters", JSONObject.toJSONString(parameters));
        String result = restTemplateComponent.postForm(properties.getManagement()+"/cloud/management/rest/np/staff/getStaffInfoByUserIds.read", paramMap ,String.class, null);
        return JSONObject.parseObject(result , new TypeReference<ResultDto<List<StaffDto>>>() {}, new Feature[0]);
    }

    /**
     * 根据租户id查询用户信息
     *
     * @param tenantId 租户ID
     * @return
     */
    public ResultDto<List<UserDto>> listUserByTenantId(String tenantId) {
        // 参数非空校验
        Assert.hasText(tenantId, "租户ID不能为空");

        // Assert.hasText above has already rejected null, empty and whitespace-only tenant ids
        // with IllegalArgumentException, so no request is sent for them.
        Map<String, Object> parameters = Maps.newHashMap();
        parameters.put("tenantId", tenantId);
        Map<String, Object> paramMap = Maps.newHashMap();
        paramMap.put("parameters", JSONObject.toJSONString(parameters));
        String result = this.restTemplateComponent.postForm(this.properties.getManagement()+"/cloud/management/rest/np/user/getusersbycondiction.read", paramMap ,String.class, null);
        return JSONObject.parseObject(result , new TypeReference<ResultDto<List<UserDto>>>() {},new Feature[0]);

    }

    /**
     * 根据部门id列表查询部门名称
     *
     * @param deptIds 部门id列表
     * @return
     */
    public ResultDto<List<DeptDto>> listDeptNameByIds(List<String> deptIds) {
        Map<String, Object> parameters = Maps.newHashMap();
        parameters.put("ids", deptIds);
        Map<String, Object> paramMap = Maps.newHashMap();
        paramMap.put("parameters", JSONObject.toJSONString(parameters));
        String result = restTemplateComponent.postForm(properties.getManagement()+"/cloud/management/rest/np/tenant/dept/getDepartsOrOrgNamesByIds.read", paramMap ,String.class, null);
        // This endpoint returns its data as a map from department id to name rather than as a
        // list, so it is parsed into Map<String, String> first and reshaped below.
        ResultDto<Map<String, String>> resultDto = JSONObject.parseObject(result , new TypeReference<ResultDto<Map<String, String>>>() {},new Feature[0]);
        // The status fields result, msg and exception are copied across unchanged through the
        // chained setters. Data starts as an empty list, so callers get an empty list rather than
        // null when the remote map is missing or empty.
        ResultDto<List<DeptDto>> deptResult = new ResultDto<List<DeptDto>>().setResult(resultDto.getResult())
                .setMsg(resultDto.getMsg()).setException(resultDto.getException()).setData(Collections.emptyList());
        Map<String, String> map = resultDto.getData();
        if (Objects.nonNull(map) && !map.isEmpty()) {
            List<DeptDto> deptList = new ArrayList<>(map.size());
            // Each map entry becomes one DeptDto with only id and name set. For example,
            // {"d1":"Sales","d2":"HR"} yields two DeptDto objects: (d1, Sales) and (d2, HR).
            map.forEach((key, name)->deptList.add(new DeptDto().setId(key).setName(name)));
            deptResult.setData(deptList);
        }
        return deptResult;
    }

    /**
     * 根据租户ID获取包括行政机构信息
     *
     * @param tenantId
     * @return
     */
    public ResultDto<List<DivisionDto>> listDivsionByTenantId(String tenantId) {

        Map<String, Object> parameters = Maps.newHashMap();
        parameters.put("tenantId", tenantId);
        Map<String, Object> paramMap = Maps.newHashMap();
        paramMap.put("parameters", JSONObject.toJSONString(parameters));
        // Unlike the user and staff endpoints, the division paths have no ".read" suffix. Each
        // path must match the remote route exactly.
        String result = restTemplateComponent.postForm(properties.getManagement()+"/cloud/management/rest/np/tenant/division/getDivisionListWithRoot", paramMap ,String.class, null);
        return JSONObject.parseObject(result , new TypeReference<ResultDto<List<DivisionDto>>>() {},new Feature[0]);
    }

    /**
     * 根据ID查询行政机构列表
     *
     * @param id
     * @return
     */
    public ResultDto<List<DivisionDto>> listChildrenDivisionById(String id) {

        Map<String, Object> parameters = Maps.newHashMap();
        parameters.put("id", id);
        Map<String, Object> paramMap = Maps.newHashMap();
        paramMap.put("parameters", JSONObject.toJSONString(parameters));
        String result = restTemplateComponent.postForm(properties.getManagement()+"/cloud/management/rest/np/tenant/division/getChildren", paramMap ,String.class, null);
        return JSONObject.parseObject(result , new TypeReference<ResultDto<List<DivisionDto>>>() {}, new Feature[0]);
    }

    /**
     * 根据租户ID和级别查询行政机构
     *
     * @param tenantId
     * @param level
     * @return
     */
    public ResultDto<List<DivisionDto>> getDivisionsByLevel(String tenantId, String level) {

        // Both fields go into the same JSON object, as in {"tenantId":"t1","level":"2"}. A null
        // level is dropped by fastjson's default null skipping.
        Map<String, Object> parameters = Maps.newHashMap();
        parameters.put("tenantId", tenantId);
        parameters.put("level", level);
        Map<String, Object> paramMap = Maps.newHashMap();
        paramMap.put("parameters", JSONObject.toJSONString(parameters));
        String result = restTemplateComponent.postForm(properties.getManagement()+"/cloud/management/rest/np/tenant/division/getByLevel", paramMap ,String.class, null);
        return JSONObject.parseObject(result , new TypeReference<ResultDto<List<DivisionDto>>>() {}, new Feature[0]);
    }

    /**
     * 根据id查询行政机构
     *
     * @param id
     * @return
     */
    public ResultDto<DivisionDto> getDivisionsById(String id) {

        Map<String, Object> parameters = Maps.newHashMap();
        parameters.put("id", id);
        Map<String, Object> paramMap = Maps.newHashMap();
        paramMap.put("parameters", JSONObject.toJSONString(parameters));
        String result = restTemplateComponent.postForm(properties.getManagement()+"/cloud/management/rest/np/tenant/division/getById", paramMap ,String.class, null);
        return JSONObject.parseObject(result , new TypeReference<ResultDto<DivisionDto>>() {}, new Feature[0]);
    }

    /**
     * 根据部门id列表获取部门信息
     *
     * @param deptIds
     * @return
     */
    public ResultDto<List<Map<String, String>>> listDeptInfoByIds(List<String> deptIds) {

        Map<String, Object> parameters = Maps.newHashMap();
        parameters.put("ids", deptIds);
        Map<String, Object> paramMap = Maps.newHashMap();
        paramMap.put("parameters", JSONObject.toJSONString(parameters));
        String result = restTemplateComponent.postForm(properties.getManagement()+"/cloud/management/rest/np/tenant/dept/listByIds", paramMap ,String.class, null);
        // Each department comes back as a plain map of string fields with no DTO mapping, so
        // callers read values by key.
        return JSONObject.parseObject(result , new TypeReference<ResultDto<List<Map<String, String>>>>() {}, new Feature[0]);
    }

    /**
     * 根据用户id获取员工下拉树
     *
     * @param userId
     * @return
     */
    public ResultDto<String> listStaffTreeWithPermission(String userId) {
        // Delegates with true, which the overload turns into isControlPermission "1".
        return this.listStaffTreeWithPermission(userId, true);
    }

    /**
     * 根据用户id加载员工列表树
     *
     * @param userId
     * @param isControlPermission
     * @return
     */
    public ResultDto<String> listStaffTreeWithPermission(String userId, Boolean isControlPermission) {

        Map<String, Object> parameters = Maps.newHashMap();
        parameters.put("userId", userId);
        // The Boolean is sent as the string "1" or "0". A null argument throws
        // NullPointerException during unboxing before any request is sent.
        parameters.put("isControlPermission", isControlPermission ? "1" : "0");
        Map<String, Object> paramMap = Maps.newHashMap();
        paramMap.put("parameters", JSONObject.toJSONString(parameters));
        String result = restTemplateComponent.postForm(properties.getManagement()+"/cloud/management/rest/np/staff/loadStaffTreeWithPermission.read", paramMap ,String.class, null);
        // The tree arrives as a single string in data and is returned unparsed.
        return JSONObject.parseObject(result , new TypeReference<ResultDto<String>>() {}, new Feature[0]);
    }


    /**
     * 根据工作要素id获取工作要素列表
     *
     * @param tenantId
     * @param workElementId 工作要素ID列表
     * @return
     */
    public ResultDto<List<WorkElementDto>> listWorkElement(String tenantId, List<String> workElementId) {

        // 参数非空校验
        Assert.hasText(tenantId, "tenantId不能为空");
        // notNull accepts an empty list. That list joins to "", so the request carries
        // workElementIds "".
        Assert.notNull(workElementId, "workElementId不能为空");

        Map<String, Object> parameters = Maps.newHashMap();
        parameters.put("tenantId", tenantId);
        // The ids are sent as one comma-separated string, not a JSON array. For example,
        // ["w1","w2"] becomes "w1,w2", so ids that contain commas would be split on the remote
        // side.
        parameters.put("workElementIds", workElementId.stream().collect(Collectors.joining(",")));
        Map<String, Object> paramMap = Maps.newHashMap();
        paramMap.put("parameters", JSONObject.toJSONString(parameters));
        String result = restTemplateComponent.postForm(properties.getManagement()+"/cloud/management/rest/np/workElement/findByIds.smvc", paramMap ,String.class, null);
        return  JSONObject.parseObject(result , new TypeReference<ResultDto<List<WorkElementDto>>>() {},new Feature[0]);
    }

    /**
     * 查询指定工作要素类型下的工作要素信息
     *
     * @param tenantId
     * @param typeCode
     * @return
     */
    public ResultDto<List<WorkElementDto>> listWorkElement(String tenantId, String typeCode) {

        // 参数非空校验
        Assert.hasText(tenantId, "tenantId不能为空");

        Map<String, Object> parameters = Maps.newHashMap();
        parameters.put("tenantId", tenantId);
        // typeCode is not checked. When it is null, fastjson drops the key, and the request
        // becomes identical to the tenant-only listWorkElement, which posts to the same queryList
        // path.
        parameters.put("typeCode", typeCode);
        Map<String, Object> paramMap = Maps.newHashMap();
        paramMap.put("parameters", JSONObject.toJSONString(parameters));
        String result = restTemplateComponent.postForm(properties.getManagement()+"/cloud/management/rest/np/workElement/queryList.smvc", paramMap ,String.class, null);
        return  JSONObject.parseObject(result , new TypeReference<ResultDto<List<WorkElementDto>>>() {},new Feature[0]);
    }

    /**
     * 根据租户ID获取工作要素
     *
     * @param tenantId
     * @return
     */
    public ResultDto<List<WorkElementDto>> listWorkElement(String tenantId) {

        // 参数非空校验
        Assert.hasText(tenantId, "tenantId不能为空");

        Map<String, Object> parameters = Maps.newHashMap();
        parameters.put("tenantId", tenantId);
        Map<String, Object> paramMap = Maps.newHashMap();
        paramMap.put("parameters", JSONObject.toJSONString(parameters));
        // Same endpoint as the typeCode overload, but only tenantId is sent.
        String result = restTemplateComponent.postForm(properties.getManagement()+"/cloud/management/rest/np/workElement/queryList.smvc", paramMap ,String.class, null);
        return  JSONObject.parseObject(result , new TypeReference<ResultDto<List<WorkElementDto>>>() {},new Feature[0]);
    }

    /**
     * 查询用户权限内的部门列表数据
     *
     * @param userId
     * @param isControlPermission 是否查询控制或拥有权限的部门  0:查询拥有权限的部门 1:查询控制权限的部门
     * @return
     */
    public ResultDto<List<DeptDto>> listPermissionDeptByUserId(String userId, String isControlPermission) {

        Map<String, Object> parameters = Maps.newHashMap();
        parameters.put("userId", userId);
        // The flag is passed through as given. Per the javadoc, "0" asks for owned permission and
        // "1" for control permission, and no other values are checked here.
        parameters.put("isControlPermission", isControlPermission);
        Map<String, Object> paramMap = Maps.newHashMap();
        paramMap.put("parameters", JSONObject.toJSONString(parameters));
        String result = restTemplateComponent.postForm(properties.getManagement()+"/cloud/management/rest/np/tenant/dept/loadDepartmentsWithPermission.read", paramMap ,String.class, null);
        return JSONObject.parseObject(result , new TypeReference<ResultDto<List<DeptDto>>>() {}, new Feature[0]);
    }

    /**
     * 根据租户id查询该租户下的员工(排除租户管理员)
     *
     * @param tenantId
     * @return
     */
    public ResultDto<List<StaffDto>> listStaffByTenantId(String tenantId) {

        Map<String, Object> parameters = Maps.newHashMap();
        parameters.put("tenantId", tenantId);
        // Sent as the JSON boolean false, not as the "0"/"1" strings used by the permission flags.
        // It asks the remote side to leave out tenant managers, as the javadoc describes.
        parameters.put("containManager", false);
        Map<String, Object> paramMap = Maps.newHashMap();
        paramMap.put("parameters", JSONObject.toJSONString(parameters));
        String result = restTemplateComponent.postForm(properties.getManagement()+"/cloud/management/rest/np/staff/loadStaffsByFilter.read", paramMap ,String.class, null);
        return JSONObject.parseObject(result , new TypeReference<ResultDto<List<StaffDto>>>() {}, new Feature[0]);
    }

    /**
     * 获取系统参数设置
     *
     * @param tenantId      租户ID
     * @param paramTypeCode 参数类型编码
     * @return
     */
    public ResultDto<List<ParameterSettingDto>> listParameterSetting(String tenantId, String paramTypeCode) {

        // 参数非空校验
        Assert.hasText(tenantId, "租户ID不能为空");
        // notNull allows an empty or blank type code, unlike the hasText check on tenantId.
        Assert.notNull(paramTypeCode, "参数类型编码不能为空");

        Map<String, Object> parameters = Maps.newHashMap();
        parameters.put("tenantId", tenantId);
        parameters.put("paramTypeCode", paramTypeCode);
        Map<String, Object> paramMap = Maps.newHashMap();
        paramMap.put("parameters", JSONObject.toJSONString(parameters));
        String result = restTemplateComponent.postForm(properties.getManagement()+"/cloud/management/rest/np/param/getByParamTypeCode", paramMap ,String.class, null);
        return JSONObject.parseObject(result , new TypeReference<ResultDto<List<ParameterSettingDto>>>() {}, new Feature[0]);
    }

    /**
     * 分页获取员工用于同步
     *
     * @param tenantId       租户id
     * @param lastSyncTime   上次同步时间
     * @param pageNo         页号
     * @param pageSize       每页记录数
     * @return
     */
    public ResultDto<DataStore<StaffSyncDto>> pageStaffForSync(String tenantId, Date lastSyncTime, Integer pageNo, Integer pageSize) {

        // 参数非空校验
        Assert.hasText(tenantId, "租户ID不能为空");
        // The page number and page size must be non-null, but their ranges are not checked.
        // lastSyncTime may be null, and it is then omitted from the JSON.
        Assert.notNull(pageNo, "页号不能为空");
        Assert.notNull(pageSize, "每页记录数不能为空");

        Map<String, Object> parameters = Maps.newHashMap();
        parameters.put("tenantId", tenantId);
        // The key is sent exactly as spelled, and the remote side reads it by that name. A
        // java.util.Date is written by fastjson's default settings as a millisecond timestamp
        // number.
        parameters.put("lastSynctTime", lastSyncTime);
        parameters.put("pageNo", pageNo);
        parameters.put("pageSize", pageSize);
        Map<String, Object> paramMap = Maps.newHashMap();
        paramMap.put("parameters", JSONObject.toJSONString(parameters));
        String result = restTemplateComponent.postForm(properties.getManagement()+"/cloud/management/rest/np/staff/syncStaffsByPage.read", paramMap ,String.class, null);
        // DataStore wraps one page of StaffSyncDto records. Callers drive the paging by calling
        // again with the next pageNo.
        return JSONObject.parseObject(result , new TypeReference<ResultDto<DataStore<StaffSyncDto>>>() {}, new Feature[0]);
    }

    /**
     * 分页查询工作要素用于同步
     *
     * @param tenantId     租户id
     * @param lastSyncTime 上次同步时间
     * @param typeCode     工作要素类型编码
     * @param pageNo       页号
     * @param pageSize     每页记录数
     * @return
     */
    public ResultDto<DataStore<WorkElementSyncDto>> pageWorkElementForSync(String tenantId, Date lastSyncTime, String typeCode, Integer pageNo, Integer pageSize) {

        // 参数非空校验
        Assert.hasText(tenantId, "租户ID不能为空");
        // Same rules as pageStaffForSync: the page fields are required, while lastSyncTime and
        // typeCode may be null and are then left out of the request.
        Assert.notNull(pageNo, "页号不能为空");
        Assert.notNull(pageSize, "每页记录数不能为空");

        Map<String, Object> parameters = Maps.newHashMap();
        parameters.put("tenantId", tenantId);
        // Uses the same key spelling as the staff sync request.
        parameters.put("lastSynctTime", lastSyncTime);
        parameters.put("typeCode", typeCode);
        parameters.put("pageNo", pageNo);
        parameters.put("pageSize", pageSize);
        Map<String, Object> paramMap = Maps.newHashMap();
        paramMap.put("parameters", JSONObject.toJSONString(parameters));
        String result = restTemplateComponent.postForm(properties.getManagement()+"/cloud/management/rest/np/workElement/syncWorkElementsByPage.smvc", paramMap ,String.class, null);
        return JSONObject.parseObject(result , new TypeReference<ResultDto<DataStore<WorkElementSyncDto>>>() {}, new Feature[0]);
    }

    /**
     * 根据租户id查询该租户下的部门(包括机构和部门)
     *
     * @param tenantId
     * @return
     */
    public ResultDto<List<DeptDto>> listDeptByTenantId(String tenantId) {

        // 参数非空校验
        Assert.hasText(tenantId, "租户ID不能为空");

        Map<String, Object> parameters = Maps.newHashMap();
        parameters.put("tenantId", tenantId);
        Map<String, Object> paramMap = Maps.newHashMap();
        paramMap.put("parameters", JSONObject.toJSONString(parameters));
        // Per the javadoc, the response lists both organizations and departments, parsed into the
        // same DeptDto type.
        String result = restTemplateComponent.postForm(properties.getManagement()+"/cloud/management/rest/np/tenant/dept/findOrgList.read", paramMap ,String.class, null);
        return JSONObject.parseObject(result , new TypeReference<ResultDto<List<DeptDto>>>() {}, new Feature[0]);
    }

    /**
     * 根据租户id和角色编码查询用户id列表
     *
     * @param tenantId 租户ID
     * @param roleCode 角色编码
     * @return
     */
    public ResultDto<List<String>> listUserIdByRole(String tenantId, String roleCode) {

        // 参数非空校验
        Assert.hasText(tenantId, "租户ID不能为空");

        Map<String, Object> parameters = Maps.newHashMap();
        parameters.put("tenantId", tenantId);
        // roleCode is not validated. A null roleCode is omitted from the JSON, so the remote side
        // receives only the tenant.
        parameters.put("roleCode", roleCode);
        Map<String, Object> paramMap = Maps.newHashMap();
        paramMap.put("parameters", JSONObject.toJSONString(parameters));
        String result = restTemplateComponent.postForm(properties.getManagement()+"/cloud/management/rest/np/role/getUserIdsByRole", paramMap ,String.class, null);
        return JSONObject.parseObject(result , new TypeReference<ResultDto<List<String>>>() {}, new Feature[0]);
    }


    /**
     * 根据用户id获取角色列表
     *
     * @param userId 用户ID
     * @return
     */
    public ResultDto<List<RoleDto>> listRoleByUserId(String userId) {

        // 参数非空校验
        Assert.hasText(userId, "用户ID不能为空");

        // Assert.hasText above rejects blank user ids before any request is built.
        Map<String, Object> parameters = Maps.newHashMap();
        parameters.put("userId", userId);
        Map<String, Object> paramMap = Maps.newHashMap();
        paramMap.put("parameters", JSONObject.toJSONString(parameters));
        String result = restTemplateComponent.postForm(properties.getManagement()+"/cloud/management/rest/np/role/getrolesbyuserid.read", paramMap ,String.class, null);
        return JSONObject.parseObject(result , new TypeReference<ResultDto<List<RoleDto>>>() {}, new Feature[0]);
    }

    /**
     * 根据租户id和功能编码获取用户id列表
     *
     * @param tenantId     租户id
     * @param functionCode 功能受控编码
     * @return
     */
    public ResultDto<List<String>> listUserIdByFunctionCode(String tenantId, String functionCode) {

        // 参数非空校验
        Assert.hasText(tenantId, "租户ID不能为空");
        // hasText also rejects whitespace-only codes such as "  ".
        Assert.hasText(functionCode, "功能编码不能为空");

        // Unlike most methods here, these fields are posted as separate form fields with no
        // "parameters" JSON wrapper, so this endpoint receives tenantId and functionCode directly.
        Map<String, Object> paramMap = Maps.newHashMap();
        paramMap.put("tenantId", tenantId);
        paramMap.put("functionCode", functionCode);
        String result = restTemplateComponent.postForm(properties.getManagement()+"/cloud/management/rest/np/user/listByTenantAndFunction", paramMap ,String.class, null);
        // The data is a plain list of user id strings.
        return JSONObject.parseObject(result , new TypeReference<ResultDto<List<String>>>() {}, new Feature[0]);
    }

    /**
     * 根据菜单ID查询菜单信息
     *
     * @param menuId 菜单ID
     * @return
     */
    public ResultDto<MenuDto> getMenuById(String menuId) {
        // 参数非空校验
        Assert.hasText(menuId, "菜单ID不能为空");

        Map<String, Object> paramMap = Maps.newHashMap();
        // Posted directly as a form field, without the "parameters" JSON wrapper, like
        // listUserIdByFunctionCode.
        paramMap.put("menuId", menuId);
        String result = restTemplateComponent.postForm(properties.getManagement()+"/cloud/management/rest/np/menu/getMenuRelatedInfo", paramMap ,String.class, null);
        // The menu's related information is parsed into a single MenuDto inside the ResultDto.
        return JSONObject.parseObject(result , new TypeReference<ResultDto<MenuDto>>() {}, new Feature[0]);
    }

}
