// Stand-in for the device platform's alarm calls (/cloud/device/sdk/device/alarm/info/...), as sdk.device's
// DeviceAlarmServiceImpl calls them: alarm pages, one alarm, release, statistics by date and type, counts by device alarm type and
// by factor, and the alarm definitions of a factor. Alarm infos (DeviceAlarmInfoSdkVO fields) and alarm definitions
// (AlarmDefinitionSdkVO fields plus the factorId they watch) are kept in stub_device_alarm_info and
// stub_device_alarm_definition (stubs-device.sql); they come in by POST /stubs/device/alarmInfo and
// /stubs/device/alarmDefinition or by rows. Alarm status is OCCURRING or OVER, as the platform's AlarmStatusEnum.
package com.valdanix.stubs.device;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import javax.servlet.http.HttpServletRequest;

import com.alibaba.fastjson.JSONObject;
import com.valdanix.cloud.sdk.api.dto.device.alarm.DeviceAlarmInfoQueryStatisticsSdkDTO;
import com.valdanix.cloud.sdk.api.dto.device.factor.DeviceAlarmInfoSdkVO;
import com.valdanix.stubs.records.StubRecords;

import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

@RestController
public class DeviceAlarmStubController {

    static final String ALARM = "stub_device_alarm_info";
    static final String DEFINITION = "stub_device_alarm_definition";

    private static final Set<String> FIELDS = StubRecords.fieldsOf(DeviceAlarmInfoSdkVO.class);
    private static final Set<String> QUERY = StubRecords.fieldsOf(DeviceAlarmInfoQueryStatisticsSdkDTO.class, Levels.class,
            DeviceEntityStubController.Paging.class);
    private static final Set<String> SKIP = Set.of("page", "size", "sort", "alarmStartTimeBegin", "alarmStartTimeEnd", "dateDimension",
            "otherDimensions", "tenantId");

    private final StubRecords records;

    public DeviceAlarmStubController(StubRecords records) {
        this.records = records;
    }

    /** The tenant's alarms that pass a DeviceAlarmInfoSdkQueryDTO, newest first (or as `sort` asks). */
    private List<JSONObject> alarms(String tenantId, JSONObject given) {
        // the platform reads the fields of its query DTO (the callers turn their single ids into these sets)
        JSONObject p = StubRecords.only(given, QUERY);
        List<JSONObject> list = StubRecords.filter(records.list(ALARM, tenantId), p, FIELDS, null, SKIP);
        list = StubRecords.inTime(list, "alarmStartTime", p.get("alarmStartTimeBegin"), p.get("alarmStartTimeEnd"));
        long now = System.currentTimeMillis();
        for (JSONObject a : list) {
            Long start = StubRecords.millis(a.get("alarmStartTime"));
            Long end = StubRecords.millis(a.get("alarmEndTime"));
            if (start != null && a.get("alarmDuration") == null) {
                // duration in milliseconds (the callers compare it with 12 h in ms), and as text
                long ms = (end != null ? end : now) - start;
                a.put("alarmDuration", ms);
                a.put("alarmDurationStr", ms / 3600000 + "小时" + ms % 3600000 / 60000 + "分");
            }
        }
        StubRecords.sort(list, p.get("sort"), "alarmStartTime");
        return list;
    }

    @RequestMapping(value = "/cloud/device/sdk/device/alarm/info/getDeviceAlarmInfoPage", method = {RequestMethod.POST, RequestMethod.GET})
    public Map<String, Object> page(@RequestHeader(value = "tenantId", required = false) String tenantId, HttpServletRequest request) {
        JSONObject p = StubRecords.params(request);
        // page and size come in the query string; the page number is the caller's Pageable number, counted from 0
        return StubRecords.ok(StubRecords.page(alarms(tenantId, p), p.get("page"), p.get("size"), 0));
    }

    @RequestMapping(value = "/cloud/device/sdk/device/alarm/info/getDeviceAlarmInfoById", method = {RequestMethod.POST, RequestMethod.GET})
    public Map<String, Object> byId(HttpServletRequest request) {
        String id = StubRecords.text(StubRecords.params(request), "id");
        return StubRecords.ok(id == null ? null : records.get(ALARM, id));
    }

    /** Ends the given alarms: status OVER, end time now. */
    @RequestMapping(value = "/cloud/device/sdk/device/alarm/info/releaseAlarm", method = RequestMethod.POST)
    public Map<String, Object> release(HttpServletRequest request) {
        List<String> ids = StubRecords.values(StubRecords.params(request).get("ids"));
        if (ids.isEmpty()) {
            return StubRecords.fail("ids is required");
        }
        String now = StubRecords.format(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss");
        for (String id : ids) {
            JSONObject a = records.get(ALARM, id);
            if (a == null) {
                return StubRecords.fail("alarm " + id + " does not exist");
            }
            if (!"OVER".equals(a.getString("alarmStatus"))) {
                a.put("alarmStatus", "OVER");
                a.put("alarmStatusName", "已结束");
                a.put("alarmEndTime", now);
                a.remove("alarmDuration");
                a.remove("alarmDurationStr");
                records.save(ALARM, a.getString("tenantId"), a);
            }
        }
        return StubRecords.ok(null);
    }

    private static String datePattern(String dimension) {
        if (dimension == null) {
            return "yyyy-MM-dd";
        }
        switch (dimension.toLowerCase()) {
            case "hour":
                return "yyyy-MM-dd HH:00";
            case "month":
                return "yyyy-MM";
            case "year":
                return "yyyy";
            default:
                return "yyyy-MM-dd";
        }
    }

    /**
     * Alarm counts by start date (dateDimension hour/day/month/year), alarm type and any other dimensions asked:
     * {summaryDate, alarmType, ..., summaryCount, summaryDuration (milliseconds)}.
     */
    @RequestMapping(value = "/cloud/device/sdk/device/alarm/info/statistics", method = RequestMethod.POST)
    public Map<String, Object> statistics(@RequestHeader(value = "tenantId", required = false) String tenantId, HttpServletRequest request) {
        JSONObject p = StubRecords.params(request);
        String pattern = datePattern(StubRecords.text(p, "dateDimension"));
        List<String> dimensions = new ArrayList<>();
        dimensions.add("alarmType");
        for (String d : StubRecords.values(p.get("otherDimensions"))) {
            if (!dimensions.contains(d)) {
                dimensions.add(d);
            }
        }
        Map<String, Map<String, Object>> groups = new LinkedHashMap<>();
        List<JSONObject> list = alarms(tenantId, p);
        list.sort((a, b) -> Long.compare(StubRecords.millis(a.get("alarmStartTime")), StubRecords.millis(b.get("alarmStartTime"))));
        for (JSONObject a : list) {
            Long start = StubRecords.millis(a.get("alarmStartTime"));
            if (start == null) {
                continue;
            }
            Map<String, Object> key = new LinkedHashMap<>();
            key.put("summaryDate", StubRecords.format(start, pattern));
            for (String d : dimensions) {
                key.put(d, a.get(d));
            }
            Map<String, Object> g = groups.computeIfAbsent(key.toString(), k -> {
                Map<String, Object> m = new LinkedHashMap<>(key);
                m.put("summaryCount", 0);
                m.put("summaryDuration", 0L);
                return m;
            });
            g.put("summaryCount", (Integer) g.get("summaryCount") + 1);
            g.put("summaryDuration", (Long) g.get("summaryDuration") + a.getLongValue("alarmDuration"));
        }
        return StubRecords.ok(new ArrayList<>(groups.values()));
    }

    /** AlarmInfoStatisticsSdkDTO: the number of alarms and their counts grouped by `codeField`. */
    private Map<String, Object> countBy(List<JSONObject> list, String codeField, String nameField, boolean withFactor) {
        Map<String, JSONObject> groups = new LinkedHashMap<>();
        for (JSONObject a : list) {
            String code = a.getString(codeField);
            if (code == null) {
                continue;
            }
            JSONObject g = groups.computeIfAbsent(code, k -> {
                JSONObject s = new JSONObject(true);
                s.put("code", code);
                s.put("name", a.getString(nameField));
                if (withFactor) {
                    s.put("factorId", a.getString("factorId"));
                }
                s.put("num", 0L);
                return s;
            });
            g.put("num", g.getLongValue("num") + 1);
        }
        Map<String, Object> dto = new LinkedHashMap<>();
        dto.put("total", (long) list.size());
        dto.put("statistics", new ArrayList<>(groups.values()));
        return dto;
    }

    /** The platform's device-level alarm types (factor alarms are counted by getFactorAlarmStatistics). */
    private static final String[][] DEVICE_TYPES = {{"OFFLINE", "设备离线"}, {"FAILURE", "设备故障"}};

    /** Device alarms by alarm type: every device type asked (alarmTypes, else all) with its count, 0 included. */
    @RequestMapping(value = "/cloud/device/sdk/device/alarm/info/getDeviceAlarmStatistics", method = RequestMethod.POST)
    public Map<String, Object> deviceStatistics(@RequestHeader(value = "tenantId", required = false) String tenantId, HttpServletRequest request) {
        JSONObject p = StubRecords.params(request);
        List<String> asked = StubRecords.values(p.get("alarmTypes"));
        List<JSONObject> list = alarms(tenantId, p);
        List<Map<String, Object>> statistics = new ArrayList<>();
        long total = 0;
        for (String[] t : DEVICE_TYPES) {
            if (asked.isEmpty() || asked.contains(t[0])) {
                long num = list.stream().filter(a -> t[0].equals(a.getString("alarmType"))).count();
                statistics.add(Map.of("code", t[0], "name", t[1], "num", num));
                total += num;
            }
        }
        return StubRecords.ok(Map.of("total", total, "statistics", statistics));
    }

    @RequestMapping(value = "/cloud/device/sdk/device/alarm/info/getFactorAlarmStatistics", method = RequestMethod.POST)
    public Map<String, Object> factorStatistics(@RequestHeader(value = "tenantId", required = false) String tenantId, HttpServletRequest request) {
        List<JSONObject> list = alarms(tenantId, StubRecords.params(request)).stream()
                .filter(a -> a.getString("factorCode") != null).collect(Collectors.toList());
        return StubRecords.ok(countBy(list, "factorCode", "factorName", true));
    }

    /** The alarm definitions that watch a factor (their factorId, or the factor among their resourceIds). */
    @RequestMapping(value = "/cloud/device/sdk/device/alarm/info/getDefinitionByFactorId", method = {RequestMethod.POST, RequestMethod.GET})
    public Map<String, Object> definitions(HttpServletRequest request) {
        String factorId = StubRecords.text(StubRecords.params(request), "factorId");
        if (factorId == null) {
            return StubRecords.fail("factorId is required");
        }
        return StubRecords.ok(records.list(DEFINITION, null).stream()
                .filter(d -> factorId.equals(d.getString("factorId")) || StubRecords.values(d.get("resourceIds")).contains(factorId))
                .collect(Collectors.toList()));
    }

    /** Query fields beyond DeviceAlarmInfoSdkQueryDTO: the alarm levels set by the jcyj alarm center. */
    @SuppressWarnings("unused")
    private static class Levels {
        private Set<String> alarmLevels;
    }
}
