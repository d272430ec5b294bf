/*
 * Drives the qxjc REST routes for historical rainfall, rainfall effects, rain pattern tiers,
 * stormwater models, flood forecast analysis, and rain and water-level stations, and checks their
 * JSON replies, Excel export and rows. The call helper sends each request with this instance's
 * tenant and user headers and parses the reply as a JSON tree. Paths without a leading slash go
 * under the qxjc API prefix, while /stubs paths are sent as they are. Seed data goes in through
 * those stub routes, tagged by tenant, or through direct JdbcTemplate inserts. cleanUp removes the
 * tenant-tagged rows after each test, and the flood model run and result rows are removed by the
 * test that makes them.
 */
package com.valdanix.cloud.zhsw;

import static org.assertj.core.api.Assertions.assertThat;

import java.io.ByteArrayInputStream;

import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.ss.usermodel.WorkbookFactory;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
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

/**
 * QXJC rain and flood forecast / stormwater model routes, against MariaDB.
 */
@ProgramTest
class QxjcRainAndFloodTest {

	@Autowired
	private TestRestTemplate rest;

	@Autowired
	private JdbcTemplate jdbc;

	/**
	 * A tenant id unique to this instance. It is sent on every call and written on inserted rows,
	 * so cleanUp finds exactly this data. Facility ids also start with it, for tables matched by
	 * facility_id.
	 */
	private final String tenant = "t-qxjc-" + System.nanoTime();

	@AfterEach
	void cleanUp() {
		// Runs before the loop, because its subquery finds the relation rows through the config
		// rows that the loop then deletes.
		jdbc.update("DELETE FROM zhsw_rain_pattern_config_relation WHERE config_id IN (SELECT id FROM zhsw_rain_pattern_config WHERE tenant_id = ?)", tenant);
		for (String table : new String[] {"zhsw_historical_rainfall", "zhsw_rainfall_effect", "zhsw_stormwater_model", "zhsw_rain_pattern_config",
				"zhsw_district_model"}) {
			jdbc.update("DELETE FROM " + table + " WHERE tenant_id = ?", tenant);
		}
		jdbc.update("DELETE FROM stub_facility WHERE tenant_id = ?", tenant);
		jdbc.update("DELETE FROM stub_device_entity WHERE tenant_id = ?", tenant);
		jdbc.update("DELETE FROM stub_device_factor WHERE tenant_id = ?", tenant);
		jdbc.update("DELETE FROM stub_device_factor_value WHERE tenant_id = ?", tenant);
		// These rows are inserted without tenant_id, so they are matched by the facility id prefix
		// instead.
		jdbc.update("DELETE FROM zhsw_rain_real_data WHERE facility_id LIKE ?", tenant + "%");
		jdbc.update("DELETE FROM zhsw_rain_scene_rule WHERE tenant_id = ?", tenant);
	}

	/**
	 * A null body sends no content, as the GET routes take it. The reply is parsed with a fresh
	 * ObjectMapper, so a reply that is not JSON fails the test here. A path starting with / is
	 * used as given; any other is appended to /cloud/zhsw-qxjc/api/.
	 */
	private JsonNode call(HttpMethod method, String path, String body) throws Exception {
		HttpHeaders headers = new HttpHeaders();
		headers.setContentType(MediaType.APPLICATION_JSON);
		headers.set("tenantId", tenant);
		headers.set("userId", "u-" + tenant);
		return new ObjectMapper().readTree(rest.exchange(path.startsWith("/") ? path : "/cloud/zhsw-qxjc/api/" + path, method,
				new HttpEntity<>(body, headers), String.class).getBody());
	}

	/**
	 * Returns the reply's data as text, which the tests use as the new rainfall's id. Total and
	 * maximum hourly rain are sent as whole numbers.
	 */
	private String rainfall(String start, int duration, int frequency, int total, int maxHour) throws Exception {
		return call(HttpMethod.POST, "historicalRainfall/save", "{\"startTime\":\"" + start + "\",\"duration\":" + duration
				+ ",\"frequency\":" + frequency + ",\"totalRainfall\":" + total + ",\"maxHourRainfall\":" + maxHour + "}")
				.path("data").asText();
	}

	/**
	 * Links one waterlog point of a district to a saved rainfall with its depth, submerged area
	 * and affected population, and returns the new effect's id.
	 */
	private String effect(String rainfallId, String district, String waterlog, double depth, double area, double people) throws Exception {
		return call(HttpMethod.POST, "rainfallEffect/save", "{\"historicalRainfallId\":\"" + rainfallId + "\",\"districtId\":\"" + district
				+ "\",\"waterlogId\":\"" + waterlog + "\",\"waterDepth\":" + depth + ",\"submergedArea\":" + area
				+ ",\"influencePopulation\":" + people + "}").path("data").asText();
	}

	@Test
	void historicalRainfallsAreKeptPagedAndNeedAnIdToChange() throws Exception {
		// Two rainfalls a month apart, lasting 3 and 2 hours, so the exported duration tells which
		// one came first.
		String first = rainfall("2026-06-01 08:00:00", 3, 5, 60, 30);
		rainfall("2026-07-01 08:00:00", 2, 2, 40, 25);

		// page=0 with size=1 returns only one row, yet total still counts both rainfalls.
		// Ascending start time puts the earlier rainfall first.
		JsonNode page = call(HttpMethod.GET, "historicalRainfall/page?page=0&size=1&sort=startTime,asc", null).path("data");
		assertThat(page.path("total").asLong()).isEqualTo(2);
		assertThat(page.path("rows").get(0).path("id").asText()).isEqualTo(first);
		assertThat(page.path("rows").get(0).path("code").asText()).startsWith("LSJY");
		// the export keeps the asked order; by default the latest rainfall comes first
		assertThat(firstExportedDuration("sort=startTime,asc&")).isEqualTo("3");
		assertThat(firstExportedDuration("")).isEqualTo("2");

		// An update without an id is refused with the missing-id message. Then the full record is
		// resent with its id, and getById shows duration 4.
		assertThat(call(HttpMethod.POST, "historicalRainfall/update", "{\"duration\":4}").path("msg").asText()).isEqualTo("id不能为空");
		call(HttpMethod.POST, "historicalRainfall/update", "{\"id\":\"" + first + "\",\"startTime\":\"2026-06-01 08:00:00\",\"duration\":4,"
				+ "\"frequency\":5,\"totalRainfall\":60,\"maxHourRainfall\":30}");
		assertThat(call(HttpMethod.GET, "historicalRainfall/getById?id=" + first, null).path("data").path("duration").asInt()).isEqualTo(4);
	}

	/**
	 * sort either ends in & or is empty, so it joins the query. columnJson goes in as URI variable
	 * {c}, so its braces and quotes are encoded rather than read as template markers. The single
	 * column asks only for duration. The value is read from sheet 0, row index 1, cell index 1, as
	 * text.
	 */
	private String firstExportedDuration(String sort) throws Exception {
		HttpHeaders headers = new HttpHeaders();
		headers.setContentType(MediaType.APPLICATION_JSON);
		headers.set("tenantId", tenant);
		byte[] xlsx = rest.exchange("/cloud/zhsw-qxjc/api/historicalRainfall/exportExcel?" + sort + "columnJson={c}", HttpMethod.POST,
				new HttpEntity<>("{}", headers), byte[].class, "[{\"title\":\"d\",\"field\":\"duration\"}]").getBody();
		try (Workbook book = WorkbookFactory.create(new ByteArrayInputStream(xlsx))) {
			return book.getSheetAt(0).getRow(1).getCell(1).getStringCellValue();
		}
	}

	@Test
	void similarRainfallsAboveEightyPercentGiveTheRegionalImpactOfTheirEffects() throws Exception {
		// The model has 40 maximum hourly rain, 3 hours, recurrence 5 and 55 total. The saved
		// rainfalls are scored against these values.
		String model = tenant + "-m";
		jdbc.update("INSERT INTO zhsw_stormwater_model (id, tenant_id, name, max_hour_rainfall, duration, peak_ratio, start_time, "
				+ "recurrence_period, total_rainfall, deleted) VALUES (?, ?, 'm', 40, 3, 0.4, '2026-06-01 08:00:00', 5, 55, 0)", model, tenant);
		String similar = rainfall("2026-06-01 08:00:00", 3, 5, 60, 30);
		// This rainfall differs from the model in every value, so it stays under the 80 percent
		// bar, and its d-2 effect is left out of the impact.
		String unlike = rainfall("2026-01-10 08:00:00", 1, 1, 10, 5);
		String kept = effect(similar, "d-1", tenant + "-w1", 0.3, 120, 50);
		// A second point of d-1 with only 0.05 depth; it still counts in the regional impact
		// below.
		effect(similar, "d-1", tenant + "-w2", 0.05, 80, 30);
		effect(unlike, "d-2", tenant + "-w3", 0.5, 10, 10);
		// a waterlog point is configured once
		assertThat(call(HttpMethod.POST, "rainfallEffect/save", "{\"historicalRainfallId\":\"" + unlike + "\",\"districtId\":\"d-2\","
				+ "\"waterlogId\":\"" + tenant + "-w1\"}").path("msg").asText()).isEqualTo("该历史降雨积水点已配置");
		// but an effect that keeps its own waterlog point can be changed
		assertThat(call(HttpMethod.POST, "rainfallEffect/update", "{\"id\":\"" + kept + "\",\"historicalRainfallId\":\"" + similar + "\","
				+ "\"districtId\":\"d-1\",\"waterlogId\":\"" + tenant + "-w1\",\"waterDepth\":0.3,\"submergedArea\":120,\"influencePopulation\":50}")
				.path("result").asInt()).isZero();

		JsonNode found = call(HttpMethod.POST, "floodForecast/similarRainfallAnalysis", "{\"stormwaterModelId\":\"" + model + "\"}").path("data");
		assertThat(found).hasSize(1);
		// 0.1*100 + 0.15*100 + 0.05*100 + 0.3*(55/60*100) + 0.4*(30/40*100) = 87.5
		assertThat(found.get(0).path("similarity").asInt()).isEqualTo(87);

		JsonNode impact = call(HttpMethod.POST, "floodForecast/regionalImpactAnalysis", "{\"stormwaterModelId\":\"" + model + "\"}").path("data");
		assertThat(impact).hasSize(1);
		// Only d-1 of the similar rainfall remains: two points, area (120+80)/2=100 and population
		// (50+30)/2=40. The figures are averages over the points, not sums.
		assertThat(impact.get(0).path("waterlogCount").asInt()).isEqualTo(2);
		assertThat(impact.get(0).path("submergedArea").asDouble()).isEqualTo(100.0);
		assertThat(impact.get(0).path("influencePopulation").asDouble()).isEqualTo(40.0);
	}

	@Test
	void aStormwaterModelNeedsARainPatternTierForItsMaximumHourlyRainfall() throws Exception {
		// No tier covers this maximum hourly rain, so the save is refused with the
		// pattern-matching message, and the count below shows that no model row was written.
		assertThat(call(HttpMethod.POST, "stormwaterModel/save", "{\"name\":\"m\",\"startTime\":\"2026-06-01 08:00:00\","
				+ "\"maxHourRainfall\":99999999,\"duration\":3,\"peakRatio\":0.4}").path("msg").asText()).isEqualTo("匹配雨型失败！请先设置雨型配置");
		assertThat(jdbc.queryForObject("SELECT COUNT(*) FROM zhsw_stormwater_model WHERE tenant_id = ?", Integer.class, tenant)).isZero();
		// a tier takes in its own bounds
		call(HttpMethod.POST, "rainPatternConfig/save", "{\"parameterA\":2000,\"parameterB\":10,\"parameterC\":0.8,\"parameterN\":0.7,"
				+ "\"relationList\":[{\"maxHourRainfallStart\":99999000,\"maxHourRainfallEnd\":99999999,\"recurrencePeriod\":5}]}");
		assertThat(call(HttpMethod.POST, "stormwaterModel/save", "{\"name\":\"m\",\"startTime\":\"2026-06-01 08:00:00\","
				+ "\"maxHourRainfall\":99999999,\"duration\":3,\"peakRatio\":0.4}").path("msg").asText()).isEqualTo("保存成功");
		// the simulation is a plain GET, without a body
		assertThat(call(HttpMethod.GET, "floodForecast/simulateValue", null).path("data")).hasSize(120);
	}

	@Test
	void aSavedStormwaterModelIsRunByTheModelAndItsResultGivesTheAreaDrainageCapacity() throws Exception {
		// A tier from 0 to 1000 covers the maximum hourly rain of 40 used by the model saved
		// below.
		call(HttpMethod.POST, "rainPatternConfig/save", "{\"parameterA\":2000,\"parameterB\":10,\"parameterC\":0.8,\"parameterN\":0.7,"
				+ "\"relationList\":[{\"maxHourRainfallStart\":0,\"maxHourRainfallEnd\":1000,\"recurrencePeriod\":5}]}");
		// Two districts with areas 12.5+7.25=19.75 and capacities 300+150=450, the totals asserted
		// later. Their names, tenant-D1 and tenant-D2, are the keys in the posted result.
		jdbc.update("INSERT INTO zhsw_district_model (id, tenant_id, name, area, drainage_capacity, deleted) VALUES (?, ?, ?, 12.5, 300, 0), "
				+ "(?, ?, ?, 7.25, 150, 0)", tenant + "-d1", tenant, tenant + "-D1", tenant + "-d2", tenant, tenant + "-D2");
		// The result gives each subcatchment, keyed by district name, one RUNOFF value. The
		// reply's data is the result id that the finally block uses for its deletes.
		String result = "{\"subcatchments\":[{\"" + tenant + "-D1\":[{\"key\":\"RUNOFF\",\"value\":1.5,\"ts\":\"2026-06-01 08:00:00\"}]},"
				+ "{\"" + tenant + "-D2\":[{\"key\":\"RUNOFF\",\"value\":0.5,\"ts\":\"2026-06-01 08:00:00\"}]}],\"nodes\":[],\"links\":[]}";
		HttpHeaders headers = new HttpHeaders();
		headers.setContentType(MediaType.APPLICATION_JSON);
		// The headers carry no tenant, and the path starts with / so it is used as given, which is
		// why call is not used here.
		String resultId = new ObjectMapper().readTree(rest.postForObject("/rainFloodModel/result", new HttpEntity<>(result, headers), String.class))
				.path("data").asText();
		try {
			// The reply's data is the new model id, used to read its python_task_id and to ask for
			// its drainage capacity.
			String model = call(HttpMethod.POST, "stormwaterModel/save", "{\"name\":\"m\",\"startTime\":\"2026-06-01 08:00:00\","
					+ "\"maxHourRainfall\":40,\"duration\":3,\"peakRatio\":0.4}").path("data").asText();
			// the model read the input file the program wrote, and its task id is kept on the model
			String task = jdbc.queryForObject("SELECT python_task_id FROM zhsw_stormwater_model WHERE id = ?", String.class, model);
			// The run input must show the model's start in month/day/year form with its hour, and
			// an END_DATE on the same day, since 3 hours from 08:00 stay within that day.
			assertThat(jdbc.queryForObject("SELECT input FROM stub_rain_flood_model_run WHERE id = ?", String.class, task))
					.contains("TS_1  06/01/2026  08:00").contains("END_DATE           06/01/2026");

			JsonNode capacity = call(HttpMethod.POST, "floodForecast/areaDrainageCapacity", "{\"stormwaterModelId\":\"" + model + "\"}").path("data");
			assertThat(capacity.path("pipeCapacityAnalysis").path("area").asDouble()).isEqualTo(19.75);
			assertThat(capacity.path("pipeCapacityAnalysis").path("totalDrainageCapacity").asDouble()).isEqualTo(450.0);
			// Each district appears once, in the order D1 then D2.
			assertThat(capacity.path("regional").findValuesAsText("districtName")).containsExactly(tenant + "-D1", tenant + "-D2");

			// An unknown model id is answered with the model-not-found message, not with empty
			// data.
			assertThat(call(HttpMethod.POST, "floodForecast/areaDrainageCapacity", "{\"stormwaterModelId\":\"none\"}").path("msg").asText())
					.isEqualTo("没有发现此模型");
		} finally {
			// cleanUp does not touch these two tables, so the rows for this result are removed
			// here, even when an assertion fails.
			jdbc.update("DELETE FROM stub_rain_flood_model_run WHERE result_id = ?", resultId);
			jdbc.update("DELETE FROM stub_rain_flood_model_result WHERE id = ?", resultId);
		}
	}

	@Test
	void rainStationsShowTheirLastThirtyMinutesAndTakeOneSceneRuleEach() throws Exception {
		// rs1 carries a roadName in dataJson and rs2 has none. The stub route is reached through
		// call because its path starts with /.
		assertThat(call(HttpMethod.POST, "/stubs/facility/facility", "[{\"id\":\"" + tenant + "-rs1\",\"typeCode\":\"rain_station\",\"name\":\"a\","
				+ "\"dataJson\":{\"roadName\":\"road 1\"}},{\"id\":\"" + tenant + "-rs2\",\"typeCode\":\"rain_station\",\"name\":\"b\"}]")
				.path("result").asInt()).isZero();
		// Only rs1 gets a real-data row, with 4.5 over thirty minutes. rs2 has no row and reports
		// null, which findValuesAsText renders as the text null.
		jdbc.update("INSERT INTO zhsw_rain_real_data (id, facility_id, data_time, thirty_minute_value, deleted) VALUES (?, ?, '2026-06-01 08:00:00', 4.5, 0)",
				tenant, tenant + "-rs1");
		JsonNode stations = call(HttpMethod.GET, "rainfall/list", null).path("data");
		assertThat(stations).hasSize(2);
		// Index 0 being rs1 relies on the order in which the route lists the stations.
		assertThat(stations.get(0).path("roadName").asText()).isEqualTo("road 1");
		assertThat(stations.findValuesAsText("thirtyMinuteValue")).containsExactlyInAnyOrder("4.5", "null");

		String rule = "{\"facilityId\":\"" + tenant + "-rs1\",\"rainfallIntervalDuration\":0.5,\"totalRainfallValue\":3}";
		assertThat(call(HttpMethod.POST, "rainSceneRule/save", rule).path("result").asInt()).isZero();
		// A second save for the same station is refused with the duplicate-rule message: one rule
		// per rain station.
		assertThat(call(HttpMethod.POST, "rainSceneRule/save", rule).path("msg").asText()).isEqualTo("该雨量站绑定的降雨场景生成规则已存在");
		JsonNode rules = call(HttpMethod.GET, "rainSceneRule/page?page=0&size=10", null).path("data");
		assertThat(rules.path("total").asLong()).isEqualTo(1);
		// The code is generated with the YLZDGZ prefix, and facilityName is filled in from the
		// stub facility named a.
		assertThat(rules.path("rows").get(0).path("code").asText()).startsWith("YLZDGZ");
		assertThat(rules.path("rows").get(0).path("facilityName").asText()).isEqualTo("a");
		// a rule that keeps its own station can be changed
		assertThat(call(HttpMethod.POST, "rainSceneRule/update", "{\"id\":\"" + rules.path("rows").get(0).path("id").asText() + "\","
				+ rule.substring(1)).path("result").asInt()).isZero();

		// the rainfall report shows a gauge's hourly and daily rain
		call(HttpMethod.POST, "/stubs/device/device", "[{\"id\":\"" + tenant + "-rd\",\"name\":\"g\",\"facilityId\":\"" + tenant + "-rs1\","
				+ "\"facilitySubType\":\"rain_station\"}]");
		// Two w_rain factors sit on one gauge: h is collected hourly and d daily. The report takes
		// hourRain 1.5 from the hourly factor and dayRain 12 from the daily one.
		call(HttpMethod.POST, "/stubs/device/factor", "[{\"id\":\"" + tenant + "-h\",\"deviceId\":\"" + tenant + "-rd\",\"factorCode\":\"h\","
				+ "\"monitorItemCode\":\"w_rain\",\"collectFrequency\":\"hour\"},{\"id\":\"" + tenant + "-dd\",\"deviceId\":\"" + tenant + "-rd\","
				+ "\"factorCode\":\"d\",\"monitorItemCode\":\"w_rain\",\"collectFrequency\":\"day\"}]");
		call(HttpMethod.POST, "/stubs/device/factorValue", "[{\"deviceId\":\"" + tenant + "-rd\",\"factorCode\":\"h\",\"time\":\"2026-06-01 08:00:00\","
				+ "\"value\":\"1.5\"},{\"deviceId\":\"" + tenant + "-rd\",\"factorCode\":\"d\",\"time\":\"2026-06-01 08:00:00\",\"value\":\"12\"}]");
		JsonNode report = call(HttpMethod.GET, "rainMonitor/getRainfallReport", null).path("data");
		assertThat(report.findValuesAsText("hourRain")).containsExactly("1.5");
		assertThat(report.findValuesAsText("dayRain")).containsExactly("12");
	}

	@Test
	void aRoundPipesWaterAreaIsPiTimesItsRadiusSquared() throws Exception {
		// Chains division v to district d, point p to d, and line l to p as its start point, with
		// ds 1000 and sectionFormId 1. getAreaAbility is then asked for v, and pi × 0.25 =
		// 0.785398 is asserted at four decimals as 0.7854.
		call(HttpMethod.POST, "/stubs/facility/facility", "[{\"id\":\"" + tenant + "-d\",\"typeCode\":\"district\",\"name\":\"d\",\"dataJson\":"
				+ "{\"divisionId\":\"" + tenant + "-v\",\"typeName\":\"雨水\"}},{\"id\":\"" + tenant + "-p\",\"typeCode\":\"point\",\"name\":\"p\","
				+ "\"dataJson\":{\"districtId\":\"" + tenant + "-d\"}},{\"id\":\"" + tenant + "-l\",\"typeCode\":\"line\",\"name\":\"l\",\"dataJson\":"
				+ "{\"startPointId\":\"" + tenant + "-p\",\"endPointId\":\"" + tenant + "-q\",\"ds\":\"1000\",\"sectionFormId\":\"1\",\"startZ\":\"2\",\"endZ\":\"1\"}}]");
		// a round pipe of 1000 mm: pi * 0.5 m * 0.5 m
		assertThat(call(HttpMethod.POST, "rainAnalysis/getAreaAbility", "{\"divisionId\":\"" + tenant + "-v\"}").path("data").path("areas").get(0)
				.path("drainageCapacity").asDouble()).isEqualTo(0.7854);
	}

	@Test
	void waterLevelStationsShowTheLatestLevelOfTheirGauge() throws Exception {
		// Two water-level stations; only wl1 gets a gauge with a w_liquid_level factor.
		call(HttpMethod.POST, "/stubs/facility/facility", "[{\"id\":\"" + tenant + "-wl1\",\"typeCode\":\"water_level_station\",\"name\":\"a\"},"
				+ "{\"id\":\"" + tenant + "-wl2\",\"typeCode\":\"water_level_station\",\"name\":\"b\"}]");
		call(HttpMethod.POST, "/stubs/device/device", "[{\"id\":\"" + tenant + "-d\",\"name\":\"gauge\",\"facilityId\":\"" + tenant + "-wl1\"}]");
		call(HttpMethod.POST, "/stubs/device/factor", "[{\"id\":\"" + tenant + "-f\",\"deviceId\":\"" + tenant + "-d\",\"factorCode\":\"level\","
				+ "\"monitorItemCode\":\"w_liquid_level\"}]");
		// Two readings, 1.2 and then 1.45 half an hour later. The list must show the later value
		// for wl1, and null for wl2, which has no device.
		call(HttpMethod.POST, "/stubs/device/factorValue", "[{\"deviceId\":\"" + tenant + "-d\",\"factorCode\":\"level\",\"time\":\"2026-06-01 08:00:00\","
				+ "\"value\":\"1.2\"},{\"deviceId\":\"" + tenant + "-d\",\"factorCode\":\"level\",\"time\":\"2026-06-01 08:30:00\",\"value\":\"1.45\"}]");
		JsonNode stations = call(HttpMethod.GET, "water/list", null).path("data");
		assertThat(stations.findValuesAsText("facilityId")).containsExactlyInAnyOrder(tenant + "-wl1", tenant + "-wl2");
		// containsExactlyInAnyOrder means the two stations may come back in either order.
		assertThat(stations.findValuesAsText("value")).containsExactlyInAnyOrder("1.45", "null");
	}
}
