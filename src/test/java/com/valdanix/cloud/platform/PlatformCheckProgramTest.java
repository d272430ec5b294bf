package com.valdanix.cloud.platform;

import static org.assertj.core.api.Assertions.assertThat;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;

import org.junit.jupiter.api.Test;

/**
 * The second program of 074_test, started by its own main as the README's command starts it: its SPS check subscribes,
 * publishes a user and receives it on the in-JVM platform SDK.
 */
class PlatformCheckProgramTest {

	@Test
	void theSpsCheckReceivesThePublishedUser() throws Exception {
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed, true, StandardCharsets.UTF_8));
		try {
			com.valdanix.cloud.test.Application.main(new String[] {"--spring.main.web-application-type=none"});
		} finally {
			System.setOut(out);
		}
		assertThat(printed.toString(StandardCharsets.UTF_8))
				.contains("handleMessage  topic: topic1 msg:{\"id\":1234,\"name\":\"userName\",\"gender\":true}");
	}
}
