/*
 * Holds one configurable field definition for a jcss type: which column it fills, how input is
 * taken and validated, which tab shows it and in what order. It is a mutable Serializable bean
 * with a getter and setter for each field. Nothing here validates values or keeps related fields
 * consistent, so that is left to whoever fills it.
 */
package com.valdanix.cloud.sdk.api.dto.jcss;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

public class JcssPersonalFieldDto implements Serializable {

    @ApiModelProperty("主键")
    private String id;
    @ApiModelProperty("租户id")
    private String tenantId;
    /**
     * Starts at 0 rather than null, so a DTO built without setting it carries 0, but the setter
     * still accepts null.
     */
    @ApiModelProperty("是否删除")
    private Integer beenDeleted = 0;

    /**
     * The code and its name are stored separately and neither is derived from the other, so
     * whoever fills the DTO must set both; validateType, inputType and personalTagType pair with
     * their Name fields the same way.
     */
    @ApiModelProperty("基础设施类型编码")
    private String jcssTypeCode;

    @ApiModelProperty("基础设施类型名称")
    private String jcssTypeName;

    @ApiModelProperty("前端显示字段")
    private String columnName;
    @ApiModelProperty("前端显示字段对应的key")
    private String columnKey;
    @ApiModelProperty("验证类型(下拉参数、数字等)")
    private String validateType;

    @ApiModelProperty("验证类型名称")
    private String validateTypeName;

    /**
     * Per its annotation 0 means optional and 1 required; there is no default, so an unset value
     * is null and unboxing it directly would throw.
     */
    @ApiModelProperty("是否必填,0非必填，1必填")
    private Integer notNull;
    @ApiModelProperty("前端输入类型")
    private String inputType;

    @ApiModelProperty("前端输入类型名称")
    private String inputTypeName;

    @ApiModelProperty("字段在哪个页签显示的类型")
    private String personalTagType;

    @ApiModelProperty("字段在哪个页签显示的类型名称")
    private String personalTagTypeName;

    /**
     * No default, so null is possible; this class only carries the number and never sorts by it.
     */
    @ApiModelProperty("排序号")
    private Integer orderIndex;
    /**
     * A JSON string whose expected keys depend on validateType, per the annotation: BASE carries a
     * regex and its tip, PARAM and ENUM carry key and value plus a parent type code or enum class
     * name, TREE carries node type, url, class, function and param. It stays raw text and is never
     * parsed here, so a mismatch with validateType shows up only where it is read.
     */
    @ApiModelProperty("* BASE:{regular:正则表达式,regularTips:正则表达式验证提示},PARAM:{key:对应key编号,value:对应value的编号,paramTypeCode:父类型编号},ENUM:{key:对应key编号,value:对应value的编号,className:枚举类名},TREE:{nodeType:需要可选的树的节点,url:树的地址,className:验证树对应的类名,function:方法名,param:参数}")
    private String personalJson;

    /**
     * A primitive boolean, so it is false unless set and can never be null; its getter is
     * isPointAppShow, giving the bean property name pointAppShow.
     */
    @ApiModelProperty("采点APP是否显示   true是   false否")
    private boolean pointAppShow;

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

    public Integer getBeenDeleted() {
        return beenDeleted;
    }

    public void setBeenDeleted(Integer beenDeleted) {
        this.beenDeleted = beenDeleted;
    }

    public boolean isPointAppShow() {
        return pointAppShow;
    }

    public void setPointAppShow(boolean pointAppShow) {
        this.pointAppShow = pointAppShow;
    }

    public String getJcssTypeCode() {
        return jcssTypeCode;
    }

    public void setJcssTypeCode(String jcssTypeCode) {
        this.jcssTypeCode = jcssTypeCode;
    }

    public String getColumnName() {
        return columnName;
    }

    public void setColumnName(String columnName) {
        this.columnName = columnName;
    }

    public String getValidateType() {
        return validateType;
    }

    public void setValidateType(String validateType) {
        this.validateType = validateType;
    }

    public Integer getNotNull() {
        return notNull;
    }

    public void setNotNull(Integer notNull) {
        this.notNull = notNull;
    }

    public String getInputType() {
        return inputType;
    }

    public void setInputType(String inputType) {
        this.inputType = inputType;
    }

    public String getPersonalTagType() {
        return personalTagType;
    }

    public void setPersonalTagType(String personalTagType) {
        this.personalTagType = personalTagType;
    }

    public Integer getOrderIndex() {
        return orderIndex;
    }

    public void setOrderIndex(Integer orderIndex) {
        this.orderIndex = orderIndex;
    }

    public String getColumnKey() {
        return columnKey;
    }

    public void setColumnKey(String columnKey) {
        this.columnKey = columnKey;
    }

    public String getPersonalJson() {
        return personalJson;
    }

    public void setPersonalJson(String personalJson) {
        this.personalJson = personalJson;
    }

    public String getValidateTypeName() {
        return validateTypeName;
    }

    public void setValidateTypeName(String validateTypeName) {
        this.validateTypeName = validateTypeName;
    }

    public String getInputTypeName() {
        return inputTypeName;
    }

    public void setInputTypeName(String inputTypeName) {
        this.inputTypeName = inputTypeName;
    }

    public String getPersonalTagTypeName() {
        return personalTagTypeName;
    }

    public void setPersonalTagTypeName(String personalTagTypeName) {
        this.personalTagTypeName = personalTagTypeName;
    }

    public String getJcssTypeName() {
        return jcssTypeName;
    }

    public void setJcssTypeName(String jcssTypeName) {
        this.jcssTypeName = jcssTypeName;
    }
}
