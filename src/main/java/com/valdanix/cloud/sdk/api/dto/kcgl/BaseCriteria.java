/*
 * Carries filter and paging input for list queries. The id type is left to the type parameter T,
 * so one class serves entities keyed by Long, String or other types. On top of the token criteria
 * it extends, it adds single and multi id filters, department and unit id lists, paging numbers
 * and creator ids, and it keeps its own tenant id field. Every member is a plain field with
 * accessors and no checks, so any field may be null and consumers must treat null as no filter.
 */
package com.valdanix.cloud.sdk.api.dto.kcgl;

import io.swagger.annotations.ApiModelProperty;

import java.util.List;

public class BaseCriteria<T> extends CcxTokenCriteria {

    @ApiModelProperty(value = "tenantId")
    private String tenantId;

    @ApiModelProperty(value = "id")
    private T id;

    @ApiModelProperty(value = "id集合")
    private List<T> idList;

    /**
     * Holds ids as one comma-separated string, separate from idList; setting one does not fill the
     * other.
     */
    @ApiModelProperty(value = "ids逗号隔开")
    private String ids;

    @ApiModelProperty("所属(使用)部门id集合")
    private List<String> deptIdList;


    @ApiModelProperty("使用单位id集合")
    private List<String> orgIdList;

    /**
     * Boxed paging values stay null until set, so callers can tell a value that was not given from
     * zero.
     */
    private Integer pageNum;
    private Integer rowsNum;

    private String createManId;

    private String createManStaffId;

    /**
     * Overrides the parent accessors onto this class's own field, so calls made through either
     * type read and write the value stored here.
     */
    @Override
    public String getTenantId() {
        return tenantId;
    }

    @Override
    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }

    public String getCreateManStaffId() {
        return createManStaffId;
    }

    public void setCreateManStaffId(String createManStaffId) {
        this.createManStaffId = createManStaffId;
    }

    public String getIds() {
        return ids;
    }

    public void setIds(String ids) {
        this.ids = ids;
    }

    public T getId() {
        return id;
    }

    public void setId(T id) {
        this.id = id;
    }

    public List<T> getIdList() {
        return idList;
    }

    public void setIdList(List<T> idList) {
        this.idList = idList;
    }

    public List<String> getDeptIdList() {
        return deptIdList;
    }

    public void setDeptIdList(List<String> deptIdList) {
        this.deptIdList = deptIdList;
    }

    public Integer getPageNum() {
        return pageNum;
    }

    public void setPageNum(Integer pageNum) {
        this.pageNum = pageNum;
    }

    public Integer getRowsNum() {
        return rowsNum;
    }

    public void setRowsNum(Integer rowsNum) {
        this.rowsNum = rowsNum;
    }

    public List<String> getOrgIdList() {
        return orgIdList;
    }

    public void setOrgIdList(List<String> orgIdList) {
        this.orgIdList = orgIdList;
    }

    public String getCreateManId() {
        return createManId;
    }

    public void setCreateManId(String createManId) {
        this.createManId = createManId;
    }

    @Override
    public String toString() {
        return "BaseCriteria{" +
                "id=" + id +
                ", idList=" + idList +
                ", ids='" + ids + '\'' +
                ", deptIdList=" + deptIdList +
                ", orgIdList=" + orgIdList +
                ", pageNum=" + pageNum +
                ", rowsNum=" + rowsNum +
                ", createManId='" + createManId + '\'' +
                ", createManStaffId='" + createManStaffId + '\'' +
                '}';
    }
}
