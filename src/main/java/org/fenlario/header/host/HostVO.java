/*
 * JPA entity keyed by uuid; clusterUuid holds the host's cluster.
 */
package org.fenlario.header.host;

import javax.persistence.Entity;
import javax.persistence.Id;

@Entity
public class HostVO {
    @Id
    private String uuid;
    private String clusterUuid;

    protected HostVO() {
    }

    public HostVO(String uuid, String clusterUuid) {
        this.uuid = uuid;
        this.clusterUuid = clusterUuid;
    }
}
