/*
 * Lists the object kinds, user and tenant role, each with a string key and a Chinese label.
 * getByKey maps a key back to its constant, and listKeys joins every key with "|". Jackson writes
 * each constant as an object of key and value.
 */
package com.valdanix.cloud.ums.enums;

import com.fasterxml.jackson.annotation.JsonFormat;

@JsonFormat(shape = com.fasterxml.jackson.annotation.JsonFormat.Shape.OBJECT)
public enum ObjectTypeEnum {

    USER("User", "用户"),

    TENANT_ROLE("TenantRole", "租户角色");

    private final String key;

    private final String value;

    public static ObjectTypeEnum getByKey(String key) {
        for (ObjectTypeEnum e : ObjectTypeEnum.values()) {
            if (e.getKey().equals(key)) {
                return e;
            }
        }
        // A null or unmatched key, including one that differs only in case, gives null.
        return null;
    }

    public static String listKeys() {
        StringBuilder sb = new StringBuilder();
        for (ObjectTypeEnum e : ObjectTypeEnum.values()) {
            sb.append(e.getKey()).append("|");
        }
        // Cuts off the trailing separator, giving "User|TenantRole".
        return sb.toString().substring(0, sb.toString().length() - 1);
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    ObjectTypeEnum(String key, String value) {
        this.key = key;
        this.value = value;
    }
}
