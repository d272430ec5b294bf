/*
 * A DTO that declares no members, so it carries no values.
 */
package com.valdanix.cloud.rap.core.dto.car;

public class CompositeCostDTO {

}
