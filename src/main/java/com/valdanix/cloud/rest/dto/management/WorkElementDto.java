/*
 * Empty serializable type; Jackson drops every unknown property when reading JSON into it.
 */
package com.valdanix.cloud.rest.dto.management;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class WorkElementDto implements Serializable {

}
