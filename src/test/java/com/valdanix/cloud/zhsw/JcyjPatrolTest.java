/*
 * Drives the patrol endpoints under BASE over HTTP as a signed-in user and checks the JSON replies
 * and the tables behind them. signIn seeds a tenant, a staff member, a user, a bearer token that
 * expires in an hour, and a two-level object type tree: big type "-dl" with small type "-xl" under
 * it. cleanUp removes all of this by tenant afterwards. call adds the bearer token and, for each
 * POST, a ticket header fetched just before from v101/task/getTicket. Some tests poll tables for a
 * few seconds because the program writes those rows asynchronously.
 */
package com.valdanix.cloud.zhsw;

import static org.assertj.core.api.Assertions.assertThat;

import java.time.LocalDate;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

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

import com.jayway.jsonpath.JsonPath;
import com.valdanix.cloud.ProgramTest;

/**
 * JCYJ patrol: object types, job objects, task configs with their objects, task records, for a user signed in
 * at the UMS/CAS stand-in.
 */
@ProgramTest
class JcyjPatrolTest {

	private static final String BASE = "/cloud/zhsw-jcyj/api/";

	@Autowired
	private TestRestTemplate rest;

	@Autowired
	private JdbcTemplate jdbc;

	/**
	 * Unique for each test instance. It serves as the tenant id and code, the user name, and the
	 * prefix of the seeded staff, user and type ids.
	 */
	private final String tenant = "t-jcyj-p-" + System.nanoTime();

	private final String token = tenant + "-token";

	@BeforeEach
	void signIn() {
		jdbc.update("INSERT INTO stub_ums_tenant (id, tenant_code, tenant_name) VALUES (?, ?, 'patrol test')", tenant, tenant);
		jdbc.update("INSERT INTO stub_ums_staff (id, tenant_id, name, phone) VALUES (?, ?, '张巡查', '13800000001')", tenant + "-s1", tenant);
		// The user's user_name is the tenant string, and the user is linked to staff "-s1", whom
		// the tests use as patroller and dispatch target.
		jdbc.update("INSERT INTO stub_ums_user (id, tenant_id, user_name, password, staff_id) VALUES (?, ?, ?, 'x', ?)", tenant + "-u1",
				tenant, tenant, tenant + "-s1");
		// The token expires one hour after the database's NOW(), so it stays valid for the whole
		// test.
		jdbc.update("INSERT INTO stub_cas_token (access_token, user_id, client_id, login_type, expire_time) "
				+ "VALUES (?, ?, 'test', 'VORTEX_USER', NOW() + INTERVAL 1 HOUR)", token, tenant + "-u1");
		// Type 1 is the big type with no parent; type 2 is the small type with parent "-dl".
		jdbc.update("INSERT INTO zhsw_patrol_job_object_type (id, tenant_id, name, type, parent_id, create_time) VALUES "
				+ "(?, ?, '排水设施', 1, NULL, NOW()), (?, ?, '泵站', 2, ?, NOW())", tenant + "-dl", tenant, tenant + "-xl", tenant, tenant + "-dl");
	}

	@AfterEach
	void cleanUp() {
		// Sources carry no tenant column here, so they are found through their type ids. This must
		// run before the types are deleted, or the subquery would match nothing.
		jdbc.update("DELETE FROM zhsw_patrol_job_object_type_source WHERE job_object_type_id IN "
				+ "(SELECT id FROM zhsw_patrol_job_object_type WHERE tenant_id = ?)", tenant);
		for (String table : new String[] { "zhsw_patrol_task_object", "zhsw_patrol_task_record", "zhsw_patrol_task_config_object",
				"zhsw_patrol_task_config", "zhsw_patrol_job_object", "zhsw_patrol_job_object_type", "zhsw_patrol_business_type",
				"zhsw_message_record", "stub_facility", "stub_facility_type", "stub_event_component", "zhsw_patrol_record",
				"zhsw_manual_data_entry_water", "zhsw_patrol_trend_record" }) {
			jdbc.update("DELETE FROM " + table + " WHERE tenant_id = ?", tenant);
		}
		// The schedule test also writes rows for tenant + "-other", which are removed here with
		// the tenant's own rows.
		jdbc.update("DELETE FROM zhsw_patrol_workforce_schedule WHERE tenant_id IN (?, ?)", tenant, tenant + "-other");
		jdbc.update("DELETE FROM stub_cas_token WHERE access_token = ?", token);
		jdbc.update("DELETE FROM stub_ums_user WHERE tenant_id = ?", tenant);
		jdbc.update("DELETE FROM stub_ums_staff WHERE tenant_id = ?", tenant);
		jdbc.update("DELETE FROM stub_ums_tenant WHERE id = ?", tenant);
	}

	/**
	 * Passing signedIn as false leaves out the bearer token, so a test can check the reply when
	 * there is no user.
	 */
	private String call(HttpMethod method, String path, Object body, boolean signedIn) {
		HttpHeaders headers = new HttpHeaders();
		headers.setContentType(MediaType.APPLICATION_JSON);
		if (signedIn) {
			headers.setBearerAuth(token);
		}
		// Every POST needs a fresh ticket. It is read from the $.data of a GET that is sent
		// without auth headers.
		if (method == HttpMethod.POST) {
			headers.set("ticket", JsonPath.read(rest.getForObject(BASE + "v101/task/getTicket", String.class), "$.data"));
		}
		// Returns the body whatever the HTTP status, so tests check the "result" field and the
		// message text inside it.
		return rest.exchange(BASE + path, method, new HttpEntity<>(body, headers), String.class).getBody();
	}

	private String saveObject(String name) {
		// Saves an active object under the seeded big and small types, located at a single point.
		return call(HttpMethod.POST, "jobObject/saveOrUpdateData", Map.of("name", name, "bigTypeId", tenant + "-dl", "smallTypeId",
				tenant + "-xl", "state", 1, "loc", Map.of("type", "point", "lngLats", "120.1,30.2")), true);
	}

	@Test
	void taskConfigWithItsObjectsGivesATaskRecordForItsPatroller() throws InterruptedException {
		// The tree holds both seeded type names.
		assertThat(call(HttpMethod.GET, "jobObjectType/tree", null, true)).contains("\"name\":\"排水设施\"", "\"name\":\"泵站\"");
		saveObject("一号泵站");
		saveObject("二号泵站");
		String objects = call(HttpMethod.GET, "jobObject/page?current=1&size=10", null, true);
		// Object codes are generated as numbered values, one for each saved object.
		assertThat(JsonPath.<List<String>>read(objects, "$.data.records[*].code")).containsExactlyInAnyOrder("DXBH-000001", "DXBH-000002");
		List<String> objectIds = JsonPath.read(objects, "$.data.records[*].id");
		// objects added by hand name their source, and have no relation id to key the map by
		assertThat(JsonPath.<List<String>>read(call(HttpMethod.GET, "jobObject/list", null, true), "$.data[*].formSrcName"))
				.containsExactly("新增", "新增");
		assertThat(call(HttpMethod.POST, "jobObject/getMap", Map.of(), true)).contains("\"result\":0");

		// The business type is looked up by its unique name, the tenant string, then given this
		// tenant's id so that cleanUp removes it.
		call(HttpMethod.POST, "businessType/saveOrUpdate", Map.of("name", tenant), true);
		String businessTypeId = jdbc.queryForObject("SELECT id FROM zhsw_patrol_business_type WHERE name = ?", String.class, tenant);
		jdbc.update("UPDATE zhsw_patrol_business_type SET tenant_id = ? WHERE id = ?", tenant, businessTypeId);
		// A type 1 config with rate 2 and count 1, patrolled by staff "-s1", covering both saved
		// objects under the small type.
		Map<String, Object> config = Map.of("name", tenant + "-日巡", "type", 1, "state", 1, "rate", 2, "count", 1, "triggerTime",
				"2026-01-01 08:00:00", "businessTypeId", businessTypeId, "userId", tenant + "-s1", "patrolType", 1, "objectInfos",
				List.of(Map.of("jobObjectTypeId", tenant + "-xl", "jobObjectIds", objectIds)));
		// The save reply carries the new config's id in $.data.
		String configId = JsonPath.read(call(HttpMethod.POST, "taskConfig/saveOrUpdate", config, true), "$.data");

		String detail = call(HttpMethod.GET, "taskConfig/detail?id=" + configId, null, true);
		assertThat(JsonPath.<List<String>>read(detail, "$.data.objectInfos[*].jobObject[*].name")).containsExactlyInAnyOrder("一号泵站", "二号泵站");
		// The detail names the business type and resolves createByName to the seeded staff name.
		assertThat(detail).contains("\"businessTypeName\":\"" + tenant + "\"", "\"createByName\":\"张巡查\"");

		// The task record for the config can be read right after the save, without polling.
		String records = call(HttpMethod.GET, "taskRecord/page?current=1&size=10", null, true);
		assertThat(JsonPath.<List<String>>read(records, "$.data.records[*].name")).containsExactly(tenant + "-日巡");
		String recordId = JsonPath.<List<String>>read(records, "$.data.records[*].id").get(0);
		assertThat(JsonPath.<List<String>>read(call(HttpMethod.GET, "taskRecord/detail?id=" + recordId, null, true),
				"$.data.objectInfos[*].jobObjectName")).containsExactlyInAnyOrder("一号泵站", "二号泵站");

		// a cyclic config whose trigger day is long past is preset from its next trigger time, not from that day on
		call(HttpMethod.POST, "taskConfig/saveOrUpdate", Map.of("name", tenant + "-周巡", "type", 2, "state", 1, "rate", 1, "count", 8,
				"triggerTime", "2026-01-01 08:00:00", "userId", tenant + "-s1", "patrolType", 1), true);
		String presets = "SELECT COUNT(*) FROM zhsw_patrol_trend_record WHERE tenant_id = ?";
		// Polls for up to about 10 s until at least one trend record exists for the tenant.
		for (int i = 0; i < 50 && jdbc.queryForObject(presets, Integer.class, tenant) == 0; i++) {
			Thread.sleep(200);
		}
		// One or two presets are accepted, depending on when the next trigger falls.
		assertThat(jdbc.queryForObject(presets, Integer.class, tenant)).isBetween(1, 2);
	}

	private void facilities() {
		// Posts, under this tenant, a facility type whose code is tenant + "-bz" and two point
		// facilities of that type.
		HttpHeaders headers = new HttpHeaders();
		headers.setContentType(MediaType.APPLICATION_JSON);
		headers.set("tenantId", tenant);
		rest.postForObject("/stubs/facility/type", new HttpEntity<>(List.of(Map.of("id", tenant + "-ft", "code", tenant + "-bz", "name",
				"泵站")), headers), String.class);
		rest.postForObject("/stubs/facility/facility", new HttpEntity<>(List.of(
				Map.of("id", tenant + "-f1", "typeCode", tenant + "-bz", "name", "东泵站", "geometryInfo", Map.of("type", "point", "lngLats", "120.1,30.2")),
				Map.of("id", tenant + "-f2", "typeCode", tenant + "-bz", "name", "西泵站", "geometryInfo", Map.of("type", "point", "lngLats",
						"120.2,30.3"))), headers), String.class);
	}

	@Test
	void objectTypesSavedWithTheirLevelAndSourceMakeTheTreeAndSyncTheirFacilities() throws InterruptedException {
		facilities();
		String big = tenant + "-管网";
		// A type 1 save with no parent creates a big type. Its id is then looked up by its
		// tenant-prefixed name.
		assertThat(call(HttpMethod.POST, "jobObjectType/saveOrUpdate", Map.of("name", big, "type", 1), true)).contains("新增修改成功");
		String bigId = jdbc.queryForObject("SELECT id FROM zhsw_patrol_job_object_type WHERE name = ?", String.class, big);
		// Two small types under the big type. Both take their objects from the facility type
		// posted above (fromType 1).
		for (String name : new String[] { "雨水泵站", "污水泵站" }) {
			call(HttpMethod.POST, "jobObjectType/saveOrUpdate", Map.of("name", name, "type", 2, "parentId", bigId, "fromType", 1, "fromId",
					List.of(tenant + "-ft")), true);
		}
		// A second small type with the same name under the same parent is rejected with result 1
		// and the duplicate-name message.
		assertThat(call(HttpMethod.POST, "jobObjectType/saveOrUpdate", Map.of("name", "污水泵站", "type", 2, "parentId", bigId), true))
				.contains("\"result\":1", "分类中已有相同的类型名称");

		String tree = call(HttpMethod.GET, "jobObjectType/tree", null, true);
		assertThat(JsonPath.<List<String>>read(tree, "$.data[?(@.name == '" + big + "')].children[*].name")).containsExactlyInAnyOrder("雨水泵站", "污水泵站");
		// Paging by the big type's id returns both small types. Each names its big type, and
		// fromName is the name of the source facility type.
		String page = call(HttpMethod.POST, "jobObjectType/page", Map.of("current", 1, "size", 10, "ids", List.of(bigId)), true);
		assertThat(JsonPath.<List<String>>read(page, "$.data.records[*].bigTypeName")).containsExactly(big, big);
		assertThat(JsonPath.<List<String>>read(page, "$.data.records[*].fromName")).containsExactly("泵站", "泵站");

		call(HttpMethod.GET, "jobObject/sync", null, true);
		// Polls for up to about 10 s until four event component rows exist: two facilities for
		// each of the two sourced types.
		for (int i = 0; i < 50 && jdbc.queryForObject("SELECT COUNT(*) FROM stub_event_component WHERE tenant_id = ?", Integer.class, tenant) < 4; i++) {
			Thread.sleep(200);
		}
		// Each facility becomes an object once for each small type that sources it, so each name
		// appears twice.
		assertThat(jdbc.queryForList("SELECT name FROM zhsw_patrol_job_object WHERE tenant_id = ? AND from_type = 1 ORDER BY name", String.class,
				tenant)).containsExactly("东泵站", "东泵站", "西泵站", "西泵站");
	}

	@Test
	void generatedTaskRecordsStartNowAndAreCountedInTheirWindow() {
		for (String name : new String[] { "临时任务一", "临时任务二" }) {
			// The tenant is passed as a query parameter. Each call is expected to succeed with the
			// "added" message.
			assertThat(call(HttpMethod.POST, "taskRecord/genTaskRecord?tenantId=" + tenant, Map.of("name", name, "userId", tenant + "-s1"), true))
					.contains("新增成功");
		}
		String records = call(HttpMethod.GET, "taskRecord/page?current=1&size=10", null, true);
		// Both generated records have a start time set when they are created.
		assertThat(JsonPath.<List<String>>read(records, "$.data.records[*].startTime")).hasSize(2).doesNotContainNull();
		LocalDate today = LocalDate.now();
		// A window from yesterday to tomorrow counts both records; an old one-day window counts
		// none.
		assertThat(call(HttpMethod.POST, "patrolStatistics/baseInfo", Map.of("startTime", today.minusDays(1) + " 00:00:00", "endTime",
				today.plusDays(1) + " 00:00:00"), true)).contains("\"taskCount\":2");
		assertThat(call(HttpMethod.POST, "patrolStatistics/baseInfo", Map.of("startTime", "2020-01-01 00:00:00", "endTime",
				"2020-01-02 00:00:00"), true)).contains("\"taskCount\":0");
	}

	@Test
	void aDispatchOrderIsSavedForItsStaffAndMessagedToThem() {
		facilities();
		// A dispatch order for staff "-s1" on facility "-f1", with a remark and a contact phone.
		String order = call(HttpMethod.POST, "taskRecord/dispatchOrder", Map.of("staffId", tenant + "-s1", "facilityId", tenant + "-f1", "remark",
				"清理格栅", "phone", "13800000002"), true);
		// The record's name is the facility's name followed by the dispatch suffix.
		assertThat(JsonPath.<String>read(order, "$.data.name")).isEqualTo("东泵站派单");
		String recordId = JsonPath.read(order, "$.data.id");
		// two accounts of the tenant without a staff id do not stop the message list
		jdbc.update("INSERT INTO stub_ums_user (id, tenant_id, user_name, password) VALUES (?, ?, 'admin1', 'x'), (?, ?, 'admin2', 'x')",
				tenant + "-u2", tenant, tenant + "-u3", tenant);
		String messages = call(HttpMethod.GET, "message/page?current=1&size=10", null, true);
		assertThat(JsonPath.<List<String>>read(messages, "$.data.rows[*].objectId")).containsExactly(recordId);
		// The message text is the remark followed by a contact label and the phone.
		assertThat(JsonPath.<List<String>>read(messages, "$.data.rows[*].messageContent")).containsExactly("清理格栅 联系方式:13800000002");
		// An order without a staffId is rejected with result 1 and the select-a-person message.
		assertThat(call(HttpMethod.POST, "taskRecord/dispatchOrder", Map.of("remark", "无人"), true)).contains("\"result\":1", "请选择人员");
		// The rejected order left no record, so only the first one is paged.
		assertThat(JsonPath.<List<String>>read(call(HttpMethod.GET, "taskRecord/page?current=1&size=10", null, true), "$.data.records[*].id"))
				.containsExactly(recordId);
	}

	@Test
	void aPatrolsDurationCountsFromItsStartOnTheProgramsClock() throws InterruptedException {
		// A job object, a state 1 task record for staff "-s1", and an unfinished task object
		// linking them.
		jdbc.update("INSERT INTO zhsw_patrol_job_object (id, tenant_id, name, create_time) VALUES (?, ?, '一号井', NOW())", tenant + "-jo", tenant);
		jdbc.update("INSERT INTO zhsw_patrol_task_record (id, tenant_id, name, user_id, business_type_id, state, create_time) "
				+ "VALUES (?, ?, '巡查', ?, ?, 1, NOW())", tenant + "-tr", tenant, tenant + "-s1", tenant + "-bt");
		jdbc.update("INSERT INTO zhsw_patrol_task_object (id, tenant_id, task_record_id, job_object_id, is_over, create_time) "
				+ "VALUES (?, ?, ?, ?, 0, NOW())", tenant + "-to", tenant, tenant + "-tr", tenant + "-jo");
		// Starting the task object returns a patrol record whose id the location update needs.
		String started = call(HttpMethod.GET, "taskObject/start?taskRecordId=" + tenant + "-tr&jobObjectId=" + tenant + "-jo&startLon=120.1"
				+ "&startLat=30.2", null, true);
		// Waits 2 s so the duration measured at the next location is at least 2. The upper bound
		// of 30 allows for slow runs.
		Thread.sleep(2000);
		String location = call(HttpMethod.POST, "patrolRecord/addLocation", Map.of("patrolRecordId", JsonPath.read(started,
				"$.data.patrolRecord.id"), "longitude", "120.101", "latitude", "30.2"), true);
		assertThat(JsonPath.<Integer>read(location, "$.data.duration")).isBetween(2, 30);
		// a patrol started by itself can be ended: its track counts from its start point
		jdbc.update("INSERT INTO zhsw_patrol_job_object (id, tenant_id, name, create_time) VALUES (?, ?, '二号井', NOW())", tenant + "-jo2", tenant);
		// A patrol started directly on the second object, with no task object row for it.
		String direct = call(HttpMethod.POST, "patrolRecord/start", Map.of("taskId", tenant + "-tr", "jobObjectId", tenant + "-jo2", "startLon",
				120.1, "startLat", 30.2), true);
		String ended = call(HttpMethod.POST, "patrolRecord/end", Map.of("taskPatrolId", JsonPath.<String>read(direct, "$.data.id"), "endLon", 120.101,
				"endLat", 30.2), true);
		// A 0.001° step in longitude at latitude 30.2 is about 111.32 km × cos 30.2° × 0.001 ≈
		// 0.096 km, which falls inside the accepted bounds.
		assertThat(JsonPath.<Number>read(ended, "$.data.distance").doubleValue()).isBetween(0.05, 0.15);
	}

	@Test
	void objectTypesJobObjectsAndManualSamplesArePagedNewestFirst() throws InterruptedException {
		// Copied into a HashMap because Map.of takes at most ten pairs and gives an immutable map,
		// while the loop changes ph.
		Map<String, Object> sample = new HashMap<>(Map.of("facilityId", tenant, "monitorTime", "2026-12-17 08:00:00", "turbidity", "0.5",
				"chrominance", "5", "codMn", "1.2", "ammoniaNitrogen", "0.1", "cfu", "10", "totalColiforms", "0", "nakedEye", 0, "smellAndTaste", 0));
		sample.put("thermotoletantColiformBacteria", "0");
		for (int i = 1; i <= 2; i++) {
			// the database fills create_time in whole seconds
			Thread.sleep(i == 1 ? 0 : 1100);
			call(HttpMethod.POST, "jobObjectType/saveOrUpdate", Map.of("name", "小类" + i, "type", 2, "parentId", tenant + "-dl"), true);
			saveObject("泵站" + i);
			// The first round saves pH 7.1 and the second saves 7.2, so the newest sample reads
			// 7.2.
			sample.put("ph", "7." + i);
			call(HttpMethod.POST, "manualDataEntry/save", List.of(sample), true);
		}
		// Limited to the small types under the seeded big type whose names contain the keyword.
		String types = call(HttpMethod.POST, "jobObjectType/page", Map.of("current", 1, "size", 10, "ids", List.of(tenant + "-dl"), "keyWord",
				"小类"), true);
		assertThat(JsonPath.<List<String>>read(types, "$.data.records[*].name")).containsExactly("小类2", "小类1");
		assertThat(JsonPath.<List<String>>read(call(HttpMethod.GET, "jobObject/page?current=1&size=10", null, true), "$.data.records[*].name"))
				.containsExactly("泵站2", "泵站1");
		// order type 2 sorts the samples by their entry time
		assertThat(JsonPath.<List<String>>read(call(HttpMethod.POST, "manualDataEntry/page", Map.of("current", 1, "size", 10, "orderType", 2), true),
				"$.data.records[*].ph")).containsExactly("7.2", "7.1");
	}

	@Test
	void savingSchedulesRemovesAndRewritesOnlyTheTenantsOwnSchedules() {
		// Three rows on the same day: one for this tenant and two for tenant + "-other".
		jdbc.update("INSERT INTO zhsw_patrol_workforce_schedule (id, tenant_id, team_id, shift_id, time) VALUES (?, ?, 'team', 'shift', "
				+ "'2026-01-05'), (?, ?, 'team', 'shift', '2026-01-05'), (?, ?, 'team', 'shift', '2026-01-05')", tenant + "-own", tenant,
				tenant + "-theirs", tenant + "-other", tenant + "-theirs2", tenant + "-other");
		// removes the ids listed for one day and saves a team under a given id for another
		assertThat(call(HttpMethod.POST, "schedule/saveOrUpdateBatch", Map.of("scheduleInfos", List.of(Map.of("time", "2026-01-05",
				"removeIds", List.of(tenant + "-own", tenant + "-theirs")), Map.of("time", "2026-01-06", "scheduleTeamInfo", List.of(Map.of(
				"id", tenant + "-theirs2", "teamId", "team2", "shiftId", "shift2"))))), true)).contains("\"result\":0");
		// The other tenant's rows are untouched. "-theirs" survives its removeId, and "-theirs2"
		// keeps its team.
		assertThat(jdbc.queryForList("SELECT CONCAT(id, ' ', team_id) FROM zhsw_patrol_workforce_schedule WHERE tenant_id = ? ORDER BY id",
				String.class, tenant + "-other")).containsExactly(tenant + "-theirs team", tenant + "-theirs2 team");
		// The tenant's own row was removed, and the team sent under the other tenant's id was
		// written as a new row for this tenant on the other day.
		assertThat(jdbc.queryForList("SELECT CONCAT(team_id, ' ', time) FROM zhsw_patrol_workforce_schedule WHERE tenant_id = ?",
				String.class, tenant)).containsExactly("team2 2026-01-06");
	}

	@Test
	void objectNamesAreUniqueInTheirTypeAndConfigsNeedASignedInUser() {
		assertThat(saveObject("三号泵站")).contains("\"result\":0");
		// A second object with the same name under the same type is rejected with result 1 and the
		// name-exists message.
		assertThat(saveObject("三号泵站")).contains("\"result\":1", "名称已存在");
		// Without a bearer token the config save is rejected with result 1 and the missing-user
		// message.
		assertThat(call(HttpMethod.POST, "taskConfig/saveOrUpdate", Map.of("name", "x", "type", 1), false))
				.contains("\"result\":1", "未获取到用户信息！");
	}
}
