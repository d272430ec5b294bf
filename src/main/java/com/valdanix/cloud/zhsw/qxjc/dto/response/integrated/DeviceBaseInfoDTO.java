/*
 * Holds six nullable counts for a device overview response, five as Integer and the spare count as
 * Long. Nothing here computes or checks them, so a caller must fill each one through its setter,
 * and any count left unset stays null. equals, hashCode and toString read every field through its
 * getter in the same fixed order. Adding a field therefore means adding it to all three, so that
 * equal objects keep hashing alike.
 */
package com.valdanix.cloud.zhsw.qxjc.dto.response.integrated;

import io.swagger.v3.oas.annotations.media.Schema;

@Schema(description = "设备专题图--基本信息")
public class DeviceBaseInfoDTO {

    /**
     * 设备总数量
     */
    @Schema(description = "设备总数量")
    private Integer deviceCount;

    /**
     * 设备厂家数量
     */
    @Schema(description = "设备厂家数量")
    private Integer factoryCount;

    /**
     * 设备类型数量
     */
    @Schema(description = "设备类型数量")
    private Integer deviceTypeCount;

    /**
     * 物联设备数量
     */
    @Schema(description = "物联设备数量")
    private Integer isIotCount;

    /**
     * 非物联设备数量
     */
    @Schema(description = "非物联设备数量")
    private Integer unIotCount;

    /**
     * 备品备件数量
     */
    @Schema(description = "备品备件数量")
    private Long spareCount;


    public Integer getDeviceCount() {
        return deviceCount;
    }

    public Integer getFactoryCount() {
        return factoryCount;
    }

    public Integer getDeviceTypeCount() {
        return deviceTypeCount;
    }

    public Integer getIsIotCount() {
        return isIotCount;
    }

    public Integer getUnIotCount() {
        return unIotCount;
    }

    public Long getSpareCount() {
        return spareCount;
    }

    public void setDeviceCount(Integer deviceCount) {
        this.deviceCount = deviceCount;
    }

    public void setFactoryCount(Integer factoryCount) {
        this.factoryCount = factoryCount;
    }

    public void setDeviceTypeCount(Integer deviceTypeCount) {
        this.deviceTypeCount = deviceTypeCount;
    }

    public void setIsIotCount(Integer isIotCount) {
        this.isIotCount = isIotCount;
    }

    public void setUnIotCount(Integer unIotCount) {
        this.unIotCount = unIotCount;
    }

    public void setSpareCount(Long spareCount) {
        this.spareCount = spareCount;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        // instanceof rejects null and unrelated types before the cast, so the cast on the next
        // line cannot fail.
        if (!(o instanceof DeviceBaseInfoDTO)) return false;
        final DeviceBaseInfoDTO other = (DeviceBaseInfoDTO) o;
        // Asking the other object's canEqual keeps equality symmetric when a subclass overrides
        // canEqual to accept only its own type.
        if (!other.canEqual(this)) return false;
        final Object this$deviceCount = this.getDeviceCount();
        final Object other$deviceCount = other.getDeviceCount();
        if (this$deviceCount == null ? other$deviceCount != null : !this$deviceCount.equals(other$deviceCount))
            return false;
        final Object this$factoryCount = this.getFactoryCount();
        final Object other$factoryCount = other.getFactoryCount();
        if (this$factoryCount == null ? other$factoryCount != null : !this$factoryCount.equals(other$factoryCount))
            return false;
        final Object this$deviceTypeCount = this.getDeviceTypeCount();
        final Object other$deviceTypeCount = other.getDeviceTypeCount();
        if (this$deviceTypeCount == null ? other$deviceTypeCount != null : !this$deviceTypeCount.equals(other$deviceTypeCount))
            return false;
        final Object this$isIotCount = this.getIsIotCount();
        final Object other$isIotCount = other.getIsIotCount();
        if (this$isIotCount == null ? other$isIotCount != null : !this$isIotCount.equals(other$isIotCount))
            return false;
        final Object this$unIotCount = this.getUnIotCount();
        final Object other$unIotCount = other.getUnIotCount();
        if (this$unIotCount == null ? other$unIotCount != null : !this$unIotCount.equals(other$unIotCount))
            return false;
        final Object this$spareCount = this.getSpareCount();
        final Object other$spareCount = other.getSpareCount();
        // Both sides are declared Long, so Long.equals here compares the numeric value, and null
        // matches only null.
        if (this$spareCount == null ? other$spareCount != null : !this$spareCount.equals(other$spareCount))
            return false;
        return true;
    }

    /**
     * Protected so that a subclass can narrow it. Left as is, it returns true for any
     * DeviceBaseInfoDTO, including subclasses that don't override it.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof DeviceBaseInfoDTO;
    }

    @Override
    public int hashCode() {
        // 59 multiplies the running result before each field is added, so field order matters:
        // swapping two differing counts changes the hash.
        final int PRIME = 59;
        int result = 1;
        final Object $deviceCount = this.getDeviceCount();
        // A null count contributes 43 and a present one its Integer value, so deviceCount=5 alone
        // gives 1*59+5=64 at this step.
        result = result * PRIME + ($deviceCount == null ? 43 : $deviceCount.hashCode());
        final Object $factoryCount = this.getFactoryCount();
        result = result * PRIME + ($factoryCount == null ? 43 : $factoryCount.hashCode());
        final Object $deviceTypeCount = this.getDeviceTypeCount();
        result = result * PRIME + ($deviceTypeCount == null ? 43 : $deviceTypeCount.hashCode());
        final Object $isIotCount = this.getIsIotCount();
        result = result * PRIME + ($isIotCount == null ? 43 : $isIotCount.hashCode());
        final Object $unIotCount = this.getUnIotCount();
        result = result * PRIME + ($unIotCount == null ? 43 : $unIotCount.hashCode());
        final Object $spareCount = this.getSpareCount();
        result = result * PRIME + ($spareCount == null ? 43 : $spareCount.hashCode());
        // int multiplication wraps on overflow, which happens here once six fields are folded in.
        // Equal objects still yield equal hashes.
        return result;
    }

    @Override
    public String toString() {
        // Unset counts print as the text null, for example DeviceBaseInfoDTO(deviceCount=5,
        // factoryCount=null, ...).
        return "DeviceBaseInfoDTO(deviceCount=" + this.getDeviceCount() + ", factoryCount=" + this.getFactoryCount() + ", deviceTypeCount=" + this.getDeviceTypeCount() + ", isIotCount=" + this.getIsIotCount() + ", unIotCount=" + this.getUnIotCount() + ", spareCount=" + this.getSpareCount() + ")";
    }
}
