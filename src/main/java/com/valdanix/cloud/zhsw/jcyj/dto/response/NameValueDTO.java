/*
 * Name and string value with an optional timestamp, so one class can hold both plain pairs and
 * time-stamped readings.
 */
package com.valdanix.cloud.zhsw.jcyj.dto.response;

import com.fasterxml.jackson.annotation.JsonFormat;

import io.swagger.v3.oas.annotations.media.Schema;

import java.time.LocalDateTime;

import lombok.Data;

/**
 * 名称值
 */
@Data
@Schema(description = "名称值")
public class NameValueDTO {

    @Schema(description = "名称")
    private String name;

    @Schema(description = "值")
    private String value;

    /**
     * Jackson writes and reads this field only in the yyyy-MM-dd HH:mm:ss pattern given here.
     */
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    @Schema(description = "时间")
    private LocalDateTime time;
}
