/*
 * Runs the jcss XXL job handlers by name, straight from the executor's registry, against rows
 * inserted for a per-instance tenant, then checks the tables, Redis keys or HTTP routes that read
 * what each job left. Jobs that walk every tenant need the tenant's row in stub_ums_tenant, set by
 * tenantKnownToUms, and others get the tenant as their job parameter through XxlJobContext. Two
 * jobs work on a fixed tenant id instead, so those tests remove their own rows in finally.
 * Facilities and devices are posted to /stubs routes, and work the program hands to a thread pool
 * or to Kafka is polled for. cleanUp deletes the tenant's rows from TABLES and the Redis keys the
 * jobs write.
 */
package com.valdanix.cloud.zhsw;

import static org.assertj.core.api.Assertions.assertThat;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.data.redis.core.RedisTemplate;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.http.MediaType;
import org.springframework.jdbc.core.JdbcTemplate;

import com.valdanix.cloud.ProgramTest;
import com.valdanix.cloud.zhsw.jcss.domain.basic.FacilityTypeCategory;
import com.xxl.job.core.context.XxlJobContext;
import com.xxl.job.core.executor.XxlJobExecutor;

/**
 * The jcss XXL jobs of the jcss scheduler other than lineAge (SchedulerJobsTest), run the way the executor runs them, on
 * rows of their own tenant, and its pipe-maintenance Kafka consumer fed by a saved point.
 */
@ProgramTest
class JcssJobsTest {

	/**
	 * An entry "table:column" names the column compared with the tenant; a plain table name uses
	 * tenant_id. stub_ums_tenant is keyed by id because tenantKnownToUms stores the tenant as the
	 * row's id.
	 */
	private static final String[] TABLES = { "stub_ums_tenant:id", "zhsw_drainage_entity", "zhsw_drainage_entity_license_config",
			"zhsw_drainage_entity_license_alarm", "zhsw_sewage_user", "zhsw_sewage_user_license", "zhsw_sewage_user_remind",
			"zhsw_remind_record", "zhsw_message_record", "zhsw_schedule_execute_log", "zhsw_water_supply_line", "zhsw_line", "zhsw_point",
			"zhsw_operation_config", "zhsw_drainage_entity_remind", "zhsw_drainage_entity_remind_record",
			"zhsw_drainage_entity_schedule_execute_log", "consistency_log", "zhsw_enterprise_mark", "zhsw_enterprise_mark_detail",
			"zhsw_enterprise_code_management", "stub_device_entity", "zhsw_pipe_maintenance_record", "stub_facility", "zhsw_district",
			"zhsw_district_sync_config", "stub_ums_third_message", "zhsw_pump_station" };

	@Autowired
	private JdbcTemplate jdbc;

	@Autowired
	private TestRestTemplate rest;

	@Autowired
	private RedisTemplate<Object, Object> redis;

	@Autowired
	private org.springframework.data.redis.core.StringRedisTemplate strings;

	/**
	 * JUnit makes a new instance per test method, so every test has its own tenant.
	 */
	private final String tenant = "t-jobs-" + System.nanoTime();

	/** one licence about to expire and one expired, in the licence messages */
	private static final String LICENCE_COUNTS = "%共有1个排水许可证即将到期,1个排水许可证已经到期%";

	@AfterEach
	void cleanUp() {
		for (String table : TABLES) {
			String[] t = table.split(":");
			// For "stub_ums_tenant:id" this gives DELETE FROM stub_ums_tenant WHERE id = ?; for
			// the other tables the column is tenant_id.
			jdbc.update("DELETE FROM " + t[0] + " WHERE " + (t.length > 1 ? t[1] : "tenant_id") + " = ?", tenant);
		}
		redis.delete("zhsw-jcss-backboot:assetStatistics:" + tenant);
		// KEYS with the * pattern finds every district key of the tenant, whatever district ids
		// districtDevice wrote.
		strings.delete(strings.keys("zhsw-jcss-backboot:district:" + tenant + ":*"));
		// The suffixes cover the key with no network type and those of types 1 and 2, the two
		// types the lines here use.
		for (String suffix : new String[] { "", ":1", ":2" }) {
			redis.delete("zhsw-jcss-backboot::pipeDsAnalyze" + tenant + suffix);
		}
		redis.delete("zhsw-jcss-backboot::getAloneCountList" + tenant + ":smallType:1");
	}

	private static void runJob(String name) throws Exception {
		// execute runs the handler on the calling thread, so whatever the handler does itself is
		// finished when this returns; work it hands to other threads may not be.
		XxlJobExecutor.loadJobHandler(name).execute();
	}

	/** With the task parameter the XXL admin sends, read by the handler through XxlJobHelper.getJobParam(). */
	private static void runJob(String name, String param) throws Exception {
		// XxlJobContext is held per thread, so the handler running on this thread reads param as
		// its job parameter. It is cleared in finally so a later run on the same thread sees no
		// parameter, which the assetStatistics test depends on.
		XxlJobContext.setXxlJobContext(new XxlJobContext(1L, param, null, 0, 1));
		try {
			runJob(name);
		} finally {
			XxlJobContext.setXxlJobContext(null);
		}
	}

	/** The tenant the UMS stand-in lists, so the jobs that walk all tenants reach this one. */
	private void tenantKnownToUms() {
		// The tenant is stored as both id and code.
		jdbc.update("INSERT INTO stub_ums_tenant (id, tenant_code, tenant_name) VALUES (?, ?, 'jobs')", tenant, tenant);
	}

	private String day(int plusDays) {
		// ISO date text relative to today: day(10) is ten days ahead and day(-800) is 800 days
		// ago.
		return LocalDate.now().plusDays(plusDays).toString();
	}

	private void drainageEntity(String id, String psExpire) {
		// Only the ps licence is held and its status starts at 0. The suffix is both the id's tail
		// and the name, and psExpire may be null, as for "-none" in the mark test.
		jdbc.update("INSERT INTO zhsw_drainage_entity (id, tenant_id, deleted, name, has_ps_license, has_pw_license, has_ht_license, "
				+ "ps_license_expire_date, ps_license_status, drainage_entity_type_id, is_renewal_ps, is_renewal_pw, has_bind_device) "
				+ "VALUES (?, ?, 0, ?, 1, 0, 0, ?, 0, 'type', 1, 1, 0)", tenant + id, tenant, id, psExpire);
	}

	private Map<String, Object> byId(String sql) {
		// Column 1 must start with the tenant string; it is cut off, so tenant+"-old" becomes
		// "-old". The query must have exactly one ?, bound to the tenant. The TreeMap keeps the
		// keys sorted.
		Map<String, Object> found = new java.util.TreeMap<>();
		jdbc.query(sql, rs -> {
			found.put(rs.getString(1).substring(tenant.length()), rs.getObject(2));
		}, tenant);
		return found;
	}

	@Test
	void drainageLicenseConfigMarksExpiredAndExpiringLicencesAndRaisesTheirAlarms() throws Exception {
		tenantKnownToUms();
		// Licence type 1 with a 30-day reminder window.
		jdbc.update("INSERT INTO zhsw_drainage_entity_license_config (id, tenant_id, deleted, reminder_day, reminder_method, license_type) "
				+ "VALUES (?, ?, 0, 30, '1', 1)", tenant + "-c", tenant);
		// The fixed date is expected to be expired (status 2); day(10) falls inside the 30-day
		// window (1), and day(100) falls outside it (0).
		drainageEntity("-old", "2025-01-01");
		drainageEntity("-soon", day(10));
		drainageEntity("-far", day(100));

		// the scheduler's function route runs the same handler as its XXL job
		assertThat(rest.getForObject("/cloud/zhsw-jcss/api/function/testDate", String.class)).contains("\"result\":0");

		assertThat(byId("SELECT id, ps_license_status FROM zhsw_drainage_entity WHERE tenant_id = ?"))
				.containsExactlyInAnyOrderEntriesOf(Map.of("-old", 2, "-soon", 1, "-far", 0));
		// Alarms are only raised for the expired and the expiring licence, not for the valid one.
		assertThat(byId("SELECT drainage_entity_id, license_status FROM zhsw_drainage_entity_license_alarm WHERE tenant_id = ? AND deleted = 0"))
				.containsExactlyInAnyOrderEntriesOf(Map.of("-old", 2, "-soon", 1));
	}

	@Test
	void drainageRemindJobsRecordTheDueLicencesAndMessageTheReceiversOfTheirType() throws Exception {
		drainageEntity("-old", "2025-01-01");
		drainageEntity("-soon", day(10));
		drainageEntity("-far", day(100));
		// Entities of type "type" are reminded 30 days before expiry.
		jdbc.update("INSERT INTO zhsw_drainage_entity_remind (id, tenant_id, deleted, type, time_type, time_length, receive_id) "
				+ "VALUES (?, ?, 0, 'type', 0, 30, 'r1,r2')", tenant + "-r", tenant);

		// The remind job also sets the licence statuses, the same as the config job.
		runJob("drainageExpireRemind");
		assertThat(byId("SELECT id, ps_license_status FROM zhsw_drainage_entity WHERE tenant_id = ?"))
				.containsExactlyInAnyOrderEntriesOf(Map.of("-old", 2, "-soon", 1, "-far", 0));
		// Each due licence gets a pending record (status 0) with its expiry date in business_info;
		// the one 100 days out gets none.
		assertThat(byId("SELECT drainage_entity_id, JSON_VALUE(business_info, '$.expireDate') FROM zhsw_drainage_entity_remind_record "
				+ "WHERE tenant_id = ? AND status = 0")).containsExactlyInAnyOrderEntriesOf(Map.of("-old", "2025-01-01", "-soon", day(10)));

		// the message counts the licence inside its reminder as about to expire
		runJob("drainageLicenseMsg");
		// One message record for each receiver in the comma list.
		assertThat(jdbc.queryForList("SELECT receive_id FROM zhsw_message_record WHERE tenant_id = ? AND msg_content LIKE ?", String.class, tenant,
				LICENCE_COUNTS)).containsExactlyInAnyOrder("r1", "r2");
	}

	@Test
	void sewageLicenceJobsMarkTheUsersRecordRemindersAndMessageTheReceiver() throws Exception {
		// Each user holds one type-1 licence ending on the given date, linked to the user through
		// business_id.
		for (String[] user : new String[][] { { "-old", "2025-01-01" }, { "-soon", day(10) } }) {
			jdbc.update("INSERT INTO zhsw_sewage_user (id, tenant_id, deleted, name, has_ps_license, has_pw_license, if_important, "
					+ "if_install_interceptor_sewer, if_industrial_enterprise, industry_category, ps_license_status) "
					+ "VALUES (?, ?, 0, ?, 1, 0, 1, 0, 0, 1, 0)", tenant + user[0], tenant, user[0]);
			jdbc.update("INSERT INTO zhsw_sewage_user_license (id, tenant_id, deleted, license_no, business_id, license_type, start_date, end_date) "
					+ "VALUES (?, ?, 0, 'L', ?, 1, '2020-01-01', ?)", tenant + user[0] + "-l", tenant, tenant + user[0], user[1]);
		}
		// Important users (remind type 0) are reminded 30 days ahead.
		jdbc.update("INSERT INTO zhsw_sewage_user_remind (id, tenant_id, deleted, type, time_type, time_length, receive_id) "
				+ "VALUES (?, ?, 0, 0, 0, 30, 'receiver')", tenant + "-r", tenant);

		runJob("sewageLicenseExpireRemind");
		assertThat(byId("SELECT id, ps_license_status FROM zhsw_sewage_user WHERE tenant_id = ?"))
				.containsExactlyInAnyOrderEntriesOf(Map.of("-old", 2, "-soon", 1));
		// Sewage user reminders are recorded as business_type 1.
		List<String> reminded = jdbc.queryForList("SELECT JSON_VALUE(business_info, '$.expireDate') FROM zhsw_remind_record "
				+ "WHERE tenant_id = ? AND status = 0 AND business_type = 1", String.class, tenant);
		assertThat(reminded).containsExactlyInAnyOrder("2025-01-01", day(10));

		runJob("sewageLicenseMsg");
		assertThat(jdbc.queryForList("SELECT receive_id FROM zhsw_message_record WHERE tenant_id = ? AND msg_content LIKE ?", String.class, tenant,
				LICENCE_COUNTS)).containsExactly("receiver");
	}

	@Test
	void waterSupplyLineAgeStoresWholeYearsSinceTheInfoDate() throws Exception {
		// 800 days is 2.19 years, stored as 2 whole years; 100 days is 0.27 years, stored as 0.
		jdbc.update("INSERT INTO zhsw_water_supply_line (id, tenant_id, deleted, info_time) VALUES (?, ?, 0, ?), (?, ?, 0, ?)",
				tenant + "-a", tenant, day(-800), tenant + "-b", tenant, day(-100));
		runJob("waterSupplyLineAge");
		assertThat(byId("SELECT id, line_age FROM zhsw_water_supply_line WHERE tenant_id = ?"))
				.containsExactlyInAnyOrderEntriesOf(Map.of("-a", 2, "-b", 0));
	}

	private void line(String id, double ds, double length, int networkType) {
		// The id suffix also serves as the line's code. line_length is in metres, since 1000 comes
		// back as 1.0 km, and the network types used here are 1 (rain) and 2 (sewage).
		jdbc.update("INSERT INTO zhsw_line (id, tenant_id, deleted, code, ds, line_length, network_type, has_bind_device) "
				+ "VALUES (?, ?, 0, ?, ?, ?, ?, 0)", tenant + id, tenant, id, ds, length, networkType);
	}

	@Test
	void operationConfigBucketsTheLineLengthsByDiameterForThePipeDiameterRoute() throws Exception {
		tenantKnownToUms();
		// Two buckets in order_index order: below DN300 and from DN300 up, both under the
		// pipeDsAnalyze code.
		jdbc.update("INSERT INTO zhsw_operation_config (id, tenant_id, deleted, code, `key`, value, operation, order_index) "
				+ "VALUES (?, ?, 0, 'pipeDsAnalyze', 'small', 300, 'LT', 1), (?, ?, 0, 'pipeDsAnalyze', 'big', 300, 'GE', 2)",
				tenant + "-s", tenant, tenant + "-b", tenant);
		line("-1", 200, 1000, 1);
		line("-2", 500, 2500, 2);
		line("-3", 600, 500, 2);

		runJob("operationConfig");

		HttpHeaders headers = new HttpHeaders();
		headers.set("tenantId", tenant);
		String all = rest.exchange("/cloud/zhsw-jcss/api/line/pipeDAnalyze", HttpMethod.GET, new HttpEntity<>(headers), String.class).getBody();
		// Kilometres per bucket, in the order of the config: 1 km below DN300, 2.5 + 0.5 km from DN300 up.
		assertThat(all).contains("[{\"key\":\"small\",\"value\":1.0},{\"key\":\"big\",\"value\":3.0}]");
		// types=2 keeps only the sewage lines, so the small bucket is 0.0 and big still holds 2.5
		// + 0.5 km.
		String sewage = rest.exchange("/cloud/zhsw-jcss/api/line/pipeDAnalyze?types=2", HttpMethod.GET, new HttpEntity<>(headers), String.class).getBody();
		assertThat(sewage).contains("{\"key\":\"small\",\"value\":0.0}", "{\"key\":\"big\",\"value\":3.0}");

		// Without ds rules the tenant's pump stations are still counted by their rated flow.
		jdbc.update("DELETE FROM zhsw_operation_config WHERE tenant_id = ?", tenant);
		// A single getAloneCountList rule with value 0 and GE, and no pipeDsAnalyze rules.
		jdbc.update("INSERT INTO zhsw_operation_config (id, tenant_id, deleted, code, `key`, value, operation, order_index) "
				+ "VALUES (?, ?, 0, 'getAloneCountList', 'all', 0, 'GE', 1)", tenant + "-p", tenant);
		jdbc.update("INSERT INTO zhsw_pump_station (id, tenant_id, deleted, small_type, total_rated_flow) VALUES (?, ?, 0, 1, 5)", tenant + "-ps", tenant);
		runJob("operationConfig");
		// Only the existence of the small-type-1 cache key is checked, not its content.
		assertThat(redis.hasKey("zhsw-jcss-backboot::getAloneCountList" + tenant + ":smallType:1")).isTrue();
	}

	@Test
	void districtPointAndLineCachesEachTenantsLinesByNetworkTypeAndDistrict() throws Exception {
		tenantKnownToUms();
		line("-1", 200, 1000, 1);
		line("-2", 500, 2500, 2);
		line("-3", 600, 500, 2);
		// Keys here start with the tenant rather than the program prefix, so cleanUp does not
		// cover them; both network types' keys are removed in finally.
		String key = tenant + ":zhsw-jcss-backboot::district_facility_id:2:line:district";
		try {
			runJob("districtPointAndLine");
			// The network-type-2 list holds the two sewage lines.
			assertThat((List<?>) redis.opsForValue().get(key)).hasSize(2);
		} finally {
			redis.delete(key);
			redis.delete(tenant + ":zhsw-jcss-backboot::district_facility_id:1:line:district");
		}
	}

	@Test
	void genFacilityTreeCachesTheTypeNodesWithTheirFacilitiesForTheTreeRoute() throws Exception {
		// The type and its two facilities are posted for this tenant; the category row below links
		// the name "Pumps" to the pump_station code and uses the tenant itself as its id.
		platform("/stubs/facility/type", "[{\"id\":\"" + tenant + "-ty\",\"code\":\"pump_station\",\"name\":\"Pumps\"}]");
		platform("/stubs/facility/facility", "[{\"id\":\"" + tenant + "-a\",\"typeCode\":\"pump_station\",\"name\":\"A\"},"
				+ "{\"id\":\"" + tenant + "-b\",\"typeCode\":\"pump_station\",\"name\":\"B\"}]");
		jdbc.update("INSERT INTO zhsw_facility_type_category (id, tenant_id, deleted, name, facility_code) VALUES (?, ?, 0, 'Pumps', 'pump_station')",
				tenant, tenant);
		try {
			// The tenant goes in as the job parameter, not through stub_ums_tenant.
			runJob("genFacilityTree", tenant);
			HttpHeaders headers = new HttpHeaders();
			headers.set("tenantId", tenant);
			String tree = rest.exchange("/cloud/zhsw-jcss/api/facilityTypeCategory/getTreeNew?isFilterPermission=false", HttpMethod.GET,
					new HttpEntity<>(headers), String.class).getBody();
			// Read back from Redis with its branches: the root, its type node and the type's two facilities.
			assertThat(tree).contains("\"name\":\"Pumps\"", "\"facilityId\":\"" + tenant + "-a\"", "\"facilityId\":\"" + tenant + "-b\"");
		} finally {
			// The category and type rows and the tree key are outside TABLES and cleanUp's keys,
			// so they are removed here.
			jdbc.update("DELETE FROM zhsw_facility_type_category WHERE tenant_id = ?", tenant);
			jdbc.update("DELETE FROM stub_facility_type WHERE tenant_id = ?", tenant);
			redis.delete("zhsw_jcss:facility_tree:" + tenant);
		}
	}

	private static FacilityTypeCategory node(String code, String level, String name, FacilityTypeCategory... children) {
		// The children are copied into an ArrayList so the list can be changed; a List.of list
		// throws on any add or remove.
		FacilityTypeCategory node = new FacilityTypeCategory();
		node.setFacilityCode(code);
		node.setLevel(level);
		node.setName(name);
		node.setChildren(new ArrayList<>(List.of(children)));
		return node;
	}

	@Test
	void excludingATypeKeepsTheTreeGroupsWithoutACode() {
		// A group without a facility code holds a pump station; the manhole type stands beside it.
		redis.opsForValue().set("zhsw_jcss:facility_tree:" + tenant, node(null, "-1", "基础设施",
				node(null, "0", "Drainage", node("pump_station", "1", "Pump A")), node("manhole", "0", "Manholes", node("manhole", "1", "M1"))));
		try {
			HttpHeaders headers = new HttpHeaders();
			headers.set("tenantId", tenant);
			String tree = rest.exchange("/cloud/zhsw-jcss/api/facilityTypeCategory/getTreeNew?isFilterPermission=false&excludeFacilityTypeCodes=manhole",
					HttpMethod.GET, new HttpEntity<>(headers), String.class).getBody();
			// Excluding manhole drops M1, while the group without a code stays with its pump
			// station.
			assertThat(tree).contains("\"name\":\"Drainage\"", "\"name\":\"Pump A\"").doesNotContain("\"name\":\"M1\"");
		} finally {
			redis.delete("zhsw_jcss:facility_tree:" + tenant);
		}
	}

	@Test
	void assetStatisticsCachesTheTenantsPipeLengthsForTheCockpit() throws Exception {
		line("-1", 200, 1000, 1);
		line("-2", 500, 2500, 2);
		line("-3", 600, 500, 2);
		runJob("assetStatistics", tenant);
		HttpHeaders headers = new HttpHeaders();
		headers.set("tenantId", tenant);
		// The cockpit route reads the job's cached lengths for this tenant.
		String assets = rest.exchange("/cloud/zhsw-qxjc/api/cockpitSynthesize/drainageAssets", HttpMethod.GET, new HttpEntity<>(headers),
				String.class).getBody();
		// Kilometres of sewage (2) and rain (1) pipes.
		assertThat(assets).contains("\"wlength\":3.0", "\"ylength\":1.0");

		// A later run without a parameter works for the configured tenant, not for the one named before.
		redis.delete("zhsw-jcss-backboot:assetStatistics:" + tenant);
		// The parameter is cleared after the run above, so this run has no tenant parameter, and
		// the tenant's key must not come back.
		runJob("assetStatistics");
		assertThat(redis.hasKey("zhsw-jcss-backboot:assetStatistics:" + tenant)).isFalse();
	}

	@Test
	void consistencyMarksTheLoggedRecordDoneOnceItsHandlerHasWrittenIt() throws Exception {
		jdbc.update("INSERT INTO zhsw_drainage_entity (id, tenant_id, deleted, name, has_ps_license, has_pw_license, has_ht_license, "
				+ "drainage_entity_type_id, is_renewal_ps, is_renewal_pw, has_bind_device) VALUES (?, ?, 0, 'Sync', 0, 0, 0, 'type', 1, 1, 0)",
				tenant + "-e", tenant);
		// Oldest first: a log untouched since 2000 is among the 100 handled.
		jdbc.update("INSERT INTO consistency_log (id, tenant_id, type, biz_id, status, create_time, update_time) "
				+ "VALUES (?, ?, 'DRAINAGEENEITY', ?, 0, '2000-01-01', '2000-01-01')", tenant + "-1", tenant, tenant + "-e");
		runJob("consistency");
		assertThat(jdbc.queryForObject("SELECT status FROM consistency_log WHERE id = ?", Integer.class, tenant + "-1")).isEqualTo(1);
	}

	@Test
	void enterpriseMarkTaskDeductsForMissingAndExpiredLicences() throws Exception {
		drainageEntity("-expired", "2025-01-01");
		drainageEntity("-valid", day(100));
		drainageEntity("-none", null);
		// Every entity is marked as needing a ps licence, and "-none" is then changed to have
		// none, also with no expiry date.
		jdbc.update("UPDATE zhsw_drainage_entity SET data_json = '{\"needPsLicense\":true}' WHERE tenant_id = ?", tenant);
		jdbc.update("UPDATE zhsw_drainage_entity SET has_ps_license = 0 WHERE id = ?", tenant + "-none");
		runJob("enterpriseMarkTask", tenant);
		// 10 points off without the licence, 5 with it expired.
		assertThat(byId("SELECT enterprise_id, CAST(enterprise_mark AS CHAR) FROM zhsw_enterprise_mark WHERE tenant_id = ?"))
				.containsExactlyInAnyOrderEntriesOf(Map.of("-expired", "95.00", "-valid", "100.00", "-none", "90.00"));
	}

	@Test
	void enterpriseCodeTaskColoursLastMonthsMarks() throws Exception {
		// The first day of last month, as the marks' evaluation period.
		String lastMonth = LocalDate.now().minusMonths(1).withDayOfMonth(1).toString();
		jdbc.update("INSERT INTO zhsw_enterprise_mark (id, tenant_id, deleted, enterprise_id, enterprise_name, enterprise_mark, evaluation_period) "
				+ "VALUES (?, ?, 0, ?, 'Good', 90, ?), (?, ?, 0, ?, 'Fair', 75, ?), (?, ?, 0, ?, 'Poor', 60, ?)", tenant + "-m1", tenant, tenant + "-good",
				lastMonth, tenant + "-m2", tenant, tenant + "-fair", lastMonth, tenant + "-m3", tenant, tenant + "-poor", lastMonth);
		runJob("enterpriseCodeTask", tenant);
		// The three marks, 90, 75 and 60, each get their own description.
		assertThat(byId("SELECT enterprise_id, question_description FROM zhsw_enterprise_code_management WHERE tenant_id = ?"))
				.containsExactlyInAnyOrderEntriesOf(Map.of("-good", "企业评分优秀", "-fair", "企业评分较低", "-poor", "企业评分低"));
	}

	@Test
	void deviceBingJobMarksLinesAndPointsByTheDevicesOfTheDevicePlatform() throws Exception {
		tenantKnownToUms();
		// L1 says it has a device but the platform has none for its facility; L2 and P1 say none
		// but each has a device.
		jdbc.update("INSERT INTO zhsw_line (id, tenant_id, deleted, code, facility_id, has_bind_device) VALUES (?, ?, 0, 'L1', ?, 1), (?, ?, 0, 'L2', ?, 0)",
				tenant + "-l1", tenant, tenant + "-fl1", tenant + "-l2", tenant, tenant + "-fl2");
		jdbc.update("INSERT INTO zhsw_point (id, tenant_id, deleted, code, facility_id, has_bind_device) VALUES (?, ?, 0, 'P1', ?, 0)",
				tenant + "-p1", tenant, tenant + "-fp1");
		// Devices name their facility id and whether that facility is a point or a line.
		platform("/stubs/device/device", "[{\"id\":\"" + tenant + "-d1\",\"facilityId\":\"" + tenant
				+ "-fp1\",\"facilitySubType\":\"point\"},{\"id\":\"" + tenant + "-d2\",\"facilityId\":\"" + tenant
				+ "-fl2\",\"facilitySubType\":\"line\"}]");
		runJob("deviceBingJob");
		// L1 lost its device; L2 and P1 have one on the platform.
		String bound = "SELECT id, IF(has_bind_device, 'bound', 'free') FROM %s WHERE tenant_id = ?";
		assertThat(byId(String.format(bound, "zhsw_line"))).containsExactlyInAnyOrderEntriesOf(Map.of("-l1", "free", "-l2", "bound"));
		assertThat(byId(String.format(bound, "zhsw_point"))).containsExactlyInAnyOrderEntriesOf(Map.of("-p1", "bound"));
	}

	@Test
	void bingdingJobRelatesTheConfiguredTenantsDistrictsToThePointsInsideThem() throws Exception {
		// The job works on the tenant of UMS_TENANT_ID; these rows are told apart by their ids.
		String configured = "tenant-id-placeholder";
		try {
			jdbc.update("INSERT INTO zhsw_district (id, tenant_id, deleted, name, type, parent_index, facility_id, location, has_bind_device) "
					+ "VALUES (?, ?, 0, 'District', 2, '-1_', ?, ST_GeomFromText('POLYGON((120 30, 121 30, 121 31, 120 31, 120 30))'), 0)",
					tenant + "-d", configured, tenant + "-df");
			// The polygon spans 120–121 by 30–31, so POINT(120.5 30.5) lies inside it and
			// POINT(125 35) outside.
			jdbc.update("INSERT INTO zhsw_point (id, tenant_id, deleted, code, category, facility_id, location, has_bind_device) VALUES "
					+ "(?, ?, 0, ?, 2, ?, ST_GeomFromText('POINT(120.5 30.5)'), 0), (?, ?, 0, ?, 2, ?, ST_GeomFromText('POINT(125 35)'), 0)",
					tenant + "-in", configured, tenant + "-in", tenant + "-fin", tenant + "-out", configured, tenant + "-out", tenant + "-fout");
			runJob("bingdingJob");
			// The relation holds the point's code, which here equals its id.
			assertThat(jdbc.queryForList("SELECT code FROM zhsw_district_facility_relation WHERE district_id = ?", String.class, tenant + "-d"))
					.containsExactly(tenant + "-in");
		} finally {
			jdbc.update("DELETE FROM zhsw_district_facility_relation WHERE district_id = ?", tenant + "-d");
			jdbc.update("DELETE FROM zhsw_district WHERE id = ?", tenant + "-d");
			jdbc.update("DELETE FROM zhsw_point WHERE id IN (?, ?)", tenant + "-in", tenant + "-out");
		}
	}

	@Test
	void aSavedPointIsSentAsAPipeMaintenanceMessageAndTheConsumerRecordsItApproved() throws Exception {
		HttpHeaders headers = new HttpHeaders();
		headers.set("tenantId", tenant);
		headers.set("userId", "u1");
		headers.setContentType(MediaType.APPLICATION_JSON);
		// A point of category 2 in division "dv", saved through the route that sends the
		// pipe-maintenance message.
		String saved = rest.postForObject("/cloud/zhsw-jcss/api/point/save", new HttpEntity<>("{\"code\":\"KP1\",\"name\":\"Kafka point\","
				+ "\"category\":2,\"groundElevation\":10,\"divisionId\":\"dv\",\"geometryInfo\":{\"type\":\"Point\",\"lngLats\":\"120.1,30.2\"}}",
				headers), String.class);
		assertThat(saved).contains("\"result\":0");
		// The producer sends on the program's thread pool and the consumer polls the broker (stubs/kafka).
		String sql = "SELECT CONCAT(operation_type, '/', approval_status, '/', version) FROM zhsw_pipe_maintenance_record WHERE tenant_id = ? AND code = 'KP1'";
		List<String> records = List.of();
		// Polls once a second for at most 60 s until the record appears.
		for (int i = 0; i < 60 && records.isEmpty(); i++) {
			Thread.sleep(1000);
			records = jdbc.queryForList(sql, String.class, tenant);
		}
		// Added (1), approved (3), first version.
		assertThat(records).containsExactly("1/3/1");
	}

	/** Facilities or devices kept by the facility / device stand-ins for this tenant. */
	private void platform(String path, String body) {
		// The facility and device routes keep what is posted under the tenantId header, as the
		// jobs' platform data.
		HttpHeaders headers = new HttpHeaders();
		headers.set("tenantId", tenant);
		headers.setContentType(MediaType.APPLICATION_JSON);
		rest.postForObject(path, new HttpEntity<>(body, headers), String.class);
	}

	private static String station(String id, String dataJson, String lngLat) {
		// The id doubles as the name; dataJson is inserted as raw JSON and the point is given as
		// "lng,lat".
		return "{\"id\":\"" + id + "\",\"typeCode\":\"pump_station\",\"name\":\"" + id + "\",\"dataJson\":" + dataJson
				+ ",\"geometryInfo\":{\"type\":\"point\",\"lngLats\":\"" + lngLat + "\"}}";
	}

	@Test
	void districtSyncConfigJobGivesThePlatformsFacilitiesTheDistrictTheyLieIn() throws Exception {
		// A district whose polygon contains 120.5,30.5 but not 125,35.
		jdbc.update("INSERT INTO zhsw_district (id, tenant_id, deleted, name, type, level, parent_index, facility_id, location, has_bind_device) "
				+ "VALUES (?, ?, 0, 'North', 1, 1, '-1_', ?, ST_GeomFromText('POLYGON((120 30, 121 30, 121 31, 120 31, 120 30))'), 0)",
				tenant + "-d", tenant, tenant + "-df");
		// Sync type 1 for pump_station facilities.
		jdbc.update("INSERT INTO zhsw_district_sync_config (id, tenant_id, deleted, type, facility_type_code) VALUES (?, ?, 0, 1, 'pump_station')",
				tenant + "-c", tenant);
		platform("/stubs/facility/facility", "[" + station(tenant + "-in", "{\"x\":1}", "120.5,30.5") + ","
				+ station(tenant + "-out", "{\"x\":1}", "125,35") + "]");
		runJob("districtSyncConfigJob");
		// The bindings run on the program's thread pool.
		String sql = "SELECT id, JSON_VALUE(data, '$.dataJson.districtId') FROM stub_facility WHERE tenant_id = ? AND data LIKE '%districtId%'";
		Map<String, Object> districts = Map.of();
		// Polls every 500 ms, for at most 15 s, until both facilities have one.
		for (int i = 0; i < 30 && districts.size() < 2; i++) {
			Thread.sleep(500);
			districts = byId(sql);
		}
		// The facility inside the polygon gets the district's facility id; the one outside gets
		// "-1".
		assertThat(districts).containsExactlyInAnyOrderEntriesOf(Map.of("-in", tenant + "-df", "-out", "-1"));
	}

	@Test
	void districtDeviceCachesTheFacilitiesWithDevicesByTheirDistrict() throws Exception {
		tenantKnownToUms();
		// b's districtId "n,s" puts it in both districts; c lies in s only.
		platform("/stubs/facility/facility", "[" + station(tenant + "-a", "{\"districtId\":\"n\"}", "120.5,30.5") + ","
				+ station(tenant + "-b", "{\"districtId\":\"n,s\"}", "120.6,30.6") + "," + station(tenant + "-c", "{\"districtId\":\"s\"}", "120.7,30.7") + "]");
		// Devices of facility class 2 (the job's filter) on a and b; c has none.
		platform("/stubs/device/device", "[{\"id\":\"" + tenant + "-d1\",\"facilityId\":\"" + tenant + "-a\",\"facilityClassCode\":\"2\"},"
				+ "{\"id\":\"" + tenant + "-d2\",\"facilityId\":\"" + tenant + "-b\",\"facilityClassCode\":\"2\"}]");
		runJob("districtDevice");
		String key = "zhsw-jcss-backboot:district:" + tenant + ":";
		// Each district has its own string key, holding the ids of its facilities that have a
		// device.
		assertThat(strings.opsForValue().get(key + "n")).contains(tenant + "-a", tenant + "-b");
		// c is in district s but has no device, so it stays out of s's list.
		assertThat(strings.opsForValue().get(key + "s")).contains(tenant + "-b").doesNotContain(tenant + "-c");
	}

	@Test
	void synJcssIdTakesTheFacilityIdsOfTheConfiguredTenantsPlatformRecordsByCode() throws Exception {
		// The job reads the platform of UMS_TENANT_ID and every tenant's local rows (their codes must be unique).
		String configured = "tenant-id-placeholder";
		// Two local points whose codes equal their ids; both start with facility id 'old'.
		jdbc.update("INSERT INTO zhsw_point (id, tenant_id, deleted, code, facility_id, has_bind_device) VALUES (?, ?, 0, ?, 'old', 0), (?, ?, 0, ?, 'old', 0)",
				tenant + "-1", tenant, tenant + "-1", tenant + "-2", tenant, tenant + "-2");
		try {
			HttpHeaders headers = new HttpHeaders();
			headers.set("tenantId", configured);
			headers.setContentType(MediaType.APPLICATION_JSON);
			// One platform record under the configured tenant, whose code matches the first point
			// only.
			rest.postForObject("/stubs/facility/facility", new HttpEntity<>("[{\"id\":\"" + tenant + "-f1\",\"typeCode\":\"point\",\"name\":\"W\","
					+ "\"code\":\"" + tenant + "-1\"}]", headers), String.class);
			runJob("synJcssId");
			// The matched point takes the platform id; the point with no platform record keeps
			// 'old'.
			assertThat(byId("SELECT id, facility_id FROM zhsw_point WHERE tenant_id = ?"))
					.containsExactlyInAnyOrderEntriesOf(Map.of("-1", tenant + "-f1", "-2", "old"));
		} finally {
			// The platform record belongs to the configured tenant, so cleanUp would not remove
			// it.
			jdbc.update("DELETE FROM stub_facility WHERE id = ?", tenant + "-f1");
		}
	}
}
