/*
 * Makes start and stop idempotent: each synchronized method runs its hook only on a state change,
 * and sets the flag afterwards, so a throwing hook leaves the state unchanged.
 */
package com.valdanix.cloud.common.kafka;

public abstract class AbstractService implements IService {

	protected boolean isRunning;

	protected abstract void onStart();

	protected abstract void onStop();

	@Override
	public synchronized void start() throws Exception {
		if (!isRunning) {
			onStart();
			isRunning = true;
		}
	}

	@Override
	public synchronized void stop() throws Exception {
		if (isRunning) {
			onStop();
			isRunning = false;
		}
	}

}
