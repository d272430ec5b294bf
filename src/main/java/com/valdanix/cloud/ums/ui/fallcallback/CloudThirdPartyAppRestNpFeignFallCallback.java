/*
 * Declares a Spring component with no fields or methods that implements no interface.
 */
package com.valdanix.cloud.ums.ui.fallcallback;

import org.springframework.stereotype.Component;

@Component
public class CloudThirdPartyAppRestNpFeignFallCallback  {
}
