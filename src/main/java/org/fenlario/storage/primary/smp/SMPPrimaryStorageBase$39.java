/*
 * Looks up the hypervisor type of a cluster attached to the primary storage psUuid. call does not
 * query directly; it runs queryHypervisorType through Spring's AnnotationTransactionAspect around
 * advice, together with the read-only @Transactional marking and the static joinPoint, so the
 * query runs inside a read-only transaction.
 */
package org.fenlario.storage.primary.smp;

import java.util.List;
import java.util.concurrent.Callable;

import javax.persistence.TypedQuery;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.transaction.aspectj.AnnotationTransactionAspect;

class SMPPrimaryStorageBase$39 implements Callable<String> {
    final SMPPrimaryStorageBase storage;
    /**
     * Built by the static initializer when the class loads, so it is already set whenever call
     * passes it to the transaction advice.
     */
    private static JoinPoint.StaticPart joinPoint;
    private final String psUuid;

    static {
        initJoinPoints();
    }

    SMPPrimaryStorageBase$39(SMPPrimaryStorageBase base, String psUuid) {
        this.storage = base;
        this.psUuid = psUuid;
    }

    @Override
    @Transactional(readOnly = true)
    public String call() {
        return (String) AnnotationTransactionAspect.aspectOf().ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c(this, new SMPPrimaryStorageBase$39$AjcClosure1(new Object[]{this}), joinPoint);
    }

    static final String queryHypervisorType(SMPPrimaryStorageBase$39 ajc$this) {
        String sql = "select c.hypervisorType from ClusterVO c, PrimaryStorageClusterRefVO ref where c.uuid = ref.clusterUuid and ref.primaryStorageUuid = :psUuid";
        TypedQuery<String> query = ajc$this.storage.dbf.getEntityManager().createQuery(sql, String.class);
        query.setParameter("psUuid", ajc$this.psUuid);
        List<String> hvTypes = query.getResultList();
        // Only the first row is used. The query has no ordering, so if several clusters of
        // different types are attached, the result is whichever row the database returns first; if
        // no cluster is attached, the result is null.
        return hvTypes.isEmpty() ? null : hvTypes.get(0);
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("SMPPrimaryStorageBase.java", SMPPrimaryStorageBase$39.class);
        joinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "call", "org.fenlario.storage.primary.smp.SMPPrimaryStorageBase$39", "", "", "", "java.lang.String"), 1115);
    }
}
