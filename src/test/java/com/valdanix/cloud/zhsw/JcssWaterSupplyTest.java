/*
 * Drives the water supply, water source, district supply, sewage plant month and water consumption
 * routes over HTTP and checks both their JSON replies and the rows they leave in the database.
 * Each test gets its own tenant id, sent as a header on every call. The same id keys the division
 * and org rows inserted before each test and the rows deleted after it. The helpers build request
 * bodies, post them, and parse the reply envelope: result is 0 on success, msg holds a refusal,
 * and data holds the payload. The export helpers read the returned workbooks with POI.
 */
package com.valdanix.cloud.zhsw;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.within;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.http.HttpEntity;
import org.springframework.core.io.ByteArrayResource;
import org.springframework.http.HttpHeaders;
import org.springframework.http.MediaType;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.util.LinkedMultiValueMap;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.ss.usermodel.WorkbookFactory;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.valdanix.cloud.ProgramTest;

/**
 * JCSS water supply: water supply points and lines, water sources, district supply, sewage plant months and
 * water consumption, through their routes; divisions and orgs come from the UMS stand-in's tables.
 */
@ProgramTest
class JcssWaterSupplyTest {

	/**
	 * Tables cleared by tenant after each test; the stub_ tables are included because the tests
	 * insert into them directly or through the routes.
	 */
	private static final String[] TABLES = { "zhsw_water_supply_point", "zhsw_water_supply_line", "zhsw_water_source",
			"zhsw_water_source_supply_plant_relation", "zhsw_district_water_supply", "zhsw_sewage_plant_month_data",
			"zhsw_water_consumption", "zhsw_drainage_entity", "consistency_log", "stub_ums_division", "stub_ums_dept_org", "stub_facility" };

	@Autowired
	private TestRestTemplate rest;

	@Autowired
	private JdbcTemplate jdbc;

	private final ObjectMapper json = new ObjectMapper();

	/**
	 * JUnit makes a new instance for each test method, so the nano time gives each test a tenant
	 * no other run shares, and cleanup can delete by that tenant alone.
	 */
	private final String tenant = "t-wsup-" + System.nanoTime();

	private JsonNode post(String path, String body) throws Exception {
		HttpHeaders headers = new HttpHeaders();
		headers.setContentType(MediaType.APPLICATION_JSON);
		headers.set("tenantId", tenant);
		headers.set("userId", tenant + "-u");
		// Every route sits under the same prefix. The reply body is read as a string and parsed
		// into a tree, so tests can probe result, msg and data even on refusals.
		return json.readTree(rest.postForObject("/cloud/zhsw-jcss/api/" + path, new HttpEntity<>(body, headers), String.class));
	}

	/**
	 * The division and manage unit ids point at the rows inserted in division(), which the save
	 * route checks. Only the code and coordinates vary, and the code doubles as the name.
	 */
	private String point(String code, String lngLat) {
		return "{\"code\":\"" + code + "\",\"name\":\"" + code + "\",\"divisionId\":\"" + tenant + "-d\",\"manageUnitId\":\"" + tenant
				+ "-o\",\"feature\":1,\"append\":5,\"groundElevation\":5.5,\"pointTopElevation\":4.2,"
				+ "\"geometryInfo\":{\"type\":\"Point\",\"lngLats\":\"" + lngLat + "\"}}";
	}

	@BeforeEach
	void division() {
		// Both rows use parent '-1' as a root and are keyed by tenant, so saves in any test find
		// them.
		jdbc.update("INSERT INTO stub_ums_division (id, tenant_id, name, parent_id, level) VALUES (?, ?, 'Xihu', '-1', 1)", tenant + "-d", tenant);
		jdbc.update("INSERT INTO stub_ums_dept_org (id, tenant_id, name, parent_id, type) VALUES (?, ?, 'Water Co', '-1', 'ORG')", tenant + "-o", tenant);
	}

	@AfterEach
	void cleanup() {
		// Deleting every listed table by tenant undoes both the direct inserts and the route
		// writes.
		for (String table : TABLES) {
			jdbc.update("DELETE FROM " + table + " WHERE tenant_id = ?", tenant);
		}
	}

	@Test
	void pipesBetweenSavedPointsAreMeasuredPagedAndFoundAsNeighbours() throws Exception {
		assertThat(post("waterSupply/point/save", point("A", "120.1,30.2")).path("result").asInt()).isZero();
		post("waterSupply/point/save", point("B", "120.11,30.2"));
		post("waterSupply/point/save", point("C", "120.11,30.21"));
		// Saving A a second time is refused by msg, so point codes are unique within the tenant.
		assertThat(post("waterSupply/point/save", point("A", "120.1,30.2")).path("msg").asText()).isEqualTo("编码已存在");
		// A body with only a code fails on the first missing field checked, the division.
		assertThat(post("waterSupply/point/save", "{\"code\":\"D\"}").path("msg").asText()).isEqualTo("行政区划为空");

		// Lines name their end points by point code. ds and lineAge vary per line; lineAge drives
		// the age buckets checked below.
		String line = "{\"code\":\"%s\",\"startPoint\":\"%s\",\"endPoint\":\"%s\",\"divisionId\":\"" + tenant + "-d\",\"manageUnitId\":\"" + tenant
				+ "-o\",\"ds\":%s,\"lineTexture\":7,\"lineAge\":%s,\"geometryInfo\":{\"type\":\"LineString\",\"lngLats\":\"%s\"}}";
		assertThat(post("waterSupply/line/save", String.format(line, "A_B", "A", "B", 300, 12, "120.1,30.2;120.11,30.2")).path("result").asInt()).isZero();
		post("waterSupply/line/save", String.format(line, "B_C", "B", "C", 200, 35, "120.11,30.2;120.11,30.21"));

		JsonNode page = post("waterSupply/line/page", "{}").path("data");
		assertThat(page.path("total").asInt()).isEqualTo(2);
		// 0.01 degree of longitude at latitude 30.2 is about 962 m, 0.01 degree of latitude about 1112 m; shown in km.
		assertThat(page.path("lineLength").asDouble()).isCloseTo(2.07, within(0.02));
		// Rows come back with the start point resolved into a nested object, looked up from the
		// code given at save.
		assertThat(page.path("rows").get(0).path("startPointDto").path("code").asText()).isIn("A", "B");
		// A manage unit's list takes in the lines of its child units.
		jdbc.update("INSERT INTO stub_ums_dept_org (id, tenant_id, name, parent_id, type) VALUES (?, ?, 'Branch', ?, 'ORG')", tenant + "-o2", tenant, tenant + "-o");
		// Moving B_C under the child org -o2 checks that listing by -o still walks down to its
		// children.
		jdbc.update("UPDATE zhsw_water_supply_line SET manage_unit_id = ? WHERE tenant_id = ? AND code = 'B_C'", tenant + "-o2", tenant);
		assertThat(post("waterSupply/line/list?manageUnitId=" + tenant + "-o", "{}").path("data")).extracting(l -> l.path("code").asText())
				.containsExactlyInAnyOrder("A_B", "B_C");

		JsonNode adjacent = post("waterSupply/line/sdk/adjacentByCode?code=A_B", "{}").path("data");
		// Adjacency from A_B reaches B_C through the shared point B, giving 2 lines over the 3
		// points A, B and C.
		assertThat(adjacent.path("lines")).hasSize(2);
		assertThat(adjacent.path("points")).hasSize(3);

		JsonNode ages = post("waterSupply/line/lineAgeAnalyze", "{}").path("data");
		// A_B is 12 years old, so its 0.96 km falls in the 10 to 20 bucket. B_C is 35 years old,
		// so its 1.11 km falls in the over 30 bucket. Lengths are summed per bucket and rounded to
		// two places.
		assertThat(ages.toString()).contains("{\"key\":\"管龄10年-20年\",\"value\":0.96}", "{\"key\":\"管龄大于30年\",\"value\":1.11}");
		assertThat(post("waterSupply/line/sdk/getAloneCountList?tenantId=" + tenant, "{}").path("data").get(0).path("count").asInt()).isEqualTo(2);
	}

	@Test
	void waterSourcesAreUniqueByNameAndSummedUp() throws Exception {
		post("waterSupply/point/save", point("S1", "120.4,30.0"));
		// Saving a point fills its facility_id. Only S1 exists in this tenant, so queryForObject
		// gets exactly one row; it would throw on none or several.
		String facility = jdbc.queryForObject("SELECT facility_id FROM zhsw_water_supply_point WHERE tenant_id = ?", String.class, tenant);
		String source = "{\"pointId\":\"" + facility + "\",\"name\":\"%s\",\"code\":\"x\",\"divisionId\":\"" + tenant + "-d\",\"manageUnitId\":\"" + tenant
				+ "-o\",\"projectScale\":%s,\"totalStorageCapacity\":%s,\"waterSupplyPopulation\":%s,\"facilityArea\":\"12.5\","
				+ "\"geometryInfo\":{\"type\":\"Point\",\"lngLats\":\"120.4,30.0\"}}";
		assertThat(post("waterSource/save", String.format(source, "Res A", 1, 120.5, 5000)).path("result").asInt()).isZero();
		post("waterSource/save", String.format(source, "Res B", 2, 80, 3000));
		// A second Res B is refused, so only two sources count below.
		assertThat(post("waterSource/save", String.format(source, "Res B", 2, 1, 1)).path("msg").asText()).isEqualTo("名称已存在");

		assertThat(post("waterSource/page", "{}").path("data").path("total").asInt()).isEqualTo(2);
		JsonNode stats = post("waterSource/originalWaterStatistics", "{}").path("data");
		assertThat(stats.path("water_source_count").asInt()).isEqualTo(2);
		// Capacities 120.5 + 80 = 200.5, and populations 5000 + 3000 = 8000 on the next line.
		assertThat(stats.path("total_capacity").asDouble()).isEqualTo(200.5);
		assertThat(stats.path("supply_water_people").asInt()).isEqualTo(8000);
	}

	@Test
	void aHydrantLinkedToNoPointIsUpdated() throws Exception {
		String hydrant = "{\"facilityId\":\"" + tenant + "-h\",\"code\":\"H1\",\"name\":\"H1\",\"divisionId\":\"" + tenant + "-d\",\"manageUnitId\":\""
				+ tenant + "-o\",\"geometryInfo\":{\"type\":\"point\",\"coordType\":\"wgs84\",\"lngLats\":\"120.1,30.2\"}}";
		JsonNode updated = post("hydrant/update", hydrant);
		assertThat(updated.path("result").asInt()).as(updated.toString()).isZero();
		// The update answers with the facility id it was given, since no supply point links to
		// this hydrant.
		assertThat(updated.path("data").asText()).isEqualTo(tenant + "-h");
		// The facility record is written as JSON into stub_facility's data column, so JSON_VALUE
		// reads back the saved code.
		assertThat(jdbc.queryForObject("SELECT JSON_VALUE(data, '$.code') FROM stub_facility WHERE id = ?", String.class, tenant + "-h")).isEqualTo("H1");
	}

	private void enterprise() {
		// A drainage entity named Brewery with id tenant-e and deleted 0, which consumption
		// imports and saves resolve by name or id.
		jdbc.update("INSERT INTO zhsw_drainage_entity (id, tenant_id, name, deleted, has_ps_license, has_pw_license, drainage_entity_type_id, has_ht_license)"
				+ " VALUES (?, ?, 'Brewery', 0, 0, 0, '0', 0)", tenant + "-e", tenant);
	}

	/** The consumption template as the route gives it, with one row a line below its header (first column: number). */
	private JsonNode importConsumption(String... rows) throws Exception {
		HttpHeaders headers = new HttpHeaders();
		headers.setContentType(MediaType.APPLICATION_JSON);
		headers.set("tenantId", tenant);
		// The workbook starts from the bytes the template route returns, so the test fills the
		// columns that route lays out.
		byte[] template = rest.postForObject("/cloud/zhsw-jcss/api/waterConsumption/exportTemplate", new HttpEntity<>("{}", headers), byte[].class);
		Workbook book = WorkbookFactory.create(new ByteArrayInputStream(template));
		Sheet sheet = book.getSheetAt(0);
		// Guards the column order the loop relies on: column 1 must hold the enterprise name
		// header.
		assertThat(sheet.getRow(0).getCell(1).getStringCellValue()).isEqualTo("企业名称");
		for (int i = 0; i < rows.length; i++) {
			// Row 0 is the header, so data row i goes to sheet row i + 1.
			Row row = sheet.createRow(i + 1);
			// Each argument is pipe separated as name, time, then two numbers parsed as doubles;
			// fewer than four parts throws here.
			String[] cells = rows[i].split("\\|");
			row.createCell(0).setCellValue(i + 1);
			row.createCell(1).setCellValue(cells[0]);
			row.createCell(2).setCellValue(cells[1]);
			row.createCell(3).setCellValue(Double.parseDouble(cells[2]));
			row.createCell(4).setCellValue(Double.parseDouble(cells[3]));
		}
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		book.write(out);
		LinkedMultiValueMap<String, Object> form = new LinkedMultiValueMap<>();
		// ByteArrayResource has no filename by default. Spring's form writer only sends a part as
		// a file upload when it has one, so the override makes the part reach the route as a file.
		form.add("file", new ByteArrayResource(out.toByteArray()) {
			@Override
			public String getFilename() {
				return "use.xls";
			}
		});
		HttpHeaders multipart = new HttpHeaders();
		multipart.setContentType(MediaType.MULTIPART_FORM_DATA);
		multipart.set("tenantId", tenant);
		return json.readTree(rest.postForObject("/cloud/zhsw-jcss/api/waterConsumption/importExcel", new HttpEntity<>(form, multipart), String.class));
	}

	@Test
	void consumptionSheetsFromTheTemplateAreImportedWhenEveryEnterpriseIsKnown() throws Exception {
		enterprise();
		// The second row names an enterprise with no entity row. The whole sheet is refused, and
		// the next line shows that not even the Brewery row was stored.
		assertThat(importConsumption("Brewery|2026-08-01 00:00:00|90|10", "Nobody|2026-09-01 00:00:00|95|5").path("msg").asText()).isEqualTo("导入失败");
		assertThat(jdbc.queryForObject("SELECT COUNT(*) FROM zhsw_water_consumption WHERE tenant_id = ?", Integer.class, tenant)).isZero();

		JsonNode imported = importConsumption("Brewery|2026-08-01 00:00:00|90|10", "Brewery|2026-09-01 00:00:00|95|5");
		// data carries the count of imported rows, here 2.
		assertThat(imported.path("data").asInt()).as(imported.toString()).isEqualTo(2);
		// The sheet gave full timestamps, but accounting_date is stored cut to year and month, one
		// row per month.
		assertThat(jdbc.queryForList("SELECT accounting_date FROM zhsw_water_consumption WHERE tenant_id = ? AND enterprise_id = ? ORDER BY 1",
				String.class, tenant, tenant + "-e")).containsExactly("2026-08", "2026-09");
	}

	@Test
	void periodRecordsRefuseOverlapsAndRepeatedMonths() throws Exception {
		String supply = "{\"districtId\":\"a\",\"supplyType\":1,\"totalWaterSupply\":%s,\"startTime\":\"%s\",\"endTime\":\"%s\"}";
		assertThat(post("districtWaterSupply/save", String.format(supply, 2.5, "2026-11-01T00:00:00", "2026-11-10T00:00:00")).path("result").asInt()).isZero();
		post("districtWaterSupply/save", String.format(supply, 3, "2026-11-11T00:00:00", "2026-11-20T00:00:00"));
		// The new span starts inside the first period and ends inside the second, so it is refused
		// as an overlap.
		assertThat(post("districtWaterSupply/save", String.format(supply, 3, "2026-11-05T00:00:00", "2026-11-15T00:00:00")).path("msg").asText())
				.isEqualTo("时间有重叠");
		// 2.5 (10^4 t) over 10 days.
		assertThat(jdbc.queryForObject("SELECT day_water_supply FROM zhsw_district_water_supply WHERE tenant_id = ? AND total_water_supply = 2.5",
				Double.class, tenant)).isEqualTo(2500.0);

		String month = "{\"facilityId\":\"" + tenant + "-plant\",\"yearMonth\":\"%s\",\"inFlow\":%s}";
		post("sewagePlantMonthData/save", String.format(month, "2026-10", 1000));
		post("sewagePlantMonthData/save", String.format(month, "2026-11", 1100));
		// A second entry for the same plant and month is refused, whatever its inflow.
		assertThat(post("sewagePlantMonthData/save", String.format(month, "2026-11", 1)).path("msg").asText()).isEqualTo("该月份的污水厂已录入数据");

		enterprise();
		String use = "{\"enterpriseId\":\"" + tenant + "-e\",\"accountingDate\":\"%s\",\"waterConsumption\":%s,\"ownWater\":30}";
		post("waterConsumption/save", String.format(use, "2026-10", 120));
		post("waterConsumption/save", String.format(use, "2026-11", 100));
		// Consumption is unique per enterprise and month, so the repeat for the later month is
		// refused.
		assertThat(post("waterConsumption/save", String.format(use, "2026-11", 1)).path("msg").asText()).isEqualTo("该企业当月已存在核算记录");
		// The start time is URL-encoded (%20 for the space). It keeps only the later month's
		// record.
		JsonNode rows = post("waterConsumption/list?startTime=2026-11-01%2000:00:00", "{}").path("data");
		assertThat(rows).hasSize(1);
		assertThat(rows.get(0).path("enterpriseName").asText()).isEqualTo("Brewery");
		// The total adds own water to consumption: 100 + 30 = 130.
		assertThat(rows.get(0).path("totalWaterConsumption").asDouble()).isEqualTo(130.0);
	}

	/** Two enterprises of the statistics (property right nature 1), and the sheet a route exports for October and November. */
	private Sheet statisticExport(String path) throws Exception {
		// Both entities carry propertyRightNatureId 1 in data_json, and each gets one month of
		// consumption below.
		jdbc.update("INSERT INTO zhsw_drainage_entity (id, tenant_id, name, deleted, has_ps_license, has_pw_license, drainage_entity_type_id, has_ht_license,"
				+ " data_json) VALUES (?, ?, 'Brewery', 0, 0, 0, '0', 0, ?), (?, ?, 'Dairy', 0, 0, 0, '0', 0, ?)", tenant + "-e", tenant,
				"{\"propertyRightNatureId\":\"1\"}", tenant + "-f", tenant, "{\"propertyRightNatureId\":\"1\"}");
		String use = "{\"enterpriseId\":\"" + tenant + "-%s\",\"accountingDate\":\"%s\",\"waterConsumption\":%s,\"ownWater\":30}";
		post("waterConsumption/save", String.format(use, "e", "2026-10", 120));
		post("waterConsumption/save", String.format(use, "f", "2026-11", 80));
		// Without a time type the route refuses the request before building a file.
		assertThat(post(path, "{}").path("msg").asText()).isEqualTo("时间纬度不能为空");
		HttpHeaders headers = new HttpHeaders();
		headers.setContentType(MediaType.APPLICATION_JSON);
		headers.set("tenantId", tenant);
		// timeType 2 with a range covering both months returns the workbook bytes instead of JSON.
		byte[] file = rest.postForObject("/cloud/zhsw-jcss/api/" + path,
				new HttpEntity<>("{\"timeType\":2,\"startTime\":\"2026-10-01 00:00:00\",\"endTime\":\"2026-11-30 23:59:59\"}", headers), byte[].class);
		return WorkbookFactory.create(new ByteArrayInputStream(file)).getSheetAt(0);
	}

	private static String row(Sheet sheet, int index) {
		StringBuilder text = new StringBuilder();
		// Appends each cell's text with a trailing bar. Numbers print as doubles such as 1.0, and
		// only cells the row defines are visited, so blank but present cells show as empty fields.
		sheet.getRow(index).forEach(cell -> text.append(cell).append('|'));
		return text.toString();
	}

	@Test
	void consumptionStatisticsAreExportedBelowTheirTitleAndHeaders() throws Exception {
		Sheet sheet = statisticExport("waterConsumption/consumptionStatisticExport");
		// Row 0 holds the title; row 1 is skipped, and headers follow on row 2.
		assertThat(row(sheet, 0)).isEqualTo("2026年10月至2026年11月用水量统计|");
		assertThat(row(sheet, 2)).isEqualTo("序号|企业名称|时间|用水量（吨）|自备水源量（吨）|总用水量（吨）|");
		// 120 + 30 = 150 for Brewery. Dairy's 80 + 30 = 110 comes next.
		assertThat(row(sheet, 3)).isEqualTo("1.0|Brewery|2026-10|120.0|30.0|150.0|");
		assertThat(row(sheet, 4)).isEqualTo("2.0|Dairy|2026-11|80.0|30.0|110.0|");
		// The totals row sums each column: 120 + 80 = 200, 30 + 30 = 60, 150 + 110 = 260.
		assertThat(row(sheet, 5)).isEqualTo("|合计||200.0|60.0|260.0|");
	}

	@Test
	void displacementStatisticsFillTheTemplateForEachMonthAndEnterprise() throws Exception {
		Sheet sheet = statisticExport("waterConsumption/displacementStatisticsExport");
		assertThat(row(sheet, 0)).isEqualTo("2026年10月至2026年11月排水量统计|");
		// Data starts at row 4 with one row per month and enterprise, 2 × 2 = 4 rows, so Dairy in
		// the later month is row 7. Amounts are written as two-decimal text.
		assertThat(row(sheet, 4)).isEqualTo("1.0|2026-10||Brewery|0.00|");
		assertThat(row(sheet, 7)).isEqualTo("4.0|2026-11||Dairy|0.00|");
		// The totals row follows the last data row.
		assertThat(row(sheet, 8)).isEqualTo("||合计||0.00|");
	}
}
