/*
 * Holds one tender section record: its identity, tenant and division, its name and address, and
 * its contract terms. The contract terms cover years, winning price, start and end dates,
 * geometry, attachment and area. The class only stores and exposes these values, with no
 * validation and no derived fields. equals and hashCode compare all thirteen fields in the same
 * order, so the two stay consistent. toString prints every field, which makes a whole record
 * visible in logs. Jackson writes and reads both contract dates as year-month-day text.
 */
package com.valdanix.cloud.sdk.api.dto.jcss.xwqy;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.valdanix.cloud.sdk.api.dto.GeometryDTO;

import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.time.LocalDate;

public class XwqyTenderSdkDTO {
    /**
     * Has no Swagger description, unlike most fields here, but still takes part in equals,
     * hashCode and toString.
     */
    private String id;

    @ApiModelProperty(value = "行政区划Name")
    private String divisionName;

    @ApiModelProperty(value = "年限")
    private Integer years;

    /**
     * Has no Swagger description either; it is compared and printed like every other field.
     */
    private String tenantId;

    @ApiModelProperty(value = "名称")
    private String name;

    @ApiModelProperty(value = "行政区划ID")
    private String divisionId;

    @ApiModelProperty(value = "地址")
    private String address;

    /**
     * 中标金额
     */
    @ApiModelProperty(value = "金额")
    private BigDecimal bidWinningPrice;

    /**
     * 合同开始日期
     */
    @ApiModelProperty(value = "合同开始日期")
    @JsonFormat(pattern = "yyyy-MM-dd", timezone = "GMT+8")
    public LocalDate contractStartDate;

    /**
     * 合同结束日期
     */
    @ApiModelProperty(value = "合同结束日期")
    @JsonFormat(pattern = "yyyy-MM-dd", timezone = "GMT+8")
    private LocalDate contractEndDate;

    /**
     * Equality and hashing of the record delegate to GeometryDTO's own equals and hashCode for
     * this field.
     */
    @ApiModelProperty(value = "地理位置")
    private GeometryDTO scopeDTO;

    /**
     * 附件
     */
    @ApiModelProperty(value = "附件")
    private String attachment;

    /**
     * 面积
     */
    @ApiModelProperty(value = "面积")
    private BigDecimal contractArea;

    public String getId() {
        return this.id;
    }

    public String getDivisionName() {
        return this.divisionName;
    }

    /**
     * Boxed Integer, so a record may have no value for years; equals and hashCode treat that null
     * as a distinct value.
     */
    public Integer getYears() {
        return this.years;
    }

    public String getTenantId() {
        return this.tenantId;
    }

    public String getName() {
        return this.name;
    }

    public String getDivisionId() {
        return this.divisionId;
    }

    public String getAddress() {
        return this.address;
    }

    /**
     * BigDecimal keeps its scale, and that scale matters to equals and hashCode further down.
     */
    public BigDecimal getBidWinningPrice() {
        return this.bidWinningPrice;
    }

    /**
     * Jackson reads and writes this value as text in the yyyy-MM-dd pattern declared on the field.
     */
    public LocalDate getContractStartDate() {
        return this.contractStartDate;
    }

    public LocalDate getContractEndDate() {
        return this.contractEndDate;
    }

    public GeometryDTO getScopeDTO() {
        return this.scopeDTO;
    }

    public String getAttachment() {
        return this.attachment;
    }

    public BigDecimal getContractArea() {
        return this.contractArea;
    }

    public void setId(final String id) {
        this.id = id;
    }

    public void setDivisionName(final String divisionName) {
        this.divisionName = divisionName;
    }

    public void setYears(final Integer years) {
        this.years = years;
    }

    public void setTenantId(final String tenantId) {
        this.tenantId = tenantId;
    }

    public void setName(final String name) {
        this.name = name;
    }

    public void setDivisionId(final String divisionId) {
        this.divisionId = divisionId;
    }

    public void setAddress(final String address) {
        this.address = address;
    }

    public void setBidWinningPrice(final BigDecimal bidWinningPrice) {
        this.bidWinningPrice = bidWinningPrice;
    }

    public void setContractStartDate(final LocalDate contractStartDate) {
        this.contractStartDate = contractStartDate;
    }

    public void setContractEndDate(final LocalDate contractEndDate) {
        this.contractEndDate = contractEndDate;
    }

    public void setScopeDTO(final GeometryDTO scopeDTO) {
        this.scopeDTO = scopeDTO;
    }

    public void setAttachment(final String attachment) {
        this.attachment = attachment;
    }

    public void setContractArea(final BigDecimal contractArea) {
        this.contractArea = contractArea;
    }

    /**
     * Compares fields one at a time and returns false at the first mismatch. For each field, two
     * nulls count as equal, and a null against a non-null does not.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof XwqyTenderSdkDTO)) return false;
        final XwqyTenderSdkDTO other = (XwqyTenderSdkDTO) o;
        // Checking the other side's canEqual keeps a.equals(b) and b.equals(a) in agreement if a
        // subclass overrides canEqual.
        if (!other.canEqual(this)) return false;
        final Object this$id = this.getId();
        final Object other$id = other.getId();
        if (this$id == null ? other$id != null : !this$id.equals(other$id)) return false;
        final Object this$divisionName = this.getDivisionName();
        final Object other$divisionName = other.getDivisionName();
        if (this$divisionName == null ? other$divisionName != null : !this$divisionName.equals(other$divisionName))
            return false;
        final Object this$years = this.getYears();
        final Object other$years = other.getYears();
        if (this$years == null ? other$years != null : !this$years.equals(other$years)) return false;
        final Object this$tenantId = this.getTenantId();
        final Object other$tenantId = other.getTenantId();
        if (this$tenantId == null ? other$tenantId != null : !this$tenantId.equals(other$tenantId)) return false;
        final Object this$name = this.getName();
        final Object other$name = other.getName();
        if (this$name == null ? other$name != null : !this$name.equals(other$name)) return false;
        final Object this$divisionId = this.getDivisionId();
        final Object other$divisionId = other.getDivisionId();
        if (this$divisionId == null ? other$divisionId != null : !this$divisionId.equals(other$divisionId))
            return false;
        final Object this$address = this.getAddress();
        final Object other$address = other.getAddress();
        if (this$address == null ? other$address != null : !this$address.equals(other$address)) return false;
        final Object this$bidWinningPrice = this.getBidWinningPrice();
        final Object other$bidWinningPrice = other.getBidWinningPrice();
        // BigDecimal.equals counts scale, so a price of 1.0 does not equal 1.00 and the two
        // records differ. Comparing amounts by value needs compareTo instead.
        if (this$bidWinningPrice == null ? other$bidWinningPrice != null : !this$bidWinningPrice.equals(other$bidWinningPrice))
            return false;
        final Object this$contractStartDate = this.getContractStartDate();
        final Object other$contractStartDate = other.getContractStartDate();
        if (this$contractStartDate == null ? other$contractStartDate != null : !this$contractStartDate.equals(other$contractStartDate))
            return false;
        final Object this$contractEndDate = this.getContractEndDate();
        final Object other$contractEndDate = other.getContractEndDate();
        if (this$contractEndDate == null ? other$contractEndDate != null : !this$contractEndDate.equals(other$contractEndDate))
            return false;
        final Object this$scopeDTO = this.getScopeDTO();
        final Object other$scopeDTO = other.getScopeDTO();
        // Whether two geometries match is decided entirely by GeometryDTO.equals.
        if (this$scopeDTO == null ? other$scopeDTO != null : !this$scopeDTO.equals(other$scopeDTO)) return false;
        final Object this$attachment = this.getAttachment();
        final Object other$attachment = other.getAttachment();
        if (this$attachment == null ? other$attachment != null : !this$attachment.equals(other$attachment))
            return false;
        final Object this$contractArea = this.getContractArea();
        final Object other$contractArea = other.getContractArea();
        // Area follows the same scale rule as the price: 1.0 and 1.00 make the records unequal.
        if (this$contractArea == null ? other$contractArea != null : !this$contractArea.equals(other$contractArea))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof XwqyTenderSdkDTO;
    }

    @Override
    public int hashCode() {
        // Folds all thirteen fields in the same order as equals: result = result * 59 + field
        // hash, with 43 standing in for null. Int arithmetic wraps silently on overflow, which is
        // harmless for a hash. BigDecimal.hashCode also depends on scale, so equal records always
        // hash alike.
        final int PRIME = 59;
        int result = 1;
        final Object $id = this.getId();
        result = result * PRIME + ($id == null ? 43 : $id.hashCode());
        final Object $divisionName = this.getDivisionName();
        result = result * PRIME + ($divisionName == null ? 43 : $divisionName.hashCode());
        final Object $years = this.getYears();
        result = result * PRIME + ($years == null ? 43 : $years.hashCode());
        final Object $tenantId = this.getTenantId();
        result = result * PRIME + ($tenantId == null ? 43 : $tenantId.hashCode());
        final Object $name = this.getName();
        result = result * PRIME + ($name == null ? 43 : $name.hashCode());
        final Object $divisionId = this.getDivisionId();
        result = result * PRIME + ($divisionId == null ? 43 : $divisionId.hashCode());
        final Object $address = this.getAddress();
        result = result * PRIME + ($address == null ? 43 : $address.hashCode());
        final Object $bidWinningPrice = this.getBidWinningPrice();
        result = result * PRIME + ($bidWinningPrice == null ? 43 : $bidWinningPrice.hashCode());
        final Object $contractStartDate = this.getContractStartDate();
        result = result * PRIME + ($contractStartDate == null ? 43 : $contractStartDate.hashCode());
        final Object $contractEndDate = this.getContractEndDate();
        result = result * PRIME + ($contractEndDate == null ? 43 : $contractEndDate.hashCode());
        final Object $scopeDTO = this.getScopeDTO();
        result = result * PRIME + ($scopeDTO == null ? 43 : $scopeDTO.hashCode());
        final Object $attachment = this.getAttachment();
        result = result * PRIME + ($attachment == null ? 43 : $attachment.hashCode());
        final Object $contractArea = this.getContractArea();
        result = result * PRIME + ($contractArea == null ? 43 : $contractArea.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // String concatenation prints a null field as "null", and scopeDTO appears through its own
        // toString.
        return "XwqyTenderSdkDTO(id=" + this.getId() + ", divisionName=" + this.getDivisionName() + ", years=" + this.getYears() + ", tenantId=" + this.getTenantId() + ", name=" + this.getName() + ", divisionId=" + this.getDivisionId() + ", address=" + this.getAddress() + ", bidWinningPrice=" + this.getBidWinningPrice() + ", contractStartDate=" + this.getContractStartDate() + ", contractEndDate=" + this.getContractEndDate() + ", scopeDTO=" + this.getScopeDTO() + ", attachment=" + this.getAttachment() + ", contractArea=" + this.getContractArea() + ")";
    }
}
