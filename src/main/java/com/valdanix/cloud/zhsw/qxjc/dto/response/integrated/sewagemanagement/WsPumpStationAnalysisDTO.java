/*
 * Holds one pump-station analysis snapshot for a response body: nine numeric readings and totals
 * plus the station's device list, each with a plain getter and setter. The object carries no logic
 * beyond value semantics. equals, canEqual and hashCode all walk the same ten fields in the same
 * order, so two instances compare equal exactly when every field matches, and they then hash
 * alike. Instances are mutable and share the list reference they are given, so any change after
 * insertion into a hash-based collection alters the hash.
 */
package com.valdanix.cloud.zhsw.qxjc.dto.response.integrated.sewagemanagement;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

/**
 *  污水泵站分析信息
 */
@Schema(description = "污水泵站分析信息")
public class WsPumpStationAnalysisDTO {

    /**
     * Each of the nine Double fields starts at 0D rather than null, so a station with no readings
     * reports zeros. Passing null to a setter replaces that zero; afterwards the getter returns
     * null and toString prints "null".
     */
    @Schema(description = "今日累计流量")
    private Double flowTotalToday = 0D;

    @Schema(description = "日均排水量")
    private Double avgWaterOut = 0D;

    @Schema(description = "瞬时流量")
    private Double waterFlowNow = 0D;

    @Schema(description = "实时COD")
    private Double codNow = 0D;

    @Schema(description = "实时氨氮")
    private Double nh3Now = 0D;

    @Schema(description = "实时总磷")
    private Double tpNow = 0D;

    @Schema(description = "实时总氮")
    private Double tnNow = 0D;

    @Schema(description = "实时PH")
    private Double phNow = 0D;

    @Schema(description = "实时液位")
    private Double waterLevelNow = 0D;

    /**
     * Unlike the numeric fields, deviceList has no initializer, so it stays null until
     * setDeviceList is called.
     */
    @Schema(description = "泵站设备列表")
    private List<WsPumpDeviceDTO> deviceList;


    public Double getFlowTotalToday() {
        return flowTotalToday;
    }

    public Double getAvgWaterOut() {
        return avgWaterOut;
    }

    public Double getWaterFlowNow() {
        return waterFlowNow;
    }

    public Double getCodNow() {
        return codNow;
    }

    public Double getNh3Now() {
        return nh3Now;
    }

    public Double getTpNow() {
        return tpNow;
    }

    public Double getTnNow() {
        return tnNow;
    }

    public Double getPhNow() {
        return phNow;
    }

    public Double getWaterLevelNow() {
        return waterLevelNow;
    }

    /**
     * Returns the stored list itself, so a caller that adds or removes devices changes this
     * object's equals and hashCode results.
     */
    public List<WsPumpDeviceDTO> getDeviceList() {
        return deviceList;
    }

    public void setFlowTotalToday(Double flowTotalToday) {
        this.flowTotalToday = flowTotalToday;
    }

    public void setAvgWaterOut(Double avgWaterOut) {
        this.avgWaterOut = avgWaterOut;
    }

    public void setWaterFlowNow(Double waterFlowNow) {
        this.waterFlowNow = waterFlowNow;
    }

    public void setCodNow(Double codNow) {
        this.codNow = codNow;
    }

    public void setNh3Now(Double nh3Now) {
        this.nh3Now = nh3Now;
    }

    public void setTpNow(Double tpNow) {
        this.tpNow = tpNow;
    }

    public void setTnNow(Double tnNow) {
        this.tnNow = tnNow;
    }

    public void setPhNow(Double phNow) {
        this.phNow = phNow;
    }

    public void setWaterLevelNow(Double waterLevelNow) {
        this.waterLevelNow = waterLevelNow;
    }

    /**
     * Keeps the caller's list reference as is, with no copy, so later edits through either
     * reference are seen by both.
     */
    public void setDeviceList(List<WsPumpDeviceDTO> deviceList) {
        this.deviceList = deviceList;
    }

    /**
     * Compares field by field and stops at the first mismatch; a null field matches only another
     * null. Double.equals compares bit patterns, so 0.0 and -0.0 differ while NaN equals NaN.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof WsPumpStationAnalysisDTO)) return false;
        final WsPumpStationAnalysisDTO other = (WsPumpStationAnalysisDTO) o;
        // Asking the other object whether it accepts this one keeps equals symmetric when a
        // subclass overrides canEqual to refuse comparison with plain instances of this class.
        if (!other.canEqual(this)) return false;
        final Object this$flowTotalToday = this.getFlowTotalToday();
        final Object other$flowTotalToday = other.getFlowTotalToday();
        if (this$flowTotalToday == null ? other$flowTotalToday != null : !this$flowTotalToday.equals(other$flowTotalToday))
            return false;
        final Object this$avgWaterOut = this.getAvgWaterOut();
        final Object other$avgWaterOut = other.getAvgWaterOut();
        if (this$avgWaterOut == null ? other$avgWaterOut != null : !this$avgWaterOut.equals(other$avgWaterOut))
            return false;
        final Object this$waterFlowNow = this.getWaterFlowNow();
        final Object other$waterFlowNow = other.getWaterFlowNow();
        if (this$waterFlowNow == null ? other$waterFlowNow != null : !this$waterFlowNow.equals(other$waterFlowNow))
            return false;
        final Object this$codNow = this.getCodNow();
        final Object other$codNow = other.getCodNow();
        if (this$codNow == null ? other$codNow != null : !this$codNow.equals(other$codNow)) return false;
        final Object this$nh3Now = this.getNh3Now();
        final Object other$nh3Now = other.getNh3Now();
        if (this$nh3Now == null ? other$nh3Now != null : !this$nh3Now.equals(other$nh3Now)) return false;
        final Object this$tpNow = this.getTpNow();
        final Object other$tpNow = other.getTpNow();
        if (this$tpNow == null ? other$tpNow != null : !this$tpNow.equals(other$tpNow)) return false;
        final Object this$tnNow = this.getTnNow();
        final Object other$tnNow = other.getTnNow();
        if (this$tnNow == null ? other$tnNow != null : !this$tnNow.equals(other$tnNow)) return false;
        final Object this$phNow = this.getPhNow();
        final Object other$phNow = other.getPhNow();
        if (this$phNow == null ? other$phNow != null : !this$phNow.equals(other$phNow)) return false;
        final Object this$waterLevelNow = this.getWaterLevelNow();
        final Object other$waterLevelNow = other.getWaterLevelNow();
        if (this$waterLevelNow == null ? other$waterLevelNow != null : !this$waterLevelNow.equals(other$waterLevelNow))
            return false;
        // List.equals compares elements pairwise in order, so the same devices in a different
        // order make the objects unequal, and element equality rests on the device type's own
        // equals.
        final Object this$deviceList = this.getDeviceList();
        final Object other$deviceList = other.getDeviceList();
        if (this$deviceList == null ? other$deviceList != null : !this$deviceList.equals(other$deviceList))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof WsPumpStationAnalysisDTO;
    }

    /**
     * Folds each field into a running value by multiplying by 59 and adding the field's hash, with
     * 43 standing in for null. For a fresh instance each 0.0 reading adds 0, so only the repeated
     * multiplication and the final 43 for the null deviceList shape the result. Int overflow wraps
     * silently, which is acceptable for a hash.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $flowTotalToday = this.getFlowTotalToday();
        result = result * PRIME + ($flowTotalToday == null ? 43 : $flowTotalToday.hashCode());
        final Object $avgWaterOut = this.getAvgWaterOut();
        result = result * PRIME + ($avgWaterOut == null ? 43 : $avgWaterOut.hashCode());
        final Object $waterFlowNow = this.getWaterFlowNow();
        result = result * PRIME + ($waterFlowNow == null ? 43 : $waterFlowNow.hashCode());
        final Object $codNow = this.getCodNow();
        result = result * PRIME + ($codNow == null ? 43 : $codNow.hashCode());
        final Object $nh3Now = this.getNh3Now();
        result = result * PRIME + ($nh3Now == null ? 43 : $nh3Now.hashCode());
        final Object $tpNow = this.getTpNow();
        result = result * PRIME + ($tpNow == null ? 43 : $tpNow.hashCode());
        final Object $tnNow = this.getTnNow();
        result = result * PRIME + ($tnNow == null ? 43 : $tnNow.hashCode());
        final Object $phNow = this.getPhNow();
        result = result * PRIME + ($phNow == null ? 43 : $phNow.hashCode());
        final Object $waterLevelNow = this.getWaterLevelNow();
        result = result * PRIME + ($waterLevelNow == null ? 43 : $waterLevelNow.hashCode());
        final Object $deviceList = this.getDeviceList();
        result = result * PRIME + ($deviceList == null ? 43 : $deviceList.hashCode());
        return result;
    }

    /**
     * Lists every field by name in declaration order. Null fields print as "null", and the device
     * list prints through its own toString.
     */
    @Override
    public String toString() {
        return "WsPumpStationAnalysisDTO(flowTotalToday=" + this.getFlowTotalToday() + ", avgWaterOut=" + this.getAvgWaterOut() + ", waterFlowNow=" + this.getWaterFlowNow() + ", codNow=" + this.getCodNow() + ", nh3Now=" + this.getNh3Now() + ", tpNow=" + this.getTpNow() + ", tnNow=" + this.getTnNow() + ", phNow=" + this.getPhNow() + ", waterLevelNow=" + this.getWaterLevelNow() + ", deviceList=" + this.getDeviceList() + ")";
    }
}
