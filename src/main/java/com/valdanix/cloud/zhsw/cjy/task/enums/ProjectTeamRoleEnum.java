/*
 * Enumerates the two member roles, leader and member, each with a numeric key, a code and a
 * Chinese label, and converts between code and label. Jackson serializes each constant as an
 * object of its properties.
 */
package com.valdanix.cloud.zhsw.cjy.task.enums;

import com.fasterxml.jackson.annotation.JsonFormat;

import lombok.AllArgsConstructor;
import lombok.Getter;

import org.apache.commons.lang3.StringUtils;
import org.springframework.lang.Nullable;

/**
 * 组员职务
 *
 */
@AllArgsConstructor
@Getter
@JsonFormat(shape = JsonFormat.Shape.OBJECT)
public enum ProjectTeamRoleEnum implements IBaseEnum {

    LEADER(1, "LEADER", "组长"),
    MEMBER(2, "MEMBER", "组员");

    private final int key;

    private final String code;

    private final String value;


    /**
     * Returns null for blank or null input without scanning. Otherwise it returns the exact,
     * case-sensitive code match, so "LEADER" gives LEADER.
     */
    public static @Nullable ProjectTeamRoleEnum getByCode(@Nullable String code) {
        if (StringUtils.isNotBlank(code)) {
            for (ProjectTeamRoleEnum e : values()) {
                if (e.code.equals(code)) {
                    return e;
                }
            }
        }
        return null;
    }

    @Nullable
    public static String getValueByCode(@Nullable String code) {
        ProjectTeamRoleEnum anEnum = getByCode(code);
        return anEnum == null ? null : anEnum.getValue();
    }


    /**
     * Looks up a code from its label, so 组员 gives "MEMBER". Blank or unknown labels give null.
     */
    public static @Nullable String getCodeByValue(@Nullable String value) {
        if (StringUtils.isNotBlank(value)) {
            for (ProjectTeamRoleEnum e : values()) {
                if (e.value.equals(value)) {
                    return e.getCode();
                }
            }
        }
        return null;
    }
}
