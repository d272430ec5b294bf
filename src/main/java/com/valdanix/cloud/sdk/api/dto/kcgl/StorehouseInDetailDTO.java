/*
 * Carries one inbound stock detail row, combining order-level values such as the inbound order,
 * date, warehouse and receiver with line-level material, location, quantity, price and tax values.
 * It is a mutable bean: each setter stores its argument and each getter returns it. No method
 * derives, rounds or checks any value, so amounts, names and codes are only as consistent as
 * whoever filled them. inDate is the only field with date formatting for Spring binding and
 * Jackson; the other day values are plain text.
 */
package com.valdanix.cloud.sdk.api.dto.kcgl;

import com.fasterxml.jackson.annotation.JsonFormat;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.Date;

import org.springframework.format.annotation.DateTimeFormat;

/**
 * 入库明细
 */
@ApiModel("入库明细")
public class StorehouseInDetailDTO {
    /**
     * equals and hashCode are inherited from Object, so two rows with the same id are still
     * unequal, and sets or maps of rows compare references, not this id.
     */
    @ApiModelProperty(value = "id")
    private String id;
    @ApiModelProperty(value = "租户ID")
    private String tenantId;

    /**
     * Typed as Object, so it accepts any value; Jackson writes it according to its runtime type,
     * and toString prints whatever that type's toString returns.
     */
    @ApiModelProperty(value = "分表字段")
    private Object subTableField;


    @ApiModelProperty(value = "序号")
    private Long number;

    @ApiModelProperty(value = "出库单号")
    private String inOrderCode;

    @ApiModelProperty("入库单id")
    private String storehouseInId;
    @ApiModelProperty("入库日期")
    @DateTimeFormat(pattern="yyyy-MM-dd")
    @JsonFormat(pattern = "yyyy-MM-dd",timezone = "GMT+8")
    private Date inDate;

    /**
     * Ids sit beside their display names here, such as storehouseId and storehouseName; nothing
     * ties each pair together, so changing one does not update the other.
     */
    @ApiModelProperty("仓库id")
    private Long storehouseId;

    @ApiModelProperty("仓库名称")
    private String storehouseName;

    /**
     * operationCode and operation are set separately; no method maps one to the other.
     */
    @ApiModelProperty("入库类型code StorehouseOutTypeEnum")
    private String operationCode;
    @ApiModelProperty("入库类型 StorehouseOutTypeEnum")
    private String operation;
    @ApiModelProperty("收货人id")
    private String staffId;
    @ApiModelProperty("收货人姓名")
    private String staffName;
    @ApiModelProperty(value = "物料分类id")
    private Long materialTypeId;
    @ApiModelProperty(value = "物料分类")
    private String materialTypeName;
    @ApiModelProperty(value = "物料名称")
    private String materialGoodsName;
    @ApiModelProperty(value = "物料编号")
    private String materialGoodsCode;
    @ApiModelProperty(value = "规格")
    private String materialGoodsSpecDes;

    /**
     * A Long here but a String in the criteria's materialGoodsId, so comparing the two needs a
     * conversion.
     */
    @ApiModelProperty(value = "物料商品id")
    private Long materialGoodsId;
    @ApiModelProperty("库位id")
    private Long storageLocationId;
    @ApiModelProperty("库位名称")
    private String storageLocationName;

    /**
     * BigDecimal keeps the exact decimal and its scale, so 2.0 and 2.00 are unequal under equals
     * and print differently, though compareTo treats them as equal.
     */
    @ApiModelProperty("数量")
    private BigDecimal num;

    @ApiModelProperty(value = "单位")
    private String unit;

    /**
     * No method computes an amount from quantity and price or applies taxRate. For example, num 3
     * at unitPrice 2.50 does not set payMoney to 7.50 here; each of the four money fields holds
     * only what was set.
     */
    @ApiModelProperty("不含税单价(元)")
    private BigDecimal unitPrice;
    @ApiModelProperty(value = "含税单价")
    private BigDecimal unitPriceIncludingTax;
    @ApiModelProperty("金额")
    private BigDecimal payMoney;
    @ApiModelProperty(value = "含税金额(元)")
    private BigDecimal payMoneyIncludingTax;
    /**
     * Boxed, so null when unset; sorting on it must handle null.
     */
    @ApiModelProperty(value = "排序号")
    private Integer orderNumber;

    /**
     * produceDay and validDay are free text with no format annotation, unlike inDate, so Jackson
     * reads and writes them unchanged.
     */
    @ApiModelProperty(value = "生产日期")
    private String produceDay;
    @ApiModelProperty(value = "有效期至")
    private String validDay;

    /**
     * Nothing here fixes whether a rate is a fraction or a percentage; the value is stored and
     * returned as given.
     */
    @ApiModelProperty(value = "税率")
    private BigDecimal taxRate;


    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTenantId() {
        return tenantId;
    }

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }

    public Object getSubTableField() {
        return subTableField;
    }

    public void setSubTableField(Object subTableField) {
        this.subTableField = subTableField;
    }

    public BigDecimal getTaxRate() {
        return taxRate;
    }

    public void setTaxRate(BigDecimal taxRate) {
        this.taxRate = taxRate;
    }

    public BigDecimal getUnitPriceIncludingTax() {
        return unitPriceIncludingTax;
    }

    public void setUnitPriceIncludingTax(BigDecimal unitPriceIncludingTax) {
        this.unitPriceIncludingTax = unitPriceIncludingTax;
    }

    public BigDecimal getPayMoneyIncludingTax() {
        return payMoneyIncludingTax;
    }

    public void setPayMoneyIncludingTax(BigDecimal payMoneyIncludingTax) {
        this.payMoneyIncludingTax = payMoneyIncludingTax;
    }

    public Long getNumber() {
        return number;
    }

    public void setNumber(Long number) {
        this.number = number;
    }

    public String getInOrderCode() {
        return inOrderCode;
    }

    public void setInOrderCode(String inOrderCode) {
        this.inOrderCode = inOrderCode;
    }

    public String getOperationCode() {
        return operationCode;
    }

    public void setOperationCode(String operationCode) {
        this.operationCode = operationCode;
    }

    public String getOperation() {
        return operation;
    }

    public void setOperation(String operation) {
        this.operation = operation;
    }

    public String getStaffId() {
        return staffId;
    }

    public void setStaffId(String staffId) {
        this.staffId = staffId;
    }

    public String getStaffName() {
        return staffName;
    }

    public void setStaffName(String staffName) {
        this.staffName = staffName;
    }

    public Long getMaterialTypeId() {
        return materialTypeId;
    }

    public void setMaterialTypeId(Long materialTypeId) {
        this.materialTypeId = materialTypeId;
    }

    public String getMaterialTypeName() {
        return materialTypeName;
    }

    public void setMaterialTypeName(String materialTypeName) {
        this.materialTypeName = materialTypeName;
    }

    public String getStorehouseInId() {
        return storehouseInId;
    }

    public void setStorehouseInId(String storehouseInId) {
        this.storehouseInId = storehouseInId;
    }

    public Long getStorehouseId() {
        return storehouseId;
    }

    public void setStorehouseId(Long storehouseId) {
        this.storehouseId = storehouseId;
    }

    public Long getStorageLocationId() {
        return storageLocationId;
    }

    public void setStorageLocationId(Long storageLocationId) {
        this.storageLocationId = storageLocationId;
    }

    public Long getMaterialGoodsId() {
        return materialGoodsId;
    }

    public void setMaterialGoodsId(Long materialGoodsId) {
        this.materialGoodsId = materialGoodsId;
    }

    public BigDecimal getNum() {
        return num;
    }

    public void setNum(BigDecimal num) {
        this.num = num;
    }

    public BigDecimal getUnitPrice() {
        return unitPrice;
    }

    public void setUnitPrice(BigDecimal unitPrice) {
        this.unitPrice = unitPrice;
    }

    public BigDecimal getPayMoney() {
        return payMoney;
    }

    public void setPayMoney(BigDecimal payMoney) {
        this.payMoney = payMoney;
    }

    public Integer getOrderNumber() {
        return orderNumber;
    }

    public void setOrderNumber(Integer orderNumber) {
        this.orderNumber = orderNumber;
    }

    public Date getInDate() {
        return inDate;
    }

    public void setInDate(Date inDate) {
        this.inDate = inDate;
    }

    public String getStorehouseName() {
        return storehouseName;
    }

    public void setStorehouseName(String storehouseName) {
        this.storehouseName = storehouseName;
    }

    public String getMaterialGoodsName() {
        return materialGoodsName;
    }

    public void setMaterialGoodsName(String materialGoodsName) {
        this.materialGoodsName = materialGoodsName;
    }

    public String getMaterialGoodsCode() {
        return materialGoodsCode;
    }

    public void setMaterialGoodsCode(String materialGoodsCode) {
        this.materialGoodsCode = materialGoodsCode;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getMaterialGoodsSpecDes() {
        return materialGoodsSpecDes;
    }

    public void setMaterialGoodsSpecDes(String materialGoodsSpecDes) {
        this.materialGoodsSpecDes = materialGoodsSpecDes;
    }

    public String getStorageLocationName() {
        return storageLocationName;
    }

    public void setStorageLocationName(String storageLocationName) {
        this.storageLocationName = storageLocationName;
    }

    public String getProduceDay() {
        return produceDay;
    }

    public void setProduceDay(String produceDay) {
        this.produceDay = produceDay;
    }

    public String getValidDay() {
        return validDay;
    }

    public void setValidDay(String validDay) {
        this.validDay = validDay;
    }

    /**
     * Prints every field in declaration order. String fields are single-quoted, so a null
     * staffName shows as staffName='null'. BigDecimal values keep their scale, such as 2.50, and
     * inDate uses Date's default text in the JVM zone, not the yyyy-MM-dd pattern.
     */
    @Override
    public String toString() {
        return "StorehouseInDetailDTO{" +
                "id='" + id + '\'' +
                ", tenantId='" + tenantId + '\'' +
                ", subTableField=" + subTableField +
                ", number=" + number +
                ", inOrderCode='" + inOrderCode + '\'' +
                ", storehouseInId='" + storehouseInId + '\'' +
                ", inDate=" + inDate +
                ", storehouseId=" + storehouseId +
                ", storehouseName='" + storehouseName + '\'' +
                ", operationCode='" + operationCode + '\'' +
                ", operation='" + operation + '\'' +
                ", staffId='" + staffId + '\'' +
                ", staffName='" + staffName + '\'' +
                ", materialTypeId=" + materialTypeId +
                ", materialTypeName='" + materialTypeName + '\'' +
                ", materialGoodsName='" + materialGoodsName + '\'' +
                ", materialGoodsCode='" + materialGoodsCode + '\'' +
                ", materialGoodsSpecDes='" + materialGoodsSpecDes + '\'' +
                ", materialGoodsId=" + materialGoodsId +
                ", storageLocationId=" + storageLocationId +
                ", storageLocationName='" + storageLocationName + '\'' +
                ", num=" + num +
                ", unit='" + unit + '\'' +
                ", unitPrice=" + unitPrice +
                ", unitPriceIncludingTax=" + unitPriceIncludingTax +
                ", payMoney=" + payMoney +
                ", payMoneyIncludingTax=" + payMoneyIncludingTax +
                ", orderNumber=" + orderNumber +
                ", produceDay='" + produceDay + '\'' +
                ", validDay='" + validDay + '\'' +
                ", taxRate=" + taxRate +
                '}';
    }
}
