/*
 * Carries a summary of current rainfall: a time, the total and the largest five-minute rainfall as
 * text, the rain's duration in minutes and a count of waterlogging-prone points, on top of
 * whatever BaseDTO holds. Equality and hashing combine the BaseDTO result with these five fields,
 * while toString shows only these five.
 */
package com.valdanix.cloud.zhsw.qxjc.dto.response.rainfall;

import com.valdanix.cloud.zhsw.qxjc.dto.BaseDTO;

import io.swagger.v3.oas.annotations.media.Schema;

@Schema(description = "降雨实况dto")
public class RainfallSituationDTO extends BaseDTO {

    @Schema(description = "时间")
    private String dataTime ;

    /**
     * The rainfall amounts are Strings, so they arrive already formatted and are compared by text:
     * "1.0" and "1" are not equal here.
     */
    @Schema(description = "累计雨量")
    private String totalRainfallValue ;

    @Schema(description = "最大5分钟雨量")
    private String maxRainfallValue ;
    // 单位 min
    @Schema(description = "降雨历时（min）")
    private Long durationTime ;
    /**
     * Boxed, so null means the count was never set, which equals and hashCode keep apart from
     * zero.
     */
    @Schema(description = "易涝点个数")
    private Integer waterloggingPointCount ;

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof RainfallSituationDTO)) return false;
        final RainfallSituationDTO other = (RainfallSituationDTO) o;
        if (!other.canEqual(this)) return false;
        // The base comparison runs only after canEqual passes, so two objects equal in their own
        // fields still differ if BaseDTO.equals says they do.
        if (!super.equals(o)) return false;
        final Object this$durationTime = this.getDurationTime();
        final Object other$durationTime = other.getDurationTime();
        if (this$durationTime == null ? other$durationTime != null : !this$durationTime.equals(other$durationTime))
            return false;
        final Object this$waterloggingPointCount = this.getWaterloggingPointCount();
        final Object other$waterloggingPointCount = other.getWaterloggingPointCount();
        if (this$waterloggingPointCount == null ? other$waterloggingPointCount != null : !this$waterloggingPointCount.equals(other$waterloggingPointCount))
            return false;
        final Object this$dataTime = this.getDataTime();
        final Object other$dataTime = other.getDataTime();
        if (this$dataTime == null ? other$dataTime != null : !this$dataTime.equals(other$dataTime))
            return false;
        final Object this$totalRainfallValue = this.getTotalRainfallValue();
        final Object other$totalRainfallValue = other.getTotalRainfallValue();
        if (this$totalRainfallValue == null ? other$totalRainfallValue != null : !this$totalRainfallValue.equals(other$totalRainfallValue))
            return false;
        final Object this$maxRainfallValue = this.getMaxRainfallValue();
        final Object other$maxRainfallValue = other.getMaxRainfallValue();
        if (this$maxRainfallValue == null ? other$maxRainfallValue != null : !this$maxRainfallValue.equals(other$maxRainfallValue))
            return false;
        return true;
    }

    @Override
    protected boolean canEqual(final Object other) {
        return other instanceof RainfallSituationDTO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        // Seeding with the superclass hash keeps hashCode consistent with equals, which also
        // consults BaseDTO; each own field then turns result into result*59 plus its hash, or 43
        // for null.
        int result = super.hashCode();
        final Object $durationTime = this.getDurationTime();
        result = result * PRIME + ($durationTime == null ? 43 : $durationTime.hashCode());
        final Object $waterloggingPointCount = this.getWaterloggingPointCount();
        result = result * PRIME + ($waterloggingPointCount == null ? 43 : $waterloggingPointCount.hashCode());
        final Object $dataTime = this.getDataTime();
        result = result * PRIME + ($dataTime == null ? 43 : $dataTime.hashCode());
        final Object $totalRainfallValue = this.getTotalRainfallValue();
        result = result * PRIME + ($totalRainfallValue == null ? 43 : $totalRainfallValue.hashCode());
        final Object $maxRainfallValue = this.getMaxRainfallValue();
        result = result * PRIME + ($maxRainfallValue == null ? 43 : $maxRainfallValue.hashCode());
        return result;
    }

    public String getDataTime() {
        return this.dataTime;
    }

    public String getTotalRainfallValue() {
        return this.totalRainfallValue;
    }

    public String getMaxRainfallValue() {
        return this.maxRainfallValue;
    }

    public Long getDurationTime() {
        return this.durationTime;
    }

    public Integer getWaterloggingPointCount() {
        return this.waterloggingPointCount;
    }

    public void setDataTime(final String dataTime) {
        this.dataTime = dataTime;
    }

    public void setTotalRainfallValue(final String totalRainfallValue) {
        this.totalRainfallValue = totalRainfallValue;
    }

    public void setMaxRainfallValue(final String maxRainfallValue) {
        this.maxRainfallValue = maxRainfallValue;
    }

    public void setDurationTime(final Long durationTime) {
        this.durationTime = durationTime;
    }

    public void setWaterloggingPointCount(final Integer waterloggingPointCount) {
        this.waterloggingPointCount = waterloggingPointCount;
    }

    @Override
    public String toString() {
        // Prints only this class's fields, so two objects that print alike may still compare
        // unequal through their BaseDTO state.
        return "RainfallSituationDTO(dataTime=" + this.getDataTime() + ", totalRainfallValue=" + this.getTotalRainfallValue() + ", maxRainfallValue=" + this.getMaxRainfallValue() + ", durationTime=" + this.getDurationTime() + ", waterloggingPointCount=" + this.getWaterloggingPointCount() + ")";
    }
}
