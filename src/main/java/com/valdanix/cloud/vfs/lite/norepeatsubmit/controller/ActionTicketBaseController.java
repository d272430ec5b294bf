/*
 * Serves getTicket over GET and POST to issue a fresh ticket, which is stored through the
 * component and returned in a success result. Clients send it back in the "ticket" header of an
 * ActionTicketVerify request.
 */
package com.valdanix.cloud.vfs.lite.norepeatsubmit.controller;

import com.valdanix.cloud.vfs.lite.base.dto.RestResultDTO;
import com.valdanix.cloud.vfs.lite.norepeatsubmit.component.ActionTicketComponent;

import java.util.UUID;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.CrossOrigin;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

/**
 * ticket基础controller
 */
@CrossOrigin
@RestController
public class ActionTicketBaseController {

    @Autowired
    private ActionTicketComponent actionTicketComponent;

    /**
     * 获取一个新的ticket
     */
    @RequestMapping(value = "getTicket", method = {RequestMethod.GET, RequestMethod.POST})
    public RestResultDTO<String> getTicket() {
        return get();
    }

    public RestResultDTO<String> get() {
        // A UUID without hyphens is 32 hex characters and never blank, so the result holds the
        // ticket unless the Redis write check throws.
        return RestResultDTO.newSuccess(actionTicketComponent.createTicket(UUID.randomUUID().toString().replaceAll("-", "")));
    }
}
