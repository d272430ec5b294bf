/*
 * Calls the plant scheduling, sewage plant, flow direction, manual water entry and report, power
 * alert and message config endpoints. The signed-in user's id, tenant, user name and bearer token
 * are all the one tenant string. call sends the tenantId header and the token on every request and
 * prefixes BASE unless the path starts with "/". That lets tests also post to the /stubs endpoints
 * and to the jcss pump station route through the same helper. cleanUp removes rows by tenant, and
 * deletes alert settings and message role relations through subqueries before the rows those
 * subqueries read.
 */
package com.valdanix.cloud.zhsw;

import static org.assertj.core.api.Assertions.assertThat;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.http.MediaType;
import org.springframework.jdbc.core.JdbcTemplate;

import com.jayway.jsonpath.JsonPath;
import com.valdanix.cloud.ProgramTest;

/**
 * JCYJ plant scheduling predictions, manual water-source entry and its analysis, message configs with
 * their roles.
 */
@ProgramTest
class JcyjPlantAndEntryTest {

	private static final String BASE = "/cloud/zhsw-jcyj/api/";

	@Autowired
	private TestRestTemplate rest;

	@Autowired
	private JdbcTemplate jdbc;

	/**
	 * Unique for each test instance, and also used as the facility id under which message configs
	 * and manual samples are saved.
	 */
	private final String tenant = "t-jcyj-e-" + System.nanoTime();

	@BeforeEach
	void signIn() {
		// The user has no staff id at first; the power alert test links one later.
		jdbc.update("INSERT INTO stub_ums_user (id, tenant_id, user_name, password) VALUES (?, ?, ?, 'x')", tenant, tenant, tenant);
		jdbc.update("INSERT INTO stub_cas_token (access_token, user_id, client_id, login_type, expire_time) "
				+ "VALUES (?, ?, 'test', 'VORTEX_USER', NOW() + INTERVAL 1 HOUR)", tenant, tenant);
	}

	@AfterEach
	void cleanUp() {
		jdbc.update("DELETE FROM zhsw_plant_scheduling_hour_data_prediction WHERE tenant_id = ?", tenant);
		jdbc.update("DELETE FROM stub_device_indicator_value WHERE tenant_id = ?", tenant);
		jdbc.update("DELETE FROM zhsw_manual_data_entry_water WHERE tenant_id = ?", tenant);
		jdbc.update("DELETE FROM zhsw_manual_data_entry_report WHERE tenant_id = ?", tenant);
		// Settings are found through the tenant's pump station ids, so this must run before the
		// stations are deleted.
		jdbc.update("DELETE FROM zhsw_plant_scheduling_consume_power_alert_setting WHERE facility_id IN "
				+ "(SELECT id FROM zhsw_pump_station WHERE tenant_id = ?)", tenant);
		for (String table : new String[] { "zhsw_pump_station", "zhsw_pump_station_operation_log", "consistency_log" }) {
			jdbc.update("DELETE FROM " + table + " WHERE tenant_id = ?", tenant);
		}
		jdbc.update("DELETE FROM zhsw_plant_sheduling_sewage_flow_direction WHERE tenant_id = ?", tenant);
		jdbc.update("DELETE FROM stub_facility WHERE tenant_id = ?", tenant);
		jdbc.update("DELETE FROM stub_device_entity WHERE tenant_id = ?", tenant);
		// Role relations are found through the configs, so they go before the configs are deleted.
		jdbc.update("DELETE FROM zhsw_message_config_role_relation WHERE message_config_id IN "
				+ "(SELECT id FROM zhsw_message_config WHERE facility_id = ?)", tenant);
		jdbc.update("DELETE FROM zhsw_message_config WHERE facility_id = ?", tenant);
		jdbc.update("DELETE FROM stub_cas_token WHERE access_token = ?", tenant);
		jdbc.update("DELETE FROM stub_ums_user WHERE tenant_id = ?", tenant);
		jdbc.update("DELETE FROM stub_ums_staff WHERE tenant_id = ?", tenant);
	}

	private String call(HttpMethod method, String path, Object body) {
		HttpHeaders headers = new HttpHeaders();
		headers.setContentType(MediaType.APPLICATION_JSON);
		headers.set("tenantId", tenant);
		headers.setBearerAuth(tenant);
		// Paths starting with "/" are sent as given; all other paths are relative to BASE.
		return rest.exchange(path.startsWith("/") ? path : BASE + path, method, new HttpEntity<>(body, headers), String.class).getBody();
	}

	@Test
	void hourPredictionsOfOneTypeAreListedWithinADay() {
		// Two type 1 rows at 02:00 (13.5) and 01:00 (12.5), plus a type 2 row at 02:00 (99), all
		// for facility F1 and device D1.
		jdbc.update("INSERT INTO zhsw_plant_scheduling_hour_data_prediction (id, tenant_id, deleted, prediction_data, data_time, type, "
				+ "facility_id, device_id) VALUES (?, ?, 0, 13.5, '2026-12-18 02:00:00', 1, 'F1', 'D1'), (?, ?, 0, 12.5, '2026-12-18 01:00:00', 1, "
				+ "'F1', 'D1'), (?, ?, 0, 99, '2026-12-18 02:00:00', 2, 'F1', 'D1')", tenant + "-1", tenant, tenant + "-2", tenant, tenant + "-3", tenant);
		String list = call(HttpMethod.GET, "hourDataPrediction/list?queryType=1&waterType=1&facilityId=F1"
				+ "&startTime=2026-12-18 00:00:00&endTime=2026-12-18 23:00:00", null);
		// Only the two type 1 rows come back, in time order.
		assertThat(JsonPath.<List<Double>>read(list, "$.data[*].predictionData")).containsExactly(12.5, 13.5);
		// the treated water of a day against the same day a week before
		call(HttpMethod.POST, "/stubs/device/indicatorValue", List.of(
				Map.of("facilityId", "F1", "indicatorCode", "sc_in_total_water", "dataValue", 120, "fillTime", "2026-12-17 08:00:00"),
				Map.of("facilityId", "F1", "indicatorCode", "sc_in_total_water", "dataValue", 100, "fillTime", "2026-12-10 08:00:00")));
		String deal = call(HttpMethod.POST, "sewage_plant/dailyDealWater", Map.of("startTime", "2026-12-17 00:00:00", "endTime", "2026-12-17 23:59:59"));
		// The day's total comes back as the string "120.0". The comparison with the week before is
		// (120 − 100) / 100 = 0.2.
		assertThat(JsonPath.<String>read(deal, "$.data.totalDeal")).isEqualTo("120.0");
		assertThat(JsonPath.<Double>read(deal, "$.data.totalDealCom")).isEqualTo(0.2);

		// A range from midnight to 01:00 the next day spans 25 hours and is rejected with the
		// one-day message.
		assertThat(call(HttpMethod.GET, "hourDataPrediction/list?queryType=1&startTime=2026-12-18 00:00:00&endTime=2026-12-19 01:00:00", null))
				.contains("\"result\":1", "选择时间不可超过一天");
	}

	@Test
	void aFlowDirectionTakesTheCodesOfItsStartAndEndManholesWhichMustExist() {
		// Two manholes and a sewage plant. The start facility "-P1" is never posted.
		call(HttpMethod.POST, "/stubs/facility/facility", List.of(
				Map.of("id", tenant + "-M1", "typeCode", "manhole", "code", "YJ1", "name", "窨井1"),
				Map.of("id", tenant + "-M2", "typeCode", "manhole", "code", "YJ2", "name", "窨井2"),
				Map.of("id", tenant + "-W", "typeCode", "sewage_plant", "code", "W", "name", "污水厂")));
		// The last 12 characters of the tenant keep the name unique from run to run.
		String name = "流向" + tenant.substring(tenant.length() - 12);
		assertThat(call(HttpMethod.POST, "sewageFlowDirection/save", Map.of("name", name, "startFacilityId", tenant + "-P1",
				"startPointFacilityId", tenant + "-M1", "endFacilityId", tenant + "-W", "endPointFacilityId", tenant + "-M2"))).contains("保存成功");

		String page = call(HttpMethod.GET, "sewageFlowDirection/page?current=1&size=10", null);
		// The page takes the start and end codes from the manhole facilities and the end facility
		// name from the sewage plant.
		assertThat(JsonPath.<List<String>>read(page, "$.data.rows[*].startCode")).containsExactly("YJ1");
		assertThat(JsonPath.<List<String>>read(page, "$.data.rows[*].endCode")).containsExactly("YJ2");
		assertThat(JsonPath.<List<String>>read(page, "$.data.rows[*].endFacilityName")).containsExactly("污水厂");
		// A start manhole that does not exist is rejected with result 1 and the missing-manhole
		// message.
		assertThat(call(HttpMethod.POST, "sewageFlowDirection/save", Map.of("name", name + "b", "startFacilityId", tenant + "-P2",
				"startPointFacilityId", tenant + "-none", "endFacilityId", tenant + "-W", "endPointFacilityId", tenant + "-M2")))
				.contains("\"result\":1", "泵站关联的窨井不存在");
	}

	@Test
	void flowDirectionsFollowTheirPumpStationsDistrictAndWaterQualityDevicesTheSewagePumpStations() {
		// Station P1 is in district D1 with bigTypeId 2; station P2 is in district D2 with
		// bigTypeId 1.
		call(HttpMethod.POST, "/stubs/facility/facility", List.of(
				Map.of("id", tenant + "-M1", "typeCode", "manhole", "code", "YJ1", "name", "窨井1"),
				Map.of("id", tenant + "-W", "typeCode", "sewage_plant", "code", "W", "name", "污水厂"),
				Map.of("id", tenant + "-P1", "typeCode", "pump_station", "code", "P1", "name", "污水泵站",
						"dataJson", Map.of("districtId", tenant + "-D1", "bigTypeId", 2)),
				Map.of("id", tenant + "-P2", "typeCode", "pump_station", "code", "P2", "name", "雨水泵站",
						"dataJson", Map.of("districtId", tenant + "-D2", "bigTypeId", 1))));
		for (String p : new String[] { "P1", "P2" }) {
			call(HttpMethod.POST, "sewageFlowDirection/save", Map.of("name", p + tenant.substring(tenant.length() - 12), "startFacilityId",
					tenant + "-" + p, "startPointFacilityId", tenant + "-M1", "endFacilityId", tenant + "-W", "endPointFacilityId", tenant + "-M1"));
		}
		// Listing by district D1 returns only the direction that starts at P1.
		String list = call(HttpMethod.GET, "sewageFlowDirection/list?districtId=" + tenant + "-D1", null);
		assertThat(JsonPath.<List<String>>read(list, "$.data[*].startFacilityId")).containsExactly(tenant + "-P1");

		// A water quality device at each station.
		call(HttpMethod.POST, "/stubs/device/device", List.of(
				Map.of("id", tenant + "-Q1", "code", "Q1", "facilityId", tenant + "-P1", "deviceTypeId", "WATER_QUALITY_DETECTOR"),
				Map.of("id", tenant + "-Q2", "code", "Q2", "facilityId", tenant + "-P2", "deviceTypeId", "WATER_QUALITY_DETECTOR")));
		String devices = call(HttpMethod.GET, "hourDataPrediction/getWaterQualityDevice", null);
		// Only the device at the bigTypeId 2 station is listed.
		assertThat(JsonPath.<List<String>>read(devices, "$.data[*].deviceId")).containsExactly(tenant + "-Q1");
	}

	private Map<String, Object> sample(String time, String ph) {
		// A sample with every factor filled in, copied into a mutable HashMap because Map.of takes
		// at most ten pairs and tests remove or change entries.
		Map<String, Object> sample = new HashMap<>(Map.of("facilityId", tenant, "monitorTime", time, "ph", ph, "turbidity", "0.5",
				"chrominance", "5", "codMn", "1.2", "ammoniaNitrogen", "0.1", "cfu", "10", "totalColiforms", "0", "nakedEye", 0));
		sample.putAll(Map.of("smellAndTaste", 0, "thermotoletantColiformBacteria", "0"));
		return sample;
	}

	@Test
	void manualSamplesGiveTheFactorSeriesAndNeedEveryFactor() {
		// The samples are saved newest first.
		assertThat(call(HttpMethod.POST, "manualDataEntry/save", List.of(sample("2026-12-17 08:00:00", "7.4"),
				sample("2026-12-16 08:00:00", "7.1")))).contains("保存成功");
		// the tenant's samples as a series of one factor, type 5 being pH
		String series = call(HttpMethod.POST, "manualDataEntry/waterQualityAnalysis", Map.of("tenantId", tenant, "waterSourceManualDataType", 5));
		// The series comes back in ascending time order, whatever order the samples were saved in.
		assertThat(JsonPath.<List<String>>read(series, "$.data[*].value")).containsExactly("7.1", "7.4");
		assertThat(JsonPath.<List<String>>read(series, "$.data[*].time")).containsExactly("2026-12-16 08:00:00", "2026-12-17 08:00:00");
		// without a tenant in the request the series is the signed-in tenant's alone
		jdbc.update("INSERT INTO zhsw_manual_data_entry_water (id, tenant_id, monitor_time, ph) VALUES (?, ?, '2026-12-15 08:00:00', '6.5')",
				tenant + "-x", tenant + "-x");
		String own = call(HttpMethod.POST, "manualDataEntry/waterQualityAnalysis", Map.of("waterSourceManualDataType", 5));
		jdbc.update("DELETE FROM zhsw_manual_data_entry_water WHERE id = ?", tenant + "-x");
		assertThat(JsonPath.<List<String>>read(own, "$.data[*].value")).containsExactly("7.1", "7.4");

		// The same sample without chrominance is rejected with result 1 and the
		// chrominance-required message.
		Map<String, Object> noColour = sample("2026-12-18 08:00:00", "7.0");
		noColour.remove("chrominance");
		assertThat(call(HttpMethod.POST, "manualDataEntry/save", List.of(noColour))).contains("\"result\":1", "色度不能为空");
	}

	@Test
	void aManualSampleIsUpdatedByTheIdItsRowsCarry() {
		call(HttpMethod.POST, "manualDataEntry/save", List.of(sample("2026-12-17 08:00:00", "7.4"), sample("2026-12-16 08:00:00", "7.1")));
		String page = call(HttpMethod.POST, "manualDataEntry/page", Map.of("current", 1, "size", 10));
		// Reads the ids of both saved samples from the page. ids.get(1) is the second record,
		// which the list check below shows to be the older sample.
		List<String> ids = JsonPath.read(page, "$.data.records[*].id");
		assertThat(ids).hasSize(2).doesNotContainNull();
		Map<String, Object> changed = sample("2026-12-16 08:00:00", "6.9");
		changed.put("id", ids.get(1));
		// The update names its row by the id carried in the map; its pH becomes 6.9.
		assertThat(call(HttpMethod.POST, "manualDataEntry/update", changed)).contains("更新成功");
		String read = call(HttpMethod.GET, "manualDataEntry/getById?id=" + ids.get(1), null);
		assertThat(JsonPath.<String>read(read, "$.data.id")).isEqualTo(ids.get(1));
		assertThat(JsonPath.<List<String>>read(call(HttpMethod.POST, "manualDataEntry/list", Map.of()), "$.data[*].ph")).containsExactly("7.4", "6.9");
		// An empty pH is rejected with result 1 and the pH-required message.
		changed.put("ph", "");
		assertThat(call(HttpMethod.POST, "manualDataEntry/update", changed)).contains("\"result\":1", "ph不能为空");

		// a report names the signed-in user who saved it
		call(HttpMethod.POST, "manualDataReport/save", Map.of("facilityId", "F1", "reportName", "r1", "cloudFileId", "c1", "monitorTime", "2026-12-17 00:00:00"));
		// Both the page and the list name the signed-in user, whose user name is the tenant
		// string.
		assertThat(JsonPath.<List<String>>read(call(HttpMethod.POST, "manualDataReport/page", Map.of("current", 1, "size", 10)), "$.data.records[*].createUserName"))
				.containsExactly(tenant);
		assertThat(JsonPath.<List<String>>read(call(HttpMethod.POST, "manualDataReport/list", Map.of()), "$.data[*].createUserName")).containsExactly(tenant);
	}

	@Test
	void powerAlertPagesListTheSewageStationsWithTheirNamesAndCodes() {
		// the station page names the tenant's staff
		jdbc.update("INSERT INTO stub_ums_staff (id, tenant_id, name) VALUES (?, ?, '调度员')", tenant, tenant);
		jdbc.update("UPDATE stub_ums_user SET staff_id = ? WHERE id = ?", tenant, tenant);
		for (String code : new String[] { "WS1", "WS2" }) {
			// Two bigType 2 pump stations are saved through the jcss route for the same tenant.
			call(HttpMethod.POST, "/cloud/zhsw-jcss/api/pumpStation/save", Map.of("code", code, "name", "泵站" + code, "divisionId", tenant + "-d",
					"bigType", 2, "smallType", 1, "geometryInfo", Map.of("type", "Point", "lngLats", "120.2,30.31")));
		}
		String station = jdbc.queryForObject("SELECT id FROM zhsw_pump_station WHERE tenant_id = ? AND code = 'WS1'", String.class, tenant);
		// Only WS1 gets an alert setting, with status 1 and threshold 0.5.
		call(HttpMethod.POST, "consumePower/update", Map.of("facilityId", station, "status", 1, "threshold", 0.5));

		String all = call(HttpMethod.GET, "consumePower/page?current=1&size=10", null);
		assertThat(JsonPath.<List<String>>read(all, "$.data.rows[*].name")).containsExactlyInAnyOrder("泵站WS1", "泵站WS2");
		// Filtering by status 1 leaves only WS1, and its row id is the station's id.
		String on = call(HttpMethod.GET, "consumePower/page?current=1&size=10&status=1", null);
		assertThat(JsonPath.<List<String>>read(on, "$.data.rows[*].code")).containsExactly("WS1");
		assertThat(JsonPath.<List<String>>read(on, "$.data.rows[*].id")).containsExactly(station);
		String other = jdbc.queryForObject("SELECT id FROM zhsw_pump_station WHERE tenant_id = ? AND code = 'WS2'", String.class, tenant);
		// Changing the status of WS2, which has no alert setting, is rejected with result 1 and
		// the missing-threshold message.
		assertThat(call(HttpMethod.POST, "consumePower/updateStatus/" + other + "/1", null)).contains("\"result\":1", "该设施不存在阈值配置");
	}

	@Test
	void messageConfigsAreOnePerFacilityAndTypeWithTheirRoles() {
		// Two configs for the same facility with different message types: type 1 with roles r1 and
		// r2, and type 2 with r1.
		call(HttpMethod.POST, "message_config/save", Map.of("tenantId", tenant, "messageType", 1, "facilityId", tenant,
				"roleIds", List.of("r1", "r2")));
		call(HttpMethod.POST, "message_config/save", Map.of("tenantId", tenant, "messageType", 2, "facilityId", tenant,
				"roleIds", List.of("r1")));
		// A second type 1 config for the same facility is rejected with result 1 and the
		// already-configured message.
		assertThat(call(HttpMethod.POST, "message_config/save", Map.of("messageType", 1, "facilityId", tenant)))
				.contains("\"result\":1", "该基础设施已配置此消息类型的推送角色");

		String page = call(HttpMethod.GET, "message_config/page?current=1&size=10&facilityId=" + tenant, null);
		assertThat(JsonPath.<Integer>read(page, "$.data.total")).isEqualTo(2);
		// The type 1 config keeps exactly its two roles as undeleted relation rows.
		assertThat(jdbc.queryForList("SELECT r.role_id FROM zhsw_message_config_role_relation r JOIN zhsw_message_config c "
				+ "ON c.id = r.message_config_id WHERE c.facility_id = ? AND c.message_type = 1 AND r.deleted = 0 ORDER BY r.role_id",
				String.class, tenant)).containsExactly("r1", "r2");
	}

	@Test
	void aCompanysPlantSummaryAndSharesCountOnlyItsOwnPlants() {
		// Two plants belonging to different companies, C1 and C2.
		call(HttpMethod.POST, "/stubs/facility/facility", List.of(
				Map.of("id", tenant + "-W1", "typeCode", "sewage_plant", "code", "W1", "name", "一厂", "dataJson", Map.of("waterCompanyId", "C1")),
				Map.of("id", tenant + "-W2", "typeCode", "sewage_plant", "code", "W2", "name", "二厂", "dataJson", Map.of("waterCompanyId", "C2"))));
		call(HttpMethod.POST, "/stubs/device/indicatorValue", List.of(
				Map.of("facilityId", tenant + "-W1", "indicatorCode", "sc_out_total_water", "dataValue", 30, "fillTime", "2026-12-17 08:00:00"),
				Map.of("facilityId", tenant + "-W2", "indicatorCode", "sc_out_total_water", "dataValue", 90, "fillTime", "2026-12-17 08:00:00")));
		Map<String, String> query = Map.of("companyId", "C1", "startTime", "2026-12-17 00:00:00", "endTime", "2026-12-17 23:59:59");
		// Company C1 counts only its own plant's 30, not the 90 of C2's plant.
		assertThat(JsonPath.<Double>read(call(HttpMethod.POST, "sewage_plant/sewagePlantInfo", query), "$.data.totalSupplyWater")).isEqualTo(30.0);
		// C1 has a single plant, so its share is 30 / 30 = 1.0.
		assertThat(JsonPath.<List<Double>>read(call(HttpMethod.POST, "sewage_plant/dailySupplyWater", query), "$.data[*].percent")).containsExactly(1.0);
	}

	@Test
	void aMessageConfigUpdatedWithNoRolesKeepsNone() {
		call(HttpMethod.POST, "message_config/save", Map.of("tenantId", tenant, "messageType", 1, "facilityId", tenant, "roleIds", List.of("r1", "r2")));
		String id = jdbc.queryForObject("SELECT id FROM zhsw_message_config WHERE facility_id = ?", String.class, tenant);
		// The update sends an empty role list.
		call(HttpMethod.POST, "message_config/update", Map.of("id", id, "tenantId", tenant, "messageType", 1, "facilityId", tenant, "roleIds", List.of()));
		// After that update, no undeleted role relation rows remain for the config.
		assertThat(jdbc.queryForObject("SELECT COUNT(*) FROM zhsw_message_config_role_relation WHERE message_config_id = ? AND deleted = 0",
				Integer.class, id)).isZero();
	}
}
