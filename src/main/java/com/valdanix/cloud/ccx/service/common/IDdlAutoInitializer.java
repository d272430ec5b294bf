/*
 * Contract for a DDL initializer started through a single run call.
 */
package com.valdanix.cloud.ccx.service.common;

public interface IDdlAutoInitializer {
	void run();
}
