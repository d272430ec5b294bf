/*
 * Carries one tenant-level field entry: a name/value pair tied to a tenant's jcss type, with its
 * ordering, field type, colour and sample images. It is a mutable Serializable bean with a getter
 * and setter for each field and no logic, so keeping related fields consistent is left to callers.
 */
package com.valdanix.cloud.sdk.api.dto.jcss;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class JcssTenantFieldDto implements Serializable {
    @ApiModelProperty("主键")
    private String id;
    @ApiModelProperty("租户id")
    private String tenantId;
    /**
     * Defaults to 0 rather than null, so a DTO built without setting it carries 0.
     */
    @ApiModelProperty("是否删除")
    private Integer beenDeleted = 0;
    @ApiModelProperty("名称")
    private String name;
    @ApiModelProperty("值")
    private String value;

    @ApiModelProperty("排序号")
    private Integer orderIndex;

    /**
     * Key and value of the field type are stored separately; setting one does not update the
     * other.
     */
    @ApiModelProperty("字段类型key")
    private String fieldTypeKey;
    @ApiModelProperty("字段类型值")
    private String fieldTypeValue;

    /**
     * Both the type id and the type code are kept, and nothing here checks that they refer to the
     * same type.
     */
    @ApiModelProperty("基础设施类型id")
    private String jcssTenantTypeId;
    /**
     * The getter and setter follow this field's exact spelling, so the bean property is
     * jcssTenanTypeCode and renaming the field changes that name.
     */
    @ApiModelProperty("基础设施类型编码")
    private String jcssTenanTypeCode;

    @ApiModelProperty("类型颜色值")
    private String colorValue;
    /**
     * photoIds holds the images as one string while photoIdList holds them as a list of maps; they
     * are set independently and nothing here converts between them.
     */
    @ApiModelProperty("类型示例图片")
    private String photoIds;
    /**
     * The getter returns the stored list itself and the setter keeps the passed reference, so
     * changes made through either side are seen by the DTO.
     */
    @ApiModelProperty("类型示例图片")
    private List<Map<String, Object>> photoIdList;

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

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public Integer getOrderIndex() {
        return orderIndex;
    }

    public void setOrderIndex(Integer orderIndex) {
        this.orderIndex = orderIndex;
    }

    public String getFieldTypeKey() {
        return fieldTypeKey;
    }

    public void setFieldTypeKey(String fieldTypeKey) {
        this.fieldTypeKey = fieldTypeKey;
    }

    public String getFieldTypeValue() {
        return fieldTypeValue;
    }

    public void setFieldTypeValue(String fieldTypeValue) {
        this.fieldTypeValue = fieldTypeValue;
    }

    public String getJcssTenantTypeId() {
        return jcssTenantTypeId;
    }

    public void setJcssTenantTypeId(String jcssTenantTypeId) {
        this.jcssTenantTypeId = jcssTenantTypeId;
    }

    public String getJcssTenanTypeCode() {
        return jcssTenanTypeCode;
    }

    public void setJcssTenanTypeCode(String jcssTenanTypeCode) {
        this.jcssTenanTypeCode = jcssTenanTypeCode;
    }

    public String getColorValue() {
        return colorValue;
    }

    public void setColorValue(String colorValue) {
        this.colorValue = colorValue;
    }

    public String getPhotoIds() {
        return photoIds;
    }

    public void setPhotoIds(String photoIds) {
        this.photoIds = photoIds;
    }

    public List<Map<String, Object>> getPhotoIdList() {
        return photoIdList;
    }

    public void setPhotoIdList(List<Map<String, Object>> photoIdList) {
        this.photoIdList = photoIdList;
    }
}
