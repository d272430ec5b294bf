/*
 * Tests JCYJ routes for government DingTalk tokens, flood facilities with their rainstorm signal,
 * sample-task listing and sample-task Excel import. Each test has its own tenant string built from
 * nanoTime, and that string also serves as user id, CAS token and row-id prefix. Rows are seeded
 * either straight into tables with JdbcTemplate or by posting to /stubs routes. cleanUp runs after
 * each test and removes all of them by that string. It also restores the configured app secret,
 * drops the gateway's token rows and deletes the cached DingTalk token keys from Redis. The
 * DingTalk test calls cleanUp first as well, so its row counts start from nothing.
 */
package com.valdanix.cloud.zhsw;

import static org.assertj.core.api.Assertions.assertThat;

import java.io.ByteArrayOutputStream;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.core.io.ByteArrayResource;
import org.springframework.data.redis.core.StringRedisTemplate;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.http.MediaType;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.util.LinkedMultiValueMap;

import com.jayway.jsonpath.JsonPath;
import com.valdanix.cloud.ProgramTest;

/**
 * JCYJ views (the sample task routes) and the government DingTalk tokens (controller/zzd on the gateway
 * stand-in).
 */
@ProgramTest
class JcyjViewsTest {

	@Autowired
	private TestRestTemplate rest;

	@Autowired
	private JdbcTemplate jdbc;

	@Autowired
	private StringRedisTemplate redis;

	/**
	 * The app key chooses which stub app and token rows the DingTalk test reads and resets; the
	 * secret is written back in cleanUp after the test changes it.
	 */
	@Value("${zzt.appKey}")
	private String appKey;

	@Value("${zzt.appSecret}")
	private String appSecret;

	/**
	 * JUnit's default lifecycle creates a new instance for each test method, so each test gets a
	 * different tenant.
	 */
	private final String tenant = "t-jcyj-v-" + System.nanoTime();

	@AfterEach
	void cleanUp() {
		jdbc.update("DELETE FROM sample_task WHERE tenant_id = ?", tenant);
		jdbc.update("DELETE FROM zhsw_rainstorm_signal WHERE tenant_id = ?", tenant);
		jdbc.update("DELETE FROM stub_facility WHERE tenant_id = ?", tenant);
		// In the flood test the CAS token is the tenant string itself, so it is deleted by
		// access_token.
		jdbc.update("DELETE FROM stub_cas_token WHERE access_token = ?", tenant);
		jdbc.update("DELETE FROM stub_ums_user WHERE tenant_id = ?", tenant);
		jdbc.update("DELETE FROM stub_govdingtalk_token WHERE app_key = ?", appKey);
		// Undoes the secret change the DingTalk test makes, so later tests again get tokens from
		// the gateway.
		jdbc.update("UPDATE stub_govdingtalk_app SET app_secret = ? WHERE app_key = ?", appSecret, appKey);
		forgetDingTalkTokens();
	}

	private void forgetDingTalkTokens() {
		// Both the access-token and JS API token keys are removed so the next request cannot be
		// served from the cache.
		redis.delete(List.of("gov_dingtalk:access_token:" + appKey, "gov_dingtalk:jsapi_token:" + appKey));
	}

	private String get(String path) {
		return rest.getForObject(path, String.class);
	}

	@Test
	void dingTalkTokensAreIssuedByTheGatewayToTheConfiguredAppOnly() {
		// Starting from an empty token table and cache makes the exact counts checked below depend
		// on this test alone.
		cleanUp();
		// the configured app is the gateway's from the start
		String accessToken = JsonPath.read(get("/cloud/zhsw-jcyj/dingTalk/getAccessToken"), "$.data");
		// The JS API token request carries the access token just issued.
		String jsApiToken = JsonPath.read(get("/cloud/zhsw-jcyj/dingTalk/getJsApiAccessToken?accessToken=" + accessToken), "$.data");

		// CONCAT gives kind:token pairs, and ORDER BY kind puts the access row before the jsapi
		// row, which containsExactly needs.
		assertThat(jdbc.queryForList("SELECT CONCAT(kind, ':', token) FROM stub_govdingtalk_token WHERE app_key = ? ORDER BY kind",
				String.class, appKey)).containsExactly("access:" + accessToken, "jsapi:" + jsApiToken);
		// the SDK keeps the token: a second call does not ask the gateway again
		assertThat(get("/cloud/zhsw-jcyj/dingTalk/getAccessToken")).contains(accessToken);
		// Still two rows after the repeated call, so the second access token came from the cache
		// and not from a new gateway issue.
		assertThat(jdbc.queryForObject("SELECT COUNT(*) FROM stub_govdingtalk_token WHERE app_key = ?", Integer.class, appKey)).isEqualTo(2);

		// With a wrong secret and an empty cache, the next request must reach the gateway and be
		// refused, which shows up as result 1.
		jdbc.update("UPDATE stub_govdingtalk_app SET app_secret = 'another' WHERE app_key = ?", appKey);
		forgetDingTalkTokens();
		assertThat(get("/cloud/zhsw-jcyj/dingTalk/getAccessToken")).contains("\"result\":1", "政务钉钉接口调用失败");
	}

	@Test
	void floodFacilitiesOfATypeCarryTheTenantsRainstormSignal() {
		// The tenant string is the user's id, tenant and name; the token row below points at that
		// user.
		jdbc.update("INSERT INTO stub_ums_user (id, tenant_id, user_name, password) VALUES (?, ?, ?, 'x')", tenant, tenant, tenant);
		// The token stays valid for one hour from insertion, long enough for the requests that
		// follow.
		jdbc.update("INSERT INTO stub_cas_token (access_token, user_id, client_id, login_type, expire_time) "
				+ "VALUES (?, ?, 'test', 'VORTEX_USER', NOW() + INTERVAL 1 HOUR)", tenant, tenant);
		// Sign 3 is the value every returned facility is expected to carry at the end of the test.
		jdbc.update("INSERT INTO zhsw_rainstorm_signal (id, tenant_id, sign) VALUES (?, ?, 3)", tenant, tenant);
		HttpHeaders headers = new HttpHeaders();
		headers.setContentType(MediaType.APPLICATION_JSON);
		headers.set("tenantId", tenant);
		// The bearer token equals the access_token of the CAS row inserted above.
		headers.setBearerAuth(tenant);
		// Three facilities are posted: two pump stations and one sewage plant that the type filter
		// must leave out.
		rest.exchange("/stubs/facility/facility", HttpMethod.POST, new HttpEntity<>(List.of(
				Map.of("id", tenant + "-P1", "typeCode", "pump_station", "name", "一号泵站"),
				Map.of("id", tenant + "-P2", "typeCode", "pump_station", "name", "二号泵站"),
				Map.of("id", tenant + "-W", "typeCode", "sewage_plant", "name", "污水厂")), headers), String.class);

		String list = rest.exchange("/cloud/zhsw-jcyj/api/flood/getFacilityListContainState?facilityTypeCode=pump_station", HttpMethod.GET,
				new HttpEntity<>(headers), String.class).getBody();
		assertThat(JsonPath.<List<String>>read(list, "$.data[*].name")).containsExactlyInAnyOrder("一号泵站", "二号泵站");
		// Both pump stations report the tenant's single signal row, sign 3.
		assertThat(JsonPath.<List<Integer>>read(list, "$.data[*].signal")).containsExactly(3, 3);
	}

	@Test
	void sampleTasksAreListedByTenantAndName() {
		HttpHeaders headers = new HttpHeaders();
		headers.setContentType(MediaType.APPLICATION_JSON);
		headers.set("tenantId", tenant);
		// Each save needs its own ticket, so one is fetched per name, and headers.set replaces the
		// previous one.
		for (String name : new String[] { "样例任务A", "样例任务B" }) {
			headers.set("ticket", JsonPath.read(get("/cloud/zhsw-jcyj/api/v101/task/getTicket"), "$.data"));
			rest.exchange("/cloud/zhsw-jcyj/api/v101/task/save", HttpMethod.POST,
					new HttpEntity<>(Map.of("name", name, "taskDate", "2026-12-17"), headers), String.class);
		}
		String all = rest.exchange("/cloud/zhsw-jcyj/api/v101/task/list", HttpMethod.GET, new HttpEntity<>(headers), String.class).getBody();
		assertThat(JsonPath.<List<String>>read(all, "$.data[*].name")).containsExactlyInAnyOrder("样例任务A", "样例任务B");
		// The {name} URI variable is expanded and encoded by the template; it holds only part of
		// the second name, and only that task is expected back.
		String byName = rest.exchange("/cloud/zhsw-jcyj/api/v101/task/list?name={name}", HttpMethod.GET, new HttpEntity<>(headers),
				String.class, "任务B").getBody();
		assertThat(JsonPath.<List<String>>read(byName, "$.data[*].name")).containsExactly("样例任务B");
	}

	@Test
	void aSampleTaskSheetWithAnUnreadableCellIsNotImportedAndGivesItsMessages() throws Exception {
		ByteArrayOutputStream sheet = new ByteArrayOutputStream();
		try (Workbook workbook = new XSSFWorkbook()) {
			Sheet rows = workbook.createSheet();
			// A header row and two data rows; the last data row has text that is not a date in the
			// date column.
			String[][] cells = { { "名称", "日期" }, { "好任务", "2026-12-01" }, { "坏任务", "不是日期" } };
			for (int r = 0; r < cells.length; r++) {
				Row row = rows.createRow(r);
				row.createCell(0).setCellValue(cells[r][0]);
				row.createCell(1).setCellValue(cells[r][1]);
			}
			workbook.write(sheet);
		}
		ByteArrayOutputStream upload = new ByteArrayOutputStream();
		// The workbook bytes go into a zip entry, so the upload is a zip archive holding the
		// sheet.
		try (ZipOutputStream zip = new ZipOutputStream(upload)) {
			zip.putNextEntry(new ZipEntry("task.xlsx"));
			zip.write(sheet.toByteArray());
		}
		LinkedMultiValueMap<String, Object> form = new LinkedMultiValueMap<>();
		// ByteArrayResource has no filename of its own, and without one the multipart encoder
		// sends the part as a plain field instead of a file, hence the override.
		form.add("file", new ByteArrayResource(upload.toByteArray()) {
			@Override
			public String getFilename() {
				return "task.zip";
			}
		});
		HttpHeaders headers = new HttpHeaders();
		headers.setContentType(MediaType.MULTIPART_FORM_DATA);
		headers.set("tenantId", tenant);
		String result = rest.postForObject("/cloud/zhsw-jcyj/api/v101/task/importExcel", new HttpEntity<>(form, headers), String.class);
		// Only sheet row 3, counting the header as row 1, is reported, because it holds the
		// unreadable date.
		assertThat(JsonPath.<List<Integer>>read(result, "$.data[*].lineNum")).containsExactly(3);
		// Not even the good row is stored: one bad row stops the whole import.
		assertThat(jdbc.queryForObject("SELECT COUNT(*) FROM sample_task WHERE tenant_id = ?", Integer.class, tenant)).isZero();
	}
}
