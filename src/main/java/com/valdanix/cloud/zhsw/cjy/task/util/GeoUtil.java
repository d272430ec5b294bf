/*
 * Merges a GPS track into a planned road line given as "lng,lat;lng,lat" text. replaceLine parses
 * both strings and uses matchLine to keep the track points that lie within the limit of the road.
 * It then uses getFootPoint to project each kept point onto the road and inserts each foot point
 * into the road point list next to its nearest segment. Finally, fix clears the road flag on any
 * original road point that has a track point nearby. The result is one ordered list in which
 * roadFlag separates the original road points from the projected track points.
 */
package com.valdanix.cloud.zhsw.cjy.task.util;

import com.valdanix.cloud.lbs.dto.APoint;
import com.valdanix.cloud.lbs.dto.BaseGpsPoint;
import com.valdanix.cloud.lbs.dto.BasePrimitive;
import com.valdanix.cloud.lbs.enums.ShapeTypeEnum;
import com.valdanix.cloud.lbs.util.CoordinateConversion;
import com.valdanix.cloud.lbs.util.GeoUtils;
import com.valdanix.cloud.lbs.util.GpsComputeUtil;
import com.valdanix.cloud.vfs.lite.base.util.GeometryUtils;

import java.util.List;
import java.util.stream.Collectors;

import lombok.Data;
import lombok.extern.slf4j.Slf4j;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.compress.utils.Lists;
import org.apache.commons.lang3.BooleanUtils;
import org.apache.commons.lang3.StringUtils;
import org.locationtech.jts.algorithm.distance.DistanceToPoint;
import org.locationtech.jts.algorithm.distance.PointPairDistance;
import org.locationtech.jts.geom.Geometry;
import org.locationtech.jts.geom.GeometryFactory;
import org.locationtech.jts.geom.LineString;

@Slf4j
public class GeoUtil {
	/**
	 * One entry in the merged list. Lombok generates the getters and setters, and the fields stay
	 * null until the caller sets them.
	 */
	@Data
	public static class GpsPoint {
		private BaseGpsPoint point;
		/**
		 * For road points this holds the position in the road string. For foot points it holds the
		 * index of the source point in the track list.
		 */
		private Integer gpsIdx;
		// 路网点和轨迹垂足点
		private Boolean roadFlag;
	}

	/**
	 * Demo that merges a fixed road with a fixed track using a 50 limit. It prints the whole
	 * merged line, then only the points that came from the track.
	 */
	public static void main(String[] args) throws Exception {
		String road = "120.72288650288371,31.26563478094422;120.72248780008265,31.265605425366733;120.72211593821064,31.26556865242493;120.7216409729981,31.26550450389237;120.72119734842616,31.265463861160903;120.72061923023098,31.26541131204105;120.72030996794498,31.265375446741775;120.71981241787697,31.265319796483183;120.71931483927669,31.26529139813043";
		String gps = "120.72291180072703,31.266003212226785;120.72291180073285,31.266003212200395;120.72325469837344,31.265833398011395;120.72202687815921,31.265720226545447;120.72237205653481,31.265797086749195;120.72237205653481,31.265797086749195;120.72220266381419,31.265980119758186;120.72220266381419,31.265980119758186;120.7224619046411,31.265889576991427;120.7224619046411,31.265889576991427;120.72238208405474,31.26585613233498;120.72238208405474,31.26585613233498;120.72235510082493,31.265796991998954;120.72235510082493,31.265796991998954;120.72230719738292,31.26576573137775;120.72230719738292,31.26576573137775;120.72185960999069,31.2660592996715;120.7218282768671,31.265607221367727;120.72191214573368,31.2656946340461;120.72175255786783,31.265707822668656;120.72143506800866,31.26541234036558;120.7215299836938,31.26557276028136;120.7215299836938,31.26557276028136;120.72134438534567,31.265519901075674;120.7216616652123,31.265578396182615;120.72140218314962,31.265451180152674;120.72100488974964,31.265192458570276;120.720438728459,31.265796104228368;120.720438728459,31.265796104228368;120.72047760779473,31.26575825502511;120.72047760779473,31.26575825502511;120.72055937473313,31.265702572854828;120.72055937473313,31.265702572854828;120.72061866346044,31.265070912196926;120.72061866346044,31.265070912196926;120.7201870569216,31.2655532513097;120.7201870569216,31.2655532513097;120.72010310638177,31.265409991896643;120.72004426652809,31.265447789863146;120.72010317664721,31.265486978524933;120.71969703155948,31.265490700433567;120.71961223294527,31.265521449287;120.71951550424573,31.265604163275594;120.71951550424573,31.265604163275594;120.71930792973704,31.265617610418506;120.71930792973704,31.265617610418506;120.71920493553306,31.265403391193132;120.71920493553306,31.265403391193132;120.71920493553306,31.265403391193132;120.71996178470107,31.2647326478094;120.7188100357951,31.263613817899248;120.71881003579313,31.263613817910876;120.7188100357951,31.263613817899248";
		List<GpsPoint> pp = replaceLine(road, gps, 50.0);
		System.out.println("新的路段：" + pp.stream().map(v -> v.getPoint().getLongitude() + "," + v.getPoint().getLatitude()).collect(Collectors.joining(";")));
		System.out.println("新的路段（轨迹）：" + pp.stream().filter(v -> !v.getRoadFlag()).map(v -> v.getPoint().getLongitude() + "," + v.getPoint().getLatitude()).collect(Collectors.joining(";")));
	}
	/**
	 * 匹配轨迹点到一条规划的路线上
	 */
	public static List<Integer> matchLine(String lineLngLats, List<BaseGpsPoint> gpsLs, String shapeType, Double limit){
		// A blank line or an empty track gives an empty list rather than null.
		List<Integer> matchIdx = Lists.newArrayList();
		if(StringUtils.isNotBlank(lineLngLats) && CollectionUtils.isNotEmpty(gpsLs)) {
			BasePrimitive primitive = new BasePrimitive();
			primitive.setShapeType(shapeType);
			primitive.setParams(lineLngLats);
			// 轨迹点到路线的偏移距离限制
			for(int i=0; i<gpsLs.size(); i++) {
				// A null limit accepts every point, so the result is then every index from 0 to
				// size-1. Otherwise a point is kept when the distance that overMeter reports
				// against the whole line is at or below the limit.
				if(limit == null || GpsComputeUtil.overMeter(primitive, gpsLs.get(i)) <= limit) {
					matchIdx.add(i);
				}
			}
		}
		return matchIdx;
	}

	/**
	 * 以轨迹为主，路段为轨迹的垂足点和路段点
	 */
	public static List<GpsPoint> replaceLine(String line1LngLats, String line2LngLats, Double limit){
		List<BaseGpsPoint> gpsLs = Lists.newArrayList();
		List<GpsPoint> roadLs = Lists.newArrayList();
		int gpsIdx=0;
		// Each ";" entry must be "lng,lat". A missing comma or a non-numeric part throws here,
		// before any matching is done.
		for(String v:line1LngLats.split(";")) {
			String[] r = v.split(",");
			BaseGpsPoint p = new BaseGpsPoint();
			p.setLongitude(Double.valueOf(r[0]));
			p.setLatitude(Double.valueOf(r[1]));
			GpsPoint l = new GpsPoint();
			l.setPoint(p);
			l.setRoadFlag(true);
			l.setGpsIdx(gpsIdx);
			roadLs.add(l);
			gpsIdx++;
		}
		for(String v:line2LngLats.split(";")) {
			String[] r = v.split(",");
			BaseGpsPoint p = new BaseGpsPoint();
			p.setLongitude(Double.valueOf(r[0]));
			p.setLatitude(Double.valueOf(r[1]));
			gpsLs.add(p);
		}
		// Matching runs against the whole road string, so a track point is kept if it is near any
		// part of the road.
		List<Integer> matchIdx = matchLine(line1LngLats, gpsLs, ShapeTypeEnum.LINE.getKey(), limit);
		BaseGpsPoint gps = null;
		List<GpsPoint> feet = Lists.newArrayList();
		for(Integer i:matchIdx) {
			gps = gpsLs.get(i);
			// The foot is taken on the full road polyline in degrees, not on one segment, so it is
			// the nearest point on the whole line.
			GpsPoint p = getFootPoint(line1LngLats, gps.getLongitude()+","+gps.getLatitude());
			p.setRoadFlag(false);
			p.setGpsIdx(i);
			feet.add(p);
		}
		BasePrimitive primitive = new BasePrimitive();
		primitive.setShapeType(ShapeTypeEnum.LINE.getKey());
		// Each foot is inserted in turn, so roadLs grows as the loop runs. Later feet are measured
		// against segments that may already end at earlier feet.
		for(GpsPoint foot:feet) {
			// 最短距离的两个路段点中间
			Double distance = null;
			Double minDistance = null;
			int idx = -1;
			for(int i=0; i<roadLs.size()-1; i++) {
				primitive.setParams(roadLs.get(i).getPoint().getLongitude()+","+roadLs.get(i).getPoint().getLatitude()
				+";"+roadLs.get(i+1).getPoint().getLongitude()+","+roadLs.get(i+1).getPoint().getLatitude());
				distance = GpsComputeUtil.overMeter(primitive, foot.getPoint());
				// Strict ">" keeps the first segment on ties. For example, with segment distances
				// 4, 2, 2 the foot goes after road point 1.
				if(minDistance == null || minDistance > distance) {
					minDistance = distance;
					idx = i;
				}
			}
			// If there are fewer than two road points, no segment exists, idx stays -1, and the
			// foot is dropped from the result.
			if(idx>=0) {
				roadLs.add(idx+1, foot);
			}
		}
		return fix(roadLs, gpsLs, limit);
	}

	/**
	 * 路段点附近有轨迹点，就把这一路段点标记为非路段点
	 */
	private static List<GpsPoint> fix(List<GpsPoint> roadLs, List<BaseGpsPoint> gpsLs, Double limit){
		log.info("优化前路段数量：{}", roadLs.stream().filter(GpsPoint::getRoadFlag).collect(Collectors.toList()).size());
		double distance = 0;
		for(GpsPoint p:roadLs) {
			// Only original road points are tested; inserted feet already carry false.
			if(BooleanUtils.isTrue(p.getRoadFlag())) {
				// 平面直角坐标
				APoint aPoint = CoordinateConversion.BLToGauss(p.getPoint().getLongitude(), p.getPoint().getLatitude());
				// This checks every parsed track point, including those matchLine rejected. One
				// hit within the limit (or a null limit) is enough to clear the flag.
				for(BaseGpsPoint gps:gpsLs) {
					APoint bPoint = CoordinateConversion.BLToGauss(gps.getLongitude(), gps.getLatitude());
					distance = GeoUtils.getDistance(aPoint, bPoint);
					if(limit == null || distance <= limit) {
						p.setRoadFlag(false);
						break;
					}
				}
			}
		}
		log.info("优化后路段数量：{}", roadLs.stream().filter(GpsPoint::getRoadFlag).collect(Collectors.toList()).size());
		return roadLs;
	}
	/**
	 * 点到线的垂足点
	 */
	public static GpsPoint getFootPoint(String lineLngLats, String lngLat) {
		PointPairDistance pointPairDistance = new PointPairDistance();
		Geometry line = GeometryUtils.lngLatsToGeometry("LineString", lineLngLats);
		LineString lineString = new GeometryFactory().createLineString(line.getCoordinates());
		Geometry point = GeometryUtils.lngLatsToGeometry("Point", lngLat);
		// JTS treats lng/lat as plain x/y. Coordinate 0 of the pair is the nearest point on the
		// line and coordinate 1 is the query point.
		DistanceToPoint.computeDistance(lineString, point.getCoordinate(), pointPairDistance);
		GpsPoint r = new GpsPoint();
		BaseGpsPoint p = new BaseGpsPoint();
		p.setLongitude(pointPairDistance.getCoordinates()[0].getX());
		p.setLatitude(pointPairDistance.getCoordinates()[0].getY());
		// Only the point is set here; callers must set gpsIdx and roadFlag themselves.
		r.setPoint(p);
		return r;
	}
}
