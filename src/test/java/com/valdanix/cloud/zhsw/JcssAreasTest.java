/*
 * Integration tests that drive the area routes over HTTP and check both the JSON answers and the
 * rows written to the database, for districts, rivers, regions and geo ranges. Every request goes
 * through call, which sends the instance's tenant and a user id derived from it as headers. Each
 * test starts with the two divisions inserted by divisions and ends with cleanup deleting that
 * tenant's rows from every table in TABLES. One test also publishes a district update on a
 * Redisson topic and then polls the database until the listener has rewritten the facilities.
 */
package com.valdanix.cloud.zhsw;

import static org.assertj.core.api.Assertions.assertThat;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.redisson.api.RedissonClient;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.http.MediaType;
import org.springframework.jdbc.core.JdbcTemplate;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.valdanix.cloud.ProgramTest;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.DistrictUpdateDTO;

/**
 * JCSS areas: districts with their polygons, facility relations and tree, rivers with their points, lines
 * and sections, regions and geo ranges, through their routes; divisions come from the UMS stand-in's tables.
 */
@ProgramTest
class JcssAreasTest {

	/**
	 * Tables that cleanup empties for this tenant after each test; a table missing here would keep
	 * this tenant's rows after the run.
	 */
	private static final String[] TABLES = { "zhsw_district", "zhsw_district_division_relation", "zhsw_district_facility_relation",
			"zhsw_district_feature_relation", "zhsw_river", "zhsw_river_division_relation", "zhsw_river_point", "zhsw_river_line",
			"zhsw_river_section", "zhsw_region", "zhsw_geo_range", "stub_ums_division", "zhsw_point", "zhsw_manhole", "stub_facility" };

	@Autowired
	private TestRestTemplate rest;

	@Autowired
	private JdbcTemplate jdbc;

	@Autowired
	private RedissonClient redisson;

	private final ObjectMapper json = new ObjectMapper();

	/**
	 * JUnit builds a new instance for each test method by default, so each test gets its own
	 * tenant, and its rows never collide with those of other tests.
	 */
	private final String tenant = "t-areas-" + System.nanoTime();

	/**
	 * Sends the body as JSON with the tenant and user headers to a path under
	 * /cloud/zhsw-jcss/api/ and parses the answer, whatever its status, into a tree that callers
	 * read with path(), so absent fields give missing nodes rather than exceptions.
	 */
	private JsonNode call(HttpMethod method, String path, String body) throws Exception {
		HttpHeaders headers = new HttpHeaders();
		headers.setContentType(MediaType.APPLICATION_JSON);
		headers.set("tenantId", tenant);
		headers.set("userId", tenant + "-u");
		return json.readTree(rest.exchange("/cloud/zhsw-jcss/api/" + path, method, new HttpEntity<>(body, headers), String.class).getBody());
	}

	private JsonNode post(String path, String body) throws Exception {
		return call(HttpMethod.POST, path, body);
	}

	private JsonNode get(String path) throws Exception {
		// A GET carries a null body, so only the headers are sent.
		return call(HttpMethod.GET, path, null);
	}

	/**
	 * Builds the polygon geometry as "lng,lat" pairs joined by ";", listing the four corners
	 * counter-clockwise and repeating the first to close the ring; square(120, 30, 0.1) spans
	 * longitude 120 to 120.1 and latitude 30 to 30.1.
	 */
	private static String square(double x, double y, double side) {
		return String.format("{\"type\":\"polygon\",\"lngLats\":\"%s,%s;%s,%s;%s,%s;%s,%s;%s,%s\"}", x, y, x + side, y, x + side, y + side, x,
				y + side, x, y);
	}

	/**
	 * Collects the "name" of each element in order; an element without one contributes an empty
	 * string, because path() gives a missing node whose text is empty.
	 */
	private static List<String> names(JsonNode nodes) {
		List<String> names = new ArrayList<>();
		nodes.forEach(n -> names.add(n.path("name").asText()));
		return names;
	}

	@BeforeEach
	void divisions() {
		// Two top-level divisions, East (id tenant-e) and West (id tenant-w), under parent "-1",
		// which the district and river tests look up by id.
		jdbc.update("INSERT INTO stub_ums_division (id, tenant_id, name, parent_id, level) VALUES (?, ?, 'East', '-1', 1), (?, ?, 'West', '-1', 1)",
				tenant + "-e", tenant, tenant + "-w", tenant);
	}

	@AfterEach
	void cleanup() {
		for (String table : TABLES) {
			jdbc.update("DELETE FROM " + table + " WHERE tenant_id = ?", tenant);
		}
	}

	@Test
	void districtsLocateTheirPointsFormATreeAndGoWithTheirChildren() throws Exception {
		// North belongs to East, is related to facilities f1 and f2 and to feature PS1 of feature
		// type 2, and covers a 0.1 square; the save returns the new id in data.
		String north = post("district/save", "{\"name\":\"North\",\"code\":\"D1\",\"type\":1,\"level\":1,\"divisionIdList\":[\"" + tenant
				+ "-e\"],\"facilityIdList\":[\"f1\",\"f2\"],\"features\":[{\"featureEnum\":2,\"featureId\":\"PS1\"}],\"geometryInfo\":" + square(120, 30, 0.1) + "}").path("data").asText();
		// North-A is a child of North with a parent index of "-1_" plus North's id, and its 0.05
		// square lies inside North's corner at 120,30.
		String child = post("district/save", "{\"name\":\"North-A\",\"type\":1,\"level\":2,\"parentId\":\"" + north + "\",\"parentIndex\":\"-1_"
				+ north + "\",\"geometryInfo\":" + square(120, 30, 0.05) + "}").path("data").asText();
		// South covers latitude 29 to 29.1, so it shares no area with North.
		post("district/save", "{\"name\":\"South\",\"type\":1,\"level\":1,\"geometryInfo\":" + square(120, 29, 0.1) + "}");

		// A point lies in the deepest district that holds it.
		assertThat(get("district/getDistrictIdByLocation?type=1&location=POINT(120.02 30.02)").path("data").asText()).isEqualTo(child);
		// 120.08,30.08 lies inside North's 0.1 square but outside North-A's 0.05 square, so the
		// answer falls back to North.
		assertThat(get("district/getDistrictIdByLocation?type=1&location=POINT(120.08 30.08)").path("data").asText()).isEqualTo(north);
		// 121,30 lies in none of the three squares, so data is JSON null.
		assertThat(get("district/getDistrictIdByLocation?type=1&location=POINT(121 30)").path("data").isNull()).isTrue();

		// The tree has North and South as roots in that order, and North-A appears only under
		// North's children.
		JsonNode tree = post("district/districtTree", "{\"type\":1}").path("data");
		assertThat(names(tree)).containsExactly("North", "South");
		assertThat(names(tree.get(0).path("children"))).containsExactly("North-A");
		JsonNode detail = get("district/getById?id=" + north).path("data");
		// The division id saved with North is answered with the division's name, East, read from
		// stub_ums_division.
		assertThat(detail.path("relationDTOList").get(0).path("divisionName").asText()).isEqualTo("East");
		// Features come back grouped under their feature type as a key ("2"), each with its type's
		// display name.
		assertThat(detail.path("features").path("2").get(0).path("featureEnumName").asText()).isEqualTo("泵站");
		// Both facility ids saved in facilityIdList come back as relations.
		assertThat(names(get("districtFacilityRelation/getDistrictFacility?districtId=" + north).path("data"))).hasSize(2);

		// A second district of the same type named North is refused with a message.
		assertThat(post("district/save", "{\"name\":\"North\",\"type\":1}").path("msg").asText()).isEqualTo("名称已存在");
		// An empty name is refused with its own message.
		assertThat(post("district/save", "{\"name\":\"\",\"type\":1}").path("msg").asText()).isEqualTo("名称为空");

		// A district counts the manholes whose point (point_id holds the point's facility id) lies inside it.
		jdbc.update("INSERT INTO zhsw_point (id, tenant_id, facility_id, location) VALUES (?, ?, ?, ST_GeomFromText('POINT(120.02 30.02)')),"
				+ " (?, ?, ?, ST_GeomFromText('POINT(121 30)'))", tenant + "-p1", tenant, tenant + "-f1", tenant + "-p2", tenant, tenant + "-f2");
		// Each manhole's point_id equals a point's facility_id, not the point's id; m1's point
		// lies inside North, m2's at 121,30 lies outside it.
		jdbc.update("INSERT INTO zhsw_manhole (id, tenant_id, point_id) VALUES (?, ?, ?), (?, ?, ?)", tenant + "-m1", tenant, tenant + "-f1",
				tenant + "-m2", tenant, tenant + "-f2");
		// Only m1's point lies inside North's polygon, so pointCount is 1.
		assertThat(post("district/inclusionFacilityGeom", "{\"districtId\":\"" + north + "\"}").path("data").path("pointCount").asInt()).isEqualTo(1);
		// A request without districtId is refused with a message.
		assertThat(post("district/inclusionFacilityGeom", "{}").path("msg").asText()).isEqualTo("片区id为空");
		// Lines are counted only in the asked district and of the asked network type.
		for (String f : new String[] { "1,D1,1", "2,D1,1", "3,D2,1", "4,D1,2" }) {
			String[] v = f.split(",");
			// The district and network type are kept inside the facility's dataJson, which is
			// where the count reads them.
			jdbc.update("INSERT INTO stub_facility (id, tenant_id, data) VALUES (?, ?, ?)", tenant + "-l" + v[0], tenant,
					"{\"typeCode\":\"line\",\"dataJson\":{\"districtId\":\"" + v[1] + "\",\"networkTypeId\":\"" + v[2] + "\"}}");
		}
		assertThat(post("district/inclusionFacility", "{\"type\":1,\"districtId\":\"D1\"}").path("data").path("lineCount").asInt()).isEqualTo(2);

		// Deleting a district takes its children and its facility relations with it.
		assertThat(post("district/delete", "[\"" + north + "\"]").path("result").asInt()).isZero();
		// The sdk route takes the tenant in the body rather than the header; North and North-A are
		// both gone, which leaves only South.
		assertThat(names(post("district/sdk/getDistrictList", "{\"tenantId\":\"" + tenant + "\",\"type\":1}").path("data"))).containsExactly("South");
		assertThat(get("districtFacilityRelation/getDistrictFacility?districtId=" + north).path("data")).isEmpty();
	}

	@Test
	void aDistrictUpdateListsTheDistrictOnTheFacilitiesItHoldsBesideTheirOtherDistricts() throws Exception {
		// An existing district Old whose facility id tenant-f0 is what facilities carry as their
		// districtId; its polygon is the 0.05 square at 120,30.
		jdbc.update("INSERT INTO zhsw_district (id, tenant_id, deleted, name, type, facility_id, location) VALUES (?, ?, 0, 'Old', 1, ?, "
				+ "ST_GeomFromText('POLYGON((120 30, 120.05 30, 120.05 30.05, 120 30.05, 120 30))'))", tenant + "-d0", tenant, tenant + "-f0");
		// Template of a pump station facility: name, a WGS84 point given as "lng,lat", and extra
		// dataJson fields.
		String pump = "{\"typeCode\":\"pump_station\",\"name\":\"%s\",\"geometryInfo\":{\"type\":\"point\",\"coordType\":\"wgs84\",\"lngLats\":\"%s\"},"
				+ "\"dataJson\":{%s}}";
		// P1 at 120.02,30.02 already belongs to Old, while P2 at 120.08,30.08 has no district;
		// both lie inside the update's 0.1 square, and only P1 lies inside Old.
		jdbc.update("INSERT INTO stub_facility (id, tenant_id, data) VALUES (?, ?, ?), (?, ?, ?)", tenant + "-p1", tenant,
				String.format(pump, "P1", "120.02,30.02", "\"districtId\":\"" + tenant + "-f0\",\"districtName\":\"Old\""), tenant + "-p2", tenant,
				String.format(pump, "P2", "120.08,30.08", ""));
		DistrictUpdateDTO update = new DistrictUpdateDTO();
		update.setId(tenant + "-d1");
		// The facility id, not the district id, is what the listener writes into the facilities'
		// districtId.
		update.setFacilityId(tenant + "-f1");
		update.setName("New");
		update.setType(1);
		update.setTenantId(tenant);
		update.setParentIndex("-1_" + tenant + "-d1");
		// A 0.1 square with its corner at 120,30, covering both pump stations.
		update.setPolygon("POLYGON((120 30, 120.1 30, 120.1 30.1, 120 30.1, 120 30))");
		// The update is handled asynchronously by the topic's listener, so the test cannot assert
		// right after publishing.
		redisson.getTopic("updateDistrict").publish(update);
		// Counts this tenant's facilities that have gained districtId_init, which the test takes
		// as the sign that the listener has handled them.
		String done = "SELECT COUNT(*) FROM stub_facility WHERE tenant_id = ? AND JSON_EXTRACT(data, '$.dataJson.districtId_init') IS NOT NULL";
		// Polls for up to 50 × 100 ms = 5 seconds until both pump stations are handled; if they
		// are not, the assertions below fail on the unchanged data.
		for (int i = 0; i < 50 && jdbc.queryForObject(done, Integer.class, tenant) < 2; i++) {
			Thread.sleep(100);
		}
		// Reads the district ids and names of one facility as "ids/names".
		String names = "SELECT CONCAT(JSON_VALUE(data, '$.dataJson.districtId'), '/', JSON_VALUE(data, '$.dataJson.districtName')) FROM stub_facility WHERE id = ?";
		// P1 keeps Old and gains New, each list joined by a comma in the same order:
		// "tenant-f0,tenant-f1/Old,New".
		assertThat(jdbc.queryForObject(names, String.class, tenant + "-p1")).isEqualTo(tenant + "-f0," + tenant + "-f1/Old,New");
		// P2 had no district, so it carries only New.
		assertThat(jdbc.queryForObject(names, String.class, tenant + "-p2")).isEqualTo(tenant + "-f1/New");
	}

	@Test
	void riverLinesTakeTheirGeometryFromTheirPointsAndRiversFilterByDivision() throws Exception {
		// River points are saved by code with a point geometry; the lines below refer to them by
		// code.
		post("riverPoint/save", "{\"code\":\"P1\",\"geometryInfo\":{\"type\":\"point\",\"lngLats\":\"120.01,30.01\"}}");
		post("riverPoint/save", "{\"code\":\"P2\",\"geometryInfo\":{\"type\":\"point\",\"lngLats\":\"120.02,30.02\"}}");
		// A line names its start and end points by code, and result 0 marks success.
		assertThat(post("riverLine/save", "{\"code\":\"L1\",\"startPoint\":\"P1\",\"endPoint\":\"P2\"}").path("result").asInt()).isZero();
		// The stored line runs from the start point's coordinates to the end point's.
		assertThat(jdbc.queryForObject("SELECT ST_AsText(location) FROM zhsw_river_line WHERE tenant_id = ?", String.class, tenant))
				.isEqualTo("LINESTRING(120.01 30.01,120.02 30.02)");
		// L2 has a new code but the same start and end as L1, and it is refused with a message.
		assertThat(post("riverLine/save", "{\"code\":\"L2\",\"startPoint\":\"P1\",\"endPoint\":\"P2\"}").path("msg").asText()).isEqualTo("编码已存在");
		// A line whose start and end are the same point is refused.
		assertThat(post("riverLine/save", "{\"code\":\"L3\",\"startPoint\":\"P2\",\"endPoint\":\"P2\"}").path("msg").asText()).isEqualTo("起终点编码相同");
		String p1 = jdbc.queryForObject("SELECT id FROM zhsw_river_point WHERE tenant_id = ? AND code = 'P1'", String.class, tenant);
		// P1 cannot be deleted while L1 uses it; the message names the point by its code.
		assertThat(post("riverPoint/delete", "[\"" + p1 + "\"]").path("msg").asText()).isEqualTo("P1已存在关联管线");

		// A polyline is given as "lng,lat" pairs joined by ";".
		String line = "\"location\":{\"type\":\"polyline\",\"lngLats\":\"120,30;120.1,30.1\"}";
		// divisionId may hold several ids joined by commas; the answer lists each division's name
		// in the same order.
		JsonNode blue = post("river/save", "{\"code\":\"R1\",\"name\":\"Blue\",\"divisionId\":\"" + tenant + "-e," + tenant + "-w\"," + line + "}");
		assertThat(blue.path("data").path("divisionName").toString()).isEqualTo("[\"East\",\"West\"]");
		post("river/save", "{\"code\":\"R2\",\"name\":\"Green\",\"divisionId\":\"" + tenant + "-w\"," + line + "}");
		// Another river with code R1 is refused, whatever its name.
		assertThat(post("river/save", "{\"code\":\"R1\",\"name\":\"Other\"," + line + "}").path("msg").asText()).isEqualTo("编码已存在");

		// With the East division filter only Blue matches, since Green lies only in West; the page
		// is read from the query string while the body stays empty.
		JsonNode east = post("river/page?page=0&size=10&divisionId=" + tenant + "-e", null).path("data");
		assertThat(east.path("total").asInt()).isEqualTo(1);
		assertThat(east.path("rows").get(0).path("name").asText()).isEqualTo("Blue");
		// total counts every matching river, not only the single row of a page of size 1.
		assertThat(post("river/page?page=0&size=1", null).path("data").path("total").asInt()).isEqualTo(2);
	}

	@Test
	void regionsCountByDivisionAndGeoRangesSpanTheirRows() throws Exception {
		// Regions carry their division id and name as given; only Park has a geometry.
		post("region/save", "{\"code\":\"G1\",\"name\":\"Park\",\"divisionId\":\"d1\",\"divisionName\":\"East\",\"geometryInfo\":" + square(120, 30, 0.01) + "}");
		post("region/save", "{\"code\":\"G2\",\"name\":\"Lake\",\"divisionId\":\"d1\",\"divisionName\":\"East\"}");
		post("region/save", "{\"code\":\"G3\",\"name\":\"Hill\",\"divisionId\":\"d2\",\"divisionName\":\"West\"}");
		// Hill is already taken by G3, so G4 is refused despite its new code.
		assertThat(post("region/save", "{\"code\":\"G4\",\"name\":\"Hill\"}").path("msg").asText()).isEqualTo("区域名称已存在，请重新输入");
		JsonNode counts = post("region/countByDivision", null).path("data");
		// The counts are grouped by division name: East has Park and Lake, West has Hill.
		assertThat(counts.toString()).isEqualTo("[{\"divisionName\":\"East\",\"divisionCount\":2},{\"divisionName\":\"West\",\"divisionCount\":1}]");

		// Two ranges for point facilities: row 1 covers latitude 30 to 30.5 and longitude 120 to
		// 120.5 with appendant 1, row 2 covers 29.5 to 30.2 and 120.2 to 121 with appendant 2.
		jdbc.update("INSERT INTO zhsw_geo_range (id, tenant_id, min_latitude, max_latitude, min_longitude, max_longitude, facility_type_code, appendant, appendant_str)"
				+ " VALUES (?, ?, 30, 30.5, 120, 120.5, 'point', 1, 'a'), (?, ?, 29.5, 30.2, 120.2, 121, 'point', 2, 'b')",
				tenant + "1", tenant, tenant + "2", tenant);
		// Without a filter the answer spans both rows: the smallest minimum latitude, 29.5, comes
		// from row 2, and so does the largest maximum longitude, 121.
		JsonNode range = get("geoRange/getFacilityRange?facilityTypeCode=point").path("data");
		assertThat(range.path("minLatitude").asDouble()).isEqualTo(29.5);
		assertThat(range.path("maxLongitude").asDouble()).isEqualTo(121.0);
		// With appendantStr=1 the answer spans only the first row, so its maximum longitude is
		// 120.5.
		assertThat(get("geoRange/getFacilityRange?facilityTypeCode=point&appendantStr=1").path("data").path("maxLongitude").asDouble()).isEqualTo(120.5);
	}
}
