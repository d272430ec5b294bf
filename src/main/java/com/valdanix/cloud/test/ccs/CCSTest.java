/*
 * Runs a fixed sequence against the central cache service on one key, K1: clear it if present,
 * store a User, read it back as a User, then remove it along with two other keys. The service is
 * built once in a static field from the shared connection string. Because every step uses K1,
 * getObject relies on putObject having run before it.
 */
package com.valdanix.cloud.test.ccs;

import com.google.common.collect.Lists;
import com.valdanix.ccs.CCS;
import com.valdanix.ccs.ICentralCacheService;
import com.valdanix.cloud.test.Application;
import com.valdanix.cloud.test.dto.User;
import com.valdanix.common.util.JsonUtils;

import java.util.List;

public class CCSTest {

	public static ICentralCacheService service = CCS.getService(Application.zkConnectString);

	public static void test() throws Exception {
		containsKey();

		putObject();
		getObject();

		removeObjects();
	}

	final static String K1 = "k1";

	static void containsKey() {
		System.out.println("containsKey key:" + service.containsKey(K1));
		// Clearing K1 here means the later read returns only what putObject stores.
		if (service.containsKey(K1)) {
			service.removeObject(K1);
		}
	}

	static void putObject() {
		User user = new User();
		user.setId(111);
		user.setName("QQQQQ");
		user.setGender(false);
		service.putObject(K1, user);
		System.out.println("putObject:" + JsonUtils.pojo2Json(user));
	}

	static void getObject() throws Exception {
		User user = service.getObject(K1, User.class);
		System.out.println("getObject:" + JsonUtils.pojo2Json(user));
	}

	static void removeObjects() {
		List<String> keys = Lists.newArrayList();
		keys.add(K1);
		keys.add("k2");
		keys.add("k123");
		// The list mixes K1 with keys this class never stores, so one batch call covers both
		// present and absent keys.
		service.removeObjects(keys);
	}
}
