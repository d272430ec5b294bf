/*
 * Seeds rows for the device and patrol services into the stub_ tables, calls the QXJC
 * device-cockpit and sewage-control routes, and checks the counts they compute from those rows.
 * Each test uses its own tenant id and deletes its rows in a finally block.
 */
package com.valdanix.cloud.zhsw;

import static org.assertj.core.api.Assertions.assertThat;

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
 * Cockpit routes that read the sibling water-system services (zhsw-device, zhsw-xcgl), answered by their stand-ins in
 * stubs/ from the rows put into the stand-ins' tables.
 */
@ProgramTest
class SiblingServicesRoutesTest {

	@Autowired
	private TestRestTemplate rest;

	@Autowired
	private JdbcTemplate jdbc;

	private final ObjectMapper json = new ObjectMapper();

	/**
	 * POSTs JSON with the tenant and a fixed userId u1 under the API prefix and parses the reply.
	 */
	private JsonNode post(String path, String tenantId, String body) throws Exception {
		HttpHeaders headers = new HttpHeaders();
		headers.setContentType(MediaType.APPLICATION_JSON);
		headers.set("tenantId", tenantId);
		headers.set("userId", "u1");
		return json.readTree(rest.postForObject("/cloud/zhsw-qxjc/api/" + path, new HttpEntity<>(body, headers), String.class));
	}

	@Test
	void deviceCockpitCountsTheSparePartsAndApplicationsOfTheDeviceService() throws Exception {
		String tenant = "t-siblings-" + System.nanoTime();
		try {
			// Two parts of type dt1 share one category name and the third has another, so the
			// statistic maps the names to counts 2 and 1.
			jdbc.update("INSERT INTO stub_zhsw_spare_part VALUES (?,?,'seal','dt1','水泵'),(?,?,'shaft','dt1','水泵'),(?,?,'valve','dt2','阀门')",
					tenant + "1", tenant, tenant + "2", tenant, tenant + "3", tenant);
			// The last record is dated before the window used below, so only the first two should
			// count.
			jdbc.update("INSERT INTO stub_zhsw_spare_access_record VALUES (?,?,1,2,'2026-03-01 10:00:00'),(?,?,2,1,'2026-03-02 10:00:00'),"
					+ "(?,?,2,3,'2025-01-01 10:00:00')", tenant + "a", tenant, tenant + "b", tenant, tenant + "c", tenant);
			jdbc.update("INSERT INTO stub_zhsw_spare_back_record VALUES (?,?,NULL,'2026-03-03 10:00:00')", tenant + "x", tenant);

			HttpHeaders headers = new HttpHeaders();
			headers.set("tenantId", tenant);
			JsonNode spares = json.readTree(rest.exchange("/cloud/zhsw-qxjc/api/deviceCockpit/spareStatistics",
					org.springframework.http.HttpMethod.GET, new HttpEntity<>(headers), String.class).getBody()).path("data");
			assertThat(spares.path("水泵").asInt()).isEqualTo(2);
			assertThat(spares.path("阀门").asInt()).isEqualTo(1);

			// Only the applications made within the window count: one in, one out, one back record.
			JsonNode process = post("deviceCockpit/sparePartsProcessAnalysis", tenant,
					"{\"startTime\":\"2026-01-01 00:00:00\",\"endTime\":\"2026-12-31 23:59:59\"}").path("data");
			assertThat(process.path("inApplicationFormCount").asInt()).isEqualTo(1);
			assertThat(process.path("outApplicationFormCount").asInt()).isEqualTo(1);
			assertThat(process.path("invenApplicationFormCount").asInt()).isEqualTo(1);
			assertThat(process.path("applicationFormList").findValuesAsText("value")).containsExactly("1", "1", "0");
		} finally {
			jdbc.update("DELETE FROM stub_zhsw_spare_part WHERE tenant_id = ?", tenant);
			jdbc.update("DELETE FROM stub_zhsw_spare_access_record WHERE tenant_id = ?", tenant);
			jdbc.update("DELETE FROM stub_zhsw_spare_back_record WHERE tenant_id = ?", tenant);
		}
	}

	@Test
	void todaysMaintenanceStatisticGroupsThePatrolTasksOfTheWindowByObjectType() throws Exception {
		String tenant = "t-siblings-" + System.nanoTime();
		try {
			// type 2 = cycle task, 3 = temporary; state 3 = done on time
			String row = "(?,?,'t','patrol',NULL,?,?,NULL,?,NULL,?,?,0,0,?)";
			jdbc.update("INSERT INTO stub_xcgl_task_record VALUES " + row + "," + row + "," + row + "," + row,
					tenant + "1", tenant, 2, 3, "u1", "pump", "泵站", "2026-03-01 08:00:00",
					tenant + "2", tenant, 2, 1, "u2", "pump", "泵站", "2026-03-01 09:00:00",
					tenant + "3", tenant, 3, 2, "u1", "plant", "污水厂", "2026-03-01 10:00:00",
					tenant + "4", tenant, 2, 3, "u3", "pump", "泵站", "2026-02-01 10:00:00");

			// Record 4 is dated the month before the window, so only records 1 to 3 count.
			JsonNode data = post("comprehensiveSewageControl/maintenanceOperationTodayStatistic", tenant,
					"{\"startTime\":\"2026-03-01T00:00:00\",\"endTime\":\"2026-03-01T23:59:59\"}").path("data");
			// Users u1 and u2 appear in the window, u1 twice, giving 2 people.
			assertThat(data.path("inspectionPersonal").asInt()).isEqualTo(2);
			// Cycle tasks in the window are records 1 and 2, and only record 1 has state 3, so 1
			// of 2 gives 50.0; the one temporary task, record 3, has state 2, giving 0.0.
			assertThat(data.path("cycleRank").asDouble()).isEqualTo(50.0);
			assertThat(data.path("tempRank").asDouble()).isEqualTo(0.0);
			assertThat(data.path("operations").findValuesAsText("name")).containsExactlyInAnyOrder("泵站", "污水厂");
			// Two of the window's tasks are on pump stations and one on a plant, so the totals are
			// 2 and 1.
			for (JsonNode op : data.path("operations")) {
				assertThat(op.path("total").asInt()).isEqualTo("泵站".equals(op.path("name").asText()) ? 2 : 1);
			}
		} finally {
			jdbc.update("DELETE FROM stub_xcgl_task_record WHERE tenant_id = ?", tenant);
		}
	}
}
