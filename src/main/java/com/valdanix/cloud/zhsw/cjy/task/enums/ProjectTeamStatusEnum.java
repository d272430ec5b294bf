/*
 * Enumerates the two team states, working and dissolved, each with a numeric key, a code and a
 * Chinese label, and translates between code and label. Jackson writes the constants as objects of
 * their properties rather than as plain names.
 */
package com.valdanix.cloud.zhsw.cjy.task.enums;

import com.fasterxml.jackson.annotation.JsonFormat;

import lombok.AllArgsConstructor;
import lombok.Getter;

import org.apache.commons.lang3.StringUtils;
import org.springframework.lang.Nullable;

/**
 * 班组状态
 *
 */
@AllArgsConstructor
@Getter
@JsonFormat(shape = JsonFormat.Shape.OBJECT)
public enum ProjectTeamStatusEnum implements IBaseEnum {

    WORKING(1, "WORKING", "作业中"),
    DISSOLVED(2, "DISSOLVED", "已解散");

    private final int key;

    private final String code;

    private final String value;


    /**
     * Blank codes return null before iteration. A match must be exact, so "dissolved" in lower
     * case returns null.
     */
    public static @Nullable ProjectTeamStatusEnum getByCode(@Nullable String code) {
        if (StringUtils.isNotBlank(code)) {
            for (ProjectTeamStatusEnum e : values()) {
                if (e.code.equals(code)) {
                    return e;
                }
            }
        }
        return null;
    }

    /**
     * Delegates to getByCode and unwraps the label, keeping null for any unmatched code.
     */
    @Nullable
    public static String getValueByCode(@Nullable String code) {
        ProjectTeamStatusEnum anEnum = getByCode(code);
        return anEnum == null ? null : anEnum.getValue();
    }


    public static @Nullable String getCodeByValue(@Nullable String value) {
        if (StringUtils.isNotBlank(value)) {
            for (ProjectTeamStatusEnum e : values()) {
                if (e.value.equals(value)) {
                    return e.getCode();
                }
            }
        }
        return null;
    }
}
