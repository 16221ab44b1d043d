/*
 * JPA entity tying a cluster to a primary storage; KvmBackend joins it with HostVO on clusterUuid
 * to pick a host for the storage.
 */
package org.fenlario.header.storage.primary;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;

/**
 * A cluster attached to a primary storage.
 */
@Entity
public class PrimaryStorageClusterRefVO {
    @Id
    @GeneratedValue
    private long id;
    private String clusterUuid;
    private String primaryStorageUuid;

    /**
     * JPA needs this no-argument constructor to build loaded rows.
     */
    protected PrimaryStorageClusterRefVO() {
    }

    public PrimaryStorageClusterRefVO(String clusterUuid, String primaryStorageUuid) {
        this.clusterUuid = clusterUuid;
        this.primaryStorageUuid = primaryStorageUuid;
    }
}
