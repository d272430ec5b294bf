/*
 * Holds one link between a UMS user and staff record and that user's identity inside a third-party
 * platform application, as a mutable bean read and written only through plain getters and setters.
 * Equality, hashing and the text form are all derived from the same nine fields, each read through
 * its getter. Two instances holding equal strings in every field are therefore equal and hash
 * alike. Inside equals, the other object's canEqual is checked so that a subclass can refuse
 * equality with this type and keep the relation symmetric.
 */
package com.valdanix.cloud.sdk.api.dto.ums.third.platform;

import io.swagger.annotations.ApiModelProperty;

public class ThirdPlatformUserVO {

    /**
     * The Swagger annotations only document each field in the API model, here the platform type;
     * they do not validate or convert anything.
     */
    @ApiModelProperty( value = "平台类型" )
    private String platformType;

    @ApiModelProperty( value = "云启用户ID" )
    private String umsUserId;

    @ApiModelProperty( value = "云启用户名" )
    private String umsUserName;

    @ApiModelProperty( value = "云启人员ID" )
    private String umsStaffId;

    @ApiModelProperty( value = "云启用户姓名" )
    private String umsStaffName;

    @ApiModelProperty( value = "云启用户手机" )
    private String umsStaffPhone;

    /**
     * Per their annotations, appKey, appUserId and appUnionId are the application's credential
     * key, the user's ID within that application and an association ID; nothing here checks that
     * they are set or consistent.
     */
    @ApiModelProperty( value = "平台应用唯一凭证" )
    private String appKey;

    @ApiModelProperty( value = "平台应用内用户ID" )
    private String appUserId;

    @ApiModelProperty( value = "平台应用内关联ID" )
    private String appUnionId;

    public String getPlatformType() {
        return platformType;
    }

    public String getUmsUserId() {
        return umsUserId;
    }

    public String getUmsUserName() {
        return umsUserName;
    }

    public String getUmsStaffId() {
        return umsStaffId;
    }

    public String getUmsStaffName() {
        return umsStaffName;
    }

    public String getUmsStaffPhone() {
        return umsStaffPhone;
    }

    public String getAppKey() {
        return appKey;
    }

    public String getAppUserId() {
        return appUserId;
    }

    public String getAppUnionId() {
        return appUnionId;
    }

    public void setPlatformType(String platformType) {
        this.platformType = platformType;
    }

    public void setUmsUserId(String umsUserId) {
        this.umsUserId = umsUserId;
    }

    public void setUmsUserName(String umsUserName) {
        this.umsUserName = umsUserName;
    }

    public void setUmsStaffId(String umsStaffId) {
        this.umsStaffId = umsStaffId;
    }

    public void setUmsStaffName(String umsStaffName) {
        this.umsStaffName = umsStaffName;
    }

    public void setUmsStaffPhone(String umsStaffPhone) {
        this.umsStaffPhone = umsStaffPhone;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public void setAppUserId(String appUserId) {
        this.appUserId = appUserId;
    }

    public void setAppUnionId(String appUnionId) {
        this.appUnionId = appUnionId;
    }

    /**
     * Compares field by field in declaration order and returns false at the first difference. A
     * null field matches only a null field, and String.equals is case-sensitive, so "abc" and
     * "ABC" in umsUserName differ.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof ThirdPlatformUserVO)) return false;
        ThirdPlatformUserVO other = (ThirdPlatformUserVO) o;
        // Asking the other object's canEqual, not this one's, lets a subclass that overrides
        // canEqual to reject plain ThirdPlatformUserVO make both a.equals(b) and b.equals(a)
        // false, instead of only one of them.
        if (!other.canEqual(this)) return false;
        Object this$platformType = this.getPlatformType();
        Object other$platformType = other.getPlatformType();
        if (this$platformType == null ? other$platformType != null : !this$platformType.equals(other$platformType))
            return false;
        Object this$umsUserId = this.getUmsUserId();
        Object other$umsUserId = other.getUmsUserId();
        if (this$umsUserId == null ? other$umsUserId != null : !this$umsUserId.equals(other$umsUserId)) return false;
        Object this$umsUserName = this.getUmsUserName();
        Object other$umsUserName = other.getUmsUserName();
        if (this$umsUserName == null ? other$umsUserName != null : !this$umsUserName.equals(other$umsUserName))
            return false;
        Object this$umsStaffId = this.getUmsStaffId();
        Object other$umsStaffId = other.getUmsStaffId();
        if (this$umsStaffId == null ? other$umsStaffId != null : !this$umsStaffId.equals(other$umsStaffId))
            return false;
        Object this$umsStaffName = this.getUmsStaffName();
        Object other$umsStaffName = other.getUmsStaffName();
        if (this$umsStaffName == null ? other$umsStaffName != null : !this$umsStaffName.equals(other$umsStaffName))
            return false;
        Object this$umsStaffPhone = this.getUmsStaffPhone();
        Object other$umsStaffPhone = other.getUmsStaffPhone();
        if (this$umsStaffPhone == null ? other$umsStaffPhone != null : !this$umsStaffPhone.equals(other$umsStaffPhone))
            return false;
        Object this$appKey = this.getAppKey();
        Object other$appKey = other.getAppKey();
        if (this$appKey == null ? other$appKey != null : !this$appKey.equals(other$appKey)) return false;
        Object this$appUserId = this.getAppUserId();
        Object other$appUserId = other.getAppUserId();
        if (this$appUserId == null ? other$appUserId != null : !this$appUserId.equals(other$appUserId)) return false;
        Object this$appUnionId = this.getAppUnionId();
        Object other$appUnionId = other.getAppUnionId();
        if (this$appUnionId == null ? other$appUnionId != null : !this$appUnionId.equals(other$appUnionId))
            return false;
        return true;
    }

    /**
     * Override this together with equals in any subclass that adds fields; leaving it as is lets a
     * subclass instance compare equal to a base instance with the same nine values.
     */
    protected boolean canEqual(Object other) {
        return other instanceof ThirdPlatformUserVO;
    }

    /**
     * Folds each field's hash into result as result*59 + h, adding 43 for a null field, in the
     * same order equals uses, so equal objects hash alike; int overflow simply wraps. Every field
     * is mutable, so calling a setter after the object is put in a HashSet or used as a HashMap
     * key changes its hash, and the entry can no longer be found.
     */
    @Override
    public int hashCode() {
        int PRIME = 59;
        int result = 1;
        Object $platformType = this.getPlatformType();
        result = result * PRIME + ($platformType == null ? 43 : $platformType.hashCode());
        Object $umsUserId = this.getUmsUserId();
        result = result * PRIME + ($umsUserId == null ? 43 : $umsUserId.hashCode());
        Object $umsUserName = this.getUmsUserName();
        result = result * PRIME + ($umsUserName == null ? 43 : $umsUserName.hashCode());
        Object $umsStaffId = this.getUmsStaffId();
        result = result * PRIME + ($umsStaffId == null ? 43 : $umsStaffId.hashCode());
        Object $umsStaffName = this.getUmsStaffName();
        result = result * PRIME + ($umsStaffName == null ? 43 : $umsStaffName.hashCode());
        Object $umsStaffPhone = this.getUmsStaffPhone();
        result = result * PRIME + ($umsStaffPhone == null ? 43 : $umsStaffPhone.hashCode());
        Object $appKey = this.getAppKey();
        result = result * PRIME + ($appKey == null ? 43 : $appKey.hashCode());
        Object $appUserId = this.getAppUserId();
        result = result * PRIME + ($appUserId == null ? 43 : $appUserId.hashCode());
        Object $appUnionId = this.getAppUnionId();
        result = result * PRIME + ($appUnionId == null ? 43 : $appUnionId.hashCode());
        return result;
    }

    /**
     * Concatenates every field, the phone and app identifiers included, and a null field prints as
     * the text null.
     */
    @Override
    public String toString() {
        return "ThirdPlatformUserVO(platformType=" + this.getPlatformType() + ", umsUserId=" + this.getUmsUserId() + ", umsUserName=" + this.getUmsUserName() + ", umsStaffId=" + this.getUmsStaffId() + ", umsStaffName=" + this.getUmsStaffName() + ", umsStaffPhone=" + this.getUmsStaffPhone() + ", appKey=" + this.getAppKey() + ", appUserId=" + this.getAppUserId() + ", appUnionId=" + this.getAppUnionId() + ")";
    }
}
