/*
 * Holds one row of a project ledger import, with types and projects given by name rather than
 * code. Lombok generates the accessors, and an equals/hashCode that also compares the inherited
 * base DTO fields.
 */
package com.valdanix.cloud.zhsw.cjy.project.dto.projectLedger;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.valdanix.cloud.vfs.lite.base.dto.AbstractBaseDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import java.math.BigDecimal;
import java.time.LocalDateTime;

import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
@Schema(description = "项目台账导入行数据")
public class ProjectLedgerImportRowDTO extends AbstractBaseDTO<ProjectLedgerImportRowDTO> {

    @Schema(description = "项目编码")
    private String projectCode;

    @Schema(description = "项目名称")
    private String projectName;

    /**
     * Carries the type's display name, not a code.
     */
    @Schema(description = "项目类型名称")
    private String projectType;

    @Schema(description = "项目负责人")
    private String projectOwnerName;

    /**
     * Jackson reads and writes this field as text in the year-month-day hour:minute:second
     * pattern, so text in any other layout fails to parse.
     */
    @Schema(description = "开工时间")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private LocalDateTime startTime;

    @Schema(description = "项目状态名称")
    private String projectStatus;

    @Schema(description = "完工时间")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private LocalDateTime finishTime;

    /**
     * BigDecimal keeps the amount exact, with no binary floating-point rounding.
     */
    @Schema(description = "合同金额")
    private BigDecimal contractAmount;

    @Schema(description = "建设单位")
    private String buildUnit;

    @Schema(description = "行政区划")
    private String administrativeAreaName;

    @Schema(description = "项目地址")
    private String projectAddress;
}
