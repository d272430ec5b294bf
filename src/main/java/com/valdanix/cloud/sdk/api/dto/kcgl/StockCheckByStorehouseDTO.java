/*
 * Carries one row of a stock query grouped by storehouse: the storehouse, the material category,
 * the item's code, name, spec, status and unit, its current quantity, and a low and a high warning
 * level. Every field is a nullable wrapper or String, set through plain setters with no checks, so
 * any mix of values, including all null, is a valid state. equals, hashCode and toString each go
 * through all fourteen fields in declaration order. Equality is therefore full value equality: two
 * rows with the same id but different quantities are not equal. The Swagger annotations only
 * describe fields for API documentation and change no runtime behaviour.
 */
package com.valdanix.cloud.sdk.api.dto.kcgl;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

/**
 * <p>
 * 库存查询（按仓库）
 * </p>
 *
 */
@ApiModel("库存查询")
public class StockCheckByStorehouseDTO {

    /**
     * Included in equals and hashCode along with every other field, so it does not decide identity
     * on its own.
     */
    @ApiModelProperty("主键id")
    private Long id;

    /**
     * Labelled as a sequence number; nothing here assigns or checks it, so whatever code fills the
     * row supplies it.
     */
    @ApiModelProperty("序号")
    private Long number;

    @ApiModelProperty("仓库id")
    private Long storehouseId;

    @ApiModelProperty("仓库")
    private String storehouseName;

    @ApiModelProperty("物料分类id")
    private Long materialTypeId;

    @ApiModelProperty("物料分类")
    private String materialTypeName;

    @ApiModelProperty("编码")
    private String code;

    @ApiModelProperty("名称")
    private String name;

    @ApiModelProperty("规格")
    private String specDes;

    @ApiModelProperty("状态")
    private String status;

    @ApiModelProperty("单位")
    private String unitName;

    /**
     * A BigDecimal, so equals also compares scale: 5.0 and 5.00 make two rows unequal even when
     * every other field matches. hashCode follows the same scale-sensitive rule, so the two stay
     * consistent.
     */
    @ApiModelProperty("当前库存")
    private BigDecimal nowNum;

    /**
     * The warning levels are Integer while the quantity is BigDecimal, so comparing a quantity
     * with a level needs a conversion such as new BigDecimal(warningMinNum). No ordering between
     * min and max is checked here.
     */
    @ApiModelProperty("最低预警值")
    private Integer warningMinNum;

    @ApiModelProperty("最高预警值")
    private Integer warningMaxNum;

    /**
     * Getters return the stored references unchanged. equals, hashCode and toString read fields
     * through them, so a subclass that overrides a getter changes all three.
     */
    public Long getId() {
        return id;
    }

    public Long getNumber() {
        return number;
    }

    public Long getStorehouseId() {
        return storehouseId;
    }

    public String getStorehouseName() {
        return storehouseName;
    }

    public Long getMaterialTypeId() {
        return materialTypeId;
    }

    public String getMaterialTypeName() {
        return materialTypeName;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public String getSpecDes() {
        return specDes;
    }

    public String getStatus() {
        return status;
    }

    public String getUnitName() {
        return unitName;
    }

    public BigDecimal getNowNum() {
        return nowNum;
    }

    public Integer getWarningMinNum() {
        return warningMinNum;
    }

    public Integer getWarningMaxNum() {
        return warningMaxNum;
    }

    /**
     * Setters store the value as given, null included. Because hashCode reads every field,
     * changing any field of an instance already held in a HashSet, or used as a HashMap key,
     * changes its hash, and the entry can no longer be found.
     */
    public void setId(Long id) {
        this.id = id;
    }

    public void setNumber(Long number) {
        this.number = number;
    }

    public void setStorehouseId(Long storehouseId) {
        this.storehouseId = storehouseId;
    }

    public void setStorehouseName(String storehouseName) {
        this.storehouseName = storehouseName;
    }

    public void setMaterialTypeId(Long materialTypeId) {
        this.materialTypeId = materialTypeId;
    }

    public void setMaterialTypeName(String materialTypeName) {
        this.materialTypeName = materialTypeName;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSpecDes(String specDes) {
        this.specDes = specDes;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    /**
     * Keeps the caller's reference. BigDecimal is immutable, so sharing it cannot alter this row
     * afterwards.
     */
    public void setNowNum(BigDecimal nowNum) {
        this.nowNum = nowNum;
    }

    public void setWarningMinNum(Integer warningMinNum) {
        this.warningMinNum = warningMinNum;
    }

    public void setWarningMaxNum(Integer warningMaxNum) {
        this.warningMaxNum = warningMaxNum;
    }

    @Override
    public boolean equals(Object o) {
        // Returns true for the same reference and false for null or any other type, because
        // instanceof is false for null. It then asks the other object's canEqual, so a subclass
        // that narrows canEqual keeps equality symmetric.
        if (o == this) return true;
        if (!(o instanceof StockCheckByStorehouseDTO)) return false;
        final StockCheckByStorehouseDTO other = (StockCheckByStorehouseDTO) o;
        if (!other.canEqual(this)) return false;
        // Fields are compared in declaration order, and the method returns false at the first
        // mismatch. Two nulls count as equal; a null and a non-null do not.
        final Object this$id = this.getId();
        final Object other$id = other.getId();
        if (this$id == null ? other$id != null : !this$id.equals(other$id)) return false;
        final Object this$number = this.getNumber();
        final Object other$number = other.getNumber();
        if (this$number == null ? other$number != null : !this$number.equals(other$number)) return false;
        final Object this$storehouseId = this.getStorehouseId();
        final Object other$storehouseId = other.getStorehouseId();
        if (this$storehouseId == null ? other$storehouseId != null : !this$storehouseId.equals(other$storehouseId))
            return false;
        final Object this$storehouseName = this.getStorehouseName();
        final Object other$storehouseName = other.getStorehouseName();
        if (this$storehouseName == null ? other$storehouseName != null : !this$storehouseName.equals(other$storehouseName))
            return false;
        final Object this$materialTypeId = this.getMaterialTypeId();
        final Object other$materialTypeId = other.getMaterialTypeId();
        if (this$materialTypeId == null ? other$materialTypeId != null : !this$materialTypeId.equals(other$materialTypeId))
            return false;
        final Object this$materialTypeName = this.getMaterialTypeName();
        final Object other$materialTypeName = other.getMaterialTypeName();
        if (this$materialTypeName == null ? other$materialTypeName != null : !this$materialTypeName.equals(other$materialTypeName))
            return false;
        final Object this$code = this.getCode();
        final Object other$code = other.getCode();
        if (this$code == null ? other$code != null : !this$code.equals(other$code)) return false;
        final Object this$name = this.getName();
        final Object other$name = other.getName();
        if (this$name == null ? other$name != null : !this$name.equals(other$name)) return false;
        final Object this$specDes = this.getSpecDes();
        final Object other$specDes = other.getSpecDes();
        if (this$specDes == null ? other$specDes != null : !this$specDes.equals(other$specDes)) return false;
        final Object this$status = this.getStatus();
        final Object other$status = other.getStatus();
        if (this$status == null ? other$status != null : !this$status.equals(other$status)) return false;
        final Object this$unitName = this.getUnitName();
        final Object other$unitName = other.getUnitName();
        if (this$unitName == null ? other$unitName != null : !this$unitName.equals(other$unitName)) return false;
        final Object this$nowNum = this.getNowNum();
        final Object other$nowNum = other.getNowNum();
        // Uses BigDecimal.equals, not compareTo, so a quantity of 1.0 against 1.00 returns false
        // here.
        if (this$nowNum == null ? other$nowNum != null : !this$nowNum.equals(other$nowNum)) return false;
        final Object this$warningMinNum = this.getWarningMinNum();
        final Object other$warningMinNum = other.getWarningMinNum();
        if (this$warningMinNum == null ? other$warningMinNum != null : !this$warningMinNum.equals(other$warningMinNum))
            return false;
        final Object this$warningMaxNum = this.getWarningMaxNum();
        final Object other$warningMaxNum = other.getWarningMaxNum();
        if (this$warningMaxNum == null ? other$warningMaxNum != null : !this$warningMaxNum.equals(other$warningMaxNum))
            return false;
        return true;
    }

    /**
     * Called by equals on the other object. A subclass that adds fields can override it to reject
     * plain instances of this class; otherwise a base and a subclass object compare by these
     * fourteen fields alone.
     */
    protected boolean canEqual(Object other) {
        return other instanceof StockCheckByStorehouseDTO;
    }

    @Override
    public int hashCode() {
        // Starts at 1, and for each field multiplies by 59 and adds the field's hash, or 43 for
        // null. With id and number both null, the first two steps give 1*59+43=102, then
        // 102*59+43=6061. int overflow wraps silently, which only spreads the values.
        final int PRIME = 59;
        int result = 1;
        final Object $id = this.getId();
        result = result * PRIME + ($id == null ? 43 : $id.hashCode());
        final Object $number = this.getNumber();
        result = result * PRIME + ($number == null ? 43 : $number.hashCode());
        final Object $storehouseId = this.getStorehouseId();
        result = result * PRIME + ($storehouseId == null ? 43 : $storehouseId.hashCode());
        final Object $storehouseName = this.getStorehouseName();
        result = result * PRIME + ($storehouseName == null ? 43 : $storehouseName.hashCode());
        final Object $materialTypeId = this.getMaterialTypeId();
        result = result * PRIME + ($materialTypeId == null ? 43 : $materialTypeId.hashCode());
        final Object $materialTypeName = this.getMaterialTypeName();
        result = result * PRIME + ($materialTypeName == null ? 43 : $materialTypeName.hashCode());
        final Object $code = this.getCode();
        result = result * PRIME + ($code == null ? 43 : $code.hashCode());
        final Object $name = this.getName();
        result = result * PRIME + ($name == null ? 43 : $name.hashCode());
        final Object $specDes = this.getSpecDes();
        result = result * PRIME + ($specDes == null ? 43 : $specDes.hashCode());
        final Object $status = this.getStatus();
        result = result * PRIME + ($status == null ? 43 : $status.hashCode());
        final Object $unitName = this.getUnitName();
        result = result * PRIME + ($unitName == null ? 43 : $unitName.hashCode());
        final Object $nowNum = this.getNowNum();
        result = result * PRIME + ($nowNum == null ? 43 : $nowNum.hashCode());
        final Object $warningMinNum = this.getWarningMinNum();
        result = result * PRIME + ($warningMinNum == null ? 43 : $warningMinNum.hashCode());
        final Object $warningMaxNum = this.getWarningMaxNum();
        result = result * PRIME + ($warningMaxNum == null ? 43 : $warningMaxNum.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // String concatenation prints null fields as the text null and BigDecimal values through
        // their toString. A row with only id 7 set reads StockCheckByStorehouseDTO(id=7,
        // number=null, … warningMaxNum=null).
        return "StockCheckByStorehouseDTO(id=" + this.getId() + ", number=" + this.getNumber() + ", storehouseId=" + this.getStorehouseId() + ", storehouseName=" + this.getStorehouseName() + ", materialTypeId=" + this.getMaterialTypeId() + ", materialTypeName=" + this.getMaterialTypeName() + ", code=" + this.getCode() + ", name=" + this.getName() + ", specDes=" + this.getSpecDes() + ", status=" + this.getStatus() + ", unitName=" + this.getUnitName() + ", nowNum=" + this.getNowNum() + ", warningMinNum=" + this.getWarningMinNum() + ", warningMaxNum=" + this.getWarningMaxNum() + ")";
    }
}
