/*
 * Holds the jsapi ticket parsed from a ticket response, on top of the generic base class fields.
 */
package com.valdanix.cloud.vfs.cmmon.weixin.dto;

/**
 * 企业微信 jsapi_ticket 返回
 */
public class TicketDto extends AbstractQyWeixinDto<TicketDto> {

    private String ticket;

    public String getTicket() {
        return ticket;
    }

    public void setTicket(String ticket) {
        this.ticket = ticket;
    }
}
