/*
 * Turns one extended-field value, looked up by the parameter's field code, into display text. The
 * static display method resolves the parameter's data type code, then picks a single-value or
 * multi-value subclass by the single-selection flag and returns that subclass's text. Each
 * subclass is built with the parameter and the raw value and implements display. The multi-value
 * subclasses reuse the single-value ones, once per element.
 */
package com.valdanix.cloud.pbgl.displayer;

import com.valdanix.cloud.pbgl.enums.DynamicDataTypeEnum;
import com.valdanix.cloud.pbgl.model.DynamicParameter;

import java.util.Map;
import java.util.Objects;

import org.springframework.util.Assert;

/**
 * 展示扩展字段的值
 */
public abstract class DynamicParameterDisplayer {

    /**扩展字段的配置信息**/
    private DynamicParameter parameter;

    /**扩展字段的值**/
    private Object value;

    /**
     * A shift-object parameter returns empty text before the map is read, so the empty-map check
     * below never applies to it. Otherwise a null or empty map, or a data type code that does not
     * resolve, throws IllegalArgumentException.
     */
    public static String display(DynamicParameter parameter, Map<String, Object> extendedFields){
        if(parameter.getBeShiftObj()){
            return "";
        }

        Assert.notEmpty(extendedFields, "扩展参数不能为空");

        // A missing key yields null. The integer, double and string displayers render null as
        // empty text, while the object and multi-value displayers throw.
        Object value = extendedFields.get(parameter.getFieldCode());
        final DynamicDataTypeEnum dynamicDataTypeEnum =
                DynamicDataTypeEnum.getByKey(parameter.getDataTypeCode()).orElseThrow(() -> new IllegalArgumentException("数据类型格式错误"));
        if(parameter.getSingleSelection()){
            switch (dynamicDataTypeEnum){
                case INTEGER:
                    value = new DynamicParameterIntegerDisplayer(parameter, value).display();
                    break;
                case DOUBLE:
                    value = new DynamicParameterDoubleDisplayer(parameter, value).display();
                    break;
                case STRING:
                    value = new DynamicParameterStringDisplayer(parameter, value).display();
                    break;
                case OBJECT:
                    value = new DynamicParameterObjectDisplayer(parameter, value).display();
                    break;
            }
        }
        else{
            switch (dynamicDataTypeEnum){
                case INTEGER:
                    value = new DynamicParameterMultiIntegerDisplayer(parameter, value).display();
                    break;
                case DOUBLE:
                    value = new DynamicParameterMultiDoubleDisplayer(parameter, value).display();
                    break;
                case STRING:
                    value = new DynamicParameterMultiStringDisplayer(parameter, value).display();
                    break;
                case OBJECT:
                    value = new DynamicParameterMultiObjectDisplayer(parameter, value).display();
                    break;
            }
        }
        // A data type with no case above keeps the raw value, which is stringified as is; null
        // becomes empty text.
        return Objects.toString(value, "");
    }

    public DynamicParameterDisplayer(DynamicParameter parameter, Object value){
        this.parameter = parameter;
        this.value = value;
    }

    public abstract String display();

    public DynamicParameter getParameter() {
        return parameter;
    }

    public DynamicParameterDisplayer setParameter(DynamicParameter parameter) {
        this.parameter = parameter;
        return this;
    }

    public Object getValue() {
        return value;
    }

    public DynamicParameterDisplayer setValue(Object value) {
        this.value = value;
        return this;
    }
}
