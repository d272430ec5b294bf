/*
 * Bit positions within GpsData's 16-bit status integer: five state flags at 0 to 4, eight switch
 * inputs at 8 to 15.
 */
package com.valdanix.cloud.sdk.api.dto.env.gpsdata;

public interface IGpsData {
    int VALID_OFFSET = 0;
    int GPS_VALID_OFFSET = 1;
    int IGNITION_STATUS_OFFSET = 2;
    int FIRE_STATUS_OFFSET = 3;
    int GPS_ALARM_OFFSET = 4;

	int SWITCHING0_OFFSET = 8;
	int SWITCHING1_OFFSET = 9;
	int SWITCHING2_OFFSET = 10;
	int SWITCHING3_OFFSET = 11;
	int SWITCHING4_OFFSET = 12;
	int SWITCHING5_OFFSET = 13;
	int SWITCHING6_OFFSET = 14;
	int SWITCHING7_OFFSET = 15;
}
