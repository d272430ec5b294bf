/*
 * Carries one request to send a message: the tenant and message type, the platforms to push to, a
 * business key, title, content, extra key-value data and the receivers. Bean Validation
 * annotations mark tenant, type code and receiver type as not blank and the receiver ID array as
 * not null, and these take effect only where a validator is run on the object. The accessors store
 * and return field references unchanged. equals, hashCode and toString all read through the
 * getters and treat the two arrays by content rather than by reference.
 */
package com.valdanix.cloud.warehouse.dto.request.message;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Arrays;
import java.util.Map;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

@Schema(description = "消息发送DTO")
public class MessageSendDTO  {

    @Schema(description = "租户ID")
    @NotBlank(message = "租户ID不可为空")
    private String tenantId;

    @Schema(description = "消息类型编码")
    @NotBlank(message = "消息类型编码不可为空")
    private String typeCode;

    /**
     * Optional and unconstrained, so both null and an empty array pass validation, although equals
     * tells the two apart.
     */
    @Schema(description = "需要推送的平台类型")
    private String[] platformTypes;

    @Schema(description = "业务编码")
    private String businessKey;

    @Schema(description = "标题")
    private String title;

    @Schema(description = "消息内容")
    private String content;

    /**
     * Free-form extra data compared with Map.equals, so two maps holding the same entries are
     * equal whatever their implementation class.
     */
    @Schema(description = "扩展信息")
    private Map<String, Object> extra;

    @Schema(description = "接收人类型")
    @NotBlank(message = "接收人类型不可为空")
    private String receiverType;

    @Schema(description = "接收人ID")
    @NotNull(message = "接收人ID不可为空")
    private String[] receiverIds;

    public String getTenantId() {
        return tenantId;
    }

    public String getTypeCode() {
        return typeCode;
    }

    public String[] getPlatformTypes() {
        return platformTypes;
    }

    public String getBusinessKey() {
        return businessKey;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public Map<String, Object> getExtra() {
        return extra;
    }

    public String getReceiverType() {
        return receiverType;
    }

    public String[] getReceiverIds() {
        return receiverIds;
    }

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }

    public void setTypeCode(String typeCode) {
        this.typeCode = typeCode;
    }

    /**
     * Keeps the caller's array itself, so later edits to that array change this object and its
     * hash code.
     */
    public void setPlatformTypes(String[] platformTypes) {
        this.platformTypes = platformTypes;
    }

    public void setBusinessKey(String businessKey) {
        this.businessKey = businessKey;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setExtra(Map<String, Object> extra) {
        this.extra = extra;
    }

    public void setReceiverType(String receiverType) {
        this.receiverType = receiverType;
    }

    /**
     * Held by reference like platformTypes, so mutating the array after the object is used as a
     * map key or set element breaks lookups.
     */
    public void setReceiverIds(String[] receiverIds) {
        this.receiverIds = receiverIds;
    }

    /**
     * Compares all nine fields and returns false at the first mismatch. Strings and the map use
     * equals, where null equals only null, while both arrays go through Arrays.deepEquals, so
     * {"a"} equals a separate {"a"} array.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof MessageSendDTO)) {
            return false;
        } else {
            MessageSendDTO other = (MessageSendDTO) o;
            // Asking the other object's canEqual lets a subclass that narrows canEqual refuse
            // equality in both directions, which keeps equals symmetric.
            if (!other.canEqual(this)) {
                return false;
            } else {
                Object this$tenantId = this.getTenantId();
                Object other$tenantId = other.getTenantId();
                if (this$tenantId == null) {
                    if (other$tenantId != null) {
                        return false;
                    }
                } else if (!this$tenantId.equals(other$tenantId)) {
                    return false;
                }

                Object this$typeCode = this.getTypeCode();
                Object other$typeCode = other.getTypeCode();
                if (this$typeCode == null) {
                    if (other$typeCode != null) {
                        return false;
                    }
                } else if (!this$typeCode.equals(other$typeCode)) {
                    return false;
                }

                // deepEquals treats two null arrays as equal but a null array and an empty array
                // as different.
                if (!Arrays.deepEquals(this.getPlatformTypes(), other.getPlatformTypes())) {
                    return false;
                } else {
                    Object this$businessKey = this.getBusinessKey();
                    Object other$businessKey = other.getBusinessKey();
                    if (this$businessKey == null) {
                        if (other$businessKey != null) {
                            return false;
                        }
                    } else if (!this$businessKey.equals(other$businessKey)) {
                        return false;
                    }

                    Object this$title = this.getTitle();
                    Object other$title = other.getTitle();
                    if (this$title == null) {
                        if (other$title != null) {
                            return false;
                        }
                    } else if (!this$title.equals(other$title)) {
                        return false;
                    }

                    Object this$content = this.getContent();
                    Object other$content = other.getContent();
                    if (this$content == null) {
                        if (other$content != null) {
                            return false;
                        }
                    } else if (!this$content.equals(other$content)) {
                        return false;
                    }

                    Object this$extra = this.getExtra();
                    Object other$extra = other.getExtra();
                    if (this$extra == null) {
                        if (other$extra != null) {
                            return false;
                        }
                    } else if (!this$extra.equals(other$extra)) {
                        return false;
                    }

                    Object this$receiverType = this.getReceiverType();
                    Object other$receiverType = other.getReceiverType();
                    if (this$receiverType == null) {
                        if (other$receiverType != null) {
                            return false;
                        }
                    } else if (!this$receiverType.equals(other$receiverType)) {
                        return false;
                    }

                    return Arrays.deepEquals(this.getReceiverIds(), other.getReceiverIds());
                }
            }
        }
    }

    /**
     * A subclass that adds fields overrides this so that instances of this class never equal it.
     */
    protected boolean canEqual(Object other) {
        return other instanceof MessageSendDTO;
    }

    /**
     * Folds each field in declaration order as result = result * 59 + h. A null object field gives
     * 43, and an array gives Arrays.deepHashCode, which is 0 for null and 1 for an empty array;
     * for example, a null tenantId starts the result at 1*59+43 = 102. Equal objects get equal
     * hashes because both methods use the same fields and the same content-based handling of
     * arrays.
     */
    @Override
    public int hashCode() {
        int PRIME = 59;
        int result = 1;
        Object $tenantId = this.getTenantId();
        result = result * 59 + ($tenantId == null ? 43 : $tenantId.hashCode());
        Object $typeCode = this.getTypeCode();
        result = result * 59 + ($typeCode == null ? 43 : $typeCode.hashCode());
        result = result * 59 + Arrays.deepHashCode(this.getPlatformTypes());
        Object $businessKey = this.getBusinessKey();
        result = result * 59 + ($businessKey == null ? 43 : $businessKey.hashCode());
        Object $title = this.getTitle();
        result = result * 59 + ($title == null ? 43 : $title.hashCode());
        Object $content = this.getContent();
        result = result * 59 + ($content == null ? 43 : $content.hashCode());
        Object $extra = this.getExtra();
        result = result * 59 + ($extra == null ? 43 : $extra.hashCode());
        Object $receiverType = this.getReceiverType();
        result = result * 59 + ($receiverType == null ? 43 : $receiverType.hashCode());
        result = result * 59 + Arrays.deepHashCode(this.getReceiverIds());
        return result;
    }

    /**
     * Prints every field in full, including content and extra, with arrays expanded by
     * deepToString, e.g. receiverIds=[u1, u2].
     */
    @Override
    public String toString() {
        return "MessageSendDTO(tenantId=" + this.getTenantId() + ", typeCode=" + this.getTypeCode() + ", platformTypes=" + Arrays.deepToString(this.getPlatformTypes()) + ", businessKey=" + this.getBusinessKey() + ", title=" + this.getTitle() + ", content=" + this.getContent() + ", extra=" + this.getExtra() + ", receiverType=" + this.getReceiverType() + ", receiverIds=" + Arrays.deepToString(this.getReceiverIds()) + ")";
    }

}
