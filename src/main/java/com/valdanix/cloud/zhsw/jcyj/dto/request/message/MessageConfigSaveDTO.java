/*
 * Carries a message-configuration save request: a numeric message type, a facility id and name, a
 * template text and a list of role ids, on top of whatever BaseDTO holds. The class only stores
 * and returns these values. equals and hashCode also take in BaseDTO's state through super calls,
 * while toString lists only the five fields declared here.
 */
package com.valdanix.cloud.zhsw.jcyj.dto.request.message;

import com.valdanix.cloud.zhsw.jcyj.dto.BaseDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

/**
 * @description: 消息配置保存dto
 *
 */
@Schema(description = "消息配置保存dto")
public class MessageConfigSaveDTO extends BaseDTO {
    /**
     * 消息类型 1 数值超标 2 设备故障 3 设备离线 4 巡查任务 5 事件处置 6 许可证到期 7 抽测提醒
     */
    @Schema(description = "消息类型 1 数值超标 2 设备故障 3 设备离线 4 巡查任务 5 事件处置 6 许可证到期 7 抽测提醒")
    private Integer messageType;

    /**
     * 基础设施id
     */
    @Schema(description = "基础设施id")
    private String facilityId;

    /**
     * 基础设施名称
     */
    @Schema(description = "基础设施名称")
    private String facilityName;

    /**
     * 消息模板
     */
    @Schema(description = "消息模板")
    private String messageTemplate;

    /**
     * 角色id集合
     */
    @Schema(description = "角色id集合")
    private List<String> roleIds;

    public Integer getMessageType() {
        return this.messageType;
    }

    public String getFacilityId() {
        return this.facilityId;
    }

    public String getFacilityName() {
        return this.facilityName;
    }

    public String getMessageTemplate() {
        return this.messageTemplate;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller that adds or removes role ids
     * changes this DTO, including its equals and hashCode results.
     */
    public List<String> getRoleIds() {
        return this.roleIds;
    }

    public void setMessageType(Integer messageType) {
        this.messageType = messageType;
    }

    public void setFacilityId(String facilityId) {
        this.facilityId = facilityId;
    }

    public void setFacilityName(String facilityName) {
        this.facilityName = facilityName;
    }

    public void setMessageTemplate(String messageTemplate) {
        this.messageTemplate = messageTemplate;
    }

    /**
     * Keeps the caller's list reference as given; null is accepted and is treated as a distinct
     * value by equals and hashCode.
     */
    public void setRoleIds(List<String> roleIds) {
        this.roleIds = roleIds;
    }

    /**
     * Two instances are equal only when each side accepts the other through canEqual, BaseDTO's
     * equals agrees, and all five fields match, with two nulls counting as a match.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof MessageConfigSaveDTO)) return false;
        final MessageConfigSaveDTO other = (MessageConfigSaveDTO) o;
        // Asking the other object's canEqual lets a subclass that narrows canEqual refuse the
        // match, so a.equals(b) and b.equals(a) give the same answer.
        if (!other.canEqual(this)) return false;
        // Inherited state must match before any field here is compared; a false from BaseDTO ends
        // the check at once.
        if (!super.equals(o)) return false;
        final Object this$messageType = this.getMessageType();
        final Object other$messageType = other.getMessageType();
        if (this$messageType == null ? other$messageType != null : !this$messageType.equals(other$messageType))
            return false;
        final Object this$facilityId = this.getFacilityId();
        final Object other$facilityId = other.getFacilityId();
        if (this$facilityId == null ? other$facilityId != null : !this$facilityId.equals(other$facilityId))
            return false;
        final Object this$facilityName = this.getFacilityName();
        final Object other$facilityName = other.getFacilityName();
        if (this$facilityName == null ? other$facilityName != null : !this$facilityName.equals(other$facilityName))
            return false;
        final Object this$messageTemplate = this.getMessageTemplate();
        final Object other$messageTemplate = other.getMessageTemplate();
        if (this$messageTemplate == null ? other$messageTemplate != null : !this$messageTemplate.equals(other$messageTemplate))
            return false;
        final Object this$roleIds = this.getRoleIds();
        final Object other$roleIds = other.getRoleIds();
        // roleIds is compared with the list's own equals, which for standard lists means the same
        // elements in the same order, so [a, b] and [b, a] differ.
        if (this$roleIds == null ? other$roleIds != null : !this$roleIds.equals(other$roleIds)) return false;
        return true;
    }

    @Override
    protected boolean canEqual(final Object other) {
        return other instanceof MessageConfigSaveDTO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        // Starting from BaseDTO's hash keeps this method in step with the super.equals call above,
        // so equal objects still share a hash code.
        int result = super.hashCode();
        final Object $messageType = this.getMessageType();
        // Each field adds result*59 plus its hash, or 43 when null; with h from BaseDTO and all
        // five fields null, the result is ((((h*59+43)*59+43)*59+43)*59+43)*59+43, and int
        // overflow simply wraps.
        result = result * PRIME + ($messageType == null ? 43 : $messageType.hashCode());
        final Object $facilityId = this.getFacilityId();
        result = result * PRIME + ($facilityId == null ? 43 : $facilityId.hashCode());
        final Object $facilityName = this.getFacilityName();
        result = result * PRIME + ($facilityName == null ? 43 : $facilityName.hashCode());
        final Object $messageTemplate = this.getMessageTemplate();
        result = result * PRIME + ($messageTemplate == null ? 43 : $messageTemplate.hashCode());
        final Object $roleIds = this.getRoleIds();
        result = result * PRIME + ($roleIds == null ? 43 : $roleIds.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Lists only the five fields declared here, in declaration order; a null shows as the text
        // null.
        return "MessageConfigSaveDTO(messageType=" + this.getMessageType() + ", facilityId=" + this.getFacilityId() + ", facilityName=" + this.getFacilityName() + ", messageTemplate=" + this.getMessageTemplate() + ", roleIds=" + this.getRoleIds() + ")";
    }
}
