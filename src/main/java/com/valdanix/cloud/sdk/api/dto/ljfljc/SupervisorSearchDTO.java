/*
 * Declares a class with no fields or methods, so it carries no data.
 */
package com.valdanix.cloud.sdk.api.dto.ljfljc;

public class SupervisorSearchDTO {
}
