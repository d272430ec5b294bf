/*
 * Gives a tenant's users, organisations and divisions, a user's roles and permitted functions, and
 * the departments a user may see, by calling the user-management SDK and the management REST
 * service. The three tenant lookups and the department list are cached per argument through
 * Spring's @Cacheable, while role and function checks reach the SDK on every call.
 */
package com.valdanix.cloud.zykh.reborn.manager;

import com.valdanix.cloud.rest.dto.ResultDto;
import com.valdanix.cloud.rest.dto.management.DeptDto;
import com.valdanix.cloud.rest.service.ManagementRestService;
import com.valdanix.cloud.sdk.api.dto.ums.DeptOrgDetailDTO;
import com.valdanix.cloud.sdk.api.dto.ums.DivisionDTO;
import com.valdanix.cloud.sdk.api.dto.ums.RoleDTO;
import com.valdanix.cloud.sdk.api.dto.ums.UserStaffDetailDTO;
import com.valdanix.cloud.sdk.api.service.IUmsService;

import java.util.List;
import java.util.Set;

import javax.annotation.PostConstruct;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.cache.annotation.Cacheable;
import org.springframework.context.ApplicationContext;
import org.springframework.stereotype.Service;
import org.springframework.util.Assert;

@Service
public class UmsManagerService {

    @Autowired
    private IUmsService umsService;

    @Autowired
    private ApplicationContext applicationContext;

    /**
     * Holds the proxied bean from the application context; calls made through it pass Spring's
     * caching advice, which direct calls on this skip.
     */
    private UmsManagerService self;

    @Autowired
    private ManagementRestService managementRestService;

    /**
     * Runs after injection, once the application context can hand back the proxy for this bean.
     */
    @PostConstruct
    public void init(){
        self = applicationContext.getBean(UmsManagerService.class);
    }

    /**
     * A blank tenant ID throws IllegalArgumentException before the SDK is called, and since Spring
     * does not cache exceptions nothing is stored for it.
     */
    @Cacheable("USERS_BY_TENANT_ID")
    public List<UserStaffDetailDTO> usersByTenantId(String tenantId) {
        Assert.hasText(tenantId, "租户ID不能为空");
        return umsService.getusersbycondiction(tenantId);
    }

    @Cacheable("ORGS_BY_TENANT_ID")
    public List<DeptOrgDetailDTO> allOrgs(String tenantId) {
        Assert.hasText(tenantId, "租户ID不能为空");
        return umsService.findOrgList(tenantId);
    }

    @Cacheable("DIVISIONS_BY_TENANT_ID")
    public List<DivisionDTO> getAllDivisions(String tenantId) {
        Assert.hasText(tenantId, "租户ID不能为空");
        return umsService.getDivisionList(tenantId, true, null, null);
    }

    public Set<String> hasFunctions(String userId, Set<String> functions) {
        return umsService.hasFunctions(userId, functions);
    }

    public List<RoleDTO> getRolesByUserId(String userId) {
        return umsService.getrolesbyuserid(userId);
    }

    /**
     * The cache key is the pair of userId and isControlPermission. A result code other than 0
     * throws IllegalArgumentException with the response's exception text as message, so failed
     * lookups are not cached.
     */
    @Cacheable("ZYKH_STAFF_KEY_TENANT_ID")
    public List<DeptDto> listDepartmentByUserId(String userId,String isControlPermission){
        ResultDto<List<DeptDto>> resultDeptDto = managementRestService.listPermissionDeptByUserId(userId,isControlPermission);
        Assert.isTrue(resultDeptDto.getResult().intValue()==0,resultDeptDto.getException());
        return resultDeptDto.getData();
    }
}
