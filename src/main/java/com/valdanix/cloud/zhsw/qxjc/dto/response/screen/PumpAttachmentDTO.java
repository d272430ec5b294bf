/*
 * Describes a gate or pump attached to a pump station, with identity, specification and contact
 * fields and day, week, month and year running times. Its getters, setters, toString, equals,
 * canEqual and hashCode are spelled out in the class rather than generated. equals and hashCode
 * build on BaseDTO's versions and cover all fourteen local fields in the same order. Every field
 * is a String, Integer or Double, so the getters hand out immutable values and only the setters
 * change state.
 */
package com.valdanix.cloud.zhsw.qxjc.dto.response.screen;

import com.valdanix.cloud.zhsw.qxjc.dto.BaseDTO;

import io.swagger.v3.oas.annotations.media.Schema;

/**
 * Description: 泵站附属物(闸与泵)
 */
@Schema(description = "泵站附属物(闸与泵)")
public class PumpAttachmentDTO extends BaseDTO {

    /**
     * Holds the station's id as text; nothing in this class checks that such a station exists.
     */
    @Schema(description = "泵站id")
    private String pumpId;

    @Schema(description = "编码")
    private String code;

    @Schema(description = "名称")
    private String name;

    /**
     * Only 1 and 2 are described. The setter accepts any Integer or null without checking.
     */
    @Schema(description = "闸泵类型 1附属泵 2附属闸")
    private Integer type;

    /**
     * gateWidth and ratedFlow are Double wrappers, so null means no value, while 0.0 is a real
     * width or flow and compares unequal to null.
     */
    @Schema(description = "闸孔宽度")
    private Double gateWidth;

    @Schema(description = "额定流量")
    private Double ratedFlow;

    @Schema(description = "规格型号")
    private String specification;

    @Schema(description = "生产厂家")
    private String manufacturer;

    @Schema(description = "联系方式")
    private String phone;

    @Schema(description = "基础设备id")
    private String basicDeviceId;

    /**
     * The four running-time fields are Integer, so null stays distinct from 0. Null also takes
     * part in equals and hashCode as a value of its own. No unit is stated here.
     */
    @Schema(description = "日运行时长")
    private Integer dayRunningTime;

    @Schema(description = "周运行时长")
    private Integer weekRunningTime;

    @Schema(description = "月运行时长")
    private Integer monthRunningTime;

    @Schema(description = "年运行时长")
    private Integer yearRunningTime;

    /**
     * Getters return the stored references directly, which is harmless to share because String,
     * Integer and Double objects cannot be modified.
     */
    public String getPumpId() {
        return pumpId;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    /**
     * Returns the raw type code; no mapping from 1 or 2 to a pump or gate is done here.
     */
    public Integer getType() {
        return type;
    }

    public Double getGateWidth() {
        return gateWidth;
    }

    public Double getRatedFlow() {
        return ratedFlow;
    }

    public String getSpecification() {
        return specification;
    }

    public String getManufacturer() {
        return manufacturer;
    }

    public String getPhone() {
        return phone;
    }

    public String getBasicDeviceId() {
        return basicDeviceId;
    }

    public Integer getDayRunningTime() {
        return dayRunningTime;
    }

    public Integer getWeekRunningTime() {
        return weekRunningTime;
    }

    public Integer getMonthRunningTime() {
        return monthRunningTime;
    }

    public Integer getYearRunningTime() {
        return yearRunningTime;
    }

    /**
     * Setters store the value as given, with no checks or trimming. Changing any field of an
     * object held in a HashSet or used as a HashMap key alters its hashCode, so remove it first,
     * update it, then add it back.
     */
    public void setPumpId(String pumpId) {
        this.pumpId = pumpId;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public void setGateWidth(Double gateWidth) {
        this.gateWidth = gateWidth;
    }

    public void setRatedFlow(Double ratedFlow) {
        this.ratedFlow = ratedFlow;
    }

    public void setSpecification(String specification) {
        this.specification = specification;
    }

    public void setManufacturer(String manufacturer) {
        this.manufacturer = manufacturer;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setBasicDeviceId(String basicDeviceId) {
        this.basicDeviceId = basicDeviceId;
    }

    /**
     * Running-time setters accept negative numbers and values larger than the period could hold;
     * no range is enforced.
     */
    public void setDayRunningTime(Integer dayRunningTime) {
        this.dayRunningTime = dayRunningTime;
    }

    public void setWeekRunningTime(Integer weekRunningTime) {
        this.weekRunningTime = weekRunningTime;
    }

    public void setMonthRunningTime(Integer monthRunningTime) {
        this.monthRunningTime = monthRunningTime;
    }

    public void setYearRunningTime(Integer yearRunningTime) {
        this.yearRunningTime = yearRunningTime;
    }

    /**
     * Fields appear in declaration order, and an unset one prints as the word null, for example
     * type=null.
     */
    @Override
    public String toString() {
        // Reads every field through its getter, so a subclass that overrides a getter changes this
        // output. Fields held by BaseDTO are not printed.
        return "PumpAttachmentDTO(pumpId=" + this.getPumpId() + ", code=" + this.getCode() + ", name=" + this.getName() + ", type=" + this.getType() + ", gateWidth=" + this.getGateWidth() + ", ratedFlow=" + this.getRatedFlow() + ", specification=" + this.getSpecification() + ", manufacturer=" + this.getManufacturer() + ", phone=" + this.getPhone() + ", basicDeviceId=" + this.getBasicDeviceId() + ", dayRunningTime=" + this.getDayRunningTime() + ", weekRunningTime=" + this.getWeekRunningTime() + ", monthRunningTime=" + this.getMonthRunningTime() + ", yearRunningTime=" + this.getYearRunningTime() + ")";
    }

    /**
     * Two objects are equal only if BaseDTO's equals agrees and every field of this class matches.
     * A null field matches only another null.
     */
    @Override
    public boolean equals(Object o) {
        // Identity shortcut: an object always equals itself, so the field comparisons are skipped.
        if (o == this) return true;
        // instanceof is false for null, so equals(null) returns false here without a
        // NullPointerException; it does admit subclasses, which canEqual then screens.
        if (!(o instanceof PumpAttachmentDTO)) return false;
        final PumpAttachmentDTO other = (PumpAttachmentDTO) o;
        // canEqual lets a subclass that overrides it refuse equality. This keeps a.equals(b) and
        // b.equals(a) in agreement.
        if (!other.canEqual(this)) return false;
        // Inherited state must match before any local field is compared. A change to BaseDTO's
        // equals therefore changes what counts as equal here.
        if (!super.equals(o)) return false;
        // Local fields are compared in a fixed order: type, the two Doubles, the four running
        // times, then the seven Strings. The order only decides which mismatch returns first, not
        // the outcome.
        final Object this$type = this.getType();
        final Object other$type = other.getType();
        // Integer.equals compares values, so two separately boxed 1000s match even where == on
        // them would be false.
        if (this$type == null ? other$type != null : !this$type.equals(other$type)) return false;
        final Object this$gateWidth = this.getGateWidth();
        final Object other$gateWidth = other.getGateWidth();
        // Double.equals compares bit patterns. NaN equals NaN, while 0.0 and -0.0 are not equal.
        if (this$gateWidth == null ? other$gateWidth != null : !this$gateWidth.equals(other$gateWidth)) return false;
        final Object this$ratedFlow = this.getRatedFlow();
        final Object other$ratedFlow = other.getRatedFlow();
        // The match is exact to the last bit, so a computed flow of 0.1 + 0.2 does not equal a
        // stored 0.3.
        if (this$ratedFlow == null ? other$ratedFlow != null : !this$ratedFlow.equals(other$ratedFlow)) return false;
        final Object this$dayRunningTime = this.getDayRunningTime();
        final Object other$dayRunningTime = other.getDayRunningTime();
        if (this$dayRunningTime == null ? other$dayRunningTime != null : !this$dayRunningTime.equals(other$dayRunningTime))
            return false;
        final Object this$weekRunningTime = this.getWeekRunningTime();
        final Object other$weekRunningTime = other.getWeekRunningTime();
        if (this$weekRunningTime == null ? other$weekRunningTime != null : !this$weekRunningTime.equals(other$weekRunningTime))
            return false;
        final Object this$monthRunningTime = this.getMonthRunningTime();
        final Object other$monthRunningTime = other.getMonthRunningTime();
        if (this$monthRunningTime == null ? other$monthRunningTime != null : !this$monthRunningTime.equals(other$monthRunningTime))
            return false;
        final Object this$yearRunningTime = this.getYearRunningTime();
        final Object other$yearRunningTime = other.getYearRunningTime();
        if (this$yearRunningTime == null ? other$yearRunningTime != null : !this$yearRunningTime.equals(other$yearRunningTime))
            return false;
        final Object this$pumpId = this.getPumpId();
        final Object other$pumpId = other.getPumpId();
        // String comparisons are exact and case-sensitive: pump ids P01 and p01 differ, as does an
        // id with a trailing space.
        if (this$pumpId == null ? other$pumpId != null : !this$pumpId.equals(other$pumpId)) return false;
        final Object this$code = this.getCode();
        final Object other$code = other.getCode();
        if (this$code == null ? other$code != null : !this$code.equals(other$code)) return false;
        final Object this$name = this.getName();
        final Object other$name = other.getName();
        if (this$name == null ? other$name != null : !this$name.equals(other$name)) return false;
        final Object this$specification = this.getSpecification();
        final Object other$specification = other.getSpecification();
        if (this$specification == null ? other$specification != null : !this$specification.equals(other$specification))
            return false;
        final Object this$manufacturer = this.getManufacturer();
        final Object other$manufacturer = other.getManufacturer();
        if (this$manufacturer == null ? other$manufacturer != null : !this$manufacturer.equals(other$manufacturer))
            return false;
        final Object this$phone = this.getPhone();
        final Object other$phone = other.getPhone();
        // phone is compared as raw text, so the same number written with and without spaces or
        // dashes counts as different.
        if (this$phone == null ? other$phone != null : !this$phone.equals(other$phone)) return false;
        final Object this$basicDeviceId = this.getBasicDeviceId();
        final Object other$basicDeviceId = other.getBasicDeviceId();
        if (this$basicDeviceId == null ? other$basicDeviceId != null : !this$basicDeviceId.equals(other$basicDeviceId))
            return false;
        // Reached only after the BaseDTO fields and all fourteen local fields have matched.
        return true;
    }

    /**
     * Overridden so that a plain BaseDTO, or any other class, can never equal this type.
     */
    @Override
    protected boolean canEqual(final Object other) {
        // A subclass that adds fields of its own needs its own canEqual and equals, or its
        // instances could equal a PumpAttachmentDTO that lacks those fields.
        return other instanceof PumpAttachmentDTO;
    }

    /**
     * Must cover exactly the fields that equals covers, including the superclass hash, so that
     * equal objects hash alike. Add or remove a field in equals, hashCode and toString together.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        // Worked example: if super.hashCode() gave 1 and type were 2, the first step yields 1*59+2
        // = 61, and a null gateWidth then yields 61*59+43 = 3642.
        int result = super.hashCode();
        final Object $type = this.getType();
        // Each step multiplies by 59 and adds the field's hash, or 43 for null. Int overflow wraps
        // silently, which still gives a usable hash.
        result = result * PRIME + ($type == null ? 43 : $type.hashCode());
        // Double.hashCode is derived from the value's bits, so 0.0 and -0.0 hash differently, in
        // line with how equals separates them.
        final Object $gateWidth = this.getGateWidth();
        result = result * PRIME + ($gateWidth == null ? 43 : $gateWidth.hashCode());
        final Object $ratedFlow = this.getRatedFlow();
        result = result * PRIME + ($ratedFlow == null ? 43 : $ratedFlow.hashCode());
        final Object $dayRunningTime = this.getDayRunningTime();
        // An Integer hashes to its own value, so a dayRunningTime of 8 adds exactly 8 at this
        // step.
        result = result * PRIME + ($dayRunningTime == null ? 43 : $dayRunningTime.hashCode());
        final Object $weekRunningTime = this.getWeekRunningTime();
        result = result * PRIME + ($weekRunningTime == null ? 43 : $weekRunningTime.hashCode());
        final Object $monthRunningTime = this.getMonthRunningTime();
        result = result * PRIME + ($monthRunningTime == null ? 43 : $monthRunningTime.hashCode());
        final Object $yearRunningTime = this.getYearRunningTime();
        result = result * PRIME + ($yearRunningTime == null ? 43 : $yearRunningTime.hashCode());
        final Object $pumpId = this.getPumpId();
        // String hashes depend only on content, so equal ids from different sources hash alike, as
        // equals requires.
        result = result * PRIME + ($pumpId == null ? 43 : $pumpId.hashCode());
        final Object $code = this.getCode();
        result = result * PRIME + ($code == null ? 43 : $code.hashCode());
        final Object $name = this.getName();
        result = result * PRIME + ($name == null ? 43 : $name.hashCode());
        final Object $specification = this.getSpecification();
        result = result * PRIME + ($specification == null ? 43 : $specification.hashCode());
        final Object $manufacturer = this.getManufacturer();
        result = result * PRIME + ($manufacturer == null ? 43 : $manufacturer.hashCode());
        final Object $phone = this.getPhone();
        result = result * PRIME + ($phone == null ? 43 : $phone.hashCode());
        final Object $basicDeviceId = this.getBasicDeviceId();
        result = result * PRIME + ($basicDeviceId == null ? 43 : $basicDeviceId.hashCode());
        // The result depends on field order; reordering these steps changes the hash values but
        // keeps them consistent with equals.
        return result;
    }
}
