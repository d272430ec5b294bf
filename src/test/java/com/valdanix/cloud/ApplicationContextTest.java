/*
 * Smoke tests on the running program: each test calls one route through TestRestTemplate, or one
 * injected service, and checks a fragment of the answer rather than its full shape.
 */
package com.valdanix.cloud;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.within;

import java.awt.geom.Point2D;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;

import com.valdanix.cloud.ccx.service.common.IUtilService;

/**
 * Starts the whole program against MariaDB and Redis and asks it over HTTP.
 */
@ProgramTest
class ApplicationContextTest {

	@Autowired
	private TestRestTemplate rest;

	@Autowired
	private IUtilService utilService;

	@Test
	void servesTheUmsApiDocsGroup() {
		ResponseEntity<String> answer = rest.getForEntity("/v2/api-docs?group=UMS v1.0.1", String.class);
		assertThat(answer.getStatusCode()).isEqualTo(HttpStatus.OK);
		assertThat(answer.getBody()).contains("用户管理服务 v1.0.1");
	}

	@Test
	void warehouseListsTheKeysAndNamesOfAnEnum() {
		String body = rest.getForObject("/api/common/loadEnumValue?enumName=OperateStatusEnum", String.class);
		// The enum route must answer with result 0 and list both the in and out values of
		// OperateStatusEnum.
		assertThat(body).contains("\"result\":0").contains("\"value\":\"in\"").contains("\"value\":\"out\"");
	}

	@Test
	void ccxAnswersTheFirstForwardedAddress() {
		HttpHeaders headers = new HttpHeaders();
		// With two addresses in x-forwarded-for, the route must answer the first entry, not the
		// last hop.
		headers.set("x-forwarded-for", "198.51.100.7, 127.0.0.1");
		ResponseEntity<String> answer = rest.exchange("/cloud/ccx/api/common/getIpAddress", HttpMethod.GET,
				new HttpEntity<>(headers), String.class);
		assertThat(answer.getBody()).contains("\"data\":\"198.51.100.7\"");
	}

	@Test
	void ccxGivesTheDistanceOfTwoPointsInMetres() {
		// Two points one degree of longitude apart at latitude 30 are about 111.3 km × cos 30°,
		// roughly 96.3 km apart; the test allows 100 m either way, with x taken as longitude and y
		// as latitude.
		assertThat(utilService.getDistance(new Point2D.Double(120, 30), new Point2D.Double(121, 30))).isCloseTo(96302, within(100d));
	}

	@Test
	void exportLogPageIsReadFromTheDatabase() {
		HttpHeaders headers = new HttpHeaders();
		// The tenantId and userId headers scope the page; this tenant has no export records, so
		// the total must be 0.
		headers.set("tenantId", "context-test");
		headers.set("userId", "context-test");
		ResponseEntity<String> answer = rest.exchange("/export/info/page?page=0&size=5", HttpMethod.GET,
				new HttpEntity<>(headers), String.class);
		assertThat(answer.getStatusCode()).isEqualTo(HttpStatus.OK);
		assertThat(answer.getBody()).contains("\"total\":0");
	}
}
