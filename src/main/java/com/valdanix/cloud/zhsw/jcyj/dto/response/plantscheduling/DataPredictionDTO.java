/*
 * Response DTO for one prediction record at a point in time, pairing the real and predicted values
 * and their difference with facility, device, factor code and a numeric type; Lombok generates
 * accessors and a no-argument constructor.
 */
package com.valdanix.cloud.zhsw.jcyj.dto.response.plantscheduling;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.valdanix.cloud.zhsw.jcyj.dto.BaseDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import java.time.LocalDateTime;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

/**
 * callSuper = true makes equals and hashCode also compare the fields inherited from BaseDTO.
 */
@EqualsAndHashCode(callSuper = true)
@Data
@NoArgsConstructor
@Schema(description = "预测返回dto")
public class DataPredictionDTO extends BaseDTO {
    /**
     * Written to JSON as year-month-day hour:minute:second text in GMT+8.
     */
    @Schema(description = "数据时间")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private LocalDateTime dataTime;

    @Schema(description = "实际值")
    private Double realData;

    @Schema(description = "预测值")
    private Double predictionData;

    @Schema(description = "差值")
    private Double dValue;
    
    @Schema(description = "设施id")
    private String facilityId;
    
    @Schema(description = "设备id")
    private String deviceId;
    
    @Schema(description = "类型：1、污水厂处理量预测，2、泵站液位预测，3、泵站流量预测")
    private Integer type;
    
    @Schema(description = "因子编码")
    private String facCode;
}
