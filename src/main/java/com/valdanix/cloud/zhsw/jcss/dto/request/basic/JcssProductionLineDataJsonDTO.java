/*
 * Carries a production line's plant, phone and clear water pool settings for a save request, with
 * accessors generated by Lombok's @Data.
 */
package com.valdanix.cloud.zhsw.jcss.dto.request.basic;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;

import lombok.Data;

/**
 * @Title: JcssProductionLineDataJsonDTO
 * @Description: 生产线基础设施dto
 *
 */
@Data
@Schema(description = "生产线基础设施保存dto")
public class JcssProductionLineDataJsonDTO implements Serializable {
    @Schema(description = "所属污水厂")
    private String sewagePlantId;
    @Schema(description = "联系方式")
    private String phone;

    /**
     * The pool limit, level and capacity are Strings, so no numeric check happens here.
     */
    @Schema(description = "清水池下限")
    private String clearWaterLowLimit;

    @Schema(description = "清水池满水位")
    private String clearWaterFullLevel;

    @Schema(description = "清水池满容量")
    private String clearWaterFullCapacity;
}
