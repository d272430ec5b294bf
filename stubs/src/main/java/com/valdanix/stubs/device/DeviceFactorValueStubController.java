// Stand-in for the device platform's monitoring-data calls, as sdk.device's FactorRealTimeServiceImpl,
// FactorHistoryServiceImpl and MonitorIndicatorServiceImpl call them: real-time values of factors and devices
// (/cloud/device/sdk/factor/realTime/{factorValues, deviceValues}), history values (/cloud/device/sdk/factor/history/
// {factorValues, pageList, eCharts}) and facility indicator values (/cloud/device/monitor/indicator/sdk/
// {getHistoryValuesForList, getLastValues}), and facilities with their bound devices and alarm state
// (/cloud/device/sdk/factor/realTime/facilityBindingPage, FacilityBindingSdkVO). Values are kept in stub_device_factor_value (device, factor code, time,
// value) and stub_device_indicator_value (stubs-device.sql); they come in by POST /stubs/device/factorValue and
// /stubs/device/indicatorValue or by rows. The real-time value of a factor is its latest one.
package com.valdanix.stubs.device;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.DoubleSummaryStatistics;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import javax.servlet.http.HttpServletRequest;

import com.alibaba.fastjson.JSONObject;
import com.valdanix.cloud.device.enums.monitor.FactorCollectFrequencyEnum;
import com.valdanix.stubs.records.StubRecords;

import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

/**
 * Answers the monitoring endpoints from two stub tables, using DeviceEntityStubController to pick
 * the factors and devices a query names and the alarm records to flag those with an OCCURRING
 * alarm. The static save methods insert posted items one by one, throw on an item missing its ids
 * or a readable time, and return the count of inserted rows. Real-time answers attach each
 * factor's newest row, while history answers group the rows by the period that
 * FactorCollectFrequencyEnum gives for the asked frequency and summarize the numeric values,
 * skipping text ones. The facility page first gathers the tenant's devices under their facilities,
 * then filters and pages them, counting pages from 0. Indicator history builds its SQL from the
 * filters given, and getLastValues keeps the first row of each indicator code in a newest-first
 * scan.
 */
@RestController
public class DeviceFactorValueStubController {

    /** Query parameters that pick factors rather than devices. */
    private static final Set<String> FACTOR_PARAMS = Set.of("factorCode", "factorCodes", "opcCode", "opcCodes", "monitorTypeId",
            "monitorTypeIds", "monitorTypeCode", "monitorTypeCodes", "monitorItemId", "monitorItemIds", "monitorItemCode",
            "monitorItemCodes", "monitorItemTagIds", "monitorItemTagCodes", "factorName", "ids");

    private final StubRecords records;
    private final DeviceEntityStubController devices;

    public DeviceFactorValueStubController(StubRecords records, DeviceEntityStubController devices) {
        this.records = records;
        this.devices = devices;
    }

    // ------------------------------------------------------------ saving values

    /** Values {deviceId, factorCode, time (millis or "yyyy-MM-dd HH:mm:ss"), value}; returns how many were kept. */
    static int saveValues(StubRecords records, String tenantId, String body) {
        int n = 0;
        for (JSONObject v : StubRecords.objects(body)) {
            Long time = StubRecords.millis(v.get("time"));
            if (v.getString("deviceId") == null || v.getString("factorCode") == null || time == null) {
                throw new IllegalArgumentException("a value needs deviceId, factorCode and time: " + v);
            }
            n += records.jdbc().update("INSERT INTO stub_device_factor_value (tenant_id, device_id, factor_code, data_time, value) VALUES (?, ?, ?, ?, ?)",
                    tenantId != null ? tenantId : v.getString("tenantId"), v.getString("deviceId"), v.getString("factorCode"),
                    new Timestamp(time), v.getString("value"));
        }
        return n;
    }

    /** Indicator values {facilityId, indicatorCode, indicatorName, dataValue, fillTime, beenAlarm}. */
    static int saveIndicatorValues(StubRecords records, String tenantId, String body) {
        int n = 0;
        for (JSONObject v : StubRecords.objects(body)) {
            Long time = StubRecords.millis(v.get("fillTime"));
            if (v.getString("facilityId") == null || v.getString("indicatorCode") == null || time == null) {
                throw new IllegalArgumentException("an indicator value needs facilityId, indicatorCode and fillTime: " + v);
            }
            n += records.jdbc().update("INSERT INTO stub_device_indicator_value (tenant_id, facility_id, indicator_code, indicator_name, data_value, fill_time, been_alarm)"
                            + " VALUES (?, ?, ?, ?, ?, ?, ?)", tenantId != null ? tenantId : v.getString("tenantId"), v.getString("facilityId"),
                    v.getString("indicatorCode"), v.getString("indicatorName"), v.getDouble("dataValue"), new Timestamp(time),
                    Boolean.TRUE.equals(v.getBoolean("beenAlarm")));
        }
        return n;
    }

    // ------------------------------------------------------------ value rows

    /** Rows of one device's factor, oldest first, within [from, to] when given. */
    private List<Map<String, Object>> rows(String deviceId, String factorCode, Long from, Long to) {
        return records.jdbc().queryForList("SELECT data_time, value FROM stub_device_factor_value WHERE device_id = ? AND factor_code = ?"
                        + " AND data_time >= ? AND data_time <= ? ORDER BY data_time, id", deviceId, factorCode,
                new Timestamp(from == null ? 0L : from), new Timestamp(to == null ? 4102444800000L : to));
    }

    private Map<String, Object> latest(String deviceId, String factorCode) {
        List<Map<String, Object>> rows = records.jdbc().queryForList("SELECT data_time, value FROM stub_device_factor_value"
                + " WHERE device_id = ? AND factor_code = ? ORDER BY data_time DESC, id DESC LIMIT 1", deviceId, factorCode);
        return rows.isEmpty() ? null : rows.get(0);
    }

    private static long time(Map<String, Object> row) {
        return ((Timestamp) row.get("data_time")).getTime();
    }

    private static String pattern(JSONObject p, JSONObject factor) {
        String frequency = StubRecords.text(p, "collectFrequency");
        if (frequency == null) {
            frequency = factor.getString("collectFrequency");
        }
        return "day".equalsIgnoreCase(frequency) ? "yyyy-MM-dd" : "month".equalsIgnoreCase(frequency) ? "yyyy-MM" : "yyyy-MM-dd HH:mm:ss";
    }

    /** Occurring alarms of a device's factor (FACTOR alarms carry the factor code). */
    private List<JSONObject> occurring(List<JSONObject> alarms, String deviceId, String factorCode) {
        return alarms.stream().filter(a -> deviceId.equals(a.getString("deviceId"))
                && (factorCode == null || factorCode.equals(a.getString("factorCode")))
                && "OCCURRING".equals(a.getString("alarmStatus"))).collect(Collectors.toList());
    }

    /** FactorValueSdkDTO: the factor with its latest value and whether it is in alarm. */
    private JSONObject realTime(JSONObject factor, List<JSONObject> alarms) {
        JSONObject v = new JSONObject(true);
        v.putAll(factor);
        v.put("factorId", factor.getString("id"));
        v.put("code", factor.getString("factorCode"));
        v.put("name", factor.getString("factorName"));
        Map<String, Object> row = latest(factor.getString("deviceId"), factor.getString("factorCode"));
        if (row != null) {
            v.put("time", time(row));
            v.put("timeDesc", StubRecords.format(time(row), "yyyy-MM-dd HH:mm:ss"));
            v.put("value", row.get("value"));
            v.put("formatValue", row.get("value"));
        }
        List<JSONObject> on = occurring(alarms, factor.getString("deviceId"), factor.getString("factorCode"));
        v.put("onAlarm", !on.isEmpty());
        if (!on.isEmpty()) {
            v.put("alarmType", on.get(0).getString("alarmType"));
            v.put("alarmTypeName", on.get(0).getString("alarmTypeName"));
            v.put("alarmLevel", on.get(0).getString("alarmLevel"));
            v.put("alarmLevelName", on.get(0).getString("alarmLevelName"));
        }
        return v;
    }

    @RequestMapping(value = "/cloud/device/sdk/factor/realTime/factorValues", method = {RequestMethod.POST, RequestMethod.GET})
    public Map<String, Object> realTimeFactorValues(@RequestHeader(value = "tenantId", required = false) String tenantId, HttpServletRequest request) {
        JSONObject p = StubRecords.params(request);
        List<JSONObject> alarms = records.list(DeviceAlarmStubController.ALARM, tenantId);
        return StubRecords.ok(devices.factors(tenantId, p).stream().map(f -> realTime(f, alarms)).collect(Collectors.toList()));
    }

    /** DeviceValueSdkDTO per device that passes the query, with the real-time values of its factors that pass it. */
    @RequestMapping(value = "/cloud/device/sdk/factor/realTime/deviceValues", method = {RequestMethod.POST, RequestMethod.GET})
    public Map<String, Object> realTimeDeviceValues(@RequestHeader(value = "tenantId", required = false) String tenantId, HttpServletRequest request) {
        JSONObject p = StubRecords.params(request);
        String tenant = tenantId != null ? tenantId : StubRecords.text(p, "tenantId");
        JSONObject deviceQuery = new JSONObject();
        p.forEach((k, v) -> {
            if (!FACTOR_PARAMS.contains(k)) {
                deviceQuery.put(k, v);
            }
        });
        // deviceId and deviceIds both filter the device ids; an empty one filters nothing
        List<String> deviceId = StubRecords.values(deviceQuery.remove("deviceId"));
        if (deviceQuery.containsKey("deviceIds")) {
            deviceQuery.put("ids", deviceQuery.remove("deviceIds"));
        }
        if (deviceQuery.containsKey("deviceCode")) {
            deviceQuery.put("code", deviceQuery.remove("deviceCode"));
        }
        if (deviceQuery.containsKey("deviceCodes")) {
            deviceQuery.put("codes", deviceQuery.remove("deviceCodes"));
        }
        if (deviceQuery.containsKey("facilityId")) {
            deviceQuery.put("objectId", deviceQuery.remove("facilityId"));
        }
        if (deviceQuery.containsKey("facilityIds")) {
            deviceQuery.put("objectIds", deviceQuery.remove("facilityIds"));
        }
        if (deviceQuery.containsKey("deviceNameCode")) {
            deviceQuery.put("keyword", deviceQuery.remove("deviceNameCode"));
        }
        boolean byFactor = p.keySet().stream().anyMatch(k -> FACTOR_PARAMS.contains(k) && !StubRecords.values(p.get(k)).isEmpty());
        Map<String, List<JSONObject>> factorsByDevice = devices.factors(tenant, p).stream()
                .collect(Collectors.groupingBy(f -> String.valueOf(f.getString("deviceId")), LinkedHashMap::new, Collectors.toList()));
        List<JSONObject> alarms = records.list(DeviceAlarmStubController.ALARM, tenant);
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject d : devices.devices(tenant, deviceQuery)) {
            List<JSONObject> factors = factorsByDevice.getOrDefault(d.getString("id"), new ArrayList<>());
            if ((byFactor && factors.isEmpty()) || (!deviceId.isEmpty() && !deviceId.contains(d.getString("id")))) {
                continue;
            }
            JSONObject v = new JSONObject(true);
            v.put("deviceId", d.getString("id"));
            v.put("deviceCode", d.getString("code"));
            v.put("deviceName", d.getString("name"));
            for (String k : new String[]{"deviceTypeId", "deviceTypeName", "facilityId", "facilityName", "facilitySubType",
                    "facilitySubTypeName", "installAddress", "realStatus", "dataStatus"}) {
                v.put(k, d.get(k));
            }
            List<JSONObject> values = factors.stream().map(f -> realTime(f, alarms)).collect(Collectors.toList());
            v.put("factorValues", values);
            List<JSONObject> on = occurring(alarms, d.getString("id"), null);
            v.put("onAlarm", !on.isEmpty());
            v.put("onFaultAlarm", on.stream().anyMatch(a -> "FAILURE".equals(a.getString("alarmType"))));
            v.put("onAlarmTypes", on.stream().map(a -> a.getString("alarmType")).collect(Collectors.toSet()));
            values.stream().map(x -> x.getLong("time")).filter(t -> t != null).max(Long::compare)
                    .ifPresent(t -> v.put("date", StubRecords.format(t, "yyyy-MM-dd HH:mm:ss")));
            out.add(v);
        }
        return StubRecords.ok(out);
    }

    /**
     * FacilityBindingSdkVO page: the facilities the tenant's devices are bound to (and the device platform's facility
     * records), each with its devices and their alarm flags, filtered by the FacilityBindingSdkQueryDTO fields.
     */
    @RequestMapping(value = "/cloud/device/sdk/factor/realTime/facilityBindingPage", method = {RequestMethod.POST, RequestMethod.GET})
    public Map<String, Object> facilityBindingPage(@RequestHeader(value = "tenantId", required = false) String tenantId, HttpServletRequest request) {
        JSONObject p = StubRecords.params(request);
        List<JSONObject> alarms = records.list(DeviceAlarmStubController.ALARM, tenantId);
        List<JSONObject> allDevices = records.list(DeviceEntityStubController.DEVICE, tenantId);
        List<String> deviceTypeCodes = StubRecords.values(p.get("deviceTypeCodes"));
        String deviceTypeName = StubRecords.text(p, "deviceTypeName");
        // devices measuring the asked monitor types / items
        Set<String> measured = null;
        JSONObject monitorQuery = new JSONObject();
        for (String k : new String[]{"monitorTypeIds", "monitorTypeCodes", "monitorItemIds", "monitorItemCodes"}) {
            if (!StubRecords.values(p.get(k)).isEmpty()) {
                monitorQuery.put(k, p.get(k));
            }
        }
        if (!monitorQuery.isEmpty()) {
            measured = devices.factors(tenantId, monitorQuery).stream().map(f -> f.getString("deviceId")).collect(Collectors.toSet());
        }
        Map<String, JSONObject> facilities = new LinkedHashMap<>();
        for (JSONObject f : records.list("stub_device_facility", tenantId)) {
            JSONObject vo = new JSONObject(true);
            vo.put("facilityId", f.getString("id"));
            vo.put("facilityCode", f.getString("code"));
            vo.put("facilityName", f.getString("name"));
            vo.put("subType", f.getString("subType"));
            vo.put("subTypeName", f.getString("subTypeName"));
            vo.put("manageUnitId", f.getString("manageUnitId"));
            vo.put("devices", new ArrayList<JSONObject>());
            facilities.put(f.getString("id"), vo);
        }
        for (JSONObject d : allDevices) {
            String facilityId = d.getString("facilityId");
            if (facilityId == null
                    || (!deviceTypeCodes.isEmpty() && !deviceTypeCodes.contains(d.getString("deviceTypeId")))
                    || (deviceTypeName != null && (d.getString("deviceTypeName") == null || !d.getString("deviceTypeName").contains(deviceTypeName)))
                    || (measured != null && !measured.contains(d.getString("id")))) {
                continue;
            }
            JSONObject vo = facilities.computeIfAbsent(facilityId, k -> {
                JSONObject n = new JSONObject(true);
                n.put("facilityId", facilityId);
                n.put("facilityName", d.getString("facilityName"));
                n.put("facilityCode", d.getString("facilityCode"));
                n.put("subType", d.getString("facilitySubType"));
                n.put("subTypeName", d.getString("facilitySubTypeName"));
                n.put("manageUnitId", d.getString("manageUnitId"));
                n.put("devices", new ArrayList<JSONObject>());
                return n;
            });
            List<JSONObject> on = occurring(alarms, d.getString("id"), null);
            JSONObject bound = new JSONObject(true);
            bound.put("deviceId", d.getString("id"));
            bound.put("deviceCode", d.getString("code"));
            bound.put("deviceName", d.getString("name"));
            bound.put("iotId", d.getString("iotId"));
            bound.put("onFaultAlarm", on.stream().anyMatch(a -> "FAILURE".equals(a.getString("alarmType"))));
            bound.put("onOffLineAlarm", on.stream().anyMatch(a -> "OFFLINE".equals(a.getString("alarmType"))));
            bound.put("onFactorAlarm", on.stream().anyMatch(a -> "FACTOR".equals(a.getString("alarmType"))));
            bound.put("onAlarm", !on.isEmpty());
            ((List<JSONObject>) vo.get("devices")).add(bound);
        }
        List<String> facilityIds = StubRecords.values(p.get("facilityIds"));
        List<String> types = StubRecords.values(p.get("facilityTypes"));
        List<String> units = StubRecords.values(p.get("facilityManageUnitIds"));
        String code = StubRecords.text(p, "facilityCode");
        String name = StubRecords.text(p, "facilityName");
        String codeOrName = StubRecords.text(p, "facilityCodeAndName");
        String hasDevice = StubRecords.text(p, "hasDevice");
        String onAlarm = StubRecords.text(p, "onAlarm");
        List<String> onAlarmTypes = StubRecords.values(p.get("onAlarmTypes"));
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject f : facilities.values()) {
            List<JSONObject> bound = (List<JSONObject>) f.get("devices");
            Set<String> alarmTypes = alarms.stream().filter(a -> "OCCURRING".equals(a.getString("alarmStatus"))
                    && bound.stream().anyMatch(b -> b.getString("deviceId").equals(a.getString("deviceId"))))
                    .map(a -> a.getString("alarmType")).collect(Collectors.toSet());
            if ((!facilityIds.isEmpty() && !facilityIds.contains(f.getString("facilityId")))
                    || (!types.isEmpty() && !types.contains(f.getString("subType")))
                    || (!units.isEmpty() && !units.contains(f.getString("manageUnitId")))
                    || (code != null && !code.equals(f.getString("facilityCode")))
                    || (name != null && (f.getString("facilityName") == null || !f.getString("facilityName").contains(name)))
                    || (codeOrName != null && !(String.valueOf(f.getString("facilityName")).contains(codeOrName)
                    || String.valueOf(f.getString("facilityCode")).contains(codeOrName)))
                    || (hasDevice != null && bound.isEmpty() == Boolean.parseBoolean(hasDevice))
                    || (onAlarm != null && alarmTypes.isEmpty() == Boolean.parseBoolean(onAlarm))
                    || (!onAlarmTypes.isEmpty() && alarmTypes.stream().noneMatch(onAlarmTypes::contains))) {
                continue;
            }
            f.put("onAlarm", !alarmTypes.isEmpty());
            f.put("onAlarmTypes", alarmTypes);
            f.remove("manageUnitId");
            out.add(f);
        }
        // the page number is the caller's Pageable number, counted from 0
        return StubRecords.ok(StubRecords.page(out, p.get("page"), p.get("size"), 0));
    }

    // ------------------------------------------------------------ history

    /**
     * FactorValueLiteSdkDTO points of the factors that pass the query, within startTime..endTime, oldest first: one a
     * period of the asked collectFrequency (each stored value when none or realtime is asked), carrying the maximum,
     * minimum and mean of the period's values (maxValue, minValue, avgValue) and the mean as its value (a period of
     * text values answers its last one).
     */
    private List<JSONObject> history(String tenantId, JSONObject p) {
        Long from = StubRecords.millis(p.get("startTime"));
        Long to = StubRecords.millis(p.get("endTime"));
        FactorCollectFrequencyEnum frequency = FactorCollectFrequencyEnum.getByKey(StubRecords.text(p, "collectFrequency"));
        if (frequency == FactorCollectFrequencyEnum.REALTIME_COLLECT) {
            frequency = null;
        }
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject f : devices.factors(tenantId, p)) {
            String pattern = pattern(p, f);
            List<Map<String, Object>> rows = rows(f.getString("deviceId"), f.getString("factorCode"), from, to);
            Map<Long, List<Map<String, Object>>> periods = new LinkedHashMap<>();
            for (int i = 0; i < rows.size(); i++) {
                // keyed by the period's start; each stored value is its own period unless a frequency is asked
                long start = frequency == null ? i : frequency.getCurrentRange(new Date(time(rows.get(i))))[0].getTime();
                periods.computeIfAbsent(start, k -> new ArrayList<>()).add(rows.get(i));
            }
            for (Map.Entry<Long, List<Map<String, Object>>> entry : periods.entrySet()) {
                List<Map<String, Object>> period = entry.getValue();
                long time = frequency == null ? time(period.get(0)) : entry.getKey();
                DoubleSummaryStatistics numbers = new DoubleSummaryStatistics();
                for (Map<String, Object> row : period) {
                    try {
                        numbers.accept(Double.parseDouble(String.valueOf(row.get("value"))));
                    } catch (NumberFormatException e) {
                        // a text value counts in no aggregate
                    }
                }
                Object value = frequency == null || numbers.getCount() == 0 ? period.get(period.size() - 1).get("value")
                        : String.valueOf(numbers.getAverage());
                JSONObject v = new JSONObject(true);
                v.putAll(f);
                v.put("factorId", f.getString("id"));
                v.put("name", f.getString("factorName"));
                v.put("timeDesc", StubRecords.format(time, pattern));
                v.put("value", value);
                v.put("formatValue", value);
                v.put("maxValue", numbers.getCount() == 0 ? null : numbers.getMax());
                v.put("minValue", numbers.getCount() == 0 ? null : numbers.getMin());
                v.put("avgValue", numbers.getCount() == 0 ? null : numbers.getAverage());
                v.put("isValid", true);
                v.put("time", time);
                out.add(v);
            }
        }
        out.sort((a, b) -> Long.compare(a.getLongValue("time"), b.getLongValue("time")));
        return out;
    }

    @RequestMapping(value = "/cloud/device/sdk/factor/history/factorValues", method = {RequestMethod.POST, RequestMethod.GET})
    public Map<String, Object> historyFactorValues(@RequestHeader(value = "tenantId", required = false) String tenantId, HttpServletRequest request) {
        return StubRecords.ok(history(tenantId, StubRecords.params(request)));
    }

    @RequestMapping(value = "/cloud/device/sdk/factor/history/pageList", method = {RequestMethod.POST, RequestMethod.GET})
    public Map<String, Object> historyPage(@RequestHeader(value = "tenantId", required = false) String tenantId, HttpServletRequest request) {
        JSONObject p = StubRecords.params(request);
        List<JSONObject> points = history(tenantId, p);
        if (!"asc".equalsIgnoreCase(StubRecords.text(p, "sort"))) {
            java.util.Collections.reverse(points);
        }
        return StubRecords.ok(StubRecords.page(points, p.get("page"), p.get("size"), 0));
    }

    /** FactorChartSdkDTO per factor: its points as {x: time, y: value}, their total and average. */
    @RequestMapping(value = "/cloud/device/sdk/factor/history/eCharts", method = {RequestMethod.POST, RequestMethod.GET})
    public Map<String, Object> historyCharts(@RequestHeader(value = "tenantId", required = false) String tenantId, HttpServletRequest request) {
        JSONObject p = StubRecords.params(request);
        Long from = StubRecords.millis(p.get("startTime"));
        Long to = StubRecords.millis(p.get("endTime"));
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject f : devices.factors(tenantId, p)) {
            String pattern = pattern(p, f);
            JSONObject c = new JSONObject(true);
            c.putAll(f);
            c.put("factorId", f.getString("id"));
            c.put("code", f.getString("factorCode"));
            c.put("name", f.getString("factorName"));
            List<JSONObject> axis = new ArrayList<>();
            List<Double> numbers = new ArrayList<>();
            for (Map<String, Object> row : rows(f.getString("deviceId"), f.getString("factorCode"), from, to)) {
                JSONObject xy = new JSONObject(true);
                xy.put("x", StubRecords.format(time(row), pattern));
                xy.put("y", row.get("value"));
                axis.add(xy);
                try {
                    numbers.add(Double.parseDouble(String.valueOf(row.get("value"))));
                } catch (NumberFormatException e) {
                    // a text value counts in no total
                }
            }
            c.put("values", axis);
            double total = numbers.stream().mapToDouble(Double::doubleValue).sum();
            c.put("totalValue", total);
            c.put("avgValue", numbers.isEmpty() ? null : total / numbers.size());
            c.put("rangeTotalValue", numbers.isEmpty() ? null : numbers.get(numbers.size() - 1) - numbers.get(0));
            out.add(c);
        }
        return StubRecords.ok(out);
    }

    // ------------------------------------------------------------ facility indicators

    private static JSONObject indicator(Map<String, Object> row) {
        JSONObject v = new JSONObject(true);
        v.put("facilityId", row.get("facility_id"));
        v.put("indicatorCode", row.get("indicator_code"));
        v.put("indicatorName", row.get("indicator_name"));
        v.put("dataValue", row.get("data_value"));
        v.put("fillTime", ((Timestamp) row.get("fill_time")).getTime());
        Object alarm = row.get("been_alarm");
        v.put("beenAlarm", Boolean.TRUE.equals(alarm) || alarm instanceof Number && ((Number) alarm).intValue() == 1);
        return v;
    }

    private static String in(Collection<String> values) {
        return values.stream().map(x -> "?").collect(Collectors.joining(","));
    }

    /** IndicatorDataBaseSdkDTO values of the asked facilities and indicator codes within startDatetime..endDatetime. */
    @RequestMapping(value = "/cloud/device/monitor/indicator/sdk/getHistoryValuesForList", method = {RequestMethod.POST, RequestMethod.GET})
    public Map<String, Object> indicatorHistory(@RequestHeader(value = "tenantId", required = false) String tenantId, HttpServletRequest request) {
        JSONObject p = StubRecords.params(request);
        StringBuilder sql = new StringBuilder("SELECT * FROM stub_device_indicator_value WHERE 1 = 1");
        List<Object> args = new ArrayList<>();
        if (tenantId != null) {
            sql.append(" AND tenant_id = ?");
            args.add(tenantId);
        }
        List<String> facilityIds = StubRecords.values(p.get("facilityIds"));
        if (!facilityIds.isEmpty()) {
            sql.append(" AND facility_id IN (").append(in(facilityIds)).append(")");
            args.addAll(facilityIds);
        }
        List<String> codes = StubRecords.values(p.get("indicatorCodes"));
        if (!codes.isEmpty()) {
            sql.append(" AND indicator_code IN (").append(in(codes)).append(")");
            args.addAll(codes);
        }
        Long from = StubRecords.millis(p.get("startDatetime"));
        Long to = StubRecords.millis(p.get("endDatetime"));
        if (from != null) {
            sql.append(" AND fill_time >= ?");
            args.add(new Timestamp(from));
        }
        if (to != null) {
            sql.append(" AND fill_time <= ?");
            args.add(new Timestamp(to));
        }
        sql.append(" ORDER BY fill_time, id");
        return StubRecords.ok(records.jdbc().queryForList(sql.toString(), args.toArray()).stream()
                .map(DeviceFactorValueStubController::indicator).collect(Collectors.toList()));
    }

    /** The latest value of each indicator of a facility. */
    @RequestMapping(value = "/cloud/device/monitor/indicator/sdk/getLastValues", method = {RequestMethod.POST, RequestMethod.GET})
    public Map<String, Object> indicatorLast(@RequestHeader(value = "tenantId", required = false) String tenantId, HttpServletRequest request) {
        JSONObject p = StubRecords.params(request);
        String facilityId = StubRecords.text(p, "facilityId");
        if (facilityId == null) {
            return StubRecords.fail("facilityId is required");
        }
        List<Map<String, Object>> rows = records.jdbc().queryForList("SELECT * FROM stub_device_indicator_value WHERE facility_id = ?"
                + (tenantId != null ? " AND tenant_id = ?" : "") + " ORDER BY fill_time DESC, id DESC",
                tenantId != null ? new Object[]{facilityId, tenantId} : new Object[]{facilityId});
        Map<Object, JSONObject> last = new LinkedHashMap<>();
        for (Map<String, Object> row : rows) {
            last.putIfAbsent(row.get("indicator_code"), indicator(row));
        }
        return StubRecords.ok(new ArrayList<>(last.values()));
    }
}
