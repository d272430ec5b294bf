// Small working replacement for the facility platform (jcss, not the program's own zhsw-jcss), as sdk.jcss
// JcssServiceImpl calls it: facility records kept in stub_facility (stubs-facility.sql) in the platform's FacilityDTO
// form (id, typeId, typeCode, typeName, code, name, divisionId, manageUnitId, facilityClassId, facilityGradeId,
// facilityStatusId, address, dataJson, geometryInfo {coordType, lngLats, type} ...), and tenant field values
// (JcssTenantFieldDto) in stub_facility_field_value.
// - POST /cloud/jcss-reborn/sdk/facility/saveOrUpdate (JSON FacilitySaveOrUpdateDTO; header tenantId): keeps a
//   facility, answers its id; POST /stubs/facility/facility and /stubs/facility/fieldValue keep several at once.
// - POST /cloud/jcss/api/np/v3/jcss/list (form tenantId, jcssTypeCode, jcssName, divisionId, manageUnitId, jcssClassId,
//   jcssGradeId, jcssCode, ids): the v3 list (JcssDataResponseDto) the client's getList reads.
// - POST /cloud/jcss/api/np/v3/jcssTenantFieldValues/list (form tenantId, fieldTypeKey, jcssTenanTypeCode,
//   jcssTenantTypeId): the tenant's field values (getParameterList).
// - POST /cloud/jcss-reborn/sdk/facility/getPageForSdk (JSON FacilitySdkFilterDTO: typeCode, ids, name, codeLike,
//   facilityClassId, divisionIds, manageUnitIds, extendData conditions on dataJson, page from 0, size): a DataStore page.
// - the reborn SDK the client calls when vortex.reborn.enable (or vortex.reborn.jcss) is set: /cloud/jcss-reborn/sdk/
//   facility/{getList, getPageList, getById, simpleList, simplePage, facilityDynamicCount, countByType, gisSelectList,
//   saveOrUpdateBatch, delete}, facility/type/{getList, getByCode} (stub_facility_type: FacilityTypeDTO) and
//   parameter/list (stub_facility_parameter: ParameterDTO). A facility saved with its type code (or id) only answers
//   the typeName of that type in stub_facility_type.
// - GET /cloud/jcss-reborn/api/v101/area/sdk/loadAreaTree (header tenantId): the tenant's areas (stub_facility_area:
//   id, name, parentId, statusCode ...) as a TreeDTO {key, name, attributes, children} under a root node.
package com.valdanix.stubs.facility;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import javax.servlet.http.HttpServletRequest;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.valdanix.cloud.sdk.api.dto.jcss.JcssTenantFieldDto;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityDTO;
import com.valdanix.stubs.records.StubRecords;

import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

@RestController
public class FacilityStubController {

    private static final String FACILITY = "stub_facility";
    private static final String FIELD_VALUE = "stub_facility_field_value";
    private static final String AREA = "stub_facility_area";
    private static final String TYPE = "stub_facility_type";
    private static final String PARAMETER = "stub_facility_parameter";
    /** Record kinds of the save route: kind -> table. */
    private static final Map<String, String> TABLES = Map.of("facility", FACILITY, "fieldValue", FIELD_VALUE, "area", AREA,
            "type", TYPE, "parameter", PARAMETER);
    /** Search parameters that pick no field (paging, presentation) or that rebornQuery handles itself. */
    private static final Set<String> REBORN_SKIP = Set.of("page", "size", "sort", "systemCode", "userId", "coordType", "desensitization",
            "parameters", "synTime", "lnglat", "distance", "extendData", "extendDataStr", "keyWords", "containsDeleted", "needType",
            "needClass", "needDivision", "needManageUnit", "needDataJson", "dataJsonKeySet", "typeCodeAndCodes", "updateTimeBegin",
            "updateTimeEnd", "groupKeys", "sumKeys", "typeCodes", "onlyShowInGis", "tenderIds", "businessTypeCodes", "lngLats",
            "type", "ignoreLocation", "tenantId", "facilityName");
    private static final Map<String, String> REBORN_ALIASES = Map.of("typeIds", "typeId", "divisionIds", "divisionId",
            "manageUnitIds", "manageUnitId", "accUnitIds", "accUnitId", "parentIds", "parentId", "facilityClassIdsIn", "facilityClassId",
            "divisionIdsIn", "divisionId", "manageUnitIdsIn", "manageUnitId", "facilityClassIds", "facilityClassId");
    private static final Set<String> FIELDS = StubRecords.fieldsOf(FacilityDTO.class);
    private static final Map<String, String> V3_ALIASES = Map.of("jcssTypeCode", "typeCode", "jcssCode", "code",
            "jcssClassId", "facilityClassId", "jcssGradeId", "facilityGradeId", "ids", "id");

    private final StubRecords records;

    public FacilityStubController(StubRecords records) {
        this.records = records;
    }

    // ------------------------------------------------------------ keeping records

    @RequestMapping(value = "/stubs/facility/{kind}", method = RequestMethod.POST)
    public Map<String, Object> save(@PathVariable String kind, @RequestHeader(value = "tenantId", required = false) String tenantId,
                                    HttpServletRequest request) throws java.io.IOException {
        String body = request.getReader().lines().collect(Collectors.joining("\n"));
        String table = TABLES.get(kind);
        if (table == null) {
            return StubRecords.fail("unknown kind " + kind + "; kinds: facility, fieldValue, area, type, parameter");
        }
        return StubRecords.ok(records.saveAll(table, tenantId, body));
    }

    /** The FacilitySaveOrUpdateDTO merged into the kept facility of its id (or a new one); null without name or type. */
    private JSONObject merged(JSONObject dto) {
        JSONObject facility = dto.getString("id") == null ? null : records.get(FACILITY, dto.getString("id"));
        facility = facility == null ? new JSONObject(true) : facility;
        facility.putAll(dto);
        if (StubRecords.text(facility, "name") == null || StubRecords.text(facility, "typeCode") == null && StubRecords.text(facility, "typeId") == null) {
            return null;
        }
        facility.putIfAbsent("deleted", false);
        facility.put("updateTime", StubRecords.format(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss"));
        return facility;
    }

    @RequestMapping(value = "/cloud/jcss-reborn/sdk/facility/saveOrUpdate", method = RequestMethod.POST)
    public Map<String, Object> saveOrUpdate(@RequestHeader(value = "tenantId", required = false) String tenantId, HttpServletRequest request) {
        JSONObject facility = merged(StubRecords.params(request));
        if (facility == null) {
            return StubRecords.fail("name and typeCode (or typeId) are required");
        }
        return StubRecords.ok(records.save(FACILITY, tenantId, facility));
    }

    /** A facility saved with no typeName gets the name of its type (by typeId, else typeCode) among the tenant's facility types. */
    private static JSONObject named(JSONObject f, List<JSONObject> types) {
        if (StubRecords.text(f, "typeName") == null) {
            types.stream().filter(t -> t.getString("id").equals(f.getString("typeId"))
                    || f.getString("typeId") == null && t.getString("code") != null && t.getString("code").equalsIgnoreCase(f.getString("typeCode")))
                    .findFirst().ifPresent(t -> f.put("typeName", t.getString("name")));
        }
        return f;
    }

    private List<JSONObject> facilities(String tenantId) {
        List<JSONObject> types = records.list(TYPE, tenantId);
        return records.list(FACILITY, tenantId).stream().map(f -> named(f, types)).collect(Collectors.toList());
    }

    private List<JSONObject> live(String tenantId) {
        return facilities(tenantId).stream().filter(f -> !Boolean.TRUE.equals(f.getBoolean("deleted")))
                .collect(Collectors.toList());
    }

    // ------------------------------------------------------------ v3 list

    /** JcssDataResponseDto of a facility (the v3 form of the record). */
    private static JSONObject v3(JSONObject f) {
        JSONObject d = new JSONObject(true);
        d.put("id", f.getString("id"));
        d.put("tenantId", f.getString("tenantId"));
        d.put("beenDeleted", Boolean.TRUE.equals(f.getBoolean("deleted")) ? 1 : 0);
        d.put("jcssCode", f.getString("code"));
        d.put("jcssName", f.getString("name"));
        d.put("address", f.getString("address"));
        d.put("description", f.getString("description"));
        d.put("personalityParams", f.get("dataJson") == null ? null : JSON.toJSONString(f.get("dataJson")));
        for (String k : new String[]{"divisionId", "divisionName", "manageUnitId", "manageUnitName", "accUnitId", "accUnitName",
                "manageStaffId", "manageStaffName", "tenderId", "photoIds", "orderIndex"}) {
            d.put(k, f.get(k));
        }
        d.put("jcssClassId", f.getString("facilityClassId"));
        d.put("jcssClassText", f.getString("facilityClassName"));
        d.put("jcssClassCode", f.getString("facilityClassCode"));
        d.put("jcssGradeId", f.getString("facilityGradeId"));
        d.put("lifeCycleStageId", f.getString("facilityStatusId"));
        d.put("lifeCycleStageText", f.getString("facilityStatusName"));
        d.put("jcssTypeId", f.getString("typeId"));
        d.put("jcssTypeCode", f.getString("typeCode"));
        d.put("jcssTypeName", f.getString("typeName"));
        d.put("enabled", f.get("enabled") == null ? null : String.valueOf(f.get("enabled")));
        JSONObject geometry = f.getJSONObject("geometryInfo");
        if (geometry != null && geometry.getString("coordType") != null) {
            JSONObject maps = new JSONObject(true);
            maps.put(geometry.getString("coordType"), geometry.getString("lngLats"));
            maps.put("shapeType", geometry.getString("type"));
            d.put("coordType", geometry.getString("coordType"));
            d.put("coordinateMapsJson", maps.toJSONString());
            d.put("geometryType", geometry.getString("type"));
        }
        return d;
    }

    @RequestMapping(value = "/cloud/jcss/api/np/v3/jcss/list", method = {RequestMethod.POST, RequestMethod.GET})
    public Map<String, Object> v3List(HttpServletRequest request) {
        JSONObject p = StubRecords.params(request);
        String tenantId = StubRecords.text(p, "tenantId");
        if (tenantId == null) {
            return StubRecords.fail("tenantId is required");
        }
        JSONObject q = new JSONObject(p);
        if (q.containsKey("jcssName")) {
            q.put("name", q.remove("jcssName"));
        }
        List<JSONObject> list = StubRecords.filter(live(tenantId), q, FIELDS, V3_ALIASES, Set.of("tenantId", "syncTime"));
        return StubRecords.ok(list.stream().map(FacilityStubController::v3).collect(Collectors.toList()));
    }

    @RequestMapping(value = "/cloud/jcss/api/np/v3/jcssTenantFieldValues/list", method = {RequestMethod.POST, RequestMethod.GET})
    public Map<String, Object> v3FieldValues(HttpServletRequest request) {
        JSONObject p = StubRecords.params(request);
        String tenantId = StubRecords.text(p, "tenantId");
        if (tenantId == null) {
            return StubRecords.fail("tenantId is required");
        }
        List<JSONObject> list = StubRecords.filter(records.list(FIELD_VALUE, tenantId), p,
                StubRecords.fieldsOf(JcssTenantFieldDto.class), null, Set.of("tenantId"));
        list.sort((a, b) -> Integer.compare(a.getIntValue("orderIndex"), b.getIntValue("orderIndex")));
        return StubRecords.ok(list);
    }

    // ------------------------------------------------------------ reborn page

    /** Whether a facility's dataJson passes one extendData condition {key, operator (=, in, like, !=), value}. */
    private static boolean extend(JSONObject f, JSONObject condition) {
        JSONObject data = f.getJSONObject("dataJson");
        Object have = data == null ? null : data.get(condition.getString("key"));
        String op = condition.getString("operator") == null ? "=" : condition.getString("operator").trim().toLowerCase();
        Object want = condition.get("value");
        switch (op) {
            case "in":
                return have != null && StubRecords.values(want).contains(String.valueOf(have));
            case "not in":
                return have == null || !StubRecords.values(want).contains(String.valueOf(have));
            case "like":
                return have != null && String.valueOf(have).contains(String.valueOf(want));
            case "!=":
            case "<>":
                return have == null || !String.valueOf(have).equals(String.valueOf(want));
            default:
                return have != null && String.valueOf(have).equals(String.valueOf(want));
        }
    }

    @RequestMapping(value = "/cloud/jcss-reborn/sdk/facility/getPageForSdk", method = RequestMethod.POST)
    public Map<String, Object> pageForSdk(@RequestHeader(value = "tenantId", required = false) String tenantId, HttpServletRequest request) {
        JSONObject p = StubRecords.params(request);
        if (tenantId == null) {
            return StubRecords.fail("tenantId header is required");
        }
        List<JSONObject> rows = rebornQuery(tenantId, p);
        Object size = p.get("size") == null ? Integer.MAX_VALUE : p.get("size");
        return StubRecords.ok(StubRecords.page(rows, p.get("page"), size, 0));
    }

    // ------------------------------------------------------------ areas

    private static JSONObject node(JSONObject area, Map<String, List<JSONObject>> byParent) {
        JSONObject n = new JSONObject(true);
        n.put("key", area.getString("id"));
        n.put("name", area.getString("name"));
        JSONObject attributes = new JSONObject(true);
        attributes.putAll(area);
        n.put("attributes", attributes);
        List<JSONObject> children = new ArrayList<>();
        for (JSONObject child : byParent.getOrDefault(area.getString("id"), new ArrayList<>())) {
            children.add(node(child, byParent));
        }
        n.put("children", children);
        return n;
    }

    @RequestMapping(value = "/cloud/jcss-reborn/api/v101/area/sdk/loadAreaTree", method = {RequestMethod.GET, RequestMethod.POST})
    public Map<String, Object> areaTree(@RequestHeader(value = "tenantId", required = false) String tenantId) {
        if (tenantId == null) {
            return StubRecords.fail("tenantId header is required");
        }
        List<JSONObject> areas = records.list(AREA, tenantId);
        Set<String> ids = areas.stream().map(a -> a.getString("id")).collect(Collectors.toSet());
        Map<String, List<JSONObject>> byParent = new LinkedHashMap<>();
        for (JSONObject a : areas) {
            String parent = a.getString("parentId");
            byParent.computeIfAbsent(parent != null && ids.contains(parent) ? parent : "-1", k -> new ArrayList<>()).add(a);
        }
        byParent.values().forEach(l -> l.sort((a, b) -> Integer.compare(a.getIntValue("orderIndex"), b.getIntValue("orderIndex"))));
        JSONObject root = new JSONObject(true);
        root.put("id", "-1");
        root.put("name", "全部");
        JSONObject tree = node(root, byParent);
        tree.put("attributes", null);
        return StubRecords.ok(tree);
    }

    // ------------------------------------------------------------ reborn SDK

    /**
     * The tenant's facilities that pass a reborn search (FacilitySearchDTO, FacilitySimpleSearchDTO,
     * FacilitySdkFilterDTO, FacilityDynamicSearchDTO): field filters, keyWords (name or code), facilityName, the
     * extendData / extendDataStr conditions on dataJson and the update-time range; deleted ones only when
     * containsDeleted. Ordered by orderIndex.
     */
    private List<JSONObject> rebornQuery(String tenantId, JSONObject p) {
        List<JSONObject> list = Boolean.parseBoolean(StubRecords.text(p, "containsDeleted")) ? facilities(tenantId) : live(tenantId);
        JSONObject q = new JSONObject(p);
        if (StubRecords.text(p, "facilityName") != null) {
            q.put("name", StubRecords.text(p, "facilityName"));
        }
        // Type codes are matched regardless of case: the program asks for some types by enum name (FACTORY, PUMP_STATION,
        // LINE, SEWERAGE_USER) and saves and asks for others in lower case (pump_station, river ...).
        String typeCode = StubRecords.text(q, "typeCode");
        q.remove("typeCode");
        list = StubRecords.filter(list, q, FIELDS, REBORN_ALIASES, REBORN_SKIP);
        if (typeCode != null) {
            list = list.stream().filter(f -> typeCode.equalsIgnoreCase(f.getString("typeCode"))).collect(Collectors.toList());
        }
        List<String> typeCodes = StubRecords.values(p.get("typeCodes"));
        if (!typeCodes.isEmpty()) {
            list = list.stream().filter(f -> typeCodes.stream().anyMatch(c -> c.equalsIgnoreCase(f.getString("typeCode"))))
                    .collect(Collectors.toList());
        }
        String keyWords = StubRecords.text(p, "keyWords");
        if (keyWords != null) {
            list = list.stream().filter(f -> String.valueOf(f.getString("name")).contains(keyWords)
                    || String.valueOf(f.getString("code")).contains(keyWords)).collect(Collectors.toList());
        }
        list = StubRecords.inTime(list, "updateTime", p.get("updateTimeBegin"), p.get("updateTimeEnd"));
        Object conditions = p.get("extendData") instanceof Collection ? p.get("extendData") : null;
        if (conditions == null && StubRecords.text(p, "extendDataStr") != null) {
            conditions = JSON.parseArray(StubRecords.text(p, "extendDataStr"));
        }
        if (conditions != null) {
            for (Object c : (Collection<?>) conditions) {
                JSONObject condition = (JSONObject) JSON.toJSON(c);
                list = list.stream().filter(f -> extend(f, condition)).collect(Collectors.toList());
            }
        }
        list.sort((a, b) -> Integer.compare(a.getIntValue("orderIndex"), b.getIntValue("orderIndex")));
        return list;
    }

    @RequestMapping(value = "/cloud/jcss-reborn/sdk/facility/getList", method = RequestMethod.POST)
    public Map<String, Object> rebornList(@RequestHeader(value = "tenantId", required = false) String tenantId, HttpServletRequest request) {
        if (tenantId == null) {
            return StubRecords.fail("tenantId header is required");
        }
        return StubRecords.ok(rebornQuery(tenantId, StubRecords.params(request)));
    }

    /** Pages of one facility type (code), page counted from 0; parameters is a JSON map of dataJson key -> value. */
    @RequestMapping(value = "/cloud/jcss-reborn/sdk/facility/getPageList", method = {RequestMethod.GET, RequestMethod.POST})
    public Map<String, Object> rebornPageList(@RequestHeader(value = "tenantId", required = false) String tenantId, HttpServletRequest request) {
        if (tenantId == null) {
            return StubRecords.fail("tenantId header is required");
        }
        JSONObject p = StubRecords.params(request);
        JSONObject q = new JSONObject();
        q.put("typeCode", p.get("code"));
        JSONArray conditions = new JSONArray();
        String parameters = StubRecords.text(p, "parameters");
        if (parameters != null && parameters.trim().startsWith("{")) {
            JSONObject map = JSON.parseObject(parameters);
            for (String key : map.keySet()) {
                if ("name".equals(key)) {
                    q.put("keyWords", map.getString(key));
                } else if ("division_id".equals(key) || "divisionId".equals(key)) {
                    q.put("divisionId", map.getString(key));
                } else {
                    JSONObject c = new JSONObject();
                    c.put("key", key);
                    c.put("operator", "=");
                    c.put("value", map.get(key));
                    conditions.add(c);
                }
            }
        }
        q.put("extendData", conditions);
        return StubRecords.ok(StubRecords.page(rebornQuery(tenantId, q), p.get("page"), p.get("size"), 0));
    }

    @RequestMapping(value = "/cloud/jcss-reborn/sdk/facility/getById", method = {RequestMethod.GET, RequestMethod.POST})
    public Map<String, Object> rebornGet(HttpServletRequest request) {
        String id = StubRecords.text(StubRecords.params(request), "id");
        JSONObject facility = id == null ? null : records.get(FACILITY, id);
        return StubRecords.ok(facility == null ? null : named(facility, records.list(TYPE, facility.getString("tenantId"))));
    }

    /** FacilitySimpleDTO of a facility. */
    private static JSONObject simple(JSONObject f) {
        JSONObject d = new JSONObject(true);
        for (String k : new String[]{"id", "code", "name", "typeName", "divisionId", "divisionName", "manageUnitId", "manageUnitName",
                "geometryInfo", "dataJson"}) {
            d.put(k, f.get(k));
        }
        return d;
    }

    @RequestMapping(value = "/cloud/jcss-reborn/sdk/facility/simpleList", method = RequestMethod.POST)
    public Map<String, Object> simpleList(@RequestHeader(value = "tenantId", required = false) String tenantId, HttpServletRequest request) {
        if (tenantId == null) {
            return StubRecords.fail("tenantId header is required");
        }
        return StubRecords.ok(rebornQuery(tenantId, StubRecords.params(request)).stream().map(FacilityStubController::simple)
                .collect(Collectors.toList()));
    }

    @RequestMapping(value = "/cloud/jcss-reborn/sdk/facility/simplePage", method = RequestMethod.POST)
    public Map<String, Object> simplePage(@RequestHeader(value = "tenantId", required = false) String tenantId, HttpServletRequest request) {
        if (tenantId == null) {
            return StubRecords.fail("tenantId header is required");
        }
        JSONObject p = StubRecords.params(request);
        List<JSONObject> rows = rebornQuery(tenantId, p).stream().map(FacilityStubController::simple).collect(Collectors.toList());
        return StubRecords.ok(StubRecords.page(rows, p.get("page"), p.get("size"), 0));
    }

    /** A facility's value of a group or sum key: a field of the record, else a dataJson entry. */
    private static Object value(JSONObject f, String key) {
        if (f.containsKey(key) && !"dataJson".equals(key)) {
            return f.get(key);
        }
        JSONObject data = f.getJSONObject("dataJson");
        return data == null ? null : data.get(key);
    }

    /** Counts (and sums of sumKeys) of the facilities that pass the search, grouped by groupKeys. */
    @RequestMapping(value = "/cloud/jcss-reborn/sdk/facility/facilityDynamicCount", method = RequestMethod.POST)
    public Map<String, Object> dynamicCount(@RequestHeader(value = "tenantId", required = false) String tenantId, HttpServletRequest request) {
        if (tenantId == null) {
            return StubRecords.fail("tenantId header is required");
        }
        JSONObject p = StubRecords.params(request);
        List<String> groupKeys = StubRecords.values(p.get("groupKeys"));
        List<String> sumKeys = StubRecords.values(p.get("sumKeys"));
        Map<String, Map<String, Object>> groups = new LinkedHashMap<>();
        for (JSONObject f : rebornQuery(tenantId, p)) {
            Map<String, Object> key = new LinkedHashMap<>();
            for (String g : groupKeys) {
                key.put(g, value(f, g));
            }
            Map<String, Object> group = groups.computeIfAbsent(key.toString(), k -> {
                Map<String, Object> m = new LinkedHashMap<>(key);
                m.put("count", 0);
                sumKeys.forEach(sk -> m.put(sk, 0d));
                return m;
            });
            group.put("count", (Integer) group.get("count") + 1);
            for (String sk : sumKeys) {
                Object v = value(f, sk);
                try {
                    group.put(sk, (Double) group.get(sk) + (v == null ? 0d : Double.parseDouble(String.valueOf(v))));
                } catch (NumberFormatException e) {
                    // a text value adds nothing to a sum
                }
            }
        }
        return StubRecords.ok(new ArrayList<>(groups.values()));
    }

    /** One FacilityTypeCountDTO {count} (with its typeCode) per type code asked, in the order asked. */
    @RequestMapping(value = "/cloud/jcss-reborn/sdk/facility/countByType", method = {RequestMethod.GET, RequestMethod.POST})
    public Map<String, Object> countByType(@RequestHeader(value = "tenantId", required = false) String tenantId, HttpServletRequest request) {
        if (tenantId == null) {
            return StubRecords.fail("tenantId header is required");
        }
        JSONObject p = StubRecords.params(request);
        List<JSONObject> all = rebornQuery(tenantId, p);
        List<JSONObject> out = new ArrayList<>();
        for (String code : StubRecords.values(p.get("typeCodes"))) {
            JSONObject c = new JSONObject(true);
            c.put("typeCode", code);
            c.put("count", all.stream().filter(f -> code.equalsIgnoreCase(f.getString("typeCode"))).count());
            out.add(c);
        }
        return StubRecords.ok(out);
    }

    /** Points of a geometry's lngLats text ("x,y;x,y" or "x,y,x,y"). */
    private static List<double[]> points(String lngLats) {
        List<double[]> points = new ArrayList<>();
        if (lngLats == null) {
            return points;
        }
        String[] numbers = lngLats.replace(';', ',').replace(' ', ',').split(",");
        for (int i = 0; i + 1 < numbers.length; i += 2) {
            if (!numbers[i].isBlank() && !numbers[i + 1].isBlank()) {
                points.add(new double[]{Double.parseDouble(numbers[i].trim()), Double.parseDouble(numbers[i + 1].trim())});
            }
        }
        return points;
    }

    /** Facilities of the asked types / ids lying in the asked area (a polygon or rectangle), unless ignoreLocation. */
    @RequestMapping(value = "/cloud/jcss-reborn/sdk/facility/gisSelectList", method = RequestMethod.POST)
    public Map<String, Object> gisSelectList(@RequestHeader(value = "tenantId", required = false) String tenantId, HttpServletRequest request) {
        if (tenantId == null) {
            return StubRecords.fail("tenantId header is required");
        }
        JSONObject p = StubRecords.params(request);
        List<JSONObject> list = rebornQuery(tenantId, p);
        List<double[]> area = points(StubRecords.text(p, "lngLats"));
        if (!Boolean.parseBoolean(StubRecords.text(p, "ignoreLocation")) && area.size() >= 2) {
            java.awt.geom.Path2D shape;
            if (area.size() == 2 || "rectangle".equalsIgnoreCase(StubRecords.text(p, "type"))) {
                shape = new java.awt.geom.Path2D.Double(new java.awt.geom.Rectangle2D.Double(Math.min(area.get(0)[0], area.get(1)[0]),
                        Math.min(area.get(0)[1], area.get(1)[1]), Math.abs(area.get(0)[0] - area.get(1)[0]), Math.abs(area.get(0)[1] - area.get(1)[1])));
            } else {
                shape = new java.awt.geom.Path2D.Double();
                shape.moveTo(area.get(0)[0], area.get(0)[1]);
                area.stream().skip(1).forEach(pt -> shape.lineTo(pt[0], pt[1]));
                shape.closePath();
            }
            list = list.stream().filter(f -> {
                JSONObject g = f.getJSONObject("geometryInfo");
                return g != null && points(g.getString("lngLats")).stream().anyMatch(pt -> shape.contains(pt[0], pt[1]));
            }).collect(Collectors.toList());
        }
        return StubRecords.ok(list.stream().map(f -> {
            JSONObject d = new JSONObject(true);
            for (String k : new String[]{"id", "divisionId", "divisionName", "manageUnitName", "geometryInfo"}) {
                d.put(k, f.get(k));
            }
            return d;
        }).collect(Collectors.toList()));
    }

    /** Saves several facilities; answers the index of each in the list -> its id. */
    @RequestMapping(value = "/cloud/jcss-reborn/sdk/facility/saveOrUpdateBatch", method = RequestMethod.POST)
    public Map<String, Object> saveBatch(@RequestHeader(value = "tenantId", required = false) String tenantId, HttpServletRequest request) {
        Object body = StubRecords.params(request).get("body");
        Map<Integer, String> ids = new LinkedHashMap<>();
        if (body instanceof JSONArray) {
            JSONArray list = (JSONArray) body;
            for (int i = 0; i < list.size(); i++) {
                JSONObject facility = merged(list.getJSONObject(i));
                if (facility == null) {
                    return StubRecords.fail("facility " + i + ": name and typeCode (or typeId) are required");
                }
                ids.put(i, records.save(FACILITY, tenantId, facility));
            }
        }
        return StubRecords.ok(ids);
    }

    /** Deletes (marks deleted) the facilities of the ids in the body. */
    @RequestMapping(value = "/cloud/jcss-reborn/sdk/facility/delete", method = RequestMethod.POST)
    public Map<String, Object> delete(HttpServletRequest request) {
        Object body = StubRecords.params(request).get("body");
        for (String id : StubRecords.values(body)) {
            JSONObject f = records.get(FACILITY, id);
            if (f != null) {
                f.put("deleted", true);
                records.save(FACILITY, f.getString("tenantId"), f);
            }
        }
        return StubRecords.ok(null);
    }

    @RequestMapping(value = "/cloud/jcss-reborn/sdk/facility/type/getList", method = RequestMethod.POST)
    public Map<String, Object> typeList(@RequestHeader(value = "tenantId", required = false) String tenantId, HttpServletRequest request) {
        JSONObject p = StubRecords.params(request);
        return StubRecords.ok(StubRecords.filter(records.list(TYPE, tenantId), p,
                StubRecords.fieldsOf(com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityTypeDTO.class), null,
                Set.of("tenantId", "userId", "containsDeleted", "beenCollect")));
    }

    @RequestMapping(value = "/cloud/jcss-reborn/sdk/facility/type/getByCode", method = {RequestMethod.GET, RequestMethod.POST})
    public Map<String, Object> typeByCode(@RequestHeader(value = "tenantId", required = false) String tenantId, HttpServletRequest request) {
        String code = StubRecords.text(StubRecords.params(request), "code");
        return StubRecords.ok(records.list(TYPE, tenantId).stream().filter(t -> code != null && code.equals(t.getString("code")))
                .findFirst().orElse(null));
    }

    /** ParameterDTO of a facility type (typeCode: the type's code) and parameter code. */
    @RequestMapping(value = "/cloud/jcss-reborn/sdk/parameter/list", method = {RequestMethod.GET, RequestMethod.POST})
    public Map<String, Object> parameters(@RequestHeader(value = "tenantId", required = false) String tenantId, HttpServletRequest request) {
        JSONObject p = StubRecords.params(request);
        List<JSONObject> list = StubRecords.filter(records.list(PARAMETER, tenantId), p,
                StubRecords.fieldsOf(com.valdanix.cloud.sdk.api.dto.jcss.reborn.ParameterDTO.class, TypeCode.class), null, Set.of("tenantId"));
        list.sort((a, b) -> Integer.compare(a.getIntValue("orderIndex"), b.getIntValue("orderIndex")));
        return StubRecords.ok(list);
    }

    /** A parameter record names its facility type by code as well. */
    @SuppressWarnings("unused")
    private static class TypeCode {
        private String typeCode;
    }
}
