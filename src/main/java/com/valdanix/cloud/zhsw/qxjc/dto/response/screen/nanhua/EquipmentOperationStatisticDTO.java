/*
 * Holds the Nanhua dashboard's device-operation figures: a count and a total for each of three
 * device kinds (liquid-level gauges, flow meters and water-quality analysers), plus one overall
 * total. Every figure is a nullable Integer that is set on its own. Nothing here derives the
 * overall total from the other six or checks them against each other, so callers must keep them
 * consistent. Equality, hashing and the string form cover all seven fields.
 */
package com.valdanix.cloud.zhsw.qxjc.dto.response.screen.nanhua;

import io.swagger.v3.oas.annotations.media.Schema;

/**
 * @description: 设备统计
 */
@Schema(description = "南华大屏设备整体运行情况")
public class EquipmentOperationStatisticDTO {


    /**
     * Each device kind has a count field and a total field, stored separately. This class does not
     * check that the count is no greater than the total.
     */
    @Schema(description = "液位计数量")
    private Integer liquidDeviceCount;

    @Schema(description = "液位计总数")
    private Integer liquidDeviceTotal;

    @Schema(description = "流量计数量")
    private Integer flowDeviceCount;

    @Schema(description = "流量计总数")
    private Integer flowDeviceTotal;

    @Schema(description = "水质分析仪数量")
    private Integer qualityDeviceCount;

    @Schema(description = "水质分析仪总数")
    private Integer qualityDeviceTotal;

    /**
     * Is set independently of the six per-kind fields and is not computed from them here.
     */
    @Schema(description = "液位计 流量计 水质分析仪总数")
    private Integer total;

    public Integer getLiquidDeviceCount() {
        return liquidDeviceCount;
    }

    public Integer getLiquidDeviceTotal() {
        return liquidDeviceTotal;
    }

    public Integer getFlowDeviceCount() {
        return flowDeviceCount;
    }

    public Integer getFlowDeviceTotal() {
        return flowDeviceTotal;
    }

    public Integer getQualityDeviceCount() {
        return qualityDeviceCount;
    }

    public Integer getQualityDeviceTotal() {
        return qualityDeviceTotal;
    }

    public Integer getTotal() {
        return total;
    }

    public void setLiquidDeviceCount(Integer liquidDeviceCount) {
        this.liquidDeviceCount = liquidDeviceCount;
    }

    public void setLiquidDeviceTotal(Integer liquidDeviceTotal) {
        this.liquidDeviceTotal = liquidDeviceTotal;
    }

    public void setFlowDeviceCount(Integer flowDeviceCount) {
        this.flowDeviceCount = flowDeviceCount;
    }

    public void setFlowDeviceTotal(Integer flowDeviceTotal) {
        this.flowDeviceTotal = flowDeviceTotal;
    }

    public void setQualityDeviceCount(Integer qualityDeviceCount) {
        this.qualityDeviceCount = qualityDeviceCount;
    }

    public void setQualityDeviceTotal(Integer qualityDeviceTotal) {
        this.qualityDeviceTotal = qualityDeviceTotal;
    }

    public void setTotal(Integer total) {
        this.total = total;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof EquipmentOperationStatisticDTO)) return false;
        final EquipmentOperationStatisticDTO other = (EquipmentOperationStatisticDTO) o;
        // The other object must also accept this one. A subclass that overrides canEqual can then
        // decline equality with a base instance, which keeps the relation symmetric.
        if (!other.canEqual(this)) return false;
        final Object this$liquidDeviceCount = this.getLiquidDeviceCount();
        final Object other$liquidDeviceCount = other.getLiquidDeviceCount();
        if (this$liquidDeviceCount == null ? other$liquidDeviceCount != null : !this$liquidDeviceCount.equals(other$liquidDeviceCount))
            return false;
        final Object this$liquidDeviceTotal = this.getLiquidDeviceTotal();
        final Object other$liquidDeviceTotal = other.getLiquidDeviceTotal();
        if (this$liquidDeviceTotal == null ? other$liquidDeviceTotal != null : !this$liquidDeviceTotal.equals(other$liquidDeviceTotal))
            return false;
        final Object this$flowDeviceCount = this.getFlowDeviceCount();
        final Object other$flowDeviceCount = other.getFlowDeviceCount();
        if (this$flowDeviceCount == null ? other$flowDeviceCount != null : !this$flowDeviceCount.equals(other$flowDeviceCount))
            return false;
        final Object this$flowDeviceTotal = this.getFlowDeviceTotal();
        final Object other$flowDeviceTotal = other.getFlowDeviceTotal();
        if (this$flowDeviceTotal == null ? other$flowDeviceTotal != null : !this$flowDeviceTotal.equals(other$flowDeviceTotal))
            return false;
        final Object this$qualityDeviceCount = this.getQualityDeviceCount();
        final Object other$qualityDeviceCount = other.getQualityDeviceCount();
        if (this$qualityDeviceCount == null ? other$qualityDeviceCount != null : !this$qualityDeviceCount.equals(other$qualityDeviceCount))
            return false;
        final Object this$qualityDeviceTotal = this.getQualityDeviceTotal();
        final Object other$qualityDeviceTotal = other.getQualityDeviceTotal();
        if (this$qualityDeviceTotal == null ? other$qualityDeviceTotal != null : !this$qualityDeviceTotal.equals(other$qualityDeviceTotal))
            return false;
        final Object this$total = this.getTotal();
        final Object other$total = other.getTotal();
        if (this$total == null ? other$total != null : !this$total.equals(other$total)) return false;
        return true;
    }

    /**
     * Reports whether the other object is of this type. A subclass overrides it when its own extra
     * fields must take part in equality.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof EquipmentOperationStatisticDTO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $liquidDeviceCount = this.getLiquidDeviceCount();
        result = result * PRIME + ($liquidDeviceCount == null ? 43 : $liquidDeviceCount.hashCode());
        final Object $liquidDeviceTotal = this.getLiquidDeviceTotal();
        result = result * PRIME + ($liquidDeviceTotal == null ? 43 : $liquidDeviceTotal.hashCode());
        final Object $flowDeviceCount = this.getFlowDeviceCount();
        result = result * PRIME + ($flowDeviceCount == null ? 43 : $flowDeviceCount.hashCode());
        final Object $flowDeviceTotal = this.getFlowDeviceTotal();
        result = result * PRIME + ($flowDeviceTotal == null ? 43 : $flowDeviceTotal.hashCode());
        final Object $qualityDeviceCount = this.getQualityDeviceCount();
        result = result * PRIME + ($qualityDeviceCount == null ? 43 : $qualityDeviceCount.hashCode());
        final Object $qualityDeviceTotal = this.getQualityDeviceTotal();
        result = result * PRIME + ($qualityDeviceTotal == null ? 43 : $qualityDeviceTotal.hashCode());
        final Object $total = this.getTotal();
        result = result * PRIME + ($total == null ? 43 : $total.hashCode());
        return result;
    }

    /**
     * Lists all seven fields by name in declaration order. A null field prints as "null".
     */
    public String toString() {
        return "EquipmentOperationStatisticDTO(liquidDeviceCount=" + this.getLiquidDeviceCount() + ", liquidDeviceTotal=" + this.getLiquidDeviceTotal() + ", flowDeviceCount=" + this.getFlowDeviceCount() + ", flowDeviceTotal=" + this.getFlowDeviceTotal() + ", qualityDeviceCount=" + this.getQualityDeviceCount() + ", qualityDeviceTotal=" + this.getQualityDeviceTotal() + ", total=" + this.getTotal() + ")";
    }
}
