/*
 * Holds one facility's identity plus the pumps and gates attached to it, as a mutable bean filled
 * through setters and read back through getters. The @Schema descriptions feed the generated API
 * docs. equals, hashCode and toString all cover the same six fields, so two instances built from
 * the same data compare equal and hash alike. Setters store the references passed in and getters
 * return them, so the lists are shared with whoever supplied or fetched them.
 */
package com.valdanix.cloud.zhsw.qxjc.dto.response.screen;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

/**
 * Description: 泵站流向详情
 */
public class PumpFlowDirectionDTO {

    @Schema(description = "编码")
    private String code;

    @Schema(description = "名称")
    private String name;

    @Schema(description = "基础设施id")
    private String facilityId;

    @Schema(description = "设施类型")
    private String facilityType;

    /**
     * Pumps and gates use the same element type, PumpAttachmentDTO, so only the list an entry is
     * stored in tells them apart here.
     */
    @Schema(description = "附属泵")
    private List<PumpAttachmentDTO> attachPumpList;

    @Schema(description = "附属闸")
    private List<PumpAttachmentDTO> attachGateList;

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public String getFacilityId() {
        return facilityId;
    }

    public String getFacilityType() {
        return facilityType;
    }

    /**
     * Returns the stored list itself, so a caller that adds or removes entries changes this
     * object's equality and hashCode.
     */
    public List<PumpAttachmentDTO> getAttachPumpList() {
        return attachPumpList;
    }

    public List<PumpAttachmentDTO> getAttachGateList() {
        return attachGateList;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setFacilityId(String facilityId) {
        this.facilityId = facilityId;
    }

    public void setFacilityType(String facilityType) {
        this.facilityType = facilityType;
    }

    public void setAttachPumpList(List<PumpAttachmentDTO> attachPumpList) {
        this.attachPumpList = attachPumpList;
    }

    public void setAttachGateList(List<PumpAttachmentDTO> attachGateList) {
        this.attachGateList = attachGateList;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        // instanceof is false for null, so equals(null) returns false without a separate null
        // check.
        if (!(o instanceof PumpFlowDirectionDTO)) return false;
        final PumpFlowDirectionDTO other = (PumpFlowDirectionDTO) o;
        // Asks the other object whether it accepts this type too, so a subclass that overrides
        // canEqual can refuse equality with a plain PumpFlowDirectionDTO and keep equals
        // symmetric.
        if (!other.canEqual(this)) return false;
        final Object this$code = this.getCode();
        final Object other$code = other.getCode();
        // Each field is compared null-safely: two nulls match, but a null and a value do not.
        if (this$code == null ? other$code != null : !this$code.equals(other$code)) return false;
        final Object this$name = this.getName();
        final Object other$name = other.getName();
        if (this$name == null ? other$name != null : !this$name.equals(other$name)) return false;
        final Object this$facilityId = this.getFacilityId();
        final Object other$facilityId = other.getFacilityId();
        if (this$facilityId == null ? other$facilityId != null : !this$facilityId.equals(other$facilityId))
            return false;
        final Object this$facilityType = this.getFacilityType();
        final Object other$facilityType = other.getFacilityType();
        if (this$facilityType == null ? other$facilityType != null : !this$facilityType.equals(other$facilityType))
            return false;
        final Object this$attachPumpList = this.getAttachPumpList();
        final Object other$attachPumpList = other.getAttachPumpList();
        // List.equals compares elements pairwise in order, so the same attachments in a different
        // order make the two objects unequal.
        if (this$attachPumpList == null ? other$attachPumpList != null : !this$attachPumpList.equals(other$attachPumpList))
            return false;
        final Object this$attachGateList = this.getAttachGateList();
        final Object other$attachGateList = other.getAttachGateList();
        if (this$attachGateList == null ? other$attachGateList != null : !this$attachGateList.equals(other$attachGateList))
            return false;
        return true;
    }
    protected boolean canEqual(final Object other) {
        return other instanceof PumpFlowDirectionDTO;
    }
    @Override
    public int hashCode() {
        // Starts at 1 and folds in each field as result*59 plus that field's hash, using 43 when
        // the field is null. With all six fields null the int arithmetic wraps past
        // Integer.MAX_VALUE on the last step and yields 437864549.
        final int PRIME = 59;
        int result = 1;
        final Object $code = this.getCode();
        result = result * PRIME + ($code == null ? 43 : $code.hashCode());
        final Object $name = this.getName();
        result = result * PRIME + ($name == null ? 43 : $name.hashCode());
        final Object $facilityId = this.getFacilityId();
        result = result * PRIME + ($facilityId == null ? 43 : $facilityId.hashCode());
        final Object $facilityType = this.getFacilityType();
        result = result * PRIME + ($facilityType == null ? 43 : $facilityType.hashCode());
        final Object $attachPumpList = this.getAttachPumpList();
        result = result * PRIME + ($attachPumpList == null ? 43 : $attachPumpList.hashCode());
        final Object $attachGateList = this.getAttachGateList();
        result = result * PRIME + ($attachGateList == null ? 43 : $attachGateList.hashCode());
        return result;
    }
    @Override
    public String toString() {
        // Each list prints through its own toString, so the attachments appear inline, and null
        // fields print as "null".
        return "PumpFlowDirectionDTO(code=" + this.getCode() + ", name=" + this.getName() + ", facilityId=" + this.getFacilityId() + ", facilityType=" + this.getFacilityType() + ", attachPumpList=" + this.getAttachPumpList() + ", attachGateList=" + this.getAttachGateList() + ")";
    }
}
