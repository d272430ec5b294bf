/*
 * Declares an empty class; it defines no fields or methods.
 */
package com.valdanix.cloud.rap.core.dto.management.dept;

public class DeptDTO {

}
