package com.valdanix.cloud.platform;

import static org.assertj.core.api.Assertions.assertThat;

import java.util.Objects;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.context.ApplicationContext;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.scheduling.config.CronTask;
import org.springframework.scheduling.config.ScheduledTaskHolder;
import org.springframework.scheduling.support.ScheduledMethodRunnable;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.valdanix.cloud.ProgramTest;
import com.valdanix.cloud.ccx.dto.token.UserDTO;
import com.valdanix.cloud.ccx.model.dto.http.LoginReturnInfoDTO;
import com.valdanix.cloud.ccx.service.common.CcxApplication;
import com.valdanix.cloud.ccx.service.http.IUmsHttpService;
import com.valdanix.cloud.ccx.service.token.ITokenService;
import com.valdanix.cloud.ccx.service.user.IUserService;
import com.valdanix.cloud.ccx.util.CcxRedissonUtil;

/**
 * Sign-in: the CAS client routes of cas.client (/cas/...) and the CCX user routes of ccx (/cloud/ccx/api/user/...) against
 * the UMS/CAS stand-ins of stubs/, the CCX runners, and a jcss route that answers from the UMS stand-in's records.
 */
@ProgramTest
class SignInTest {

	@Autowired
	private TestRestTemplate rest;

	@Autowired
	private JdbcTemplate jdbc;

	@Autowired
	private ApplicationContext context;

	private final ObjectMapper json = new ObjectMapper();

	private final String t = "t-signin-" + System.nanoTime();

	private final String phone = "13" + String.valueOf(System.nanoTime() % 1_000_000_000L + 1_000_000_000L).substring(1);


	@BeforeEach
	void records() {
		jdbc.update("INSERT INTO stub_ums_tenant VALUES (?, ?, 'Sign-in Water')", t, t + "-code");
		jdbc.update("INSERT INTO stub_ums_division (id, tenant_id, name, parent_id, level) VALUES (?, ?, 'City', NULL, 1), (?, ?, 'North', ?, 2)",
				t + "-d0", t, t + "-d1", t, t + "-d0");
		jdbc.update("INSERT INTO stub_ums_dept_org (id, tenant_id, name, parent_id, type, division_id) VALUES"
				+ " (?, ?, 'Water Company', NULL, 'DEPARTMENT', ?), (?, ?, 'Pipe Team', ?, 'ORG', ?)",
				t + "-o0", t, t + "-d0", t + "-o1", t, t + "-o0", t + "-d1");
		jdbc.update("INSERT INTO stub_ums_staff (id, tenant_id, name, phone, department_id, org_id) VALUES (?, ?, 'Alice', ?, ?, ?), (?, ?, 'Bob', NULL, ?, NULL)",
				t + "-s1", t, phone, t + "-o0", t + "-o1", t + "-s2", t, t + "-o0");
		jdbc.update("INSERT INTO stub_ums_user (id, tenant_id, user_name, password, staff_id, dt_id) VALUES (?, ?, ?, 'pw1', ?, ?), (?, ?, ?, 'pw2', ?, NULL)",
				t + "-u1", t, t + "-alice", t + "-s1", t + "-dt", t + "-u2", t, t + "-bob", t + "-s2");
		jdbc.update("INSERT INTO stub_cas_third_app VALUES (?, 'app-secret', ?, NULL)", t + "-app", t);
	}

	@AfterEach
	void cleanup() {
		jdbc.update("DELETE FROM stub_cas_token WHERE user_id LIKE ?", t + "%");
		jdbc.update("DELETE FROM stub_cas_verify_code WHERE target = ?", phone);
		jdbc.update("DELETE FROM stub_cas_third_app WHERE tenant_id = ?", t);
		for (String table : new String[] {"stub_ums_user", "stub_ums_staff", "stub_ums_dept_org", "stub_ums_division"}) {
			jdbc.update("DELETE FROM " + table + " WHERE tenant_id = ?", t);
		}
		jdbc.update("DELETE FROM stub_ums_tenant WHERE id = ?", t);
	}

	private ResponseEntity<String> call(String path, String body, String authorization) {
		HttpHeaders headers = new HttpHeaders();
		headers.setContentType(MediaType.APPLICATION_JSON);
		if (authorization != null) {
			headers.set("Authorization", "Bearer " + authorization);
		}
		return rest.exchange(path, HttpMethod.POST, new HttpEntity<>(body, headers), String.class);
	}

	private JsonNode body(String path, String body) throws Exception {
		return json.readTree(call(path, body, null).getBody());
	}

	/** The token of a /cas/login, from its ACCESS-TOKEN header. */
	private JsonNode casLogin(String user, String password) throws Exception {
		ResponseEntity<String> answer = call("/cas/login", "{\"username\":\"" + user + "\",\"password\":\"" + password + "\"}", null);
		assertThat(json.readTree(answer.getBody()).path("data").path("userName").asText()).isEqualTo(user);
		return json.readTree(answer.getHeaders().getFirst("ACCESS-TOKEN"));
	}

	@Test
	void casLoginRefreshAndLogoutAndAWrongPasswordIsRefused() throws Exception {
		ResponseEntity<String> login = call("/cas/login", "{\"username\":\"" + t + "-alice\",\"password\":\"pw1\"}", null);
		JsonNode user = json.readTree(login.getBody()).path("data");
		assertThat(user.path("userId").asText()).isEqualTo(t + "-u1");
		assertThat(user.path("orgName").asText()).isEqualTo("Pipe Team");
		JsonNode token = json.readTree(login.getHeaders().getFirst("ACCESS-TOKEN"));

		JsonNode wrong = body("/cas/login", "{\"username\":\"" + t + "-alice\",\"password\":\"pw2\"}");
		assertThat(wrong.path("result").asInt()).isEqualTo(1);
		assertThat(wrong.path("msg").asText()).isEqualTo("用户名或密码错误");

		JsonNode refreshed = json.readTree(rest.getForObject("/cas/refreshToken?refresh_token=" + token.path("refresh_token").asText(), String.class));
		assertThat(refreshed.path("data").path("userId").asText()).isEqualTo(t + "-u1");
		// the refreshed token replaces the old one: the old one no longer signs out
		assertThat(call("/cas/logout", null, token.path("access_token").asText()).getStatusCodeValue()).isEqualTo(401);

		String second = casLogin(t + "-bob", "pw2").path("access_token").asText();
		assertThat(json.readTree(call("/cas/logout", null, second).getBody()).path("result").asInt()).isZero();
		assertThat(call("/cas/logout", null, second).getStatusCodeValue()).isEqualTo(401);
	}

	@Test
	void codeDingTalkTenantUserAndThirdPartyAppSignIns() throws Exception {
		jdbc.update("INSERT INTO stub_cas_verify_code VALUES (?, '4321', NULL)", phone);
		String mobile = "{\"mobile\":\"" + phone + "\",\"code\":\"4321\"}";
		assertThat(body("/cas/loginByMobile", mobile).path("data").path("userId").asText()).isEqualTo(t + "-u1");
		assertThat(body("/cas/loginByMobile", mobile).path("result").asInt()).isEqualTo(1); // a code signs in once

		assertThat(body("/cas/loginByDt", "{\"dtId\":\"" + t + "-dt\"}").path("data").path("access_token").asText()).isNotEmpty();

		String tenantUser = "{\"username\":\"" + t + "-bob\",\"password\":\"pw2\"";
		assertThat(body("/cas/loginByTenantUser", tenantUser + "}").path("result").asInt()).isEqualTo(1);
		assertThat(body("/cas/loginByTenantUser", tenantUser + ",\"tenantCode\":\"" + t + "-code\"}").path("data").path("access_token").asText()).isNotEmpty();

		assertThat(body("/cas/getTokenFromThirdPartyApp", "{\"appKey\":\"" + t + "-app\",\"appSecret\":\"app-secret\"}")
				.path("data").path("access_token").asText()).isNotEmpty();
		assertThat(body("/cas/getTokenFromThirdPartyApp", "{\"appKey\":\"" + t + "-app\",\"appSecret\":\"nope\"}").path("result").asInt()).isEqualTo(1);
	}

	@Test
	void ccxUserRoutesSignInThroughUmsAndTheirRunnersAreStarted() throws Exception {
		String base = "/cloud/ccx/api/user/";
		JsonNode login = body(base + "login?tenantCode=" + t + "-code&loginId=" + t + "-alice&password=pw1", null);
		assertThat(login.path("data").path("departmentName").asText()).isEqualTo("Pipe Team");
		String token = login.path("data").path("token").asText();
		JsonNode user = body(base + "getUserByToken?access_token=" + token, null).path("data");
		assertThat(user.path("loginId").asText()).isEqualTo(t + "-alice");
		assertThat(user.path("tenantCode").asText()).isEqualTo(t + "-code");
		assertThat(user.path("topParentDeptName").asText()).isEqualTo("Water Company");

		assertThat(body(base + "login?tenantCode=" + t + "-code&loginId=" + t + "-alice&password=pw2", null).path("result").asInt()).isEqualTo(1001);

		// a CAS token of another user is taken over by CCX
		String cas = casLogin(t + "-bob", "pw2").path("access_token").asText();
		assertThat(body(base + "syncToken?access_token=" + cas, null).path("data").path("id").asText()).isEqualTo(t + "-u2");

		assertThat(body(base + "logout?token=" + token, null).path("result").asInt()).isZero();
		assertThat(body(base + "getUserByToken?access_token=" + token, null).path("data").isNull()).isTrue();
		assertThat(body("/cloud/ccx/api/common/getIpAddress", null).path("data").asText()).isEqualTo("127.0.0.1");

		// CCX's Redisson client is made at start, and the management tenant cache is cleared every 30 minutes
		assertThat(context.getBeansOfType(CcxRedissonUtil.class)).hasSize(1);
		assertThat(CcxRedissonUtil.getRedisson()).isNotNull();
		assertThat(context.getBeansOfType(ScheduledTaskHolder.class).values().stream()
				.flatMap(holder -> holder.getScheduledTasks().stream())
				.filter(task -> task.getTask() instanceof CronTask && task.getTask().getRunnable() instanceof ScheduledMethodRunnable)
				.filter(task -> Objects.equals("0 */30 * * * *", ((CronTask) task.getTask()).getExpression()))
				.map(task -> ((ScheduledMethodRunnable) task.getTask().getRunnable()).getMethod().getName()))
				.contains("clearCacheJob");
	}

	@Test
	void aCcxLoginKeepsTheUmsTokenBesideItsOwnToken() {
		String client = CcxApplication.getClientName();
		String token = context.getBean(IUserService.class).login(t + "-code", t + "-alice", "pw1", client).getAccessToken();
		UserDTO user = context.getBean("TokenServiceRedisImpl", ITokenService.class).getUserByAccessToken(token, client);
		assertThat(context.getBean(IUmsHttpService.class).getLoginInfo(user.getUmsToken()))
				.extracting(LoginReturnInfoDTO::getUserId).isEqualTo(t + "-u1");
	}

	@Test
	void jcssReadsTheUsersDataPermissionAndDivisionsFromUms() throws Exception {
		HttpHeaders headers = new HttpHeaders();
		headers.set("tenantId", t);
		headers.set("userId", t + "-u1");
		JsonNode depts = json.readTree(rest.exchange("/cloud/zhsw-jcss/common/getPermissionDept", HttpMethod.GET,
				new HttpEntity<>(headers), String.class).getBody()).path("data");
		assertThat(depts).extracting(JsonNode::asText).containsExactlyInAnyOrder(t + "-o0", t + "-o1");
		JsonNode divisions = json.readTree(rest.exchange("/cloud/zhsw-jcss/api/district/divisionMap", HttpMethod.GET,
				new HttpEntity<>(headers), String.class).getBody()).path("data");
		assertThat(divisions).extracting(d -> d.path("value").asText()).containsExactlyInAnyOrder("City", "North");
	}
}
