/*
 * Carries one request to bind a single person or vehicle, picked by the enum in bindType, to one
 * or more tender sections. Callers fill it through the setters and then call check() before acting
 * on it. check() is the only rule the class enforces, and it reads all three fields. equals,
 * hashCode and toString each treat the same three fields as the object's value, so two requests
 * that hold equal values behave as one key in hash-based collections.
 */
package com.valdanix.cloud.sdk.api.dto.jcss.xwqy;

import com.valdanix.cloud.sdk.api.enums.jcss.TenderBindTypeEnum;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Set;

import org.springframework.util.Assert;

@ApiModel(value = "小微企业人员or车辆绑定标段")
public class XwqyTenderBindDTO {

    @ApiModelProperty(value = "操作对象的ID：人的ID,或者车辆的ID")
    private String objectId;

    /**
     * A Set collapses repeated section IDs, so sending the same ID twice binds it once.
     */
    @ApiModelProperty(value = "标段ID")
    private Set<String> tenderIds;

    @ApiModelProperty(value = "绑定类型：car/person")
    private TenderBindTypeEnum bindType;

    /**
     * Each Spring Assert call throws IllegalArgumentException with its message when its rule
     * fails, so the first failure stops the method. Rules run in order objectId, bindType,
     * tenderIds, so a wholly empty request reports only the objectId message. A whitespace-only
     * objectId fails hasText, and a null or empty set fails notEmpty.
     */
    public void check() {
        Assert.hasText(objectId, "绑定对象ID不能为空！");
        Assert.notNull(bindType, "绑定类型不能为空！");
        Assert.notEmpty(tenderIds, "绑定标段IDS不能为空！");
    }

    public String getObjectId() {
        return this.objectId;
    }

    public Set<String> getTenderIds() {
        return this.tenderIds;
    }

    public TenderBindTypeEnum getBindType() {
        return this.bindType;
    }

    public void setObjectId(final String objectId) {
        this.objectId = objectId;
    }

    public void setTenderIds(final Set<String> tenderIds) {
        this.tenderIds = tenderIds;
    }

    public void setBindType(final TenderBindTypeEnum bindType) {
        this.bindType = bindType;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof XwqyTenderBindDTO)) return false;
        final XwqyTenderBindDTO other = (XwqyTenderBindDTO) o;
        // Asking the other object's canEqual keeps equality symmetric if a subclass narrows
        // canEqual.
        if (!other.canEqual(this)) return false;
        final Object this$objectId = this.getObjectId();
        final Object other$objectId = other.getObjectId();
        // Null-safe comparison: two null fields count as equal, and one null field against one set
        // field does not.
        if (this$objectId == null ? other$objectId != null : !this$objectId.equals(other$objectId)) return false;
        final Object this$tenderIds = this.getTenderIds();
        final Object other$tenderIds = other.getTenderIds();
        // Set equality ignores iteration order, so the same IDs in any order compare equal.
        if (this$tenderIds == null ? other$tenderIds != null : !this$tenderIds.equals(other$tenderIds)) return false;
        final Object this$bindType = this.getBindType();
        final Object other$bindType = other.getBindType();
        if (this$bindType == null ? other$bindType != null : !this$bindType.equals(other$bindType)) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof XwqyTenderBindDTO;
    }

    @Override
    public int hashCode() {
        // Starts at 1, then multiplies by 59 and adds each field's hash in equals order, using 43
        // for null; an empty instance gives ((1*59+43)*59+43)*59+43 = 357642.
        final int PRIME = 59;
        int result = 1;
        final Object $objectId = this.getObjectId();
        result = result * PRIME + ($objectId == null ? 43 : $objectId.hashCode());
        final Object $tenderIds = this.getTenderIds();
        result = result * PRIME + ($tenderIds == null ? 43 : $tenderIds.hashCode());
        final Object $bindType = this.getBindType();
        result = result * PRIME + ($bindType == null ? 43 : $bindType.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "XwqyTenderBindDTO(objectId=" + this.getObjectId() + ", tenderIds=" + this.getTenderIds() + ", bindType=" + this.getBindType() + ")";
    }
}
