/*
 * Exercises the workshop, enterprise outlet, workshop entry, enterprise mark and enterprise code
 * routes under one tenant per test instance. Before each test, pointsAndEnterprises inserts a
 * staff member and a user (the id every request sends as userId), two pipe points, and two
 * enterprises, Acme and Bolt. After each test, cleanup deletes the tenant's rows from TABLES.
 * Requests go through call, which sets the tenantId and userId headers. Assertions read the JSON
 * answers or query tables directly, and id looks up generated ids by code.
 */
package com.valdanix.cloud.zhsw;

import static org.assertj.core.api.Assertions.assertThat;

import java.util.ArrayList;
import java.util.List;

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

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.valdanix.cloud.ProgramTest;

/**
 * JCSS enterprises: workshops with their outlets and entered enterprises, enterprise marks and codes,
 * through their routes. The pipe points and the enterprises (drainage entities) they name are rows of their own tables.
 */
@ProgramTest
class JcssEnterprisesTest {

	/**
	 * The tables written here, by the setup, the routes or the tests. cleanup clears this tenant's
	 * rows from each of them.
	 */
	private static final String[] TABLES = { "zhsw_workshop", "zhsw_workshop_enter", "zhsw_enterprise_outlet", "zhsw_enterprise_outlet_relation",
			"zhsw_enterprise_mark", "zhsw_enterprise_mark_detail", "zhsw_enterprise_code_management", "zhsw_business_file_relation", "zhsw_point",
			"zhsw_drainage_entity", "stub_ums_user", "stub_ums_staff" };

	@Autowired
	private TestRestTemplate rest;

	@Autowired
	private JdbcTemplate jdbc;

	private final ObjectMapper json = new ObjectMapper();

	private final String tenant = "t-ent-" + System.nanoTime();

	private JsonNode call(HttpMethod method, String path, String body) throws Exception {
		HttpHeaders headers = new HttpHeaders();
		headers.setContentType(MediaType.APPLICATION_JSON);
		headers.set("tenantId", tenant);
		// The user id matches the stub_ums_user row inserted before each test, which is linked to
		// the staff member Ann shown as reporterName.
		headers.set("userId", tenant + "-u");
		return json.readTree(rest.exchange("/cloud/zhsw-jcss/api/" + path, method, new HttpEntity<>(body, headers), String.class).getBody());
	}

	private JsonNode post(String path, String body) throws Exception {
		return call(HttpMethod.POST, path, body);
	}

	/**
	 * Finds a record's generated id by its tenant and code. queryForObject throws if no row or
	 * more than one row matches.
	 */
	private String id(String table, String code) {
		return jdbc.queryForObject("SELECT id FROM " + table + " WHERE tenant_id = ? AND code = ?", String.class, tenant, code);
	}

	/**
	 * Collects one field from each element in order; an element without the field adds an empty
	 * string.
	 */
	private static List<String> texts(JsonNode nodes, String field) {
		List<String> texts = new ArrayList<>();
		nodes.forEach(n -> texts.add(n.path(field).asText()));
		return texts;
	}

	@BeforeEach
	void pointsAndEnterprises() {
		// The user sees every record of the tenant (the UMS stand-in's default data permission).
		jdbc.update("INSERT INTO stub_ums_staff (id, tenant_id, name) VALUES (?, ?, 'Ann')", tenant + "-s", tenant);
		// The user row points at the staff row through staff_id.
		jdbc.update("INSERT INTO stub_ums_user (id, tenant_id, user_name, staff_id) VALUES (?, ?, 'ann', ?)", tenant + "-u", tenant, tenant + "-s");
		// PT1 has category 1 and facility -pf1; PT2 has category 2 and facility -pf2. Outlets name
		// their point by this facility_id.
		jdbc.update("INSERT INTO zhsw_point (id, tenant_id, code, category, facility_id, location) VALUES"
				+ " (?, ?, 'PT1', 1, ?, ST_GeomFromText('POINT(120.01 30.01)')), (?, ?, 'PT2', 2, ?, ST_GeomFromText('POINT(120.02 30.02)'))",
				tenant + "p1", tenant, tenant + "-pf1", tenant + "p2", tenant, tenant + "-pf2");
		// Acme (-e1) and Bolt (-e2) are the enterprises that the entries, marks and codes refer
		// to.
		jdbc.update("INSERT INTO zhsw_drainage_entity (id, tenant_id, name, facility_id, linkman, has_ps_license, has_pw_license, drainage_entity_type_id,"
				+ " has_ht_license) VALUES (?, ?, 'Acme', ?, 'Li', 1, 0, 't', 0), (?, ?, 'Bolt', ?, 'Wu', 0, 0, 't', 0)",
				tenant + "-e1", tenant, tenant + "-ef1", tenant + "-e2", tenant, tenant + "-ef2");
	}

	@AfterEach
	void cleanup() {
		for (String table : TABLES) {
			jdbc.update("DELETE FROM " + table + " WHERE tenant_id = ?", tenant);
		}
	}

	@Test
	void workshopsHoldTheirOutletsAndEnterprisesAndPageByOccupancy() throws Exception {
		// pointId takes the point's facility_id (-pf1), not the point's own id.
		post("enterpriseOutlet/addOrUpdate", "{\"code\":\"EO1\",\"name\":\"Rain out\",\"category\":1,\"pointId\":\"" + tenant + "-pf1\"}");
		post("enterpriseOutlet/addOrUpdate", "{\"code\":\"EO2\",\"name\":\"Sewage out\",\"category\":2,\"pointId\":\"" + tenant + "-pf2\"}");
		// Saving outlet EO1 writes its facility id into PT1's relation_facility_id.
		assertThat(jdbc.queryForObject("SELECT relation_facility_id FROM zhsw_point WHERE id = ?", String.class, tenant + "p1"))
				.isEqualTo(jdbc.queryForObject("SELECT facility_id FROM zhsw_enterprise_outlet WHERE tenant_id = ? AND code = 'EO1'", String.class, tenant));

		// A closed ring whose first and last coordinates are both 120,30, shared by every workshop
		// here.
		String shape = ",\"address\":\"1 Road\",\"factoryFacilityId\":\"fac\",\"geometryInfo\":{\"type\":\"polygon\",\"lngLats\":\"120,30;120.01,30;120.01,30.01;120,30\"}";
		// Hall 1 is linked to both outlets, whose ids are looked up by code.
		post("workshop/addOrUpdate", "{\"code\":\"W1\",\"name\":\"Hall 1\"" + shape + ",\"enterpriseOutletRelationList\":[{\"enterpriseOutletId\":\""
				+ id("zhsw_enterprise_outlet", "EO1") + "\"},{\"enterpriseOutletId\":\"" + id("zhsw_enterprise_outlet", "EO2") + "\"}]}");
		post("workshop/addOrUpdate", "{\"code\":\"W2\",\"name\":\"Hall 2\"" + shape + "}");
		String hall1 = id("zhsw_workshop", "W1");
		// Acme enters Hall 1 with no termination date. Bolt's stay in Hall 1 ended on 2025-12-01.
		post("workshopEnter/enter", "{\"workshopId\":\"" + hall1 + "\",\"enterpriseId\":\"" + tenant + "-e1\",\"enterDate\":\"2026-01-01\"}");
		post("workshopEnter/enter", "{\"workshopId\":\"" + hall1 + "\",\"enterpriseId\":\"" + tenant
				+ "-e2\",\"enterDate\":\"2025-01-01\",\"terminationDate\":\"2025-12-01\"}");

		JsonNode page = post("workshop/page?page=0&size=10", null).path("data");
		assertThat(page.path("total").asInt()).isEqualTo(2);
		// Acme, still entered, appears in a workshop's entered list.
		assertThat(texts(page.path("rows"), "workshopEnteredStr")).contains("Acme");
		assertThat(page.path("rows").get(0).path("geometryInfo").path("type").asText()).isEqualTo("polygon");
		// A workshop whose only tenants have all left counts as vacant.
		assertThat(texts(post("workshop/page?page=0&size=10&status=2", null).path("data").path("rows"), "name")).containsExactly("Hall 2");
		// The answer is compared as exact text, so the key order, the null values and the counts
		// of one for categories 1 and 2 all have to match.
		assertThat(post("workshop/countByPointCategory", null).path("data").toString())
				.isEqualTo("[{\"key\":1,\"value\":null,\"count\":1},{\"key\":2,\"value\":null,\"count\":1}]");

		// Reusing code W1 is refused even under a new name.
		assertThat(post("workshop/addOrUpdate", "{\"code\":\"W1\",\"name\":\"Hall 3\"" + shape + "}").path("msg").asText()).isEqualTo("厂房编码或名称重复");
		// Acme, still entered in Hall 1, cannot enter it again.
		assertThat(post("workshopEnter/enter", "{\"workshopId\":\"" + hall1 + "\",\"enterpriseId\":\"" + tenant + "-e1\",\"enterDate\":\"2026-02-01\"}").path("msg").asText())
				.isEqualTo("该企业已入驻该厂房");
		// A pointId that matches no point is refused.
		assertThat(post("enterpriseOutlet/addOrUpdate", "{\"code\":\"EO3\",\"name\":\"x\",\"pointId\":\"none\"}").path("msg").asText()).isEqualTo("管点不存在");
		// Hall 1 still has Acme entered, so deleting it is refused.
		assertThat(post("workshop/deleteById", "{\"id\":\"" + hall1 + "\"}").path("msg").asText()).startsWith("该厂房存在入驻企业不允许直接删除");
	}

	@Test
	void marksAreAHundredLessTheirDeductionsAndCodesNameTheirEnterprise() throws Exception {
		// A mark of 90 with an emission deduction of 10 and the other deductions at 0.
		jdbc.update("INSERT INTO zhsw_enterprise_mark (id, tenant_id, enterprise_id, equipment_stability_deduction, support_through,"
				+ " excessive_discharge_deduction, emission_license_deduction, enterprise_mark, changed, evaluation_period) VALUES (?, ?, ?, 0, 1, 0, 10, 90, 0, '2026-11-01')",
				tenant + "-m1", tenant, tenant + "-e1");
		String deductions = "{\"id\":\"" + tenant + "-m1\",\"equipmentStabilityDeduction\":%d,\"emissionLicenseDeduction\":5,\"excessiveDischargeDeduction\":20}";
		// 100 − (10 + 5 + 20) leaves 65, which is stored as enterprise_mark.
		assertThat(post("enterpriseMark/update", String.format(deductions, 10)).path("result").asInt()).isZero();
		assertThat(jdbc.queryForObject("SELECT enterprise_mark FROM zhsw_enterprise_mark WHERE id = ?", Double.class, tenant + "-m1")).isEqualTo(65.0);
		// 100 − (80 + 5 + 20) is −5, so the update is refused with the below-zero message.
		assertThat(post("enterpriseMark/update", String.format(deductions, 80)).path("msg").asText()).isEqualTo("企业评分不可小于零分");

		// Acme gets code type 2 with one file, and Bolt gets code type 3.
		post("enterpriseCodeManagement/save", "{\"enterpriseId\":\"" + tenant + "-e1\",\"questionCategory\":\"XCFX\",\"codeType\":2,\"files\":[{\"cloudFileId\":\"cf1\"}]}");
		post("enterpriseCodeManagement/save", "{\"enterpriseId\":\"" + tenant + "-e2\",\"questionCategory\":\"XZCF\",\"codeType\":3}");
		// An enterpriseId that matches no enterprise is refused.
		assertThat(post("enterpriseCodeManagement/save", "{\"enterpriseId\":\"none\",\"codeType\":3}").path("msg").asText()).isEqualTo("企业不存在");
		// Filtering on code type 2 leaves Acme's code alone, with its enterprise name, code type
		// name and reporter Ann, resolved through the request's user.
		JsonNode codes = call(HttpMethod.GET, "enterpriseCodeManagement/page?page=0&size=10&codeType=2", null).path("data");
		assertThat(codes.path("total").asInt()).isEqualTo(1);
		assertThat(codes.path("rows").get(0).path("enterpriseName").asText()).isEqualTo("Acme");
		assertThat(codes.path("rows").get(0).path("codeTypeName").asText()).isEqualTo("黄码");
		assertThat(codes.path("rows").get(0).path("reporterName").asText()).isEqualTo("Ann");
	}
}
