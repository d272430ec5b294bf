/*
 * Checks QXJC cockpit and control-screen routes for one tenant per test. Facilities, devices,
 * factors and readings are seeded by posting JSON to /stubs routes, and statistics rows are
 * written straight into tables with JdbcTemplate. call puts relative paths under the QXJC API
 * base, sends tenantId and userId headers, and parses the body with Jackson; facility also asserts
 * that the stub accepted each record. Ids are the tenant plus a suffix, and facility names are the
 * bare suffix, which is how results are matched back. cleanUp deletes the tenant's rows from every
 * listed table after each test.
 */
package com.valdanix.cloud.zhsw;

import static org.assertj.core.api.Assertions.assertThat;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.HashMap;
import java.util.Map;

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
 * QXJC integrated cockpits and control screens, from the facility platform stand-in's records and
 * the management statistics tables, against MariaDB.
 */
@ProgramTest
class QxjcCockpitsTest {

	@Autowired
	private TestRestTemplate rest;

	@Autowired
	private JdbcTemplate jdbc;

	/**
	 * nanoTime makes the tenant differ from run to run, so counts and sums only see rows this test
	 * wrote.
	 */
	private final String tenant = "t-qxjc-" + System.nanoTime();

	@AfterEach
	void cleanUp() {
		// Any table a test writes to must be in this list, or its rows stay behind and can change
		// other tests' counts.
		for (String table : new String[] {"stub_facility", "zhsw_water_sale_fee", "zhsw_leakage_rate", "zhsw_sale_volume",
				"stub_xcgl_task_record", "stub_device_entity", "stub_device_factor", "stub_device_factor_value",
				"zhsw_plant_scheduling_hour_data_prediction", "stub_znfx_point", "stub_znfx_line", "zhsw_line",
				"zhsw_bzz_subsidiary_run_his_status"}) {
			// Table names are fixed literals joined into the SQL; only the tenant is bound as a
			// parameter.
			jdbc.update("DELETE FROM " + table + " WHERE tenant_id = ?", tenant);
		}
	}

	private JsonNode call(HttpMethod method, String path, String body) throws Exception {
		HttpHeaders headers = new HttpHeaders();
		headers.setContentType(MediaType.APPLICATION_JSON);
		headers.set("tenantId", tenant);
		headers.set("userId", "u-" + tenant);
		// A path starting with a slash is used as given (the stub routes); any other path goes
		// under the QXJC API base. The body is raw JSON text.
		return new ObjectMapper().readTree(rest.exchange(path.startsWith("/") ? path : "/cloud/zhsw-qxjc/api/" + path, method,
				new HttpEntity<>(body, headers), String.class).getBody());
	}

	private void facility(String id, String type, String dataJson) throws Exception {
		// dataJson is spliced in unquoted, so callers must pass a JSON object. The name is the
		// bare suffix and the stub must answer with result 0.
		assertThat(call(HttpMethod.POST, "/stubs/facility/facility", "[{\"id\":\"" + tenant + id + "\",\"typeCode\":\"" + type
				+ "\",\"name\":\"" + id + "\",\"dataJson\":" + dataJson + "}]").path("result").asInt()).isZero();
	}

	@Test
	void cockpitsCountTheTenantsFacilitiesAndSumTheirPlannedOutput() throws Exception {
		facility("-wsp1", "water_supply_plant", "{\"planOutWater\":\"1200\"}");
		facility("-wsp2", "water_supply_plant", "{\"planOutWater\":\"800.5\"}");
		// This plant has no planOutWater, so it counts as a plant but adds nothing to the sum.
		facility("-wsp3", "water_supply_plant", "{}");
		facility("-gps", "gs_pump_station", "{}");
		facility("-pump1", "pump", "{}");
		facility("-pump2", "pump", "{}");

		JsonNode tap = call(HttpMethod.GET, "tapWaterCockpit/statistics", null).path("data");
		assertThat(tap.path("waterSupplyCount").asInt()).isEqualTo(3);
		// 1200 + 800.5 = 2000.5 from the two plants that state a planned output.
		assertThat(tap.path("dayInWaterTotal").asDouble()).isEqualTo(2000.5);
		assertThat(tap.path("boosterPumpStation").asInt()).isEqualTo(1);
		// One gs_pump_station gives 1 here and two pump facilities give 2.
		assertThat(tap.path("secondPumpStation").asInt()).isEqualTo(2);
		// the tenant has no water-quality monitoring device
		assertThat(tap.path("qualityMonitorCount").asInt()).isZero();

		JsonNode supply = call(HttpMethod.POST, "managementCockpit/waterSupplyStatistics", "{}").path("data");
		// The management route reports the same two counts under other field names.
		assertThat(supply.path("pressurePumpCount").asInt()).isEqualTo(1);
		assertThat(supply.path("pumpHouseCount").asInt()).isEqualTo(2);
	}

	@Test
	void managementFiguresAreTheTenantsRowsInTheAskedPeriod() throws Exception {
		// Sale and fee values are stored as strings; the two rows fall in consecutive months.
		jdbc.update("INSERT INTO zhsw_water_sale_fee (id, tenant_id, time, sale_water, receive_water_fee) VALUES (?, ?, '2026-01', '100', '300'), "
				+ "(?, ?, '2026-02', '120', '360')", tenant + "-1", tenant, tenant + "-2", tenant);
		jdbc.update("INSERT INTO zhsw_leakage_rate (id, tenant_id, name, value) VALUES (?, ?, '2026', '10.1'), (?, ?, '2025', '12.5')",
				tenant + "-1", tenant, tenant + "-2", tenant);

		// A start of 2026-02 keeps only the later month, whose fee is 360.
		JsonNode fees = call(HttpMethod.POST, "managementCockpit/waterSaleFee", "{\"tenantId\":\"" + tenant + "\",\"startTime\":\"2026-02\"}").path("data");
		assertThat(fees).hasSize(1);
		assertThat(fees.get(0).path("receiveWaterFee").asText()).isEqualTo("360");

		JsonNode rates = call(HttpMethod.POST, "managementCockpit/leakageRate", "{}").path("data");
		// Rows come back sorted by name ascending, although 2026 was inserted first.
		assertThat(rates.findValuesAsText("name")).containsExactly("2025", "2026");
		// No sale-volume rows exist for this tenant, so data is empty.
		assertThat(call(HttpMethod.POST, "managementCockpit/saleVolume", "{}").path("data")).isEmpty();

		// patrol tasks: state 3 = done on time, 4 = done late; one done a year earlier
		String row = "(?,?,'t','patrol',NULL,2,?,NULL,NULL,NULL,NULL,NULL,0,0,?)";
		// Three rows with four bound values each: two tasks inside the queried day and one a year
		// earlier.
		jdbc.update("INSERT INTO stub_xcgl_task_record VALUES " + row + "," + row + "," + row, tenant + "-t1", tenant, 3, "2026-03-01 08:00:00",
				tenant + "-t2", tenant, 4, "2026-03-01 09:00:00", tenant + "-t3", tenant, 3, "2025-03-01 08:00:00");
		JsonNode patrol = call(HttpMethod.POST, "managementCockpit/maintenanceAnalysisByPatrol",
				"{\"startTime\":\"2026-03-01 00:00:00\",\"endTime\":\"2026-03-01 23:59:59\"}").path("data");
		// The year-earlier task is outside the range, so rates are over two tasks: both done gives
		// 1.0, one on time gives 0.5.
		assertThat(patrol.path("overRate").asDouble()).isEqualTo(1.0);
		assertThat(patrol.path("onTimeRate").asDouble()).isEqualTo(0.5);
		assertThat(patrol.path("taskCountTong").asDouble()).isEqualTo(1.0);
	}

	@Test
	void pipeMonitorsReportPressureSpeedAndFlowWithTheirOwnUnitsAndLatestReadings() throws Exception {
		call(HttpMethod.POST, "/stubs/device/device", "[{\"id\":\"" + tenant + "-p\",\"name\":\"gauge\",\"facilityId\":\"" + tenant + "-l\","
				+ "\"facilitySubType\":\"raw_water_line\"},{\"id\":\"" + tenant + "-s\",\"name\":\"meter\",\"facilityId\":\"" + tenant + "-l\","
				+ "\"facilitySubType\":\"raw_water_line\"}]");
		// Three factors: pressure on the gauge, speed and flow on the meter, each with its own
		// unit.
		call(HttpMethod.POST, "/stubs/device/factor", "[{\"id\":\"" + tenant + "-fp\",\"deviceId\":\"" + tenant + "-p\",\"factorCode\":\"p\","
				+ "\"monitorItemCode\":\"w_pressure\",\"unit\":\"MPa\"},{\"id\":\"" + tenant + "-fs\",\"deviceId\":\"" + tenant + "-s\","
				+ "\"factorCode\":\"v\",\"monitorItemCode\":\"w_speed_now\",\"unit\":\"m/s\"},{\"id\":\"" + tenant + "-ff\",\"deviceId\":\""
				+ tenant + "-s\",\"factorCode\":\"q\",\"monitorItemCode\":\"w_flow_now\",\"unit\":\"m3/h\"}]");
		// Template arguments are device suffix, factor code, time of day and value.
		String value = "{\"deviceId\":\"" + tenant + "-%s\",\"factorCode\":\"%s\",\"time\":\"2026-06-01 %s\",\"value\":\"%s\"}";
		// Pressure goes from 0.3 to 0.5 and speed from 1.2 to 1.6; flow has a single reading of
		// 100.
		call(HttpMethod.POST, "/stubs/device/factorValue", "[" + String.format(value, "p", "p", "08:00:00", "0.3") + ","
				+ String.format(value, "p", "p", "09:00:00", "0.5") + "," + String.format(value, "s", "v", "08:00:00", "1.2") + ","
				+ String.format(value, "s", "v", "09:00:00", "1.6") + "," + String.format(value, "s", "q", "08:00:00", "100") + "]");
		String day = "{\"startTime\":\"2026-06-01 00:00:00\",\"endTime\":\"2026-06-01 23:59:59\"}";

		JsonNode raw = call(HttpMethod.POST, "waterSupplyCockpit/rawLineMonitor", day).path("data");
		// The maximum of 0.3 and 0.5; speed gives max 1.6 and min 1.2.
		assertThat(raw.path("maxPressure").asDouble()).isEqualTo(0.5);
		assertThat(raw.path("maxSpeed").asDouble()).isEqualTo(1.6);
		assertThat(raw.path("minSpeed").asDouble()).isEqualTo(1.2);
		// each device's latest reading
		assertThat(raw.path("messages").findValuesAsText("data")).containsExactlyInAnyOrder("0.5", "1.6");

		JsonNode pipe = call(HttpMethod.POST, "pipeNetworkThematicMap/pipeNetworkMonitoring", day).path("data");
		// The units are the ones given on the speed and flow factors above.
		assertThat(pipe.path("speedUnit").asText()).isEqualTo("m/s");
		assertThat(pipe.path("flowUnit").asText()).isEqualTo("m3/h");
	}

	@Test
	void pumpTimeAdviceReadsTheHourlyLevelPredictionsOfTheRestOfTheDay() throws Exception {
		facility("-ps", "pump_station", "{}");
		// The station gets a water-quality detector and a separate level device, both attached to
		// -ps.
		call(HttpMethod.POST, "/stubs/device/device", "[{\"id\":\"" + tenant + "-q\",\"name\":\"wq\",\"facilityId\":\"" + tenant + "-ps\","
				+ "\"deviceTypeId\":\"WATER_QUALITY_DETECTOR\"},{\"id\":\"" + tenant + "-l\",\"name\":\"lv\",\"facilityId\":\"" + tenant + "-ps\"}]");
		call(HttpMethod.POST, "/stubs/device/factor", "[{\"id\":\"" + tenant + "-fq\",\"deviceId\":\"" + tenant + "-q\",\"factorCode\":\"cod\","
				+ "\"monitorItemCode\":\"w_wq_cod\"},{\"id\":\"" + tenant + "-fl\",\"deviceId\":\"" + tenant + "-l\",\"factorCode\":\"lv\","
				+ "\"monitorItemCode\":\"w_liquid_level\"}]");
		// water quality without alarm, and the level in band 2 (normal): the later hours come from the predictions
		call(HttpMethod.POST, "/stubs/device/factorValue", "[{\"deviceId\":\"" + tenant + "-q\",\"factorCode\":\"cod\",\"time\":\"2026-06-01 08:00:00\","
				+ "\"value\":\"20\"},{\"deviceId\":\"" + tenant + "-l\",\"factorCode\":\"lv\",\"time\":\"2026-06-01 08:00:00\",\"value\":\"2\"}]");
		// One prediction per hour of today, whose value is the hour number, so hour h predicts h.
		for (int h = 0; h < 24; h++) {
			jdbc.update("INSERT INTO zhsw_plant_scheduling_hour_data_prediction (id, tenant_id, prediction_data, data_time, type, facility_id) "
					+ "VALUES (?, ?, ?, ?, 2, ?)", tenant + "-" + h, tenant, h, LocalDate.now() + String.format(" %02d:00:00", h), tenant + "-ps");
		}
		// Only the current hour through 23 are expected; at 10 o'clock, for example, that is 24 -
		// 10 = 14 entries.
		int hour = LocalDateTime.now().getHour();

		JsonNode advice = call(HttpMethod.POST, "factoryStationNetWork/getPumpTimeAdvise", null);
		assertThat(advice.path("result").asInt()).isZero();
		JsonNode hours = advice.path("data").get(0).path("dataList");
		assertThat(hours).hasSize(24 - hour);
		// The last entry is always today's 23:00 hour.
		assertThat(hours.get(hours.size() - 1).path("time").asText()).isEqualTo(LocalDate.now() + " 23:00:00");
		// At hour 23 the list has one entry, and the value and advice checks below are skipped.
		if (hour < 23) {
			// Hour 23's prediction, 23, comes back as a double.
			assertThat(hours.get(hours.size() - 1).path("realTimeValue").asText()).isEqualTo("23.0");
			// the predicted level rises from the hour before
			assertThat(hours.get(hours.size() - 1).path("advise").asText()).isEqualTo("打开");
		}
	}

	@Test
	void pumpTimeAdviceAnswersForAPumpWithTwoLevelGaugesAndOneWhoseUpstreamFacilityHasNoReadings() throws Exception {
		facility("-ps", "pump_station", "{}");
		facility("-ps2", "pump_station", "{}");
		facility("-up", "point", "{}");
		// -ps gets a quality detector and two level devices, l and l2; -ps2 gets no device.
		call(HttpMethod.POST, "/stubs/device/device", "[{\"id\":\"" + tenant + "-q\",\"name\":\"wq\",\"facilityId\":\"" + tenant + "-ps\","
				+ "\"deviceTypeId\":\"WATER_QUALITY_DETECTOR\"},{\"id\":\"" + tenant + "-l\",\"name\":\"lv\",\"facilityId\":\"" + tenant + "-ps\"},"
				+ "{\"id\":\"" + tenant + "-l2\",\"name\":\"lv2\",\"facilityId\":\"" + tenant + "-ps\"}]");
		call(HttpMethod.POST, "/stubs/device/factor", "[{\"id\":\"" + tenant + "-fq\",\"deviceId\":\"" + tenant + "-q\",\"factorCode\":\"cod\","
				+ "\"monitorItemCode\":\"w_wq_cod\"},{\"id\":\"" + tenant + "-fl\",\"deviceId\":\"" + tenant + "-l\",\"factorCode\":\"lv\","
				+ "\"monitorItemCode\":\"w_liquid_level\"},{\"id\":\"" + tenant + "-fl2\",\"deviceId\":\"" + tenant + "-l2\",\"factorCode\":\"lv\","
				+ "\"monitorItemCode\":\"w_liquid_level\"}]");
		String value = "{\"deviceId\":\"" + tenant + "-%s\",\"factorCode\":\"%s\",\"time\":\"2026-06-01 08:00:00\",\"value\":\"%s\"}";
		call(HttpMethod.POST, "/stubs/device/factorValue", "[" + String.format(value, "q", "cod", "20") + "," + String.format(value, "l", "lv", "2") + ","
				+ String.format(value, "l2", "lv", "2") + "]");
		// -ps has two level gauges; -ps2 has no device, and the facility just upstream of it has none either
		jdbc.update("INSERT INTO stub_znfx_point (id, tenant_id, code, appendant, relation_facility_id) VALUES (?, ?, 'A', 1, ?), (?, ?, 'B', 2, ?)",
				tenant + "-a", tenant, tenant + "-ps2", tenant + "-b", tenant, tenant + "-up");
		jdbc.update("INSERT INTO stub_znfx_line (id, tenant_id, code, start_code, end_code) VALUES (?, ?, 'ab', 'B', 'A')", tenant + "-ab", tenant);

		JsonNode advice = call(HttpMethod.POST, "factoryStationNetWork/getPumpTimeAdvise", null);
		assertThat(advice.path("result").asInt()).isZero();
		// Both cases get an answer instead of failing the request.
		assertThat(advice.path("data").findValuesAsText("facilityId")).containsExactlyInAnyOrder(tenant + "-ps", tenant + "-ps2");
	}

	@Test
	void overallDealByDaysComparesWithTheSamePartOfTheMonthBefore() throws Exception {
		facility("-sp", "sewage_plant", "{}");
		call(HttpMethod.POST, "/stubs/device/device", "[{\"id\":\"" + tenant + "-d\",\"name\":\"m\",\"facilityId\":\"" + tenant + "-sp\","
				+ "\"facilitySubType\":\"sewage_plant\"}]");
		// The only factor is sc_out_total_water_m, on the plant's one device.
		call(HttpMethod.POST, "/stubs/device/factor", "[{\"id\":\"" + tenant + "-fm\",\"deviceId\":\"" + tenant + "-d\",\"factorCode\":\"sc_out_total_water_m\"}]");
		String value = "{\"deviceId\":\"" + tenant + "-d\",\"factorCode\":\"sc_out_total_water_m\",\"time\":\"2026-%s 08:00:00\",\"value\":\"%s\"}";
		// Readings: 100 on the 10th and 300 on the 25th of the month before, and 50 on the 5th of
		// the asked month.
		call(HttpMethod.POST, "/stubs/device/factorValue", "[" + String.format(value, "05-10", "100") + "," + String.format(value, "05-25", "300") + ","
				+ String.format(value, "06-05", "50") + "]");

		JsonNode deal = call(HttpMethod.POST, "factoryStationNetWork/getOverallDeal", "{\"type\":2,\"timeType\":1,"
				+ "\"startTime\":\"2026-06-01 00:00:00\",\"endTime\":\"2026-06-15 00:00:00\"}").path("data");
		// The only reading inside the asked range is 50.
		assertThat(deal.path("nowDeal").asDouble()).isEqualTo(50.0);
		// May up to the 15th, at month granularity
		assertThat(deal.path("lastDeal").asDouble()).isEqualTo(100.0);
	}

	@Test
	void sewageLineShareShowsTheTotalLengthInKilometres() throws Exception {
		// Three lines of 1500, 2500 and 1000 m, all network_type 2; L3 has no pressure type.
		jdbc.update("INSERT INTO zhsw_line (id, tenant_id, deleted, code, line_length, network_type, pressure_type, has_bind_device) "
				+ "VALUES (?, ?, 0, 'L1', 1500, 2, 1, 0), (?, ?, 0, 'L2', 2500, 2, 1, 0), (?, ?, 0, 'L3', 1000, 2, NULL, 0)",
				tenant + "-l1", tenant, tenant + "-l2", tenant, tenant + "-l3", tenant);
		JsonNode share = call(HttpMethod.GET, "managementCockpit/wsLinePercent", null).path("data");
		// 5000 m of sewage line; the pressure-type total counts the two typed lines
		assertThat(share.path("divisionCenterInfo").asDouble()).isEqualTo(5.0);
		assertThat(share.path("aloneCenterInfo").asInt()).isEqualTo(2);
	}

	@Test
	void pumpRunningTimesListEachStationsOwnPumpsByName() throws Exception {
		facility("-ps1", "pump_station", "{}");
		facility("-ps2", "pump_station", "{}");
		// Pumps are named by code: P1 and P2 at -ps1, P3 at -ps2.
		call(HttpMethod.POST, "/stubs/device/device", "[{\"id\":\"" + tenant + "-p1\",\"code\":\"P1\",\"facilityId\":\"" + tenant + "-ps1\"},"
				+ "{\"id\":\"" + tenant + "-p2\",\"code\":\"P2\",\"facilityId\":\"" + tenant + "-ps1\"},"
				+ "{\"id\":\"" + tenant + "-p3\",\"code\":\"P3\",\"facilityId\":\"" + tenant + "-ps2\"}]");
		// Records start on the first day of the current year so they count toward this year's
		// running time.
		String year = LocalDate.now().getYear() + "-01-01 ";
		// Run records of 60 and 30 for P1 and P2; P3 has none.
		jdbc.update("INSERT INTO zhsw_bzz_subsidiary_run_his_status (id, tenant_id, deleted, facility_id, device_id, start_time, end_time, duration, is_run) "
				+ "VALUES (?, ?, 0, ?, ?, ?, ?, 60, 1), (?, ?, 0, ?, ?, ?, ?, 30, 1)",
				tenant + "-r1", tenant, tenant + "-ps1", tenant + "-p1", year + "08:00:00", year + "09:00:00",
				tenant + "-r2", tenant, tenant + "-ps1", tenant + "-p2", year + "10:00:00", year + "10:30:00");

		JsonNode stations = call(HttpMethod.POST, "factoryStationNetWork/pumpRunningTime",
				"{\"facilityIdList\":[\"" + tenant + "-ps1\",\"" + tenant + "-ps2\"]}").path("data");
		Map<String, JsonNode> byName = new HashMap<>();
		// Stations are keyed by name, which is the bare suffix passed to facility, such as -ps1.
		stations.forEach(s -> byName.put(s.path("name").asText(), s.path("deviceRuntimeTimeList")));
		// one row per pump of the station with its own year time, then the station's total
		JsonNode run = byName.get("-ps1");
		assertThat(run.findValuesAsText("name")).containsExactlyInAnyOrder("P1", "P2", "总计");
		// Each pump keeps its own time, and the total row is 60 + 30 = 90.
		assertThat(run.findValues("yearRunningTime").stream().map(JsonNode::asInt)).containsExactlyInAnyOrder(60, 30, 90);
		// a station without run records lists only its own pumps
		assertThat(byName.get("-ps2").findValuesAsText("name")).containsExactly("P3", "总计");
	}

	@Test
	void controlScreenCountsEachFacilityKindOfTheTenant() throws Exception {
		// Two pump stations and one sewage plant are seeded.
		facility("-ps1", "pump_station", "{}");
		facility("-ps2", "pump_station", "{}");
		facility("-sp", "sewage_plant", "{}");
		JsonNode counts = call(HttpMethod.GET, "facilityInfoSelect/getFacility", null).path("data");
		// Counts come back in a fixed order: 2 and 1 for the seeded kinds, 0 for the kind this
		// tenant lacks.
		assertThat(counts.findValuesAsText("value")).containsExactly("2", "1", "0");
	}
}
