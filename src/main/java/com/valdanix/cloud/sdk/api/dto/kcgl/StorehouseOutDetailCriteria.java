/*
 * Carries the filter, paging and table-name inputs for querying stock-out detail records as a
 * mutable bean. Every field is read and written through a plain getter and setter, with no checks
 * or conversions. Swagger reads the ApiModelProperty texts for API docs, Spring binds request
 * parameters into startDate and endDate through DateTimeFormat, and Jackson uses JsonFormat for
 * those two fields when mapping JSON. No field is validated or defaulted here, so any field left
 * unset stays null.
 */
package com.valdanix.cloud.sdk.api.dto.kcgl;

import com.fasterxml.jackson.annotation.JsonFormat;

import io.swagger.annotations.ApiModelProperty;

import java.util.Date;
import java.util.List;
import java.util.Set;

import org.springframework.format.annotation.DateTimeFormat;

public class StorehouseOutDetailCriteria {

    @ApiModelProperty(value = "tenantId")
    private String tenantId;
    /**
     * The text marks dateStart and dateEnd as required, but they are plain Strings with no format
     * annotation, so nothing in this class parses them or rejects a value that does not match
     * yyyy-MM-dd.
     */
    @ApiModelProperty(value = "出库开始日期 yyyy-MM-dd 必填")
    private String dateStart;

    @ApiModelProperty(value = "出库结束日期 yyyy-MM-dd 必填")
    private String dateEnd;

    @ApiModelProperty(value = "出库id （领料单的id）")
    private String storehouseOutId;

    @ApiModelProperty(value = "出库详情id")
    private String id;
    @ApiModelProperty(value = "订单号")
    private String orderCode;

    @ApiModelProperty(value = "订单号模糊")
    private String orderCodeLike;

    /**
     * Kept as a String, unlike the Long elements of materialGoodsIdList, so code comparing the two
     * must convert one side.
     */
    @ApiModelProperty(value = "物料商品id")
    private String materialGoodsId;

    /**
     * A Set, so a repeated storehouse id is stored once; materialGoodsIdList, ids and staffIds are
     * Lists and keep both duplicates and order.
     */
    @ApiModelProperty(value = "仓库id集合")
    private Set<Long> storehouseIdList;

    @ApiModelProperty(value = "商品id集合")
    private List<Long> materialGoodsIdList;

    /**
     * A Boolean wrapper, so it has three states: true, false, and null when not set.
     */
    @ApiModelProperty(value = "权限控制")
    private Boolean underPermission;

    @ApiModelProperty(value = "物料分类id")
    private Long materialTypeId;

    @ApiModelProperty(value = "出库类型code StorehouseInTypeEnum")
    private String operationCode;

    @ApiModelProperty(value = "收货人名字模糊")
    private String staffNameLike;

    @ApiModelProperty(value = "物料名称模糊")
    private String materialNameLike;

    @ApiModelProperty(value = "id")
    private List<String> ids;

    /**
     * startDate and endDate are separate from dateStart and dateEnd, and nothing in this class
     * copies one pair into the other. JsonFormat fixes the GMT+8 offset, so Jackson reads a bare
     * day as midnight at UTC+8 and writes the day as seen at that offset.
     */
    @DateTimeFormat(pattern = "yyyy-MM-dd")
    @JsonFormat(pattern = "yyyy-MM-dd", timezone="GMT+8")
    private Date startDate;

    @DateTimeFormat(pattern = "yyyy-MM-dd")
    @JsonFormat(pattern = "yyyy-MM-dd", timezone="GMT+8")
    private Date endDate;

    @ApiModelProperty(value = "领料人id")
    private List<String> staffIds;

    /**
     * Paging inputs have no default; null means the caller did not set them.
     */
    private Integer pageInt;

    private Integer rowsInt;

    /**
     * Free-form strings; this class neither checks them nor derives them from other fields.
     */
    private String table;
    private String detailTable;

    /**
     * The collection getters hand back the stored reference itself, so a caller that adds to the
     * returned list or set changes this criteria object.
     */
    public List<String> getStaffIds() {
        return staffIds;
    }

    public void setStaffIds(List<String> staffIds) {
        this.staffIds = staffIds;
    }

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

    public List<String> getIds() {
        return ids;
    }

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

    public List<Long> getMaterialGoodsIdList() {
        return materialGoodsIdList;
    }

    public void setMaterialGoodsIdList(List<Long> materialGoodsIdList) {
        this.materialGoodsIdList = materialGoodsIdList;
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

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    public String getStorehouseOutId() {
        return storehouseOutId;
    }

    public void setStorehouseOutId(String storehouseOutId) {
        this.storehouseOutId = storehouseOutId;
    }

    /**
     * Includes every field except tenantId and staffIds. Collections print through their own
     * toString, and null fields print as the text null.
     */
    @Override
    public String toString() {
        return "StorehouseOutDetailCriteria{" +
                "dateStart='" + dateStart + '\'' +
                ", dateEnd='" + dateEnd + '\'' +
                ", storehouseOutId='" + storehouseOutId + '\'' +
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
                ", ids=" + ids +
                ", startDate=" + startDate +
                ", endDate=" + endDate +
                ", pageInt=" + pageInt +
                ", rowsInt=" + rowsInt +
                ", table='" + table + '\'' +
                ", detailTable='" + detailTable + '\'' +
                '}';
    }
}
