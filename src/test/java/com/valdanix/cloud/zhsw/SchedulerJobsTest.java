package com.valdanix.cloud.zhsw;

import static org.assertj.core.api.Assertions.assertThat;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.Map;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;

import com.valdanix.cloud.ProgramTest;
import com.xxl.job.core.executor.XxlJobExecutor;

/**
 * The jcss (132) and jcyj (140) scheduled parts, run the way the XXL executor runs them.
 */
@ProgramTest
class SchedulerJobsTest {

	@Autowired
	private JdbcTemplate jdbc;

	private final String id = "t-" + System.nanoTime();

	@AfterEach
	void cleanUp() {
		jdbc.update("DELETE FROM consistency_log WHERE biz_id = ?", id);
		jdbc.update("DELETE FROM zhsw_line WHERE id = ?", id);
		jdbc.update("DELETE FROM zhsw_patrol_task_config WHERE id LIKE ?", id + "%");
	}

	private static void runJob(String name) throws Exception {
		XxlJobExecutor.loadJobHandler(name).execute();
	}

	private void insertLine(String buildTime) {
		jdbc.update("INSERT INTO zhsw_line (id, tenant_id, facility_id, build_time, has_bind_device, deleted) VALUES (?, ?, ?, ?, 0, 0)",
				id, id, id, buildTime);
	}

	@Test
	void lineAgeStoresWholeYearsSinceTheBuildDate() throws Exception {
		insertLine(LocalDate.now().minusDays(800).toString());
		runJob("lineAge");
		assertThat(jdbc.queryForObject("SELECT line_age FROM zhsw_line WHERE id = ?", Integer.class, id)).isEqualTo(2);
	}

	@Test
	void taskConfigStateFollowsTheConfigWindow() throws Exception {
		LocalDateTime now = LocalDateTime.now();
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
						found.put(rs.getString(1).substring(id.length()), rs.getInt(2));
					}
					return found;
				}, id);
		assertThat(states).containsOnly(Map.entry("-wks", 1), Map.entry("-jxz", 2), Map.entry("-yjs", 3), Map.entry("-open", 2));
	}
}
