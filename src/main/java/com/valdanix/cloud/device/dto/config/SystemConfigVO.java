/*
 * Presents the SystemConfigDTO fields as a view type and adds none of its own.
 */
package com.valdanix.cloud.device.dto.config;

import lombok.Data;

@Data
public class SystemConfigVO extends SystemConfigDTO {}
