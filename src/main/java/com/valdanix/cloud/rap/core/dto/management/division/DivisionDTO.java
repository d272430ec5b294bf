/*
 * Declares an empty class; instances carry no data at all.
 */
package com.valdanix.cloud.rap.core.dto.management.division;

public class DivisionDTO {

}
