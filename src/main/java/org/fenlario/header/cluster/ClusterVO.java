/*
 * JPA entity keyed by uuid; JPA uses the protected no-argument constructor.
 */
package org.fenlario.header.cluster;

import javax.persistence.Entity;
import javax.persistence.Id;

@Entity
public class ClusterVO {
    @Id
    private String uuid;
    private String hypervisorType;

    protected ClusterVO() {
    }

    public ClusterVO(String uuid, String hypervisorType) {
        this.uuid = uuid;
        this.hypervisorType = hypervisorType;
    }
}
