/*
 * Exercises the alarm center, run guard, real-time monitoring, factor compose and data query
 * routes. Each test first signs in a fresh tenant through the stub_ums_user and stub_cas_token
 * tables, then feeds alarms, devices, factors, factor values and facilities through the /stubs
 * routes. It checks the JSON with JsonPath or reads exported workbooks with POI. Cleanup removes
 * every row the tests may have written for that tenant.
 */
package com.valdanix.cloud.zhsw;

import static org.assertj.core.api.Assertions.assertThat;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.Map;

import java.io.ByteArrayInputStream;

import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.WorkbookFactory;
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
 * JCYJ alarm center and data query on the device platform stand-in's alarms, and the monitoring display's
 * device factor composes, for a user signed in at the UMS/CAS stand-in. Releasing an alarm is tried in
 * DevicePlatformRoutesTest.
 */
@ProgramTest
class JcyjAlarmAndDataTest {

	private static final String BASE = "/cloud/zhsw-jcyj/api/";

	@Autowired
	private TestRestTemplate rest;

	@Autowired
	private JdbcTemplate jdbc;

	/**
	 * One value serves as tenant id, user id, user name and bearer token, so the rows from signIn
	 * and the headers from call all match.
	 */
	private final String tenant = "t-jcyj-a-" + System.nanoTime();

	@BeforeEach
	void signIn() {
		// The CAS token expires an hour after insert, so it stays valid for the test's calls.
		jdbc.update("INSERT INTO stub_ums_user (id, tenant_id, user_name, password) VALUES (?, ?, ?, 'x')", tenant, tenant, tenant);
		jdbc.update("INSERT INTO stub_cas_token (access_token, user_id, client_id, login_type, expire_time) "
				+ "VALUES (?, ?, 'test', 'VORTEX_USER', NOW() + INTERVAL 1 HOUR)", tenant, tenant);
	}

	@AfterEach
	void cleanUp() {
		jdbc.update("DELETE FROM stub_device_entity WHERE tenant_id = ?", tenant);
		jdbc.update("DELETE FROM stub_device_alarm_info WHERE tenant_id = ?", tenant);
		jdbc.update("DELETE FROM stub_device_factor WHERE tenant_id = ?", tenant);
		jdbc.update("DELETE FROM stub_device_factor_value WHERE tenant_id = ?", tenant);
		// Compose rows are removed by device id prefix, since every device id in these tests
		// begins with the tenant.
		jdbc.update("DELETE FROM zhsw_device_factor_compose WHERE device_id LIKE ?", tenant + "%");
		jdbc.update("DELETE FROM zhsw_monitor_type_display WHERE tenant_id = ?", tenant);
		jdbc.update("DELETE FROM stub_cas_token WHERE access_token = ?", tenant);
		jdbc.update("DELETE FROM stub_ums_user WHERE tenant_id = ?", tenant);
		jdbc.update("DELETE FROM stub_ums_staff WHERE tenant_id = ?", tenant);
		jdbc.update("DELETE FROM stub_ums_dept_org WHERE tenant_id = ?", tenant);
		jdbc.update("DELETE FROM stub_facility WHERE tenant_id = ?", tenant);
	}

	private String call(HttpMethod method, String path, Object body) {
		HttpHeaders headers = new HttpHeaders();
		headers.setContentType(MediaType.APPLICATION_JSON);
		headers.set("tenantId", tenant);
		headers.setBearerAuth(tenant);
		// A leading slash marks an absolute path such as the /stubs routes; anything else is
		// resolved under BASE. The same tenant value is sent as the bearer token and the tenant
		// header.
		return rest.exchange(path.startsWith("/") ? path : BASE + path, method, new HttpEntity<>(body, headers), String.class).getBody();
	}

	private static Map<String, Object> alarm(String id, String device, String factor, String status) {
		// Map.of takes at most ten pairs, and this one uses all ten. Factor id and code share the
		// F- prefix so that alarms count by factor name.
		return Map.of("id", id, "deviceId", device, "deviceCode", device, "facilityName", "一号泵站", "alarmType", "FACTOR", "factorId",
				"F-" + factor, "factorCode", "F-" + factor, "factorName", factor, "alarmStartTime", "2026-12-17 01:00:00", "alarmStatus", status);
	}

	@Test
	void alarmCenterPagesAllRecordsAndCountsThemByFactor() {
		call(HttpMethod.POST, "/stubs/device/alarmInfo", List.of(alarm(tenant + "-1", "DEV1", "液位", "OCCURRING"),
				alarm(tenant + "-2", "DEV1", "液位", "OCCURRING"), alarm(tenant + "-3", "DEV2", "流量", "OVER")));

		// A page of size 2 still reports all 3 records as the total.
		assertThat(call(HttpMethod.POST, "alarmCenter/pageAllRecord", Map.of("current", 1, "size", 2))).contains("\"total\":3");
		String byFactor = call(HttpMethod.GET, "alarmCenter/getNumberFromFactor", null);
		// Counts per factor come back as strings: two 液位 alarms, one 流量.
		assertThat(JsonPath.<List<String>>read(byFactor, "$.data.list[?(@.key == '液位')].value")).containsExactly("2");
		assertThat(JsonPath.<List<String>>read(byFactor, "$.data.list[?(@.key == '流量')].value")).containsExactly("1");
	}

	@Test
	void alarmCountsAreSplitIntoFactorOfflineAndFailureAlarms() {
		call(HttpMethod.POST, "/stubs/device/alarmInfo", List.of(alarm(tenant + "-1", "DEV1", "液位", "OCCURRING"),
				Map.of("id", tenant + "-2", "deviceId", "DEV1", "alarmType", "OFFLINE", "alarmStartTime", "2026-12-17 02:00:00", "alarmStatus", "OCCURRING"),
				Map.of("id", tenant + "-3", "deviceId", "DEV2", "alarmType", "OFFLINE", "alarmStartTime", "2026-12-17 03:00:00", "alarmStatus", "OVER"),
				Map.of("id", tenant + "-4", "deviceId", "DEV2", "alarmType", "FAILURE", "alarmStartTime", "2026-12-17 03:00:00", "alarmStatus", "OCCURRING")));

		Map<String, Object> counts = JsonPath.read(call(HttpMethod.GET, "alarmCenter/getRecordNumber", null), "$.data");
		// One FACTOR alarm counts as numerical. Both OFFLINE alarms count as offline, the one that
		// is over included. The FAILURE alarm counts as hitch, giving a total of 4.
		assertThat(counts).containsEntry("numerical", 1).containsEntry("offline", 2).containsEntry("hitch", 1).containsEntry("total", 4);
		String byType = call(HttpMethod.GET, "alarmCenter/getNumberFromDevice", null);
		// Only the offline and failure groups are listed here, in that order, and their total is 2
		// + 1 = 3.
		assertThat(JsonPath.<List<String>>read(byType, "$.data.list[*].key")).containsExactly("设备离线", "设备故障");
		assertThat(JsonPath.<Integer>read(byType, "$.data.total")).isEqualTo(3);
	}

	@Test
	void runGuardStatisticsCountTheAlarmsOccurringNow() {
		// The start is an hour before now, so the alarm falls within whatever current window the
		// statistics use.
		String start = LocalDateTime.now().minusHours(1).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
		call(HttpMethod.POST, "/stubs/device/alarmInfo", List.of(Map.of("id", tenant + "-1", "deviceId", "DEV1", "alarmType", "FAILURE",
				"alarmStartTime", start, "alarmStatus", "OCCURRING")));
		assertThat(JsonPath.<List<Integer>>read(call(HttpMethod.GET, "runGuard/statistics", null), "$.data[*].summaryCount")).containsExactly(1);
	}

	@Test
	void realTimeMonitoringListsTheBoundFacilitiesOfTheConfiguredMonitorTypeWithTheirLatestValues() {
		// A display row of type 2 ties monitor type W_LEVEL and item LEVEL to pump station
		// facilities.
		jdbc.update("INSERT INTO zhsw_monitor_type_display (id, tenant_id, monitor_type_code, monitor_type_name, monitor_item_code, is_show, type, "
				+ "facility_type_code, sort) VALUES (?, ?, 'W_LEVEL', '液位监测', 'LEVEL', 1, 2, 'pump_station', 1)", tenant, tenant);
		for (String n : new String[] {"1", "2"}) {
			// Each of the two devices sits on its own pump station and carries a LEVEL factor of
			// the configured type.
			call(HttpMethod.POST, "/stubs/device/device", Map.of("id", tenant + "-D" + n, "code", "DEV" + n, "facilityId", tenant + "-F" + n,
					"facilityName", "泵站" + n, "facilitySubType", "pump_station", "facilitySubTypeName", "泵站"));
			call(HttpMethod.POST, "/stubs/device/factor", Map.of("id", tenant + "-C" + n, "deviceId", tenant + "-D" + n, "factorCode", "LEVEL",
					"factorName", "液位", "monitorTypeCode", "W_LEVEL", "monitorItemCode", "LEVEL"));
		}
		// Only device 1 gets values; the later one, 2.5, is the latest.
		call(HttpMethod.POST, "/stubs/device/factorValue", List.of(
				Map.of("deviceId", tenant + "-D1", "factorCode", "LEVEL", "time", "2026-12-17 01:00:00", "value", "1.5"),
				Map.of("deviceId", tenant + "-D1", "factorCode", "LEVEL", "time", "2026-12-17 02:00:00", "value", "2.5")));

		String list = call(HttpMethod.POST, "realTimeData/monitoring/list", Map.of("type", 2));
		assertThat(JsonPath.<List<String>>read(list, "$.data[*].monitorTypeName")).containsExactly("液位监测");
		assertThat(JsonPath.<List<String>>read(list, "$..facilityList[*].facilityName")).containsExactlyInAnyOrder("泵站1", "泵站2");
		assertThat(JsonPath.<List<String>>read(list, "$..facilityList[?(@.facilityName == '泵站1')].dataList[*].value")).containsExactly("2.5");
		// Leaving out type is refused with result 1.
		assertThat(call(HttpMethod.POST, "realTimeData/monitoring/list", Map.of())).contains("\"result\":1", "数据类型为空");
	}

	@Test
	void factorComposesArePagedForTheSignedInTenantAndNeedTheirCodes() {
		String device = tenant + "-D1";
		call(HttpMethod.POST, "deviceFactorCompose/save", List.of(
				Map.of("deviceId", device, "composeName", "液位组合", "codes", "LEVEL,FLOW"),
				Map.of("deviceId", tenant + "-D2", "composeName", "流量组合", "codes", "FLOW")));

		String page = call(HttpMethod.POST, "deviceFactorCompose/page", Map.of("current", 1, "size", 10));
		assertThat(JsonPath.<List<String>>read(page, "$.data.records[*].composeName")).containsExactlyInAnyOrder("液位组合", "流量组合");
		assertThat(JsonPath.<List<String>>read(page, "$.data.records[*].deviceId")).contains(device);
		assertThat(JsonPath.<Integer>read(call(HttpMethod.POST, "deviceFactorCompose/page", Map.of("current", 2, "size", 1)), "$.data.current")).isEqualTo(2);
		// A compose without codes is refused, and the whole list with it.
		assertThat(call(HttpMethod.POST, "deviceFactorCompose/save", List.of(Map.of("deviceId", device, "composeName", "空"))))
				.contains("\"result\":1", "编码集合不能为空");
	}

	@Test
	void factorQueryGivesTheLatestValueAndPagesTheHistory() {
		call(HttpMethod.POST, "/stubs/device/device", Map.of("id", tenant + "-D", "code", "DEV1", "facilityId", tenant + "-F"));
		call(HttpMethod.POST, "/stubs/device/factor", Map.of("id", tenant + "-C", "deviceId", tenant + "-D", "factorCode", "LEVEL",
				"factorName", "液位", "unit", "m", "opcCode", "OPC-L"));
		call(HttpMethod.POST, "/stubs/device/factorValue", List.of(
				Map.of("deviceId", tenant + "-D", "factorCode", "LEVEL", "time", "2026-12-17 01:00:00", "value", "1.5"),
				Map.of("deviceId", tenant + "-D", "factorCode", "LEVEL", "time", "2026-12-17 02:00:00", "value", "2.5")));

		String real = call(HttpMethod.GET, "dataQuery/getFactorReal?deviceId=" + tenant + "-D", null);
		assertThat(JsonPath.<List<String>>read(real, "$.data[?(@.factorCode == 'LEVEL')].monitorValue")).containsExactly("2.5");
		// Start of a day in the JVM's zone, in epoch millis. With 3 days of 86 400 000 ms the
		// window holds both values.
		long from = java.time.LocalDate.of(2026, 12, 16).atStartOfDay(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli();
		String history = call(HttpMethod.GET, "dataQuery/pageList?deviceId=" + tenant + "-D&startTime=" + from + "&endTime="
				+ (from + 3 * 86_400_000L) + "&page=0&size=10", null);
		assertThat(JsonPath.<Integer>read(history, "$.data.total")).isEqualTo(2);
		assertThat(JsonPath.<Integer>read(call(HttpMethod.GET, "dataQuery/pageList?deviceId=" + tenant + "-D&startTime=" + from + "&endTime="
				+ (from + 3 * 86_400_000L) + "&page=0&size=10&opcCode=OPC-X", null), "$.data.total")).isZero();
	}

	@Test
	void factorHistoryIsExportedUnderItsFacilityAndTheUsersCompany() throws Exception {
		jdbc.update("INSERT INTO stub_ums_dept_org (id, tenant_id, name, parent_id, type) VALUES (?, ?, 'Water Co', '-1', 'ORG')", tenant + "-o", tenant);
		// The staff row links the signed-in user to the org whose name the export prints as the
		// company.
		jdbc.update("INSERT INTO stub_ums_staff (id, tenant_id, name, org_id) VALUES (?, ?, '王', ?)", tenant + "-s", tenant, tenant + "-o");
		jdbc.update("UPDATE stub_ums_user SET staff_id = ? WHERE id = ?", tenant + "-s", tenant);
		call(HttpMethod.POST, "/stubs/facility/facility", Map.of("id", tenant + "-F", "name", "一号泵站", "typeCode", "pump_station"));
		call(HttpMethod.POST, "/stubs/device/factor", List.of(Map.of("id", tenant + "-C1", "deviceId", tenant + "-D", "factorCode", "LEVEL", "factorName", "液位"),
				Map.of("id", tenant + "-C2", "deviceId", tenant + "-D", "factorCode", "FLOW", "factorName", "流量")));
		call(HttpMethod.POST, "/stubs/device/factorValue", List.of(
				Map.of("deviceId", tenant + "-D", "factorCode", "LEVEL", "time", "2026-12-17 01:00:00", "value", "1.5"),
				Map.of("deviceId", tenant + "-D", "factorCode", "LEVEL", "time", "2026-12-17 02:00:00", "value", "2.5"),
				Map.of("deviceId", tenant + "-D", "factorCode", "FLOW", "time", "2026-12-17 01:00:00", "value", "30")));
		long from = java.time.LocalDate.of(2026, 12, 17).atStartOfDay(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli();
		// facilityId is left open at the end so that each call appends the facility to look up.
		String query = "dataQuery/getFactorHisExport?deviceId=" + tenant + "-D&startTime=" + from + "&endTime=" + (from + 86_400_000L) + "&facilityId=";

		HttpHeaders signedIn = new HttpHeaders();
		signedIn.setBearerAuth(tenant);
		signedIn.set("tenantId", tenant);
		// The workbook comes back as raw bytes, and the sheet is found by name rather than by
		// position.
		byte[] file = rest.exchange(BASE + query + tenant + "-F", HttpMethod.GET, new HttpEntity<>(signedIn), byte[].class).getBody();
		Sheet sheet = WorkbookFactory.create(new ByteArrayInputStream(file)).getSheet("监测明细报表");
		assertThat(sheet.getRow(1).getCell(0).getStringCellValue()).isEqualTo("设施：一号泵站");
		assertThat(sheet.getRow(1).getCell(2).getStringCellValue()).isEqualTo("单位：Water Co");
		assertThat(sheet.getRow(2).getCell(0).getStringCellValue()).isEqualTo("数据时间：2026-12-17 00:00:00");
		List<String> headers = new java.util.ArrayList<>();
		sheet.getRow(3).forEach(cell -> headers.add(cell.getStringCellValue()));
		// The header lists the factor names as columns after the sequence and time columns.
		assertThat(headers).containsExactlyInAnyOrder("序号", "时间", "液位", "流量");
		// Data rows start at row 4, so row 5 is the second time stamp, the 02:00 reading.
		assertThat(sheet.getRow(5).getCell(1).getStringCellValue()).isEqualTo("2026-12-17 02:00:00");
		// An unknown facility gives a JSON error instead of a file.
		assertThat(call(HttpMethod.GET, query + "none", null)).contains("基础设施不存在");
	}
}
