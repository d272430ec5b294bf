/*
 * Carries one outbound stock line between callers and the API as a mutable bean. Each field is
 * private and is reached only through its plain getter and setter, and no setter validates,
 * converts or copies what it is given. The Swagger annotations only describe the fields for the
 * API docs, while the two format annotations on outDate decide how that date is parsed and
 * printed. Nothing in the class ties related fields together, so keeping ids, names, codes and
 * amounts consistent is up to whoever fills it.
 */
package com.valdanix.cloud.sdk.api.dto.kcgl;

import com.fasterxml.jackson.annotation.JsonFormat;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.Date;

import org.springframework.format.annotation.DateTimeFormat;

@ApiModel("出库明细")
public class StorehouseOutDetailDTO {

    /**
     * id and storehouseOutId are Strings, while storehouseId, materialTypeId, materialGoodsId and
     * storageLocationId are Longs, and every one of them stays null until set.
     */
    @ApiModelProperty(value = "id" )
    private String id;

    @ApiModelProperty(value = "租户ID" )
    private String tenantId;

    /**
     * Declared as Object, so any value can be stored here. When Jackson reads this bean from JSON,
     * the declared type gives it no target class, so the field receives whatever the JSON holds,
     * such as a String, a Number or a LinkedHashMap for a JSON object.
     */
    @ApiModelProperty(value = "分表字段" )
    private Object subTableField;

    /**
     * number is a Long and orderNumber further down is an Integer, and the class neither links
     * them nor derives one from the other.
     */
    @ApiModelProperty(value = "序号" )
    private Long number;

    @ApiModelProperty(value = "出库单号")
    private String outOrderCode;

    @ApiModelProperty(value = "仓库id")
    private Long storehouseId;

    @ApiModelProperty(value = "仓库名称")
    private String storehouseName;

    @ApiModelProperty(value = "领料单id")
    private String storehouseOutId;

    /**
     * Two separate format rules apply: DateTimeFormat is used when Spring binds a request
     * parameter or form field, and JsonFormat when Jackson reads or writes JSON. Both keep only
     * the day, so any time of day is dropped. JsonFormat uses GMT+8, so an instant at 20:00 UTC is
     * written as the next calendar day, while DateTimeFormat names no zone and parses in the
     * server's default zone.
     */
    @ApiModelProperty(value = "出库日期")
    @DateTimeFormat(pattern = "yyyy-MM-dd")
    @JsonFormat(pattern="yyyy-MM-dd", timezone="GMT+8")
    private Date outDate;

    /**
     * The code and the display name are two plain strings, and nothing checks that they match each
     * other or belong to any allowed set of values.
     */
    @ApiModelProperty(value = "出库类型code StorehouseOutTypeEnum")
    private String operationCode;

    @ApiModelProperty(value = "出库类型 StorehouseOutTypeEnum")
    private String operation;

    @ApiModelProperty(value = "领料人id")
    private String staffId;

    @ApiModelProperty(value = "领料人姓名")
    private String staffName;

    @ApiModelProperty(value = "物料分类id")
    private Long materialTypeId;

    @ApiModelProperty(value = "物料分类")
    private String materialTypeName;

    @ApiModelProperty(value = "物料商品id")
    private Long materialGoodsId;

    @ApiModelProperty(value = "物料名称")
    private String materialGoodsName;

    @ApiModelProperty(value = "物料编号")
    private String materialGoodsCode;

    @ApiModelProperty(value = "规格")
    private String materialGoodsSpecDes;

    @ApiModelProperty(value = "库位id")
    private Long storageLocationId;

    @ApiModelProperty(value = "库位名称")
    private String storageLocationName;

    /**
     * The quantity, price, amount and tax fields are BigDecimal with no scale, rounding or sign
     * rule applied here. None is computed from another, so changing num or unitPrice leaves
     * payMoney and payMoneyIncludingTax as they were.
     */
    @ApiModelProperty(value = "数量")
    private BigDecimal num;

    @ApiModelProperty(value = "单位")
    private String unit;

    @ApiModelProperty(value = "单价")
    private BigDecimal unitPrice;

    @ApiModelProperty(value = "含税单价")
    private BigDecimal unitPriceIncludingTax;

    @ApiModelProperty(value = "金额")
    private BigDecimal payMoney;

    @ApiModelProperty(value = "含税金额")
    private BigDecimal payMoneyIncludingTax;

    @ApiModelProperty(value = "排序号")
    private Integer orderNumber;

    /**
     * Stored exactly as given, and nothing here shows whether it is a fraction or a percentage.
     */
    @ApiModelProperty(value = "税率")
    private BigDecimal taxRate;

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

    public String getOutOrderCode() {
        return outOrderCode;
    }

    public void setOutOrderCode(String outOrderCode) {
        this.outOrderCode = outOrderCode;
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

    public String getStorehouseOutId() {
        return storehouseOutId;
    }

    public void setStorehouseOutId(String storehouseOutId) {
        this.storehouseOutId = storehouseOutId;
    }

    /**
     * Returns the stored Date object itself, and setOutDate keeps the caller's reference, so
     * mutating either object afterwards also changes this DTO's date.
     */
    public Date getOutDate() {
        return outDate;
    }

    public void setOutDate(Date outDate) {
        this.outDate = outDate;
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

    /**
     * Builds a one-line dump of every field in declaration order. Null fields print as null, and
     * String fields are wrapped in single quotes, so a null String shows as 'null', which looks
     * the same as the text null. outDate prints through Date.toString in the JVM default zone
     * rather than in the yyyy-MM-dd pattern, and subTableField prints through its own toString.
     */
    @Override
    public String toString() {
        return "StorehouseOutDetailDTO{" +
                "id='" + id + '\'' +
                ", tenantId='" + tenantId + '\'' +
                ", subTableField=" + subTableField +
                ", number=" + number +
                ", outOrderCode='" + outOrderCode + '\'' +
                ", storehouseId=" + storehouseId +
                ", storehouseName='" + storehouseName + '\'' +
                ", storehouseOutId='" + storehouseOutId + '\'' +
                ", outDate=" + outDate +
                ", operationCode='" + operationCode + '\'' +
                ", operation='" + operation + '\'' +
                ", staffId='" + staffId + '\'' +
                ", staffName='" + staffName + '\'' +
                ", materialTypeId=" + materialTypeId +
                ", materialTypeName='" + materialTypeName + '\'' +
                ", materialGoodsId=" + materialGoodsId +
                ", materialGoodsName='" + materialGoodsName + '\'' +
                ", materialGoodsCode='" + materialGoodsCode + '\'' +
                ", materialGoodsSpecDes='" + materialGoodsSpecDes + '\'' +
                ", storageLocationId=" + storageLocationId +
                ", storageLocationName='" + storageLocationName + '\'' +
                ", num=" + num +
                ", unit='" + unit + '\'' +
                ", unitPrice=" + unitPrice +
                ", unitPriceIncludingTax=" + unitPriceIncludingTax +
                ", payMoney=" + payMoney +
                ", payMoneyIncludingTax=" + payMoneyIncludingTax +
                ", orderNumber=" + orderNumber +
                ", taxRate=" + taxRate +
                '}';
    }
}
