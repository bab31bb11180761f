// Stand-in for the laser gateway and its backend microservices (st, da, um, ct, org, oc), which can't be had here:
// tables of JSON rows held in memory, loaded from a data file, queried and changed as the services' api codes ask.
package stub;

import cn.com.qj.bff.core.bean.HtmlJsonReBean;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public class LaserGatewayStub {

    private static final ObjectMapper MAPPER = new ObjectMapper().enable(DeserializationFeature.USE_BIG_DECIMAL_FOR_FLOATS);
    /** A forecast's months, kept as rows of the table saleforecastList. */
    private static final String MONTHS = "stSaleforecastListDomainList";

    private final Map<String, List<Map<String, Object>>> tables;
    private final HttpServer server;
    private int lastId;

    /** Arguments: the port and the data file. */
    public static void main(String[] args) throws IOException {
        start(Integer.parseInt(args[0]), args[1]);
    }

    /** Starts a gateway on the port (0: a free one) with the tables of the data file. */
    public static LaserGatewayStub start(int port, String dataFile) throws IOException {
        return new LaserGatewayStub(port, MAPPER.readValue(new File(dataFile),
                new TypeReference<Map<String, List<Map<String, Object>>>>() {}));
    }

    private LaserGatewayStub(int port, Map<String, List<Map<String, Object>>> tables) throws IOException {
        this.tables = tables;
        server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    @SuppressWarnings("unchecked")
    private void handle(HttpExchange exchange) throws IOException {
        Map<String, Object> request = MAPPER.readValue(exchange.getRequestBody(), Map.class);
        String[] apiCode = ((String) request.get("apiCode")).split("\\.");
        byte[] answer = MAPPER.writeValueAsBytes(answer(apiCode[1], apiCode[2], (Map<String, Object>) request.get("params")));
        exchange.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
        exchange.sendResponseHeaders(200, answer.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(answer);
        }
    }

    @SuppressWarnings("unchecked")
    private Object answer(String table, String method, Map<String, Object> params) {
        // the domain or map param, else the params themselves
        Map<String, Object> arg = params;
        for (Object value : params.values()) {
            if (value instanceof Map) {
                arg = (Map<String, Object>) value;
            }
        }
        List<Map<String, Object>> rows = rows(table);
        if (method.startsWith("query")) {
            return page(find(rows, arg), arg);
        }
        if (method.startsWith("get")) {
            List<Map<String, Object>> found = find(rows, arg);
            return found.isEmpty() ? null : found.get(0);
        }
        if (method.startsWith("save")) {
            Object months = arg.remove(MONTHS);
            insert(table, arg);
            saveMonths(arg, months);
            return new HtmlJsonReBean(arg.get(table + "Code"));
        }
        String id = table + "Id";
        Map<String, Object> row = null;
        for (Map<String, Object> candidate : rows) {
            if (String.valueOf(candidate.get(id)).equals(String.valueOf(arg.get(id)))) {
                row = candidate;
            }
        }
        if (row == null) {
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "no " + table + " with " + id + " " + arg.get(id));
        }
        if (method.startsWith("delete")) {
            rows.remove(row);
            deleteMonths(row);
        } else if (method.endsWith("State")) {
            if (!String.valueOf(row.get("dataState")).equals(String.valueOf(arg.get("oldDataState")))) {
                return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "dataState is " + row.get("dataState"));
            }
            row.put("dataState", arg.get("dataState"));
        } else if (method.startsWith("update")) {
            Object months = arg.remove(MONTHS);
            if (months != null) {
                deleteMonths(row);
            }
            for (Map.Entry<String, Object> field : arg.entrySet()) {
                if (field.getValue() != null) {
                    row.put(field.getKey(), field.getValue());
                }
            }
            saveMonths(row, months);
        }
        return new HtmlJsonReBean(row.get(table + "Code"));
    }

    private List<Map<String, Object>> rows(String table) {
        return tables.computeIfAbsent(table, name -> new ArrayList<Map<String, Object>>());
    }

    /**
     * The rows matching the criteria: an entry whose value is not null and whose key is a column filters,
     * equal as text, or contained when fuzzy is true; column + Qstart / Qend bound a column.
     */
    private static List<Map<String, Object>> find(List<Map<String, Object>> rows, Map<String, Object> criteria) {
        Set<String> columns = new HashSet<String>();
        for (Map<String, Object> row : rows) {
            columns.addAll(row.keySet());
        }
        boolean fuzzy = Boolean.TRUE.equals(criteria.get("fuzzy"));
        List<Map<String, Object>> found = new ArrayList<Map<String, Object>>();
        for (Map<String, Object> row : rows) {
            boolean match = true;
            for (Map.Entry<String, Object> entry : criteria.entrySet()) {
                String key = entry.getKey();
                String column = key.replaceFirst("Q(start|end)$", "");
                if (entry.getValue() == null || !columns.contains(column)) {
                    continue;
                }
                String wanted = String.valueOf(entry.getValue());
                String value = row.get(column) == null ? null : String.valueOf(row.get(column));
                if (value == null) {
                    match = false;
                } else if (key.endsWith("Qstart")) {
                    match &= value.compareTo(wanted) >= 0;
                } else if (key.endsWith("Qend")) {
                    match &= value.compareTo(wanted) <= 0;
                } else {
                    match &= fuzzy ? value.contains(wanted) : value.equals(wanted);
                }
            }
            if (match) {
                found.add(row);
            }
        }
        return found;
    }

    /** One page of the rows, newest first when order is true, as {"list": [...], "total": n}. */
    private static Map<String, Object> page(List<Map<String, Object>> found, Map<String, Object> map) {
        if (Boolean.TRUE.equals(map.get("order"))) {
            Collections.reverse(found);
        }
        Map<String, Object> page = new HashMap<String, Object>();
        page.put("total", found.size());
        if (map.get("page") != null && map.get("rows") != null) {
            int rows = Integer.parseInt(String.valueOf(map.get("rows")));
            int from = Math.min((Integer.parseInt(String.valueOf(map.get("page"))) - 1) * rows, found.size());
            found = found.subList(from, Math.min(from + rows, found.size()));
        }
        page.put("list", found);
        return page;
    }

    private void insert(String table, Map<String, Object> row) {
        row.put(table + "Id", ++lastId);
        row.putIfAbsent(table + "Code", UUID.randomUUID().toString().replace("-", ""));
        row.put("dataState", 0);
        row.put("gmtCreate", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        rows(table).add(row);
    }

    @SuppressWarnings("unchecked")
    private void saveMonths(Map<String, Object> forecast, Object months) {
        if (months == null) {
            return;
        }
        for (Object month : (List<Object>) months) {
            Map<String, Object> row = (Map<String, Object>) month;
            row.put("saleforecastCode", forecast.get("saleforecastCode"));
            row.put("tenantCode", forecast.get("tenantCode"));
            insert("saleforecastList", row);
        }
    }

    private void deleteMonths(Map<String, Object> forecast) {
        rows("saleforecastList").removeIf(month -> month.get("saleforecastCode").equals(forecast.get("saleforecastCode")));
    }
}
