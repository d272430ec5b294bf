/*
 * Picks a localized string from an entity according to the locale Spring holds for the current
 * thread. Callers supply getters for the default, Traditional Chinese and US English values, and
 * the setter variant writes the chosen value back onto the same entity.
 */
package com.valdanix.cloud.vfs.cmmon.web.util;

import cn.hutool.core.util.StrUtil;

import java.util.Locale;
import java.util.Objects;
import java.util.function.BiConsumer;
import java.util.function.Function;

import lombok.extern.slf4j.Slf4j;

import org.springframework.context.i18n.LocaleContextHolder;

/**
 * <p>
 * 描述：多语言集成的工具类
 * </p>
 *
 */
@Slf4j
public class LanguageUtils {

    /**
     * @param entity
     * @param getValue            获取默认值
     * @param getValueZhTw        获取繁体值
     * @param getValueEnUs        获取英文值
     * @param <T>
     * @return
     */
    public static <T> String getValueByVtxLanguage(T entity, Function<T, String> getValue, Function<T, String> getValueZhTw, Function<T, String> getValueEnUs) {
        if (Objects.isNull(entity)) {
            return null;
        }
        Locale locale = LocaleContextHolder.getLocale();

        String value;
        // equals compares language, country and variant exactly, so only zh_TW and en_US pick the
        // localized getters; zh_HK or plain en use the default getter.
        if (Locale.TRADITIONAL_CHINESE.equals(locale)) {
            value = getValueZhTw.apply(entity);
        } else if (Locale.US.equals(locale)) {
            value = getValueEnUs.apply(entity);
        } else {
            value = getValue.apply(entity);
        }

        // A blank localized value falls back to the default, so a US locale with an empty English
        // value returns the default text.
        if (StrUtil.isBlank(value)) {
            value = getValue.apply(entity);
        }

        return value;
    }

    /**
     * @param entity
     * @param setValue            设置默认值
     * @param getValue            获取默认值
     * @param getValueZhTw        获取繁体值
     * @param getValueEnUs        获取英文值
     * @param <T>
     */
    public static <T> void setValueByVtxLanguage(T entity, BiConsumer<T, String> setValue, Function<T, String> getValue, Function<T, String> getValueZhTw, Function<T, String> getValueEnUs) {
        if (Objects.isNull(entity)) {
            return;
        }
        // The value is fully computed before setValue runs, so a setter that writes the field
        // getValue reads does not change which value is chosen.
        setValue.accept(entity, getValueByVtxLanguage(entity, getValue, getValueZhTw, getValueEnUs));
    }
}
