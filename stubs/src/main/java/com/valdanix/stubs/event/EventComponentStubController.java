// Stand-in for the event-reporting service's component sync, POST event.ip + event.component.sync
// (/event/component/sync), called by jcyj PatrolJobObjectServiceImpl.syncComponent with a JSON array of components
// (name, shapeType, divisionId, gridId, geoLocationDTO ...). Keeps each component in stub_event_component
// (stubs-event.sql) and answers the plain JSON array of their new ids, in the order given, which the caller reads
// back as the job objects' component ids.
package com.valdanix.stubs.event;

import java.util.List;
import java.util.stream.Collectors;

import javax.servlet.http.HttpServletRequest;

import com.valdanix.stubs.records.StubRecords;

import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

@RestController
public class EventComponentStubController {

    private final StubRecords records;

    public EventComponentStubController(StubRecords records) {
        this.records = records;
    }

    @RequestMapping(value = "/event/component/sync", method = RequestMethod.POST)
    public List<String> sync(@RequestHeader(value = "tenantId", required = false) String tenantId, HttpServletRequest request)
            throws java.io.IOException {
        return records.saveAll("stub_event_component", tenantId, request.getReader().lines().collect(Collectors.joining("\n")));
    }
}
