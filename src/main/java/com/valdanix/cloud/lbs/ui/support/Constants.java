package com.valdanix.cloud.lbs.ui.support;

/**
 * Same value as the default service name on ILbsFeignClient's annotation.
 */
public class Constants {

    public static final String SERVICE_LBS = "vortex-lbs";
}
