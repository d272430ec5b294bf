/*
 * Calls program routes over HTTP and checks their answers against records written straight into
 * the device platform's and GPS service's tables (stub_*), where each row holds its record as JSON
 * in a data column under an id and a tenant. Each test makes its own tenant from nanoTime,
 * prefixes its ids with it and deletes what it wrote in a finally block, so rows are removed even
 * when an assertion fails. Most calls go through call, which passes the tenant as a tenantId
 * header and parses the body; the car trace instead signs in with a bearer token. Answers carry
 * data, result and msg.
 */
package com.valdanix.cloud.zhsw;

import static org.assertj.core.api.Assertions.assertThat;

import java.io.ByteArrayInputStream;
import java.util.HashMap;
import java.util.Map;

import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.WorkbookFactory;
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

	/**
	 * Sends requests to the program on the port the test context started it on.
	 */
	@Autowired
	private TestRestTemplate rest;

	@Autowired
	private JdbcTemplate jdbc;

	/**
	 * Parses response bodies into trees so tests can read single fields with path.
	 */
	private final ObjectMapper json = new ObjectMapper();

	/**
	 * Parses the whole body as JSON; a null body is sent as a request without content.
	 */
	private JsonNode call(HttpMethod method, String path, String tenantId, String body) throws Exception {
		HttpHeaders headers = new HttpHeaders();
		headers.setContentType(MediaType.APPLICATION_JSON);
		// The routes take the tenant from this header; rows of any other tenant must not show up
		// in their answers.
		headers.set("tenantId", tenantId);
		return json.readTree(rest.exchange(path, method, new HttpEntity<>(body, headers), String.class).getBody());
	}

	private void record(String table, String id, String tenantId, String data) {
		// Only the table name is concatenated, and callers pass fixed table names; the id, tenant
		// and JSON record are bound parameters.
		jdbc.update("INSERT INTO " + table + " (id, tenant_id, data) VALUES (?, ?, ?)", id, tenantId, data);
	}

	@Test
	void jcssFacilityDevicesAreTheDevicePlatformsDevicesBoundToTheFacility() throws Exception {
		// A fresh tenant per test keeps rows of earlier runs out of the counts below.
		String tenant = "t-device-" + System.nanoTime();
		try {
			record("stub_device_entity", tenant + "-d1", tenant,
					"{\"code\":\"YW-1\",\"name\":\"Level 1\",\"facilityId\":\"" + tenant + "-f1\",\"facilitySubType\":\"pump_station\"}");
			record("stub_device_entity", tenant + "-d2", tenant,
					"{\"code\":\"LL-1\",\"name\":\"Flow 1\",\"facilityId\":\"" + tenant + "-f2\",\"facilitySubType\":\"sewage_plant\"}");
			// A device of another tenant bound to the same facility, which the facility's device
			// list must leave out.
			record("stub_device_entity", tenant + "-d3", "t-other", "{\"code\":\"YW-9\",\"facilityId\":\"" + tenant + "-f1\"}");

			// Filtering by facility returns only d1: d2 sits on f2 and d3 belongs to t-other.
			JsonNode devices = call(HttpMethod.GET, "/cloud/zhsw-jcss/api/facility/getDeviceList?facilityId=" + tenant + "-f1", tenant, null)
					.path("data");
			assertThat(devices).hasSize(1);
			assertThat(devices.get(0).path("id").asText()).isEqualTo(tenant + "-d1");
			assertThat(devices.get(0).path("code").asText()).isEqualTo("YW-1");

			// Filtering by facility type instead matches the facilitySubType of the devices, here
			// only d2.
			devices = call(HttpMethod.GET, "/cloud/zhsw-jcss/api/facility/getDeviceList?facilityTypeCode=sewage_plant", tenant, null).path("data");
			assertThat(devices).extracting(d -> d.path("id").asText()).containsExactly(tenant + "-d2");
		} finally {
			// All ids written above start with the tenant and a dash, so this pattern removes
			// exactly them.
			jdbc.update("DELETE FROM stub_device_entity WHERE id LIKE ?", tenant + "-%");
		}
	}

	@Test
	void jcyjAlarmCenterPagesReleasesAndCountsTheDevicePlatformsAlarms() throws Exception {
		String tenant = "t-device-" + System.nanoTime();
		try {
			// a1 is an occurring FACTOR alarm with factor data; a2 below is an OFFLINE alarm that
			// has already ended.
			record("stub_device_alarm_info", tenant + "-a1", tenant, "{\"deviceId\":\"d1\",\"facilityId\":\"f1\",\"facilityName\":\"Pump 1\","
					+ "\"alarmType\":\"FACTOR\",\"alarmStatus\":\"OCCURRING\",\"alarmStartTime\":\"2026-11-10 08:00:00\","
					+ "\"factorCode\":\"level\",\"factorName\":\"Level\",\"alarmData\":3.5}");
			record("stub_device_alarm_info", tenant + "-a2", tenant, "{\"deviceId\":\"d2\",\"facilityId\":\"f2\",\"alarmType\":\"OFFLINE\","
					+ "\"alarmStatus\":\"OVER\",\"alarmStartTime\":\"2026-11-09 08:00:00\",\"alarmEndTime\":\"2026-11-09 10:00:00\"}");

			// newest first, one a page
			JsonNode page = call(HttpMethod.POST, "/cloud/zhsw-jcyj/api/alarmCenter/pageRecord", tenant, "{\"page\":0,\"size\":1}").path("data");
			// The total counts both alarms although the page of size 1 holds only one row.
			assertThat(page.path("total").asInt()).isEqualTo(2);
			assertThat(page.path("rows")).hasSize(1);
			// a1 started a day after a2, so newest first puts it on the first page.
			assertThat(page.path("rows").get(0).path("recordId").asText()).isEqualTo(tenant + "-a1");
			assertThat(page.path("rows").get(0).path("factorCode").asText()).isEqualTo("level");

			// the alarm analysis counts them by type and status, per day; the month before holds one open alarm
			record("stub_device_alarm_info", tenant + "-a3", tenant, "{\"deviceId\":\"d1\",\"alarmType\":\"FACTOR\","
					+ "\"alarmStatus\":\"OCCURRING\",\"alarmStartTime\":\"2026-10-10 08:00:00\"}");
			// The analysis covers the month of a1 and a2; a3, written just above, starts in the
			// month before and falls outside it.
			String analysis = "/cloud/zhsw-jcyj/api/cockpit/queryWarnAnalysis?startTime=2026-11-01 00:00:00&endTime=2026-11-30 23:59:59&timeSpan=MONTH";
			JsonNode warn = call(HttpMethod.GET, analysis, tenant, null).path("data");
			// Only a1 and a2 start inside the month, so a3 is not counted.
			assertThat(warn.path("warnNum").asInt()).isEqualTo(2);
			// The month's 2 alarms are compared with the 1 alarm of the month before.
			assertThat(warn.path("warnNumQoq").asDouble()).isEqualTo(100.0);
			assertThat(warn.path("overTwelveWarnNum").asInt()).isEqualTo(1);
			// One of the two alarms in the month (a2, OVER) has ended: 1 of 2 is 50.0.
			assertThat(warn.path("warnRelieveRate").asDouble()).isEqualTo(50.0);
			// The open FACTOR alarm a1 is the unrelieved data alarm; the ended OFFLINE alarm a2 is
			// the relieved offline one.
			assertThat(warn.path("dataWarn").path("warnUnRelieveNum").asInt()).isEqualTo(1);
			assertThat(warn.path("offlineWarn").path("warnRelieveNum").asInt()).isEqualTo(1);
			// The trend line has points named by the start days of both alarms.
			assertThat(warn.path("lineList").findValuesAsText("name")).contains("2026-11-09", "2026-11-10");

			// releasing ends the alarm; an unknown alarm is refused
			JsonNode released = call(HttpMethod.POST, "/cloud/zhsw-jcyj/api/alarmCenter/releaseAlarm", tenant, "{\"recordId\":\"" + tenant + "-a1\"}");
			// A result of 0 marks success; the data holds the message text 解除成功.
			assertThat(released.path("result").asInt()).isZero();
			assertThat(released.path("data").asText()).isEqualTo("解除成功");
			// After the release, reading a1 by id shows it as OVER.
			assertThat(call(HttpMethod.GET, "/cloud/zhsw-jcyj/api/alarmCenter/getDeviceAlarmInfoById?id=" + tenant + "-a1", tenant, null)
					.path("data").path("alarmStatus").asText()).isEqualTo("OVER");
			// An id with no alarm row gets a non-zero result instead of a success.
			assertThat(call(HttpMethod.POST, "/cloud/zhsw-jcyj/api/alarmCenter/releaseAlarm", tenant, "{\"recordId\":\"" + tenant + "-x\"}")
					.path("result").asInt()).isNotZero();
			// With a1 released both alarms in the month have ended, so the rate rises from 50.0 to
			// 100.0.
			assertThat(call(HttpMethod.GET, analysis, tenant, null).path("data").path("warnRelieveRate").asDouble()).isEqualTo(100.0);
		} finally {
			jdbc.update("DELETE FROM stub_device_alarm_info WHERE id LIKE ?", tenant + "-%");
		}
	}

	@Test
	void patrolTrackAndCarTraceComeFromTheGpsServices() throws Exception {
		String record = "pr-device-" + System.nanoTime();
		// The patrol record and the tenant take separate nanoTime readings; both only need to be
		// unique.
		String tenant = "t-device-" + System.nanoTime();
		try {
			// the patrol track: the GPS service's points of the record within its start..end, oldest first
			jdbc.update("INSERT INTO zhsw_patrol_record (id, tenant_id, start_time, end_time, state) VALUES (?, ?, ?, ?, 1)",
					record, tenant, "2026-11-10 08:00:00", "2026-11-10 09:00:00");
			// Points are written out of order, and the one at 09:30 lies after the record's end at
			// 09:00.
			for (String time : new String[]{"2026-11-10 08:20:00", "2026-11-10 08:10:00", "2026-11-10 09:30:00"}) {
				jdbc.update("INSERT INTO stub_gps_track (patrol_record_id, point_time, data) VALUES (?, ?, ?)", record, time,
						"{\"patrolRecordId\":\"" + record + "\",\"longitude\":\"120.1\",\"latitude\":\"30.2\"}");
			}
			JsonNode track = call(HttpMethod.GET, "/cloud/zhsw-jcyj/api/patrolRecord/getGps?taskPatrolId=" + record, tenant, null).path("data");
			// The route keeps the two points within 08:00..09:00 and sorts them, so 08:10 comes
			// before 08:20 and 09:30 is dropped.
			assertThat(track.findValuesAsText("time")).containsExactly("2026-11-10 08:10:00", "2026-11-10 08:20:00");

			// the car trace of the signed-in user's tenant: each car's last position
			record("stub_gps_position", tenant + "-p1", tenant, "{\"carId\":\"c1\",\"carCode\":\"A1\",\"equipmentTime\":\"2026-11-10 08:00:00\",\"gpsLongitude\":120.1,\"gpsLatitude\":30.1}");
			record("stub_gps_position", tenant + "-p2", tenant, "{\"carId\":\"c1\",\"carCode\":\"A1\",\"equipmentTime\":\"2026-11-10 08:05:00\",\"gpsLongitude\":120.2,\"gpsLatitude\":30.2}");
			// A car of another tenant, which must not appear in this tenant's car trace.
			record("stub_gps_position", tenant + "-p3", "t-other", "{\"carId\":\"c9\",\"equipmentTime\":\"2026-11-10 08:05:00\"}");
			// The user whose token signs the request in; its tenant is the one the route must use.
			jdbc.update("INSERT INTO stub_ums_user (id, tenant_id, user_name) VALUES (?, ?, ?)", tenant + "-u", tenant, "driver");
			// The token stays valid for a day after insert, so it cannot expire during the test.
			jdbc.update("INSERT INTO stub_cas_token (access_token, user_id, client_id, login_type, expire_time)"
					+ " VALUES (?, ?, 'valdanix-cloud', 'VORTEX_USER', NOW() + INTERVAL 1 DAY)", tenant + "-token", tenant + "-u");
			HttpHeaders headers = new HttpHeaders();
			// No tenantId header is set here; the tenant comes only from the signed-in user.
			headers.setBearerAuth(tenant + "-token");
			JsonNode cars = json.readTree(rest.exchange("/cloud/zhsw-jcyj/api/taskRecord/carTrace", HttpMethod.GET,
					new HttpEntity<>(headers), String.class).getBody()).path("data");
			// Only car c1 of this tenant is listed, once, with its later position p2 at longitude
			// 120.2.
			assertThat(cars).hasSize(1);
			assertThat(cars.get(0).path("carCode").asText()).isEqualTo("A1");
			assertThat(cars.get(0).path("longitude").asDouble()).isEqualTo(120.2);
		} finally {
			// Rows are removed by the exact ids and tokens written above, so other tests' rows are
			// untouched.
			jdbc.update("DELETE FROM stub_gps_track WHERE patrol_record_id = ?", record);
			jdbc.update("DELETE FROM zhsw_patrol_record WHERE id = ?", record);
			jdbc.update("DELETE FROM stub_gps_position WHERE id LIKE ?", tenant + "-%");
			jdbc.update("DELETE FROM stub_cas_token WHERE access_token = ?", tenant + "-token");
			jdbc.update("DELETE FROM stub_ums_user WHERE id = ?", tenant + "-u");
		}
	}

	/** Deletes the tenant's rows from the given tables. */
	private void cleanUp(String tenant, String... tables) {
		// Table names come from the callers' fixed lists; the tenant is a bound parameter.
		for (String table : tables) {
			jdbc.update("DELETE FROM " + table + " WHERE tenant_id = ?", tenant);
		}
	}

	/**
	 * Stores one LEVEL reading of the tenant's device, whose id is the tenant followed by the
	 * given suffix, such as -d1.
	 */
	private void value(String tenant, String device, String time, String value) {
		jdbc.update("INSERT INTO stub_device_factor_value (tenant_id, device_id, factor_code, data_time, value) VALUES (?, ?, 'LEVEL', ?, ?)",
				tenant, tenant + device, time, value);
	}

	/** Two pump stations of the facility platform, each with a level meter of one factor. */
	private void pumpStations(String tenant) {
		// Facility pN, device dN bound to it and factor fN of that device; deviceTypeId is set to
		// the tenant so device pages can select just these two devices.
		for (String n : new String[] {"1", "2"}) {
			record("stub_facility", tenant + "-p" + n, tenant, "{\"typeCode\":\"pump_station\",\"name\":\"Pump " + n + "\"}");
			record("stub_device_entity", tenant + "-d" + n, tenant, "{\"code\":\"D" + n + "\",\"facilityId\":\"" + tenant + "-p" + n
					+ "\",\"objectIds\":\"" + tenant + "-p" + n + "\",\"deviceTypeId\":\"" + tenant + "\",\"facilitySubType\":\"pump_station\",\"realStatus\":\"online\"}");
			record("stub_device_factor", tenant + "-f" + n, tenant, "{\"deviceId\":\"" + tenant + "-d" + n
					+ "\",\"factorCode\":\"LEVEL\",\"factorName\":\"Level\",\"alarmOnOff\":true}");
		}
	}

	@Test
	void jcyjSmartReportAggregatesTheStoredValuesPerPeriodOfTheAskedFrequency() throws Exception {
		String tenant = "t-device-" + System.nanoTime();
		try {
			pumpStations(tenant);
			// For d1 the 08 hour holds 1.0 and 2.0, and the 09 hour holds only 4.0.
			value(tenant, "-d1", "2026-11-10 08:10:00", "1.0");
			value(tenant, "-d1", "2026-11-10 08:40:00", "2.0");
			value(tenant, "-d1", "2026-11-10 09:20:00", "4.0");
			// d2 has a single reading, in the 08 hour.
			value(tenant, "-d2", "2026-11-10 08:30:00", "7.5");

			JsonNode rows = call(HttpMethod.GET, "/cloud/zhsw-jcyj/api/smartReport/page?facilityTypeCode=pump_station&collectFrequency=hour"
					+ "&timeType=0&startTime=2026-11-10 00:00:00&endTime=2026-11-10 23:59:59&current=0&size=10", tenant, null).path("data").path("rows");
			// The order of the facility rows is not fixed, so the row of Pump 1 is picked by name.
			JsonNode one = rows.get(rows.get(0).path("facilityName").asText().equals("Pump 1") ? 0 : 1).path("dataList").get(0).path("dataMap");
			// per hour, then the summaries of the series (maximum, its time, minimum, its time, mean)
			assertThat(one.path("最大值").findValuesAsText("value")).startsWith("2.0", "4.0");
			assertThat(one.path("最小值").findValuesAsText("value")).startsWith("1.0", "4.0");
			// The mean of 1.0 and 2.0 is 1.5, and the period is labelled by the start of its hour,
			// 08:00:00.
			assertThat(one.path("平均值").findValuesAsText("value")).startsWith("1.5", "4.0");
			assertThat(one.path("平均值").get(0).path("time").asText()).isEqualTo("2026-11-10 08:00:00");

			// the export writes one row a facility and series, each under its factor (监测因子)
			HttpHeaders headers = new HttpHeaders();
			headers.setContentType(MediaType.APPLICATION_JSON);
			headers.set("tenantId", tenant);
			// The export covers 08:00 to 10:00 and answers the bytes of an xlsx workbook; only its
			// first sheet is read.
			Sheet sheet = WorkbookFactory.create(new ByteArrayInputStream(rest.postForObject("/cloud/zhsw-jcyj/api/smartReport/export?extension=xlsx",
					new HttpEntity<>("{\"facilityTypeCode\":\"pump_station\",\"collectFrequency\":\"hour\",\"startTime\":\"2026-11-10 08:00:00\","
							+ "\"endTime\":\"2026-11-10 10:00:00\"}", headers), byte[].class))).getSheetAt(0);
			assertThat(sheet.getRow(0).getCell(2).getStringCellValue()).isEqualTo("监测因子");
			// Header row 0 plus rows 1..6: two facilities times three series (maximum, minimum,
			// mean).
			assertThat(sheet.getLastRowNum()).isEqualTo(6);
			Map<String, String> pumpOne = new HashMap<>();
			for (int r = 1; r <= 6; r++) {
				assertThat(sheet.getRow(r).getCell(2).getStringCellValue()).isEqualTo("Level");
				// Column 1 holds the facility name, 3 the series name and 4 its first value, the
				// 08 hour.
				if (sheet.getRow(r).getCell(1).getStringCellValue().equals("Pump 1")) {
					pumpOne.put(sheet.getRow(r).getCell(3).getStringCellValue(), sheet.getRow(r).getCell(4).getStringCellValue());
				}
			}
			// at 08:00 the series of Pump 1 keep their own maximum and minimum
			assertThat(pumpOne).containsEntry("最大值", "2.0").containsEntry("最小值", "1.0").containsEntry("平均值", "1.5");
		} finally {
			// Removes the rows written by pumpStations and value; the helper deletes by tenant
			// across the given tables.
			cleanUp(tenant, "stub_facility", "stub_device_entity", "stub_device_factor", "stub_device_factor_value");
		}
	}

	@Test
	void realTimeDeviceValuesCarryTheFaultAlarmAndOnlyTheAskedDevice() throws Exception {
		String tenant = "t-device-" + System.nanoTime();
		try {
			pumpStations(tenant);
			value(tenant, "-d1", "2026-11-10 08:10:00", "1.0");
			value(tenant, "-d2", "2026-11-10 08:30:00", "7.5");
			// Pump station rows link each station to facility p1 or p2, which the detail route
			// looks up by facilityId.
			jdbc.update("INSERT INTO zhsw_pump_station (id, tenant_id, facility_id, code, name, deleted) VALUES (?, ?, ?, 'PS1', 'Pump 1', 0), "
					+ "(?, ?, ?, 'PS2', 'Pump 2', 0)", tenant + "-s1", tenant, tenant + "-p1", tenant + "-s2", tenant, tenant + "-p2");
			// d1 has an occurring FAILURE alarm; d2's FAILURE alarm below is over.
			record("stub_device_alarm_info", tenant + "-a1", tenant, "{\"deviceId\":\"" + tenant + "-d1\",\"alarmType\":\"FAILURE\","
					+ "\"alarmStatus\":\"OCCURRING\",\"alarmStartTime\":\"2026-11-10 08:00:00\"}");
			record("stub_device_alarm_info", tenant + "-a2", tenant, "{\"deviceId\":\"" + tenant + "-d2\",\"alarmType\":\"FAILURE\","
					+ "\"alarmStatus\":\"OVER\",\"alarmStartTime\":\"2026-11-10 07:00:00\"}");

			String detail = "/cloud/zhsw-jcyj/api/runGuard/pumpStationDetail?facilityId=" + tenant;
			// Only the occurring fault counts, so p1 is FAILURE while p2, whose alarm is OVER, is
			// NORMAL.
			assertThat(call(HttpMethod.GET, detail + "-p1", tenant, null).path("data").path("status").asText()).isEqualTo("FAILURE");
			assertThat(call(HttpMethod.GET, detail + "-p2", tenant, null).path("data").path("status").asText()).isEqualTo("NORMAL");
			// p9 has no pump station row, so the route answers with a message instead of data.
			assertThat(call(HttpMethod.GET, detail + "-p9", tenant, null).path("msg").asText()).isEqualTo("泵站信息不存在！");

			// the jcss device page asks each row's device alone (deviceId=X&deviceIds=)
			JsonNode rows = call(HttpMethod.POST, "/cloud/zhsw-jcss/api/device/page", tenant,
					"{\"deviceTypeId\":\"" + tenant + "\",\"current\":1,\"size\":10}").path("data").path("rows");
			assertThat(rows).hasSize(2);
			for (JsonNode row : rows) {
				// Each row's values must be present and belong only to that row's own device.
				assertThat(row.path("deviceValues").findValuesAsText("deviceId")).isNotEmpty().containsOnly(row.path("id").asText());
			}

			// the monthly alarm trend from mid-October keeps the final month, November, with its two fault alarms
			JsonNode trend = call(HttpMethod.GET, "/cloud/zhsw-jcss/api/facility/warnTrend?timeType=2&compareType=2"
					+ "&startTime=2026-10-15 00:00:00&endTime=2026-11-05 00:00:00", tenant, null).path("data");
			// The range spans two months: the month of the start with no alarms and the month of
			// the end with a1 and a2.
			assertThat(trend.findValuesAsText("recordTime")).containsExactly("2026-10", "2026-11");
			assertThat(trend.findValuesAsText("warnCount")).containsExactly("0", "2");
		} finally {
			// zhsw_pump_station is also removed here, as this test wrote rows of it.
			cleanUp(tenant, "stub_facility", "stub_device_entity", "stub_device_factor", "stub_device_factor_value", "stub_device_alarm_info",
					"zhsw_pump_station");
		}
	}

	@Test
	void jcssSituationOverviewPointsAreTheFacilitiesWithDevicesOfTheAreaAndItsChildren() throws Exception {
		String tenant = "t-device-" + System.nanoTime();
		try {
			pumpStations(tenant);
			// A1 is a child of A, while B is a second top-level area.
			record("stub_facility_area", tenant + "-A", tenant, "{\"name\":\"Area A\"}");
			record("stub_facility_area", tenant + "-A1", tenant, "{\"name\":\"Area A1\",\"parentId\":\"" + tenant + "-A\"}");
			record("stub_facility_area", tenant + "-B", tenant, "{\"name\":\"Area B\"}");
			// p1 lies in child area A1 and p2 in B.
			record("stub_device_facility", tenant + "-p1", tenant, "{\"subType\":\"pump_station\",\"areaId\":\"" + tenant + "-A1\"}");
			record("stub_device_facility", tenant + "-p2", tenant, "{\"subType\":\"pump_station\",\"areaId\":\"" + tenant + "-B\"}");

			String points = "/cloud/zhsw-jcss/api/dataOverview/situationOverviewFacilityPoint";
			// Asking for A also takes in its child A1, so Pump 1 is found through it.
			assertThat(call(HttpMethod.POST, points, tenant, "{\"areaId\":\"" + tenant + "-A\"}").path("data"))
					.extracting(f -> f.path("name").asText()).containsExactly("Pump 1");
			assertThat(call(HttpMethod.POST, points, tenant, "{\"areaId\":\"" + tenant + "-B\"}").path("data"))
					.extracting(f -> f.path("name").asText()).containsExactly("Pump 2");
			// An area id with no row gets a message instead of data.
			assertThat(call(HttpMethod.POST, points, tenant, "{\"areaId\":\"" + tenant + "-X\"}").path("msg").asText()).isEqualTo("所选片区不存在");

			// Occurring alarms count in the top-level area they lie in: A gets those of A1 and of A itself, B its own.
			jdbc.update("UPDATE stub_facility_area SET data = JSON_SET(data, '$.statusCode', 'START') WHERE tenant_id = ?", tenant);
			// One occurring alarm is written for each of A1, A and B, each naming its own area in
			// facilityDetail.
			for (String area : new String[] { "-A1", "-A", "-B" }) {
				record("stub_device_alarm_info", tenant + area, tenant, "{\"facilityId\":\"" + tenant + area + "\",\"alarmStatus\":\"OCCURRING\","
						+ "\"facilityDetail\":{\"areaId\":\"" + tenant + area + "\"}}");
			}
			// A counts its own alarm and that of A1, giving 2; B counts 1; A1 gets no entry of its
			// own.
			assertThat(call(HttpMethod.POST, "/cloud/zhsw-jcss/api/dataOverview/situationOverview", tenant, "{}").path("data"))
					.extracting(a -> a.path("areaName").asText() + "=" + a.path("alarmCount").asLong()).containsExactlyInAnyOrder("Area A=2", "Area B=1");
		} finally {
			// stub_facility_area and stub_device_facility join the tables filled by pumpStations.
			cleanUp(tenant, "stub_facility", "stub_facility_area", "stub_device_entity", "stub_device_factor", "stub_device_facility",
					"stub_device_alarm_info");
		}
	}
}
