/*
 * Groups imported labor contract rows that share one contract code, with a project snapshot and a
 * labor company snapshot kept once for the whole group.
 */
package com.valdanix.cloud.zhsw.cjy.project.bo.labor;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 劳务合同导入结果（按合同编号分组）
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class LaborContractImportGroupBO {

    @Schema(description = "合同编号")
    private String contractCode;

    @Schema(description = "导入行")
    private List<LaborContractImportRowBO> rows;

    @Schema(description = "项目快照")
    private ProjectSnapshotBO projectSnapshot;

    @Schema(description = "劳务公司快照")
    private LaborCompanySnapshotBO laborCompanySnapshot;

    /**
     * Creates the row list on first use, so a group made with the no-args constructor still
     * accepts rows; rows are appended in call order and duplicates are kept.
     */
    public void addRow(LaborContractImportRowBO row) {
        if (this.rows == null) {
            this.rows = new ArrayList<>();
        }
        this.rows.add(row);
    }
}
