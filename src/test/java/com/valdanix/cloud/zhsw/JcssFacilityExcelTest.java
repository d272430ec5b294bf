/*
 * Integration tests that drive the jcss HTTP routes through TestRestTemplate with tenant and user
 * headers, seeding division, org and facility-type rows with JdbcTemplate before each test and
 * deleting every row of the test's tenant from TABLES after it. Point imports start from the
 * template the export route returns, so the sheet's columns follow the seeded "point" type's
 * enabled fields. The import answers before its rows are stored, so the tests poll the table
 * rather than reading it once. Outlet tests go through outlet/save, delete and importExcel and
 * read the stored facility rows back, and the sewage plant test runs the consistency job before
 * asking for the facility tree.
 */
package com.valdanix.cloud.zhsw;

import static org.assertj.core.api.Assertions.assertThat;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.WorkbookFactory;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.core.io.ByteArrayResource;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.MediaType;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.util.LinkedMultiValueMap;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.valdanix.cloud.ProgramTest;
import com.xxl.job.core.executor.XxlJobExecutor;

/**
 * JCSS records whose shape or storage is the facility platform's (with vortex.reborn.enable): the
 * point Excel columns are the enabled fields of the tenant's "point" facility type, and outlets are kept on the
 * platform only. Facility types, class parameters and facilities are rows of the facility stand-in
 * (stubs-facility.sql); divisions and orgs rows of the UMS stand-in.
 */
@ProgramTest
class JcssFacilityExcelTest {

	/**
	 * Every table a test here writes for its tenant. cleanup deletes by tenant_id from each one,
	 * so a table newly written by a test must be added or its rows outlive the test.
	 */
	private static final String[] TABLES = { "zhsw_point", "consistency_log", "stub_facility", "stub_facility_type", "stub_facility_parameter",
			"stub_ums_division", "stub_ums_dept_org", "zhsw_sewage_treatment_plant", "zhsw_business_file_relation" };

	@Autowired
	private TestRestTemplate rest;

	@Autowired
	private JdbcTemplate jdbc;

	private final ObjectMapper json = new ObjectMapper();

	/**
	 * JUnit makes a new instance for each test method by default, so each test gets its own tenant
	 * and its rows cannot meet those of another test or an earlier run.
	 */
	private final String tenant = "t-facexcel-" + System.nanoTime();

	/**
	 * One fieldJson entry. "required" is true exactly when a validator is given, and maxLength is
	 * always 10, which the bad-row test overruns with a 19-character name. With a null validator
	 * the array is written as [], the exact text tenantRecords replaces to add STRING_MAX to the
	 * name field.
	 */
	private static String field(String key, String title, boolean enabled, String validator) {
		return "{\"showKey\":\"" + key + "\",\"showName\":\"" + title + "\",\"enabled\":" + enabled + ",\"required\":" + (validator != null)
				+ ",\"maxLength\":10,\"component\":{\"parameter\":{\"validators\":[" + (validator == null ? "" : validator) + "]}}}";
	}

	/**
	 * The type's id also names the row and its code doubles as its name. Fields are joined in
	 * argument order, and the template's columns are expected in that same order; with no fields
	 * (the outlet type) fieldJson is [].
	 */
	private void facilityType(String id, String code, String... fields) {
		jdbc.update("INSERT INTO stub_facility_type (id, tenant_id, data) VALUES (?, ?, ?)", id, tenant,
				"{\"id\":\"" + id + "\",\"code\":\"" + code + "\",\"name\":\"" + code + "\",\"fieldJson\":[" + String.join(",", fields) + "]}");
	}

	/**
	 * The userId is derived from the tenant, so each test also has its own user.
	 */
	private HttpHeaders headers(MediaType type) {
		HttpHeaders headers = new HttpHeaders();
		headers.setContentType(type);
		headers.set("tenantId", tenant);
		headers.set("userId", tenant + "-u");
		return headers;
	}

	/**
	 * The reply is parsed as JSON, and the tests read its result, msg and data members.
	 */
	private JsonNode post(String path, String body) throws Exception {
		return json.readTree(rest.postForObject("/cloud/zhsw-jcss/api/" + path, new HttpEntity<>(body, headers(MediaType.APPLICATION_JSON)), String.class));
	}

	/**
	 * exportType 1 asks for the empty template and 2 for the stored rows. WorkbookFactory finds
	 * the workbook format from the bytes, and only the first sheet is read.
	 */
	private Sheet export(int exportType) throws Exception {
		byte[] file = rest.postForObject("/cloud/zhsw-jcss/api/point/exportExcel",
				new HttpEntity<>("{\"exportType\":" + exportType + "}", headers(MediaType.APPLICATION_JSON)), byte[].class);
		return WorkbookFactory.create(new ByteArrayInputStream(file)).getSheetAt(0);
	}

	/**
	 * Each cell is turned into text with toString, in the order the row iterates them; POI's row
	 * iterator skips cells that were never created.
	 */
	private static List<String> row(Sheet sheet, int index) {
		List<String> cells = new ArrayList<>();
		sheet.getRow(index).forEach(cell -> cells.add(cell.toString()));
		return cells;
	}

	/** The template as the route gives it, rows (cells split at |) below its header, sent to point/importExcel. */
	private JsonNode importPoints(String... rows) throws Exception {
		// Starting from the exported template keeps its header row 0 exactly as the server wrote
		// it, so the data rows go under the columns the import expects.
		Sheet sheet = export(1);
		for (int i = 0; i < rows.length; i++) {
			Row row = sheet.createRow(i + 1);
			// The 1-based serial is put in front so column 0 is the serial column. The -1 limit
			// keeps empty cells: "|Well one|..." for row 0 becomes "1||Well one|...", so column 1
			// (the code) is an empty string rather than the row shifting left.
			String[] cells = (i + 1 + "|" + rows[i]).split("\\|", -1);
			for (int c = 0; c < cells.length; c++) {
				// Every cell, numbers and coordinates included, is written as a string cell.
				row.createCell(c).setCellValue(cells[c]);
			}
		}
		return json.readTree(upload("point/importExcel", sheet, "points.xls"));
	}

	/** The sheet's workbook, sent as the file of a multipart form to the route. */
	private String upload(String path, Sheet sheet, String fileName) throws Exception {
		// The whole workbook is written to memory first because the form part needs its bytes.
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		sheet.getWorkbook().write(out);
		LinkedMultiValueMap<String, Object> form = new LinkedMultiValueMap<>();
		// ByteArrayResource has no filename of its own. Spring's form converter only sends a part
		// as a file when its resource gives one, so getFilename is overridden.
		form.add("file", new ByteArrayResource(out.toByteArray()) {
			@Override
			public String getFilename() {
				return fileName;
			}
		});
		return rest.postForObject("/cloud/zhsw-jcss/api/" + path, new HttpEntity<>(form, headers(MediaType.MULTIPART_FORM_DATA)), String.class);
	}

	/**
	 * Six enabled fields plus the disabled remark, so the template has the serial column and six
	 * more. The code and groundElevation fields carry a REQUIRE validator, and the name field's
	 * empty validator list is swapped for STRING_MAX so its maxLength of 10 is checked.
	 */
	@BeforeEach
	void tenantRecords() {
		jdbc.update("INSERT INTO stub_ums_division (id, tenant_id, name, parent_id, level) VALUES (?, ?, 'Xihu', '-1', 1)", tenant + "-d", tenant);
		jdbc.update("INSERT INTO stub_ums_dept_org (id, tenant_id, name, parent_id, type) VALUES (?, ?, 'Water Co', '-1', 'ORG')", tenant + "-o", tenant);
		facilityType(tenant + "-point", "point", field("code", "管点编号", true, "{\"name\":\"REQUIRE\",\"msg\":\"编号必填\"}"),
				field("name", "名称", true, null).replace("\"validators\":[]", "\"validators\":[{\"name\":\"STRING_MAX\",\"msg\":\"名称过长\"}]"),
				field("categoryName", "类别", true, null), field("groundElevation", "地面高程", true, "{\"name\":\"REQUIRE\",\"msg\":\"高程必填\"}"),
				field("geometryInfo", "经纬度", true, null), field("divisionName", "行政区划", true, null), field("remark", "备注", false, null));
	}

	/**
	 * Runs after every test, also a failed one, so a test's rows never stay behind for the next
	 * one.
	 */
	@AfterEach
	void cleanup() {
		for (String table : TABLES) {
			jdbc.update("DELETE FROM " + table + " WHERE tenant_id = ?", tenant);
		}
	}

	@Test
	void pointsGoThroughTheColumnsOfTheirFacilityType() throws Exception {
		// The template's columns are the type's enabled fields, in their order.
		assertThat(row(export(1), 0)).containsExactly("序号", "管点编号", "名称", "类别", "地面高程", "经纬度", "行政区划");

		// A second division of the same name does not fail the import; the first one is used.
		jdbc.update("INSERT INTO stub_ums_division (id, tenant_id, name, parent_id, level) VALUES (?, ?, 'Xihu', ?, 2)", tenant + "-d2", tenant, tenant + "-d");
		// Category text maps to a stored number (污水 to 2, 雨水 to 1, as asserted below), and
		// "lng,lat" becomes a POINT; both rows name the division "Xihu", which now has two
		// matches.
		JsonNode imported = importPoints("P1|Well one|污水|5.5|120.1,30.2|Xihu", "P2|Well two|雨水|6.25|120.101,30.2|Xihu");
		// data is the number of rows accepted. The .as call puts the whole reply in the failure
		// message so an import error is visible.
		assertThat(imported.path("data").asInt()).as(imported.toString()).isEqualTo(2);
		// The rows are saved on a pool thread after the answer.
		for (int i = 0; i < 50 && jdbc.queryForObject("SELECT COUNT(*) FROM zhsw_point WHERE tenant_id = ?", Integer.class, tenant) < 2; i++) {
			Thread.sleep(100);
		}
		// Both rows resolve to the level-1 division tenant+"-d", not the later "-d2", and their
		// coordinates come back as POINT(lng lat).
		assertThat(jdbc.queryForList("SELECT CONCAT(code, ' ', category, ' ', division_id, ' ', ST_AsText(location)) FROM zhsw_point WHERE tenant_id = ? ORDER BY code",
				String.class, tenant)).containsExactly("P1 2 " + tenant + "-d POINT(120.1 30.2)", "P2 1 " + tenant + "-d POINT(120.101 30.2)");
		assertThat(post("point/page", "{}").path("data").path("total").asInt()).isEqualTo(2);

		// Export type 2 gives the stored rows. getLastRowNum is 0-based, so 2 means the header
		// plus two rows.
		Sheet exported = export(2);
		assertThat(exported.getLastRowNum()).isEqualTo(2);
		// The export's row order is not fixed, so each column is compared without regard to order:
		// column 1 is the code and column 4 is the ground elevation.
		assertThat(List.of(row(exported, 1).get(1), row(exported, 2).get(1))).containsExactlyInAnyOrder("P1", "P2");
		assertThat(List.of(row(exported, 1).get(4), row(exported, 2).get(4))).containsExactlyInAnyOrder("5.5", "6.25");
	}

	@Test
	void aSheetWithABadRowSavesNothing() throws Exception {
		// The code is the type's required field; the name is longer than its maxLength.
		JsonNode imported = importPoints("|Well one|污水|5.5|120.1,30.2|Xihu", "P2|A name far too long|雨水|6.25|120.101,30.2|Xihu");
		// result 1 with this msg marks the failed import, and data names the workbook of errors,
		// an .xls file.
		assertThat(imported.path("result").asInt()).isEqualTo(1);
		assertThat(imported.path("msg").asText()).isEqualTo("导入失败");
		assertThat(imported.path("data").asText()).endsWith(".xls");
		// Gives any background save time to happen before checking that no row at all was stored,
		// including the valid parts.
		Thread.sleep(500);
		assertThat(jdbc.queryForObject("SELECT COUNT(*) FROM zhsw_point WHERE tenant_id = ?", Integer.class, tenant)).isZero();
	}

	@Test
	void outletsAreKeptOnTheFacilityPlatform() throws Exception {
		// An outlet type with no fields; the class parameters below map paramKey 1 to 雨水 and 2 to
		// 污水 for the outlet type's "class" code.
		facilityType(tenant + "-outlet", "outlet");
		jdbc.update("INSERT INTO stub_facility_parameter (id, tenant_id, data) VALUES (?, ?, ?), (?, ?, ?)", tenant + "-c1", tenant,
				"{\"typeCode\":\"outlet\",\"code\":\"class\",\"paramKey\":\"1\",\"paramValue\":\"雨水\"}", tenant + "-c2", tenant,
				"{\"typeCode\":\"outlet\",\"code\":\"class\",\"paramKey\":\"2\",\"paramValue\":\"污水\"}");
		// Format slots are the code, the name and the numeric category; every outlet sits in the
		// tenant's division at the same point.
		String outlet = "{\"code\":\"%s\",\"name\":\"%s\",\"category\":%d,\"divisionId\":\"" + tenant
				+ "-d\",\"geometryInfo\":{\"type\":\"point\",\"coordType\":\"wgs84\",\"lngLats\":\"120.2,30.2\"},\"dataJson\":{\"ds\":600}}";
		// data of a successful save is the new facility's id, used below as the stub_facility id
		// and for the delete.
		String first = post("outlet/save", String.format(outlet, "PK1", "Outlet one", 1)).path("data").asText();
		assertThat(post("outlet/save", String.format(outlet, "PK2", "Outlet two", 2)).path("result").asInt()).isZero();
		// An empty code is refused with this msg, so only two outlets exist afterwards.
		assertThat(post("outlet/save", String.format(outlet, "", "No code", 1)).path("msg").asText()).isEqualTo("编码为空");
		// Each outlet stands on a new outlet point of the program's own table.
		assertThat(jdbc.queryForObject("SELECT COUNT(*) FROM zhsw_point WHERE tenant_id = ? AND appendant IS NOT NULL", Integer.class, tenant)).isEqualTo(2);

		// Lists the outlet facilities as entries whose "value" is the facility name.
		String list = "/cloud/zhsw-jcss/api/facility/getFacilityIdNameMap?facilityTypeCode=outlet";
		JsonNode outlets = json.readTree(rest.exchange(list, org.springframework.http.HttpMethod.GET, new HttpEntity<>(headers(MediaType.APPLICATION_JSON)),
				String.class).getBody()).path("data");
		assertThat(outlets.findValuesAsText("value")).containsExactlyInAnyOrder("Outlet one", "Outlet two");
		// The first outlet had category 1, so its stored facility class name is the value of
		// paramKey 1.
		assertThat(jdbc.queryForObject("SELECT JSON_VALUE(data, '$.facilityClassName') FROM stub_facility WHERE id = ?", String.class, first)).isEqualTo("雨水");

		// The delete route takes a JSON array of facility ids.
		assertThat(post("outlet/delete", "[\"" + first + "\"]").path("result").asInt()).isZero();
		outlets = json.readTree(rest.exchange(list, org.springframework.http.HttpMethod.GET, new HttpEntity<>(headers(MediaType.APPLICATION_JSON)),
				String.class).getBody()).path("data");
		assertThat(outlets.findValuesAsText("value")).containsExactly("Outlet two");
	}

	@Test
	void anOutletSheetIsSavedRowByRow() throws Exception {
		facilityType(tenant + "-outlet", "outlet");
		// A manhole has the first row's code already, so that row's outlet point cannot be saved.
		jdbc.update("INSERT INTO zhsw_point (id, tenant_id, code, category, facility_id, deleted) VALUES (?, ?, 'M1', 2, ?, 0)", tenant + "-p", tenant,
				tenant + "-pf");
		// Built from scratch as an HSSF (.xls) workbook with the outlet columns, rather than from
		// an exported template.
		Sheet sheet = new org.apache.poi.hssf.usermodel.HSSFWorkbook().createSheet();
		// Row 1's code M1 clashes with the point inserted above, and row 2 is valid. The split
		// with limit -1 keeps row 1's empty last cell.
		String[] rows = { "序号|编码|名称|行政区划|管理单位|设施位置|描述", "1|M1|Clash|Xihu|Water Co|120.2,30.2|", "2|PK1|Outlet one|Xihu|Water Co|120.3,30.2|east" };
		for (int r = 0; r < rows.length; r++) {
			Row row = sheet.createRow(r);
			String[] cells = rows[r].split("\\|", -1);
			for (int c = 0; c < cells.length; c++) {
				row.createCell(c).setCellValue(cells[c]);
			}
		}
		String imported = upload("outlet/importExcel", sheet, "outlets.xls");
		// data counts both rows read, although only one of them can be stored.
		assertThat(json.readTree(imported).path("data").asInt()).as(imported).isEqualTo(2);
		// The rows are saved on a pool thread after the answer; the failed row does not stop the next.
		String outlets = "SELECT CONCAT(JSON_VALUE(data, '$.code'), ' ', JSON_VALUE(data, '$.name'), ' ', JSON_VALUE(data, '$.description')) FROM stub_facility"
				+ " WHERE tenant_id = ? AND JSON_VALUE(data, '$.typeCode') = 'outlet'";
		// Polls at most 50 times at 100 ms until some outlet row of the tenant is stored.
		for (int i = 0; i < 50 && jdbc.queryForList(outlets, String.class, tenant).isEmpty(); i++) {
			Thread.sleep(100);
		}
		// Only PK1 is stored, with its description; the clashing M1 row left no facility.
		assertThat(jdbc.queryForList(outlets, String.class, tenant)).containsExactly("PK1 Outlet one east");
	}

	@Test
	void sewagePlantsOfThePlatformAreTreedUnderTheNameOfTheirType() throws Exception {
		// A type row with a code and a name only, no fieldJson.
		jdbc.update("INSERT INTO stub_facility_type (id, tenant_id, data) VALUES (?, ?, '{\"code\":\"sewage_plant\",\"name\":\"污水厂\"}')",
				tenant + "-plant", tenant);
		String plant = "{\"code\":\"%s\",\"name\":\"%s\",\"location\":{\"type\":\"point\",\"coordType\":\"wgs84\",\"lngLats\":\"120.1,30.2\"},"
				+ "\"dealLevel\":1,\"dealProcess\":1,\"dutyPeopleId\":\"p1\",\"dutyPeopleName\":\"Li\",\"introduce\":\"x\",\"picId\":\"f1\"}";
		// The saveNew replies are not checked; the tree below shows whether both plants were
		// stored.
		post("sewagePlant/saveNew", String.format(plant, "W1", "Plant one"));
		post("sewagePlant/saveNew", String.format(plant, "W2", "Plant two"));
		// The plants reach the facility platform (with their type code only) by the consistency job.
		XxlJobExecutor.loadJobHandler("consistency").execute();

		// The codes parameter picks the facility types; each type node carries its name and holds
		// its facilities under "dto".
		JsonNode tree = post("facility/getFacilityTree?codes=sewage_plant", "{}").path("data");
		assertThat(tree.findValuesAsText("facilityTypeName")).containsExactly("污水厂");
		assertThat(tree.get(0).path("dto").findValuesAsText("name")).containsExactlyInAnyOrder("Plant one", "Plant two");
		// Without codes the route answers with this message instead of a tree.
		assertThat(post("facility/getFacilityTree", "{}").path("msg").asText()).isEqualTo("基础设施编码不能为空!");
	}
}
