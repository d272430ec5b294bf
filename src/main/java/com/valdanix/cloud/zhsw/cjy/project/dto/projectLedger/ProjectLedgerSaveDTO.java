/*
 * Carries the fields a client submits to create a project ledger entry, with Lombok generating
 * getters, setters, toString, equals and hashCode; only the code and the name carry validation
 * constraints.
 */
package com.valdanix.cloud.zhsw.cjy.project.dto.projectLedger;

import com.valdanix.cloud.zhsw.cjy.project.dto.BaseDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import javax.validation.constraints.NotBlank;

import java.math.BigDecimal;
import java.time.LocalDateTime;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * With callSuper set to false, equals and hashCode compare only the fields declared here, so two
 * objects that differ only in inherited BaseDTO fields count as equal.
 */
@Schema(description ="项目台账新增入参")
@Data
@EqualsAndHashCode(callSuper = false)
public class ProjectLedgerSaveDTO extends BaseDTO {

    /**
     * Rejects null, empty and whitespace-only values, but only when the object is validated.
     */
    @NotBlank
    @Schema(description ="项目编码")
    private String projectCode;

    /**
     * Every field after this one has no constraint and may be left null.
     */
    @NotBlank
    @Schema(description ="项目名称")
    private String projectName;

    /**
     * Takes a code, unlike the name in ProjectLedgerImportRowDTO. Status and owner below likewise
     * take a code or ID.
     */
    @Schema(description ="项目类型编码")
    private String projectType;

    @Schema(description ="项目负责人ID")
    private String projectOwnerId;

    @Schema(description ="项目状态编码")
    private String projectStatus;

    @Schema(description ="开工时间")
    private LocalDateTime startTime;

    /**
     * No constraint here relates this to startTime, so either may be set without the other.
     */
    @Schema(description ="完工时间")
    private LocalDateTime finishTime;

    /**
     * BigDecimal keeps the amount as an exact decimal, and no scale or range is enforced here.
     */
    @Schema(description ="合同金额")
    private BigDecimal contractAmount;

    @Schema(description ="行政区划ID或名称")
    private String administrativeArea;

    @Schema(description ="项目地址")
    private String projectAddress;

    /**
     * Coordinates are kept as exact decimals, and no range check is applied to them here.
     */
    @Schema(description ="经度")
    private BigDecimal longitude;

    @Schema(description ="纬度")
    private BigDecimal latitude;

    @Schema(description ="建设单位")
    private String buildUnit;

    @Schema(description ="监理单位")
    private String supervisionUnit;

    @Schema(description ="设计单位")
    private String designUnit;

    @Schema(description ="委托单位")
    private String entrustUnit;

    @Schema(description ="施工单位")
    private String constructionUnit;

    @Schema(description ="其他单位")
    private String otherUnit;

}
