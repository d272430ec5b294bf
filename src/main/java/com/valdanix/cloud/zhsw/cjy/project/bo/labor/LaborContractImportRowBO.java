/*
 * Carries one imported labor contract row: its row number, contract code and name, labor company
 * and project names, amount, sign date, task type, estimated workload and unit price, plus the
 * error messages recorded for that row.
 */
package com.valdanix.cloud.zhsw.cjy.project.bo.labor;

import io.swagger.v3.oas.annotations.media.Schema;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 劳务合同导入行
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class LaborContractImportRowBO {

    @Schema(description = "行号")
    private Integer rowNum;

    @Schema(description = "合同编号")
    private String contractCode;

    @Schema(description = "合同名称")
    private String contractName;

    @Schema(description = "劳务公司")
    private String laborCompanyName;

    @Schema(description = "项目名称")
    private String projectName;

    @Schema(description = "合同金额")
    private BigDecimal contractAmount;

    @Schema(description = "签订时间")
    private LocalDate signDate;

    @Schema(description = "任务类型")
    private String taskTypeName;

    @Schema(description = "预估工作量")
    private BigDecimal estimateWorkload;

    @Schema(description = "单价")
    private BigDecimal unitPrice;

    @Schema(description = "错误信息")
    private List<String> errors;

    /**
     * Creates the list only when the first error arrives, so errors stays null for a row that
     * never gets one; code that checks a row for errors has to treat null as none.
     */
    public void addError(String error) {
        if (this.errors == null) {
            this.errors = new ArrayList<>();
        }
        this.errors.add(error);
    }
}
