/*
 * Groups a list of name-value pairs under one time string.
 */
package com.valdanix.cloud.zhsw.jcyj.dto.response;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

import lombok.Data;

/**
 * 时间--名称--数值DTO
 */
@Data
@Schema(description = "时间--名称--数值DTO")
public class TimeNameValueDTO {

    @Schema(description = "时间")
    private String time;

    /**
     * May hold several names for one time; null until set.
     */
    @Schema(description = "名称--数值DTO")
    private List<NameValueDTO> nameValues;
}
