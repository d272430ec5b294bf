/*
 * Serializable response row holding one reading of a monitoring factor, named by factor and OPC
 * codes, with its time kept both as a LocalDateTime and as preformatted strings.
 */
package com.valdanix.huzhou.jcss.dto.response.analysis;

import com.fasterxml.jackson.annotation.JsonFormat;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;
import java.time.LocalDateTime;

import lombok.Data;

@Schema(description = "因子数据")
@Data
public class DataFactorDTO implements Serializable {

    @Schema(description = "因子编码")
    private String factorCode;

    @Schema(description = "opc编码")
    private String opcCode;

    @Schema(description = "因子名称")
    private String factorName;

    /**
     * Jackson reads and writes this field as text in the yyyy-MM-dd HH:mm:ss pattern.
     */
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    @Schema(description = "监测时间")
    private LocalDateTime monitorTime;

    @Schema(description = "监测时间")
    private String monitorTimeString;

    /**
     * Holds the date used for grouping readings by day, as text.
     */
    @Schema(description = "监测日期")
    private String groupMonitorTime;

    /**
     * The value is stored as text, so callers must parse it before doing arithmetic.
     */
    @Schema(description = "监测数值")
    private String monitorValue;


}
