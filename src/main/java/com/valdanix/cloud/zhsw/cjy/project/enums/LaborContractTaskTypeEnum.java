/*
 * Lists the task types a labor contract can carry, each mapping a code and display name to a
 * comma-separated set of task category codes and names. Lookups resolve a code or display name
 * back to a constant, names() and options() feed selection lists, and containsCategory answers
 * whether a type covers one category.
 */
package com.valdanix.cloud.zhsw.cjy.project.enums;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.valdanix.cloud.zhsw.cjy.project.vo.common.SelectOptionVO;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import lombok.AllArgsConstructor;
import lombok.Getter;

import org.springframework.util.StringUtils;

@Getter
@AllArgsConstructor
@JsonFormat(shape = JsonFormat.Shape.OBJECT)
public enum LaborContractTaskTypeEnum {

    WT("WT", "物探", "WT", "物探"),
    JC("JC", "检测", "JC", "检测"),
    WT_JC("WT_JC", "物探+检测", "WT,JC", "物探,检测"),
    QY_JC("QY_JC", "清淤+检测", "QY,JC", "清淤,检测"),
    WT_QY_JC("WT_QY_JC", "物探+清淤+检测", "WT,QY,JC", "物探,清淤,检测");

    private final String code;

    private final String name;

    private final String taskCategoryCodes;

    private final String taskCategoryNames;

    /**
     * Matches the code exactly and case-sensitively; blank or unknown input yields null, so
     * callers must check the result.
     */
    public static LaborContractTaskTypeEnum getByCode(String code) {
        if (!StringUtils.hasText(code)) {
            return null;
        }
        for (LaborContractTaskTypeEnum value : LaborContractTaskTypeEnum.values()) {
            if (Objects.equals(value.getCode(), code)) {
                return value;
            }
        }
        return null;
    }

    public static LaborContractTaskTypeEnum getByName(String name) {
        if (!StringUtils.hasText(name)) {
            return null;
        }
        for (LaborContractTaskTypeEnum value : LaborContractTaskTypeEnum.values()) {
            if (Objects.equals(value.getName(), name)) {
                return value;
            }
        }
        return null;
    }

    public static List<String> names() {
        return Arrays.stream(LaborContractTaskTypeEnum.values())
                .map(LaborContractTaskTypeEnum::getName)
                .collect(Collectors.toList());
    }

    public static List<SelectOptionVO> options() {
        return Arrays.stream(LaborContractTaskTypeEnum.values())
                .map(LaborContractTaskTypeEnum::toOption)
                .collect(Collectors.toList());
    }

    /**
     * Splits the stored comma list and compares each part exactly, with no trimming; for example
     * WT_QY_JC splits "WT,QY,JC" into three parts and matches "QY", while WT matches only "WT".
     * Blank input gives false.
     */
    public boolean containsCategory(String taskCategoryCode) {
        if (!StringUtils.hasText(taskCategoryCode)) {
            return false;
        }
        return Arrays.stream(taskCategoryCodes.split(","))
                .anyMatch(code -> Objects.equals(code, taskCategoryCode));
    }

    private SelectOptionVO toOption() {
        SelectOptionVO option = new SelectOptionVO();
        // The option key is the code and the value is the display name.
        option.setKey(code);
        option.setValue(name);
        return option;
    }
}
