/*
 * Runs scheduled job handlers by loading them through XxlJobExecutor and calling execute, then
 * checks the rows they leave in the database. Each test first seeds patrol configs, trend records,
 * task records or weather observations with JdbcTemplate, or posts facility, device, factor and
 * reading records to the /stubs endpoints with a tenantId header. It then runs one or more
 * handlers and queries the tables they write. Handlers that finish their work asynchronously are
 * polled through await. Every seeded id starts with the per-instance id prefix, so cleanUp can
 * remove a test's rows by that prefix, by a tenant equal to it, by the configured weather
 * location, or by the rain rows of the test year.
 */
package com.valdanix.cloud.zhsw;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.MediaType;
import org.springframework.jdbc.core.JdbcTemplate;

import com.valdanix.cloud.ProgramTest;
import com.xxl.job.core.executor.XxlJobExecutor;

/**
 * The jcyj XXL jobs of the jcyj scheduler (patrol trend, compensation, trigger, invalidation, rain, pump station run status
 * and plant prediction jobs), run the way the executor runs them, on rows put here and the records of the weather,
 * facility and device stand-ins.
 */
@ProgramTest
class JcyjJobsTest {

	@Autowired
	private JdbcTemplate jdbc;

	@Autowired
	private TestRestTemplate rest;

	/**
	 * Tenant written into the patrol configs, trend records, task records and rain rows, and under
	 * which the prediction tests post their facilities. The run-status test uses id as its tenant
	 * instead.
	 */
	@Value("${UMS_TENANT_ID}")
	private String umsTenant;

	/**
	 * Configured location under which the rain test inserts its observations and cleanUp removes
	 * them.
	 */
	@Value("${weather.location}")
	private String location;

	/**
	 * Unique for each test instance because of the nanoTime suffix. Tests append suffixes to it,
	 * such as "-8h", which gives config id id+"-8h" and trend id id+"-8h-tr". The run-status test
	 * also uses it as a tenant id, and cleanUp matches all of these by prefix.
	 */
	private final String id = "t-jcyj-job-" + System.nanoTime();

	@AfterEach
	void cleanUp() {
		// Trend and task records are matched by their task_config_id prefix and removed before the
		// configs themselves. The LIKE prefix covers every suffix the tests append.
		jdbc.update("DELETE FROM zhsw_patrol_trend_record WHERE task_config_id LIKE ?", id + "%");
		jdbc.update("DELETE FROM zhsw_patrol_task_record WHERE task_config_id LIKE ?", id + "%");
		jdbc.update("DELETE FROM zhsw_patrol_task_config WHERE id LIKE ?", id + "%");
		jdbc.update("DELETE FROM stub_weather_observation WHERE location = ?", location);
		// Only rows in the far-future year used by the rain test are removed, so rain rows in
		// other years for the shared tenant stay in place.
		jdbc.update("DELETE FROM zhsw_rain_data WHERE tenant_id = ? AND YEAR(data_time) = 2031", umsTenant);
		// These tables are filled for the run-status test, whose tenant is id itself. The table
		// names come only from this fixed array.
		for (String table : new String[] { "stub_facility", "stub_device_entity", "stub_device_factor", "stub_device_factor_value",
				"zhsw_bzz_run_status", "zhsw_bzz_subsidiary_run_real_status", "zhsw_bzz_subsidiary_run_his_status" }) {
			jdbc.update("DELETE FROM " + table + " WHERE tenant_id = ?", id);
		}
		jdbc.update("DELETE FROM stub_ums_tenant WHERE id = ?", id);
		// The prediction tests post their facilities and devices under umsTenant, not id, so these
		// rows are matched by the id + "-" prefix of their own ids instead.
		jdbc.update("DELETE FROM stub_facility WHERE id LIKE ?", id + "-%");
		jdbc.update("DELETE FROM stub_device_entity WHERE id LIKE ?", id + "-%");
		jdbc.update("DELETE FROM stub_device_factor WHERE id LIKE ?", id + "-%");
		jdbc.update("DELETE FROM stub_device_factor_value WHERE device_id LIKE ?", id + "-%");
		// Prediction rows are keyed by the device id prefix; the job writes one row for each hour.
		jdbc.update("DELETE FROM zhsw_plant_scheduling_hour_data_prediction WHERE device_id LIKE ?", id + "-%");
	}

	/** Keeps records in the device or facility platform stand-in, for the tenant of this test. */
	private void keep(String path, Object records) {
		keep(path, records, id);
	}

	/**
	 * Posts the records as a JSON body, with the tenantId header choosing which tenant the
	 * endpoint stores them under. The response body is ignored.
	 */
	private void keep(String path, Object records, String tenant) {
		HttpHeaders headers = new HttpHeaders();
		headers.setContentType(MediaType.APPLICATION_JSON);
		headers.set("tenantId", tenant);
		rest.postForObject(path, new HttpEntity<>(records, headers), String.class);
	}

	private static void runJob(String name) throws Exception {
		XxlJobExecutor.loadJobHandler(name).execute();
	}

	/** Polls a reading of the jobs that run @Async until it is as expected (or 10 s passed). */
	private static <T> T await(Supplier<T> read, java.util.function.Predicate<T> done) throws InterruptedException {
		// Reads once, then up to 50 more times 200 ms apart, which is about 10 s. The last value
		// is returned even if done never holds, so the assertion that follows reports the actual
		// reading instead of a timeout.
		T value = read.get();
		for (int i = 0; i < 50 && !done.test(value); i++) {
			Thread.sleep(200);
			value = read.get();
		}
		return value;
	}

	/**
	 * Inserts an open config (state 1) for umsTenant, opened two days ago. The trigger and
	 * lastTrend arguments may be null, as the type 3 config and configs without a prior trend
	 * record need.
	 */
	private void config(String suffix, int type, Integer rate, Integer count, LocalDateTime trigger, String lastTrend) {
		jdbc.update("INSERT INTO zhsw_patrol_task_config (id, tenant_id, name, type, state, rate, count, open_time, trigger_time, "
				+ "last_trend_record_id) VALUES (?, ?, ?, ?, 1, ?, ?, ?, ?, ?)", id + suffix, umsTenant, "job" + suffix, type, rate, count,
				LocalDateTime.now().minusDays(2), trigger, lastTrend);
	}

	/**
	 * Formats each record's create_time as hour:minute, so assertions can check the time of day
	 * without depending on the date.
	 */
	private List<String> recordTimes(String suffix) {
		return jdbc.queryForList("SELECT DATE_FORMAT(create_time, '%H:%i') FROM zhsw_patrol_task_record WHERE task_config_id = ?",
				String.class, id + suffix);
	}

	@Test
	void tomorrowsTrendRecordsFollowTheConfigRate() throws Exception {
		// Each config gets an already-sent trend record at 23:00 today, which serves as its
		// last_trend_record_id and the point the next day's schedule counts from.
		LocalDateTime today23 = LocalDate.now().atTime(23, 0);
		for (String suffix : new String[] { "-8h", "-bad" }) {
			jdbc.update("INSERT INTO zhsw_patrol_trend_record (id, tenant_id, task_config_id, send_time, is_send) VALUES (?, ?, ?, ?, 1)",
					id + suffix + "-tr", umsTenant, id + suffix, today23);
		}
		// Rate 1 with count 8 expects records 8 hours apart. Rate 9 matches no known rate.
		config("-8h", 2, 1, 8, null, id + "-8h-tr");
		config("-bad", 2, 9, 8, null, id + "-bad-tr");

		runJob("dealTodayTrendRecord");

		LocalDate tomorrow = LocalDate.now().plusDays(1);
		// Counting on from 23:00 today in 8-hour steps gives 07:00, 15:00 and 23:00 tomorrow; the
		// next step would fall on the following day, so exactly three unsent rows are expected.
		assertThat(jdbc.queryForList("SELECT send_time FROM zhsw_patrol_trend_record WHERE task_config_id = ? AND is_send = 0 ORDER BY send_time",
				LocalDateTime.class, id + "-8h")).containsExactly(tomorrow.atTime(7, 0), tomorrow.atTime(15, 0), tomorrow.atTime(23, 0));
		// The config's last_trend_record_id must now point at the latest generated record, the one
		// at 23:00 tomorrow.
		assertThat(jdbc.queryForObject("SELECT t.send_time FROM zhsw_patrol_task_config c JOIN zhsw_patrol_trend_record t "
				+ "ON t.id = c.last_trend_record_id WHERE c.id = ?", LocalDateTime.class, id + "-8h")).isEqualTo(tomorrow.atTime(23, 0));
		// an unknown rate gives no interval: nothing is generated and the config keeps its last record
		assertThat(jdbc.queryForObject("SELECT COUNT(*) FROM zhsw_patrol_trend_record WHERE task_config_id = ?", Integer.class, id + "-bad"))
				.isEqualTo(1);
	}

	@Test
	void triggerJobRecordsDueDailyAndTemporaryConfigsOnly() throws Exception {
		// Two type 1 configs: one triggered at the start of today, and one triggered an hour from
		// now, which must not be recorded yet. The type 3 config has no rate, count or trigger
		// time.
		config("-due", 1, 2, 1, LocalDate.now().atStartOfDay(), null);
		config("-later", 1, 2, 1, LocalDateTime.now().plusHours(1), null);
		config("-zp", 3, null, null, null, null);

		runJob("dealAlarmAuto");

		// The type 3 config gets exactly one record. The due daily config is recorded at 00:00,
		// the time of day of its trigger, not at the moment the job ran.
		assertThat(await(() -> recordTimes("-zp"), r -> !r.isEmpty())).hasSize(1);
		assertThat(await(() -> recordTimes("-due"), r -> !r.isEmpty())).containsExactly("00:00");
		// Not awaited: this check relies on the two awaits above having given the asynchronous
		// work time to finish.
		assertThat(recordTimes("-later")).isEmpty();
		// The due config's report_time is expected to equal its trigger time, the start of today.
		assertThat(jdbc.queryForObject("SELECT report_time FROM zhsw_patrol_task_config WHERE id = ?", LocalDateTime.class, id + "-due"))
				.isEqualTo(LocalDate.now().atStartOfDay());
	}

	@Test
	void overduePresetIsCompensatedAtItsSendTime() throws Exception {
		// Nanos are dropped so the equality test on create_time against the stored timestamp can
		// match.
		LocalDateTime sendTime = LocalDateTime.now().minusHours(1).withNano(0);
		// Rate 1 with count 8 makes a record valid for 8 hours. The unsent preset below, due an
		// hour ago, is what the compensation job picks up.
		config("-cp", 2, 1, 8, LocalDate.now().atStartOfDay(), null);
		jdbc.update("INSERT INTO zhsw_patrol_trend_record (id, tenant_id, task_config_id, send_time, is_send) VALUES (?, ?, ?, ?, 0)",
				id + "-cp-tr", umsTenant, id + "-cp", sendTime);

		runJob("compensate");

		// the delayed queue hands the config to TaskRecordGenListener, which records it at the preset's send time
		assertThat(await(() -> jdbc.queryForList("SELECT end_valid_time FROM zhsw_patrol_task_record WHERE task_config_id = ? AND create_time = ?",
				LocalDateTime.class, id + "-cp", sendTime), r -> !r.isEmpty())).containsExactly(sendTime.plusHours(8));
	}

	@Test
	void expiredUnfinishedTaskRecordsAreMarkedOver() throws Exception {
		// Each row is {suffix, state, hours from now to end_valid_time}. "-expired" is state 1 and
		// ended an hour ago; "-valid" is state 1 and ends in an hour; "-done" is state 3 and ended
		// an hour ago. Only the first is expected to be marked over.
		Object[][] records = { { "-expired", 1, -1 }, { "-valid", 1, 1 }, { "-done", 3, -1 } };
		for (Object[] r : records) {
			// task_config_id is set to the record id, so cleanUp's prefix delete on task_config_id
			// also removes these rows.
			jdbc.update("INSERT INTO zhsw_patrol_task_record (id, tenant_id, name, task_config_id, state, over_state, end_valid_time) "
					+ "VALUES (?, ?, 'job', ?, ?, 0, ?)", id + r[0], umsTenant, id + r[0], r[1], LocalDateTime.now().plusHours((int) r[2]));
		}

		runJob("taskRecordInvalid");

		Supplier<List<String>> over = () -> jdbc.queryForList("SELECT id FROM zhsw_patrol_task_record WHERE id LIKE ? AND over_state = 1",
				String.class, id + "%");
		assertThat(await(over, r -> !r.isEmpty())).containsExactly(id + "-expired");
	}

	@Test
	void rainJobStoresTheLatestObservationOnceAndFailsWithoutOne() throws Exception {
		// With no observation stored for the location, the job is expected to throw with the given
		// root-cause message.
		jdbc.update("DELETE FROM stub_weather_observation WHERE location = ?", location);
		assertThatThrownBy(() -> runJob("getPreCipJob")).hasRootCauseMessage("接口调用失败");

		LocalDate day = LocalDate.of(2031, 6, 1);
		// Two observations on the same day: 0.4 at 09:00 and 2.5 at 10:05.
		jdbc.update("INSERT INTO stub_weather_observation (location, obs_time, precip) VALUES (?, ?, '0.4'), (?, ?, '2.5')",
				location, day.atTime(9, 0), location, day.atTime(10, 5));
		// The job runs twice. The assertion below expects a single row at 10:05 holding 2.5, so
		// the latest observation is stored and the second run adds no duplicate.
		runJob("getPreCipJob");
		runJob("getPreCipJob");

		assertThat(jdbc.queryForList("SELECT precip FROM zhsw_rain_data WHERE tenant_id = ? AND YEAR(data_time) = 2031 AND data_time = ?",
				String.class, umsTenant, day.atTime(LocalTime.of(10, 5)))).containsExactly("2.5");
	}

	@Test
	void runStatusJobRecordsRunningStationsFromTheirSwitchFactor() throws Exception {
		// The tenant row uses id as both its id and its code. The facilities and devices below are
		// posted under that tenant.
		jdbc.update("INSERT INTO stub_ums_tenant (id, tenant_code, tenant_name) VALUES (?, ?, 'run status')", id, id);
		// Two pump stations, each with one device and one kgzt factor. At the current time D1's
		// factor reads 1 and D2's reads 0.
		keep("/stubs/facility/facility", List.of(Map.of("id", id + "-F1", "typeCode", "pump_station", "code", "BZ1", "name", "一号泵站"),
				Map.of("id", id + "-F2", "typeCode", "pump_station", "code", "BZ2", "name", "二号泵站")));
		keep("/stubs/device/device", List.of(Map.of("id", id + "-D1", "code", "D1", "facilityId", id + "-F1"),
				Map.of("id", id + "-D2", "code", "D2", "facilityId", id + "-F2")));
		keep("/stubs/device/factor", List.of(Map.of("id", id + "-C1", "deviceId", id + "-D1", "factorCode", "kgzt", "facilityId", id + "-F1"),
				Map.of("id", id + "-C2", "deviceId", id + "-D2", "factorCode", "kgzt", "facilityId", id + "-F2")));
		// Turns the ISO form of the current time, without nanos, into "date time" by replacing the
		// T with a space.
		String now = LocalDateTime.now().withNano(0).toString().replace('T', ' ');
		keep("/stubs/device/factorValue", List.of(Map.of("deviceId", id + "-D1", "factorCode", "kgzt", "time", now, "value", "1"),
				Map.of("deviceId", id + "-D2", "factorCode", "kgzt", "time", now, "value", "0")));

		// the scheduler's function route runs the same handler as its XXL job
		assertThat(rest.getForObject("/cloud/zhsw-jcyj/api/function/testDate", String.class)).contains("\"result\":0");

		// only the station whose switch factor reads 1 is running; every device gets its five-minute history row
		assertThat(jdbc.queryForList("SELECT facility_id FROM zhsw_bzz_run_status WHERE tenant_id = ? AND is_run = 1", String.class, id))
				.containsExactly(id + "-F1");
		assertThat(jdbc.queryForList("SELECT CONCAT(device_id, ':', is_run) FROM zhsw_bzz_subsidiary_run_his_status WHERE tenant_id = ? "
				+ "ORDER BY device_id", String.class, id)).containsExactly(id + "-D1:1", id + "-D2:0");
	}

	@Test
	void predictionJobFillsThirtyDaysOfHoursOnceForEachSewagePlantDevice() throws Exception {
		// The sewage plant and its device are posted under umsTenant.
		keep("/stubs/facility/facility", List.of(Map.of("id", id + "-WSC", "typeCode", "sewage_plant", "code", "WSC", "name", "污水厂")), umsTenant);
		keep("/stubs/device/device", List.of(Map.of("id", id + "-WD", "code", "WD", "facilityId", id + "-WSC")), umsTenant);
		String count = "SELECT COUNT(*) FROM zhsw_plant_scheduling_hour_data_prediction WHERE device_id = ? AND type = 2";

		runJob("deviceDataPrediction");
		// 30 days of hourly rows: 30 × 24 = 720 rows of type 2.
		assertThat(jdbc.queryForObject(count, Integer.class, id + "-WD")).isEqualTo(30 * 24);
		// The first predicted hour is midnight at the start of tomorrow.
		assertThat(jdbc.queryForObject("SELECT MIN(data_time) FROM zhsw_plant_scheduling_hour_data_prediction WHERE device_id = ?",
				LocalDateTime.class, id + "-WD")).isEqualTo(LocalDate.now().plusDays(1).atStartOfDay());
		// a second run updates the stored hours instead of adding more
		runJob("deviceDataPrediction");
		assertThat(jdbc.queryForObject(count, Integer.class, id + "-WD")).isEqualTo(30 * 24);
	}

	@Test
	void predictionJobCarriesAnHoursLoneOrZeroInflowReadingsForwardAndPredictsSewagePumpStationsOnly() throws Exception {
		// A sewage plant with device WD, a pump station with bigTypeId 2 and device DW, and a pump
		// station with bigTypeId 1 and device DY. Only WD gets the jsl factor whose readings are
		// posted below.
		keep("/stubs/facility/facility", List.of(Map.of("id", id + "-WSC", "typeCode", "sewage_plant", "code", "WSC", "name", "污水厂"),
				Map.of("id", id + "-PW", "typeCode", "pump_station", "code", "PW", "name", "污水泵站", "dataJson", Map.of("bigTypeId", 2)),
				Map.of("id", id + "-PY", "typeCode", "pump_station", "code", "PY", "name", "雨水泵站", "dataJson", Map.of("bigTypeId", 1))), umsTenant);
		keep("/stubs/device/device", List.of(Map.of("id", id + "-WD", "code", "WD", "facilityId", id + "-WSC"),
				Map.of("id", id + "-DW", "code", "DW", "facilityId", id + "-PW"), Map.of("id", id + "-DY", "code", "DY", "facilityId", id + "-PY")), umsTenant);
		keep("/stubs/device/factor", List.of(Map.of("id", id + "-WF", "deviceId", id + "-WD", "factorCode", "jsl", "monitorItemCode", "w_wv_in_total")),
				umsTenant);
		// the first reading is only the filter's reference, which leaves 09:00 one reading; 10:00 has two zero readings
		String[][] readings = { { "2", "09:10:00", "120" }, { "1", "09:10:00", "120" }, { "2", "10:10:00", "0" }, { "1", "10:10:00", "0" } };
		// Each reading is posted as a separate request.
		for (String[] r : readings) {
			keep("/stubs/device/factorValue", List.of(Map.of("deviceId", id + "-WD", "factorCode", "jsl",
					"time", LocalDate.now().minusDays(Integer.parseInt(r[0])) + " " + r[1], "value", r[2])), umsTenant);
		}

		runJob("deviceDataPrediction");
		// Distinct hour=rounded-value pairs among WD's type 1 rows, so the forward-filled values
		// must be the same on every day: 120 at 09:00 and 0 at 10:00.
		assertThat(jdbc.queryForList("SELECT DISTINCT CONCAT(HOUR(data_time), '=', ROUND(prediction_data)) FROM "
				+ "zhsw_plant_scheduling_hour_data_prediction WHERE device_id = ? AND type = 1", String.class, id + "-WD"))
				.containsExactlyInAnyOrder("9=120", "10=0");
		String pumpRows = "SELECT COUNT(*) FROM zhsw_plant_scheduling_hour_data_prediction WHERE device_id = ? AND type = 9";
		// The device of the bigTypeId 2 station gets a full 720 rows of type 9; the device of the
		// bigTypeId 1 station gets none.
		assertThat(jdbc.queryForObject(pumpRows, Integer.class, id + "-DW")).isEqualTo(30 * 24);
		assertThat(jdbc.queryForObject(pumpRows, Integer.class, id + "-DY")).isZero();
	}
}
