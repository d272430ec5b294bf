/*
 * Carries one report monitoring configuration row: the report category and report type it belongs
 * to, the facility or device type it applies to, the monitored type and item with their codes and
 * names, a unit and an ordering value. The class only holds state through plain getters and
 * setters. equals and hashCode both walk all eleven own fields in the same order, and toString
 * prints every field. As a result, two instances holding equal values are interchangeable as map
 * keys or set members.
 */
package com.valdanix.cloud.zhsw.jcyj.dto.request.report;

import com.valdanix.cloud.zhsw.jcyj.dto.BaseDTO;

import io.swagger.v3.oas.annotations.media.Schema;

public class ReportMonitorConfigDTO extends BaseDTO {
    /**
     * Only the value 1 is documented. Because the field is a nullable Integer, an unset category
     * is null rather than 0.
     */
    @Schema(description = "报表分类 1 智慧运营报表")
    private Integer category;

    /**
     * Holds either a facility type code or a device type code. No field here records which of the
     * two it is.
     */
    @Schema(description = "类型编码 设施类型编码或者设备类型编码")
    private String typeCode;

    @Schema(description = "类型名称 设施类型名称或者设备类型名称")
    private String typeName;

    /**
     * Documented codes are 1 water quality, 2 water volume and 3 level. The setter accepts any
     * other integer, since it performs no check.
     */
    @Schema(description = "报表类型 1 水质报表 2 水量报表 3 液位报表")
    private Integer reportType;

    @Schema(description = "报表类型名称")
    private String reportTypeName;

    @Schema(description = "监测类型编码")
    private String monitorTypeCode;

    @Schema(description = "监测类型名称")
    private String monitorTypeName;

    @Schema(description = "监测项目编码")
    private String monitorItemCode;

    @Schema(description = "监测项目名称")
    private String monitorItemName;

    @Schema(description = "单位")
    private String unit;

    /**
     * The ordering value is kept as a String, so any comparison made on it as text places "10"
     * before "9".
     */
    @Schema(description = "排序")
    private String orderIndex;

    public Integer getCategory() {
        return this.category;
    }

    public String getTypeCode() {
        return this.typeCode;
    }

    public String getTypeName() {
        return this.typeName;
    }

    public Integer getReportType() {
        return this.reportType;
    }

    public String getReportTypeName() {
        return this.reportTypeName;
    }

    public String getMonitorTypeCode() {
        return this.monitorTypeCode;
    }

    public String getMonitorTypeName() {
        return this.monitorTypeName;
    }

    public String getMonitorItemCode() {
        return this.monitorItemCode;
    }

    public String getMonitorItemName() {
        return this.monitorItemName;
    }

    public String getUnit() {
        return this.unit;
    }

    public String getOrderIndex() {
        return this.orderIndex;
    }

    public void setCategory(final Integer category) {
        this.category = category;
    }

    public void setTypeCode(final String typeCode) {
        this.typeCode = typeCode;
    }

    public void setTypeName(final String typeName) {
        this.typeName = typeName;
    }

    public void setReportType(final Integer reportType) {
        this.reportType = reportType;
    }

    public void setReportTypeName(final String reportTypeName) {
        this.reportTypeName = reportTypeName;
    }

    public void setMonitorTypeCode(final String monitorTypeCode) {
        this.monitorTypeCode = monitorTypeCode;
    }

    public void setMonitorTypeName(final String monitorTypeName) {
        this.monitorTypeName = monitorTypeName;
    }

    public void setMonitorItemCode(final String monitorItemCode) {
        this.monitorItemCode = monitorItemCode;
    }

    public void setMonitorItemName(final String monitorItemName) {
        this.monitorItemName = monitorItemName;
    }

    public void setUnit(final String unit) {
        this.unit = unit;
    }

    public void setOrderIndex(final String orderIndex) {
        this.orderIndex = orderIndex;
    }

    /**
     * Compares the eleven own fields with null-safe equality, where two nulls count as equal. It
     * does not call super.equals, so instances that differ only in state inherited from BaseDTO
     * compare equal.
     */
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof ReportMonitorConfigDTO)) return false;
        final ReportMonitorConfigDTO other = (ReportMonitorConfigDTO) o;
        // The reverse canEqual check keeps equality symmetric when a subclass overrides canEqual
        // to refuse plain instances of this class.
        if (!other.canEqual(this)) return false;
        final Object this$category = this.getCategory();
        final Object other$category = other.getCategory();
        if (this$category == null ? other$category != null : !this$category.equals(other$category)) return false;
        final Object this$reportType = this.getReportType();
        final Object other$reportType = other.getReportType();
        if (this$reportType == null ? other$reportType != null : !this$reportType.equals(other$reportType))
            return false;
        final Object this$typeCode = this.getTypeCode();
        final Object other$typeCode = other.getTypeCode();
        if (this$typeCode == null ? other$typeCode != null : !this$typeCode.equals(other$typeCode)) return false;
        final Object this$typeName = this.getTypeName();
        final Object other$typeName = other.getTypeName();
        if (this$typeName == null ? other$typeName != null : !this$typeName.equals(other$typeName)) return false;
        final Object this$reportTypeName = this.getReportTypeName();
        final Object other$reportTypeName = other.getReportTypeName();
        if (this$reportTypeName == null ? other$reportTypeName != null : !this$reportTypeName.equals(other$reportTypeName))
            return false;
        final Object this$monitorTypeCode = this.getMonitorTypeCode();
        final Object other$monitorTypeCode = other.getMonitorTypeCode();
        if (this$monitorTypeCode == null ? other$monitorTypeCode != null : !this$monitorTypeCode.equals(other$monitorTypeCode))
            return false;
        final Object this$monitorTypeName = this.getMonitorTypeName();
        final Object other$monitorTypeName = other.getMonitorTypeName();
        if (this$monitorTypeName == null ? other$monitorTypeName != null : !this$monitorTypeName.equals(other$monitorTypeName))
            return false;
        final Object this$monitorItemCode = this.getMonitorItemCode();
        final Object other$monitorItemCode = other.getMonitorItemCode();
        if (this$monitorItemCode == null ? other$monitorItemCode != null : !this$monitorItemCode.equals(other$monitorItemCode))
            return false;
        final Object this$monitorItemName = this.getMonitorItemName();
        final Object other$monitorItemName = other.getMonitorItemName();
        if (this$monitorItemName == null ? other$monitorItemName != null : !this$monitorItemName.equals(other$monitorItemName))
            return false;
        final Object this$unit = this.getUnit();
        final Object other$unit = other.getUnit();
        if (this$unit == null ? other$unit != null : !this$unit.equals(other$unit)) return false;
        final Object this$orderIndex = this.getOrderIndex();
        final Object other$orderIndex = other.getOrderIndex();
        if (this$orderIndex == null ? other$orderIndex != null : !this$orderIndex.equals(other$orderIndex)) return false;
        return true;
    }

    /**
     * A subclass that adds fields should override this to accept only its own type. Otherwise, a
     * base instance could compare equal to it while ignoring the extra fields.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof ReportMonitorConfigDTO;
    }

    /**
     * Seeded with 1 rather than super.hashCode(), which matches equals ignoring BaseDTO state, so
     * equal objects always produce equal hashes.
     */
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $category = this.getCategory();
        // Each null field contributes 43. With every field null, the result is 1*59+43 = 102 after
        // category and 102*59+43 = 6061 after reportType. Later steps overflow int and wrap
        // silently, which is harmless for a hash value.
        result = result * PRIME + ($category == null ? 43 : $category.hashCode());
        final Object $reportType = this.getReportType();
        result = result * PRIME + ($reportType == null ? 43 : $reportType.hashCode());
        final Object $typeCode = this.getTypeCode();
        result = result * PRIME + ($typeCode == null ? 43 : $typeCode.hashCode());
        final Object $typeName = this.getTypeName();
        result = result * PRIME + ($typeName == null ? 43 : $typeName.hashCode());
        final Object $reportTypeName = this.getReportTypeName();
        result = result * PRIME + ($reportTypeName == null ? 43 : $reportTypeName.hashCode());
        final Object $monitorTypeCode = this.getMonitorTypeCode();
        result = result * PRIME + ($monitorTypeCode == null ? 43 : $monitorTypeCode.hashCode());
        final Object $monitorTypeName = this.getMonitorTypeName();
        result = result * PRIME + ($monitorTypeName == null ? 43 : $monitorTypeName.hashCode());
        final Object $monitorItemCode = this.getMonitorItemCode();
        result = result * PRIME + ($monitorItemCode == null ? 43 : $monitorItemCode.hashCode());
        final Object $monitorItemName = this.getMonitorItemName();
        result = result * PRIME + ($monitorItemName == null ? 43 : $monitorItemName.hashCode());
        final Object $unit = this.getUnit();
        result = result * PRIME + ($unit == null ? 43 : $unit.hashCode());
        final Object $orderIndex = this.getOrderIndex();
        result = result * PRIME + ($orderIndex == null ? 43 : $orderIndex.hashCode());
        return result;
    }

    /**
     * Values come from the getters, so unset fields print as the text null. All eleven fields
     * appear, in declaration order rather than the order used by equals.
     */
    public String toString() {
        return "ReportMonitorConfigDTO(category=" + this.getCategory() + ", typeCode=" + this.getTypeCode() + ", typeName=" + this.getTypeName() + ", reportType=" + this.getReportType() + ", reportTypeName=" + this.getReportTypeName() + ", monitorTypeCode=" + this.getMonitorTypeCode() + ", monitorTypeName=" + this.getMonitorTypeName() + ", monitorItemCode=" + this.getMonitorItemCode() + ", monitorItemName=" + this.getMonitorItemName() + ", unit=" + this.getUnit() + ", orderIndex=" + this.getOrderIndex() + ")";
    }
}
