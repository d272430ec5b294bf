/*
 * Declares an empty class with no fields, accessors or behaviour.
 */
package com.valdanix.cloud.rap.core.dto.rygl;

public class StaffAttendanceDTO {

}
