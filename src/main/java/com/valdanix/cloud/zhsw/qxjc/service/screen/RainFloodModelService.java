/*
 * Declares no methods, so this type exposes nothing callable.
 */
package com.valdanix.cloud.zhsw.qxjc.service.screen;

public interface RainFloodModelService {
}
