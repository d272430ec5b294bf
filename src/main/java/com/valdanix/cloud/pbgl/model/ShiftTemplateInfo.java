/*
 * Header record of a shift template: name, shift type, cycle unit and total, an enable flag and a
 * description, with setters returning ShiftTemplateInfo. Its collection name is written as a
 * literal in the annotation, not as a TABLE_NAME constant as in the other models, so other code
 * cannot refer to it through the class.
 */
package com.valdanix.cloud.pbgl.model;

import org.springframework.data.mongodb.core.index.CompoundIndex;
import org.springframework.data.mongodb.core.index.CompoundIndexes;
import org.springframework.data.mongodb.core.index.Indexed;
import org.springframework.data.mongodb.core.mapping.Document;

/**
 * 班次模板
 */
@Document(collection = "pbgl_shift_template_info")
@CompoundIndexes({
        // Names are unique per shift type within a tenant. The same name may exist once for each
        // shift type, and saving a duplicate of name, type and tenant fails.
        @CompoundIndex(name = "name_idx",def = "{'name': 1, 'shiftTypeCode': 1,'tenantId':1 }", unique = true),
})
public class ShiftTemplateInfo extends BaseModel<ShiftTemplateInfo> {
    @Indexed
    private String name; //模板名称
    @Indexed
    private String shiftTypeCode;
    private String shiftTypeName;

    private String cycleUnit;           //循环单位
    // An Integer wrapper; nothing here ties it to the number of detail rows that point at this
    // template.
    private Integer cycleTotal;         //循环总数

    /** 启用状态 */
    @Indexed
    private Boolean enable = true;

    /** 描述 */
    private String memo;

    public String getName() {
        return name;
    }

    public ShiftTemplateInfo setName(String name) {
        this.name = name;
        return this;
    }

    public String getShiftTypeCode() {
        return shiftTypeCode;
    }

    public ShiftTemplateInfo setShiftTypeCode(String shiftTypeCode) {
        this.shiftTypeCode = shiftTypeCode;
        return this;
    }

    public String getShiftTypeName() {
        return shiftTypeName;
    }

    public ShiftTemplateInfo setShiftTypeName(String shiftTypeName) {
        this.shiftTypeName = shiftTypeName;
        return this;
    }

    public String getCycleUnit() {
        return cycleUnit;
    }

    public ShiftTemplateInfo setCycleUnit(String cycleUnit) {
        this.cycleUnit = cycleUnit;
        return this;
    }

    public Integer getCycleTotal() {
        return cycleTotal;
    }

    public ShiftTemplateInfo setCycleTotal(Integer cycleTotal) {
        this.cycleTotal = cycleTotal;
        return this;
    }

    // Starts true from its field initializer, so a new template reads as enabled until
    // setEnable(false) is called.
    public Boolean getEnable() {
        return enable;
    }

    public ShiftTemplateInfo setEnable(Boolean enable) {
        this.enable = enable;
        return this;
    }

    public String getMemo() {
        return memo;
    }

    public ShiftTemplateInfo setMemo(String memo) {
        this.memo = memo;
        return this;
    }
}
