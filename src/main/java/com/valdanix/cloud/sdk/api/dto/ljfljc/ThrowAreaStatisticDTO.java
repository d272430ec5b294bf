/*
 * Holds one set of area statistics: a community count, a drop-point count, a coverage rate, a
 * supervisor count and a trend list of community counts. It is a serializable, Swagger-annotated
 * value object. Setters store references as given and getters return them. equals and hashCode
 * both read all five fields through the getters and treat nulls consistently, and canEqual lets a
 * subclass opt out of equality with this type.
 */
package com.valdanix.cloud.sdk.api.dto.ljfljc;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

@ApiModel(description = "分类投放地区人员统计DTO")
public class ThrowAreaStatisticDTO implements Serializable {

    /**
     * Pins the serialization version so Java serialization does not derive one from the class
     * structure.
     */
    private static final long serialVersionUID = 1L;

    @ApiModelProperty("分类小区数")
    private Integer communityNum;

    @ApiModelProperty("投放点数")
    private Integer throwPointNum;

    /**
     * Held as a whole number, and nothing here checks its range.
     */
    @ApiModelProperty("投放点覆盖率")
    private Integer coverRate;

    @ApiModelProperty("督导员数")
    private Integer supervisorNum;

    /**
     * Nothing here enforces the list's length or order, and the setter keeps the caller's list
     * itself, so later changes to that list show through this object.
     */
    @ApiModelProperty("分类小区建设趋势(近三年分类小区数)")
    private List<Integer> communityNumList;

    public Integer getCommunityNum() {
        return communityNum;
    }

    public Integer getThrowPointNum() {
        return throwPointNum;
    }

    public Integer getCoverRate() {
        return coverRate;
    }

    public Integer getSupervisorNum() {
        return supervisorNum;
    }

    public List<Integer> getCommunityNumList() {
        return communityNumList;
    }

    public void setCommunityNum(Integer communityNum) {
        this.communityNum = communityNum;
    }

    public void setThrowPointNum(Integer throwPointNum) {
        this.throwPointNum = throwPointNum;
    }

    public void setCoverRate(Integer coverRate) {
        this.coverRate = coverRate;
    }

    public void setSupervisorNum(Integer supervisorNum) {
        this.supervisorNum = supervisorNum;
    }

    public void setCommunityNumList(List<Integer> communityNumList) {
        this.communityNumList = communityNumList;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof ThrowAreaStatisticDTO)) return false;
        final ThrowAreaStatisticDTO other = (ThrowAreaStatisticDTO) o;
        // Asking the other object keeps equality symmetric: if a subclass overrides canEqual to
        // reject this type, then a.equals(b) and b.equals(a) are both false.
        if (!other.canEqual(this)) return false;
        final Object this$communityNum = this.getCommunityNum();
        final Object other$communityNum = other.getCommunityNum();
        // Null-aware match: two nulls count as equal, and null against a value counts as unequal.
        if (this$communityNum == null ? other$communityNum != null : !this$communityNum.equals(other$communityNum))
            return false;
        final Object this$throwPointNum = this.getThrowPointNum();
        final Object other$throwPointNum = other.getThrowPointNum();
        if (this$throwPointNum == null ? other$throwPointNum != null : !this$throwPointNum.equals(other$throwPointNum))
            return false;
        final Object this$coverRate = this.getCoverRate();
        final Object other$coverRate = other.getCoverRate();
        if (this$coverRate == null ? other$coverRate != null : !this$coverRate.equals(other$coverRate)) return false;
        final Object this$supervisorNum = this.getSupervisorNum();
        final Object other$supervisorNum = other.getSupervisorNum();
        if (this$supervisorNum == null ? other$supervisorNum != null : !this$supervisorNum.equals(other$supervisorNum))
            return false;
        final Object this$communityNumList = this.getCommunityNumList();
        final Object other$communityNumList = other.getCommunityNumList();
        // Uses the List contract of ordered, element-wise comparison, so [3, 5, 8] and [8, 5, 3]
        // are not equal.
        if (this$communityNumList == null ? other$communityNumList != null : !this$communityNumList.equals(other$communityNumList))
            return false;
        return true;
    }

    /**
     * Subclasses that add state should override this so that plain instances of this class never
     * compare equal to them.
     */
    protected boolean canEqual(Object other) {
        return other instanceof ThrowAreaStatisticDTO;
    }

    @Override
    public int hashCode() {
        // Each field folds in as result * 59 + fieldHash, with 43 for null, matching the fields
        // equals compares. With all fields null: 1→102→6061→357642→21100921→1244954382. Larger
        // field hashes silently wrap on int overflow.
        final int PRIME = 59;
        int result = 1;
        final Object $communityNum = this.getCommunityNum();
        result = result * PRIME + ($communityNum == null ? 43 : $communityNum.hashCode());
        final Object $throwPointNum = this.getThrowPointNum();
        result = result * PRIME + ($throwPointNum == null ? 43 : $throwPointNum.hashCode());
        final Object $coverRate = this.getCoverRate();
        result = result * PRIME + ($coverRate == null ? 43 : $coverRate.hashCode());
        final Object $supervisorNum = this.getSupervisorNum();
        result = result * PRIME + ($supervisorNum == null ? 43 : $supervisorNum.hashCode());
        final Object $communityNumList = this.getCommunityNumList();
        result = result * PRIME + ($communityNumList == null ? 43 : $communityNumList.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Fields print in declaration order, null fields appear as "null", and the list uses its
        // own toString.
        return "ThrowAreaStatisticDTO(communityNum=" + this.getCommunityNum() + ", throwPointNum=" + this.getThrowPointNum() + ", coverRate=" + this.getCoverRate() + ", supervisorNum=" + this.getSupervisorNum() + ", communityNumList=" + this.getCommunityNumList() + ")";
    }
}
