/*
 * Holds one row of advice: a device name and two lists of pump names. The lists are stored by
 * reference exactly as passed to the setters. equals, hashCode and toString read all three fields
 * through their getters. Rows of this type sit in the dataList of PumpWaterQualityAdviseDTO, whose
 * own equality and hash depend on these methods.
 */
package com.valdanix.cloud.zhsw.qxjc.dto.response.screen;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

/**
 * 泵站水质优化数据<br>
 */
public class PumpWaterQualityAdviseDataDTO {

    @Schema( description = "设备名称")
    private String deviceName;

    /**
     * An empty list and null are different here. equals treats them as unequal, and toString
     * prints "[]" for one and "null" for the other.
     */
    @Schema( description = "减少输送量泵站名称")
    private List<String> decreasePumpName;

    /**
     * Kept apart from decreasePumpName: the same names moved from one list to the other make two
     * rows unequal.
     */
    @Schema( description = "增加输送量泵站名称")
    private List<String> increasePumpName;

    public String getDeviceName() {
        return deviceName;
    }

    public List<String> getDecreasePumpName() {
        return decreasePumpName;
    }

    public List<String> getIncreasePumpName() {
        return increasePumpName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    /**
     * Stores the caller's list itself, so adding a name to that list later alters this row without
     * any setter call.
     */
    public void setDecreasePumpName(List<String> decreasePumpName) {
        this.decreasePumpName = decreasePumpName;
    }

    public void setIncreasePumpName(List<String> increasePumpName) {
        this.increasePumpName = increasePumpName;
    }

    /**
     * Order matters: ["A","B"] and ["B","A"] in decreasePumpName make two rows unequal.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof PumpWaterQualityAdviseDataDTO)) return false;
        final PumpWaterQualityAdviseDataDTO other = (PumpWaterQualityAdviseDataDTO) o;
        // Calling canEqual on the other object keeps equals symmetric if a subclass narrows what
        // it accepts.
        if (!other.canEqual(this)) return false;
        final Object this$deviceName = this.getDeviceName();
        final Object other$deviceName = other.getDeviceName();
        if (this$deviceName == null ? other$deviceName != null : !this$deviceName.equals(other$deviceName))
            return false;
        final Object this$decreasePumpName = this.getDecreasePumpName();
        final Object other$decreasePumpName = other.getDecreasePumpName();
        if (this$decreasePumpName == null ? other$decreasePumpName != null : !this$decreasePumpName.equals(other$decreasePumpName))
            return false;
        final Object this$increasePumpName = this.getIncreasePumpName();
        final Object other$increasePumpName = other.getIncreasePumpName();
        if (this$increasePumpName == null ? other$increasePumpName != null : !this$increasePumpName.equals(other$increasePumpName))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof PumpWaterQualityAdviseDataDTO;
    }

    /**
     * If a name list is mutated after the row is placed in a hash set, the row is left in the
     * wrong bucket and can no longer be found.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $deviceName = this.getDeviceName();
        result = result * PRIME + ($deviceName == null ? 43 : $deviceName.hashCode());
        final Object $decreasePumpName = this.getDecreasePumpName();
        // List.hashCode starts at 1 and folds each name as 31*h+name.hashCode. An empty list
        // therefore adds 1 here while null adds 43, which keeps the hash in step with equals
        // treating the two apart.
        result = result * PRIME + ($decreasePumpName == null ? 43 : $decreasePumpName.hashCode());
        final Object $increasePumpName = this.getIncreasePumpName();
        result = result * PRIME + ($increasePumpName == null ? 43 : $increasePumpName.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Lists print through List.toString, for example decreasePumpName=[A, B].
        return "PumpWaterQualityAdviseDataDTO(deviceName=" + this.getDeviceName() + ", decreasePumpName=" + this.getDecreasePumpName() + ", increasePumpName=" + this.getIncreasePumpName() + ")";
    }
}
