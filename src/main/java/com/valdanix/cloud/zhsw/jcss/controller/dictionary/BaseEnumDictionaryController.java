/*
 * Serves option lists for front-end selects by reflection. When the class loads, each class found
 * under the enums package is indexed by its simple name. loadEnumValue looks a name up in that
 * index and turns each constant into a value/text pair through the enum's own getKey and getValue
 * methods, and any failure reaches the caller as an IllegalArgumentException.
 */
package com.valdanix.cloud.zhsw.jcss.controller.dictionary;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.util.ClassUtil;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.valdanix.cloud.vfs.lite.base.dto.RestResultDTO;

import io.swagger.v3.oas.annotations.tags.Tag;

import java.lang.reflect.Method;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping(value = "/api/baseEnumDictionary")
@Tag(name = "枚举字典")
public class BaseEnumDictionaryController {

    private Logger  logger = LoggerFactory.getLogger(BaseEnumDictionaryController.class);
    /**
     * Built once at class load, so only classes present in that package at startup can be found.
     * If two scanned classes share a simple name, only one is kept under that key.
     */
    private static final  Map<String, Class<?>> ENUM_CLASS_MAP = CollUtil.toMap(ClassUtil.scanPackage("com.valdanix.cloud.zhsw.jcss.enums"),
            Maps.newHashMap(),Class::getSimpleName);

    @RequestMapping(value = {"loadEnumValue"},method = {RequestMethod.GET,RequestMethod.POST})
    public RestResultDTO<List<Map<String,Object>>> loadEnumValue(@RequestParam(required = true) String enumClassName) {
        List<Map<String,Object>> selectOptionList = Lists.newArrayList();
        //key为value的值，value为text的值
        Map<String,Object> mapValue = null;
        try {
            // An unknown name yields null here, so the next call throws and the request ends in
            // the catch block.
            Class enumClass = ENUM_CLASS_MAP.get(enumClassName);
            // A null second argument means no parameters. Both methods must be declared on the
            // enum itself, or NoSuchMethodException is thrown and rethrown below.
            Method getKey = enumClass.getDeclaredMethod("getKey", null);
            Method getValue = enumClass.getDeclaredMethod("getValue", null);
            for (Object s : enumClass.getEnumConstants()) {
                // A fresh map is needed for each constant; reusing one would make every list entry
                // the same object. For example, a constant whose getKey returns 1 and whose
                // getValue returns "A" becomes {value=1, text=A}.
                mapValue = Maps.newHashMap();
                mapValue.put("value",getKey.invoke(s));
                mapValue.put("text", getValue.invoke(s));
                selectOptionList.add(mapValue);
            }
        } catch (Exception e){
            logger.error("CommonController.loadEnumValue(String typeCode)", e);
            e.printStackTrace();
            throw new IllegalArgumentException("Unable to load enum values: " + enumClassName, e);
        }
        return RestResultDTO.newSuccess(selectOptionList);
    }
}
