/*
 * Bundles a list of enterprise water-balance rows with a text of analysis advice. Either field may
 * be null.
 */
package com.valdanix.cloud.zhsw.jcss.dto.response.basic;


import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

import lombok.Data;

@Data
@Schema(description = "企业水平衡统计")
public class EnterpriseWaterBalanceStatisticDTO {

    @Schema(description = "水平衡数据")
    private List<EnterpriseWaterBalanceDataDTO> dataList;

    @Schema(description = "分析建议")
    private String advice;
}
