/*
 * Holds a drainage asset overview for a dashboard: two network lengths as Doubles and nine asset
 * or instrument counts as Integers. Every field starts at zero, so a fresh instance reports zeros
 * rather than nulls, and a caller only needs to set the figures it has. The setters still accept
 * null. equals, hashCode and toString each walk all eleven fields in declaration order through the
 * getters.
 */
package com.valdanix.cloud.warehouse.dto.response;

import io.swagger.v3.oas.annotations.media.Schema;

/**
 * 排水资产总览
 */
@Schema(description ="水务综合管理驾驶舱-排水资产总览")
public class DrainageAssetsDTO {
    //污水管网长度、雨水管网长度、窨井个数、污水篦个数、雨水篦个数、泵站个数、农村点源个数、污水厂个数、液位计个数、流量计个数、雨量站个数
    @Schema(description ="污水管网长度")
    private Double wLength=0.00;
    /**
     * Defaults to 0.00 like the other length. Double.equals compares exact bit patterns, so 0.0
     * and -0.0 differ, and a computed 0.1+0.2 will not equal a stored 0.3.
     */
    @Schema(description ="雨水管网长度")
    private Double yLength=0.00;
    /**
     * Every count field defaults to 0 in its initializer, which runs before the constructor body.
     */
    @Schema(description ="窨井个数")
    private Integer manholeCount=0;
    @Schema(description ="污水篦个数")
    private Integer wsbzCount=0;
    @Schema(description ="雨水篦个数")
    private Integer ysbzCount=0;
    @Schema(description ="泵站个数")
    private Integer pumpStationCount=0;
    /**
     * Defaults to 0, like the other counts, so a dashboard with no such sources shows zero without
     * an explicit set.
     */
    @Schema(description ="农村点源个数")
    private Integer pointSourceCount=0;
    @Schema(description ="污水厂个数")
    private Integer sewagePlantCount=0;
    @Schema(description ="液位计个数")
    private Integer waterLevelCount=0;
    @Schema(description ="流量计个数")
    private Integer waterFlowCount=0;
    @Schema(description ="雨量站个数")
    private Integer rainCount=0;

    /**
     * Leaves every field at zero; the two assignments here give manholeCount and rainCount the
     * same value their initializers already did.
     */
    public DrainageAssetsDTO() {
        manholeCount=0;
        rainCount=0;
    }

    public Double getWLength() {
        return wLength;
    }

    public Double getYLength() {
        return yLength;
    }

    public Integer getManholeCount() {
        return manholeCount;
    }

    public Integer getWsbzCount() {
        return wsbzCount;
    }

    public Integer getYsbzCount() {
        return ysbzCount;
    }

    public Integer getPumpStationCount() {
        return pumpStationCount;
    }

    public Integer getPointSourceCount() {
        return pointSourceCount;
    }

    public Integer getSewagePlantCount() {
        return sewagePlantCount;
    }

    public Integer getWaterLevelCount() {
        return waterLevelCount;
    }

    public Integer getWaterFlowCount() {
        return waterFlowCount;
    }

    public Integer getRainCount() {
        return rainCount;
    }

    /**
     * Accepts null, which replaces the zero default; equals, hashCode and toString all handle a
     * null length.
     */
    public void setWLength(Double wLength) {
        this.wLength = wLength;
    }

    public void setYLength(Double yLength) {
        this.yLength = yLength;
    }

    /**
     * Null is accepted here as in every count setter, so arithmetic such as getManholeCount() + 1
     * on an unset field throws NullPointerException when unboxing.
     */
    public void setManholeCount(Integer manholeCount) {
        this.manholeCount = manholeCount;
    }

    public void setWsbzCount(Integer wsbzCount) {
        this.wsbzCount = wsbzCount;
    }

    public void setYsbzCount(Integer ysbzCount) {
        this.ysbzCount = ysbzCount;
    }

    public void setPumpStationCount(Integer pumpStationCount) {
        this.pumpStationCount = pumpStationCount;
    }

    public void setPointSourceCount(Integer pointSourceCount) {
        this.pointSourceCount = pointSourceCount;
    }

    public void setSewagePlantCount(Integer sewagePlantCount) {
        this.sewagePlantCount = sewagePlantCount;
    }

    public void setWaterLevelCount(Integer waterLevelCount) {
        this.waterLevelCount = waterLevelCount;
    }

    public void setWaterFlowCount(Integer waterFlowCount) {
        this.waterFlowCount = waterFlowCount;
    }

    public void setRainCount(Integer rainCount) {
        this.rainCount = rainCount;
    }

    /**
     * Checks the eleven fields one by one and returns false at the first mismatch. A pair matches
     * when both values are null or when equals on the boxed values agrees.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof DrainageAssetsDTO)) {
            return false;
        } else {
            DrainageAssetsDTO other = (DrainageAssetsDTO)o;
            // Lets a subclass that overrides canEqual refuse to equal this class from either side.
            if (!other.canEqual(this)) {
                return false;
            } else {
                Object this$wLength = this.getWLength();
                Object other$wLength = other.getWLength();
                if (this$wLength == null) {
                    if (other$wLength != null) {
                        return false;
                    }
                } else if (!this$wLength.equals(other$wLength)) {
                    return false;
                }

                Object this$yLength = this.getYLength();
                Object other$yLength = other.getYLength();
                if (this$yLength == null) {
                    if (other$yLength != null) {
                        return false;
                    }
                } else if (!this$yLength.equals(other$yLength)) {
                    return false;
                }

                // Integer.equals compares values, so two separately boxed counts of 1000 are equal
                // even though == on them may be false.
                Object this$manholeCount = this.getManholeCount();
                Object other$manholeCount = other.getManholeCount();
                if (this$manholeCount == null) {
                    if (other$manholeCount != null) {
                        return false;
                    }
                } else if (!this$manholeCount.equals(other$manholeCount)) {
                    return false;
                }

                Object this$wsbzCount = this.getWsbzCount();
                Object other$wsbzCount = other.getWsbzCount();
                if (this$wsbzCount == null) {
                    if (other$wsbzCount != null) {
                        return false;
                    }
                } else if (!this$wsbzCount.equals(other$wsbzCount)) {
                    return false;
                }

                Object this$ysbzCount = this.getYsbzCount();
                Object other$ysbzCount = other.getYsbzCount();
                if (this$ysbzCount == null) {
                    if (other$ysbzCount != null) {
                        return false;
                    }
                } else if (!this$ysbzCount.equals(other$ysbzCount)) {
                    return false;
                }

                Object this$pumpStationCount = this.getPumpStationCount();
                Object other$pumpStationCount = other.getPumpStationCount();
                if (this$pumpStationCount == null) {
                    if (other$pumpStationCount != null) {
                        return false;
                    }
                } else if (!this$pumpStationCount.equals(other$pumpStationCount)) {
                    return false;
                }

                Object this$pointSourceCount = this.getPointSourceCount();
                Object other$pointSourceCount = other.getPointSourceCount();
                if (this$pointSourceCount == null) {
                    if (other$pointSourceCount != null) {
                        return false;
                    }
                } else if (!this$pointSourceCount.equals(other$pointSourceCount)) {
                    return false;
                }

                Object this$sewagePlantCount = this.getSewagePlantCount();
                Object other$sewagePlantCount = other.getSewagePlantCount();
                if (this$sewagePlantCount == null) {
                    if (other$sewagePlantCount != null) {
                        return false;
                    }
                } else if (!this$sewagePlantCount.equals(other$sewagePlantCount)) {
                    return false;
                }

                Object this$waterLevelCount = this.getWaterLevelCount();
                Object other$waterLevelCount = other.getWaterLevelCount();
                if (this$waterLevelCount == null) {
                    if (other$waterLevelCount != null) {
                        return false;
                    }
                } else if (!this$waterLevelCount.equals(other$waterLevelCount)) {
                    return false;
                }

                Object this$waterFlowCount = this.getWaterFlowCount();
                Object other$waterFlowCount = other.getWaterFlowCount();
                if (this$waterFlowCount == null) {
                    if (other$waterFlowCount != null) {
                        return false;
                    }
                } else if (!this$waterFlowCount.equals(other$waterFlowCount)) {
                    return false;
                }

                Object this$rainCount = this.getRainCount();
                Object other$rainCount = other.getRainCount();
                if (this$rainCount == null) {
                    if (other$rainCount != null) {
                        return false;
                    }
                } else if (!this$rainCount.equals(other$rainCount)) {
                    return false;
                }

                // Reached only when all eleven pairs have matched.
                return true;
            }
        }
    }

    /**
     * Accepts any DrainageAssetsDTO, including subclasses that do not override this method.
     */
    protected boolean canEqual(Object other) {
        return other instanceof DrainageAssetsDTO;
    }

    /**
     * Mixes the fields in declaration order as result * 59 + h, with 43 used for null. A fresh
     * instance has all zeros, and both Double 0.0 and Integer 0 hash to 0, so its result is 59 to
     * the eleventh power wrapped to int by overflow. Setting one count to null changes its term
     * from 0 to 43 and so changes the hash.
     */
    @Override
    public int hashCode() {
        int PRIME = 59;
        int result = 1;
        Object $wLength = this.getWLength();
        result = result * 59 + ($wLength == null ? 43 : $wLength.hashCode());
        Object $yLength = this.getYLength();
        result = result * 59 + ($yLength == null ? 43 : $yLength.hashCode());
        Object $manholeCount = this.getManholeCount();
        result = result * 59 + ($manholeCount == null ? 43 : $manholeCount.hashCode());
        Object $wsbzCount = this.getWsbzCount();
        result = result * 59 + ($wsbzCount == null ? 43 : $wsbzCount.hashCode());
        Object $ysbzCount = this.getYsbzCount();
        result = result * 59 + ($ysbzCount == null ? 43 : $ysbzCount.hashCode());
        Object $pumpStationCount = this.getPumpStationCount();
        result = result * 59 + ($pumpStationCount == null ? 43 : $pumpStationCount.hashCode());
        Object $pointSourceCount = this.getPointSourceCount();
        result = result * 59 + ($pointSourceCount == null ? 43 : $pointSourceCount.hashCode());
        Object $sewagePlantCount = this.getSewagePlantCount();
        result = result * 59 + ($sewagePlantCount == null ? 43 : $sewagePlantCount.hashCode());
        Object $waterLevelCount = this.getWaterLevelCount();
        result = result * 59 + ($waterLevelCount == null ? 43 : $waterLevelCount.hashCode());
        Object $waterFlowCount = this.getWaterFlowCount();
        result = result * 59 + ($waterFlowCount == null ? 43 : $waterFlowCount.hashCode());
        Object $rainCount = this.getRainCount();
        result = result * 59 + ($rainCount == null ? 43 : $rainCount.hashCode());
        return result;
    }

    /**
     * Lists all eleven values, printing null for cleared fields and Doubles in Java's own form,
     * e.g. wLength=0.0.
     */
    @Override
    public String toString() {
        return "DrainageAssetsDTO(wLength=" + this.getWLength() + ", yLength=" + this.getYLength() + ", manholeCount=" + this.getManholeCount() + ", wsbzCount=" + this.getWsbzCount() + ", ysbzCount=" + this.getYsbzCount() + ", pumpStationCount=" + this.getPumpStationCount() + ", pointSourceCount=" + this.getPointSourceCount() + ", sewagePlantCount=" + this.getSewagePlantCount() + ", waterLevelCount=" + this.getWaterLevelCount() + ", waterFlowCount=" + this.getWaterFlowCount() + ", rainCount=" + this.getRainCount() + ")";
    }
}
