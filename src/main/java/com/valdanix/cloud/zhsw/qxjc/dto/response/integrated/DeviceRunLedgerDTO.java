/*
 * Holds six nullable counts for a device running-state panel: online, offline, fault, warning,
 * standby and closed devices. The first four are Long and the last two Integer. Nothing here
 * derives or checks them, so no total or consistency between counts is enforced, and a caller sets
 * each one while unset ones stay null. equals, hashCode and toString read every field through its
 * getter in one fixed order.
 */
package com.valdanix.cloud.zhsw.qxjc.dto.response.integrated;

import io.swagger.v3.oas.annotations.media.Schema;

@Schema(description = "设备专题图--设备运行台账")
public class DeviceRunLedgerDTO{

    /**
     * 在线设备数量
     */
    @Schema(description = "在线设备数量")
    private Long onLineCount;

    /**
     * 离线设备数量
     */
    @Schema(description = "离线设备数量")
    private Long offLineCount;

    /**
     * 故障设备数量
     */
    @Schema(description = "故障设备数量")
    private Long faultCount;

    /**
     * 预警设备数量
     */
    @Schema(description = "预警设备数量")
    private Long dataWarningCount;

    /**
     * 待机设备数量
     */
    @Schema(description = "待机设备数量")
    private Integer standbyCount;

    /**
     * 关闭设备数量
     */
    @Schema(description = "关闭设备数量")
    private Integer closeCount;

    public Long getOnLineCount() {
        return onLineCount;
    }

    public Long getOffLineCount() {
        return offLineCount;
    }

    public Long getFaultCount() {
        return faultCount;
    }

    public Long getDataWarningCount() {
        return dataWarningCount;
    }

    /**
     * This count is Integer, unlike the four Long counts above. Summing it with them unboxes both
     * values, so a null in either throws NullPointerException.
     */
    public Integer getStandbyCount() {
        return standbyCount;
    }

    public Integer getCloseCount() {
        return closeCount;
    }

    public void setOnLineCount(Long onLineCount) {
        this.onLineCount = onLineCount;
    }

    public void setOffLineCount(Long offLineCount) {
        this.offLineCount = offLineCount;
    }

    public void setFaultCount(Long faultCount) {
        this.faultCount = faultCount;
    }

    public void setDataWarningCount(Long dataWarningCount) {
        this.dataWarningCount = dataWarningCount;
    }

    public void setStandbyCount(Integer standbyCount) {
        this.standbyCount = standbyCount;
    }

    public void setCloseCount(Integer closeCount) {
        this.closeCount = closeCount;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        // Rejects null and foreign types before the cast.
        if (!(o instanceof DeviceRunLedgerDTO)) return false;
        final DeviceRunLedgerDTO other = (DeviceRunLedgerDTO) o;
        // The code asks other.canEqual(this), not this.canEqual(other), so a subclass that narrows
        // canEqual cannot end up equal to a plain ledger in one direction only.
        if (!other.canEqual(this)) return false;
        final Object this$onLineCount = this.getOnLineCount();
        final Object other$onLineCount = other.getOnLineCount();
        // Null matches only null. Long.equals compares values, so two separately boxed Long 1000
        // values are equal even though == on them would be false.
        if (this$onLineCount == null ? other$onLineCount != null : !this$onLineCount.equals(other$onLineCount))
            return false;
        final Object this$offLineCount = this.getOffLineCount();
        final Object other$offLineCount = other.getOffLineCount();
        if (this$offLineCount == null ? other$offLineCount != null : !this$offLineCount.equals(other$offLineCount))
            return false;
        final Object this$faultCount = this.getFaultCount();
        final Object other$faultCount = other.getFaultCount();
        if (this$faultCount == null ? other$faultCount != null : !this$faultCount.equals(other$faultCount))
            return false;
        final Object this$dataWarningCount = this.getDataWarningCount();
        final Object other$dataWarningCount = other.getDataWarningCount();
        if (this$dataWarningCount == null ? other$dataWarningCount != null : !this$dataWarningCount.equals(other$dataWarningCount))
            return false;
        final Object this$standbyCount = this.getStandbyCount();
        final Object other$standbyCount = other.getStandbyCount();
        if (this$standbyCount == null ? other$standbyCount != null : !this$standbyCount.equals(other$standbyCount))
            return false;
        final Object this$closeCount = this.getCloseCount();
        final Object other$closeCount = other.getCloseCount();
        if (this$closeCount == null ? other$closeCount != null : !this$closeCount.equals(other$closeCount))
            return false;
        return true;
    }

    /**
     * A subclass that adds fields can override this to accept only its own type. Unchanged, it
     * accepts any DeviceRunLedgerDTO, subclasses included.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof DeviceRunLedgerDTO;
    }

    @Override
    public int hashCode() {
        // Each field multiplies the running result by 59 before adding its own hash, so the same
        // count placed in different fields gives different hashes.
        final int PRIME = 59;
        int result = 1;
        final Object $onLineCount = this.getOnLineCount();
        // For example, onLineCount=3 with the rest null gives 1*59+3=62 here, then 62*59+43=3701
        // after offLineCount.
        result = result * PRIME + ($onLineCount == null ? 43 : $onLineCount.hashCode());
        final Object $offLineCount = this.getOffLineCount();
        result = result * PRIME + ($offLineCount == null ? 43 : $offLineCount.hashCode());
        final Object $faultCount = this.getFaultCount();
        result = result * PRIME + ($faultCount == null ? 43 : $faultCount.hashCode());
        final Object $dataWarningCount = this.getDataWarningCount();
        result = result * PRIME + ($dataWarningCount == null ? 43 : $dataWarningCount.hashCode());
        final Object $standbyCount = this.getStandbyCount();
        result = result * PRIME + ($standbyCount == null ? 43 : $standbyCount.hashCode());
        final Object $closeCount = this.getCloseCount();
        result = result * PRIME + ($closeCount == null ? 43 : $closeCount.hashCode());
        // int arithmetic wraps once all six fields are folded in, but equal ledgers still get
        // equal hashes.
        return result;
    }

    @Override
    public String toString() {
        // Unset counts print as null, so a half-filled ledger reads, for example,
        // DeviceRunLedgerDTO(onLineCount=3, offLineCount=null, ...).
        return "DeviceRunLedgerDTO(onLineCount=" + this.getOnLineCount() + ", offLineCount=" + this.getOffLineCount() + ", faultCount=" + this.getFaultCount() + ", dataWarningCount=" + this.getDataWarningCount() + ", standbyCount=" + this.getStandbyCount() + ", closeCount=" + this.getCloseCount() + ")";
    }
}
