package com.valdanix.cloud.zhsw;

import static org.assertj.core.api.Assertions.assertThat;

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
 * Program routes that answer from the outside device platform and GPS services, here their stand-ins in stubs/
 * (com.valdanix.stubs.device, .gps), given records as rows of the stand-ins' tables (the car trace signs in through the
 * CAS stand-in, com.valdanix.stubs.ums).
 */
@ProgramTest
class DevicePlatformRoutesTest {

	@Autowired
	private TestRestTemplate rest;

	@Autowired
	private JdbcTemplate jdbc;

	private final ObjectMapper json = new ObjectMapper();

	private JsonNode call(HttpMethod method, String path, String tenantId, String body) throws Exception {
		HttpHeaders headers = new HttpHeaders();
		headers.setContentType(MediaType.APPLICATION_JSON);
		headers.set("tenantId", tenantId);
		return json.readTree(rest.exchange(path, method, new HttpEntity<>(body, headers), String.class).getBody());
	}

	private void record(String table, String id, String tenantId, String data) {
		jdbc.update("INSERT INTO " + table + " (id, tenant_id, data) VALUES (?, ?, ?)", id, tenantId, data);
	}

	@Test
	void jcssFacilityDevicesAreTheDevicePlatformsDevicesBoundToTheFacility() throws Exception {
		String tenant = "t-device-" + System.nanoTime();
		try {
			record("stub_device_entity", tenant + "-d1", tenant,
					"{\"code\":\"YW-1\",\"name\":\"Level 1\",\"facilityId\":\"" + tenant + "-f1\",\"facilitySubType\":\"pump_station\"}");
			record("stub_device_entity", tenant + "-d2", tenant,
					"{\"code\":\"LL-1\",\"name\":\"Flow 1\",\"facilityId\":\"" + tenant + "-f2\",\"facilitySubType\":\"sewage_plant\"}");
			record("stub_device_entity", tenant + "-d3", "t-other", "{\"code\":\"YW-9\",\"facilityId\":\"" + tenant + "-f1\"}");

			JsonNode devices = call(HttpMethod.GET, "/cloud/zhsw-jcss/api/facility/getDeviceList?facilityId=" + tenant + "-f1", tenant, null)
					.path("data");
			assertThat(devices).hasSize(1);
			assertThat(devices.get(0).path("id").asText()).isEqualTo(tenant + "-d1");
			assertThat(devices.get(0).path("code").asText()).isEqualTo("YW-1");

			devices = call(HttpMethod.GET, "/cloud/zhsw-jcss/api/facility/getDeviceList?facilityTypeCode=sewage_plant", tenant, null).path("data");
			assertThat(devices).extracting(d -> d.path("id").asText()).containsExactly(tenant + "-d2");
		} finally {
			jdbc.update("DELETE FROM stub_device_entity WHERE id LIKE ?", tenant + "-%");
		}
	}

	@Test
	void jcyjAlarmCenterPagesReleasesAndCountsTheDevicePlatformsAlarms() throws Exception {
		String tenant = "t-device-" + System.nanoTime();
		try {
			record("stub_device_alarm_info", tenant + "-a1", tenant, "{\"deviceId\":\"d1\",\"facilityId\":\"f1\",\"facilityName\":\"Pump 1\","
					+ "\"alarmType\":\"FACTOR\",\"alarmStatus\":\"OCCURRING\",\"alarmStartTime\":\"2026-11-10 08:00:00\","
					+ "\"factorCode\":\"level\",\"factorName\":\"Level\",\"alarmData\":3.5}");
			record("stub_device_alarm_info", tenant + "-a2", tenant, "{\"deviceId\":\"d2\",\"facilityId\":\"f2\",\"alarmType\":\"OFFLINE\","
					+ "\"alarmStatus\":\"OVER\",\"alarmStartTime\":\"2026-11-09 08:00:00\",\"alarmEndTime\":\"2026-11-09 10:00:00\"}");

			// newest first, one a page
			JsonNode page = call(HttpMethod.POST, "/cloud/zhsw-jcyj/api/alarmCenter/pageRecord", tenant, "{\"page\":0,\"size\":1}").path("data");
			assertThat(page.path("total").asInt()).isEqualTo(2);
			assertThat(page.path("rows")).hasSize(1);
			assertThat(page.path("rows").get(0).path("recordId").asText()).isEqualTo(tenant + "-a1");
			assertThat(page.path("rows").get(0).path("factorCode").asText()).isEqualTo("level");

			// the alarm analysis counts them by type and status, per day
			String analysis = "/cloud/zhsw-jcyj/api/cockpit/queryWarnAnalysis?startTime=2026-11-01 00:00:00&endTime=2026-11-30 23:59:59&timeSpan=MONTH";
			JsonNode warn = call(HttpMethod.GET, analysis, tenant, null).path("data");
			assertThat(warn.path("warnNum").asInt()).isEqualTo(2);
			assertThat(warn.path("warnRelieveRate").asDouble()).isEqualTo(50.0);
			assertThat(warn.path("dataWarn").path("warnUnRelieveNum").asInt()).isEqualTo(1);
			assertThat(warn.path("offlineWarn").path("warnRelieveNum").asInt()).isEqualTo(1);
			assertThat(warn.path("lineList").findValuesAsText("name")).contains("2026-11-09", "2026-11-10");

			// releasing ends the alarm; an unknown alarm is refused
			assertThat(call(HttpMethod.POST, "/cloud/zhsw-jcyj/api/alarmCenter/releaseAlarm", tenant, "{\"recordId\":\"" + tenant + "-a1\"}")
					.path("result").asInt()).isZero();
			assertThat(call(HttpMethod.POST, "/cloud/zhsw-jcyj/api/alarmCenter/releaseAlarm", tenant, "{\"recordId\":\"" + tenant + "-x\"}")
					.path("result").asInt()).isNotZero();
			assertThat(call(HttpMethod.GET, analysis, tenant, null).path("data").path("warnRelieveRate").asDouble()).isEqualTo(100.0);
		} finally {
			jdbc.update("DELETE FROM stub_device_alarm_info WHERE id LIKE ?", tenant + "-%");
		}
	}

	@Test
	void patrolTrackAndCarTraceComeFromTheGpsServices() throws Exception {
		String record = "pr-device-" + System.nanoTime();
		String tenant = "t-device-" + System.nanoTime();
		try {
			// the patrol track: the GPS service's points of the record within its start..end, oldest first
			jdbc.update("INSERT INTO zhsw_patrol_record (id, tenant_id, start_time, end_time, state) VALUES (?, ?, ?, ?, 1)",
					record, tenant, "2026-11-10 08:00:00", "2026-11-10 09:00:00");
			for (String time : new String[]{"2026-11-10 08:20:00", "2026-11-10 08:10:00", "2026-11-10 09:30:00"}) {
				jdbc.update("INSERT INTO stub_gps_track (patrol_record_id, point_time, data) VALUES (?, ?, ?)", record, time,
						"{\"patrolRecordId\":\"" + record + "\",\"longitude\":\"120.1\",\"latitude\":\"30.2\"}");
			}
			JsonNode track = call(HttpMethod.GET, "/cloud/zhsw-jcyj/api/patrolRecord/getGps?taskPatrolId=" + record, tenant, null).path("data");
			assertThat(track.findValuesAsText("time")).containsExactly("2026-11-10 08:10:00", "2026-11-10 08:20:00");

			// the car trace of the signed-in user's tenant: each car's last position
			record("stub_gps_position", tenant + "-p1", tenant, "{\"carId\":\"c1\",\"carCode\":\"A1\",\"equipmentTime\":\"2026-11-10 08:00:00\",\"gpsLongitude\":120.1,\"gpsLatitude\":30.1}");
			record("stub_gps_position", tenant + "-p2", tenant, "{\"carId\":\"c1\",\"carCode\":\"A1\",\"equipmentTime\":\"2026-11-10 08:05:00\",\"gpsLongitude\":120.2,\"gpsLatitude\":30.2}");
			record("stub_gps_position", tenant + "-p3", "t-other", "{\"carId\":\"c9\",\"equipmentTime\":\"2026-11-10 08:05:00\"}");
			jdbc.update("INSERT INTO stub_ums_user (id, tenant_id, user_name) VALUES (?, ?, ?)", tenant + "-u", tenant, "driver");
			jdbc.update("INSERT INTO stub_cas_token (access_token, user_id, client_id, login_type, expire_time)"
					+ " VALUES (?, ?, 'valdanix-cloud', 'VORTEX_USER', NOW() + INTERVAL 1 DAY)", tenant + "-token", tenant + "-u");
			HttpHeaders headers = new HttpHeaders();
			headers.setBearerAuth(tenant + "-token");
			JsonNode cars = json.readTree(rest.exchange("/cloud/zhsw-jcyj/api/taskRecord/carTrace", HttpMethod.GET,
					new HttpEntity<>(headers), String.class).getBody()).path("data");
			assertThat(cars).hasSize(1);
			assertThat(cars.get(0).path("carCode").asText()).isEqualTo("A1");
			assertThat(cars.get(0).path("longitude").asDouble()).isEqualTo(120.2);
		} finally {
			jdbc.update("DELETE FROM stub_gps_track WHERE patrol_record_id = ?", record);
			jdbc.update("DELETE FROM zhsw_patrol_record WHERE id = ?", record);
			jdbc.update("DELETE FROM stub_gps_position WHERE id LIKE ?", tenant + "-%");
			jdbc.update("DELETE FROM stub_cas_token WHERE access_token = ?", tenant + "-token");
			jdbc.update("DELETE FROM stub_ums_user WHERE id = ?", tenant + "-u");
		}
	}
}
