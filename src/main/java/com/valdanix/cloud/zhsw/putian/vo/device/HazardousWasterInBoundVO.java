/*
 * Carries one hazardous-waste inbound storage record between layers and holds no logic of its own.
 * Lombok supplies the accessors, and each Schema annotation gives the OpenAPI description of its
 * field. Types are mixed: container quantity is a BigDecimal, while inbound quantity and inbound
 * time are plain strings, so any parsing or format checking happens outside this class.
 */
package com.valdanix.cloud.zhsw.putian.vo.device;

import io.swagger.v3.oas.annotations.media.Schema;

import java.math.BigDecimal;

import lombok.Data;

/**
 * Lombok generates getters, setters, toString, and equals/hashCode over every field including id,
 * so two records with the same values but different ids are not equal.
 */
@Data
public class HazardousWasterInBoundVO {

    /**
     * Record identifier; the only field without a Javadoc or Schema description, so generated API
     * docs list it without text.
     */
    private String id;
    /**
     * 入库批次编码
     */
    @Schema(description = "入库批次编码")
    private String batchCode;

    /**
     * 容器/包装编码
     */
    @Schema(description = "容器/包装编码")
    private String containerCode;

    /**
     * 容器/包装数量
     */
    @Schema(description = "容器/包装数量")
    private BigDecimal containerQuantity;

    /**
     * 危险废物名称-（国家危险废物名录名称）
     */
    @Schema(description = "危险废物名称-（国家危险废物名录名称）")
    private String wasteNameOfficial;

    /**
     * 危险废物代码
     */
    @Schema(description = "危险废物代码")
    private String wasteCode;

    /**
     * 计量单位
     */
    @Schema(description = "计量单位")
    private String unit;

    /**
     * 贮存设施类型
     */
    @Schema(description = "贮存设施类型")
    private String storageFacilityType;

    /**
     * 贮存部门经办人Id
     */
    @Schema(description = "贮存部门经办人Id")
    private String storageDepartmentAgentId;

    /**
     * 贮存部门经办人
     */
    @Schema(description = "贮存部门经办人")
    private String storageDepartmentAgent;

    /**
     * 入库时间
     */
    @Schema(description = "入库时间")
    private String storageTime;

    /**
     * 容器/包装类型
     */
    @Schema(description = "容器/包装类型")
    private String containerType;

    /**
     * 危险废物名称-（行业俗称/单位内部名称）
     */
    @Schema(description = "危险废物名称-（行业俗称/单位内部名称）")
    private String wasteNameInternal;

    /**
     * 危险废物类别
     */
    @Schema(description = "危险废物类别")
    private String wasteCategory;

    /**
     * 入库量
     */
    @Schema(description = "入库量")
    private String storageQuantity;

    /**
     * 贮存设施编码
     */
    @Schema(description = "贮存设施编码")
    private String storageFacilityCode;

    /**
     * 运送部门经办人id
     */
    @Schema(description = "运送部门经办人id")
    private String transportDepartmentAgentId;

    /**
     * 运送部门经办人
     */
    @Schema(description = "运送部门经办人")
    private String transportDepartmentAgent;

    /**
     * 产生批次编码
     */
    @Schema(description = "产生批次编码")
    private String productionBatchCode;
}
