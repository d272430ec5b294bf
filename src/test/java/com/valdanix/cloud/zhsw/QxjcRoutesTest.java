/*
 * Drives the favorite and rain-pattern-config routes over HTTP with the test RestTemplate, then
 * checks the replies and, through JdbcTemplate, what a save left in the database. Each test makes
 * its own user or tenant id from System.nanoTime(), so runs don't meet each other's rows. The
 * rain-pattern test deletes its rows in a finally block, relation rows before their configs.
 */
package com.valdanix.cloud.zhsw;

import static org.assertj.core.api.Assertions.assertThat;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import com.valdanix.cloud.ProgramTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.http.MediaType;
import org.springframework.jdbc.core.JdbcTemplate;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

/**
 * QXJC routes, answered under the service's own path.
 */
@ProgramTest
class QxjcRoutesTest {

	@Autowired
	private TestRestTemplate rest;

	@Autowired
	private JdbcTemplate jdbc;

	/**
	 * Sends a GET under the favorite path with the user in the userId header and returns the raw
	 * body, so assertions match on text such as "\"data\":1".
	 */
	private String get(String path, String userId) {
		HttpHeaders headers = new HttpHeaders();
		headers.set("userId", userId);
		return rest.exchange("/cloud/zhsw-qxjc/api/favorite/" + path, HttpMethod.GET, new HttpEntity<>(headers),
				String.class).getBody();
	}

	@Test
	void favoritesAreKeptPerUserAndNotAddedTwice() {
		String user = "qxjc-test-" + System.nanoTime();
		// The user is new, so the first add succeeds and a second add of the same facility gets a
		// refusal instead of a second row, leaving the count at 1.
		assertThat(get("add?facilityId=F1", user)).contains("收藏成功");
		assertThat(get("add?facilityId=F1", user)).contains("不能重复收藏");
		assertThat(get("count", user)).contains("\"data\":1");
		assertThat(get("delete?facilityId=F1", user)).contains("取消收藏");
		assertThat(get("count", user)).contains("\"data\":0");
	}

	/**
	 * Sends JSON with the tenant in the tenantId header and parses the reply; GETs pass a null
	 * body.
	 */
	private JsonNode call(HttpMethod method, String path, String tenantId, String body) throws Exception {
		HttpHeaders headers = new HttpHeaders();
		headers.setContentType(MediaType.APPLICATION_JSON);
		headers.set("tenantId", tenantId);
		return new ObjectMapper().readTree(rest.exchange("/cloud/zhsw-qxjc/api/rainPatternConfig/" + path, method,
				new HttpEntity<>(body, headers), String.class).getBody());
	}

	/**
	 * Builds one tier as JSON, e.g. tier(0, 10, 1) gives start 0, end 10 and recurrence period 1.
	 */
	private static String tier(int start, int end, int period) {
		return "{\"maxHourRainfallStart\":" + start + ",\"maxHourRainfallEnd\":" + end + ",\"recurrencePeriod\":" + period + "}";
	}

	@Test
	void rainPatternTiersMustRiseAndSavingWithAnIdReplacesThem() throws Exception {
		String tenant = "t-" + System.nanoTime();
		try {
			JsonNode saved = call(HttpMethod.POST, "save", tenant,
					"{\"parameterA\":1.5,\"relationList\":[" + tier(0, 10, 1) + "," + tier(11, 20, 2) + "]}");
			// A result of 0 marks success, and data holds the new config's id, reused below for
			// the update.
			assertThat(saved.path("result").asInt()).isZero();
			String id = saved.path("data").asText();
			JsonNode page = call(HttpMethod.GET, "page", tenant, null).path("data");
			assertThat(page.path("total").asInt()).isEqualTo(1);
			assertThat(page.path("rows").get(0).path("parameterA").asDouble()).isEqualTo(1.5);
			assertThat(page.path("rows").get(0).path("relationList").findValuesAsText("recurrencePeriod")).containsExactly("1", "2");

			// A next tier must start above the previous end; the failed save leaves nothing behind.
			assertThat(call(HttpMethod.POST, "save", tenant, "{\"relationList\":[" + tier(0, 10, 1) + "," + tier(10, 20, 2) + "]}")
					.path("msg").asText()).isEqualTo("下一级最大小时雨量区间最小值应大于上一级最大小时雨量区间最大值");
			// A single tier (30, 30) is refused because its start must be below its end, and equal
			// bounds are not.
			assertThat(call(HttpMethod.POST, "save", tenant, "{\"relationList\":[" + tier(30, 30, 1) + "]}").path("msg").asText())
					.isEqualTo("最大小时雨量区间最小值应小于最大值");
			// Still one row for the tenant, so neither refused save wrote a config: not
			// (0,10),(10,20), where 10 is not above 10, and not (30,30).
			assertThat(jdbc.queryForObject("SELECT count(*) FROM zhsw_rain_pattern_config WHERE tenant_id = ?", Integer.class, tenant))
					.isEqualTo(1);

			// Saving with an id updates the config and replaces its whole tier set.
			call(HttpMethod.POST, "save", tenant, "{\"id\":\"" + id + "\",\"parameterA\":2,\"relationList\":[" + tier(5, 50, 10) + "]}");
			// Read back by id, only the new parameterA and the single (5, 50) tier remain, so the
			// first two tiers were dropped rather than kept.
			JsonNode got = call(HttpMethod.GET, "getById?id=" + id, tenant, null).path("data");
			assertThat(got.path("parameterA").asDouble()).isEqualTo(2.0);
			assertThat(got.path("relationList").findValuesAsText("maxHourRainfallEnd")).containsExactly("50");
		} finally {
			// Relation rows are found through their config's tenant, so they must go before the
			// configs they point at.
			jdbc.update("DELETE FROM zhsw_rain_pattern_config_relation WHERE config_id IN "
					+ "(SELECT id FROM zhsw_rain_pattern_config WHERE tenant_id = ?)", tenant);
			jdbc.update("DELETE FROM zhsw_rain_pattern_config WHERE tenant_id = ?", tenant);
		}
	}
}
