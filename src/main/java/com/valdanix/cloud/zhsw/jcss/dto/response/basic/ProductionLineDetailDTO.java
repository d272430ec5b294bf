/*
 * Response body for a production line's details: owning facility and tenant, name, build date,
 * responsible staff and contact, linked sewage plant, facility type, management unit and
 * clear-water pool limits.
 */
package com.valdanix.cloud.zhsw.jcss.dto.response.basic;

import com.fasterxml.jackson.annotation.JsonFormat;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Date;

import lombok.Data;

import org.springframework.format.annotation.DateTimeFormat;

@Data
public class ProductionLineDetailDTO {

    @Schema(description = "关联id")
    private String id;

    @Schema(description = "基础设施id")
    private String facilityId;

    @Schema(description = "租户id")
    private String tenantId;

    @Schema(description = "生产线名称")
    private String name;

    /**
     * DateTimeFormat parses request parameters as yyyy-MM-dd, while JsonFormat writes the date in
     * GMT+8, so an instant at 20:00 UTC serializes as the next calendar day.
     */
    @Schema(description = "建设日期")
    @DateTimeFormat(pattern = "yyyy-MM-dd")
    @JsonFormat(pattern = "yyyy-MM-dd",timezone = "GMT+8")
    private Date buildDate;

    @Schema(description = "责任人主键")
    private String manageStaffId;

    @Schema(description = "责任人名称")
    private String manageStaffName;

    @Schema(description = "联系方式")
    private String phone;

    @Schema(description = "污水厂基础设施id")
    private String sewagePlantId;

    @Schema(description = "基础设施类型编码")
    private String facilityTypeCode;

    @Schema(description = "管理单位id")
    private String manageUnitId;

    /**
     * The clear-water pool low limit, full level and full capacity are boxed Doubles, so each may
     * be null.
     */
    @Schema(description = "清水池下限")
    private Double clearWaterLowLimit;

    @Schema(description = "清水池满水位")
    private Double clearWaterFullLevel;

    @Schema(description = "清水池满容量")
    private Double clearWaterFullCapacity;
}
