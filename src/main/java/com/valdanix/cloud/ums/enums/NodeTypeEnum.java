/*
 * Types the tree nodes used in menu, department/organization, division and role management, each
 * with a key, a value and a Chinese description. Keys are unique but values are not, and there is
 * no lookup method.
 */
package com.valdanix.cloud.ums.enums;

/**
 * 节点类型枚举
 *
 */
public enum NodeTypeEnum {
    //菜单管理
    ROOT("Root", "-1", "根节点"),
    MENU("Menu", "Menu", "菜单"),
    PAGE("Page", "Page", "页面"),
    FUNCTION("Function", "Function", "功能"),
    //部门机构管理
    DEPT_ORG_ROOT("DeptOrgRoot", "Root", "所有机构"),
    DEPT("Dept", "Dept", "部门"),
    ORG("Org", "Org", "机构"),
    //行政区域管理
    DIVISION_ROOT("DivisionRoot", "Root", "所有行政区划"),
    DIVISION("Division", "Division", "行政区划"),
    //角色管理
    ROLE_GROUP_ROOT("roleGroupRoot", "Root", "全部角色"),
    ROLE_GROUP("RoleGroup", "RoleGroup", "角色组"),
    ROLE("Role", "Role", "角色");

    private final String key;

    private final String value;

    private final String description;

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    public String getDescription() {
        return description;
    }

    NodeTypeEnum(String key, String value, String description) {
        this.key = key;
        this.value = value;
        this.description = description;
    }
}
