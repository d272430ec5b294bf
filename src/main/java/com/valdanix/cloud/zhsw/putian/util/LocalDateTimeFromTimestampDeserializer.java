/*
 * Converts a JSON epoch-millisecond value into a LocalDateTime at the fixed GMT+8 offset. It
 * accepts either an integer token or the same number written as text, and blank text gives null.
 */
package com.valdanix.cloud.zhsw.putian.util;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;

import java.io.IOException;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;

import org.apache.commons.lang3.StringUtils;

/**
 * 将毫秒时间戳（数字或数字字符串）反序列化为 GMT+8 的 LocalDateTime；空值为 null
 */
public class LocalDateTimeFromTimestampDeserializer extends JsonDeserializer<LocalDateTime> {

    private static final ZoneId ZONE = ZoneId.of("GMT+8");

    @Override
    public LocalDateTime deserialize(JsonParser p, DeserializationContext ctxt) throws IOException {
        if (p.currentToken() == JsonToken.VALUE_NUMBER_INT) {
            return LocalDateTime.ofInstant(Instant.ofEpochMilli(p.getLongValue()), ZONE);
        }
        String text = p.getValueAsString();
        if (StringUtils.isBlank(text)) {
            return null;
        }
        // For example, "0" becomes 1970-01-01T08:00 because GMT+8 adds eight hours to the UTC
        // epoch. Surrounding spaces are trimmed first, and text that is not an integer makes
        // Long.parseLong throw NumberFormatException.
        return LocalDateTime.ofInstant(Instant.ofEpochMilli(Long.parseLong(text.trim())), ZONE);
    }
}
