/*
 * Drives the pump and gate station routes end to end and checks three things: the JSON answers,
 * the database rows and the downloaded files. Each test instance sends its own tenant id and user
 * in every request. @BeforeEach seeds the division and org named by the station bodies, and
 * @AfterEach clears the tenant's rows from every table in TABLES. Export and import work that
 * finishes after the answer is polled for, up to 50 times at 100 ms. The export-log and file rows
 * these tests create are deleted in finally blocks by id.
 */
package com.valdanix.cloud.zhsw;

import static org.assertj.core.api.Assertions.assertThat;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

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
 * JCSS pump and gate stations: stations with their pumps and gates, and the operation log they leave,
 * through their routes; divisions and orgs come from the UMS stand-in's tables.
 */
@ProgramTest
class JcssStationsTest {

	/**
	 * Every table cleanup empties by tenant_id. common_export_log and stub_file are not listed;
	 * the tests that write them delete those rows themselves.
	 */
	private static final String[] TABLES = { "zhsw_pump_station", "zhsw_pump_attachment", "zhsw_pump_station_operation_log", "zhsw_gate_station",
			"zhsw_gate_attachment", "stub_device_entity", "consistency_log", "stub_ums_division", "stub_ums_dept_org", "zhsw_business_file_relation",
			"zhsw_point", "stub_facility" };

	@Autowired
	private TestRestTemplate rest;

	@Autowired
	private JdbcTemplate jdbc;

	private final ObjectMapper json = new ObjectMapper();

	private final String tenant = "t-bzz-" + System.nanoTime();

	private JsonNode post(String path, String body) throws Exception {
		HttpHeaders headers = new HttpHeaders();
		headers.setContentType(MediaType.APPLICATION_JSON);
		headers.set("tenantId", tenant);
		headers.set("userId", tenant + "-u");
		return json.readTree(rest.postForObject("/cloud/zhsw-jcss/api/" + path, new HttpEntity<>(body, headers), String.class));
	}

	/**
	 * The attachments text is pasted just before the closing brace, so it must be empty or start
	 * with a comma. Every station gets the same location.
	 */
	private String station(String code, String name, String attachments) {
		return "{\"code\":\"" + code + "\",\"name\":\"" + name + "\",\"divisionId\":\"" + tenant + "-d\",\"manageUnitId\":\"" + tenant
				+ "-o\",\"bigType\":1,\"smallType\":1,\"geometryInfo\":{\"type\":\"Point\",\"lngLats\":\"120.2,30.31\"}" + attachments + "}";
	}

	@BeforeEach
	void division() {
		jdbc.update("INSERT INTO stub_ums_division (id, tenant_id, name, parent_id, level) VALUES (?, ?, 'Xihu', '-1', 1)", tenant + "-d", tenant);
		jdbc.update("INSERT INTO stub_ums_dept_org (id, tenant_id, name, parent_id, type) VALUES (?, ?, 'Water Co', '-1', 'ORG')", tenant + "-o", tenant);
	}

	@AfterEach
	void cleanup() {
		for (String table : TABLES) {
			jdbc.update("DELETE FROM " + table + " WHERE tenant_id = ?", tenant);
		}
	}

	@Test
	void pumpStationsAreSavedWithTheirPumpsPagedAndLogged() throws Exception {
		// Two pumps rated 100 and 50.5 and one gate; the detail below counts only the pumps and
		// sums their flow.
		String pumps = ",\"attachPumpList\":[{\"code\":\"P1\",\"name\":\"pump a\",\"type\":1,\"ratedFlow\":100,\"specification\":\"300QW\"},"
				+ "{\"code\":\"P2\",\"name\":\"pump b\",\"type\":1,\"ratedFlow\":50.5,\"specification\":\"200QW\"}],"
				+ "\"attachGateList\":[{\"code\":\"G1\",\"name\":\"gate a\",\"type\":2,\"width\":2}]";
		// data holds the new station's id.
		JsonNode saved = post("pumpStation/save", station("S1", "North", pumps));
		assertThat(saved.path("result").asInt()).as(saved.toString()).isZero();
		// picId names a file id that the save links to the station.
		post("pumpStation/save", station("S2", "South", ",\"picId\":\"" + tenant + "-pic\""));
		// The picture is linked to the saved station.
		assertThat(jdbc.queryForObject("SELECT COUNT(*) FROM zhsw_business_file_relation r JOIN zhsw_pump_station s ON s.id = r.business_id"
				+ " WHERE r.deleted = 0 AND r.cloud_file_id = ? AND s.code = 'S2' AND s.tenant_id = ?", Integer.class, tenant + "-pic", tenant)).isEqualTo(1);
		// Code S1 is refused again even though the name differs.
		assertThat(post("pumpStation/save", station("S1", "Again", "")).path("msg").asText()).isEqualTo("编码已存在");
		// This body has no name and no division; it is answered with the missing-name message.
		assertThat(post("pumpStation/save", "{\"code\":\"S3\",\"bigType\":1,\"smallType\":1}").path("msg").asText()).isEqualTo("名称为空");

		JsonNode page = post("pumpStation/page", "{}").path("data");
		assertThat(page.path("total").asInt()).isEqualTo(2);
		// getById takes the id as a query parameter; the body is ignored.
		JsonNode north = post("pumpStation/getById?id=" + saved.path("data").asText(), "{}").path("data");
		// The detail counts the pumps (a listing counts pumps and gates); the rated flow sums the pumps.
		assertThat(north.path("number").asInt()).isEqualTo(2);
		assertThat(north.path("totalRatedFlow").asDouble()).isEqualTo(150.5);
		assertThat(north.path("attachPumpList")).hasSize(2);
		assertThat(north.path("attachGateList")).hasSize(1);
		// The test user has no staff record: no permission rather than an error.
		assertThat(post("pumpStation/getPermission?facilityId=" + north.path("facilityId").asText(), "{}").path("data").asBoolean(true)).isFalse();

		// Each of the two saves left one log row.
		JsonNode logs = post("pumpStationOperationLog/page", "{}").path("data");
		assertThat(logs.path("total").asInt()).isEqualTo(2);
		// The first row is the addition log of a save.
		assertThat(logs.path("rows").get(0).path("updateTypeStr").asText()).isEqualTo("新增");
		JsonNode detail = post("pumpStationOperationLog/getById?id=" + logs.path("rows").get(0).path("id").asText(), "{}").path("data");
		// The log detail gives the fixed name for bigType 1 and smallType 1.
		assertThat(detail.path("baseInfo").path("smallTypeName").asText()).isEqualTo("河道泵站");
		// updateAfterData holds the saved station as JSON text, so its code field appears in it.
		assertThat(detail.path("updateAfterData").asText()).contains("\"code\":\"S");

		// A deleted station is listed with isDeleted=1, with the others by 2, and no longer without it.
		post("pumpStation/deleteByIds", "[\"" + saved.path("data").asText() + "\"]");
		assertThat(post("pumpStation/page?isDeleted=1", "{}").path("data").path("rows").findValuesAsText("code")).containsExactly("S1");
		assertThat(post("pumpStation/list?isDeleted=2", "{}").path("data").findValuesAsText("code")).containsExactlyInAnyOrder("S1", "S2");
		assertThat(post("pumpStation/list", "{}").path("data").findValuesAsText("code")).containsExactly("S2");
	}

	@Test
	void gateStationsKeepTheirLeavesAndPumpsUntilDeleted() throws Exception {
		// A gate station gives its place in a location field, not geometryInfo. The last %s takes
		// the attachment lists, or nothing.
		String gate = "{\"code\":\"%s\",\"name\":\"%s\",\"divisionId\":\"" + tenant + "-d\",\"manageUnitId\":\"" + tenant
				+ "-o\",\"type\":1,\"category\":1,\"gateWidth\":3,\"location\":{\"type\":\"Point\",\"lngLats\":\"120.2,30.3\"}%s}";
		String parts = ",\"gateAttachments\":[{\"code\":\"L1\",\"name\":\"leaf 1\",\"width\":2.5},{\"code\":\"L2\",\"name\":\"leaf 2\",\"width\":2.5}],"
				+ "\"gateAttachmentPumps\":[{\"code\":\"GP1\",\"name\":\"pump 1\",\"ratedFlow\":40}]";
		// Unlike the pump station save, data here is an object holding the id.
		JsonNode saved = post("gateStation/save", String.format(gate, "G1", "East", parts));
		assertThat(saved.path("result").asInt()).as(saved.toString()).isZero();
		post("gateStation/save", String.format(gate, "G2", "West", ""));
		// G1 is refused as a duplicate code even with a new name.
		assertThat(post("gateStation/save", String.format(gate, "G1", "Other", "")).path("msg").asText()).isEqualTo("闸站编号已存在");
		// East is refused as a duplicate name even with a new code G3.
		assertThat(post("gateStation/save", String.format(gate, "G3", "East", "")).path("msg").asText()).isEqualTo("闸站名称已存在");
		// A body with no location is refused.
		assertThat(post("gateStation/save", "{\"code\":\"G4\",\"name\":\"North\",\"type\":1,\"category\":1,\"divisionId\":\"" + tenant + "-d\"}").path("msg").asText()).isEqualTo("地图信息不能为空");

		assertThat(post("gateStation/page", "{}").path("data").path("total").asInt()).isEqualTo(2);
		String id = saved.path("data").path("id").asText();
		JsonNode east = post("gateStation/getById?id=" + id, "{}").path("data");
		assertThat(east.path("gateAttachments")).hasSize(2);
		assertThat(east.path("gateAttachmentPumps").get(0).path("ratedFlow").asDouble()).isEqualTo(40.0);
		assertThat(post("gateStation/getPermission?facilityId=" + east.path("facilityId").asText(), "{}").path("data").asBoolean(true)).isFalse();

		// After the delete no attachment row of the station is left in the table, while the
		// station page drops from 2 to 1.
		assertThat(post("gateStation/delete", "[\"" + id + "\"]").path("result").asInt()).isZero();
		assertThat(jdbc.queryForObject("SELECT COUNT(*) FROM zhsw_gate_attachment WHERE gate_id = ?", Integer.class, id)).isZero();
		assertThat(post("gateStation/page", "{}").path("data").path("total").asInt()).isEqualTo(1);
	}

	@Test
	void theStationLogExportListsEachStationWithItsLastLog() throws Exception {
		// data holds the id of station S1.
		String north = post("pumpStation/save", station("S1", "North", "")).path("data").asText();
		post("pumpStation/save", station("S2", "South", ""));
		// S1's first log is a day older and of another status; the log of its edit is its last.
		jdbc.update("UPDATE zhsw_pump_station_operation_log SET status = 2, create_time = create_time - INTERVAL 1 DAY, "
				+ "update_time = update_time - INTERVAL 1 DAY WHERE facility_id = ?", north);
		// Both stations' times are aged; the edit (a new name) moves S1's update time to now, so only S1 is updated since 2021.
		jdbc.update("UPDATE zhsw_pump_station SET create_time = '2020-01-01 00:00:00', update_time = '2020-01-01 00:00:00' WHERE tenant_id = ?", tenant);
		// The update body is the station body with the id added, and with a new name.
		post("pumpStation/update", "{\"id\":\"" + north + "\"," + station("S1", "North 2", "").substring(1));
		// The list route takes the tenant and a start time in the body; only stations updated
		// after that time come back.
		assertThat(post("pumpStation/sdk/list", "{\"tenantId\":\"" + tenant + "\",\"updateTimeStart\":\"2021-01-01 00:00:00\"}").path("data")
				.findValuesAsText("code")).containsExactly("S1");
		// Both rows show the normal status name, although S1's first log was set to status 2. The
		// page reports the status of each station's newest log.
		JsonNode rows = post("pumpStation/page", "{}").path("data").path("rows");
		assertThat(rows.findValuesAsText("statusStr")).containsExactly("正常", "正常");
		assertThat(rows.get(0).path("logUpdateTime").asText()).isNotBlank();

		// Answers with an export log id; the file is written afterwards.
		String id = post("pumpStationOperationLog/exportNew", "{}").path("data").asText();
		try {
			// Waits up to about five seconds for the export to be marked finished.
			for (int i = 0; i < 50 && !Boolean.TRUE.equals(jdbc.queryForObject("SELECT finish FROM common_export_log WHERE id = ?", Boolean.class, id)); i++) {
				Thread.sleep(100);
			}
			HttpHeaders owner = new HttpHeaders();
			owner.set("tenantId", tenant);
			owner.set("userId", tenant + "-u");
			org.apache.poi.ss.usermodel.Sheet sheet = org.apache.poi.ss.usermodel.WorkbookFactory.create(new java.io.ByteArrayInputStream(
					rest.exchange("/export/info/downloadTempFile?id=" + id, HttpMethod.GET, new HttpEntity<>(owner), byte[].class).getBody())).getSheetAt(0);
			// One header row and one row per station: two stations, so the last index is 2.
			assertThat(sheet.getLastRowNum()).isEqualTo(2);
			// Column 7 is the current-status column and column 8 a non-blank time, the station's
			// last log.
			assertThat(sheet.getRow(0).getCell(7).getStringCellValue()).isEqualTo("当前状态");
			for (int r = 1; r <= 2; r++) {
				assertThat(sheet.getRow(r).getCell(7).getStringCellValue()).isEqualTo("正常");
				assertThat(sheet.getRow(r).getCell(8).getStringCellValue()).isNotBlank();
			}
		} finally {
			jdbc.update("DELETE FROM common_export_log WHERE id = ?", id);
		}
	}

	@Test
	void importedPumpStationsAreSavedWithTheirPoints() throws Exception {
		// Builds the upload sheet by hand: a header row and one data row with number, code, name,
		// org name, division name and "lng,lat". The importer resolves Water Co and Xihu to the
		// org and division seeded for the tenant.
		org.apache.poi.ss.usermodel.Sheet sheet = new org.apache.poi.hssf.usermodel.HSSFWorkbook().createSheet();
		String[] rows = { "序号|设施编码|设施名称|管理单位|行政区划|地理位置(经度,纬度)", "1|BZ1|North|Water Co|Xihu|120.2,30.3" };
		for (int r = 0; r < rows.length; r++) {
			org.apache.poi.ss.usermodel.Row row = sheet.createRow(r);
			String[] cells = rows[r].split("\\|");
			for (int c = 0; c < cells.length; c++) {
				row.createCell(c).setCellValue(cells[c]);
			}
		}
		java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
		sheet.getWorkbook().write(out);
		org.springframework.util.LinkedMultiValueMap<String, Object> form = new org.springframework.util.LinkedMultiValueMap<>();
		form.add("file", new org.springframework.core.io.ByteArrayResource(out.toByteArray()) {
			@Override
			public String getFilename() {
				return "stations.xls";
			}
		});
		HttpHeaders headers = new HttpHeaders();
		headers.setContentType(MediaType.MULTIPART_FORM_DATA);
		headers.set("tenantId", tenant);
		headers.set("userId", tenant + "-u");
		// The query string sets the station types for every imported row.
		String imported = rest.postForObject("/cloud/zhsw-jcss/api/pumpStation/importExcel?bigType=1&smallType=3", new HttpEntity<>(form, headers), String.class);
		// data is the number of rows accepted.
		assertThat(json.readTree(imported).path("data").asInt()).as(imported).isEqualTo(1);
		// The rows are saved on a pool thread after the answer, each sewage pump station with a point of its own.
		String stations = "SELECT CONCAT(s.code, ' ', ST_AsText(s.location), ' ', p.code) FROM zhsw_pump_station s JOIN zhsw_point p ON p.facility_id = s.point_id"
				+ " WHERE s.tenant_id = ?";
		// Polls until the station row with its point appears, for about five seconds at most.
		for (int i = 0; i < 50 && jdbc.queryForList(stations, String.class, tenant).isEmpty(); i++) {
			Thread.sleep(100);
		}
		// One station BZ1 at the imported place, with a point of the same code.
		assertThat(jdbc.queryForList(stations, String.class, tenant)).containsExactly("BZ1 POINT(120.2 30.3) BZ1");
	}

	@Test
	void movingAStationsPointMovesTheStation() throws Exception {
		// The geometry template, with a lowercase point type and a coordinate type; %s takes
		// "lng,lat".
		String located = "\"geometryInfo\":{\"type\":\"point\",\"coordType\":\"wgs84\",\"lngLats\":\"%s\"}";
		// saveNew answers with the new station's id in data.
		String id = post("pumpStation/saveNew", "{\"code\":\"S1\",\"name\":\"North\",\"divisionId\":\"" + tenant + "-d\",\"bigType\":1,\"smallType\":3,"
				+ String.format(located, "120.2,30.31") + "}").path("data").asText();
		// Keeps the station's facility id, for the stub_facility row, and its point's facility id,
		// to find the point.
		java.util.Map<String, Object> station = jdbc.queryForMap("SELECT facility_id, point_id FROM zhsw_pump_station WHERE id = ?", id);
		// The station as the facility platform keeps it, where it was saved.
		jdbc.update("INSERT INTO stub_facility (id, tenant_id, data) VALUES (?, ?, ?)", station.get("facility_id"), tenant, "{\"id\":\""
				+ station.get("facility_id") + "\",\"code\":\"S1\",\"name\":\"North\",\"typeCode\":\"pump_station\"," + String.format(located, "120.2,30.31") + "}");
		// The point is found by its facility_id, which equals the station's point_id.
		String point = jdbc.queryForObject("SELECT id FROM zhsw_point WHERE facility_id = ?", String.class, station.get("point_id"));
		// Moves the point to 120.25, 30.35; the station's location is checked to follow.
		JsonNode moved = post("point/update", "{\"id\":\"" + point + "\",\"code\":\"S1\",\"category\":2,\"groundElevation\":5,\"divisionId\":\"" + tenant
				+ "-d\"," + String.format(located, "120.25,30.35") + "}");
		assertThat(moved.path("result").asInt()).as(moved.toString()).isZero();
		assertThat(jdbc.queryForObject("SELECT ST_AsText(location) FROM zhsw_pump_station WHERE id = ?", String.class, id)).isEqualTo("POINT(120.25 30.35)");
	}

	@Test
	void aPumpNeedsItsRatedFlowAndModel() throws Exception {
		String pump = ",\"attachPumpList\":[{\"code\":\"P1\",\"name\":\"pump a\",\"type\":1,\"ratedFlow\":100}]";
		// The first pump has a type but no model, so the missing-model message answers.
		assertThat(post("pumpStation/save", station("S1", "North", pump)).path("msg").asText()).isEqualTo("规格型号为空");
		// This pump lacks both type and model and the type message answers, so type is checked
		// before model.
		assertThat(post("pumpStation/save", station("S1", "North", ",\"attachPumpList\":[{\"code\":\"P1\",\"name\":\"a\"}]")).path("msg").asText())
				.isEqualTo("闸泵类型为空");
		// The station is saved with its pumps or not at all.
		assertThat(jdbc.queryForObject("SELECT COUNT(*) FROM zhsw_pump_station WHERE tenant_id = ?", Integer.class, tenant)).isZero();
	}

	@Test
	void pumpStationQrCodesAreKeptAtTheFileService() throws Exception {
		// data holds the id of station S1.
		String north = post("pumpStation/save", station("S1", "North", "")).path("data").asText();
		post("pumpStation/save", station("S2", "South", ""));
		// getQc takes the station's id as deviceId and answers with the id of the stored image
		// file.
		String qr = post("pumpStation/getQc?deviceId=" + north, "{}").path("data").asText();
		// An empty facilityIds list covers every station of the tenant; the answer is the id of a
		// stored zip file.
		String zip = post("pumpStation/getQcInfoPatrols?facilityIds=", "{}").path("data").asText();
		try {
			// The single QR image is stored under a fixed file name.
			assertThat(jdbc.queryForObject("SELECT file_name FROM stub_file WHERE id = ?", String.class, qr)).isEqualTo("二维码.jpg");
			// One QR image a station of the tenant, named by its name and code.
			List<String> entries = new ArrayList<>();
			// The zip is downloaded from the file route by its id, and every entry name is read.
			try (ZipInputStream in = new ZipInputStream(new ByteArrayInputStream(rest.getForObject("/cloudFile/common/download/" + zip, byte[].class)))) {
				for (ZipEntry entry = in.getNextEntry(); entry != null; entry = in.getNextEntry()) {
					entries.add(entry.getName());
				}
			}
			// Entries are named name(code).jpg, one for each of the two stations.
			assertThat(entries).containsExactlyInAnyOrder("North(S1).jpg", "South(S2).jpg");
			// No station of that facility: no QR code.
			assertThat(post("pumpStation/getQcInfoPatrols?facilityIds=" + tenant + "-none", "{}").path("data").isNull()).isTrue();
		} finally {
			// Removes both stored files, which cleanup does not cover.
			jdbc.update("DELETE FROM stub_file WHERE id IN (?, ?)", qr, zip);
		}
	}
}
