/*
 * Records a district's water-supply report over a period: total and daily volumes, start and end
 * times held both as LocalDateTime and as strings, who reported it and when, a remark, and a
 * supply type with its name. equals and hashCode include the BaseDTO fields.
 */
package com.valdanix.cloud.zhsw.jcss.dto.response.basic;

import com.valdanix.cloud.zhsw.jcss.dto.BaseDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import java.time.LocalDateTime;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@Schema(description = "片区供水")
public class DistrictWaterSupplyDTO extends BaseDTO {

    @Schema(description = "租户id")
    private String tenantId;

    @Schema(description = "片区id")
    private String districtId;

    @Schema(description = "片区名称")
    private String districtName;

    @Schema(description = "总排水量")
    private Double totalWaterSupply;

    @Schema(description = "日排水量")
    private Double dayWaterSupply;

    @Schema(description = "开始时间")
    private LocalDateTime startTime;

    /**
     * Sits beside startTime so a formatted string can travel with the typed value; nothing here
     * keeps the two in step, and the same holds for endTimeStr.
     */
    @Schema(description = "开始时间")
    private String startTimeStr;

    @Schema(description = "结束时间")
    private LocalDateTime endTime;

    @Schema(description = "结束时间")
    private String endTimeStr;

    @Schema(description = "上报时间")
    private LocalDateTime reportTime;

    @Schema(description = "上报人")
    private String reportUserId;

    @Schema(description = "上报人名称")
    private String reportUserName;

    @Schema(description = "备注")
    private String remark;

    @Schema(description = "供水类型")
    private Integer supplyType;

    @Schema(description = "供水类型名称")
    private String supplyTypeName;
}
