/*
 * Marker interface that makes implementing types Java-serializable.
 */
package com.valdanix.cloud.vfs.data.model;

import java.io.Serializable;

public interface SerializableObject extends Serializable {
}
