package com.valdanix.yingde.basic.service;

import com.valdanix.yingde.basic.BaseTest;
import com.valdanix.yingde.basic.dao.entity.event.Event;
import com.valdanix.yingde.basic.service.event.HsEventService;

import javax.annotation.Resource;

import org.junit.jupiter.api.Test;

import static org.assertj.core.api.Assertions.assertThat;

/**
 * The detail of an event asked for by a user whose organization is not found, and of an event
 * that is not there.
 */
class HsEventServiceTest extends BaseTest {

    @Resource
    private HsEventService eventService;

    @Test
    void detailWithUnknownOrganization() {
        Event event = new Event();
        event.setName(unique("e"));
        event.setStatus(3);
        eventService.save(event);

        assertThat(eventService.getDetail(event.getId(), -1, -1).getName()).isEqualTo(event.getName());
        assertThat(eventService.getDetail(-1, -1, -1)).isNull();
    }
}
