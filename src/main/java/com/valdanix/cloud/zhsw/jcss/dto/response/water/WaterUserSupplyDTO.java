/*
 * One water user's supply record: amount and water type with its name, a date range, a time String
 * and a remark.
 */
package com.valdanix.cloud.zhsw.jcss.dto.response.water;

import com.valdanix.cloud.zhsw.jcss.dto.BaseDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import java.time.LocalDate;
import java.time.LocalDateTime;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * callSuper = true puts BaseDTO's fields into equals and hashCode.
 */
@Data
@EqualsAndHashCode(callSuper = true)
@Schema(description = "用水户供水")
public class WaterUserSupplyDTO extends BaseDTO {

    @Schema(description = "租户id")
    private String tenantId;

    @Schema(description = "用水户id")
    private String waterUserId;

    @Schema(description = "用水类型")
    private Integer waterType;

    @Schema(description = "用水类型名称")
    private String waterTypeName;

    @Schema(description = "供水量")
    private Double supply;

    /**
     * LocalDate, despite the name, so no time of day is kept; time is a separate String.
     */
    @Schema(description = "开始时间")
    private LocalDate startTime;

    @Schema(description = "结束时间")
    private LocalDate endTime;

    @Schema(description = "时间")
    private String time;

    @Schema(description = "备注")
    private String remark;
}
