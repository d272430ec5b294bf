package com.valdanix.cloud.rest;

import static org.assertj.core.api.Assertions.assertThat;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

import com.valdanix.cloud.ProgramTest;
import com.valdanix.cloud.rest.api.JcssApi;

/**
 * The Retrofit client of the JCSS service, as the program builds it in RestConfig.
 */
@ProgramTest
class JcssApiTest {

	@Autowired
	private JcssApi jcssApi;

	@Test
	void deleteRoadBuildsItsRequest() {
		// Building the call needs no answer from the service; it only reads the method's signature.
		assertThat(jcssApi.deleteRoad("r1,r2").request().url().encodedPath()).isEqualTo("/cloud/jcss/api/np/v3/cleaningRoadSection/delete");
	}
}
