/*
 * Carries an overall count together with a list of per-item count statistics, both documented for
 * the API schema.
 */
package com.valdanix.cloud.zhsw.tiexin.dto;

import com.valdanix.cloud.zhsw.tiexin.dto.response.CountStatisticDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

import lombok.Data;

@Data
public class CountTotalStatisticDTO {

    /**
     * 总数
     */
    @Schema(description = "总数")
    private Long totalCount;

    /**
     * 统计列表
     */
    @Schema(description = "统计列表")
    private List<CountStatisticDTO> countStatisticList;
}
