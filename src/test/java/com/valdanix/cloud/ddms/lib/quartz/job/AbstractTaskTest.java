/*
 * Checks AbstractTask.executeInternal with a mocked Quartz context: the job detail's data map
 * reaches execute, and an exception thrown there does not escape executeInternal.
 */
package com.valdanix.cloud.ddms.lib.quartz.job;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatCode;

import java.util.HashMap;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.quartz.JobExecutionContext;
import org.quartz.impl.JobDetailImpl;
import org.mockito.Mockito;

class AbstractTaskTest {

	@Test
	void handsTheJobDataOnAndSwallowsFailures() {
		JobDetailImpl detail = new JobDetailImpl();
		detail.getJobDataMap().put("stationId", "S1");
		JobExecutionContext context = Mockito.mock(JobExecutionContext.class);
		Mockito.when(context.getJobDetail()).thenReturn(detail);
		Map<String, Object> seen = new HashMap<>();
		AbstractTask failing = new AbstractTask() {
			@Override
			protected void execute(Map<String, Object> dataMap) throws Exception {
				seen.putAll(dataMap);
				throw new IllegalStateException("boom");
			}
		};
		assertThatCode(() -> failing.executeInternal(context)).doesNotThrowAnyException();
		// seen is filled before the throw, so this proves execute ran with the data even though it
		// failed.
		assertThat(seen).containsEntry("stationId", "S1");
	}
}
