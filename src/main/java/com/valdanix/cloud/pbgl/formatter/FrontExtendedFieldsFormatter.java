/*
 * Rewrites a map of extended field values in place before it goes to the front end, wrapping
 * selected values in a collection; the static method walks the parameter definitions and uses each
 * one's field code as the map key.
 */
package com.valdanix.cloud.pbgl.formatter;

import com.valdanix.cloud.pbgl.enums.DynamicWidgetTypeEnum;
import com.valdanix.cloud.pbgl.model.DynamicParameter;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.collections.MapUtils;

/**
 * 排班扩展属性格式化器
 * @Description 排班扩展属性格式化器
 */
public class FrontExtendedFieldsFormatter {

    /**
     * Throws so that no instance can be made, even through reflection; the class is used only
     * through its static method.
     */
    private FrontExtendedFieldsFormatter() {
        throw new UnsupportedOperationException();
    }

    /**
     * 转数组关系到前端
     * @param extendedFields 扩展字段列表
     * @param parameterList 动态参数列表
     */
    public static void transferToArray(Map<String,Object> extendedFields,List<DynamicParameter> parameterList){
        // A null or empty parameter list or map skips all work, so a null map is never
        // dereferenced; nothing is returned and the caller's map is the result.
        if(CollectionUtils.isNotEmpty(parameterList) && MapUtils.isNotEmpty(extendedFields)){
            //转数组到前端
            parameterList.stream().filter(p->!Objects.equals(p.getWidgetTypeCode(), DynamicWidgetTypeEnum.INPUT.getKey()))
                    .filter(DynamicParameter::getSingleSelection)
                    .forEach(p->{
                        // Only parameters whose widget code differs from the INPUT key and whose
                        // singleSelection is true reach this point, and each one's fieldCode is
                        // the key it reads and writes.
                        Object value = extendedFields.get(p.getFieldCode());
                        // A present value becomes a one-element set, as in "red" to a set holding
                        // "red"; a missing key or a null value becomes an empty list, so the key
                        // is added if absent. A second call on the same map wraps the set inside
                        // another set, so call it once per map.
                        extendedFields.put(p.getFieldCode(),Objects.isNull(value)? Collections.emptyList():Collections.singleton(value));
                    });
        }
    }
}
