/*
 * Exercises the JCYJ HTTP API through TestRestTemplate, and every request goes through one helper
 * that sets a JSON content type, a fixed userId header and an optional ticket header. A ticket
 * comes from the task getTicket route, read from the response's data field. The shift test shows a
 * ticket accepted once, a reused or missing ticket refused, and a fresh ticket still stopped by
 * the unique-name check. Names and facility ids carry System.nanoTime so runs do not collide. The
 * shift test deletes its rows by name in a finally block, so a failing assertion leaves nothing
 * behind.
 */
package com.valdanix.cloud.zhsw;

import static org.assertj.core.api.Assertions.assertThat;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import com.valdanix.cloud.ProgramTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.http.MediaType;
import org.springframework.jdbc.core.JdbcTemplate;

import com.jayway.jsonpath.JsonPath;

/**
 * JCYJ (monitoring and warning) routes, answered under the service's own path.
 */
@ProgramTest
class JcyjRoutesTest {

	/**
	 * Relative paths given to call are appended to this prefix, so they must not start with a
	 * slash.
	 */
	private static final String BASE = "/cloud/zhsw-jcyj/api/";

	@Autowired
	private TestRestTemplate rest;

	@Autowired
	private JdbcTemplate jdbc;

	/**
	 * Only the body comes back and the HTTP status is never checked, so tests judge success by the
	 * JSON "result" field. A null ticket leaves the header out entirely.
	 */
	private String call(HttpMethod method, String path, Object body, String ticket) {
		HttpHeaders headers = new HttpHeaders();
		headers.setContentType(MediaType.APPLICATION_JSON);
		headers.set("userId", "jcyj-test");
		if (ticket != null) {
			headers.set("ticket", ticket);
		}
		return rest.exchange(BASE + path, method, new HttpEntity<>(body, headers), String.class).getBody();
	}

	private String ticket() {
		// The ticket is read from $.data and typed as String by JsonPath's generic return.
		return JsonPath.read(call(HttpMethod.GET, "v101/task/getTicket", null, null), "$.data");
	}

	@Test
	void favoriteRepeatAndMissingRemovalAreFailures() {
		// The %s placeholder is filled with add or delete; the nanoTime facility id means no
		// favourite exists before the first add.
		String path = "favorite/%s?facilityId=F-" + System.nanoTime();
		assertThat(call(HttpMethod.GET, path.formatted("add"), null, null)).contains("\"result\":0", "收藏成功");
		// The same facility added a second time must give result 1 instead of 0.
		assertThat(call(HttpMethod.GET, path.formatted("add"), null, null)).contains("\"result\":1", "不能重复收藏");
		assertThat(call(HttpMethod.GET, path.formatted("delete"), null, null)).contains("\"result\":0", "取消收藏成功");
		// After the one favourite has been removed, a second delete has nothing to remove and
		// gives result 1.
		assertThat(call(HttpMethod.GET, path.formatted("delete"), null, null)).contains("\"result\":1", "未进行收藏");
		// a schedule removal by time that removes nothing
		assertThat(call(HttpMethod.POST, "schedule/deletedByTime", Map.of("startTime", "2026-01-01", "endTime", "2026-01-02"), null))
				.contains("\"result\":1", "删除失败");
	}

	@Test
	void shiftSavesAreTicketedUniqueByNameAndListedWithTheirBusinessType() {
		String name = "t-jcyj-" + System.nanoTime();
		try {
			assertThat(call(HttpMethod.POST, "businessType/saveOrUpdate", Map.of("name", name), ticket()))
					.contains("保存或更新成功");
			String types = call(HttpMethod.GET, "businessType/list", null, null);
			// The filter selects the business type just saved, by its unique name; JsonPath
			// returns a list even for a single match.
			List<String> typeIds = JsonPath.read(types, "$.data[?(@.name == '" + name + "')].id");
			List<String> codes = JsonPath.read(types, "$.data[?(@.name == '" + name + "')].code");
			// The generated code must start with the letters shown followed by today's date in
			// yyyyMMdd form, which is what BASIC_ISO_DATE produces.
			assertThat(codes).singleElement().asString()
					.startsWith("YWLX" + LocalDate.now().format(DateTimeFormatter.BASIC_ISO_DATE));

			Map<String, String> shift = Map.of("name", name, "startTime", "08:00", "endTime", "12:00",
					"businessTypeId", typeIds.get(0));
			// This one ticket is used by the next two saves: the first consumes it and the second
			// is refused.
			String ticket = ticket();
			assertThat(call(HttpMethod.POST, "shift/save", shift, ticket)).contains("\"result\":0", "\"data\":true");
			assertThat(call(HttpMethod.POST, "shift/save", shift, ticket)).contains("\"result\":1", "无效的防重复提交Key");
			assertThat(call(HttpMethod.POST, "shift/save", shift, null)).contains("\"result\":1", "防重复提交Key不能为空");
			// A fresh ticket passes the ticket check, so this refusal can only come from the
			// duplicate name.
			assertThat(call(HttpMethod.POST, "shift/save", shift, ticket())).contains("\"result\":1", "名称已存在");

			String list = call(HttpMethod.POST, "shift/list", Map.of("name", name), null);
			// The shift and its business type share the same name, so the type name listed for the
			// shift equals name.
			assertThat(JsonPath.<List<String>>read(list, "$.data[*].businessTypeName")).containsExactly(name);
			assertThat(call(HttpMethod.POST, "shift/page", Map.of("name", name, "current", 1, "size", 10), null))
					.contains("\"total\":1", "\"startTime\":\"08:00\"");

			List<String> shiftIds = JsonPath.read(list, "$.data[*].id");
			// The request body is the JSON array of shift ids read from the list.
			assertThat(call(HttpMethod.POST, "shift/deleteBatch", shiftIds, null)).contains("批量删除成功");
			assertThat(call(HttpMethod.POST, "shift/list", Map.of("name", name), null)).contains("\"data\":[]");
		} finally {
			// The shift row is deleted before the business-type row, and both deletes run even
			// when an assertion fails.
			jdbc.update("DELETE FROM zhsw_patrol_workforce_shift WHERE name = ?", name);
			jdbc.update("DELETE FROM zhsw_patrol_business_type WHERE name = ?", name);
		}
	}
}
