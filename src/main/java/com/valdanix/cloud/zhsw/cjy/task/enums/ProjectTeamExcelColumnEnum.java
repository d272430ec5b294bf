/*
 * Lists the spreadsheet columns for team import and export. Each column carries its bean property
 * name, header title, whether it is read on import, whether it is written on export, whether it is
 * mandatory on import, and a sample value for the import template.
 */
package com.valdanix.cloud.zhsw.cjy.task.enums;

import lombok.AllArgsConstructor;
import lombok.Getter;

@Getter
@AllArgsConstructor
public enum ProjectTeamExcelColumnEnum {
    PROJECT_NAME("projectName", "项目名称", true, false, true, "示例项目"),
    TEAM_NO("teamNo", "班组号", true, true, true, "01"),
    SUPPLIER_MANAGE_UNIT_NAME("supplierManageUnitName", "所属单位", true, true, true, "示例劳务公司"),
    LEADER_NAME("leaderName", "组长", false, true, false, null),
    MEMBER_NAMES("memberNames", "组员", false, true, false, null),
    TEAM_STATUS("teamStatusName", "班组状态", false, true, false, null),
    /**
     * Dissolve source and dissolve time are neither imported nor exported. Project name, person
     * name and role are required on import but are not exported.
     */
    DISSOLVE_SOURCE("dissolveSourceName", "解散来源", false, false, false, null),
    DISSOLVE_TIME("dissolveTime", "解散时间", false, false, false, null),
    PERSON_NAME("personName", "姓名", true, false, true, "张三"),
    MEMBER_ROLE("memberRoleName", "职务", true, false, true, "组长"),
    PHONE("phone", "联系方式", true, false, false, "13800000000"),
    ALLOCATION_RATIO("allocationRatio", "分配系数", true, false, false, "0.50");

    private final String field;
    private final String title;
    private final boolean importColumn;
    private final boolean exportColumn;
    private final boolean required;
    private final String importSampleData;
}
