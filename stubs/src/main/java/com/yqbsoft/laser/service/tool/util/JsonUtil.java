// Stands in for the laser framework's JsonUtil (no registry serves the framework), on Jackson.
package com.yqbsoft.laser.service.tool.util;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.text.SimpleDateFormat;

/**
 * JSON binder: dates as yyyy-MM-dd HH:mm:ss, unknown properties ignored.
 */
public class JsonUtil {

    private final ObjectMapper mapper;

    private JsonUtil(JsonInclude.Include inclusion) {
        mapper = new ObjectMapper().setSerializationInclusion(inclusion)
                .setDateFormat(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss"))
                .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
    }

    /** Writes every field, nulls too. */
    public static JsonUtil buildNormalBinder() {
        return new JsonUtil(JsonInclude.Include.ALWAYS);
    }

    /** Leaves out nulls and default values. */
    public static JsonUtil buildNonDefaultBinder() {
        return new JsonUtil(JsonInclude.Include.NON_DEFAULT);
    }

    public String toJson(Object object) {
        try {
            return mapper.writeValueAsString(object);
        } catch (JsonProcessingException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /** The object read from the text, or null when the text is blank or malformed. */
    public <T> T getJsonToObject(String json, Class<T> type) {
        if (StringUtils.isBlank(json)) {
            return null;
        }
        try {
            return mapper.readValue(json, type);
        } catch (IOException e) {
            return null;
        }
    }
}
