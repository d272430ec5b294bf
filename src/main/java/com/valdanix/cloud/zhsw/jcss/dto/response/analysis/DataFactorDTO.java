/*
 * Carries one monitoring reading of a factor as a serializable response object: its codes, unit,
 * name, time in several forms, value and alarm flag, with accessors, equality and toString
 * generated by Lombok's @Data.
 */
package com.valdanix.cloud.zhsw.jcss.dto.response.analysis;

import com.fasterxml.jackson.annotation.JsonFormat;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;
import java.time.LocalDateTime;

import lombok.Data;

/**
 * @description 因子数据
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

    /**
     * Jackson writes and reads this field as text in the given pattern, while the two string time
     * fields below are sent exactly as they were set.
     */
    @Schema(description = "监测时间")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private LocalDateTime monitorTime;

    @Schema(description = "监测时间")
    private String monitorTimeString;

    @Schema(description = "监测日期")
    private String groupMonitorTime;

    /**
     * Held as text rather than a number, so the value goes out in whatever form the producer wrote
     * it.
     */
    @Schema(description = "监测数值")
    private String monitorValue;

    @Schema(description = "是否报警")
    private Boolean alarmOnOff;

}
