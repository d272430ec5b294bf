/*
 * Binds properties under the "sms" prefix into a channel index and a list of SMS channels, which
 * Spring Boot fills in through the setters when the application starts.
 */
package com.valdanix.cloud.ums.reborn.config;

import java.util.List;

import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.context.annotation.Configuration;

@ConfigurationProperties("sms")
@Configuration
public class SmsProperty {
    /**
     * Boxed Integer, so it stays null rather than zero when the property is not configured.
     */
    private Integer activeChannelIndex;
    private List<SmsChannel> channels;

    public Integer getActiveChannelIndex() {
        return activeChannelIndex;
    }

    public void setActiveChannelIndex(Integer activeChannelIndex) {
        this.activeChannelIndex = activeChannelIndex;
    }

    public List<SmsChannel> getChannels() {
        return channels;
    }

    public void setChannels(List<SmsChannel> channels) {
        this.channels = channels;
    }
}
