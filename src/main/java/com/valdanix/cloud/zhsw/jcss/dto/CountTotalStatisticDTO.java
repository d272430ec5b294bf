/*
 * Pairs an overall count with a list of per-item CountStatisticDTO entries; Lombok supplies
 * accessors, and nothing here keeps totalCount in step with the list.
 */
package com.valdanix.cloud.zhsw.jcss.dto;

import com.valdanix.cloud.zhsw.jcss.dto.response.CountStatisticDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

import lombok.Data;

@Data
public class CountTotalStatisticDTO {

    @Schema(description = "总数")
    private Long totalCount;

    @Schema(description = "统计列表")
    private List<CountStatisticDTO> countStatisticList;
}
