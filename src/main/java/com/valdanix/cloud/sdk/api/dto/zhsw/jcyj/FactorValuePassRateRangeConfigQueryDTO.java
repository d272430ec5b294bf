/*
 * Holds optional filter criteria for pass-rate range configuration queries: identifiers, facility
 * filters and monitoring item codes, each left null when not set. Callers fill it through setters
 * and read it through getters. equals and hashCode first apply the inherited BaseQuery state and
 * then all eight fields declared here in one fixed order, so two queries with the same criteria
 * act as the same key in hash-based collections. toString prints only the fields declared here.
 */
package com.valdanix.cloud.sdk.api.dto.zhsw.jcyj;

import io.swagger.annotations.ApiModelProperty;

import java.util.List;
import java.util.Set;

public class FactorValuePassRateRangeConfigQueryDTO extends BaseQuery {

    /**
     * Being a List, this field compares in order in equals, so the same ids given in a different
     * order make two queries unequal.
     */
    @ApiModelProperty(value = "ids")
    private List<String> ids;

    @ApiModelProperty(value = "idNeq")
    private String idNeq;

    @ApiModelProperty(value = "设施id")
    private String facilityId;

    /**
     * Being a Set, this field compares without regard to order, unlike the ids and
     * monitorItemCodes lists.
     */
    @ApiModelProperty(value = "设施ids")
    private Set<String> facilityIds;

    @ApiModelProperty(value = "设施名称 模糊查询")
    private String facilityNameLike;

    @ApiModelProperty(value = "设施类型")
    private String facilityTypeCode;

    @ApiModelProperty(value = "监测项目code")
    private String monitorItemCode;

    @ApiModelProperty(value = "监测项目codes")
    private List<String> monitorItemCodes;


    public List<String> getIds() {
        return ids;
    }

    public String getIdNeq() {
        return idNeq;
    }

    public String getFacilityId() {
        return facilityId;
    }

    public Set<String> getFacilityIds() {
        return facilityIds;
    }

    public String getFacilityNameLike() {
        return facilityNameLike;
    }

    public String getFacilityTypeCode() {
        return facilityTypeCode;
    }

    public String getMonitorItemCode() {
        return monitorItemCode;
    }

    public List<String> getMonitorItemCodes() {
        return monitorItemCodes;
    }

    /**
     * The caller's list reference is stored as is, so later changes to that list change this
     * query's equals and hashCode results; don't mutate it while the query is a key in a
     * hash-based collection.
     */
    public void setIds(List<String> ids) {
        this.ids = ids;
    }

    public void setIdNeq(String idNeq) {
        this.idNeq = idNeq;
    }

    public void setFacilityId(String facilityId) {
        this.facilityId = facilityId;
    }

    public void setFacilityIds(Set<String> facilityIds) {
        this.facilityIds = facilityIds;
    }

    public void setFacilityNameLike(String facilityNameLike) {
        this.facilityNameLike = facilityNameLike;
    }

    public void setFacilityTypeCode(String facilityTypeCode) {
        this.facilityTypeCode = facilityTypeCode;
    }

    public void setMonitorItemCode(String monitorItemCode) {
        this.monitorItemCode = monitorItemCode;
    }

    public void setMonitorItemCodes(List<String> monitorItemCodes) {
        this.monitorItemCodes = monitorItemCodes;
    }

    @Override
    public String toString() {
        // Inherited BaseQuery state is not printed, so two queries that differ only in that state
        // give the same text even though equals reports them unequal.
        return "FactorValuePassRateRangeConfigQueryDTO(ids=" + this.getIds() + ", idNeq=" + this.getIdNeq() + ", facilityId=" + this.getFacilityId() + ", facilityIds=" + this.getFacilityIds() + ", facilityNameLike=" + this.getFacilityNameLike() + ", facilityTypeCode=" + this.getFacilityTypeCode() + ", monitorItemCode=" + this.getMonitorItemCode() + ", monitorItemCodes=" + this.getMonitorItemCodes() + ")";
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FactorValuePassRateRangeConfigQueryDTO)) return false;
        final FactorValuePassRateRangeConfigQueryDTO other = (FactorValuePassRateRangeConfigQueryDTO) o;
        // Asks the other object whether it accepts this one, so a subclass that overrides canEqual
        // can refuse equality and keep the check symmetric.
        if (!other.canEqual(this)) return false;
        // Inherited fields must match as well; this comes before the field checks below, so a
        // mismatch there stops the comparison early.
        if (!super.equals(o)) return false;
        final Object this$ids = this.getIds();
        final Object other$ids = other.getIds();
        // Both null counts as equal, exactly one null as unequal, and otherwise the values' own
        // equals decides; each field below follows the same rule.
        if (this$ids == null ? other$ids != null : !this$ids.equals(other$ids)) return false;
        final Object this$idNeq = this.getIdNeq();
        final Object other$idNeq = other.getIdNeq();
        if (this$idNeq == null ? other$idNeq != null : !this$idNeq.equals(other$idNeq)) return false;
        final Object this$facilityId = this.getFacilityId();
        final Object other$facilityId = other.getFacilityId();
        if (this$facilityId == null ? other$facilityId != null : !this$facilityId.equals(other$facilityId))
            return false;
        final Object this$facilityIds = this.getFacilityIds();
        final Object other$facilityIds = other.getFacilityIds();
        if (this$facilityIds == null ? other$facilityIds != null : !this$facilityIds.equals(other$facilityIds))
            return false;
        final Object this$facilityNameLike = this.getFacilityNameLike();
        final Object other$facilityNameLike = other.getFacilityNameLike();
        if (this$facilityNameLike == null ? other$facilityNameLike != null : !this$facilityNameLike.equals(other$facilityNameLike))
            return false;
        final Object this$facilityTypeCode = this.getFacilityTypeCode();
        final Object other$facilityTypeCode = other.getFacilityTypeCode();
        if (this$facilityTypeCode == null ? other$facilityTypeCode != null : !this$facilityTypeCode.equals(other$facilityTypeCode))
            return false;
        final Object this$monitorItemCode = this.getMonitorItemCode();
        final Object other$monitorItemCode = other.getMonitorItemCode();
        if (this$monitorItemCode == null ? other$monitorItemCode != null : !this$monitorItemCode.equals(other$monitorItemCode))
            return false;
        final Object this$monitorItemCodes = this.getMonitorItemCodes();
        final Object other$monitorItemCodes = other.getMonitorItemCodes();
        if (this$monitorItemCodes == null ? other$monitorItemCodes != null : !this$monitorItemCodes.equals(other$monitorItemCodes))
            return false;
        return true;
    }

    @Override
    protected boolean canEqual(final Object other) {
        // A subclass that adds fields needs its own override here; otherwise an instance of this
        // class could compare equal to a subclass instance that carries extra state.
        return other instanceof FactorValuePassRateRangeConfigQueryDTO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        // Starting from the inherited hash keeps hashCode consistent with equals, which also
        // checks super.equals.
        int result = super.hashCode();
        final Object $ids = this.getIds();
        // Example: with inherited hash h and ids null, this step gives h*59+43. Each later field
        // multiplies the running total by 59 and adds its hash, or 43 when null. int overflow just
        // wraps, which still gives a usable hash.
        result = result * PRIME + ($ids == null ? 43 : $ids.hashCode());
        final Object $idNeq = this.getIdNeq();
        result = result * PRIME + ($idNeq == null ? 43 : $idNeq.hashCode());
        final Object $facilityId = this.getFacilityId();
        result = result * PRIME + ($facilityId == null ? 43 : $facilityId.hashCode());
        final Object $facilityIds = this.getFacilityIds();
        result = result * PRIME + ($facilityIds == null ? 43 : $facilityIds.hashCode());
        final Object $facilityNameLike = this.getFacilityNameLike();
        result = result * PRIME + ($facilityNameLike == null ? 43 : $facilityNameLike.hashCode());
        final Object $facilityTypeCode = this.getFacilityTypeCode();
        result = result * PRIME + ($facilityTypeCode == null ? 43 : $facilityTypeCode.hashCode());
        final Object $monitorItemCode = this.getMonitorItemCode();
        result = result * PRIME + ($monitorItemCode == null ? 43 : $monitorItemCode.hashCode());
        final Object $monitorItemCodes = this.getMonitorItemCodes();
        result = result * PRIME + ($monitorItemCodes == null ? 43 : $monitorItemCodes.hashCode());
        return result;
    }
}
