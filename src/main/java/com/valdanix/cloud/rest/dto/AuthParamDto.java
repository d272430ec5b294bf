/*
 * Serializable class with no properties; Jackson skips every incoming JSON key.
 */
package com.valdanix.cloud.rest.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class AuthParamDto implements Serializable {

}
