/*
 * Carries one plant's basic infrastructure data as a Serializable bean; Lombok supplies its
 * accessors and the Swagger annotations describe its fields in the OpenAPI schema.
 */
package com.valdanix.cloud.zhsw.jcss.dto.request.basic;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;

import lombok.Data;

@Data
@Schema(description = "污水厂基础设施保存dto")
public class JcssWaterSupplyPlantDataJsonDTO implements Serializable {

    @Schema(description = "片区id")
    private String districtId;

    @Schema(description = "所属水务公司")
    private String waterCompanyId;

    /**
     * Numeric fields are boxed, so a value missing from the request stays null, not zero; check
     * for null before unboxing.
     */
    @Schema(description = "日供水能力（万吨/天）")
    private Double daySupplyWater;

    @Schema(description = "供水管点id")
    private String pointId;

    private Double dayInWater;

    private Double outWaterPassRate;

    private Double inWaterPassRate;

    private Double dayOutWater;

    private Double outWaterPressure;

    /**
     * 计划供水量
     */
    private Double planOutWater;

    /**
     * 状态id
     */
    private String statusId;

    @Schema(description = "地面高程(m)")
    private Double groundElevation;

    @Schema(description = "管顶高程(m)")
    private Double pointTopElevation;

    @Schema(description = "埋深")
    private Double wellDeep;

    private String phone;

    @Schema(description = "服务人口")
    private Double servicePopulation;

    @Schema(description = "服务户数")
    private Double serviceHouseholds;

    @Schema(description = "服务面积（km²）")
    private Double serviceArea;

    @Schema(description = "权属单位")
    private String ownershipUnit;

    /**
     * Nothing in this class ties status to statusId or statusName; each is set separately.
     */
    @Schema(description = "状态")
    private Integer status;

    @Schema(description = "状态")
    private String statusName;
}
