/*
 * Declares Retrofit calls to the management service. Each method is a form-encoded POST whose
 * response is converted into a ResultDto, whose result field marks success or failure, wrapping
 * the typed payload. Most methods send one form field named parameters holding a string the caller
 * builds beforehand; the function-code and menu lookups send named fields instead. The methods
 * share no state, and each returns an unexecuted Call that the caller runs with execute or
 * enqueue, once per Call object.
 */
package com.valdanix.cloud.rest.api;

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

import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Retrofit generates the implementation of this interface at runtime from the annotations. Each
 * path is resolved against the base URL of the Retrofit instance, and because none starts with a
 * slash it is appended to any path in that base URL; a leading slash would resolve from the host
 * root and drop it. The .read and .smvc suffixes belong to the server routes and must be kept as
 * written. A structured query must be turned into one string before it is passed as parameters,
 * and the two sync methods return a DataStore page rather than a plain list.
 */
public interface ManagementApi {
    /**
     * 获取用户信息
     * @param parameters
     * @return
     */
    @FormUrlEncoded
    @POST("cloud/management/rest/np/user/getuserbyid.read")
    Call<ResultDto<UserDto>> getUserByUserId(@Field("parameters") String parameters);

    /**
     * 获取人员信息
     * @param parameters
     * @return
     */
    @FormUrlEncoded
    @POST("cloud/management/rest/np/staff/getstaffbyid.read")
    Call<ResultDto<StaffDto>> getStaffByStaffId(@Field("parameters") String parameters);

    /**
     * 查询人员列表
     * @param parameters
     * @return
     */
    @FormUrlEncoded
    @POST("cloud/management/rest/np/staff/loadStaffsByFilter.read")
    Call<ResultDto<List<StaffDto>>> listStaffByTenantId(@Field("parameters") String parameters);

    /**
     * 查询人员列表
     * @param parameters
     * @return
     */
    @FormUrlEncoded
    @POST("cloud/management/rest/np/staff/getStaffInfoByUserIds.read")
    Call<ResultDto<List<StaffDto>>> listStaffByUserIds(@Field("parameters") String parameters);


    /**
     * 查询有权限的人员树
     * @param parameters
     * @return
     */
    @FormUrlEncoded
    @POST("cloud/management/rest/np/staff/loadStaffTreeWithPermission.read")
    Call<ResultDto<String>> listStaffTreeWithPermission(@Field("parameters") String parameters);

    /**
     * 同步人员数据
     * @param parameters
     * @return
     */
    @FormUrlEncoded
    @POST("cloud/management/rest/np/staff/syncStaffsByPage.read")
    Call<ResultDto<DataStore<StaffSyncDto>>> pageStaffForSync(@Field("parameters") String parameters);


    /**
     * 获取用户信息
     * @param parameters
     * @return
     */
    @FormUrlEncoded
    @POST("cloud/management/rest/np/user/getusersbycondiction.read")
    Call<ResultDto<List<UserDto>>> listUserByTenantId(@Field("parameters") String parameters);

    /**
     * 获取部门名称
     * @param parameters
     * @return
     */
    @FormUrlEncoded
    @POST("cloud/management/rest/np/tenant/dept/getDepartsOrOrgNamesByIds.read")
    Call<ResultDto<Map<String,String>>> mapDeptByIds(@Field("parameters") String parameters);

    /**
     * 获取部门列表
     * @param parameters
     * @return
     */
    @FormUrlEncoded
    @POST("cloud/management/rest/np/tenant/dept/listByIds")
    Call<ResultDto<List<Map<String, String>>>> listDeptInfoByIds(@Field("parameters") String parameters);

    /**
     * 获取有权限的部门数据
     * @param parameters
     * @return
     */
    @FormUrlEncoded
    @POST("cloud/management/rest/np/tenant/dept/loadDepartmentsWithPermission.read")
    Call<ResultDto<List<DeptDto>>> listPermissionDeptByUserId(@Field("parameters") String parameters);

    /**
     * 获取部门列表
     * @param parameters
     * @return
     */
    @FormUrlEncoded
    @POST("cloud/management/rest/np/tenant/dept/findOrgList.read")
    Call<ResultDto<List<DeptDto>>> listDeptByTenantId(@Field("parameters") String parameters);

    /**
     * 获取标段部门数据
     * @param parameters
     * @return
     */
    @FormUrlEncoded
    @POST("cloud/management/rest/np/tenant/division/getDivisionListWithRoot")
    Call<ResultDto<List<DivisionDto>>> listDivisionByTenantId(@Field("parameters") String parameters);

    /**
     * 获取子标段部门
     * @param parameters
     * @return
     */
    @FormUrlEncoded
    @POST("cloud/management/rest/np/tenant/division/getChildren")
    Call<ResultDto<List<DivisionDto>>> listChildrenDivisionById(@Field("parameters") String parameters);


    /**
     * 按层级获取标段
     * @param parameters
     * @return
     */
    @FormUrlEncoded
    @POST("cloud/management/rest/np/tenant/division/getByLevel")
    Call<ResultDto<List<DivisionDto>>> getDivisionsByLevel(@Field("parameters") String parameters);

    /**
     * 按id获取标段
     * @param parameters
     * @return
     */
    @FormUrlEncoded
    @POST("cloud/management/rest/np/tenant/division/getById")
    Call<ResultDto<DivisionDto>> getDivisionsById(@Field("parameters") String parameters);
    /**
     * 获取工种数据
     * @param parameters
     * @return
     */
    @FormUrlEncoded
    @POST("cloud/management/rest/np/workElement/findByIds.smvc")
    Call<ResultDto<List<WorkElementDto>>> listWorkElementByIds(@Field("parameters") String parameters);

    /**
     * 获取工种数据
     * @param parameters
     * @return
     */
    @FormUrlEncoded
    @POST("cloud/management/rest/np/workElement/queryList.smvc")
    Call<ResultDto<List<WorkElementDto>>> listWorkElement(@Field("parameters") String parameters);

    /**
     * 同步工种数据
     * @param parameters
     * @return
     */
    @FormUrlEncoded
    @POST("cloud/management/rest/np/workElement/syncWorkElementsByPage.smvc")
    Call<ResultDto<DataStore<WorkElementSyncDto>>> pageWorkElementForSync(@Field("parameters") String parameters);

    /**
     * 获取参数设置列表
     * @param parameters
     * @return
     */
    @FormUrlEncoded
    @POST("cloud/management/rest/np/param/getByParamTypeCode")
    Call<ResultDto<List<ParameterSettingDto>>> listParameterSetting(@Field("parameters") String parameters);

    /**
     * 获取用户列表
     * @param parameters
     * @return
     */
    @FormUrlEncoded
    @POST("cloud/management/rest/np/role/getUserIdsByRole")
    Call<ResultDto<List<String>>> listUserIdByRole(@Field("parameters") String parameters);

    /**
     * 获取角色列表
     * @param parameters
     * @return
     */
    @FormUrlEncoded
    @POST("cloud/management/rest/np/role/getrolesbyuserid.read")
    Call<ResultDto<List<RoleDto>>> listRoleByUserId(@Field("parameters") String parameters);

    /**
     * 拥有指定功能操作权限的用户数据
     * @param tenantId 租户id
     * @param functionCode 功能code
     * @return
     */
    @FormUrlEncoded
    @POST("cloud/management/rest/np/user/listByTenantAndFunction")
    Call<ResultDto<List<String>>> listUserIdByFunctionCode(@Field("tenantId")String tenantId, @Field("functionCode")String functionCode);

    /**
     * Unlike most lookups here, this call sends the menu id as its own form field named menuId
     * rather than inside a parameters string. Retrofit url-encodes the value, so an id with spaces
     * or ampersands still arrives intact, and a null menuId is left out of the form body.
     * FormUrlEncoded needs at least one Field on the method, which menuId supplies. The reply is a
     * single MenuDto wrapped in ResultDto.
     */
    @FormUrlEncoded
    @POST("cloud/management/rest/np/menu/getMenuRelatedInfo")
    Call<ResultDto<MenuDto>> getMenuById(@Field("menuId")String menuId);
}
