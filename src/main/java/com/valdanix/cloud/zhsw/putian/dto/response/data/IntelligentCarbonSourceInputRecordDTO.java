/*
 * Holds one timestamped snapshot of a plant's carbon-source dosing data as a response payload:
 * flow, COD and TN readings with alarm flags, reflux figures, and estimated removal rates and
 * sodium acetate dosages. Lombok generates the accessors, equals, hashCode and toString, and
 * FieldDefaults makes every field private. The Schema annotations give each field its OpenAPI
 * description.
 */
package com.valdanix.cloud.zhsw.putian.dto.response.data;

import io.swagger.v3.oas.annotations.media.Schema;

import java.time.LocalDateTime;

import lombok.AccessLevel;
import lombok.Data;
import lombok.experimental.FieldDefaults;

@Data
@FieldDefaults(level = AccessLevel.PRIVATE)
public class IntelligentCarbonSourceInputRecordDTO {

    @Schema(description = "水厂id")
    String plantId;
    @Schema(description = "水厂名称")
    String plantName;
    /**
     * Wrapper types allow null, so a missing reading stays null instead of defaulting to 0 or
     * false. Each alarm flag pairs with the reading just above it.
     */
    @Schema(description = "进水瞬时流量")
    Double inWaterNow;
    @Schema(description = "进水瞬时流量报警")
    Boolean inWaterNowAlarm;
    @Schema(description = "进水cod")
    Double inCod;
    @Schema(description = "进水cod报警")
    Boolean inCodAlarm;
    @Schema(description = "出水瞬时流量")
    Double outWaterNow;
    @Schema(description = "出水瞬时流量报警")
    Boolean outWaterNowAlarm;
    @Schema(description = "进水tn")
    Double inTn;
    @Schema(description = "进水tn报警")
    Boolean inTnAlarm;
    @Schema(description = "内回流泵流量")
    Double internalRefluxPumpFlow;
    @Schema(description = "内回流比")
    Double internalRefluxRatio;
    @Schema(description = "外回流泵流量")
    Double externalRefluxPumpFlow;
    @Schema(description = "外回流比")
    Double externalRefluxRatio;
    @Schema(description = "乙酸钠密度")
    Double sodiumAcetateDensity;
    @Schema(description = "BOD与乙酸钠转换系数")
    Double bodSodiumAcetateConversionCoefficient;
    @Schema(description = "理论TN去除率")
    Double theoreticalTnRemoveRate;
    @Schema(description = "预估TN去除率")
    Double estimatedTnRemoveRate;
    @Schema(description = "预估出水TN1")
    Double estimatedOutTn1;
    @Schema(description = "缺氧区碳氮比")
    Double carbonNitrogenRatioInAnoxicZone;
    @Schema(description = "反硝化池进水总氮")
    Double denitrifyingDeepBedInTn;
    @Schema(description = "反硝化深床滤池碳氮比")
    Double carbonNitrogenRatioInDenitrificationDeepBedFilter;
    @Schema(description = "反硝化深床乙酸钠（液体30%）需要量")
    Double denitrifyingDeepBedSodiumAcetateRequirements;
    @Schema(description = "预估出水TN2")
    Double estimatedOutTn2;
    @Schema(description = "缺氧区建议乙酸钠投加量")
    Double sodiumAcetateDosageRecommendedInAnoxicZone;
    @Schema(description = "加药液位")
    Double dosingLevel;
    @Schema(description = "缺氧区BOD需要量")
    Double bodRequirementInAnoxicZone;
    @Schema(description = "缺氧区前端乙酸钠（液体30%）需要量")
    Double sodiumAcetateRequirementFrontEndOfAnoxicZone;
    @Schema(description = "反硝化池建议乙酸钠投加量")
    Double recommendedDosageOfSodiumAcetateForDenitrificationTank;
    /**
     * Stored as given, since this class does not compute it from the other dosage fields.
     */
    @Schema(description = "总投加量")
    Double totalDosage;

    /**
     * LocalDateTime carries no zone, so the time is read in whatever zone the producer used.
     */
    @Schema(description = "数据时间")
    LocalDateTime dataTime;

}
