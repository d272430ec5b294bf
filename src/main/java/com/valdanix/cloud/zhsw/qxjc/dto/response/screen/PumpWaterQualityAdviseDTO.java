/*
 * Holds one advice result: a nullable alarm flag, an advice string and a list of
 * PumpWaterQualityAdviseDataDTO rows, filled through plain setters and read back through getters.
 * equals, hashCode and toString each walk the three fields and hand the list on to the row class's
 * own methods, so a row's definition of equality and text decides the outcome for the whole
 * result. The @Schema annotations only describe the fields for OpenAPI and change nothing at run
 * time.
 */
package com.valdanix.cloud.zhsw.qxjc.dto.response.screen;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

/**
 * 质量优化建议<br>
 */
public class PumpWaterQualityAdviseDTO {

    /**
     * Boxed, so it can be true, false or null, and equals counts each of the three as a distinct
     * value.
     */
    @Schema( description = "是否异常")
    private Boolean onAlarm;

    @Schema( description = "建议")
    private String advise;

    @Schema( description = "数据集合")
    private List<PumpWaterQualityAdviseDataDTO> dataList;

    public Boolean getOnAlarm() {
        return onAlarm;
    }

    public String getAdvise() {
        return advise;
    }

    public List<PumpWaterQualityAdviseDataDTO> getDataList() {
        return dataList;
    }

    public void setOnAlarm(Boolean onAlarm) {
        this.onAlarm = onAlarm;
    }

    public void setAdvise(String advise) {
        this.advise = advise;
    }

    /**
     * The caller's list is kept as given, so later changes to that list show up in this object and
     * shift its hash.
     */
    public void setDataList(List<PumpWaterQualityAdviseDataDTO> dataList) {
        this.dataList = dataList;
    }

    /**
     * List equality goes element by element in order. The same rows in a different order make two
     * objects unequal, but the List implementation type does not matter.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof PumpWaterQualityAdviseDTO)) return false;
        final PumpWaterQualityAdviseDTO other = (PumpWaterQualityAdviseDTO) o;
        if (!other.canEqual(this)) return false;
        final Object this$onAlarm = this.getOnAlarm();
        final Object other$onAlarm = other.getOnAlarm();
        if (this$onAlarm == null ? other$onAlarm != null : !this$onAlarm.equals(other$onAlarm)) return false;
        final Object this$advise = this.getAdvise();
        final Object other$advise = other.getAdvise();
        if (this$advise == null ? other$advise != null : !this$advise.equals(other$advise)) return false;
        final Object this$dataList = this.getDataList();
        final Object other$dataList = other.getDataList();
        // List.equals calls PumpWaterQualityAdviseDataDTO.equals on each pair of rows at the same
        // position.
        if (this$dataList == null ? other$dataList != null : !this$dataList.equals(other$dataList)) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof PumpWaterQualityAdviseDTO;
    }

    /**
     * The hash covers the same three fields as equals, in the same order, with 43 for each null.
     * Changing either method alone breaks hash-based collections.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $onAlarm = this.getOnAlarm();
        result = result * PRIME + ($onAlarm == null ? 43 : $onAlarm.hashCode());
        final Object $advise = this.getAdvise();
        result = result * PRIME + ($advise == null ? 43 : $advise.hashCode());
        final Object $dataList = this.getDataList();
        // List.hashCode folds in each row's own hashCode, so this value changes whenever any field
        // of any row changes.
        result = result * PRIME + ($dataList == null ? 43 : $dataList.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "PumpWaterQualityAdviseDTO(onAlarm=" + this.getOnAlarm() + ", advise=" + this.getAdvise() + ", dataList=" + this.getDataList() + ")";
    }
}
