/*
 * Carries one outlet record linked to a drainage entity as four nullable strings with plain
 * accessors. Equality, hashing and the text form all read the same four fields, in the same order
 * and through the getters, so two objects that are equal always hash alike.
 */
package com.valdanix.cloud.sdk.api.dto.zhswjcssv2;

import io.swagger.annotations.ApiModelProperty;

public class DrainageEntityOutletInfoDTO {

    @ApiModelProperty("排水户id")
    private String drainageEntityId;


    @ApiModelProperty("ID 编辑必传")
    private String outletId;

    @ApiModelProperty("排口编码")
    private String outletCode;

    @ApiModelProperty("排口")
    private String outletName;




    public String getDrainageEntityId() {
        return drainageEntityId;
    }

    public String getOutletId() {
        return outletId;
    }

    public String getOutletCode() {
        return outletCode;
    }

    public String getOutletName() {
        return outletName;
    }

    /**
     * Setters do no checks: null, empty or duplicate values are stored as given.
     */
    public void setDrainageEntityId(String drainageEntityId) {
        this.drainageEntityId = drainageEntityId;
    }

    public void setOutletId(String outletId) {
        this.outletId = outletId;
    }

    public void setOutletCode(String outletCode) {
        this.outletCode = outletCode;
    }

    public void setOutletName(String outletName) {
        this.outletName = outletName;
    }



    /**
     * Two objects are equal when each field matches, with null equal only to null; the first
     * mismatch returns false at once.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof DrainageEntityOutletInfoDTO)) return false;
        final DrainageEntityOutletInfoDTO other = (DrainageEntityOutletInfoDTO) o;
        // Asking the other object's canEqual keeps the check symmetric when a subclass overrides
        // canEqual to refuse plain instances.
        if (!other.canEqual(this)) return false;
        final Object this$drainageEntityId = this.getDrainageEntityId();
        final Object other$drainageEntityId = other.getDrainageEntityId();
        if (this$drainageEntityId == null ? other$drainageEntityId != null : !this$drainageEntityId.equals(other$drainageEntityId)) return false;
        final Object this$outletId = this.getOutletId();
        final Object other$outletId = other.getOutletId();
        if (this$outletId == null ? other$outletId != null : !this$outletId.equals(other$outletId)) return false;
        final Object this$outletCode = this.getOutletCode();
        final Object other$outletCode = other.getOutletCode();
        if (this$outletCode == null ? other$outletCode != null : !this$outletCode.equals(other$outletCode)) return false;
        final Object this$outletName = this.getOutletName();
        final Object other$outletName = other.getOutletName();
        if (this$outletName == null ? other$outletName != null : !this$outletName.equals(other$outletName)) return false;
        return true;
    }

    /**
     * Subclasses that add state can override this to return false for objects not of their own
     * type.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof DrainageEntityOutletInfoDTO;
    }

    @Override
    public int hashCode() {
        // Null fields count as 43, so an object with all four fields null hashes to
        // ((((1*59+43)*59+43)*59+43)*59+43) = 21100921; large field hashes simply wrap around in
        // int arithmetic.
        final int PRIME = 59;
        int result = 1;
        final Object $drainageEntityId = this.getDrainageEntityId();
        result = result * PRIME + ($drainageEntityId == null ? 43 : $drainageEntityId.hashCode());
        final Object $outletId = this.getOutletId();
        result = result * PRIME + ($outletId == null ? 43 : $outletId.hashCode());
        final Object $outletCode = this.getOutletCode();
        result = result * PRIME + ($outletCode == null ? 43 : $outletCode.hashCode());
        final Object $outletName = this.getOutletName();
        result = result * PRIME + ($outletName == null ? 43 : $outletName.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Null fields appear as the text null.
        return "DrainageEntityOutletInfoDTO(drainageEntityId=" + this.getDrainageEntityId() + ", outletId=" + this.getOutletId() + ", outletCode=" + this.getOutletCode() + ", outletName=" + this.getOutletName() + ")";
    }
}
