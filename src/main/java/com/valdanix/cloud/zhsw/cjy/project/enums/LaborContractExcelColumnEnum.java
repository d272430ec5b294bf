/*
 * Describes the columns of a labor-contract spreadsheet, each pairing a data field name with its
 * column title and two flags for import and required-ness. Import uses importColumns(), which
 * drops the two columns whose import flag is false, while export takes every column in declaration
 * order.
 */
package com.valdanix.cloud.zhsw.cjy.project.enums;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import lombok.AllArgsConstructor;
import lombok.Getter;

@Getter
@AllArgsConstructor
public enum LaborContractExcelColumnEnum {

    CONTRACT_CODE("contractCode", "合同编号", true, true),
    CONTRACT_NAME("contractName", "合同名称", true, true),
    LABOR_COMPANY_NAME("laborCompanyName", "劳务公司", true, true),
    PROJECT_NAME("projectName", "项目名称", true, true),
    CONTRACT_AMOUNT("contractAmount", "合同金额", true, true),
    SIGN_DATE("signDate", "签订时间", true, true),
    HAS_ATTACHMENT("hasAttachment", "是否上传附件", false, false),
    TASK_TYPE_NAME("taskTypeName", "任务类型", true, true),
    ESTIMATE_WORKLOAD("estimateWorkload", "预估工作量", true, true),
    UNIT_PRICE("unitPrice", "单价", true, true),
    TOTAL_AMOUNT("totalAmount", "合计", false, false);

    private final String field;

    private final String title;

    private final boolean importColumn;

    private final boolean required;

    public static List<LaborContractExcelColumnEnum> importColumns() {
        return Arrays.stream(values())
                .filter(LaborContractExcelColumnEnum::isImportColumn)
                .collect(Collectors.toList());
    }

    public static List<LaborContractExcelColumnEnum> exportColumns() {
        // Arrays.asList wraps a fresh values() copy in a fixed-size list, so callers cannot add or
        // remove columns.
        return Arrays.asList(values());
    }
}
