package com.valdanix.cloud.zhsw.cjy.project.vo.projectLedger;

import io.swagger.v3.oas.annotations.media.Schema;

import java.math.BigDecimal;
import java.time.LocalDateTime;

import lombok.Data;

/**
 * @Description 项目台账分页模型
 */
@Data
@Schema(description = "项目台账分页数据")
public class ProjectLedgerPageVO {

    /**
     * 项目ID
     */
    @Schema(description = "项目ID")
    private String id;

    /**
     * 项目编码
     */
    @Schema(description = "项目编码")
    private String projectCode;

    /**
     * 项目名称
     */
    @Schema(description = "项目名称")
    private String projectName;

    /**
     * 项目类型
     */
    @Schema(description = "项目类型名称")
    private String projectType;

    /**
     * 项目类型code
     */
    @Schema(description = "项目类型编码")
    private String projectTypeCode;

    /**
     * 项目负责人
     */
    @Schema(description = "项目负责人名称")
    private String projectOwnerName;

    /**
     * 项目所在行政区划
     */
    @Schema(description = "行政区划名称")
    private String administrativeAreaName;

    /**
     * 项目状态
     */
    @Schema(description = "项目状态名称")
    private String projectStatus;

    /**
     * 项目状态code
     */
    @Schema(description = "项目状态编码")
    private String projectStatusCode;

    /**
     * 开工时间
     */
    @Schema(description = "开工时间")
    private LocalDateTime startTime;

    /**
     * 完工时间
     */
    @Schema(description = "完工时间")
    private LocalDateTime finishTime;

    /**
     * 合同金额
     */
    @Schema(description = "合同金额")
    private BigDecimal contractAmount;

}
