/*
 * Describes one configurable field of a shift type and converts it to and from the
 * DynamicParameter entity. Entities become DTOs by copying matching bean properties, one at a time
 * or for a whole collection. DTOs go back through transferToEntity, which either fills a new
 * entity or patches an existing one. validate first replaces null flags, sort and selection mode
 * with defaults, then checks required text and the data-type and widget-type codes against their
 * enums, and enforces per-widget rules on mapping and data source. The three name getters derive
 * display names from the codes on each call rather than storing them.
 */
package com.valdanix.cloud.pbgl.dto;

import com.valdanix.cloud.pbgl.enums.DynamicDataSourceTypeEnum;
import com.valdanix.cloud.pbgl.enums.DynamicDataTypeEnum;
import com.valdanix.cloud.pbgl.enums.DynamicWidgetTypeEnum;
import com.valdanix.cloud.pbgl.model.DynamicParameter;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.collections.MapUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.BeanUtils;
import org.springframework.util.Assert;

public class DynamicParameterDto extends BaseDto<DynamicParameterDto> {

    private String shiftTypeId;

    private String shiftTypeName;

    private Boolean uniqueUnionKey;

    private Boolean beShiftObj;

    private Boolean beShowOnQuery;

    private Boolean beShowOnList;

    private Boolean beShowOnCalendar;

    private Boolean beRequired;

    //唯一标识 英文 如AreaId
    private String fieldCode;

    private String regex;

    private String regexPrompt;

    //显示名称  中文
    private String fieldName;

    //默认值
    private Object defaultValue;

    private String dataTypeCode;

    private String widgetTypeCode;

    /**
     * Null until validate, which defaults it to true; an input widget requires it to be true.
     */
    private Boolean singleSelection;

    private String dataSourceTypeCode;

    private String dataSource;

    private Map<String ,Object> urlParameters;

    /**
     * For list and tree widgets that are not shift objects, validate requires the keys
     * DisplayField and IdField when the data type is the OBJECT code, and ValueField otherwise,
     * each with a non-null value.
     */
    private Map<String ,Object> mapping;

    private Integer sort;


    /**
     * Copies each readable entity property onto a new DTO by matching name and type through Spring
     * BeanUtils; DTO fields with no match on the entity stay null. A null entity fails the
     * assertion with IllegalArgumentException.
     */
    public static DynamicParameterDto transferFromEntity(DynamicParameter entity){
        Assert.notNull(entity , "DynamicParameter不能为空");
        DynamicParameterDto dto = new DynamicParameterDto();
        BeanUtils.copyProperties(entity , dto);
        return dto;
    }

    /**
     * Null or empty input yields an immutable empty list instead of null; otherwise each element
     * is converted in iteration order, and a null element fails inside transferFromEntity.
     */
    public static List<DynamicParameterDto> transferFromEntityCollection(Collection<DynamicParameter> collection){
        if(CollectionUtils.isEmpty(collection)){
            return Collections.emptyList();
        }
        return collection.stream().map(DynamicParameterDto::transferFromEntity).collect(Collectors.toList());
    }

    /**
     * Builds a fresh entity, so every field this DTO leaves blank or null keeps the entity's own
     * default.
     */
    public DynamicParameter transferToEntity(){
        return transferToEntity(new DynamicParameter());
    }

    /**
     * Patches the given entity in place and returns the same instance. Most fields are copied only
     * when non-null (Booleans, sort) or non-blank (strings), so a partial DTO leaves existing
     * values untouched; for example, a DTO with only fieldName set changes just the field name on
     * an existing entity.
     */
    public DynamicParameter transferToEntity(DynamicParameter entity){
        Assert.notNull(entity , "entity不能为空");
        if(StringUtils.isNotBlank(shiftTypeId)){
            entity.setShiftTypeId(shiftTypeId);
        }
        if(Objects.nonNull(uniqueUnionKey)){
            entity.setUniqueUnionKey(uniqueUnionKey);
        }
        if(Objects.nonNull(beShiftObj)){
            entity.setBeShiftObj(beShiftObj);
        }
        if(Objects.nonNull(beShowOnQuery)){
            entity.setBeShowOnQuery(beShowOnQuery);
        }
        if(Objects.nonNull(beShowOnList)){
            entity.setBeShowOnList(beShowOnList);
        }
        if(Objects.nonNull(beShowOnCalendar)){
            entity.setBeShowOnCalendar(beShowOnCalendar);
        }
        if(Objects.nonNull(beRequired)){
            entity.setBeRequired(beRequired);
        }
        if(StringUtils.isNotBlank(fieldCode)){
            entity.setFieldCode(fieldCode);
        }
        if(StringUtils.isNotBlank(fieldName)){
            entity.setFieldName(fieldName);
        }
        // Unlike the fields around them, regex, its prompt and the default value are always
        // written, so a null here clears the entity's value.
        entity.setRegex(regex);
        entity.setRegexPrompt(regexPrompt);
        entity.setDefaultValue(defaultValue);
        // The display name is looked up from the code at this moment; an unrecognized code, which
        // validate would reject, is stored together with the fixed fallback label.
        if(StringUtils.isNotBlank(dataTypeCode)){
            entity.setDataTypeCode(dataTypeCode);
            entity.setDataTypeName(getDataTypeName());
        }
        if(StringUtils.isNotBlank(widgetTypeCode)){
            entity.setWidgetTypeCode(widgetTypeCode);
            entity.setWidgetTypeName(getWidgetTypeName());
        }
        if(Objects.nonNull(singleSelection)){
            entity.setSingleSelection(singleSelection);
        }
        // For this code the name getter falls back to null, so an unknown data source type code
        // sets the stored name to null.
        if(StringUtils.isNotBlank(dataSourceTypeCode)){
            entity.setDataSourceTypeCode(dataSourceTypeCode);
            entity.setDataSourceTypeName(getDataSourceTypeName());
        }
        if(StringUtils.isNotBlank(dataSource)){
            entity.setDataSource(dataSource);
        }

        // Maps are written only when they hold at least one entry, so an empty map cannot clear
        // the entity's existing map.
        if(MapUtils.isNotEmpty(urlParameters)){
            entity.setUrlParameters(urlParameters);
        }

        if(MapUtils.isNotEmpty(mapping)){
            entity.setMapping(mapping);
        }
        if(Objects.nonNull(sort)){
            entity.setSort(sort);
        }
        return entity;
    }

    /**
     * Fills unset options in place with defaults: the display and key flags become false,
     * beRequired and singleSelection become true, and sort becomes 9999. Values already set,
     * including an explicit false, are kept.
     */
    private void prepare(){
        if(Objects.isNull(beShiftObj)){
            beShiftObj = false;
        }
        if(Objects.isNull(uniqueUnionKey)){
            uniqueUnionKey = false;
        }
        if(Objects.isNull(beShowOnQuery)){
            beShowOnQuery = false;
        }
        if(Objects.isNull(beShowOnList)){
            beShowOnList = false;
        }
        if(Objects.isNull(beShowOnCalendar)){
            beShowOnCalendar = false;
        }
        if(Objects.isNull(beRequired)){
            beRequired = true;
        }

        if(Objects.isNull(singleSelection)){
            singleSelection = true;
        }

        if(Objects.isNull(sort)) {
            sort = 9999;
        }
    }


    /**
     * Normalizes and checks the DTO, throwing IllegalArgumentException with the message of the
     * first failed assertion, and returns this for chaining. Because it mutates the DTO through
     * prepare, a validated DTO passed to transferToEntity carries the defaults into the entity.
     */
    public DynamicParameterDto validate(){
        // Must run before the checks below, which unbox beShiftObj and singleSelection and would
        // throw NullPointerException on null.
        prepare();
        Assert.hasText(shiftTypeId  , "排班类型id不能为空");

        Assert.hasText(fieldCode  , "字段编号不能为空");

        Assert.hasText(fieldName  , "字段名称不能为空");

        Assert.hasText(dataTypeCode  , "数据类型不能为空");

        Assert.hasText(widgetTypeCode  , "控件类型不能为空");

        // Presence was checked just above, so here only a non-blank code that matches no enum key
        // fails.
        Assert.isTrue(DynamicDataTypeEnum.getByKey(dataTypeCode).isPresent() , "数据类型code不正确");

        Assert.isTrue(DynamicWidgetTypeEnum.getByKey(widgetTypeCode).isPresent() , "控件类型code不正确");


        // A shift-object field needs only a non-blank data source; the mapping, data source type
        // and input-widget rules are all skipped for it.
        if(beShiftObj){
            Assert.hasText(dataSource  , "Url或者Json不能为空");
        }else{
            // Example: widget LIST with the OBJECT data type and mapping {DisplayField: name}
            // passes the not-empty check but then fails on the missing IdField.
            if(Objects.equals(widgetTypeCode , DynamicWidgetTypeEnum.LIST.getKey()) || Objects.equals(widgetTypeCode , DynamicWidgetTypeEnum.TREE.getKey())){
                Assert.notEmpty(mapping,"控件类型是树或者列表时,映射关系不能为空");

                if(Objects.equals(dataTypeCode  , DynamicDataTypeEnum.OBJECT.getKey())){
                    Assert.notNull(mapping.get("DisplayField") ,"数据类型是对象时,映射关系需要增加DisplayField,如{'DisplayField':'name'}");
                    Assert.notNull(mapping.get("IdField") ,"数据类型是对象时,映射关系需要增加IdField,如{'IdField':'id'}");
                }else{
                    Assert.notNull(mapping.get("ValueField") ,"数据类型是基础类型时,映射关系需要增加ValueField,如{'ValueField':'name'}");
                }

                // Data source type and data source are demanded only for list and tree widgets;
                // other widgets may leave them blank.
                Assert.hasText(dataSourceTypeCode  , "数据来源类型不能为空");
                Assert.isTrue(DynamicDataSourceTypeEnum.getByKey(dataSourceTypeCode).isPresent() , "数据来源类型code不正确");
                Assert.hasText(dataSource  , "Url或者Json不能为空");

            }
            // For the input widget the OBJECT data type is rejected and singleSelection must be
            // true; after prepare a null selection already counts as true.
            if(Objects.equals(widgetTypeCode , DynamicWidgetTypeEnum.INPUT.getKey())){
                Assert.isTrue(!Objects.equals(dataTypeCode  , DynamicDataTypeEnum.OBJECT.getKey()) ,"控件是输入框时,数据类型不支持对象");
                Assert.isTrue(singleSelection ,"控件是输入框时,必须是单选");
            }
        }
        return this;
    }


    public String getShiftTypeId() {
        return shiftTypeId;
    }

    public DynamicParameterDto setShiftTypeId(String shiftTypeId) {
        this.shiftTypeId = shiftTypeId;
        return this;
    }

    public Boolean getUniqueUnionKey() {
        return uniqueUnionKey;
    }

    public DynamicParameterDto setUniqueUnionKey(Boolean uniqueUnionKey) {
        this.uniqueUnionKey = uniqueUnionKey;
        return this;
    }

    public Boolean getBeShiftObj() {
        return beShiftObj;
    }

    public DynamicParameterDto setBeShiftObj(Boolean beShiftObj) {
        this.beShiftObj = beShiftObj;
        return this;
    }

    public Boolean getBeShowOnQuery() {
        return beShowOnQuery;
    }

    public DynamicParameterDto setBeShowOnQuery(Boolean beShowOnQuery) {
        this.beShowOnQuery = beShowOnQuery;
        return this;
    }

    public Boolean getBeRequired() {
        return beRequired;
    }

    public DynamicParameterDto setBeRequired(Boolean beRequired) {
        this.beRequired = beRequired;
        return this;
    }

    public String getFieldCode() {
        return fieldCode;
    }

    public DynamicParameterDto setFieldCode(String fieldCode) {
        this.fieldCode = fieldCode;
        return this;
    }

    public String getRegex() {
        return regex;
    }

    public DynamicParameterDto setRegex(String regex) {
        this.regex = regex;
        return this;
    }

    public String getFieldName() {
        return fieldName;
    }

    public DynamicParameterDto setFieldName(String fieldName) {
        this.fieldName = fieldName;
        return this;
    }

    public Object getDefaultValue() {
        return defaultValue;
    }

    public DynamicParameterDto setDefaultValue(Object defaultValue) {
        this.defaultValue = defaultValue;
        return this;
    }

    public String getDataTypeCode() {
        return dataTypeCode;
    }

    public DynamicParameterDto setDataTypeCode(String dataTypeCode) {
        this.dataTypeCode = dataTypeCode;
        return this;
    }

    /**
     * Derived on every call from dataTypeCode, falling back to a fixed label when no enum key
     * matches; it has no setter or backing field.
     */
    public String getDataTypeName() {
        return DynamicDataTypeEnum.getByKey(dataTypeCode).map(DynamicDataTypeEnum::getValue).orElse("错误类型");
    }

    public String getWidgetTypeCode() {
        return widgetTypeCode;
    }

    public DynamicParameterDto setWidgetTypeCode(String widgetTypeCode) {
        this.widgetTypeCode = widgetTypeCode;
        return this;
    }

    /**
     * Derived the same way from widgetTypeCode, with the same fallback label.
     */
    public String getWidgetTypeName() {
        return DynamicWidgetTypeEnum.getByKey(widgetTypeCode).map(DynamicWidgetTypeEnum::getValue).orElse("错误类型");
    }

    public Boolean getSingleSelection() {
        return singleSelection;
    }

    public DynamicParameterDto setSingleSelection(Boolean singleSelection) {
        this.singleSelection = singleSelection;
        return this;
    }

    public String getDataSourceTypeCode() {
        return dataSourceTypeCode;
    }

    public DynamicParameterDto setDataSourceTypeCode(String dataSourceTypeCode) {
        this.dataSourceTypeCode = dataSourceTypeCode;
        return this;
    }

    /**
     * Unlike the other two name getters, this one returns null when no data source type matches.
     */
    public String getDataSourceTypeName() {
        return DynamicDataSourceTypeEnum.getByKey(dataSourceTypeCode).map(DynamicDataSourceTypeEnum::getValue).orElse(null);
    }

    public String getDataSource() {
        return dataSource;
    }

    public DynamicParameterDto setDataSource(String dataSource) {
        this.dataSource = dataSource;
        return this;
    }

    public Map<String, Object> getUrlParameters() {
        return urlParameters;
    }

    public DynamicParameterDto setUrlParameters(Map<String, Object> urlParameters) {
        this.urlParameters = urlParameters;
        return this;
    }

    public Map<String, Object> getMapping() {
        return mapping;
    }

    public DynamicParameterDto setMapping(Map<String, Object> mapping) {
        this.mapping = mapping;
        return this;
    }

    public Boolean getBeShowOnList() {
        return beShowOnList;
    }

    public DynamicParameterDto setBeShowOnList(Boolean beShowOnList) {
        this.beShowOnList = beShowOnList;
        return this;
    }

    public Boolean getBeShowOnCalendar() {
        return beShowOnCalendar;
    }

    public DynamicParameterDto setBeShowOnCalendar(Boolean beShowOnCalendar) {
        this.beShowOnCalendar = beShowOnCalendar;
        return this;
    }

    public Integer getSort() {
        return sort;
    }

    public DynamicParameterDto setSort(Integer sort) {
        this.sort = sort;
        return this;
    }

    public String getShiftTypeName() {
        return shiftTypeName;
    }

    public DynamicParameterDto setShiftTypeName(String shiftTypeName) {
        this.shiftTypeName = shiftTypeName;
        return this;
    }

    public String getRegexPrompt() {
        return regexPrompt;
    }

    public DynamicParameterDto setRegexPrompt(String regexPrompt) {
        this.regexPrompt = regexPrompt;
        return this;
    }
}
