/*
 * Integration tests for the CCTV inspection, display configuration, org tree, table column and
 * enum routes, seeding most data with SQL and reading it back through HTTP. Before each test a
 * user and a bearer token for it, both keyed by the test's tenant string, are inserted, and call
 * sends that token together with the tenantId header. After each test the tenant's rows are
 * deleted from TABLES, then the token and the user.
 */
package com.valdanix.cloud.zhsw;

import static org.assertj.core.api.Assertions.assertThat;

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
 * JCSS CCTV inspection and configuration, through the program's routes.
 */
@ProgramTest
class JcssCctvAndConfigTest {

	/**
	 * Tables emptied of this tenant's rows after each test; the token and user rows are deleted
	 * separately because they are keyed by id rather than by tenant.
	 */
	private static final String[] TABLES = { "zhsw_cctv_monitor_info", "zhsw_cctv_flaw", "zhsw_cctv_flaw_thin", "zhsw_cctv_monitor_well",
			"zhsw_front_display_config", "zhsw_base_enum_dictionary", "zhsw_table_column_relation", "stub_ums_dept_org" };

	@Autowired
	private TestRestTemplate rest;

	@Autowired
	private JdbcTemplate jdbc;

	private final ObjectMapper json = new ObjectMapper();

	/**
	 * A new tenant for each test instance, which also serves as the user id and the access token.
	 */
	private final String tenant = "t-cctv-" + System.nanoTime();

	/** Some routes take the tenant of the signed-in user, so every call carries a token of the CAS stand-in. */
	@BeforeEach
	void signIn() {
		jdbc.update("INSERT INTO stub_ums_user (id, tenant_id, user_name) VALUES (?, ?, 'cctv')", tenant, tenant);
		// The token is the tenant string itself, valid for one day from the database's current
		// time, so routes that read the signed-in user resolve to this tenant.
		jdbc.update("INSERT INTO stub_cas_token (access_token, user_id, client_id, login_type, expire_time) "
				+ "VALUES (?, ?, 'web', 'PASSWORD', NOW() + INTERVAL 1 DAY)", tenant, tenant);
	}

	@AfterEach
	void cleanUp() {
		for (String table : TABLES) {
			jdbc.update("DELETE FROM " + table + " WHERE tenant_id = ?", tenant);
		}
		jdbc.update("DELETE FROM stub_cas_token WHERE user_id = ?", tenant);
		jdbc.update("DELETE FROM stub_ums_user WHERE id = ?", tenant);
	}

	private JsonNode call(HttpMethod method, String path, String body) throws Exception {
		HttpHeaders headers = new HttpHeaders();
		headers.setContentType(MediaType.APPLICATION_JSON);
		headers.set("tenantId", tenant);
		// The bearer value matches the access_token inserted in signIn.
		headers.set("Authorization", "Bearer " + tenant);
		return json.readTree(rest.exchange("/cloud/zhsw-jcss/api/" + path, method, new HttpEntity<>(body, headers), String.class).getBody());
	}

	@Test
	void cctvReportsCountTheirFlawsByCodeAndLevelAndListTheirWells() throws Exception {
		// The report id that the flaw and the wells point to through info_id.
		String info = tenant + "-i";
		// A report of 1 January 2001 (the time window keeps other reports out) and one of its flaws with two defects.
		jdbc.update("INSERT INTO zhsw_cctv_monitor_info (id, tenant_id, road_id, monitor_unit, monitor_time, project_name, pipe_count) "
				+ "VALUES (?, ?, 'r1', 'Unit A', '2001-01-01 10:00:00', 'Proj', 2)", info, tenant);
		// One flaw of the report, a line L1 between wells W1 and W2; its defects point to it
		// through flaw_id.
		jdbc.update("INSERT INTO zhsw_cctv_flaw (id, tenant_id, info_id, net_type, start_well_code, end_well_code, line_code, ds) "
				+ "VALUES (?, ?, ?, 1, 'W1', 'W2', 'L1', 300)", tenant + "-f", tenant, info);
		// Each thin code starts with its bracketed short code (PL and CK), and each level starts
		// with its number; the flaw total below tallies them under these.
		jdbc.update("INSERT INTO zhsw_cctv_flaw_thin (id, tenant_id, flaw_id, thin_code, thin_level) VALUES (?, ?, ?, '(PL)破裂', '2级'), "
				+ "(?, ?, ?, '(CK)错口', '1级')", tenant + "-t1", tenant, tenant + "-f", tenant + "-t2", tenant, tenant + "-f");
		// The two inspected wells of the report, listed back by the well page.
		jdbc.update("INSERT INTO zhsw_cctv_monitor_well (id, tenant_id, info_id, well_code) VALUES (?, ?, ?, 'W1'), (?, ?, ?, 'W2')",
				tenant + "-w1", tenant, info, tenant + "-w2", tenant, info);

		JsonNode page = call(HttpMethod.GET, "cctv/monitor/getAllPage?startTime=2001-01-01 00:00:00&endTime=2001-01-01 23:59:59", null).path("data");
		assertThat(page.path("records")).hasSize(1);
		// The count is the number of defects of the report's flaws: the one flaw has two.
		assertThat(page.path("records").get(0).path("constructionFlawCount").asInt()).isEqualTo(2);

		JsonNode total = call(HttpMethod.GET, "cctv/monitor/flawTotal?infoId=" + info, null).path("data");
		// The PL defect of level 2 is counted under pl.two.
		assertThat(total.path("pl").path("two").asInt()).isEqualTo(1);
		// The CK defect of level 1 is counted under ck.one.
		assertThat(total.path("ck").path("one").asInt()).isEqualTo(1);
		// A code that no defect uses is still answered, with a count of zero.
		assertThat(total.path("jg").path("one").asInt()).isZero();

		assertThat(call(HttpMethod.GET, "cctv/well/page?infoId=" + info, null).path("data").path("records").findValuesAsText("wellCode"))
				.containsExactlyInAnyOrder("W1", "W2");
		// Without parameters the classify route answers with a message instead of data.
		assertThat(call(HttpMethod.GET, "cctv/flawThin/classify", null).path("msg").asText()).isEqualTo("参数为空");
	}

	@Test
	void aFlawsDetailLocatesEachDefectAlsoWithoutPictures() throws Exception {
		// A flaw with only a line code and no report or pictures.
		jdbc.update("INSERT INTO zhsw_cctv_flaw (id, tenant_id, line_code) VALUES (?, ?, 'L2')", tenant + "-f", tenant);
		jdbc.update("INSERT INTO zhsw_cctv_flaw_thin (id, tenant_id, flaw_id, thin_code, thin_level, location) "
				+ "VALUES (?, ?, ?, '(PL)破裂', '2级', ST_GeomFromText('POINT(120.1 30.2)'))", tenant + "-t", tenant, tenant + "-f");

		// The detail lists the flaw's defects under thins.
		JsonNode thins = call(HttpMethod.GET, "cctv/flaw/getDetail?flawId=" + tenant + "-f", null).path("data").path("thins");
		assertThat(thins).hasSize(1);
		// The stored point POINT(120.1 30.2) comes back as "lng,lat" text.
		assertThat(thins.get(0).path("geometryInfo").path("lngLats").asText()).isEqualTo("120.1,30.2");
	}

	@Test
	void frontDisplayConfigsAreSavedPagedAndNeedACode() throws Exception {
		// result 0 marks a successful save.
		assertThat(call(HttpMethod.POST, "frontDisplayConfig/save", "{\"code\":\"c1\",\"name\":\"One\",\"value\":\"v1\"}").path("result").asInt()).isZero();
		call(HttpMethod.POST, "frontDisplayConfig/save", "{\"code\":\"c2\",\"name\":\"Two\",\"value\":\"v2\"}");

		// With size 1 and the codes sorted descending, the single row is c2, while total still
		// counts both configurations.
		JsonNode page = call(HttpMethod.GET, "frontDisplayConfig/page?size=1&sort=code,desc", null).path("data");
		assertThat(page.path("total").asInt()).isEqualTo(2);
		assertThat(page.path("rows").get(0).path("code").asText()).isEqualTo("c2");
		// The list route returns every configuration of the tenant without paging.
		assertThat(call(HttpMethod.GET, "frontDisplayConfig/list", null).path("data").findValuesAsText("value")).containsExactlyInAnyOrder("v1", "v2");
		// A configuration without a code is refused with a message.
		assertThat(call(HttpMethod.POST, "frontDisplayConfig/save", "{\"name\":\"x\"}").path("msg").asText()).isEqualTo("编码为空");

		// The org display tree asked for an org below the tenant's root answers with that org's subtree.
		jdbc.update("INSERT INTO stub_ums_dept_org (id, tenant_id, name, parent_id, type) VALUES (?, ?, 'A', NULL, 'DEPT'), (?, ?, 'B', ?, 'DEPT')",
				tenant + "-a", tenant, tenant + "-b", tenant, tenant + "-a");
		// B is A's child and A has no parent, so the answer is rooted at B rather than at A.
		assertThat(call(HttpMethod.GET, "orgDisplayConfig/orgTreeShow?orgId=" + tenant + "-b", null).path("data").path("name").asText()).isEqualTo("B");
	}

	@Test
	void tableColumnsCarryTheirEnumDictionariesAndEnumsAreListedByClassName() throws Exception {
		// Two dictionary entries that the column relation below refers to by id.
		jdbc.update("INSERT INTO zhsw_base_enum_dictionary (id, tenant_id, deleted, code, value) VALUES (?, ?, 0, 'Y', 'Yes'), (?, ?, 0, 'N', 'No')",
				tenant + "-y", tenant, tenant + "-n", tenant);
		// Column c1 refers to both dictionary entries through one comma-joined id string, c2 has
		// no dictionary, and c3 belongs to another table and must not be returned.
		jdbc.update("INSERT INTO zhsw_table_column_relation (id, tenant_id, deleted, table_name, column_name, enum_dictionary_id, sort) "
				+ "VALUES (?, ?, 0, 'tab', 'c1', ?, 1), (?, ?, 0, 'tab', 'c2', NULL, 2), (?, ?, 0, 'other', 'c3', NULL, 3)",
				tenant + "-1", tenant, tenant + "-y," + tenant + "-n", tenant + "-2", tenant, tenant + "-3", tenant);

		JsonNode columns = call(HttpMethod.GET, "tableColumnRelation/getColumnRelationByTableName?tableName=tab", null).path("data");
		// Only the columns of table tab are returned; the test expects c2 before c1.
		assertThat(columns.findValuesAsText("columnName")).containsExactly("c2", "c1");
		// c1 is the second column returned, and its enumList holds one entry for each id in
		// enum_dictionary_id, in the same order.
		assertThat(columns.get(1).path("enumList").findValuesAsText("value")).containsExactly("Y", "N");

		JsonNode options = call(HttpMethod.GET, "baseEnumDictionary/loadEnumValue?enumClassName=UseStatusEnum", null).path("data");
		// The enum's options are looked up by the simple class name given.
		assertThat(options.findValuesAsText("text")).containsExactly("在用", "报废");
		// An unknown enum class name gives empty data rather than an error body without data.
		assertThat(call(HttpMethod.GET, "baseEnumDictionary/loadEnumValue?enumClassName=NoSuchEnum", null).path("data")).isEmpty();
		// and the caller is told that it failed
		assertThat(call(HttpMethod.GET, "baseEnumDictionary/loadEnumValue?enumClassName=NoSuchEnum", null).path("result").asInt()).isEqualTo(1);
	}
}
