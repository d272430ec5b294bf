/*
 * Request body for previewing alarms on one facility's monitoring item at one collection
 * frequency, with optional timestamped factor values.
 */
package com.valdanix.cloud.device.dto.alarm.definition;

import com.fasterxml.jackson.annotation.JsonFormat;

import io.swagger.v3.oas.annotations.media.Schema;

import javax.validation.constraints.NotBlank;

import java.util.Date;
import java.util.List;

import lombok.Data;

@Data
public class AlarmPreviewDTO {
    @NotBlank
    @Schema(description = "设施ID")
    private String facilityId;

    @NotBlank
    @Schema(description = "监测项目编码")
    private String monitorItemCode;

    @NotBlank
    @Schema(description = "时间周期编码，realtime=实时，hour=小时，day=天")
    private String collectFrequency;

    @Schema(description = "因子数据")
    private List<FactorValue> factorValues;

    @Data
    public static class FactorValue {
        /**
         * A time without a zone, such as 08:00:00, is read as 08:00 at UTC+8.
         */
        @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
        @Schema(description = "时间")
        private Date time;

        @Schema(description = "数值")
        private Double value;
    }
}
