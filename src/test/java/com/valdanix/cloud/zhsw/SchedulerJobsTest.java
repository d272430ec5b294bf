package com.valdanix.cloud.zhsw;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;

import java.lang.reflect.Constructor;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.List;
import java.util.Map;

import org.apache.kafka.clients.consumer.ConsumerRecord;
import org.apache.kafka.clients.consumer.ConsumerRecords;
import org.apache.kafka.common.TopicPartition;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import com.valdanix.cloud.ProgramTest;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.util.AopTestUtils;
import org.springframework.web.client.RestClientException;

import com.valdanix.cloud.common.kafka.msg.IKafkaMsgListener;
import com.valdanix.cloud.zhsw.jcss.scheduler.consumer.FacilityIsBindDeviceKafkaConsumer;
import com.xxl.job.core.executor.XxlJobExecutor;

/**
 * The jcss (132), jcyj (140) and qxjc (149) scheduled parts, run the way the XXL executor runs them, and a jcss
 * Kafka consumer started with the program.
 */
@ProgramTest
class SchedulerJobsTest {

	@Autowired
	private JdbcTemplate jdbc;

	@Autowired
	private FacilityIsBindDeviceKafkaConsumer bindConsumer;

	private final String id = "t-" + System.nanoTime();

	@AfterEach
	void cleanUp() {
		jdbc.update("DELETE FROM consistency_log WHERE biz_id = ?", id);
		jdbc.update("DELETE FROM zhsw_line WHERE id = ?", id);
		jdbc.update("DELETE FROM zhsw_patrol_task_config WHERE id LIKE ?", id + "%");
		jdbc.update("DELETE FROM zhsw_pump_device_alarm_statistic WHERE id = ?", id);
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

	@Test
	void pumpAlarmStatisticFailsToTheExecutorWhenTheDeviceServiceCannotBeReached() {
		LocalDateTime last = LocalDateTime.of(2024, 1, 1, 8, 0);
		jdbc.update("INSERT INTO zhsw_pump_device_alarm_statistic (id, tenant_id, device_id, factor_alarm_duration, failure_alarm_duration, "
				+ "offline_alarm_duration, last_execute_time, deleted) VALUES (?, 'tenant-id-placeholder', ?, 5, 6, 7, ?, 0)", id, id, last);
		assertThatThrownBy(() -> runJob("pumpDeviceAlarmStatisticJob")).hasCauseInstanceOf(RestClientException.class);
		assertThat(jdbc.queryForObject("SELECT last_execute_time FROM zhsw_pump_device_alarm_statistic WHERE id = ?",
				LocalDateTime.class, id)).isEqualTo(last);
	}

	@Test
	void bindingConsumerIsSubscribedAtStartAndMarksTheLineBound() throws Exception {
		assertThat(Thread.getAllStackTraces().keySet()).anyMatch(t -> t.isAlive() && t.getName().matches("kafka-consumer-zhsw-jcss-\\d+"));
		insertLine(null);
		Constructor<?> listenerOf = Class.forName(FacilityIsBindDeviceKafkaConsumer.class.getName() + "$1")
				.getDeclaredConstructor(FacilityIsBindDeviceKafkaConsumer.class);
		listenerOf.setAccessible(true);
		IKafkaMsgListener listener = (IKafkaMsgListener) listenerOf.newInstance(AopTestUtils.<Object>getUltimateTargetObject(bindConsumer));
		String other = "{\"dataKey\":\"OTHER\",\"content\":[{\"facilityId\":\"" + id + "\",\"facilityTypeCode\":\"line\",\"hasDevice\":true}]}";
		assertThat(listener.onProcessAndConfirm(records(other))).isTrue();
		assertThat(jdbc.queryForObject("SELECT has_bind_device FROM zhsw_line WHERE id = ?", Boolean.class, id)).isFalse();

		assertThat(listener.onProcessAndConfirm(records(other.replace("OTHER", "DEVICE_FACILITY_BINDING")))).isTrue();
		assertThat(jdbc.queryForObject("SELECT has_bind_device FROM zhsw_line WHERE id = ?", Boolean.class, id)).isTrue();
		assertThat(jdbc.queryForObject("SELECT count(*) FROM consistency_log WHERE biz_id = ? AND type = 'LINE' AND outer_id = ?",
				Integer.class, id, id)).isEqualTo(1);
	}

	private static ConsumerRecords<String, String> records(String value) {
		TopicPartition partition = new TopicPartition("zhsw-jcss-facility-is-bind-device", 0);
		return new ConsumerRecords<>(Map.of(partition, List.of(new ConsumerRecord<>(partition.topic(), 0, 0L, null, value))));
	}
}
