/*
 * Declares an empty class; it defines no fields or methods.
 */
package com.valdanix.cloud.rap.core.dto.ljsy.gps;

public class CarGpsAuthParamDTO {

}
