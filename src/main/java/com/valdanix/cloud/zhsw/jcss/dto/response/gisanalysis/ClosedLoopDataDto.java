/*
 * One pipe-network loop: sequence number, pipe count and pipe list.
 */
package com.valdanix.cloud.zhsw.jcss.dto.response.gisanalysis;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

import lombok.Data;

@Data
@Schema(description = "环状管网")
public class ClosedLoopDataDto {

    @Schema(description = "序号")
    private Integer no;

    /**
     * Set separately from data, so nothing here keeps it equal to data's size.
     */
    @Schema(description = "管线数量")
    private Integer count;

    @Schema(description = "管线列表")
    private List<ConcatAnalyseLineListDto> data;
}
