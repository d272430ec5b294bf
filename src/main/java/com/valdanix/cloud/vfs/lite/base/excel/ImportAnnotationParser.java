/*
 * Turns an @ExcelImport class into reusable metadata: the class annotation plus, for each field
 * carrying @ImportField in the class and its superclasses, the field's validation annotations and
 * one ready validator per annotation. A validation annotation is any annotation whose own type is
 * marked @ValidateBy. The validator class named there is created through its public no-arg
 * constructor and initialised once with the field's ImportField and the annotation, so the same
 * instance then serves every row.
 */
package com.valdanix.cloud.vfs.lite.base.excel;

import com.valdanix.cloud.vfs.lite.base.excel.annotation.ExcelImport;
import com.valdanix.cloud.vfs.lite.base.excel.annotation.ImportField;
import com.valdanix.cloud.vfs.lite.base.excel.annotation.ValidateBy;
import lombok.Data;

import java.lang.annotation.Annotation;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Excel 导入注解解析类，用来扫描注解组件生成元数据。
 */
public class ImportAnnotationParser {


    /**
     * 解析导入Excel 类，包括父类中的字段。
     * @param clazz 类
     * @return 元数据
     */
    public static ExcelImportMetaData parse(Class clazz) {
        // Reads the annotation from the class itself, so a subclass without @ExcelImport fails
        // even if its parent has it, unless the annotation type is marked @Inherited.
        final ExcelImport excelImport = (ExcelImport) clazz.getAnnotation(ExcelImport.class);

        if (excelImport == null) {
            throw new RuntimeException("类型必须标记注解 @ExcelImport");
        }
        Map<Field, ValidateAnnotationFiledMetaData> map = new HashMap<>();

        // Fields from the whole class hierarchy go into one map keyed by Field, so same-named
        // fields in a subclass and superclass stay separate entries.
        parseClassField(clazz, excelImport, map);
        final ExcelImportMetaData metaData = new ExcelImportMetaData();
        metaData.setClazz(clazz);
        metaData.setExcelImport(excelImport);
        metaData.setFieldMap(map);
        return metaData;
    }


    private static void parseClassField(Class clazz, ExcelImport excelImport, Map<Field, ValidateAnnotationFiledMetaData> map) {
        // Stops the upward walk at Object, whose fields are never mapped.
        if (Object.class.equals(clazz)) {
            return;
        }
        final Field[] fields = clazz.getDeclaredFields();
        // A class with no declared fields is skipped, but its superclass is still scanned.
        if (fields == null || fields.length == 0) {
            parseClassField(clazz.getSuperclass(), excelImport, map);
            return;
        }
        for (Field field : fields) {
            ImportField importField = field.getAnnotation(ImportField.class);
            if (importField == null) {
                continue;
            }
            // A field located by title needs a title row to build the title-to-column map, so the
            // error is raised here at parse time rather than during reading.
            if (excelImport.titleIndex() < 0 && importField.columnIndex() < 0 && !"".equals(importField.title())) {
                throw new RuntimeException("@importField 采用title时，类型标记 @ExcelImport 必须指定titleIndex");
            }
            Annotation[] annotations = field.getAnnotations();
            final List<Annotation> annotationList = new ArrayList<>(annotations.length);
            final Map<Annotation, IValidator> validatorMap = new HashMap<>(annotations.length);
            //找到 ValidateBy 注解标注的注解，该注解标记的注解才是校验注解，不标记的注解归为其他注解
            for (Annotation annotation : annotations) {
                // Only annotations whose type is itself annotated with @ValidateBy count as
                // validators; other annotations on the field are ignored.
                final ValidateBy validateBy = annotation.annotationType().getAnnotation(ValidateBy.class);
                if (validateBy != null) {
                    annotationList.add(annotation);
                    // 创建校验器
                    try {
                        IValidator validator = createValidator(validateBy.validateClass());
                        // Called once at parse time, so the validator can keep settings from the
                        // annotation for all later validate calls.
                        validator.init(importField, annotation);
                        validatorMap.put(annotation, validator);
                    } catch (Exception e) {
                        throw new RuntimeException("创建验证器失败", e);
                    }
                }
            }
            ValidateAnnotationFiledMetaData metaData = new ValidateAnnotationFiledMetaData();
            metaData.setAnnotations(annotationList);
            metaData.setImportFiled(importField);
            metaData.setField(field);
            metaData.setValidatorMap(validatorMap);
            map.put(field, metaData);
        }
        parseClassField(clazz.getSuperclass(), excelImport, map);
    }

    /**
     * 创建校验器
     *
     * @param clazz 校验器解析类
     * @return 校验实例
     */
    @SuppressWarnings("unchecked")
    private static IValidator createValidator(Class clazz) throws NoSuchMethodException, InvocationTargetException, InstantiationException, IllegalAccessException {
        // getConstructor only finds a public no-arg constructor, and its absence makes the whole
        // parse fail.
        Constructor constructor = clazz.getConstructor();
        return (IValidator) constructor.newInstance();
    }


    @Data
    public static class ExcelImportMetaData {
        private ExcelImport excelImport;
        private Class clazz;
        private Map<Field, ValidateAnnotationFiledMetaData> fieldMap;
    }

    @Data
    public static class ValidateAnnotationFiledMetaData {
        private Field field;
        private ImportField importFiled;
        private List<Annotation> annotations;
        private Map<Annotation, IValidator> validatorMap;
    }
}
