/*
 * Carries an indicator list setting as a Lombok @Data bean: a display mode, separate lists of
 * indicator IDs and names, and returned data rows.
 */
package com.valdanix.cloud.device.dto.process.extend;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

import lombok.Data;

@Data
public class ExtendInfoIndicatorListDTO {

    @Schema(description = "展现形式")
    private String showMode;

    @Schema(description = "指标ID集合")
    private List<String> indicatorIds;

    @Schema(description = "指标名称集合")
    private List<String> indicatorNames;

    @Schema(description = "返回数据")
    private List<DataDTO> data;


    @Data
    public static class DataDTO{

        @Schema(description = "指标编码")
        private String indicatorCode;

        @Schema(description = "指标名称")
        private String indicatorName;

        /**
         * Value and unit are both strings, so numbers travel as text.
         */
        @Schema(description = "数据值")
        private String dataValue;

        @Schema(description = "数据单位")
        private String dataUnit;
    }
}
