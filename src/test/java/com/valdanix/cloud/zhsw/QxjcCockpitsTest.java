package com.valdanix.cloud.zhsw;

import static org.assertj.core.api.Assertions.assertThat;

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

	private final String tenant = "t-qxjc-" + System.nanoTime();

	@AfterEach
	void cleanUp() {
		for (String table : new String[] {"stub_facility", "zhsw_water_sale_fee", "zhsw_leakage_rate", "zhsw_sale_volume",
				"stub_xcgl_task_record"}) {
			jdbc.update("DELETE FROM " + table + " WHERE tenant_id = ?", tenant);
		}
	}

	private JsonNode call(HttpMethod method, String path, String body) throws Exception {
		HttpHeaders headers = new HttpHeaders();
		headers.setContentType(MediaType.APPLICATION_JSON);
		headers.set("tenantId", tenant);
		headers.set("userId", "u-" + tenant);
		return new ObjectMapper().readTree(rest.exchange(path.startsWith("/") ? path : "/cloud/zhsw-qxjc/api/" + path, method,
				new HttpEntity<>(body, headers), String.class).getBody());
	}

	private void facility(String id, String type, String dataJson) throws Exception {
		assertThat(call(HttpMethod.POST, "/stubs/facility/facility", "[{\"id\":\"" + tenant + id + "\",\"typeCode\":\"" + type
				+ "\",\"name\":\"" + id + "\",\"dataJson\":" + dataJson + "}]").path("result").asInt()).isZero();
	}

	@Test
	void cockpitsCountTheTenantsFacilitiesAndSumTheirPlannedOutput() throws Exception {
		facility("-wsp1", "water_supply_plant", "{\"planOutWater\":\"1200\"}");
		facility("-wsp2", "water_supply_plant", "{\"planOutWater\":\"800.5\"}");
		facility("-wsp3", "water_supply_plant", "{}");
		facility("-gps", "gs_pump_station", "{}");
		facility("-pump1", "pump", "{}");
		facility("-pump2", "pump", "{}");

		JsonNode tap = call(HttpMethod.GET, "tapWaterCockpit/statistics", null).path("data");
		assertThat(tap.path("waterSupplyCount").asInt()).isEqualTo(3);
		assertThat(tap.path("dayInWaterTotal").asDouble()).isEqualTo(2000.5);
		assertThat(tap.path("boosterPumpStation").asInt()).isEqualTo(1);
		assertThat(tap.path("secondPumpStation").asInt()).isEqualTo(2);
		// the tenant has no water-quality monitoring device
		assertThat(tap.path("qualityMonitorCount").asInt()).isZero();

		JsonNode supply = call(HttpMethod.POST, "managementCockpit/waterSupplyStatistics", "{}").path("data");
		assertThat(supply.path("pressurePumpCount").asInt()).isEqualTo(1);
		assertThat(supply.path("pumpHouseCount").asInt()).isEqualTo(2);
	}

	@Test
	void managementFiguresAreTheTenantsRowsInTheAskedPeriod() throws Exception {
		jdbc.update("INSERT INTO zhsw_water_sale_fee (id, tenant_id, time, sale_water, receive_water_fee) VALUES (?, ?, '2026-01', '100', '300'), "
				+ "(?, ?, '2026-02', '120', '360')", tenant + "-1", tenant, tenant + "-2", tenant);
		jdbc.update("INSERT INTO zhsw_leakage_rate (id, tenant_id, name, value) VALUES (?, ?, '2026', '10.1'), (?, ?, '2025', '12.5')",
				tenant + "-1", tenant, tenant + "-2", tenant);

		JsonNode fees = call(HttpMethod.POST, "managementCockpit/waterSaleFee", "{\"tenantId\":\"" + tenant + "\",\"startTime\":\"2026-02\"}").path("data");
		assertThat(fees).hasSize(1);
		assertThat(fees.get(0).path("receiveWaterFee").asText()).isEqualTo("360");

		JsonNode rates = call(HttpMethod.POST, "managementCockpit/leakageRate", "{}").path("data");
		assertThat(rates.findValuesAsText("name")).containsExactly("2025", "2026");
		assertThat(call(HttpMethod.POST, "managementCockpit/saleVolume", "{}").path("data")).isEmpty();

		// patrol tasks: state 3 = done on time, 4 = done late; one done a year earlier
		String row = "(?,?,'t','patrol',NULL,2,?,NULL,NULL,NULL,NULL,NULL,0,0,?)";
		jdbc.update("INSERT INTO stub_xcgl_task_record VALUES " + row + "," + row + "," + row, tenant + "-t1", tenant, 3, "2026-03-01 08:00:00",
				tenant + "-t2", tenant, 4, "2026-03-01 09:00:00", tenant + "-t3", tenant, 3, "2025-03-01 08:00:00");
		JsonNode patrol = call(HttpMethod.POST, "managementCockpit/maintenanceAnalysisByPatrol",
				"{\"startTime\":\"2026-03-01 00:00:00\",\"endTime\":\"2026-03-01 23:59:59\"}").path("data");
		assertThat(patrol.path("overRate").asDouble()).isEqualTo(1.0);
		assertThat(patrol.path("onTimeRate").asDouble()).isEqualTo(0.5);
		assertThat(patrol.path("taskCountTong").asDouble()).isEqualTo(1.0);
	}

	@Test
	void controlScreenCountsEachFacilityKindOfTheTenant() throws Exception {
		facility("-ps1", "pump_station", "{}");
		facility("-ps2", "pump_station", "{}");
		facility("-sp", "sewage_plant", "{}");
		JsonNode counts = call(HttpMethod.GET, "facilityInfoSelect/getFacility", null).path("data");
		assertThat(counts.findValuesAsText("value")).containsExactly("2", "1", "0");
	}
}
