/*
 * Enumerates how a project team came to be dissolved, either manually or as a cascade of a roster
 * exit, and converts between code and label. Jackson writes each constant as an object of its
 * getter properties rather than as its name.
 */
package com.valdanix.cloud.zhsw.cjy.task.enums;

import com.fasterxml.jackson.annotation.JsonFormat;

import lombok.AllArgsConstructor;
import lombok.Getter;

import org.apache.commons.lang3.StringUtils;
import org.springframework.lang.Nullable;

/**
 * 项目班组_解散来源
 *
 */
@AllArgsConstructor
@Getter
@JsonFormat(shape = JsonFormat.Shape.OBJECT)
public enum ProjectTeamDissolveSourceEnum implements IBaseEnum {

    MANUAL(1, "MANUAL", "手动解散"),
    ROSTER_EXIT(2, "ROSTER_EXIT", "花名册退场联动解散");

    private final int key;

    private final String code;

    private final String value;


    /**
     * Blank or null codes short-circuit to null before the loop. Otherwise the first exact code
     * match wins, so "ROSTER_EXIT" returns ROSTER_EXIT.
     */
    public static @Nullable ProjectTeamDissolveSourceEnum getByCode(@Nullable String code) {
        if (StringUtils.isNotBlank(code)) {
            for (ProjectTeamDissolveSourceEnum e : values()) {
                if (e.code.equals(code)) {
                    return e;
                }
            }
        }
        return null;
    }

    @Nullable
    public static String getValueByCode(@Nullable String code) {
        ProjectTeamDissolveSourceEnum anEnum = getByCode(code);
        return anEnum == null ? null : anEnum.getValue();
    }


    /**
     * Matches on the Chinese label, so 手动解散 gives "MANUAL". Blank input or no match returns null.
     */
    public static @Nullable String getCodeByValue(@Nullable String value) {
        if (StringUtils.isNotBlank(value)) {
            for (ProjectTeamDissolveSourceEnum e : values()) {
                if (e.value.equals(value)) {
                    return e.getCode();
                }
            }
        }
        return null;
    }
}
