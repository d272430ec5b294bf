// Stand-in for the event-reporting service's component sync, POST event.ip + event.component.sync
// (/event/component/sync), called by 141 PatrolJobObjectServiceImpl.syncComponent with a JSON array of components
// (name, shapeType, divisionId, gridId, geoLocationDTO ...). Keeps each component in stub_event_component
// (stubs-event.sql) and answers the plain JSON array of their new ids, in the order given, which the caller reads
// back as the job objects' component ids.
package com.valdanix.stubs.event;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.stream.Collectors;

import javax.servlet.http.HttpServletRequest;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;

import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

@RestController
public class EventComponentStubController {

    private final JdbcTemplate jdbc;

    public EventComponentStubController(JdbcTemplate jdbc) {
        this.jdbc = jdbc;
    }

    @RequestMapping(value = "/event/component/sync", method = RequestMethod.POST)
    public List<String> sync(@RequestHeader(value = "tenantId", required = false) String tenantId, HttpServletRequest request)
            throws java.io.IOException {
        String body = request.getReader().lines().collect(Collectors.joining("\n"));
        JSONArray components = body.isBlank() ? new JSONArray() : JSON.parseArray(body);
        List<String> ids = new ArrayList<>();
        for (Object c : components) {
            String id = UUID.randomUUID().toString().replace("-", "");
            jdbc.update("INSERT INTO stub_event_component (id, tenant_id, data) VALUES (?, ?, ?)", id, tenantId, JSON.toJSONString(c));
            ids.add(id);
        }
        return ids;
    }
}
