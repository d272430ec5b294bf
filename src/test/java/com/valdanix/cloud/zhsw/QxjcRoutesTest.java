package com.valdanix.cloud.zhsw;

import static org.assertj.core.api.Assertions.assertThat;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;

import com.valdanix.cloud.Application;

/**
 * QXJC routes, answered under the service's own path.
 */
@SpringBootTest(classes = Application.class, webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class QxjcRoutesTest {

	@Autowired
	private TestRestTemplate rest;

	private String get(String path, String userId) {
		HttpHeaders headers = new HttpHeaders();
		headers.set("userId", userId);
		return rest.exchange("/cloud/zhsw-qxjc/api/favorite/" + path, HttpMethod.GET, new HttpEntity<>(headers),
				String.class).getBody();
	}

	@Test
	void favoritesAreKeptPerUserAndNotAddedTwice() {
		String user = "qxjc-test-" + System.nanoTime();
		assertThat(get("add?facilityId=F1", user)).contains("收藏成功");
		assertThat(get("add?facilityId=F1", user)).contains("不能重复收藏");
		assertThat(get("count", user)).contains("\"data\":1");
		assertThat(get("delete?facilityId=F1", user)).contains("取消收藏");
		assertThat(get("count", user)).contains("\"data\":0");
	}
}
