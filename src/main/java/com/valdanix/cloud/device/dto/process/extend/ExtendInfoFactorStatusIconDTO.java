/*
 * Holds a factor-status-icon setting as a Lombok @Data bean with Swagger schema notes: the factors
 * it refers to, icon rules and a list of returned data, each held as a list of its own nested
 * type.
 */
package com.valdanix.cloud.device.dto.process.extend;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

import lombok.Data;

@Data
public class ExtendInfoFactorStatusIconDTO {

    @Schema(description = "因子集合")
    private List<FactorDTO> factors;

    @Schema(description = "图标集合")
    private List<IconDTO> icons;

    @Schema(description = "返回数据")
    private List<DataDTO> data;

    /**
     * Links a parameter key to a factor, which is given by both ID and name.
     */
    @Data
    public static class FactorDTO{

        @Schema(description = "参数编码")
        private String paramKey;

        @Schema(description = "因子ID")
        private String factorId;

        @Schema(description = "因子名称")
        private String factorName;
    }

    /**
     * Each rule keeps a formula with its type, plus one icon ID for when the formula is met and
     * one for when it is not.
     */
    @Data
    public static class IconDTO{

        @Schema(description = "公式类型")
        private String formulaType;

        @Schema(description = "公式")
        private String formula;

        @Schema(description = "公式满足图片")
        private String trueIconId;

        @Schema(description = "公式不满足图片")
        private String falseIconId;
    }


    /**
     * Only an icon ID is carried, with no field tying it to a given icon rule.
     */
    @Data
    public static class DataDTO{

        @Schema(description = "图标ID")
        private String iconId;
    }
    
}
