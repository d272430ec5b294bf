/*
 * Runs the lineAge and taskConfigState scheduled jobs and checks what they write to zhsw_line and
 * zhsw_patrol_task_config. lineAge is triggered over HTTP at the executor's /run endpoint, so the
 * test polls until the job's own thread has written. taskConfigState is taken from
 * XxlJobExecutor's handler registry and executed in the test thread. Rows are keyed by a
 * per-instance id and removed after each test.
 */
package com.valdanix.cloud.zhsw;

import static org.assertj.core.api.Assertions.assertThat;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.Map;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.MediaType;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.web.client.RestTemplate;

import com.valdanix.cloud.ProgramTest;
import com.xxl.job.core.executor.XxlJobExecutor;

/**
 * The jcss and jcyj scheduled parts, run the way the XXL executor runs them.
 */
@ProgramTest
class SchedulerJobsTest {

	@Autowired
	private JdbcTemplate jdbc;

	@Value("${xxl.job.executor.port}")
	private int executorPort;

	/**
	 * Unique per test instance; it is the line's id, tenant and facility and the prefix of the
	 * task config ids, which cleanUp matches with LIKE.
	 */
	private final String id = "t-" + System.nanoTime();

	@AfterEach
	void cleanUp() {
		jdbc.update("DELETE FROM consistency_log WHERE biz_id = ?", id);
		jdbc.update("DELETE FROM zhsw_line WHERE id = ?", id);
		jdbc.update("DELETE FROM zhsw_patrol_task_config WHERE id LIKE ?", id + "%");
	}

	/**
	 * Calls the registered handler directly, so the job has finished when this returns.
	 */
	private static void runJob(String name) throws Exception {
		XxlJobExecutor.loadJobHandler(name).execute();
	}

	private void insertLine(String buildTime) {
		jdbc.update("INSERT INTO zhsw_line (id, tenant_id, facility_id, build_time, has_bind_device, deleted) VALUES (?, ?, ?, ?, 0, 0)",
				id, id, id, buildTime);
	}

	/** Triggered as the XXL admin triggers it: a POST of the trigger to the executor's /run; the job runs in its own thread. */
	@Test
	void lineAgeStoresWholeYearsSinceTheBuildDate() throws Exception {
		// 800 days is about 2.19 years, so the stored age should be 2 whole years.
		insertLine(LocalDate.now().minusDays(800).toString());
		String trigger = "{\"jobId\":1,\"executorHandler\":\"lineAge\",\"executorParams\":\"\",\"executorBlockStrategy\":\"SERIAL_EXECUTION\","
				+ "\"executorTimeout\":0,\"logId\":1,\"logDateTime\":0,\"glueType\":\"BEAN\",\"glueSource\":\"\",\"glueUpdatetime\":0,"
				+ "\"broadcastIndex\":0,\"broadcastTotal\":1}";
		HttpHeaders headers = new HttpHeaders();
		headers.setContentType(MediaType.APPLICATION_JSON);
		assertThat(new RestTemplate().postForObject("http://127.0.0.1:" + executorPort + "/run", new HttpEntity<>(trigger, headers),
				String.class)).contains("\"code\":200");
		// line_age stays null until the job writes it; polls every 100 ms, for about 10 seconds at
		// most.
		for (int i = 0; i < 100 && jdbc.queryForObject("SELECT line_age FROM zhsw_line WHERE id = ?", Integer.class, id) == null; i++) {
			Thread.sleep(100);
		}
		assertThat(jdbc.queryForObject("SELECT line_age FROM zhsw_line WHERE id = ?", Integer.class, id)).isEqualTo(2);
	}

	@Test
	void taskConfigStateFollowsTheConfigWindow() throws Exception {
		LocalDateTime now = LocalDateTime.now();
		// Each entry is id suffix, start and end: a window in the future, one around now, one in
		// the past, and one with no bounds.
		Object[][] configs = { { "-wks", now.plusDays(1), now.plusDays(2) }, { "-jxz", now.minusDays(1), now.plusDays(1) },
				{ "-yjs", now.minusDays(2), now.minusDays(1) }, { "-open", null, null } };
		for (Object[] config : configs) {
			jdbc.update("INSERT INTO zhsw_patrol_task_config (id, tenant_id, name, config_state, start_time, end_time) VALUES (?, ?, ?, 0, ?, ?)",
					id + config[0], id, "job test", config[1], config[2]);
		}
		runJob("taskConfigState");
		Map<String, Object> states = jdbc.query("SELECT id, config_state FROM zhsw_patrol_task_config WHERE tenant_id = ?",
				rs -> {
					Map<String, Object> found = new java.util.HashMap<>();
					while (rs.next()) {
						// Keys by the id with this run's prefix stripped, e.g. "-wks".
						found.put(rs.getString(1).substring(id.length()), rs.getInt(2));
					}
					return found;
				}, id);
		// Expected state per window: future 1, current 2, past 3, and no bounds also gives 2.
		assertThat(states).containsOnly(Map.entry("-wks", 1), Map.entry("-jxz", 2), Map.entry("-yjs", 3), Map.entry("-open", 2));
	}
}
