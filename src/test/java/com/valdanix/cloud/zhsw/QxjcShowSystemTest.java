/*
 * Exercises the water cut-off notice, show-system screen, pump-gate, river-report and video
 * routes: it seeds rows with JdbcTemplate, calls the service over HTTP and checks the JSON
 * replies. Requests and most seeded rows carry one tenant id made per test instance from
 * System.nanoTime(), and cleanUp after each test deletes by that id. One test publishes a notice
 * to Kafka and polls the table until the listener has saved it.
 */
package com.valdanix.cloud.zhsw;

import static org.assertj.core.api.Assertions.assertThat;

import java.util.Map;
import java.util.Properties;

import org.apache.kafka.clients.producer.KafkaProducer;
import org.apache.kafka.clients.producer.ProducerRecord;
import org.apache.kafka.common.serialization.StringSerializer;
import org.junit.jupiter.api.AfterEach;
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
 * QXJC water cut-off notices, show system screens and videos, against MariaDB.
 */
@ProgramTest
class QxjcShowSystemTest {

	@Autowired
	private TestRestTemplate rest;

	@Autowired
	private JdbcTemplate jdbc;

	/**
	 * One value per test instance, used as the tenantId header, as the tenant_id of seeded rows
	 * and as the prefix or whole of their ids, so cleanUp can find them all.
	 */
	private final String tenant = "t-qxjc-" + System.nanoTime();

	@AfterEach
	void cleanUp() {
		for (String table : new String[] {"zhsw_water_cut_off_notice", "zhsw_show_system_comprehensive_overview",
				"zhsw_show_system_dispatch_event", "zhsw_show_system_dispatch_resource", "zhsw_show_system_pump_gate_appendage",
				"zhsw_video", "zhsw_show_system_factor_history"}) {
			jdbc.update("DELETE FROM " + table + " WHERE tenant_id = ?", tenant);
		}
		// The notice from Kafka and the division row use this string as their id, so they are
		// deleted by id rather than by tenant.
		jdbc.update("DELETE FROM zhsw_water_cut_off_notice WHERE id = ?", tenant);
		jdbc.update("DELETE FROM stub_ums_division WHERE id = ?", tenant);
		jdbc.update("DELETE FROM stub_facility WHERE tenant_id = ?", tenant);
	}

	/**
	 * A path starting with "/" is sent as given, so a route outside the service's API prefix can
	 * be called; any other path is put under the QXJC API prefix. The tenant and a user made from
	 * it go in the headers.
	 */
	private JsonNode call(HttpMethod method, String path, String body) throws Exception {
		HttpHeaders headers = new HttpHeaders();
		headers.setContentType(MediaType.APPLICATION_JSON);
		headers.set("tenantId", tenant);
		headers.set("userId", "u-" + tenant);
		return new ObjectMapper().readTree(rest.exchange(path.startsWith("/") ? path : "/cloud/zhsw-qxjc/api/" + path, method,
				new HttpEntity<>(body, headers), String.class).getBody());
	}

	/**
	 * Inserts a notice whose id is the tenant plus the suffix, with fixed diameter and address, so
	 * assertions tell notices apart by suffix.
	 */
	private void notice(String suffix, String type, String start, String end) {
		jdbc.update("INSERT INTO zhsw_water_cut_off_notice (id, tenant_id, type, start_time, end_time, diameter, address) "
				+ "VALUES (?, ?, ?, ?, ?, 'DN300', 'road')", tenant + suffix, tenant, type, start, end);
	}

	@Test
	void waterCutOffNoticesArePagedByTypeAndOnlyUnfinishedOnesAreListed() throws Exception {
		// A per-run type, cut to at most eight digits by the modulo, so the page counts only this
		// test's two notices of that type.
		String type = "qx" + System.nanoTime() % 100000000;
		notice("-a", type, "2026-11-01 08:00:00", "2026-11-01 12:00:00");
		notice("-b", type, "2026-11-05 08:00:00", "2026-11-05 12:00:00");
		notice("-c", "other", "2099-01-01 08:00:00", "2099-01-01 12:00:00");

		// Both notices share the type but size 1 returns one row; total still counts both, and the
		// later-starting "-b" comes first.
		JsonNode page = call(HttpMethod.GET, "managementCockpit/waterCutOffNotice?current=0&size=1&type=" + type, null).path("data");
		assertThat(page.path("total").asLong()).isEqualTo(2);
		assertThat(page.path("rows")).hasSize(1);
		assertThat(page.path("rows").get(0).path("id").asText()).isEqualTo(tenant + "-b");

		// only notices that have not ended yet are handed to the official account
		String listed = call(HttpMethod.GET, "waterCutOffNotice/sdk/list", null).path("data").toString();
		// "-c" ends far ahead and is listed, while "-a" is expected to have ended and is left out.
		assertThat(listed).contains(tenant + "-c").doesNotContain(tenant + "-a");

		// a range with no notice gives the latest one, unless asked not to
		assertThat(call(HttpMethod.GET, "managementCockpit/waterCutOffNoticeList?startTime=2100-01-01", null)
				.path("data").get(0).path("id").asText()).isEqualTo(tenant + "-c");
		// With isGetLast=false the same empty range returns nothing instead of falling back to the
		// latest notice.
		assertThat(call(HttpMethod.GET, "managementCockpit/waterCutOffNoticeList?startTime=2100-01-01&isGetLast=false", null)
				.path("data")).isEmpty();
	}

	@Test
	void officialAccountNoticesFromKafkaAreSavedWithTheirGpsPointAndDivision() throws Exception {
		// Checks that a listener thread with this name is running before anything is published.
		assertThat(Thread.getAllStackTraces().keySet())
				.anyMatch(t -> t.isAlive() && t.getName().startsWith("kafka-consumer-zhsw-qxjc-official-account"));
		// a division of the consumer's tenant (VORTEX_TENANT_ID) around the point, as the user-management stand-in keeps it
		jdbc.update("INSERT INTO stub_ums_division (id, tenant_id, name, level, scope) VALUES (?, 'tenant-id-placeholder', 'd', 3, "
				+ "'120.05,30.15;120.15,30.15;120.15,30.25;120.05,30.25;120.05,30.15')", tenant);
		Properties config = new Properties();
		config.put("bootstrap.servers", "127.0.0.1:9092");
		try (KafkaProducer<String, String> producer = new KafkaProducer<>(config, new StringSerializer(), new StringSerializer())) {
			// get() blocks until the send completes, so polling starts only after the record is
			// written.
			producer.send(new ProducerRecord<>("official-account", "{\"id\":\"" + tenant + "\",\"type\":\"1\",\"startTime\":\"2026-12-20 08:00:00\","
					+ "\"endTime\":\"2026-12-20 18:00:00\",\"diameter\":\"DN300\",\"point\":\"120.1,30.2\"}")).get();
		}
		Map<String, Object> notice = null;
		// Polls every 500 ms for up to 60 tries, about 30 seconds, until the listener has stored
		// the notice with this id.
		for (int i = 0; i < 60 && notice == null; i++) {
			Thread.sleep(500);
			notice = jdbc.queryForList("SELECT * FROM zhsw_water_cut_off_notice WHERE id = ?", tenant).stream().findFirst().orElse(null);
		}
		// division_id is the division inserted above, whose closed five-point ring encloses the
		// message's point 120.1,30.2.
		assertThat(notice).isNotNull().containsEntry("type", "1").containsEntry("diameter", "DN300").containsEntry("division_id", tenant);
		// Baidu coordinates converted to GPS
		assertThat(notice.get("trans_point").toString()).startsWith("120.08").isNotEqualTo("120.1,30.2");
	}

	@Test
	void showSystemScreensAnswerFromTheTenantsRows() throws Exception {
		jdbc.update("INSERT INTO zhsw_show_system_comprehensive_overview (id, tenant_id, disaster_situation, year_flood_disaster_situation) "
				+ "VALUES (?, ?, 3, 5), (?, ?, 4, 6)", tenant + "-o1", tenant, tenant + "-o2", tenant);
		jdbc.update("INSERT INTO zhsw_show_system_dispatch_event (id, tenant_id, type, status, location) VALUES "
				+ "(?, ?, 1, 0, ST_GeomFromText('POINT(120.1 30.2)')), (?, ?, 2, 1, ST_GeomFromText('POINT(120.2 30.3)'))",
				tenant + "-e1", tenant, tenant + "-e2", tenant);
		jdbc.update("INSERT INTO zhsw_show_system_dispatch_resource (id, tenant_id, type, is_task) VALUES (?, ?, 1, 1), (?, ?, 2, 0), (?, ?, 2, 1)",
				tenant + "-r1", tenant, tenant + "-r2", tenant, tenant + "-r3", tenant);

		// One entry per seeded overview row of this tenant, two here.
		assertThat(call(HttpMethod.GET, "disasterStatistics/comprehensiveOverview", null).path("data")).hasSize(2);

		// The assertions expect e1 first and e2 second: e1's type 1 and e2's status 1 come back as
		// display names, and e2's point is given as "lng,lat".
		JsonNode events = call(HttpMethod.GET, "personDispatch/dispatchEventList", null).path("data");
		assertThat(events).hasSize(2);
		assertThat(events.get(0).path("typeName").asText()).isEqualTo("应急调度");
		assertThat(events.get(1).path("statusName").asText()).isEqualTo("待接收");
		assertThat(events.get(1).path("geometryInfo").path("lngLats").asText()).isEqualTo("120.2,30.3");

		// Three resources in total while size 2 gives two rows, the first expected to be the type
		// 1 resource with its name.
		JsonNode resources = call(HttpMethod.GET, "personDispatch/dispatchResourcePage?current=1&size=2", null).path("data");
		assertThat(resources.path("total").asLong()).isEqualTo(3);
		assertThat(resources.path("rows")).hasSize(2);
		assertThat(resources.path("rows").get(0).path("typeName").asText()).isEqualTo("车辆");
	}

	@Test
	void pumpGateAppendagesAreListedForTheirStationWhichIsRequired() throws Exception {
		jdbc.update("INSERT INTO zhsw_show_system_pump_gate_appendage (id, tenant_id, facility_id, name, status, run_count) "
				+ "VALUES (?, ?, 'pg-1', 'pump a', 1, 3), (?, ?, 'pg-1', 'gate b', 0, 1), (?, ?, 'pg-2', 'pump c', 1, 2)",
				tenant + "-a1", tenant, tenant + "-a2", tenant, tenant + "-a3", tenant);
		// Only pg-1's two rows are returned and pg-2's is left out; without facilityId the route
		// answers with a message instead of a list.
		assertThat(call(HttpMethod.GET, "pumpGateDispatch/pumpGateAppendageList?facilityId=pg-1", null).path("data")).hasSize(2);
		assertThat(call(HttpMethod.GET, "pumpGateDispatch/pumpGateAppendageList", null).path("msg").asText()).isEqualTo("泵闸站id不可为空");
	}

	@Test
	void riverReportShowsTheMeasuredWaterLevelOfEachHour() throws Exception {
		// Five placeholders per row, bound in turn to id, tenant, monitor time, factor code and
		// value.
		String row = "(?, ?, 0, 'R1', ?, ?, ?)";
		jdbc.update("INSERT INTO zhsw_show_system_factor_history (id, tenant_id, deleted, code, monitor_time, excessive_factor_code, monitor_value) "
				+ "VALUES " + row + "," + row + "," + row + "," + row, tenant + "-1", tenant, "2026-06-01 08:10:00", "rainfall", 12,
				tenant + "-2", tenant, "2026-06-01 08:20:00", "upstreamLevel", 3.5, tenant + "-3", tenant, "2026-06-01 08:40:00", "upstreamLevel", 3.7,
				tenant + "-4", tenant, "2026-06-01 09:20:00", "upstreamLevel", 4.2);
		// Hour 8 has rainfall 12 and levels 3.5 and 3.7, averaging 3.6, while hour 9 has one
		// level, 4.2. The minimum and maximum therefore come from the hourly averages, not from
		// the raw 3.5 reading, and hour 8 keeps its rainfall of 12.
		JsonNode report = call(HttpMethod.GET, "rainfall/getRiverReport?code=R1&startTime=2026-06-01 08:00:00&endTime=2026-06-01 09:59:59"
				+ "&current=0&size=10", null).path("data");
		// the hours' level averages, not a share of the rainfall
		assertThat(report.path("list").findValuesAsText("waterLevel")).containsExactly("3.6", "4.2");
		assertThat(report.path("list").get(0).path("rainfall").asDouble()).isEqualTo(12.0);
		assertThat(report.path("maxWaterLevel").asDouble()).isEqualTo(4.2);
		assertThat(report.path("minWaterLevel").asDouble()).isEqualTo(3.6);
	}

	@Test
	void videosAreBoundOncePerCodeAndListedWithTheirLocation() throws Exception {
		// A per-run code, since save refuses a code that is already bound.
		String code = "V" + System.nanoTime();
		String video = "{\"name\":\"cam\",\"code\":\"" + code + "\",\"facilityId\":\"f1\",\"facilityTypeCode\":\"pump_station\"}";
		// The first save returns true; the same code again is refused with a message, and a body
		// with no code is refused with another.
		assertThat(call(HttpMethod.POST, "video/save", video).path("data").asBoolean()).isTrue();
		assertThat(call(HttpMethod.POST, "video/save", video).path("msg").asText()).isEqualTo("视频不可重复绑定");
		assertThat(call(HttpMethod.POST, "video/save", "{\"name\":\"cam\",\"facilityId\":\"f1\",\"facilityTypeCode\":\"x\"}")
				.path("msg").asText()).isEqualTo("设备编码不能为空");

		// A second video goes straight into the table with a location, so getList returns two, one
		// with its location as WKT text, which has a space after POINT.
		jdbc.update("INSERT INTO zhsw_video (id, tenant_id, name, code, facility_id, facility_type_code, location) "
				+ "VALUES (?, ?, 'cam2', ?, 'f1', 'pump_station', ST_GeomFromText('POINT(120.1 30.2)'))", tenant + "-v", tenant, code + "-2");
		JsonNode list = call(HttpMethod.POST, "video/getList", null).path("data");
		assertThat(list).hasSize(2);
		assertThat(list.findValuesAsText("location")).contains("POINT (120.1 30.2)");
	}

	@Test
	void videoPagesShowTheFacilityEachVideoIsBoundTo() throws Exception {
		// Registers two facilities on the /stubs route, which the service reads to name each
		// video's facility; their ids carry the tenant.
		call(HttpMethod.POST, "/stubs/facility/facility", "[{\"id\":\"" + tenant + "-f1\",\"typeCode\":\"pump_station\",\"typeName\":\"泵站\","
				+ "\"name\":\"一号泵站\"},{\"id\":\"" + tenant + "-f2\",\"typeCode\":\"pump_station\",\"typeName\":\"泵站\",\"name\":\"二号泵站\"}]");
		// Binds one video to each facility, so the page should show both facility names and their
		// shared type name.
		for (String n : new String[] {"1", "2"}) {
			call(HttpMethod.POST, "video/save", "{\"name\":\"cam" + n + "\",\"code\":\"" + tenant + "-V" + n + "\",\"facilityId\":\""
					+ tenant + "-f" + n + "\",\"facilityTypeCode\":\"pump_station\"}");
		}
		JsonNode page = call(HttpMethod.GET, "video/page?page=0&size=10", null).path("data");
		assertThat(page.path("total").asInt()).isEqualTo(2);
		assertThat(page.path("rows").findValuesAsText("facilityName")).containsExactlyInAnyOrder("一号泵站", "二号泵站");
		assertThat(page.path("rows").findValuesAsText("facilityTypeName")).containsOnly("泵站");
	}
}
