/*
 * Lombok-generated data holder for an indicator-status-icon extension, documented for OpenAPI
 * through @Schema. It carries three lists: the indicators, the formula-based icon rules, and the
 * icon IDs returned as data. The nested classes hold no logic, so nothing here evaluates a formula
 * or links one list to another.
 */
package com.valdanix.cloud.device.dto.process.extend;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

import lombok.Data;

/**
 * @class:ExtendInfoIndicatorStatusIconDTO
 * @descripe 指标状态图标
 */
@Data
public class ExtendInfoIndicatorStatusIconDTO {
    @Schema(description = "指标集合")
    private List<IndicatorDTO> indicators;

    @Schema(description = "图标集合")
    private List<IconDTO> icons;

    @Schema(description = "返回数据")
    private List<DataDTO> data;

    @Data
    public static class IndicatorDTO{
        @Schema(description = "参数编码")
        private String paramKey;

        @Schema(description = "指标ID")
        private String indicatorId;

        @Schema(description = "指标名称")
        private String indicatorName;
    }

    @Data
    public static class IconDTO{
        /**
         * The formula type and the formula are plain strings that are neither parsed nor validated
         * here.
         */
        @Schema(description = "公式类型")
        private String formulaType;

        @Schema(description = "公式")
        private String formula;

        /**
         * This is paired with falseIconId: by their descriptions, one icon applies when the
         * formula holds and the other when it does not.
         */
        @Schema(description = "公式满足图片")
        private String trueIconId;


        @Schema(description = "公式不满足图片")
        private String falseIconId;
    }

    @Data
    public static class DataDTO{
        @Schema(description = "图标ID")
        private String iconId;
    }
}
