/*
 * Holds the full detail of one drop-off point as a plain data carrier: identifiers, names beside
 * their ids or codes, type codes with readable descriptions, location data, device and QR codes,
 * the bound containers, the throw periods and a video flag. An instance is built either through
 * the all-fields constructor or through the no-arg constructor followed by chained setters, each
 * of which returns this. The nested EquipmentDTO describes one bound container and uses the same
 * field-by-field equals, hashCode and toString scheme as the outer class. The outer methods
 * therefore reach into each container through the equipments list. No setter validates, converts
 * or copies its argument.
 */
package com.valdanix.cloud.sdk.api.dto.ljfljc;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.valdanix.cloud.sdk.api.dto.GeometryDTO;

import io.swagger.annotations.ApiModelProperty;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import lombok.AllArgsConstructor;

import org.springframework.format.annotation.DateTimeFormat;

/**
 * 投放点详情
 */
@AllArgsConstructor
public class ThrowPointDetailDTO {

    /**
     * Only this field and tenantId carry a Swagger property annotation. Adding or reordering
     * fields changes the parameter order of the all-fields constructor, which follows declaration
     * order, so every caller of that constructor must change with it.
     */
    @ApiModelProperty("id")
    private String id;

    /**
     * Nothing here checks that the tenant matches that of the bound containers or periods. Each
     * value is stored exactly as the caller sets it.
     */
    @ApiModelProperty("租户Id")
    private String tenantId;
    /**
     * 投放点编号
     */
    private String pointCode;
    /**
     * 投放点名称
     */
    private String pointName;
    /**
     * 投放点类型
     */
    private String pointType;
    /**
     * 投放点类型描述
     */
    private String pointTypeDesc;
    /**
     * Kept as a pair with jcssName. The two are set independently, so nothing keeps the name
     * consistent with the id.
     */
    private String jcssId;
    private String jcssName;
    /**
     * Paired with manageUnitName in the same way: two free fields, both compared in equals, so a
     * mismatched name alone makes two otherwise equal objects unequal.
     */
    private String manageUnitId;
    private String manageUnitName;
    /**
     * 投放物类型
     */
    private String garbageType;
    /**
     * The text form beside garbageType. Like pointTypeDesc, it is a separate field that the caller
     * must fill; it is not derived from the code.
     */
    private String garbageTypeStr;
    /**
     * Stored as a plain string. Nothing here gives it a format.
     */
    private String photo;
    /**
     * Paired with divisionName; both are free strings with no check between them.
     */
    private String divisionId;
    private String divisionName;
    /**
     * The free-text address, held apart from the coordinates in latLngDTO.
     */
    private String specificAddress;
    /**
     * The GeometryDTO's own equals and hashCode decide how this field takes part in the outer
     * equality and hash. A null value counts as equal only to another null.
     */
    private GeometryDTO latLngDTO;
    /**
     * Kept apart from qrCode and from the containers' codes. Nothing links these values.
     */
    private String deviceCode;

    /**
     * Stored as given. No format is checked.
     */
    private String qrCode;

    /**
     * 投放点绑定的容器
     */
    private List<EquipmentDTO> equipments;

    /**
     * The only collection field that the no-arg constructor fills, so code that starts from that
     * constructor can iterate it without a null check.
     */
    private List<PointThrowPeriodDTO> pointThrowPeriods;

    /**
     * 是否绑定视频
     */
    private Boolean hasVideo;

    /**
     * Used when no values are known up front, for example by a JSON reader or by setter chains. It
     * leaves every field but pointThrowPeriods null, so equipments and hasVideo still need null
     * checks.
     */
    public ThrowPointDetailDTO() {
        // A capacity of zero holds no spare slots until the first add. The all-fields constructor
        // skips this step and stores whatever list, possibly null, it is given.
        pointThrowPeriods = new ArrayList<>(0);
    }


    /**
     * Declared static, so it can be created without an outer instance. It has no declared
     * constructor, so only the implicit no-arg one exists, and its fields are filled through the
     * chained setters.
     */
    public static class EquipmentDTO {
        //编号
        private String code;
        //名称
        private String name;
        //所属单位
        private String operateUnitId;
        /**
         * Paired with operateUnitId and, like the outer class's name fields, set independently of
         * it.
         */
        private String operateUnitName;
        //负责人
        private String inChargeStaff;
        /**
         * The name stored beside inChargeStaff. Neither is checked against the other.
         */
        private String inChargeStaffName;

        /**
         * 投放时间
         */
        @JsonFormat(pattern = "yyyy-MM-dd",timezone = "GMT+8")
        @DateTimeFormat(pattern = "yyyy-MM-dd")
        private LocalDate putTime;

        public String getCode() {
            return this.code;
        }

        public String getName() {
            return this.name;
        }

        public String getOperateUnitId() {
            return this.operateUnitId;
        }

        public String getOperateUnitName() {
            return this.operateUnitName;
        }

        public String getInChargeStaff() {
            return this.inChargeStaff;
        }

        public String getInChargeStaffName() {
            return this.inChargeStaffName;
        }

        /**
         * On the field, the Jackson pattern fixes the JSON text form to a four-digit year, a
         * two-digit month and a two-digit day joined by hyphens. The Spring pattern applies the
         * same form when the value is bound from request parameters or form data.
         */
        public LocalDate getPutTime() {
            return this.putTime;
        }

        /**
         * Every setter returns this, so calls chain, for example new
         * EquipmentDTO().setCode(c).setName(n).
         */
        public EquipmentDTO setCode(String code) {
            this.code = code;
            return this;
        }

        public EquipmentDTO setName(String name) {
            this.name = name;
            return this;
        }

        public EquipmentDTO setOperateUnitId(String operateUnitId) {
            this.operateUnitId = operateUnitId;
            return this;
        }

        public EquipmentDTO setOperateUnitName(String operateUnitName) {
            this.operateUnitName = operateUnitName;
            return this;
        }

        public EquipmentDTO setInChargeStaff(String inChargeStaff) {
            this.inChargeStaff = inChargeStaff;
            return this;
        }

        public EquipmentDTO setInChargeStaffName(String inChargeStaffName) {
            this.inChargeStaffName = inChargeStaffName;
            return this;
        }

        public EquipmentDTO setPutTime(LocalDate putTime) {
            this.putTime = putTime;
            return this;
        }

        /**
         * Two containers are equal when each of the seven fields matches in turn, with two nulls
         * counting as a match. It returns at the first mismatch, so fields after it are not read.
         */
        public boolean equals(final Object o) {
            if (o == this) return true;
            if (!(o instanceof EquipmentDTO)) return false;
            final EquipmentDTO other = (EquipmentDTO) o;
            // The check is made from the other side as well. A subclass that overrides canEqual
            // can refuse equality with a plain EquipmentDTO, which keeps a.equals(b) and
            // b.equals(a) in agreement.
            if (!other.canEqual(this)) return false;
            final Object this$code = this.getCode();
            final Object other$code = other.getCode();
            // Reads as: when this side is null, they match only if the other side is null too;
            // otherwise the value's own equals decides. The same rule repeats for each field
            // below.
            if (this$code == null ? other$code != null : !this$code.equals(other$code)) return false;
            final Object this$name = this.getName();
            final Object other$name = other.getName();
            if (this$name == null ? other$name != null : !this$name.equals(other$name)) return false;
            final Object this$operateUnitId = this.getOperateUnitId();
            final Object other$operateUnitId = other.getOperateUnitId();
            if (this$operateUnitId == null ? other$operateUnitId != null : !this$operateUnitId.equals(other$operateUnitId))
                return false;
            final Object this$operateUnitName = this.getOperateUnitName();
            final Object other$operateUnitName = other.getOperateUnitName();
            if (this$operateUnitName == null ? other$operateUnitName != null : !this$operateUnitName.equals(other$operateUnitName))
                return false;
            final Object this$inChargeStaff = this.getInChargeStaff();
            final Object other$inChargeStaff = other.getInChargeStaff();
            if (this$inChargeStaff == null ? other$inChargeStaff != null : !this$inChargeStaff.equals(other$inChargeStaff))
                return false;
            final Object this$inChargeStaffName = this.getInChargeStaffName();
            final Object other$inChargeStaffName = other.getInChargeStaffName();
            if (this$inChargeStaffName == null ? other$inChargeStaffName != null : !this$inChargeStaffName.equals(other$inChargeStaffName))
                return false;
            final Object this$putTime = this.getPutTime();
            final Object other$putTime = other.getPutTime();
            // LocalDate.equals compares the calendar date, so two containers with the same putTime
            // match here.
            if (this$putTime == null ? other$putTime != null : !this$putTime.equals(other$putTime)) return false;
            return true;
        }

        /**
         * A subclass that adds fields should override this to accept only its own type. Otherwise
         * equals stops being symmetric between the parent and the child.
         */
        protected boolean canEqual(final Object other) {
            return other instanceof EquipmentDTO;
        }

        /**
         * Built from the same seven fields as equals, so equal containers always get equal hashes.
         * Any field added to equals must also be added here, or hashed collections will misplace
         * objects.
         */
        public int hashCode() {
            // Each field's hash is folded in by multiplying the running result by 59 and adding
            // the field's hash. A null field adds 43 in place of a hash.
            final int PRIME = 59;
            int result = 1;
            final Object $code = this.getCode();
            // Worked case with code null: result becomes 1 * 59 + 43 = 102. With name also null,
            // the next step gives 102 * 59 + 43 = 6061. Large values wrap around under int
            // overflow without error.
            result = result * PRIME + ($code == null ? 43 : $code.hashCode());
            final Object $name = this.getName();
            result = result * PRIME + ($name == null ? 43 : $name.hashCode());
            final Object $operateUnitId = this.getOperateUnitId();
            result = result * PRIME + ($operateUnitId == null ? 43 : $operateUnitId.hashCode());
            final Object $operateUnitName = this.getOperateUnitName();
            result = result * PRIME + ($operateUnitName == null ? 43 : $operateUnitName.hashCode());
            final Object $inChargeStaff = this.getInChargeStaff();
            result = result * PRIME + ($inChargeStaff == null ? 43 : $inChargeStaff.hashCode());
            final Object $inChargeStaffName = this.getInChargeStaffName();
            result = result * PRIME + ($inChargeStaffName == null ? 43 : $inChargeStaffName.hashCode());
            final Object $putTime = this.getPutTime();
            result = result * PRIME + ($putTime == null ? 43 : $putTime.hashCode());
            return result;
        }

        /**
         * Null fields print as the word null, and putTime prints in LocalDate's ISO form. The
         * outer toString relies on this through the equipments list.
         */
        public String toString() {
            return "ThrowPointDetailDTO.EquipmentDTO(code=" + this.getCode() + ", name=" + this.getName() + ", operateUnitId=" + this.getOperateUnitId() + ", operateUnitName=" + this.getOperateUnitName() + ", inChargeStaff=" + this.getInChargeStaff() + ", inChargeStaffName=" + this.getInChargeStaffName() + ", putTime=" + this.getPutTime() + ")";
        }
    }

    public String getId() {
        return this.id;
    }

    public String getTenantId() {
        return this.tenantId;
    }

    public String getPointCode() {
        return this.pointCode;
    }

    public String getPointName() {
        return this.pointName;
    }

    public String getPointType() {
        return this.pointType;
    }

    public String getPointTypeDesc() {
        return this.pointTypeDesc;
    }

    public String getJcssId() {
        return this.jcssId;
    }

    public String getJcssName() {
        return this.jcssName;
    }

    public String getManageUnitId() {
        return this.manageUnitId;
    }

    public String getManageUnitName() {
        return this.manageUnitName;
    }

    public String getGarbageType() {
        return this.garbageType;
    }

    public String getGarbageTypeStr() {
        return this.garbageTypeStr;
    }

    public String getPhoto() {
        return this.photo;
    }

    public String getDivisionId() {
        return this.divisionId;
    }

    public String getDivisionName() {
        return this.divisionName;
    }

    public String getSpecificAddress() {
        return this.specificAddress;
    }

    public GeometryDTO getLatLngDTO() {
        return this.latLngDTO;
    }

    public String getDeviceCode() {
        return this.deviceCode;
    }

    public String getQrCode() {
        return this.qrCode;
    }

    /**
     * Returns the stored list itself, so changes made through it alter this object. It is null on
     * an instance built with the no-arg constructor until setEquipments is called.
     */
    public List<EquipmentDTO> getEquipments() {
        return this.equipments;
    }

    /**
     * Empty, not null, on a fresh no-arg instance. It can still be null after
     * setPointThrowPeriods(null) or after the all-fields constructor was given null.
     */
    public List<PointThrowPeriodDTO> getPointThrowPeriods() {
        return this.pointThrowPeriods;
    }

    public Boolean getHasVideo() {
        return this.hasVideo;
    }

    /**
     * Returns this so calls chain. Like the other setters, it accepts null and empty values
     * without checks.
     */
    public ThrowPointDetailDTO setId(String id) {
        this.id = id;
        return this;
    }

    public ThrowPointDetailDTO setTenantId(String tenantId) {
        this.tenantId = tenantId;
        return this;
    }

    public ThrowPointDetailDTO setPointCode(String pointCode) {
        this.pointCode = pointCode;
        return this;
    }

    public ThrowPointDetailDTO setPointName(String pointName) {
        this.pointName = pointName;
        return this;
    }

    public ThrowPointDetailDTO setPointType(String pointType) {
        this.pointType = pointType;
        return this;
    }

    public ThrowPointDetailDTO setPointTypeDesc(String pointTypeDesc) {
        this.pointTypeDesc = pointTypeDesc;
        return this;
    }

    public ThrowPointDetailDTO setJcssId(String jcssId) {
        this.jcssId = jcssId;
        return this;
    }

    public ThrowPointDetailDTO setJcssName(String jcssName) {
        this.jcssName = jcssName;
        return this;
    }

    public ThrowPointDetailDTO setManageUnitId(String manageUnitId) {
        this.manageUnitId = manageUnitId;
        return this;
    }

    public ThrowPointDetailDTO setManageUnitName(String manageUnitName) {
        this.manageUnitName = manageUnitName;
        return this;
    }

    public ThrowPointDetailDTO setGarbageType(String garbageType) {
        this.garbageType = garbageType;
        return this;
    }

    public ThrowPointDetailDTO setGarbageTypeStr(String garbageTypeStr) {
        this.garbageTypeStr = garbageTypeStr;
        return this;
    }

    public ThrowPointDetailDTO setPhoto(String photo) {
        this.photo = photo;
        return this;
    }

    public ThrowPointDetailDTO setDivisionId(String divisionId) {
        this.divisionId = divisionId;
        return this;
    }

    public ThrowPointDetailDTO setDivisionName(String divisionName) {
        this.divisionName = divisionName;
        return this;
    }

    public ThrowPointDetailDTO setSpecificAddress(String specificAddress) {
        this.specificAddress = specificAddress;
        return this;
    }

    public ThrowPointDetailDTO setLatLngDTO(GeometryDTO latLngDTO) {
        this.latLngDTO = latLngDTO;
        return this;
    }

    public ThrowPointDetailDTO setDeviceCode(String deviceCode) {
        this.deviceCode = deviceCode;
        return this;
    }

    public ThrowPointDetailDTO setQrCode(String qrCode) {
        this.qrCode = qrCode;
        return this;
    }

    /**
     * Keeps the caller's list reference. Later changes the caller makes to that list show through
     * getEquipments and alter equals and hashCode.
     */
    public ThrowPointDetailDTO setEquipments(List<EquipmentDTO> equipments) {
        this.equipments = equipments;
        return this;
    }

    /**
     * Replaces the empty default from the no-arg constructor. Passing null brings back the null
     * case that the default was there to avoid.
     */
    public ThrowPointDetailDTO setPointThrowPeriods(List<PointThrowPeriodDTO> pointThrowPeriods) {
        this.pointThrowPeriods = pointThrowPeriods;
        return this;
    }

    /**
     * A boxed Boolean, so three states are possible. Null is not treated as false: in equals, a
     * null flag matches only another null.
     */
    public ThrowPointDetailDTO setHasVideo(Boolean hasVideo) {
        this.hasVideo = hasVideo;
        return this;
    }

    /**
     * Compares all twenty-two fields in declaration order and returns at the first mismatch. Two
     * nulls count as equal, and the list fields are compared with List.equals, so order and
     * element equality both matter.
     */
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof ThrowPointDetailDTO)) return false;
        final ThrowPointDetailDTO other = (ThrowPointDetailDTO) o;
        // Asks the other object whether it accepts this one, so a subclass that narrows canEqual
        // stays unequal to a plain ThrowPointDetailDTO from either side.
        if (!other.canEqual(this)) return false;
        final Object this$id = this.getId();
        final Object other$id = other.getId();
        if (this$id == null ? other$id != null : !this$id.equals(other$id)) return false;
        final Object this$tenantId = this.getTenantId();
        final Object other$tenantId = other.getTenantId();
        if (this$tenantId == null ? other$tenantId != null : !this$tenantId.equals(other$tenantId)) return false;
        final Object this$pointCode = this.getPointCode();
        final Object other$pointCode = other.getPointCode();
        if (this$pointCode == null ? other$pointCode != null : !this$pointCode.equals(other$pointCode)) return false;
        final Object this$pointName = this.getPointName();
        final Object other$pointName = other.getPointName();
        if (this$pointName == null ? other$pointName != null : !this$pointName.equals(other$pointName)) return false;
        final Object this$pointType = this.getPointType();
        final Object other$pointType = other.getPointType();
        if (this$pointType == null ? other$pointType != null : !this$pointType.equals(other$pointType)) return false;
        final Object this$pointTypeDesc = this.getPointTypeDesc();
        final Object other$pointTypeDesc = other.getPointTypeDesc();
        if (this$pointTypeDesc == null ? other$pointTypeDesc != null : !this$pointTypeDesc.equals(other$pointTypeDesc))
            return false;
        final Object this$jcssId = this.getJcssId();
        final Object other$jcssId = other.getJcssId();
        if (this$jcssId == null ? other$jcssId != null : !this$jcssId.equals(other$jcssId)) return false;
        final Object this$jcssName = this.getJcssName();
        final Object other$jcssName = other.getJcssName();
        if (this$jcssName == null ? other$jcssName != null : !this$jcssName.equals(other$jcssName)) return false;
        final Object this$manageUnitId = this.getManageUnitId();
        final Object other$manageUnitId = other.getManageUnitId();
        if (this$manageUnitId == null ? other$manageUnitId != null : !this$manageUnitId.equals(other$manageUnitId))
            return false;
        final Object this$manageUnitName = this.getManageUnitName();
        final Object other$manageUnitName = other.getManageUnitName();
        if (this$manageUnitName == null ? other$manageUnitName != null : !this$manageUnitName.equals(other$manageUnitName))
            return false;
        final Object this$garbageType = this.getGarbageType();
        final Object other$garbageType = other.getGarbageType();
        if (this$garbageType == null ? other$garbageType != null : !this$garbageType.equals(other$garbageType))
            return false;
        final Object this$garbageTypeStr = this.getGarbageTypeStr();
        final Object other$garbageTypeStr = other.getGarbageTypeStr();
        if (this$garbageTypeStr == null ? other$garbageTypeStr != null : !this$garbageTypeStr.equals(other$garbageTypeStr))
            return false;
        final Object this$photo = this.getPhoto();
        final Object other$photo = other.getPhoto();
        if (this$photo == null ? other$photo != null : !this$photo.equals(other$photo)) return false;
        final Object this$divisionId = this.getDivisionId();
        final Object other$divisionId = other.getDivisionId();
        if (this$divisionId == null ? other$divisionId != null : !this$divisionId.equals(other$divisionId))
            return false;
        final Object this$divisionName = this.getDivisionName();
        final Object other$divisionName = other.getDivisionName();
        if (this$divisionName == null ? other$divisionName != null : !this$divisionName.equals(other$divisionName))
            return false;
        final Object this$specificAddress = this.getSpecificAddress();
        final Object other$specificAddress = other.getSpecificAddress();
        if (this$specificAddress == null ? other$specificAddress != null : !this$specificAddress.equals(other$specificAddress))
            return false;
        final Object this$latLngDTO = this.getLatLngDTO();
        final Object other$latLngDTO = other.getLatLngDTO();
        if (this$latLngDTO == null ? other$latLngDTO != null : !this$latLngDTO.equals(other$latLngDTO)) return false;
        final Object this$deviceCode = this.getDeviceCode();
        final Object other$deviceCode = other.getDeviceCode();
        if (this$deviceCode == null ? other$deviceCode != null : !this$deviceCode.equals(other$deviceCode)) return false;
        final Object this$qrCode = this.getQrCode();
        final Object other$qrCode = other.getQrCode();
        if (this$qrCode == null ? other$qrCode != null : !this$qrCode.equals(other$qrCode)) return false;
        final Object this$equipments = this.getEquipments();
        final Object other$equipments = other.getEquipments();
        // Element by element through EquipmentDTO.equals, in list order. The same containers in a
        // different order make the two details unequal.
        if (this$equipments == null ? other$equipments != null : !this$equipments.equals(other$equipments))
            return false;
        final Object this$pointThrowPeriods = this.getPointThrowPeriods();
        final Object other$pointThrowPeriods = other.getPointThrowPeriods();
        // A null list here is not equal to an empty one. A no-arg instance, with its empty list,
        // differs from an all-fields one given null.
        if (this$pointThrowPeriods == null ? other$pointThrowPeriods != null : !this$pointThrowPeriods.equals(other$pointThrowPeriods))
            return false;
        final Object this$hasVideo = this.getHasVideo();
        final Object other$hasVideo = other.getHasVideo();
        if (this$hasVideo == null ? other$hasVideo != null : !this$hasVideo.equals(other$hasVideo)) return false;
        return true;
    }

    /**
     * Overriding this in a subclass that adds state keeps equality symmetric against instances of
     * this class.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof ThrowPointDetailDTO;
    }

    /**
     * Uses the same twenty-two fields as equals, combined with the same multiply-by-59 scheme.
     * Equal objects therefore hash alike. Changing a field after the object goes into a HashSet or
     * serves as a HashMap key changes its hash, and the entry can no longer be found.
     */
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $id = this.getId();
        // With a null id, the first step gives 1 * 59 + 43 = 102. With id "a", whose String hash
        // is 97, it gives 1 * 59 + 97 = 156 instead.
        result = result * PRIME + ($id == null ? 43 : $id.hashCode());
        final Object $tenantId = this.getTenantId();
        result = result * PRIME + ($tenantId == null ? 43 : $tenantId.hashCode());
        final Object $pointCode = this.getPointCode();
        result = result * PRIME + ($pointCode == null ? 43 : $pointCode.hashCode());
        final Object $pointName = this.getPointName();
        result = result * PRIME + ($pointName == null ? 43 : $pointName.hashCode());
        final Object $pointType = this.getPointType();
        result = result * PRIME + ($pointType == null ? 43 : $pointType.hashCode());
        final Object $pointTypeDesc = this.getPointTypeDesc();
        result = result * PRIME + ($pointTypeDesc == null ? 43 : $pointTypeDesc.hashCode());
        final Object $jcssId = this.getJcssId();
        result = result * PRIME + ($jcssId == null ? 43 : $jcssId.hashCode());
        final Object $jcssName = this.getJcssName();
        result = result * PRIME + ($jcssName == null ? 43 : $jcssName.hashCode());
        final Object $manageUnitId = this.getManageUnitId();
        result = result * PRIME + ($manageUnitId == null ? 43 : $manageUnitId.hashCode());
        final Object $manageUnitName = this.getManageUnitName();
        result = result * PRIME + ($manageUnitName == null ? 43 : $manageUnitName.hashCode());
        final Object $garbageType = this.getGarbageType();
        result = result * PRIME + ($garbageType == null ? 43 : $garbageType.hashCode());
        final Object $garbageTypeStr = this.getGarbageTypeStr();
        result = result * PRIME + ($garbageTypeStr == null ? 43 : $garbageTypeStr.hashCode());
        final Object $photo = this.getPhoto();
        result = result * PRIME + ($photo == null ? 43 : $photo.hashCode());
        final Object $divisionId = this.getDivisionId();
        result = result * PRIME + ($divisionId == null ? 43 : $divisionId.hashCode());
        final Object $divisionName = this.getDivisionName();
        result = result * PRIME + ($divisionName == null ? 43 : $divisionName.hashCode());
        final Object $specificAddress = this.getSpecificAddress();
        result = result * PRIME + ($specificAddress == null ? 43 : $specificAddress.hashCode());
        final Object $latLngDTO = this.getLatLngDTO();
        result = result * PRIME + ($latLngDTO == null ? 43 : $latLngDTO.hashCode());
        final Object $deviceCode = this.getDeviceCode();
        result = result * PRIME + ($deviceCode == null ? 43 : $deviceCode.hashCode());
        final Object $qrCode = this.getQrCode();
        result = result * PRIME + ($qrCode == null ? 43 : $qrCode.hashCode());
        final Object $equipments = this.getEquipments();
        // Hashes the whole list, so the result depends on each container's hashCode and on their
        // order. A null list adds 43 and an empty list adds that list's own hash, so the two cases
        // differ here as in equals.
        result = result * PRIME + ($equipments == null ? 43 : $equipments.hashCode());
        final Object $pointThrowPeriods = this.getPointThrowPeriods();
        result = result * PRIME + ($pointThrowPeriods == null ? 43 : $pointThrowPeriods.hashCode());
        final Object $hasVideo = this.getHasVideo();
        result = result * PRIME + ($hasVideo == null ? 43 : $hasVideo.hashCode());
        return result;
    }

    /**
     * Writes every field in declaration order. Lists print through their own toString, which for
     * the containers calls EquipmentDTO.toString. Null fields print as null, so the output never
     * throws on a missing value.
     */
    public String toString() {
        return "ThrowPointDetailDTO(id=" + this.getId() + ", tenantId=" + this.getTenantId() + ", pointCode=" + this.getPointCode() + ", pointName=" + this.getPointName() + ", pointType=" + this.getPointType() + ", pointTypeDesc=" + this.getPointTypeDesc() + ", jcssId=" + this.getJcssId() + ", jcssName=" + this.getJcssName() + ", manageUnitId=" + this.getManageUnitId() + ", manageUnitName=" + this.getManageUnitName() + ", garbageType=" + this.getGarbageType() + ", garbageTypeStr=" + this.getGarbageTypeStr() + ", photo=" + this.getPhoto() + ", divisionId=" + this.getDivisionId() + ", divisionName=" + this.getDivisionName() + ", specificAddress=" + this.getSpecificAddress() + ", latLngDTO=" + this.getLatLngDTO() + ", deviceCode=" + this.getDeviceCode() + ", qrCode=" + this.getQrCode() + ", equipments=" + this.getEquipments() + ", pointThrowPeriods=" + this.getPointThrowPeriods() + ", hasVideo=" + this.getHasVideo() + ")";
    }
}
