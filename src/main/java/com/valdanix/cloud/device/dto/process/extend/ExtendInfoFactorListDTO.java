/*
 * Combines display settings for a list of factors with the value rows returned for them; each
 * DataDTO row carries one factor's values, unit and alarm state, and Lombok @Data generates
 * accessors for both classes.
 */
package com.valdanix.cloud.device.dto.process.extend;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

import lombok.Data;

/**
 * 因子列表
 */
@Data
public class ExtendInfoFactorListDTO {

    @Schema(description = "展现形式")
    private String showMode;

    @Schema(description = "因子ID集合")
    private List<String> factorIds;

    @Schema(description = "因子名称集合")
    private List<String> factorNames;

    /**
     * Boolean wrapper fields can be null as well as false, and Lombok names their getters with a
     * get prefix, such as getShowFactorName, rather than is.
     */
    @Schema(description = "是否展示因子名称")
    private Boolean showFactorName;

    @Schema(description = "是否展示报警等级颜色")
    private Boolean showAlarmLevelColor;

    @Schema(description = "返回数据")
    private List<DataDTO> data;

    @Data
    public static class DataDTO {

        @Schema(description = "因子编码")
        private String factorCode;

        @Schema(description = "因子名称")
        private String factorName;

        @Schema(description = "数据值")
        private String dataValue;

        @Schema(description = "格式化值")
        private String formatValue;

        @Schema(description = "数据单位")
        private String dataUnit;

        /**
         * A null value unboxes to a NullPointerException in a plain boolean test, so callers
         * should compare with Boolean.TRUE.
         */
        @Schema(description = "是否正在报警")
        private Boolean onAlarm;

        @Schema(description = "报警等级颜色")
        private String alarmLevelColor;

    }
}
