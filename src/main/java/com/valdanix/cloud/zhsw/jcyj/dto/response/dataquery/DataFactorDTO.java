/*
 * One factor reading for a monitor item: its identifying codes and names, unit, reading time,
 * value and alarm flag, with null fields dropped from the JSON.
 */
package com.valdanix.cloud.zhsw.jcyj.dto.response.dataquery;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;
import java.time.LocalDateTime;

import lombok.Data;

@Data
@Schema(description = "因子数据")
@JsonInclude(JsonInclude.Include.NON_NULL)
public class DataFactorDTO implements Serializable {

    @Schema(description = "因子编码")
    private String factorCode;

    @Schema(description = "opc编码")
    private String opcCode;

    @Schema(description = "监测项目编码")
    private String monitorItemCode;

    @Schema(description = "监测项目名称")
    private String monitorItemName;

    @Schema(description = "因子名称")
    private String factorName;

    @Schema(description = "单位")
    private String unit;

    /**
     * Jackson reads and writes this field with the given pattern, independently of
     * monitorTimeString.
     */
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    @Schema(description = "监测时间")
    private LocalDateTime monitorTime;

    /**
     * Text form of the time kept beside monitorTime; nothing in this class keeps the two in step.
     */
    @Schema(description = "监测时间")
    private String monitorTimeString;

    /**
     * Held as a String, so a reading may be blank or non-numeric.
     */
    @Schema(description = "监测数值")
    private String monitorValue;

    /**
     * Boolean wrapper, so an unknown alarm state stays null and is omitted from the output.
     */
    @Schema(description = "是否报警")
    private Boolean onAlarm;
}
