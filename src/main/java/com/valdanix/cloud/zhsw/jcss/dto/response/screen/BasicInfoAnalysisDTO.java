/*
 * Carries a screen response made of two lists of count/value items, each paired with a center
 * object of any type, and describes every field for OpenAPI through Swagger @Schema annotations.
 * The four fields are the only state: setters store what they get and getters return the same
 * references, so nothing is derived or checked here. equals, hashCode and toString all read the
 * fields through the getters in declaration order, which gives the class value semantics over all
 * four.
 */
package com.valdanix.cloud.zhsw.jcss.dto.response.screen;

import com.valdanix.cloud.zhsw.jcss.dto.response.basic.CommonCountValueDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

@Schema(description = "基础信息分析")
public class BasicInfoAnalysisDTO {

    @Schema(description = "区域占比分析")
    private List<CommonCountValueDTO> divisionInfoList;

    @Schema(description = "区域占比分析中心信息")
    private Object divisionCenterInfo;

    @Schema(description = "各自独占的分析")
    private List<CommonCountValueDTO> aloneList;

    @Schema(description = "独占的分析中心信息")
    private Object aloneCenterInfo;

    public List<CommonCountValueDTO> getDivisionInfoList() {
        return this.divisionInfoList;
    }

    public Object getDivisionCenterInfo() {
        return this.divisionCenterInfo;
    }

    public List<CommonCountValueDTO> getAloneList() {
        return this.aloneList;
    }

    public Object getAloneCenterInfo() {
        return this.aloneCenterInfo;
    }

    /**
     * Keeps the caller's list itself, not a copy, so later changes to that list show up in the
     * getter, equals and hashCode.
     */
    public void setDivisionInfoList(List<CommonCountValueDTO> divisionInfoList) {
        this.divisionInfoList = divisionInfoList;
    }

    public void setDivisionCenterInfo(Object divisionCenterInfo) {
        this.divisionCenterInfo = divisionCenterInfo;
    }

    public void setAloneList(List<CommonCountValueDTO> aloneList) {
        this.aloneList = aloneList;
    }

    public void setAloneCenterInfo(Object aloneCenterInfo) {
        this.aloneCenterInfo = aloneCenterInfo;
    }

    public boolean equals(Object o) {
        if (o == this)
            return true;
        if (!(o instanceof BasicInfoAnalysisDTO))
            return false;
        BasicInfoAnalysisDTO other = (BasicInfoAnalysisDTO) o;
        // The reverse canEqual call keeps equality symmetric: a subclass that overrides canEqual
        // to reject plain instances makes the result false from either side.
        if (!other.canEqual(this))
            return false;
        Object this$divisionInfoList = getDivisionInfoList(), other$divisionInfoList = other.getDivisionInfoList();
        // A null field equals only null; otherwise List.equals compares elements in order, so the
        // same items in another order make the DTOs unequal.
        if ((this$divisionInfoList == null) ? (other$divisionInfoList != null) : !this$divisionInfoList.equals(other$divisionInfoList))
            return false;
        Object this$divisionCenterInfo = getDivisionCenterInfo(), other$divisionCenterInfo = other.getDivisionCenterInfo();
        if ((this$divisionCenterInfo == null) ? (other$divisionCenterInfo != null) : !this$divisionCenterInfo.equals(other$divisionCenterInfo))
            return false;
        Object this$aloneList = getAloneList(), other$aloneList = other.getAloneList();
        if ((this$aloneList == null) ? (other$aloneList != null) : !this$aloneList.equals(other$aloneList))
            return false;
        Object this$aloneCenterInfo = getAloneCenterInfo(), other$aloneCenterInfo = other.getAloneCenterInfo();
        return !((this$aloneCenterInfo == null) ? (other$aloneCenterInfo != null) : !this$aloneCenterInfo.equals(other$aloneCenterInfo));
    }

    protected boolean canEqual(Object other) {
        return other instanceof BasicInfoAnalysisDTO;
    }

    public int hashCode() {
        int PRIME = 59;
        int result = 1;
        Object $divisionInfoList = getDivisionInfoList();
        // Each field folds in as result*59 plus its hash, with 43 used for a null field; with all
        // four fields null the running value goes 102, 6061, 357642 and ends at 21100921.
        result = result * 59 + (($divisionInfoList == null) ? 43 : $divisionInfoList.hashCode());
        Object $divisionCenterInfo = getDivisionCenterInfo();
        result = result * 59 + (($divisionCenterInfo == null) ? 43 : $divisionCenterInfo.hashCode());
        Object $aloneList = getAloneList();
        result = result * 59 + (($aloneList == null) ? 43 : $aloneList.hashCode());
        Object $aloneCenterInfo = getAloneCenterInfo();
        return result * 59 + (($aloneCenterInfo == null) ? 43 : $aloneCenterInfo.hashCode());
    }

    public String toString() {
        // Lists and center objects print through their own toString, and null fields print as
        // null.
        return "BasicInfoAnalysisDTO(divisionInfoList=" + getDivisionInfoList() + ", divisionCenterInfo=" + getDivisionCenterInfo() + ", aloneList=" + getAloneList() + ", aloneCenterInfo=" + getAloneCenterInfo() + ")";
    }
}
