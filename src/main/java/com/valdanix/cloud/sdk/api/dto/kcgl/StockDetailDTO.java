/*
 * Holds one stock line for a material goods item at a storage location inside a storehouse. It
 * carries the ids, display names, goods code, name, spec and unit, the current quantity, and
 * several price fields with a tax rate. All sixteen fields are nullable and set independently
 * through setters with no checks, so nothing here derives one price from another or applies the
 * tax rate. Unlike StockCheckByStorehouseDTO it has no id field; equals and hashCode use all
 * sixteen fields in declaration order, and toString prints them in that same order.
 */
package com.valdanix.cloud.sdk.api.dto.kcgl;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

/**
 * <p>
 * 库存详情
 * </p>
 *
 */
@ApiModel("库存详情")
public class StockDetailDTO {

    /**
     * Labelled as a sequence number. With no id field, two detail rows are told apart only by
     * comparing every field in equals.
     */
    @ApiModelProperty("序号")
    private Long number;

    @ApiModelProperty("物料商品id")
    private Long materialGoodsId;

    /**
     * The storage location id and storehouse id are stored separately; nothing here checks that
     * the location belongs to the storehouse.
     */
    @ApiModelProperty("库位id")
    private Long storageLocationId;

    @ApiModelProperty("仓库id")
    private Long storehouseId;

    /**
     * Current quantity as a BigDecimal. Scale counts in equals and hashCode, so 3 and 3.000 make
     * different objects.
     */
    @ApiModelProperty("当前库存")
    private BigDecimal num;

    @ApiModelProperty("库位名称")
    private String storageLocationName;

    @ApiModelProperty("仓库名称")
    private String storehouseName;

    @ApiModelProperty("商品编号")
    private String goodsCode;

    @ApiModelProperty("商品名称")
    private String goodsName;

    @ApiModelProperty("商品规格")
    private String goodsSpecDes;

    /**
     * Labelled as the goods price and kept apart from unitPrice; no code here links the two.
     */
    @ApiModelProperty("商品价格")
    private BigDecimal newPrice;

    @ApiModelProperty("单位")
    private String unit;

    @ApiModelProperty("单价")
    private BigDecimal unitPrice;

    /**
     * Not computed from unitPrice and taxRate. Whatever fills the object must set it, and it stays
     * null otherwise.
     */
    @ApiModelProperty("含税单价")
    private BigDecimal unitPriceWithTax;

    /**
     * Its annotation marks it as the same value as unitPriceWithTax, kept for front-end
     * calculation. The two setters are independent, though, so callers must set both. If the two
     * differ, equals treats otherwise identical rows as different.
     */
    @ApiModelProperty("含税单价(冗余，和上面一样，给前端计算用)")
    private BigDecimal unitPriceIncludingTax;

    /**
     * Stored as given, with no range check, and never applied to a price here.
     */
    @ApiModelProperty("税率")
    private BigDecimal taxRate;

    /**
     * Getters return stored references unchanged. equals, hashCode and toString read through them,
     * so a subclass overriding a getter changes all three.
     */
    public Long getNumber() {
        return number;
    }

    public Long getMaterialGoodsId() {
        return materialGoodsId;
    }

    public Long getStorageLocationId() {
        return storageLocationId;
    }

    public Long getStorehouseId() {
        return storehouseId;
    }

    public BigDecimal getNum() {
        return num;
    }

    public String getStorageLocationName() {
        return storageLocationName;
    }

    public String getStorehouseName() {
        return storehouseName;
    }

    public String getGoodsCode() {
        return goodsCode;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getGoodsSpecDes() {
        return goodsSpecDes;
    }

    public BigDecimal getNewPrice() {
        return newPrice;
    }

    public String getUnit() {
        return unit;
    }

    public BigDecimal getUnitPrice() {
        return unitPrice;
    }

    public BigDecimal getUnitPriceWithTax() {
        return unitPriceWithTax;
    }

    public BigDecimal getUnitPriceIncludingTax() {
        return unitPriceIncludingTax;
    }

    public BigDecimal getTaxRate() {
        return taxRate;
    }

    /**
     * Setters accept null and do no validation. Changing a field of an instance already used as a
     * HashMap key or held in a HashSet changes its hash, and the entry can no longer be found.
     */
    public void setNumber(Long number) {
        this.number = number;
    }

    public void setMaterialGoodsId(Long materialGoodsId) {
        this.materialGoodsId = materialGoodsId;
    }

    public void setStorageLocationId(Long storageLocationId) {
        this.storageLocationId = storageLocationId;
    }

    public void setStorehouseId(Long storehouseId) {
        this.storehouseId = storehouseId;
    }

    /**
     * The BigDecimal reference is kept as is; since BigDecimal is immutable, later use by the
     * caller cannot change this row.
     */
    public void setNum(BigDecimal num) {
        this.num = num;
    }

    public void setStorageLocationName(String storageLocationName) {
        this.storageLocationName = storageLocationName;
    }

    public void setStorehouseName(String storehouseName) {
        this.storehouseName = storehouseName;
    }

    public void setGoodsCode(String goodsCode) {
        this.goodsCode = goodsCode;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public void setGoodsSpecDes(String goodsSpecDes) {
        this.goodsSpecDes = goodsSpecDes;
    }

    public void setNewPrice(BigDecimal newPrice) {
        this.newPrice = newPrice;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public void setUnitPrice(BigDecimal unitPrice) {
        this.unitPrice = unitPrice;
    }

    public void setUnitPriceWithTax(BigDecimal unitPriceWithTax) {
        this.unitPriceWithTax = unitPriceWithTax;
    }

    /**
     * Does not touch unitPriceWithTax; set both to keep the duplicated price in step.
     */
    public void setUnitPriceIncludingTax(BigDecimal unitPriceIncludingTax) {
        this.unitPriceIncludingTax = unitPriceIncludingTax;
    }

    public void setTaxRate(BigDecimal taxRate) {
        this.taxRate = taxRate;
    }

    @Override
    public boolean equals(Object o) {
        // Returns true for the same reference and false for null or another type. It then calls
        // the other object's canEqual, so a subclass that narrows it keeps the comparison
        // symmetric in both directions.
        if (o == this) return true;
        if (!(o instanceof StockDetailDTO)) return false;
        final StockDetailDTO other = (StockDetailDTO) o;
        if (!other.canEqual(this)) return false;
        // Compares fields in declaration order and stops at the first mismatch. Two nulls are
        // equal; null against a value is not.
        final Object this$number = this.getNumber();
        final Object other$number = other.getNumber();
        if (this$number == null ? other$number != null : !this$number.equals(other$number)) return false;
        final Object this$materialGoodsId = this.getMaterialGoodsId();
        final Object other$materialGoodsId = other.getMaterialGoodsId();
        if (this$materialGoodsId == null ? other$materialGoodsId != null : !this$materialGoodsId.equals(other$materialGoodsId))
            return false;
        final Object this$storageLocationId = this.getStorageLocationId();
        final Object other$storageLocationId = other.getStorageLocationId();
        if (this$storageLocationId == null ? other$storageLocationId != null : !this$storageLocationId.equals(other$storageLocationId))
            return false;
        final Object this$storehouseId = this.getStorehouseId();
        final Object other$storehouseId = other.getStorehouseId();
        if (this$storehouseId == null ? other$storehouseId != null : !this$storehouseId.equals(other$storehouseId))
            return false;
        final Object this$num = this.getNum();
        final Object other$num = other.getNum();
        if (this$num == null ? other$num != null : !this$num.equals(other$num)) return false;
        final Object this$storageLocationName = this.getStorageLocationName();
        final Object other$storageLocationName = other.getStorageLocationName();
        if (this$storageLocationName == null ? other$storageLocationName != null : !this$storageLocationName.equals(other$storageLocationName))
            return false;
        final Object this$storehouseName = this.getStorehouseName();
        final Object other$storehouseName = other.getStorehouseName();
        if (this$storehouseName == null ? other$storehouseName != null : !this$storehouseName.equals(other$storehouseName))
            return false;
        final Object this$goodsCode = this.getGoodsCode();
        final Object other$goodsCode = other.getGoodsCode();
        if (this$goodsCode == null ? other$goodsCode != null : !this$goodsCode.equals(other$goodsCode)) return false;
        final Object this$goodsName = this.getGoodsName();
        final Object other$goodsName = other.getGoodsName();
        if (this$goodsName == null ? other$goodsName != null : !this$goodsName.equals(other$goodsName)) return false;
        final Object this$goodsSpecDes = this.getGoodsSpecDes();
        final Object other$goodsSpecDes = other.getGoodsSpecDes();
        if (this$goodsSpecDes == null ? other$goodsSpecDes != null : !this$goodsSpecDes.equals(other$goodsSpecDes))
            return false;
        // Price fields use BigDecimal.equals, so 10.5 and 10.50 make two detail rows unequal even
        // though their numeric values match.
        final Object this$newPrice = this.getNewPrice();
        final Object other$newPrice = other.getNewPrice();
        if (this$newPrice == null ? other$newPrice != null : !this$newPrice.equals(other$newPrice)) return false;
        final Object this$unit = this.getUnit();
        final Object other$unit = other.getUnit();
        if (this$unit == null ? other$unit != null : !this$unit.equals(other$unit)) return false;
        final Object this$unitPrice = this.getUnitPrice();
        final Object other$unitPrice = other.getUnitPrice();
        if (this$unitPrice == null ? other$unitPrice != null : !this$unitPrice.equals(other$unitPrice)) return false;
        final Object this$unitPriceWithTax = this.getUnitPriceWithTax();
        final Object other$unitPriceWithTax = other.getUnitPriceWithTax();
        if (this$unitPriceWithTax == null ? other$unitPriceWithTax != null : !this$unitPriceWithTax.equals(other$unitPriceWithTax))
            return false;
        // Compared separately from unitPriceWithTax, so a row where only the duplicate differs is
        // not equal.
        final Object this$unitPriceIncludingTax = this.getUnitPriceIncludingTax();
        final Object other$unitPriceIncludingTax = other.getUnitPriceIncludingTax();
        if (this$unitPriceIncludingTax == null ? other$unitPriceIncludingTax != null : !this$unitPriceIncludingTax.equals(other$unitPriceIncludingTax))
            return false;
        final Object this$taxRate = this.getTaxRate();
        final Object other$taxRate = other.getTaxRate();
        if (this$taxRate == null ? other$taxRate != null : !this$taxRate.equals(other$taxRate)) return false;
        return true;
    }

    /**
     * Hook that equals calls on the other object. A subclass adding fields can override it to
     * refuse equality with plain StockDetailDTO instances.
     */
    protected boolean canEqual(Object other) {
        return other instanceof StockDetailDTO;
    }

    @Override
    public int hashCode() {
        // Folds each field in as result*59 plus its hash, or 43 for null, starting from 1. For
        // example, with number null and materialGoodsId 5L, whose hash is 5: 1*59+43=102, then
        // 102*59+5=6023. int overflow just wraps.
        final int PRIME = 59;
        int result = 1;
        final Object $number = this.getNumber();
        result = result * PRIME + ($number == null ? 43 : $number.hashCode());
        final Object $materialGoodsId = this.getMaterialGoodsId();
        result = result * PRIME + ($materialGoodsId == null ? 43 : $materialGoodsId.hashCode());
        final Object $storageLocationId = this.getStorageLocationId();
        result = result * PRIME + ($storageLocationId == null ? 43 : $storageLocationId.hashCode());
        final Object $storehouseId = this.getStorehouseId();
        result = result * PRIME + ($storehouseId == null ? 43 : $storehouseId.hashCode());
        final Object $num = this.getNum();
        result = result * PRIME + ($num == null ? 43 : $num.hashCode());
        final Object $storageLocationName = this.getStorageLocationName();
        result = result * PRIME + ($storageLocationName == null ? 43 : $storageLocationName.hashCode());
        final Object $storehouseName = this.getStorehouseName();
        result = result * PRIME + ($storehouseName == null ? 43 : $storehouseName.hashCode());
        final Object $goodsCode = this.getGoodsCode();
        result = result * PRIME + ($goodsCode == null ? 43 : $goodsCode.hashCode());
        final Object $goodsName = this.getGoodsName();
        result = result * PRIME + ($goodsName == null ? 43 : $goodsName.hashCode());
        final Object $goodsSpecDes = this.getGoodsSpecDes();
        result = result * PRIME + ($goodsSpecDes == null ? 43 : $goodsSpecDes.hashCode());
        final Object $newPrice = this.getNewPrice();
        result = result * PRIME + ($newPrice == null ? 43 : $newPrice.hashCode());
        final Object $unit = this.getUnit();
        result = result * PRIME + ($unit == null ? 43 : $unit.hashCode());
        final Object $unitPrice = this.getUnitPrice();
        result = result * PRIME + ($unitPrice == null ? 43 : $unitPrice.hashCode());
        final Object $unitPriceWithTax = this.getUnitPriceWithTax();
        result = result * PRIME + ($unitPriceWithTax == null ? 43 : $unitPriceWithTax.hashCode());
        final Object $unitPriceIncludingTax = this.getUnitPriceIncludingTax();
        result = result * PRIME + ($unitPriceIncludingTax == null ? 43 : $unitPriceIncludingTax.hashCode());
        final Object $taxRate = this.getTaxRate();
        result = result * PRIME + ($taxRate == null ? 43 : $taxRate.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Null fields appear as the text null, and BigDecimal prices print through their toString
        // with the scale they hold, so 10.50 prints as 10.50, not 10.5.
        return "StockDetailDTO(number=" + this.getNumber() + ", materialGoodsId=" + this.getMaterialGoodsId() + ", storageLocationId=" + this.getStorageLocationId() + ", storehouseId=" + this.getStorehouseId() + ", num=" + this.getNum() + ", storageLocationName=" + this.getStorageLocationName() + ", storehouseName=" + this.getStorehouseName() + ", goodsCode=" + this.getGoodsCode() + ", goodsName=" + this.getGoodsName() + ", goodsSpecDes=" + this.getGoodsSpecDes() + ", newPrice=" + this.getNewPrice() + ", unit=" + this.getUnit() + ", unitPrice=" + this.getUnitPrice() + ", unitPriceWithTax=" + this.getUnitPriceWithTax() + ", unitPriceIncludingTax=" + this.getUnitPriceIncludingTax() + ", taxRate=" + this.getTaxRate() + ")";
    }
}
