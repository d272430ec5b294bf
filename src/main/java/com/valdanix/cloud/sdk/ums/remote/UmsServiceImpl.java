/*
 * Client for the UMS service: each method turns its arguments into one HTTP call on
 * RestTemplateComponent against the base URL from VortexUrlConfig. It then parses the raw String
 * reply with fastjson into a RestResultDto, mostly through a TypeReference. It hands that result
 * to RestResultUtil.handleRestResult before reading its data. Every request carries the header
 * named by VortexSdkConfig.getHeaderKey, and most tenant-scoped calls also send the tenant id as a
 * tenantId header. Most /rest/np/ endpoints receive one form field named parameters that holds a
 * JSON string, while /api/v101/ endpoints take flat form fields, query parameters or a JSON body.
 * The class keeps nothing between calls beyond its injected beans, so its methods need no
 * particular call order.
 */
package com.valdanix.cloud.sdk.ums.remote;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.util.ObjectUtil;
import cn.hutool.core.util.StrUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;
import com.valdanix.cloud.lbs.enums.CoordtypeEnum;
import com.valdanix.cloud.lbs.enums.ShapeTypeEnum;
import com.valdanix.cloud.lbs.util.LbsRestClient;
import com.valdanix.cloud.sdk.api.config.VortexSdkConfig;
import com.valdanix.cloud.sdk.api.config.VortexUrlConfig;
import com.valdanix.cloud.sdk.api.dto.ums.AssessmentGroupDTO;
import com.valdanix.cloud.sdk.api.dto.ums.AssessmentSubjectDTO;
import com.valdanix.cloud.sdk.api.dto.ums.AutoGenerateMenuDTO;
import com.valdanix.cloud.sdk.api.dto.ums.CloudDivisionDTO;
import com.valdanix.cloud.sdk.api.dto.ums.CloudDivisionTreeDTO;
import com.valdanix.cloud.sdk.api.dto.ums.CloudMenuDTO;
import com.valdanix.cloud.sdk.api.dto.ums.CloudMenuQueryDTO;
import com.valdanix.cloud.sdk.api.dto.ums.CloudOrganizationDTO;
import com.valdanix.cloud.sdk.api.dto.ums.CloudOrganizationExtendCompanyDTO;
import com.valdanix.cloud.sdk.api.dto.ums.CloudOrganizationExtendDTO;
import com.valdanix.cloud.sdk.api.dto.ums.CloudOrganizationExtendQueryDTO;
import com.valdanix.cloud.sdk.api.dto.ums.CloudStaffDTO;
import com.valdanix.cloud.sdk.api.dto.ums.CloudStaffVO;
import com.valdanix.cloud.sdk.api.dto.ums.CloudSystemDTO;
import com.valdanix.cloud.sdk.api.dto.ums.CloudUserDTO;
import com.valdanix.cloud.sdk.api.dto.ums.DeptOrgDTO;
import com.valdanix.cloud.sdk.api.dto.ums.DeptOrgDetailDTO;
import com.valdanix.cloud.sdk.api.dto.ums.DeptOrgTreeDTO;
import com.valdanix.cloud.sdk.api.dto.ums.DivisionDTO;
import com.valdanix.cloud.sdk.api.dto.ums.FunctionDTO;
import com.valdanix.cloud.sdk.api.dto.ums.InitParamTypeDTO;
import com.valdanix.cloud.sdk.api.dto.ums.MenuTreeDTO;
import com.valdanix.cloud.sdk.api.dto.ums.ParamSettingDTO;
import com.valdanix.cloud.sdk.api.dto.ums.ResourcePermissionSdkVO;
import com.valdanix.cloud.sdk.api.dto.ums.RoleDTO;
import com.valdanix.cloud.sdk.api.dto.ums.SimpleStaffDTO;
import com.valdanix.cloud.sdk.api.dto.ums.SimpleUserDTO;
import com.valdanix.cloud.sdk.api.dto.ums.SyncStaffInfoDTO;
import com.valdanix.cloud.sdk.api.dto.ums.TenantDTO;
import com.valdanix.cloud.sdk.api.dto.ums.TenantDetailDTO;
import com.valdanix.cloud.sdk.api.dto.ums.TenantDivisionQueryDTO;
import com.valdanix.cloud.sdk.api.dto.ums.TenantDivisionSimpleVO;
import com.valdanix.cloud.sdk.api.dto.ums.TenantRoleDTO;
import com.valdanix.cloud.sdk.api.dto.ums.TenantRoleGroupDTO;
import com.valdanix.cloud.sdk.api.dto.ums.UpdateParamsDTO;
import com.valdanix.cloud.sdk.api.dto.ums.UserBindTenantRoleDTO;
import com.valdanix.cloud.sdk.api.dto.ums.UserComponentConfigDTO;
import com.valdanix.cloud.sdk.api.dto.ums.UserComponentConfigSaveDTO;
import com.valdanix.cloud.sdk.api.dto.ums.UserComponentConfigSearchDTO;
import com.valdanix.cloud.sdk.api.dto.ums.UserDataPermissionVO;
import com.valdanix.cloud.sdk.api.dto.ums.UserPermissionDTO;
import com.valdanix.cloud.sdk.api.dto.ums.UserStaffDTO;
import com.valdanix.cloud.sdk.api.dto.ums.UserStaffDetailDTO;
import com.valdanix.cloud.sdk.api.dto.ums.WorkElementDTO;
import com.valdanix.cloud.sdk.api.dto.ums.WorkElementDetailDTO;
import com.valdanix.cloud.sdk.api.dto.ums.WorkElementTypeDTO;
import com.valdanix.cloud.sdk.api.dto.ums.third.ThirdMessageQuerySdkDTO;
import com.valdanix.cloud.sdk.api.dto.ums.third.ThirdMessageReceiverSdkVO;
import com.valdanix.cloud.sdk.api.dto.ums.third.ThirdMessageSdkVO;
import com.valdanix.cloud.sdk.api.dto.ums.third.ThirdMessageSendDTO;
import com.valdanix.cloud.sdk.api.dto.ums.third.platform.ThirdPlatformMessageSendDTO;
import com.valdanix.cloud.sdk.api.dto.ums.third.platform.ThirdPlatformUserQueryDTO;
import com.valdanix.cloud.sdk.api.dto.ums.third.platform.ThirdPlatformUserVO;
import com.valdanix.cloud.sdk.api.dto.ums.weather.WeatherForecastSDKQueryDTO;
import com.valdanix.cloud.sdk.api.dto.ums.weather.WeatherForecastSDKSaveDTO;
import com.valdanix.cloud.sdk.api.dto.ums.weather.WeatherForecastSDKVO;
import com.valdanix.cloud.sdk.api.dto.ums.work.element.WorkElementListDTO;
import com.valdanix.cloud.sdk.api.dto.ums.work.element.WorkElementSearchDTO;
import com.valdanix.cloud.sdk.api.enums.ums.PermissionScopeEnum;
import com.valdanix.cloud.sdk.api.service.IUmsService;
import com.valdanix.cloud.vfs.cmmon.web.component.RestTemplateComponent;
import com.valdanix.cloud.vfs.cmmon.web.util.AuthUtils;
import com.valdanix.cloud.vfs.cmmon.web.util.RestResultUtil;
import com.valdanix.cloud.vfs.common.lang.StringUtil;
import com.valdanix.cloud.vfs.data.dto.DataStore;
import com.valdanix.cloud.vfs.data.dto.RestResultDto;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.BooleanUtils;
import org.apache.commons.lang3.StringUtils;
import org.hibernate.validator.constraints.NotBlank;
import org.hibernate.validator.constraints.NotEmpty;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpHeaders;
import org.springframework.stereotype.Service;
import org.springframework.util.Assert;

/**
 * Spring service bean implementing IUmsService; all request data lives in method locals, and the
 * only instance-level values are the four injected collaborators and one constant.
 */
@Service
public class UmsServiceImpl implements IUmsService {

    /**
     * Message prefix passed to every RestResultUtil.handleRestResult call in this class, so all
     * result checks here share the same leading text.
     */
    private static final String ERROR_MESSAGE_PREFIX = "UMS服务调用失败！";

    /**
     * Used only by workElementQueryList and workElementFindByIds, to convert element coordinates
     * from the gps key into the caller's coordinate type.
     */
    @Autowired
    private LbsRestClient lbsRestClient;
    /**
     * Supplies the UMS base URL; each endpoint path is appended to it by plain string
     * concatenation with no separator added, so any slash between them must come from the base or
     * the path.
     */
    @Autowired
    private VortexUrlConfig vortexUrlConfig;
    /**
     * Performs the HTTP exchange through its postForm, postJson and get variants; every call here
     * asks for the reply as a String so it can be parsed afterwards with a full generic
     * TypeReference.
     */
    @Autowired
    private RestTemplateComponent restTemplateComponent;
    /**
     * Provides the header name and value that every outgoing request in this class adds before it
     * is sent.
     */
    @Autowired
    private VortexSdkConfig vortexSdkConfig;

    /**
     * 返回所有租户
     *
     * @return
     */
    @Override
    public List<TenantDTO> getAllTenant() {
        // Only the SDK header is sent: no tenantId header, because the call is not scoped to one
        // tenant.
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        // Posts with a null form body; the reply is kept as a String and parsed below, so the
        // nested generic list type can be given explicitly.
        String result = restTemplateComponent.postForm(
                vortexUrlConfig.getUmsUrl() + "/cloud/management/rest/np/tenant/getAllTenant",
                null, String.class, httpHeaders);
        // The anonymous TypeReference subclass keeps the full RestResultDto<List<TenantDTO>> type
        // at runtime, so fastjson builds TenantDTO elements instead of generic JSON objects.
        RestResultDto<List<TenantDTO>> restResultDto = JSONObject.parseObject(result, new TypeReference<RestResultDto<List<TenantDTO>>>() {});
        RestResultUtil.handleRestResult(restResultDto, ERROR_MESSAGE_PREFIX);
        // A missing payload becomes a new empty list, so callers can iterate the result without a
        // null check.
        return ObjectUtil.isNull(restResultDto.getData()) ? Lists.newArrayList() : restResultDto.getData();
    }

    /**
     * 根据tenant id返回租户相关联的信息
     *
     * @param id
     * @return
     */
    @Override
    public TenantDetailDTO getTenantById(String id) {
        // The id goes into an inner map that is serialized to a JSON string under the single form
        // field parameters; for id "t1" the form field reads parameters={"id":"t1"}.
        Map<String, Object> parameters = Maps.newHashMap();
        parameters.put("id", id);
        Map<String, Object> paramMap = Maps.newHashMap();
        paramMap.put("parameters", JSONObject.toJSONString(parameters));
        HttpHeaders httpHeaders = new HttpHeaders();
        // No tenantId header here: the tenant is identified only by the id inside the parameters
        // JSON.
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        String result = restTemplateComponent.postForm(
                vortexUrlConfig.getUmsUrl() + "/cloud/management/rest/np/tenant/getTenantById",
                paramMap, String.class, httpHeaders);
        RestResultDto<TenantDetailDTO> restResultDto = JSONObject.parseObject(result, new TypeReference<RestResultDto<TenantDetailDTO>>() {});
        RestResultUtil.handleRestResult(restResultDto, ERROR_MESSAGE_PREFIX);
        // Unlike the list methods, a missing tenant is returned as null, so callers must check the
        // result before use.
        return restResultDto.getData();
    }

    /***************************************租户行政区划接口*****************************************/

    @Override
    public List<DivisionDTO> getDivisionList(String tenantId, Boolean containsRoot, String parentId, Integer level) {
        // Builds the JSON payload for the division endpoint; note that parentId travels under the
        // key divisionId, not parentId.
        Map<String, Object> parameters = Maps.newHashMap();
        parameters.put("tenantId", tenantId);
        // BooleanUtils.isTrue maps only Boolean.TRUE to "1"; both false and null become "0", so a
        // null containsRoot is sent exactly like false.
        parameters.put("containsRoot", BooleanUtils.isTrue(containsRoot) ? "1" : "0");
        parameters.put("divisionId", parentId);
        // level is put as given; fastjson leaves null map values out of its output by default, so
        // a null level is absent from the JSON rather than sent as null.
        parameters.put("level", level);

        Map<String, Object> paramMap = Maps.newHashMap();
        paramMap.put("parameters", JSONObject.toJSONString(parameters));
        // 需要添加租户ID
        HttpHeaders httpHeaders = new HttpHeaders();
        // The tenant id is sent both inside the JSON payload and as a tenantId header; both come
        // from the same argument, so they cannot disagree.
        httpHeaders.add("tenantId", tenantId);
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        String result = restTemplateComponent.postForm(
                vortexUrlConfig.getUmsUrl() + "/cloud/management/rest/np/tenant/division/getDivisionList",
                paramMap, String.class, httpHeaders);
        RestResultDto<List<DivisionDTO>> restResultDto = JSONObject.parseObject(result,
                new TypeReference<RestResultDto<List<DivisionDTO>>>() {});
        RestResultUtil.handleRestResult(restResultDto, ERROR_MESSAGE_PREFIX);
        // A null payload is replaced by a new empty list.
        return ObjectUtil.isNull(restResultDto.getData()) ? Lists.newArrayList() : restResultDto.getData();
    }

    /**
     * Same endpoint and payload as the four-argument overload plus ignoreCoordinate and
     * coordinateType; the two overloads share no code, so a change to the common fields has to be
     * made in both.
     */
    @Override
    public List<DivisionDTO> getDivisionList(String tenantId, Boolean containsRoot, String parentId,
                                             Integer level, Boolean ignoreCoordinate, String coordinateType) {
        Map<String, Object> parameters = Maps.newHashMap();
        parameters.put("tenantId", tenantId);
        // Same "1"/"0" conversion as the shorter overload: only Boolean.TRUE yields "1".
        parameters.put("containsRoot", BooleanUtils.isTrue(containsRoot) ? "1" : "0");
        parameters.put("divisionId", parentId);
        parameters.put("level", level);
        // ignoreCoordinate is sent as a JSON boolean, or omitted when null, unlike containsRoot,
        // which is converted to a "1"/"0" string.
        parameters.put("ignoreCoordinate", ignoreCoordinate);
        parameters.put("coordinateType", coordinateType);

        Map<String, Object> paramMap = Maps.newHashMap();
        paramMap.put("parameters", JSONObject.toJSONString(parameters));
        // 需要添加租户ID
        HttpHeaders httpHeaders = new HttpHeaders();
        // The tenant id is again duplicated into the header, matching the JSON payload.
        httpHeaders.add("tenantId", tenantId);
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        String result = restTemplateComponent.postForm(
                vortexUrlConfig.getUmsUrl() + "/cloud/management/rest/np/tenant/division/getDivisionList",
                paramMap, String.class, httpHeaders);
        RestResultDto<List<DivisionDTO>> restResultDto = JSONObject.parseObject(result,
                new TypeReference<RestResultDto<List<DivisionDTO>>>() {});
        RestResultUtil.handleRestResult(restResultDto, ERROR_MESSAGE_PREFIX);
        // An absent list becomes a new empty list, as in the other overload.
        return ObjectUtil.isNull(restResultDto.getData()) ? Lists.newArrayList() : restResultDto.getData();
    }

    /**
     * 加载全部部门信息
     *
     * @param tenantId 租户Id
     * @return 部门信息
     */
    @Override
    public List<DeptOrgDTO> loadDepartments(String tenantId) {
        // Only the tenant id is sent, both inside the parameters JSON and as a header; the
        // department list comes back in one reply.
        Map<String, Object> parameters = Maps.newHashMap();
        parameters.put("tenantId", tenantId);
        Map<String, Object> paramMap = Maps.newHashMap();
        paramMap.put("parameters", JSONObject.toJSONString(parameters));
        // 需要添加租户ID
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add("tenantId", tenantId);
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        String result = restTemplateComponent.postForm(
                vortexUrlConfig.getUmsUrl() + "/cloud/management/rest/np/tenant/dept/loadDepartments.read",
                paramMap, String.class, httpHeaders);
        RestResultDto<List<DeptOrgDTO>> restResultDto = JSONObject.parseObject(result,
                new TypeReference<RestResultDto<List<DeptOrgDTO>>>() {});
        RestResultUtil.handleRestResult(restResultDto, ERROR_MESSAGE_PREFIX);
        // A null payload is replaced by a new empty list.
        return ObjectUtil.isNull(restResultDto.getData()) ? Lists.newArrayList() : restResultDto.getData();
    }

    /**
     * Delegates to the two-argument form with a null deptId; because null map values are dropped
     * from the JSON, the payload then holds only tenantId.
     */
    @Override
    public List<DeptOrgDetailDTO> findOrgList(String tenantId) {
        return findOrgList(tenantId, null);
    }

    /**
     * Lists organisations of a tenant, optionally narrowed by deptId, through the
     * parameters-wrapped form post.
     */
    @Override
    public List<DeptOrgDetailDTO> findOrgList(String tenantId, String deptId) {
        Map<String, Object> parameters = Maps.newHashMap();
        parameters.put("tenantId", tenantId);
        // deptId may be null; the JSON then carries only the tenantId key.
        parameters.put("deptId", deptId);
        Map<String, Object> paramMap = Maps.newHashMap();
        paramMap.put("parameters", JSONObject.toJSONString(parameters));
        // 需要添加租户ID
        HttpHeaders httpHeaders = new HttpHeaders();
        // The tenant id also goes in a tenantId header, as for the other tenant-scoped /rest/np/
        // calls.
        httpHeaders.add("tenantId", tenantId);
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        String result = restTemplateComponent.postForm(
                vortexUrlConfig.getUmsUrl() + "/cloud/management/rest/np/tenant/dept/findOrgList.read",
                paramMap, String.class, httpHeaders);
        RestResultDto<List<DeptOrgDetailDTO>> restResultDto = JSONObject.parseObject(result,
                new TypeReference<RestResultDto<List<DeptOrgDetailDTO>>>() {});
        RestResultUtil.handleRestResult(restResultDto, ERROR_MESSAGE_PREFIX);
        // A null payload becomes a new empty list.
        return ObjectUtil.isNull(restResultDto.getData()) ? Lists.newArrayList() : restResultDto.getData();
    }

    /**
     * 加载用户的有访问权限部门信息
     *
     * @param userId              用户id
     * @param isControlPermission 是否细粒度权限
     * @return 部门信息
     */
    @Override
    public List<DeptOrgDetailDTO> loadDepartmentsWithPermission(String userId, Boolean isControlPermission) {
        // Scoped by user rather than tenant: no tenantId header is added, only the SDK header.
        Map<String, Object> parameters = Maps.newHashMap();
        parameters.put("userId", userId);
        // Same conversion as containsRoot: isControlPermission that is null or false is sent as
        // "0", and only Boolean.TRUE as "1".
        parameters.put("isControlPermission", BooleanUtils.isTrue(isControlPermission) ? "1" : "0");
        Map<String, Object> paramMap = Maps.newHashMap();
        paramMap.put("parameters", JSONObject.toJSONString(parameters));
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        String result = restTemplateComponent.postForm(
                vortexUrlConfig.getUmsUrl() + "/cloud/management/rest/np/tenant/dept/loadDepartmentsWithPermission.read",
                paramMap, String.class, httpHeaders);
        RestResultDto<List<DeptOrgDetailDTO>> restResultDto = JSONObject.parseObject(result,
                new TypeReference<RestResultDto<List<DeptOrgDetailDTO>>>() {});
        RestResultUtil.handleRestResult(restResultDto, ERROR_MESSAGE_PREFIX);
        // A null payload becomes a new empty list.
        return ObjectUtil.isNull(restResultDto.getData()) ? Lists.newArrayList() : restResultDto.getData();
    }


    /**
     * 根据租户ID和参数类型编码获取参数设置列表
     *
     * @param tenantId      租户ID
     * @param paramTypeCode 参数类型编码
     * @return
     */
    @Override
    public List<ParamSettingDTO> getByParamTypeCode(String tenantId, String paramTypeCode) {
        // The user id is taken from AuthUtils instead of from a parameter, so the result can
        // depend on the caller's context as well as on the arguments.
        String userId = AuthUtils.getUserId();
        HttpHeaders headers = new HttpHeaders();
        // StrUtil.isNotBlank rejects null, empty and whitespace-only ids, so the userId header is
        // sent only when a real value exists.
        if (StrUtil.isNotBlank(userId)) {
            // set replaces any earlier value for the name; on this fresh headers object it simply
            // stores the one id.
            headers.set("userId", userId);
        }
        Map<String, Object> parameters = Maps.newHashMap();
        parameters.put("tenantId", tenantId);
        // paramTypeCode selects the parameter type; a null code is left out of the JSON.
        parameters.put("paramTypeCode", paramTypeCode);
        Map<String, Object> paramMap = Maps.newHashMap();
        paramMap.put("parameters", JSONObject.toJSONString(parameters));
        // The tenant and SDK headers are added after the optional userId header, all on the same
        // headers object.
        headers.add("tenantId", tenantId);
        headers.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        String result = restTemplateComponent.postForm(
                vortexUrlConfig.getUmsUrl() + "/cloud/management/rest/np/param/getByParamTypeCode",
                paramMap,
                String.class, headers);
        RestResultDto<List<ParamSettingDTO>> restResultDto = JSONObject.parseObject(result,
                new TypeReference<RestResultDto<List<ParamSettingDTO>>>() {});
        RestResultUtil.handleRestResult(restResultDto, ERROR_MESSAGE_PREFIX);
        // A null payload becomes a new empty list.
        return ObjectUtil.isNull(restResultDto.getData()) ? Lists.newArrayList() : restResultDto.getData();
    }

    /**
     * 根据paramTypeCode参数类型接口编码集合查询对应的参数值
     *
     * @param tenantId       租户ID
     * @param paramTypeCodes 参数类型编码集合
     * @return
     */
    @Override
    public Map<String, List<ParamSettingDTO>> getParamByTypeCodes(String tenantId, List<String> paramTypeCodes) {
        // Header handling matches getByParamTypeCode, including the optional userId header taken
        // from AuthUtils.
        String userId = AuthUtils.getUserId();
        HttpHeaders headers = new HttpHeaders();
        if (StrUtil.isNotBlank(userId)) {
            headers.set("userId", userId);
        }
        Map<String, Object> parameters = Maps.newHashMap();
        parameters.put("tenantId", tenantId);
        // The code list is embedded as a JSON array; for ["a","b"] the payload contains
        // "paramTypeCodeList":["a","b"] next to tenantId.
        parameters.put("paramTypeCodeList", paramTypeCodes);
        Map<String, Object> paramMap = Maps.newHashMap();
        paramMap.put("parameters", JSONObject.toJSONString(parameters));
        headers.add("tenantId", tenantId);
        headers.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        String result = restTemplateComponent.postForm(
                vortexUrlConfig.getUmsUrl() + "/cloud/management/rest/np/param/getByParamTypeCodeList",
                paramMap,
                String.class, headers);
        // The reply is parsed as a map from type code to its settings list, and the TypeReference
        // keeps both generic levels.
        RestResultDto<Map<String, List<ParamSettingDTO>>> restResultDto = JSONObject.parseObject(result,
                new TypeReference<RestResultDto<Map<String, List<ParamSettingDTO>>>>() {});
        RestResultUtil.handleRestResult(restResultDto, ERROR_MESSAGE_PREFIX);
        // Missing data becomes an empty HashMap, so a lookup for any code yields null instead of
        // throwing.
        return ObjectUtil.isNull(restResultDto.getData()) ? Maps.newHashMap() : restResultDto.getData();
    }

    /**
     * 根据租户ID查询对应的资源元素类型集合
     *
     * @param tenantId
     * @param code
     * @return
     */
    @Override
    public List<WorkElementTypeDTO> workElementTypeQueryList(String tenantId, String code) {
        // tenantId and code go into the parameters JSON; a null code is omitted from it.
        Map<String, Object> parameters = Maps.newHashMap();
        parameters.put("tenantId", tenantId);
        parameters.put("code", code);
        Map<String, Object> paramMap = Maps.newHashMap();
        paramMap.put("parameters", JSONObject.toJSONString(parameters));
        // 需要添加租户ID
        HttpHeaders httpHeaders = new HttpHeaders();
        // The tenant id is also sent as a header.
        httpHeaders.add("tenantId", tenantId);
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        String result = restTemplateComponent.postForm(
                vortexUrlConfig.getUmsUrl() + "/cloud/management/rest/np/workElementType/queryList.smvc",
                paramMap, String.class, httpHeaders);
        RestResultDto<List<WorkElementTypeDTO>> restResultDto = JSONObject.parseObject(result,
                new TypeReference<RestResultDto<List<WorkElementTypeDTO>>>() {});
        RestResultUtil.handleRestResult(restResultDto, ERROR_MESSAGE_PREFIX);
        // A null payload becomes a new empty list.
        return ObjectUtil.isNull(restResultDto.getData()) ? Lists.newArrayList() : restResultDto.getData();
    }

    /**
     * 资源元素类型保存
     *
     * @param dto
     * @return
     */
    @Override
    public WorkElementTypeDTO workElementTypeSave(WorkElementTypeDTO dto) {
        // The whole DTO is serialized as the parameters JSON; no tenantId header is added, so the
        // only tenant information sent is whatever the DTO carries.
        Map<String, Object> paramMap = Maps.newHashMap();
        paramMap.put("parameters", JSONObject.toJSONString(dto));
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        String result = restTemplateComponent.postForm(
                vortexUrlConfig.getUmsUrl() + "/cloud/management/rest/np/workElementType/save.smvc",
                paramMap, String.class, httpHeaders);
        RestResultDto<WorkElementTypeDTO> restResultDto = JSONObject.parseObject(result,
                new TypeReference<RestResultDto<WorkElementTypeDTO>>() {});
        RestResultUtil.handleRestResult(restResultDto, ERROR_MESSAGE_PREFIX);
        // Returns the payload as parsed, which is null when the reply carries no data.
        return restResultDto.getData();
    }

    /**
     * 分页查询元素信息
     *
     * @param tenantId  租户ID
     * @param searchDTO 查询对象
     * @return
     */
    @Override
    public DataStore<WorkElementListDTO> workElementPage(String tenantId, WorkElementSearchDTO searchDTO) {
        // 需要添加租户ID
        HttpHeaders httpHeaders = new HttpHeaders();
        // This call sends no parameters wrapper; the tenant travels only in this header.
        httpHeaders.add("tenantId", tenantId);
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());

        // The search DTO object itself is handed to postForm as the form body instead of being
        // serialized into a parameters field.
        String result = restTemplateComponent.postForm(
                vortexUrlConfig.getUmsUrl() + "cloud/management/api/v101/workElement/sdk/pageSelective",
                searchDTO, String.class, httpHeaders);
        // The page is parsed as a DataStore of WorkElementListDTO through the TypeReference.
        RestResultDto<DataStore<WorkElementListDTO>> restResultDto = JSONObject.parseObject(result,
                new TypeReference<RestResultDto<DataStore<WorkElementListDTO>>>() {});
        RestResultUtil.handleRestResult(restResultDto, ERROR_MESSAGE_PREFIX);
        // An absent page becomes a new, empty DataStore instead of null.
        return ObjectUtil.isNull(restResultDto.getData()) ? new DataStore<>() : restResultDto.getData();
    }

    /**
     * 查询元素信息
     *
     * @param tenantId  租户ID
     * @param searchDTO 查询对象
     * @return
     */
    @Override
    public List<WorkElementListDTO> workElementList(String tenantId, WorkElementSearchDTO searchDTO) {
        // 需要添加租户ID
        HttpHeaders httpHeaders = new HttpHeaders();
        // Same headers as workElementPage.
        httpHeaders.add("tenantId", tenantId);
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());

        // Same search DTO and form post as workElementPage but against listSelective, with the
        // reply read as a plain list instead of a DataStore.
        String result = restTemplateComponent.postForm(
                vortexUrlConfig.getUmsUrl() + "cloud/management/api/v101/workElement/sdk/listSelective",
                searchDTO, String.class, httpHeaders);
        RestResultDto<List<WorkElementListDTO>> restResultDto = JSONObject.parseObject(result,
                new TypeReference<RestResultDto<List<WorkElementListDTO>>>() {});
        RestResultUtil.handleRestResult(restResultDto, ERROR_MESSAGE_PREFIX);
        // A null payload yields a new ArrayList with initial capacity 0.
        if (Objects.isNull(restResultDto.getData())){
            return new ArrayList<>(0);
        }
        return restResultDto.getData();
    }

    /**
     * 删除元素信息
     *
     * @param tenantId 租户ID
     * @param ids      要删除的数据id
     */
    @Override
    public void workElementDeleteByIds(String tenantId, Collection<String> ids) {
        // 需要添加租户ID
        HttpHeaders httpHeaders = new HttpHeaders();
        // The tenant is identified only through this header.
        httpHeaders.add("tenantId", tenantId);
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());

        // ids is placed as one entry of the query map handed to get; how the collection is
        // rendered into the URL is left to RestTemplateComponent.
        Map<String, Object> paramMap = new HashMap<>(0);
        paramMap.put("ids", ids);

        // Uses a GET request with the ids as query parameters.
        String result = restTemplateComponent.get(
                vortexUrlConfig.getUmsUrl() + "cloud/management/api/v101/workElement/sdk/deleteByIds",
                paramMap, String.class, httpHeaders);

        // Parsed as RestResultDto<Void> only so the result can be checked; nothing is returned.
        RestResultDto<Void> restResultDto = JSONObject.parseObject(result,
                new TypeReference<RestResultDto<Void>>() {});
        RestResultUtil.handleRestResult(restResultDto, ERROR_MESSAGE_PREFIX);
    }

    /**
     * 查询元素信息，并转换坐标
     *
     * @param tenantId  租户ID
     * @param typeCode  类型Code
     * @param coordType 坐标类型
     * @return
     */
    @Override
    public List<WorkElementDetailDTO> workElementQueryList(String tenantId, String typeCode, String coordType) {
        // Only tenantId and typeCode are sent; coordType is not part of the request and is used
        // only to convert the reply locally.
        Map<String, Object> parameters = Maps.newHashMap();
        parameters.put("tenantId", tenantId);
        parameters.put("typeCode", typeCode);

        Map<String, Object> paramMap = Maps.newHashMap();
        paramMap.put("parameters", JSONObject.toJSONString(parameters));
        // 需要添加租户ID
        HttpHeaders httpHeaders = new HttpHeaders();
        // The tenant id is also sent as a header.
        httpHeaders.add("tenantId", tenantId);
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());

        String result = restTemplateComponent.postForm(
                vortexUrlConfig.getUmsUrl() + "/cloud/management/rest/np/workElement/queryList.smvc",
                paramMap, String.class, httpHeaders);
        RestResultDto<List<WorkElementDetailDTO>> restResultDto = JSONObject.parseObject(result,
                new TypeReference<RestResultDto<List<WorkElementDetailDTO>>>() {});
        RestResultUtil.handleRestResult(restResultDto, ERROR_MESSAGE_PREFIX);
        // No data means an empty list and no convertLngLats calls at all.
        if (ObjectUtil.isNull(restResultDto.getData())) {
            return Lists.newArrayList();
        }
        // For each element, its params are passed to lbsRestClient.convertLngLats from the gps
        // coordinate key to coordType as a LINE shape, and the returned value is stored with
        // setParamsDone; this makes one convertLngLats call per element.
        return restResultDto.getData().stream()
                .peek(r -> r.setParamsDone(lbsRestClient.convertLngLats(CoordtypeEnum.gps.getKey(), coordType, ShapeTypeEnum.LINE, r.getParams())))
                .collect(Collectors.toList());
    }

    /**
     * 根据元素Id集合，获取元素详情，并转换坐标
     *
     * @param tenantId       租户ID
     * @param workElementIds 元素Id集合
     * @param coordType      坐标类型
     * @return
     */
    @Override
    public List<WorkElementDTO> workElementFindByIds(String tenantId, Set<String> workElementIds, String coordType) {
        // A null or empty id set returns a new empty list at once, with no HTTP call;
        // CollectionUtils.isEmpty covers both cases.
        if (CollectionUtils.isEmpty(workElementIds)) {
            return Lists.newArrayList();
        }
        Map<String, Object> parameters = Maps.newHashMap();
        parameters.put("tenantId", tenantId);
        // The ids are joined with commas in the set's iteration order; for {"e1","e2"} the value
        // is "e1,e2" or "e2,e1", since Set order is not fixed.
        parameters.put("workElementIds", workElementIds.stream().collect(Collectors.joining(",")));

        Map<String, Object> paramMap = Maps.newHashMap();
        paramMap.put("parameters", JSONObject.toJSONString(parameters));
        // 需要添加租户ID
        HttpHeaders httpHeaders = new HttpHeaders();
        // The tenant id also goes in the header.
        httpHeaders.add("tenantId", tenantId);
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());

        String result = restTemplateComponent.postForm(
                vortexUrlConfig.getUmsUrl() + "/cloud/management/rest/np/workElement/findByIds.smvc",
                paramMap, String.class, httpHeaders);
        RestResultDto<List<WorkElementDTO>> restResultDto = JSONObject.parseObject(result,
                new TypeReference<RestResultDto<List<WorkElementDTO>>>() {});
        RestResultUtil.handleRestResult(restResultDto, ERROR_MESSAGE_PREFIX);
        // A null payload yields an empty list and skips coordinate conversion.
        if (ObjectUtil.isNull(restResultDto.getData())) {
            return Lists.newArrayList();
        }
        // Same per-element gps-to-coordType LINE conversion as workElementQueryList, stored
        // through setParamsDone.
        return restResultDto.getData().stream()
                .peek(r -> r.setParamsDone(lbsRestClient.convertLngLats(CoordtypeEnum.gps.getKey(), coordType, ShapeTypeEnum.LINE, r.getParams())))
                .collect(Collectors.toList());
    }

    /**
     * 资源元素保存
     *
     * @param dto 资源元素dto
     * @return
     */
    @Override
    public WorkElementDTO workElementSave(WorkElementDTO dto) {
        // Serializes the whole DTO into the parameters field; no tenant header is added.
        Map<String, Object> paramMap = Maps.newHashMap();
        paramMap.put("parameters", JSONObject.toJSONString(dto));
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());

        String result = restTemplateComponent.postForm(
                vortexUrlConfig.getUmsUrl() + "/cloud/management/rest/np/workElement/save.smvc",
                paramMap, String.class, httpHeaders);
        RestResultDto<WorkElementDTO> restResultDto = JSONObject.parseObject(result,
                new TypeReference<RestResultDto<WorkElementDTO>>() {});
        RestResultUtil.handleRestResult(restResultDto, ERROR_MESSAGE_PREFIX);
        // Returns the payload as parsed, null when the reply has no data.
        return restResultDto.getData();
    }

    /**
     * 资源元素更新
     *
     * @param dto 资源元素dto
     * @return
     */
    @Override
    public WorkElementDTO workElementUpdate(WorkElementDTO dto) {
        // Differs from workElementSave only in the path, updateSave.smvc; the payload is the same
        // serialized DTO.
        Map<String, Object> paramMap = Maps.newHashMap();
        paramMap.put("parameters", JSONObject.toJSONString(dto));
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());

        String result = restTemplateComponent.postForm(
                vortexUrlConfig.getUmsUrl() + "/cloud/management/rest/np/workElement/updateSave.smvc",
                paramMap, String.class, httpHeaders);
        RestResultDto<WorkElementDTO> restResultDto = JSONObject.parseObject(result,
                new TypeReference<RestResultDto<WorkElementDTO>>() {});
        RestResultUtil.handleRestResult(restResultDto, ERROR_MESSAGE_PREFIX);
        // Returns the payload as parsed, null when absent.
        return restResultDto.getData();
    }

    /**
     * 根据租户Id,查询关联的用户信息
     *
     * @param tenantId 租户ID
     * @return
     */
    @Override
    public List<UserStaffDetailDTO> getusersbycondiction(String tenantId) {
        // Sends only the tenant id; the two-argument overload hits the same path and adds
        // userName, which this one leaves out.
        Map<String, Object> parameters = Maps.newHashMap();
        parameters.put("tenantId", tenantId);

        Map<String, Object> paramMap = Maps.newHashMap();
        paramMap.put("parameters", JSONObject.toJSONString(parameters));
        // 需要添加租户ID
        HttpHeaders httpHeaders = new HttpHeaders();
        // The tenant id goes in the header as well as the JSON.
        httpHeaders.add("tenantId", tenantId);
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());

        String result = restTemplateComponent.postForm(
                vortexUrlConfig.getUmsUrl() + "/cloud/management/rest/np/user/getusersbycondiction.read",
                paramMap, String.class, httpHeaders);
        RestResultDto<List<UserStaffDetailDTO>> restResultDto = JSONObject.parseObject(result,
                new TypeReference<RestResultDto<List<UserStaffDetailDTO>>>() {});
        RestResultUtil.handleRestResult(restResultDto, ERROR_MESSAGE_PREFIX);
        // A null payload becomes a new empty list.
        return ObjectUtil.isNull(restResultDto.getData()) ? Lists.newArrayList() : restResultDto.getData();
    }

    /**
     * 根据角色编码，获取对应的管理人员的信息
     *
     * @param tenantId 租户ID
     * @param roleCode 角色编码
     * @return
     */
    @Override
    public List<UserStaffDTO> listUserInfoByTenanIdAndRoleCode(String tenantId, String roleCode) {
        // tenantId and roleCode form the JSON payload; a null roleCode is dropped from it.
        Map<String, Object> parameters = Maps.newHashMap();
        parameters.put("tenantId", tenantId);
        parameters.put("roleCode", roleCode);

        Map<String, Object> paramMap = Maps.newHashMap();
        paramMap.put("parameters", JSONObject.toJSONString(parameters));
        // 需要添加租户ID
        HttpHeaders httpHeaders = new HttpHeaders();
        // The tenant id is duplicated into the header.
        httpHeaders.add("tenantId", tenantId);
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());

        String result = restTemplateComponent.postForm(
                vortexUrlConfig.getUmsUrl() + "/cloud/management/rest/np/user/listUserInfoByTenanIdAndRoleCode",
                paramMap, String.class, httpHeaders);
        RestResultDto<List<UserStaffDTO>> restResultDto = JSONObject.parseObject(result,
                new TypeReference<RestResultDto<List<UserStaffDTO>>>() {});
        RestResultUtil.handleRestResult(restResultDto, ERROR_MESSAGE_PREFIX);
        // A null payload becomes a new empty list.
        return ObjectUtil.isNull(restResultDto.getData()) ? Lists.newArrayList() : restResultDto.getData();
    }

    /**
     * 根据用户ID和业务系统编码获取功能权限
     *
     * @param userId     用户ID
     * @param systemCode 业务系统编码
     * @return
     */
    @Override
    public List<FunctionDTO> getFunctionsByUsreIdAndSystem(String userId, String systemCode) {
        // Keyed by user and system code only; no tenant header is added.
        Map<String, Object> parameters = Maps.newHashMap();
        parameters.put("userId", userId);
        parameters.put("systemCode", systemCode);

        Map<String, Object> paramMap = Maps.newHashMap();
        paramMap.put("parameters", JSONObject.toJSONString(parameters));
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());

        String result = restTemplateComponent.postForm(
                vortexUrlConfig.getUmsUrl() + "/cloud/management/rest/np/function/getFunctionsByUsreIdAndSystem.read",
                paramMap, String.class, httpHeaders);
        RestResultDto<List<FunctionDTO>> restResultDto = JSONObject.parseObject(result,
                new TypeReference<RestResultDto<List<FunctionDTO>>>() {});
        RestResultUtil.handleRestResult(restResultDto, ERROR_MESSAGE_PREFIX);
        // A null payload becomes a new empty list.
        return ObjectUtil.isNull(restResultDto.getData()) ? Lists.newArrayList() : restResultDto.getData();
    }


    /**
     * 根据系统类型查询子系统列表
     *
     * @param tenantId    租户ID
     * @param systemTypes 系统类型集合
     * @param systemCode  系统编码
     * @param systemName  系统名称
     * @return
     */
    @Override
    public List<CloudSystemDTO> listSystem(String tenantId, Set<String> systemTypes, String systemCode, String systemName) {
        // Headers are built first; the tenant goes only in the header, not in the form fields.
        HttpHeaders headers = new HttpHeaders();
        headers.add("tenantId", tenantId);
        headers.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        // These three values are sent as flat form fields, not wrapped in a parameters JSON;
        // systemTypes is a Set handed as is to postForm.
        Map<String, Object> parameters = Maps.newHashMap();
        parameters.put("systemTypes", systemTypes);
        parameters.put("systemCode", systemCode);
        parameters.put("systemName", systemName);
        String result = restTemplateComponent.postForm(vortexUrlConfig.getUmsUrl() +
                        "/cloud/management/api/v101/system/sdk/list",
                parameters,
                String.class,
                headers);
        // JSON.parseObject and JSONObject.parseObject are the same static fastjson method, since
        // JSONObject extends JSON, so mixing them across methods changes nothing.
        RestResultDto<List<CloudSystemDTO>> restResultDto = JSON.parseObject(result,
                new TypeReference<RestResultDto<List<CloudSystemDTO>>>() {});
        RestResultUtil.handleRestResult(restResultDto, ERROR_MESSAGE_PREFIX);
        // A null payload becomes a new empty list.
        return Objects.isNull(restResultDto.getData()) ? Lists.newArrayList() : restResultDto.getData();
    }

    /**
     * 保存子系统
     *
     * @param tenantId
     * @param dto
     */
    @Override
    public void saveSystem(String tenantId, CloudSystemDTO dto) {
        // Headers carry both the tenant and the SDK key.
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add("tenantId", tenantId);
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        // postJson sends the DTO as a JSON request body instead of form fields.
        String result = restTemplateComponent.postJson(
                vortexUrlConfig.getUmsUrl() + "/cloud/management/api/v101/system/sdk/save",
                dto, String.class, httpHeaders);
        // Parsed as Void only to run the result check.
        RestResultDto<Void> restResultDto = JSONObject.parseObject(result,
                new TypeReference<RestResultDto<Void>>() {});
        RestResultUtil.handleRestResult(restResultDto, ERROR_MESSAGE_PREFIX);
    }

    /**
     * 更新子系统
     *
     * @param tenantId
     * @param dto
     */
    @Override
    public void updateSystem(String tenantId, CloudSystemDTO dto) {
        // Mirrors saveSystem with the update path; both send the DTO as JSON with tenant and SDK
        // headers.
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add("tenantId", tenantId);
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        // The DTO goes as the JSON body.
        String result = restTemplateComponent.postJson(
                vortexUrlConfig.getUmsUrl() + "/cloud/management/api/v101/system/sdk/update",
                dto, String.class, httpHeaders);
        RestResultDto<Void> restResultDto = JSONObject.parseObject(result,
                new TypeReference<RestResultDto<Void>>() {});
        RestResultUtil.handleRestResult(restResultDto, ERROR_MESSAGE_PREFIX);
    }

    /**
     * 删除子系统
     *
     * @param tenantId
     * @param ids
     */
    @Override
    public void deleteSystem(String tenantId, Set<String> ids) {
        // The id set is sent as one form field named ids; unlike deleteMenu, which takes a single
        // String, this takes a Set.
        Map<String, Object> paramMap = Maps.newHashMap();
        paramMap.put("ids", ids);
        HttpHeaders httpHeaders = new HttpHeaders();
        // The tenant is sent as a header.
        httpHeaders.add("tenantId", tenantId);
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        String result = restTemplateComponent.postForm(
                vortexUrlConfig.getUmsUrl() + "/cloud/management/api/v101/system/sdk/delete",
                paramMap, String.class, httpHeaders);
        RestResultDto<Void> restResultDto = JSONObject.parseObject(result,
                new TypeReference<RestResultDto<Void>>() {});
        // Only the result check matters; nothing is returned.
        RestResultUtil.handleRestResult(restResultDto, ERROR_MESSAGE_PREFIX);
    }


    /**
     * 根据信息查询菜单列表
     *
     * @param tenantId
     * @param dto
     * @return
     */
    @Override
    public List<CloudMenuDTO> listMenu(String tenantId, CloudMenuQueryDTO dto) {
        // set is used instead of add; on this fresh HttpHeaders the effect is the same single
        // value per name.
        HttpHeaders headers = new HttpHeaders();
        headers.set("tenantId", tenantId);
        headers.set(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());

        // The query DTO is handed directly to postForm as the form body.
        String result = restTemplateComponent.postForm(
                vortexUrlConfig.getUmsUrl() + "/cloud/management/api/v101/menu/sdk/list",
                dto, String.class, headers);
        // Parsed as a list of CloudMenuDTO through the TypeReference.
        RestResultDto<List<CloudMenuDTO>> restResultDto = JSON.parseObject(result,
                new TypeReference<RestResultDto<List<CloudMenuDTO>>>() {});
        RestResultUtil.handleRestResult(restResultDto, ERROR_MESSAGE_PREFIX);
        // A null payload becomes a new empty list.
        return Objects.isNull(restResultDto.getData()) ? Lists.newArrayList() : restResultDto.getData();
    }

    /**
     * 保存菜单&功能
     *
     * @param tenantId
     * @param dto
     * @return
     */
    @Override
    public String saveMenu(String tenantId, CloudMenuDTO dto) {
        // Tenant and SDK headers as for the other menu writes.
        HttpHeaders headers = new HttpHeaders();
        headers.add("tenantId", tenantId);
        headers.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        // The menu DTO goes as a JSON body.
        String result = restTemplateComponent.postJson(
                vortexUrlConfig.getUmsUrl() + "/cloud/management/api/v101/menu/sdk/saveMenu",
                dto, String.class, headers);
        RestResultDto<String> restResultDto = JSONObject.parseObject(result,
                new TypeReference<RestResultDto<String>>() {});
        RestResultUtil.handleRestResult(restResultDto, ERROR_MESSAGE_PREFIX);
        // Returns the String payload from the reply, null when absent.
        return restResultDto.getData();
    }

    /**
     * 更新菜单&功能
     *
     * @param tenantId
     * @param dto
     */
    @Override
    public void updateMenu(String tenantId, CloudMenuDTO dto) {
        // Same headers and JSON body as saveMenu, against updateMenu, and no value is returned.
        HttpHeaders headers = new HttpHeaders();
        headers.add("tenantId", tenantId);
        headers.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        String result = restTemplateComponent.postJson(
                vortexUrlConfig.getUmsUrl() + "/cloud/management/api/v101/menu/sdk/updateMenu",
                dto, String.class, headers);
        RestResultDto<Void> restResultDto = JSONObject.parseObject(result,
                new TypeReference<RestResultDto<Void>>() {});
        RestResultUtil.handleRestResult(restResultDto, ERROR_MESSAGE_PREFIX);
    }

    /**
     * 删除菜单&功能
     *
     * @param tenantId
     * @param ids
     */
    @Override
    public void deleteMenu(String tenantId, String ids) {
        // ids is one String sent as is; any multi-id format, such as comma separation, is up to
        // the caller.
        Map<String, Object> paramMap = Maps.newHashMap();
        paramMap.put("ids", ids);
        HttpHeaders headers = new HttpHeaders();
        headers.add("tenantId", tenantId);
        headers.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        // Sent as a form post with tenant and SDK headers.
        String result = restTemplateComponent.postForm(
                vortexUrlConfig.getUmsUrl() + "/cloud/management/api/v101/menu/sdk/deleteMenu",
                paramMap, String.class, headers);
        RestResultDto<Void> restResultDto = JSONObject.parseObject(result,
                new TypeReference<RestResultDto<Void>>() {});
        RestResultUtil.handleRestResult(restResultDto, ERROR_MESSAGE_PREFIX);
    }

    /**
     * Same request shape as deleteMenu, a single ids String as a form field, but against
     * deleteFunction.
     */
    @Override
    public void deleteFunction(String tenantId, String ids) {
        Map<String, Object> paramMap = Maps.newHashMap();
        paramMap.put("ids", ids);
        HttpHeaders headers = new HttpHeaders();
        headers.add("tenantId", tenantId);
        headers.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        // Tenant and SDK headers, form body.
        String result = restTemplateComponent.postForm(
                vortexUrlConfig.getUmsUrl() + "/cloud/management/api/v101/menu/sdk/deleteFunction",
                paramMap, String.class, headers);
        RestResultDto<Void> restResultDto = JSONObject.parseObject(result,
                new TypeReference<RestResultDto<Void>>() {});
        RestResultUtil.handleRestResult(restResultDto, ERROR_MESSAGE_PREFIX);
    }

    /**
     * 根据菜单id查询
     *
     * @param tenantId
     * @param id
     * @return
     */
    @Override
    public CloudMenuDTO getMenuDetailById(String tenantId, String id) {
        // Tenant and SDK headers for a GET.
        HttpHeaders headers = new HttpHeaders();
        headers.add("tenantId", tenantId);
        headers.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        // id is sent as a query parameter of a GET rather than as a form field.
        Map<String, Object> parameters = Maps.newHashMap();
        parameters.put("id", id);
        String result = restTemplateComponent.get(
                vortexUrlConfig.getUmsUrl() + "/cloud/management/api/v101/menu/sdk/getMenuDetailById",
                parameters, String.class, headers);
        RestResultDto<CloudMenuDTO> restResultDto = JSON.parseObject(result,
                new TypeReference<RestResultDto<CloudMenuDTO>>() {});
        RestResultUtil.handleRestResult(restResultDto, ERROR_MESSAGE_PREFIX);
        // Returns null when the reply carries no data.
        return Objects.isNull(restResultDto.getData()) ? null : restResultDto.getData();
    }

    /**
     * 随机生成Iconfont
     *
     * @param tenantId
     * @param systemCode
     */
    @Override
    public void randomIconfont(String tenantId, String systemCode) {
        // systemCode is the only form field; the tenant comes from the header.
        Map<String, Object> paramMap = Maps.newHashMap();
        paramMap.put("systemCode", systemCode);
        HttpHeaders headers = new HttpHeaders();
        headers.add("tenantId", tenantId);
        headers.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        String result = restTemplateComponent.postForm(
                vortexUrlConfig.getUmsUrl() + "/cloud/management/api/v101/menu/sdk/randomIconfont",
                paramMap, String.class, headers);
        RestResultDto<Void> restResultDto = JSONObject.parseObject(result,
                new TypeReference<RestResultDto<Void>>() {});
        // Only the result check matters; nothing is returned.
        RestResultUtil.handleRestResult(restResultDto, ERROR_MESSAGE_PREFIX);
    }

    /**
     * 查询菜单树
     *
     * @param systemId    子系统id
     * @param hasFunction 是否查询功能
     * @param roleId      角色id
     * @return
     */
    @Override
    public MenuTreeDTO menuTree(String systemId, Boolean hasFunction, String roleId) {
        // systemId, hasFunction and roleId go as flat form fields; hasFunction is a Boolean handed
        // to postForm as is.
        Map<String, Object> paramMap = Maps.newHashMap();
        paramMap.put("systemId", systemId);
        paramMap.put("hasFunction", hasFunction);
        paramMap.put("roleId", roleId);
        HttpHeaders httpHeaders = new HttpHeaders();
        // No tenant header here; the request is scoped only by the values in the form.
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        String result = restTemplateComponent.postForm(
                vortexUrlConfig.getUmsUrl() + "/cloud/management/api/v101/menu/sdk/menuTree",
                paramMap, String.class, httpHeaders);
        RestResultDto<MenuTreeDTO> restResultDto = JSONObject.parseObject(result,
                new TypeReference<RestResultDto<MenuTreeDTO>>() {});
        RestResultUtil.handleRestResult(restResultDto, ERROR_MESSAGE_PREFIX);
        // Returns the tree as parsed, null when absent.
        return restResultDto.getData();
    }

    /***************************************人员接口*****************************************/

    /**
     * 根据租户用户ID获取人员信息
     *
     * @param ids 租户用户ID集合
     * @return
     */
    @Override
    public Map<String, CloudStaffDTO> getStaffsByUserIds(List<String> ids) {
        // The id list is embedded as a JSON array inside the parameters field.
        Map<String, Object> parameters = Maps.newHashMap();
        parameters.put("ids", ids);
        Map<String, Object> paramMap = Maps.newHashMap();
        paramMap.put("parameters", JSONObject.toJSONString(parameters));
        // No tenant header; the ids alone select the staff.
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        String result = restTemplateComponent.postForm(
                vortexUrlConfig.getUmsUrl() + "/cloud/management/rest/np/staff/getStaffsByUserIds.read",
                paramMap, String.class, httpHeaders);
        // The reply is a map keyed by String, and the TypeReference makes each value a
        // CloudStaffDTO.
        RestResultDto<Map<String, CloudStaffDTO>> restResultDto = JSONObject.parseObject(result,
                new TypeReference<RestResultDto<Map<String, CloudStaffDTO>>>() {});
        RestResultUtil.handleRestResult(restResultDto, ERROR_MESSAGE_PREFIX);
        // A null payload becomes a new empty HashMap.
        return ObjectUtil.isNull(restResultDto.getData()) ? Maps.newHashMap() : restResultDto.getData();
    }

    /**
     * 根据租户ID和用户名称查询用户详情
     *
     * @param tenantId 租户ID
     * @param userName 用户名称
     * @return
     */
    @Override
    public List<UserStaffDetailDTO> getusersbycondiction(String tenantId, String userName) {
        // Same path as the one-argument overload plus userName; a null userName is dropped from
        // the JSON, making both requests identical.
        Map<String, Object> parameters = Maps.newHashMap();
        parameters.put("tenantId", tenantId);
        parameters.put("userName", userName);
        Map<String, Object> paramMap = Maps.newHashMap();
        paramMap.put("parameters", JSONObject.toJSONString(parameters));
        // 需要添加租户ID
        HttpHeaders httpHeaders = new HttpHeaders();
        // The tenant id is duplicated into the header.
        httpHeaders.add("tenantId", tenantId);
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        String result = restTemplateComponent.postForm(
                vortexUrlConfig.getUmsUrl() + "/cloud/management/rest/np/user/getusersbycondiction.read",
                paramMap, String.class, httpHeaders);
        RestResultDto<List<UserStaffDetailDTO>> restResultDto = JSON.parseObject(result,
                new TypeReference<RestResultDto<List<UserStaffDetailDTO>>>() {});
        RestResultUtil.handleRestResult(restResultDto, ERROR_MESSAGE_PREFIX);
        // A null payload becomes a new empty list.
        return ObjectUtil.isNull(restResultDto.getData()) ? Lists.newArrayList() : restResultDto.getData();
    }

    /**
     * 根据租户ID加载人员
     *
     * @param tenantId 租户ID
     * @return
     */
    @Override
    public List<CloudStaffDTO> loadStaffsByFilter(String tenantId) {
        // Only the tenant id is sent, inside parameters and as a header.
        Map<String, Object> parameters = Maps.newHashMap();
        parameters.put("tenantId", tenantId);
        Map<String, Object> paramMap = Maps.newHashMap();
        paramMap.put("parameters", JSONObject.toJSONString(parameters));
        // 需要添加租户ID
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add("tenantId", tenantId);
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        String result = restTemplateComponent.postForm(
                vortexUrlConfig.getUmsUrl() + "/cloud/management/rest/np/staff/loadStaffsByFilter.read",
                paramMap, String.class, httpHeaders);
        RestResultDto<List<CloudStaffDTO>> restResultDto = JSON.parseObject(result,
                new TypeReference<RestResultDto<List<CloudStaffDTO>>>() {});
        RestResultUtil.handleRestResult(restResultDto, ERROR_MESSAGE_PREFIX);
        // A null payload becomes a new empty list.
        return ObjectUtil.isNull(restResultDto.getData()) ? Lists.newArrayList() : restResultDto.getData();
    }

    /**
     * 保存人员
     *
     * @param staff 人员
     * @return
     */
    @Override
    public CloudStaffDTO addStaff(CloudStaffDTO staff) {
        // The whole staff DTO becomes the parameters JSON; no tenant header is added, so any
        // tenant must be carried inside the DTO.
        Map<String, Object> paramMap = Maps.newHashMap();
        paramMap.put("parameters", JSONObject.toJSONString(staff));
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        String result = restTemplateComponent.postForm(
                vortexUrlConfig.getUmsUrl() + "/cloud/management/rest/np/staff/addStaff.read",
                paramMap, String.class, httpHeaders);
        RestResultDto<CloudStaffDTO> restResultDto = JSON.parseObject(result,
                new TypeReference<RestResultDto<CloudStaffDTO>>() {});
        RestResultUtil.handleRestResult(restResultDto, ERROR_MESSAGE_PREFIX);
        // Returns the staff object from the reply, null when absent.
        return restResultDto.getData();
    }

    /**
     * 根据用户ID获取角色
     *
     * @param userId 用户id
     * @return
     */
    @Override
    public List<RoleDTO> getrolesbyuserid(String userId) {
        // userId is the only JSON field; no tenant header is sent.
        Map<String, Object> parameters = Maps.newHashMap();
        parameters.put("userId", userId);
        Map<String, Object> paramMap = Maps.newHashMap();
        paramMap.put("parameters", JSONObject.toJSONString(parameters));
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        String result = restTemplateComponent.postForm(
                vortexUrlConfig.getUmsUrl() + "/cloud/management/rest/np/role/getrolesbyuserid.read",
                paramMap, String.class, httpHeaders);
        RestResultDto<List<RoleDTO>> restResultDto = JSON.parseObject(result,
                new TypeReference<RestResultDto<List<RoleDTO>>>() {});
        RestResultUtil.handleRestResult(restResultDto, ERROR_MESSAGE_PREFIX);
        // A null payload becomes a new empty list.
        return ObjectUtil.isNull(restResultDto.getData()) ? Lists.newArrayList() : restResultDto.getData();
    }

    /**
     * 为用户添加角色
     *
     * @param tenantId  租户id
     * @param userId    用户ID
     * @param roleCodes 要追加的角色
     */
    @Override
    public void appendUserRole(String tenantId, String userId, Set<String> roleCodes) {
        // Sends flat form fields, not a parameters JSON, although the path is under /rest/np/; the
        // tenant id goes both in the form and in a header.
        Map<String, Object> paramMap = Maps.newHashMap();
        paramMap.put("tenantId", tenantId);
        paramMap.put("userId", userId);
        // roleCodes is a Set handed as is to postForm.
        paramMap.put("roleCodes", roleCodes);
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add("tenantId", tenantId);
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        String result = restTemplateComponent.postForm(
                vortexUrlConfig.getUmsUrl() + "cloud/management/rest/np/userrole/append",
                paramMap, String.class, httpHeaders);
        // Parsed into the raw RestResultDto type, since no data is read afterwards.
        RestResultDto restResultDto = JSON.parseObject(result, RestResultDto.class);
        RestResultUtil.handleRestResult(restResultDto, ERROR_MESSAGE_PREFIX);
    }

    /**
     * 初始化参数类型相关的信息
     *
     * @param tenantId          租户id
     * @param initParamTypeDTO  参数类型，参数及参数值信息
     */
    @Override
    public Boolean initParamType(String tenantId, InitParamTypeDTO initParamTypeDTO) {
        // Tenant and SDK headers for a JSON post.
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add("tenantId", tenantId);
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        // The DTO is posted as a JSON body.
        String result = restTemplateComponent.postJson(vortexUrlConfig.getUmsUrl() +
                "/cloud/management/rest/np/param/initParamType", initParamTypeDTO, String.class, httpHeaders);
        RestResultDto<Boolean> restResultDto = JSON.parseObject(result,
                new TypeReference<RestResultDto<Boolean>>() {
                });
        RestResultUtil.handleRestResult(restResultDto, ERROR_MESSAGE_PREFIX);
        // Returns the Boolean payload, which is null when the reply has no data.
        return restResultDto.getData();
    }

    /**
     * 根据 包括参数类型编码 & 参数编码 修改参数值
     *
     * @param tenantId
     * @param updateParamsDTO
     */
    @Override
    public Boolean updateParams(String tenantId, UpdateParamsDTO updateParamsDTO) {
        // Same headers as initParamType.
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add("tenantId", tenantId);
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        // The update DTO goes as the JSON body.
        String result = restTemplateComponent.postJson(vortexUrlConfig.getUmsUrl() +
                "/cloud/management/rest/np/param/updateParams", updateParamsDTO, String.class, httpHeaders);
        RestResultDto<Boolean> restResultDto = JSON.parseObject(result,
                new TypeReference<RestResultDto<Boolean>>() {
                });
        RestResultUtil.handleRestResult(restResultDto, ERROR_MESSAGE_PREFIX);
        // Returns the Boolean payload, null when absent.
        return restResultDto.getData();
    }

    /**
     * 获取增量人员信息
     *
     * @param tenantId       租户id
     * @param lastChangeTime 最后变更时间
     * @param workTypeCode   人员类型
     */
    @Override
    public List<SyncStaffInfoDTO> getSyncStaffs(String tenantId, String lastChangeTime, String workTypeCode) {
        // The tenant travels only in the header.
        HttpHeaders headers = new HttpHeaders();
        headers.add("tenantId", tenantId);
        headers.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        // lastChangeTime is sent as the string given, so its format is whatever the caller
        // supplies; workTypeCode narrows the result when set.
        Map<String, Object> parameters = Maps.newHashMap();
        parameters.put("lastChangeTime", lastChangeTime);
        parameters.put("workTypeCode", workTypeCode);
        // GET with the two values as query parameters.
        String result = restTemplateComponent.get(vortexUrlConfig.getUmsUrl() +
                        "/cloud/management/api/v101/staff/sdk/getSyncStaffs",
                parameters,
                String.class,
                headers);
        RestResultDto<List<SyncStaffInfoDTO>> restResultDto = JSON.parseObject(result,
                new TypeReference<RestResultDto<List<SyncStaffInfoDTO>>>() {
                });
        RestResultUtil.handleRestResult(restResultDto, ERROR_MESSAGE_PREFIX);
        // A null payload becomes a new empty list.
        return Objects.isNull(restResultDto.getData()) ? Lists.newArrayList() : restResultDto.getData();
    }

    /**
     * 根据用户Id, 返回对应区划的Id
     *
     * @param tenantId 租户id
     * @param userId   用户id
     */
    @Override
    public Set<String> getDivisionIdByUserId(String tenantId, String userId) {
        // Both tenant and user travel only as headers; the GET below has no query parameters (null
        // map).
        HttpHeaders headers = new HttpHeaders();
        headers.add("tenantId", tenantId);
        headers.add("userId", userId);
        headers.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        String result = restTemplateComponent.get(vortexUrlConfig.getUmsUrl() +
                        "/cloud/management/api/v101/user/sdk/getDivisionIdByUserId",
                null, String.class, headers);
        RestResultDto<Set<String>> restResultDto = JSON.parseObject(result,
                new TypeReference<RestResultDto<Set<String>>>() {
                });
        RestResultUtil.handleRestResult(restResultDto, ERROR_MESSAGE_PREFIX);
        // An absent payload becomes an empty Guava concurrent set, which callers may also add to.
        return Objects.isNull(restResultDto.getData()) ? Sets.newConcurrentHashSet() : restResultDto.getData();
    }

    /**
     * 根据区划ID获取下属区划
     *
     * @param tenantId
     * @param divisionId
     * @return
     */
    @Override
    public CloudDivisionTreeDTO getDivisionChild(String tenantId, String divisionId) {
        // The tenant is in the header; the division id goes as a query parameter.
        HttpHeaders headers = new HttpHeaders();
        headers.add("tenantId", tenantId);
        headers.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        Map<String, Object> parameters = Maps.newHashMap();
        parameters.put("divisionId", divisionId);
        String result = restTemplateComponent.get(vortexUrlConfig.getUmsUrl() +
                        "/cloud/management/api/v101/division/sdk/getDivisionChild",
                parameters, String.class, headers);
        RestResultDto<CloudDivisionTreeDTO> restResultDto = JSON.parseObject(result,
                new TypeReference<RestResultDto<CloudDivisionTreeDTO>>() {
                });
        RestResultUtil.handleRestResult(restResultDto, ERROR_MESSAGE_PREFIX);
        // Returns null when the reply has no data.
        return Objects.isNull(restResultDto.getData()) ? null : restResultDto.getData();
    }

    /**
     * 根据staffId 查询对应的用户
     *
     * @param tenantId
     * @param staffId
     * @return
     */
    @Override
    public CloudUserDTO getUserByStaffId(String tenantId, String staffId) {
        // Tenant header plus staffId as a query parameter.
        HttpHeaders headers = new HttpHeaders();
        headers.add("tenantId", tenantId);
        headers.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        Map<String, Object> parameters = Maps.newHashMap();
        parameters.put("staffId", staffId);
        String result = restTemplateComponent.get(vortexUrlConfig.getUmsUrl() +
                        "/cloud/management/api/v101/user/sdk/getUserByStaffId",
                parameters, String.class, headers);
        RestResultDto<CloudUserDTO> restResultDto = JSON.parseObject(result,
                new TypeReference<RestResultDto<CloudUserDTO>>() {
                });
        RestResultUtil.handleRestResult(restResultDto, ERROR_MESSAGE_PREFIX);
        // When no user comes back, a new empty CloudUserDTO is returned instead of null, so
        // callers must test its fields, not the reference, to tell the cases apart.
        return Objects.isNull(restResultDto.getData()) ? new CloudUserDTO() : restResultDto.getData();
    }

    /**
     * 判断人员是否有某些功能权限
     *
     * @param userId        用户id
     * @param functionCodes 功能编码集合
     */
    @Override
    public Set<String> hasFunctions(String userId, Set<String> functionCodes) {
        // Scoped by a userId header and no tenant header.
        HttpHeaders headers = new HttpHeaders();
        headers.add("userId", userId);
        headers.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        Map<String, Object> parameters = Maps.newHashMap();
        // StringUtil.fillComma flattens the code set into one query value.
        parameters.put("functionCodes", StringUtil.fillComma(functionCodes));
        String result = restTemplateComponent.get(vortexUrlConfig.getUmsUrl() +
                        "/cloud/management/api/v101/userAuth/sdk/hasFunctions",
                parameters, String.class, headers);
        RestResultDto<Set<String>> restResultDto = JSON.parseObject(result,
                new TypeReference<RestResultDto<Set<String>>>() {
                });
        RestResultUtil.handleRestResult(restResultDto, ERROR_MESSAGE_PREFIX);
        // An absent payload becomes an empty concurrent set.
        return Objects.isNull(restResultDto.getData()) ? Sets.newConcurrentHashSet() : restResultDto.getData();
    }

    /**
     * 获取某些机构对应的考核分组
     *
     * @param tenantId
     * @param deptOrgIds
     * @return
     */
    @Override
    public List<AssessmentGroupDTO> listAssessmentGroup(String tenantId, Set<String> deptOrgIds) {
        // Tenant and SDK headers.
        HttpHeaders headers = new HttpHeaders();
        headers.add("tenantId", tenantId);
        headers.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        Map<String, Object> paramMap = Maps.newHashMap();
        // commons-lang StringUtils.join turns the id set into one comma-separated field; for
        // {"d1","d2"} it sends "d1,d2" in set iteration order, and a null set gives a null value.
        paramMap.put("deptOrgIds", StringUtils.join(deptOrgIds, ","));
        String result = restTemplateComponent.postForm(vortexUrlConfig.getUmsUrl() +
                        "/cloud/management/api/v101/assessmentGroup/sdk/list",
                paramMap, String.class, headers);
        RestResultDto<List<AssessmentGroupDTO>> restResultDto = JSON.parseObject(result,
                new TypeReference<RestResultDto<List<AssessmentGroupDTO>>>() {
                });
        RestResultUtil.handleRestResult(restResultDto, ERROR_MESSAGE_PREFIX);
        // A null payload becomes a new empty list.
        return Objects.isNull(restResultDto.getData()) ? Lists.newArrayList() : restResultDto.getData();
    }

    /**
     * 根据考核分组ID集合查询所有的主题
     *
     * @param tenantId
     * @param groupIds
     * @return
     */
    @Override
    public List<AssessmentSubjectDTO> listAssessmentSubject(String tenantId, Set<String> groupIds) {
        // Tenant and SDK headers.
        HttpHeaders headers = new HttpHeaders();
        headers.add("tenantId", tenantId);
        headers.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        Map<String, Object> paramMap = Maps.newHashMap();
        // The group ids are joined the same way, one comma-separated value in set order.
        paramMap.put("groupIds", StringUtils.join(groupIds, ","));
        String result = restTemplateComponent.postForm(vortexUrlConfig.getUmsUrl() +
                        "/cloud/management/api/v101/assessmentSubject/sdk/list",
                paramMap, String.class, headers);
        RestResultDto<List<AssessmentSubjectDTO>> restResultDto = JSON.parseObject(result,
                new TypeReference<RestResultDto<List<AssessmentSubjectDTO>>>() {
                });
        RestResultUtil.handleRestResult(restResultDto, ERROR_MESSAGE_PREFIX);
        // A null payload becomes a new empty list.
        return Objects.isNull(restResultDto.getData()) ? Lists.newArrayList() : restResultDto.getData();
    }

    /**
     * 查询租户下所有角色
     *
     * @param tenantId
     * @return
     */
    @Override
    public List<TenantRoleDTO> listAllTenantRoles(String tenantId) {
        // The tenant header alone selects the roles.
        HttpHeaders headers = new HttpHeaders();
        headers.add("tenantId", tenantId);
        headers.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        // Posts an empty form map.
        String result = restTemplateComponent.postForm(vortexUrlConfig.getUmsUrl() +
                        "/cloud/management/api/v101/tenantRole/sdk/list",
                Maps.newHashMap(), String.class, headers);
        RestResultDto<List<TenantRoleDTO>> restResultDto = JSON.parseObject(result,
                new TypeReference<RestResultDto<List<TenantRoleDTO>>>() {
                });
        RestResultUtil.handleRestResult(restResultDto, ERROR_MESSAGE_PREFIX);
        // A null payload becomes a new empty list.
        return Objects.isNull(restResultDto.getData()) ? Lists.newArrayList() : restResultDto.getData();
    }

    /**
     * 保存租户应用角色
     *
     * @param tenantId
     * @param dto
     */
    @Override
    public void saveTenantRole(@NotBlank String tenantId, TenantRoleDTO dto) {
        // @NotBlank on tenantId declares the expectation; this method runs no check of its own
        // before using it in the header.
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add("tenantId", tenantId);
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        // The role DTO goes as the JSON body.
        String result = restTemplateComponent.postJson(
                vortexUrlConfig.getUmsUrl() + "/cloud/management/api/v101/tenantRole/sdk/save",
                dto, String.class, httpHeaders);
        RestResultDto<Void> restResultDto = JSONObject.parseObject(result,
                new TypeReference<RestResultDto<Void>>() {});
        // Only the result check matters.
        RestResultUtil.handleRestResult(restResultDto, ERROR_MESSAGE_PREFIX);
    }

    /**
     * 更新租户应用角色
     *
     * @param tenantId
     * @param dto
     */
    @Override
    public void updateTenantRole(@NotBlank String tenantId, TenantRoleDTO dto) {
        // Same headers and JSON body as saveTenantRole, against the update path.
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add("tenantId", tenantId);
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        String result = restTemplateComponent.postJson(
                vortexUrlConfig.getUmsUrl() + "/cloud/management/api/v101/tenantRole/sdk/update",
                dto, String.class, httpHeaders);
        RestResultDto<Void> restResultDto = JSONObject.parseObject(result,
                new TypeReference<RestResultDto<Void>>() {});
        RestResultUtil.handleRestResult(restResultDto, ERROR_MESSAGE_PREFIX);
    }

    /**
     * 删除租户应用角色
     *
     * @param tenantId
     * @param roleIds
     */
    @Override
    public void deleteTenantRole(String tenantId, @NotEmpty Set<String> roleIds) {
        // Tenant and SDK headers for the delete.
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add("tenantId", tenantId);
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());

        Map<String, Object> paramMap = Maps.newHashMap();
        // The role id set is sent as one form field named ids.
        paramMap.put("ids", roleIds);
        String result = restTemplateComponent.postForm(vortexUrlConfig.getUmsUrl() +
                        "/cloud/management/api/v101/tenantRole/sdk/delete",
                paramMap, String.class, httpHeaders);
        RestResultDto<Void> rebornResult = JSON.parseObject(result,
                new TypeReference<RestResultDto<Void>>() {
                });
        // Only the result check matters.
        RestResultUtil.handleRestResult(rebornResult, ERROR_MESSAGE_PREFIX);
    }

    /**
     * 绑定角色与功能
     *
     * @param tenantId
     * @param roleId
     * @param systemIds
     * @param functionIds
     */
    @Override
    public void bindRoleFunction(@NotBlank String tenantId, @NotBlank String roleId,
                                 @NotEmpty Set<String> systemIds, Set<String> functionIds) {
        // Tenant and SDK headers.
        HttpHeaders headers = new HttpHeaders();
        headers.add("tenantId", tenantId);
        headers.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());

        // roleId, systemIds and functionIds go as flat form fields; functionIds has no @NotEmpty,
        // so an empty or null set is passed through as given.
        Map<String, Object> paramMap = Maps.newHashMap();
        paramMap.put("roleId", roleId);
        paramMap.put("systemIds", systemIds);
        paramMap.put("functionIds", functionIds);
        String result = restTemplateComponent.postForm(vortexUrlConfig.getUmsUrl() +
                        "/cloud/management/api/v101/tenantRole/sdk/bindRoleFunction",
                paramMap, String.class, headers);
        RestResultDto<Void> rebornResult = JSON.parseObject(result,
                new TypeReference<RestResultDto<Void>>() {
                });
        // Only the result check matters.
        RestResultUtil.handleRestResult(rebornResult, ERROR_MESSAGE_PREFIX);
    }

    /**
     * 访问角色关联的功能
     *
     * @param tenantId
     * @param roleId
     * @param systemId
     * @return
     */
    @Override
    public Set<String> roleBindFunctionIds(String tenantId, @NotBlank String roleId, @NotBlank String systemId) {
        // Tenant and SDK headers.
        HttpHeaders headers = new HttpHeaders();
        headers.add("tenantId", tenantId);
        headers.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        // roleId and systemId go as flat form fields.
        Map<String, Object> paramMap = Maps.newHashMap();
        paramMap.put("roleId", roleId);
        paramMap.put("systemId", systemId);
        String result = restTemplateComponent.postForm(vortexUrlConfig.getUmsUrl() +
                        "/cloud/management/api/v101/tenantRole/sdk/roleBindFunctionIds",
                paramMap, String.class, headers);
        RestResultDto<Set<String>> restResultDto = JSON.parseObject(result,
                new TypeReference<RestResultDto<Set<String>>>() {
                });
        RestResultUtil.handleRestResult(restResultDto, ERROR_MESSAGE_PREFIX);
        // Absent data gives a plain empty HashSet here, not the concurrent set that hasFunctions
        // returns.
        return Objects.isNull(restResultDto.getData()) ? Sets.newHashSet() : restResultDto.getData();
    }


    /**
     * 根据用户id 返回对应的人员角色
     *
     * @param bindUserId
     * @return
     */
    @Override
    public List<UserBindTenantRoleDTO> listUserBindTenantRole(String bindUserId) {
        // No tenant header; the bound user id is the only selector.
        HttpHeaders headers = new HttpHeaders();
        headers.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        Map<String, Object> paramMap = Maps.newHashMap();
        // The user id goes as a form field named bindUserId.
        paramMap.put("bindUserId", bindUserId);
        String result = restTemplateComponent.postForm(vortexUrlConfig.getUmsUrl() +
                        "/cloud/management/api/v101/user/sdk/listTenantRole",
                paramMap, String.class, headers);
        RestResultDto<List<UserBindTenantRoleDTO>> restResultDto = JSON.parseObject(result,
                new TypeReference<RestResultDto<List<UserBindTenantRoleDTO>>>() {
                });
        RestResultUtil.handleRestResult(restResultDto, ERROR_MESSAGE_PREFIX);
        // A null payload becomes a new empty list.
        return Objects.isNull(restResultDto.getData()) ? Lists.newArrayList() : restResultDto.getData();
    }

    /**
     * 为用户绑定租户应用角色
     *
     * @param bindUserId
     * @param roleIds
     */
    @Override
    public void bindTenantRole(String bindUserId, Set<String> roleIds) {
        // No tenant header, only the SDK key.
        HttpHeaders headers = new HttpHeaders();
        headers.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());

        Map<String, Object> paramMap = Maps.newHashMap();
        // bindUserId and the roleIds set go as flat form fields.
        paramMap.put("bindUserId", bindUserId);
        paramMap.put("roleIds", roleIds);
        String result = restTemplateComponent.postForm(vortexUrlConfig.getUmsUrl() +
                        "/cloud/management/api/v101/user/sdk/bindTenantRole",
                paramMap, String.class, headers);
        // Parsed into the raw RestResultDto type, as no data is read.
        RestResultDto restResultDto = JSON.parseObject(result,
                RestResultDto.class);
        RestResultUtil.handleRestResult(restResultDto, ERROR_MESSAGE_PREFIX);
    }

    /**
     * 获取用户权限范围
     *
     * @param queryUserId
     * @return
     */
    @Override
    public UserPermissionDTO getUserPermission(String queryUserId) {
        // No tenant header; queryUserId is the only form field.
        HttpHeaders headers = new HttpHeaders();
        headers.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        Map<String, Object> paramMap = Maps.newHashMap();
        paramMap.put("queryUserId", queryUserId);
        String result = restTemplateComponent.postForm(vortexUrlConfig.getUmsUrl() +
                        "/cloud/management/api/v101/user/sdk/getUserPermission",
                paramMap, String.class, headers);
        RestResultDto<UserPermissionDTO> restResultDto = JSON.parseObject(result,
                new TypeReference<RestResultDto<UserPermissionDTO>>() {
                });
        RestResultUtil.handleRestResult(restResultDto, ERROR_MESSAGE_PREFIX);
        // When the reply has no data, a fallback UserPermissionDTO is built with the name of
        // PermissionScopeEnum.NONE and a one-element set holding "-1", so callers get a non-null
        // value.
        return Objects.isNull(restResultDto.getData()) ? new UserPermissionDTO(PermissionScopeEnum.NONE.name(), Sets.newHashSet("-1")) : restResultDto.getData();
    }

    /**
     * 查询租户下某个用户的某个组件的配置
     * 这个用户下所有组件配置列表
     *
     * @param tenantId
     * @param searchDTO
     * @return
     */
    @Override
    public List<UserComponentConfigDTO> listAllUserComponentConfigDTO(String tenantId, UserComponentConfigSearchDTO searchDTO) {
        // Tenant and SDK headers for a GET.
        HttpHeaders headers = new HttpHeaders();
        headers.add("tenantId", tenantId);
        headers.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        // The search DTO is turned into a JSON string and parsed back into a JSONObject, which is
        // a Map, so its serialized fields become the GET's query parameters.
        String result = restTemplateComponent.get(vortexUrlConfig.getUmsUrl() +
                        "/cloud/management/api/v101/user/config/component/sdk/list",
                JSON.parseObject(JSON.toJSONString(searchDTO)), String.class, headers);
        RestResultDto<List<UserComponentConfigDTO>> restResultDto = JSON.parseObject(result,
                new TypeReference<RestResultDto<List<UserComponentConfigDTO>>>() {
                });
        RestResultUtil.handleRestResult(restResultDto, ERROR_MESSAGE_PREFIX);
        // A null payload becomes a new empty list.
        return Objects.isNull(restResultDto.getData()) ? Lists.newArrayList() : restResultDto.getData();
    }

    /**
     * 保存租户下某个用户的某个组件的配置
     *
     * @param saveDTO
     */
    @Override
    public void saveUserComponentConfig(String tenantId, UserComponentConfigSaveDTO saveDTO) {
        // Tenant and SDK headers.
        HttpHeaders headers = new HttpHeaders();
        headers.add("tenantId", tenantId);
        headers.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        // The save DTO goes as a JSON body.
        String result = restTemplateComponent.postJson(vortexUrlConfig.getUmsUrl() +
                        "/cloud/management/api/v101/user/config/component/sdk/save",
                saveDTO, String.class, headers);
        RestResultDto<Void> restResultDto = JSONObject.parseObject(result,
                new TypeReference<RestResultDto<Void>>() {});
        // Only the result check matters.
        RestResultUtil.handleRestResult(restResultDto, ERROR_MESSAGE_PREFIX);
    }

    /**
     * Lists the tenant's staff in a short form; the tenant comes only from the header.
     */
    @Override
    public List<SimpleStaffDTO> loadSimpleStaffs(String tenantId) {
        HttpHeaders headers = new HttpHeaders();
        headers.add("tenantId", tenantId);
        headers.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        // Posts an empty form map.
        String result = restTemplateComponent.postForm(vortexUrlConfig.getUmsUrl() +
                        "/cloud/management/rest/np/improve/listStaff",
                Maps.newHashMap(), String.class, headers);
        RestResultDto<List<SimpleStaffDTO>> restResultDto = JSON.parseObject(result,
                new TypeReference<RestResultDto<List<SimpleStaffDTO>>>() {
                });
        RestResultUtil.handleRestResult(restResultDto, ERROR_MESSAGE_PREFIX);
        // A null payload becomes a new empty list.
        return Objects.isNull(restResultDto.getData()) ? Lists.newArrayList() : restResultDto.getData();
    }

    /**
     * Same request shape as loadSimpleStaffs, against the listUser path.
     */
    @Override
    public List<SimpleUserDTO> loadSimpleUsers(String tenantId) {
        HttpHeaders headers = new HttpHeaders();
        headers.add("tenantId", tenantId);
        headers.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        // Posts an empty form map with the tenant header.
        String result = restTemplateComponent.postForm(vortexUrlConfig.getUmsUrl() +
                        "/cloud/management/rest/np/improve/listUser",
                Maps.newHashMap(), String.class, headers);
        RestResultDto<List<SimpleUserDTO>> restResultDto = JSON.parseObject(result,
                new TypeReference<RestResultDto<List<SimpleUserDTO>>>() {
                });
        RestResultUtil.handleRestResult(restResultDto, ERROR_MESSAGE_PREFIX);
        // A null payload becomes a new empty list.
        return Objects.isNull(restResultDto.getData()) ? Lists.newArrayList() : restResultDto.getData();
    }

    /**
     * 查询某些分组
     *
     * @param tenantId
     * @param code
     * @param name
     * @return
     */
    @Override
    public List<TenantRoleGroupDTO> listRoleGroup(String tenantId, String code, String name) {
        // Tenant and SDK headers.
        HttpHeaders headers = new HttpHeaders();
        headers.add("tenantId", tenantId);
        headers.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        // code and name go as flat form fields.
        Map<String, Object> paramMap = Maps.newHashMap();
        paramMap.put("code", code);
        paramMap.put("name", name);
        String result = restTemplateComponent.postForm(vortexUrlConfig.getUmsUrl() +
                        "/cloud/management/api/v101/tenantRoleGroup/sdk/list",
                paramMap, String.class, headers);
        RestResultDto<List<TenantRoleGroupDTO>> restResultDto = JSON.parseObject(result,
                new TypeReference<RestResultDto<List<TenantRoleGroupDTO>>>() {
                });
        RestResultUtil.handleRestResult(restResultDto, ERROR_MESSAGE_PREFIX);
        // A null payload becomes a new empty list.
        return Objects.isNull(restResultDto.getData()) ? Lists.newArrayList() : restResultDto.getData();
    }

    /**
     * 更新人员信息
     *
     * @param staff 人员
     * @return
     */
    @Override
    public CloudStaffDTO updateStaff(CloudStaffDTO staff) {
        // Same parameters wrapping as addStaff, against updateStaff.read, with no tenant header.
        Map<String, Object> paramMap = Maps.newHashMap();
        paramMap.put("parameters", JSONObject.toJSONString(staff));
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        String result = restTemplateComponent.postForm(
                vortexUrlConfig.getUmsUrl() + "/cloud/management/rest/np/staff/updateStaff.read",
                paramMap, String.class, httpHeaders);
        RestResultDto<CloudStaffDTO> restResultDto = JSON.parseObject(result,
                new TypeReference<RestResultDto<CloudStaffDTO>>() {});
        RestResultUtil.handleRestResult(restResultDto, ERROR_MESSAGE_PREFIX);
        // Returns the staff from the reply, null when absent.
        return restResultDto.getData();
    }

    /**
     * 删除人员
     *
     * @param staffId 人员
     */
    @Override
    public void deleteStaffAndUser(String staffId) {
        // The staff id is wrapped as {"id":...} inside parameters; for staffId "s1" the form field
        // is parameters={"id":"s1"}.
        Map<String, Object> paramMap = Maps.newHashMap();
        Map<String, Object> params = Maps.newHashMap();
        params.put("id", staffId);
        paramMap.put("parameters", JSONObject.toJSONString(params));

        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        String result = restTemplateComponent.postForm(
                vortexUrlConfig.getUmsUrl() + "/cloud/management/rest/np/staff/delete.read",
                paramMap, String.class, httpHeaders);
        RestResultDto<Void> restResultDto = JSON.parseObject(result,
                new TypeReference<RestResultDto<Void>>() {});
        // Only the result check matters.
        RestResultUtil.handleRestResult(restResultDto, ERROR_MESSAGE_PREFIX);
    }

    /**
     * 修改用户信息
     *
     * @param user 用户
     */
    @Override
    public void updateUser(CloudUserDTO user) {
        // Only the SDK header is sent.
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        // The user DTO is converted to a JSONObject map and posted as form fields.
        String result = restTemplateComponent.postForm(
                vortexUrlConfig.getUmsUrl() + "/cloud/management/user/sdk/update",
                JSON.parseObject(JSON.toJSONString(user)), String.class, httpHeaders);
        // The Boolean payload is parsed but not returned; only the result check is used.
        RestResultDto<Boolean> restResultDto = JSON.parseObject(result,
                new TypeReference<RestResultDto<Boolean>>() {
                });
        RestResultUtil.handleRestResult(restResultDto, ERROR_MESSAGE_PREFIX);
    }

    /**
     * 查询人员数据范围
     *
     * @param queryUserId
     * @return
     */
    @Override
    public UserDataPermissionVO getDataPermission(String queryUserId) {
        // No tenant header; queryUserId is the only form field.
        HttpHeaders headers = new HttpHeaders();
        headers.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        Map<String, Object> paramMap = Maps.newHashMap();
        paramMap.put("queryUserId", queryUserId);
        String result = restTemplateComponent.postForm(vortexUrlConfig.getUmsUrl() +
                        "/cloud/management/api/v101/user/sdk/getDataPermission",
                paramMap, String.class, headers);
        RestResultDto<UserDataPermissionVO> restResultDto = JSON.parseObject(result,
                new TypeReference<RestResultDto<UserDataPermissionVO>>() {
                });
        RestResultUtil.handleRestResult(restResultDto, ERROR_MESSAGE_PREFIX);
        // With no data, a fallback UserDataPermissionVO is built from, in order, two empty
        // strings, NONE's name, a set holding "-1", NONE's name again, two empty sets and an empty
        // map, so callers get a non-null value.
        return Objects.isNull(restResultDto.getData()) ? new UserDataPermissionVO("", "",
                PermissionScopeEnum.NONE.name(), Sets.newHashSet("-1"), PermissionScopeEnum.NONE.name(),
                Sets.newHashSet(), Sets.newHashSet(), Maps.newHashMap()) : restResultDto.getData();
    }

    /**
     * 获取区域信息
     *
     * @param id
     * @return
     */
    @Override
    public DivisionDTO getTenantDivisionById(String id) {
        // Only the SDK header is sent.
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        Map<String, Object> paramMap = Maps.newHashMap();
        // The id is wrapped as {"id":...} inside the parameters field.
        Map<String, Object> params = Maps.newHashMap();
        params.put("id", id);
        paramMap.put("parameters", JSONObject.toJSONString(params));
        String result = restTemplateComponent.postForm(
                vortexUrlConfig.getUmsUrl() + "/cloud/management/rest/np/tenant/division/getById",
                paramMap, String.class, httpHeaders);
        RestResultDto<DivisionDTO> restResultDto = JSON.parseObject(result,
                new TypeReference<RestResultDto<DivisionDTO>>() {});
        RestResultUtil.handleRestResult(restResultDto, ERROR_MESSAGE_PREFIX);
        // Returns null when the reply has no data.
        return Objects.isNull(restResultDto.getData()) ? null : restResultDto.getData();
    }

    /**
     * 根据子系统信息 一键生成菜单
     *
     * @param dto
     */
    @Override
    public void autoGenerateMenu(AutoGenerateMenuDTO dto) {
        // The tenant header is read from the DTO, so dto must not be null.
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add("tenantId", dto.getTenantId());
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        // The DTO goes as the JSON body.
        String result = restTemplateComponent.postJson(vortexUrlConfig.getUmsUrl() +
                        "/cloud/management/api/v101/menu/sdk/autoGenerateMenu",
                dto, String.class, httpHeaders);
        RestResultDto<Void> restResultDto = JSONObject.parseObject(result,
                new TypeReference<RestResultDto<Void>>() {});
        // Only the result check matters.
        RestResultUtil.handleRestResult(restResultDto, ERROR_MESSAGE_PREFIX);
    }

    /**
     * 保存部门信息
     *
     * @param dto
     * @param userId
     * @param tenantId
     */
    @Override
    public void addDept(String tenantId, String userId, CloudOrganizationDTO dto) {
        // Spring's Assert.hasText throws IllegalArgumentException for a null, empty or
        // whitespace-only tenantId before any request is built.
        Assert.hasText(tenantId, "tenantId必传");
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add("tenantId", tenantId);
        // userId is added without a check, unlike tenantId.
        httpHeaders.add("userId", userId);
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        // The organization DTO goes as the JSON body.
        String result = restTemplateComponent.postJson(vortexUrlConfig.getUmsUrl() +
                        "/cloud/management/api/v101/organization/sdk/save",
                dto, String.class, httpHeaders);
        RestResultDto<Void> rebornResult = JSON.parseObject(result,
                new TypeReference<RestResultDto<Void>>() {
                });
        // Only the result check matters.
        RestResultUtil.handleRestResult(rebornResult, ERROR_MESSAGE_PREFIX);
    }


    /**
     * 多平台消息发送
     *
     * @param dto
     */
    @Override
    public void sendThirdPlatformMessage(ThirdPlatformMessageSendDTO dto) {
        // The tenant header comes from the DTO, so dto must not be null.
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add("tenantId", dto.getTenantId());
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        // The message DTO goes as the JSON body.
        String result = restTemplateComponent.postJson(vortexUrlConfig.getUmsUrl() +
                        "/cloud/management/api/v101/third/message/sdk/send",
                dto, String.class, httpHeaders);
        RestResultDto<Void> restResultDto = JSONObject.parseObject(result,
                new TypeReference<RestResultDto<Void>>() {});
        RestResultUtil.handleRestResult(restResultDto, ERROR_MESSAGE_PREFIX);
    }

    /**
     * 新的多平台消息发送
     *
     * @param dto
     */
    @Override
    public void sendThirdMessage(ThirdMessageSendDTO dto) {
        // Same as sendThirdPlatformMessage, but posts a ThirdMessageSendDTO to sendNew.
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add("tenantId", dto.getTenantId());
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        // The DTO goes as the JSON body.
        String result = restTemplateComponent.postJson(vortexUrlConfig.getUmsUrl() +
                        "/cloud/management/api/v101/third/message/sdk/sendNew",
                dto, String.class, httpHeaders);
        RestResultDto<Void> restResultDto = JSONObject.parseObject(result,
                new TypeReference<RestResultDto<Void>>() {});
        RestResultUtil.handleRestResult(restResultDto, ERROR_MESSAGE_PREFIX);
    }

    /**
     * 新的多平台分页查询
     *
     * @param queryDTO
     * @return
     */
    @Override
    public DataStore<ThirdMessageSdkVO> pageThirdMessage(ThirdMessageQuerySdkDTO queryDTO) {
        // The tenant header comes from the query DTO.
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add("tenantId", queryDTO.getTenantId());
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        // The query DTO is handed to postForm as the form body.
        String result = restTemplateComponent.postForm(vortexUrlConfig.getUmsUrl() +
                        "/cloud/management/api/v101/third/message/sdk/page",
                queryDTO, String.class, httpHeaders);
        RestResultDto<DataStore<ThirdMessageSdkVO>> restResultDto = JSONObject.parseObject(result,
                new TypeReference<RestResultDto<DataStore<ThirdMessageSdkVO>>>() {});
        RestResultUtil.handleRestResult(restResultDto, ERROR_MESSAGE_PREFIX);
        // The page is returned as parsed; unlike workElementPage, a missing payload stays null.
        return restResultDto.getData();
    }

    /**
     * 根据消息id 分页查询接收人
     *
     * @param id
     * @return
     */
    @Override
    public DataStore<ThirdMessageReceiverSdkVO> pageThirdMessageReceiver(String id) {
        // No tenant header; the message id is the only form field.
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        Map<String, Object> paramMap = Maps.newHashMap();
        paramMap.put("id", id);
        String result = restTemplateComponent.postForm(vortexUrlConfig.getUmsUrl() +
                        "/cloud/management/api/v101/third/message/sdk/pageReceivers",
                paramMap, String.class, httpHeaders);
        RestResultDto<DataStore<ThirdMessageReceiverSdkVO>> restResultDto = JSONObject.parseObject(result,
                new TypeReference<RestResultDto<DataStore<ThirdMessageReceiverSdkVO>>>() {});
        RestResultUtil.handleRestResult(restResultDto, ERROR_MESSAGE_PREFIX);
        // Returns the page as parsed, null when absent.
        return restResultDto.getData();
    }

    /**
     * 加载机构树
     *
     * @param tenantId
     * @param userId
     * @param isControlPermission
     * @return
     */
    @Override
    public DeptOrgTreeDTO loadOrgTreeByPermission(String tenantId, String userId, String isControlPermission) {
        // tenantId and userId are sent twice, once as headers and once as query parameters.
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add("tenantId", tenantId);
        httpHeaders.add("userId", userId);
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        Map<String, Object> paramMap = Maps.newHashMap();
        paramMap.put("tenantId", tenantId);
        paramMap.put("userId", userId);
        // isControlPermission is a caller-supplied String passed as is, unlike the Boolean that
        // loadDepartmentsWithPermission converts to "1"/"0".
        paramMap.put("isControlPermission", isControlPermission);
        String result = restTemplateComponent.get(vortexUrlConfig.getUmsUrl() +
                        "/cloud/management/api/v101/tree/sdk/loadDeptOrgTree",
                paramMap, String.class, httpHeaders);
        RestResultDto<DeptOrgTreeDTO> restResultDto = JSONObject.parseObject(result,
                new TypeReference<RestResultDto<DeptOrgTreeDTO>>() {});
        RestResultUtil.handleRestResult(restResultDto, ERROR_MESSAGE_PREFIX);
        // Returns the tree as parsed, null when absent.
        return restResultDto.getData();
    }

    /**
     * 查询某个级别的行政区划
     *
     * @param lvl
     * @return
     */
    @Override
    public List<CloudDivisionDTO> listDivisionByLvl(String lvl) {
        // Only the SDK header is sent.
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        Map<String, Object> paramMap = Maps.newHashMap();
        // lvl goes as a query parameter of the GET.
        paramMap.put("lvl", lvl);
        String result = restTemplateComponent.get(vortexUrlConfig.getUmsUrl() +
                        "/cloud/management/xzqh/sdk/listDivisionByLvl.sa",
                paramMap, String.class, httpHeaders);
        RestResultDto<List<CloudDivisionDTO>> restResultDto = JSONObject.parseObject(result,
                new TypeReference<RestResultDto<List<CloudDivisionDTO>>>() {});
        RestResultUtil.handleRestResult(restResultDto, ERROR_MESSAGE_PREFIX);
        // CollectionUtils.isEmpty treats both null and an empty list as empty, so either case
        // returns a new list.
        return CollectionUtils.isEmpty(restResultDto.getData()) ? Lists.newArrayList() : restResultDto.getData();
    }

    /**
     * 更新部门信息
     *
     * @param dto
     * @param userId
     * @param tenantId
     */
    @Override
    public void updateDept(String tenantId, String userId, CloudOrganizationDTO dto) {
        // A blank tenantId fails here, before any header is built.
        Assert.hasText(tenantId, "tenantId必传");
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add("tenantId", tenantId);
        // userId is sent as a header without a check.
        httpHeaders.add("userId", userId);
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        // The organization DTO goes as the JSON body.
        String result = restTemplateComponent.postJson(vortexUrlConfig.getUmsUrl() +
                        "/cloud/management/api/v101/organization/sdk/update",
                dto, String.class, httpHeaders);
        RestResultDto<Void> rebornResult = JSON.parseObject(result,
                new TypeReference<RestResultDto<Void>>() {
                });
        RestResultUtil.handleRestResult(rebornResult, ERROR_MESSAGE_PREFIX);
    }

    /**
     * 删除部门信息
     *
     * @param tenantId
     * @param userId
     * @param ids
     */
    @Override
    public void deleteDept(String tenantId, String userId, Set<String> ids) {
        // A blank tenantId fails here, before the request.
        Assert.hasText(tenantId, "tenantId必传");

        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add("tenantId", tenantId);
        httpHeaders.add("userId", userId);
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        Map<String, Object> paramMap = Maps.newHashMap();
        // The id set is sent as one form field named ids.
        paramMap.put("ids", ids);
        String result = restTemplateComponent.postForm(vortexUrlConfig.getUmsUrl() +
                "/cloud/management/api/v101/organization/sdk/delete", paramMap, String.class, httpHeaders);
        RestResultDto<Void> rebornResult = JSON.parseObject(result,
                new TypeReference<RestResultDto<Void>>() {
                });
        // Only the result check matters.
        RestResultUtil.handleRestResult(rebornResult, ERROR_MESSAGE_PREFIX);
    }

    /**
     * Lists extended organisation records for a tenant, filtered by deptId and depType as query
     * parameters.
     */
    @Override
    public List<CloudOrganizationExtendDTO> findExtendOrgList(String tenantId, String deptId, String depType) {
        // A blank tenantId fails here, before the request.
        Assert.hasText(tenantId, "tenantId必传");

        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add("tenantId", tenantId);
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        // Both filters may be null and are passed through as given.
        Map<String, Object> paramMap = Maps.newHashMap();
        paramMap.put("deptId", deptId);
        paramMap.put("depType", depType);
        String result = restTemplateComponent.get(vortexUrlConfig.getUmsUrl() +
                "/cloud/management/api/v101/organizationExtend/sdk/list", paramMap, String.class, httpHeaders);
        RestResultDto<List<CloudOrganizationExtendDTO>> rebornResult = JSON.parseObject(result,
                new TypeReference<RestResultDto<List<CloudOrganizationExtendDTO>>>() {
                });
        RestResultUtil.handleRestResult(rebornResult, ERROR_MESSAGE_PREFIX);
        // A null payload becomes a new empty list.
        return Objects.isNull(rebornResult.getData()) ? Lists.newArrayList() : rebornResult.getData();
    }


    /**
     * 根据角色Id或者角色编码集合获取用户Id
     *
     * @param tenantId  租户Id
     * @param roleIds   角色Id集合
     * @param roleCodes 角色编码集合
     * @return
     */
    @Override
    public Set<String> listUserIdByRole(String tenantId, Set<String> roleIds, Set<String> roleCodes) {
        // A blank tenantId fails here, before the request.
        Assert.hasText(tenantId, "tenantId必传");
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        httpHeaders.add("tenantId", tenantId);
        Map<String, Object> paramMap = Maps.newHashMap();
        // Either set may be null or empty; both are passed through as form fields.
        paramMap.put("roleIds", roleIds);
        paramMap.put("roleCodes", roleCodes);
        String result = restTemplateComponent.postForm(
                vortexUrlConfig.getUmsUrl() + "/cloud/management/api/v101/tenantRole/sdk/listUserIdByRole",
                paramMap, String.class, httpHeaders);
        RestResultDto<Set<String>> restResultDto = JSON.parseObject(result,
                new TypeReference<RestResultDto<Set<String>>>() {
                });
        RestResultUtil.handleRestResult(restResultDto, ERROR_MESSAGE_PREFIX);
        // Returns the id set as parsed, null when absent.
        return restResultDto.getData();
    }

    /**
     * 查询租户区划
     *
     * @param tenantId
     */
    @Override
    public List<TenantDivisionSimpleVO> divisionList(String tenantId, TenantDivisionQueryDTO queryDTO) {
        // Tenant and SDK headers.
        HttpHeaders headers = new HttpHeaders();
        headers.add("tenantId", tenantId);
        headers.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        // The query DTO is handed to postForm as the form body.
        String result = restTemplateComponent.postForm(vortexUrlConfig.getUmsUrl() +
                        "/cloud/management/api/v101/division/sdk/list",
                queryDTO, String.class, headers);
        RestResultDto<List<TenantDivisionSimpleVO>> restResultDto = JSONObject.parseObject(result,
                new TypeReference<RestResultDto<List<TenantDivisionSimpleVO>>>() {});
        RestResultUtil.handleRestResult(restResultDto, ERROR_MESSAGE_PREFIX);
        // Returns the list as parsed, null when absent.
        return restResultDto.getData();
    }

    /**
     * 查询用户收藏的id
     *
     * @param tenantId
     * @param userId
     * @param collectionTypes
     * @return
     */
    @Override
    public List<String> getUserFavoritesIds(String tenantId, String userId, Set<String> collectionTypes) {
        // The tenant and user travel as headers.
        HttpHeaders headers = new HttpHeaders();
        headers.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        headers.add("tenantId", tenantId);
        headers.add("userId", userId);
        Map<String, Object> paramMap = Maps.newHashMap();
        // Hutool CollUtil.join makes one comma-separated value from the type set; for {"a","b"}
        // that is "a,b" in iteration order.
        paramMap.put("collectionTypes", CollUtil.join(collectionTypes, ","));
        String result = restTemplateComponent.postForm(vortexUrlConfig.getUmsUrl() +
                        "/cloud/management/api/v101/user/favorites/sdk/getUserFavoritesIds",
                paramMap, String.class, headers);
        RestResultDto<List<String>> restResultDto = JSONObject.parseObject(result,
                new TypeReference<RestResultDto<List<String>>>() {});
        RestResultUtil.handleRestResult(restResultDto, ERROR_MESSAGE_PREFIX);
        // Returns the id list as parsed, null when absent.
        return restResultDto.getData();
    }

    /**
     * 添加人员
     *
     * @param tenantId
     * @param orgId
     * @param name
     * @param phone
     * @return
     */
    @Override
    public String addStaffWithOrgId(String tenantId, String orgId, String name, String phone) {
        // Tenant and SDK headers.
        HttpHeaders headers = new HttpHeaders();
        headers.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        headers.add("tenantId", tenantId);
        // orgId, name and phone go as flat form fields.
        Map<String, Object> paramMap = Maps.newHashMap();
        paramMap.put("orgId", orgId);
        paramMap.put("name", name);
        paramMap.put("phone", phone);
        String result = restTemplateComponent.postForm(vortexUrlConfig.getUmsUrl() +
                        "/cloud/management/api/v101/organizationExtend/sdk/addStaff",
                paramMap, String.class, headers);
        RestResultDto<String> restResultDto = JSONObject.parseObject(result,
                new TypeReference<RestResultDto<String>>() {});
        RestResultUtil.handleRestResult(restResultDto, ERROR_MESSAGE_PREFIX);
        // Returns the String payload from the reply, null when absent.
        return restResultDto.getData();
    }

    /**
     * Lists companies for a tenant, with the query DTO handed to postForm as the form body.
     */
    @Override
    public List<CloudOrganizationExtendCompanyDTO> getOrgCompanyList(String tenantId, CloudOrganizationExtendQueryDTO queryDTO) {
        HttpHeaders headers = new HttpHeaders();
        headers.add("tenantId", tenantId);
        headers.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());

        // Form post with the query DTO.
        String result = restTemplateComponent.postForm(vortexUrlConfig.getUmsUrl() +
                        "/cloud/management/api/v101/organizationExtendCompany/sdk/list",
                queryDTO, String.class, headers);
        RestResultDto<List<CloudOrganizationExtendCompanyDTO>> restResultDto = JSONObject.parseObject(result,
                new TypeReference<RestResultDto<List<CloudOrganizationExtendCompanyDTO>>>() {});
        RestResultUtil.handleRestResult(restResultDto, ERROR_MESSAGE_PREFIX);
        // Returns the list as parsed, null when absent.
        return restResultDto.getData();
    }

    /**
     * Looks up one company by id; only the SDK header is sent.
     */
    @Override
    public CloudOrganizationExtendCompanyDTO getOrgCompany(String id) {
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        Map<String, Object> paramMap = Maps.newHashMap();
        paramMap.put("id", id);
        // id is the only form field.
        String result = restTemplateComponent.postForm(
                vortexUrlConfig.getUmsUrl() + "/cloud/management/api/v101/organizationExtendCompany/sdk/get",
                paramMap, String.class, httpHeaders);
        RestResultDto<CloudOrganizationExtendCompanyDTO> restResultDto = JSONObject.parseObject(result,
                new TypeReference<RestResultDto<CloudOrganizationExtendCompanyDTO>>() {});
        RestResultUtil.handleRestResult(restResultDto, ERROR_MESSAGE_PREFIX);
        // Returns the company as parsed, null when absent.
        return restResultDto.getData();
    }

    /**
     * Looks up one company by its unifiedSociety value; only the SDK header is sent.
     */
    @Override
    public CloudOrganizationExtendCompanyDTO getOrgCompanyByUnifiedSociety(String unifiedSociety) {
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        Map<String, Object> paramMap = Maps.newHashMap();
        // unifiedSociety is the only form field.
        paramMap.put("unifiedSociety", unifiedSociety);
        String result = restTemplateComponent.postForm(
                vortexUrlConfig.getUmsUrl() + "/cloud/management/api/v101/organizationExtendCompany/sdk/getOrgByUnifiedSociety",
                paramMap, String.class, httpHeaders);
        RestResultDto<CloudOrganizationExtendCompanyDTO> restResultDto = JSONObject.parseObject(result,
                new TypeReference<RestResultDto<CloudOrganizationExtendCompanyDTO>>() {});
        RestResultUtil.handleRestResult(restResultDto, ERROR_MESSAGE_PREFIX);
        return restResultDto.getData();
    }

    /**
     * Saves a company record, with the tenant taken from the DTO for both the check and the
     * header.
     */
    @Override
    public String saveOrgCompany(CloudOrganizationExtendCompanyDTO dto) {
        // dto must be non-null, since getTenantId is called on it; the assertion then rejects a
        // blank tenant.
        Assert.hasText(dto.getTenantId(), "tenantId必传");
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add("tenantId", dto.getTenantId());
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        // The DTO goes as the JSON body.
        String result = restTemplateComponent.postJson(vortexUrlConfig.getUmsUrl() +
                        "/cloud/management/api/v101/organizationExtendCompany/sdk/save",
                dto, String.class, httpHeaders);
        RestResultDto<String> restResultDto = JSON.parseObject(result,
                new TypeReference<RestResultDto<String>>() {
                });
        RestResultUtil.handleRestResult(restResultDto, ERROR_MESSAGE_PREFIX);
        // Returns the String payload from the reply, null when absent.
        return restResultDto.getData();
    }

    /**
     * Same checks and headers as saveOrgCompany, against the update path, and no value is
     * returned.
     */
    @Override
    public void updateOrgCompany(CloudOrganizationExtendCompanyDTO dto) {
        // A null dto or blank tenant stops the call here.
        Assert.hasText(dto.getTenantId(), "tenantId必传");
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add("tenantId", dto.getTenantId());
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        String result = restTemplateComponent.postJson(vortexUrlConfig.getUmsUrl() +
                        "/cloud/management/api/v101/organizationExtendCompany/sdk/update",
                dto, String.class, httpHeaders);
        RestResultDto<Void> rebornResult = JSON.parseObject(result,
                new TypeReference<RestResultDto<Void>>() {
                });
        RestResultUtil.handleRestResult(rebornResult, ERROR_MESSAGE_PREFIX);
    }

    /**
     * Deletes company records; there is no Assert on tenantId here, unlike deleteDept.
     */
    @Override
    public void deleteOrgCompany(String tenantId, String userId, Set<String> ids) {
        Map<String, Object> paramMap = Maps.newHashMap();
        // The id set is sent as one form field named ids.
        paramMap.put("ids", ids);
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add("tenantId", tenantId);
        httpHeaders.add("userId", userId);
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        String result = restTemplateComponent.postForm(
                vortexUrlConfig.getUmsUrl() + "/cloud/management/api/v101/organizationExtendCompany/sdk/delete",
                paramMap, String.class, httpHeaders);
        RestResultDto<Void> restResultDto = JSONObject.parseObject(result,
                new TypeReference<RestResultDto<Void>>() {});
        RestResultUtil.handleRestResult(restResultDto, ERROR_MESSAGE_PREFIX);
    }

    /**
     * Enables the users tied to the given staff ids in one request.
     */
    @Override
    public void enableUserByStaffId(String tenantId, Set<String> staffIds) {
        // A blank tenantId fails here, before the request.
        Assert.hasText(tenantId, "tenantId必传");

        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add("tenantId", tenantId);
        Map<String, Object> paramMap = Maps.newHashMap();
        // The staff ids are joined into one comma-separated form value.
        paramMap.put("staffIds", CollUtil.join(staffIds, ","));
        // The SDK header is added after the form is built; it only has to be in place before the
        // post.
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        String result = restTemplateComponent.postForm(vortexUrlConfig.getUmsUrl() +
                        "/cloud/management/api/v101/user/sdk/enableUserByStaffId",
                paramMap, String.class, httpHeaders);
        RestResultDto<Void> rebornResult = JSON.parseObject(result,
                new TypeReference<RestResultDto<Void>>() {
                });
        RestResultUtil.handleRestResult(rebornResult, ERROR_MESSAGE_PREFIX);
    }

    /**
     * Same request shape as enableUserByStaffId, against the disable path.
     */
    @Override
    public void disableUserByStaffId(String tenantId, Set<String> staffIds) {
        // A blank tenantId fails here.
        Assert.hasText(tenantId, "tenantId必传");

        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add("tenantId", tenantId);
        Map<String, Object> paramMap = Maps.newHashMap();
        // Staff ids joined into one comma-separated value.
        paramMap.put("staffIds", CollUtil.join(staffIds, ","));
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        String result = restTemplateComponent.postForm(vortexUrlConfig.getUmsUrl() +
                        "/cloud/management/api/v101/user/sdk/disableUserByStaffId",
                paramMap, String.class, httpHeaders);
        RestResultDto<Void> rebornResult = JSON.parseObject(result,
                new TypeReference<RestResultDto<Void>>() {
                });
        RestResultUtil.handleRestResult(rebornResult, ERROR_MESSAGE_PREFIX);
    }

    /**
     * Asks the server whether a staff record matches the given key and value for the tenant.
     */
    @Override
    public Boolean checkStaffExist(String tenantId, String staffId, String key, String value) {
        // A blank tenantId fails here, before the request.
        Assert.hasText(tenantId, "tenantId必传");

        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add("tenantId", tenantId);
        Map<String, Object> paramMap = Maps.newHashMap();
        // staffId is sent under the form key id, next to the key and value pair to test.
        paramMap.put("id", staffId);
        paramMap.put("key", key);
        paramMap.put("value", value);
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        String result = restTemplateComponent.postForm(vortexUrlConfig.getUmsUrl() +
                        "cloud/management/api/v101/staff/sdk/exist",
                paramMap, String.class, httpHeaders);
        RestResultDto<Boolean> rebornResult = JSON.parseObject(result,
                new TypeReference<RestResultDto<Boolean>>() {
                });
        RestResultUtil.handleRestResult(rebornResult, ERROR_MESSAGE_PREFIX);
        // Returns the Boolean payload, null when the reply has no data.
        return rebornResult.getData();
    }

    /**
     * Looks up one staff member by phone number within a tenant.
     */
    @Override
    public CloudStaffVO getStaffByPhone(String tenantId, String phone) {
        Map<String, Object> paramMap = Maps.newHashMap();
        // phone is the only form field; the tenant goes in the header.
        paramMap.put("phone", phone);
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add("tenantId", tenantId);
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        String result = restTemplateComponent.postForm(
                vortexUrlConfig.getUmsUrl() + "/cloud/management/api/v101/staff/sdk/getByPhone",
                paramMap, String.class, httpHeaders);
        RestResultDto<CloudStaffVO> restResultDto = JSONObject.parseObject(result,
                new TypeReference<RestResultDto<CloudStaffVO>>() {});
        RestResultUtil.handleRestResult(restResultDto, ERROR_MESSAGE_PREFIX);
        // Returns the staff as parsed, null when absent.
        return restResultDto.getData();
    }

    /**
     * Posts a partial staff update given as a plain map.
     */
    @Override
    public void updateStaffPartial(String tenantId, Map<String, Object> map) {
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add("tenantId", tenantId);
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        // The caller's map is posted as the JSON body, so only the keys it holds are sent.
        String result = restTemplateComponent.postJson(vortexUrlConfig.getUmsUrl() +
                        "/cloud/management/api/v101/staff/sdk/updatePartial",
                map, String.class, httpHeaders);
        RestResultDto<Void> restResultDto = JSONObject.parseObject(result,
                new TypeReference<RestResultDto<Void>>() {});
        // Only the result check matters.
        RestResultUtil.handleRestResult(restResultDto, ERROR_MESSAGE_PREFIX);
    }

    /**
     * Lists weather forecasts; the tenant is taken from the query DTO for both the check and the
     * header.
     */
    @Override
    public List<WeatherForecastSDKVO> listForecast(WeatherForecastSDKQueryDTO queryDTO) {
        // A null queryDTO or a blank tenant stops the call here.
        Assert.hasText(queryDTO.getTenantId(), "租户ID不能为空");

        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add("tenantId", queryDTO.getTenantId());
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        // The query DTO is handed to postForm as the form body.
        String result = restTemplateComponent.postForm(vortexUrlConfig.getUmsUrl() +
                        "/cloud/management/api/v101/weather/sdk/listForecast",
                queryDTO, String.class, httpHeaders);
        RestResultDto<List<WeatherForecastSDKVO>> restResultDto = JSON.parseObject(result,
                new TypeReference<RestResultDto<List<WeatherForecastSDKVO>>>() {
                });
        RestResultUtil.handleRestResult(restResultDto, ERROR_MESSAGE_PREFIX);
        // A null payload becomes a new empty list.
        return ObjectUtil.isNull(restResultDto.getData()) ? Lists.newArrayList() : restResultDto.getData();
    }

    /**
     * Saves a forecast after checking three required text fields on the DTO.
     */
    @Override
    public void saveForecast(WeatherForecastSDKSaveDTO saveDTO) {
        // The checks run in order: tenant, then commonCode, then name; the first blank one stops
        // the call with its own message.
        Assert.hasText(saveDTO.getTenantId(), "租户ID不能为空");

        Assert.hasText(saveDTO.getCommonCode(), "行政区划编号不能为空");
        Assert.hasText(saveDTO.getName(), "行政区划名称不能为空");

        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add("tenantId", saveDTO.getTenantId());
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        // The save DTO goes as the JSON body.
        String result = restTemplateComponent.postJson(vortexUrlConfig.getUmsUrl() +
                        "/cloud/management/api/v101/weather/sdk/saveForecast",
                saveDTO, String.class, httpHeaders);
        RestResultDto<Void> rebornResult = JSON.parseObject(result,
                new TypeReference<RestResultDto<Void>>() {
                });
        // Only the result check matters.
        RestResultUtil.handleRestResult(rebornResult, ERROR_MESSAGE_PREFIX);
    }

    /**
     * 查询资源权限
     *
     * @param objectType   被查询目标类型
     * @param objectId     被查询目标Id
     * @param resourceType 有权限的目标类型
     * @return
     */
    @Override
    public List<ResourcePermissionSdkVO> getPermission(String tenantId, String objectType, String objectId,
                                                       String resourceType) {
        // Tenant and SDK headers.
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add("tenantId", tenantId);
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        // The three selectors go as flat form fields; any that is null is passed through as given.
        Map<String, Object> paramMap = Maps.newHashMap();
        paramMap.put("objectType", objectType);
        paramMap.put("objectId", objectId);
        paramMap.put("resourceType", resourceType);
        String result = restTemplateComponent.postForm(vortexUrlConfig.getUmsUrl() +
                        "/cloud/management/api/v101/resourcePermission/sdk/getPermission",
                paramMap, String.class, httpHeaders);
        RestResultDto<List<ResourcePermissionSdkVO>> restResultDto = JSON.parseObject(result,
                new TypeReference<RestResultDto<List<ResourcePermissionSdkVO>>>() {
                });
        RestResultUtil.handleRestResult(restResultDto, ERROR_MESSAGE_PREFIX);
        // A null payload becomes a new empty list.
        return ObjectUtil.isNull(restResultDto.getData()) ? Lists.newArrayList() : restResultDto.getData();
    }

    /**
     * Lists third-platform users for a tenant, with the query DTO handed to postForm as the form
     * body.
     */
    @Override
    public List<ThirdPlatformUserVO> thirdUserList(String tenantId, ThirdPlatformUserQueryDTO queryDTO) {
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add("tenantId", tenantId);
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        // Form post with the query DTO and tenant header.
        String result = restTemplateComponent.postForm(vortexUrlConfig.getUmsUrl() +
                        "/cloud/management/api/v101/third/user/sdk/list",
                queryDTO, String.class, httpHeaders);
        RestResultDto<List<ThirdPlatformUserVO>> restResultDto = JSON.parseObject(result,
                new TypeReference<RestResultDto<List<ThirdPlatformUserVO>>>() {
                });
        RestResultUtil.handleRestResult(restResultDto, ERROR_MESSAGE_PREFIX);
        // A null payload becomes a new empty list.
        return ObjectUtil.isNull(restResultDto.getData()) ? Lists.newArrayList() : restResultDto.getData();
    }

}
