/*
 * Holds one plant name and its list of HandlingCapacityDTO records for a screen response, with
 * getters, setters and value-based equals, hashCode and toString over both fields.
 */
package com.valdanix.cloud.zhsw.qxjc.dto.response.screen;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

/**
 * 排水分析
 *
 */
public class BlowdownAnalysisDTO {

    @Schema(description = "污水厂名称")
    private String plantName;

    /**
     * Null and an empty list are different values here: equals and hashCode treat null as its own
     * case, and List equality compares elements in order.
     */
    @Schema(description = "处理量列表")
    private List<HandlingCapacityDTO> dataList;

    public String getPlantName() {
        return this.plantName;
    }

    public List<HandlingCapacityDTO> getDataList() {
        return this.dataList;
    }

    public void setPlantName(String plantName) {
        this.plantName = plantName;
    }

    /**
     * Stores the caller's list reference as given, so later changes to that list show through
     * getDataList and change equals and hashCode results.
     */
    public void setDataList(List<HandlingCapacityDTO> dataList) {
        this.dataList = dataList;
    }

    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof BlowdownAnalysisDTO)) return false;
        BlowdownAnalysisDTO other = (BlowdownAnalysisDTO) o;
        // Asking the other object's canEqual lets a subclass that narrows canEqual refuse equality
        // with this base type, so equals stays symmetric.
        if (!other.canEqual(this)) return false;
        Object this$plantName = this.getPlantName();
        Object other$plantName = other.getPlantName();
        if (this$plantName == null ? other$plantName != null : !this$plantName.equals(other$plantName)) return false;
        Object this$dataList = this.getDataList();
        Object other$dataList = other.getDataList();
        if (this$dataList == null ? other$dataList != null : !this$dataList.equals(other$dataList)) return false;
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof BlowdownAnalysisDTO;
    }

    /**
     * Each null field adds 43, so with both fields null the result is (1*59+43)*59+43 = 6061.
     */
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        Object $plantName = this.getPlantName();
        result = result * PRIME + ($plantName == null ? 43 : $plantName.hashCode());
        Object $dataList = this.getDataList();
        result = result * PRIME + ($dataList == null ? 43 : $dataList.hashCode());
        return result;
    }

    public String toString() {
        return "BlowdownAnalysisDTO(plantName=" + this.getPlantName() + ", dataList=" + this.getDataList() + ")";
    }
}
