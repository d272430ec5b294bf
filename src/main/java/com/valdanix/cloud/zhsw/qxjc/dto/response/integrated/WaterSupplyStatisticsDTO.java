/*
 * Carries water-supply statistics for a response: pipe-network length and line list, counts of
 * pump stations, valves, water users and smart meters, a leak rate, yearly and monthly sales
 * volume and fees, and grouped data-curve series. Callers fill it through the setters and read it
 * through the getters, and no method computes or checks any value. The equals, hashCode and
 * toString methods all cover the same fourteen fields, so two instances with matching field values
 * compare equal and hash alike. Fields are plain mutable references with no synchronization, so an
 * instance shared across threads needs outside coordination.
 */
package com.valdanix.cloud.zhsw.qxjc.dto.response.integrated;

import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Collection;
import java.util.List;

/**
 * The Schema descriptions on the class and fields feed the generated API documentation and state
 * the units (km, count, units of ten thousand), but the code never converts or checks values
 * against them.
 */
@Schema(description = "供水统计")
public class WaterSupplyStatisticsDTO {

    /**
     * Starts at 0.0 rather than null, so a response built without calling setGsLength still
     * reports a length of zero; setGsLength(null) can still replace it with null.
     */
    @Schema(description = "供水管网总里程（km）")
    private Double gsLength = 0.0;

    /**
     * Starts null, not empty, so readers must handle null until setGsLines is called.
     */
    @Schema(description = "供水管网列表")
    private List<WaterSupplyLineInfoDTO> gsLines;

    @Schema(description = "加压泵站个数（个）")
    private Integer pressurePumpCount = 0;

    /**
     * Unlike the other count fields it has no initializer, so it stays null until
     * setPumpHouseCount runs, and toString prints pumpHouseCount=null for a fresh instance.
     */
    @Schema(description = "二供泵站个数（个）")
    private Integer pumpHouseCount;

    /**
     * Declared as Collection, so equals on this field delegates to whatever implementation is
     * stored: under the standard collection contracts a List and a Set holding the same facilities
     * do not compare equal.
     */
    @Schema(description = "加压泵站列表")
    private Collection<FacilityDTO> gsPumpStations;

    @Schema(description = "阀门数量（个）")
    private Integer valveCount = 0;

    @Schema(description = "用水户数量（个）")
    private Integer waterUserCount = 0;

    @Schema(description = "智能水表数量（个）")
    private Integer waterMeterCount = 0;

    /**
     * The schema gives no unit and the code does no scaling, so the value is sent exactly as the
     * caller set it.
     */
    @Schema(description = "漏损率")
    private Double leakRate = 0.0;

    @Schema(description = "年售水量（万吨）")
    private Double waterSalesYear = 0.0;

    @Schema(description = "年售水费（万）")
    private Double waterSalesFeeYear = 0.0;

    /**
     * The monthly average is stored as set and is never derived from the yearly total; keeping the
     * two consistent is the caller's job.
     */
    @Schema(description = "月均售水量（万吨）")
    private Double waterSalesMonthAvg = 0.0;

    @Schema(description = "月产售水费（万）")
    private Double waterSalesFeeMonth = 0.0;

    /**
     * A list of lists, each inner list a separate group of DataCurveDTO entries; equality and
     * hashing compare it element by element and in order, as List.equals and List.hashCode
     * require.
     */
    @Schema(description = "数据曲线")
    private List<List<DataCurveDTO>> dataList;

    public Double getGsLength() {
        return gsLength;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it alter this object's
     * equals and hashCode results; the same holds for the other collection getters.
     */
    public List<WaterSupplyLineInfoDTO> getGsLines() {
        return gsLines;
    }

    public Integer getPressurePumpCount() {
        return pressurePumpCount;
    }

    public Integer getPumpHouseCount() {
        return pumpHouseCount;
    }

    public Collection<FacilityDTO> getGsPumpStations() {
        return gsPumpStations;
    }

    public Integer getValveCount() {
        return valveCount;
    }

    public Integer getWaterUserCount() {
        return waterUserCount;
    }

    public Integer getWaterMeterCount() {
        return waterMeterCount;
    }

    public Double getLeakRate() {
        return leakRate;
    }

    public Double getWaterSalesYear() {
        return waterSalesYear;
    }

    public Double getWaterSalesFeeYear() {
        return waterSalesFeeYear;
    }

    public Double getWaterSalesMonthAvg() {
        return waterSalesMonthAvg;
    }

    public Double getWaterSalesFeeMonth() {
        return waterSalesFeeMonth;
    }

    public List<List<DataCurveDTO>> getDataList() {
        return dataList;
    }

    public void setGsLength(Double gsLength) {
        this.gsLength = gsLength;
    }

    /**
     * Setters store the argument as given, null included, and keep the reference, so later changes
     * to a passed list show up in this object.
     */
    public void setGsLines(List<WaterSupplyLineInfoDTO> gsLines) {
        this.gsLines = gsLines;
    }

    public void setPressurePumpCount(Integer pressurePumpCount) {
        this.pressurePumpCount = pressurePumpCount;
    }

    public void setPumpHouseCount(Integer pumpHouseCount) {
        this.pumpHouseCount = pumpHouseCount;
    }

    public void setGsPumpStations(Collection<FacilityDTO> gsPumpStations) {
        this.gsPumpStations = gsPumpStations;
    }

    public void setValveCount(Integer valveCount) {
        this.valveCount = valveCount;
    }

    public void setWaterUserCount(Integer waterUserCount) {
        this.waterUserCount = waterUserCount;
    }

    public void setWaterMeterCount(Integer waterMeterCount) {
        this.waterMeterCount = waterMeterCount;
    }

    public void setLeakRate(Double leakRate) {
        this.leakRate = leakRate;
    }

    public void setWaterSalesYear(Double waterSalesYear) {
        this.waterSalesYear = waterSalesYear;
    }

    public void setWaterSalesFeeYear(Double waterSalesFeeYear) {
        this.waterSalesFeeYear = waterSalesFeeYear;
    }

    public void setWaterSalesMonthAvg(Double waterSalesMonthAvg) {
        this.waterSalesMonthAvg = waterSalesMonthAvg;
    }

    public void setWaterSalesFeeMonth(Double waterSalesFeeMonth) {
        this.waterSalesFeeMonth = waterSalesFeeMonth;
    }

    public void setDataList(List<List<DataCurveDTO>> dataList) {
        this.dataList = dataList;
    }

    /**
     * Compares field by field through the getters and returns false at the first mismatch; the
     * eleven numeric fields are checked before the three collections, so the element-wise
     * collection comparisons only run once every number matches.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof WaterSupplyStatisticsDTO)) return false;
        final WaterSupplyStatisticsDTO other = (WaterSupplyStatisticsDTO) o;
        // Asking the other object whether it accepts this one keeps equality symmetric: a subclass
        // that overrides canEqual to require its own type will refuse a plain instance here, even
        // though the instanceof check above passed.
        if (!other.canEqual(this)) return false;
        final Object this$gsLength = this.getGsLength();
        final Object other$gsLength = other.getGsLength();
        // Each null-safe test treats two nulls as equal and a null against a value as different;
        // otherwise it uses the wrapper's equals.
        if (this$gsLength == null ? other$gsLength != null : !this$gsLength.equals(other$gsLength)) return false;
        final Object this$pressurePumpCount = this.getPressurePumpCount();
        final Object other$pressurePumpCount = other.getPressurePumpCount();
        if (this$pressurePumpCount == null ? other$pressurePumpCount != null : !this$pressurePumpCount.equals(other$pressurePumpCount))
            return false;
        final Object this$pumpHouseCount = this.getPumpHouseCount();
        final Object other$pumpHouseCount = other.getPumpHouseCount();
        if (this$pumpHouseCount == null ? other$pumpHouseCount != null : !this$pumpHouseCount.equals(other$pumpHouseCount))
            return false;
        final Object this$valveCount = this.getValveCount();
        final Object other$valveCount = other.getValveCount();
        if (this$valveCount == null ? other$valveCount != null : !this$valveCount.equals(other$valveCount))
            return false;
        final Object this$waterUserCount = this.getWaterUserCount();
        final Object other$waterUserCount = other.getWaterUserCount();
        if (this$waterUserCount == null ? other$waterUserCount != null : !this$waterUserCount.equals(other$waterUserCount))
            return false;
        final Object this$waterMeterCount = this.getWaterMeterCount();
        final Object other$waterMeterCount = other.getWaterMeterCount();
        if (this$waterMeterCount == null ? other$waterMeterCount != null : !this$waterMeterCount.equals(other$waterMeterCount))
            return false;
        final Object this$leakRate = this.getLeakRate();
        final Object other$leakRate = other.getLeakRate();
        // Double.equals compares bit patterns, so 0.0 and -0.0 are unequal while two NaN values
        // are equal, unlike the == operator on primitives.
        if (this$leakRate == null ? other$leakRate != null : !this$leakRate.equals(other$leakRate)) return false;
        final Object this$waterSalesYear = this.getWaterSalesYear();
        final Object other$waterSalesYear = other.getWaterSalesYear();
        if (this$waterSalesYear == null ? other$waterSalesYear != null : !this$waterSalesYear.equals(other$waterSalesYear))
            return false;
        final Object this$waterSalesFeeYear = this.getWaterSalesFeeYear();
        final Object other$waterSalesFeeYear = other.getWaterSalesFeeYear();
        if (this$waterSalesFeeYear == null ? other$waterSalesFeeYear != null : !this$waterSalesFeeYear.equals(other$waterSalesFeeYear))
            return false;
        final Object this$waterSalesMonthAvg = this.getWaterSalesMonthAvg();
        final Object other$waterSalesMonthAvg = other.getWaterSalesMonthAvg();
        if (this$waterSalesMonthAvg == null ? other$waterSalesMonthAvg != null : !this$waterSalesMonthAvg.equals(other$waterSalesMonthAvg))
            return false;
        final Object this$waterSalesFeeMonth = this.getWaterSalesFeeMonth();
        final Object other$waterSalesFeeMonth = other.getWaterSalesFeeMonth();
        if (this$waterSalesFeeMonth == null ? other$waterSalesFeeMonth != null : !this$waterSalesFeeMonth.equals(other$waterSalesFeeMonth))
            return false;
        final Object this$gsLines = this.getGsLines();
        final Object other$gsLines = other.getGsLines();
        if (this$gsLines == null ? other$gsLines != null : !this$gsLines.equals(other$gsLines)) return false;
        final Object this$gsPumpStations = this.getGsPumpStations();
        final Object other$gsPumpStations = other.getGsPumpStations();
        if (this$gsPumpStations == null ? other$gsPumpStations != null : !this$gsPumpStations.equals(other$gsPumpStations))
            return false;
        final Object this$dataList = this.getDataList();
        final Object other$dataList = other.getDataList();
        if (this$dataList == null ? other$dataList != null : !this$dataList.equals(other$dataList)) return false;
        return true;
    }

    /**
     * Returns true for this class and any subclass; a subclass that adds fields can override it
     * together with equals so mixed comparisons fail in both directions.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof WaterSupplyStatisticsDTO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $gsLength = this.getGsLength();
        // For a fresh instance gsLength is 0.0, whose hash is 0, giving 1*59+0 = 59;
        // pressurePumpCount 0 then gives 59*59+0 = 3481.
        result = result * PRIME + ($gsLength == null ? 43 : $gsLength.hashCode());
        final Object $pressurePumpCount = this.getPressurePumpCount();
        result = result * PRIME + ($pressurePumpCount == null ? 43 : $pressurePumpCount.hashCode());
        final Object $pumpHouseCount = this.getPumpHouseCount();
        // On a fresh instance pumpHouseCount is null, so this step gives 3481*59+43 = 205422.
        result = result * PRIME + ($pumpHouseCount == null ? 43 : $pumpHouseCount.hashCode());
        final Object $valveCount = this.getValveCount();
        result = result * PRIME + ($valveCount == null ? 43 : $valveCount.hashCode());
        final Object $waterUserCount = this.getWaterUserCount();
        result = result * PRIME + ($waterUserCount == null ? 43 : $waterUserCount.hashCode());
        final Object $waterMeterCount = this.getWaterMeterCount();
        result = result * PRIME + ($waterMeterCount == null ? 43 : $waterMeterCount.hashCode());
        final Object $leakRate = this.getLeakRate();
        result = result * PRIME + ($leakRate == null ? 43 : $leakRate.hashCode());
        final Object $waterSalesYear = this.getWaterSalesYear();
        result = result * PRIME + ($waterSalesYear == null ? 43 : $waterSalesYear.hashCode());
        final Object $waterSalesFeeYear = this.getWaterSalesFeeYear();
        result = result * PRIME + ($waterSalesFeeYear == null ? 43 : $waterSalesFeeYear.hashCode());
        final Object $waterSalesMonthAvg = this.getWaterSalesMonthAvg();
        result = result * PRIME + ($waterSalesMonthAvg == null ? 43 : $waterSalesMonthAvg.hashCode());
        final Object $waterSalesFeeMonth = this.getWaterSalesFeeMonth();
        result = result * PRIME + ($waterSalesFeeMonth == null ? 43 : $waterSalesFeeMonth.hashCode());
        final Object $gsLines = this.getGsLines();
        // Hashing a list walks every element, so the cost grows with the sizes of gsLines,
        // gsPumpStations and dataList, and a list mutated after the object is placed in a
        // hash-based collection leaves it under a stale hash.
        result = result * PRIME + ($gsLines == null ? 43 : $gsLines.hashCode());
        final Object $gsPumpStations = this.getGsPumpStations();
        result = result * PRIME + ($gsPumpStations == null ? 43 : $gsPumpStations.hashCode());
        final Object $dataList = this.getDataList();
        result = result * PRIME + ($dataList == null ? 43 : $dataList.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Builds the text by concatenating each getter's value, so null fields appear as "null"
        // and nested collections print through their own toString, including every FacilityDTO and
        // DataCurveDTO element.
        return "WaterSupplyStatisticsDTO(gsLength=" + this.getGsLength() + ", gsLines=" + this.getGsLines() + ", pressurePumpCount=" + this.getPressurePumpCount() + ", pumpHouseCount=" + this.getPumpHouseCount() + ", gsPumpStations=" + this.getGsPumpStations() + ", valveCount=" + this.getValveCount() + ", waterUserCount=" + this.getWaterUserCount() + ", waterMeterCount=" + this.getWaterMeterCount() + ", leakRate=" + this.getLeakRate() + ", waterSalesYear=" + this.getWaterSalesYear() + ", waterSalesFeeYear=" + this.getWaterSalesFeeYear() + ", waterSalesMonthAvg=" + this.getWaterSalesMonthAvg() + ", waterSalesFeeMonth=" + this.getWaterSalesFeeMonth() + ", dataList=" + this.getDataList() + ")";
    }
}
