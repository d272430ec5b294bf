/*
 * Carries one hazardous-waste production record between layers as a plain data holder with no
 * logic. The Schema annotations supply Chinese field descriptions for the OpenAPI documentation,
 * and Lombok supplies the accessors.
 */
package com.valdanix.cloud.zhsw.putian.vo.device;

import io.swagger.v3.oas.annotations.media.Schema;

import java.math.BigDecimal;

import lombok.Data;

/**
 * Lombok generates getters, setters, toString, and equals/hashCode over every field, so two
 * records with equal field values compare equal.
 */
@Data
public class HazardousWasterProductionVO {

    /**
     * The only field without a Schema description.
     */
    private String id;

    @Schema(description = "产生批次编码")
    private String productionBatchCode;

    @Schema(description = "危险废物名称（行业俗称/单位内部名称）")
    private String wasteNameInternal;

    @Schema(description = "产生时间")
    private String productionTime;

    @Schema(description = "危险废物名称（国家危险废物名录名称）")
    private String wasteNameOfficial;

    @Schema(description = "危险废物代码")
    private String wasteCode;

    @Schema(description = "危险废物类别")
    private String wasteCategory;

    /**
     * Quantity is held as text, unlike the BigDecimal containerQuantity, and is read together with
     * unit.
     */
    @Schema(description = "产生量")
    private String productionQuantity;

    @Schema(description = "容器/包装编码")
    private String containerCode;

    @Schema(description = "计量单位")
    private String unit;

    @Schema(description = "容器/包装类型")
    private String containerType;

    @Schema(description = "容器/包装数量")
    private BigDecimal containerQuantity;

    @Schema(description = "生产危险废物设施编码")
    private String productionFacilityCode;

    @Schema(description = "去向")
    private String destination;

    /**
     * The agent is carried both as an id and as a display name.
     */
    @Schema(description = "生产部门经办人id")
    private String productionDepartmentAgentId;

    @Schema(description = "生产部门经办人")
    private String productionDepartmentAgent;

}
