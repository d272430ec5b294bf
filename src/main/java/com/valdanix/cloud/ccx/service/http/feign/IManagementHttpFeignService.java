/*
 * Declares a Spring Cloud OpenFeign client for a remote management service: Spring generates the
 * implementation, and each method becomes one HTTP call to the mapped path, returning the decoded
 * response. The base URL comes from the property vortex.feign.url.management; when that property
 * is empty, Feign uses the client name VORTEX-UMS-WEBBOOT to locate the service. Most methods send
 * a single opaque string under the query name "parameters", whatever the Java parameter is called.
 * Several paths are declared twice, once with and once without an access_token header, so callers
 * pick the overload that matches their credentials. No state is shared between calls.
 */
package com.valdanix.cloud.ccx.service.http.feign;

import com.valdanix.cloud.ccx.model.dto.DataStore;
import com.valdanix.cloud.ccx.model.dto.RestResultDto;
import com.valdanix.cloud.ccx.model.dto.http.DepartmentDTO;
import com.valdanix.cloud.ccx.model.dto.http.DepartmentHttpDTO;
import com.valdanix.cloud.ccx.model.dto.http.DepartmentTreeDTO;
import com.valdanix.cloud.ccx.model.dto.http.DivisionHttpDTO;
import com.valdanix.cloud.ccx.model.dto.http.GroupTenantHttpDTO;
import com.valdanix.cloud.ccx.model.dto.http.ParamHttpDto;
import com.valdanix.cloud.ccx.model.dto.http.StaffHttpDTO;
import com.valdanix.cloud.ccx.model.dto.http.TenantDivisionSimpleDto;
import com.valdanix.cloud.ccx.model.dto.http.TenantHttpDTO;
import com.valdanix.cloud.ccx.model.dto.http.UserHttpDTO;

import java.util.List;
import java.util.Map;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.stereotype.Component;
import org.springframework.util.MultiValueMap;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * umc feign
 *
 */
@Component
@FeignClient(name = "VORTEX-UMS-WEBBOOT",url = "${vortex.feign.url.management:}")
public interface IManagementHttpFeignService {

    /**
     * Posts the map as the request body and forwards the caller's token in the access_token
     * header; the reply is wrapped as a DataStore page of divisions, unlike divisionList, which
     * returns a plain list for the same kind of input.
     */
    @PostMapping("/cloud/management/api/v101/division/page")
    public RestResultDto<DataStore<TenantDivisionSimpleDto>> divisionPage(@RequestHeader("access_token") String accessToken,
                                                                          @RequestBody MultiValueMap<String, Object> uriVariables);

    /**
     * Same request shape as divisionPage against the list endpoint, so callers receive every match
     * as a List rather than a paged DataStore.
     */
    @PostMapping("/cloud/management/api/v101/division/list")
    public RestResultDto<List<TenantDivisionSimpleDto>> divisionList(@RequestHeader("access_token") String accessToken,
                                                                     @RequestBody MultiValueMap<String, Object> uriVariables);

    /**
     * GET USER DEPARTMENT LIST
     *
     * @param tenantId 租户ID
     * @param userId   用户ID
     * @return 部门列表
     */
    @GetMapping("/cloud/ums/deptOrg/mini/getDeptList.smvc")
    public RestResultDto<List<DepartmentHttpDTO>> getDeptList(@RequestParam("tenantId") String tenantId, @RequestParam("userId") String userId);


    /**
     * listDetpByParentId
     *
     * @param parameters
     * @return
     */
    @GetMapping("/cloud/management/rest/np/tenant/dept/listDetpByParentId")
    RestResultDto<List<DepartmentHttpDTO>> listDetpByParentId(@RequestParam("parameters") String parameters);

    /**
     * getTenantById
     *
     * @param parameters
     * @return
     */
    @PostMapping("/cloud/management/rest/np/tenant/getTenantById")
    RestResultDto<TenantHttpDTO> getTenantById(@RequestParam("parameters") String parameters);

    /**
     * Overload of the tokenless getTenantById with the same POST path; Java picks it by arity, and
     * the only difference on the wire is the added access_token header. The parameters value still
     * goes in the query string, not the body, even though the verb is POST.
     */
    @PostMapping("/cloud/management/rest/np/tenant/getTenantById")
    RestResultDto<TenantHttpDTO> getTenantById(@RequestHeader("access_token") String accessToken,
                                               @RequestParam("parameters") String parameters);

    /**
     * 按code获取租户
     *
     * @param parameters
     * @return
     */
    @GetMapping("/cloud/management/rest/np/tenant/getTenantByCode")
    RestResultDto<TenantHttpDTO> getTenantByCode(@RequestParam("parameters") String parameters);

    /**
     * 按租户ID查询集团
     *
     * @param tenantId
     * @return
     */
    @GetMapping("/cloud/management/rest/np/tenantrelation/getGroupTenantList")
    RestResultDto<List<GroupTenantHttpDTO>> getGroupTenantList(@RequestParam("parameters") String tenantId);


    /**
     * The Java argument is divisionId, but it is sent under the query name "parameters", so the
     * server never sees a field named divisionId.
     */
    @GetMapping("/cloud/management/rest/np/tenant/division/getChildren")
    public RestResultDto<List<DivisionHttpDTO>> getChildrenByDivisionId(@RequestParam("parameters") String divisionId);

    /**
     * Unlike the neighbouring division calls, the payload is an untyped Map<String, Object>, so
     * callers must read keys and cast values themselves.
     */
    @GetMapping("/cloud/management/rest/np/tenant/division/getDivisionsByNames")
    public RestResultDto<Map<String, Object>> getDivisionIdByNames(@RequestParam("parameters") String parameters);

    /**
     * Returns typed DivisionHttpDTO entries; compare getDivisionListWithRoot, which targets a
     * separate endpoint.
     */
    @GetMapping("/cloud/management/rest/np/tenant/division/getDivisionList")
    public RestResultDto<List<DivisionHttpDTO>> getDivisionList(@RequestParam("parameters") String parameters);

    /**
     * Method and path names cross here: loadDivisionTree calls loadDivisionTreeByLevel. The result
     * is the raw response body as a String, so callers parse it themselves and no RestResultDto
     * wrapper is applied.
     */
    @GetMapping("/cloud/management/rest/np/tenant/division/loadDivisionTreeByLevel")
    public String loadDivisionTree(@RequestParam("parameters") String parameters);

    /**
     * getDivisionTree calls the loadDivisionTree path and, like the method above, returns the
     * unparsed body as a String.
     */
    @GetMapping("/cloud/management/rest/np/tenant/division/loadDivisionTree")
    public String getDivisionTree(@RequestParam("parameters") String parameters);

    /**
     * Same return shape as getDivisionList but a distinct endpoint, so any difference in the
     * returned set is decided by the server.
     */
    @GetMapping("/cloud/management/rest/np/tenant/division/getDivisionListWithRoot")
    public RestResultDto<List<DivisionHttpDTO>> getDivisionListWithRoot(@RequestParam("parameters") String parameters);

    /**
     * Fetches a single division; the lookup key travels inside the parameters string, not as a
     * path variable.
     */
    @GetMapping("/cloud/management/rest/np/tenant/division/getById")
    public RestResultDto<DivisionHttpDTO> getDivisionById(@RequestParam("parameters") String parameters);

    /**
     * One of the few calls that sends named query parameters, systemCode and userId, instead of
     * the single parameters string; the menu comes back as a String inside the result wrapper.
     */
    @GetMapping(value = "/cloud/management/rest/np/menu/getmenujsonbyurl.read")
    public RestResultDto<String> getMenuJsonByUrl(@RequestParam("systemCode") String systemCode, @RequestParam("userId") String userId);

    /**
     * The tenantId argument is sent as "parameters"; the system list is returned as a String
     * payload that callers must parse.
     */
    @GetMapping(value = "/cloud/management/rest/np/tenant/getSystemList")
    public RestResultDto<String> getSystemList(@RequestParam("parameters") String tenantId);


    /**
     * Sends val under the name "parameters" and receives a String payload; the meaning of both is
     * decided by the server.
     */
    @GetMapping(value = "/cloud/management/rest/np/tenantrelation/getAccount")
    public RestResultDto<String> getAccount(@RequestParam("parameters") String val);

    /**
     * findOrgList
     *
     * @param parameters
     * @return
     */
    @GetMapping("/cloud/management/rest/np/tenant/dept/findOrgList.read")
    RestResultDto<List<DepartmentHttpDTO>> getOrgList(@RequestParam("parameters") String parameters);

    /**
     * loadDepartmentsWithPermission
     *
     * @param parameters
     * @return
     */
    @GetMapping("/cloud/management/rest/np/tenant/dept/loadDepartmentsWithPermission.read")
    RestResultDto<List<DepartmentHttpDTO>> loadDepartmentList(@RequestHeader("access_token") String accessToken,
                                                              @RequestParam("parameters") String parameters);

    /**
     * 按id获取单位
     *
     * @param parameters
     * @return
     */
    @GetMapping("/cloud/management/rest/np/tenant/dept/getdepartmentbyid.read")
    RestResultDto<DepartmentDTO> getDepartmentById(@RequestParam("parameters") String parameters);

    /**
     * getUserByUserName
     *
     * @param parameters
     * @return
     */
    @GetMapping("/cloud/management/rest/np/user/getuserbyusername.read")
    RestResultDto<UserHttpDTO> getUserByUserName(@RequestParam("parameters") String parameters);

    /**
     * getUserByUserId
     *
     * @param parameters
     * @return
     */
    @GetMapping("/cloud/management/rest/np/user/getuserbyid.read")
    RestResultDto<UserHttpDTO> getUserByUserId(@RequestParam("parameters") String parameters);

    /**
     * getUserByUserId
     *
     * @param parameters
     * @return
     */
    @GetMapping("/cloud/management/rest/np/user/getuserbyid.read")
    RestResultDto<UserHttpDTO> getUserByUserId(@RequestHeader("access_token") String accessToken,
                                               @RequestParam("parameters") String parameters);

    /**
     * getUserByCondition
     *
     * @param parameters
     * @return
     */
    @GetMapping("/cloud/management/rest/np/user/getusersbycondiction.read")
    RestResultDto<List<UserHttpDTO>> getUserByCondition(@RequestParam("parameters") String parameters);

    /**
     * getUserByCondition
     *
     * @param parameters
     * @return
     */
    @GetMapping("/cloud/management/rest/np/user/getusersbycondiction.read")
    RestResultDto<List<UserHttpDTO>> getUserByCondition(@RequestHeader("access_token") String accessToken,
                                                        @RequestParam("parameters") String parameters);

    /**
     * getstaffbyid
     *
     * @param parameters
     * @return
     */
    @GetMapping("/cloud/management/rest/np/staff/getstaffbyid.read")
    RestResultDto<StaffHttpDTO> getStaffById(@RequestParam("parameters") String parameters);

    /**
     * getStaffsByIds
     *
     * @param parameters
     * @return
     */
    @GetMapping("/cloud/management/rest/np/staff/getStaffsByIds.read")
    RestResultDto<Map<String, StaffHttpDTO>> getStaffsByIds(@RequestParam("parameters") String parameters);

    /**
     * loadTreeByFilter
     *
     * @param parameters
     * @return
     */
    @GetMapping("/cloud/management/rest/np/staff/loadTreeByFilter.read")
    String loadTreeByFilter(@RequestParam("parameters") String parameters);

    /**
     * Returns a flat staff list; loadTreeByFilter takes the same kind of parameters string but
     * returns the raw body as a String.
     */
    @GetMapping("/cloud/management/rest/np/staff/loadListByFilter.read")
    RestResultDto<List<StaffHttpDTO>> loadListByFilter(@RequestParam("parameters") String parameters);

    /**
     * The user ids travel inside the single parameters string, so batching depends on how the
     * caller builds that string; the reply is a list of staff records.
     */
    @GetMapping("/cloud/management/rest/np/staff/getStaffInfoByUserIds.read")
    RestResultDto<List<StaffHttpDTO>> getStaffInfoByUserIds(@RequestParam("parameters") String parameters);

    /**
     * getDeptInfo
     *
     * @param parameters USER_ID
     * @return 部门信息
     */
    @GetMapping("/cloud/management/rest/np/user/getDeptInfo")
    RestResultDto<DepartmentHttpDTO> getDeptInfo(@RequestParam("parameters") String parameters);

    /**
     * 获取所有租户
     *
     * @return
     */
    @GetMapping("/cloud/management/rest/np/tenant/getAllTenant")
    RestResultDto<List<TenantHttpDTO>> getAllTenant();

    /**
     * Issued as a GET, so the whole value passed as json is carried in the URL query string; the
     * decoded user is returned inside RestResultDto.
     */
    @GetMapping("/cloud/management/rest/np/user/login.read")
    RestResultDto<UserHttpDTO> login(@RequestParam("parameters") String json);

    /**
     * A separate endpoint from loadListByFilter, although both take a parameters string and return
     * a staff list; keep them distinct when changing either one.
     */
    @GetMapping("/cloud/management/rest/np/staff/loadStaffsByFilter.read")
    RestResultDto<List<StaffHttpDTO>> loadStaffsByFilter(@RequestParam("parameters") String parameters);

    /**
     * One of the few calls whose payload is a request body: the map is serialized by the Feign
     * encoder and sent with POST, although the path ends in .read.
     */
    @PostMapping("/cloud/management/rest/np/staff/updateStaff.read")
    RestResultDto<StaffHttpDTO> updateStaff(@RequestBody Map<String, Object> parameters);

    /**
     * loadOrgTreeByPermission
     *
     * @param parameters
     * @return
     */
    @GetMapping("/cloud/management/rest/np/tenant/dept/loadOrgTreeByPermission")
    RestResultDto<List<DepartmentTreeDTO>> loadOrgTreeByPermission(@RequestParam("parameters") String json);

    /**
     * getParamList
     *
     * @param json
     * @return
     */
    @GetMapping("/cloud/management/rest/np/param/getByParamTypeCode")
    RestResultDto<List<ParamHttpDto>> getParamList(@RequestParam("parameters") String json);

    /**
     * 根据编码获取人员列表
     * @param codes
     * @return
     */
    @PostMapping("/cloud/management/rest/np/staff/listByCodes")
    public RestResultDto<List<StaffHttpDTO>> listByCodes(@RequestBody List<String> codes);

    /**
     * 加载人员信息
     *
     * @param id
     * @return
     */
    @PostMapping("/cloud/management/staff/system/loadStaffDtl.sa")
    RestResultDto<StaffHttpDTO> loadStaffDtl(@RequestParam("id") String id);

    /**
     * addStaff
     *
     * @param parameters
     * @return
     */
    @RequestMapping(value = "/cloud/management/rest/np/staff/addStaff.read", method = RequestMethod.POST)
    RestResultDto<StaffHttpDTO> addStaff(@RequestParam("parameters") String parameters);


    /**
     * 绑定租户角色
     *
     * @param sdk        SDK
     * @param bindUserId 用户ID
     * @param roleIds    角色ID
     * @return RestResultDto
     */
    @RequestMapping(value = "/cloud/management/api/v101/user/sdk/bindTenantRole", method = RequestMethod.POST)
    RestResultDto<Void> bindTenantRole(@RequestHeader("vtx-sdk") String sdk,
                                       @RequestParam("bindUserId") String bindUserId,
                                       @RequestParam("roleIds") String roleIds);

}
