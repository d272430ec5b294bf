/*
 * Has no fields, so Jackson ignores every property when reading JSON into it.
 */
package com.valdanix.cloud.rest.dto.envcloud;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class EnvCloudBatteryDto implements Serializable {

}
