/*
 * Maps project status between a stored code and a display name, accepting either form as input.
 * fromCodeOrName is the single matcher: codes compare ignoring case, names compare exactly, and
 * blank input gives empty; the resolve and finished helpers all go through it.
 */
package com.valdanix.cloud.zhsw.cjy.project.enums;

import cn.hutool.core.util.StrUtil;

import java.util.Arrays;
import java.util.Optional;

public enum ProjectStatusEnum {

    IN_PROGRESS("IN_PROGRESS", "在建"),
    FINISHED("FINISHED", "已完工");

    private final String code;

    private final String name;

    ProjectStatusEnum(String code, String name) {
        this.code = code;
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public boolean isFinished() {
        return this == FINISHED;
    }

    public static Optional<ProjectStatusEnum> fromCodeOrName(String value) {
        if (StrUtil.isBlank(value)) {
            return Optional.empty();
        }
        return Arrays.stream(values())
                .filter(item -> StrUtil.equalsIgnoreCase(item.getCode(), value)
                        || StrUtil.equals(item.getName(), value))
                .findFirst();
    }

    /**
     * Unmatched input is returned unchanged, so "in_progress" becomes "IN_PROGRESS" but an unknown
     * string passes through as is, and null or blank input comes back as given.
     */
    public static String resolveCode(String value) {
        return fromCodeOrName(value).map(ProjectStatusEnum::getCode).orElse(value);
    }

    public static String resolveName(String value) {
        return fromCodeOrName(value).map(ProjectStatusEnum::getName).orElse(value);
    }

    public static boolean isFinishedStatus(String value) {
        return fromCodeOrName(value).map(ProjectStatusEnum::isFinished).orElse(false);
    }

    public static String[] names() {
        return Arrays.stream(values()).map(ProjectStatusEnum::getName).toArray(String[]::new);
    }
}
