// Stand-in for the LBS (location) service that sdk.lbs's LbsRemoteServiceImpl calls at vortex.rest.url.lbs
// (/vortexapi/rest/lbs/...): coordinate conversion between WGS84, GCJ-02 and BD-09 (hutool's CoordinateUtil; CGCS2000
// is taken as WGS84, from which it differs by centimetres) and reverse geocoding, which answers the address of the
// nearest place kept in its table stub_lbs_place (places are put there as rows).
package com.valdanix.stubs.lbs;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

import com.alibaba.fastjson.JSON;
import com.valdanix.cloud.sdk.api.dto.lbs.BasicLocation;
import com.valdanix.cloud.vfs.data.dto.RestResultDto;

import cn.hutool.core.util.CoordinateUtil;

@RestController
@RequestMapping("/vortexapi/rest/lbs")
public class LbsStandInController {

    private final JdbcTemplate jdbc;

    public LbsStandInController(JdbcTemplate jdbc) {
        this.jdbc = jdbc;
    }

    /** location: "lng,lat;lng,lat". */
    @PostMapping("/coordconvert/v2")
    public RestResultDto<List<BasicLocation>> coordconvert2(@RequestParam String location, @RequestParam String from,
            @RequestParam String to) {
        return convert(parse(location), from, to);
    }

    /** location: a JSON list of locations. */
    @PostMapping("/coordconvert/v3")
    public RestResultDto<List<BasicLocation>> coordconvert3(@RequestParam String location, @RequestParam String from,
            @RequestParam String to) {
        return convert(JSON.parseArray(location, BasicLocation.class), from, to);
    }

    @PostMapping("/geoconvert/v2")
    public RestResultDto<?> geoconvert(@RequestParam String location, @RequestParam(defaultValue = "false") boolean batch,
            @RequestParam String coordtype) {
        List<BasicLocation> points = parse(location);
        List<Map<String, Object>> places = jdbc.queryForList("SELECT address, longitude, latitude, coord_type FROM stub_lbs_place");
        for (BasicLocation point : points) {
            double[] wgs = toWgs84(coordtype, point.getLongitude(), point.getLatitude());
            if (wgs == null) {
                return RestResultDto.newFalid("不支持的坐标系: " + coordtype);
            }
            double best = Double.MAX_VALUE;
            for (Map<String, Object> place : places) {
                double[] p = toWgs84((String) place.get("coord_type"), (Double) place.get("longitude"), (Double) place.get("latitude"));
                double d = p == null ? Double.MAX_VALUE : Math.pow(p[0] - wgs[0], 2) + Math.pow(p[1] - wgs[1], 2);
                if (d < best) {
                    best = d;
                    point.setAddress((String) place.get("address"));
                }
            }
            point.setDone(point.getAddress() != null);
        }
        return batch ? RestResultDto.newSuccess(points) : RestResultDto.newSuccess(points.isEmpty() ? null : points.get(0));
    }

    private RestResultDto<List<BasicLocation>> convert(List<BasicLocation> points, String from, String to) {
        for (BasicLocation point : points) {
            double[] wgs = toWgs84(from, point.getLongitude(), point.getLatitude());
            double[] done = wgs == null ? null : fromWgs84(to, wgs[0], wgs[1]);
            if (done == null) {
                return RestResultDto.newFalid("不支持的坐标转换: " + from + " -> " + to);
            }
            point.setLongitudeDone(done[0]);
            point.setLatitudeDone(done[1]);
            point.setDone(true);
        }
        return RestResultDto.newSuccess(points);
    }

    private static List<BasicLocation> parse(String location) {
        List<BasicLocation> points = new ArrayList<>();
        for (String lngLat : location.split(";")) {
            String[] parts = lngLat.trim().split(",");
            BasicLocation point = new BasicLocation();
            point.setLongitude(Double.parseDouble(parts[0].trim()));
            point.setLatitude(Double.parseDouble(parts[1].trim()));
            points.add(point);
        }
        return points;
    }

    private static double[] toWgs84(String type, double lng, double lat) {
        switch (type) {
            case "wgs84":
            case "cgcs2000":
                return new double[] {lng, lat};
            case "gcj02":
                return coordinate(CoordinateUtil.gcj02ToWgs84(lng, lat));
            case "bd09":
                return coordinate(CoordinateUtil.bd09toWgs84(lng, lat));
            default:
                return null;
        }
    }

    private static double[] fromWgs84(String type, double lng, double lat) {
        switch (type) {
            case "wgs84":
            case "cgcs2000":
                return new double[] {lng, lat};
            case "gcj02":
                return coordinate(CoordinateUtil.wgs84ToGcj02(lng, lat));
            case "bd09":
                return coordinate(CoordinateUtil.wgs84ToBd09(lng, lat));
            default:
                return null;
        }
    }

    private static double[] coordinate(CoordinateUtil.Coordinate c) {
        return new double[] {c.getLng(), c.getLat()};
    }
}
