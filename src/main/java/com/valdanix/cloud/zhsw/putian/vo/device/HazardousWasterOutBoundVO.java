/*
 * Holds one hazardous-waste outbound record as a plain data carrier: Lombok @Data generates
 * getters, setters, equals, hashCode and toString over every field, and Swagger @Schema supplies
 * the field descriptions shown in the API schema.
 */
package com.valdanix.cloud.zhsw.putian.vo.device;

import io.swagger.v3.oas.annotations.media.Schema;

import java.math.BigDecimal;

import lombok.Data;

@Data
public class HazardousWasterOutBoundVO {

    private String id;

    @Schema(description = "出库批次编码")
    private String batchCode;

    @Schema(description = "容器/包装编码")
    private String containerCode;

    @Schema(description = "容器/包装数量")
    private BigDecimal containerQuantity;

    @Schema(description = "危险废物名称-（国家危险废物名录名称）")
    private String wasteNameOfficial;

    @Schema(description = "危险废物代码")
    private String wasteCode;

    @Schema(description = "计量单位")
    private String unit;

    @Schema(description = "贮存设施类型")
    private String storageFacilityType;

    @Schema(description = "出库部门经办人Id")
    private String outboundDepartmentAgentId;

    @Schema(description = "出库部门经办人")
    private String outboundDepartmentAgent;

    @Schema(description = "入库时间")
    private String storageTime;

    @Schema(description = "容器/包装类型")
    private String containerType;

    @Schema(description = "危险废物名称-（行业俗称/单位内部名称）")
    private String wasteNameInternal;

    @Schema(description = "危险废物类别")
    private String wasteCategory;

    @Schema(description = "出库量")
    private BigDecimal storageQuantity;

    @Schema(description = "贮存设施编码")
    private String storageFacilityCode;

    @Schema(description = "运送部门经办人id")
    private String transportDepartmentAgentId;

    @Schema(description = "运送部门经办人")
    private String transportDepartmentAgent;

    @Schema(description = "入库批次编码")
    private String inboundBatchCode;

    @Schema(description = "去向")
    private String destination;

}
