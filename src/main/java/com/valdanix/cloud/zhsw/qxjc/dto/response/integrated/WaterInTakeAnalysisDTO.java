/*
 * Groups a water total, its two comparison values and a time series of CommonTimeValueDTO points,
 * all nullable and stored only as set. equals, hashCode and toString run over the four fields in
 * declaration order. Two instances match when the numbers match and the lists hold equal points in
 * the same order.
 */
package com.valdanix.cloud.zhsw.qxjc.dto.response.integrated;

import com.valdanix.cloud.zhsw.qxjc.dto.response.CommonTimeValueDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

/**
 * @description: 取水分析--水量DTO
 */
@Schema(description = "取水分析--水量DTO")
public class WaterInTakeAnalysisDTO {

    /**
     * The total and its two comparison values are set independently; nothing here computes one
     * from another or from data.
     */
    @Schema(description = "取水量")
    private Double inTaskWaterTotal;

    @Schema(description = "取水量环比")
    private Double inTaskWaterTotalHuan;

    @Schema(description = "取水量同比")
    private Double inTaskWaterTotalTong;

    /**
     * The list is stored and returned by reference without copying, so edits made through either
     * side show in this object.
     */
    @Schema(description = "取水量数据")
    private List<CommonTimeValueDTO> data;

    @java.lang.SuppressWarnings("all")
    public Double getInTaskWaterTotal() {
        return this.inTaskWaterTotal;
    }

    @java.lang.SuppressWarnings("all")
    public Double getInTaskWaterTotalHuan() {
        return this.inTaskWaterTotalHuan;
    }

    @java.lang.SuppressWarnings("all")
    public Double getInTaskWaterTotalTong() {
        return this.inTaskWaterTotalTong;
    }

    @java.lang.SuppressWarnings("all")
    public List<CommonTimeValueDTO> getData() {
        return this.data;
    }

    @java.lang.SuppressWarnings("all")
    public void setInTaskWaterTotal(final Double inTaskWaterTotal) {
        this.inTaskWaterTotal = inTaskWaterTotal;
    }

    @java.lang.SuppressWarnings("all")
    public void setInTaskWaterTotalHuan(final Double inTaskWaterTotalHuan) {
        this.inTaskWaterTotalHuan = inTaskWaterTotalHuan;
    }

    @java.lang.SuppressWarnings("all")
    public void setInTaskWaterTotalTong(final Double inTaskWaterTotalTong) {
        this.inTaskWaterTotalTong = inTaskWaterTotalTong;
    }

    @java.lang.SuppressWarnings("all")
    public void setData(final List<CommonTimeValueDTO> data) {
        this.data = data;
    }

    @java.lang.Override
    @java.lang.SuppressWarnings("all")
    public boolean equals(final Object o) {
        if (o == this)
            return true;
        if (!(o instanceof WaterInTakeAnalysisDTO))
            return false;
        final WaterInTakeAnalysisDTO other = (WaterInTakeAnalysisDTO) o;
        if (!other.canEqual((java.lang.Object) this))
            return false;
        // Double.equals treats NaN as equal to NaN and 0.0 as unequal to -0.0.
        final java.lang.Object this$inTaskWaterTotal = this.getInTaskWaterTotal();
        final java.lang.Object other$inTaskWaterTotal = other.getInTaskWaterTotal();
        if (this$inTaskWaterTotal == null ? other$inTaskWaterTotal != null : !this$inTaskWaterTotal.equals(other$inTaskWaterTotal))
            return false;
        final java.lang.Object this$inTaskWaterTotalHuan = this.getInTaskWaterTotalHuan();
        final java.lang.Object other$inTaskWaterTotalHuan = other.getInTaskWaterTotalHuan();
        if (this$inTaskWaterTotalHuan == null ? other$inTaskWaterTotalHuan != null : !this$inTaskWaterTotalHuan.equals(other$inTaskWaterTotalHuan))
            return false;
        final java.lang.Object this$inTaskWaterTotalTong = this.getInTaskWaterTotalTong();
        final java.lang.Object other$inTaskWaterTotalTong = other.getInTaskWaterTotalTong();
        if (this$inTaskWaterTotalTong == null ? other$inTaskWaterTotalTong != null : !this$inTaskWaterTotalTong.equals(other$inTaskWaterTotalTong))
            return false;
        final java.lang.Object this$data = this.getData();
        final java.lang.Object other$data = other.getData();
        // Order-sensitive, point-by-point comparison through each CommonTimeValueDTO's equals.
        if (this$data == null ? other$data != null : !this$data.equals(other$data))
            return false;
        return true;
    }

    @java.lang.SuppressWarnings("all")
    protected boolean canEqual(final java.lang.Object other) {
        return other instanceof WaterInTakeAnalysisDTO;
    }

    @java.lang.Override
    @java.lang.SuppressWarnings("all")
    public int hashCode() {
        // With every field null, the fold goes 1 * 59 + 43 = 102, then 6061 and 357642, and ends
        // at 21100921, the hash of an empty instance.
        final int PRIME = 59;
        int result = 1;
        final java.lang.Object $inTaskWaterTotal = this.getInTaskWaterTotal();
        result = result * PRIME + ($inTaskWaterTotal == null ? 43 : $inTaskWaterTotal.hashCode());
        final java.lang.Object $inTaskWaterTotalHuan = this.getInTaskWaterTotalHuan();
        result = result * PRIME + ($inTaskWaterTotalHuan == null ? 43 : $inTaskWaterTotalHuan.hashCode());
        final java.lang.Object $inTaskWaterTotalTong = this.getInTaskWaterTotalTong();
        result = result * PRIME + ($inTaskWaterTotalTong == null ? 43 : $inTaskWaterTotalTong.hashCode());
        final java.lang.Object $data = this.getData();
        result = result * PRIME + ($data == null ? 43 : $data.hashCode());
        return result;
    }

    @java.lang.Override
    @java.lang.SuppressWarnings("all")
    public java.lang.String toString() {
        // Prints null for unset values and calls toString on each point in data.
        return "WaterInTakeAnalysisDTO(inTaskWaterTotal=" + this.getInTaskWaterTotal() + ", inTaskWaterTotalHuan=" + this.getInTaskWaterTotalHuan() + ", inTaskWaterTotalTong=" + this.getInTaskWaterTotalTong() + ", data=" + this.getData() + ")";
    }
}
