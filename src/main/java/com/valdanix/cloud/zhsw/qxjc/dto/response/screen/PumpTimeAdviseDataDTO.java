/*
 * Carries one time point of pump-station level data to a screen response: the time, previous and
 * current or forecast level readings, an advice text, water quality and level statuses, and a flag
 * for whether the pump station device is the caller's own. Every field is mutable and set one at a
 * time through setters, so any field may still be null when the object is serialized. equals,
 * hashCode and toString each read the same seven fields through the getters, and equals works with
 * canEqual so that subclasses can keep equality symmetric. The Swagger Schema annotations only
 * feed API documentation and do not validate values.
 */
package com.valdanix.cloud.zhsw.qxjc.dto.response.screen;

import io.swagger.v3.oas.annotations.media.Schema;

/**
 * 泵站时间建议数据<br>
 */
public class PumpTimeAdviseDataDTO {

    @Schema( description = "时间" )
    private String time;

    @Schema( description = "上一个时间点的液位数据" )
    private String lastValue;

    @Schema( description = "实时/预测液位数据" )
    private String realTimeValue;

    @Schema( description = "建议" )
    private String advise;

    @Schema( description = "水质状态" )
    private String waterQualityStatus;

    /**
     * A boxed Boolean has three states; null is distinct from false in equals and contributes 43
     * to hashCode instead of Boolean's own hash.
     */
    @Schema( description = "是否是自己的泵站设备" )
    private Boolean isSelf;

    @Schema( description = "液位状态" )
    private String waterLevelStatus;

    public String getTime() {
        return time;
    }

    public String getLastValue() {
        return lastValue;
    }

    public String getRealTimeValue() {
        return realTimeValue;
    }

    public String getAdvise() {
        return advise;
    }

    public String getWaterQualityStatus() {
        return waterQualityStatus;
    }

    /**
     * Named getIsSelf rather than isSelf, so bean introspection derives a property called isSelf
     * that pairs with setIsSelf.
     */
    public Boolean getIsSelf() {
        return isSelf;
    }

    public String getWaterLevelStatus() {
        return waterLevelStatus;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setLastValue(String lastValue) {
        this.lastValue = lastValue;
    }

    public void setRealTimeValue(String realTimeValue) {
        this.realTimeValue = realTimeValue;
    }

    public void setAdvise(String advise) {
        this.advise = advise;
    }

    public void setWaterQualityStatus(String waterQualityStatus) {
        this.waterQualityStatus = waterQualityStatus;
    }

    public void setIsSelf(Boolean isSelf) {
        this.isSelf = isSelf;
    }

    public void setWaterLevelStatus(String waterLevelStatus) {
        this.waterLevelStatus = waterLevelStatus;
    }

    @Override
    public boolean equals(final Object o) {
        // The same reference needs no field-by-field comparison.
        if (o == this) return true;
        if (!(o instanceof PumpTimeAdviseDataDTO)) return false;
        final PumpTimeAdviseDataDTO other = (PumpTimeAdviseDataDTO) o;
        // Asks the other object's canEqual, so a subclass that overrides canEqual to accept only
        // its own type makes this return false, and x.equals(y) stays consistent with y.equals(x).
        if (!other.canEqual(this)) return false;
        final Object this$isSelf = this.getIsSelf();
        final Object other$isSelf = other.getIsSelf();
        // Each field gets the same null-safe test: both null is a match, exactly one null is a
        // mismatch, otherwise the field's own equals decides; the first mismatch returns false
        // without reading the remaining fields.
        if (this$isSelf == null ? other$isSelf != null : !this$isSelf.equals(other$isSelf)) return false;
        final Object this$time = this.getTime();
        final Object other$time = other.getTime();
        if (this$time == null ? other$time != null : !this$time.equals(other$time)) return false;
        final Object this$lastValue = this.getLastValue();
        final Object other$lastValue = other.getLastValue();
        if (this$lastValue == null ? other$lastValue != null : !this$lastValue.equals(other$lastValue)) return false;
        final Object this$realTimeValue = this.getRealTimeValue();
        final Object other$realTimeValue = other.getRealTimeValue();
        if (this$realTimeValue == null ? other$realTimeValue != null : !this$realTimeValue.equals(other$realTimeValue))
            return false;
        final Object this$advise = this.getAdvise();
        final Object other$advise = other.getAdvise();
        if (this$advise == null ? other$advise != null : !this$advise.equals(other$advise)) return false;
        final Object this$waterQualityStatus = this.getWaterQualityStatus();
        final Object other$waterQualityStatus = other.getWaterQualityStatus();
        if (this$waterQualityStatus == null ? other$waterQualityStatus != null : !this$waterQualityStatus.equals(other$waterQualityStatus))
            return false;
        final Object this$waterLevelStatus = this.getWaterLevelStatus();
        final Object other$waterLevelStatus = other.getWaterLevelStatus();
        if (this$waterLevelStatus == null ? other$waterLevelStatus != null : !this$waterLevelStatus.equals(other$waterLevelStatus))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof PumpTimeAdviseDataDTO;
    }

    @Override
    public int hashCode() {
        // Combines the same seven fields that equals compares, so equal objects always get equal
        // hashes; a field added to one method has to be added to the other as well.
        final int PRIME = 59;
        int result = 1;
        final Object $isSelf = this.getIsSelf();
        // A null field adds 43: with isSelf null the first step gives 1 * 59 + 43 = 102, and a
        // null time next gives 102 * 59 + 43 = 6061; sums past the int range wrap around silently.
        result = result * PRIME + ($isSelf == null ? 43 : $isSelf.hashCode());
        final Object $time = this.getTime();
        result = result * PRIME + ($time == null ? 43 : $time.hashCode());
        final Object $lastValue = this.getLastValue();
        result = result * PRIME + ($lastValue == null ? 43 : $lastValue.hashCode());
        final Object $realTimeValue = this.getRealTimeValue();
        result = result * PRIME + ($realTimeValue == null ? 43 : $realTimeValue.hashCode());
        final Object $advise = this.getAdvise();
        result = result * PRIME + ($advise == null ? 43 : $advise.hashCode());
        final Object $waterQualityStatus = this.getWaterQualityStatus();
        result = result * PRIME + ($waterQualityStatus == null ? 43 : $waterQualityStatus.hashCode());
        final Object $waterLevelStatus = this.getWaterLevelStatus();
        result = result * PRIME + ($waterLevelStatus == null ? 43 : $waterLevelStatus.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Prints the fields in declaration order, with null ones shown as the text null, which
        // differs from the order equals and hashCode use.
        return "PumpTimeAdviseDataDTO(time=" + this.getTime() + ", lastValue=" + this.getLastValue() + ", realTimeValue=" + this.getRealTimeValue() + ", advise=" + this.getAdvise() + ", waterQualityStatus=" + this.getWaterQualityStatus() + ", isSelf=" + this.getIsSelf() + ", waterLevelStatus=" + this.getWaterLevelStatus() + ")";
    }
}
