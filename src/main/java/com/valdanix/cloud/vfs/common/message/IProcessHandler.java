/*
 * Marker type for handlers that EventbusMessagingProcess registers on its event bus.
 */
package com.valdanix.cloud.vfs.common.message;

public interface IProcessHandler {

}
