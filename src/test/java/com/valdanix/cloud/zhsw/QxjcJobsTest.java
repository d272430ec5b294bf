/*
 * Runs the qxjc scheduled job handlers directly and checks the rows they write. Each test seeds
 * facility, device, factor, reading and alarm records through the /stubs routes, or inserts rows
 * with JdbcTemplate. It then runs a handler through runJob or the function route and reads the
 * result tables. Every seeded id starts with the per-instance id, so cleanUp can delete them by
 * that prefix after each test.
 */
package com.valdanix.cloud.zhsw;

import static org.assertj.core.api.Assertions.assertThat;

import java.io.File;
import java.nio.file.Files;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.MediaType;
import org.springframework.jdbc.core.JdbcTemplate;

import com.valdanix.cloud.ProgramTest;
import com.valdanix.cloud.sdk.api.service.IFileSdkService;
import com.xxl.job.core.executor.XxlJobExecutor;

/**
 * The qxjc XXL jobs of the qxjc scheduler, run the way the XXL executor runs them, for the tenant they work for
 * (VORTEX_TENANT_ID).
 */
@ProgramTest
class QxjcJobsTest {

	/**
	 * Sent as the tenantId header with each stub record and written as tenant_id on inserted rows,
	 * so the seeded data sits under the tenant the jobs work for.
	 */
	private static final String TENANT = "tenant-id-placeholder";

	@Autowired
	private JdbcTemplate jdbc;

	@Autowired
	private IFileSdkService files;

	@Autowired
	private TestRestTemplate rest;

	/**
	 * Second-precision, space-separated date and time text, the form in which stub readings and
	 * alarm start times are posted.
	 */
	private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

	/**
	 * Unique per instance through System.nanoTime. Every seeded facility, device, alarm and file
	 * id is built from it, which lets cleanUp match them with LIKE id%.
	 */
	private final String id = "t-qxjc-" + System.nanoTime();

	@AfterEach
	void cleanUp() {
		// The model and its task file row match the exact id. The tables below match the prefix,
		// because their ids append suffixes such as -rs, -dev or -a1.
		jdbc.update("DELETE FROM zhsw_stormwater_model WHERE id = ?", id);
		jdbc.update("DELETE FROM stub_file WHERE id = ?", id + "-task");
		// The table names come from this fixed array only; the id prefix is bound as a parameter.
		for (String table : new String[] {"stub_facility", "stub_device_entity", "stub_device_factor", "stub_device_alarm_info"}) {
			jdbc.update("DELETE FROM " + table + " WHERE id LIKE ?", id + "%");
		}
		jdbc.update("DELETE FROM stub_device_factor_value WHERE device_id LIKE ?", id + "%");
		jdbc.update("DELETE FROM zhsw_rain_real_data WHERE facility_id LIKE ?", id + "%");
		jdbc.update("DELETE FROM zhsw_rain_scene_rule WHERE facility_id LIKE ?", id + "%");
		jdbc.update("DELETE FROM zhsw_rain_scene_record WHERE facility_id LIKE ?", id + "%");
		jdbc.update("DELETE FROM zhsw_pump_device_alarm_statistic WHERE device_id LIKE ?", id + "%");
		jdbc.update("DELETE FROM zhsw_monitor_facility_average WHERE facility_id LIKE ?", id + "%");
	}

	/** Records given to the facility and device platform stand-ins (POST /stubs/{facility|device}/{kind}). */
	private void stub(String path, String json) {
		// Posts the JSON array with the tenant header and fails the test unless the reply carries
		// result 0, so a rejected seed stops the test here rather than showing up later as a wrong
		// job result.
		HttpHeaders headers = new HttpHeaders();
		headers.setContentType(MediaType.APPLICATION_JSON);
		headers.set("tenantId", TENANT);
		assertThat(rest.postForObject("/stubs/" + path, new HttpEntity<>(json, headers), String.class)).contains("\"result\":0");
	}

	/** A facility of the type with one device measuring one monitor item (factor code = item code). */
	private void station(String facility, String type, String item) {
		// Ids chain: the device is facility-dev and the factor is facility-item, so value() can
		// address readings by facility and item alone.
		stub("facility/facility", "[{\"id\":\"" + facility + "\",\"typeCode\":\"" + type + "\",\"name\":\"" + facility + "\"}]");
		stub("device/device", "[{\"id\":\"" + facility + "-dev\",\"name\":\"d\",\"facilityId\":\"" + facility + "\"}]");
		stub("device/factor", "[{\"id\":\"" + facility + "-" + item + "\",\"deviceId\":\"" + facility + "-dev\",\"factorCode\":\"" + item
				+ "\",\"monitorItemCode\":\"" + item + "\"}]");
	}

	/**
	 * The number is sent as a JSON string in value, with its time formatted by TIME; the device id
	 * must match the one station() created.
	 */
	private void value(String facility, String item, LocalDateTime time, double value) {
		stub("device/factorValue", "[{\"deviceId\":\"" + facility + "-dev\",\"factorCode\":\"" + item + "\",\"time\":\""
				+ TIME.format(time) + "\",\"value\":\"" + value + "\"}]");
	}

	@Test
	void rainRealDataSumsEachStationsReadingsOverTheLastFiveMinutesToOneDay() throws Exception {
		String station = id + "-rs";
		station(station, "rain_station", "w_rain");
		LocalDateTime now = LocalDateTime.now();
		// Readings lie 2, 20 and 120 minutes and 30 hours back. Five minutes holds 1.5. Thirty
		// minutes and the last hour hold 1.5+2=3.5. Three hours and the day hold 3.5+4=7.5. The 9
		// from 30 hours back falls outside every window.
		value(station, "w_rain", now.minusMinutes(2), 1.5);
		value(station, "w_rain", now.minusMinutes(20), 2);
		value(station, "w_rain", now.minusMinutes(120), 4);
		value(station, "w_rain", now.minusHours(30), 9);
		// a station without readings in the last day keeps no old sums
		String silent = id + "-rs0";
		// A rain station with no device or readings; its stored row of 3 and 9 must be reset to
		// 0.0 by the run.
		stub("facility/facility", "[{\"id\":\"" + silent + "\",\"typeCode\":\"rain_station\",\"name\":\"s\"}]");
		jdbc.update("INSERT INTO zhsw_rain_real_data (id, tenant_id, facility_id, data_time, five_minute_value, day_hour_sum_value, deleted) "
				+ "VALUES (?, ?, ?, '2026-06-01 08:00:00', 3, 9, 0)", id, TENANT, silent);
		// the scheduler's function route runs the same handler as its XXL job
		assertThat(rest.getForObject("/cloud/zhsw-qxjc/api/function/testDate", String.class)).contains("\"result\":0");
		// queryForMap fails on more than one row, so the job must update the station's existing
		// row rather than add another.
		Map<String, Object> row = jdbc.queryForMap("SELECT * FROM zhsw_rain_real_data WHERE facility_id = ?", station);
		assertThat(row).containsEntry("five_minute_value", 1.5).containsEntry("thirty_minute_value", 3.5)
				.containsEntry("recently_hour_value", 3.5).containsEntry("three_hour_sum_value", 7.5)
				.containsEntry("day_hour_sum_value", 7.5).containsEntry("history_max_value", 7.5);
		assertThat(jdbc.queryForMap("SELECT * FROM zhsw_rain_real_data WHERE facility_id = ?", silent))
				.containsEntry("five_minute_value", 0.0).containsEntry("day_hour_sum_value", 0.0);
	}

	@Test
	void aRainSceneIsSavedOnlyWhenTheDryIntervalHasPassedAndEnoughRainFell() throws Exception {
		String station = id + "-scene";
		stub("facility/facility", "[{\"id\":\"" + station + "\",\"typeCode\":\"rain_station\",\"name\":\"s\"}]");
		// Here 0.5 works as 30 minutes of dry readings, and 3 as the least total rain for a scene.
		// The dry readings start at 08:10: the scene is still open at 08:35 and closes at 08:40.
		jdbc.update("INSERT INTO zhsw_rain_scene_rule (id, tenant_id, code, facility_id, rainfall_interval_duration, total_rainfall_value, deleted) "
				+ "VALUES (?, ?, 'R', ?, 0.5, 3, 0)", id, TENANT, station);
		jdbc.update("INSERT INTO zhsw_rain_real_data (id, tenant_id, facility_id, data_time, five_minute_value, deleted) "
				+ "VALUES (?, ?, ?, '2026-06-01 08:00:00', 1.5, 0)", id, TENANT, station);
		// One rain_real_data row is rewritten before each job run, so the job sees a series of
		// five-minute readings through the same row.
		String reading = "UPDATE zhsw_rain_real_data SET data_time = ?, five_minute_value = ? WHERE id = ?";
		runJob("genRainScene");
		jdbc.update(reading, "2026-06-01 08:05:00", 2.0, id);
		runJob("genRainScene");
		jdbc.update(reading, "2026-06-01 08:10:00", 0.0, id);
		runJob("genRainScene");
		// dry for 25 minutes only: the scene stays open
		jdbc.update(reading, "2026-06-01 08:35:00", 0.0, id);
		runJob("genRainScene");
		assertThat(jdbc.queryForObject("SELECT COUNT(*) FROM zhsw_rain_scene_record WHERE facility_id = ?", Integer.class, station)).isZero();
		jdbc.update(reading, "2026-06-01 08:40:00", 0.0, id);
		runJob("genRainScene");
		Map<String, Object> scene = jdbc.queryForMap("SELECT * FROM zhsw_rain_scene_record WHERE facility_id = ?", station);
		// 3.500 is 1.5+2.0 and 2.000 is the larger reading. The strings show the columns keep
		// three decimals. The end time is that of the first dry reading.
		assertThat(scene.get("total_rainfall_value").toString()).isEqualTo("3.500");
		assertThat(scene.get("max_rainfall_value").toString()).isEqualTo("2.000");
		assertThat(scene).containsEntry("duration_time", 5L).containsEntry("scene_rule_id", id).containsEntry("hydrological_type", 3);
		assertThat(scene.get("end_time").toString()).startsWith("2026-06-01 08:10");
		// a light rain that the dry interval ends is dropped, not merged into the next rain
		for (String[] r : new String[][] {{"09:00", "1"}, {"09:05", "0"}, {"09:40", "0"}, {"10:00", "2.5"}, {"10:05", "0"}, {"10:40", "0"}}) {
			// Each rain falls once and then stays dry for 35 minutes. Its totals of 1 and 2.5 are
			// each below 3, so both are dropped. Merged, they would make 3.5 and a second scene.
			jdbc.update(reading, "2026-06-01 " + r[0] + ":00", Double.valueOf(r[1]), id);
			runJob("genRainScene");
		}
		assertThat(jdbc.queryForObject("SELECT COUNT(*) FROM zhsw_rain_scene_record WHERE facility_id = ?", Integer.class, station)).isOne();
	}

	@Test
	void pumpAlarmStatisticSumsTheAlarmTimesOfEachPumpStationDevice() throws Exception {
		// All alarms start one second ago with status OVER. They differ only in device, facility
		// sub-type, alarm type and seconds.
		String start = TIME.format(LocalDateTime.now().minusSeconds(1));
		stub("device/alarmInfo", "[" + alarm("-a1", "-d1", "pump_station", "FACTOR", 100, start) + ","
				+ alarm("-a2", "-d1", "pump_station", "FAILURE", 50, start) + "," + alarm("-a3", "-d1", "pump_station", "FACTOR", 20, start) + ","
				+ alarm("-a4", "-d2", "raw_water_pump_station", "OFFLINE", 30, start) + ","
				+ alarm("-a5", "-d3", "sewage_plant", "OFFLINE", 30, start) + "]");
		// Expected: -d1, a pump_station, gets FACTOR 100+20=120 and FAILURE 50; -d2, a
		// raw_water_pump_station, gets OFFLINE 30; -d3, a sewage_plant, gets no row, hence two
		// rows.
		runJob("pumpDeviceAlarmStatisticJob");
		List<Map<String, Object>> rows = jdbc.queryForList("SELECT device_id, factor_alarm_duration f, failure_alarm_duration u, "
				+ "offline_alarm_duration o FROM zhsw_pump_device_alarm_statistic WHERE device_id LIKE ? ORDER BY device_id", id + "%");
		assertThat(rows).hasSize(2);
		assertThat(rows.get(0)).containsEntry("f", 120L).containsEntry("u", 50L).containsEntry("o", 0L);
		assertThat(rows.get(1)).containsEntry("f", 0L).containsEntry("u", 0L).containsEntry("o", 30L);
	}

	/**
	 * The alarm id and device id get the per-instance prefix, and the facility id is the device id
	 * plus -f, so cleanUp's LIKE id% reaches them all.
	 */
	private String alarm(String suffix, String device, String subType, String type, long seconds, String start) {
		return "{\"id\":\"" + id + suffix + "\",\"deviceId\":\"" + id + device + "\",\"facilityId\":\"" + id + device + "-f\","
				+ "\"facilitySubType\":\"" + subType + "\",\"alarmType\":\"" + type + "\",\"alarmStatus\":\"OVER\","
				+ "\"alarmStartTime\":\"" + start + "\",\"alarmDuration\":" + seconds + "}";
	}

	@Test
	void sewagePlantAveragesAreKeptPerInletItemAndHourOfTheDay() throws Exception {
		String plant = id + "-wsc";
		station(plant, "sewage_plant", "w_wq_in_cod");
		// Picks a past day whose previous day lies in the same month: yesterday from the 4th on,
		// otherwise three days before the 1st. On the 2nd after a 31-day month it takes the 29th,
		// with the 28th as the previous day.
		LocalDate day = LocalDate.now().getDayOfMonth() > 3 ? LocalDate.now().minusDays(1) : LocalDate.now().withDayOfMonth(1).minusDays(3);
		// The 08:00 readings of 10 and 20 on two days average to 15. 09:00 has only 7. Today's
		// 00:30 reading of 99 must not count.
		value(plant, "w_wq_in_cod", day.atTime(8, 0), 10);
		value(plant, "w_wq_in_cod", day.minusDays(1).atTime(8, 0), 20);
		value(plant, "w_wq_in_cod", day.atTime(9, 0), 7);
		value(plant, "w_wq_in_cod", LocalDate.now().atTime(0, 30), 99);
		runJob("computeMonitorFacilityAverage");
		runJob("computeMonitorFacilityAverage");
		List<Map<String, Object>> rows = jdbc.queryForList("SELECT time, value FROM zhsw_monitor_facility_average WHERE facility_id = ? "
				+ "AND monitor_item_code = 'w_wq_in_cod' ORDER BY time", plant);
		// the second run updates the same rows; today's reading is left out
		assertThat(rows).hasSize(2);
		// The hour comes back as time-of-day text, so it is compared as the string 08:00:00.
		assertThat(rows.get(0)).containsEntry("time", "08:00:00");
		assertThat(((Number) rows.get(0).get("value")).doubleValue()).isEqualTo(15.0);
		assertThat(((Number) rows.get(1).get("value")).doubleValue()).isEqualTo(7.0);
	}

	/**
	 * Looks up the handler the XXL executor registered under this name and runs it on the test
	 * thread. A name with no handler gives null, and the call then throws a NullPointerException.
	 */
	private static void runJob(String name) throws Exception {
		XxlJobExecutor.loadJobHandler(name).execute();
	}

	@Test
	void pythonDataJobCopiesEachModelsTaskFileIntoTheModel() throws Exception {
		// The temp file's name starts with id. Its content is uploaded under the file id id-task,
		// which the model row below names as python_task_id.
		File task = Files.createTempFile(id, ".txt").toFile();
		Files.writeString(task.toPath(), "{\"subcatchments\":[]}");
		assertThat(files.uploadFile(id + "-task", task).getResult()).isZero();
		jdbc.update("INSERT INTO zhsw_stormwater_model (id, tenant_id, name, max_hour_rainfall, duration, peak_ratio, start_time, "
				+ "recurrence_period, total_rainfall, python_task_id, deleted) VALUES (?, ?, 'm', 40, 3, 0.4, '2026-06-01 08:00:00', 5, 55, ?, 0)",
				id, TENANT, id + "-task");
		// The handler reads the model's task file and writes its text to python_data, which is
		// compared character for character below.
		runJob("getPythonData");
		assertThat(jdbc.queryForObject("SELECT python_data FROM zhsw_stormwater_model WHERE id = ?", String.class, id))
				.isEqualTo("{\"subcatchments\":[]}");
		task.delete();
	}
}
