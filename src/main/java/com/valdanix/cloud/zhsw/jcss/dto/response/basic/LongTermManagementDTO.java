/*
 * Four reform and repair totals for rain and sewage networks; each starts at 0d, so a total left
 * unset reads as zero instead of null.
 */
package com.valdanix.cloud.zhsw.jcss.dto.response.basic;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

/**
 * @Description 管网改造修复
 **/
@Data
public class LongTermManagementDTO {
    @Schema(description = "雨水已改造")
    private Double ysReform = 0d;
    @Schema(description = "雨水已修复")
    private Double ysRepair = 0d;
    @Schema(description = "污水已改造")
    private Double wsReform = 0d;
    @Schema(description = "污水已修复")
    private Double wsRepair = 0d;
}
