/*
 * Drives the drainage pipe-network routes end to end and checks three things: the JSON answers,
 * the rows read back through JdbcTemplate, and the spreadsheets parsed with POI. Each test
 * instance takes its own tenant id from System.nanoTime and sends it as the tenantId header. Every
 * query here filters on that id, so one test never sees another's rows. @BeforeEach seeds a
 * division and an org under the ids tenant-d and tenant-o, and the point, line and well bodies
 * refer to those ids. @AfterEach deletes the tenant's rows from every table in TABLES. Work the
 * program finishes after answering, such as the valve import and the Excel export, is awaited by
 * polling the database up to 50 times at 100 ms.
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
import org.springframework.http.HttpMethod;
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
import com.xxl.job.core.executor.XxlJobExecutor;

/**
 * JCSS drainage pipe network: points, lines, wells, monitor points, operation logs and maintenance
 * requests through their routes; divisions and orgs come from the UMS stand-in's tables.
 */
@ProgramTest
class JcssPipeNetworkTest {

	/**
	 * Every table a test here may write under the tenant, including the parameter, facility and
	 * export-log tables the tests fill themselves. cleanup deletes from each of them by tenant_id,
	 * so a table left out of this list keeps its rows after the test.
	 */
	private static final String[] TABLES = { "zhsw_point", "zhsw_line", "zhsw_manhole", "zhsw_line_monitor_point", "zhsw_line_operation_log",
			"zhsw_pipe_maintenance_record", "zhsw_water_supply_point", "zhsw_valve", "consistency_log", "stub_ums_param", "stub_ums_division",
			"stub_ums_dept_org", "stub_facility", "common_export_log" };

	@Autowired
	private TestRestTemplate rest;

	@Autowired
	private JdbcTemplate jdbc;

	private final ObjectMapper json = new ObjectMapper();

	/**
	 * JUnit 5 makes a new instance for each test method by default, so each test gets a fresh
	 * tenant. The division, org and user ids are built from it by adding -d, -o and -u.
	 */
	private final String tenant = "t-pipe-" + System.nanoTime();

	/**
	 * Posts a JSON body with the tenant and user headers. The ticket header is sent only when it
	 * is non-null; line save and update pass one taken from ticket(). The answer is parsed into a
	 * tree whose result field is 0 on success, with msg and data beside it.
	 */
	private JsonNode post(String path, String body, String ticket) throws Exception {
		HttpHeaders headers = new HttpHeaders();
		headers.setContentType(MediaType.APPLICATION_JSON);
		headers.set("tenantId", tenant);
		headers.set("userId", tenant + "-u");
		if (ticket != null) {
			headers.set("ticket", ticket);
		}
		return json.readTree(rest.postForObject("/cloud/zhsw-jcss/api/" + path, new HttpEntity<>(body, headers), String.class));
	}

	private JsonNode post(String path, String body) throws Exception {
		return post(path, body, null);
	}

	/**
	 * Asks the getTicket route for a ticket and returns its data field as text. Each line save
	 * calls it again, so each save gets a fresh ticket.
	 */
	private String ticket() throws Exception {
		return json.readTree(rest.getForObject("/cloud/zhsw-jcss/fxpl/onePage/getTicket", String.class)).path("data").asText();
	}

	/**
	 * Returns the facility_id of the tenant's row with this code. queryForObject throws if no row
	 * or more than one row matches. The table name is pasted into the SQL, so only the fixed table
	 * names of this class are passed.
	 */
	private String facilityOf(String table, String code) {
		return jdbc.queryForObject("SELECT facility_id FROM " + table + " WHERE tenant_id = ? AND code = ?", String.class, tenant, code);
	}

	/**
	 * Builds a point body with the tenant's division and org, fixed category, appendant and
	 * feature, ground elevation 5.5 and a Point geometry given as "lng,lat".
	 * aPointUnderAPushedWellIsUpdated edits this text by replacing 5.5. That works only because
	 * 5.5 appears once in it, as long as the coordinates given don't contain it.
	 */
	private String point(String code, String lngLat) {
		return "{\"code\":\"" + code + "\",\"divisionId\":\"" + tenant + "-d\",\"manageUnitId\":\"" + tenant
				+ "-o\",\"category\":1,\"appendant\":1,\"feature\":1,\"groundElevation\":5.5,\"geometryInfo\":{\"type\":\"Point\",\"lngLats\":\"" + lngLat + "\"}}";
	}

	@BeforeEach
	void division() {
		// Seeds the division that the bodies reference by tenant-d. Its name Xihu is what the
		// pages report back as divisionName.
		jdbc.update("INSERT INTO stub_ums_division (id, tenant_id, name, parent_id, level) VALUES (?, ?, 'Xihu', '-1', 1)", tenant + "-d", tenant);
		// Seeds the managing org, of type ORG, under the id tenant-o.
		jdbc.update("INSERT INTO stub_ums_dept_org (id, tenant_id, name, parent_id, type) VALUES (?, ?, 'Water Co', '-1', 'ORG')", tenant + "-o", tenant);
	}

	@AfterEach
	void cleanup() {
		for (String table : TABLES) {
			jdbc.update("DELETE FROM " + table + " WHERE tenant_id = ?", tenant);
		}
	}

	@Test
	void wellsAndAPipeBetweenThemAreSavedMeasuredPagedAndLogged() throws Exception {
		// A result of 0 means the save was accepted.
		assertThat(post("point/save", point("Y1", "120.1,30.2")).path("result").asInt()).isZero();
		post("point/save", point("Y2", "120.101,30.2"));
		// A second save of code Y1 in the same tenant is refused and answers with a message
		// instead of result 0.
		assertThat(post("point/save", point("Y1", "120.1,30.2")).path("msg").asText()).isEqualTo("编码已存在");

		String line = "{\"code\":\"Y1_Y2\",\"startPoint\":\"Y1\",\"endPoint\":\"Y2\",\"divisionId\":\"" + tenant + "-d\",\"manageUnitId\":\"" + tenant
				+ "-o\",\"networkType\":1,\"ds\":400,\"lineTexture\":1,\"startZ\":3.0,\"endZ\":2.8,"
				+ "\"geometryInfo\":{\"type\":\"LineString\",\"lngLats\":\"120.1,30.2;120.101,30.2\"}}";
		// The line names its ends by point code (Y1, Y2). Line saves are sent with a ticket
		// header.
		assertThat(post("line/save", line, ticket()).path("result").asInt()).isZero();
		// 0.001 degree of longitude at latitude 30.2 is about 96.3 m.
		assertThat(jdbc.queryForObject("SELECT line_length FROM zhsw_line WHERE tenant_id = ?", Double.class, tenant)).isCloseTo(96.3, within(0.1));
		// An empty filter pages every live line of the tenant. Each row carries startPointDto,
		// resolved from the start code to the saved point.
		JsonNode lines = post("line/page", "{}").path("data");
		assertThat(lines.path("total").asInt()).isEqualTo(1);
		assertThat(lines.path("rows").get(0).path("startPointDto").path("code").asText()).isEqualTo("Y1");
		assertThat(post("point/page", "{}").path("data").path("total").asInt()).isEqualTo(2);

		// The new line is logged as an addition; the log page sorts on its own table alias.
		JsonNode logs = post("lineOperationLog/page", "{}").path("data");
		assertThat(logs.path("total").asInt()).isEqualTo(1);
		assertThat(logs.path("rows").get(0).path("code").asText()).isEqualTo("Y1_Y2");

		String well = "{\"pointId\":\"%s\",\"code\":\"%s\",\"category\":1,\"divisionId\":\"" + tenant + "-d\",\"manageUnitId\":\"" + tenant
				+ "-o\",\"groundElevation\":5.5,\"wellDeep\":2.5,\"geometryInfo\":{\"type\":\"Point\",\"lngLats\":\"120.1,30.2\"}}";
		// pointId takes the facility id of point Y1, not its row id, and the well's code repeats
		// the point's code.
		assertThat(post("manhole/save", String.format(well, facilityOf("zhsw_point", "Y1"), "Y1")).path("result").asInt()).isZero();
		assertThat(post("manhole/save", String.format(well, facilityOf("zhsw_point", "Y1"), "Y1")).path("msg").asText()).isEqualTo("编码已存在");
		// A well whose pointId matches no point is refused.
		assertThat(post("manhole/save", String.format(well, "no-such-point", "Y9")).path("msg").asText()).isEqualTo("管点不存在");
		// Only the first well was stored, so the two refused saves left no row.
		assertThat(post("manhole/page", "{}").path("data").path("total").asInt()).isEqualTo(1);

		// The road list of wells names the road of each well's point (point_id holds the point's facility id).
		jdbc.update("UPDATE zhsw_point SET road_name = 'Wensan Road' WHERE tenant_id = ? AND code = 'Y1'", tenant);
		// The whole data array is compared as text, so the list must hold exactly the one road
		// name, set just above on Y1.
		assertThat(post("pullDown/getRoadPullDownList?facilityType=manhole", "{}").path("data").toString()).isEqualTo("[\"Wensan Road\"]");
	}

	@Test
	void aWellHoldsOneMonitorPointOfAUniqueName() throws Exception {
		post("point/save", point("M1", "120.2,30.2"));
		post("point/save", point("M2", "120.201,30.2"));
		// Template for a monitor body: name, business type, the point's code and the point's
		// facility id.
		String monitor = "{\"name\":\"%s\",\"businessType\":2,\"type\":1,\"pointCode\":\"%s\",\"pointId\":\"%s\"}";
		assertThat(post("lineMonitorPoint/save", String.format(monitor, "A", "M1", facilityOf("zhsw_point", "M1"))).path("result").asInt()).isZero();
		// A second monitor on point M1 is refused even though its name B is new.
		assertThat(post("lineMonitorPoint/save", String.format(monitor, "B", "M1", facilityOf("zhsw_point", "M1"))).path("msg").asText())
				.isEqualTo("该管点已绑定监测点");
		// Name A is refused on a different point M2, so monitor names are unique across the
		// tenant, not just per point.
		assertThat(post("lineMonitorPoint/save", String.format(monitor, "A", "M2", facilityOf("zhsw_point", "M2"))).path("msg").asText())
				.isEqualTo("监测站点名称重复");
		// A body with a name only is refused for lacking businessType before anything else is
		// checked.
		assertThat(post("lineMonitorPoint/save", "{\"name\":\"C\"}").path("msg").asText()).isEqualTo("业务类型不能为空");
		JsonNode page = post("lineMonitorPoint/page", "{}").path("data");
		assertThat(page.path("total").asInt()).isEqualTo(1);
		// The monitor body gave no division, yet the page names Xihu, the division seeded for the
		// tenant.
		assertThat(page.path("rows").get(0).path("divisionName").asText()).isEqualTo("Xihu");
	}

	/** The valve template as the route gives it (number, point code, valve type, cover texture), rows below its header. */
	private JsonNode importValves(String... rows) throws Exception {
		// Fetches the valve template as a workbook first, so the uploaded rows sit under the
		// template's own header. A test helper fills in the rows.
		HttpHeaders headers = new HttpHeaders();
		headers.setContentType(MediaType.APPLICATION_JSON);
		headers.set("tenantId", tenant);
		Workbook book = WorkbookFactory.create(new ByteArrayInputStream(
				rest.postForObject("/cloud/zhsw-jcss/api/valve/template", new HttpEntity<>("{\"exportType\":1}", headers), byte[].class)));
		Sheet sheet = book.getSheetAt(0);
		// Checks that column 1 is the point-code column, so the pipe-separated cells line up with
		// the template.
		assertThat(sheet.getRow(0).getCell(1).getStringCellValue()).isEqualTo("管点编码");
		for (int i = 0; i < rows.length; i++) {
			Row row = sheet.createRow(i + 1);
			// split takes a regex and a bare | would mean alternation, so the pipe is escaped. For
			// example, "F1|Gate valve|Cast iron" gives three cells for columns 1 to 3.
			String[] cells = rows[i].split("\\|");
			// Column 0 takes the running row number, 1 for the first data row.
			row.createCell(0).setCellValue(i + 1);
			for (int c = 0; c < cells.length; c++) {
				row.createCell(c + 1).setCellValue(cells[c]);
			}
		}
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		book.write(out);
		LinkedMultiValueMap<String, Object> form = new LinkedMultiValueMap<>();
		// ByteArrayResource has no filename of its own. Spring's multipart writer gives the part a
		// filename only when getFilename returns one, and the route receives it as an uploaded
		// file.
		form.add("file", new ByteArrayResource(out.toByteArray()) {
			@Override
			public String getFilename() {
				return "valves.xls";
			}
		});
		HttpHeaders multipart = new HttpHeaders();
		multipart.setContentType(MediaType.MULTIPART_FORM_DATA);
		multipart.set("tenantId", tenant);
		multipart.set("userId", tenant + "-u");
		return json.readTree(rest.postForObject("/cloud/zhsw-jcss/api/valve/importExcel", new HttpEntity<>(form, multipart), String.class));
	}

	@Test
	void valvesImportedFromTheTemplateSitOnValvePoints() throws Exception {
		// Valve types are stored as parameter codes, so the import maps Gate valve to 1 and
		// Butterfly valve to 2, and the check of valve_type expects exactly 1 and 2. The cover
		// texture Cast iron maps to code 1.
		jdbc.update("INSERT INTO stub_ums_param (id, tenant_id, param_type_code, parm_code, parm_name, order_index) VALUES"
				+ " (?, ?, 'valveType', '1', 'Gate valve', 1), (?, ?, 'valveType', '2', 'Butterfly valve', 2), (?, ?, 'coverTexture', '1', 'Cast iron', 1)",
				tenant + "-p1", tenant, tenant + "-p2", tenant, tenant + "-p3", tenant);
		// %1$s reuses the code as the name. The last %s is the next ordinary argument, so
		// String.format(valvePoint, "F1", "120.1,30.3") fills the code, the name and the
		// coordinates.
		String valvePoint = "{\"code\":\"%s\",\"name\":\"%1$s\",\"divisionId\":\"" + tenant + "-d\",\"manageUnitId\":\"" + tenant
				+ "-o\",\"feature\":10,\"append\":5,\"groundElevation\":5.5,\"pointTopElevation\":4.2,\"geometryInfo\":{\"type\":\"Point\",\"lngLats\":\"%s\"}}";
		post("waterSupply/point/save", String.format(valvePoint, "F1", "120.1,30.3"));
		post("waterSupply/point/save", String.format(valvePoint, "F2", "120.11,30.3"));

		// Point F9 does not exist, so the whole import fails. The later check expects exactly the
		// two types of the second import, so no row of this one may be kept.
		assertThat(importValves("F1|Gate valve|Cast iron", "F9|Gate valve|Cast iron").path("msg").asText()).isEqualTo("导入失败");
		JsonNode imported = importValves("F1|Gate valve|Cast iron", "F2|Butterfly valve|Cast iron");
		// data is the number of rows accepted. as() puts the whole answer into the failure
		// message.
		assertThat(imported.path("data").asInt()).as(imported.toString()).isEqualTo(2);
		// The rows are saved on a pool thread after the answer.
		for (int i = 0; i < 50 && jdbc.queryForObject("SELECT COUNT(*) FROM zhsw_valve WHERE tenant_id = ?", Integer.class, tenant) < 2; i++) {
			Thread.sleep(100);
		}
		assertThat(jdbc.queryForList("SELECT valve_type FROM zhsw_valve WHERE tenant_id = ? ORDER BY valve_type", Integer.class, tenant)).containsExactly(1, 2);
		assertThat(post("valve/page", "{}").path("data").path("total").asInt()).isEqualTo(2);
	}

	@Test
	void anApprovedMaintenanceRequestCreatesItsWellOnce() throws Exception {
		// Requests adding point N1. afterData is itself a JSON document held as a string, hence
		// the doubly escaped quotes.
		String request = "{\"facilityTypeCode\":\"point\",\"operationType\":1,\"code\":\"N1\",\"afterData\":\"{\\\"code\\\":\\\"N1\\\",\\\"category\\\":1,"
				+ "\\\"groundElevation\\\":5.1,\\\"divisionId\\\":\\\"" + tenant + "-d\\\",\\\"geometryInfo\\\":{\\\"type\\\":\\\"Point\\\",\\\"lngLats\\\":\\\"120.3,30.2\\\"}}\"}";
		assertThat(post("pipeMaintenance/save", request).path("result").asInt()).isZero();
		// The same request is refused while the first one is still unapproved, so pending requests
		// count in the code check, not only saved points.
		assertThat(post("pipeMaintenance/save", request).path("msg").asText()).isEqualTo("该编码已存在，无需新增");
		// A line whose start and end codes are equal is refused before any point lookup.
		assertThat(post("pipeMaintenance/save", "{\"facilityTypeCode\":\"line\",\"operationType\":1,\"code\":\"N1_N1\",\"startPoint\":\"N1\",\"endPoint\":\"N1\"}")
				.path("msg").asText()).isEqualTo("管线起终点编号不能相同");

		// queryForObject needs exactly one record, so the two refused requests stored nothing.
		String id = jdbc.queryForObject("SELECT id FROM zhsw_pipe_maintenance_record WHERE tenant_id = ?", String.class, tenant);
		// approvalStatus 3 is the approval state used here. It carries out the request and creates
		// point N1.
		assertThat(post("pipeMaintenance/approved", "{\"ids\":[\"" + id + "\"],\"approvalStatus\":3,\"facilityTypeCode\":\"point\"}").path("result").asInt()).isZero();
		// On approval the record's object_id is set to the id of the point it created.
		String objectId = jdbc.queryForObject("SELECT object_id FROM zhsw_pipe_maintenance_record WHERE id = ?", String.class, id);
		assertThat(jdbc.queryForObject("SELECT code FROM zhsw_point WHERE id = ?", String.class, objectId)).isEqualTo("N1");
		assertThat(post("pipeMaintenance/page", "{}").path("data").path("rows").get(0).path("approvalStatus").asInt()).isEqualTo(3);
	}

	/** Pipes P1_P2 (400 mm) and P2_P3 (300 mm), about 96 m each, eastwards along latitude 30.2 from 120.1. */
	private void twoLines() throws Exception {
		// The points sit 0.001 degree of longitude apart on latitude 30.2.
		post("point/save", point("P1", "120.1,30.2"));
		post("point/save", point("P2", "120.101,30.2"));
		post("point/save", point("P3", "120.102,30.2"));
		// %s_%s forms the code and %1$s and %2$s repeat the two codes. Explicit indices don't
		// advance the ordinary ones, so %d and the last %s take the third and fourth arguments:
		// 400 and the coordinates in the first call.
		String line = "{\"code\":\"%s_%s\",\"startPoint\":\"%1$s\",\"endPoint\":\"%2$s\",\"divisionId\":\"" + tenant + "-d\",\"manageUnitId\":\"" + tenant
				+ "-o\",\"networkType\":1,\"ds\":%d,\"lineTexture\":1,\"startZ\":3.0,\"endZ\":2.8,\"geometryInfo\":{\"type\":\"LineString\",\"lngLats\":\"%s\"}}";
		// Each save fetches its own ticket.
		assertThat(post("line/save", String.format(line, "P1", "P2", 400, "120.1,30.2;120.101,30.2"), ticket()).path("result").asInt()).isZero();
		assertThat(post("line/save", String.format(line, "P2", "P3", 300, "120.101,30.2;120.102,30.2"), ticket()).path("result").asInt()).isZero();
	}

	private Workbook workbook(byte[] file) throws Exception {
		return WorkbookFactory.create(new ByteArrayInputStream(file));
	}

	@Test
	void theListsOfAllLinesKeepTheDeletedOnes() throws Exception {
		// The history export names each line's material from the tenant's texture parameters.
		jdbc.update("INSERT INTO stub_ums_param (id, tenant_id, param_type_code, parm_code, parm_name, order_index) VALUES (?, ?, 'param_line_line_texture', '1', 'Concrete', 1)",
				tenant + "-t1", tenant);
		twoLines();
		// P2_P3 is the line to delete; P1_P2 stays live.
		String id = jdbc.queryForObject("SELECT id FROM zhsw_line WHERE tenant_id = ? AND code = 'P2_P3'", String.class, tenant);
		// delete takes a JSON array of row ids.
		assertThat(post("line/delete", "[\"" + id + "\"]").path("result").asInt()).isZero();
		// page counts only live lines, while pageAll and listAll also return the deleted P2_P3.
		assertThat(post("line/page", "{}").path("data").path("total").asInt()).isEqualTo(1);
		assertThat(post("line/pageAll", "{}").path("data").path("total").asInt()).isEqualTo(2);
		assertThat(post("line/listAll", "{}").path("data").findValuesAsText("code")).containsExactlyInAnyOrder("P1_P2", "P2_P3");
		HttpHeaders headers = new HttpHeaders();
		headers.setContentType(MediaType.APPLICATION_JSON);
		headers.set("tenantId", tenant);
		// exportAll answers with the workbook bytes directly, unlike the export of the later test.
		Sheet history = workbook(rest.postForObject("/cloud/zhsw-jcss/api/line/exportAll", new HttpEntity<>("{}", headers), byte[].class)).getSheetAt(0);
		// getLastRowNum is zero-based, so 2 means a header row and two data rows: both lines, the
		// deleted one included.
		assertThat(history.getLastRowNum()).isEqualTo(2);
		for (int r = 1; r <= 2; r++) {
			// Column 2 holds the fixed name for networkType 1. Column 4 holds the texture name
			// from the parameter inserted above.
			assertThat(history.getRow(r).getCell(2).getStringCellValue()).isEqualTo("雨水管线");
			assertThat(history.getRow(r).getCell(4).getStringCellValue()).isEqualTo("Concrete");
		}
		// An edit leaves the update time to the database's ON UPDATE: it moves to now, the creation time stays.
		String kept = jdbc.queryForObject("SELECT id FROM zhsw_line WHERE tenant_id = ? AND code = 'P1_P2'", String.class, tenant);
		// Ages both times to a fixed old value, so any change to them shows.
		jdbc.update("UPDATE zhsw_line SET create_time = '2020-01-01 00:00:00', update_time = '2020-01-01 00:00:00' WHERE id = ?", kept);
		// The update sends no geometry and changes ds to 500.
		assertThat(post("line/update", "{\"id\":\"" + kept + "\",\"code\":\"P1_P2\",\"startPoint\":\"P1\",\"endPoint\":\"P2\",\"networkType\":1,\"ds\":500,"
				+ "\"startZ\":3.0,\"endZ\":2.8}", ticket()).path("result").asInt()).isZero();
		// MariaDB renders the comparison as 1 when true, so the string joins the unchanged
		// creation time to proof that update_time is within the last minute.
		assertThat(jdbc.queryForObject("SELECT CONCAT(create_time, '/', update_time > NOW() - INTERVAL 1 MINUTE) FROM zhsw_line WHERE id = ?", String.class,
				kept)).isEqualTo("2020-01-01 00:00:00/1");
	}

	@Test
	void linesNearAPlaceComeNearestFirst() throws Exception {
		twoLines();
		// Searches around 120.1025, 30.2, which lies 0.0005 degree east of P3, the end of P2_P3.
		// P1_P2 ends at P2, 0.0015 degree away.
		String near = "{\"distance\":%d,\"currentLoc\":{\"type\":\"Point\",\"lngLats\":\"120.1025,30.2\"},\"page\":0,\"size\":10}";
		JsonNode rows = post("line/getLinesByDistance", String.format(near, 500)).path("data").path("rows");
		assertThat(rows).hasSize(2);
		assertThat(rows.get(0).path("code").asText()).isEqualTo("P2_P3");
		assertThat(rows.get(1).path("code").asText()).isEqualTo("P1_P2");
		// 0.0005 and 0.0015 degree away, in metres.
		assertThat(rows.get(0).path("distance").asDouble()).isCloseTo(55.6, within(0.1));
		assertThat(rows.get(1).path("distance").asDouble()).isCloseTo(166.8, within(0.1));
		// A 100 m radius takes in P2_P3 at 55.6 m but not P1_P2 at 166.8 m.
		assertThat(post("line/getLinesByDistance", String.format(near, 100)).path("data").path("total").asInt()).isEqualTo(1);
		// With no distance the search is refused.
		assertThat(post("line/getLinesByDistance", "{\"currentLoc\":{\"type\":\"Point\",\"lngLats\":\"120.1,30.2\"}}").path("msg").asText())
				.isEqualTo("查询距离不能为空");
	}

	@Test
	void theLineExportWritesTheStartAndEndPoints() throws Exception {
		// The template's pressure column takes its choices from the tenant's pressure types.
		jdbc.update("INSERT INTO stub_ums_param (id, tenant_id, param_type_code, parm_code, parm_name, order_index) VALUES (?, ?, 'param_ys_line_pressure_type', '1', 'Gravity', 1)",
				tenant + "-p1", tenant);
		twoLines();
		// exportType 2 makes the route answer at once with the id of a common_export_log row; the
		// file is written later.
		String id = post("line/exportExcelNew?exportType=2", "{}").path("data").asText();
		// Waits until the log's finish flag is true, for about five seconds at most.
		// Boolean.TRUE.equals also copes with a null flag.
		for (int i = 0; i < 50 && !Boolean.TRUE.equals(jdbc.queryForObject("SELECT finish FROM common_export_log WHERE id = ?", Boolean.class, id)); i++) {
			Thread.sleep(100);
		}
		HttpHeaders owner = new HttpHeaders();
		owner.set("tenantId", tenant);
		owner.set("userId", tenant + "-u");
		// The file is fetched by GET under /export/info rather than the api prefix, with the same
		// tenant and user that asked for the export.
		Sheet sheet = workbook(rest.exchange("/export/info/downloadTempFile?id=" + id, HttpMethod.GET, new HttpEntity<>(owner), byte[].class).getBody()).getSheetAt(0);
		assertThat(sheet.getRow(0).getCell(2).getStringCellValue()).isEqualTo("起点编码");
		assertThat(sheet.getLastRowNum()).isEqualTo(2);
		for (int r = 1; r <= 2; r++) {
			// Column 1 holds a code such as P1_P2. Splitting it on _ gives the start and end codes
			// expected in columns 2 and 3.
			String[] ends = sheet.getRow(r).getCell(1).getStringCellValue().split("_");
			assertThat(sheet.getRow(r).getCell(2).getStringCellValue()).isEqualTo(ends[0]);
			assertThat(sheet.getRow(r).getCell(3).getStringCellValue()).isEqualTo(ends[1]);
		}
	}

	@Test
	void theDrainageValveExportIsLoggedUnderItsOwnKey() throws Exception {
		String id = post("drainageValve/exportNew?page=0&size=10", "{}").path("data").asText();
		// No wait is needed here: the log row and its unique_key exist as soon as the answer
		// returns.
		assertThat(jdbc.queryForObject("SELECT unique_key FROM common_export_log WHERE id = ?", String.class, id)).isEqualTo("zhsw_jcss_drainage_valve");
	}

	@Test
	void pipeStatisticsWithoutAnOrgCountEveryLineOfTheTenant() throws Exception {
		// With no line at all every share is 0.
		assertThat(post("comprehensiveLine/lineTypeAnalyze", "{}").path("data").path("dataList").get(2).path("percent").asDouble()).isZero();
		twoLines();
		JsonNode drainage = post("comprehensiveLine/lineTypeAnalyze", "{}").path("data").path("dataList").get(2);
		assertThat(drainage.path("count").asInt()).isEqualTo(2);
		// Both lines fall in this entry, so its share is 2 of 2, that is 1.0.
		assertThat(drainage.path("percent").asDouble()).isEqualTo(1.0);
		JsonNode byDiameter = post("comprehensiveLine/pipeDAnalyze?lineType=3", "{}").path("data").path("dataList");
		// The diameters come back as names in ascending order, each holding one of the two lines,
		// so each has 0.5.
		assertThat(byDiameter.findValuesAsText("name")).containsExactly("300", "400");
		assertThat(byDiameter.get(0).path("percent").asDouble()).isEqualTo(0.5);
		// The point statistics count all three points P1 to P3 in the same slot.
		assertThat(post("comprehensivePoint/lineTypeAnalyze", "{}").path("data").path("dataList").get(2).path("count").asInt()).isEqualTo(3);
		assertThat(post("comprehensiveLine/pipeDAnalyze", "{}").path("msg").asText()).isEqualTo("管线类型不能为空");
	}

	@Test
	void aPointUnderAPushedWellIsUpdated() throws Exception {
		post("point/save", point("K1", "120.4,30.2"));
		post("point/save", point("K2", "120.401,30.2"));
		String well = "{\"pointId\":\"" + facilityOf("zhsw_point", "K1") + "\",\"code\":\"K1\",\"category\":1,\"divisionId\":\"" + tenant + "-d\",\"manageUnitId\":\""
				+ tenant + "-o\",\"groundElevation\":5.5,\"wellDeep\":2.5,\"geometryInfo\":{\"type\":\"Point\",\"lngLats\":\"120.4,30.2\"}}";
		assertThat(post("manhole/save", well).path("result").asInt()).isZero();
		// The consistency job hands the well to the facility platform, with the place of its point.
		XxlJobExecutor.loadJobHandler("consistency").execute();
		// The pushed record is stored under the well's facility id, and its data text carries the
		// coordinates of point K1.
		assertThat(jdbc.queryForObject("SELECT data FROM stub_facility WHERE id = ?", String.class, facilityOf("zhsw_manhole", "K1"))).contains("120.4,30.2");

		String id = jdbc.queryForObject("SELECT id FROM zhsw_point WHERE tenant_id = ? AND code = 'K1'", String.class, tenant);
		// Turns the point body into an update body: the opening brace is cut and replaced by one
		// that adds the id. Ground elevation goes from 5.5 to 6.5 and the point moves 0.0001
		// degree east.
		String update = "{\"id\":\"" + id + "\"," + point("K1", "120.4001,30.2").substring(1).replace("5.5", "6.5");
		JsonNode updated = post("point/update", update);
		assertThat(updated.path("result").asInt()).as(updated.toString()).isZero();
		assertThat(jdbc.queryForObject("SELECT ground_elevation FROM zhsw_point WHERE id = ?", Double.class, id)).isEqualTo(6.5);
		// Renaming K1 to K2 is refused because K2 is another point of the tenant.
		assertThat(post("point/update", update.replace("\"K1\"", "\"K2\"")).path("msg").asText()).isEqualTo("编码已存在");
	}
}
