/*
 * Declares an empty class; instances carry no data at all.
 */
package com.valdanix.cloud.rap.core.dto.oil;

public class GpsData {

}
