/*
 * Integration tests for warehouses and their users, facility type categories, business file
 * relations, LED templates and configurations, spare part suppliers and their Excel import, and
 * facility and device lists read from the platform's routes. call sends the tenant and a user id
 * derived from it, and it resolves a path against /cloud/zhsw-jcss/api/ unless the path starts
 * with "/". Tests seed org, staff, user and facility data with SQL or by posting to /stubs routes,
 * then check what the JCSS routes answer. Two flows finish asynchronously, so the tests poll the
 * database for a bounded time; after each test cleanup removes the tenant's rows as well as the
 * LED templates and the token, which are not keyed by tenant.
 */
package com.valdanix.cloud.zhsw;

import static org.assertj.core.api.Assertions.assertThat;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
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
 * JCSS common records: warehouses and their users, facility type categories, business file relations,
 * LED templates and spare part suppliers, through their routes; orgs and staff come from the UMS stand-in's tables.
 */
@ProgramTest
class JcssCommonRecordsTest {

	/**
	 * Tables emptied of this tenant's rows after each test.
	 */
	private static final String[] TABLES = { "zhsw_warehouse", "zhsw_warehouse_user", "zhsw_facility_type_category", "zhsw_business_file_relation",
			"zhsw_spare_part_supplier", "zhsw_led_configuration", "stub_ums_dept_org", "stub_ums_staff", "stub_ums_user", "stub_facility",
			"stub_device_entity" };

	@Autowired
	private TestRestTemplate rest;

	@Autowired
	private JdbcTemplate jdbc;

	private final ObjectMapper json = new ObjectMapper();

	/**
	 * A new tenant for each test instance, so ids and codes never clash with other tests.
	 */
	private final String tenant = "t-common-" + System.nanoTime();

	private JsonNode call(HttpMethod method, String path, String body) throws Exception {
		HttpHeaders headers = new HttpHeaders();
		headers.setContentType(MediaType.APPLICATION_JSON);
		headers.set("tenantId", tenant);
		headers.set("userId", tenant + "-u");
		// A path from "/" is a route outside /cloud/zhsw-jcss/api (stand-ins, /common).
		return json.readTree(rest.exchange((path.startsWith("/") ? "" : "/cloud/zhsw-jcss/api/") + path, method, new HttpEntity<>(body, headers),
				String.class).getBody());
	}

	private JsonNode post(String path, String body) throws Exception {
		return call(HttpMethod.POST, path, body);
	}


	private JsonNode get(String path) throws Exception {
		return call(HttpMethod.GET, path, null);
	}

	/**
	 * Collects one field of each element as text, in order; an element without it contributes an
	 * empty string.
	 */
	private static List<String> texts(JsonNode nodes, String field) {
		List<String> texts = new ArrayList<>();
		nodes.forEach(n -> texts.add(n.path(field).asText()));
		return texts;
	}

	@AfterEach
	void cleanup() {
		for (String table : TABLES) {
			jdbc.update("DELETE FROM " + table + " WHERE tenant_id = ?", tenant);
		}
		// LED templates are inserted without a tenant, so they are removed by the format ids the
		// tests use.
		jdbc.update("DELETE FROM zhsw_led_template WHERE format_id IN (?, ?)", 990001L, 990002L);
		// The token that the device test inserts is keyed by the tenant string.
		jdbc.update("DELETE FROM stub_cas_token WHERE access_token = ?", tenant);
	}

	@Test
	void warehousesGetDailyCodesAndKeepTheirUsers() throws Exception {
		// The org Works with staff members Ann (s1) and Bob (s2) below it.
		jdbc.update("INSERT INTO stub_ums_dept_org (id, tenant_id, name, parent_id, type) VALUES (?, ?, 'Works', '-1', 'ORG')", tenant + "-o", tenant);
		jdbc.update("INSERT INTO stub_ums_staff (id, tenant_id, name, org_id) VALUES (?, ?, 'Ann', ?), (?, ?, 'Bob', ?)", tenant + "-s1", tenant,
				tenant + "-o", tenant + "-s2", tenant, tenant + "-o");
		// User tenant-u matches the userId header sent by call and is bound to staff s1, which
		// warehouseUser/getWarehouseByStaffId reads.
		jdbc.update("INSERT INTO stub_ums_user (id, tenant_id, user_name, staff_id) VALUES (?, ?, 'ann', ?)", tenant + "-u", tenant, tenant + "-s1");
		// Template of a warehouse: name, level and the suffix of the related staff member; the
		// head is always s1.
		String store = "{\"name\":\"%s\",\"level\":%d,\"orgId\":\"" + tenant + "-o\",\"dutyUser\":\"" + tenant + "-s1\",\"relationUser\":[{\"staffId\":\""
				+ tenant + "-%s\",\"phone\":\"138\"}]}";
		// The save returns the new warehouse's id in data.
		String main = post("warehouse/save", String.format(store, "Main", 1, "s1")).path("data").asText();
		post("warehouse/save", String.format(store, "Side", 2, "s2"));

		// Codes are "WH" followed by today's date as yyyyMMdd and a four-digit number; the two
		// warehouses saved today get 0001 and 0002.
		String today = "WH" + LocalDate.now().format(DateTimeFormatter.BASIC_ISO_DATE);
		JsonNode page = post("warehouse/page?page=0&size=10", null).path("data");
		assertThat(page.path("total").asInt()).isEqualTo(2);
		assertThat(texts(page.path("rows"), "code")).containsExactlyInAnyOrder(today + "0001", today + "0002");
		JsonNode first = get("warehouse/getById?id=" + main).path("data");
		// The org, head and related user are answered with the names looked up from the org and
		// staff tables.
		assertThat(first.path("orgName").asText()).isEqualTo("Works");
		assertThat(first.path("dutyUserName").asText()).isEqualTo("Ann");
		assertThat(first.path("relationUsers").get(0).path("staffName").asText()).isEqualTo("Ann");
		// The signed-in user's staff record is bound to exactly one warehouse.
		assertThat(get("warehouseUser/getWarehouseByStaffId").path("data").path("name").asText()).isEqualTo("Main");

		// s1 is already related to Main, so a third warehouse relating s1 is refused.
		assertThat(post("warehouse/save", String.format(store, "Third", 1, "s1")).path("msg").asText()).isEqualTo("同一人员只允许关联一个仓库");
		// A warehouse without a head is refused.
		assertThat(post("warehouse/save", "{\"name\":\"Fourth\",\"level\":1}").path("msg").asText()).isEqualTo("负责人不能为空");

		// A name search takes "_" as itself: "a_b" finds the warehouse a_b, not axb.
		String plain = "{\"name\":\"%s\",\"level\":1,\"orgId\":\"" + tenant + "-o\",\"dutyUser\":\"" + tenant + "-s1\"}";
		post("warehouse/save", String.format(plain, "a_b"));
		post("warehouse/save", String.format(plain, "axb"));
		// If "_" were taken as a single-character wildcard, axb would match as well.
		assertThat(texts(post("warehouse/page?page=0&size=10&warehouseName=a_b", null).path("data").path("rows"), "name")).containsExactly("a_b");
	}

	@Test
	void categoriesFormATreeAndFilesFollowTheirBusiness() throws Exception {
		// Drainage and Supply are roots (parent "-1") with sort 1 and 2, and Drainage holds
		// Manholes (sort 2) and Pumps (sort 1).
		jdbc.update("INSERT INTO zhsw_facility_type_category (id, tenant_id, name, facility_code, level, parent_id, sort, parent_id_path) VALUES"
				+ " (?, ?, 'Drainage', 'drain', '1', '-1', 1, '-1'), (?, ?, 'Manholes', 'manhole', '2', ?, 2, '-1'),"
				+ " (?, ?, 'Pumps', 'pump', '2', ?, 1, '-1'), (?, ?, 'Supply', 'supply', '1', '-1', 2, '-1')",
				tenant + "1", tenant, tenant + "2", tenant, tenant + "1", tenant + "3", tenant, tenant + "1", tenant + "4", tenant);
		JsonNode tree = get("facilityTypeCategory/getTree").path("data");
		assertThat(texts(tree, "name")).containsExactly("Drainage", "Supply");
		// Children are ordered by sort, so Pumps comes before Manholes although it was inserted
		// after it.
		assertThat(texts(tree.get(0).path("children"), "name")).containsExactly("Pumps", "Manholes");
		// The facilityCodes filter keeps only the category with code supply.
		assertThat(texts(get("facilityTypeCategory/getTree?facilityCodes=supply").path("data"), "name")).containsExactly("Supply");

		String business = tenant + "-b";
		// Two files of one business, f1 of file type 1 and f2 of file type 2, are saved in a
		// single call.
		post("businessFileRelation/saveList", "[{\"cloudFileId\":\"f1\",\"fileType\":1,\"businessType\":5,\"businessId\":\"" + business
				+ "\"},{\"cloudFileId\":\"f2\",\"fileType\":2,\"businessType\":5,\"businessId\":\"" + business + "\"}]");
		assertThat(texts(get("businessFileRelation/list?businessId=" + business).path("data"), "cloudFileId")).containsExactly("f1", "f2");
		// Deleting by parameters without a business id is refused, so it cannot remove the files
		// of every business.
		assertThat(post("businessFileRelation/deleteByParams", "{\"fileType\":2}").path("msg").asText()).isEqualTo("业务id为空");
		// Only the file of type 2 is removed, which leaves f1.
		post("businessFileRelation/deleteByParams", "{\"businessId\":\"" + business + "\",\"fileType\":2}");
		assertThat(texts(get("businessFileRelation/list?businessId=" + business).path("data"), "cloudFileId")).containsExactly("f1");
	}

	@Test
	void ledFormatsCountTheirTemplatesAndSupplierNamesAreUnique() throws Exception {
		// Format 990001 has two templates (split screens) and format 990002 has one.
		jdbc.update("INSERT INTO zhsw_led_template (id, format_id, name) VALUES (9900011, 990001, 'top'), (9900012, 990001, 'bottom'), (9900021, 990002, 'full')");
		List<String> formats = new ArrayList<>();
		get("led/getTemp").path("data").forEach(t -> formats.add(t.path("formatId").asText() + ":" + t.path("tempNum").asText()));
		// Each format is listed with its template count, and the check allows other formats in the
		// list.
		assertThat(formats).contains("990001:2", "990002:1");
		assertThat(get("led/getLedTemplate?formatId=990001").path("data")).hasSize(2);
		// A configuration request without a format id is refused with a message.
		assertThat(post("led/getConfiguration", "{\"facilityId\":\"x\"}").path("msg").asText()).isEqualTo("版式的id为空");
		// Each split screen of a format is a row of its own, the latest configuration of the screen.
		String screens = "{\"id\":\"led\",\"facilityId\":\"screen-1\",\"ledTempDTO\":{\"formatId\":990001,\"type\":1},\"ledConfigurationDTOList\":"
				+ "[{\"templateId\":9900011,\"content\":\"Level\",\"enable\":false},{\"templateId\":9900012,\"content\":\"Safe\",\"enable\":false}]}";
		// Both screens are disabled, and result 0 marks a successful save.
		assertThat(post("led/configuration", screens).path("result").asInt()).isZero();
		// The detail lists the content of each split screen in template order.
		assertThat(texts(get("led/getDetailById?facilityId=screen-1").path("data"), "content")).containsExactly("Level", "Safe");

		post("sparePartSupplier/save", "{\"name\":\"Pumps Ltd\"}");
		String valves = post("sparePartSupplier/save", "{\"name\":\"Valves Co\"}").path("data").path("id").asText();
		// A second supplier with an existing name is refused.
		assertThat(post("sparePartSupplier/save", "{\"name\":\"Pumps Ltd\"}").path("msg").asText()).isEqualTo("名称重复");
		// Renaming Valves Co to another supplier's name is refused as well.
		assertThat(post("sparePartSupplier/update", "{\"id\":\"" + valves + "\",\"name\":\"Pumps Ltd\"}").path("msg").asText()).isEqualTo("名称重复");
		// Keeping its own name while changing the phone passes, so the name check leaves out the
		// row being updated.
		assertThat(post("sparePartSupplier/update", "{\"id\":\"" + valves + "\",\"name\":\"Valves Co\",\"phone\":\"9\"}").path("result").asInt()).isZero();

		// The import takes the template's sheet: name, person in charge, phone, address, remark, "lng,lat" (required).
		byte[] template = rest.exchange("/cloud/zhsw-jcss/api/sparePartSupplier/downTemplateExcel", HttpMethod.POST,
				new HttpEntity<>(null, new HttpHeaders()), byte[].class).getBody();
		ByteArrayOutputStream filled = new ByteArrayOutputStream();
		// WorkbookFactory picks the workbook format from the downloaded bytes, and the filled copy
		// is written back in that format.
		try (Workbook workbook = WorkbookFactory.create(new ByteArrayInputStream(template))) {
			Sheet sheet = workbook.getSheetAt(0);
			// Column 0 holds a row number, followed by name, person in charge, phone, address,
			// remark and "lng,lat".
			String[][] rows = { { "1", "Seals Inc", "Zhou", "135", "Addr", "", "120.1,30.1" }, { "2", "Gears Co", "Wang", "136", "", "", "120.2,30.2" } };
			for (int i = 0; i < rows.length; i++) {
				// Data starts at row 1, below the template's header row.
				Row row = sheet.createRow(i + 1);
				for (int j = 0; j < rows[i].length; j++) {
					row.createCell(j).setCellValue(rows[i][j]);
				}
			}
			workbook.write(filled);
		}
		LinkedMultiValueMap<String, Object> form = new LinkedMultiValueMap<>();
		// Overriding getFilename lets the part be sent as a file, since without a filename the
		// multipart form writes it as a plain value.
		form.add("file", new ByteArrayResource(filled.toByteArray()) {
			@Override
			public String getFilename() {
				return "suppliers.xls";
			}
		});
		HttpHeaders headers = new HttpHeaders();
		headers.setContentType(MediaType.MULTIPART_FORM_DATA);
		headers.set("tenantId", tenant);
		// The answer reports success before the rows are saved.
		assertThat(rest.postForObject("/cloud/zhsw-jcss/api/sparePartSupplier/importExcel", new HttpEntity<>(form, headers), String.class))
				.contains("导入成功");
		// The rows are saved on the thread pool after the answer.
		String gears = "SELECT ST_AsText(location) FROM zhsw_spare_part_supplier WHERE tenant_id = ? AND name = 'Gears Co'";
		// Polls for up to 50 × 100 ms = 5 seconds until Gears Co appears, the second and last row
		// of the sheet.
		for (int i = 0; i < 50 && jdbc.queryForList(gears, String.class, tenant).isEmpty(); i++) {
			Thread.sleep(100);
		}
		// The "lng,lat" text of the sheet is stored as a point.
		assertThat(jdbc.queryForObject(gears, String.class, tenant)).isEqualTo("POINT(120.2 30.2)");
		// Four suppliers: the two saved through the route and the two imported.
		assertThat(get("sparePartSupplier/page?page=0&size=10").path("data").path("total").asInt()).isEqualTo(4);
	}

	@Test
	void warehousesAndDistrictsAreListedFromTheFacilityPlatform() throws Exception {
		jdbc.update("INSERT INTO stub_ums_dept_org (id, tenant_id, name, parent_id, type) VALUES (?, ?, 'Works', '-1', 'ORG')", tenant + "-o", tenant);
		jdbc.update("INSERT INTO stub_ums_staff (id, tenant_id, name, org_id) VALUES (?, ?, 'Ann', ?)", tenant + "-s1", tenant, tenant + "-o");
		String id = post("warehouse/save", "{\"name\":\"Main\",\"level\":1,\"orgId\":\"" + tenant + "-o\",\"dutyUser\":\"" + tenant + "-s1\"}")
				.path("data").asText();
		// Saving a warehouse also records a facility id on it, and that id is what the platform
		// lists.
		String facility = jdbc.queryForObject("SELECT facility_id FROM zhsw_warehouse WHERE id = ?", String.class, id);
		// The leading "/" makes call use this path unchanged, outside the api prefix.
		JsonNode listed = call(HttpMethod.GET, "/cloud/zhsw-jcss/common/getFacilityList?facilityTypeCode=warehouse", null).path("data");
		// The warehouse is listed under its facility id, not its own id, and with its name.
		assertThat(texts(listed, "id")).containsExactly(facility);
		assertThat(texts(listed, "name")).containsExactly("Main");

		// A district facility registered on the platform's facility route feeds the district
		// drop-down list.
		post("/stubs/facility/facility", "[{\"id\":\"" + tenant + "-n\",\"typeCode\":\"district\",\"name\":\"North\"}]");
		// Each district is offered with its name as the value.
		assertThat(texts(get("pullDown/getDistrictList").path("data"), "value")).containsExactly("North");
	}

	@Test
	void anEnabledLedProgramIsPublishedToTheScreenOfThePlatform() throws Exception {
		jdbc.update("INSERT INTO zhsw_led_template (id, format_id, name) VALUES (9900011, 990001, 'top'), (9900012, 990001, 'bottom')");
		// The screen's id fits zhsw_led_configuration.facility_id (varchar(20)).
		String screen = tenant.substring(tenant.length() - 12);
		// The screen is registered as an LED facility on the platform.
		post("/stubs/facility/facility", "[{\"id\":\"" + screen + "\",\"typeCode\":\"led\",\"name\":\"Gate\",\"code\":\"LED-1\"}]");
		// Both split screens are enabled this time.
		String screens = "{\"id\":\"led\",\"facilityId\":\"" + screen + "\",\"ledTempDTO\":{\"formatId\":990001,\"type\":1},"
				+ "\"ledConfigurationDTOList\":[{\"templateId\":9900011,\"content\":\"Level\",\"enable\":true},{\"templateId\":9900012,\"content\":\"Safe\",\"enable\":true}]}";
		// With enabled programs the save answers with a success message.
		assertThat(post("led/configuration", screens).path("msg").asText()).isEqualTo("保存成功");
		// Both screens keep enable true after the save.
		assertThat(texts(get("led/getDetailById?facilityId=" + screen).path("data"), "enable")).containsExactly("true", "true");
	}

	@Test
	void devicesAreListedWithThePlaceOfTheirFacilityOnThePlatform() throws Exception {
		// A token for user tenant-u, valid for one day; the device request below sends only this
		// token.
		jdbc.update("INSERT INTO stub_cas_token (access_token, user_id, client_id, login_type, expire_time) VALUES (?, ?, 'web', 'PASSWORD', NOW() + INTERVAL 1 DAY)",
				tenant, tenant + "-u");
		// The user row ties the token's user to the tenant.
		jdbc.update("INSERT INTO stub_ums_user (id, tenant_id, user_name) VALUES (?, ?, 'dev')", tenant + "-u", tenant);
		// A pump station on the platform with a WGS84 point at 120.3,30.3.
		post("/stubs/facility/facility", "[{\"id\":\"" + tenant + "-p\",\"typeCode\":\"pump_station\",\"name\":\"Pump\","
				+ "\"geometryInfo\":{\"coordType\":\"wgs84\",\"type\":\"point\",\"lngLats\":\"120.3,30.3\"}}]");
		// Template of a device: id, name, and the facility it is mounted on in objectIds, all of
		// one device type.
		String device = "{\"id\":\"%s\",\"name\":\"%s\",\"deviceTypeId\":\"" + tenant + "\",\"objectIds\":\"%s\"}";
		post("/stubs/device/device", "[" + String.format(device, tenant + "-d1", "On pump", tenant + "-p") + ","
				+ String.format(device, tenant + "-d2", "On nothing known", tenant + "-x") + "]");
		HttpHeaders headers = new HttpHeaders();
		headers.set("Authorization", "Bearer " + tenant);
		// Only the Authorization header is sent, so the route finds the tenant from the token's
		// user.
		JsonNode devices = json.readTree(rest.exchange("/cloud/zhsw-jcss/api/device/list?deviceTypeId=" + tenant, HttpMethod.GET,
				new HttpEntity<>(headers), String.class).getBody()).path("data");
		// d2 is left out because its facility is not on the platform.
		assertThat(texts(devices, "name")).containsExactly("On pump");
		// The device's geometry comes from its pump station's point.
		assertThat(devices.get(0).path("geometryInfo").path("lngLats").asText()).isEqualTo("120.3,30.3");
	}
}
