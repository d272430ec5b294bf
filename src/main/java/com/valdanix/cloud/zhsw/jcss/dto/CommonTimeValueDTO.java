/*
 * Carries one time and value pair, with both kept as strings, so no format is enforced on either.
 */
package com.valdanix.cloud.zhsw.jcss.dto;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

@Data
@Schema(description = "时间-值")
public class CommonTimeValueDTO {

    @Schema(description = "时间")
    private String time;

    @Schema(description = "值")
    private String value;
}
