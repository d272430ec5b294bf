/*
 * Holds one project ledger's details as a Lombok @Data bean, described for OpenAPI through Swagger
 * schema annotations. Coded fields such as type, owner, status and administrative area pair a code
 * or ID with a separate display-name field.
 */
package com.valdanix.cloud.zhsw.cjy.project.vo.projectLedger;

import io.swagger.v3.oas.annotations.media.Schema;

import java.math.BigDecimal;
import java.time.LocalDateTime;

import lombok.Data;

@Data
@Schema(description = "项目台账详情")
public class ProjectLedgerDetailVO {

    @Schema(description = "项目ID")
    private String id;

    @Schema(description = "租户ID")
    private String tenantId;

    @Schema(description = "项目编码")
    private String projectCode;

    @Schema(description = "项目名称")
    private String projectName;

    /**
     * Holds only the type code; the readable label is carried separately in projectTypeName.
     */
    @Schema(description = "项目类型编码")
    private String projectType;

    @Schema(description = "项目类型名称")
    private String projectTypeName;

    @Schema(description = "项目负责人ID")
    private String projectOwnerId;

    @Schema(description = "项目负责人名称")
    private String projectOwnerName;

    @Schema(description = "项目状态编码")
    private String projectStatus;

    @Schema(description = "项目状态名称")
    private String projectStatusName;

    /**
     * LocalDateTime stores no time zone or offset, so both timestamps are local wall-clock values.
     */
    @Schema(description = "开工时间")
    private LocalDateTime startTime;

    @Schema(description = "完工时间")
    private LocalDateTime finishTime;

    /**
     * BigDecimal keeps the contract amount exact, avoiding binary floating-point rounding.
     */
    @Schema(description = "合同金额")
    private BigDecimal contractAmount;

    /**
     * Stores the area's ID; its readable name goes in administrativeAreaName.
     */
    @Schema(description = "行政区划ID")
    private String administrativeArea;

    @Schema(description = "行政区划名称")
    private String administrativeAreaName;

    @Schema(description = "项目地址")
    private String projectAddress;

    /**
     * BigDecimal coordinates keep their exact decimal digits, just as the contract amount does.
     */
    @Schema(description = "经度")
    private BigDecimal longitude;

    @Schema(description = "纬度")
    private BigDecimal latitude;

    @Schema(description = "建设单位")
    private String buildUnit;

    @Schema(description = "监理单位")
    private String supervisionUnit;

    @Schema(description = "设计单位")
    private String designUnit;

    @Schema(description = "委托单位")
    private String entrustUnit;

    @Schema(description = "施工单位")
    private String constructionUnit;

    @Schema(description = "其他单位")
    private String otherUnit;

}
