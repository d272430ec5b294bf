/*
 * Fetches a ticket from each issuer and spends it on one ticket-checked route: a fresh ticket is
 * 32 characters, passes once and is refused on reuse, and a ticket never issued is refused as
 * well.
 */
package com.valdanix.cloud.platform;

import static org.assertj.core.api.Assertions.assertThat;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpStatus;
import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.valdanix.cloud.ProgramTest;

/**
 * Repeat-submit tickets (vfs.lite.norepeatsubmit /getTicket, warehouse /api/common/getTicket) and the huzhou road test route. The warehouse enum
 * values route keeps its test in ApplicationContextTest.
 */
@ProgramTest
class CommonRoutesTest {

	@Autowired
	private TestRestTemplate rest;

	private final ObjectMapper json = new ObjectMapper();

	/** a ticket-checked route (jcss remindRecord/dealRemind): its own answer once the ticket passed */
	private String dealRemind(String ticket) {
		HttpHeaders headers = new HttpHeaders();
		headers.setContentType(MediaType.APPLICATION_JSON);
		headers.set("tenantId", "t-siblings-ticket");
		headers.set("ticket", ticket);
		return rest.postForObject("/cloud/zhsw-jcss/api/remindRecord/dealRemind", new HttpEntity<>("{}", headers), String.class);
	}

	@Test
	void aTicketLetsOneSubmitThroughAndNoSecond() throws Exception {
		for (String route : new String[]{"/getTicket", "/api/common/getTicket"}) {
			String ticket = json.readTree(rest.getForObject(route, String.class)).path("data").asText();
			assertThat(ticket).hasSize(32);
			// The phrase checked is a substring of the rejection message, so any ticket error on
			// the first use fails this line.
			assertThat(dealRemind(ticket)).doesNotContain("防重复提交Key");
			// The same ticket a second time must be refused.
			assertThat(dealRemind(ticket)).contains("无效的防重复提交Key");
		}
		assertThat(dealRemind("made-up")).contains("无效的防重复提交Key");
	}

	@Test
	void theHuzhouRoadTestRouteAnswers() {
		ResponseEntity<String> answer = rest.getForEntity("/hzpsRoad/test", String.class);
		assertThat(answer.getStatusCode()).isEqualTo(HttpStatus.OK);
		// The route answers 200 with no body.
		assertThat(answer.getBody()).isNullOrEmpty();
	}
}
