package cn.com.qj.bff.service;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.env.Environment;

/**
 * Base of the services: each call is a POST of {"apiCode": ..., "params": {...}} to the laser gateway
 * at the setting laser.gateway.url, whose answer is the result as JSON.
 */
public abstract class GatewayService {

    private static final ObjectMapper MAPPER = new ObjectMapper()
            .setDateFormat(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss"))
            .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);

    @Autowired
    private Environment environment;

    /**
     * Calls an api of the gateway.
     *
     * @param apiCode the api code
     * @param resultType the type the answer is read into
     * @param params the names and values of the params, in turn
     */
    protected <T> T call(String apiCode, TypeReference<T> resultType, Object... params) {
        Map<String, Object> paramMap = new HashMap<String, Object>();
        for (int i = 0; i < params.length; i += 2) {
            paramMap.put((String) params[i], params[i + 1]);
        }
        Map<String, Object> body = new HashMap<String, Object>();
        body.put("apiCode", apiCode);
        body.put("params", paramMap);
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(environment.getProperty("laser.gateway.url")).openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json;charset=UTF-8");
            try (OutputStream out = connection.getOutputStream()) {
                MAPPER.writeValue(out, body);
            }
            try (InputStream in = connection.getInputStream()) {
                return MAPPER.readValue(in, resultType);
            }
        } catch (IOException e) {
            throw new UncheckedIOException(apiCode, e);
        }
    }
}
