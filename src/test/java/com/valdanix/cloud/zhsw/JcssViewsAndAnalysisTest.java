/*
 * Integration tests that drive the program's jcss HTTP routes and check the JSON, or for one route
 * the Excel workbook, that comes back. Each test seeds its data either by writing rows straight
 * into the program's tables through JdbcTemplate or by posting JSON to /stubs routes. Every seeded
 * row carries the per-instance tenant value, and cleanUp deletes by that value after each test.
 * Requests go out through call, which names the tenant in a tenantId header, or through signedIn,
 * which creates a user and token row once per test and sends it as a Bearer token. network()
 * builds the small three-point sewage network shared by the GIS and cockpit tests.
 */
package com.valdanix.cloud.zhsw;

import static org.assertj.core.api.Assertions.assertThat;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.MediaType;
import org.springframework.jdbc.core.JdbcTemplate;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.valdanix.cloud.ProgramTest;

/**
 * JCSS facility views, GIS analysis and cockpits, through the program's routes.
 */
@ProgramTest
class JcssViewsAndAnalysisTest {

	@Autowired
	private TestRestTemplate rest;

	@Autowired
	private JdbcTemplate jdbc;

	/**
	 * Parses the response bodies, which are read as plain strings, into trees so that fields can
	 * be reached with path().
	 */
	private final ObjectMapper json = new ObjectMapper();

	/**
	 * Every row the tests write is keyed on this value, and the nanoTime suffix keeps rows left
	 * behind by an earlier run from matching. The same string also serves as the signed-in user's
	 * id and access token.
	 */
	private final String tenant = "t-views-" + System.nanoTime();

	@AfterEach
	void cleanUp() {
		// Every table named here is cleared by tenant_id. The stub_ tables are filled through the
		// /stubs routes with the tenantId header that call sends.
		// zhsw_deposition_damage_alarm_record is not in this list, so the alarm test removes its
		// own rows.
		for (String table : new String[] { "zhsw_point", "zhsw_manhole", "zhsw_line", "zhsw_sewage_treatment_plant", "zhsw_water_supply_plant",
				"zhsw_water_supply_plant_facility", "zhsw_water_supply_point", "zhsw_water_company", "zhsw_rainstorm_signal", "zhsw_drainage_entity", "zhsw_bzz_subsidiary_run_his_status", "consistency_log", "stub_ums_division", "stub_facility", "stub_device_entity", "stub_device_factor", "stub_device_factor_value", "stub_device_facility" }) {
			// Only the table name is concatenated, and it comes from the fixed array above; the
			// tenant is bound as a parameter.
			jdbc.update("DELETE FROM " + table + " WHERE tenant_id = ?", tenant);
		}
		// The token and user rows are keyed by their own ids, both equal to tenant, rather than by
		// tenant_id, so they need separate deletes.
		jdbc.update("DELETE FROM stub_cas_token WHERE user_id = ?", tenant);
		jdbc.update("DELETE FROM stub_ums_user WHERE id = ?", tenant);
	}

	/**
	 * Posts the body as JSON with the tenant in a tenantId header and parses the reply. Tests use
	 * it for routes that read the tenant from that header, and for the /stubs routes.
	 */
	private JsonNode call(String path, String body) throws Exception {
		HttpHeaders headers = new HttpHeaders();
		headers.setContentType(MediaType.APPLICATION_JSON);
		headers.set("tenantId", tenant);
		return json.readTree(rest.postForObject(path, new HttpEntity<>(body, headers), String.class));
	}

	/** The GIS routes take the tenant of the signed-in user, so a token of the CAS stand-in is sent. */
	private JsonNode signedIn(String path, String body) throws Exception {
		// The user and token are inserted only on the first signed-in call of a test, so later
		// calls in the same test reuse them. cleanUp removes both afterwards, so the next test
		// inserts them again.
		if (jdbc.queryForObject("SELECT COUNT(*) FROM stub_cas_token WHERE user_id = ?", Integer.class, tenant) == 0) {
			jdbc.update("INSERT INTO stub_ums_user (id, tenant_id, user_name) VALUES (?, ?, 'gis')", tenant, tenant);
			// The token expires one day after NOW(), which keeps it valid for the length of the
			// test.
			jdbc.update("INSERT INTO stub_cas_token (access_token, user_id, client_id, login_type, expire_time) "
					+ "VALUES (?, ?, 'web', 'PASSWORD', NOW() + INTERVAL 1 DAY)", tenant, tenant);
		}
		HttpHeaders headers = new HttpHeaders();
		headers.setContentType(MediaType.APPLICATION_JSON);
		// The bearer value is tenant itself, matching the access_token inserted above.
		headers.set("Authorization", "Bearer " + tenant);
		return json.readTree(rest.postForObject("/cloud/zhsw-jcss/api/" + path, new HttpEntity<>(body, headers), String.class));
	}

	/**
	 * Sewage points A, B, C (ground 12, manholes with bottom 10, 9, 9.5 on the points' facility ids) and the lines A->B
	 * (falling, DN500) and B->C (rising, DN300).
	 */
	private void network() {
		// Each point has id tenant+code and facility id tenant+code+"-f". The manhole below links
		// to the facility id, not the point id, which is how the program finds it.
		for (String code : new String[] { "A", "B", "C" }) {
			jdbc.update("INSERT INTO zhsw_point (id, tenant_id, deleted, code, category, ground_elevation, has_bind_device, facility_id) "
					+ "VALUES (?, ?, 0, ?, 2, 12, 0, ?)", tenant + code, tenant, code, tenant + code + "-f");
			// Bottoms A=10, B=9, C=9.5 under a ground level of 12 give well depths of 2, 3 and
			// 2.5.
			double bottom = code.equals("A") ? 10 : code.equals("B") ? 9 : 9.5;
			jdbc.update("INSERT INTO zhsw_manhole (id, tenant_id, deleted, point_id, code, bottom_elevation, well_deep) VALUES (?, ?, 0, ?, ?, ?, ?)",
					tenant + code + "-m", tenant, tenant + code + "-f", code, bottom, 12 - bottom);
		}
		// AB runs from z 10 to 9 and so falls; BC runs from 8 to 9 and so rises, which makes it
		// the inverse slope. AB's DN500 feeds BC's DN300 at B, and both lines are 50 long.
		jdbc.update("INSERT INTO zhsw_line (id, tenant_id, deleted, code, start_point, end_point, start_z, end_z, ds, line_length, "
				+ "start_deep, network_type, flow_direction, has_bind_device) VALUES (?, ?, 0, 'AB', 'A', 'B', 10, 9, 500, 50, 2, 2, 0, 0), "
				+ "(?, ?, 0, 'BC', 'B', 'C', 8, 9, 300, 50, 2, 2, 0, 0)", tenant + "AB", tenant, tenant + "BC", tenant);
	}

	@Test
	void gisChecksFindTheInverseSlopeAndTheLargePipeRunningIntoASmallOne() throws Exception {
		// With no lines for the tenant yet, the route replies with a message instead of data.
		assertThat(signedIn("gisAnalyze/inverseSlopeAnalyse", "{}").path("msg").asText()).isEqualTo("暂无排水管网数据");
		network();
		// Only BC rises, so one hit is expected. The reply names a line by its start and end point
		// codes joined with an underscore ("B_C"), not by the stored code "BC".
		JsonNode inverse = signedIn("gisAnalyze/inverseSlopeAnalyse", "{}").path("data");
		assertThat(inverse).hasSize(1);
		assertThat(inverse.get(0).path("code").asText()).isEqualTo("B_C");

		// At point B the DN500 line A_B runs into the DN300 line B_C, giving exactly one
		// large-into-small pair.
		JsonNode large = signedIn("gisAnalyze/largeTube", "{\"lineType\":1}").path("data");
		assertThat(large).hasSize(1);
		assertThat(large.get(0).path("largeCode").asText() + ">" + large.get(0).path("smallCode").asText()).isEqualTo("A_B>B_C");
	}

	@Test
	void crossSectionListsTheCrossedLinesByDistanceAndConnectivityWalksTheNetwork() throws Exception {
		network();
		// Template for one entry of interSurfaceLines: a line code plus its start (sx, sy) and end
		// (ex, ey) coordinates, with the end latitude fixed at 30.0.
		String crossed = "{\"lineType\":1,\"code\":\"%s\",\"tenantId\":\"" + tenant + "\",\"sx\":\"%s\",\"sy\":\"30.2\",\"ex\":\"%s\",\"ey\":\"30.0\"}";
		// The section runs from (120.0, 30.0) to (120.2, 30.2). AB's segment meets it at (120.1,
		// 30.1) and BC's at (120.125, 30.125), so AB is nearer the start. Entry X matches no
		// stored line and lies off the section.
		JsonNode section = signedIn("gisAnalyze/crossSectionalAnalyse", "{\"startX\":120.0,\"startY\":30.0,\"endX\":120.2,\"endY\":30.2,"
				+ "\"lineType\":1,\"interSurfaceLines\":[" + String.format(crossed, "BC", "120.05", "120.25") + ","
				+ String.format(crossed, "AB", "120.0", "120.2") + "," + String.format(crossed, "X", "121", "121.1") + "]}").path("data");
		// X is dropped, leaving the two network lines, with AB first by distance.
		assertThat(section.path("lines")).hasSize(2);
		assertThat(section.path("lines").get(0).path("code").asText()).isEqualTo("AB");
		assertThat(section.path("lines").get(0).path("ds").asDouble()).isEqualTo(500.0);
		// Two crossed lines give one spacing entry between them.
		assertThat(section.path("spacing")).hasSize(1);
		// Point values come from the manholes on the points' facility ids: depth = ground - bottom, space = sqrt(length² - depth drop²).
		assertThat(section.path("lines").get(0).path("bottomElevation").asDouble()).isEqualTo(10.0);
		// A longitudinal section of AB alone returns its start and end points with their manhole
		// values.
		JsonNode ab = signedIn("gisAnalyze/longitudinalSectionAnalyse", "{\"lineType\":1,\"codes\":[\"AB\"]}").path("data").get(0);
		// Depth at A is 12-10=2 and at B is 12-9=3; B's bottom elevation is 9.
		assertThat(ab.path("startPoint").path("deep").asDouble() + "/" + ab.path("endPoint").path("deep").asDouble() + "/"
				+ ab.path("endPoint").path("bottomElevation").asDouble()).isEqualTo("2.0/3.0/9.0");
		// The bottom drop from A to B is 10-9=1, so space is sqrt(50² - 1²) = sqrt(2499).
		assertThat(ab.path("line").path("space").asDouble()).isEqualTo(Math.sqrt(50 * 50 - 1));

		// A route from A to C returns the points and lines on the path. findValuesAsText collects
		// every "code" field at any depth, so point codes and line codes are checked together.
		JsonNode path = signedIn("gisAnalyze/concatAnalysis", "{\"lineType\":1,\"pointStartCode\":\"A\",\"pointEndCode\":\"C\"}").path("data");
		assertThat(path.findValuesAsText("code")).containsExactlyInAnyOrder("A", "B", "C", "A_B", "B_C");
		// A line C->A closes a loop; the upstream walk from C ends at the pipes it has already walked.
		jdbc.update("INSERT INTO zhsw_line (id, tenant_id, deleted, code, start_point, end_point, start_z, end_z, ds, line_length, start_deep, "
				+ "network_type, flow_direction, has_bind_device) VALUES (?, ?, 0, 'CA', 'C', 'A', 9, 10, 300, 50, 2, 2, 0, 0)", tenant + "CA", tenant);
		// The upstream walk from C reaches B_C, A_B and the new C_A line, each exactly once, which
		// shows that the loop does not make the walk repeat.
		assertThat(signedIn("gisAnalyze/contaminationRange", "{\"pointCode\":\"C\"}").path("data").path("lineCode")).extracting(JsonNode::asText)
				.containsExactlyInAnyOrder("B_C", "A_B", "C_A");
	}

	@Test
	void sewageAndWaterSupplyPlantsArePagedAndCounted() throws Exception {
		// S1 has order_index 2 and S2 has 1. S1 is the only plant in division dv1 and has
		// deal_process 1.
		jdbc.update("INSERT INTO zhsw_sewage_treatment_plant (id, tenant_id, deleted, code, name, deal_process, supply_capacity, division_id, "
				+ "order_index, has_bind_device) VALUES (?, ?, 0, 'S1', 'Plant One', 1, 100, 'dv1', 2, 0), (?, ?, 0, 'S2', 'Plant Two', 2, 50, 'dv2', 1, 0)",
				tenant + "-s1", tenant, tenant + "-s2", tenant);
		// W1 is in status 1 with supply capacity 10; W2 is in status 3 with capacity 20.
		jdbc.update("INSERT INTO zhsw_water_supply_plant (id, tenant_id, deleted, code, name, supply_capacity, day_in_water, out_water_pressure, "
				+ "status, has_bind_device) VALUES (?, ?, 0, 'W1', 'Works One', 10, 8, 0.3, 1, 0), (?, ?, 0, 'W2', 'Works Two', 20, 9, 0.5, 3, 0)",
				tenant + "-w1", tenant, tenant + "-w2", tenant);
		String api = "/cloud/zhsw-jcss/api/";

		JsonNode page = call(api + "sewagePlant/page?size=10", "{}").path("data");
		// Plant Two comes first because the page is ordered by order_index ascending, not by code
		// or insert order.
		assertThat(page.path("rows").findValuesAsText("name")).containsExactly("Plant Two", "Plant One");
		JsonNode totals = call(api + "sewagePlant/sewageStatiscs", "{}").path("data");
		assertThat(totals.path("totalCount").asInt()).isEqualTo(2);
		// The capacities add up as 100 + 50 = 150.
		assertThat(totals.path("supplyCapacityTotal").asDouble()).isEqualTo(150.0);
		// Only S1 is in dv1, and its deal_process 1 is reported with the label "AAO".
		assertThat(call(api + "sewagePlant/sdk/getAloneCountList?divisionId=dv1", "{}").path("data").findValuesAsText("value")).containsExactly("AAO");

		// Status 3 is left out of the statistics of the plants in status 1 or 2.
		JsonNode making = call(api + "waterSupplyPlant/sdk/makingWaterStatistics?status=1,2", "{}").path("data");
		// Only W1 matches status 1 or 2. Its daily supply is its supply_capacity of 10, not its
		// day_in_water of 8.
		assertThat(making.path("supply_count").asInt()).isEqualTo(1);
		assertThat(making.path("daily_supply_water").asDouble()).isEqualTo(10.0);
		// The capacity list is not filtered by status, so both plants appear, in the order [10.0,
		// 20.0].
		assertThat(call(api + "waterSupplyPlant/sdk/getSupplyCapacity", "{}").path("data").toString()).isEqualTo("[10.0,20.0]");
	}

	@Test
	void aProcessUnitTakesTheProductionLineOfItsOwnPlant() throws Exception {
		// The third %s appends optional extra fields after productionLine; an empty string leaves
		// the plant with its production line only.
		String plant = "{\"code\":\"%s\",\"name\":\"%s\",\"divisionId\":\"dv1\",\"manageUnitId\":\"o1\",\"location\":{\"type\":\"point\","
				+ "\"lngLats\":\"120.1,30.2\"},\"productionLine\":[{\"name\":\"Line 1\"}]%s}";
		String api = "/cloud/zhsw-jcss/api/waterSupplyPlant/saveNew";
		// A result of 0 marks a successful save.
		assertThat(call(api, String.format(plant, "W1", "Works One", "")).path("result").asInt()).isZero();
		// Works Two's line has the name of Works One's; its unit is linked to its own line.
		JsonNode two = call(api, String.format(plant, "W2", "Works Two", ",\"processUnit\":[{\"name\":\"Unit 1\",\"productLineName\":\"Line 1\"}]"));
		// as() puts the whole reply into the failure message.
		assertThat(two.path("result").asInt()).as(two.toString()).isZero();
		// The unit's productLineId must equal the facilityId of Works Two's own line, not that of
		// Works One's line with the same name.
		assertThat(two.path("data").path("processUnit").get(0).path("productLineId").asText())
				.isEqualTo(two.path("data").path("productionLine").get(0).path("facilityId").asText());
	}

	@Test
	void runGuardListsThePumpStationsOfTheFacilityPlatformWithTheirDevicesLatestValues() throws Exception {
		// Two pump stations are registered with the facility stubs under the tenant header; the
		// device and factor below hang off Pump One.
		call("/stubs/facility/facility", "[{\"id\":\"" + tenant + "-p1\",\"typeCode\":\"pump_station\",\"name\":\"Pump One\","
				+ "\"dataJson\":{\"smallTypeId\":1}},{\"id\":\"" + tenant + "-p2\",\"typeCode\":\"pump_station\",\"name\":\"Pump Two\","
				+ "\"dataJson\":{\"smallTypeId\":2}}]");
		call("/stubs/device/device", "[{\"id\":\"" + tenant + "-d\",\"name\":\"Level meter\",\"facilityId\":\"" + tenant + "-p1\"}]");
		call("/stubs/device/factor", "[{\"id\":\"" + tenant + "-f\",\"facilityId\":\"" + tenant + "-p1\",\"deviceId\":\"" + tenant
				+ "-d\",\"factorCode\":\"LEVEL\",\"factorName\":\"Level\",\"collectFrequency\":\"realtime\"}]");
		// Two readings of the same factor, an hour apart; the later one holds 2.5.
		call("/stubs/device/factorValue", "[{\"deviceId\":\"" + tenant + "-d\",\"factorCode\":\"LEVEL\",\"time\":\"2026-01-01 08:00:00\",\"value\":\"2.0\"},"
				+ "{\"deviceId\":\"" + tenant + "-d\",\"factorCode\":\"LEVEL\",\"time\":\"2026-01-01 09:00:00\",\"value\":\"2.5\"}]");

		// isGetFactorValue 1 asks for the factor values to be included with each station.
		JsonNode stations = signedIn("runGuard/runGuardList", "{\"isGetFactorValue\":1}").path("data");
		assertThat(stations.findValuesAsText("name")).containsExactlyInAnyOrder("Pump One", "Pump Two");
		// The station order is not fixed, so Pump One is found by name.
		JsonNode one = stations.get(stations.get(0).path("name").asText().equals("Pump One") ? 0 : 1);
		// Only the latest reading, 2.5, is shown, not the earlier 2.0.
		assertThat(one.path("factors").findValuesAsText("monitorValue")).containsExactly("2.5");
	}

	@Test
	void waterCompaniesAreSavedWithUniqueNamesAndPaged() throws Exception {
		String api = "/cloud/zhsw-jcss/api/gsdd/waterCompany/";
		assertThat(call(api + "save", "{\"name\":\"Company A\"}").path("result").asInt()).isZero();
		call(api + "save", "{\"name\":\"Company B\"}");
		// Saving a second company with an existing name is rejected with a message.
		assertThat(call(api + "save", "{\"name\":\"Company A\"}").path("msg").asText()).isEqualTo("名称重复");
		JsonNode page = call(api + "pageList?size=10", "{}").path("data");
		// The total of 2 shows that the rejected duplicate was not stored.
		assertThat(page.path("total").asInt()).isEqualTo(2);
		assertThat(page.path("rows").findValuesAsText("name")).containsExactlyInAnyOrder("Company A", "Company B");
	}

	@Test
	void dataAnalysisGroupsTheWaterLevelsByDayAndExportsThemToExcel() throws Exception {
		// Factor WL belongs to device -d on facility -p; the query below names only the facility.
		call("/stubs/device/factor", "[{\"id\":\"" + tenant + "-f\",\"facilityId\":\"" + tenant + "-p\",\"deviceId\":\"" + tenant
				+ "-d\",\"factorCode\":\"WL\",\"opcCode\":\"qa005\",\"factorName\":\"Water level\",\"collectFrequency\":\"realtime\"}]");
		// The first day has 1.0 and 2.0; the second day has 3.0.
		call("/stubs/device/factorValue", "[{\"deviceId\":\"" + tenant + "-d\",\"factorCode\":\"WL\",\"time\":\"2026-01-01 08:00:00\",\"value\":\"1.0\"},"
				+ "{\"deviceId\":\"" + tenant + "-d\",\"factorCode\":\"WL\",\"time\":\"2026-01-01 10:00:00\",\"value\":\"2.0\"},"
				+ "{\"deviceId\":\"" + tenant + "-d\",\"factorCode\":\"WL\",\"time\":\"2026-01-02 08:00:00\",\"value\":\"3.0\"}]");
		// start is midnight of the first day in the JVM's default zone; endTime at start+47h is
		// 23:00 on the second day.
		long start = java.time.LocalDateTime.of(2026, 1, 1, 0, 0).atZone(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli();
		String query = "{\"facilityId\":\"" + tenant + "-p\",\"deviceName\":\"Gate\",\"period\":1,\"type\":1,\"startTime\":" + start
				+ ",\"endTime\":" + (start + 47 * 3600_000L) + "}";

		// period 1 groups the readings by day.
		JsonNode days = signedIn("dataAnalysis/listDataAnalysis", query).path("data");
		// The 47-hour range covers exactly two day buckets.
		assertThat(days.findValuesAsText("time")).containsExactly("2026-01-01", "2026-01-02");
		// The first day gives max 2, min 1 and average (1+2)/2 = 1.5, each formatted with two
		// decimals.
		assertThat(days.get(0).path("maxValue").asText() + "/" + days.get(0).path("minValue").asText() + "/" + days.get(0).path("avgValue").asText())
				.isEqualTo("2.00/1.00/1.50");
		// A pump run from the first day's 00:00 to the third day's 00:00 covers both day buckets (00:00 to 23:59:59.999999999) whole.
		jdbc.update("INSERT INTO zhsw_bzz_subsidiary_run_his_status (id, tenant_id, deleted, facility_id, device_id, start_time, end_time, is_run) "
				+ "VALUES (?, ?, 0, ?, ?, '2026-01-01 00:00:00', '2026-01-03 00:00:00', 1)", tenant + "-r", tenant, tenant + "-p", tenant + "-pump");
		// Each day bucket is 24 hours less a nanosecond, which shows as 23 hours 59 minutes
		// because the minutes are cut down, not rounded up.
		assertThat(signedIn("dataAnalysis/listDataAnalysis", query).path("data").findValuesAsText("duration")).containsExactly("23小时59分", "23小时59分");
		// Months from Jan 15 10:00 to Mar 5 10:00: the March row is there although the 5th comes before the 15th.
		long mid = start + (14 * 24 + 10) * 3600_000L;
		String months = "{\"facilityId\":\"" + tenant + "-p\",\"deviceName\":\"Gate\",\"period\":2,\"type\":1,\"startTime\":" + mid
				+ ",\"endTime\":" + (mid + 49 * 24 * 3600_000L) + "}";
		// period 2 groups by month, and all three months in the range get a row.
		assertThat(signedIn("dataAnalysis/listDataAnalysis", months).path("data").findValuesAsText("time")).containsExactly("2026-01", "2026-02", "2026-03");
		// Removing "Gate" leaves deviceName empty, and the request is refused with a validation
		// message.
		assertThat(signedIn("dataAnalysis/listDataAnalysis", query.replace("Gate", "")).path("msg").asText()).isEqualTo("设施名称不能为空");

		// The export reply is a binary workbook rather than JSON, so the Bearer header is built
		// here instead of going through signedIn. The token row already exists from the calls
		// above.
		HttpHeaders headers = new HttpHeaders();
		headers.setContentType(MediaType.APPLICATION_JSON);
		headers.set("Authorization", "Bearer " + tenant);
		byte[] excel = rest.postForObject("/cloud/zhsw-jcss/api/dataAnalysis/dataAnalysisExportList", new HttpEntity<>(query, headers), byte[].class);
		// POI opens the bytes as a workbook, which fails if the reply is not a spreadsheet.
		try (org.apache.poi.ss.usermodel.Workbook book = org.apache.poi.ss.usermodel.WorkbookFactory.create(new java.io.ByteArrayInputStream(excel))) {
			StringBuilder cells = new StringBuilder();
			// Every cell of the first sheet is joined with '|' so that the assertion can search
			// one string.
			book.getSheetAt(0).forEach(row -> row.forEach(cell -> cells.append(cell.toString()).append('|')));
			// Both day labels must appear, and so must 3.00, the second day's value.
			assertThat(cells.toString()).contains("2026-01-01", "2026-01-02", "3.00");
		}
	}

	@Test
	void theRainstormSignalIsOneRecordPerTenantThatIsUpdatedInPlace() throws Exception {
		// Sign 2 is saved and comes back with its display name and a generated id.
		JsonNode saved = signedIn("flood/rainstormSignal/saveOrUpdate", "{\"sign\":2}").path("data");
		assertThat(saved.path("signName").asText()).isEqualTo("黄色暴雨信号");
		// Sending the saved id with sign 3 updates that record.
		signedIn("flood/rainstormSignal/saveOrUpdate", "{\"id\":\"" + saved.path("id").asText() + "\",\"sign\":3}");
		JsonNode sign = signedIn("flood/rainstormSignal/getSign", "{}").path("data");
		// getSign returns the same id with sign 3, so the tenant still has a single record,
		// changed in place.
		assertThat(sign.path("id").asText()).isEqualTo(saved.path("id").asText());
		assertThat(sign.path("sign").asInt()).isEqualTo(3);
	}

	@Test
	void drainageEntitiesTakeTheDivisionWhoseScopeHoldsThem() throws Exception {
		// Each scope is a closed ring of "lng,lat" pairs separated by ';'. North covers latitudes
		// 30 to 31 and South covers 29 to 29.9, both between longitudes 120 and 121.
		jdbc.update("INSERT INTO stub_ums_division (id, tenant_id, name, parent_id, level, scope) VALUES "
				+ "(?, ?, 'North', '0', 1, '120,30;121,30;121,31;120,31;120,30'), (?, ?, 'South', '0', 1, '120,29;121,29;121,29.9;120,29.9;120,29')",
				tenant + "-n", tenant, tenant + "-s", tenant);
		// Entity a lies inside North, b inside South, and c at (125, 35) lies outside both.
		for (String[] entity : new String[][] { { "-a", "POINT(120.5 30.5)" }, { "-b", "POINT(120.5 29.5)" }, { "-c", "POINT(125 35)" } }) {
			jdbc.update("INSERT INTO zhsw_drainage_entity (id, tenant_id, deleted, name, has_ps_license, has_pw_license, has_ht_license, "
					+ "drainage_entity_type_id, is_renewal_ps, is_renewal_pw, has_bind_device, location) VALUES (?, ?, 0, ?, 0, 0, 0, 't', 1, 1, 0, "
					+ "ST_GeomFromText(?))", tenant + entity[0], tenant, entity[0], entity[1]);
		}
		assertThat(call("/cloud/zhsw-jcss/api/custom/drainageEntityUpdateDivision", "{}").path("msg").asText()).isEqualTo("更新成功");
		// A null division_id is shown as '-', so c is expected to keep no division.
		assertThat(jdbc.queryForList("SELECT CONCAT(id, '=', IFNULL(division_id, '-')) FROM zhsw_drainage_entity WHERE tenant_id = ? ORDER BY id",
				String.class, tenant)).containsExactly(tenant + "-a=" + tenant + "-n", tenant + "-b=" + tenant + "-s", tenant + "-c=-");
	}

	@Test
	void theIntegratedCockpitSumsTheTenantsPipeMileage() throws Exception {
		network();
		// The cockpit totals are read for the tenant that network() seeded.
		JsonNode totals = call("/cloud/zhsw-jcss/api/integrated/cockpit/queryAssertInfoTotal", "{}").path("data");
		// Two lines of 50 m.
		assertThat(totals.path("pipeNetworkMileage").asText()).isEqualTo("0.10");
		// No pump stations are seeded, so the count is zero.
		assertThat(totals.path("sewagePumpStationNum").asInt()).isZero();
	}

	@Test
	void facilityDetailShowsThePlatformsFacilityWithItsDevicesLatestValues() throws Exception {
		call("/stubs/facility/facility", "[{\"id\":\"" + tenant + "-p\",\"typeCode\":\"pump_station\",\"name\":\"Pump One\","
				+ "\"geometryInfo\":{\"coordType\":\"wgs84\",\"type\":\"point\",\"lngLats\":\"120.3,30.3\"}}]");
		call("/stubs/device/device", "[{\"id\":\"" + tenant + "-d\",\"name\":\"Level meter\",\"facilityId\":\"" + tenant + "-p\"}]");
		call("/stubs/device/factor", "[{\"id\":\"" + tenant + "-f\",\"facilityId\":\"" + tenant + "-p\",\"deviceId\":\"" + tenant
				+ "-d\",\"factorCode\":\"LEVEL\",\"factorName\":\"Level\",\"collectFrequency\":\"realtime\"}]");
		call("/stubs/device/factorValue", "[{\"deviceId\":\"" + tenant + "-d\",\"factorCode\":\"LEVEL\",\"time\":\"2026-01-01 08:00:00\",\"value\":\"2.0\"},"
				+ "{\"deviceId\":\"" + tenant + "-d\",\"factorCode\":\"LEVEL\",\"time\":\"2026-01-01 09:00:00\",\"value\":\"2.5\"}]");
		// A GET with only the tenant header and no body or content type.
		HttpHeaders headers = new HttpHeaders();
		headers.set("tenantId", tenant);
		JsonNode detail = json.readTree(rest.exchange("/cloud/zhsw-jcss/api/facility/detail?facilityId=" + tenant + "-p", org.springframework.http.HttpMethod.GET,
				new HttpEntity<>(headers), String.class).getBody()).path("data");
		assertThat(detail.path("facilityName").asText()).isEqualTo("Pump One");
		// The geometry comes from the facility stub as it was registered.
		assertThat(detail.path("geometryInfo").path("lngLats").asText()).isEqualTo("120.3,30.3");
		assertThat(detail.path("deviceList").findValuesAsText("name")).containsExactly("Level meter");
		// Only the latest reading, 2.5, is shown, as in the run-guard test.
		assertThat(detail.path("dataList").findValuesAsText("value")).containsExactly("2.5");
	}

	@Test
	void theDataOverviewCountsThePlatformsPumpStationsByKindAndTheSewageUsersWithADevice() throws Exception {
		// Saved in lower case by the program, asked for by enum name (PUMP_STATION, SEWERAGE_USER) on the board.
		call("/stubs/facility/facility", "[{\"id\":\"" + tenant + "-p1\",\"typeCode\":\"pump_station\",\"name\":\"P1\",\"dataJson\":{\"stationTypeId\":\"3\"}},"
				+ "{\"id\":\"" + tenant + "-p2\",\"typeCode\":\"pump_station\",\"name\":\"P2\",\"dataJson\":{\"stationTypeId\":\"3\"}},"
				+ "{\"id\":\"" + tenant + "-p3\",\"typeCode\":\"pump_station\",\"name\":\"P3\",\"dataJson\":{\"stationTypeId\":\"2\"}},"
				+ "{\"id\":\"" + tenant + "-u1\",\"typeCode\":\"sewerage_user\",\"name\":\"U1\"},{\"id\":\"" + tenant + "-u2\",\"typeCode\":\"sewerage_user\",\"name\":\"U2\"}]");
		// Both sewage users are registered with the device facility stub, but only U1 gets a
		// device.
		call("/stubs/device/facility", "[{\"id\":\"" + tenant + "-u1\",\"name\":\"U1\"},{\"id\":\"" + tenant + "-u2\",\"name\":\"U2\"}]");
		call("/stubs/device/device", "[{\"id\":\"" + tenant + "-d\",\"name\":\"Conductivity\",\"facilityId\":\"" + tenant + "-u1\"}]");

		String board = "/cloud/zhsw-jcss/api/dataOverview/";
		JsonNode pumps = call(board + "facilityCountByPumpStation", "{}").path("data");
		// Two stations have stationTypeId "3" and one has "2", giving 2 and 1.
		assertThat(pumps.path("sc").asInt() + "/" + pumps.path("dm").asInt()).isEqualTo("2/1");
		JsonNode users = call(board + "facilityCountBySewerageUser", "{}").path("data");
		// Both users are counted, and U1, the one with a device, is counted in the second figure.
		assertThat(users.path("pshCount").asInt() + "/" + users.path("dyhCount").asInt()).isEqualTo("2/1");
		// With a typeCode, all three pump stations are counted regardless of their station type.
		assertThat(call(board + "facilityCountByTypeCode", "{\"typeCode\":\"pump_station\"}").path("data").asInt()).isEqualTo(3);
		// Without a typeCode the request is refused with a message.
		assertThat(call(board + "facilityCountByTypeCode", "{}").path("msg").asText()).isEqualTo("设施类型不能为空");
	}

	@Test
	void facilityPageShowsTheOpenSiltationAlarmOfItsFacilityOnly() throws Exception {
		call("/stubs/facility/facility", "[{\"id\":\"" + tenant + "-p1\",\"typeCode\":\"pump_station\",\"name\":\"P1\"},"
				+ "{\"id\":\"" + tenant + "-p2\",\"typeCode\":\"pump_station\",\"name\":\"P2\"}]");
		// An open alarm on P1 and an ended one on P2 (read by jcss from jcyj's depositionDamageAlarmRecord/sdk/list).
		jdbc.update("INSERT INTO zhsw_deposition_damage_alarm_record (id, tenant_id, deleted, time, facility_id, on_alarm, end_time) VALUES "
				+ "(?, ?, 0, NOW(), ?, 1, NULL), (?, ?, 0, NOW(), ?, 0, NOW())", tenant + "-a1", tenant, tenant + "-p1", tenant + "-a2", tenant, tenant + "-p2");
		// The alarm table is not cleared by cleanUp, so this test removes its own rows in finally,
		// even when an assertion fails.
		try {
			JsonNode rows = call("/cloud/zhsw-jcss/api/facility/page", "{\"facilityTypeCode\":\"pump_station\",\"page\":1,\"size\":10}").path("data").path("rows");
			assertThat(rows.findValuesAsText("facilityId")).containsExactlyInAnyOrder(tenant + "-p1", tenant + "-p2");
			for (JsonNode row : rows) {
				boolean open = row.path("facilityId").asText().equals(tenant + "-p1");
				// siltation is true only for P1, the facility with an alarm that is still on and
				// has no end time.
				assertThat(row.path("siltation").asBoolean()).isEqualTo(open);
				// asText(null) gives null for a missing field, so P2 must carry no alarm record
				// id.
				assertThat(row.path("alarmRecordId").asText(null)).isEqualTo(open ? tenant + "-a1" : null);
			}
			// another tenant's id in the body does not replace the caller's tenant header
			assertThat(call("/cloud/zhsw-jcss/api/facility/page", "{\"facilityTypeCode\":\"pump_station\",\"page\":1,\"size\":10,\"tenantId\":\"" + tenant + "-x\"}")
					.path("data").path("rows").findValuesAsText("facilityId")).containsExactlyInAnyOrder(tenant + "-p1", tenant + "-p2");
		} finally {
			// The alarm rows are removed by tenant whether or not the assertions passed.
			jdbc.update("DELETE FROM zhsw_deposition_damage_alarm_record WHERE tenant_id = ?", tenant);
		}
	}
}
