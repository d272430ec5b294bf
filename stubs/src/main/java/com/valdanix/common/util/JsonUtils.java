// Stand-in for com.valdanix.common.util.JsonUtils of the maker's platform service SDK (served by no
// registry): JSON text of an object, by Jackson.
package com.valdanix.common.util;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;

public class JsonUtils {

    private static final ObjectMapper MAPPER = new ObjectMapper();

    public static String pojo2Json(Object pojo) {
        try {
            return MAPPER.writeValueAsString(pojo);
        } catch (JsonProcessingException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
