// Stand-in for the zhsw-znfx service (intelligent analysis), as com.valdanix.zhsw's Feign clients ISquibWarningRecordService and
// IGisAnalyzeService call it (qxjc TapWaterCockpitServiceImpl, FactoryStationNetWorkServiceImpl,
// ComprehensiveSewageControlServiceImpl, jcyj SewageFlowDirectionServiceImpl). Squib warnings are kept in
// stub_znfx_squib_warning; the GIS analyses walk the pipe network kept in stub_znfx_point / stub_znfx_line
// (stubs-zhsw-znfx.sql): water flows along each line from start_code to end_code, and a point may carry a facility
// (relation_facility_id) of the kind its appendant key (PointAppendantEnum) says.
package com.valdanix.stubs.zhsw.znfx;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityDTO;
import com.valdanix.cloud.vfs.data.dto.RestResultDto;
import com.valdanix.cloud.zhsw.jcss.dto.response.gisanalysis.ConcatLineDTO;
import com.valdanix.cloud.zhsw.jcss.enums.basic.PointAppendantEnum;
import com.valdanix.zhsw.znfx.dto.request.gisanalysis.DirectionAnalysisReqDTO;
import com.valdanix.zhsw.znfx.dto.request.gisanalysis.GisAnalysisReqDTO;
import com.valdanix.zhsw.znfx.dto.response.gisanalysis.WaterPoint;

import org.apache.commons.lang3.StringUtils;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/cloud/zhsw-znfx/api")
public class ZhswZnfxStubController {

    private final JdbcTemplate jdbc;

    public ZhswZnfxStubController(JdbcTemplate jdbc) {
        this.jdbc = jdbc;
    }

    /** the latest prediction time of the tenant's squib warnings; null when it has none */
    @GetMapping("/squibWarningRecord/sdk/getLastPredictTime")
    public RestResultDto<java.time.LocalDateTime> lastPredictTime(@RequestHeader("tenantId") String tenantId) {
        java.sql.Timestamp max = jdbc.queryForObject("SELECT MAX(predict_time) FROM stub_znfx_squib_warning WHERE tenant_id = ?",
                java.sql.Timestamp.class, tenantId);
        return RestResultDto.newSuccess(max == null ? null : max.toLocalDateTime());
    }

    /** ids of the warnings of that prediction time, dealt with or not */
    @GetMapping("/squibWarningRecord/sdk/getSquibWarningIds")
    public RestResultDto<List<String>> squibWarningIds(@RequestHeader("tenantId") String tenantId,
                                                       @RequestParam("predictTime") String predictTime,
                                                       @RequestParam("deal") Boolean deal) {
        return RestResultDto.newSuccess(jdbc.queryForList("SELECT id FROM stub_znfx_squib_warning WHERE tenant_id = ?"
                + " AND predict_time = ? AND deal = ? ORDER BY id", String.class, tenantId, predictTime, Boolean.TRUE.equals(deal)));
    }

    /** a case was reported for the warning: it is dealt with and keeps the case id */
    @PostMapping("/squibWarningRecord/sdk/caseReport")
    public RestResultDto<Void> caseReport(@RequestHeader("tenantId") String tenantId, @RequestParam("id") String id,
                                          @RequestParam("caseId") String caseId) {
        int n = jdbc.update("UPDATE stub_znfx_squib_warning SET deal = 1, case_id = ? WHERE tenant_id = ? AND id = ?", caseId, tenantId, id);
        return n == 0 ? RestResultDto.newFalid("爆管预警记录不存在") : RestResultDto.newSuccess();
    }

    /** facilities upstream of the end facility's point, grouped by their point appendant key */
    @PostMapping("/gisAnalyze/sdk/getMapByEndPoint")
    public RestResultDto<Map<Integer, List<String>>> mapByEndPoint(@RequestBody DirectionAnalysisReqDTO req) {
        Map<Integer, List<String>> map = new LinkedHashMap<>();
        for (Point p : upstream(req)) {
            if (p.facilityId != null && p.appendant != null) {
                List<String> ids = map.computeIfAbsent(p.appendant, k -> new ArrayList<>());
                if (!ids.contains(p.facilityId)) {
                    ids.add(p.facilityId);
                }
            }
        }
        return RestResultDto.newSuccess(map);
    }

    /** the nearest upstream point that carries a facility; null when there is none */
    @PostMapping("/gisAnalyze/sdk/getLastFacilityByEndPoint")
    public RestResultDto<WaterPoint> lastFacilityByEndPoint(@RequestBody DirectionAnalysisReqDTO req) {
        for (Point p : upstream(req)) {
            if (p.facilityId != null) {
                return RestResultDto.newSuccess(waterPoint(p.facilityId));
            }
        }
        return RestResultDto.newSuccess(null);
    }

    /** the tenant's pump stations that are not upstream of the end facility */
    @PostMapping("/gisAnalyze/sdk/getElsePumpByEndPoint")
    public RestResultDto<List<WaterPoint>> elsePumpByEndPoint(@RequestBody DirectionAnalysisReqDTO req) {
        Set<String> upstream = new LinkedHashSet<>();
        upstream(req).forEach(p -> upstream.add(p.facilityId));
        List<WaterPoint> list = new ArrayList<>();
        for (Point p : points(req.getTenantId())) {
            if (Integer.valueOf(PointAppendantEnum.BZ.getKey()).equals(p.appendant) && p.facilityId != null
                    && !upstream.contains(p.facilityId) && !p.facilityId.equals(req.getRelationFacilityId())) {
                list.add(waterPoint(p.facilityId));
            }
        }
        return RestResultDto.newSuccess(list);
    }

    /** for each point of the asked kind (appurtenanceCode, a PointAppendantEnum name): the sewage plants downstream of it */
    @PostMapping("/gisAnalyze/sdk/getSewagePlantStartMap")
    public RestResultDto<Map<String, List<FacilityDTO>>> sewagePlantStartMap(@RequestBody DirectionAnalysisReqDTO req) {
        Integer kind = StringUtils.isBlank(req.getAppurtenanceCode()) ? null
                : PointAppendantEnum.valueOf(req.getAppurtenanceCode()).getKey();
        List<Point> all = points(req.getTenantId());
        Map<String, Point> byCode = new HashMap<>();
        all.forEach(p -> byCode.put(p.code, p));
        Map<String, List<String>> down = edges(req.getTenantId(), true);
        Map<String, List<FacilityDTO>> map = new LinkedHashMap<>();
        for (Point start : all) {
            if (kind != null && !kind.equals(start.appendant)) {
                continue;
            }
            List<FacilityDTO> plants = new ArrayList<>();
            for (String code : walk(start.code, down)) {
                Point p = byCode.get(code);
                if (p != null && p.facilityId != null && Integer.valueOf(PointAppendantEnum.WSC.getKey()).equals(p.appendant)) {
                    FacilityDTO f = new FacilityDTO();
                    f.setId(p.facilityId);
                    f.setName(p.facilityName);
                    plants.add(f);
                }
            }
            if (!plants.isEmpty()) {
                map.put(start.id, plants);
            }
        }
        return RestResultDto.newSuccess(map);
    }

    /**
     * The lines (of lineType, when given) that carry water from pointStartCode to pointEndCode, in flow order, each
     * followed by the point it flows into; empty when the end cannot be reached.
     */
    @PostMapping("/gisAnalyze/sdk/concatAnalysis")
    public RestResultDto<List<ConcatLineDTO>> concatAnalysis(@RequestBody GisAnalysisReqDTO req) {
        List<Object[]> lines = jdbc.query("SELECT code, name, line_type, start_code, end_code FROM stub_znfx_line WHERE tenant_id = ?"
                        + (req.getLineType() == null ? "" : " AND line_type = ?") + " ORDER BY id",
                (rs, i) -> new Object[]{rs.getString(1), rs.getString(2), rs.getObject(3), rs.getString(4), rs.getString(5)},
                req.getLineType() == null ? new Object[]{req.getTenantId()} : new Object[]{req.getTenantId(), req.getLineType()});
        Map<String, Object[]> via = new HashMap<>();
        Deque<String> queue = new ArrayDeque<>();
        queue.add(req.getPointStartCode());
        Set<String> seen = new LinkedHashSet<>(queue);
        while (!queue.isEmpty() && !via.containsKey(req.getPointEndCode())) {
            String cur = queue.poll();
            for (Object[] l : lines) {
                if (cur.equals(l[3]) && seen.add((String) l[4])) {
                    via.put((String) l[4], l);
                    queue.add((String) l[4]);
                }
            }
        }
        List<ConcatLineDTO> result = new ArrayList<>();
        if (!via.containsKey(req.getPointEndCode())) {
            return RestResultDto.newSuccess(result);
        }
        List<Object[]> path = new ArrayList<>();
        for (String code = req.getPointEndCode(); via.containsKey(code); code = (String) via.get(code)[3]) {
            path.add(0, via.get(code));
        }
        int no = 1;
        for (Object[] l : path) {
            ConcatLineDTO line = new ConcatLineDTO();
            line.setNo(no++);
            line.setCode((String) l[0]);
            line.setName((String) l[1]);
            line.setLineType((Integer) l[2]);
            line.setCategory("管线");
            line.setFlowDirection(l[3] + "->" + l[4]);
            result.add(line);
            ConcatLineDTO point = new ConcatLineDTO();
            point.setNo(no++);
            point.setCode((String) l[4]);
            point.setLineType((Integer) l[2]);
            point.setCategory("管点");
            result.add(point);
        }
        return RestResultDto.newSuccess(result);
    }

    private static final class Point {
        String id;
        String code;
        Integer appendant;
        String facilityId;
        String facilityName;
    }

    private List<Point> points(String tenantId) {
        return jdbc.query("SELECT id, code, appendant, relation_facility_id, relation_facility_name FROM stub_znfx_point"
                + (StringUtils.isBlank(tenantId) ? "" : " WHERE tenant_id = ?") + " ORDER BY id", (rs, i) -> {
            Point p = new Point();
            p.id = rs.getString(1);
            p.code = rs.getString(2);
            p.appendant = (Integer) rs.getObject(3);
            p.facilityId = rs.getString(4);
            p.facilityName = rs.getString(5);
            return p;
        }, StringUtils.isBlank(tenantId) ? new Object[0] : new Object[]{tenantId});
    }

    /** code -> the codes one line away, downstream (start -> end) or upstream (end -> start) */
    private Map<String, List<String>> edges(String tenantId, boolean downstream) {
        Map<String, List<String>> map = new HashMap<>();
        jdbc.query("SELECT start_code, end_code FROM stub_znfx_line" + (StringUtils.isBlank(tenantId) ? "" : " WHERE tenant_id = ?")
                + " ORDER BY id", rs -> {
            String from = downstream ? rs.getString(1) : rs.getString(2);
            String to = downstream ? rs.getString(2) : rs.getString(1);
            map.computeIfAbsent(from, k -> new ArrayList<>()).add(to);
        }, StringUtils.isBlank(tenantId) ? new Object[0] : new Object[]{tenantId});
        return map;
    }

    /** the codes reached from start (start not included), nearest first */
    private static List<String> walk(String start, Map<String, List<String>> edges) {
        List<String> order = new ArrayList<>();
        Set<String> seen = new LinkedHashSet<>();
        seen.add(start);
        Deque<String> queue = new ArrayDeque<>();
        queue.add(start);
        while (!queue.isEmpty()) {
            for (String next : edges.getOrDefault(queue.poll(), List.of())) {
                if (seen.add(next)) {
                    order.add(next);
                    queue.add(next);
                }
            }
        }
        return order;
    }

    /** the points upstream of the point that carries the request's facility, nearest first */
    private List<Point> upstream(DirectionAnalysisReqDTO req) {
        List<Point> all = points(req.getTenantId());
        Map<String, Point> byCode = new HashMap<>();
        all.forEach(p -> byCode.put(p.code, p));
        List<Point> result = new ArrayList<>();
        Map<String, List<String>> up = edges(req.getTenantId(), false);
        for (Point end : all) {
            if (end.facilityId != null && end.facilityId.equals(req.getRelationFacilityId())) {
                for (String code : walk(end.code, up)) {
                    if (byCode.containsKey(code) && !result.contains(byCode.get(code))) {
                        result.add(byCode.get(code));
                    }
                }
            }
        }
        return result;
    }

    private static WaterPoint waterPoint(String facilityId) {
        WaterPoint w = new WaterPoint();
        w.setRelationFacilityId(facilityId);
        return w;
    }
}
