/*
 * A unit of work with an ID, named attributes and an attached Runnable. AbstractTaskChannel routes
 * each request to a worker by its ID.
 */
package com.valdanix.cloud.vfs.common.worker.common;

public interface IRequest {

	String getRequestObjectID();

	public void setAttribute(String fieldName, Object fieldValue);

	public void removeAttribute(String fieldName);

	public Object getAttribute(String fieldName);

	public Runnable getRunnable();

	public void setRunnable(Runnable runnable);
	
}
