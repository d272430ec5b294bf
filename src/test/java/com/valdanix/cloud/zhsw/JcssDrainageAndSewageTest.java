/*
 * Drives the zhsw-jcss HTTP routes end to end. Each test sends JSON through call or saved, or
 * sends a filled sheet through importEntities. It then reads the results back over the same
 * routes, or straight from the database with JdbcTemplate. Every request carries a tenantId header
 * set to this instance's tenant string. That lets rows inserted directly by SQL and rows written
 * by the routes share one tenant, so the assertions see only this test's data. After each test,
 * cleanUp deletes that tenant's rows from every table in TABLES. Import results are read by
 * polling with short sleeps.
 */
package com.valdanix.cloud.zhsw;

import static org.assertj.core.api.Assertions.assertThat;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.time.LocalDate;

import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.WorkbookFactory;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.core.io.ByteArrayResource;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.http.MediaType;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.util.LinkedMultiValueMap;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.valdanix.cloud.ProgramTest;

/**
 * JCSS drainage entities and licences, sewage users, water users and sewage plants,
 * through the program's routes.
 */
@ProgramTest
class JcssDrainageAndSewageTest {

	/**
	 * Every table a test here writes to, either directly or through the routes. cleanUp deletes
	 * only rows whose tenant_id is this test's tenant, so a table left off this list keeps that
	 * test's rows after it ends.
	 */
	private static final String[] TABLES = { "zhsw_drainage_entity_type", "zhsw_drainage_entity", "zhsw_drainage_entity_license",
			"zhsw_drainage_entity_license_alarm", "zhsw_drainage_entity_water", "zhsw_point", "zhsw_business_file_relation",
			"zhsw_sewage_user", "zhsw_sewage_user_assay", "zhsw_remind_record", "zhsw_water_user", "zhsw_water_user_supply",
			"zhsw_water_user_district_relation", "consistency_log", "zhsw_drainage_entity_license_renewal", "stub_facility",
			"stub_facility_type", "stub_ums_division", "zhsw_drainage_entity_remind_record", "zhsw_sewage_plant_daily_online", "stub_device_entity" };

	@Autowired
	private TestRestTemplate rest;

	@Autowired
	private JdbcTemplate jdbc;

	private final ObjectMapper json = new ObjectMapper();

	/**
	 * Built from System.nanoTime when the instance is created. JUnit makes a new instance for each
	 * test method by default, so each test gets its own tenant and cannot count another test's
	 * rows.
	 */
	private final String tenant = "t-drain-" + System.nanoTime();

	@AfterEach
	void cleanUp() {
		for (String table : TABLES) {
			// The table name is concatenated from TABLES, while the tenant is bound as a query
			// parameter.
			jdbc.update("DELETE FROM " + table + " WHERE tenant_id = ?", tenant);
		}
	}

	/**
	 * Sends body as JSON with this tenant's headers to a route under /cloud/zhsw-jcss/api/ and
	 * parses the answer body into a tree. GET calls pass a null body. The answer's result code is
	 * not checked here, so tests read result or msg themselves, which is how refusals are
	 * asserted.
	 */
	private JsonNode call(HttpMethod method, String path, String body) throws Exception {
		return json.readTree(rest.exchange("/cloud/zhsw-jcss/api/" + path, method, new HttpEntity<>(body, headers(MediaType.APPLICATION_JSON)),
				String.class).getBody());
	}

	/**
	 * Posts body and fails unless the answer's result is 0, using the whole answer as the failure
	 * description. It returns data as text, which the tests then use as the new record's id.
	 */
	private String saved(String path, String body) throws Exception {
		JsonNode answer = call(HttpMethod.POST, path, body);
		assertThat(answer.path("result").asInt()).as(answer.toString()).isZero();
		return answer.path("data").asText();
	}

	/**
	 * Every request carries the per-instance tenant and the fixed user u1. Only the content type
	 * varies, between JSON and multipart.
	 */
	private HttpHeaders headers(MediaType type) {
		HttpHeaders headers = new HttpHeaders();
		headers.setContentType(type);
		headers.set("tenantId", tenant);
		headers.set("userId", "u1");
		return headers;
	}

	/** The template of the route (drainageEntity, drainageEntityWater) as it gives it, rows (cells split at |) below its header, sent to importExcel. */
	private JsonNode importEntities(String route, String templatePath, String... rows) throws Exception {
		// Fetches the route's template over POST with exportType 1 and keeps its first sheet. The
		// header row at index 0 stays as it is.
		byte[] template = rest.postForObject("/cloud/zhsw-jcss/api/" + route + "/" + templatePath, new HttpEntity<>("{\"exportType\":1}",
				headers(MediaType.APPLICATION_JSON)), byte[].class);
		Sheet sheet = WorkbookFactory.create(new ByteArrayInputStream(template)).getSheetAt(0);
		for (int i = 0; i < rows.length; i++) {
			// Data rows start at index 1 so the template's header row is not overwritten.
			Row row = sheet.createRow(i + 1);
			// A sequence cell i + 1 is put in front of each row. The split limit of -1 keeps
			// trailing empty cells, so row 0 given as "a||" becomes "1|a||", which yields the four
			// cells 1, a, "", "".
			String[] cells = (i + 1 + "|" + rows[i]).split("\\|", -1);
			for (int c = 0; c < cells.length; c++) {
				row.createCell(c).setCellValue(cells[c]);
			}
		}
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		sheet.getWorkbook().write(out);
		LinkedMultiValueMap<String, Object> form = new LinkedMultiValueMap<>();
		// ByteArrayResource reports no filename, so one is supplied; without it the multipart part
		// would not be sent as an uploaded file.
		form.add("file", new ByteArrayResource(out.toByteArray()) {
			@Override
			public String getFilename() {
				return "entities.xls";
			}
		});
		// The import answer is returned unchecked; callers assert on msg or data.
		return json.readTree(rest.postForObject("/cloud/zhsw-jcss/api/" + route + "/importExcel",
				new HttpEntity<>(form, headers(MediaType.MULTIPART_FORM_DATA)), String.class));
	}

	@Test
	void drainageEntitiesAreSavedWithTheirLicencesAndPagedAndCountedByType() throws Exception {
		// Two types with orderIndex 1 and 2. Their returned ids become the entities'
		// drainageEntityTypeId.
		String industry = saved("drainageEntityType/save", "{\"code\":\"T1\",\"name\":\"Industry\",\"level\":1,\"orderIndex\":1}");
		String catering = saved("drainageEntityType/save", "{\"code\":\"T2\",\"name\":\"Catering\",\"level\":1,\"orderIndex\":2}");
		// A second type reusing code T1 is refused with the duplicate-code message, even though
		// its name differs.
		assertThat(call(HttpMethod.POST, "drainageEntityType/save", "{\"code\":\"T1\",\"name\":\"Other\",\"level\":1}").path("msg").asText())
				.isEqualTo("编码重复");

		// Plant A is the only entity holding a PS licence, with one licence PS-1 ending
		// 2030-01-01. Its dataJson marks it important, and it is the only such entity, matching
		// the count of 1 that sewageTotal gives below.
		String plant = saved("drainageEntity/saveNew", "{\"name\":\"Plant A " + tenant + "\",\"drainageEntityTypeId\":\"" + industry + "\",\"hasPsLicense\":true,"
				+ "\"hasPwLicense\":false,\"hasHtLicense\":false,\"psLicenseFiles\":[{\"licenseNo\":\"PS-1\",\"startDate\":\"2025-01-01\","
				+ "\"endDate\":\"2030-01-01\"}],\"geometryInfo\":{\"type\":\"Point\",\"lngLats\":\"120.1,30.2\"},\"dataJson\":\"{\\\"ifImportant\\\":true}\"}");
		saved("drainageEntity/saveNew", "{\"name\":\"Shop B " + tenant + "\",\"drainageEntityTypeId\":\"" + catering + "\",\"hasPsLicense\":false,"
				+ "\"hasPwLicense\":false,\"hasHtLicense\":false,\"geometryInfo\":{\"type\":\"Point\",\"lngLats\":\"120.2,30.3\"}}");

		// Filtering on hasPsLicense=true leaves Plant A alone. Its row carries the type name, the
		// licence's end date as psLicenseExpireDate, and the first number of lngLats as longitude.
		JsonNode page = call(HttpMethod.GET, "drainageEntity/page?size=10&hasPsLicense=true", null).path("data");
		assertThat(page.path("total").asInt()).isEqualTo(1);
		JsonNode row = page.path("rows").get(0);
		assertThat(row.path("name").asText()).isEqualTo("Plant A " + tenant);
		assertThat(row.path("drainageEntityTypeName").asText()).isEqualTo("Industry");
		assertThat(row.path("psLicenseExpireDate").asText()).isEqualTo("2030-01-01");
		assertThat(row.path("longitude").asText()).isEqualTo("120.1");

		assertThat(call(HttpMethod.GET, "drainageEntity/listLicense?drainageEntityId=" + plant + "&licenseType=1", null).path("data")
				.findValuesAsText("licenseNo")).containsExactly("PS-1");
		// Industry is expected before Catering, the order of their orderIndex, with one entity
		// each.
		JsonNode byType = call(HttpMethod.GET, "drainageEntity/countByType", null).path("data");
		assertThat(byType.findValuesAsText("name")).containsExactly("Industry", "Catering");
		assertThat(byType.findValuesAsText("count")).containsExactly("1", "1");
		assertThat(call(HttpMethod.GET, "drainageEntity/sewageTotal", null).path("data").path("importSewageUserNum").asInt()).isEqualTo(1);

		// A renewal replaces the licence and moves the expiry date; its end must follow the old one.
		String renewal = "{\"drainageEntityId\":\"" + plant + "\",\"licenseNo\":\"R-" + tenant + "\",\"licenseType\":1,\"expirationDate\":"
				+ "\"2030-01-01\",\"startTime\":\"2030-01-02\",\"endTime\":\"%s\",\"file\":{\"cloudFileId\":\"f\",\"name\":\"l.pdf\","
				+ "\"fileType\":1,\"businessType\":1}}";
		// The renewal's old expiry is 2030-01-01, so an end of 2029-01-01 is refused.
		assertThat(call(HttpMethod.POST, "drainageEntityLicenseRenewal/save", String.format(renewal, "2029-01-01")).path("msg").asText())
				.startsWith("新的结束时间必须大于老的结束");
		// An end of 2033-01-01 lies after the old expiry and is saved.
		saved("drainageEntityLicenseRenewal/save", String.format(renewal, "2033-01-01"));
		JsonNode renewed = call(HttpMethod.GET, "drainageEntityLicenseRenewal/page?size=10", null).path("data");
		// The renewal's end becomes the entity's PS expiry date, and its number R-<tenant>
		// replaces PS-1 in the licence list.
		assertThat(renewed.path("rows").findValuesAsText("psLicenseExpireDate")).containsExactly("2033-01-01");
		assertThat(call(HttpMethod.GET, "drainageEntity/listLicense?drainageEntityId=" + plant + "&licenseType=1", null).path("data")
				.findValuesAsText("licenseNo")).containsExactly("R-" + tenant);
	}

	@Test
	void drainageWaterUseIsOnePerHouseholdAndMonthAndIsSummedAndPagedPerEntity() throws Exception {
		// Two entities are inserted straight into the table with ids <tenant>-e and <tenant>-b,
		// named Plant and Plant-b.
		for (String[] entity : new String[][] { { "-e", "Plant" }, { "-b", "Plant-b" } }) {
			jdbc.update("INSERT INTO zhsw_drainage_entity (id, tenant_id, deleted, name, has_ps_license, has_pw_license, has_ht_license, "
					+ "drainage_entity_type_id, is_renewal_ps, is_renewal_pw, has_bind_device) VALUES (?, ?, 0, ?, 0, 0, 0, 't', 1, 1, 0)",
					tenant + entity[0], tenant, entity[1]);
		}
		// The placeholders are filled in this order: id suffix, month, tapWater,
		// selfProvidedWater. Every record uses household H1.
		String month = "{\"drainageEntityId\":\"" + tenant + "%s\",\"householdNumber\":\"H1\",\"month\":\"%s\",\"tapWater\":%s,\"selfProvidedWater\":%s}";
		saved("drainageEntityWater/save", String.format(month, "-e", "2026-01", 10, 2));
		saved("drainageEntityWater/save", String.format(month, "-e", "2026-02", 12, 3));
		// A second record for the same entity, household H1 and month 2026-02 is refused even with
		// different amounts.
		assertThat(call(HttpMethod.POST, "drainageEntityWater/save", String.format(month, "-e", "2026-02", 1, 0)).path("msg").asText())
				.isEqualTo("相同排水户相同户号相同月份只能存在一条数据！");

		JsonNode page = call(HttpMethod.GET, "drainageEntityWater/page?size=10", null).path("data");
		// Rows come newest month first, and each carries its entity's name.
		assertThat(page.path("rows").findValuesAsText("month")).containsExactly("2026-02", "2026-01");
		assertThat(page.path("rows").get(0).path("name").asText()).isEqualTo("Plant");

		// Another entity's water is neither summed nor paged with the asked entity's.
		saved("drainageEntityWater/save", String.format(month, "-b", "2026-01", 100, 50));
		// For <tenant>-e, tapWater is 10 + 12 = 22 and totalWater is 22 + 2 + 3 = 27. Plant-b's
		// 100 and 50 are left out.
		JsonNode sum = call(HttpMethod.GET, "drainageEntityWater/calculation?drainageEntityId=" + tenant + "-e", null).path("data");
		assertThat(sum.path("totalWater").asDouble()).isEqualTo(27.0);
		assertThat(sum.path("tapWater").asDouble()).isEqualTo(22.0);
		// Filtering the page by <tenant>-b gives only Plant-b's single row.
		page = call(HttpMethod.GET, "drainageEntityWater/page?size=10&drainageEntityId=" + tenant + "-b", null).path("data");
		assertThat(page.path("rows").findValuesAsText("name")).containsExactly("Plant-b");

		// A household's month twice in one sheet: the later row stands, and the row after it is stored too.
		importEntities("drainageEntityWater", "exportTemplate", "Plant|H2|2026-03|5|0", "Plant|H2|2026-03|6|0", "Plant|H2|2026-04|7|0");
		// %s is filled with either count(*) or sum(tap_water) for this tenant's H2 rows.
		String h2 = "SELECT %s FROM zhsw_drainage_entity_water WHERE tenant_id = ? AND household_number = 'H2'";
		// Waits up to 50 × 100 ms for the two stored H2 rows, because the import answer comes
		// before they are written.
		for (int i = 0; i < 50 && jdbc.queryForObject(String.format(h2, "count(*)"), Integer.class, tenant) < 2; i++) {
			Thread.sleep(100);
		}
		// Only 6 and 7 remain: the first 2026-03 row with 5 is replaced, so the sum is 6 + 7 = 13.
		assertThat(jdbc.queryForObject(String.format(h2, "sum(tap_water)"), Double.class, tenant)).isEqualTo(13.0);
	}

	@Test
	void sewageUserAssaysAndLicenceRemindersArePagedWithTheirUsers() throws Exception {
		// Sewage users <tenant>-a and <tenant>-b, each with one reminder whose business_id is the
		// user's id. The reminder's expireDate is 2026-01-01 for -a and 2026-02-01 for -b.
		for (String user : new String[] { "-a", "-b" }) {
			jdbc.update("INSERT INTO zhsw_sewage_user (id, tenant_id, deleted, name, has_ps_license, has_pw_license, if_important, "
					+ "if_install_interceptor_sewer, if_industrial_enterprise, industry_category) VALUES (?, ?, 0, ?, 1, 0, 1, 0, 0, 1)",
					tenant + user, tenant, "User" + user);
			jdbc.update("INSERT INTO zhsw_remind_record (id, tenant_id, deleted, business_id, business_type, business_info, status) "
					+ "VALUES (?, ?, 0, ?, 1, ?, 0)", tenant + user + "-r", tenant, tenant + user, "{\"expireDate\":\"2026-0" + (user.equals("-a") ? 1 : 2) + "-01\"}");
		}
		// The assay report file fragment closes the JSON object, so it is appended last to each
		// body.
		String file = ",\"assayReportFile\":{\"cloudFileId\":\"f1\",\"name\":\"a.pdf\",\"fileType\":1,\"businessType\":1}}";
		saved("sewageUserAssay/save", "{\"sewageUserId\":\"" + tenant + "-a\",\"name\":\"Assay 1\",\"assayDate\":\"2026-03-01\",\"qualified\":true" + file);
		saved("sewageUserAssay/save", "{\"sewageUserId\":\"" + tenant + "-b\",\"name\":\"Assay 2\",\"assayDate\":\"2026-04-01\",\"qualified\":false" + file);
		// The same assay without assayDate is refused with the empty-date message.
		assertThat(call(HttpMethod.POST, "sewageUserAssay/save", "{\"sewageUserId\":\"" + tenant + "-a\",\"name\":\"x\",\"qualified\":true" + file)
				.path("msg").asText()).isEqualTo("化验日期不能为空！");

		// Filtering by <tenant>-a gives only Assay 1. The row carries the user's name and the text
		// shown for qualified = true.
		JsonNode assays = call(HttpMethod.GET, "sewageUserAssay/page?size=10&sewageUserId=" + tenant + "-a", null).path("data");
		assertThat(assays.path("total").asInt()).isEqualTo(1);
		assertThat(assays.path("rows").get(0).path("sewageUserName").asText()).isEqualTo("User-a");
		assertThat(assays.path("rows").get(0).path("qualifiedName").asText()).isEqualTo("是");

		// Sorting by name ascending puts User-a first, so the expiry dates, taken from each
		// reminder's business_info, come out January then February.
		JsonNode reminders = call(HttpMethod.GET, "remindRecord/page?size=10&sortStr=name,asc", null).path("data");
		assertThat(reminders.path("total").asInt()).isEqualTo(2);
		assertThat(reminders.path("rows").findValuesAsText("licenseExpireDate")).containsExactly("2026-01-01", "2026-02-01");
		// A sort direction of up is refused with the bad-sort-parameter message.
		assertThat(call(HttpMethod.GET, "remindRecord/page?sortStr=name,up", null).path("msg").asText()).isEqualTo("排序传参有误");
	}

	@Test
	void waterUsersAndTheirSuppliesArePagedAndSupplyPeriodsMayNotOverlap() throws Exception {
		// The code suffix is System.nanoTime() % 100000, a number from 0 to 99999, which varies
		// the code from run to run. The returned id is the user the supplies below belong to.
		String user = saved("waterUser/save", "{\"name\":\"WU-A " + tenant + "\",\"code\":\"A" + System.nanoTime() % 100000 + "\","
				+ "\"geometryInfo\":{\"type\":\"Point\",\"lngLats\":\"120.1,30.2\"}}");
		saved("waterUser/save", "{\"name\":\"WU-B " + tenant + "\",\"code\":\"B" + System.nanoTime() % 100000 + "\","
				+ "\"geometryInfo\":{\"type\":\"Point\",\"lngLats\":\"120.3,30.4\"}}");
		// A water user without geometryInfo is refused with the empty-geometry message.
		assertThat(call(HttpMethod.POST, "waterUser/save", "{\"name\":\"WU-C " + tenant + "\",\"code\":\"C1\"}").path("msg").asText())
				.isEqualTo("空间信息为空");
		assertThat(call(HttpMethod.GET, "waterUser/page?size=10", null).path("data").path("total").asInt()).isEqualTo(2);

		// The placeholders are filled with supply, startTime and endTime. Every record here uses
		// waterType 1 until it is replaced below.
		String supply = "{\"waterUserId\":\"" + user + "\",\"waterType\":1,\"supply\":%s,\"startTime\":\"%s\",\"endTime\":\"%s\"}";
		saved("waterUserSupply/save", String.format(supply, 100, "2026-01-01", "2026-01-31"));
		saved("waterUserSupply/save", String.format(supply, 80, "2026-02-01", "2026-02-28"));
		// The range 2026-01-15 to 2026-02-10 overlaps both saved type-1 ranges, so it is refused.
		assertThat(call(HttpMethod.POST, "waterUserSupply/save", String.format(supply, 5, "2026-01-15", "2026-02-10")).path("msg").asText())
				.isEqualTo("时间范围在类型中已存在");
		JsonNode supplies = call(HttpMethod.GET, "waterUserSupply/page?size=10&sort=startTime,asc", null).path("data");
		// With startTime ascending, January's 100 comes before February's 80. Supplies come back
		// as decimal text.
		assertThat(supplies.path("rows").findValuesAsText("supply")).containsExactly("100.0", "80.0");
		// Last month's supply counts a record ending on its first day: 13 over 13 days gives 1.0 a day.
		LocalDate first = LocalDate.now().minusMonths(1).withDayOfMonth(1);
		// A waterType 2 record spans first minus 12 days through first inclusive, which is 13
		// days. For example, if first is March 1 in a non-leap year, the span is Feb 17 through
		// Mar 1.
		saved("waterUserSupply/save", String.format(supply.replace("\"waterType\":1", "\"waterType\":2"), 13, first.minusDays(12), first));
		assertThat(call(HttpMethod.GET, "waterUserSupply/getWaterUserInfo", null).path("data").path("supply").asDouble()).isEqualTo(1.0);
	}

	@Test
	void sewageUsersAreKeptOnTheFacilityPlatformWithAWellOfTheirOwn() throws Exception {
		// %d is put after 120.1, giving longitudes 120.11, 120.12 and 120.13 for users 1 to 3.
		String user = "\"tenantType\":1,\"ifImportant\":false,\"hasPsLicense\":false,\"hasPwLicense\":false,\"hasHtLicense\":false,"
				+ "\"ifInstallInterceptorSewer\":false,\"geometryInfo\":{\"type\":\"Point\",\"lngLats\":\"120.1%d,30.1\"}";
		for (int i = 1; i <= 2; i++) {
			// Users 1 and 2 carry sixSmallIndustryCategory 1 and are saved.
			saved("sewageUser/sdk/saveNew", "{\"name\":\"User " + i + "\",\"code\":\"SU" + i + "\",\"sixSmallIndustryCategory\":1,"
					+ String.format(user, i) + "}");
		}
		// User 3 leaves sixSmallIndustryCategory out and is refused with the empty-field message
		// for it.
		assertThat(call(HttpMethod.POST, "sewageUser/sdk/saveNew", "{\"name\":\"User 3\",\"code\":\"SU3\"," + String.format(user, 3) + "}")
				.path("msg").asText()).isEqualTo("六小行业不可为空！");

		// Each user is a sewerage_user facility on the platform, and its well (point) is saved with its code.
		assertThat(jdbc.queryForList("SELECT JSON_VALUE(f.data, '$.name') FROM zhsw_sewage_user u JOIN stub_facility f ON f.id = u.facility_id"
				+ " WHERE u.tenant_id = ? AND JSON_VALUE(f.data, '$.typeCode') = 'sewerage_user' ORDER BY 1", String.class, tenant))
				.containsExactly("User 1", "User 2");
		// Each saved user leaves a point row whose code is the user's code, so SU1 and SU2 are
		// found and user 3's SU3 is not.
		assertThat(jdbc.queryForList("SELECT code FROM zhsw_point WHERE tenant_id = ? ORDER BY code", String.class, tenant)).containsExactly("SU1", "SU2");
		// The sewage user page is a POST; an empty filter returns both users.
		assertThat(call(HttpMethod.POST, "sewageUser/page", "{}").path("data").path("total").asInt()).isEqualTo(2);
	}

	@Test
	void drainageEntitiesAreChartedAndListedByTheNameOfTheirType() throws Exception {
		// The same two types as in the first test, with ids taken from the answers.
		String industry = saved("drainageEntityType/save", "{\"code\":\"T1\",\"name\":\"Industry\",\"level\":1,\"orderIndex\":1}");
		String catering = saved("drainageEntityType/save", "{\"code\":\"T2\",\"name\":\"Catering\",\"level\":1,\"orderIndex\":2}");
		String entity = "{\"name\":\"%s " + tenant + "\",\"drainageEntityTypeId\":\"%s\",\"hasPsLicense\":false,\"hasPwLicense\":false,"
				+ "\"hasHtLicense\":false,\"geometryInfo\":{\"type\":\"Point\",\"lngLats\":\"120.1,30.2\"}}";
		saved("drainageEntity/saveNew", String.format(entity, "A", industry));
		saved("drainageEntity/saveNew", String.format(entity, "B", industry));
		saved("drainageEntity/saveNew", String.format(entity, "C", catering));

		// sewageUserTotal gives one bar per type: Industry has A and B, so 2, and Catering has C,
		// so 1.
		JsonNode chart = call(HttpMethod.GET, "drainageEntity/sewageUserTotal", null).path("data");
		assertThat(chart).hasSize(2);
		// The bars' order is not asserted; each bar is matched by its legend.
		chart.forEach(bar -> assertThat(bar.path("num").asInt()).isEqualTo(bar.path("legend").asText().equals("Industry") ? 2 : 1));
		// sampleList gives each of the three entities its type's name, in any order.
		assertThat(call(HttpMethod.POST, "drainageEntity/sdk/sampleList", "{}").path("data").findValuesAsText("drainageEntityTypeName"))
				.containsExactlyInAnyOrder("Industry", "Industry", "Catering");
	}

	@Test
	void drainageEntitiesComeInFromTheirFilledTemplate() throws Exception {
		// A facility type row with code drainage_entity and a point geometry, plus a division row
		// named Xihu at level 1 with parent -1. The sheet rows name that division and the type
		// Industry.
		jdbc.update("INSERT INTO stub_facility_type (id, tenant_id, data) VALUES (?, ?, ?)", tenant + "-ft", tenant,
				"{\"id\":\"" + tenant + "-ft\",\"code\":\"drainage_entity\",\"name\":\"排水户\",\"geometryTypeCode\":\"point\"}");
		jdbc.update("INSERT INTO stub_ums_division (id, tenant_id, name, parent_id, level) VALUES (?, ?, 'Xihu', '-1', 1)", tenant + "-d", tenant);
		saved("drainageEntityType/save", "{\"code\":\"T1\",\"name\":\"Industry\",\"level\":1,\"orderIndex\":1}");
		// The %s cell is filled with 是 or 否. The cells after it are empty except the last, which
		// holds lngLats.
		String one = "One|Xihu|Industry||Li|138|是|PS-9|2025-01-01|2030-01-01|%s||||120.1,30.2";
		// A 排污证 marked held without its number and dates is refused.
		assertThat(importEntities("drainageEntity", "exportExcel", String.format(one, "是")).path("msg").asText()).isEqualTo("导入失败");
		// With 否 in that cell, both rows are accepted, and Two leaves its PS number and dates
		// empty. data holds the accepted row count, 2.
		JsonNode imported = importEntities("drainageEntity", "exportExcel", String.format(one, "否"), "Two|Xihu|Industry||Wang|139|否||||否||||120.2,30.3");
		assertThat(imported.path("data").asInt()).as(imported.toString()).isEqualTo(2);

		// The rows are saved on a pool thread after the answer.
		JsonNode rows = null;
		// Polls the page up to 50 times at 100 ms until both rows appear.
		for (int i = 0; i < 50 && (rows == null || rows.size() < 2); i++) {
			Thread.sleep(100);
			rows = call(HttpMethod.GET, "drainageEntity/page?size=10", null).path("data").path("rows");
		}
		assertThat(rows.findValuesAsText("name")).containsExactlyInAnyOrder("One", "Two");
		assertThat(rows.findValuesAsText("linkman")).containsExactlyInAnyOrder("Li", "Wang");
		// Both rows' division name comes back as the Xihu division row.
		assertThat(rows.findValuesAsText("divisionName")).containsExactly("Xihu", "Xihu");
		// Only row One has PS licence dates, so contains is used rather than containsExactly.
		assertThat(rows.findValuesAsText("psLicenseExpireDate")).contains("2030-01-01");
	}

	@Test
	void drainageRemindRecordsArePagedWithTheirEntityLicenceAndStatus() throws Exception {
		for (String entity : new String[] { "-a", "-b" }) {
			// Reminders for entity ids <tenant>-a and <tenant>-b, which have no entity rows, with
			// business types 1 and 2 and expiry dates in January and February 2026.
			jdbc.update("INSERT INTO zhsw_drainage_entity_remind_record (id, tenant_id, deleted, drainage_entity_id, business_type, business_info, status) "
					+ "VALUES (?, ?, 0, ?, ?, ?, 0)", tenant + entity + "-r", tenant, tenant + entity, entity.equals("-a") ? 1 : 2,
					"{\"expireDate\":\"2026-0" + (entity.equals("-a") ? 1 : 2) + "-01\"}");
		}
		// Each row comes back with its entity id, business type, raw business_info text and status
		// as stored.
		JsonNode rows = call(HttpMethod.GET, "drainageRemindRecord/page?size=10", null).path("data").path("rows");
		assertThat(rows.findValuesAsText("drainageEntityId")).containsExactlyInAnyOrder(tenant + "-a", tenant + "-b");
		assertThat(rows.findValuesAsText("businessType")).containsExactlyInAnyOrder("1", "2");
		assertThat(rows.findValuesAsText("businessInfo")).containsExactlyInAnyOrder("{\"expireDate\":\"2026-01-01\"}", "{\"expireDate\":\"2026-02-01\"}");
		assertThat(rows.findValuesAsText("status")).containsExactly("0", "0");
	}

	@Test
	void sewagePlantStatisticsCountTheOnlinePlantsAndGiveTheLastWeeksOnlineCounts() throws Exception {
		// Two facilities of type sewage_plant, W1 and W2, are posted to the facility route under
		// /stubs.
		rest.postForObject("/stubs/facility/facility", new HttpEntity<>("[{\"id\":\"" + tenant + "-W1\",\"typeCode\":\"sewage_plant\",\"name\":\"W1\"},"
				+ "{\"id\":\"" + tenant + "-W2\",\"typeCode\":\"sewage_plant\",\"name\":\"W2\"}]", headers(MediaType.APPLICATION_JSON)), String.class);
		// One device per plant: W1's is online and W2's is offline.
		rest.postForObject("/stubs/device/device", new HttpEntity<>("[{\"id\":\"" + tenant + "-d1\",\"facilityId\":\"" + tenant + "-W1\",\"realStatus\":\"online\"},"
				+ "{\"id\":\"" + tenant + "-d2\",\"facilityId\":\"" + tenant + "-W2\",\"realStatus\":\"offline\"}]", headers(MediaType.APPLICATION_JSON)), String.class);
		// Daily rows 8, 6 and 0 days back, with online counts of daysAgo + 1, that is 9, 7 and 1.
		for (int daysAgo : new int[] { 8, 6, 0 }) {
			jdbc.update("INSERT INTO zhsw_sewage_plant_daily_online (id, tenant_id, deleted, time, online_count) VALUES (?, ?, 0, ?, ?)",
					tenant + "-" + daysAgo, tenant, LocalDate.now().minusDays(daysAgo).toString(), daysAgo + 1);
		}
		JsonNode stats = call(HttpMethod.GET, "sewagePlant/monitoringStatistics", null).path("data");
		// totalCount is the two sewage_plant facilities, and onLineCount is 1, matching W1's
		// online device.
		assertThat(stats.path("totalCount").asInt()).as(stats.toString()).isEqualTo(2);
		assertThat(stats.path("onLineCount").asInt()).isEqualTo(1);
		// The day eight days back is outside the week.
		assertThat(stats.path("onLineList").findValuesAsText("time")).containsExactly(LocalDate.now().minusDays(6).toString(), LocalDate.now().toString());
		// The week keeps the rows 6 days back and today, with values 7 and 1. The 8-day row's 9 is
		// not listed.
		assertThat(stats.path("onLineList").findValuesAsText("value")).containsExactly("7", "1");
	}
}
