/*
 * Serializable class with no properties; Jackson ignores every JSON key on reading.
 */
package com.valdanix.cloud.rest.dto.ans;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class AnsAlarmInfoUpdateDto implements Serializable {

}
