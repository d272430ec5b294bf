/*
 * Carries one time-stamped reading for a screen series: an hourly and a cumulative handled amount,
 * a level value with its derived state text, and a flag marking whether the row is a prediction.
 * Every value is held as text except the Boolean flag. Nothing is computed here, and the setters
 * store whatever the caller gives. equals, hashCode and toString cover all six fields.
 */
package com.valdanix.cloud.zhsw.qxjc.dto.response.screen;

import io.swagger.v3.oas.annotations.media.Schema;

/**
 * 通用数据类
 *
 */
public class DataCommonDTO {

    /**
     * time is plain text, so equality is textual: two rows that give the same instant in different
     * formats are unequal.
     */
    @Schema(description = "时间")
    private String time;

    /**
     * Amounts are Strings rather than numbers, so "1.0" and "1" compare unequal, and this class
     * does no arithmetic or range check on them.
     */
    @Schema(description = "小时处理量")
    private String hourDealData;

    @Schema(description = "累计处理量")
    private String accumulateDealData;

    @Schema(description = "液位数据")
    private String levelData;

    /**
     * levelDataTra is stored independently of levelData; setting one never updates the other, so
     * callers must keep the pair consistent.
     */
    @Schema(description = "液位数据转液位状态")
    private String levelDataTra;

    /**
     * Boolean allows three states: true, false, and null when unset; equals treats null as
     * different from false.
     */
    @Schema(description = "是否为预测数据")
    private Boolean isPrediction;

    public String getTime() {
        return this.time;
    }

    public String getHourDealData() {
        return this.hourDealData;
    }

    public String getAccumulateDealData() {
        return this.accumulateDealData;
    }

    public String getLevelData() {
        return this.levelData;
    }

    public String getLevelDataTra() {
        return this.levelDataTra;
    }

    /**
     * Returns null when unset, so using the result directly as an if condition unboxes it and
     * throws NullPointerException.
     */
    public Boolean getIsPrediction() {
        return this.isPrediction;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setHourDealData(String hourDealData) {
        this.hourDealData = hourDealData;
    }

    public void setAccumulateDealData(String accumulateDealData) {
        this.accumulateDealData = accumulateDealData;
    }

    public void setLevelData(String levelData) {
        this.levelData = levelData;
    }

    public void setLevelDataTra(String levelDataTra) {
        this.levelDataTra = levelDataTra;
    }

    public void setIsPrediction(Boolean isPrediction) {
        this.isPrediction = isPrediction;
    }

    /**
     * isPrediction is checked first, so a forecast row and a measured row part at the first test
     * even when every text field matches.
     */
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof DataCommonDTO)) return false;
        DataCommonDTO other = (DataCommonDTO) o;
        if (!other.canEqual(this)) return false;
        Object this$isPrediction = this.getIsPrediction();
        Object other$isPrediction = other.getIsPrediction();
        if (this$isPrediction == null ? other$isPrediction != null : !this$isPrediction.equals(other$isPrediction))
            return false;
        Object this$time = this.getTime();
        Object other$time = other.getTime();
        if (this$time == null ? other$time != null : !this$time.equals(other$time)) return false;
        Object this$hourDealData = this.getHourDealData();
        Object other$hourDealData = other.getHourDealData();
        if (this$hourDealData == null ? other$hourDealData != null : !this$hourDealData.equals(other$hourDealData))
            return false;
        Object this$accumulateDealData = this.getAccumulateDealData();
        Object other$accumulateDealData = other.getAccumulateDealData();
        if (this$accumulateDealData == null ? other$accumulateDealData != null : !this$accumulateDealData.equals(other$accumulateDealData))
            return false;
        Object this$levelData = this.getLevelData();
        Object other$levelData = other.getLevelData();
        if (this$levelData == null ? other$levelData != null : !this$levelData.equals(other$levelData)) return false;
        Object this$levelDataTra = this.getLevelDataTra();
        Object other$levelDataTra = other.getLevelDataTra();
        if (this$levelDataTra == null ? other$levelDataTra != null : !this$levelDataTra.equals(other$levelDataTra))
            return false;
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof DataCommonDTO;
    }

    /**
     * Folds the six fields in equals order, multiplying by 59 and adding 43 for each null; with
     * all six null, result passes through 102, 6061, 357642, 21100921 and 1244954382, then wraps
     * past int range to 437864549.
     */
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        Object $isPrediction = this.getIsPrediction();
        result = result * PRIME + ($isPrediction == null ? 43 : $isPrediction.hashCode());
        Object $time = this.getTime();
        result = result * PRIME + ($time == null ? 43 : $time.hashCode());
        Object $hourDealData = this.getHourDealData();
        result = result * PRIME + ($hourDealData == null ? 43 : $hourDealData.hashCode());
        Object $accumulateDealData = this.getAccumulateDealData();
        result = result * PRIME + ($accumulateDealData == null ? 43 : $accumulateDealData.hashCode());
        Object $levelData = this.getLevelData();
        result = result * PRIME + ($levelData == null ? 43 : $levelData.hashCode());
        Object $levelDataTra = this.getLevelDataTra();
        result = result * PRIME + ($levelDataTra == null ? 43 : $levelDataTra.hashCode());
        return result;
    }

    /**
     * Fields appear in declaration order with isPrediction last, while equals and hashCode start
     * with it.
     */
    public String toString() {
        return "DataCommonDTO(time=" + this.getTime() + ", hourDealData=" + this.getHourDealData() + ", accumulateDealData=" + this.getAccumulateDealData() + ", levelData=" + this.getLevelData() + ", levelDataTra=" + this.getLevelDataTra() + ", isPrediction=" + this.getIsPrediction() + ")";
    }
}
