/*
 * Checks three facility routes by posting JSON with only a tenantId header: map labels, the
 * company unit tree and the cross-section analysis. Each test makes its own tenant id from
 * System.nanoTime. The label and company tests delete that tenant's rows in a finally block, so
 * the rows go even when an assertion fails.
 */
package com.valdanix.cloud.zhsw;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.within;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import com.valdanix.cloud.ProgramTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.MediaType;
import org.springframework.jdbc.core.JdbcTemplate;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

/**
 * JCSS (facility) routes, answered under the service's own path, against MariaDB.
 */
@ProgramTest
class JcssRoutesTest {

	@Autowired
	private TestRestTemplate rest;

	@Autowired
	private JdbcTemplate jdbc;

	private final ObjectMapper json = new ObjectMapper();

	/**
	 * Sends the tenant header only, with no user header; the label bodies carry their own userId.
	 */
	private JsonNode post(String path, String tenantId, String body) throws Exception {
		HttpHeaders headers = new HttpHeaders();
		headers.setContentType(MediaType.APPLICATION_JSON);
		headers.set("tenantId", tenantId);
		String answer = rest.postForObject("/cloud/zhsw-jcss/api/" + path, new HttpEntity<>(body, headers), String.class);
		return json.readTree(answer);
	}

	@Test
	void mapLabelIsStoredWithItsPointAndNamesAreRequiredAndUniquePerUser() throws Exception {
		String tenant = "t-" + System.nanoTime();
		String label = "{\"userId\":\"u1\",\"name\":\"Gate\",\"geometryInfo\":{\"type\":\"Point\",\"lngLats\":\"120.1,30.2\"}}";
		try {
			// A successful save answers with the new label's id in data.
			JsonNode saved = post("mapLabel/save", tenant, label);
			assertThat(saved.path("result").asInt()).isZero();
			String id = saved.path("data").asText();
			// The location is stored as a spatial point whose text form puts longitude first,
			// matching the "lng,lat" input.
			assertThat(jdbc.queryForObject("SELECT ST_AsText(location) FROM zhsw_map_label WHERE id = ?", String.class, id))
					.isEqualTo("POINT(120.1 30.2)");

			// The same name for the same user is refused.
			assertThat(post("mapLabel/save", tenant, label).path("msg").asText()).isEqualTo("名称已存在");
			assertThat(post("mapLabel/save", tenant, "{\"userId\":\"u1\",\"name\":\"\"}").path("msg").asText()).isEqualTo("名称为空");

			// Deleting is logical, and a deleted label no longer holds its name.
			assertThat(post("mapLabel/delete", tenant, "[\"" + id + "\"]").path("result").asInt()).isZero();
			// Saving the original label again now succeeds, because the deleted row no longer
			// blocks its name.
			assertThat(post("mapLabel/save", tenant, label).path("result").asInt()).isZero();
		} finally {
			jdbc.update("DELETE FROM zhsw_map_label WHERE tenant_id = ?", tenant);
		}
	}

	@Test
	void savedCompanyUnitsFormATreeUnderTheirParentAndNeedAManagementUnit() throws Exception {
		String tenant = "t-" + System.nanoTime();
		try {
			// parentId "0" makes this unit a root. Its managementId becomes the node id checked
			// below.
			assertThat(post("companyConfig/save", tenant,
					"{\"managementId\":\"" + tenant + "-a\",\"parentId\":\"0\",\"name\":\"HQ\",\"orderIndex\":1}")
					.path("result").asInt()).isZero();
			post("companyConfig/save", tenant,
					"{\"managementId\":\"" + tenant + "-b\",\"parentId\":\"" + tenant + "-a\",\"name\":\"Branch\",\"orderIndex\":2}");

			// Only roots appear at the top of the tree, and children hang under the child field.
			JsonNode tree = post("companyConfig/tree", tenant, "{}").path("data");
			assertThat(tree).hasSize(1);
			assertThat(tree.get(0).path("id").asText()).isEqualTo(tenant + "-a");
			assertThat(tree.get(0).path("child").get(0).path("name").asText()).isEqualTo("Branch");

			// A body with no managementId is refused.
			assertThat(post("companyConfig/save", tenant, "{\"name\":\"x\"}").path("msg").asText()).isEqualTo("管理单位不能为空");
		} finally {
			jdbc.update("DELETE FROM zhsw_company_config WHERE tenant_id = ?", tenant);
		}
	}

	@Test
	void crossSectionListsCrossingPipesByDistanceWithSpacingInMetres() throws Exception {
		String tenant = "t-" + System.nanoTime();
		// Each pipe runs north to south at one longitude (%2$s repeats sx as ex), from 29.99 to
		// 30.01, so it crosses latitude 30 where the section lies.
		String pipe = "{\"code\":\"%s\",\"tenantId\":\"" + tenant + "\",\"sx\":\"%s\",\"sy\":\"29.99\",\"ex\":\"%2$s\",\"ey\":\"30.01\",\"lineType\":1}";
		String section = "{\"startX\":120.0,\"startY\":30.0,\"endX\":120.01,\"endY\":30.0,\"lineType\":1,\"interSurfaceLines\":[";
		// The section spans 120.0 to 120.01 on latitude 30. near at 120.002 and far at 120.005
		// cross it, while outside at 120.02 lies beyond its end and is dropped.
		String body = section + String.format(pipe, "far", "120.005") + "," + String.format(pipe, "near", "120.002") + ","
				+ String.format(pipe, "outside", "120.02") + "]}";

		JsonNode data = post("gisAnalyze/crossSectionalAnalyse", tenant, body).path("data");
		assertThat(data.path("lines")).hasSize(2);
		// The crossing lines come back ordered by distance along the section, nearest first.
		assertThat(data.path("lines").get(0).path("distance").asDouble())
				.isLessThan(data.path("lines").get(1).path("distance").asDouble());
		// 0.003 degrees of longitude at latitude 30 is about 289 m.
		assertThat(data.path("spacing").get(0).asDouble()).isCloseTo(288.9, within(0.5));

		// With no pipes given the analysis is refused.
		assertThat(post("gisAnalyze/crossSectionalAnalyse", tenant, section + "]}").path("msg").asText()).isEqualTo("未识别相交管段");
	}
}
