/*
 * Lists the resource kinds, departments/organizations and administrative divisions, each with a
 * string key and a Chinese label. getByKey maps a key back to its constant, and listKeys joins
 * every key with "|". Jackson writes each constant as an object of key and value.
 */
package com.valdanix.cloud.ums.enums;

import com.fasterxml.jackson.annotation.JsonFormat;

@JsonFormat(shape = com.fasterxml.jackson.annotation.JsonFormat.Shape.OBJECT)
public enum ResourceTypeEnum {

    DEPT_ORG("DeptOrg", "部门机构"),

    DIVISION("Division", "行政区划");

    private final String key;

    private final String value;

    public static ResourceTypeEnum getByKey(String key) {
        for (ResourceTypeEnum e : ResourceTypeEnum.values()) {
            if (e.getKey().equals(key)) {
                return e;
            }
        }
        // Null or unmatched keys give null.
        return null;
    }



    public static String listKeys() {
        StringBuilder sb = new StringBuilder();
        for (ResourceTypeEnum e : ResourceTypeEnum.values()) {
            sb.append(e.getKey()).append("|");
        }
        // Cuts off the trailing "|", giving "DeptOrg|Division".
        return sb.toString().substring(0, sb.toString().length() - 1);
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    ResourceTypeEnum(String key, String value) {
        this.key = key;
        this.value = value;
    }
}
