/*
 * Maps the two roster states, entered and exited, between code and Chinese label.
 */
package com.valdanix.cloud.zhsw.cjy.task.enums;

import java.util.Arrays;

import lombok.AllArgsConstructor;
import lombok.Getter;

@Getter
@AllArgsConstructor
public enum ProjectRosterStatusEnum {
    ENTERED("ENTERED", "已进场"),
    EXITED("EXITED", "已退场");

    private final String code;
    private final String name;

    /**
     * Returns the label for an exact code match, or null when the code is null or unknown, so
     * callers must check for null.
     */
    public static String getNameByCode(String code){
        return Arrays.stream(ProjectRosterStatusEnum.values())
                .filter(k -> k.getCode().equals(code))
                .findFirst()
                .map(ProjectRosterStatusEnum::getName)
                .orElse(null);
    }

    /**
     * The match is case-sensitive, and a null code gives false.
     */
    public static boolean containsCode(String code){
        return Arrays.stream(ProjectRosterStatusEnum.values())
                .anyMatch(k -> k.getCode().equals(code));
    }

}
