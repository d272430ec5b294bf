/*
 * Carries a load recommendation: a list of time strings, a nullable Double value and a nullable
 * flag, each set and read on its own with no check tying the flag to the value. equals and
 * hashCode take overLoadData, then isOverLoad, then dataTimes, while toString prints the fields in
 * declaration order.
 */
package com.valdanix.cloud.zhsw.qxjc.dto.response.screen;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

/**
 * 建议
 */
public class RecommendationDTO {

    /**
     * Order-sensitive for equals, so the same times listed in another order make two
     * recommendations unequal.
     */
    @Schema( description = "高峰期时间")
    private List<String> dataTimes;

    @Schema( description = "负荷值")
    private Double overLoadData;

    /**
     * Nothing in this class derives this flag from overLoadData, so whoever fills the object has
     * to set both.
     */
    @Schema( description = "是否超负荷")
    private Boolean isOverLoad;

    public List<String> getDataTimes() {
        return dataTimes;
    }

    public Double getOverLoadData() {
        return overLoadData;
    }

    /**
     * The get prefix keeps the bean property name "isOverLoad" for this boxed Boolean.
     */
    public Boolean getIsOverLoad() {
        return isOverLoad;
    }

    public void setDataTimes(List<String> dataTimes) {
        this.dataTimes = dataTimes;
    }

    public void setOverLoadData(Double overLoadData) {
        this.overLoadData = overLoadData;
    }

    public void setIsOverLoad(Boolean isOverLoad) {
        this.isOverLoad = isOverLoad;
    }

    /**
     * overLoadData is compared with Double.equals, which matches bit patterns. NaN equals NaN,
     * while 0.0 and -0.0 are unequal.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof RecommendationDTO)) return false;
        final RecommendationDTO other = (RecommendationDTO) o;
        if (!other.canEqual(this)) return false;
        final Object this$overLoadData = this.getOverLoadData();
        final Object other$overLoadData = other.getOverLoadData();
        if (this$overLoadData == null ? other$overLoadData != null : !this$overLoadData.equals(other$overLoadData))
            return false;
        final Object this$isOverLoad = this.getIsOverLoad();
        final Object other$isOverLoad = other.getIsOverLoad();
        if (this$isOverLoad == null ? other$isOverLoad != null : !this$isOverLoad.equals(other$isOverLoad))
            return false;
        final Object this$dataTimes = this.getDataTimes();
        final Object other$dataTimes = other.getDataTimes();
        if (this$dataTimes == null ? other$dataTimes != null : !this$dataTimes.equals(other$dataTimes)) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof RecommendationDTO;
    }

    /**
     * With all three fields null the hash is 357642: 1*59+43 = 102, 102*59+43 = 6061, 6061*59+43 =
     * 357642.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $overLoadData = this.getOverLoadData();
        // Double.hashCode XORs the high and low 32 bits of the value's bit pattern. 0.0 gives 0
        // while -0.0 gives -2147483648, which matches equals keeping the two apart.
        result = result * PRIME + ($overLoadData == null ? 43 : $overLoadData.hashCode());
        final Object $isOverLoad = this.getIsOverLoad();
        // Boolean.hashCode gives 1231 for true and 1237 for false, and null gives 43, so all three
        // states hash differently.
        result = result * PRIME + ($isOverLoad == null ? 43 : $isOverLoad.hashCode());
        final Object $dataTimes = this.getDataTimes();
        result = result * PRIME + ($dataTimes == null ? 43 : $dataTimes.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // A null list or value prints as the word null, for example dataTimes=null.
        return "RecommendationDTO(dataTimes=" + this.getDataTimes() + ", overLoadData=" + this.getOverLoadData() + ", isOverLoad=" + this.getIsOverLoad() + ")";
    }
}
