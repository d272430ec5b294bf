/*
 * Empty serializable type; every JSON property is ignored when Jackson reads it.
 */
package com.valdanix.cloud.rest.dto.rule;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class RuleDto implements Serializable {

}
