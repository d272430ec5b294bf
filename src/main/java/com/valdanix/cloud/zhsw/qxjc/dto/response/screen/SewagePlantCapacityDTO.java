/*
 * Carries one sewage treatment plant's throughput figures to a screen view: the plant name,
 * today's live reading, yesterday's same-time and total readings, design capacity, day, month and
 * year totals, and a list of monthly time-value points. Every figure is held as text exactly as
 * set, so any number formatting has to happen before the setters are called. Callers fill an
 * instance through the setters and read it back through the getters. equals and hashCode both
 * cover all nine fields, so two instances match only when every field matches.
 */
package com.valdanix.cloud.zhsw.qxjc.dto.response.screen;

import com.valdanix.cloud.zhsw.qxjc.dto.response.CommonTimeValueDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

/**
 * 污水厂处理能力
 **/
public class SewagePlantCapacityDTO {

    @Schema(description = "污水厂名称")
    private String plantName;

    @Schema(description = "今日实时")
    private String realData;

    @Schema(description = "昨日同期")
    private String yesterdayData;

    @Schema(description = "昨日总量")
    private String yesterdayTotal;

    @Schema(description = "污水厂处理能力")
    private String sewageTreatmentDesign;

    /**
     * This list takes part in equals and hashCode, so element order and each CommonTimeValueDTO's
     * own equals decide whether two instances match.
     */
    @Schema(description = "月处理量列表")
    private List<CommonTimeValueDTO> dataList;

    @Schema(description = "日处理量")
    private String dayData;

    @Schema(description = "月处理量")
    private String monthData;

    @Schema(description = "年处理量")
    private String yearData;

    public String getPlantName() {
        return plantName;
    }

    public String getRealData() {
        return realData;
    }

    public String getYesterdayData() {
        return yesterdayData;
    }

    public String getYesterdayTotal() {
        return yesterdayTotal;
    }

    public String getSewageTreatmentDesign() {
        return sewageTreatmentDesign;
    }

    /**
     * Returns the stored list itself rather than a copy, so a caller that adds or removes items
     * changes this object, its equality and its hash code.
     */
    public List<CommonTimeValueDTO> getDataList() {
        return dataList;
    }

    public String getDayData() {
        return dayData;
    }

    public String getMonthData() {
        return monthData;
    }

    public String getYearData() {
        return yearData;
    }

    public void setPlantName(String plantName) {
        this.plantName = plantName;
    }

    public void setRealData(String realData) {
        this.realData = realData;
    }

    public void setYesterdayData(String yesterdayData) {
        this.yesterdayData = yesterdayData;
    }

    public void setYesterdayTotal(String yesterdayTotal) {
        this.yesterdayTotal = yesterdayTotal;
    }

    public void setSewageTreatmentDesign(String sewageTreatmentDesign) {
        this.sewageTreatmentDesign = sewageTreatmentDesign;
    }

    /**
     * Keeps the caller's list reference as given, with no copy and no null check; equals and
     * hashCode treat null as a value of its own.
     */
    public void setDataList(List<CommonTimeValueDTO> dataList) {
        this.dataList = dataList;
    }

    public void setDayData(String dayData) {
        this.dayData = dayData;
    }

    public void setMonthData(String monthData) {
        this.monthData = monthData;
    }

    public void setYearData(String yearData) {
        this.yearData = yearData;
    }

    @Override
    public boolean equals(Object o) {
        // The same reference short-circuits to true before any field is read.
        if (o == this) return true;
        if (!(o instanceof SewagePlantCapacityDTO)) return false;
        final SewagePlantCapacityDTO other = (SewagePlantCapacityDTO) o;
        // canEqual is asked of the other object, so a subclass that overrides it can refuse to
        // equal a plain instance, and a.equals(b) stays in step with b.equals(a).
        if (!other.canEqual(this)) return false;
        final Object this$plantName = this.getPlantName();
        final Object other$plantName = other.getPlantName();
        // Each field pair is compared null-safely: two nulls match, a single null fails, and
        // otherwise String.equals decides. The method returns false at the first field that
        // differs, working in declaration order.
        if (this$plantName == null ? other$plantName != null : !this$plantName.equals(other$plantName)) return false;
        final Object this$realData = this.getRealData();
        final Object other$realData = other.getRealData();
        if (this$realData == null ? other$realData != null : !this$realData.equals(other$realData)) return false;
        final Object this$yesterdayData = this.getYesterdayData();
        final Object other$yesterdayData = other.getYesterdayData();
        if (this$yesterdayData == null ? other$yesterdayData != null : !this$yesterdayData.equals(other$yesterdayData))
            return false;
        final Object this$yesterdayTotal = this.getYesterdayTotal();
        final Object other$yesterdayTotal = other.getYesterdayTotal();
        if (this$yesterdayTotal == null ? other$yesterdayTotal != null : !this$yesterdayTotal.equals(other$yesterdayTotal))
            return false;
        final Object this$sewageTreatmentDesign = this.getSewageTreatmentDesign();
        final Object other$sewageTreatmentDesign = other.getSewageTreatmentDesign();
        if (this$sewageTreatmentDesign == null ? other$sewageTreatmentDesign != null : !this$sewageTreatmentDesign.equals(other$sewageTreatmentDesign))
            return false;
        final Object this$dataList = this.getDataList();
        final Object other$dataList = other.getDataList();
        // List.equals compares size and then elements pairwise by position, so the same points in
        // a different order make the two objects unequal.
        if (this$dataList == null ? other$dataList != null : !this$dataList.equals(other$dataList)) return false;
        final Object this$dayData = this.getDayData();
        final Object other$dayData = other.getDayData();
        if (this$dayData == null ? other$dayData != null : !this$dayData.equals(other$dayData)) return false;
        final Object this$monthData = this.getMonthData();
        final Object other$monthData = other.getMonthData();
        if (this$monthData == null ? other$monthData != null : !this$monthData.equals(other$monthData)) return false;
        final Object this$yearData = this.getYearData();
        final Object other$yearData = other.getYearData();
        if (this$yearData == null ? other$yearData != null : !this$yearData.equals(other$yearData)) return false;
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof SewagePlantCapacityDTO;
    }

    @Override
    public int hashCode() {
        // The hash starts at 1, and for each field it multiplies by 59 and adds that field's hash,
        // or 43 for null. With every field null this gives 1*59+43=102, then 102*59+43=6061, and
        // so on across all nine fields, letting int arithmetic wrap on overflow.
        final int PRIME = 59;
        int result = 1;
        final Object $plantName = this.getPlantName();
        result = result * PRIME + ($plantName == null ? 43 : $plantName.hashCode());
        final Object $realData = this.getRealData();
        result = result * PRIME + ($realData == null ? 43 : $realData.hashCode());
        final Object $yesterdayData = this.getYesterdayData();
        result = result * PRIME + ($yesterdayData == null ? 43 : $yesterdayData.hashCode());
        final Object $yesterdayTotal = this.getYesterdayTotal();
        result = result * PRIME + ($yesterdayTotal == null ? 43 : $yesterdayTotal.hashCode());
        final Object $sewageTreatmentDesign = this.getSewageTreatmentDesign();
        result = result * PRIME + ($sewageTreatmentDesign == null ? 43 : $sewageTreatmentDesign.hashCode());
        final Object $dataList = this.getDataList();
        // A List's hash depends on element order and on each element's hashCode, which matches the
        // positional comparison in equals.
        result = result * PRIME + ($dataList == null ? 43 : $dataList.hashCode());
        final Object $dayData = this.getDayData();
        result = result * PRIME + ($dayData == null ? 43 : $dayData.hashCode());
        final Object $monthData = this.getMonthData();
        result = result * PRIME + ($monthData == null ? 43 : $monthData.hashCode());
        final Object $yearData = this.getYearData();
        result = result * PRIME + ($yearData == null ? 43 : $yearData.hashCode());
        return result;
    }

    /**
     * Prints every field through its getter, with nulls shown as null; the list is rendered by its
     * own toString, so elements appear however CommonTimeValueDTO prints them.
     */
    public String toString() {
        return "SewagePlantCapacityDTO(plantName=" + this.getPlantName() + ", realData=" + this.getRealData() + ", yesterdayData=" + this.getYesterdayData() + ", yesterdayTotal=" + this.getYesterdayTotal() + ", sewageTreatmentDesign=" + this.getSewageTreatmentDesign() + ", dataList=" + this.getDataList() + ", dayData=" + this.getDayData() + ", monthData=" + this.getMonthData() + ", yearData=" + this.getYearData() + ")";
    }
}
