package com.valdanix.cloud.platform;

import static org.assertj.core.api.Assertions.assertThat;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Paths;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.Test;

/**
 * The second program of com.valdanix.cloud.test, started as a program of its own (its own JVM, as the README's command starts it): its
 * SPS check subscribes, publishes a user and receives it on the in-JVM platform SDK.
 */
class PlatformCheckProgramTest {

	@Test
	void theSpsCheckReceivesThePublishedUser() throws Exception {
		String java = Paths.get(System.getProperty("java.home"), "bin", "java").toString();
		String classPath = System.getProperty("java.class.path");
		if (Thread.currentThread().getContextClassLoader() instanceof URLClassLoader) {
			for (URL url : ((URLClassLoader) Thread.currentThread().getContextClassLoader()).getURLs()) {
				classPath += File.pathSeparator + Paths.get(url.toURI());
			}
		}
		Process program = new ProcessBuilder(java, "-Xmx512m", "-cp", classPath,
				"com.valdanix.cloud.test.Application", "--spring.main.web-application-type=none").redirectErrorStream(true).start();
		try (BufferedReader out = new BufferedReader(new InputStreamReader(program.getInputStream(), StandardCharsets.UTF_8))) {
			String received = out.lines().filter(line -> line.startsWith("handleMessage")).findFirst().orElse(null);
			assertThat(received).isEqualTo("handleMessage  topic: topic1 msg:{\"id\":1234,\"name\":\"userName\",\"gender\":true}");
		} finally {
			program.destroy();
			program.waitFor(30, TimeUnit.SECONDS);
		}
	}
}
