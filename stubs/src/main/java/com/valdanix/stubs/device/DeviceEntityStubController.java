// Stand-in for the device platform's device, configuration and monitor-definition calls (/cloud/device/...), as
// sdk.device's remotes (DeviceEntityServiceImpl, DeviceConfigServiceImpl, DeviceFacilityServiceImpl,
// MonitorTypeServiceImpl, MonitorItemServiceImpl, MonitorFactorServiceImpl) call them. Keeps devices, device types,
// models, purposes, factories, monitor types, monitor items, factors (monitor points of a device) and device-monitor
// binds in its own tables (stubs-device.sql) and answers each call from them and the call's parameters.
// Records come in by POST /stubs/device/{kind} (a JSON object or array; header tenantId) or by the platform's own save
// routes (entity/sdk/saveOrUpdateBasicInfo, saveOrUpdateDeviceBinding).
package com.valdanix.stubs.device;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import javax.servlet.http.HttpServletRequest;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.valdanix.cloud.sdk.api.dto.device.DeviceMonitorBindDTO;
import com.valdanix.cloud.sdk.api.dto.device.config.DeviceModelSdkVO;
import com.valdanix.cloud.sdk.api.dto.device.config.DevicePurposeSdkVO;
import com.valdanix.cloud.sdk.api.dto.device.config.DeviceTypeSdkVO;
import com.valdanix.cloud.sdk.api.dto.device.facility.DeviceFacilityEntityVO;
import com.valdanix.cloud.sdk.api.dto.device.factor.MonitorFactorSdkDTO;
import com.valdanix.cloud.sdk.api.dto.device.factor.MonitorItemSdkVO;
import com.valdanix.stubs.records.StubRecords;

import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

@RestController
public class DeviceEntityStubController {

    static final String DEVICE = "stub_device_entity";
    static final String FACTOR = "stub_device_factor";
    static final String BIND = "stub_device_monitor_bind";

    /** Record kinds of the save route: kind -> table. */
    static final Map<String, String> TABLES = new LinkedHashMap<>();
    static {
        TABLES.put("device", DEVICE);
        TABLES.put("deviceType", "stub_device_type");
        TABLES.put("deviceModel", "stub_device_model");
        TABLES.put("devicePurpose", "stub_device_purpose");
        TABLES.put("deviceFactory", "stub_device_factory");
        TABLES.put("monitorType", "stub_device_monitor_type");
        TABLES.put("monitorItem", "stub_device_monitor_item");
        TABLES.put("factor", FACTOR);
        TABLES.put("monitorBind", BIND);
        TABLES.put("facility", "stub_device_facility");
        TABLES.put("alarmDefinition", DeviceAlarmStubController.DEFINITION);
        TABLES.put("alarmInfo", DeviceAlarmStubController.ALARM);
    }

    static final Set<String> DEVICE_FIELDS = StubRecords.fieldsOf(com.valdanix.cloud.sdk.api.dto.device.DeviceEntityVO.class,
            com.valdanix.cloud.sdk.api.dto.device.factor.DeviceEntityVO.class);
    static final Set<String> FACTOR_FIELDS = StubRecords.fieldsOf(MonitorFactorSdkDTO.class);
    static final Set<String> FACTOR_QUERY = StubRecords.fieldsOf(com.valdanix.cloud.sdk.api.dto.device.factor.MonitorFactorQuerySdkDTO.class);
    /** The device queries' fields (DeviceEntityQueryDTO of sdk.api.dto.device and .factor) and paging. */
    static final Set<String> DEVICE_QUERY = StubRecords.fieldsOf(com.valdanix.cloud.sdk.api.dto.device.DeviceEntityQueryDTO.class,
            com.valdanix.cloud.sdk.api.dto.device.factor.DeviceEntityQueryDTO.class, Paging.class);
    static final Map<String, String> DEVICE_ALIASES = Map.of("objectId", "facilityId", "objectIds", "facilityId");
    static final Set<String> DEVICE_SKIP = Set.of("page", "size", "sort", "excludeIds", "keyword", "monitorTypeId",
            "monitorTypeCode", "tenantId", "lastStartDataTime", "lastEndDataTime");

    private final StubRecords records;

    public DeviceEntityStubController(StubRecords records) {
        this.records = records;
    }

    // ------------------------------------------------------------ saving records (the stand-in's own route)

    @RequestMapping(value = "/stubs/device/{kind}", method = RequestMethod.POST)
    public Map<String, Object> save(@PathVariable String kind, @RequestHeader(value = "tenantId", required = false) String tenantId,
                                    HttpServletRequest request) throws java.io.IOException {
        String body = request.getReader().lines().collect(Collectors.joining("\n"));
        try {
            if ("factorValue".equals(kind)) {
                return StubRecords.ok(DeviceFactorValueStubController.saveValues(records, tenantId, body));
            }
            if ("indicatorValue".equals(kind)) {
                return StubRecords.ok(DeviceFactorValueStubController.saveIndicatorValues(records, tenantId, body));
            }
        } catch (IllegalArgumentException e) {
            return StubRecords.fail(e.getMessage());
        }
        String table = TABLES.get(kind);
        if (table == null) {
            return StubRecords.fail("unknown kind " + kind + "; kinds: " + TABLES.keySet() + ", factorValue, indicatorValue");
        }
        return StubRecords.ok(records.saveAll(table, tenantId, body));
    }

    // ------------------------------------------------------------ devices

    /** The tenant's devices that pass the query (DeviceEntityQueryDTO of sdk.api.dto.device or .factor). */
    List<JSONObject> devices(String tenantId, JSONObject given) {
        JSONObject p = StubRecords.only(given, DEVICE_QUERY);
        List<JSONObject> all = StubRecords.filter(records.list(DEVICE, tenantId), p, DEVICE_FIELDS, DEVICE_ALIASES, DEVICE_SKIP);
        all = StubRecords.inTime(all, "lastDataTime", p.get("lastStartDataTime"), p.get("lastEndDataTime"));
        List<String> exclude = StubRecords.values(p.get("excludeIds"));
        String keyword = StubRecords.text(p, "keyword");
        String monitorTypeId = StubRecords.text(p, "monitorTypeId");
        String monitorTypeCode = StubRecords.text(p, "monitorTypeCode");
        Set<String> monitored = null;
        if (monitorTypeId != null || monitorTypeCode != null) {
            monitored = new LinkedHashSet<>();
            List<JSONObject> links = new ArrayList<>(records.list(FACTOR, tenantId));
            links.addAll(records.list(BIND, tenantId));
            for (JSONObject l : links) {
                if ((monitorTypeId == null || monitorTypeId.equals(l.getString("monitorTypeId")))
                        && (monitorTypeCode == null || monitorTypeCode.equals(l.getString("monitorTypeCode")))) {
                    monitored.add(l.getString("deviceId"));
                }
            }
        }
        final Set<String> inMonitor = monitored;
        return all.stream()
                .filter(d -> !exclude.contains(d.getString("id")))
                .filter(d -> keyword == null || contains(d.getString("code"), keyword) || contains(d.getString("name"), keyword))
                .filter(d -> inMonitor == null || inMonitor.contains(d.getString("id")))
                .collect(Collectors.toList());
    }

    private static boolean contains(String s, String part) {
        return s != null && s.contains(part);
    }

    @RequestMapping(value = "/cloud/device/sdk/device/info/deviceList", method = {RequestMethod.POST, RequestMethod.GET})
    public Map<String, Object> deviceList(@RequestHeader(value = "tenantId", required = false) String tenantId, HttpServletRequest request) {
        return StubRecords.ok(devices(tenantId, StubRecords.params(request)));
    }

    @RequestMapping(value = "/cloud/device/sdk/device/info/getDevicePageList", method = {RequestMethod.POST, RequestMethod.GET})
    public Map<String, Object> devicePage(@RequestHeader(value = "tenantId", required = false) String tenantId, HttpServletRequest request) {
        JSONObject p = StubRecords.params(request);
        List<JSONObject> list = devices(tenantId, p);
        StubRecords.sort(list, p.get("sort"), null);
        // the page number is the caller's Pageable number, counted from 0
        return StubRecords.ok(StubRecords.page(list, p.get("page"), p.get("size"), 0));
    }

    @RequestMapping(value = "/cloud/device/entity/sdk/getBasicInfo", method = {RequestMethod.POST, RequestMethod.GET})
    public Map<String, Object> basicInfo(HttpServletRequest request) {
        return StubRecords.ok(records.get(DEVICE, StubRecords.text(StubRecords.params(request), "deviceId")));
    }

    @RequestMapping(value = "/cloud/device/entity/sdk/saveOrUpdateBasicInfo", method = RequestMethod.POST)
    public Map<String, Object> saveBasicInfo(@RequestHeader(value = "tenantId", required = false) String tenantId, HttpServletRequest request) {
        JSONObject dto = StubRecords.params(request);
        JSONObject device = dto.getString("id") == null ? null : records.get(DEVICE, dto.getString("id"));
        if (device == null) {
            device = new JSONObject();
        }
        device.putAll(dto);
        return StubRecords.ok(records.save(DEVICE, tenantId, device));
    }

    @RequestMapping(value = "/cloud/device/entity/sdk/deleteDevice", method = RequestMethod.POST)
    public Map<String, Object> deleteDevice(HttpServletRequest request) {
        records.delete(DEVICE, StubRecords.values(StubRecords.params(request).get("ids")));
        return StubRecords.ok(null);
    }

    /** Binds devices to facilities: each DeviceEntityBindingDTO sets its device's facility (objectId, objectName). */
    @RequestMapping(value = "/cloud/device/entity/sdk/saveOrUpdateDeviceBinding", method = RequestMethod.POST)
    public Map<String, Object> saveBinding(HttpServletRequest request) {
        Object body = StubRecords.params(request).get("body");
        if (body instanceof JSONArray) {
            for (Object o : (JSONArray) body) {
                JSONObject b = (JSONObject) o;
                JSONObject device = records.get(DEVICE, b.getString("deviceId"));
                if (device == null) {
                    return StubRecords.fail("device " + b.getString("deviceId") + " does not exist");
                }
                device.put("facilityId", b.getString("objectId"));
                device.put("facilityName", b.getString("objectName"));
                records.save(DEVICE, device.getString("tenantId"), device);
            }
        }
        return StubRecords.ok(null);
    }

    /** Device-object binds (DeviceObjectDTO): one a device bound to one of the objects (facilities) asked for. */
    private List<JSONObject> objectBinds(String tenantId, JSONObject p) {
        List<String> objectIds = StubRecords.values(p.get("objectIds"));
        List<String> deviceIds = StubRecords.values(p.get("deviceIds"));
        List<String> deviceCodes = StubRecords.values(p.get("deviceCodes"));
        List<String> typeIds = StubRecords.values(p.get("deviceTypeIds"));
        String dataType = StubRecords.text(p, "dataType");
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject d : records.list(DEVICE, tenantId)) {
            if (d.getString("facilityId") == null
                    || (!objectIds.isEmpty() && !objectIds.contains(d.getString("facilityId")))
                    || (!deviceIds.isEmpty() && !deviceIds.contains(d.getString("id")))
                    || (!deviceCodes.isEmpty() && !deviceCodes.contains(d.getString("code")))
                    || (!typeIds.isEmpty() && !typeIds.contains(d.getString("deviceTypeId")))
                    || (dataType != null && d.getString("dataType") != null && !dataType.equals(d.getString("dataType")))) {
                continue;
            }
            JSONObject bind = new JSONObject(true);
            bind.put("objectId", d.getString("facilityId"));
            bind.put("deviceId", d.getString("id"));
            bind.put("deviceCode", d.getString("code"));
            bind.put("deviceName", d.getString("name"));
            out.add(bind);
        }
        return out;
    }

    @RequestMapping(value = {"/cloud/device/sdk/device/info/getDeviceObjectBinds", "/cloud/device/sdk/device/info/findDeviceObjectBinds"},
            method = {RequestMethod.POST, RequestMethod.GET})
    public Map<String, Object> deviceObjectBinds(@RequestHeader(value = "tenantId", required = false) String tenantId, HttpServletRequest request) {
        return StubRecords.ok(objectBinds(tenantId, StubRecords.params(request)));
    }

    @RequestMapping(value = "/cloud/device/sdk/device/info/getDeviceMonitorBinds", method = {RequestMethod.POST, RequestMethod.GET})
    public Map<String, Object> deviceMonitorBinds(@RequestHeader(value = "tenantId", required = false) String tenantId, HttpServletRequest request) {
        JSONObject p = StubRecords.params(request);
        List<JSONObject> binds = StubRecords.filter(records.list(BIND, tenantId), p,
                StubRecords.fieldsOf(DeviceMonitorBindDTO.class), null, Set.of("tenantId"));
        return StubRecords.ok(binds);
    }

    /** Data types of the devices, as select options {id, name}. */
    @RequestMapping(value = "/cloud/device/entity/sdk/dataTypeSelect", method = {RequestMethod.POST, RequestMethod.GET})
    public Map<String, Object> dataTypeSelect(@RequestHeader(value = "tenantId", required = false) String tenantId) {
        Map<String, JSONObject> types = new LinkedHashMap<>();
        for (JSONObject d : records.list(DEVICE, tenantId)) {
            String type = d.getString("dataType");
            if (type != null && !types.containsKey(type)) {
                JSONObject o = new JSONObject(true);
                o.put("id", type);
                o.put("name", d.getString("dataTypeName") != null ? d.getString("dataTypeName") : type);
                types.put(type, o);
            }
        }
        return StubRecords.ok(new ArrayList<>(types.values()));
    }

    // ------------------------------------------------------------ configuration

    @RequestMapping(value = "/cloud/device/config/deviceType/sdk/list", method = {RequestMethod.POST, RequestMethod.GET})
    public Map<String, Object> deviceTypes(@RequestHeader(value = "tenantId", required = false) String tenantId, HttpServletRequest request) {
        return StubRecords.ok(StubRecords.filter(records.list("stub_device_type", tenantId), StubRecords.params(request),
                StubRecords.fieldsOf(DeviceTypeSdkVO.class, Enable.class), null, Set.of("tenantId")));
    }

    @RequestMapping(value = "/cloud/device/config/deviceFactory/sdk/list", method = {RequestMethod.POST, RequestMethod.GET})
    public Map<String, Object> deviceFactories(@RequestHeader(value = "tenantId", required = false) String tenantId, HttpServletRequest request) {
        return StubRecords.ok(StubRecords.filter(records.list("stub_device_factory", tenantId), StubRecords.params(request),
                Set.of("id", "name", "code"), null, Set.of("tenantId")));
    }

    @RequestMapping(value = "/cloud/device/config/deviceModel/sdk/page", method = {RequestMethod.POST, RequestMethod.GET})
    public Map<String, Object> deviceModels(@RequestHeader(value = "tenantId", required = false) String tenantId, HttpServletRequest request) {
        JSONObject p = StubRecords.params(request);
        Map<String, String> aliases = Map.of("deviceModelName", "modelCode", "deviceFactoryName", "factoryName");
        List<JSONObject> list = StubRecords.filter(records.list("stub_device_model", tenantId), p,
                StubRecords.fieldsOf(DeviceModelSdkVO.class), aliases, Set.of("tenantId", "page", "size"));
        return StubRecords.ok(StubRecords.page(list, p.get("page"), p.get("size"), 0));
    }

    @RequestMapping(value = "/cloud/device/config/devicePurpose/sdk/page", method = {RequestMethod.POST, RequestMethod.GET})
    public Map<String, Object> devicePurposes(@RequestHeader(value = "tenantId", required = false) String tenantId, HttpServletRequest request) {
        JSONObject p = StubRecords.params(request);
        List<JSONObject> list = StubRecords.filter(records.list("stub_device_purpose", tenantId), p,
                StubRecords.fieldsOf(DevicePurposeSdkVO.class), null, Set.of("tenantId", "page", "size"));
        return StubRecords.ok(StubRecords.page(list, p.get("page"), p.get("size"), 0));
    }

    /**
     * Facilities the device platform knows (DeviceFacilityEntityVO); areaIds keeps those in the areas, hasDevice those
     * with (or without) a device.
     */
    @RequestMapping(value = "/cloud/device/facility/sdk/list", method = {RequestMethod.POST, RequestMethod.GET})
    public Map<String, Object> facilities(@RequestHeader(value = "tenantId", required = false) String tenantId, HttpServletRequest request) {
        JSONObject p = StubRecords.params(request);
        List<JSONObject> list = StubRecords.filter(records.list("stub_device_facility", tenantId), p,
                StubRecords.fieldsOf(DeviceFacilityEntityVO.class), Map.of("areaIds", "areaId"), Set.of("tenantId", "hasDevice"));
        String hasDevice = StubRecords.text(p, "hasDevice");
        if (hasDevice != null) {
            Set<String> bound = records.list(DEVICE, tenantId).stream().map(d -> d.getString("facilityId")).collect(Collectors.toSet());
            list = list.stream().filter(f -> bound.contains(f.getString("id")) == Boolean.parseBoolean(hasDevice)).collect(Collectors.toList());
        }
        return StubRecords.ok(list);
    }

    // ------------------------------------------------------------ monitor types, items, factors

    @RequestMapping(value = "/cloud/device/sdk/monitor/getMonitorTypeList", method = {RequestMethod.POST, RequestMethod.GET})
    public Map<String, Object> monitorTypes(@RequestHeader(value = "tenantId", required = false) String tenantId) {
        return StubRecords.ok(records.list("stub_device_monitor_type", tenantId));
    }

    @RequestMapping(value = "/cloud/device/monitor/item/sdk/list", method = {RequestMethod.POST, RequestMethod.GET})
    public Map<String, Object> monitorItems(@RequestHeader(value = "tenantId", required = false) String tenantId, HttpServletRequest request) {
        JSONObject p = StubRecords.params(request);
        List<JSONObject> items = StubRecords.filter(records.list("stub_device_monitor_item", tenantId), p,
                StubRecords.fieldsOf(MonitorItemSdkVO.class, ItemLinks.class), null,
                Set.of("tenantId", "showFactor", "facilityIds", "deviceIds"));
        List<String> facilityIds = StubRecords.values(p.get("facilityIds"));
        List<String> deviceIds = StubRecords.values(p.get("deviceIds"));
        if (!facilityIds.isEmpty() || !deviceIds.isEmpty()) {
            // items measured by a factor of the asked devices / facilities
            Set<String> measured = factors(tenantId, p).stream().map(f -> f.getString("monitorItemId")).collect(Collectors.toSet());
            items = items.stream().filter(i -> measured.contains(i.getString("id"))).collect(Collectors.toList());
        }
        return StubRecords.ok(items);
    }

    /** Factors with their device's fields filled in where the factor record leaves them out. */
    List<JSONObject> factors(String tenantId, JSONObject given) {
        JSONObject p = StubRecords.only(given, FACTOR_QUERY);
        Map<String, JSONObject> devices = records.list(DEVICE, null).stream().collect(Collectors.toMap(d -> d.getString("id"), d -> d, (a, b) -> a));
        List<JSONObject> all = new ArrayList<>();
        String tenant = tenantId != null ? tenantId : StubRecords.text(p, "tenantId");
        for (JSONObject f : records.list(FACTOR, tenant)) {
            JSONObject d = devices.get(f.getString("deviceId"));
            if (d != null) {
                f.putIfAbsent("deviceCode", d.getString("code"));
                f.putIfAbsent("deviceName", d.getString("name"));
                f.putIfAbsent("deviceTypeId", d.getString("deviceTypeId"));
                f.putIfAbsent("deviceTypeName", d.getString("deviceTypeName"));
                f.putIfAbsent("facilityId", d.getString("facilityId"));
                f.putIfAbsent("facilityName", d.getString("facilityName"));
                f.putIfAbsent("facilityType", d.getString("facilityType"));
                f.putIfAbsent("facilitySubType", d.getString("facilitySubType"));
                f.putIfAbsent("facilitySubTypeName", d.getString("facilitySubTypeName"));
                f.putIfAbsent("iotId", d.getString("iotId"));
            }
            all.add(f);
        }
        String nameCode = StubRecords.text(p, "deviceNameCode");
        return StubRecords.filter(all, p, FACTOR_FIELDS, null,
                        Set.of("tenantId", "deviceNameCode", "startTime", "endTime", "sort", "page", "size", "collectFrequency"))
                .stream()
                .filter(f -> nameCode == null || contains(f.getString("deviceName"), nameCode) || contains(f.getString("deviceCode"), nameCode))
                .collect(Collectors.toList());
    }

    @RequestMapping(value = {"/cloud/device/sdk/monitor/factorList", "/cloud/device/sdk/monitor/factor/list"},
            method = {RequestMethod.POST, RequestMethod.GET})
    public Map<String, Object> factorList(@RequestHeader(value = "tenantId", required = false) String tenantId, HttpServletRequest request) {
        return StubRecords.ok(factors(tenantId, StubRecords.params(request)));
    }

    /** Field sets for filters beyond the client's VO. */
    @SuppressWarnings("unused")
    private static class Enable {
        private Boolean enable;
    }

    @SuppressWarnings("unused")
    static class Paging {
        private Integer page;
        private Integer size;
        private String sort;
    }

    @SuppressWarnings("unused")
    private static class ItemLinks {
        private String monitorTypeCode;
        private String tagId;
        private String tagCode;
        private String collectFrequency;
    }
}
