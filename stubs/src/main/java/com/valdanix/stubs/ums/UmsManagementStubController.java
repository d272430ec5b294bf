/*
 * Stand-in for the user-management service (UMS / vortex management, /cloud/management/...) at vortex.rest.url.ums
 * and vortex.feign.url.management: the paths the program's clients call (the sdk's UmsServiceImpl, the CCX
 * IManagementHttpFeignService), answered from the tenants, divisions, departments/orgs, staff,
 * users, roles and parameter settings kept in its tables (stubs-ums.sql; records get there as rows). The rest/np paths
 * take their arguments as JSON in the one field "parameters" (form or query); the api/v101 paths take plain fields and
 * headers. A user's data permission is every department/org and division of the user's tenant.
 */
package com.valdanix.stubs.ums;

import com.alibaba.fastjson.JSONObject;
import com.valdanix.stubs.records.StubRecords;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

import javax.annotation.Resource;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;
import java.util.stream.Collectors;

import static com.valdanix.stubs.ums.UmsStore.blank;
import static com.valdanix.stubs.ums.UmsStore.in;
import static com.valdanix.stubs.ums.UmsStore.ok;
import static com.valdanix.stubs.ums.UmsStore.parameters;

@RestController
@RequestMapping("/cloud/management")
public class UmsManagementStubController {
    @Resource
    private UmsStore store;

    /** The call's tenant: the tenantId of its parameters, else its tenantId header (an id or a tenant code). */
    private String tenantId(JSONObject p, String headerTenantId) {
        return store.tenantId(blank(p.getString("tenantId")) ? headerTenantId : p.getString("tenantId"));
    }

    // ---------------------------------------------------------------- tenants

    @RequestMapping("/rest/np/tenant/getAllTenant")
    public Map<String, Object> getAllTenant() {
        return ok(store.tenants(""));
    }

    @RequestMapping("/rest/np/tenant/getTenantById")
    public Map<String, Object> getTenantById(@RequestParam(required = false) String parameters) {
        List<Map<String, Object>> list = store.tenants(" WHERE id = ?", parameters(parameters).getString("id"));
        return ok(list.isEmpty() ? null : list.get(0));
    }

    @RequestMapping("/rest/np/tenant/getTenantByCode")
    public Map<String, Object> getTenantByCode(@RequestParam(required = false) String parameters) {
        List<Map<String, Object>> list = store.tenants(" WHERE tenant_code = ?", parameters(parameters).getString("tenantCode"));
        return ok(list.isEmpty() ? null : list.get(0));
    }

    // ---------------------------------------------------------------- divisions

    /** The divisions under divisionId (all when none); containsRoot "1" adds divisionId itself, or, without
     * one, the tenant's top divisions; level keeps one level. */
    @RequestMapping("/rest/np/tenant/division/getDivisionList")
    public Map<String, Object> getDivisionList(@RequestParam(required = false) String parameters,
                                               @RequestHeader(value = "tenantId", required = false) String headerTenantId) {
        JSONObject p = parameters(parameters);
        String tenantId = tenantId(p, headerTenantId);
        String parentId = p.getString("divisionId");
        boolean withRoot = "1".equals(p.getString("containsRoot"));
        List<Map<String, Object>> all = store.divisions(" WHERE tenant_id = ?", tenantId);
        List<Map<String, Object>> result;
        if (!blank(parentId)) {
            result = descendants(all, parentId);
            if (withRoot) {
                all.stream().filter(d -> parentId.equals(d.get("id"))).findFirst().ifPresent(d -> result.add(0, d));
            }
        } else {
            result = all.stream().filter(d -> withRoot || !blank((String) d.get("parentId"))).collect(Collectors.toList());
        }
        Integer level = p.getInteger("level");
        return ok(level == null ? result : result.stream().filter(d -> level.equals(d.get("level"))).collect(Collectors.toList()));
    }

    private static List<Map<String, Object>> descendants(List<Map<String, Object>> all, String parentId) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> d : all) {
            if (parentId.equals(d.get("parentId")) && !parentId.equals(d.get("id"))) {
                out.add(d);
                out.addAll(descendants(all, (String) d.get("id")));
            }
        }
        return out;
    }

    // ---------------------------------------------------------------- departments / orgs

    /** The departments/orgs of the tenant; with deptId, that department and those under it. */
    @RequestMapping("/rest/np/tenant/dept/findOrgList.read")
    public Map<String, Object> findOrgList(@RequestParam(required = false) String parameters,
                                           @RequestHeader(value = "tenantId", required = false) String headerTenantId) {
        JSONObject p = parameters(parameters);
        String tenantId = tenantId(p, headerTenantId);
        List<Map<String, Object>> all = store.deptOrgs(" WHERE tenant_id = ?", tenantId);
        String deptId = p.getString("deptId");
        if (blank(deptId)) {
            return ok(all);
        }
        List<Map<String, Object>> result = all.stream().filter(d -> deptId.equals(d.get("id"))).collect(Collectors.toList());
        result.addAll(descendants(all, deptId));
        return ok(result);
    }

    @RequestMapping("/rest/np/tenant/dept/loadDepartments.read")
    public Map<String, Object> loadDepartments(@RequestParam(required = false) String parameters) {
        return ok(store.deptOrgs(" WHERE tenant_id = ?", store.tenantId(parameters(parameters).getString("tenantId"))));
    }

    /** Every department/org of the user's tenant (a user's permission covers the whole tenant). */
    @RequestMapping("/rest/np/tenant/dept/loadDepartmentsWithPermission.read")
    public Map<String, Object> loadDepartmentsWithPermission(@RequestParam(required = false) String parameters) {
        Map<String, Object> user = store.userById(parameters(parameters).getString("userId"));
        return ok(user == null ? new ArrayList<>() : store.deptOrgs(" WHERE tenant_id = ?", user.get("tenantId")));
    }


    /** The tenant's department/org tree under one root node, the tenant (key = tenant id). */
    @RequestMapping("/api/v101/tree/sdk/loadDeptOrgTree")
    public Map<String, Object> loadDeptOrgTree(@RequestParam(required = false) String tenantId,
                                               @RequestHeader(value = "tenantId", required = false) String headerTenantId) {
        String tid = store.tenantId(blank(tenantId) ? headerTenantId : tenantId);
        List<String> names = store.jdbc.queryForList("SELECT tenant_name FROM stub_ums_tenant WHERE id = ?", String.class, tid);
        List<Map<String, Object>> all = store.deptOrgs(" WHERE tenant_id = ?", tid);
        Set<Object> ids = all.stream().map(d -> d.get("id")).collect(Collectors.toSet());
        Map<String, Object> root = new LinkedHashMap<>();
        root.put("key", tid);
        root.put("name", names.isEmpty() ? tid : names.get(0));
        root.put("type", "TENANT");
        root.put("children", all.stream().filter(d -> !ids.contains(d.get("parentId")))
                .map(d -> treeNode(all, d)).collect(Collectors.toList()));
        return ok(root);
    }

    private static Map<String, Object> treeNode(List<Map<String, Object>> all, Map<String, Object> d) {
        Map<String, Object> node = new LinkedHashMap<>();
        node.put("key", d.get("id"));
        node.put("name", d.get("name"));
        node.put("type", d.get("type"));
        node.put("children", all.stream().filter(c -> Objects.equals(d.get("id"), c.get("parentId")))
                .map(c -> treeNode(all, c)).collect(Collectors.toList()));
        return node;
    }

    // ---------------------------------------------------------------- users and staff

    /** The users of the tenant; userName keeps that user, condition the users whose user or staff name holds it. */
    @RequestMapping("/rest/np/user/getusersbycondiction.read")
    public Map<String, Object> getUsersByCondition(@RequestParam(required = false) String parameters,
                                                   @RequestHeader(value = "tenantId", required = false) String headerTenantId) {
        JSONObject p = parameters(parameters);
        String tenantId = tenantId(p, headerTenantId);
        String userName = p.getString("userName");
        String condition = p.getString("condition");
        List<Map<String, Object>> users = store.users(" WHERE u.tenant_id = ?", tenantId);
        return ok(users.stream()
                .filter(u -> blank(userName) || userName.equals(u.get("userName")))
                .filter(u -> blank(condition) || String.valueOf(u.get("userName")).contains(condition)
                        || String.valueOf(u.get("staffName")).contains(condition))
                .collect(Collectors.toList()));
    }

    @RequestMapping("/rest/np/user/listUserInfoByTenanIdAndRoleCode")
    public Map<String, Object> listUserInfoByTenantIdAndRoleCode(@RequestParam(required = false) String parameters) {
        JSONObject p = parameters(parameters);
        return ok(store.users(" WHERE u.tenant_id = ? AND u.id IN (SELECT ur.user_id FROM stub_ums_user_role ur"
                + " JOIN stub_ums_role r ON r.id = ur.role_id WHERE r.code = ?)", store.tenantId(p.getString("tenantId")), p.getString("roleCode")));
    }

    /** The user with that name and password in the tenant; a wrong password is refused. */
    @RequestMapping("/rest/np/user/login.read")
    public Map<String, Object> login(@RequestParam(required = false) String parameters) {
        JSONObject p = parameters(parameters);
        List<Map<String, Object>> list = store.users(" WHERE u.tenant_id = ? AND u.user_name = ? AND u.password = ?",
                store.tenantId(p.getString("tenantId")), p.getString("userName"), p.getString("password"));
        return list.isEmpty() ? StubRecords.fail("用户名或密码不正确") : ok(list.get(0));
    }

    @RequestMapping("/rest/np/user/getuserbyusername.read")
    public Map<String, Object> getUserByUserName(@RequestParam(required = false) String parameters) {
        JSONObject p = parameters(parameters);
        List<Map<String, Object>> list = store.users(" WHERE u.tenant_id = ? AND u.user_name = ?",
                store.tenantId(p.getString("tenantId")), p.getString("userName"));
        return ok(list.isEmpty() ? null : list.get(0));
    }

    @RequestMapping("/rest/np/user/getuserbyid.read")
    public Map<String, Object> getUserById(@RequestParam(required = false) String parameters) {
        return ok(store.userById(parameters(parameters).getString("userId")));
    }

    /** userId -> staff of each user asked for ("ids": array or comma list). */
    @RequestMapping("/rest/np/staff/getStaffsByUserIds.read")
    public Map<String, Object> getStaffsByUserIds(@RequestParam(required = false) String parameters) {
        List<String> ids = StubRecords.values(parameters(parameters).get("ids"));
        Map<String, Object> map = new LinkedHashMap<>();
        if (!ids.isEmpty()) {
            store.staffs(" WHERE u.id IN " + in(ids), ids.toArray()).forEach(s -> map.put((String) s.get("userId"), s));
        }
        return ok(map);
    }

    @RequestMapping("/rest/np/staff/getStaffInfoByUserIds.read")
    public Map<String, Object> getStaffInfoByUserIds(@RequestParam(required = false) String parameters) {
        List<String> ids = StubRecords.values(parameters(parameters).get("userIds"));
        return ok(ids.isEmpty() ? new ArrayList<>() : store.staffs(" WHERE u.id IN " + in(ids), ids.toArray()));
    }

    @RequestMapping("/rest/np/staff/getstaffbyid.read")
    public Map<String, Object> getStaffById(@RequestParam(required = false) String parameters) {
        List<Map<String, Object>> list = store.staffs(" WHERE s.id = ?", parameters(parameters).getString("id"));
        return ok(list.isEmpty() ? null : list.get(0));
    }

    @RequestMapping("/rest/np/staff/loadStaffsByFilter.read")
    public Map<String, Object> loadStaffsByFilter(@RequestParam(required = false) String parameters,
                                                  @RequestHeader(value = "tenantId", required = false) String headerTenantId) {
        JSONObject p = parameters(parameters);
        String tenantId = tenantId(p, headerTenantId);
        String userId = p.getString("userId");
        return ok(blank(userId) ? store.staffs(" WHERE s.tenant_id = ?", tenantId)
                : store.staffs(" WHERE s.tenant_id = ? AND u.id = ?", tenantId, userId));
    }

    // ---------------------------------------------------------------- roles, functions, permissions

    @RequestMapping("/rest/np/role/getrolesbyuserid.read")
    public Map<String, Object> getRolesByUserId(@RequestParam(required = false) String parameters) {
        return ok(store.rolesOfUser(parameters(parameters).getString("userId")));
    }

    @RequestMapping("/api/v101/tenantRole/sdk/list")
    public Map<String, Object> listTenantRoles(@RequestHeader(value = "tenantId", required = false) String tenantId) {
        return ok(store.jdbc.queryForList("SELECT * FROM stub_ums_role WHERE tenant_id = ? ORDER BY code", store.tenantId(tenantId))
                .stream().map(UmsStore::role).collect(Collectors.toList()));
    }

    /** The function codes asked for that one of the user's roles grants. */
    @RequestMapping("/api/v101/userAuth/sdk/hasFunctions")
    public Map<String, Object> hasFunctions(@RequestHeader(value = "userId", required = false) String userId,
                                            @RequestParam(required = false) String functionCodes) {
        Set<String> asked = new HashSet<>(StubRecords.values(functionCodes));
        Set<String> granted = new LinkedHashSet<>(store.jdbc.queryForList("SELECT rf.function_code FROM stub_ums_role_function rf"
                + " JOIN stub_ums_user_role ur ON ur.role_id = rf.role_id WHERE ur.user_id = ?", String.class, userId));
        granted.retainAll(asked);
        return ok(granted);
    }

    @RequestMapping("/api/v101/user/sdk/getUserPermission")
    public Map<String, Object> getUserPermission(@RequestParam(required = false) String queryUserId) {
        Map<String, Object> user = store.userById(queryUserId);
        if (user == null) {
            return ok(null);
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("permissionScope", "ALL");
        m.put("deptOrgIds", idsOf(store.deptOrgs(" WHERE tenant_id = ?", user.get("tenantId"))));
        return ok(m);
    }

    /** Every department/org and division of the user's tenant. */
    @RequestMapping("/api/v101/user/sdk/getDataPermission")
    public Map<String, Object> getDataPermission(@RequestParam(required = false) String queryUserId) {
        Map<String, Object> user = store.userById(queryUserId);
        if (user == null) {
            return ok(null);
        }
        String deptOrgId = (String) (user.get("orgId") != null ? user.get("orgId") : user.get("departmentId"));
        List<Map<String, Object>> own = deptOrgId == null ? new ArrayList<>() : store.deptOrgs(" WHERE id = ?", deptOrgId);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("deptOrgId", deptOrgId);
        m.put("divisionId", own.isEmpty() ? null : own.get(0).get("divisionId"));
        m.put("deptOrgScope", "ALL");
        m.put("deptOrgIds", idsOf(store.deptOrgs(" WHERE tenant_id = ?", user.get("tenantId"))));
        m.put("divisionScope", "ALL");
        m.put("divisionIds", idsOf(store.divisions(" WHERE tenant_id = ?", user.get("tenantId"))));
        m.put("customResourceIds", new ArrayList<>());
        m.put("resourcePermissions", new LinkedHashMap<>());
        return ok(m);
    }

    private static Set<Object> idsOf(List<Map<String, Object>> rows) {
        return rows.stream().map(r -> r.get("id")).collect(Collectors.toCollection(LinkedHashSet::new));
    }

    // ---------------------------------------------------------------- parameter settings

    @RequestMapping("/rest/np/param/getByParamTypeCode")
    public Map<String, Object> getByParamTypeCode(@RequestParam(required = false) String parameters,
                                                  @RequestHeader(value = "tenantId", required = false) String headerTenantId) {
        JSONObject p = parameters(parameters);
        String tenantId = tenantId(p, headerTenantId);
        return ok(params(tenantId, p.getString("paramTypeCode")));
    }

    /** paramTypeCode -> its settings, for each code asked for. */
    @RequestMapping("/rest/np/param/getByParamTypeCodeList")
    public Map<String, Object> getByParamTypeCodeList(@RequestParam(required = false) String parameters,
                                                      @RequestHeader(value = "tenantId", required = false) String headerTenantId) {
        JSONObject p = parameters(parameters);
        String tenantId = tenantId(p, headerTenantId);
        Map<String, Object> map = new LinkedHashMap<>();
        for (String code : StubRecords.values(p.get("paramTypeCodeList"))) {
            map.put(code, params(tenantId, code));
        }
        return ok(map);
    }

    private List<Map<String, Object>> params(String tenantId, String typeCode) {
        return store.jdbc.queryForList("SELECT * FROM stub_ums_param WHERE tenant_id = ? AND param_type_code = ?"
                + " ORDER BY order_index, parm_code", tenantId, typeCode).stream().map(r -> {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", r.get("id"));
            m.put("parmCode", r.get("parm_code"));
            m.put("parmName", r.get("parm_name"));
            return m;
        }).collect(Collectors.toList());
    }

    // ---------------------------------------------------------------- messages

    /** Keeps the message (the JSON the sdk sends) for its tenant. */
    @RequestMapping("/api/v101/third/message/sdk/sendNew")
    public Map<String, Object> sendThirdMessage(@RequestBody JSONObject message) {
        store.jdbc.update("INSERT INTO stub_ums_third_message (id, tenant_id, content) VALUES (?, ?, ?)",
                UUID.randomUUID().toString().replace("-", ""), message.getString("tenantId"), message.toJSONString());
        return ok(null);
    }
}
