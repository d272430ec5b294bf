/*
 * Describes one configurable extended field for a shift type, with its code, display and required
 * flags, validation pattern, widget, data source settings and sort order, and is stored as a
 * MongoDB document in the collection named by TABLE_NAME. Setters return the same instance so
 * calls can be chained, and the constructor presets the tenant id. FrontExtendedFieldsFormatter
 * reads fieldCode, widgetTypeCode and singleSelection to decide which extended values to wrap.
 */
package com.valdanix.cloud.pbgl.model;

import java.util.Map;

import org.springframework.data.mongodb.core.index.CompoundIndex;
import org.springframework.data.mongodb.core.index.CompoundIndexes;
import org.springframework.data.mongodb.core.mapping.Document;

/**
 * 动态参数实体
 * @Description 动态参数实体
 */
@Document(collection = DynamicParameter.TABLE_NAME)
@CompoundIndexes({
        // field_code_uq_idx rejects a second document with the same fieldCode and shiftTypeId
        // pair, so one code may repeat across shift types but not within one; MongoDB treats a
        // missing field as null here, so two documents lacking fieldCode under one shift type also
        // collide.
        @CompoundIndex(
                name = "field_code_uq_idx",
                def = "{'fieldCode': 1, 'shiftTypeId':1}",
                unique = true),
        @CompoundIndex(
                name = "sort_idx",
                def = "{'shiftObjName': -1,'startTime': -1,'endTime': -1}")
})
public class DynamicParameter extends BaseModel<DynamicParameter> {
    // Public so other code can name the same collection without repeating the string used in
    // @Document above.
    public static final String TABLE_NAME = "pbgl_dynamic_parameter";

    public static final String DISPLAY_FIELD = "DisplayField";

    public static final String VALUE_FIELD = "ValueField";

    public static final String ID_FIELD = "IdField";

    /**
     * 排班类型ID
     */
    private String shiftTypeId;

    /**
     * 是否为唯一联合键
     */
    private Boolean uniqueUnionKey;

    /**
     * 是否为排班主体
     */
    private Boolean beShiftObj;

    /**
     * 是否展示为查询条件
     */
    private Boolean beShowOnQuery;

    /**
     * 是否展示到此列表
     */
    private Boolean beShowOnList;

    /**
     * 是否展示到此日历
     */
    private Boolean beShowOnCalendar;

    /**
     * 是否必填
     */
    private Boolean beRequired;

    /**
     * 字段code
     */
    private String fieldCode;

    /**
     * 正则
     */
    private String regex;

    /**
     * 正则提示语
     */
    private String regexPrompt;

    /**
     * 字段名称
     */
    private String fieldName;

    /**
     * 默认值
     */
    private Object defaultValue;

    /**
     * 数据类型code
     */
    private String dataTypeCode;

    /**
     * 数据类型名称
     */
    private String dataTypeName;

    /**
     * 控件类型code
     */
    private String widgetTypeCode;

    /**
     * 控件类型名称
     */
    private String widgetTypeName;

    /**
     * 是否为单选
     */
    private Boolean singleSelection;

    /**
     * 值来源类型
     */
    private String dataSourceTypeCode;

    /**
     * 值来源名称
     */
    private String dataSourceTypeName;

    /**
     * 数据来源
     */
    private String dataSource;

    /**
     * URL参数
     */
    private Map<String,Object> urlParameters;

    /**
     * 数据字典映射
     */
    private Map<String,Object> mapping;

    /**
     * 排序
     */
    private Integer sort;

    // Presets the inherited tenant id to the fixed string "IgnoreTenant" on every new instance; a
    // caller needing another tenant must call setTenantId after construction.
    public DynamicParameter(){
        this.setTenantId("IgnoreTenant");
    }

    public String getShiftTypeId() {
        return shiftTypeId;
    }

    // Half of the unique key with fieldCode, so changing it on a saved parameter can collide with
    // an existing pair on the next save.
    public DynamicParameter setShiftTypeId(String shiftTypeId) {
        this.shiftTypeId = shiftTypeId;
        return this;
    }

    public Boolean getUniqueUnionKey() {
        return uniqueUnionKey;
    }

    // Boolean flags in this class are wrappers, so null means not set and differs from false; any
    // code that unboxes one must handle null.
    public DynamicParameter setUniqueUnionKey(Boolean uniqueUnionKey) {
        this.uniqueUnionKey = uniqueUnionKey;
        return this;
    }

    public Boolean getBeShiftObj() {
        return beShiftObj;
    }

    public DynamicParameter setBeShiftObj(Boolean beShiftObj) {
        this.beShiftObj = beShiftObj;
        return this;
    }

    public String getFieldCode() {
        return fieldCode;
    }

    // transferToArray uses this as the key into the extended field map, so it must match those
    // keys exactly for a value to be converted; it is also half of the unique index.
    public DynamicParameter setFieldCode(String fieldCode) {
        this.fieldCode = fieldCode;
        return this;
    }

    public String getRegex() {
        return regex;
    }

    // Stored as given; nothing here compiles or checks the pattern, so an invalid expression only
    // fails where it is applied.
    public DynamicParameter setRegex(String regex) {
        this.regex = regex;
        return this;
    }

    public String getFieldName() {
        return fieldName;
    }

    public DynamicParameter setFieldName(String fieldName) {
        this.fieldName = fieldName;
        return this;
    }

    public Object getDefaultValue() {
        return defaultValue;
    }

    // Any object is accepted and kept as is; its stored form in MongoDB follows its runtime type.
    public DynamicParameter setDefaultValue(Object defaultValue) {
        this.defaultValue = defaultValue;
        return this;
    }

    public String getDataTypeCode() {
        return dataTypeCode;
    }

    public DynamicParameter setDataTypeCode(String dataTypeCode) {
        this.dataTypeCode = dataTypeCode;
        return this;
    }

    public String getDataTypeName() {
        return dataTypeName;
    }

    public DynamicParameter setDataTypeName(String dataTypeName) {
        this.dataTypeName = dataTypeName;
        return this;
    }

    public String getWidgetTypeCode() {
        return widgetTypeCode;
    }

    // transferToArray leaves a field's value unchanged when this equals the INPUT widget key; any
    // other value, null included, lets the value be wrapped if singleSelection is true.
    public DynamicParameter setWidgetTypeCode(String widgetTypeCode) {
        this.widgetTypeCode = widgetTypeCode;
        return this;
    }

    public String getWidgetTypeName() {
        return widgetTypeName;
    }

    public DynamicParameter setWidgetTypeName(String widgetTypeName) {
        this.widgetTypeName = widgetTypeName;
        return this;
    }

    public Boolean getSingleSelection() {
        return singleSelection;
    }

    // transferToArray unboxes this for each parameter whose widget is not INPUT, so a null on such
    // a parameter throws NullPointerException there; true wraps the field's value, false leaves
    // it.
    public DynamicParameter setSingleSelection(Boolean singleSelection) {
        this.singleSelection = singleSelection;
        return this;
    }

    public String getDataSourceTypeCode() {
        return dataSourceTypeCode;
    }

    public DynamicParameter setDataSourceTypeCode(String dataSourceTypeCode) {
        this.dataSourceTypeCode = dataSourceTypeCode;
        return this;
    }

    public String getDataSourceTypeName() {
        return dataSourceTypeName;
    }

    public DynamicParameter setDataSourceTypeName(String dataSourceTypeName) {
        this.dataSourceTypeName = dataSourceTypeName;
        return this;
    }

    public String getDataSource() {
        return dataSource;
    }

    public DynamicParameter setDataSource(String dataSource) {
        this.dataSource = dataSource;
        return this;
    }

    public Map<String, Object> getUrlParameters() {
        return urlParameters;
    }

    // The map is kept by reference, not copied, so later changes to the caller's map show up here;
    // the same holds for setMapping.
    public DynamicParameter setUrlParameters(Map<String, Object> urlParameters) {
        this.urlParameters = urlParameters;
        return this;
    }

    public Map<String, Object> getMapping() {
        return mapping;
    }

    public DynamicParameter setMapping(Map<String, Object> mapping) {
        this.mapping = mapping;
        return this;
    }

    public Boolean getBeShowOnQuery() {
        return beShowOnQuery;
    }

    public DynamicParameter setBeShowOnQuery(Boolean beShowOnQuery) {
        this.beShowOnQuery = beShowOnQuery;
        return this;
    }

    public Boolean getBeRequired() {
        return beRequired;
    }

    public DynamicParameter setBeRequired(Boolean beRequired) {
        this.beRequired = beRequired;
        return this;
    }

    public Boolean getBeShowOnList() {
        return beShowOnList;
    }

    public DynamicParameter setBeShowOnList(Boolean beShowOnList) {
        this.beShowOnList = beShowOnList;
        return this;
    }

    public Boolean getBeShowOnCalendar() {
        return beShowOnCalendar;
    }

    public DynamicParameter setBeShowOnCalendar(Boolean beShowOnCalendar) {
        this.beShowOnCalendar = beShowOnCalendar;
        return this;
    }

    public Integer getSort() {
        return sort;
    }

    // Integer wrapper, so null is allowed and any sort by this value must place nulls itself.
    public DynamicParameter setSort(Integer sort) {
        this.sort = sort;
        return this;
    }

    public String getRegexPrompt() {
        return regexPrompt;
    }

    // Stored independently of regex; nothing keeps a prompt paired with a pattern.
    public DynamicParameter setRegexPrompt(String regexPrompt) {
        this.regexPrompt = regexPrompt;
        return this;
    }

}
