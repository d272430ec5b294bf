/*
 * Holds one monitored factor reading for analysis responses. Lombok's @Data generates its
 * accessors, equals, hashCode and toString, and it implements Serializable.
 */
package com.valdanix.cloud.zhsw.jcyj.dto.response.analysis;

import com.fasterxml.jackson.annotation.JsonFormat;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;
import java.time.LocalDateTime;

import lombok.Data;

/**
 * @ClassName DataFactorDTO
 * @Description 因子数据
 */
@Data
@Schema(description = "因子数据")
public class DataFactorDTO implements Serializable {

    @Schema(description = "因子编码")
    private String factorCode;
    @Schema(description = "opc编码")
    private String opcCode;
    @Schema(description = "单位")
    private String unit;
    @Schema(description = "因子名称")
    private String factorName;
    @Schema(description = "监测时间")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private LocalDateTime monitorTime;
    /**
     * Nothing here derives this text from monitorTime, so the two can differ when set separately.
     */
    @Schema(description = "监测时间")
    private String monitorTimeString;
    @Schema(description = "监测日期")
    private String groupMonitorTime;
    /**
     * Kept as a String, so callers must parse it before any numeric comparison.
     */
    @Schema(description = "监测数值")
    private String monitorValue;
    /**
     * A Boolean wrapper, so null stays distinct from false.
     */
    @Schema(description = "是否报警")
    private Boolean alarmOnOff;
    @Schema(description = "监测项目code")
    private String monitorItemCode;
}
