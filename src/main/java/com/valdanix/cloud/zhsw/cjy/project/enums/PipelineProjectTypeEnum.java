/*
 * Enumerates the two pipeline project types by code and display name. getByCode does an exact,
 * case-sensitive match and returns null for blank or unknown codes; containsCode reuses it as a
 * validity check, and codes() lists all codes in declaration order.
 */
package com.valdanix.cloud.zhsw.cjy.project.enums;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import lombok.AllArgsConstructor;
import lombok.Getter;

import org.springframework.util.StringUtils;

@Getter
@AllArgsConstructor
public enum PipelineProjectTypeEnum {

    COMPREHENSIVE_PIPELINE("COMPREHENSIVE_PIPELINE", "综合管线"),
    DRAINAGE_DETECTION("DRAINAGE_DETECTION", "排水检测");

    private final String code;

    private final String name;

    public static PipelineProjectTypeEnum getByCode(String code) {
        if (!StringUtils.hasText(code)) {
            return null;
        }
        for (PipelineProjectTypeEnum item : values()) {
            if (Objects.equals(item.getCode(), code)) {
                return item;
            }
        }
        return null;
    }

    public static boolean containsCode(String code) {
        return getByCode(code) != null;
    }

    public static List<String> codes() {
        return Arrays.stream(values())
                .map(PipelineProjectTypeEnum::getCode)
                .collect(Collectors.toList());
    }
}
