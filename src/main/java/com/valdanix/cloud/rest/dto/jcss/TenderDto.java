/*
 * Empty serializable type; every JSON property is ignored when Jackson deserializes it.
 */
package com.valdanix.cloud.rest.dto.jcss;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class TenderDto implements Serializable {

}
