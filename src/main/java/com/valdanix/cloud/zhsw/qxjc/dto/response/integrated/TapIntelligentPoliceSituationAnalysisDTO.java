package com.valdanix.cloud.zhsw.qxjc.dto.response.integrated;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;

import java.util.List;

/**
 * @description: 自来水一张图--智能警情分析
 **/
@Data
@Schema(description = "自来水一张图--智能警情分析")
public class TapIntelligentPoliceSituationAnalysisDTO {

    /**
     * 爆管数量
     */
    @Schema(description = "爆管数量")
    private Integer squibCount;

    /**
     * 未处理的预警ids
     */
    @Schema(description = "未处理的预警ids")
    private List<String> unDealWarningIds;

    /**
     * 已处理的预警ids
     */
    @Schema(description = "已处理的预警ids")
    private List<String> dealWarningIds;

    /**
     * 水质污染数量
     */
    @Schema(description = "水质污染数量")
    private Integer waterPollution;

    /**
     * 水质污染未处理的预警ids
     */
    @Schema(description = "水质污染未处理的预警ids")
    private List<String> unWaterPollutionWarningIds;

}
