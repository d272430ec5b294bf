/*
 * Carries chemical and power consumption figures per ton of water, together with curve data
 * grouped into several series, for a thematic-map response. Two consumption values are kept as
 * text and one as a Double. Value semantics come from equals, canEqual and hashCode, which share
 * one field order so that equal instances hash alike.
 */
package com.valdanix.cloud.zhsw.qxjc.dto.response.integrated.thematicmap;

import com.valdanix.cloud.zhsw.qxjc.dto.response.integrated.DataCurveDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

/**
 * 药耗情况dto
 */
@Schema(description = "药耗情况dto")
public class DrugConsumptionDTO {

    /**
     * Both consumption fields are Strings that start at "0", so they report a zero before any
     * value is set. Because they are text, no rounding or numeric normalisation takes place on the
     * way in or out.
     */
    @Schema(description = "pac吨水药耗")
    private String pacTonsWaterDrugConsumption = "0";

    @Schema(description = "次氯酸钠吨水药耗")
    private String sodiumHypochloriteTonsWaterDrugConsumption = "0";

    /**
     * This Double has no initializer and stays null until it is set, unlike the two String figures
     * above it.
     */
    @Schema(description = "吨水电耗")
    private Double TonsWaterElectricityConsumption;

    /**
     * The outer list groups curve series and each inner list holds one series' points; the field
     * is null until set.
     */
    @Schema(description = "数据曲线")
    private List<List<DataCurveDTO>> dataList;


    public String getPacTonsWaterDrugConsumption() {
        return pacTonsWaterDrugConsumption;
    }

    public String getSodiumHypochloriteTonsWaterDrugConsumption() {
        return sodiumHypochloriteTonsWaterDrugConsumption;
    }

    public Double getTonsWaterElectricityConsumption() {
        return TonsWaterElectricityConsumption;
    }

    public List<List<DataCurveDTO>> getDataList() {
        return dataList;
    }

    public void setPacTonsWaterDrugConsumption(String pacTonsWaterDrugConsumption) {
        this.pacTonsWaterDrugConsumption = pacTonsWaterDrugConsumption;
    }

    public void setSodiumHypochloriteTonsWaterDrugConsumption(String sodiumHypochloriteTonsWaterDrugConsumption) {
        this.sodiumHypochloriteTonsWaterDrugConsumption = sodiumHypochloriteTonsWaterDrugConsumption;
    }

    public void setTonsWaterElectricityConsumption(Double TonsWaterElectricityConsumption) {
        this.TonsWaterElectricityConsumption = TonsWaterElectricityConsumption;
    }

    public void setDataList(List<List<DataCurveDTO>> dataList) {
        this.dataList = dataList;
    }

    /**
     * Checks the electricity figure first, then the two text figures and the curve data. String
     * equality is exact text, so "0" and "0.0" count as different values. The nested lists are
     * compared series by series and point by point, in order.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof DrugConsumptionDTO)) return false;
        final DrugConsumptionDTO other = (DrugConsumptionDTO) o;
        if (!other.canEqual(this)) return false;
        final Object this$TonsWaterElectricityConsumption = this.getTonsWaterElectricityConsumption();
        final Object other$TonsWaterElectricityConsumption = other.getTonsWaterElectricityConsumption();
        if (this$TonsWaterElectricityConsumption == null ? other$TonsWaterElectricityConsumption != null : !this$TonsWaterElectricityConsumption.equals(other$TonsWaterElectricityConsumption))
            return false;
        final Object this$pacTonsWaterDrugConsumption = this.getPacTonsWaterDrugConsumption();
        final Object other$pacTonsWaterDrugConsumption = other.getPacTonsWaterDrugConsumption();
        if (this$pacTonsWaterDrugConsumption == null ? other$pacTonsWaterDrugConsumption != null : !this$pacTonsWaterDrugConsumption.equals(other$pacTonsWaterDrugConsumption))
            return false;
        final Object this$sodiumHypochloriteTonsWaterDrugConsumption = this.getSodiumHypochloriteTonsWaterDrugConsumption();
        final Object other$sodiumHypochloriteTonsWaterDrugConsumption = other.getSodiumHypochloriteTonsWaterDrugConsumption();
        if (this$sodiumHypochloriteTonsWaterDrugConsumption == null ? other$sodiumHypochloriteTonsWaterDrugConsumption != null : !this$sodiumHypochloriteTonsWaterDrugConsumption.equals(other$sodiumHypochloriteTonsWaterDrugConsumption))
            return false;
        final Object this$dataList = this.getDataList();
        final Object other$dataList = other.getDataList();
        if (this$dataList == null ? other$dataList != null : !this$dataList.equals(other$dataList))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof DrugConsumptionDTO;
    }

    /**
     * Uses the same field order as equals with multiplier 59 and 43 for null. For example, with
     * every field null the value runs 1 → 102 → 6061 → 357642 → 21100921, which keeps the hash
     * consistent with equals.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $TonsWaterElectricityConsumption = this.getTonsWaterElectricityConsumption();
        result = result * PRIME + ($TonsWaterElectricityConsumption == null ? 43 : $TonsWaterElectricityConsumption.hashCode());
        final Object $pacTonsWaterDrugConsumption = this.getPacTonsWaterDrugConsumption();
        result = result * PRIME + ($pacTonsWaterDrugConsumption == null ? 43 : $pacTonsWaterDrugConsumption.hashCode());
        final Object $sodiumHypochloriteTonsWaterDrugConsumption = this.getSodiumHypochloriteTonsWaterDrugConsumption();
        result = result * PRIME + ($sodiumHypochloriteTonsWaterDrugConsumption == null ? 43 : $sodiumHypochloriteTonsWaterDrugConsumption.hashCode());
        final Object $dataList = this.getDataList();
        result = result * PRIME + ($dataList == null ? 43 : $dataList.hashCode());
        return result;
    }

    /**
     * Prints the fields in declaration order, which differs from the order equals uses; the two
     * orders are independent and need not match.
     */
    @Override
    public String toString() {
        return "DrugConsumptionDTO(pacTonsWaterDrugConsumption=" + this.getPacTonsWaterDrugConsumption() + ", sodiumHypochloriteTonsWaterDrugConsumption=" + this.getSodiumHypochloriteTonsWaterDrugConsumption() + ", TonsWaterElectricityConsumption=" + this.getTonsWaterElectricityConsumption() + ", dataList=" + this.getDataList() + ")";
    }
}
