/*
 * Serializable response holder for one car accident record: car, unit and staff ids with their
 * display names, plus the accident date, type, address, duty, fee, disposal text, duty file and a
 * remark. Values go in through setters and come out through getters; only the implicit no-argument
 * constructor exists, so every field starts null. equals, canEqual and hashCode work as a set:
 * equals compares all seventeen fields in declaration order with null-safe checks, and hashCode
 * folds the same seventeen fields, so equal objects get equal hashes. toString prints every field
 * through its getter.
 */
package com.valdanix.cloud.sdk.api.dto.gps.gps;

import java.io.Serializable;
import java.math.BigDecimal;
import java.time.LocalDate;

public class CarAccidentResponseDTO implements Serializable {
    /**
     * Fixed version id; changing it stops streams written with the old value from deserializing.
     */
    private static final long serialVersionUID = 1L;
    private String carCode;
    /**
     * Id and display name are separate fields; no setter keeps the two in step.
     */
    private String carClassId;
    private String carClassName;
    private String useUnitId;
    private String useUnitName;
    private String manageStaffId;
    private String manageStaffName;
    /**
     * LocalDate holds only a calendar day, with no time or zone, and is itself Serializable, as
     * are String and BigDecimal.
     */
    private LocalDate accidentDate;
    private String accidentType;
    private String accidentTypeName;
    private String accidentAddress;
    private String dutyType;
    private String dutyTypeName;
    /**
     * BigDecimal keeps the scale it was created with, and that scale takes part in equals,
     * hashCode and toString below.
     */
    private BigDecimal accidentFee;
    private String disposeDescription;
    private String dutyFile;
    private String remark;

    public String getCarCode() {
        return this.carCode;
    }

    public String getCarClassId() {
        return this.carClassId;
    }

    public String getCarClassName() {
        return this.carClassName;
    }

    public String getUseUnitId() {
        return this.useUnitId;
    }

    public String getUseUnitName() {
        return this.useUnitName;
    }

    public String getManageStaffId() {
        return this.manageStaffId;
    }

    public String getManageStaffName() {
        return this.manageStaffName;
    }

    public LocalDate getAccidentDate() {
        return this.accidentDate;
    }

    public String getAccidentType() {
        return this.accidentType;
    }

    public String getAccidentTypeName() {
        return this.accidentTypeName;
    }

    public String getAccidentAddress() {
        return this.accidentAddress;
    }

    public String getDutyType() {
        return this.dutyType;
    }

    public String getDutyTypeName() {
        return this.dutyTypeName;
    }

    public BigDecimal getAccidentFee() {
        return this.accidentFee;
    }

    public String getDisposeDescription() {
        return this.disposeDescription;
    }

    public String getDutyFile() {
        return this.dutyFile;
    }

    public String getRemark() {
        return this.remark;
    }

    public void setCarCode(String carCode) {
        this.carCode = carCode;
    }

    public void setCarClassId(String carClassId) {
        this.carClassId = carClassId;
    }

    public void setCarClassName(String carClassName) {
        this.carClassName = carClassName;
    }

    public void setUseUnitId(String useUnitId) {
        this.useUnitId = useUnitId;
    }

    public void setUseUnitName(String useUnitName) {
        this.useUnitName = useUnitName;
    }

    public void setManageStaffId(String manageStaffId) {
        this.manageStaffId = manageStaffId;
    }

    public void setManageStaffName(String manageStaffName) {
        this.manageStaffName = manageStaffName;
    }

    public void setAccidentDate(LocalDate accidentDate) {
        this.accidentDate = accidentDate;
    }

    public void setAccidentType(String accidentType) {
        this.accidentType = accidentType;
    }

    public void setAccidentTypeName(String accidentTypeName) {
        this.accidentTypeName = accidentTypeName;
    }

    public void setAccidentAddress(String accidentAddress) {
        this.accidentAddress = accidentAddress;
    }

    public void setDutyType(String dutyType) {
        this.dutyType = dutyType;
    }

    public void setDutyTypeName(String dutyTypeName) {
        this.dutyTypeName = dutyTypeName;
    }

    public void setAccidentFee(BigDecimal accidentFee) {
        this.accidentFee = accidentFee;
    }

    public void setDisposeDescription(String disposeDescription) {
        this.disposeDescription = disposeDescription;
    }

    public void setDutyFile(String dutyFile) {
        this.dutyFile = dutyFile;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * Returns true only when o is this class or a subclass that accepts the comparison through
     * canEqual, and every field matches; fields are checked in declaration order and the first
     * mismatch returns false at once.
     */
    public boolean equals(Object o) {
        // The same reference short-circuits before any getter runs.
        if (o == this) {
            return true;
        } else if (!(o instanceof CarAccidentResponseDTO)) {
            return false;
        } else {
            CarAccidentResponseDTO other = (CarAccidentResponseDTO)o;
            // Asking the other object rather than this one lets a subclass that overrides canEqual
            // refuse equality with a plain instance, keeping the result symmetric.
            if (!other.canEqual(this)) {
                return false;
            } else {
                // Values are read through getters, so a subclass overriding a getter changes what
                // gets compared.
                Object this$carCode = this.getCarCode();
                Object other$carCode = other.getCarCode();
                // Null-safe rule used for every field: two nulls match, null against non-null
                // fails, otherwise equals decides; for strings that is case-sensitive, so "ab12"
                // against "AB12" returns false.
                if (this$carCode == null) {
                    if (other$carCode != null) {
                        return false;
                    }
                } else if (!this$carCode.equals(other$carCode)) {
                    return false;
                }

                Object this$carClassId = this.getCarClassId();
                Object other$carClassId = other.getCarClassId();
                if (this$carClassId == null) {
                    if (other$carClassId != null) {
                        return false;
                    }
                } else if (!this$carClassId.equals(other$carClassId)) {
                    return false;
                }

                Object this$carClassName = this.getCarClassName();
                Object other$carClassName = other.getCarClassName();
                if (this$carClassName == null) {
                    if (other$carClassName != null) {
                        return false;
                    }
                } else if (!this$carClassName.equals(other$carClassName)) {
                    return false;
                }

                // Labeled-block form of the same null-safe check: a match breaks out to the next
                // field, and falling through to the end of the block returns false.
                useUnitIdCheck: {
                    Object this$useUnitId = this.getUseUnitId();
                    Object other$useUnitId = other.getUseUnitId();
                    if (this$useUnitId == null) {
                        if (other$useUnitId == null) {
                            // Both sides null counts as a match, so the block is left here.
                            break useUnitIdCheck;
                        }
                    } else if (this$useUnitId.equals(other$useUnitId)) {
                        break useUnitIdCheck;
                    }

                    // Reached only when exactly one side is null or the two values differ.
                    return false;
                }

                // The unit name is compared on its own, so a matching unit id with a different
                // name still makes the records unequal.
                useUnitNameCheck: {
                    Object this$useUnitName = this.getUseUnitName();
                    Object other$useUnitName = other.getUseUnitName();
                    if (this$useUnitName == null) {
                        if (other$useUnitName == null) {
                            break useUnitNameCheck;
                        }
                    } else if (this$useUnitName.equals(other$useUnitName)) {
                        break useUnitNameCheck;
                    }

                    return false;
                }

                // Staff id and staff name are checked independently, the same way as the unit
                // fields.
                Object this$manageStaffId = this.getManageStaffId();
                Object other$manageStaffId = other.getManageStaffId();
                if (this$manageStaffId == null) {
                    if (other$manageStaffId != null) {
                        return false;
                    }
                } else if (!this$manageStaffId.equals(other$manageStaffId)) {
                    return false;
                }

                manageStaffNameCheck: {
                    Object this$manageStaffName = this.getManageStaffName();
                    Object other$manageStaffName = other.getManageStaffName();
                    if (this$manageStaffName == null) {
                        if (other$manageStaffName == null) {
                            break manageStaffNameCheck;
                        }
                    } else if (this$manageStaffName.equals(other$manageStaffName)) {
                        break manageStaffNameCheck;
                    }

                    return false;
                }

                // LocalDate.equals compares the date value, so two separately created objects for
                // the same day match.
                Object this$accidentDate = this.getAccidentDate();
                Object other$accidentDate = other.getAccidentDate();
                if (this$accidentDate == null) {
                    if (other$accidentDate != null) {
                        return false;
                    }
                } else if (!this$accidentDate.equals(other$accidentDate)) {
                    return false;
                }

                // Both the type code and its name are compared; nothing here ties one to the
                // other.
                accidentTypeCheck: {
                    Object this$accidentType = this.getAccidentType();
                    Object other$accidentType = other.getAccidentType();
                    if (this$accidentType == null) {
                        if (other$accidentType == null) {
                            break accidentTypeCheck;
                        }
                    } else if (this$accidentType.equals(other$accidentType)) {
                        break accidentTypeCheck;
                    }

                    return false;
                }

                Object this$accidentTypeName = this.getAccidentTypeName();
                Object other$accidentTypeName = other.getAccidentTypeName();
                if (this$accidentTypeName == null) {
                    if (other$accidentTypeName != null) {
                        return false;
                    }
                } else if (!this$accidentTypeName.equals(other$accidentTypeName)) {
                    return false;
                }

                // Address text must match exactly, including whitespace and letter case.
                Object this$accidentAddress = this.getAccidentAddress();
                Object other$accidentAddress = other.getAccidentAddress();
                if (this$accidentAddress == null) {
                    if (other$accidentAddress != null) {
                        return false;
                    }
                } else if (!this$accidentAddress.equals(other$accidentAddress)) {
                    return false;
                }

                // Duty type and duty type name follow the same separate id-and-name checking as
                // the other pairs.
                dutyTypeCheck: {
                    Object this$dutyType = this.getDutyType();
                    Object other$dutyType = other.getDutyType();
                    if (this$dutyType == null) {
                        if (other$dutyType == null) {
                            break dutyTypeCheck;
                        }
                    } else if (this$dutyType.equals(other$dutyType)) {
                        break dutyTypeCheck;
                    }

                    return false;
                }

                dutyTypeNameCheck: {
                    Object this$dutyTypeName = this.getDutyTypeName();
                    Object other$dutyTypeName = other.getDutyTypeName();
                    if (this$dutyTypeName == null) {
                        if (other$dutyTypeName == null) {
                            break dutyTypeNameCheck;
                        }
                    } else if (this$dutyTypeName.equals(other$dutyTypeName)) {
                        break dutyTypeNameCheck;
                    }

                    return false;
                }

                // BigDecimal.equals compares both value and scale: a fee of 100.0 against one of
                // 100.00 makes the records unequal, even though compareTo would rank them the
                // same.
                Object this$accidentFee = this.getAccidentFee();
                Object other$accidentFee = other.getAccidentFee();
                if (this$accidentFee == null) {
                    if (other$accidentFee != null) {
                        return false;
                    }
                } else if (!this$accidentFee.equals(other$accidentFee)) {
                    return false;
                }

                Object this$disposeDescription = this.getDisposeDescription();
                Object other$disposeDescription = other.getDisposeDescription();
                if (this$disposeDescription == null) {
                    if (other$disposeDescription != null) {
                        return false;
                    }
                } else if (!this$disposeDescription.equals(other$disposeDescription)) {
                    return false;
                }

                // dutyFile is compared as a plain string; no file is opened or read.
                dutyFileCheck: {
                    Object this$dutyFile = this.getDutyFile();
                    Object other$dutyFile = other.getDutyFile();
                    if (this$dutyFile == null) {
                        if (other$dutyFile == null) {
                            break dutyFileCheck;
                        }
                    } else if (this$dutyFile.equals(other$dutyFile)) {
                        break dutyFileCheck;
                    }

                    return false;
                }

                // remark is the last field checked, so reaching the return below means all
                // seventeen fields matched.
                Object this$remark = this.getRemark();
                Object other$remark = other.getRemark();
                if (this$remark == null) {
                    if (other$remark != null) {
                        return false;
                    }
                } else if (!this$remark.equals(other$remark)) {
                    return false;
                }

                return true;
            }
        }
    }

    /**
     * Called by equals on the other object; overriding it in a subclass to test for that subclass
     * makes base and subclass instances unequal in both directions.
     */
    protected boolean canEqual(Object other) {
        return other instanceof CarAccidentResponseDTO;
    }

    /**
     * Folds the same seventeen fields equals compares, in the same order, so equal objects hash
     * alike; changing any field afterwards changes the hash, which matters for an instance already
     * held in a HashSet or used as a HashMap key.
     */
    public int hashCode() {
        int PRIME = 59;
        // Each step multiplies by 59 and adds the field's hash, or 43 for a null field; with
        // carCode null the first step gives 1*59+43 = 102, and a null carClassId then gives
        // 102*59+43 = 6061.
        int result = 1;
        Object $carCode = this.getCarCode();
        // int arithmetic wraps silently on overflow, which is expected after a few fields and does
        // not affect correctness.
        result = result * 59 + ($carCode == null ? 43 : $carCode.hashCode());
        Object $carClassId = this.getCarClassId();
        result = result * 59 + ($carClassId == null ? 43 : $carClassId.hashCode());
        Object $carClassName = this.getCarClassName();
        result = result * 59 + ($carClassName == null ? 43 : $carClassName.hashCode());
        Object $useUnitId = this.getUseUnitId();
        result = result * 59 + ($useUnitId == null ? 43 : $useUnitId.hashCode());
        Object $useUnitName = this.getUseUnitName();
        result = result * 59 + ($useUnitName == null ? 43 : $useUnitName.hashCode());
        Object $manageStaffId = this.getManageStaffId();
        result = result * 59 + ($manageStaffId == null ? 43 : $manageStaffId.hashCode());
        Object $manageStaffName = this.getManageStaffName();
        result = result * 59 + ($manageStaffName == null ? 43 : $manageStaffName.hashCode());
        Object $accidentDate = this.getAccidentDate();
        // LocalDate.hashCode depends only on the date, matching its equals.
        result = result * 59 + ($accidentDate == null ? 43 : $accidentDate.hashCode());
        Object $accidentType = this.getAccidentType();
        result = result * 59 + ($accidentType == null ? 43 : $accidentType.hashCode());
        Object $accidentTypeName = this.getAccidentTypeName();
        result = result * 59 + ($accidentTypeName == null ? 43 : $accidentTypeName.hashCode());
        Object $accidentAddress = this.getAccidentAddress();
        result = result * 59 + ($accidentAddress == null ? 43 : $accidentAddress.hashCode());
        Object $dutyType = this.getDutyType();
        result = result * 59 + ($dutyType == null ? 43 : $dutyType.hashCode());
        Object $dutyTypeName = this.getDutyTypeName();
        result = result * 59 + ($dutyTypeName == null ? 43 : $dutyTypeName.hashCode());
        Object $accidentFee = this.getAccidentFee();
        // BigDecimal.hashCode depends on scale as well, so 100.0 and 100.00 hash differently,
        // consistent with equals.
        result = result * 59 + ($accidentFee == null ? 43 : $accidentFee.hashCode());
        Object $disposeDescription = this.getDisposeDescription();
        result = result * 59 + ($disposeDescription == null ? 43 : $disposeDescription.hashCode());
        Object $dutyFile = this.getDutyFile();
        result = result * 59 + ($dutyFile == null ? 43 : $dutyFile.hashCode());
        Object $remark = this.getRemark();
        result = result * 59 + ($remark == null ? 43 : $remark.hashCode());
        return result;
    }

    /**
     * Builds the text from getters in field order; null fields print as null, the date in
     * LocalDate's ISO year-month-day form, and the fee through BigDecimal.toString, which can use
     * exponent notation for some scales.
     */
    public String toString() {
        return "CarAccidentResponseDTO(carCode=" + this.getCarCode() + ", carClassId=" + this.getCarClassId() + ", carClassName=" + this.getCarClassName() + ", useUnitId=" + this.getUseUnitId() + ", useUnitName=" + this.getUseUnitName() + ", manageStaffId=" + this.getManageStaffId() + ", manageStaffName=" + this.getManageStaffName() + ", accidentDate=" + this.getAccidentDate() + ", accidentType=" + this.getAccidentType() + ", accidentTypeName=" + this.getAccidentTypeName() + ", accidentAddress=" + this.getAccidentAddress() + ", dutyType=" + this.getDutyType() + ", dutyTypeName=" + this.getDutyTypeName() + ", accidentFee=" + this.getAccidentFee() + ", disposeDescription=" + this.getDisposeDescription() + ", dutyFile=" + this.getDutyFile() + ", remark=" + this.getRemark() + ")";
    }
}
