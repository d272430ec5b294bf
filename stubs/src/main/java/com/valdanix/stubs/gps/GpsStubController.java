// Stand-in for the GPS services the program calls:
// - the vehicle GPS platform's last positions, POST /cloud/gps-reborn/sdk/gps/position/gpsLastPositions (sdk.gpsreborn
//   GpsRebornServiceImpl.gpsLastPositionsReborn, body GpsRealTimePositionFilterDTO): the latest kept position of each
//   car that passes the filter, as GpsRealTimeSdkDTO. Positions (GpsRealTimeSdkDTO fields; carId and equipmentTime
//   required) are kept in stub_gps_position and come in by POST /stubs/gps/position (object or array; header tenantId).
// - the patrol track service at gps.ip:gps.send.port + gps.send.url and gps.query.port + gps.query.url (jcyj GpsUtils,
//   used by jcyj PatrolRecordServiceImpl and PatrolTaskObjectServiceImpl): POST /gps/send keeps a track point
//   (GpsDataDTO JSON) in stub_gps_track; GET /gps/query?patrolRecordId=&startTime=&endTime= answers {"data": [points]}
//   of that patrol record within the times, oldest first.
// Tables: stubs-gps.sql.
package com.valdanix.stubs.gps;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import javax.servlet.http.HttpServletRequest;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.valdanix.cloud.sdk.api.dto.gps.gps.GpsRealTimeSdkDTO;
import com.valdanix.stubs.records.StubRecords;

import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
public class GpsStubController {

    private static final String POSITION = "stub_gps_position";
    private static final Set<String> FIELDS = StubRecords.fieldsOf(GpsRealTimeSdkDTO.class, Extra.class);
    private static final Map<String, String> ALIASES = Map.of("carStatus", "carStatus", "carClassCodes", "carClassCode");

    private final StubRecords records;

    public GpsStubController(StubRecords records) {
        this.records = records;
    }

    @RequestMapping(value = "/stubs/gps/position", method = RequestMethod.POST)
    public Map<String, Object> savePositions(@RequestHeader(value = "tenantId", required = false) String tenantId,
                                             HttpServletRequest request) throws java.io.IOException {
        String body = request.getReader().lines().collect(Collectors.joining("\n"));
        List<String> ids = new ArrayList<>();
        for (JSONObject p : StubRecords.objects(body)) {
            if (p.getString("carId") == null || StubRecords.millis(p.get("equipmentTime")) == null) {
                return StubRecords.fail("a position needs carId and equipmentTime: " + p);
            }
            ids.add(records.save(POSITION, tenantId, p));
        }
        return StubRecords.ok(ids);
    }

    @RequestMapping(value = "/cloud/gps-reborn/sdk/gps/position/gpsLastPositions", method = RequestMethod.POST)
    public Map<String, Object> lastPositions(@RequestHeader(value = "tenantId", required = false) String tenantId, HttpServletRequest request) {
        JSONObject p = StubRecords.params(request);
        String tenant = tenantId != null ? tenantId : StubRecords.text(p, "tenantId");
        List<JSONObject> matching = StubRecords.filter(records.list(POSITION, tenant), p, FIELDS, ALIASES,
                Set.of("tenantId", "coordType", "needCarInfo", "caculateMileage", "actionType", "hasGpsDevice"));
        Map<String, JSONObject> last = new LinkedHashMap<>();
        for (JSONObject pos : matching) {
            JSONObject seen = last.get(pos.getString("carId"));
            if (seen == null || StubRecords.millis(pos.get("equipmentTime")) > StubRecords.millis(seen.get("equipmentTime"))) {
                last.put(pos.getString("carId"), pos);
            }
        }
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject pos : last.values()) {
            JSONObject v = new JSONObject(true);
            v.putAll(pos);
            v.remove("id");
            v.remove("tenantId");
            v.put("equipmentTime", StubRecords.format(StubRecords.millis(pos.get("equipmentTime")), "yyyy-MM-dd HH:mm:ss"));
            v.putIfAbsent("longitudeDone", pos.get("gpsLongitude"));
            v.putIfAbsent("latitudeDone", pos.get("gpsLatitude"));
            out.add(v);
        }
        return StubRecords.ok(out);
    }

    // ------------------------------------------------------------ patrol track (gps.send / gps.query)

    @RequestMapping(value = "/gps/send", method = RequestMethod.POST)
    public Map<String, Object> send(HttpServletRequest request) {
        JSONObject point = StubRecords.params(request);
        String recordId = point.getString("patrolRecordId");
        Long time = StubRecords.millis(point.get("time"));
        if (recordId == null || time == null) {
            return StubRecords.fail("patrolRecordId and time are required");
        }
        records.jdbc().update("INSERT INTO stub_gps_track (patrol_record_id, point_time, data) VALUES (?, ?, ?)",
                recordId, new Timestamp(time), point.toJSONString());
        return StubRecords.ok(null);
    }

    @RequestMapping(value = "/gps/query", method = {RequestMethod.GET, RequestMethod.POST})
    public Map<String, Object> query(@RequestParam String patrolRecordId, @RequestParam(required = false) String startTime,
                                     @RequestParam(required = false) String endTime) {
        Long from = StubRecords.millis(startTime);
        Long to = StubRecords.millis(endTime);
        List<Map<String, Object>> rows = records.jdbc().queryForList("SELECT point_time, data FROM stub_gps_track WHERE patrol_record_id = ?"
                        + " AND point_time >= ? AND point_time <= ? ORDER BY point_time, id", patrolRecordId,
                new Timestamp(from == null ? 0L : from), new Timestamp(to == null ? 4102444800000L : to));
        List<JSONObject> points = new ArrayList<>();
        for (Map<String, Object> row : rows) {
            JSONObject point = JSON.parseObject(String.valueOf(row.get("data")));
            point.put("time", StubRecords.format(((Timestamp) row.get("point_time")).getTime(), "yyyy-MM-dd HH:mm:ss"));
            points.add(point);
        }
        return StubRecords.ok(points);
    }

    /** Filter fields a position may carry beyond GpsRealTimeSdkDTO. */
    @SuppressWarnings("unused")
    private static class Extra {
        private String tenantId;
        private String carClassCode;
    }
}
