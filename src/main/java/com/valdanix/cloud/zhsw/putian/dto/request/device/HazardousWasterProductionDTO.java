/*
 * Carries one hazardous-waste production record as request input, with Lombok @Data generating
 * getters, setters, equals, hashCode and toString. Bean Validation annotations apply only when the
 * object is validated. @NotBlank rejects null, empty or whitespace-only values. @Size(max = 30)
 * caps string length but lets null through, so fields with only @Size are optional. Production
 * time and production quantity are plain strings, so their format and numeric content are not
 * checked here. Container quantity alone is a BigDecimal, limited by the project's own
 * DecimalLength annotation with integer = 8. @Schema texts feed the OpenAPI description.
 */
package com.valdanix.cloud.zhsw.putian.dto.request.device;

import com.valdanix.cloud.zhsw.putian.annotation.DecimalLength;

import io.swagger.v3.oas.annotations.media.Schema;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.Size;

import java.math.BigDecimal;

import lombok.Data;

/**
 * 危险废物生产入参对象
 *
 */
@Data
public class HazardousWasterProductionDTO {

    private String id;

    /**
     * 产生批次编码
     */
    @NotBlank(message = "产生批次编码不能为空")
    @Schema(description = "产生批次编码")
    private String productionBatchCode;

    /**
     * 危险废物名称（行业俗称/单位内部名称）
     */
    @NotBlank(message = "危险废物名称（行业俗称/单位内部名称）不能为空")
    @Schema(description = "危险废物名称（行业俗称/单位内部名称）")
    @Size(max = 30, message = "危险废物名称（行业俗称/单位内部名称）长度不能超过30位")
    private String wasteNameInternal;

    /**
     * 产生时间
     */
    @NotBlank(message = "产生时间不能为空")
    @Schema(description = "产生时间")
    private String productionTime;

    /**
     * 危险废物名称（国家危险废物名录名称）
     */
    @NotBlank(message = "危险废物名称（国家危险废物名录名称）不能为空")
    @Schema(description = "危险废物名称（国家危险废物名录名称）")
    @Size(max = 30, message = "危险废物名称（国家危险废物名录名称）长度不能超过30位")
    private String wasteNameOfficial;

    /**
     * 危险废物代码
     */
    @Schema(description = "危险废物代码")
    @Size(max = 30, message = "危险废物代码长度不能超过30位")
    private String wasteCode;

    /**
     * 危险废物类别
     */
    @NotBlank(message = "危险废物类别不能为空")
    @Schema(description = "危险废物类别")
    @Size(max = 30, message = "危险废物类别长度不能超过30位")
    private String wasteCategory;

    /**
     * 产生量
     */
    @Schema(description = "产生量")
    @Size(max = 30, message = "产生量长度不能超过30位")
    private String productionQuantity;

    /**
     * 容器/包装编码
     */
    @Schema(description = "容器/包装编码")
    @Size(max = 30, message = "容器/包装编码长度不能超过30位")
    private String containerCode;

    /**
     * 计量单位
     */
    @Schema(description = "计量单位")
    @Size(max = 30, message = "计量单位长度不能超过30位")
    private String unit;

    /**
     * 容器/包装类型
     */
    @Schema(description = "容器/包装类型")
    @Size(max = 30, message = "容器/包装类型长度不能超过30位")
    private String containerType;

    /**
     * 容器/包装数量
     */
    @Schema(description = "容器/包装数量")
    @DecimalLength(integer = 8, message = "容器/包装数量整数位不能超过6位，小数位不能超过2位")
    private BigDecimal containerQuantity;

    /**
     * 生产危险废物设施编码
     */
    @Schema(description = "生产危险废物设施编码")
    @Size(max = 30, message = "生产危险废物设施编码长度不能超过30位")
    private String productionFacilityCode;

    /**
     * 去向
     */
    @Schema(description = "去向")
    @Size(max = 30, message = "去向长度不能超过30位")
    private String destination;

    /**
     * 生产部门经办人id
     */
    @Schema(description = "生产部门经办人id")
    private String productionDepartmentAgentId;

    /**
     * 生产部门经办人
     */
    @Schema(description = "生产部门经办人")
    @Size(max = 30, message = "生产部门经办人长度不能超过30位")
    private String productionDepartmentAgent;
}
