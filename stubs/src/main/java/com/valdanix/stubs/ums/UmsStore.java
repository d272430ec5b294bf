/*
 * Stand-in for the records of the user-management service (UMS / vortex management) and its sign-in (CAS): reads the
 * tenants, divisions, departments/orgs, staff, users and roles the stand-ins keep in their own tables
 * (stubs-ums.sql) and shapes each record with the field names the program's clients parse (the sdk ums DTOs of
 * sdk.api, the CCX http DTOs of ccx, the login info of vfs.data LoginReturnInfoDto).
 */
package com.valdanix.stubs.ums;

import com.alibaba.fastjson.JSONObject;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.stereotype.Component;

import javax.annotation.Resource;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

@Component
public class UmsStore {
    private static final String USER_SQL = "SELECT u.*, s.name staff_name, s.phone, s.email, s.department_id, s.org_id,"
            + " d.name department_name, o.name org_name FROM stub_ums_user u"
            + " LEFT JOIN stub_ums_staff s ON s.id = u.staff_id LEFT JOIN stub_ums_dept_org d ON d.id = s.department_id"
            + " LEFT JOIN stub_ums_dept_org o ON o.id = s.org_id";
    private static final String STAFF_SQL = "SELECT s.*, u.id user_id, o.name org_name"
            + " FROM stub_ums_staff s LEFT JOIN stub_ums_user u ON u.staff_id = s.id LEFT JOIN stub_ums_dept_org o ON o.id = s.org_id";

    @Resource
    JdbcTemplate jdbc;

    /** The JSON in the "parameters" field that the rest/np paths take; empty when none is sent. */
    static JSONObject parameters(String parameters) {
        JSONObject json = parameters == null || parameters.isEmpty() ? null : JSONObject.parseObject(parameters);
        return json == null ? new JSONObject() : json;
    }

    static Map<String, Object> ok(Object data) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("result", 0);
        m.put("msg", "操作成功");
        m.put("data", data);
        return m;
    }

    static boolean blank(String s) {
        return s == null || s.trim().isEmpty();
    }

    static String in(Collection<?> values) {
        return values.stream().map(v -> "?").collect(Collectors.joining(",", "(", ")"));
    }

    /** A tenant id, or the tenant code some callers (CCX) send under that name, turned into the tenant's id. */
    String tenantId(String idOrCode) {
        if (blank(idOrCode)) {
            return idOrCode;
        }
        List<String> ids = jdbc.queryForList("SELECT id FROM stub_ums_tenant WHERE id = ? OR tenant_code = ?", String.class,
                idOrCode, idOrCode);
        return ids.isEmpty() ? idOrCode : ids.get(0);
    }

    Map<String, Object> tenant(Map<String, Object> r) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", r.get("id"));
        m.put("tenantId", r.get("id"));
        m.put("tenantCode", r.get("tenant_code"));
        return m;
    }

    List<Map<String, Object>> tenants(String where, Object... args) {
        return jdbc.queryForList("SELECT * FROM stub_ums_tenant" + where + " ORDER BY id", args).stream()
                .map(this::tenant).collect(Collectors.toList());
    }

    Map<String, Object> user(Map<String, Object> r) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", r.get("id"));
        m.put("userId", r.get("id"));
        m.put("userName", r.get("user_name"));
        m.put("name", r.get("staff_name") != null ? r.get("staff_name") : r.get("user_name"));
        m.put("staffId", r.get("staff_id"));
        m.put("staffName", r.get("staff_name"));
        m.put("phone", r.get("phone"));
        m.put("email", r.get("email"));
        m.put("tenantId", r.get("tenant_id"));
        m.put("departmentId", r.get("department_id"));
        m.put("departmentName", r.get("department_name"));
        m.put("orgId", r.get("org_id"));
        m.put("orgName", r.get("org_name"));
        m.put("permissionScope", r.get("permission_scope"));
        m.put("customScope", r.get("custom_scope"));
        return m;
    }

    List<Map<String, Object>> users(String where, Object... args) {
        return jdbc.queryForList(USER_SQL + where + " ORDER BY u.user_name, u.id", args).stream()
                .map(this::user).collect(Collectors.toList());
    }

    Map<String, Object> userById(String id) {
        List<Map<String, Object>> list = blank(id) ? new ArrayList<>() : users(" WHERE u.id = ?", id);
        return list.isEmpty() ? null : list.get(0);
    }

    Map<String, Object> staff(Map<String, Object> r) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", r.get("id"));
        m.put("name", r.get("name"));
        m.put("userId", r.get("user_id"));
        m.put("tenantId", r.get("tenant_id"));
        m.put("departmentId", r.get("department_id"));
        m.put("orgId", r.get("org_id"));
        m.put("orgName", r.get("org_name"));
        return m;
    }

    List<Map<String, Object>> staffs(String where, Object... args) {
        return jdbc.queryForList(STAFF_SQL + where + " ORDER BY s.name, s.id", args).stream()
                .map(this::staff).collect(Collectors.toList());
    }

    Map<String, Object> division(Map<String, Object> r) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", r.get("id"));
        m.put("name", r.get("name"));
        m.put("parentId", r.get("parent_id"));
        m.put("level", r.get("level"));
        m.put("scope", r.get("scope"));
        return m;
    }

    List<Map<String, Object>> divisions(String where, Object... args) {
        return jdbc.queryForList("SELECT * FROM stub_ums_division" + where + " ORDER BY level, name, id", args).stream()
                .map(this::division).collect(Collectors.toList());
    }

    Map<String, Object> deptOrg(Map<String, Object> r) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", r.get("id"));
        m.put("name", r.get("name"));
        m.put("text", r.get("name"));
        m.put("parentId", r.get("parent_id"));
        m.put("type", r.get("type"));
        m.put("depType", r.get("dep_type"));
        m.put("companyType", r.get("company_type"));
        m.put("departmentId", r.get("department_id"));
        m.put("divisionId", r.get("division_id"));
        return m;
    }

    List<Map<String, Object>> deptOrgs(String where, Object... args) {
        return jdbc.queryForList("SELECT * FROM stub_ums_dept_org" + where + " ORDER BY name, id", args).stream()
                .map(this::deptOrg).collect(Collectors.toList());
    }

    List<Map<String, Object>> rolesOfUser(String userId) {
        return jdbc.queryForList("SELECT r.* FROM stub_ums_role r JOIN stub_ums_user_role ur ON ur.role_id = r.id"
                + " WHERE ur.user_id = ? ORDER BY r.code", userId).stream().map(UmsStore::role).collect(Collectors.toList());
    }

    static Map<String, Object> role(Map<String, Object> r) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", r.get("code"));
        m.put("name", r.get("name"));
        return m;
    }
}
