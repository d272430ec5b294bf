/*
 * Project ledger query input with optional filters on ID, code, name, type and status; type and
 * status each accept either a code or a name.
 */
package com.valdanix.cloud.zhsw.cjy.project.dto.query.projectLedger;

import com.valdanix.cloud.zhsw.cjy.project.dto.query.BaseQuery;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 *   项目台账查询入参
 */
@Data
@EqualsAndHashCode(callSuper = false)
@Schema(description = "项目台账查询入参")
public class ProjectLedgerQueryDTO extends BaseQuery {

    @Schema(description = "项目ID")
    private String id;

    @Schema(description = "项目编码")
    private String projectCode;

    @Schema(description = "项目名称")
    private String projectName;

    @Schema(description = "项目类型编码或名称")
    private String projectType;

    @Schema(description = "项目状态编码或名称")
    private String projectStatus;

}
