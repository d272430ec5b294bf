/*
 * Carries one hazardous-waste outbound record as a request body, with its batch, waste identity,
 * container, storage facility, handlers, time, quantity and destination. Bean Validation
 * constraints on the fields are checked only when a caller or framework validates the object, and
 * each failing rule reports its own message. Five fields carry @NotBlank, which rejects null,
 * empty and whitespace-only text. The remaining strings may be null because @Size skips null and
 * only caps non-null text at 30 characters. The BigDecimal fields rely on the project's
 * DecimalLength annotation, and storageTime is kept as free text with no format check.
 */
package com.valdanix.cloud.zhsw.putian.dto.request.device;

import com.valdanix.cloud.zhsw.putian.annotation.DecimalLength;

import io.swagger.v3.oas.annotations.media.Schema;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.Size;

import java.math.BigDecimal;

import lombok.Data;

/**
 * Lombok generates getters, setters, equals, hashCode and toString over every field. Since no
 * field is final, the generated constructor takes no arguments, which lets a deserializer create
 * an empty instance and fill it through the setters. Field-by-field equals means two requests with
 * identical values compare equal even when their id is null.
 */
@Data
public class HazardousWasterOutBoundDTO {

    /**
     * Has no constraints, so null or blank values pass validation. The two agent id fields are
     * likewise unchecked.
     */
    private String id;

    /**
     * 出库批次编码
     */
    @Schema(description = "出库批次编码")
    @Size(max = 30, message = "出库批次编码长度不能超过30位")
    @NotBlank(message = "出库批次编码不能为空")
    private String batchCode;

    /**
     * 容器/包装编码
     */
    @Schema(description = "容器/包装编码")
    @Size(max = 30, message = "容器/包装编码长度不能超过30位")
    private String containerCode;

    /**
     * 容器/包装数量
     */
    @Schema(description = "容器/包装数量")
    @DecimalLength(integer = 8, message = "容器/包装数量整数位不能超过6位，小数位不能超过2位")
    private BigDecimal containerQuantity;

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
     * 计量单位
     */
    @Schema(description = "计量单位")
    @Size(max = 30, message = "计量单位长度不能超过30位")
    private String unit;

    /**
     * 贮存设施类型
     */
    @Schema(description = "贮存设施类型")
    @Size(max = 30, message = "贮存设施类型长度不能超过30位")
    private String storageFacilityType;

    /**
     * 出库部门经办人Id
     */
    @Schema(description = "出库部门经办人Id")
    private String outboundDepartmentAgentId;

    /**
     * 出库部门经办人
     */
    @Schema(description = "出库部门经办人")
    @Size(max = 30, message = "出库部门经办人长度不能超过30位")
    private String outboundDepartmentAgent;

    /**
     * 出库时间
     */
    @NotBlank(message = "出库时间不能为空")
    @Schema(description = "出库时间")
    private String storageTime;

    /**
     * 容器/包装类型
     */
    @Schema(description = "容器/包装类型")
    @Size(max = 30, message = "容器/包装类型长度不能超过30位")
    private String containerType;

    /**
     * 危险废物名称（行业俗称/单位内部名称）
     */
    @NotBlank(message = "危险废物名称（行业俗称/单位内部名称）不能为空")
    @Schema(description = "危险废物名称（行业俗称/单位内部名称）")
    @Size(max = 30, message = "危险废物名称（行业俗称/单位内部名称）长度不能超过30位")
    private String wasteNameInternal;

    /**
     * 危险废物类别
     */
    @NotBlank(message = "危险废物类别不能为空")
    @Schema(description = "危险废物类别")
    @Size(max = 30, message = "危险废物类别长度不能超过30位")
    private String wasteCategory;

    /**
     * 出库量
     */
    @Schema(description = "出库量")
    @DecimalLength(integer = 30, message = "出库量长度不能超过30位")
    private BigDecimal storageQuantity;

    /**
     * 贮存设施编码
     */
    @Schema(description = "贮存设施编码")
    @Size(max = 30, message = "贮存设施编码长度不能超过30位")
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
    @Size(max = 30, message = "运送部门经办人长度不能超过30位")
    private String transportDepartmentAgent;

    /**
     * 入库批次编码
     */
    @Schema(description = "入库批次编码")
    @Size(max = 30, message = "入库批次编码长度不能超过30位")
    private String inboundBatchCode;

    /**
     * 去向
     */
    @Schema(description = "去向")
    @Size(max = 30, message = "去向长度不能超过30位")
    private String destination;

}
