/*
 * Query parameters for line statistics: a tenant, sets of network types and codes, and a statistic
 * type selector. Each field is a plain bean property with a getter and setter. equals, hashCode
 * and toString cover all four fields and treat two nulls as equal.
 */
package com.valdanix.cloud.sdk.api.dto.zhswjcssv2;

import io.swagger.annotations.ApiModelProperty;

import java.util.Set;

public class LineStatisticQueryDTO {

    @ApiModelProperty(value = "租户id")
    private String tenantId;
    @ApiModelProperty(value = "管网类型集合")
    private Set<Integer> networkTypes;
    /**
     * The annotation lists values 1 to 5, but nothing in this class checks the range.
     */
    @ApiModelProperty(value = "统计类型 1管径 2管材 3埋深 4管龄 5权属单位")
    private Integer statisticType;
    @ApiModelProperty(value = "管点编码集合")
    private Set<String> codes;

    public String getTenantId() {
        return tenantId;
    }

    public Set<Integer> getNetworkTypes() {
        return networkTypes;
    }

    public Integer getStatisticType() {
        return statisticType;
    }

    public Set<String> getCodes() {
        return codes;
    }

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }

    /**
     * The caller's set is stored as it is, not copied, so later changes to it show through the
     * getters, equals and hashCode.
     */
    public void setNetworkTypes(Set<Integer> networkTypes) {
        this.networkTypes = networkTypes;
    }

    public void setStatisticType(Integer statisticType) {
        this.statisticType = statisticType;
    }

    public void setCodes(Set<String> codes) {
        this.codes = codes;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof LineStatisticQueryDTO)) return false;
        LineStatisticQueryDTO other = (LineStatisticQueryDTO) o;
        // Letting the other side refuse through canEqual keeps the comparison symmetric if a
        // subclass narrows equality.
        if (!other.canEqual(this)) return false;
        Object this$tenantId = this.getTenantId();
        Object other$tenantId = other.getTenantId();
        if (this$tenantId == null ? other$tenantId != null : !this$tenantId.equals(other$tenantId)) return false;
        // Sets compare by membership, so the order in which elements were added does not matter.
        Object this$networkTypes = this.getNetworkTypes();
        Object other$networkTypes = other.getNetworkTypes();
        if (this$networkTypes == null ? other$networkTypes != null : !this$networkTypes.equals(other$networkTypes))
            return false;
        Object this$statisticType = this.getStatisticType();
        Object other$statisticType = other.getStatisticType();
        if (this$statisticType == null ? other$statisticType != null : !this$statisticType.equals(other$statisticType))
            return false;
        Object this$codes = this.getCodes();
        Object other$codes = other.getCodes();
        if (this$codes == null ? other$codes != null : !this$codes.equals(other$codes)) return false;
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof LineStatisticQueryDTO;
    }

    @Override
    public int hashCode() {
        // Each field is folded in as result*59 plus its hash, with 43 for null; with every field
        // null the steps give 102, 6061, 357642 and then 21100921.
        final int PRIME = 59;
        int result = 1;
        Object $tenantId = this.getTenantId();
        result = result * PRIME + ($tenantId == null ? 43 : $tenantId.hashCode());
        Object $networkTypes = this.getNetworkTypes();
        result = result * PRIME + ($networkTypes == null ? 43 : $networkTypes.hashCode());
        Object $statisticType = this.getStatisticType();
        result = result * PRIME + ($statisticType == null ? 43 : $statisticType.hashCode());
        Object $codes = this.getCodes();
        result = result * PRIME + ($codes == null ? 43 : $codes.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Sets print through their own toString, so the element order shown follows the set's
        // iteration order.
        return "LineStatisticQueryDTO(tenantId=" + this.getTenantId() + ", networkTypes=" + this.getNetworkTypes() + ", statisticType=" + this.getStatisticType() + ", codes=" + this.getCodes() + ")";
    }
}
