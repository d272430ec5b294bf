/*
 * Holds the filters, the day range and the paging values for looking up inbound stock detail rows,
 * as a mutable bean with no logic of its own. Callers set values through the setters, or Spring
 * and Jackson fill them from a request, and read them back through the getters. No setter
 * validates, trims or defaults anything, so every unset field stays null. The day range can arrive
 * twice, as yyyy-MM-dd text in dateStart and dateEnd and as parsed Date values in startDate and
 * endDate, and nothing here keeps the two pairs in step.
 */
package com.valdanix.cloud.sdk.api.dto.kcgl;

import com.fasterxml.jackson.annotation.JsonFormat;

import io.swagger.annotations.ApiModelProperty;

import java.util.Date;
import java.util.List;
import java.util.Set;

import org.springframework.format.annotation.DateTimeFormat;

/**
 * 入库详情查询参数
 */
public class StorehouseInDetailCriteria {

    @ApiModelProperty(value = "tenantId")
    private String tenantId;

    /**
     * Its description marks it required, but nothing in this class enforces that or the yyyy-MM-dd
     * shape; the text is stored exactly as given, so a null or malformed value reaches the
     * consumer unchanged.
     */
    @ApiModelProperty(value = "入库开始日期 yyyy-MM-dd 必填")
    private String dateStart;

    @ApiModelProperty(value = "入库结束日期 yyyy-MM-dd 必填")
    private String dateEnd;

    @ApiModelProperty(value = "入库id （进货单的id）")
    private String storehouseInId;

    @ApiModelProperty(value = "入库详情id")
    private String id;

    @ApiModelProperty(value = "订单号")
    private String orderCode;

    @ApiModelProperty(value = "订单号模糊")
    private String orderCodeLike;

    /**
     * This is a String, while materialGoodsIdList holds Long values and the detail DTO's
     * materialGoodsId is a Long, so matching one against the other needs a conversion by the
     * caller.
     */
    @ApiModelProperty(value = "物料商品id")
    private String materialGoodsId;
    /**
     * Declared as a Set, so adding the same warehouse id twice keeps one entry; iteration order
     * depends on the Set implementation the caller supplies.
     */
    @ApiModelProperty(value = "仓库id集合")
    private Set<Long> storehouseIdList;
    /**
     * A List, unlike storehouseIdList, so duplicates and insertion order are kept as given.
     */
    @ApiModelProperty(value = "商品id集合")
    private List<Long> materialGoodsIdList;
    /**
     * Boxed Boolean, so it has three states: null when never set, true and false; code that
     * unboxes it directly throws NullPointerException on null.
     */
    @ApiModelProperty(value = "权限控制")
    private Boolean underPermission;
    @ApiModelProperty(value = "物料分类id")
    private Long materialTypeId;
    @ApiModelProperty(value = "入库类型code StorehouseInTypeEnum")
    private String operationCode;
    @ApiModelProperty(value = "收货人名字模糊")
    private String staffNameLike;
    @ApiModelProperty(value = "物料名称模糊")
    private String materialNameLike;
    /**
     * The produce and valid day bounds are plain strings with no format annotation, so no parsing
     * happens on binding and any text is accepted as is.
     */
    @ApiModelProperty(value = "生产日期开始")
    private String produceDayStart;
    @ApiModelProperty(value = "生产日期结束")
    private String produceDayEnd;
    @ApiModelProperty(value = "有效期至开始")
    private String validDayStart;
    @ApiModelProperty(value = "有效期至结束")
    private String validDayEnd;
    @DateTimeFormat(pattern="yyyy-MM-dd")
    @JsonFormat(pattern = "yyyy-MM-dd", timezone = "GMT+8")
    private Date startDate;
    @DateTimeFormat(pattern="yyyy-MM-dd")
    @JsonFormat(pattern = "yyyy-MM-dd", timezone = "GMT+8")
    private Date endDate;

    @ApiModelProperty(value = "id")
    private List<String> ids;

    /**
     * Paging inputs are boxed and have no defaults here, so an unset page or row count arrives as
     * null, not zero.
     */
    private Integer pageInt;

    private Integer rowsInt;

    private String table;

    private String detailTable;

    public String getTenantId() {
        return tenantId;
    }

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }

    public String getTable() {
        return table;
    }

    public void setTable(String table) {
        this.table = table;
    }

    public String getDetailTable() {
        return detailTable;
    }

    public void setDetailTable(String detailTable) {
        this.detailTable = detailTable;
    }

    public Integer getPageInt() {
        return pageInt;
    }

    public void setPageInt(Integer pageInt) {
        this.pageInt = pageInt;
    }

    public Integer getRowsInt() {
        return rowsInt;
    }

    public void setRowsInt(Integer rowsInt) {
        this.rowsInt = rowsInt;
    }

    public List<String> getIds() {
        return ids;
    }

    /**
     * Stores the caller's list reference itself, so later changes to that list show through
     * getIds.
     */
    public void setIds(List<String> ids) {
        this.ids = ids;
    }

    public String getOrderCodeLike() {
        return orderCodeLike;
    }

    public void setOrderCodeLike(String orderCodeLike) {
        this.orderCodeLike = orderCodeLike;
    }

    public Set<Long> getStorehouseIdList() {
        return storehouseIdList;
    }

    public void setStorehouseIdList(Set<Long> storehouseIdList) {
        this.storehouseIdList = storehouseIdList;
    }

    public Boolean getUnderPermission() {
        return underPermission;
    }

    public void setUnderPermission(Boolean underPermission) {
        this.underPermission = underPermission;
    }

    public Long getMaterialTypeId() {
        return materialTypeId;
    }

    public void setMaterialTypeId(Long materialTypeId) {
        this.materialTypeId = materialTypeId;
    }

    public String getOperationCode() {
        return operationCode;
    }

    public void setOperationCode(String operationCode) {
        this.operationCode = operationCode;
    }

    public String getStaffNameLike() {
        return staffNameLike;
    }

    public void setStaffNameLike(String staffNameLike) {
        this.staffNameLike = staffNameLike;
    }

    public String getMaterialNameLike() {
        return materialNameLike;
    }

    public void setMaterialNameLike(String materialNameLike) {
        this.materialNameLike = materialNameLike;
    }

    public String getProduceDayStart() {
        return produceDayStart;
    }

    public void setProduceDayStart(String produceDayStart) {
        this.produceDayStart = produceDayStart;
    }

    public String getProduceDayEnd() {
        return produceDayEnd;
    }

    public void setProduceDayEnd(String produceDayEnd) {
        this.produceDayEnd = produceDayEnd;
    }

    public String getValidDayStart() {
        return validDayStart;
    }

    public void setValidDayStart(String validDayStart) {
        this.validDayStart = validDayStart;
    }

    public String getValidDayEnd() {
        return validDayEnd;
    }

    public void setValidDayEnd(String validDayEnd) {
        this.validDayEnd = validDayEnd;
    }

    public Date getStartDate() {
        return startDate;
    }

    public void setStartDate(Date startDate) {
        this.startDate = startDate;
    }

    public Date getEndDate() {
        return endDate;
    }

    public void setEndDate(Date endDate) {
        this.endDate = endDate;
    }

    public List<Long> getMaterialGoodsIdList() {
        return materialGoodsIdList;
    }

    public void setMaterialGoodsIdList(List<Long> materialGoodsIdList) {
        this.materialGoodsIdList = materialGoodsIdList;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public String getMaterialGoodsId() {
        return materialGoodsId;
    }

    public void setMaterialGoodsId(String materialGoodsId) {
        this.materialGoodsId = materialGoodsId;
    }

    public String getDateStart() {
        return dateStart;
    }

    public void setDateStart(String dateStart) {
        this.dateStart = dateStart;
    }

    public String getDateEnd() {
        return dateEnd;
    }

    public void setDateEnd(String dateEnd) {
        this.dateEnd = dateEnd;
    }

    public String getStorehouseInId() {
        return storehouseInId;
    }

    public void setStorehouseInId(String storehouseInId) {
        this.storehouseInId = storehouseInId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Lists every field except tenantId, in declaration order, so a new field appears only once it
     * is added here by hand. String fields are wrapped in single quotes, so a null dateStart
     * prints as dateStart='null'. Collections use their own toString, and Dates print in Date's
     * default text and JVM zone rather than yyyy-MM-dd.
     */
    @Override
    public String toString() {
        return "StorehouseInDetailCriteria{" +
                "dateStart='" + dateStart + '\'' +
                ", dateEnd='" + dateEnd + '\'' +
                ", storehouseInId='" + storehouseInId + '\'' +
                ", id='" + id + '\'' +
                ", orderCode='" + orderCode + '\'' +
                ", orderCodeLike='" + orderCodeLike + '\'' +
                ", materialGoodsId='" + materialGoodsId + '\'' +
                ", storehouseIdList=" + storehouseIdList +
                ", materialGoodsIdList=" + materialGoodsIdList +
                ", underPermission=" + underPermission +
                ", materialTypeId=" + materialTypeId +
                ", operationCode='" + operationCode + '\'' +
                ", staffNameLike='" + staffNameLike + '\'' +
                ", materialNameLike='" + materialNameLike + '\'' +
                ", produceDayStart='" + produceDayStart + '\'' +
                ", produceDayEnd='" + produceDayEnd + '\'' +
                ", validDayStart='" + validDayStart + '\'' +
                ", validDayEnd='" + validDayEnd + '\'' +
                ", startDate=" + startDate +
                ", endDate=" + endDate +
                ", ids=" + ids +
                ", pageInt=" + pageInt +
                ", rowsInt=" + rowsInt +
                ", table='" + table + '\'' +
                ", detailTable='" + detailTable + '\'' +
                '}';
    }
}
