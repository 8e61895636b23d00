/*
 * Builds a four-node organization tree and checks the tree queries against it. The tree is a root
 * with children b and d, where b is disabled and has child c. The test checks the ancestor chain
 * of a node, the descendants of a node, and the map and list of names joined along each path.
 * Every spliced key starts with the root's name from unique().
 */
package com.valdanix.yingde.basic.service;

import com.valdanix.yingde.basic.BaseTest;
import com.valdanix.yingde.basic.api.dto.response.sys.SysOrganizationDTO;
import com.valdanix.yingde.basic.dao.entity.sys.SysOrganization;
import com.valdanix.yingde.basic.service.sys.HsSysOrganizationService;

import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.junit.jupiter.api.Test;

import static org.assertj.core.api.Assertions.assertThat;

/**
 * Ancestors, descendants and spliced names over a tree root > b (disabled) > c, root > d.
 */
class HsSysOrganizationServiceTest extends BaseTest {

    @Resource
    private HsSysOrganizationService service;

    /**
     * Saves an organization of type 1 under the given parent, or at the top level when parent is
     * null. The saved entity is returned so that its id can serve as a later parent.
     */
    private SysOrganization org(String name, SysOrganization parent, int status) {
        SysOrganization o = new SysOrganization();
        o.setName(name);
        o.setParentId(parent == null ? null : parent.getId());
        o.setType(1);
        o.setStatus(status);
        service.save(o);
        return o;
    }

    private static Set<Integer> ids(Set<SysOrganizationDTO> orgs) {
        return orgs.stream().map(SysOrganizationDTO::getId).collect(Collectors.toSet());
    }

    @Test
    void treeRules() {
        SysOrganization root = org(unique("root"), null, 1);
        SysOrganization b = org("b", root, 0);
        SysOrganization c = org("c", b, 1);
        SysOrganization d = org("d", root, 1);

        // The ancestor set includes the node itself and passes through the disabled b.
        assertThat(ids(service.getParentByParentId(c.getId()))).containsExactlyInAnyOrder(c.getId(), b.getId(), root.getId());
        // A null id gives an empty set, and adding to it shows the returned set can be modified.
        Set<SysOrganizationDTO> none = service.getParentByParentId(null);
        assertThat(none).isEmpty();
        none.add(new SysOrganizationDTO());

        assertThat(ids(service.getChildrenById(root.getId()))).containsExactlyInAnyOrder(b.getId(), c.getId(), d.getId());
        assertThat(service.getChildrenById(c.getId())).isEmpty();

        String r = root.getName();
        // With a null separator and a null root, names are joined with "/" over all rows, and the
        // disabled b keeps its status 0.
        Map<String, SysOrganizationDTO> all = service.getOrganizationSplicingMap(null, null);
        assertThat(all.get(r + "/b/c").getId()).isEqualTo(c.getId());
        assertThat(all.get(r + "/b").getStatus()).isEqualTo(0);
        // Given "-" and b's id, only b and its subtree appear, each keyed by its full path from
        // the root.
        assertThat(service.getOrganizationSplicingMap("-", b.getId())).containsOnlyKeys(r + "-b", r + "-b-c");
        // The list puts parents before their children and b's branch before d.
        assertThat(service.getOrganizationSplicing(null, root.getId())).containsExactly(r, r + "/b", r + "/b/c", r + "/d");
    }
}
