/*
 * Overwrites one text field of an entity with its localized variant, chosen by the vtxLanguage
 * request header. The caller passes getters for the Traditional Chinese and English values and a
 * setter for the target field.
 */
package com.valdanix.cloud.vfs.lite.base.util;

import cn.hutool.core.util.StrUtil;

import java.util.function.BiConsumer;
import java.util.function.Function;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 获取并比较请求头中的语言设置，如果相匹配，则设置实体对象的相关属性值
 */
public class LanguageUtils {

    private static final Logger log = LoggerFactory.getLogger(LanguageUtils.class);

    /**
     * 通用方法：根据语言设置，设置实体对象的属性值
     *
     * @param entity 实体对象，可以是任何类型
     * @param getValueZhTw 获取繁体中文属性值的方法
     * @param getValueEnUs 获取英文属性值的方法
     * @param setValue 设置值的方法
     */
    public static <T> void setValueByVtxLanguage(T entity,
                                                 Function<T, String> getValueZhTw,
                                                 Function<T, String> getValueEnUs,
                                                 BiConsumer<T, String> setValue) {
        String vtxLanguage = AuthUtils.getVtxLanguage();

        // The comparison ignores case, so a header of "ZHTW" also selects the Traditional Chinese
        // getter. A null language (no request, or a blank header) matches neither branch, which
        // leaves the entity unchanged.
        if (StrUtil.equalsIgnoreCase(vtxLanguage, "zhTW")) {
            String valueZhTw = getValueZhTw.apply(entity);
            // Skipping blank values keeps the existing text rather than replacing it with an empty
            // translation.
            if (StrUtil.isNotBlank(valueZhTw)) {
                setValue.accept(entity, valueZhTw);
            }
        } else if (StrUtil.equalsIgnoreCase(vtxLanguage, "enUS")) {
            String valueEnUs = getValueEnUs.apply(entity);
            if (StrUtil.isNotBlank(valueEnUs)) {
                setValue.accept(entity, valueEnUs);
            }
        }
    }

}
