// Shared by the stand-ins for the device platform, GPS, the facility platform and the event component sync
// (com.valdanix.stubs.device, .gps, .facility, .event): keeps each kind of record as a JSON document in its own table
// (id, tenant_id, data; see stubs-device.sql, stubs-gps.sql, stubs-facility.sql, stubs-event.sql), reads a call's
// parameters (form, query string or JSON body), filters records by the parameters that name a field of the client's
// DTO (a plural parameter such as deviceIds matches field deviceId, a "...Like" parameter or a name field matches by
// containment), pages and wraps answers as the platform's {result, msg, data} envelope (RestResultDto, DataStore
// {total, rows}).
package com.valdanix.stubs.records;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.sql.Timestamp;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.stream.Collectors;

import javax.servlet.http.HttpServletRequest;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.stereotype.Component;

@Component
public class StubRecords {

    public static final DateTimeFormatter DATETIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final ZoneId ZONE = ZoneId.systemDefault();

    private final JdbcTemplate jdbc;

    public StubRecords(JdbcTemplate jdbc) {
        this.jdbc = jdbc;
    }

    // ---------------------------------------------------------------- records

    /** Saves (inserts or replaces) a record; a record without id gets one. Returns the id. */
    public String save(String table, String tenantId, JSONObject record) {
        String id = record.getString("id");
        if (id == null || id.isEmpty()) {
            id = UUID.randomUUID().toString().replace("-", "");
            record.put("id", id);
        }
        if (tenantId == null || tenantId.isEmpty()) {
            tenantId = record.getString("tenantId");
        }
        if (tenantId != null && !record.containsKey("tenantId")) {
            record.put("tenantId", tenantId);
        }
        jdbc.update("INSERT INTO " + table + " (id, tenant_id, data) VALUES (?, ?, ?) ON DUPLICATE KEY UPDATE tenant_id = VALUES(tenant_id), data = VALUES(data)",
                id, tenantId, JSON.toJSONString(record));
        return id;
    }

    /** Saves one record (a JSON object) or several (a JSON array) given in a body; returns the ids. */
    public List<String> saveAll(String table, String tenantId, String body) {
        List<String> ids = new ArrayList<>();
        for (JSONObject record : objects(body)) {
            ids.add(save(table, tenantId, record));
        }
        return ids;
    }

    /** The JSON object, or the objects of the JSON array, given in a body. */
    public static List<JSONObject> objects(String body) {
        Object parsed = JSON.parse(body);
        List<JSONObject> list = new ArrayList<>();
        if (parsed instanceof JSONArray) {
            ((JSONArray) parsed).forEach(o -> list.add((JSONObject) o));
        } else if (parsed instanceof JSONObject) {
            list.add((JSONObject) parsed);
        }
        return list;
    }

    /** The records of a tenant (all tenants when none is given), oldest first. */
    public List<JSONObject> list(String table, String tenantId) {
        List<Map<String, Object>> rows = (tenantId == null || tenantId.isEmpty())
                ? jdbc.queryForList("SELECT id, tenant_id, data FROM " + table + " ORDER BY create_time, id")
                : jdbc.queryForList("SELECT id, tenant_id, data FROM " + table + " WHERE tenant_id = ? ORDER BY create_time, id", tenantId);
        List<JSONObject> records = new ArrayList<>(rows.size());
        for (Map<String, Object> row : rows) {
            records.add(toRecord(row));
        }
        return records;
    }

    public JSONObject get(String table, String id) {
        List<Map<String, Object>> rows = jdbc.queryForList("SELECT id, tenant_id, data FROM " + table + " WHERE id = ?", id);
        return rows.isEmpty() ? null : toRecord(rows.get(0));
    }

    public int delete(String table, Collection<String> ids) {
        int n = 0;
        for (String id : ids) {
            n += jdbc.update("DELETE FROM " + table + " WHERE id = ?", id);
        }
        return n;
    }

    private static JSONObject toRecord(Map<String, Object> row) {
        JSONObject record = JSON.parseObject(String.valueOf(row.get("data")));
        record.put("id", row.get("id"));
        if (row.get("tenant_id") != null && !record.containsKey("tenantId")) {
            record.put("tenantId", row.get("tenant_id"));
        }
        return record;
    }

    public JdbcTemplate jdbc() {
        return jdbc;
    }

    // ---------------------------------------------------------------- parameters

    /** The call's parameters: query string and form fields, or the JSON object of a JSON body. */
    public static JSONObject params(HttpServletRequest request) {
        JSONObject params = new JSONObject(true);
        String type = request.getContentType();
        if (type != null && type.toLowerCase(Locale.ROOT).contains("json")) {
            try {
                String body = request.getReader().lines().collect(Collectors.joining("\n"));
                Object parsed = body.isBlank() ? null : JSON.parse(body);
                if (parsed instanceof JSONObject) {
                    params.putAll((JSONObject) parsed);
                } else if (parsed instanceof JSONArray) {
                    params.put("body", parsed);
                }
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        for (Map.Entry<String, String[]> e : request.getParameterMap().entrySet()) {
            if (!params.containsKey(e.getKey()) && e.getValue().length > 0) {
                params.put(e.getKey(), e.getValue().length == 1 ? e.getValue()[0] : Arrays.asList(e.getValue()));
            }
        }
        return params;
    }

    /** A parameter's values: a JSON array or collection as is, a text split at commas; blanks dropped. */
    public static List<String> values(Object value) {
        List<String> out = new ArrayList<>();
        if (value == null) {
            return out;
        }
        if (value instanceof Collection) {
            for (Object o : (Collection<?>) value) {
                out.addAll(values(o));
            }
            return out;
        }
        if (value.getClass().isArray()) {
            for (Object o : (Object[]) value) {
                out.addAll(values(o));
            }
            return out;
        }
        for (String s : String.valueOf(value).split(",")) {
            if (!s.trim().isEmpty() && !"null".equals(s.trim())) {
                out.add(s.trim());
            }
        }
        return out;
    }

    public static String text(JSONObject params, String key) {
        Object v = params.get(key);
        if (v == null) {
            return null;
        }
        String s = v instanceof Collection ? String.join(",", values(v)) : String.valueOf(v);
        return s.isBlank() || "null".equals(s) ? null : s;
    }

    // ---------------------------------------------------------------- filtering

    /** Field names of a DTO class and its superclasses (what its JSON carries). */
    public static Set<String> fieldsOf(Class<?>... classes) {
        Set<String> fields = new HashSet<>();
        for (Class<?> c : classes) {
            for (Class<?> k = c; k != null && k != Object.class; k = k.getSuperclass()) {
                for (Field f : k.getDeclaredFields()) {
                    if (!Modifier.isStatic(f.getModifiers())) {
                        fields.add(f.getName());
                    }
                }
            }
        }
        return fields;
    }

    /**
     * Whether a record passes every parameter that names one of its fields. aliases maps a parameter to the field
     * it filters (e.g. objectIds to facilityId); skip lists parameters handled by the caller.
     */
    public static boolean matches(JSONObject record, JSONObject params, Set<String> fields, Map<String, String> aliases,
                                  Set<String> skip) {
        for (Map.Entry<String, Object> e : params.entrySet()) {
            String key = e.getKey();
            if (skip != null && skip.contains(key)) {
                continue;
            }
            String field = aliases == null ? null : aliases.get(key);
            boolean like = false;
            if (field == null) {
                if (key.endsWith("Like") && fields.contains(key.substring(0, key.length() - 4))) {
                    field = key.substring(0, key.length() - 4);
                    like = true;
                } else if (fields.contains(key)) {
                    field = key;
                } else if (key.endsWith("es") && fields.contains(key.substring(0, key.length() - 2))) {
                    field = key.substring(0, key.length() - 2);
                } else if (key.endsWith("s") && fields.contains(key.substring(0, key.length() - 1))) {
                    field = key.substring(0, key.length() - 1);
                } else {
                    continue;
                }
            }
            boolean isName = field.equals("name") || field.endsWith("Name");
            if (like || (isName && field.equals(key))) {
                String want = text(params, key);
                if (want == null) {
                    continue;
                }
                String have = record.getString(field);
                if (have == null || !have.toLowerCase(Locale.ROOT).contains(want.toLowerCase(Locale.ROOT))) {
                    return false;
                }
                continue;
            }
            List<String> wanted = values(e.getValue());
            if (wanted.isEmpty()) {
                continue;
            }
            List<String> have = values(record.get(field));
            if (have.isEmpty() && wanted.size() == 1 && ("true".equals(wanted.get(0)) || "false".equals(wanted.get(0)))) {
                continue; // a flag the record does not carry
            }
            if (have.stream().noneMatch(wanted::contains)) {
                return false;
            }
        }
        return true;
    }

    /** The parameters among `keys` (the fields of the query DTO the platform reads); others it would not see. */
    public static JSONObject only(JSONObject params, Set<String> keys) {
        JSONObject kept = new JSONObject(true);
        params.forEach((k, v) -> {
            if (keys.contains(k)) {
                kept.put(k, v);
            }
        });
        return kept;
    }

    public static List<JSONObject> filter(List<JSONObject> records, JSONObject params, Set<String> fields,
                                          Map<String, String> aliases, Set<String> skip) {
        return records.stream().filter(r -> matches(r, params, fields, aliases, skip)).collect(Collectors.toList());
    }

    /** Keeps records whose time field lies in [begin, end] (either bound may be missing). */
    public static List<JSONObject> inTime(List<JSONObject> records, String field, Object begin, Object end) {
        Long b = millis(begin);
        Long e = millis(end);
        if (b == null && e == null) {
            return records;
        }
        return records.stream().filter(r -> {
            Long t = millis(r.get(field));
            return t != null && (b == null || t >= b) && (e == null || t <= e);
        }).collect(Collectors.toList());
    }

    /** Sorts by "field,DIR" (Spring's sort parameter), or by the given default field, newest first. */
    public static void sort(List<JSONObject> records, Object sort, String defaultField) {
        String field = defaultField;
        boolean desc = true;
        List<String> parts = values(sort);
        if (!parts.isEmpty()) {
            field = parts.get(0);
            desc = parts.size() > 1 && "DESC".equalsIgnoreCase(parts.get(1));
        }
        if (field == null) {
            return;
        }
        final String f = field;
        Comparator<JSONObject> c = Comparator.comparing(r -> {
            Long t = millis(r.get(f));
            return t != null ? String.format("%020d", t) : String.valueOf(r.get(f) == null ? "" : r.get(f));
        });
        records.sort(desc ? c.reversed() : c);
    }

    // ---------------------------------------------------------------- times

    /** Milliseconds of a time given as millis, "yyyy-MM-dd[ HH:mm[:ss]]", ISO or Date.toString(); null if none. */
    public static Long millis(Object value) {
        if (value == null) {
            return null;
        }
        if (value instanceof Number) {
            return ((Number) value).longValue();
        }
        if (value instanceof java.util.Date) {
            return ((java.util.Date) value).getTime();
        }
        if (value instanceof Timestamp) {
            return ((Timestamp) value).getTime();
        }
        String s = String.valueOf(value).trim();
        if (s.isEmpty() || "null".equals(s)) {
            return null;
        }
        if (s.matches("-?\\d{10,}")) {
            return Long.parseLong(s);
        }
        String t = s.replace('T', ' ');
        if (t.matches("\\d{4}-\\d{2}-\\d{2}")) {
            t += " 00:00:00";
        } else if (t.matches("\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}")) {
            t += ":00";
        } else if (t.matches("\\d{4}-\\d{2}")) {
            t += "-01 00:00:00";
        }
        if (t.length() > 19 && t.matches("\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}:\\d{2}.*")) {
            t = t.substring(0, 19);
        }
        if (t.matches("\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}:\\d{2}")) {
            return LocalDateTime.parse(t, DATETIME).atZone(ZONE).toInstant().toEpochMilli();
        }
        try {
            return new SimpleDateFormat("EEE MMM dd HH:mm:ss zzz yyyy", Locale.US).parse(s).getTime();
        } catch (ParseException e) {
            return null;
        }
    }

    public static String format(long millis, String pattern) {
        return LocalDateTime.ofInstant(java.time.Instant.ofEpochMilli(millis), ZONE).format(DateTimeFormatter.ofPattern(pattern));
    }

    // ---------------------------------------------------------------- answers

    public static Map<String, Object> ok(Object data) {
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("result", 0);
        answer.put("msg", "success");
        answer.put("data", data);
        return answer;
    }

    public static Map<String, Object> fail(String msg) {
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("result", 1);
        answer.put("msg", msg);
        answer.put("data", null);
        return answer;
    }

    /** A DataStore {total, rows} of page `page` (counted from `first`) with `size` rows. */
    public static Map<String, Object> page(List<?> all, Object page, Object size, int first) {
        int p = page == null || String.valueOf(page).isBlank() ? first : Integer.parseInt(String.valueOf(page));
        int s = size == null || String.valueOf(size).isBlank() ? 10 : Integer.parseInt(String.valueOf(size));
        long from = Math.max(0L, (long) (p - first) * s);
        List<?> rows = from >= all.size() ? new ArrayList<>()
                : all.subList((int) from, (int) Math.min(all.size(), from + Math.max(s, 0)));
        Map<String, Object> store = new LinkedHashMap<>();
        store.put("total", all.size());
        store.put("rows", new ArrayList<>(rows));
        return store;
    }
}
